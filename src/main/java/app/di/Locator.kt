package app.di

import app.api.DefaultNetClient

/**
 * 通过 DefaultNetClient 创建 AppComponent 服务实例。
 *
 * @return AppComponent 实例
 */
fun resolve(): AppComponent {
    // Not cached here; ServiceHolder wraps it in lazy.
    return DefaultNetClient.instance.createService(AppComponent::class.java)
}
