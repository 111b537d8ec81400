/*
 * Holds one int id per binding variable name. The names run in alphabetical order and are numbered
 * without gaps from 1 to 43.
 */
package com.fenberen.smart;

/** Binding variable ids, as the data-binding compiler numbers them (DataBinderMapperImpl's InnerBrLookup). */
public class BR {
  /**
   * Id 0 is reserved for _all; the library mapper's convertBrIdToString turns only this id into a
   * name.
   */
  public static final int _all = 0;
  /**
   * Each number is only the name's place in alphabetical order: viewModel is 38 because 37 names
   * sort ahead of it, so compare against these constants rather than their literal values.
   */
  public static final int aboutViewModel = 1;
  public static final int adViewModel = 2;
  public static final int addDeviceModel = 3;
  public static final int advertise = 4;
  public static final int bannerViewModel = 5;
  public static final int chatBean = 6;
  public static final int chatViewModel = 7;
  public static final int contactViewModel = 8;
  public static final int conversation = 9;
  public static final int dayAdapter = 10;
  public static final int deviceBean = 11;
  public static final int discountItem = 12;
  public static final int discountListViewModel = 13;
  public static final int discountViewModel = 14;
  public static final int emptyTip = 15;
  public static final int enableSetting = 16;
  public static final int feedbackItem = 17;
  public static final int homeViewModel = 18;
  public static final int index = 19;
  public static final int inputModel = 20;
  public static final int leftText = 21;
  public static final int networkViewModel = 22;
  public static final int nextActionTip = 23;
  public static final int nextClick = 24;
  public static final int number = 25;
  public static final int param = 26;
  public static final int recommendBean = 27;
  public static final int recommendViewModel = 28;
  public static final int recordViewModel = 29;
  public static final int replyViewModel = 30;
  public static final int rightText = 31;
  public static final int shareGifts = 32;
  public static final int showBottomLine = 33;
  public static final int showRightIcon = 34;
  public static final int signUpModel = 35;
  public static final int submitViewModel = 36;
  public static final int userBean = 37;
  public static final int viewModel = 38;
  public static final int visitorHomeModel = 39;
  public static final int visitorMainViewModel = 40;
  public static final int visitorMoreModel = 41;
  public static final int visitorSceneModel = 42;
  /**
   * 43 is the highest id in use; any larger value names no variable here.
   */
  public static final int weatherViewModel = 43;
}
