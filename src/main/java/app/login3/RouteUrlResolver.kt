/*
 * Maps a post-login open type to the deep-link URI that navigateTo falls back on when no router
 * URL is given.
 */
package app.login3

class RouteUrlResolver {
    companion object {
        /**
         * Types 1 and 8 go to the main activity, and so does any value with no case of its own,
         * including null, -1 and 4. For example, the default openType of -1 lands in the else
         * branch.
         */
        fun urlForType(type: Int?): String {
            return when (type) {
                6 -> "sample://sample.example/app/FragmentParentActivity?KEY_FRAGMENT=com.daltato.machine.common.fragment.MacInfoListFragment&KEY_HAVE_TOOL_BAR=false"
                0 -> "sample://sample.example/app/FragmentParentActivity?KEY_FRAGMENT=com.daltato.work.findworker.fragment.ReleaseFindWorkerFragmentNew&KEY_HAVE_TOOL_BAR=false"
                1, 8 -> "sample://sample.example/main/MainActivity"
                2 -> "sample://sample.example/app/FragmentParentActivity?KEY_FRAGMENT=com.daltato.usercenter.RealNameAuthFragment"
                3 -> "sample://sample.example/app/FragmentParentActivity?KEY_FRAGMENT=com.daltato.usercenter.RealNameFindFragment"
                5 -> "sample://sample.example/app/FragmentParentActivity?KEY_FRAGMENT=com.daltato.work.second.ReleaseSecondExchangeFragment&KEY_HAVE_TOOL_BAR=false"
                9 -> "sample://sample.example/game/share"
                7 -> "sample://sample.example/work/MyReleaseFindWorkerActivity"

                10 -> "sample://sample.example/app/FragmentParentActivity?KEY_FRAGMENT=com.daltato.usercenter.score.RechargeScoreFragmentOld"

                else -> "sample://sample.example/main/MainActivity"
            }
        }
    }
}
