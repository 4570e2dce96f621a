/*
 * Resolves host names through the MSDK DNS resolver, but only for hosts matched by a mutable
 * whitelist, and turns its semicolon-separated answer into InetAddress objects. Callers fill
 * hostWhitelist before resolving; a null return means the host is not listed.
 */
package app.dns

import com.tencent.msdk.dns.MSDKDnsResolver
import app.log.Logger as LogUtil
import java.net.InetAddress
import java.net.UnknownHostException

object DnsUtil {

    var hostWhitelist: ArrayList<String> = ArrayList()

    val resolvedIps = mutableMapOf<String, String>()


    /**
     * 判断当前请求的hostname是否在dns白名单中
     * @param hostname 请求的域名hostname
     */
    fun containsHost(hostname: String): Boolean {
        var inList = false
        // Matching is by substring, so an entry that merely contains the hostname somewhere inside
        // it also counts as a match.
        hostWhitelist.forEach { whiteHost ->
            if (whiteHost?.contains(hostname) == true) {
                inList = true
            }
        }
        return inList
    }


    fun resolveHost(hostname: String): List<InetAddress>? {
        LogUtil.print(this, "DnsUtil", "$hostname:hostname can not be null")
        if (!containsHost(hostname)) {
            return null
        }
        val ips = MSDKDnsResolver.getInstance().getAddrByName(hostname)

        val ipArray = ips.split(";".toRegex()).toTypedArray()

        LogUtil.print(this, "DnsUtil", "ips$ips")

        if (ipArray.isEmpty()) return emptyList()

        val hosts: MutableList<InetAddress> = ArrayList(ipArray.size)
        for (ip in ipArray) {
            // Entries equal to "0" are skipped and entries that fail to parse are dropped
            // silently, so the returned list may be empty.
            if ("0" == ip) continue
            try {
                val byAddress = InetAddress.getByName(ip)
                hosts.add(byAddress)
            } catch (e: UnknownHostException) {
            }
        }

        return hosts
    }


}
