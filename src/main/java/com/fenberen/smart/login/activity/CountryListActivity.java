/*
 * Lets the user pick a country and returns its name and dialling code to the caller. onCreate
 * fills the shared repository with the default list and shows it at once, then asks GTSDKContract
 * for the cloud list; a non-empty answer replaces the repository's data source and showCountries
 * rebuilds mAll from it. filter copies the matching entries of mAll into mShown, the list the
 * adapter draws, so mAll holds everything and mShown only the visible subset. A tap on a row reads
 * mShown by position, sets RESULT_OK with the two extras and finishes.
 */
package com.fenberen.smart.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fenberen.lib.tuya.GTSDKContract;
import com.fenberen.lib.tuya.repository.Country;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.widget.contact.ContactItemInterface;
import com.fenberen.smart.databinding.CountryList1Binding;
import com.fenberen.smart.login.CountryAdapter;
import com.fenberen.smart.login.CountryBean;
import com.fenberen.smart.login.CountryViewBean;
import com.fenberen.smart.repository.RepositoryTool;
import com.fenberen.smart.util.AppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Country / region picker. Shows the bundled list at once, replaces it with the cloud list when
 * that arrives, filters by the search text, and returns the pick as COUNTRY_NAME / PHONE_CODE.
 */
public class CountryListActivity extends BaseActivity {

    /**
     * Callers compare against this in onActivityResult; startForResult always passes it.
     */
    public static final int REQUEST_CODE = 232;

    private CountryList1Binding mBinding;
    /**
     * Every country from the repository, cleared and rebuilt by each showCountries call.
     */
    private final List<ContactItemInterface> mAll = new ArrayList<>();
    /**
     * The same list object the adapter holds, so clearing and refilling it and then calling
     * notifyDataSetChanged is enough to redraw.
     */
    private final List<ContactItemInterface> mShown = new ArrayList<>();
    private CountryAdapter mAdapter;

    public static void startForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CountryListActivity.class), REQUEST_CODE);
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CountryList1Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.titleView.setBtnBackClickListener(v -> finish());
        mAdapter = new CountryAdapter(this, R.layout.country_item1, mShown);
        mBinding.listview.setAdapter(mAdapter);
        mBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes mShown, not mAll, because the adapter draws mShown; the cast holds
            // because showCountries adds only CountryViewBean.
            CountryViewBean bean = (CountryViewBean) mShown.get(position);
            Intent data = new Intent();
            data.putExtra("COUNTRY_NAME", bean.getCountryName());
            data.putExtra("PHONE_CODE", bean.getCountryCode());
            setResult(RESULT_OK, data);
            finish();
        });
        mBinding.inputSearchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText("") of the clear button, so clearing
                // restores the full list.
                filter();
            }
        });
        mBinding.userClear.setOnClickListener(v -> mBinding.inputSearchQuery.setText(""));

        // Seeds the repository so the list shows before the network answers.
        AppUtil.setUpDefaultCountryRepository();
        showCountries();
        GTSDKContract.requestCountryData(result -> {
            List<Country> list = new Gson().fromJson(result, new TypeToken<ArrayList<Country>>() {
            }.getType());
            // A null or empty parse leaves the default list on screen.
            if (list != null && !list.isEmpty()) {
                RepositoryTool.getAppCommonRepository().setCountryDataSource(
                        AppUtil.tranToArrayCountryData(new ArrayList<>(list)));
                showCountries();
            }
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
    }

    private void showCountries() {
        mAll.clear();
        for (CountryBean bean : RepositoryTool.getAppCommonRepository().getCountryDataSource()) {
            mAll.add(new CountryViewBean(bean.getLang(), bean.getCode(), bean.getSpell()));
        }
        filter();
    }

    private void filter() {
        // Trimmed and lowercased, so "  CHI " becomes "chi" and matches any name containing it;
        // "86" also matches codes such as "886", since the code test is contains, not equals.
        String query = mBinding.inputSearchQuery.getText().toString().trim().toLowerCase();
        mShown.clear();
        for (ContactItemInterface item : mAll) {
            CountryViewBean bean = (CountryViewBean) item;
            // String.valueOf turns a null name or code into the text "null" instead of throwing.
            if (query.isEmpty() || String.valueOf(bean.getCountryName()).toLowerCase().contains(query)
                    || String.valueOf(bean.getCountryCode()).contains(query)) {
                mShown.add(item);
            }
        }
        mAdapter.notifyDataSetChanged();
        // The clear button shows only while there is a query, and the empty view only while
        // nothing matches.
        mBinding.userClear.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.rlEmpty.setVisibility(mShown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
