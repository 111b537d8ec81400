/*
 * Reuses the recommend screen but flags its view model to hide the title.
 */
package com.fenberen.smart.ad.recommend.fragment

class RecommendFragmentNoTitle : RecommendFragment() {
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.configNoTitle = true
    }
}
