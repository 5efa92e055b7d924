/*
 * Builds data-binding objects for Android layouts. Given an inflated root view and its layout
 * resource id, it creates the matching binding class, but only after the root view's tag passes a
 * check. A static SparseIntArray first turns the resource id into a local number from 1 to 107.
 * getDataBinder resolves numbers 1 to 50 in its own switch and passes 51 to 100 and 101 to 107 to
 * two private helpers. Two nested lookup classes answer the reverse questions: which layout id a
 * tag string belongs to, and which name a binding variable id has. All tables are filled in static
 * initializers before first use, and no method writes to them afterwards.
 */
package com.telvinor.plot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.databinding.ActivityLaunchBindingImpl;
import com.telvinor.plot.databinding.ActivitySplashBindingImpl;
import com.telvinor.plot.databinding.AreaDetailsReservationBindingImpl;
import com.telvinor.plot.databinding.BottomMenuMoreBindingImpl;
import com.telvinor.plot.databinding.BottomSheetFaqBindingImpl;
import com.telvinor.plot.databinding.BottomSheetInviteBindingImpl;
import com.telvinor.plot.databinding.BottomSheetMultiParkingBindingImpl;
import com.telvinor.plot.databinding.BottomSheetProfileBindingImpl;
import com.telvinor.plot.databinding.BottomSheetSettingsBindingImpl;
import com.telvinor.plot.databinding.BottomSheetSupportBindingImpl;
import com.telvinor.plot.databinding.BottomSheetUpdatesBindingImpl;
import com.telvinor.plot.databinding.ChartMarkerItemBindingImpl;
import com.telvinor.plot.databinding.ContentSplashBindingImpl;
import com.telvinor.plot.databinding.CustomToastBindingImpl;
import com.telvinor.plot.databinding.DialogActiveParkingBindingImpl;
import com.telvinor.plot.databinding.DialogActivityBindingImpl;
import com.telvinor.plot.databinding.DialogAddCardBindingImpl;
import com.telvinor.plot.databinding.DialogAddressDetailBindingImpl;
import com.telvinor.plot.databinding.DialogAreaDetailsBindingImpl;
import com.telvinor.plot.databinding.DialogAreaNotAvailableBindingImpl;
import com.telvinor.plot.databinding.DialogAreasBindingImpl;
import com.telvinor.plot.databinding.DialogCustomAlertBindingImpl;
import com.telvinor.plot.databinding.DialogEmailBindingImpl;
import com.telvinor.plot.databinding.DialogEndParkingBindingImpl;
import com.telvinor.plot.databinding.DialogHeadsUpBindingImpl;
import com.telvinor.plot.databinding.DialogHeadsUpSupportBindingImpl;
import com.telvinor.plot.databinding.DialogLimitedPermitWeeklyScheduleBindingImpl;
import com.telvinor.plot.databinding.DialogLocationRationalePermissionBindingImpl;
import com.telvinor.plot.databinding.DialogLoginSignupBindingImpl;
import com.telvinor.plot.databinding.DialogNewsDetailsBindingImpl;
import com.telvinor.plot.databinding.DialogParkingRecieptBindingImpl;
import com.telvinor.plot.databinding.DialogPaymentsBindingImpl;
import com.telvinor.plot.databinding.DialogProgressBindingImpl;
import com.telvinor.plot.databinding.DialogVehiclesBindingImpl;
import com.telvinor.plot.databinding.FragemntFilteredHistoryBindingImpl;
import com.telvinor.plot.databinding.FragemntGraphHistoryBindingImpl;
import com.telvinor.plot.databinding.FragmentAlreadyUserBindingImpl;
import com.telvinor.plot.databinding.FragmentApplyGuestCardBindingImpl;
import com.telvinor.plot.databinding.FragmentAreaGuideBindingImpl;
import com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBindingImpl;
import com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotTitleBindingImpl;
import com.telvinor.plot.databinding.FragmentAreaManageBindingImpl;
import com.telvinor.plot.databinding.FragmentAreaManageStep1BindingImpl;
import com.telvinor.plot.databinding.FragmentAreaManageStep2BindingImpl;
import com.telvinor.plot.databinding.FragmentAreaManageStep3BindingImpl;
import com.telvinor.plot.databinding.FragmentAreaManageStep4BindingImpl;
import com.telvinor.plot.databinding.FragmentForgotPasswordBindingImpl;
import com.telvinor.plot.databinding.FragmentFullscreenImagesBindingImpl;
import com.telvinor.plot.databinding.FragmentGuestCardDetailBindingImpl;
import com.telvinor.plot.databinding.FragmentHistoryBindingImpl;
import com.telvinor.plot.databinding.FragmentHomeBindingImpl;
import com.telvinor.plot.databinding.FragmentImageBindingImpl;
import com.telvinor.plot.databinding.FragmentLoginBindingImpl;
import com.telvinor.plot.databinding.FragmentPasswordBindingImpl;
import com.telvinor.plot.databinding.FragmentPaymentWebviewBindingImpl;
import com.telvinor.plot.databinding.FragmentPincodeBindingImpl;
import com.telvinor.plot.databinding.FragmentReservationBindingImpl;
import com.telvinor.plot.databinding.FragmentRouteBindingImpl;
import com.telvinor.plot.databinding.FragmentSendEmailBindingImpl;
import com.telvinor.plot.databinding.FragmentSignUpBindingImpl;
import com.telvinor.plot.databinding.FragmentTermsServicesBindingImpl;
import com.telvinor.plot.databinding.FragmentUseGuestCardBindingImpl;
import com.telvinor.plot.databinding.FragmentUserGuideBindingImpl;
import com.telvinor.plot.databinding.IncludeGoogleSearchAddressBindingImpl;
import com.telvinor.plot.databinding.IncludeHistoryBindingImpl;
import com.telvinor.plot.databinding.IncludeMainMenuBindingImpl;
import com.telvinor.plot.databinding.IncludePublicAreaDetailsBindingImpl;
import com.telvinor.plot.databinding.ItemActivityRowBindingImpl;
import com.telvinor.plot.databinding.ItemAddAnotherAreaBindingImpl;
import com.telvinor.plot.databinding.ItemAddAnotherFreeAdmissionBindingImpl;
import com.telvinor.plot.databinding.ItemAddAnotherPaymentBindingImpl;
import com.telvinor.plot.databinding.ItemAddAnotherVehicleBindingImpl;
import com.telvinor.plot.databinding.ItemApplyAreaCardPreivilegesBindingImpl;
import com.telvinor.plot.databinding.ItemAreaBindingImpl;
import com.telvinor.plot.databinding.ItemAreaDocsBindingImpl;
import com.telvinor.plot.databinding.ItemAreaGuestBindingImpl;
import com.telvinor.plot.databinding.ItemAreaGuideBindingImpl;
import com.telvinor.plot.databinding.ItemAreaTitleBindingImpl;
import com.telvinor.plot.databinding.ItemDividerBindingImpl;
import com.telvinor.plot.databinding.ItemFaqChildBindingImpl;
import com.telvinor.plot.databinding.ItemFaqParentBindingImpl;
import com.telvinor.plot.databinding.ItemFilterableBindingImpl;
import com.telvinor.plot.databinding.ItemFreeAdmissionBindingImpl;
import com.telvinor.plot.databinding.ItemFreeAdmissionTitleBindingImpl;
import com.telvinor.plot.databinding.ItemFullScreenImageBindingImpl;
import com.telvinor.plot.databinding.ItemHistoryBindingImpl;
import com.telvinor.plot.databinding.ItemMultiParkingBindingImpl;
import com.telvinor.plot.databinding.ItemMyAreaActivityRowBindingImpl;
import com.telvinor.plot.databinding.ItemMyVehicleActivityRowBindingImpl;
import com.telvinor.plot.databinding.ItemNewRowBindingImpl;
import com.telvinor.plot.databinding.ItemPaymentBindingImpl;
import com.telvinor.plot.databinding.ItemPaymentTitleBindingImpl;
import com.telvinor.plot.databinding.ItemPermitDocsBindingImpl;
import com.telvinor.plot.databinding.ItemScheduleBindingImpl;
import com.telvinor.plot.databinding.ItemSpinnerCarBindingImpl;
import com.telvinor.plot.databinding.ItemSpinnerPaymentBindingImpl;
import com.telvinor.plot.databinding.ItemTitleBindingImpl;
import com.telvinor.plot.databinding.ItemTitlePrimaryBgBindingImpl;
import com.telvinor.plot.databinding.ItemVehicleBindingImpl;
import com.telvinor.plot.databinding.ItemVehicleGuestCardBindingImpl;
import com.telvinor.plot.databinding.ItemVehicleTitleBindingImpl;
import com.telvinor.plot.databinding.ItemWeeklyScheduleBindingImpl;
import com.telvinor.plot.databinding.MarkerViewBindingImpl;
import com.telvinor.plot.databinding.MarkerViewCarParkedPinBindingImpl;
import com.telvinor.plot.databinding.MarkerViewCenterPinBindingImpl;
import com.telvinor.plot.databinding.RowPlacesAutoCompBindingImpl;
import com.telvinor.plot.databinding.SampleStylesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper, which the data binding runtime asks for bindings by
 * layout id. Every table here is static and the class has no instance fields, so all instances
 * behave the same and any one of them can serve every call. The public methods differ in what they
 * do with an unknown input. getDataBinder returns null, getLayoutId returns 0, and
 * convertBrIdToString returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 107 with no gaps, in alphabetical order of the layout
   * names. 0 is left unused because SparseIntArray.get returns 0 for a missing key, so a positive
   * result alone proves the layout is known. Inserting a layout in the middle shifts every later
   * number by one. That moves cases across the 50 and 100 boundaries, so the direct switch and
   * both helpers would have to be regrouped to match.
   */
  private static final int LAYOUT_ACTIVITYLAUNCH = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_AREADETAILSRESERVATION = 3;

  private static final int LAYOUT_BOTTOMMENUMORE = 4;

  private static final int LAYOUT_BOTTOMSHEETFAQ = 5;

  private static final int LAYOUT_BOTTOMSHEETINVITE = 6;

  private static final int LAYOUT_BOTTOMSHEETMULTIPARKING = 7;

  private static final int LAYOUT_BOTTOMSHEETPROFILE = 8;

  private static final int LAYOUT_BOTTOMSHEETSETTINGS = 9;

  private static final int LAYOUT_BOTTOMSHEETSUPPORT = 10;

  private static final int LAYOUT_BOTTOMSHEETUPDATES = 11;

  private static final int LAYOUT_CHARTMARKERITEM = 12;

  private static final int LAYOUT_CONTENTSPLASH = 13;

  private static final int LAYOUT_CUSTOMTOAST = 14;

  private static final int LAYOUT_DIALOGACTIVEPARKING = 15;

  private static final int LAYOUT_DIALOGACTIVITY = 16;

  private static final int LAYOUT_DIALOGADDCARD = 17;

  private static final int LAYOUT_DIALOGADDRESSDETAIL = 18;

  private static final int LAYOUT_DIALOGAREADETAILS = 19;

  private static final int LAYOUT_DIALOGAREANOTAVAILABLE = 20;

  private static final int LAYOUT_DIALOGAREAS = 21;

  private static final int LAYOUT_DIALOGCUSTOMALERT = 22;

  private static final int LAYOUT_DIALOGEMAIL = 23;

  private static final int LAYOUT_DIALOGENDPARKING = 24;

  private static final int LAYOUT_DIALOGHEADSUP = 25;

  private static final int LAYOUT_DIALOGHEADSUPSUPPORT = 26;

  private static final int LAYOUT_DIALOGLIMITEDPERMITWEEKLYSCHEDULE = 27;

  private static final int LAYOUT_DIALOGLOCATIONRATIONALEPERMISSION = 28;

  private static final int LAYOUT_DIALOGLOGINSIGNUP = 29;

  private static final int LAYOUT_DIALOGNEWSDETAILS = 30;

  private static final int LAYOUT_DIALOGPARKINGRECIEPT = 31;

  private static final int LAYOUT_DIALOGPAYMENTS = 32;

  private static final int LAYOUT_DIALOGPROGRESS = 33;

  private static final int LAYOUT_DIALOGVEHICLES = 34;

  private static final int LAYOUT_FRAGEMNTFILTEREDHISTORY = 35;

  private static final int LAYOUT_FRAGEMNTGRAPHHISTORY = 36;

  private static final int LAYOUT_FRAGMENTALREADYUSER = 37;

  private static final int LAYOUT_FRAGMENTAPPLYGUESTCARD = 38;

  private static final int LAYOUT_FRAGMENTAREAGUIDE = 39;

  private static final int LAYOUT_FRAGMENTAREAMANAGE = 40;

  private static final int LAYOUT_FRAGMENTAREAMANAGEAVAILABILITYSLOT = 41;

  private static final int LAYOUT_FRAGMENTAREAMANAGEAVAILABILITYSLOTTITLE = 42;

  private static final int LAYOUT_FRAGMENTAREAMANAGESTEP1 = 43;

  private static final int LAYOUT_FRAGMENTAREAMANAGESTEP2 = 44;

  private static final int LAYOUT_FRAGMENTAREAMANAGESTEP3 = 45;

  private static final int LAYOUT_FRAGMENTAREAMANAGESTEP4 = 46;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 47;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGES = 48;

  private static final int LAYOUT_FRAGMENTGUESTCARDDETAIL = 49;

  /**
   * Number 50 is the last one the public getDataBinder switch resolves itself. (50 - 1) / 50 is 0,
   * so nothing up to 50 is ever handed to a chunk helper.
   */
  private static final int LAYOUT_FRAGMENTHISTORY = 50;

  /**
   * Number 51 is the first one routed to internalGetViewDataBinding0, because (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_FRAGMENTHOME = 51;

  private static final int LAYOUT_FRAGMENTIMAGE = 52;

  private static final int LAYOUT_FRAGMENTLOGIN = 53;

  private static final int LAYOUT_FRAGMENTPASSWORD = 54;

  private static final int LAYOUT_FRAGMENTPAYMENTWEBVIEW = 55;

  private static final int LAYOUT_FRAGMENTPINCODE = 56;

  private static final int LAYOUT_FRAGMENTRESERVATION = 57;

  private static final int LAYOUT_FRAGMENTROUTE = 58;

  private static final int LAYOUT_FRAGMENTSENDEMAIL = 59;

  private static final int LAYOUT_FRAGMENTSIGNUP = 60;

  private static final int LAYOUT_FRAGMENTTERMSSERVICES = 61;

  private static final int LAYOUT_FRAGMENTUSEGUESTCARD = 62;

  private static final int LAYOUT_FRAGMENTUSERGUIDE = 63;

  private static final int LAYOUT_INCLUDEGOOGLESEARCHADDRESS = 64;

  private static final int LAYOUT_INCLUDEHISTORY = 65;

  private static final int LAYOUT_INCLUDEMAINMENU = 66;

  private static final int LAYOUT_INCLUDEPUBLICAREADETAILS = 67;

  private static final int LAYOUT_ITEMACTIVITYROW = 68;

  private static final int LAYOUT_ITEMADDANOTHERAREA = 69;

  private static final int LAYOUT_ITEMADDANOTHERFREEADMISSION = 70;

  private static final int LAYOUT_ITEMADDANOTHERPAYMENT = 71;

  private static final int LAYOUT_ITEMADDANOTHERVEHICLE = 72;

  private static final int LAYOUT_ITEMAPPLYAREACARDPREIVILEGES = 73;

  private static final int LAYOUT_ITEMAREA = 74;

  private static final int LAYOUT_ITEMAREADOCS = 75;

  private static final int LAYOUT_ITEMAREAGUEST = 76;

  private static final int LAYOUT_ITEMAREAGUIDE = 77;

  private static final int LAYOUT_ITEMAREATITLE = 78;

  private static final int LAYOUT_ITEMDIVIDER = 79;

  private static final int LAYOUT_ITEMFAQCHILD = 80;

  private static final int LAYOUT_ITEMFAQPARENT = 81;

  private static final int LAYOUT_ITEMFILTERABLE = 82;

  private static final int LAYOUT_ITEMFREEADMISSION = 83;

  private static final int LAYOUT_ITEMFREEADMISSIONTITLE = 84;

  private static final int LAYOUT_ITEMFULLSCREENIMAGE = 85;

  private static final int LAYOUT_ITEMHISTORY = 86;

  private static final int LAYOUT_ITEMMULTIPARKING = 87;

  private static final int LAYOUT_ITEMMYAREAACTIVITYROW = 88;

  private static final int LAYOUT_ITEMMYVEHICLEACTIVITYROW = 89;

  private static final int LAYOUT_ITEMNEWROW = 90;

  private static final int LAYOUT_ITEMPAYMENT = 91;

  private static final int LAYOUT_ITEMPAYMENTTITLE = 92;

  private static final int LAYOUT_ITEMPERMITDOCS = 93;

  private static final int LAYOUT_ITEMSCHEDULE = 94;

  private static final int LAYOUT_ITEMSPINNERCAR = 95;

  private static final int LAYOUT_ITEMSPINNERPAYMENT = 96;

  private static final int LAYOUT_ITEMTITLE = 97;

  private static final int LAYOUT_ITEMTITLEPRIMARYBG = 98;

  private static final int LAYOUT_ITEMVEHICLE = 99;

  /**
   * (100 - 1) / 50 is 1, so 100 is the last number the first helper receives.
   */
  private static final int LAYOUT_ITEMVEHICLEGUESTCARD = 100;

  /**
   * (101 - 1) / 50 is 2, so this is the first number handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMVEHICLETITLE = 101;

  private static final int LAYOUT_ITEMWEEKLYSCHEDULE = 102;

  private static final int LAYOUT_MARKERVIEW = 103;

  private static final int LAYOUT_MARKERVIEWCARPARKEDPIN = 104;

  private static final int LAYOUT_MARKERVIEWCENTERPIN = 105;

  private static final int LAYOUT_ROWPLACESAUTOCOMP = 106;

  /**
   * 107 is the highest local number and equals the entry count of both layout tables. With (107 -
   * 1) / 50 = 2 it falls in the last chunk getDataBinder tests. A number above 150 would give
   * chunk 3, which no branch checks, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_SAMPLESTYLES = 107;

  /**
   * Keyed by R.layout resource id, with the local number as the value. SparseIntArray stores the
   * int keys without boxing. Its initial capacity equals the 107 entries put in the static block,
   * so filling it needs no regrowth. Both getDataBinder overloads read it, and nothing writes it
   * after class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Each put pairs one layout resource with its local constant. A layout left out of this block
    // makes getDataBinder return null for it, even if a case exists below. A key put twice keeps
    // only the later value, because put replaces.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area_details_reservation, LAYOUT_AREADETAILSRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu_more, LAYOUT_BOTTOMMENUMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_faq, LAYOUT_BOTTOMSHEETFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_invite, LAYOUT_BOTTOMSHEETINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_multi_parking, LAYOUT_BOTTOMSHEETMULTIPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_profile, LAYOUT_BOTTOMSHEETPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_settings, LAYOUT_BOTTOMSHEETSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_support, LAYOUT_BOTTOMSHEETSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_updates, LAYOUT_BOTTOMSHEETUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_marker_item, LAYOUT_CHARTMARKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_splash, LAYOUT_CONTENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast, LAYOUT_CUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active_parking, LAYOUT_DIALOGACTIVEPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity, LAYOUT_DIALOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_card, LAYOUT_DIALOGADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_detail, LAYOUT_DIALOGADDRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_area_details, LAYOUT_DIALOGAREADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_area_not_available, LAYOUT_DIALOGAREANOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_areas, LAYOUT_DIALOGAREAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_alert, LAYOUT_DIALOGCUSTOMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email, LAYOUT_DIALOGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_end_parking, LAYOUT_DIALOGENDPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_heads_up, LAYOUT_DIALOGHEADSUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_heads_up_support, LAYOUT_DIALOGHEADSUPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_limited_permit_weekly_schedule, LAYOUT_DIALOGLIMITEDPERMITWEEKLYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_rationale_permission, LAYOUT_DIALOGLOCATIONRATIONALEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_signup, LAYOUT_DIALOGLOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_news_details, LAYOUT_DIALOGNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parking_reciept, LAYOUT_DIALOGPARKINGRECIEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payments, LAYOUT_DIALOGPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vehicles, LAYOUT_DIALOGVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_filtered_history, LAYOUT_FRAGEMNTFILTEREDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_graph_history, LAYOUT_FRAGEMNTGRAPHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_already_user, LAYOUT_FRAGMENTALREADYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_guest_card, LAYOUT_FRAGMENTAPPLYGUESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_guide, LAYOUT_FRAGMENTAREAGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_manage, LAYOUT_FRAGMENTAREAMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_manage_availability_slot, LAYOUT_FRAGMENTAREAMANAGEAVAILABILITYSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_manage_availability_slot_title, LAYOUT_FRAGMENTAREAMANAGEAVAILABILITYSLOTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_manage_step1, LAYOUT_FRAGMENTAREAMANAGESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_manage_step2, LAYOUT_FRAGMENTAREAMANAGESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_manage_step3, LAYOUT_FRAGMENTAREAMANAGESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_manage_step4, LAYOUT_FRAGMENTAREAMANAGESTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen_images, LAYOUT_FRAGMENTFULLSCREENIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_card_detail, LAYOUT_FRAGMENTGUESTCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    // fragment_home maps to 51, the first number past the direct switch, so its binding comes from
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_webview, LAYOUT_FRAGMENTPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pincode, LAYOUT_FRAGMENTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation, LAYOUT_FRAGMENTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route, LAYOUT_FRAGMENTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_email, LAYOUT_FRAGMENTSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_services, LAYOUT_FRAGMENTTERMSSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_use_guest_card, LAYOUT_FRAGMENTUSEGUESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_guide, LAYOUT_FRAGMENTUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_google_search_address, LAYOUT_INCLUDEGOOGLESEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history, LAYOUT_INCLUDEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_menu, LAYOUT_INCLUDEMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_public_area_details, LAYOUT_INCLUDEPUBLICAREADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_row, LAYOUT_ITEMACTIVITYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_another_area, LAYOUT_ITEMADDANOTHERAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_another_free_admission, LAYOUT_ITEMADDANOTHERFREEADMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_another_payment, LAYOUT_ITEMADDANOTHERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_another_vehicle, LAYOUT_ITEMADDANOTHERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_area_card_preivileges, LAYOUT_ITEMAPPLYAREACARDPREIVILEGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_docs, LAYOUT_ITEMAREADOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_guest, LAYOUT_ITEMAREAGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_guide, LAYOUT_ITEMAREAGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_title, LAYOUT_ITEMAREATITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_child, LAYOUT_ITEMFAQCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_parent, LAYOUT_ITEMFAQPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filterable, LAYOUT_ITEMFILTERABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_admission, LAYOUT_ITEMFREEADMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_admission_title, LAYOUT_ITEMFREEADMISSIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_screen_image, LAYOUT_ITEMFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_parking, LAYOUT_ITEMMULTIPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_area_activity_row, LAYOUT_ITEMMYAREAACTIVITYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_vehicle_activity_row, LAYOUT_ITEMMYVEHICLEACTIVITYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_row, LAYOUT_ITEMNEWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_title, LAYOUT_ITEMPAYMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permit_docs, LAYOUT_ITEMPERMITDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_car, LAYOUT_ITEMSPINNERCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_payment, LAYOUT_ITEMSPINNERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_primary_bg, LAYOUT_ITEMTITLEPRIMARYBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_guest_card, LAYOUT_ITEMVEHICLEGUESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_title, LAYOUT_ITEMVEHICLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekly_schedule, LAYOUT_ITEMWEEKLYSCHEDULE);
    // marker_view maps to 103, which gives chunk 2, so internalGetViewDataBinding1 builds its
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view, LAYOUT_MARKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view_car_parked_pin, LAYOUT_MARKERVIEWCARPARKEDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view_center_pin, LAYOUT_MARKERVIEWCENTERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_places_auto_comp, LAYOUT_ROWPLACESAUTOCOMP);
    // Last put. Each constant from 1 to 107 has now been stored once, so every positive lookup
    // result has a matching case in one of the three switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_styles, LAYOUT_SAMPLESTYLES);
  }

  /**
   * Creates the binding for a layout with a single root view. It looks up the local number and,
   * for a known layout, reads and null-checks the root's tag. It then compares the tag with the
   * one string that layout's root must carry and constructs the binding. Example:
   * R.layout.fragment_home gives 51, (51 - 1) / 50 = 1 selects the first helper, and the tag
   * "layout/fragment_home_0" produces a new FragmentHomeBindingImpl. For a known layout the call
   * either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block, including ids of layouts from other modules, gives 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only checked for known layouts. An unknown id skips straight to the null return,
    // so a view without a tag is no error in that case.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helpers, so the null check below covers their
      // comparisons as well.
      final Object tag = view.getTag();
      // A null tag cannot equal any expected string. It is reported here as its own
      // RuntimeException, before any per-layout check runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles local numbers 1 to 50 directly. Each case either returns a new binding or throws,
      // so control leaves this switch only for numbers above 50.
      switch(localizedLayoutId) {
        // Every case follows the same rule. equals is called on the string literal, so a tag that
        // is not a String, or a String for a different layout, simply fails the test. On a match,
        // the binding constructor receives the component and the root view.
        case  LAYOUT_ACTIVITYLAUNCH: {
          // This literal must be identical to the key stored for activity_launch in
          // InnerLayoutIdLookup, so that getLayoutId and this check agree. Changing one without
          // the other breaks the round trip from tag to layout id to binding.
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          // Reached when the tag is present but is not the expected string. The message
          // concatenates the tag, which calls its toString. Example: a root carrying
          // "layout/dialog_areas_0" passed with the activity_launch id reports "Received:
          // layout/dialog_areas_0", and an Integer tag 5 reports "Received: 5".
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_AREADETAILSRESERVATION: {
          if ("layout/area_details_reservation_0".equals(tag)) {
            return new AreaDetailsReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for area_details_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMMENUMORE: {
          if ("layout/bottom_menu_more_0".equals(tag)) {
            return new BottomMenuMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_menu_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFAQ: {
          if ("layout/bottom_sheet_faq_0".equals(tag)) {
            return new BottomSheetFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINVITE: {
          if ("layout/bottom_sheet_invite_0".equals(tag)) {
            return new BottomSheetInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMULTIPARKING: {
          if ("layout/bottom_sheet_multi_parking_0".equals(tag)) {
            return new BottomSheetMultiParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_multi_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPROFILE: {
          if ("layout/bottom_sheet_profile_0".equals(tag)) {
            return new BottomSheetProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSETTINGS: {
          if ("layout/bottom_sheet_settings_0".equals(tag)) {
            return new BottomSheetSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSUPPORT: {
          if ("layout/bottom_sheet_support_0".equals(tag)) {
            return new BottomSheetSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_support is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETUPDATES: {
          if ("layout/bottom_sheet_updates_0".equals(tag)) {
            return new BottomSheetUpdatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_updates is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTMARKERITEM: {
          if ("layout/chart_marker_item_0".equals(tag)) {
            return new ChartMarkerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_marker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSPLASH: {
          if ("layout/content_splash_0".equals(tag)) {
            return new ContentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOAST: {
          if ("layout/custom_toast_0".equals(tag)) {
            return new CustomToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVEPARKING: {
          if ("layout/dialog_active_parking_0".equals(tag)) {
            return new DialogActiveParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_active_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITY: {
          if ("layout/dialog_activity_0".equals(tag)) {
            return new DialogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDCARD: {
          if ("layout/dialog_add_card_0".equals(tag)) {
            return new DialogAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSDETAIL: {
          if ("layout/dialog_address_detail_0".equals(tag)) {
            return new DialogAddressDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAREADETAILS: {
          if ("layout/dialog_area_details_0".equals(tag)) {
            return new DialogAreaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_area_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAREANOTAVAILABLE: {
          if ("layout/dialog_area_not_available_0".equals(tag)) {
            return new DialogAreaNotAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_area_not_available is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAREAS: {
          if ("layout/dialog_areas_0".equals(tag)) {
            return new DialogAreasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_areas is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMALERT: {
          if ("layout/dialog_custom_alert_0".equals(tag)) {
            return new DialogCustomAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMAIL: {
          if ("layout/dialog_email_0".equals(tag)) {
            return new DialogEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_email is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENDPARKING: {
          if ("layout/dialog_end_parking_0".equals(tag)) {
            return new DialogEndParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_end_parking is invalid. Received: " + tag);
        }
        // dialog_heads_up and dialog_heads_up_support are separate layouts with separate tags.
        // Because equals needs an exact match, the shorter tag never accepts the longer layout's
        // root.
        case  LAYOUT_DIALOGHEADSUP: {
          if ("layout/dialog_heads_up_0".equals(tag)) {
            return new DialogHeadsUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_heads_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEADSUPSUPPORT: {
          if ("layout/dialog_heads_up_support_0".equals(tag)) {
            return new DialogHeadsUpSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_heads_up_support is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIMITEDPERMITWEEKLYSCHEDULE: {
          if ("layout/dialog_limited_permit_weekly_schedule_0".equals(tag)) {
            return new DialogLimitedPermitWeeklyScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_permit_weekly_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONRATIONALEPERMISSION: {
          if ("layout/dialog_location_rationale_permission_0".equals(tag)) {
            return new DialogLocationRationalePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_rationale_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINSIGNUP: {
          if ("layout/dialog_login_signup_0".equals(tag)) {
            return new DialogLoginSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWSDETAILS: {
          if ("layout/dialog_news_details_0".equals(tag)) {
            return new DialogNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARKINGRECIEPT: {
          if ("layout/dialog_parking_reciept_0".equals(tag)) {
            return new DialogParkingRecieptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parking_reciept is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTS: {
          if ("layout/dialog_payments_0".equals(tag)) {
            return new DialogPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVEHICLES: {
          if ("layout/dialog_vehicles_0".equals(tag)) {
            return new DialogVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vehicles is invalid. Received: " + tag);
        }
        // The literal keeps the layout name exactly as its resource is spelled, so it matches the
        // key InnerLayoutIdLookup uses for the same layout.
        case  LAYOUT_FRAGEMNTFILTEREDHISTORY: {
          if ("layout/fragemnt_filtered_history_0".equals(tag)) {
            return new FragemntFilteredHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemnt_filtered_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMNTGRAPHHISTORY: {
          if ("layout/fragemnt_graph_history_0".equals(tag)) {
            return new FragemntGraphHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemnt_graph_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALREADYUSER: {
          if ("layout/fragment_already_user_0".equals(tag)) {
            return new FragmentAlreadyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_already_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYGUESTCARD: {
          if ("layout/fragment_apply_guest_card_0".equals(tag)) {
            return new FragmentApplyGuestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_guest_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREAGUIDE: {
          if ("layout/fragment_area_guide_0".equals(tag)) {
            return new FragmentAreaGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREAMANAGE: {
          if ("layout/fragment_area_manage_0".equals(tag)) {
            return new FragmentAreaManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_manage is invalid. Received: " + tag);
        }
        // fragment_area_manage, its availability slot layout and the slot title layout all share a
        // prefix. Only the full string matches, so each one builds its own binding class.
        case  LAYOUT_FRAGMENTAREAMANAGEAVAILABILITYSLOT: {
          if ("layout/fragment_area_manage_availability_slot_0".equals(tag)) {
            return new FragmentAreaManageAvailabilitySlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_manage_availability_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREAMANAGEAVAILABILITYSLOTTITLE: {
          if ("layout/fragment_area_manage_availability_slot_title_0".equals(tag)) {
            return new FragmentAreaManageAvailabilitySlotTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_manage_availability_slot_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREAMANAGESTEP1: {
          if ("layout/fragment_area_manage_step1_0".equals(tag)) {
            return new FragmentAreaManageStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_manage_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREAMANAGESTEP2: {
          if ("layout/fragment_area_manage_step2_0".equals(tag)) {
            return new FragmentAreaManageStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_manage_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREAMANAGESTEP3: {
          if ("layout/fragment_area_manage_step3_0".equals(tag)) {
            return new FragmentAreaManageStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_manage_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREAMANAGESTEP4: {
          if ("layout/fragment_area_manage_step4_0".equals(tag)) {
            return new FragmentAreaManageStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_manage_step4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENIMAGES: {
          if ("layout/fragment_fullscreen_images_0".equals(tag)) {
            return new FragmentFullscreenImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fullscreen_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTCARDDETAIL: {
          if ("layout/fragment_guest_card_detail_0".equals(tag)) {
            return new FragmentGuestCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_card_detail is invalid. Received: " + tag);
        }
        // Local number 50, the last case of the direct switch. A number past this point falls
        // through to the chunk routing.
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved in chunks of 50 by the helpers below
      int chunk = (localizedLayoutId - 1) / 50;
      // Integer division truncates. 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1, so every
      // number from 51 to 100 goes to the first helper.
      if (chunk == 1) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // 101 gives 100 / 50 = 2 and 107 gives 106 / 50 = 2. No known number reaches this code with
      // chunk 0, since 1 to 50 already returned or threw.
      if (chunk == 2) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP. Every number from 1 to
    // 107 returns a binding or throws above.
    return null;
  }

  /**
   * Resolves local numbers 51 to 100, one case each, with the same compare-then-construct rule as
   * the direct switch. The caller has already read and null-checked the tag, so this helper does
   * no null check of its own. If it were given null, equals would return false and the call would
   * end in IllegalArgumentException with "Received: null".
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local number, not the resource id, so these cases compare against the
    // LAYOUT_ constants.
    switch(internalId) {
      // fragment_home, number 51, is the first case here because the chunk arithmetic maps 51 to
      // this helper.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORD: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTWEBVIEW: {
        if ("layout/fragment_payment_webview_0".equals(tag)) {
          return new FragmentPaymentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINCODE: {
        if ("layout/fragment_pincode_0".equals(tag)) {
          return new FragmentPincodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pincode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATION: {
        if ("layout/fragment_reservation_0".equals(tag)) {
          return new FragmentReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTE: {
        if ("layout/fragment_route_0".equals(tag)) {
          return new FragmentRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDEMAIL: {
        if ("layout/fragment_send_email_0".equals(tag)) {
          return new FragmentSendEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSSERVICES: {
        if ("layout/fragment_terms_services_0".equals(tag)) {
          return new FragmentTermsServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEGUESTCARD: {
        if ("layout/fragment_use_guest_card_0".equals(tag)) {
          return new FragmentUseGuestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_guest_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERGUIDE: {
        if ("layout/fragment_user_guide_0".equals(tag)) {
          return new FragmentUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEGOOGLESEARCHADDRESS: {
        if ("layout/include_google_search_address_0".equals(tag)) {
          return new IncludeGoogleSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_google_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHISTORY: {
        if ("layout/include_history_0".equals(tag)) {
          return new IncludeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_history is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAINMENU: {
        if ("layout/include_main_menu_0".equals(tag)) {
          return new IncludeMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPUBLICAREADETAILS: {
        if ("layout/include_public_area_details_0".equals(tag)) {
          return new IncludePublicAreaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_public_area_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYROW: {
        if ("layout/item_activity_row_0".equals(tag)) {
          return new ItemActivityRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDANOTHERAREA: {
        if ("layout/item_add_another_area_0".equals(tag)) {
          return new ItemAddAnotherAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_another_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDANOTHERFREEADMISSION: {
        if ("layout/item_add_another_free_admission_0".equals(tag)) {
          return new ItemAddAnotherFreeAdmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_another_free_admission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDANOTHERPAYMENT: {
        if ("layout/item_add_another_payment_0".equals(tag)) {
          return new ItemAddAnotherPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_another_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDANOTHERVEHICLE: {
        if ("layout/item_add_another_vehicle_0".equals(tag)) {
          return new ItemAddAnotherVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_another_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYAREACARDPREIVILEGES: {
        if ("layout/item_apply_area_card_preivileges_0".equals(tag)) {
          return new ItemApplyAreaCardPreivilegesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_area_card_preivileges is invalid. Received: " + tag);
      }
      // item_area shares a prefix with item_area_docs, item_area_guest, item_area_guide and
      // item_area_title. Exact equality keeps each tag bound to one layout.
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREADOCS: {
        if ("layout/item_area_docs_0".equals(tag)) {
          return new ItemAreaDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_docs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREAGUEST: {
        if ("layout/item_area_guest_0".equals(tag)) {
          return new ItemAreaGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREAGUIDE: {
        if ("layout/item_area_guide_0".equals(tag)) {
          return new ItemAreaGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREATITLE: {
        if ("layout/item_area_title_0".equals(tag)) {
          return new ItemAreaTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIVIDER: {
        if ("layout/item_divider_0".equals(tag)) {
          return new ItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQCHILD: {
        if ("layout/item_faq_child_0".equals(tag)) {
          return new ItemFaqChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQPARENT: {
        if ("layout/item_faq_parent_0".equals(tag)) {
          return new ItemFaqParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERABLE: {
        if ("layout/item_filterable_0".equals(tag)) {
          return new ItemFilterableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filterable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREEADMISSION: {
        if ("layout/item_free_admission_0".equals(tag)) {
          return new ItemFreeAdmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_admission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREEADMISSIONTITLE: {
        if ("layout/item_free_admission_title_0".equals(tag)) {
          return new ItemFreeAdmissionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_admission_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFULLSCREENIMAGE: {
        if ("layout/item_full_screen_image_0".equals(tag)) {
          return new ItemFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_screen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPARKING: {
        if ("layout/item_multi_parking_0".equals(tag)) {
          return new ItemMultiParkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_parking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYAREAACTIVITYROW: {
        if ("layout/item_my_area_activity_row_0".equals(tag)) {
          return new ItemMyAreaActivityRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_area_activity_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVEHICLEACTIVITYROW: {
        if ("layout/item_my_vehicle_activity_row_0".equals(tag)) {
          return new ItemMyVehicleActivityRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_vehicle_activity_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWROW: {
        if ("layout/item_new_row_0".equals(tag)) {
          return new ItemNewRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENT: {
        if ("layout/item_payment_0".equals(tag)) {
          return new ItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTTITLE: {
        if ("layout/item_payment_title_0".equals(tag)) {
          return new ItemPaymentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERMITDOCS: {
        if ("layout/item_permit_docs_0".equals(tag)) {
          return new ItemPermitDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_permit_docs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULE: {
        if ("layout/item_schedule_0".equals(tag)) {
          return new ItemScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERCAR: {
        if ("layout/item_spinner_car_0".equals(tag)) {
          return new ItemSpinnerCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERPAYMENT: {
        if ("layout/item_spinner_payment_0".equals(tag)) {
          return new ItemSpinnerPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_payment is invalid. Received: " + tag);
      }
      // item_title and item_title_primary_bg are different layouts, so the tag
      // "layout/item_title_0" never builds ItemTitlePrimaryBgBindingImpl.
      case  LAYOUT_ITEMTITLE: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEPRIMARYBG: {
        if ("layout/item_title_primary_bg_0".equals(tag)) {
          return new ItemTitlePrimaryBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_primary_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLE: {
        if ("layout/item_vehicle_0".equals(tag)) {
          return new ItemVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
      }
      // Number 100, the last case of this helper. All fifty numbers from 51 to 100 have a case
      // here.
      case  LAYOUT_ITEMVEHICLEGUESTCARD: {
        if ("layout/item_vehicle_guest_card_0".equals(tag)) {
          return new ItemVehicleGuestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_guest_card is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100. getDataBinder never passes such a number to
    // this helper.
    return null;
  }

  /**
   * Resolves local numbers 101 to 107, the seven layouts left after the first two groups of fifty.
   * The contract matches internalGetViewDataBinding0: a known number returns a new binding or
   * throws IllegalArgumentException on a wrong tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A later layout added past 107 would need a case here, as well as its number in the lookup
    // table, for getDataBinder to build it.
    switch(internalId) {
      // item_vehicle_title, number 101, comes first because (101 - 1) / 50 is the first value of
      // 2.
      case  LAYOUT_ITEMVEHICLETITLE: {
        if ("layout/item_vehicle_title_0".equals(tag)) {
          return new ItemVehicleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKLYSCHEDULE: {
        if ("layout/item_weekly_schedule_0".equals(tag)) {
          return new ItemWeeklyScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weekly_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERVIEW: {
        if ("layout/marker_view_0".equals(tag)) {
          return new MarkerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERVIEWCARPARKEDPIN: {
        if ("layout/marker_view_car_parked_pin_0".equals(tag)) {
          return new MarkerViewCarParkedPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_view_car_parked_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERVIEWCENTERPIN: {
        if ("layout/marker_view_center_pin_0".equals(tag)) {
          return new MarkerViewCenterPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_view_center_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPLACESAUTOCOMP: {
        if ("layout/row_places_auto_comp_0".equals(tag)) {
          return new RowPlacesAutoCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_places_auto_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMPLESTYLES: {
        if ("layout/sample_styles_0".equals(tag)) {
          return new SampleStylesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_styles is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 107, which getDataBinder never passes here.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views, passed as an array. It looks up
   * the local number like the single-view form and requires the first view to carry a tag, but its
   * switch has no cases. A null or empty array, or an unknown layout, returns null at once. A
   * known layout throws RuntimeException if views[0] has no tag, and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read. Indexing an empty array would throw
    // ArrayIndexOutOfBoundsException, and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so every path that gets this far ends at the null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup. Its
   * first use runs that class's static block. The tags it accepts are the same literals
   * getDataBinder compares against.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. 0 is also the not-found answer, so callers
    // cannot tell a null tag from an unknown one.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/marker_view_0" gives R.layout.marker_view. An unlisted tag gives null,
    // which is turned into 0 rather than unboxed, because unboxing null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. SparseArray.get returns null
   * for a missing key, and that null is returned unchanged. Example: 7 gives "areaDto", 0 gives
   * "_all", and 26 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers the data binding runtime consults for layouts and variable ids outside
   * this one's tables. Here there is a single entry, the base adapters mapper from the androidx
   * data binding library. Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class. Java initializes a nested class on first access,
   * so the table is built when convertBrIdToString first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the ints 0 to 25. SparseArray holds them without boxing and looks them up by binary
     * search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is the data binding name "_all", which signals a change to every property of an
      // observed object. It sits in the table like any other id.
      sKeys.put(0, "_all");
      // The remaining ids run in steps of one. Their names are the strings convertBrIdToString
      // reports, for example when the runtime needs a readable name for a variable id.
      sKeys.put(1, "vehicleDto");
      sKeys.put(2, "newsDto");
      sKeys.put(3, "imagePath");
      sKeys.put(4, "title");
      sKeys.put(5, "signUp");
      sKeys.put(6, "resDto");
      sKeys.put(7, "areaDto");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "guideItem");
      sKeys.put(10, "paymentDto");
      sKeys.put(11, "areaSlot");
      sKeys.put(12, "predictionDto");
      sKeys.put(13, "weeklyDto");
      sKeys.put(14, "alreadyUser");
      sKeys.put(15, "detailDto");
      sKeys.put(16, "myVehicleItem");
      sKeys.put(17, "userDto");
      sKeys.put(18, "url");
      sKeys.put(19, "permitAreaDto");
      sKeys.put(20, "profileDto");
      sKeys.put(21, "contactsDto");
      sKeys.put(22, "scheduleDto");
      sKeys.put(23, "endResDto");
      sKeys.put(24, "detail");
      // 25 is the highest id put. Any larger or negative id makes convertBrIdToString return null.
      sKeys.put(25, "freeAdmissionDto");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder. Each key is the exact tag string a switch case
   * compares against, and each value is the R.layout id. Like InnerBrLookup it is a nested class,
   * so this map is built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The HashMap is boxed. It is keyed by the full tag string, "layout/" plus layout name plus
     * "_0", with one entry per layout put in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // A key spelled differently from its literal in getDataBinder would make getLayoutId return
      // 0 for a tag that getDataBinder accepts. The two must be changed together.
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/area_details_reservation_0", R.layout.area_details_reservation);
      sKeys.put("layout/bottom_menu_more_0", R.layout.bottom_menu_more);
      sKeys.put("layout/bottom_sheet_faq_0", R.layout.bottom_sheet_faq);
      sKeys.put("layout/bottom_sheet_invite_0", R.layout.bottom_sheet_invite);
      sKeys.put("layout/bottom_sheet_multi_parking_0", R.layout.bottom_sheet_multi_parking);
      sKeys.put("layout/bottom_sheet_profile_0", R.layout.bottom_sheet_profile);
      sKeys.put("layout/bottom_sheet_settings_0", R.layout.bottom_sheet_settings);
      sKeys.put("layout/bottom_sheet_support_0", R.layout.bottom_sheet_support);
      sKeys.put("layout/bottom_sheet_updates_0", R.layout.bottom_sheet_updates);
      sKeys.put("layout/chart_marker_item_0", R.layout.chart_marker_item);
      sKeys.put("layout/content_splash_0", R.layout.content_splash);
      sKeys.put("layout/custom_toast_0", R.layout.custom_toast);
      sKeys.put("layout/dialog_active_parking_0", R.layout.dialog_active_parking);
      sKeys.put("layout/dialog_activity_0", R.layout.dialog_activity);
      sKeys.put("layout/dialog_add_card_0", R.layout.dialog_add_card);
      sKeys.put("layout/dialog_address_detail_0", R.layout.dialog_address_detail);
      sKeys.put("layout/dialog_area_details_0", R.layout.dialog_area_details);
      sKeys.put("layout/dialog_area_not_available_0", R.layout.dialog_area_not_available);
      sKeys.put("layout/dialog_areas_0", R.layout.dialog_areas);
      sKeys.put("layout/dialog_custom_alert_0", R.layout.dialog_custom_alert);
      sKeys.put("layout/dialog_email_0", R.layout.dialog_email);
      sKeys.put("layout/dialog_end_parking_0", R.layout.dialog_end_parking);
      sKeys.put("layout/dialog_heads_up_0", R.layout.dialog_heads_up);
      sKeys.put("layout/dialog_heads_up_support_0", R.layout.dialog_heads_up_support);
      sKeys.put("layout/dialog_limited_permit_weekly_schedule_0", R.layout.dialog_limited_permit_weekly_schedule);
      sKeys.put("layout/dialog_location_rationale_permission_0", R.layout.dialog_location_rationale_permission);
      sKeys.put("layout/dialog_login_signup_0", R.layout.dialog_login_signup);
      sKeys.put("layout/dialog_news_details_0", R.layout.dialog_news_details);
      sKeys.put("layout/dialog_parking_reciept_0", R.layout.dialog_parking_reciept);
      sKeys.put("layout/dialog_payments_0", R.layout.dialog_payments);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_vehicles_0", R.layout.dialog_vehicles);
      // The key keeps the layout name exactly as the resource is spelled, so it equals the literal
      // compared in the direct switch.
      sKeys.put("layout/fragemnt_filtered_history_0", R.layout.fragemnt_filtered_history);
      sKeys.put("layout/fragemnt_graph_history_0", R.layout.fragemnt_graph_history);
      sKeys.put("layout/fragment_already_user_0", R.layout.fragment_already_user);
      sKeys.put("layout/fragment_apply_guest_card_0", R.layout.fragment_apply_guest_card);
      sKeys.put("layout/fragment_area_guide_0", R.layout.fragment_area_guide);
      sKeys.put("layout/fragment_area_manage_0", R.layout.fragment_area_manage);
      sKeys.put("layout/fragment_area_manage_availability_slot_0", R.layout.fragment_area_manage_availability_slot);
      sKeys.put("layout/fragment_area_manage_availability_slot_title_0", R.layout.fragment_area_manage_availability_slot_title);
      sKeys.put("layout/fragment_area_manage_step1_0", R.layout.fragment_area_manage_step1);
      sKeys.put("layout/fragment_area_manage_step2_0", R.layout.fragment_area_manage_step2);
      sKeys.put("layout/fragment_area_manage_step3_0", R.layout.fragment_area_manage_step3);
      sKeys.put("layout/fragment_area_manage_step4_0", R.layout.fragment_area_manage_step4);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_fullscreen_images_0", R.layout.fragment_fullscreen_images);
      sKeys.put("layout/fragment_guest_card_detail_0", R.layout.fragment_guest_card_detail);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      // fragment_home appears here with the same tag string the first chunk helper checks. That
      // lets the layout id found for this tag lead back to FragmentHomeBindingImpl.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_payment_webview_0", R.layout.fragment_payment_webview);
      sKeys.put("layout/fragment_pincode_0", R.layout.fragment_pincode);
      sKeys.put("layout/fragment_reservation_0", R.layout.fragment_reservation);
      sKeys.put("layout/fragment_route_0", R.layout.fragment_route);
      sKeys.put("layout/fragment_send_email_0", R.layout.fragment_send_email);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_terms_services_0", R.layout.fragment_terms_services);
      sKeys.put("layout/fragment_use_guest_card_0", R.layout.fragment_use_guest_card);
      sKeys.put("layout/fragment_user_guide_0", R.layout.fragment_user_guide);
      sKeys.put("layout/include_google_search_address_0", R.layout.include_google_search_address);
      sKeys.put("layout/include_history_0", R.layout.include_history);
      sKeys.put("layout/include_main_menu_0", R.layout.include_main_menu);
      sKeys.put("layout/include_public_area_details_0", R.layout.include_public_area_details);
      sKeys.put("layout/item_activity_row_0", R.layout.item_activity_row);
      sKeys.put("layout/item_add_another_area_0", R.layout.item_add_another_area);
      sKeys.put("layout/item_add_another_free_admission_0", R.layout.item_add_another_free_admission);
      sKeys.put("layout/item_add_another_payment_0", R.layout.item_add_another_payment);
      sKeys.put("layout/item_add_another_vehicle_0", R.layout.item_add_another_vehicle);
      sKeys.put("layout/item_apply_area_card_preivileges_0", R.layout.item_apply_area_card_preivileges);
      sKeys.put("layout/item_area_0", R.layout.item_area);
      sKeys.put("layout/item_area_docs_0", R.layout.item_area_docs);
      sKeys.put("layout/item_area_guest_0", R.layout.item_area_guest);
      sKeys.put("layout/item_area_guide_0", R.layout.item_area_guide);
      sKeys.put("layout/item_area_title_0", R.layout.item_area_title);
      sKeys.put("layout/item_divider_0", R.layout.item_divider);
      sKeys.put("layout/item_faq_child_0", R.layout.item_faq_child);
      sKeys.put("layout/item_faq_parent_0", R.layout.item_faq_parent);
      sKeys.put("layout/item_filterable_0", R.layout.item_filterable);
      sKeys.put("layout/item_free_admission_0", R.layout.item_free_admission);
      sKeys.put("layout/item_free_admission_title_0", R.layout.item_free_admission_title);
      sKeys.put("layout/item_full_screen_image_0", R.layout.item_full_screen_image);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_multi_parking_0", R.layout.item_multi_parking);
      sKeys.put("layout/item_my_area_activity_row_0", R.layout.item_my_area_activity_row);
      sKeys.put("layout/item_my_vehicle_activity_row_0", R.layout.item_my_vehicle_activity_row);
      sKeys.put("layout/item_new_row_0", R.layout.item_new_row);
      sKeys.put("layout/item_payment_0", R.layout.item_payment);
      sKeys.put("layout/item_payment_title_0", R.layout.item_payment_title);
      sKeys.put("layout/item_permit_docs_0", R.layout.item_permit_docs);
      sKeys.put("layout/item_schedule_0", R.layout.item_schedule);
      sKeys.put("layout/item_spinner_car_0", R.layout.item_spinner_car);
      sKeys.put("layout/item_spinner_payment_0", R.layout.item_spinner_payment);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/item_title_primary_bg_0", R.layout.item_title_primary_bg);
      sKeys.put("layout/item_vehicle_0", R.layout.item_vehicle);
      sKeys.put("layout/item_vehicle_guest_card_0", R.layout.item_vehicle_guest_card);
      sKeys.put("layout/item_vehicle_title_0", R.layout.item_vehicle_title);
      sKeys.put("layout/item_weekly_schedule_0", R.layout.item_weekly_schedule);
      sKeys.put("layout/marker_view_0", R.layout.marker_view);
      sKeys.put("layout/marker_view_car_parked_pin_0", R.layout.marker_view_car_parked_pin);
      sKeys.put("layout/marker_view_center_pin_0", R.layout.marker_view_center_pin);
      sKeys.put("layout/row_places_auto_comp_0", R.layout.row_places_auto_comp);
      // Last of the 107 entries, which mirror the layouts put in INTERNAL_LAYOUT_ID_LOOKUP entry
      // for entry. A layout id found through getLayoutId therefore has a local number in
      // getDataBinder.
      sKeys.put("layout/sample_styles_0", R.layout.sample_styles);
    }
  }
}
