// Stand-in for the Tencent HTTPDNS SDK's resolver (not on Maven Central): resolves with the system DNS.
package com.tencent.msdk.dns;

import java.net.InetAddress;

public final class MSDKDnsResolver {

    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    private MSDKDnsResolver() {
    }

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    /** The host's addresses joined by ";", or "0" when it does not resolve. */
    public String getAddrByName(String hostname) {
        try {
            StringBuilder sb = new StringBuilder();
            for (InetAddress a : InetAddress.getAllByName(hostname)) {
                if (sb.length() > 0) sb.append(';');
                sb.append(a.getHostAddress());
            }
            return sb.length() > 0 ? sb.toString() : "0";
        } catch (Exception e) {
            return "0";
        }
    }
}
