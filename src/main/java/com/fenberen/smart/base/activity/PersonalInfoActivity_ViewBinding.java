/*
 * Wires a PersonalInfoActivity to its layout: the constructor looks up each required view by id,
 * casts it to the field's type, stores it on the activity, and attaches click listeners that
 * forward to the activity's handler methods. Every view that gets a listener is also kept in a
 * private field here, so unbind can detach it later. Binding must happen after the activity's
 * content view is set, and unbind may run only once; a second call throws.
 */
package com.fenberen.smart.base.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and null means the bindings were already
   * cleared.
   */
  private PersonalInfoActivity target;

  /**
   * Each *ClickView field keeps a view that got a listener; for the renickname row and the head
   * picture this field is the only reference, since the activity has no field for them.
   */
  private View rlGenderClickView;

  private View rlBirthdayClickView;

  private View rlIndustryClickView;

  private View ivBackClickView;

  private View rlRenicknameClickView;

  private View llHeadPicClickView;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error message.
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    // The view is looked up once and then cast, because the same object serves both as the
    // rlGender field and as the click source.
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onClick2'");
    target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    rlGenderClickView = view;
    // Butterknife's debouncing listener drops a repeat click that arrives before the previous one
    // has finished posting, so quick double taps fire once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The gender, birthday and industry rows all call onClick2 with the clicked view, which
        // lets that one handler tell the rows apart.
        target.onClick2(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onClick2'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry' and method 'onClick2'");
    target.rlIndustry = Utils.castView(view, R.id.rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    rlIndustryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.tv_renickname, "field 'mNickName'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneView'", TextView.class);
    target.mPersonalView = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mPersonalView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackView' and method 'onBackClick'");
    target.mBackView = Utils.castView(view, R.id.iv_back, "field 'mBackView'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // This row is bound only for its click; its handler takes no view argument.
    view = Utils.findRequiredView(source, R.id.rl_renickname, "method 'onClickRenickname'");
    rlRenicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRenickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_head_pic, "method 'onClickHeadPic'");
    llHeadPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeadPic();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Guard against a second unbind on a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure part way through still leaves the
    // binding marked as cleared.
    this.target = null;

    target.tvGender = null;
    target.rlGender = null;
    target.tvBirthday = null;
    target.rlBirthday = null;
    target.tvIndustry = null;
    target.rlIndustry = null;
    target.llContainer = null;
    target.mNickName = null;
    target.mPhoneView = null;
    target.mPersonalView = null;
    target.mBackView = null;

    // Listeners are removed through the stored views, because the target fields were just nulled
    // and two of the views have no field at all.
    rlGenderClickView.setOnClickListener(null);
    rlGenderClickView = null;
    rlBirthdayClickView.setOnClickListener(null);
    rlBirthdayClickView = null;
    rlIndustryClickView.setOnClickListener(null);
    rlIndustryClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlRenicknameClickView.setOnClickListener(null);
    rlRenicknameClickView = null;
    llHeadPicClickView.setOnClickListener(null);
    llHeadPicClickView = null;
  }
}
