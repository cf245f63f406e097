package app.application.corebuildandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.databinding.ActivitySharedExtensionBindingImpl;
import app.application.corebuildandroid.databinding.ActivityTestBindingImpl;
import app.application.corebuildandroid.databinding.ActivityWebviewBindingImpl;
import app.application.corebuildandroid.databinding.AdapterAppbrainListBindingImpl;
import app.application.corebuildandroid.databinding.AdapterAppmgmtConfiglistBindingImpl;
import app.application.corebuildandroid.databinding.AdapterBuildtimefeatureBindingImpl;
import app.application.corebuildandroid.databinding.AdapterHtmldisplayBindingImpl;
import app.application.corebuildandroid.databinding.AdapterImageContainerBindingImpl;
import app.application.corebuildandroid.databinding.AdapterLogBindingImpl;
import app.application.corebuildandroid.databinding.AdapterNonSwipeBindingImpl;
import app.application.corebuildandroid.databinding.AdapterPhotoBackBindingImpl;
import app.application.corebuildandroid.databinding.AdapterPhotoBindingImpl;
import app.application.corebuildandroid.databinding.AdapterPhotoalbumBindingImpl;
import app.application.corebuildandroid.databinding.AdapterScreenflowBindingImpl;
import app.application.corebuildandroid.databinding.AdapterTableflowBindingImpl;
import app.application.corebuildandroid.databinding.AdapterTestDemoBindingImpl;
import app.application.corebuildandroid.databinding.AdapterTwilioVideoBindingImpl;
import app.application.corebuildandroid.databinding.AdapterVoipcalllogBindingImpl;
import app.application.corebuildandroid.databinding.AdapterXapilistBindingImpl;
import app.application.corebuildandroid.databinding.AlertDialogMessageBindingImpl;
import app.application.corebuildandroid.databinding.AppviewNavigationBarBindingImpl;
import app.application.corebuildandroid.databinding.CameragallerypickerAlertdialogBindingImpl;
import app.application.corebuildandroid.databinding.ConfigControllerBindingImpl;
import app.application.corebuildandroid.databinding.ConfigNavigationBarBindingImpl;
import app.application.corebuildandroid.databinding.ContentCheckoutBindingImpl;
import app.application.corebuildandroid.databinding.DialogInputboxBindingImpl;
import app.application.corebuildandroid.databinding.DialogProgressLoaderBindingImpl;
import app.application.corebuildandroid.databinding.FragmentAllContactBindingImpl;
import app.application.corebuildandroid.databinding.FragmentAppmgmtBindingImpl;
import app.application.corebuildandroid.databinding.FragmentAppmgmtBleListBindingImpl;
import app.application.corebuildandroid.databinding.FragmentAppmgmtBuildtestdetailsBindingImpl;
import app.application.corebuildandroid.databinding.FragmentAppmgmtSettingslistBindingImpl;
import app.application.corebuildandroid.databinding.FragmentAppmgmtStripeTestBindingImpl;
import app.application.corebuildandroid.databinding.FragmentAppmgmtXapilistBindingImpl;
import app.application.corebuildandroid.databinding.FragmentAppmgmtXpidetailsBindingImpl;
import app.application.corebuildandroid.databinding.FragmentAppmgmtvideolistBindingImpl;
import app.application.corebuildandroid.databinding.FragmentBaseBindingImpl;
import app.application.corebuildandroid.databinding.FragmentBuildtimefeatureBindingImpl;
import app.application.corebuildandroid.databinding.FragmentBuildtimefeaturedetailsBindingImpl;
import app.application.corebuildandroid.databinding.FragmentContactlistBindingImpl;
import app.application.corebuildandroid.databinding.FragmentControllerInappPurchasesBindingImpl;
import app.application.corebuildandroid.databinding.FragmentDeliberateBindingImpl;
import app.application.corebuildandroid.databinding.FragmentFullscreenimageBindingImpl;
import app.application.corebuildandroid.databinding.FragmentFullscreenwebviewBindingImpl;
import app.application.corebuildandroid.databinding.FragmentImageannotationBindingImpl;
import app.application.corebuildandroid.databinding.FragmentImagelisterBindingImpl;
import app.application.corebuildandroid.databinding.FragmentInappPurchaseBindingImpl;
import app.application.corebuildandroid.databinding.FragmentMapBindingImpl;
import app.application.corebuildandroid.databinding.FragmentModalBindingImpl;
import app.application.corebuildandroid.databinding.FragmentScreenflowBindingImpl;
import app.application.corebuildandroid.databinding.FragmentSettingBindingImpl;
import app.application.corebuildandroid.databinding.FragmentSnowmarkerBindingImpl;
import app.application.corebuildandroid.databinding.FragmentTableBindingImpl;
import app.application.corebuildandroid.databinding.FragmentVideoBindingImpl;
import app.application.corebuildandroid.databinding.FragmentVideobuilderRerankBindingImpl;
import app.application.corebuildandroid.databinding.FragmentXapiconfiglistBindingImpl;
import app.application.corebuildandroid.databinding.FragmentXapiimagelistBindingImpl;
import app.application.corebuildandroid.databinding.HomeActivityBindingImpl;
import app.application.corebuildandroid.databinding.ImageAnimationFragmentBindingImpl;
import app.application.corebuildandroid.databinding.InviteUserHeaderItemBindingImpl;
import app.application.corebuildandroid.databinding.LayoutAudioRecorderBindingImpl;
import app.application.corebuildandroid.databinding.LayoutCameraBindingImpl;
import app.application.corebuildandroid.databinding.LayoutDualcameraBindingImpl;
import app.application.corebuildandroid.databinding.LayoutPhotoalbumBindingImpl;
import app.application.corebuildandroid.databinding.LayoutToastBindingImpl;
import app.application.corebuildandroid.databinding.LayoutVideoBuilderBindingImpl;
import app.application.corebuildandroid.databinding.LayoutVideoRecorderBindingImpl;
import app.application.corebuildandroid.databinding.LayoutVideoviewBindingImpl;
import app.application.corebuildandroid.databinding.ListTabBindingImpl;
import app.application.corebuildandroid.databinding.ManagementControllBindingImpl;
import app.application.corebuildandroid.databinding.MapSnipetBindingImpl;
import app.application.corebuildandroid.databinding.MsListItemBindingImpl;
import app.application.corebuildandroid.databinding.PopupAnnotationPensizeBindingImpl;
import app.application.corebuildandroid.databinding.PopupLocationUserDetailsBindingImpl;
import app.application.corebuildandroid.databinding.PopupSegmenteditorNavigationBindingImpl;
import app.application.corebuildandroid.databinding.ProgressLayoutWhiteBindingImpl;
import app.application.corebuildandroid.databinding.RowAdapterAppmgmtBuildtestBindingImpl;
import app.application.corebuildandroid.databinding.RowAdapterBleListBindingImpl;
import app.application.corebuildandroid.databinding.RowAdapterBundleassetsBindingImpl;
import app.application.corebuildandroid.databinding.RowAdapterSettingBindingImpl;
import app.application.corebuildandroid.databinding.RowAddContactBindingImpl;
import app.application.corebuildandroid.databinding.RowAllContectBindingImpl;
import app.application.corebuildandroid.databinding.RowAlluserInviteBindingImpl;
import app.application.corebuildandroid.databinding.RowAppbrainBanneradBindingImpl;
import app.application.corebuildandroid.databinding.RowAppbrainListBindingImpl;
import app.application.corebuildandroid.databinding.RowArworldviewBindingImpl;
import app.application.corebuildandroid.databinding.RowChildBleCharBindingImpl;
import app.application.corebuildandroid.databinding.RowContactlistBindingImpl;
import app.application.corebuildandroid.databinding.RowCustomSpinnerBindingImpl;
import app.application.corebuildandroid.databinding.RowDialerImageBindingImpl;
import app.application.corebuildandroid.databinding.RowDraglogoBindingImpl;
import app.application.corebuildandroid.databinding.RowHeaderAppmgmtConfigactionBindingImpl;
import app.application.corebuildandroid.databinding.RowHeaderAppmgmtImagesBindingImpl;
import app.application.corebuildandroid.databinding.RowHeaderBleCharBindingImpl;
import app.application.corebuildandroid.databinding.RowHtmldisplayBindingImpl;
import app.application.corebuildandroid.databinding.RowImagelisterBindingImpl;
import app.application.corebuildandroid.databinding.RowImagesGalleryBindingImpl;
import app.application.corebuildandroid.databinding.RowInappListBindingImpl;
import app.application.corebuildandroid.databinding.RowInlinescrollBindingImpl;
import app.application.corebuildandroid.databinding.RowLinesliderBindingImpl;
import app.application.corebuildandroid.databinding.RowListTabBindingImpl;
import app.application.corebuildandroid.databinding.RowManagementControllerBindingImpl;
import app.application.corebuildandroid.databinding.RowMapDateBindingImpl;
import app.application.corebuildandroid.databinding.RowMapNameBindingImpl;
import app.application.corebuildandroid.databinding.RowMarkerItemsBindingImpl;
import app.application.corebuildandroid.databinding.RowMoreAdapterBindingImpl;
import app.application.corebuildandroid.databinding.RowPaginationBindingImpl;
import app.application.corebuildandroid.databinding.RowRatingbarviewBindingImpl;
import app.application.corebuildandroid.databinding.RowRowviewBindingImpl;
import app.application.corebuildandroid.databinding.RowScrollgroupBindingImpl;
import app.application.corebuildandroid.databinding.RowSpinnerTextviewBindingImpl;
import app.application.corebuildandroid.databinding.RowTwilioVideoBindingImpl;
import app.application.corebuildandroid.databinding.RowTypeVideoBindingImpl;
import app.application.corebuildandroid.databinding.RowVideobuilderRerankBindingImpl;
import app.application.corebuildandroid.databinding.RowVoipBindingImpl;
import app.application.corebuildandroid.databinding.RowWebviewBindingImpl;
import app.application.corebuildandroid.databinding.RowYoutubeBindingImpl;
import app.application.corebuildandroid.databinding.SapretarLineBindingImpl;
import app.application.corebuildandroid.databinding.SwipeitemLeftRightBindingImpl;
import app.application.corebuildandroid.databinding.TestBindingImpl;
import app.application.corebuildandroid.databinding.TestDemoBindingImpl;
import app.application.corebuildandroid.databinding.XapiPopupRetryBindingImpl;
import app.application.corebuildandroid.databinding.XapiPopupviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSHAREDEXTENSION = 1;

  private static final int LAYOUT_ACTIVITYTEST = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_ADAPTERAPPBRAINLIST = 4;

  private static final int LAYOUT_ADAPTERAPPMGMTCONFIGLIST = 5;

  private static final int LAYOUT_ADAPTERBUILDTIMEFEATURE = 6;

  private static final int LAYOUT_ADAPTERHTMLDISPLAY = 7;

  private static final int LAYOUT_ADAPTERIMAGECONTAINER = 8;

  private static final int LAYOUT_ADAPTERLOG = 9;

  private static final int LAYOUT_ADAPTERNONSWIPE = 10;

  private static final int LAYOUT_ADAPTERPHOTO = 11;

  private static final int LAYOUT_ADAPTERPHOTOALBUM = 13;

  private static final int LAYOUT_ADAPTERPHOTOBACK = 12;

  private static final int LAYOUT_ADAPTERSCREENFLOW = 14;

  private static final int LAYOUT_ADAPTERTABLEFLOW = 15;

  private static final int LAYOUT_ADAPTERTESTDEMO = 16;

  private static final int LAYOUT_ADAPTERTWILIOVIDEO = 17;

  private static final int LAYOUT_ADAPTERVOIPCALLLOG = 18;

  private static final int LAYOUT_ADAPTERXAPILIST = 19;

  private static final int LAYOUT_ALERTDIALOGMESSAGE = 20;

  private static final int LAYOUT_APPVIEWNAVIGATIONBAR = 21;

  private static final int LAYOUT_CAMERAGALLERYPICKERALERTDIALOG = 22;

  private static final int LAYOUT_CONFIGCONTROLLER = 23;

  private static final int LAYOUT_CONFIGNAVIGATIONBAR = 24;

  private static final int LAYOUT_CONTENTCHECKOUT = 25;

  private static final int LAYOUT_DIALOGINPUTBOX = 26;

  private static final int LAYOUT_DIALOGPROGRESSLOADER = 27;

  private static final int LAYOUT_FRAGMENTALLCONTACT = 28;

  private static final int LAYOUT_FRAGMENTAPPMGMT = 29;

  private static final int LAYOUT_FRAGMENTAPPMGMTBLELIST = 30;

  private static final int LAYOUT_FRAGMENTAPPMGMTBUILDTESTDETAILS = 31;

  private static final int LAYOUT_FRAGMENTAPPMGMTSETTINGSLIST = 32;

  private static final int LAYOUT_FRAGMENTAPPMGMTSTRIPETEST = 33;

  private static final int LAYOUT_FRAGMENTAPPMGMTVIDEOLIST = 36;

  private static final int LAYOUT_FRAGMENTAPPMGMTXAPILIST = 34;

  private static final int LAYOUT_FRAGMENTAPPMGMTXPIDETAILS = 35;

  private static final int LAYOUT_FRAGMENTBASE = 37;

  private static final int LAYOUT_FRAGMENTBUILDTIMEFEATURE = 38;

  private static final int LAYOUT_FRAGMENTBUILDTIMEFEATUREDETAILS = 39;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 40;

  private static final int LAYOUT_FRAGMENTCONTROLLERINAPPPURCHASES = 41;

  private static final int LAYOUT_FRAGMENTDELIBERATE = 42;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGE = 43;

  private static final int LAYOUT_FRAGMENTFULLSCREENWEBVIEW = 44;

  private static final int LAYOUT_FRAGMENTIMAGEANNOTATION = 45;

  private static final int LAYOUT_FRAGMENTIMAGELISTER = 46;

  private static final int LAYOUT_FRAGMENTINAPPPURCHASE = 47;

  private static final int LAYOUT_FRAGMENTMAP = 48;

  private static final int LAYOUT_FRAGMENTMODAL = 49;

  private static final int LAYOUT_FRAGMENTSCREENFLOW = 50;

  private static final int LAYOUT_FRAGMENTSETTING = 51;

  private static final int LAYOUT_FRAGMENTSNOWMARKER = 52;

  private static final int LAYOUT_FRAGMENTTABLE = 53;

  private static final int LAYOUT_FRAGMENTVIDEO = 54;

  private static final int LAYOUT_FRAGMENTVIDEOBUILDERRERANK = 55;

  private static final int LAYOUT_FRAGMENTXAPICONFIGLIST = 56;

  private static final int LAYOUT_FRAGMENTXAPIIMAGELIST = 57;

  private static final int LAYOUT_HOMEACTIVITY = 58;

  private static final int LAYOUT_IMAGEANIMATIONFRAGMENT = 59;

  private static final int LAYOUT_INVITEUSERHEADERITEM = 60;

  private static final int LAYOUT_LAYOUTAUDIORECORDER = 61;

  private static final int LAYOUT_LAYOUTCAMERA = 62;

  private static final int LAYOUT_LAYOUTDUALCAMERA = 63;

  private static final int LAYOUT_LAYOUTPHOTOALBUM = 64;

  private static final int LAYOUT_LAYOUTTOAST = 65;

  private static final int LAYOUT_LAYOUTVIDEOBUILDER = 66;

  private static final int LAYOUT_LAYOUTVIDEORECORDER = 67;

  private static final int LAYOUT_LAYOUTVIDEOVIEW = 68;

  private static final int LAYOUT_LISTTAB = 69;

  private static final int LAYOUT_MANAGEMENTCONTROLL = 70;

  private static final int LAYOUT_MAPSNIPET = 71;

  private static final int LAYOUT_MSLISTITEM = 72;

  private static final int LAYOUT_POPUPANNOTATIONPENSIZE = 73;

  private static final int LAYOUT_POPUPLOCATIONUSERDETAILS = 74;

  private static final int LAYOUT_POPUPSEGMENTEDITORNAVIGATION = 75;

  private static final int LAYOUT_PROGRESSLAYOUTWHITE = 76;

  private static final int LAYOUT_ROWADAPTERAPPMGMTBUILDTEST = 77;

  private static final int LAYOUT_ROWADAPTERBLELIST = 78;

  private static final int LAYOUT_ROWADAPTERBUNDLEASSETS = 79;

  private static final int LAYOUT_ROWADAPTERSETTING = 80;

  private static final int LAYOUT_ROWADDCONTACT = 81;

  private static final int LAYOUT_ROWALLCONTECT = 82;

  private static final int LAYOUT_ROWALLUSERINVITE = 83;

  private static final int LAYOUT_ROWAPPBRAINBANNERAD = 84;

  private static final int LAYOUT_ROWAPPBRAINLIST = 85;

  private static final int LAYOUT_ROWARWORLDVIEW = 86;

  private static final int LAYOUT_ROWCHILDBLECHAR = 87;

  private static final int LAYOUT_ROWCONTACTLIST = 88;

  private static final int LAYOUT_ROWCUSTOMSPINNER = 89;

  private static final int LAYOUT_ROWDIALERIMAGE = 90;

  private static final int LAYOUT_ROWDRAGLOGO = 91;

  private static final int LAYOUT_ROWHEADERAPPMGMTCONFIGACTION = 92;

  private static final int LAYOUT_ROWHEADERAPPMGMTIMAGES = 93;

  private static final int LAYOUT_ROWHEADERBLECHAR = 94;

  private static final int LAYOUT_ROWHTMLDISPLAY = 95;

  private static final int LAYOUT_ROWIMAGELISTER = 96;

  private static final int LAYOUT_ROWIMAGESGALLERY = 97;

  private static final int LAYOUT_ROWINAPPLIST = 98;

  private static final int LAYOUT_ROWINLINESCROLL = 99;

  private static final int LAYOUT_ROWLINESLIDER = 100;

  private static final int LAYOUT_ROWLISTTAB = 101;

  private static final int LAYOUT_ROWMANAGEMENTCONTROLLER = 102;

  private static final int LAYOUT_ROWMAPDATE = 103;

  private static final int LAYOUT_ROWMAPNAME = 104;

  private static final int LAYOUT_ROWMARKERITEMS = 105;

  private static final int LAYOUT_ROWMOREADAPTER = 106;

  private static final int LAYOUT_ROWPAGINATION = 107;

  private static final int LAYOUT_ROWRATINGBARVIEW = 108;

  private static final int LAYOUT_ROWROWVIEW = 109;

  private static final int LAYOUT_ROWSCROLLGROUP = 110;

  private static final int LAYOUT_ROWSPINNERTEXTVIEW = 111;

  private static final int LAYOUT_ROWTWILIOVIDEO = 112;

  private static final int LAYOUT_ROWTYPEVIDEO = 113;

  private static final int LAYOUT_ROWVIDEOBUILDERRERANK = 114;

  private static final int LAYOUT_ROWVOIP = 115;

  private static final int LAYOUT_ROWWEBVIEW = 116;

  private static final int LAYOUT_ROWYOUTUBE = 117;

  private static final int LAYOUT_SAPRETARLINE = 118;

  private static final int LAYOUT_SWIPEITEMLEFTRIGHT = 119;

  private static final int LAYOUT_TEST = 120;

  private static final int LAYOUT_TESTDEMO = 121;

  private static final int LAYOUT_XAPIPOPUPRETRY = 122;

  private static final int LAYOUT_XAPIPOPUPVIEW = 123;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shared_extension, LAYOUT_ACTIVITYSHAREDEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appbrain_list, LAYOUT_ADAPTERAPPBRAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appmgmt_configlist, LAYOUT_ADAPTERAPPMGMTCONFIGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_buildtimefeature, LAYOUT_ADAPTERBUILDTIMEFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_htmldisplay, LAYOUT_ADAPTERHTMLDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_container, LAYOUT_ADAPTERIMAGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_log, LAYOUT_ADAPTERLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_non_swipe, LAYOUT_ADAPTERNONSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_photo, LAYOUT_ADAPTERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_photo_back, LAYOUT_ADAPTERPHOTOBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_photoalbum, LAYOUT_ADAPTERPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_screenflow, LAYOUT_ADAPTERSCREENFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tableflow, LAYOUT_ADAPTERTABLEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_test_demo, LAYOUT_ADAPTERTESTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_twilio_video, LAYOUT_ADAPTERTWILIOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_voipcalllog, LAYOUT_ADAPTERVOIPCALLLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_xapilist, LAYOUT_ADAPTERXAPILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_message, LAYOUT_ALERTDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appview_navigation_bar, LAYOUT_APPVIEWNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cameragallerypicker_alertdialog, LAYOUT_CAMERAGALLERYPICKERALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_controller, LAYOUT_CONFIGCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_navigation_bar, LAYOUT_CONFIGNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout, LAYOUT_CONTENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inputbox, LAYOUT_DIALOGINPUTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_loader, LAYOUT_DIALOGPROGRESSLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_contact, LAYOUT_FRAGMENTALLCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appmgmt, LAYOUT_FRAGMENTAPPMGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appmgmt_ble_list, LAYOUT_FRAGMENTAPPMGMTBLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appmgmt_buildtestdetails, LAYOUT_FRAGMENTAPPMGMTBUILDTESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appmgmt_settingslist, LAYOUT_FRAGMENTAPPMGMTSETTINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appmgmt_stripe_test, LAYOUT_FRAGMENTAPPMGMTSTRIPETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appmgmt_xapilist, LAYOUT_FRAGMENTAPPMGMTXAPILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appmgmt_xpidetails, LAYOUT_FRAGMENTAPPMGMTXPIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appmgmtvideolist, LAYOUT_FRAGMENTAPPMGMTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buildtimefeature, LAYOUT_FRAGMENTBUILDTIMEFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buildtimefeaturedetails, LAYOUT_FRAGMENTBUILDTIMEFEATUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contactlist, LAYOUT_FRAGMENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_controller_inapp_purchases, LAYOUT_FRAGMENTCONTROLLERINAPPPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliberate, LAYOUT_FRAGMENTDELIBERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreenimage, LAYOUT_FRAGMENTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreenwebview, LAYOUT_FRAGMENTFULLSCREENWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imageannotation, LAYOUT_FRAGMENTIMAGEANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imagelister, LAYOUT_FRAGMENTIMAGELISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inapp_purchase, LAYOUT_FRAGMENTINAPPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modal, LAYOUT_FRAGMENTMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screenflow, LAYOUT_FRAGMENTSCREENFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_snowmarker, LAYOUT_FRAGMENTSNOWMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table, LAYOUT_FRAGMENTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videobuilder_rerank, LAYOUT_FRAGMENTVIDEOBUILDERRERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xapiconfiglist, LAYOUT_FRAGMENTXAPICONFIGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xapiimagelist, LAYOUT_FRAGMENTXAPIIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_animation_fragment, LAYOUT_IMAGEANIMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_user_header_item, LAYOUT_INVITEUSERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_recorder, LAYOUT_LAYOUTAUDIORECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera, LAYOUT_LAYOUTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dualcamera, LAYOUT_LAYOUTDUALCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photoalbum, LAYOUT_LAYOUTPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_builder, LAYOUT_LAYOUTVIDEOBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_recorder, LAYOUT_LAYOUTVIDEORECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_videoview, LAYOUT_LAYOUTVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_tab, LAYOUT_LISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.management_controll, LAYOUT_MANAGEMENTCONTROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_snipet, LAYOUT_MAPSNIPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ms__list_item, LAYOUT_MSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_annotation_pensize, LAYOUT_POPUPANNOTATIONPENSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_location_user_details, LAYOUT_POPUPLOCATIONUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_segmenteditor_navigation, LAYOUT_POPUPSEGMENTEDITORNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_layout_white, LAYOUT_PROGRESSLAYOUTWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_adapter_appmgmt_buildtest, LAYOUT_ROWADAPTERAPPMGMTBUILDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_adapter_ble_list, LAYOUT_ROWADAPTERBLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_adapter_bundleassets, LAYOUT_ROWADAPTERBUNDLEASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_adapter_setting, LAYOUT_ROWADAPTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_contact, LAYOUT_ROWADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_contect, LAYOUT_ROWALLCONTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_alluser_invite, LAYOUT_ROWALLUSERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_appbrain_bannerad, LAYOUT_ROWAPPBRAINBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_appbrain_list, LAYOUT_ROWAPPBRAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_arworldview, LAYOUT_ROWARWORLDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_child_ble_char, LAYOUT_ROWCHILDBLECHAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_contactlist, LAYOUT_ROWCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner, LAYOUT_ROWCUSTOMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dialer_image, LAYOUT_ROWDIALERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_draglogo, LAYOUT_ROWDRAGLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header_appmgmt_configaction, LAYOUT_ROWHEADERAPPMGMTCONFIGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header_appmgmt_images, LAYOUT_ROWHEADERAPPMGMTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header_ble_char, LAYOUT_ROWHEADERBLECHAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_htmldisplay, LAYOUT_ROWHTMLDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_imagelister, LAYOUT_ROWIMAGELISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_images_gallery, LAYOUT_ROWIMAGESGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inapp_list, LAYOUT_ROWINAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inlinescroll, LAYOUT_ROWINLINESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lineslider, LAYOUT_ROWLINESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_tab, LAYOUT_ROWLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_management_controller, LAYOUT_ROWMANAGEMENTCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_map_date, LAYOUT_ROWMAPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_map_name, LAYOUT_ROWMAPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_marker_items, LAYOUT_ROWMARKERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_more_adapter, LAYOUT_ROWMOREADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pagination, LAYOUT_ROWPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ratingbarview, LAYOUT_ROWRATINGBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rowview, LAYOUT_ROWROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_scrollgroup, LAYOUT_ROWSCROLLGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_textview, LAYOUT_ROWSPINNERTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_twilio_video, LAYOUT_ROWTWILIOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_type_video, LAYOUT_ROWTYPEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_videobuilder_rerank, LAYOUT_ROWVIDEOBUILDERRERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_voip, LAYOUT_ROWVOIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_webview, LAYOUT_ROWWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_youtube, LAYOUT_ROWYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sapretar_line, LAYOUT_SAPRETARLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipeitem_left_right, LAYOUT_SWIPEITEMLEFTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_demo, LAYOUT_TESTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xapi_popup_retry, LAYOUT_XAPIPOPUPRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xapi_popupview, LAYOUT_XAPIPOPUPVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHAREDEXTENSION: {
          if ("layout/activity_shared_extension_0".equals(tag)) {
            return new ActivitySharedExtensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shared_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAPPBRAINLIST: {
          if ("layout/adapter_appbrain_list_0".equals(tag)) {
            return new AdapterAppbrainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_appbrain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAPPMGMTCONFIGLIST: {
          if ("layout/adapter_appmgmt_configlist_0".equals(tag)) {
            return new AdapterAppmgmtConfiglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_appmgmt_configlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBUILDTIMEFEATURE: {
          if ("layout/adapter_buildtimefeature_0".equals(tag)) {
            return new AdapterBuildtimefeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_buildtimefeature is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHTMLDISPLAY: {
          if ("layout/adapter_htmldisplay_0".equals(tag)) {
            return new AdapterHtmldisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_htmldisplay is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGECONTAINER: {
          if ("layout/adapter_image_container_0".equals(tag)) {
            return new AdapterImageContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLOG: {
          if ("layout/adapter_log_0".equals(tag)) {
            return new AdapterLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNONSWIPE: {
          if ("layout/adapter_non_swipe_0".equals(tag)) {
            return new AdapterNonSwipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_non_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPHOTO: {
          if ("layout/adapter_photo_0".equals(tag)) {
            return new AdapterPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPHOTOBACK: {
          if ("layout/adapter_photo_back_0".equals(tag)) {
            return new AdapterPhotoBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_photo_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPHOTOALBUM: {
          if ("layout/adapter_photoalbum_0".equals(tag)) {
            return new AdapterPhotoalbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_photoalbum is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCREENFLOW: {
          if ("layout/adapter_screenflow_0".equals(tag)) {
            return new AdapterScreenflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_screenflow is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTABLEFLOW: {
          if ("layout/adapter_tableflow_0".equals(tag)) {
            return new AdapterTableflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tableflow is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTESTDEMO: {
          if ("layout/adapter_test_demo_0".equals(tag)) {
            return new AdapterTestDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_test_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTWILIOVIDEO: {
          if ("layout/adapter_twilio_video_0".equals(tag)) {
            return new AdapterTwilioVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_twilio_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVOIPCALLLOG: {
          if ("layout/adapter_voipcalllog_0".equals(tag)) {
            return new AdapterVoipcalllogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_voipcalllog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERXAPILIST: {
          if ("layout/adapter_xapilist_0".equals(tag)) {
            return new AdapterXapilistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_xapilist is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGMESSAGE: {
          if ("layout/alert_dialog_message_0".equals(tag)) {
            return new AlertDialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWNAVIGATIONBAR: {
          if ("layout/appview_navigation_bar_0".equals(tag)) {
            return new AppviewNavigationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appview_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAGALLERYPICKERALERTDIALOG: {
          if ("layout/cameragallerypicker_alertdialog_0".equals(tag)) {
            return new CameragallerypickerAlertdialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cameragallerypicker_alertdialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGCONTROLLER: {
          if ("layout/config_controller_0".equals(tag)) {
            return new ConfigControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGNAVIGATIONBAR: {
          if ("layout/config_navigation_bar_0".equals(tag)) {
            return new ConfigNavigationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCHECKOUT: {
          if ("layout/content_checkout_0".equals(tag)) {
            return new ContentCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTBOX: {
          if ("layout/dialog_inputbox_0".equals(tag)) {
            return new DialogInputboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inputbox is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSLOADER: {
          if ("layout/dialog_progress_loader_0".equals(tag)) {
            return new DialogProgressLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCONTACT: {
          if ("layout/fragment_all_contact_0".equals(tag)) {
            return new FragmentAllContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMGMT: {
          if ("layout/fragment_appmgmt_0".equals(tag)) {
            return new FragmentAppmgmtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appmgmt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMGMTBLELIST: {
          if ("layout/fragment_appmgmt_ble_list_0".equals(tag)) {
            return new FragmentAppmgmtBleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appmgmt_ble_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMGMTBUILDTESTDETAILS: {
          if ("layout/fragment_appmgmt_buildtestdetails_0".equals(tag)) {
            return new FragmentAppmgmtBuildtestdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appmgmt_buildtestdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMGMTSETTINGSLIST: {
          if ("layout/fragment_appmgmt_settingslist_0".equals(tag)) {
            return new FragmentAppmgmtSettingslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appmgmt_settingslist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMGMTSTRIPETEST: {
          if ("layout/fragment_appmgmt_stripe_test_0".equals(tag)) {
            return new FragmentAppmgmtStripeTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appmgmt_stripe_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMGMTXAPILIST: {
          if ("layout/fragment_appmgmt_xapilist_0".equals(tag)) {
            return new FragmentAppmgmtXapilistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appmgmt_xapilist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMGMTXPIDETAILS: {
          if ("layout/fragment_appmgmt_xpidetails_0".equals(tag)) {
            return new FragmentAppmgmtXpidetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appmgmt_xpidetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMGMTVIDEOLIST: {
          if ("layout/fragment_appmgmtvideolist_0".equals(tag)) {
            return new FragmentAppmgmtvideolistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appmgmtvideolist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILDTIMEFEATURE: {
          if ("layout/fragment_buildtimefeature_0".equals(tag)) {
            return new FragmentBuildtimefeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buildtimefeature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILDTIMEFEATUREDETAILS: {
          if ("layout/fragment_buildtimefeaturedetails_0".equals(tag)) {
            return new FragmentBuildtimefeaturedetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buildtimefeaturedetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTLIST: {
          if ("layout/fragment_contactlist_0".equals(tag)) {
            return new FragmentContactlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contactlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROLLERINAPPPURCHASES: {
          if ("layout/fragment_controller_inapp_purchases_0".equals(tag)) {
            return new FragmentControllerInappPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_controller_inapp_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIBERATE: {
          if ("layout/fragment_deliberate_0".equals(tag)) {
            return new FragmentDeliberateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deliberate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENIMAGE: {
          if ("layout/fragment_fullscreenimage_0".equals(tag)) {
            return new FragmentFullscreenimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fullscreenimage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENWEBVIEW: {
          if ("layout/fragment_fullscreenwebview_0".equals(tag)) {
            return new FragmentFullscreenwebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fullscreenwebview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEANNOTATION: {
          if ("layout/fragment_imageannotation_0".equals(tag)) {
            return new FragmentImageannotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imageannotation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGELISTER: {
          if ("layout/fragment_imagelister_0".equals(tag)) {
            return new FragmentImagelisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imagelister is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINAPPPURCHASE: {
          if ("layout/fragment_inapp_purchase_0".equals(tag)) {
            return new FragmentInappPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inapp_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODAL: {
          if ("layout/fragment_modal_0".equals(tag)) {
            return new FragmentModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENFLOW: {
          if ("layout/fragment_screenflow_0".equals(tag)) {
            return new FragmentScreenflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screenflow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNOWMARKER: {
          if ("layout/fragment_snowmarker_0".equals(tag)) {
            return new FragmentSnowmarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snowmarker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLE: {
          if ("layout/fragment_table_0".equals(tag)) {
            return new FragmentTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOBUILDERRERANK: {
          if ("layout/fragment_videobuilder_rerank_0".equals(tag)) {
            return new FragmentVideobuilderRerankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videobuilder_rerank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXAPICONFIGLIST: {
          if ("layout/fragment_xapiconfiglist_0".equals(tag)) {
            return new FragmentXapiconfiglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xapiconfiglist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXAPIIMAGELIST: {
          if ("layout/fragment_xapiimagelist_0".equals(tag)) {
            return new FragmentXapiimagelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xapiimagelist is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEANIMATIONFRAGMENT: {
          if ("layout/image_animation_fragment_0".equals(tag)) {
            return new ImageAnimationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_animation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEUSERHEADERITEM: {
          if ("layout/invite_user_header_item_0".equals(tag)) {
            return new InviteUserHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_user_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIORECORDER: {
          if ("layout/layout_audio_recorder_0".equals(tag)) {
            return new LayoutAudioRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERA: {
          if ("layout/layout_camera_0".equals(tag)) {
            return new LayoutCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDUALCAMERA: {
          if ("layout/layout_dualcamera_0".equals(tag)) {
            return new LayoutDualcameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dualcamera is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOALBUM: {
          if ("layout/layout_photoalbum_0".equals(tag)) {
            return new LayoutPhotoalbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photoalbum is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOAST: {
          if ("layout/layout_toast_0".equals(tag)) {
            return new LayoutToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOBUILDER: {
          if ("layout/layout_video_builder_0".equals(tag)) {
            return new LayoutVideoBuilderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_builder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEORECORDER: {
          if ("layout/layout_video_recorder_0".equals(tag)) {
            return new LayoutVideoRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOVIEW: {
          if ("layout/layout_videoview_0".equals(tag)) {
            return new LayoutVideoviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_videoview is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTAB: {
          if ("layout/list_tab_0".equals(tag)) {
            return new ListTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEMENTCONTROLL: {
          if ("layout/management_controll_0".equals(tag)) {
            return new ManagementControllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for management_controll is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSNIPET: {
          if ("layout/map_snipet_0".equals(tag)) {
            return new MapSnipetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_snipet is invalid. Received: " + tag);
        }
        case  LAYOUT_MSLISTITEM: {
          if ("layout/ms__list_item_0".equals(tag)) {
            return new MsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ms__list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPANNOTATIONPENSIZE: {
          if ("layout/popup_annotation_pensize_0".equals(tag)) {
            return new PopupAnnotationPensizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_annotation_pensize is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLOCATIONUSERDETAILS: {
          if ("layout/popup_location_user_details_0".equals(tag)) {
            return new PopupLocationUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_location_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSEGMENTEDITORNAVIGATION: {
          if ("layout/popup_segmenteditor_navigation_0".equals(tag)) {
            return new PopupSegmenteditorNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_segmenteditor_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUTWHITE: {
          if ("layout/progress_layout_white_0".equals(tag)) {
            return new ProgressLayoutWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADAPTERAPPMGMTBUILDTEST: {
          if ("layout/row_adapter_appmgmt_buildtest_0".equals(tag)) {
            return new RowAdapterAppmgmtBuildtestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_adapter_appmgmt_buildtest is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADAPTERBLELIST: {
          if ("layout/row_adapter_ble_list_0".equals(tag)) {
            return new RowAdapterBleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_adapter_ble_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADAPTERBUNDLEASSETS: {
          if ("layout/row_adapter_bundleassets_0".equals(tag)) {
            return new RowAdapterBundleassetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_adapter_bundleassets is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADAPTERSETTING: {
          if ("layout/row_adapter_setting_0".equals(tag)) {
            return new RowAdapterSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_adapter_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADDCONTACT: {
          if ("layout/row_add_contact_0".equals(tag)) {
            return new RowAddContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_add_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALLCONTECT: {
          if ("layout/row_all_contect_0".equals(tag)) {
            return new RowAllContectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_all_contect is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALLUSERINVITE: {
          if ("layout/row_alluser_invite_0".equals(tag)) {
            return new RowAlluserInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_alluser_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAPPBRAINBANNERAD: {
          if ("layout/row_appbrain_bannerad_0".equals(tag)) {
            return new RowAppbrainBanneradBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_appbrain_bannerad is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAPPBRAINLIST: {
          if ("layout/row_appbrain_list_0".equals(tag)) {
            return new RowAppbrainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_appbrain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWARWORLDVIEW: {
          if ("layout/row_arworldview_0".equals(tag)) {
            return new RowArworldviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_arworldview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHILDBLECHAR: {
          if ("layout/row_child_ble_char_0".equals(tag)) {
            return new RowChildBleCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_child_ble_char is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTACTLIST: {
          if ("layout/row_contactlist_0".equals(tag)) {
            return new RowContactlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contactlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNER: {
          if ("layout/row_custom_spinner_0".equals(tag)) {
            return new RowCustomSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDIALERIMAGE: {
          if ("layout/row_dialer_image_0".equals(tag)) {
            return new RowDialerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dialer_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAGLOGO: {
          if ("layout/row_draglogo_0".equals(tag)) {
            return new RowDraglogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_draglogo is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEADERAPPMGMTCONFIGACTION: {
          if ("layout/row_header_appmgmt_configaction_0".equals(tag)) {
            return new RowHeaderAppmgmtConfigactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_appmgmt_configaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEADERAPPMGMTIMAGES: {
          if ("layout/row_header_appmgmt_images_0".equals(tag)) {
            return new RowHeaderAppmgmtImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_appmgmt_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEADERBLECHAR: {
          if ("layout/row_header_ble_char_0".equals(tag)) {
            return new RowHeaderBleCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_ble_char is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHTMLDISPLAY: {
          if ("layout/row_htmldisplay_0".equals(tag)) {
            return new RowHtmldisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_htmldisplay is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGELISTER: {
          if ("layout/row_imagelister_0".equals(tag)) {
            return new RowImagelisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_imagelister is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGESGALLERY: {
          if ("layout/row_images_gallery_0".equals(tag)) {
            return new RowImagesGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_images_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINAPPLIST: {
          if ("layout/row_inapp_list_0".equals(tag)) {
            return new RowInappListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inapp_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINLINESCROLL: {
          if ("layout/row_inlinescroll_0".equals(tag)) {
            return new RowInlinescrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inlinescroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLINESLIDER: {
          if ("layout/row_lineslider_0".equals(tag)) {
            return new RowLinesliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_lineslider is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTTAB: {
          if ("layout/row_list_tab_0".equals(tag)) {
            return new RowListTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMANAGEMENTCONTROLLER: {
          if ("layout/row_management_controller_0".equals(tag)) {
            return new RowManagementControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_management_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAPDATE: {
          if ("layout/row_map_date_0".equals(tag)) {
            return new RowMapDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_map_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAPNAME: {
          if ("layout/row_map_name_0".equals(tag)) {
            return new RowMapNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_map_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMARKERITEMS: {
          if ("layout/row_marker_items_0".equals(tag)) {
            return new RowMarkerItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_marker_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMOREADAPTER: {
          if ("layout/row_more_adapter_0".equals(tag)) {
            return new RowMoreAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_more_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPAGINATION: {
          if ("layout/row_pagination_0".equals(tag)) {
            return new RowPaginationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pagination is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRATINGBARVIEW: {
          if ("layout/row_ratingbarview_0".equals(tag)) {
            return new RowRatingbarviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ratingbarview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWROWVIEW: {
          if ("layout/row_rowview_0".equals(tag)) {
            return new RowRowviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_rowview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCROLLGROUP: {
          if ("layout/row_scrollgroup_0".equals(tag)) {
            return new RowScrollgroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_scrollgroup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPINNERTEXTVIEW: {
          if ("layout/row_spinner_textview_0".equals(tag)) {
            return new RowSpinnerTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTWILIOVIDEO: {
          if ("layout/row_twilio_video_0".equals(tag)) {
            return new RowTwilioVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_twilio_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTYPEVIDEO: {
          if ("layout/row_type_video_0".equals(tag)) {
            return new RowTypeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_type_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEOBUILDERRERANK: {
          if ("layout/row_videobuilder_rerank_0".equals(tag)) {
            return new RowVideobuilderRerankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_videobuilder_rerank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVOIP: {
          if ("layout/row_voip_0".equals(tag)) {
            return new RowVoipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_voip is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWEBVIEW: {
          if ("layout/row_webview_0".equals(tag)) {
            return new RowWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWYOUTUBE: {
          if ("layout/row_youtube_0".equals(tag)) {
            return new RowYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_SAPRETARLINE: {
          if ("layout/sapretar_line_0".equals(tag)) {
            return new SapretarLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sapretar_line is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIPEITEMLEFTRIGHT: {
          if ("layout/swipeitem_left_right_0".equals(tag)) {
            return new SwipeitemLeftRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swipeitem_left_right is invalid. Received: " + tag);
        }
        case  LAYOUT_TEST: {
          if ("layout/test_0".equals(tag)) {
            return new TestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTDEMO: {
          if ("layout/test_demo_0".equals(tag)) {
            return new TestDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_XAPIPOPUPRETRY: {
          if ("layout/xapi_popup_retry_0".equals(tag)) {
            return new XapiPopupRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xapi_popup_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_XAPIPOPUPVIEW: {
          if ("layout/xapi_popupview_0".equals(tag)) {
            return new XapiPopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xapi_popupview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      sKeys.put("layout/activity_shared_extension_0", R.layout.activity_shared_extension);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/adapter_appbrain_list_0", R.layout.adapter_appbrain_list);
      sKeys.put("layout/adapter_appmgmt_configlist_0", R.layout.adapter_appmgmt_configlist);
      sKeys.put("layout/adapter_buildtimefeature_0", R.layout.adapter_buildtimefeature);
      sKeys.put("layout/adapter_htmldisplay_0", R.layout.adapter_htmldisplay);
      sKeys.put("layout/adapter_image_container_0", R.layout.adapter_image_container);
      sKeys.put("layout/adapter_log_0", R.layout.adapter_log);
      sKeys.put("layout/adapter_non_swipe_0", R.layout.adapter_non_swipe);
      sKeys.put("layout/adapter_photo_0", R.layout.adapter_photo);
      sKeys.put("layout/adapter_photo_back_0", R.layout.adapter_photo_back);
      sKeys.put("layout/adapter_photoalbum_0", R.layout.adapter_photoalbum);
      sKeys.put("layout/adapter_screenflow_0", R.layout.adapter_screenflow);
      sKeys.put("layout/adapter_tableflow_0", R.layout.adapter_tableflow);
      sKeys.put("layout/adapter_test_demo_0", R.layout.adapter_test_demo);
      sKeys.put("layout/adapter_twilio_video_0", R.layout.adapter_twilio_video);
      sKeys.put("layout/adapter_voipcalllog_0", R.layout.adapter_voipcalllog);
      sKeys.put("layout/adapter_xapilist_0", R.layout.adapter_xapilist);
      sKeys.put("layout/alert_dialog_message_0", R.layout.alert_dialog_message);
      sKeys.put("layout/appview_navigation_bar_0", R.layout.appview_navigation_bar);
      sKeys.put("layout/cameragallerypicker_alertdialog_0", R.layout.cameragallerypicker_alertdialog);
      sKeys.put("layout/config_controller_0", R.layout.config_controller);
      sKeys.put("layout/config_navigation_bar_0", R.layout.config_navigation_bar);
      sKeys.put("layout/content_checkout_0", R.layout.content_checkout);
      sKeys.put("layout/dialog_inputbox_0", R.layout.dialog_inputbox);
      sKeys.put("layout/dialog_progress_loader_0", R.layout.dialog_progress_loader);
      sKeys.put("layout/fragment_all_contact_0", R.layout.fragment_all_contact);
      sKeys.put("layout/fragment_appmgmt_0", R.layout.fragment_appmgmt);
      sKeys.put("layout/fragment_appmgmt_ble_list_0", R.layout.fragment_appmgmt_ble_list);
      sKeys.put("layout/fragment_appmgmt_buildtestdetails_0", R.layout.fragment_appmgmt_buildtestdetails);
      sKeys.put("layout/fragment_appmgmt_settingslist_0", R.layout.fragment_appmgmt_settingslist);
      sKeys.put("layout/fragment_appmgmt_stripe_test_0", R.layout.fragment_appmgmt_stripe_test);
      sKeys.put("layout/fragment_appmgmt_xapilist_0", R.layout.fragment_appmgmt_xapilist);
      sKeys.put("layout/fragment_appmgmt_xpidetails_0", R.layout.fragment_appmgmt_xpidetails);
      sKeys.put("layout/fragment_appmgmtvideolist_0", R.layout.fragment_appmgmtvideolist);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_buildtimefeature_0", R.layout.fragment_buildtimefeature);
      sKeys.put("layout/fragment_buildtimefeaturedetails_0", R.layout.fragment_buildtimefeaturedetails);
      sKeys.put("layout/fragment_contactlist_0", R.layout.fragment_contactlist);
      sKeys.put("layout/fragment_controller_inapp_purchases_0", R.layout.fragment_controller_inapp_purchases);
      sKeys.put("layout/fragment_deliberate_0", R.layout.fragment_deliberate);
      sKeys.put("layout/fragment_fullscreenimage_0", R.layout.fragment_fullscreenimage);
      sKeys.put("layout/fragment_fullscreenwebview_0", R.layout.fragment_fullscreenwebview);
      sKeys.put("layout/fragment_imageannotation_0", R.layout.fragment_imageannotation);
      sKeys.put("layout/fragment_imagelister_0", R.layout.fragment_imagelister);
      sKeys.put("layout/fragment_inapp_purchase_0", R.layout.fragment_inapp_purchase);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_modal_0", R.layout.fragment_modal);
      sKeys.put("layout/fragment_screenflow_0", R.layout.fragment_screenflow);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_snowmarker_0", R.layout.fragment_snowmarker);
      sKeys.put("layout/fragment_table_0", R.layout.fragment_table);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_videobuilder_rerank_0", R.layout.fragment_videobuilder_rerank);
      sKeys.put("layout/fragment_xapiconfiglist_0", R.layout.fragment_xapiconfiglist);
      sKeys.put("layout/fragment_xapiimagelist_0", R.layout.fragment_xapiimagelist);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/image_animation_fragment_0", R.layout.image_animation_fragment);
      sKeys.put("layout/invite_user_header_item_0", R.layout.invite_user_header_item);
      sKeys.put("layout/layout_audio_recorder_0", R.layout.layout_audio_recorder);
      sKeys.put("layout/layout_camera_0", R.layout.layout_camera);
      sKeys.put("layout/layout_dualcamera_0", R.layout.layout_dualcamera);
      sKeys.put("layout/layout_photoalbum_0", R.layout.layout_photoalbum);
      sKeys.put("layout/layout_toast_0", R.layout.layout_toast);
      sKeys.put("layout/layout_video_builder_0", R.layout.layout_video_builder);
      sKeys.put("layout/layout_video_recorder_0", R.layout.layout_video_recorder);
      sKeys.put("layout/layout_videoview_0", R.layout.layout_videoview);
      sKeys.put("layout/list_tab_0", R.layout.list_tab);
      sKeys.put("layout/management_controll_0", R.layout.management_controll);
      sKeys.put("layout/map_snipet_0", R.layout.map_snipet);
      sKeys.put("layout/ms__list_item_0", R.layout.ms__list_item);
      sKeys.put("layout/popup_annotation_pensize_0", R.layout.popup_annotation_pensize);
      sKeys.put("layout/popup_location_user_details_0", R.layout.popup_location_user_details);
      sKeys.put("layout/popup_segmenteditor_navigation_0", R.layout.popup_segmenteditor_navigation);
      sKeys.put("layout/progress_layout_white_0", R.layout.progress_layout_white);
      sKeys.put("layout/row_adapter_appmgmt_buildtest_0", R.layout.row_adapter_appmgmt_buildtest);
      sKeys.put("layout/row_adapter_ble_list_0", R.layout.row_adapter_ble_list);
      sKeys.put("layout/row_adapter_bundleassets_0", R.layout.row_adapter_bundleassets);
      sKeys.put("layout/row_adapter_setting_0", R.layout.row_adapter_setting);
      sKeys.put("layout/row_add_contact_0", R.layout.row_add_contact);
      sKeys.put("layout/row_all_contect_0", R.layout.row_all_contect);
      sKeys.put("layout/row_alluser_invite_0", R.layout.row_alluser_invite);
      sKeys.put("layout/row_appbrain_bannerad_0", R.layout.row_appbrain_bannerad);
      sKeys.put("layout/row_appbrain_list_0", R.layout.row_appbrain_list);
      sKeys.put("layout/row_arworldview_0", R.layout.row_arworldview);
      sKeys.put("layout/row_child_ble_char_0", R.layout.row_child_ble_char);
      sKeys.put("layout/row_contactlist_0", R.layout.row_contactlist);
      sKeys.put("layout/row_custom_spinner_0", R.layout.row_custom_spinner);
      sKeys.put("layout/row_dialer_image_0", R.layout.row_dialer_image);
      sKeys.put("layout/row_draglogo_0", R.layout.row_draglogo);
      sKeys.put("layout/row_header_appmgmt_configaction_0", R.layout.row_header_appmgmt_configaction);
      sKeys.put("layout/row_header_appmgmt_images_0", R.layout.row_header_appmgmt_images);
      sKeys.put("layout/row_header_ble_char_0", R.layout.row_header_ble_char);
      sKeys.put("layout/row_htmldisplay_0", R.layout.row_htmldisplay);
      sKeys.put("layout/row_imagelister_0", R.layout.row_imagelister);
      sKeys.put("layout/row_images_gallery_0", R.layout.row_images_gallery);
      sKeys.put("layout/row_inapp_list_0", R.layout.row_inapp_list);
      sKeys.put("layout/row_inlinescroll_0", R.layout.row_inlinescroll);
      sKeys.put("layout/row_lineslider_0", R.layout.row_lineslider);
      sKeys.put("layout/row_list_tab_0", R.layout.row_list_tab);
      sKeys.put("layout/row_management_controller_0", R.layout.row_management_controller);
      sKeys.put("layout/row_map_date_0", R.layout.row_map_date);
      sKeys.put("layout/row_map_name_0", R.layout.row_map_name);
      sKeys.put("layout/row_marker_items_0", R.layout.row_marker_items);
      sKeys.put("layout/row_more_adapter_0", R.layout.row_more_adapter);
      sKeys.put("layout/row_pagination_0", R.layout.row_pagination);
      sKeys.put("layout/row_ratingbarview_0", R.layout.row_ratingbarview);
      sKeys.put("layout/row_rowview_0", R.layout.row_rowview);
      sKeys.put("layout/row_scrollgroup_0", R.layout.row_scrollgroup);
      sKeys.put("layout/row_spinner_textview_0", R.layout.row_spinner_textview);
      sKeys.put("layout/row_twilio_video_0", R.layout.row_twilio_video);
      sKeys.put("layout/row_type_video_0", R.layout.row_type_video);
      sKeys.put("layout/row_videobuilder_rerank_0", R.layout.row_videobuilder_rerank);
      sKeys.put("layout/row_voip_0", R.layout.row_voip);
      sKeys.put("layout/row_webview_0", R.layout.row_webview);
      sKeys.put("layout/row_youtube_0", R.layout.row_youtube);
      sKeys.put("layout/sapretar_line_0", R.layout.sapretar_line);
      sKeys.put("layout/swipeitem_left_right_0", R.layout.swipeitem_left_right);
      sKeys.put("layout/test_0", R.layout.test);
      sKeys.put("layout/test_demo_0", R.layout.test_demo);
      sKeys.put("layout/xapi_popup_retry_0", R.layout.xapi_popup_retry);
      sKeys.put("layout/xapi_popupview_0", R.layout.xapi_popupview);
    }
  }
}
