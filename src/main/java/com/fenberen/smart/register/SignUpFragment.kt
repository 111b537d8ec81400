/*
 * Runs the sign-up and password-reset screen. Page type and user name come from the fragment
 * arguments and go into SignUpViewModel, and the screen then reacts to the view model's output.
 * Reset-password and home navigation come in as observed events. Plain string UIMessages in
 * handleEvent hide the keyboard, shake the agreement row, open the country list or open code help.
 * The agreement line is built from plain text plus two clickable spans, and each span opens a web
 * page only when a network check passes.
 */
package com.fenberen.smart.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.fenberen.smart.AppConfig
import com.fenberen.smart.R
import com.fenberen.smart.base.activity.SelectLoginActivity
import com.fenberen.smart.base.activity.WebViewActivity
import com.fenberen.smart.base.utils.MMKVUtils
import com.fenberen.smart.base.utils.NetUtil
import com.fenberen.smart.databinding.FragmentSignUpBinding
import com.fenberen.smart.home.HomeActivity
import com.fenberen.smart.login.activity.CountryListActivity
import com.fenberen.smart.login.activity.VerificationCodeHelpActivity
import com.fenberen.smart.navigation.FenberenNavigation
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage
import com.renviza.common.base.util.CommonToast

open class SignUpFragment : BaseMVFragment<FragmentSignUpBinding, SignUpViewModel>() {

    /**
     * Lazy, so the animation loads on first use. onDestroyView also touches it, which loads it at
     * that point if it was never shown.
     */
    private val animationShake by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
    }

    override fun createViewModel(fragment: Fragment): SignUpViewModel {
        // Scoped to this fragment, not to the passed parameter or the activity, so the model
        // survives configuration changes but is not shared.
        return ViewModelProvider(this).get(SignUpViewModel::class.java)
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_sign_up
    }

    override fun bindViewModel() {
        binding.signUpModel = viewModel
    }

    override fun initView() {
        super.initView()
        // Reports the return event, plus an extra event when haveSnake is set, and then finishes
        // the whole activity instead of popping a back stack.
        binding.toolbar.backClick = {
            reportReturn()
            if (viewModel.haveSnake){
                DataReportUtils.getInstance().report("register_check_return")
            }
            requireActivity().finish()
        }
        // getInt returns 0 for a missing key in a non-null bundle, so the default only applies
        // when arguments is null. For example, start(ctx, null, 2) gives type 2, and the null user
        // name reads back as "".
        val type = arguments?.getInt(SignUpActivity.PAGE_TYPE) ?: SignUpActivity.TYPE_OF_SIGN_UP
        val userName = arguments?.getString(SignUpActivity.USER_NAME) ?: ""
        viewModel.setViewType(type, userName)
        initAgreementBody()
    }

    private fun reportReturn() {
        // Any type other than sign-up, including 0, is reported as a forget-password return.
        if (viewModel.typeOb.get() == SignUpActivity.TYPE_OF_SIGN_UP){
            DataReportUtils.getInstance().report("register_return_2")
        }else{
            DataReportUtils.getInstance().report("forget_return")
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The emitted user name is saved first, then the login selection screen is opened with it
        // and false.
        viewModel.resetPasswordEvent.observe(this, {
            MMKVUtils.saveUserName(it)
            SelectLoginActivity.start(requireContext(), it, false)
        })

        viewModel.homeEvent.observe(this, {
            // finish() only schedules teardown, so requireContext on the next line still returns
            // the activity.
            requireActivity().finish()
            HomeActivity.start(requireContext(), 1000, null, null)
        })
    }

    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        // Messages are matched by exact string. Unknown messages get only the base handling.
        when (message.msg) {
            "msg_login_success" -> {
                FenberenNavigation.toHomeClearTop(requireContext())
            }
            "msg_hide_key_broad" -> {
                KeyboardUtils.hideSoftInput(requireView())
            }

            "msg_dis_agreement" -> {
                binding.agreementContainer.startAnimation(animationShake)
            }

            "msg_select_country" -> {
                // Passes the host activity, whose onActivityResult relays the picked country
                // through the repository rather than to this fragment.
                CountryListActivity.startForResult(requireActivity())
            }
            "msg_get_code_tip" -> {
                // Phone sign-up opens help variant 1, and every other case opens variant 0.
                if (viewModel.phoneSignUpOb.get())
                    VerificationCodeHelpActivity.start(requireContext(), 1)
                else
                    VerificationCodeHelpActivity.start(requireContext(), 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any running shake so it does not outlive the view.
        animationShake.cancel()
    }

    private fun initAgreementBody() {
        val text = getString(R.string.service_agreement)
        val textUserProtocol = SpannableString(text)
        // The span covers the whole string. EXCLUSIVE_EXCLUSIVE keeps it from growing over text
        // appended next to it.
        textUserProtocol.setSpan(UserProtocol(requireActivity()), 0, textUserProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val userPrivacy = getString(R.string.privacy)
        val textUserPrivacy = SpannableString(userPrivacy)
        textUserPrivacy.setSpan(UserPrivacy(requireActivity()), 0, textUserPrivacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Builds the line in this order: prefix, space, agreement link, space, joining word,
        // space, privacy link. append keeps each span intact.
        binding.tvAgreementBody.setText(R.string.c0053)
        binding.tvAgreementBody.append(getString(R.string.blank_space))
        binding.tvAgreementBody.append(textUserProtocol)
        binding.tvAgreementBody.append(getString(R.string.blank_space))
        binding.tvAgreementBody.append(getString(R.string.login_privacy_and))
        binding.tvAgreementBody.append(getString(R.string.blank_space))
        binding.tvAgreementBody.append(textUserPrivacy)

        // ClickableSpan needs LinkMovementMethod to receive taps. The transparent highlight hides
        // the pressed-link background.
        binding.tvAgreementBody.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvAgreementBody.highlightColor = resources.getColor(android.R.color.transparent)
        // Consume long clicks so the link text cannot be selected
        binding.tvAgreementBody.setOnLongClickListener { true }
    }

    /**
     * Keeps the default link drawing, unlike UserPrivacy. With no network it shows a toast and
     * returns without opening the page or reporting.
     */
    class UserProtocol(private val mActivity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (!NetUtil.checkNet(mActivity)) {
                CommonToast.showToast(mActivity, mActivity.getString(R.string.main_not_network_retry))
                return
            }
            val intent = Intent(mActivity, WebViewActivity::class.java)
            intent.putExtra("title", mActivity.resources.getString(R.string.service_agreement))
            intent.putExtra("url", AppConfig.getTargetService())
            mActivity.startActivity(intent)
            // Reported only after the page was actually launched.
            DataReportUtils.getInstance().report("register_agreement")
        }
    }

    class UserPrivacy(private val mActivity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (!NetUtil.checkNet(mActivity)) {
                CommonToast.showToast(mActivity, mActivity.resources.getString(R.string.main_not_network_retry))
                return
            }
            val intent = Intent(mActivity.baseContext, WebViewActivity::class.java)
            intent.putExtra("title", mActivity.resources.getString(R.string.login_privacy_link))
            intent.putExtra("url", AppConfig.getTargetPrivacy())
            mActivity.startActivity(intent)
            DataReportUtils.getInstance().report("register_privacy")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Replaces the default link colour with a fixed colour and forces an underline.
            ds.color = mActivity.resources.getColor(R.color.color_07C160)
            ds.isUnderlineText = true
        }
    }
}
