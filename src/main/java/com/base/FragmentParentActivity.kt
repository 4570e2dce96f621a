package com.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 通用的 Fragment 容器页（路由 /app/FragmentParentActivity）：显示 KEY_FRAGMENT 指定的 Fragment，
 * 页面的 extras 作为 Fragment 的 arguments。没有或找不到该 Fragment 时直接关闭。
 */
class FragmentParentActivity : AppCompatActivity() {

    companion object {
        const val PARENT_ACTIVITY_PATH = "/app/FragmentParentActivity"
        const val KEY_FRAGMENT = "KEY_FRAGMENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated page gets its fragment back from the fragment manager.
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(KEY_FRAGMENT)
        val fragment = name?.let {
            runCatching { supportFragmentManager.fragmentFactory.instantiate(classLoader, it) }.getOrNull()
        }
        if (fragment == null) {
            finish()
            return
        }
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
