package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for fragments that build their screens from JSON cell descriptions and get connectivity
 * callbacks.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {



	/**
	 * Size of the most recent twilioroom cell, in pixels. It is written by a posted runnable after
	 * layout, so it reads 0 until that cell has been measured.
	 */
	private int twilioCellWidth = 0;
	private int twilioCellHeight = 0;
	/**
	 * Builds one cell wrapper from a JSON element and fills it with the view for its "type". Only
	 * an element with "type" is added to Views, attached to the parent and registered as visible;
	 * without it the wrapper is built and dropped. Any JSON or number parse error ends up in the
	 * outer catch, which leaves the cell unattached.
	 */
	public void setelementsitems(final Context mContext, final JSONObject jsonobject, ArrayList<View> Views, final LinearLayout ll_root, RelativeLayout relative_root_view, boolean isCellList, int cellheight, int parentheight, int cellwidth) {

		try {

		RelativeLayout.LayoutParams layoutparams = null;
		final RelativeLayout layoutserviceelements = new RelativeLayout(mContext);

		layoutparams = new RelativeLayout.LayoutParams(
		ViewGroup.LayoutParams.MATCH_PARENT,
		ViewGroup.LayoutParams.WRAP_CONTENT);

		if (jsonobject.has("cellid")) {
			layoutserviceelements.setTag(jsonobject.getString("cellid"));
		}

		// A non-numeric opacity throws NumberFormatException, which drops the whole cell.
		if (jsonobject.has("opacity")) {
			layoutserviceelements.setAlpha(Float.parseFloat(jsonobject.getString("opacity")));
		}


		if (jsonobject.has("hidden")) {

			if(jsonobject.getString("hidden").equalsIgnoreCase("0")) {
				layoutserviceelements.setVisibility(View.GONE);
			}else{
				layoutserviceelements.setVisibility(View.VISIBLE);
			}
		}

		// This runs after the "hidden" check, so neverhide "false" always wins and hides the cell.
		if (jsonobject.has("neverhide")) {

			if(jsonobject.getString("neverhide").equalsIgnoreCase("false")) {
				layoutserviceelements.setVisibility(View.GONE);
			}
		}

		int marginleft = 0;
		int margintop = 0;
		int marginright = 0;
		int marginbottom = 0;
		// Horizontal margins scale against cellwidth and vertical ones against parentheight.
		if (jsonobject.has("cell_margin_left"))
			marginleft = (common
					.getxwidth(jsonobject.getString("cell_margin_left"), cellwidth));
		if (jsonobject.has("cell_margin_top"))
			margintop = (common
					.getyheight(jsonobject.getString("cell_margin_top"), parentheight));
		if (jsonobject.has("cell_margin_right"))
			marginright = (common
					.getxwidth(jsonobject.getString("cell_margin_right"), cellwidth));
		if (jsonobject.has("cell_margin_bottom"))
			marginbottom = (common
					.getyheight(jsonobject.getString("cell_margin_bottom"), parentheight));


		// Some types call setMargins on the same params again and replace these cell margins:
		// image, label/timer/autotimer, nativeadmediaview, and button when cellheight is 0.
		layoutparams.setMargins(marginleft, margintop, marginright, marginbottom);

		///for cell background alpha
		if (jsonobject.has("cell_backalpha")) {
			// Runs after opacity, so cell_backalpha replaces the opacity value when both are
			// present.
			layoutserviceelements.setAlpha(Float.parseFloat(jsonobject.getString("cell_backalpha")));
		}


		// Only the presence of these keys adds the rule; their values are ignored here. Some types
		// also read "top" and "bottom" as margin values below.
		if (jsonobject.has("left")) {
			layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		}
		if (jsonobject.has("right")) {
			layoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		}
		if (jsonobject.has("top")) {
			layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		}
		if (jsonobject.has("bottom")) {
			layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}

		layoutserviceelements.setLayoutParams(layoutparams);

		if (jsonobject.has("type")) {
			if (jsonobject.getString("type").equalsIgnoreCase("image")) {

				int top = 0;
				int bottom = 0;
				if (jsonobject.has("top")) {
					top = common.getyheight(jsonobject.getString("top"), parentheight);
				}
				if (jsonobject.has("bottom")) {
					bottom = common.getyheight(jsonobject.getString("bottom"), parentheight);
				}

				layoutparams.setMargins(0,top,0,bottom);
				layoutserviceelements.setLayoutParams(layoutparams);


				RelativeLayout imageview = getelementsimageview(mContext,
						jsonobject, cellheight, parentheight, cellwidth);
				if (jsonobject.has("swipeleftitems") || jsonobject.has("swiperightitems")) {

					RelativeLayout relative_swipe_items = getswipeleftrightview(mContext, jsonobject, 0, imageview, layoutserviceelements);
					layoutserviceelements.addView(relative_swipe_items);
				} else {
					layoutserviceelements.addView(imageview);
				}

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("button")) {

				// A button with a fixed cell height keeps the cell margins. Only without one are
				// they replaced by its own top and bottom.
				if (cellheight == 0) {
					int top = 0;
					int bottom = 0;
					if (jsonobject.has("top")) {
						top = common.getyheight(jsonobject.getString("top"), parentheight);
					}
					if (jsonobject.has("bottom")) {
						bottom = common.getyheight(jsonobject.getString("bottom"), parentheight);
					}
					layoutparams.setMargins(0,top,0,bottom);
					layoutserviceelements.setLayoutParams(layoutparams);
				}


				RelativeLayout buttonview = getelementsbuttonview(mContext,
						jsonobject, cellheight, parentheight, cellwidth);


				// Errors in the nested elements are caught here, so the button is still added.
				// Children attached before the failure stay in it.
				try {

					if(jsonobject.has("elements")){

						///get elements and its elements
						final ArrayList<View> AddedelementsViews1 = new ArrayList<View>();
						JSONArray arrjsonobj3 = null;
						arrjsonobj3 = jsonobject.getJSONArray("elements");
						for (int kl = 0; kl < arrjsonobj3.length(); kl++) {
							// Each child gets its own containers, created from the application
							// context rather than mContext.
							final LinearLayout ll_root1 = new LinearLayout(applicationcorebuild.getAppContext());
							RelativeLayout relative_root_view1 = new RelativeLayout(applicationcorebuild.getAppContext());
							RelativeLayout.LayoutParams paramscontentsubtablayout_3 = new RelativeLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.MATCH_PARENT);
							LinearLayout.LayoutParams paramscontentsubtablayout = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.MATCH_PARENT);


							relative_root_view1.setLayoutParams(paramscontentsubtablayout_3);
							ll_root1.setLayoutParams(paramscontentsubtablayout);

							JSONObject jsonobj_inside3 = arrjsonobj3.getJSONObject(kl);

							if (jsonobject.has("shadow")) {
								if (!jsonobject.getString("shadow").trim().isEmpty()) {
									if (!jsonobject.getString("shadow").equalsIgnoreCase("null")) {
										// cellheight is the method parameter, so the 15 is taken
										// off again for every child while it is still positive.
										// For example, 40 gives 25, 10, then -5, and later
										// children see the reduced value.
										if (cellheight > 0) {
											cellheight = cellheight -15;
										}

									}
								}
							}

							// Children get the reduced cellheight as both their cell and parent
							// height, and a cell width of 0.
							setfloatelementsitems(mContext, jsonobj_inside3, AddedelementsViews1, ll_root1, relative_root_view1, false, cellheight, cellheight, 0);
							buttonview.addView(relative_root_view1);
						}

					}

			}catch(Exception e){
				e.printStackTrace();

			}

				layoutserviceelements.addView(buttonview);

			}

			else if (jsonobject.getString("type").equalsIgnoreCase("label")
					|| jsonobject.getString("type").equalsIgnoreCase("timer")
					|| jsonobject.getString("type").equalsIgnoreCase("autotimer")) {


				// With no cell height given, an explicit "height" sets it. "auto" leaves it at 0.
				if(cellheight==0) {
                    if (jsonobject.has("height")){
						if ( !jsonobject.getString("height").equalsIgnoreCase("auto")) {
							cellheight = common.getyheight(jsonobject.getString("height"), parentheight);
						}
					}
				}


				int top = 0;
				int bottom = 0;
				if (jsonobject.has("top")) {
					top = common.getyheight(jsonobject.getString("top"), parentheight);
				}
				if (jsonobject.has("bottom")) {
					bottom = common.getyheight(jsonobject.getString("bottom"), parentheight);
				}

				layoutparams.setMargins(0,top,0,bottom);
				layoutserviceelements.setLayoutParams(layoutparams);



				RelativeLayout textview = getelementstextview(mContext,
						jsonobject, cellheight, parentheight, cellwidth);

				if (jsonobject.has("swipeleftitems") || jsonobject.has("swiperightitems")) {

					RelativeLayout relative_swipe_items = getswipeleftrightview(mContext, jsonobject, cellheight, textview, layoutserviceelements);
					layoutserviceelements.addView(relative_swipe_items);
				} else {
					layoutserviceelements.addView(textview);
				}

			} else if (jsonobject.getString("type").equalsIgnoreCase(
					"nativeadmediaview")) {

				int top = 0;
				int bottom = 0;
				int left = 0;
				int right = 0;

				if (jsonobject.has("left")) {
					left = common
							.getxwidth(jsonobject.getString("left"), cellwidth);
				}
				if (jsonobject.has("right")) {
					right = common.getxwidth(jsonobject.getString("right"), cellwidth);
				}
				if (jsonobject.has("top")) {
					top = common.getyheight(jsonobject.getString("top"), parentheight);
				}
				if (jsonobject.has("bottom")) {
					bottom = common.getyheight(jsonobject.getString("bottom"), parentheight);
				}

				layoutparams.setMargins(left,top,right,bottom);


				layoutserviceelements.setLayoutParams(layoutparams);

				layoutserviceelements.addView(getnativeadmediaview(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			} else if (jsonobject.getString("type") .equalsIgnoreCase(  "rectangle")) {

				layoutserviceelements.addView(getrectangeview(mContext,
						jsonobject, cellheight, parentheight));

			} else if (jsonobject.getString("type")
					.equalsIgnoreCase("circle")) {

				layoutserviceelements.addView(getcircleview(mContext,
						jsonobject, cellheight, parentheight));

			}
			else if (jsonobject.getString("type")
					.equalsIgnoreCase("checkbox")) {

				layoutserviceelements.addView(getcheckbox(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}else if (jsonobject.getString("type")
					.equalsIgnoreCase("radio")) {

				layoutserviceelements.addView(getradiobuttons(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}

			else if (jsonobject.getString("type").equalsIgnoreCase("switch")) {

				layoutserviceelements.addView(getcellswitchbutton(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("ratingbar")) {

				layoutserviceelements.addView(getelementsratingbar(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}else if (jsonobject.getString("type").equalsIgnoreCase("carousel")) {

				layoutserviceelements.addView(getcarouselview(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("dots")) {

				layoutserviceelements.addView(getdotsview(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("pagination")) {

				// Default of 100 px when neither key is present. pagination_heightcurrent wins
				// over pagination_height, and the converted value is doubled. getInt throws on a
				// non-numeric value and drops the cell.
				int height = 100;
				if (jsonobject.has("pagination_heightcurrent")){
					 height = common.dpToPx(jsonobject.getInt("pagination_heightcurrent"))*2;
				}else if (jsonobject.has("pagination_height")){
					 height = common.dpToPx(jsonobject.getInt("pagination_height"))*2;
				}
				layoutparams.height =height;
				layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				layoutparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				layoutserviceelements.setLayoutParams(layoutparams);

				layoutserviceelements.addView(getpaginationview(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}
			else if (jsonobject.getString("type")
					.equalsIgnoreCase("contactphones")) {

				layoutserviceelements.addView(getcontactphones(mContext,
						jsonobject, cellheight));

			}
			else if ((jsonobject.getString("type").equalsIgnoreCase("qrinput")) || (jsonobject.getString("type").equalsIgnoreCase("qryinput"))) {
				// no view is built for these types; the empty cell is still added
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("readerinput")) {
				layoutserviceelements.addView(getReaderInput(mContext, jsonobject, cellheight));

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("email")
					|| jsonobject.getString("type").equalsIgnoreCase("text")
					|| jsonobject.getString("type").equalsIgnoreCase(
					"password")
					|| jsonobject.getString("type").equalsIgnoreCase("number")
					) {

				if (jsonobject.has("shadow"))
				{
					if(!jsonobject.getString("shadow").trim().isEmpty()) {
						if(!jsonobject.getString("shadow").equalsIgnoreCase("null")) {
							String[] shadowstring = jsonobject.getString("shadow").split("\\|");
							if (shadowstring.length>2) {
								common.getxwidth(shadowstring[2], 0);

							}


						}
					}

				}
				layoutserviceelements.setLayoutParams(layoutparams);


				if (jsonobject.has("align")) {

					// This switch is case-sensitive, unlike the type checks. Only exactly "left",
					// "right" or "center" change gravity.
					switch (jsonobject.getString("align")) {
						case "left":
							layoutserviceelements.setGravity(Gravity.START);
							break;
						case "right":
							layoutserviceelements.setGravity(Gravity.END);
							break;
						case "center":
							layoutserviceelements.setGravity(Gravity.CENTER);
							break;
					}
				}



				// Edge keys override the align gravity from above, by presence alone, checked in
				// the order right, top, bottom, left.
				if (jsonobject.has("right")) {
					layoutserviceelements.setGravity(Gravity.END);
				}else if (jsonobject.has("top")) {
					layoutserviceelements.setGravity(Gravity.TOP);
				}
				else if (jsonobject.has("bottom")) {
					layoutserviceelements.setGravity(Gravity.BOTTOM);
				}
				else if (jsonobject.has("left")) {
					layoutserviceelements.setGravity(Gravity.START);
				}



				layoutserviceelements.addView(getEdittext(mContext,
						jsonobject, cellheight));

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("addressautocomplete")) {

				RelativeLayout getaddressautocomplete = getaddressautocomplete(mContext, jsonobject, cellheight);


				layoutserviceelements.addView(getaddressautocomplete);
			}else if (jsonobject.getString("type").equalsIgnoreCase("usphonenumber")) {

				RelativeLayout getusaphonenumber = getusphonenumbereditext(mContext, jsonobject, cellheight);


				layoutserviceelements.addView(getusaphonenumber);
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("codeboxes")) {
				layoutserviceelements.addView(getCodeBox(mContext, jsonobject, cellheight));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("select")) {

				layoutserviceelements.addView(getdropdown(mContext,
						jsonobject, cellheight, parentheight, cellwidth));
			}else if (jsonobject.getString("type").equalsIgnoreCase("video")) {

				layoutserviceelements.addView(getVideo(mContext,
						jsonobject));
			}else if (jsonobject.getString("type").equalsIgnoreCase("lineslider")) {

				layoutserviceelements.addView(getlineslider(mContext,
						jsonobject));
			}else if (jsonobject.getString("type").equalsIgnoreCase("htmldisplay")) {

				layoutserviceelements.addView(gethtmldisplay(mContext,
						jsonobject));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("webview")) {

				layoutserviceelements.addView(getwebview(mContext,
						jsonobject));
			}

			else if (jsonobject.getString("type").equalsIgnoreCase("voip")) {

				layoutserviceelements.addView(getvoipview(mContext,
						jsonobject));
			}

			else if (jsonobject.getString("type").equalsIgnoreCase("videorecorder")) {

				layoutserviceelements.addView(getvideorecorder(mContext,
						jsonobject));
			}

			else if (jsonobject.getString("type").equalsIgnoreCase("videobuilder")) {

				layoutserviceelements.addView(baseactivity
						.getInstance()
						.getvideobuilder(mContext,
								jsonobject, cellheight));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("camera")) {

				// Dual mode needs enablecameradual or enablevideodual to be exactly "1" or "yes";
				// the comparison is case-sensitive.
				if ((jsonobject.has("enablecameradual") && (jsonobject.getString("enablecameradual").equals("1") || jsonobject.getString("enablecameradual").equals("yes"))) || (jsonobject.has("enablevideodual") && (jsonobject.getString("enablevideodual").equals("1") || jsonobject.getString("enablevideodual").equals("yes")))) {
					///for dual camera
					layoutserviceelements.addView(baseactivity
							.getInstance()
							.getdualcameraview(mContext,
									jsonobject, cellheight));
				}else {

					layoutserviceelements.addView(baseactivity
							.getInstance()
							.getcameraview(mContext,
									jsonobject, cellheight));
				}
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("arworldview")) {

				layoutserviceelements.addView(baseactivity
						.getInstance()
						.getarworldview(mContext,
								jsonobject, cellheight));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("photoalbum")) {

				layoutserviceelements.addView(baseactivity
						.getInstance()
						.getphotoalbum(mContext,
								jsonobject, cellheight));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("map")) {

				layoutserviceelements.addView(baseactivity
						.getInstance()
						.getgooglemapmap(mContext,
								jsonobject, cellheight));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("audiorecorder")) {

				layoutserviceelements.addView(getaudiorecorder(mContext,
						jsonobject));
			}

			else if (jsonobject.getString("type").equalsIgnoreCase("draglogo")) {

				layoutserviceelements.addView(getdraglogoview(mContext,
						jsonobject, cellheight));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("inlinescroll")) {

				layoutserviceelements.addView(getchecklist(mContext,
						jsonobject, cellheight));
			}else if (jsonobject.getString("type").equalsIgnoreCase("float")) {

				if (jsonobject.has("align")) {
					switch (jsonobject.getString("align")) {
						case "left":
							layoutserviceelements.setGravity(Gravity.START);
							break;
						case "right":
							layoutserviceelements.setGravity(Gravity.END);
							break;
						case "center":
							layoutserviceelements.setGravity(Gravity.CENTER);
							break;
					}
				}
				RelativeLayout floatview =  getfloatview(mContext,
						jsonobject, cellwidth, cellheight, parentheight, false);

				if (jsonobject.has("swipeleftitems") || jsonobject.has("swiperightitems")) {

					RelativeLayout relative_swipe_items = getswipeleftrightview(mContext, jsonobject, 0, floatview, layoutserviceelements);
					layoutserviceelements.addView(relative_swipe_items);
				} else {
					layoutserviceelements.addView(floatview);
				}

			}else if (jsonobject.getString("type").equalsIgnoreCase("scrollgroup")) {

				layoutserviceelements.addView(getscrollgroupview(mContext,
						jsonobject, cellwidth, cellheight, cellheight,false));
			}

			else if (jsonobject.getString("type").equalsIgnoreCase("row")) {

				layoutserviceelements.addView(getrowview(mContext,
						jsonobject, cellwidth, cellheight, cellheight,true));


				layoutserviceelements.setGravity(Gravity.CENTER_HORIZONTAL);
			}

			else if (jsonobject.getString("type").equalsIgnoreCase("ad")) {

				if(jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("appbrain")){

				}
				else if(jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("admob")){

					// When AdMob is disabled in settings, only an alert is shown and the cell is
					// still added empty.
					if (xData.getInstance().getSetting(config.FEATURE_ADMOB_ENABLE).equalsIgnoreCase("1")) {

						if(jsonobject.has("adsubtype") && jsonobject.getString("adsubtype").equalsIgnoreCase("native")){

							// The native ad loader gets this wrapper and its layout params as well
							// as the cell size.
							layoutserviceelements.addView(baseactivity.getInstance().loadnativeadadmob(jsonobject, cellwidth, cellheight,
									layoutserviceelements, null,layoutparams, isCellList));
						}else {
							layoutserviceelements.addView(getadmobbannerelements(mContext, jsonobject, cellheight));
						}
					}else {
						configutil.showAlert(mContext.getResources().getString(R.string.developer_sdk_alert_title), mContext.getResources().getString(R.string.admob_alert_message), "", "", "", "");
					}



				}else if(jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("ironsource")){

				}
				else if(jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("facebookaudiencenetwork")){

					// When Facebook Audience Network is disabled, the cell is added empty without
					// any alert.
					if (xData.getInstance().getSetting(config.FEATURE_FACEBOOKAUDIENCENETWORK_ENABLE).equalsIgnoreCase("1")) {
						layoutserviceelements.addView(getfacebookbanner(mContext, jsonobject, cellheight));
					}
				}

			}else if (jsonobject.getString("type").contains("twilioroom")) {

				// Sets the keep-screen-on flag on the current activity window; it is not cleared
				// in this method.
				applicationcorebuild.getactivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

				layoutserviceelements.addView(getTwilioVideo(mContext,
						jsonobject, relative_root_view, cellheight));

				// Posted so the size is read after layout. Read directly here, getWidth and
				// getHeight would still be 0.
				layoutserviceelements.post(new Runnable() {
					@Override
					public void run() {
						twilioCellWidth = layoutserviceelements.getWidth();
						twilioCellHeight = layoutserviceelements.getHeight();

					}
				});

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("stripepayment")) {

				if (jsonobject.has("xapicallback_ephemeralcustomer")){
					String onsuccess="";
					String oncancel="";
					String onerror="";
					String amount="";
					if (jsonobject.has("onsuccess_configaction")){
						onsuccess = jsonobject.getString("onsuccess_configaction");
					}

					if (jsonobject.has("oncancel_configaction")){
						oncancel = jsonobject.getString("oncancel_configaction");
					}

					if (jsonobject.has("onerror_configaction")){
						onerror = jsonobject.getString("onerror_configaction");
					}

					if (jsonobject.has("amount")){
						amount = jsonobject.getString("amount");
					}

					// A blank amount only logs and starts no payment, but the cell is still added.
					if (amount.trim().isEmpty()){
						baseactivity.getInstance().insertlogdata("Stripe payment is called without a valid amount!");
					}else {

						// getString throws when "description" is missing. The outer catch then
						// skips attaching this cell.
						String description = jsonobject.getString("description");


						baseactivity.getinstance().getempheralid(jsonobject.getString("xapicallback_ephemeralcustomer"), amount, description,onsuccess, oncancel, onerror);
					}
				}

			}


			else {

				if (jsonobject.has("type")) {
					String message = "Invalid celltype " + jsonobject.getString("type");
					baseactivity.getInstance().insertlogdata(message);

				}

			}

			// Order matters: the view is recorded in Views, then attached to the parent, then
			// registered with its element for visibility handling.
			Views.add(layoutserviceelements);
			addViewInParent(layoutserviceelements, ll_root, relative_root_view,isCellList);
			addvisibleitemintoarray(layoutserviceelements, jsonobject);
		}


		} catch (Exception e) {
			e.printStackTrace();

		}
	}

}
