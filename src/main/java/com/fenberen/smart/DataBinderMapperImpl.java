/*
 * Turns a layout resource id plus an inflated root view into the matching data binding object for
 * this module's 49 layouts, and answers the reverse lookups the data binding library asks for. A
 * static table first maps each R.layout id to a small internal code from 1 to 49. The
 * getDataBinder overloads switch on that code, check that the root view's tag is the exact string
 * expected for that layout, and only then build the binding. getLayoutId goes the other way, from
 * tag string to resource id, and convertBrIdToString turns a variable id into its name. All tables
 * are static and filled once when their class loads, so the methods share no per-instance state
 * and need no call order.
 */
package com.fenberen.smart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.databinding.ActivityHomeBindingImpl;
import com.fenberen.smart.databinding.BindingWidgetLeftRightTextBindingImpl;
import com.fenberen.smart.databinding.DialogFeedBackContainerBindingImpl;
import com.fenberen.smart.databinding.DialogFenberenCommonViewBindingImpl;
import com.fenberen.smart.databinding.FragmentAboutBindingImpl;
import com.fenberen.smart.databinding.FragmentAdImageBindingImpl;
import com.fenberen.smart.databinding.FragmentAdSettingsBindingImpl;
import com.fenberen.smart.databinding.FragmentAddDevicePermissionBindingImpl;
import com.fenberen.smart.databinding.FragmentConversationRecordBindingImpl;
import com.fenberen.smart.databinding.FragmentDiscountBindingImpl;
import com.fenberen.smart.databinding.FragmentDiscountListBindingImpl;
import com.fenberen.smart.databinding.FragmentDiscoverBindingImpl;
import com.fenberen.smart.databinding.FragmentEmptyAddDeviceBindingImpl;
import com.fenberen.smart.databinding.FragmentFloatAdBindingImpl;
import com.fenberen.smart.databinding.FragmentHomeBannerBindingImpl;
import com.fenberen.smart.databinding.FragmentMallNewBindingImpl;
import com.fenberen.smart.databinding.FragmentNotNetworkConnectBindingImpl;
import com.fenberen.smart.databinding.FragmentRecommendBindingImpl;
import com.fenberen.smart.databinding.FragmentReplyFeedbackBindingImpl;
import com.fenberen.smart.databinding.FragmentShareGiftsBindingImpl;
import com.fenberen.smart.databinding.FragmentSignUpBindingImpl;
import com.fenberen.smart.databinding.FragmentSubmitFeedbackBindingImpl;
import com.fenberen.smart.databinding.FragmentUserDevicesBindingImpl;
import com.fenberen.smart.databinding.FragmentUserProfileBannerBindingImpl;
import com.fenberen.smart.databinding.FragmentVisitorHomeBindingImpl;
import com.fenberen.smart.databinding.FragmentVisitorMainBindingImpl;
import com.fenberen.smart.databinding.FragmentVisitorMoreBindingImpl;
import com.fenberen.smart.databinding.FragmentVisitorSceneBindingImpl;
import com.fenberen.smart.databinding.FragmentWeatherWidgetBindingImpl;
import com.fenberen.smart.databinding.IncludeEmptyDataBindingImpl;
import com.fenberen.smart.databinding.ItemChatBottomBindingImpl;
import com.fenberen.smart.databinding.ItemChatReplyImageBindingImpl;
import com.fenberen.smart.databinding.ItemChatReplyTextBindingImpl;
import com.fenberen.smart.databinding.ItemChatReplyVideoBindingImpl;
import com.fenberen.smart.databinding.ItemChatSendImageBindingImpl;
import com.fenberen.smart.databinding.ItemChatSendTextBindingImpl;
import com.fenberen.smart.databinding.ItemConversationBindingImpl;
import com.fenberen.smart.databinding.ItemConversationFullBindingImpl;
import com.fenberen.smart.databinding.ItemDiscountNormalBindingImpl;
import com.fenberen.smart.databinding.ItemDiscountProductBindingImpl;
import com.fenberen.smart.databinding.ItemFeedBackMenuBindingImpl;
import com.fenberen.smart.databinding.ItemProblemTypeBindingImpl;
import com.fenberen.smart.databinding.ItemRecommendationBindingImpl;
import com.fenberen.smart.databinding.ItemRecommendationTopBindingImpl;
import com.fenberen.smart.databinding.ItemShareSuccessBindingImpl;
import com.fenberen.smart.databinding.ItemSimpleDevice4BindingImpl;
import com.fenberen.smart.databinding.WidgetInputTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances behave the same; every answer comes from
 * the static tables below. For a layout id this class does not know, the binder methods return
 * null and getLayoutId returns 0. They never throw in that case, which leaves room for the mappers
 * listed by collectDependencies to supply the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A
   * result of 0 from INTERNAL_LAYOUT_ID_LOOKUP therefore means "not one of this module's layouts",
   * and the guard in getDataBinder relies on that. Each code must be unique and must appear both
   * in the static block and as a switch case.
   */
  private static final int LAYOUT_ACTIVITYCONTACTS = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYPERSONALSECURITY = 3;

  private static final int LAYOUT_BINDINGWIDGETLEFTRIGHTTEXT = 4;

  private static final int LAYOUT_DIALOGFEEDBACKCONTAINER = 5;

  private static final int LAYOUT_DIALOGGOSUNDCOMMONVIEW = 6;

  private static final int LAYOUT_FRAGMENTABOUT = 7;

  private static final int LAYOUT_FRAGMENTADIMAGE = 8;

  private static final int LAYOUT_FRAGMENTADSETTINGS = 9;

  private static final int LAYOUT_FRAGMENTADDDEVICEPERMISSION = 10;

  private static final int LAYOUT_FRAGMENTCONVERSATIONRECORD = 11;

  private static final int LAYOUT_FRAGMENTDISCOUNT = 12;

  private static final int LAYOUT_FRAGMENTDISCOUNTLIST = 13;

  private static final int LAYOUT_FRAGMENTDISCOVER = 14;

  private static final int LAYOUT_FRAGMENTEMPTYADDDEVICE = 15;

  private static final int LAYOUT_FRAGMENTFLOATAD = 16;

  private static final int LAYOUT_FRAGMENTHOMEBANNER = 17;

  private static final int LAYOUT_FRAGMENTMALLNEW = 18;

  private static final int LAYOUT_FRAGMENTNOTNETWORKCONNECT = 19;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 20;

  private static final int LAYOUT_FRAGMENTREPLYFEEDBACK = 21;

  private static final int LAYOUT_FRAGMENTSHAREGIFTS = 22;

  private static final int LAYOUT_FRAGMENTSIGNUP = 23;

  private static final int LAYOUT_FRAGMENTSUBMITFEEDBACK = 24;

  private static final int LAYOUT_FRAGMENTUSERDEVICES = 25;

  private static final int LAYOUT_FRAGMENTUSERPROFILEBANNER = 26;

  private static final int LAYOUT_FRAGMENTVISITORHOME = 27;

  private static final int LAYOUT_FRAGMENTVISITORMAIN = 28;

  private static final int LAYOUT_FRAGMENTVISITORMORE = 29;

  private static final int LAYOUT_FRAGMENTVISITORSCENE = 30;

  private static final int LAYOUT_FRAGMENTWEATHERWIDGET = 31;

  /**
   * Codes keep the alphabetical order of the layout names. Nothing depends on that order, only on
   * each code being distinct and greater than 0.
   */
  private static final int LAYOUT_INCLUDEEMPTYDATA = 32;

  private static final int LAYOUT_ITEMCHATBOTTOM = 33;

  private static final int LAYOUT_ITEMCHATREPLYIMAGE = 34;

  private static final int LAYOUT_ITEMCHATREPLYTEXT = 35;

  private static final int LAYOUT_ITEMCHATREPLYVIDEO = 36;

  private static final int LAYOUT_ITEMCHATSENDIMAGE = 37;

  private static final int LAYOUT_ITEMCHATSENDTEXT = 38;

  private static final int LAYOUT_ITEMCONVERSATION = 39;

  private static final int LAYOUT_ITEMCONVERSATIONFULL = 40;

  private static final int LAYOUT_ITEMDISCOUNTNORMAL = 41;

  private static final int LAYOUT_ITEMDISCOUNTPRODUCT = 42;

  private static final int LAYOUT_ITEMFEEDBACKMENU = 43;

  private static final int LAYOUT_ITEMPROBLEMTYPE = 44;

  private static final int LAYOUT_ITEMRECOMMENDATION = 45;

  private static final int LAYOUT_ITEMRECOMMENDATIONTOP = 46;

  private static final int LAYOUT_ITEMSHARESUCCESS = 47;

  private static final int LAYOUT_ITEMSIMPLEDEVICE4 = 48;

  /**
   * The highest code, 49, matches the number of layouts and the capacity used by both lookup
   * tables. Adding a layout means adding a constant here, a put in the static block, a case in
   * getDataBinder with its tag string, and the same tag string in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WIDGETINPUTTEXT = 49;

  /**
   * Keyed by resource id, valued by internal code. SparseIntArray keeps its keys in a sorted array
   * and looks them up by binary search, so each of the 49 lookups costs about six comparisons.
   * Starting with capacity 49 means the array never has to grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. After that nothing writes to it, and reads from several threads see the
    // same fixed contents.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.activity_personal_security, LAYOUT_ACTIVITYPERSONALSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.binding_widget_left_right_text, LAYOUT_BINDINGWIDGETLEFTRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.dialog_feed_back_container, LAYOUT_DIALOGFEEDBACKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.dialog_fenberen_common_view, LAYOUT_DIALOGGOSUNDCOMMONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_ad_image, LAYOUT_FRAGMENTADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_ad_settings, LAYOUT_FRAGMENTADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_add_device_permission, LAYOUT_FRAGMENTADDDEVICEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_conversation_record, LAYOUT_FRAGMENTCONVERSATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_discount, LAYOUT_FRAGMENTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_discount_list, LAYOUT_FRAGMENTDISCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_empty_add_device, LAYOUT_FRAGMENTEMPTYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_float_ad, LAYOUT_FRAGMENTFLOATAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_home_banner, LAYOUT_FRAGMENTHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_mall_new, LAYOUT_FRAGMENTMALLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_not_network_connect, LAYOUT_FRAGMENTNOTNETWORKCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_reply_feedback, LAYOUT_FRAGMENTREPLYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_share_gifts, LAYOUT_FRAGMENTSHAREGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_submit_feedback, LAYOUT_FRAGMENTSUBMITFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_user_devices, LAYOUT_FRAGMENTUSERDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_user_profile_banner, LAYOUT_FRAGMENTUSERPROFILEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_visitor_home, LAYOUT_FRAGMENTVISITORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_visitor_main, LAYOUT_FRAGMENTVISITORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_visitor_more, LAYOUT_FRAGMENTVISITORMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_visitor_scene, LAYOUT_FRAGMENTVISITORSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.fragment_weather_widget, LAYOUT_FRAGMENTWEATHERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.include_empty_data, LAYOUT_INCLUDEEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_chat_bottom, LAYOUT_ITEMCHATBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_chat_reply_image, LAYOUT_ITEMCHATREPLYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_chat_reply_text, LAYOUT_ITEMCHATREPLYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_chat_reply_video, LAYOUT_ITEMCHATREPLYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_chat_send_image, LAYOUT_ITEMCHATSENDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_chat_send_text, LAYOUT_ITEMCHATSENDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_conversation_full, LAYOUT_ITEMCONVERSATIONFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_discount_normal, LAYOUT_ITEMDISCOUNTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_discount_product, LAYOUT_ITEMDISCOUNTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_feed_back_menu, LAYOUT_ITEMFEEDBACKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_problem_type, LAYOUT_ITEMPROBLEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_recommendation, LAYOUT_ITEMRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_recommendation_top, LAYOUT_ITEMRECOMMENDATIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_share_success, LAYOUT_ITEMSHARESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.item_simple_device4, LAYOUT_ITEMSIMPLEDEVICE4);
    // Last entry. widget_input_text is the one layout also handled by the View[] overload of
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenberen.smart.R.layout.widget_input_text, LAYOUT_WIDGETINPUTTEXT);
  }

  /**
   * Resolves a single root view. If the id is unknown it returns null. If the id is known but the
   * view has no tag, it throws RuntimeException. If the id is known and the tag does not match
   * that layout, it throws IllegalArgumentException. Only when id and tag agree does it construct
   * a binding, handing it the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into an internal code. For an id missing from the table, such as
    // a layout from another module, get returns 0, the if below is skipped, and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read here. Each case compares it with the literal
      // "layout/<layout name>_0", the tag data binding places on the root of a layout it
      // processes.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error and is reported by throwing. It is
      // not treated as unknown, so a tagless view never quietly gets a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the expected literal with the tag by calling
      // equals on the literal, so a tag that is not a String simply fails the match. On a match it
      // returns a new binding; otherwise it throws with the received tag in the message. No case
      // falls through to the next one.
      switch(localizedLayoutId) {
        // activity_contacts and activity_personal_security are bound in their view-binding form,
        // which is final, so they have no data-binding class and throw the exception below.
        case  LAYOUT_ACTIVITYCONTACTS: {
          // The exception fires when the id and the view disagree, for example a view inflated
          // from fragment_about passed with the activity_contacts id. The message carries the tag
          // actually found, which names the layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALSECURITY: {
          throw new IllegalArgumentException("The tag for activity_personal_security is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGWIDGETLEFTRIGHTTEXT: {
          if ("layout/binding_widget_left_right_text_0".equals(tag)) {
            return new BindingWidgetLeftRightTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_widget_left_right_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKCONTAINER: {
          if ("layout/dialog_feed_back_container_0".equals(tag)) {
            return new DialogFeedBackContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feed_back_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOSUNDCOMMONVIEW: {
          if ("layout/dialog_fenberen_common_view_0".equals(tag)) {
            return new DialogFenberenCommonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fenberen_common_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADIMAGE: {
          if ("layout/fragment_ad_image_0".equals(tag)) {
            return new FragmentAdImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADSETTINGS: {
          if ("layout/fragment_ad_settings_0".equals(tag)) {
            return new FragmentAdSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDEVICEPERMISSION: {
          if ("layout/fragment_add_device_permission_0".equals(tag)) {
            return new FragmentAddDevicePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_device_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONRECORD: {
          if ("layout/fragment_conversation_record_0".equals(tag)) {
            return new FragmentConversationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNT: {
          if ("layout/fragment_discount_0".equals(tag)) {
            return new FragmentDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNTLIST: {
          if ("layout/fragment_discount_list_0".equals(tag)) {
            return new FragmentDiscountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discount_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTYADDDEVICE: {
          if ("layout/fragment_empty_add_device_0".equals(tag)) {
            return new FragmentEmptyAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOATAD: {
          if ("layout/fragment_float_ad_0".equals(tag)) {
            return new FragmentFloatAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_float_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBANNER: {
          if ("layout/fragment_home_banner_0".equals(tag)) {
            return new FragmentHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_banner is invalid. Received: " + tag);
        }
        // Codes 18 and onward resolve in the same way. Only the layout name inside the expected
        // tag and the binding class change from case to case.
        case  LAYOUT_FRAGMENTMALLNEW: {
          if ("layout/fragment_mall_new_0".equals(tag)) {
            return new FragmentMallNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTNETWORKCONNECT: {
          if ("layout/fragment_not_network_connect_0".equals(tag)) {
            return new FragmentNotNetworkConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_network_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLYFEEDBACK: {
          if ("layout/fragment_reply_feedback_0".equals(tag)) {
            return new FragmentReplyFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREGIFTS: {
          if ("layout/fragment_share_gifts_0".equals(tag)) {
            return new FragmentShareGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITFEEDBACK: {
          if ("layout/fragment_submit_feedback_0".equals(tag)) {
            return new FragmentSubmitFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDEVICES: {
          if ("layout/fragment_user_devices_0".equals(tag)) {
            return new FragmentUserDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILEBANNER: {
          if ("layout/fragment_user_profile_banner_0".equals(tag)) {
            return new FragmentUserProfileBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITORHOME: {
          if ("layout/fragment_visitor_home_0".equals(tag)) {
            return new FragmentVisitorHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITORMAIN: {
          if ("layout/fragment_visitor_main_0".equals(tag)) {
            return new FragmentVisitorMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITORMORE: {
          if ("layout/fragment_visitor_more_0".equals(tag)) {
            return new FragmentVisitorMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITORSCENE: {
          if ("layout/fragment_visitor_scene_0".equals(tag)) {
            return new FragmentVisitorSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERWIDGET: {
          if ("layout/fragment_weather_widget_0".equals(tag)) {
            return new FragmentWeatherWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEMPTYDATA: {
          if ("layout/include_empty_data_0".equals(tag)) {
            return new IncludeEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_empty_data is invalid. Received: " + tag);
        }
        // The chat item layouts, codes 33 to 38, each get their own binding class and tag. A view
        // tagged for one of them never matches another's case.
        case  LAYOUT_ITEMCHATBOTTOM: {
          if ("layout/item_chat_bottom_0".equals(tag)) {
            return new ItemChatBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATREPLYIMAGE: {
          if ("layout/item_chat_reply_image_0".equals(tag)) {
            return new ItemChatReplyImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_reply_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATREPLYTEXT: {
          if ("layout/item_chat_reply_text_0".equals(tag)) {
            return new ItemChatReplyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_reply_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATREPLYVIDEO: {
          if ("layout/item_chat_reply_video_0".equals(tag)) {
            return new ItemChatReplyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_reply_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSENDIMAGE: {
          if ("layout/item_chat_send_image_0".equals(tag)) {
            return new ItemChatSendImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_send_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSENDTEXT: {
          if ("layout/item_chat_send_text_0".equals(tag)) {
            return new ItemChatSendTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_send_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONFULL: {
          if ("layout/item_conversation_full_0".equals(tag)) {
            return new ItemConversationFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTNORMAL: {
          if ("layout/item_discount_normal_0".equals(tag)) {
            return new ItemDiscountNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTPRODUCT: {
          if ("layout/item_discount_product_0".equals(tag)) {
            return new ItemDiscountProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKMENU: {
          if ("layout/item_feed_back_menu_0".equals(tag)) {
            return new ItemFeedBackMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROBLEMTYPE: {
          if ("layout/item_problem_type_0".equals(tag)) {
            return new ItemProblemTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_problem_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDATION: {
          if ("layout/item_recommendation_0".equals(tag)) {
            return new ItemRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDATIONTOP: {
          if ("layout/item_recommendation_top_0".equals(tag)) {
            return new ItemRecommendationTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommendation_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARESUCCESS: {
          if ("layout/item_share_success_0".equals(tag)) {
            return new ItemShareSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_success is invalid. Received: " + tag);
        }
        // The binding class name keeps the trailing digit of its layout name, and the tag string
        // includes that digit before the _0 suffix.
        case  LAYOUT_ITEMSIMPLEDEVICE4: {
          if ("layout/item_simple_device4_0".equals(tag)) {
            return new ItemSimpleDevice4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_device4 is invalid. Received: " + tag);
        }
        // widget_input_text is the only layout whose binding constructor takes a View array. A
        // single view is therefore wrapped in a one-element array here, which leads to the same
        // constructor call as the array overload.
        case  LAYOUT_WIDGETINPUTTEXT: {
          if ("layout/widget_input_text_0".equals(tag)) {
            return new WidgetInputTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_input_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code is 0, that is, when the id is unknown. Every code from 1 to 49
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Array form, for bindings built from several root views. Only widget_input_text is handled. Any
   * other layout, even one known to the table, finds no case and gets null. For example, the
   * fragment_about id gives code 7, no case matches, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checks for null or empty input before anything else. That guard is what makes the views[0]
    // read below safe, and it means an empty array yields null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the first view only. The other views in the array are not checked
      // here and go to the binding constructor as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A one-case switch. Any code other than that of widget_input_text falls through to return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETINPUTTEXT: {
          if ("layout/widget_input_text_0".equals(tag)) {
            return new WidgetInputTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_input_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. It returns 0 for a null tag and
   * for any tag not in the table, so callers can use 0 as "no match" without catching anything.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because a HashMap lookup with a null key would instead look for a
    // null-keyed entry. There is none here, and the early return makes the result explicit.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so Java initialises it and fills its map only the
    // first time this line runs. Callers that never ask for layout ids never build the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is unboxed only after the null check. Unboxing a missing entry directly would
    // throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through the lazily loaded InnerBrLookup table. For
   * example, 38 gives "viewModel" and 0 gives "_all". An id outside 0 to 43 is not in the
   * SparseArray, so get returns null, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call; nothing is cached here. The order
   * is fixed: the data binding library's base-adapters mapper first, then three mappers from other
   * packages. The initial capacity of 4 matches the four adds exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper from the data binding library, listed ahead of the other packages'
    // mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenberen.lib.tuya.DataBinderMapperImpl());
    result.add(new com.renviza.common.base.DataBinderMapperImpl());
    result.add(new com.zj.easyfloat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to name, loaded on first use by convertBrIdToString. Ids run without
   * gaps from 0 to 43, with the names after "_all" in alphabetical order. That is why the
   * SparseArray capacity is 44. Each id must stay paired with the name the bindings use for it, or
   * convertBrIdToString will report the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Id 0 is the reserved "_all" entry, so real variable names begin at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutViewModel");
      sKeys.put(2, "adViewModel");
      sKeys.put(3, "addDeviceModel");
      sKeys.put(4, "advertise");
      sKeys.put(5, "bannerViewModel");
      sKeys.put(6, "chatBean");
      sKeys.put(7, "chatViewModel");
      sKeys.put(8, "contactViewModel");
      sKeys.put(9, "conversation");
      sKeys.put(10, "dayAdapter");
      sKeys.put(11, "deviceBean");
      sKeys.put(12, "discountItem");
      sKeys.put(13, "discountListViewModel");
      sKeys.put(14, "discountViewModel");
      sKeys.put(15, "emptyTip");
      sKeys.put(16, "enableSetting");
      sKeys.put(17, "feedbackItem");
      sKeys.put(18, "homeViewModel");
      sKeys.put(19, "index");
      sKeys.put(20, "inputModel");
      sKeys.put(21, "leftText");
      sKeys.put(22, "networkViewModel");
      sKeys.put(23, "nextActionTip");
      sKeys.put(24, "nextClick");
      sKeys.put(25, "number");
      sKeys.put(26, "param");
      sKeys.put(27, "recommendBean");
      sKeys.put(28, "recommendViewModel");
      sKeys.put(29, "recordViewModel");
      sKeys.put(30, "replyViewModel");
      sKeys.put(31, "rightText");
      sKeys.put(32, "shareGifts");
      sKeys.put(33, "showBottomLine");
      sKeys.put(34, "showRightIcon");
      sKeys.put(35, "signUpModel");
      sKeys.put(36, "submitViewModel");
      sKeys.put(37, "userBean");
      sKeys.put(38, "viewModel");
      sKeys.put(39, "visitorHomeModel");
      sKeys.put(40, "visitorMainViewModel");
      sKeys.put(41, "visitorMoreModel");
      sKeys.put(42, "visitorSceneModel");
      sKeys.put(43, "weatherViewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder, keyed by the exact tag string and valued by the
   * R.layout id. Each string here must match its case in getDataBinder character for character,
   * otherwise getLayoutId and getDataBinder disagree about the same view. A requested capacity of
   * 49 rounds up to a 64-slot table with a resize threshold of 48, so the 49th put grows it once
   * to 128 slots.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Example: getLayoutId("layout/activity_contacts_0") returns R.layout.activity_contacts.
      // Passing that id to getDataBinder then maps to code 1 and accepts the same tag, closing the
      // round trip.
      sKeys.put("layout/activity_contacts_0", com.fenberen.smart.R.layout.activity_contacts);
      sKeys.put("layout/activity_home_0", com.fenberen.smart.R.layout.activity_home);
      sKeys.put("layout/activity_personal_security_0", com.fenberen.smart.R.layout.activity_personal_security);
      sKeys.put("layout/binding_widget_left_right_text_0", com.fenberen.smart.R.layout.binding_widget_left_right_text);
      sKeys.put("layout/dialog_feed_back_container_0", com.fenberen.smart.R.layout.dialog_feed_back_container);
      sKeys.put("layout/dialog_fenberen_common_view_0", com.fenberen.smart.R.layout.dialog_fenberen_common_view);
      sKeys.put("layout/fragment_about_0", com.fenberen.smart.R.layout.fragment_about);
      sKeys.put("layout/fragment_ad_image_0", com.fenberen.smart.R.layout.fragment_ad_image);
      sKeys.put("layout/fragment_ad_settings_0", com.fenberen.smart.R.layout.fragment_ad_settings);
      sKeys.put("layout/fragment_add_device_permission_0", com.fenberen.smart.R.layout.fragment_add_device_permission);
      sKeys.put("layout/fragment_conversation_record_0", com.fenberen.smart.R.layout.fragment_conversation_record);
      sKeys.put("layout/fragment_discount_0", com.fenberen.smart.R.layout.fragment_discount);
      sKeys.put("layout/fragment_discount_list_0", com.fenberen.smart.R.layout.fragment_discount_list);
      sKeys.put("layout/fragment_discover_0", com.fenberen.smart.R.layout.fragment_discover);
      sKeys.put("layout/fragment_empty_add_device_0", com.fenberen.smart.R.layout.fragment_empty_add_device);
      sKeys.put("layout/fragment_float_ad_0", com.fenberen.smart.R.layout.fragment_float_ad);
      sKeys.put("layout/fragment_home_banner_0", com.fenberen.smart.R.layout.fragment_home_banner);
      sKeys.put("layout/fragment_mall_new_0", com.fenberen.smart.R.layout.fragment_mall_new);
      sKeys.put("layout/fragment_not_network_connect_0", com.fenberen.smart.R.layout.fragment_not_network_connect);
      sKeys.put("layout/fragment_recommend_0", com.fenberen.smart.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_reply_feedback_0", com.fenberen.smart.R.layout.fragment_reply_feedback);
      sKeys.put("layout/fragment_share_gifts_0", com.fenberen.smart.R.layout.fragment_share_gifts);
      sKeys.put("layout/fragment_sign_up_0", com.fenberen.smart.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_submit_feedback_0", com.fenberen.smart.R.layout.fragment_submit_feedback);
      sKeys.put("layout/fragment_user_devices_0", com.fenberen.smart.R.layout.fragment_user_devices);
      sKeys.put("layout/fragment_user_profile_banner_0", com.fenberen.smart.R.layout.fragment_user_profile_banner);
      sKeys.put("layout/fragment_visitor_home_0", com.fenberen.smart.R.layout.fragment_visitor_home);
      sKeys.put("layout/fragment_visitor_main_0", com.fenberen.smart.R.layout.fragment_visitor_main);
      sKeys.put("layout/fragment_visitor_more_0", com.fenberen.smart.R.layout.fragment_visitor_more);
      sKeys.put("layout/fragment_visitor_scene_0", com.fenberen.smart.R.layout.fragment_visitor_scene);
      sKeys.put("layout/fragment_weather_widget_0", com.fenberen.smart.R.layout.fragment_weather_widget);
      sKeys.put("layout/include_empty_data_0", com.fenberen.smart.R.layout.include_empty_data);
      sKeys.put("layout/item_chat_bottom_0", com.fenberen.smart.R.layout.item_chat_bottom);
      sKeys.put("layout/item_chat_reply_image_0", com.fenberen.smart.R.layout.item_chat_reply_image);
      sKeys.put("layout/item_chat_reply_text_0", com.fenberen.smart.R.layout.item_chat_reply_text);
      sKeys.put("layout/item_chat_reply_video_0", com.fenberen.smart.R.layout.item_chat_reply_video);
      sKeys.put("layout/item_chat_send_image_0", com.fenberen.smart.R.layout.item_chat_send_image);
      sKeys.put("layout/item_chat_send_text_0", com.fenberen.smart.R.layout.item_chat_send_text);
      sKeys.put("layout/item_conversation_0", com.fenberen.smart.R.layout.item_conversation);
      sKeys.put("layout/item_conversation_full_0", com.fenberen.smart.R.layout.item_conversation_full);
      sKeys.put("layout/item_discount_normal_0", com.fenberen.smart.R.layout.item_discount_normal);
      sKeys.put("layout/item_discount_product_0", com.fenberen.smart.R.layout.item_discount_product);
      sKeys.put("layout/item_feed_back_menu_0", com.fenberen.smart.R.layout.item_feed_back_menu);
      sKeys.put("layout/item_problem_type_0", com.fenberen.smart.R.layout.item_problem_type);
      sKeys.put("layout/item_recommendation_0", com.fenberen.smart.R.layout.item_recommendation);
      sKeys.put("layout/item_recommendation_top_0", com.fenberen.smart.R.layout.item_recommendation_top);
      sKeys.put("layout/item_share_success_0", com.fenberen.smart.R.layout.item_share_success);
      sKeys.put("layout/item_simple_device4_0", com.fenberen.smart.R.layout.item_simple_device4);
      // Last entry, for the one layout that both binder overloads accept. getLayoutId resolves its
      // tag the same way whichever overload will later build it.
      sKeys.put("layout/widget_input_text_0", com.fenberen.smart.R.layout.widget_input_text);
    }
  }
}
