package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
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
 * Abstract base fragment that builds its screen from JSON cell descriptions. It also receives
 * connectivity changes through ConnectivityReceiver.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {
	/**
	 * Measured size of the last twilioroom wrapper. It stays 0 until that wrapper has been laid
	 * out (see the post at the twilioroom branch).
	 */
	private int twilioCellWidth = 0;
	private int twilioCellHeight = 0;

	/**
	 * Builds one wrapper RelativeLayout for a JSON element and fills it according to "type". It
	 * records the wrapper in Views and attaches it to ll_root or relative_root_view. A cellheight
	 * or cellwidth of 0 means no fixed size. Left/right margins are scaled against cellwidth,
	 * top/bottom margins against parentheight. Any exception is printed and swallowed, so a bad
	 * element leaves the rest of the screen building.
	 */
	public void setfloatelementsitems(final Context mContext, final JSONObject jsonobject,
			final ArrayList<View> Views, final LinearLayout ll_root, RelativeLayout relative_root_view, boolean isCellList,
			int cellheight, int parentheight, int cellwidth){
		try {

			RelativeLayout mainviewtoadd = new RelativeLayout(mContext);

			// This single params object is shared with the branches below. Some branches change it
			// again and re-apply it, so later edits affect the wrapper's final layout.
			RelativeLayout.LayoutParams params =
					new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			if (jsonobject.has("cellid")) {
				mainviewtoadd.setTag(jsonobject.getString("cellid"));
			}

			if (jsonobject.has("opacity")) {
				// A non-numeric "opacity" throws NumberFormatException here. The outer catch then
				// drops the whole cell.
				mainviewtoadd.setAlpha(Float.parseFloat(jsonobject.getString("opacity")));
			}

			if (jsonobject.has("hidden")) {
				if (jsonobject.getString("hidden").equalsIgnoreCase("0")) {
					mainviewtoadd.setVisibility(View.GONE);
				} else {
					mainviewtoadd.setVisibility(View.VISIBLE);
				}
			}

			// This runs after the "hidden" check, so "neverhide" set to "false" wins over any
			// "hidden" value.
			if (jsonobject.has("neverhide")) {
				if (jsonobject.getString("neverhide").equalsIgnoreCase("false")) {
					mainviewtoadd.setVisibility(View.GONE);
				}
			}

			int marginleft = 0;
			if (jsonobject.has("cell_margin_left")) {
				marginleft = common.getxwidth(jsonobject.getString("cell_margin_left"), cellwidth);
			}
			int marginright = 0;
			if (jsonobject.has("cell_margin_right")) {
				marginright = common.getxwidth(jsonobject.getString("cell_margin_right"), cellwidth);
			}

			int margintop = 0;
			if (jsonobject.has("cell_margin_top")) {
				margintop =
						common.getyheight(jsonobject.getString("cell_margin_top"), parentheight);
			}
			int marginbottom = 0;
			if (jsonobject.has("cell_margin_bottom")) {
				marginbottom = common.getyheight(jsonobject.getString("cell_margin_bottom"),
						parentheight);
			}
			// Only positive sizes replace the MATCH_PARENT / WRAP_CONTENT defaults.
			if (cellheight > 0) {
				params.height = cellheight;
			}
			if (cellwidth>0) {
			  params.width = cellwidth;
			}
			params.setMargins(marginleft, margintop, marginright, marginbottom);
			mainviewtoadd.setBackgroundColor(Color.TRANSPARENT);

			// setAlpha fades the whole wrapper and its children, not just the background. Because
			// it runs after "opacity", "cell_backalpha" wins when both are present.
			if (jsonobject.has("cell_backalpha")) {
				mainviewtoadd.setAlpha(Float.parseFloat(jsonobject.getString("cell_backalpha")));
			}

			// Only the presence of these keys matters here; their values are ignored. Some
			// branches below read the same keys again as margins or gravity.
			if (jsonobject.has("left")) {
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			}
			if (jsonobject.has("right")) {
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			}
			if (jsonobject.has("top")) {
		   params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			}
 		if (jsonobject.has("bottom")) {
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			}

			mainviewtoadd.setLayoutParams(params);
			if (jsonobject.has("type")) {
				if (jsonobject.getString("type").equalsIgnoreCase("image")) {
					mainviewtoadd.setLayoutParams(params);
					RelativeLayout imgaddview = getfloatelementsimageview(mContext, jsonobject, cellheight, parentheight, cellwidth);
					if (jsonobject.has("swipeleftitems") || jsonobject.has("swiperightitems")) {
						mainviewtoadd.addView(getswipeleftrightview(mContext, jsonobject, 0, imgaddview, mainviewtoadd));
					} else {
						mainviewtoadd.addView(imgaddview);
					}
				} else if (jsonobject.getString("type").equalsIgnoreCase("nativeadmediaview")) {
					// Native ad media views reuse the left/right/top/bottom values as margins.
					// They replace the cell_margin_* margins set above.
					int marginleftad = 0;
					if (jsonobject.has("left")) {
						marginleftad = common.getxwidth(jsonobject.getString("left"), cellwidth);
					}
					int marginrightad = 0;
					if (jsonobject.has("right")) {
						marginrightad = common.getxwidth(jsonobject.getString("right"), cellwidth);
					}

					int margintopad = 0;
					if (jsonobject.has("top")) {
						margintopad = common.getyheight(jsonobject.getString("top"), parentheight);
					}
					int marginbottomad = 0;
					if (jsonobject.has("bottom")) {
						marginbottomad =
								common.getyheight(jsonobject.getString("bottom"), parentheight);
					}
					params.setMargins(marginleftad, margintopad, marginrightad, marginbottomad);
					mainviewtoadd.setLayoutParams(params);
					RelativeLayout rplmedia =
							getnativeadmediaview(mContext, jsonobject, cellheight, parentheight, cellwidth);
					mainviewtoadd.addView(rplmedia);
				} else if (jsonobject.getString("type").equalsIgnoreCase("button")) {
					if (cellheight == 0) {
						if (jsonobject.has("top")) {
							common.getyheight(jsonobject.getString("top"), parentheight);
						}
						if (jsonobject.has("bottom")) {
							common.getyheight(jsonobject.getString("bottom"), parentheight);
						}
					}
					RelativeLayout rplbutton = getfloatelementsbuttonview(mContext, jsonobject, cellheight, parentheight, cellwidth);
					// Child element failures are caught here so the button itself is still added.
					try {
						if (jsonobject.has("elements")) {
							ArrayList<View> AddView = new ArrayList<View>();
							JSONArray itemsarray = jsonobject.getJSONArray("elements");
							for (int ji = 0; ji < itemsarray.length(); ji++) {
								LinearLayout ll_view =
										new LinearLayout(applicationcorebuild.getAppContext());
								RelativeLayout rl_view =
										new RelativeLayout(applicationcorebuild.getAppContext());
								RelativeLayout.LayoutParams paramsview = new RelativeLayout.LayoutParams(
										RelativeLayout.LayoutParams.MATCH_PARENT,
										RelativeLayout.LayoutParams.MATCH_PARENT);
								LinearLayout.LayoutParams paramsinner =
										new LinearLayout.LayoutParams(
												LinearLayout.LayoutParams.MATCH_PARENT,
												LinearLayout.LayoutParams.MATCH_PARENT);
								rl_view.setLayoutParams(paramsview);
								ll_view.setLayoutParams(paramsinner);
								JSONObject jsonobject1 = itemsarray.getJSONObject(ji);
								if (jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() &&
										!jsonobject.getString("shadow").equalsIgnoreCase("null") && cellheight>0) {
									cellheight = cellheight - 15;
								}
								// Children get cellwidth 0 and use the current cellheight as both
								// their height and their parentheight. Their vertical values
								// therefore resolve against the button. Their views collect in the
								// local AddView list, not in Views.
								setfloatelementsitems(mContext, jsonobject1, AddView, ll_view, rl_view, false, cellheight, cellheight, 0);
								rplbutton.addView(rl_view);
							}
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					mainviewtoadd.addView(rplbutton);
				} else if (jsonobject.getString("type").equalsIgnoreCase("rectangle")) {
					mainviewtoadd.addView(getrectangeview(mContext, jsonobject, cellheight, parentheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("circle")) {
					mainviewtoadd.addView(getcircleview(mContext, jsonobject, cellheight, parentheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("checkbox")) {
					mainviewtoadd.addView(getcheckbox(mContext, jsonobject, cellheight, parentheight, cellwidth));
				} else if (jsonobject.getString("type").equalsIgnoreCase("radio")) {
					mainviewtoadd.addView(getradiobuttons(mContext, jsonobject, cellheight, parentheight, cellwidth));
				} else if (jsonobject.getString("type").equalsIgnoreCase("switch")) {
					mainviewtoadd.addView(getcellswitchbutton(mContext, jsonobject, cellheight, parentheight, cellwidth));
				}else if (jsonobject.getString("type").equalsIgnoreCase("ratingbar")) {
					mainviewtoadd.addView(getelementsratingbar(mContext, jsonobject, cellheight, parentheight, cellwidth));
				}else if (jsonobject.getString("type").equalsIgnoreCase("carousel")) {
					mainviewtoadd.addView(getcarouselview(mContext, jsonobject, cellheight,
							parentheight, cellwidth));
				}  else if(jsonobject.getString("type").equalsIgnoreCase("dots")){
					mainviewtoadd.addView(getdotsview(mContext, jsonobject, cellheight, parentheight, cellwidth));
				} else if(jsonobject.getString("type").equalsIgnoreCase("pagination")) {
					// "pagination_heightcurrent" takes precedence over "pagination_height". The
					// wrapper is twice the converted dot height; for example, if dpToPx returns
					// 20, the wrapper is 40 px. Without either key it falls back to 100 px.
					int pagination_height = 0;
					if (jsonobject.has("pagination_heightcurrent")) {
						int heightnew = common.dpToPx(jsonobject.getInt("pagination_heightcurrent"));
						pagination_height = heightnew*2;
					} else if (jsonobject.has("pagination_height")) {
						int heightnew = common.dpToPx(jsonobject.getInt("pagination_height"));
						pagination_height = heightnew*2;
					}else{
						pagination_height = 100;
					}
					params.height = pagination_height;
					// These rules are added on top of any alignment rules already set from the
					// left/right/top/bottom keys.
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
					mainviewtoadd.setLayoutParams(params);
					mainviewtoadd.addView(getpaginationview(mContext, jsonobject, cellheight, parentheight, cellwidth));
				} else if (jsonobject.getString("type").equalsIgnoreCase("label") || jsonobject.getString("type").equalsIgnoreCase("timer") || jsonobject.getString("type").equalsIgnoreCase("autotimer")) {
					// With no fixed cellheight, a numeric "height" is scaled against parentheight.
					// A missing height or "auto" leaves 0 for the text view to handle.
					int textheight = 0;
					if (cellheight == 0) {
						if(jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {
							textheight =
									common.getyheight(jsonobject.getString("height"), parentheight);
						}
					} else {
						textheight = cellheight;
					}
					RelativeLayout textview = getfloatelementstextview(mContext, jsonobject, textheight, parentheight, cellwidth);

					if (jsonobject.has("swipeleftitems") || jsonobject.has("swiperightitems")) {
						mainviewtoadd.addView(getswipeleftrightview(mContext, jsonobject, textheight, textview, mainviewtoadd));
					} else {
						mainviewtoadd.addView(textview);
					}
				} else if (jsonobject.getString("type").equalsIgnoreCase("contactphones")) {
					mainviewtoadd.addView(getcontactphones(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("qrinput") || jsonobject.getString("type").equalsIgnoreCase("qryinput")) {
					// QR inputs add no child view here
				} else if (jsonobject.getString("type").equalsIgnoreCase("readerinput")) {
					mainviewtoadd.addView(getReaderInput(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("email") || jsonobject.getString("type").equalsIgnoreCase("text") || jsonobject.getString("type").equalsIgnoreCase("password") || jsonobject.getString("type").equalsIgnoreCase("number")) {
					if (jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() &&
							!jsonobject.getString("shadow").equalsIgnoreCase("null")) {
						String shadows = jsonobject.getString("shadow");
						String[] shadow = shadows.split("\\|");
						if (shadow.length > 2) {
							common.getxwidth(shadow[2], 0);
						}
					}
					mainviewtoadd.setLayoutParams(params);
					if (jsonobject.has("align")) {
						switch (jsonobject.getString("align")) {
						case "left":
							mainviewtoadd.setGravity(Gravity.START);
							break;
						case "right":
							mainviewtoadd.setGravity(Gravity.END);
							break;
						case "center":
							mainviewtoadd.setGravity(Gravity.CENTER);
							break;
						}
					}
					// Position keys run after "align" and so override it. Only the first match
					// applies, checked in the order right, top, bottom, left.
					if (jsonobject.has("right")) {
						mainviewtoadd.setGravity(Gravity.END);
					} else if (jsonobject.has("top")) {
						mainviewtoadd.setGravity(Gravity.TOP);
					} else if (jsonobject.has("bottom")) {
						mainviewtoadd.setGravity(Gravity.BOTTOM);
					} else if (jsonobject.has("left")) {
						mainviewtoadd.setGravity(Gravity.START);
					}
					mainviewtoadd.addView(getEdittext(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("addressautocomplete")) {
					mainviewtoadd.addView(getaddressautocomplete(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("usphonenumber")) {
					mainviewtoadd.addView(getusphonenumbereditext(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("codeboxes")) {
					mainviewtoadd.addView(getCodeBox(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("select")) {
					mainviewtoadd.addView(getdropdown(mContext, jsonobject, cellheight, parentheight, cellwidth));
				} else if (jsonobject.getString("type").equalsIgnoreCase("video")) {
					mainviewtoadd.addView(getVideo(mContext, jsonobject));
				} else if (jsonobject.getString("type").equalsIgnoreCase("lineslider")) {
					mainviewtoadd.addView(getlineslider(mContext, jsonobject));
				} else if (jsonobject.getString("type").equalsIgnoreCase("htmldisplay")) {
					mainviewtoadd.addView(gethtmldisplay(mContext, jsonobject));
				} else if (jsonobject.getString("type").equalsIgnoreCase("webview")) {
					mainviewtoadd.addView(getwebview(mContext, jsonobject));
				} else if (jsonobject.getString("type").equalsIgnoreCase("voip")) {
					mainviewtoadd.addView(getvoipview(mContext, jsonobject));
				} else if (jsonobject.getString("type").equalsIgnoreCase("videorecorder")) {
					mainviewtoadd.addView(getvideorecorder(mContext, jsonobject));
				} else if (jsonobject.getString("type").equalsIgnoreCase("videobuilder")) {
					mainviewtoadd.addView(baseactivity.getInstance().getvideobuilder(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("camera")) {
					// Each flag must be exactly "1" or "yes", case-sensitive. Either flag selects
					// the dual camera view.
					if ((jsonobject.has("enablecameradual") && (jsonobject.getString("enablecameradual").equals("1") || jsonobject.getString("enablecameradual").equals("yes"))) || (jsonobject.has("enablevideodual") && (jsonobject.getString("enablevideodual").equals("1") || jsonobject.getString("enablevideodual").equals("yes")))) {
						mainviewtoadd.addView(baseactivity.getInstance().getdualcameraview(mContext, jsonobject, cellheight));
					} else {
						mainviewtoadd.addView(baseactivity.getInstance().getcameraview(mContext, jsonobject, cellheight));
					}
				} else if (jsonobject.getString("type").equalsIgnoreCase("arworldview")) {
					mainviewtoadd.addView(baseactivity.getInstance().getarworldview(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("photoalbum")) {
					mainviewtoadd.addView(baseactivity.getInstance().getphotoalbum(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("map")) {
					mainviewtoadd.addView(baseactivity.getInstance().getgooglemapmap(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("audiorecorder")) {
					mainviewtoadd.addView(getaudiorecorder(mContext, jsonobject));
				}else if (jsonobject.getString("type").equalsIgnoreCase("draglogo")) {
					mainviewtoadd.addView(getdraglogoview(mContext, jsonobject, cellheight));
				}else if (jsonobject.getString("type").equalsIgnoreCase("inlinescroll")) {
					mainviewtoadd.addView(getchecklist(mContext, jsonobject, cellheight));
				}  else if (jsonobject.getString("type").equalsIgnoreCase("float")) {
					if (jsonobject.has("align")) {
						switch (jsonobject.getString("align")) {
						case "left":
							mainviewtoadd.setGravity(Gravity.START);
							break;
						case "right":
							mainviewtoadd.setGravity(Gravity.END);
							break;
						case "center":
							mainviewtoadd.setGravity(Gravity.CENTER);
							break;
						}
					}
					RelativeLayout floatview = getfloatview(mContext, jsonobject, cellwidth, cellheight, parentheight, false);
					if (jsonobject.has("swipeleftitems") || jsonobject.has("swiperightitems")) {
						mainviewtoadd.addView(getswipeleftrightview(mContext, jsonobject, 0, floatview, mainviewtoadd));
					} else {
						mainviewtoadd.addView(floatview);
					}
				} else if (jsonobject.getString("type").equalsIgnoreCase("scrollgroup")) {
					mainviewtoadd.addView(getscrollgroupview(mContext, jsonobject, cellwidth, cellheight, cellheight, false));
				} else if (jsonobject.getString("type").equalsIgnoreCase("row")) {
					mainviewtoadd.addView(getrowview(mContext, jsonobject, cellwidth, cellheight, cellheight, true));
					mainviewtoadd.setGravity(Gravity.CENTER_HORIZONTAL);
				} else if (jsonobject.getString("type").equalsIgnoreCase("ad")) {
					// Admob needs its feature setting to be "1"; otherwise an alert is shown and
					// no view is added. Facebook banners are skipped silently when their setting
					// is off.
					if (jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("appbrain")) {
						// appbrain ads add no view here
					} else if (jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("admob")) {
						if(xData.getInstance().getSetting(config.FEATURE_ADMOB_ENABLE).equalsIgnoreCase("1")) {
							if (jsonobject.has("adsubtype") && jsonobject.getString("adsubtype").equalsIgnoreCase("native")) {
								mainviewtoadd.addView(baseactivity.getInstance().loadnativeadadmob(jsonobject, cellwidth,
										cellheight, mainviewtoadd, null, params, isCellList));
							} else {
								mainviewtoadd.addView(getadmobbannerfloat(mContext, jsonobject, cellheight));
							}
						}else{
							configutil.showAlert(mContext.getResources().getString(R.string.developer_sdk_alert_title),mContext.getResources().getString(R.string.admob_alert_message),"","","","");
						}
					} else if (jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("ironsource")) {
						// ironsource ads add no view here
					}  else if ((jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("facebookaudiencenetwork")) && xData.getInstance().getSetting(config.FEATURE_FACEBOOKAUDIENCENETWORK_ENABLE).equalsIgnoreCase("1")) {
						mainviewtoadd.addView(getfacebookbanner(mContext, jsonobject, cellheight));
					} 
				} else if(jsonobject.getString("type").contains("twilioroom")){
					// Keeps the activity's screen on while the room is shown. Nothing in this
					// method clears the flag.
					applicationcorebuild.getactivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					mainviewtoadd.addView(getTwilioVideo(mContext, jsonobject, relative_root_view, cellheight));
					RelativeLayout mainviewtoaddnew = mainviewtoadd;
					// Posting defers the read until after layout. Reading getWidth/getHeight right
					// away would return 0.
					mainviewtoadd.post(new Runnable() {
						@Override
						public void run() {
							twilioCellWidth = mainviewtoaddnew.getWidth();
							twilioCellHeight = mainviewtoaddnew.getHeight();
						}
					});
				} else if (jsonobject.getString("type").equalsIgnoreCase("stripepayment")) {
					// Payment is started only when an ephemeral-customer callback is configured.
					// An empty or whitespace amount is logged and nothing is called.
					if (jsonobject.has("xapicallback_ephemeralcustomer")) {
						String onsuccess = "", oncancel = "", onerror = "";
						if (jsonobject.has("onsuccess_configaction")) {
							onsuccess = jsonobject.getString("onsuccess_configaction");
						}
						if (jsonobject.has("oncancel_configaction")) {
							oncancel = jsonobject.getString("oncancel_configaction");
						}
						if (jsonobject.has("onerror_configaction")) {
							onerror = jsonobject.getString("onerror_configaction");
						}
						String amount = "";
						if (jsonobject.has("amount")) {
							amount = jsonobject.getString("amount");
						}
						if (amount.trim().isEmpty()) {
							baseactivity.getInstance().insertlogdata("Stripe payment is called without a valid amount!");
						} else {
							// A missing "description" throws here. The outer catch then ends the
							// method before the wrapper reaches Views or a parent.
							String description = jsonobject.getString("description");
							baseactivity.getinstance().getempheralid(jsonobject.getString("xapicallback_ephemeralcustomer"), amount, description, onsuccess, oncancel, onerror);
						}
					}
				} else {
					if (jsonobject.has("type")) {
						baseactivity.getInstance().insertlogdata("Invalid celltype " + jsonobject.getString("type"));
					}
				}
				// This is reached for every element with a "type", including unknown types. Those
				// still add an empty wrapper.
				Views.add(mainviewtoadd);

				addViewInParent(mainviewtoadd, ll_root, relative_root_view, isCellList);
			}
			// This runs even for elements without a "type", whose wrapper is never attached to a
			// parent.
			addvisibleitemintoarray(mainviewtoadd, jsonobject);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
