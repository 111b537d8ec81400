/*
 * Hosts the sign-up and forget-password screen in a container activity, and forwards its launch
 * extras to the single fragment it creates. start() writes the page type and user name under the
 * companion keys, and the fragment reads those same keys back. onActivityResult posts any chosen
 * country code and name to the app-wide repository's country-change value, where observers of that
 * repository can react.
 */
package com.fenberen.smart.register

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.CountryModel
import com.renviza.common.base.ContainerActivity

class SignUpActivity : ContainerActivity() {

    companion object {
        const val PAGE_TYPE = "page_type"
        const val USER_NAME = "user_name"
        const val TYPE_OF_FORGET_PASSWORD = 2
        const val TYPE_OF_SIGN_UP = 1

        @JvmStatic
        fun start(context: Context, userName: String?, type: Int) {
            val starter = Intent(context, SignUpActivity::class.java)
            starter.putExtra(PAGE_TYPE, type)
            starter.putExtra(USER_NAME, userName)
            context.startActivity(starter)
        }
    }

    override fun setUpFragment(): Fragment {
        val fragment = SignUpFragment()
        // The whole extras bundle becomes the fragment's arguments. If the activity was launched
        // without extras, the arguments are null and the fragment falls back to sign-up mode.
        fragment.arguments = intent.extras
        return fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the country picker
        if (requestCode == 232 && resultCode == RESULT_OK && data != null) {
            val countryCode = data.getStringExtra("PHONE_CODE")
            val countryName = data.getStringExtra("COUNTRY_NAME")
            // TextUtils.isEmpty treats null as empty, so the non-null assertions below only run on
            // non-null strings. A country arrives only when both values are present.
            if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(countryName)) {
                RepositoryTool.getAppCommonRepository().countryCodeChange.postValue(CountryModel(countryCode!!,countryName!!))
            }
        }
    }
}
