/*
 * Interprets a small text command language that drives the app at run time. configaction takes
 * strings such as "savesetting|theme|dark&toaster|Saved", splits them into steps on "&" and each
 * step into an action plus up to seven arguments on "|", then sends each action to settings
 * storage, dialogs, permission requests or methods on the current activity and its fragment.
 * getcheckstring answers named queries (versions, permissions, screen size, table cell values) as
 * strings, and replacedynamicsetting puts those answers, or stored settings, in place of ##key##
 * and ###key### placeholders before a step is parsed. Nested actions travel inside arguments with
 * "_" standing for "|", and the markers ##AMP##, ##PIPE## and ##UNDERSCORE## let a literal "&",
 * "|" or "_" survive parsing. All state is reached through static calls: applicationcorebuild
 * supplies the current activity and context, xData holds persisted settings, and most actions do
 * nothing unless that activity is a baseactivity.
 */
package app.application.corebuildandroid.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.activities.homeactivity;
import app.application.corebuildandroid.activities.webviewactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.fragments.tablefragment;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.netutils.xAPI;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class configutil {
 
     
    static int CONFIG_LAUNCH_REQUEST_CODE = 103;
    /**
     * Private, so only this class could change it; getReleaseStatus returns it as is, which in the
     * code shown stays at its initial 0.
     */
    private static int releaseStatus = 0;
    int locationpermissionattepmpt = 0;
    
    /**
     * app version name
     * @return version name, empty when it cannot be read
     */
    public static String getAppVersion()
    {
        // Stays empty when the package lookup throws, so checkString's appversion comparison
        // simply fails and getcheckstring returns an empty string rather than an exception.
        String version = "";
        try {
            // Looks up this app's own package with flags 0, which is enough to read versionName;
            // NameNotFoundException is raised only if the package name cannot be resolved.
            PackageInfo packageInfo = applicationcorebuild.getAppContext().getPackageManager().getPackageInfo(applicationcorebuild.getAppContext().getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
    
    /**
     * get device resolution
     */
    public static int[] getScreenResolution(Context context) {
        // The display comes from the activity held by applicationcorebuild, so this must run while
        // an activity is attached; if getactivity returned null, the chained call here would throw
        // a NullPointerException.
        Display display = applicationcorebuild.getactivity().getWindowManager().getDefaultDisplay();

        int width = 0;
        int height = 0;
        int[] widthheight = new int[2];

        Point realSize = new Point();
        // Display.getSize reports the pixel area available to the app in the current orientation,
        // so the two values swap when the device rotates; index 0 of the result is the width and
        // index 1 the height.
        display.getSize(realSize);
        width = realSize.x;
        height = realSize.y;
        widthheight[0] = width;
        widthheight[1] = height;

        return widthheight;
    }
    
    /**
     * Get device android version
     */
    public static String getAndroidVersion()
    {
        String version = "";
        // Wraps the platform release string, so a device whose release is "13" yields "Android
        // (13)".
        version = "Android ("+Build.VERSION.RELEASE+")";
        return version;
    }
    
    /**
     * get screen width and height and store them for the current orientation
     */
    public static int[] getScreenWidthHeight() {
    	// Measures the same area as getScreenResolution but also stores the pair in xData under
    	// portrait or landscape keys, so later readers can get the size of the orientation that is
    	// not current.
    	Display display = applicationcorebuild.getactivity().getWindowManager().getDefaultDisplay();

        int width = 0;
        int height = 0;
        int[] widthheight = new int[2];

        Point realSize = new Point();
        display.getSize(realSize);
        width = realSize.x;
        height = realSize.y;
        
        Resources resources = applicationcorebuild.getactivity().getResources();
        // getIdentifier returns 0 when the platform defines no such dimension, which is what the
        // positive check below depends on before the size is read.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        
        if(resourceId > 0) {
             
            // navigation bar height, not deducted from the height
            resources.getDimensionPixelSize(resourceId);
        }
         
        // The orientation test decides which pair of setting keys is written; each call overwrites
        // only that orientation's pair and leaves the other pair as it was.
        if(common.isdeviceinportraitmode(applicationcorebuild.getactivity()))
        {
        	xData.getInstance().saveSetting(config.SCREEN_WIDTH_PORTRAIT,""+width);
    		xData.getInstance().saveSetting(config.SCREEN_HEIGHT_PORTRAIT,""+height);
        }
        else
        {
        	xData.getInstance().saveSetting(config.SCREEN_WIDTH_LANDSCAPE,""+width);
    		xData.getInstance().saveSetting(config.SCREEN_HEIGHT_LANDSCAPE,""+height);
    		// If the landscape branch is taken while the reported height still exceeds the width,
    		// for example 1080 wide by 2340 high, the stored landscape pair is rewritten swapped
    		// as 2340 by 1080, so the landscape keys end with width at least height.
    		if(height > width)
    		{
    			xData.getInstance().saveSetting(config.SCREEN_WIDTH_LANDSCAPE,""+height);
        		xData.getInstance().saveSetting(config.SCREEN_HEIGHT_LANDSCAPE,""+width);
    			
    		}
        }
        
        // The returned array keeps the raw measured values; only the stored landscape pair is
        // swapped.
        widthheight[0] = width;
        widthheight[1] = height;
        
        return widthheight;
    }
    
    
    
    /**
     * release status
     * @return
     */
    public static int getReleaseStatus()
    {
        return releaseStatus;
    }
    
    
    
    
    /**
     * check a device value against the given value
     * 
     * @param key
     * @param value
     * @return
     */
    public static boolean checkString(Context context,String key,String value)
    {
        // Starts false and becomes true only for one of the four recognised keys when the device
        // value matches; any other key, or a mismatch, returns false.
        boolean status = false;
        
        // Compares the version name exactly and case-sensitively, so "2.1" does not match "2.1.0".
        if(key.equalsIgnoreCase("appversion"))
        {
            String appversion = getAppVersion();
            if(appversion.equals(value))
            {
                status = true;
            }
            
        }
        else if (key.equalsIgnoreCase("osversion"))
        {
        	// Uses the raw release string, so a value of "13.0" does not match a device reporting
        	// "13".
        	if(android.os.Build.VERSION.RELEASE.equals(value))
        	{
        		status = true;
        	}
        }
        else if (key.equalsIgnoreCase("appbundleid"))
        {
        	// Checks against a fixed literal in the code, not the package name read from the
        	// context.
        	if("com.example.app.demo".equals(value))
        	{
        		status = true;
        	}
        }
        else if (key.equalsIgnoreCase("screenresolution"))
        {
        	// Accepts "x", "X" or "*" as the separator: "720x1280" becomes "720*1280", which
        	// splits into 720 and 1280 as the minimum width and height.
        	value = value.replaceAll("[xX]", "*");
        	String[] wxh = value.split("\\*");
        	// A non-numeric part throws NumberFormatException and a value with no separator throws
        	// ArrayIndexOutOfBoundsException; neither is caught here, so the caller receives the
        	// exception.
        	int deviceminwidth = Integer.parseInt(wxh[0]);
        	int deviceminheight = Integer.parseInt(wxh[1]);
        	int[] resolution = getScreenResolution(applicationcorebuild.getactivity());
        	int windowwidth = resolution[0];
        	int windowheight = resolution[1];
        	
        	// Both dimensions must reach their minimum; a 1080 by 2340 screen passes "720x1280"
        	// but fails "1440x1280".
        	if((windowwidth >= deviceminwidth) && (windowheight >= deviceminheight))
        	{
        		status = true;
        	}
        }
        return status;
    }
    
    
    public static String getcheckstring(String keyname)
    {
        // Default answer for the yes/no queries, and the answer for a null or blank name.
        String result = "no";
        
        if((keyname==null)||(keyname.trim().isEmpty()))
        {
            return result;
        }
        
        // parsing _
        String[] keyparts = keyname.split("_");
        // unknown keys are returned unchanged
        String fullkey = keyname;
        // split drops trailing empty strings, so a name made only of underscores such as "___"
        // yields an empty array; the length check keeps keyname unchanged in that case and it is
        // later echoed back.
        if(keyparts.length > 0)
        {
        	// From here on keyname holds only the selector; fullkey keeps the whole original name
        	// for the final echo of unknown names.
        	keyname = keyparts[0]; 
        }
        
        if(keyname.equalsIgnoreCase("appversion"))
        {
            return getAppVersion();
        }
        else if (keyname.equalsIgnoreCase("osversion"))
        {
        	return android.os.Build.VERSION.RELEASE;
        }
        else if (keyname.equalsIgnoreCase("appbundleid"))
        {
        	return "com.example.app.demo";
        }
        else if (keyname.equalsIgnoreCase("screenwidth"))
        {
        	return ""+getScreenResolution(applicationcorebuild.getactivity())[0];
        }
        else if (keyname.equalsIgnoreCase("screenheight"))
        {
        	return ""+getScreenResolution(applicationcorebuild.getactivity())[1];
        }
        else if (keyname.equalsIgnoreCase("country"))
        {
        	// Locale.getCountry gives a region code such as "US", or an empty string when the
        	// default locale has no region.
        	return Locale.getDefault().getCountry();
        }
        else if (keyname.equalsIgnoreCase("language"))
        {
        	// getDisplayLanguage gives the language name spelled in the default locale, such as
        	// "English", not a code like "en".
        	return Locale.getDefault().getDisplayLanguage();
        }
        else if (keyname.equalsIgnoreCase("clipboardcontent"))
        {
        	// The clipboard text and its type are produced entirely by common, so the exact
        	// strings returned depend on that helper.
        	return common.getdatafromclipboard(applicationcorebuild.getactivity());
        }
        else if (keyname.equalsIgnoreCase("clipboardcontenttype"))
        {
        	return common.getclipboarddatatype(applicationcorebuild.getactivity());
        }
        else if (keyname.equalsIgnoreCase("registeredforpush") ||
        		keyname.equalsIgnoreCase("allowpush"))
        {
        	// "registeredforpush" and "allowpush" are two names for the same check; "allowpush" is
        	// also what the allowpush action uses to decide whether to ask.
        	if(common.isnotificationallowedtoshow(applicationcorebuild.getactivity()))
        	{
        		result = "yes";
        	}
        	return result;
        }
        else if (keyname.equalsIgnoreCase("registeredforpushcritical") ||
        		keyname.equalsIgnoreCase("allowpushcritical"))
        {
        	// Both conditions must hold: the stored feature flag must be exactly "1"
        	// (case-insensitive) and the notification access policy must be granted; otherwise the
        	// answer stays "no".
        	boolean criticalpushenabled = xData.getInstance().getSetting(config.FEATURE_PUSH_CRITICAL).equalsIgnoreCase("1");
        	if(criticalpushenabled && common.isnotificationaccesspolicyallowed(applicationcorebuild.getactivity()))
        	{
        		result = "yes";
        	}
        	return result;
        }
        else if (keyname.equalsIgnoreCase("screenresolution"))
        {
        	int[] resolution = getScreenResolution(applicationcorebuild.getactivity());
        	// Formats as width, "x", height, for example "1080x2340", which is the same shape
        	// checkString parses for "screenresolution".
        	return resolution[0]+"x"+resolution[1];
        }
        else if (keyname.equalsIgnoreCase("callinprogress"))
        {
        	// Returns the stored value as is when it is not blank, otherwise "no".
        	String callinprogress = xData.getInstance().getSetting("callinprogress");
        	if(!callinprogress.trim().isEmpty())
        	{
        		result = callinprogress;
        	}
        	return result;
        }
        else if (keyname.equalsIgnoreCase("calendarallowed"))
        {
        	// If the permission check throws, the exception is printed and control falls out of
        	// this branch to the final return, so the caller gets "calendarallowed" instead of yes
        	// or no; the other permission branches below behave the same way.
        	try {
				if(baseactivity.iswritecalendarpermissionenabled(applicationcorebuild.getactivity()))
				{
					return "yes";
				}
				return result;
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        else if (keyname.equalsIgnoreCase("microphoneallowed"))
        {
        	try {
				if(baseactivity.isaudiopermissionenabled(applicationcorebuild.getactivity()))
				{
					return "yes";
				}
				return result;
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        else if (keyname.equalsIgnoreCase("audiorecording"))
        {
        	try {
        		Activity activity = applicationcorebuild.getactivity();
        		// Only a baseactivity is inspected; any exception thrown while reaching the
        		// current fragment is printed and the branch falls through to the final return,
        		// giving "audiorecording" instead of yes or no.
        		if(activity instanceof baseactivity)
        		{
        			if(((homeactivity)activity).getCurrentFragment().isaudiorecorderrunning())
        			{
        				return "yes";
        			}
        		}
        		return "no";
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        else if ((keyname.equalsIgnoreCase("contactsallowed")) ||
        		(keyname.equalsIgnoreCase("allowcontacts")))
        {
        	try {
				if(baseactivity.isreadcontactpermissionenabled(applicationcorebuild.getactivity()))
				{
					return "yes";
				}
				return result;
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        else if (keyname.equalsIgnoreCase("cameraallowed"))
        {
        	try {
				if(baseactivity.iscamerapermissionenabled(applicationcorebuild.getactivity()))
				{
					return "yes";
				}
				return result;
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        else if (keyname.equalsIgnoreCase("cameraimagequality"))
        {
        	return baseactivity.getInstance().getcameraimagequality();
        }
        else if (keyname.equalsIgnoreCase("cameraoutputresolution"))
        {
        	return baseactivity.getInstance().getcameraoutputresolution();
        }
        else if (keyname.equalsIgnoreCase("cameraoutputwidth"))
        {
        	return baseactivity.getInstance().getcameraoutputwidth();
        }
        else if (keyname.equalsIgnoreCase("cameraoutputheight"))
        {
        	return baseactivity.getInstance().getcameraoutputheight();
        }
        else if (keyname.equalsIgnoreCase("backgrounduploadfileprogress"))
        {
        	return ""+baseactivity.getInstance().getbackgrounduploadfileprogress();
        }
        else if (keyname.equalsIgnoreCase("transcribeallowed"))
        {
        	try {
				if(baseactivity.isaudiopermissionenabled(applicationcorebuild.getactivity()))
				{
					return "yes";
				}
				return result;
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        else if (keyname.equalsIgnoreCase("istranscribing"))
        {
        	// No try block here, so an exception from the activity singleton propagates to the
        	// caller.
        	if(baseactivity.getInstance().istranscribing())
        	{
        		result = "yes";
        	}
        	return result;
        }
        else if (keyname.equalsIgnoreCase("islistening"))
        {
        	// Unlike the branches above, the return sits after the catch, so a failure while
        	// reaching the fragment still answers "no".
        	try {
        		Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			if(((homeactivity)activity).getCurrentFragment().iswordlistenerlistening())
        			{
        				result = "yes";
        			}
        		}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
        }
        else if (keyname.equalsIgnoreCase("turnontranscribe"))
        {
        	try {
				// When audio permission is missing, a permission request starts with a callback
				// that does nothing and "no" is returned at once; the outcome of the request is
				// not waited for.
				if(baseactivity.isaudiopermissionenabled(applicationcorebuild.getactivity()))
				{
					return "yes";
				}
				else
				{
					try {
						// The empty callback means this query never reacts to the user's answer; a
						// later query of the same key sees the new permission state.
						baseactivity.getInstance().checkaudiopermission(new ItemChanged() {

							@Override
							public void onItemChanged(Object item) {
								
							}});
					} catch (Exception e) {
						e.printStackTrace();
					}
					return result;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        else if ((keyname.equalsIgnoreCase("locationservices")) ||
        		(keyname.equalsIgnoreCase("turnonlocation")))
        {
        	try {
				// "locationservices" and "turnonlocation" share this check; "turnonlocation" as an
				// action, not a query, is what actually asks for permission.
				if(baseactivity.islocationpermissionallowed(applicationcorebuild.getactivity()))
				{
					return "yes";
				}
				else
				{
					return "no";
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        else if (keyname.equalsIgnoreCase("locationauthstatus"))
        {
        	try {
        		// Passes through whatever status string the activity reports; an exception falls
        		// through to the final return and yields "locationauthstatus".
        		return baseactivity.getlocationpermissionstatus(applicationcorebuild.getactivity());
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        else if (keyname.equalsIgnoreCase("locationcurrentaddress"))
        {
        	String address;
        	// Three outcomes besides an address: the key name when there is no baseactivity or an
        	// exception occurs, and "false" when location permission is not granted.
        	try {
        		Activity activity = applicationcorebuild.getactivity();
        		if(!(activity instanceof baseactivity))
        		{
        			return keyname;
        		}
        		if(!baseactivity.islocationpermissionallowed(applicationcorebuild.getactivity()))
        		{
        			return "false";
        		}
        		address = ((baseactivity)activity).getcurrentlocationaddress();
			} catch (Exception e) {
				e.printStackTrace();
				return keyname;
			}
        	
        	// A blank address becomes "UNKNOWN", while a null address is returned as null.
        	if((address != null)&&(address.trim().isEmpty()))
        	{
        		address = "UNKNOWN";
        	}
        	return address;
        }
        else if (keyname.equalsIgnoreCase("facematch"))
        {
        	
        	// Any activity that is not a baseactivity answers "no".
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		if(((baseactivity)activity).hasbiometricenabled())
        		{
        			keyname = "yes";
        		}
        		else
        		{
        			keyname = "no";
        		}
        	}
        	else
        	{
        		keyname = "no";
        	}
        	
        	// Evaluating this key also shows the yes/no answer as a toast through configaction, so
        	// it has a visible effect when used inside ifmatch conditions or ##facematch##
        	// placeholders.
        	configaction("toaster|"+keyname);
        	return keyname;
        }
        else if (keyname.equalsIgnoreCase("basecontrollerlaunched"))
        {
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		if(((baseactivity)activity).hasbasecontrollerlaunched())
        		{
        			keyname = "yes";
        		}
        		else
        		{
        			keyname = "no";
        		}
        	}
        	else
        	{
        		keyname = "no";
        	}
        	
        	return keyname;
        }
        else if (keyname.equalsIgnoreCase("isemail"))
        {
    		// Answers "Yes" or "No" with a capital letter, unlike the lowercase answers elsewhere,
    		// and "No" when no address follows the selector.
    		String val = "No";
    		if(keyparts.length > 1)
    		{
    			String email = keyparts[1];
    			if(common.isvalidemailaddress(email))
    			{
    				val = "Yes";
    			}
    		}
    		return val;
        }
        else if (keyname.equalsIgnoreCase("networkssid"))
        {
        	// Concatenating with "" turns a null name into the text "null"; an empty name returns
        	// the placeholder "##networkssid##"; otherwise control falls to the final return,
        	// which now carries the name, or "networkssid" when there is no baseactivity.
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		keyname = "" + ((baseactivity)activity).getconnectedwifiname();
        	}
        	
        	// A placeholder is returned rather than an empty string so an empty answer is
        	// distinguishable from a lookup that produced nothing.
        	if(keyname.trim().isEmpty())
        	{
        		return "##networkssid##";
        	}
        }
        else if (keyname.equalsIgnoreCase("networkip"))
        {
        	// Follows the same pattern as networkssid: the value, the "##networkip##" placeholder
        	// when empty, or the key name when there is no baseactivity.
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		keyname = "" + ((baseactivity)activity).getconnectedwifiipaddress();
        	}
        	
        	if(keyname.trim().isEmpty())
        	{
        		return "##networkip##";
        	}
        }
        else if (keyname.equalsIgnoreCase("networkssidlist"))
        {
        	// Same pattern for the nearby network list, with "##networkssidlist##" as the empty
        	// answer; the list is whatever the last networkssidlist scan action collected.
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		keyname = "" + ((baseactivity)activity).getnearbywifinetworks();
        	}
        	
        	if(keyname.trim().isEmpty())
        	{
        		return "##networkssidlist##";
        	}
        }
        else if (keyname.equalsIgnoreCase("networkiplist"))
        {
        	// Same pattern for the connected network info, with "##networkiplist##" as the empty
        	// answer; it reflects the last networkiplist scan.
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		keyname = "" + ((baseactivity)activity).getconnectedwifinetworkinfo();
        	}
        	
        	if(keyname.trim().isEmpty())
        	{
        		return "##networkiplist##";
        	}
        }
        else if (keyname.equalsIgnoreCase("bledevicelist"))
        {
        	// Same pattern for the list from the last ble scan action, with "##bledevicelist##" as
        	// the empty answer.
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		keyname = "" + ((baseactivity)activity).getbluetoothblescannedlist();
        	}
        	
        	if(keyname.trim().isEmpty())
        	{
        		return "##bledevicelist##";
        	}
        }
        else if (keyname.equalsIgnoreCase("bleisconnected"))
        {
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		// The boolean becomes "true" or "false"; without a baseactivity the key name
        		// "bleisconnected" is returned.
        		keyname = ""+((baseactivity)activity).isbleconnected();
        	}
        	
        	return keyname;
        }
        else if (keyname.equalsIgnoreCase("blename"))
        {
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		// A null device name becomes the text "null" through the concatenation.
        		keyname = ""+((baseactivity)activity).getconnectedblename();
        	}
        	
        	return keyname;
        }
        else if (keyname.equalsIgnoreCase("timezone"))
        {
        	try
        	{
        		// Returns the zone ID such as "America/New_York"; if this throws, the branch falls
        		// through to the final return and yields "timezone".
        		return TimeZone.getDefault().getID();
        	}
        	catch (Exception e) {
				e.printStackTrace();
			}
        }
        else if (keyname.equalsIgnoreCase("deviceorientation"))
        {
        	// Without a baseactivity nothing is returned here and the final return yields
        	// "deviceorientation".
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		return ((baseactivity)activity).getdevicerotationangle();
        	}
        }
        else if (keyname.equalsIgnoreCase("stripehascard"))
        {
        	// The two payment-card keys follow the same pattern: the activity's answer as a
        	// string, or the key name itself when there is no baseactivity.
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		keyname = ""+((baseactivity)activity).stripehascard();
        	}
        	
        	return keyname;
        }
        else if (keyname.equalsIgnoreCase("stripecardlast4"))
        {
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		keyname = ""+((baseactivity)activity).stripecardlast4();
        	}
        	
        	return keyname;
        }
        else 
        if(keyname.equalsIgnoreCase("appinstalled"))
        {
        	// "appinstalled_" followed by a package name returns common.isappinstalled's answer
        	// for that name; the bare key returns "appinstalled".
        	if(keyparts.length > 1)
        	{
        		keyname = keyparts[1];
        		keyname = common.isappinstalled(keyname);
        	}
        	
        	return keyname;
        }
        else 
        if (keyname.equalsIgnoreCase("arworldview"))
        {
        	 // The second part chooses "capable", "permission" or "active"; any other second part
        	 // returns "arworldview", and a missing part or a non-baseactivity falls through to
        	 // the final return with the same text.
        	 if(keyparts.length > 1)
     		{
        		 Activity activity = applicationcorebuild.getactivity();
             	if(activity instanceof baseactivity)
             	{
             		if(keyparts[1].equalsIgnoreCase("capable"))
             		{
             			keyname = ""+((baseactivity)activity).isarworldviewcapable();
             		}
             		else if(keyparts[1].equalsIgnoreCase("permission"))
             		{
             			keyname = ""+((baseactivity)activity).hasarworldviewpermission();
             		}
             		else if(keyparts[1].equalsIgnoreCase("active"))
             		{
             			keyname = ""+((baseactivity)activity).isarworldviewactive();
             		}
             		return keyname;
             	}
     		}
        }
        else 
        if(keyname.equalsIgnoreCase("gps"))
        {
        	 // Only the exact form "gps_cache_status" is answered; every other form falls through
        	 // and returns "gps".
        	 if(keyparts.length > 1)
        	 {
        		 Activity activity = applicationcorebuild.getactivity();
             	 if(activity instanceof baseactivity)
             	 {
             		if(keyparts[1].equalsIgnoreCase("cache"))
     		    	{
     		    		if(keyparts.length > 2)
         		    	{
             		    	if(keyparts[2].equalsIgnoreCase("status"))
             		    	{
             		    		keyname = ""+ ((baseactivity)activity).getgpscachestatus();
             		    		return keyname;
             		    	}
         		    	}
     		    	}
             	 }
           }
        }
        else
        if(keyname.equalsIgnoreCase("firebase"))
        {
        	// Only "firebase_version" returns the literal below; other forms fall through and
        	// return "firebase".
        	if(keyparts.length > 1)
    		{
        		if(keyparts[1].equalsIgnoreCase("version"))
    		    {
    		    	return "33.0.0";
    		    }
    		}
        }
        else if(keyname.equalsIgnoreCase("autotimer"))
        {
        	// Expects "autotimer_<name>_running" or "autotimer_<name>_seconds", such as
        	// "autotimer_t1_seconds"; a timer name containing "_" is cut at that underscore, and
        	// other shapes fall through and return "autotimer".
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		if(keyparts.length > 2)
        		{
        			String name = keyparts[1];
        			if(keyparts[2].equalsIgnoreCase("running"))
        			{
        				if(((homeactivity)activity).getCurrentFragment().isautotimerrunning(name))
        				{
        					return "yes";
        				}
        				return "no";
        			}
        			else if (keyparts[2].equalsIgnoreCase("seconds"))
        			{
        				return ((homeactivity)activity).getCurrentFragment().getautotimerremainingtime(name);
        			}
        		}
        		
        	}
        }
        else
        if (keyname.equalsIgnoreCase("videobuilder"))
        {
        	// The second part selects status, segmentcount, totalduration or currentcamera; each
        	// value is turned into a string, and other forms return "videobuilder".
        	if(keyparts.length > 1)
    		{
        		Activity activity = applicationcorebuild.getactivity();
            	if(activity instanceof baseactivity)
            	{
            		if(keyparts[1].equalsIgnoreCase("status"))
            		{
            			keyname = ""+((baseactivity)activity).videobuildersegmentstatus();
            			return keyname;
            		}
            		else if(keyparts[1].equalsIgnoreCase("segmentcount"))
            		{
            			keyname = ""+((baseactivity)activity).videobuildertotalsegment();
            			return keyname;
            		}
            		else if(keyparts[1].equalsIgnoreCase("totalduration"))
            		{
            			keyname = ""+((baseactivity)activity).videobuildertotalduration();
            			return keyname;
            		}
            		else if(keyparts[1].equalsIgnoreCase("currentcamera"))
            		{
            			keyname = ""+((baseactivity)activity).videobuildercameraid();
            			return keyname;
            		}
            	}
    		}
        }
        else
        if(keyname.equalsIgnoreCase("photoalbum"))
        {
        	// Only "photoalbum_editstate" is answered, with "on" or "off"; other forms return
        	// "photoalbum".
        	if(keyparts.length > 1)
        	{
        		if(keyparts[1].equalsIgnoreCase("editstate"))
        		{
        			Activity activity = applicationcorebuild.getactivity();
                	if(activity instanceof baseactivity)
                	{
                		if(((baseactivity)activity).getphotoalbumeditmode())
                		{
                			return "on";
                		}
                		else
                		{
                			return "off";
                		}
                	}
        		}
        	}
        }
        else 
        if (keyname.equalsIgnoreCase("turnonbackgroundlocation"))
        {
        	// result keeps its default "no" when there is no baseactivity, so this query always
        	// answers yes or no.
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		if(baseactivity.isbackgroundlocationpermissionallowed(applicationcorebuild.getactivity()))
				{
					result = "yes";
				}
				else
				{
					result = "no";
				}
        	}
        	return result;
        }
        else if (keyname.equalsIgnoreCase("geofencelist"))
        {
        	// Without a baseactivity this falls through and returns "geofencelist".
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		return ((baseactivity)activity).getgeofenceregistereditemlist();
        	}
        }
        else
        if(keyname.equalsIgnoreCase("notificationlistcount"))
        {
        	// The count is turned into a decimal string; without a baseactivity the final return
        	// yields "notificationlistcount".
        	if(applicationcorebuild.getactivity() instanceof baseactivity)
        	{
        		return "" + common.getNotificationCount(applicationcorebuild.getactivity());
        	}
        }
        else if(keyname.equalsIgnoreCase("volume"))
        {
        	// The bare key returns the volume percentage, "volume_max" and "volume_mute" return
        	// "true" or "false", and any other suffix or a non-baseactivity returns the empty
        	// string below.
        	Activity activity = applicationcorebuild.getactivity();
        	if(activity instanceof baseactivity)
        	{
        		if(keyparts.length > 1)
        		{
        			if(keyparts[1].equalsIgnoreCase("max"))
        			{
        				return "" +((baseactivity)activity).isdevicevolumemax();
        			}
        			else if(keyparts[1].equalsIgnoreCase("mute"))
        			{
        				return "" +((baseactivity)activity).isdevicevolumemute();
        			}
        		}
        		else
        		{
        			return "" + ((baseactivity)activity).getdevicevolumepercentage();
        		}
        	}
        	// Reached for an unrecognised suffix as well as for a missing baseactivity.
        	return "";
        }
        else if(keyname.startsWith("@"))
        {
        	// Removes every "@" in the name, not only the leading one, before splitting into cell
        	// name and optional attribute.
        	keyname = keyname.replace("@", "");
        	String [] cellinf = keyname.split(":");
        	// A name such as "@:" leaves ":", which splits into an empty array, so an empty answer
        	// is returned.
        	if(cellinf.length == 0) return "";
        	
        	try {
        		Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
            	{
            		// The current fragment is cast to tablefragment; if it is another kind, the
            		// ClassCastException is caught below and the name without "@" is returned.
            		tablefragment tablefragment = (tablefragment)((homeactivity)activity).getCurrentFragment();
            		JSONObject celllist = tablefragment.getdataobject();
            		if (celllist.has("celllist"))
            		{
            			JSONArray cells = celllist.getJSONArray("celllist");
                		String cellvalue = "MISSINGCELL";
                		// The loop does not stop at the first match, so if several cells share a
                		// name the last one wins; when none match, "MISSINGCELL" is returned.
                		for(int i=0;i<cells.length();i++)
                		{
                			JSONObject cell = cells.getJSONObject(i);
                			// cell name
                			if(cell.has("name"))
                			{
                				if(cell.getString("name").equalsIgnoreCase(cellinf[0]))
                				{
                					cellvalue = cell.has("value")?cell.getString("value"):"";
                					
                					if(cellinf.length > 1)
                					{
                						// With an attribute, as in "@price:color", that attribute
                						// replaces the value, and a cell lacking the attribute
                						// answers "false".
                						cellvalue = cell.has(cellinf[1])?cell.getString(cellinf[1]):"false";
                					}
                				}
                			}
                		}
                		// Returned only when the table data has a "celllist" array; otherwise
                		// control continues to the key-name return below.
                		return cellvalue;
            		}
            		
            	}
			} catch (Exception e) {
				e.printStackTrace();
			}
            	
        	// Returned after an exception, a non-baseactivity, or data without "celllist"; it is
        	// the name with "@" removed.
        	return keyname;
            	
        }
        else
        {
        	// Unknown names are echoed whole, including any "_" parts, so replacedynamicsetting
        	// can detect the echo and look up a stored setting instead.
        	return fullkey;
        }
        // Branches that set keyname without returning end here, so the answer is either a value
        // computed above or the bare selector such as "gps".
        return keyname;
    }
    
    
    public static String replacewithamppipeunderscore(String challenge)
    {
        // A null input is returned as null; otherwise each marker is replaced everywhere, so
        // "a##PIPE##b##AMP##c" becomes "a|b&c".
        if (challenge != null) {
            String[] replaceArray = {"##AMP##", "##PIPE##",
                    "##UNDERSCORE##"};
            String[] ReplaceWithArray = {"&", "|", "_"};
            // replaceAll treats the markers as regular expressions, which works because "#" and
            // letters have no special meaning there and the replacement strings contain no "$" or
            // backslash.
            for (int i = 0; i < replaceArray.length; i++) {
                challenge = challenge.replaceAll(replaceArray[i],
                        ReplaceWithArray[i]);
            }
        }
        
        return challenge;
    }
    
    /**
     * config action 
     * @param configdata
     * @return result of the action chain
     */
    public static String configaction(String configdata)
    {
        // array so that callbacks can store a result
        final String[] returnValue = {""};
        // error check
        if((configdata==null)||(configdata.trim().isEmpty()))
        {
            // A null or blank command runs nothing and returns an empty string, which to a caller
            // in a chain means "carry on with the next step".
            return returnValue[0];
        }
        
        // checking for multiple args type
        
        String[] configargs = configdata.split("&");
        
        // Only the first "&" segment is parsed in this call; the others stay in configargs and run
        // one by one at the end of this method, unless an action reads configargs itself
        // (runsettingconfigaction and the scan actions) or returns early.
        configdata = configargs[0];
        
        // replace getdata
        configdata = replacedynamicsetting(configdata);
        // Placeholders are resolved only in the first segment here; each later segment has its own
        // resolved when it passes through configaction.
        configargs[0] = configdata;
        
        String action = "";
        String arg1 = "";
        String arg2 = "";
        String arg3 = "";
        String arg4 = "";
        String arg5 = "";
        String arg6 = "";
        String arg7 = "";
        
        // "toaster|Hello|refresh" gives action "toaster", arg1 "Hello" and arg2 "refresh", with
        // arg3 to arg7 left as empty strings; fields beyond the eighth are ignored.
        String[] x = configdata.split("\\|");
        if(x.length >= 1)
        {
        	action = x[0];
        }
        
        if(x.length >= 2)
        {
        	arg1 = x[1];
        }
        
        if(x.length >= 3)
        {
        	arg2 = x[2];
        }
        
        if(x.length >= 4)
        {
        	arg3 = x[3];
        }
        
        if(x.length >= 5)
        {
        	arg4 = x[4];
        }
        
        if(x.length >= 6)
        {
        	arg5 = x[5];
        }
        
        if(x.length >= 7)
        {
        	arg6 = x[6];
        }
        
        if(x.length >= 8)
        {
        	arg7 = x[7];
        }
        
        // removing replacement characters
        action = replacewithamppipeunderscore(action);
        // Decoding happens after splitting, so a marker turns into a literal "&", "|" or "_"
        // inside a single field without creating new fields; clipboard get relies on this by
        // encoding its data before it is inserted.
        arg1 = replacewithamppipeunderscore(arg1);
        arg2 = replacewithamppipeunderscore(arg2);
        arg3 = replacewithamppipeunderscore(arg3);
        arg4 = replacewithamppipeunderscore(arg4);
        arg5 = replacewithamppipeunderscore(arg5);
        arg6 = replacewithamppipeunderscore(arg6);
        arg7 = replacewithamppipeunderscore(arg7);
        
        	// checking arg1 value
        	if(action.equalsIgnoreCase("ifmatch")||action.equalsIgnoreCase("ifmatchnot"))
        	{
        		// The two subscription names are answered through a callback, so their comparison
        		// happens inside onItemClicked instead of inline.
        		if(arg1.equalsIgnoreCase("inappsubscriptionname")||
        				arg1.equalsIgnoreCase("inappsubscriptionthru"))
        		{
        			// subscription value arrives through a callback
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				// Final copies let the anonymous callback read the parsed fields.
        				final String finalAction = action;
        				final String finalArg2 = arg2;
        				final String finalArg3 = arg3;
        				((baseactivity)activity).getsubscriptiondetail(arg1, new AdapterItemClick() {
        					
        					@Override
        					public void onItemClicked(Object object) {
        						if(object != null)
        						{
        							String val = object.toString();
        							if(val.equalsIgnoreCase(finalArg2)
        									&& finalAction.equalsIgnoreCase("ifmatch"))
        							{
        								if(finalArg3.equalsIgnoreCase("return"))
        								{
        									return;
        								}
        								// The nested result lands in returnValue; if the callback
        								// runs after configaction has returned, the chaining loop
        								// at the end never sees it.
        								returnValue[0] = configutil.configaction(finalArg3.replace("_", "|"));
        							}
        							else if (!val.equalsIgnoreCase(finalArg2)
        									&& finalAction.equalsIgnoreCase("ifmatchnot"))
        							{
        								if(finalArg3.equalsIgnoreCase("return"))
        								{
        									return;
        								}
        								returnValue[0] = configutil.configaction(finalArg3.replace("_", "|"));
        							}
        						}
        					}
        				});
        			}
        		}
        		else
        		{
        			// checking the match value
        			String val = getcheckstring(arg1);
        			
        			// Comparison is case-insensitive: "ifmatch|osversion|13|toaster_On 13" runs
        			// "toaster|On 13" when the release is "13", and "ifmatchnot" runs arg3 only
        			// when the values differ.
        			if(val.equalsIgnoreCase(arg2)
        					&& action.equalsIgnoreCase("ifmatch"))
        			{
        				// update nextconfig
        				if(arg3.equalsIgnoreCase("return"))
        				{
        					// Returning "return" here skips the chaining loop, so any "&" segments
        					// after this condition do not run.
        					return "return";
        				}
        				// arg3 carries a nested command with "_" for "|"; a non-empty result from
        				// it stops the later "&" segments of this chain.
        				returnValue[0] = configaction(arg3.replace("_", "|"));
        			}
        			else if (!val.equalsIgnoreCase(arg2)
        					&& action.equalsIgnoreCase("ifmatchnot"))
        			{
        				if(arg3.equalsIgnoreCase("return"))
        				{
        					return "return";
        				}
        				// update nextconfig
        				returnValue[0] = configaction(arg3.replace("_", "|"));
        			}
        		}
        	}
        	else if (action.equalsIgnoreCase("getsettingmatch")||
        			action.equalsIgnoreCase("ifsettingmatch"))
        	{
        		// checking the match value
        		String val = xData.getInstance().getSetting(arg1);
        		
        		// Compares the stored setting arg1 with arg2 case-insensitively; there is no "not"
        		// form in this branch, that is getsettingmatchnot below.
        		if(val.equalsIgnoreCase(arg2))
        		{
        			// update nextconfig
        			if(arg3.equalsIgnoreCase("return"))
        			{
        				return "return";
        			}
        			returnValue[0] = configaction(arg3.replace("_", "|"));
        		}
        	}
        	else if (action.equalsIgnoreCase("ifgt")||
        			action.equalsIgnoreCase("ifgte")||
        			action.equalsIgnoreCase("iflt")||
        			action.equalsIgnoreCase("iflte")) {
        		try
        		{
        			// checking the match value
        			String val1 = getcheckstring(arg1).toLowerCase();
        			String val2 = arg2.toLowerCase();
        			
        			// A blank value on either side returns an empty string at once, which also
        			// skips the later "&" segments.
        			if((val1.trim().isEmpty())||(val2.trim().isEmpty()))
        			{
        				return "";
        			}
        			
        			// Values must be whole numbers; "1.5" or "abc" throws NumberFormatException,
        			// which is caught below so nothing runs and the chain continues.
        			long value1 = Long.parseLong(val1);
            		long value2 = Long.parseLong(val2);
            		
            		// "ifgt|screenwidth|1000|toaster_Wide" on a 1080-pixel-wide screen compares
            		// 1080 > 1000 and runs "toaster|Wide".
            		if((action.equalsIgnoreCase("ifgt")&&(value1>value2))||
            				(action.equalsIgnoreCase("ifgte")&&(value1>=value2))||
            				(action.equalsIgnoreCase("iflt")&&(value1<value2))||
            				(action.equalsIgnoreCase("iflte")&&(value1<=value2))
            				)
            		{
            			// update nextconfig
            			if(arg3.equalsIgnoreCase("return"))
            			{
            				return "return";
            			}
            			returnValue[0] = configaction(arg3.replace("_", "|"));
            		}
        		}
        		catch (Exception e) {
    				e.printStackTrace();
    			}
        	}
        	else if (action.equalsIgnoreCase("break")) {
				// The non-empty "break" result stops the chaining loop of whichever configaction
				// call ran this segment, and when nested it passes upward as a non-empty result.
				return "break";
			}
        	else if (action.equalsIgnoreCase("getsettingmatchnot"))
        	{
        		// checking the match value
        		String val = xData.getInstance().getSetting(arg1);
        		
        		// Runs arg3 when the stored setting differs from arg2, including when the setting
        		// is blank and arg2 is not.
        		if(!(val.equalsIgnoreCase(arg2)))
        		{
        			// update nextconfig
        			if(arg3.equalsIgnoreCase("return"))
        			{
        				return "return";
        			}
        			returnValue[0] = configaction(arg3.replace("_", "|"));
        		}
        	}
        	else if (action.equalsIgnoreCase("savesetting")&&arg2.equalsIgnoreCase("initialize"))
        	{
        		// check if setting exist
        		String setting = xData.getInstance().getSetting(arg1);
        		// "savesetting|count|initialize|0" writes 0 only if count is currently blank, so a
        		// value already stored is kept.
        		if(setting.trim().isEmpty())
        		{
        			xData.getInstance().saveSetting(arg1,arg3);
        		}
        	}
        	else if (action.equalsIgnoreCase("savesetting"))
        	{
        		// Because the initialize branch is tested first, the literal value "initialize"
        		// can never be stored through this form.
        		xData.getInstance().saveSetting(arg1,arg2);
        	}
        	else if (action.equalsIgnoreCase("runsettingconfigaction"))
        	{
        		// Rebuilds a command from every "&" segment: the first segment's action name is
        		// dropped, non-empty pieces are joined with "|", and "&" follows each segment;
        		// "runsettingconfigaction|toaster|hi" becomes "toaster|hi&", which then runs as
        		// "toaster|hi".
        		if(arg1.trim().length() > 0)
        		{
        			String value = "";
        			for(int i=0;i<configargs.length;i++)
        			{
        				String actionstr = configargs[i];
        				
        				String[] actionparts = actionstr.split("\\|");
        				if(actionparts.length > 1)
        				{
        					// Blanking the first piece removes the action name
        					// "runsettingconfigaction" itself, so the rebuilt command starts with
        					// arg1.
        					if(i == 0)
        					{
        						actionparts[0] = "";
        					}
        					
        					for(int j=0;j<actionparts.length;j++)
        					{
        						if(!actionparts[j].trim().isEmpty())
        						{
        							if(value.trim().isEmpty())
            						{
            							value = actionparts[j];
            						}
            						else
            						{
            							value = value + "|" + actionparts[j];
            						}
        						}
        					}
        				}
        				
        				// The trailing "&" added after the last segment yields an empty trailing
        				// field, which split removes when the rebuilt command is parsed.
        				if(!value.trim().isEmpty())
						{
							value = value + "&";
						}
        			}
        			
    				value = replacewithamppipeunderscore(value);
    				// The rebuilt text is decoded and has "_" turned into "|" before running, so
    				// encoded arguments in any segment become separate fields.
    				returnValue[0] = configaction(value.replace("_", "|"));
        			
        		}
        	}
        	else if(action.equalsIgnoreCase("sleep"))
        	{
        		try {
					// Blocks the thread that called configaction for arg1 milliseconds; a
					// non-integer value is caught and nothing waits.
					Thread.sleep(Integer.parseInt(arg1));
				} catch (Exception e) {
					e.printStackTrace();
				}
        		
        	}
        	else if(action.equalsIgnoreCase("config"))
        	{
        		Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			// Clearing the stored device key before the call means the registration update
        			// runs as if no device key were saved.
        			xData.getInstance().saveSetting(xData.KEY_DEVICE,"");
        			((homeactivity)activity).calldeviceregisterupdateapidata();
        		}
        	}
        	else if(action.equalsIgnoreCase("os_appsettings"))
        	{
        		// launch os settings for apps
        		Intent intent = new Intent();
	            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
	            intent.setData(Uri.fromParts("package", applicationcorebuild.getAppContext().getPackageName(), null));
	            // FLAG_ACTIVITY_NEW_TASK is needed because the settings screen is started from the
	            // application context, not from an activity.
	            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            applicationcorebuild.getAppContext().startActivity(intent);
        	}
        	else if (action.equalsIgnoreCase("webview"))
        	{
        		Intent myIntent = new Intent(applicationcorebuild.getAppContext(), webviewactivity.class);
        		
        		// adding parameters
        		myIntent.putExtra("data", arg1);
        		// The web view activity receives arg1 and arg2 as the "data" and "backdata"
        		// extras; what it does with them lies in that activity.
        		myIntent.putExtra("backdata", arg2);
        		myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        		applicationcorebuild.getAppContext().startActivity(myIntent);
        	}
        	else if (action.equalsIgnoreCase("viewpdf"))
        	{
	            common.openpdfviewer(arg1);
        	}
        	else if (action.equalsIgnoreCase("turnonlocation"))
        	{
        		// arg1 and arg2 are joined with "_" and every "_" becomes "|", so
        		// "turnonlocation|toaster|Denied" prepares "toaster|Denied" to run if permission
        		// is refused.
        		String failureaction = arg1.concat("_").concat(arg2);
        		failureaction = failureaction.replace("_", "|");
        		configutil.checklocationpermission(failureaction);
        	}
        	else if (action.equalsIgnoreCase("turnonbackgroundlocation")||
        			action.equalsIgnoreCase("turnongeofencelocation"))
        	{
        		// "turnonbackgroundlocation" and "turnongeofencelocation" share one flow that asks
        		// for foreground and then background location.
        		configutil.turnonbackgroundlocationpermission();
        	}
        	else if (action.equalsIgnoreCase("networkssidlist"))
        	{
        		if(arg1.equalsIgnoreCase("scan"))
        		{
        			// The rest of the chain is handed to the scan:
        			// "networkssidlist|scan|toaster_Fail&savesetting|k|v" builds
        			// "toaster|Fail&savesetting|k|v"; underscores in the later segments also
        			// become pipes.
        			String error = arg2;
        			if(configargs.length > 1)
        			{
        				for(int i=1; i<configargs.length; i++)
        				{
        					error = error.concat("&").concat(configargs[i]);
        				}
        			}
        			
        			error = error.replace("_", "|");
        			
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				((baseactivity)activity).scannearbywifinetworks(error);
        			}
        			// Returning "1" skips the chaining loop, so the later "&" segments run only
        			// through the scan, not immediately as well.
        			return "1";
        		}
        	}
        	else if (action.equalsIgnoreCase("networkiplist"))
        	{
        		if(arg1.equalsIgnoreCase("scan"))
        		{
        			// Starts from an empty string, so the handed-over command begins with "&"
        			// followed by each later segment.
        			String error = "";
        			if(configargs.length > 1)
        			{
        				for(int i=1; i<configargs.length; i++)
        				{
        					error = error.concat("&").concat(configargs[i]);
        				}
        			}
        			
        			error = error.replace("_", "|");
        			
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				((baseactivity)activity).fetchconnectedwifinetworkinfo(error);
        			}
        			
        			return "1";
        		}
        	}
        	else if (action.equalsIgnoreCase("ble"))
        	{
        		if(arg1.equalsIgnoreCase("scan"))
        		{
        			// Same hand-over as the network scans: every segment after this one is passed
        			// to the scan instead of running now.
        			String error = "";
        			if(configargs.length > 1)
        			{
        				for(int i=1; i<configargs.length; i++)
        				{
        					error = error.concat("&").concat(configargs[i]);
        				}
        			}
        			
        			error = error.replace("_", "|");
        			
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				((baseactivity)activity).initbluetoothadapter(error);
        			}
        			return "1";
        		}
        		else if (arg1.equalsIgnoreCase("connect"))
        		{
        			// connect, disconnect, get and set return nothing special, so later "&"
        			// segments run right away.
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				((baseactivity)activity).connecttobluetoothdevice(arg2);
        			}
        		}
        		else if (arg1.equalsIgnoreCase("disconnect"))
        		{
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				((baseactivity)activity).disconnecttobluetoothdevice();
        			}
        		}
        		else if (arg1.equalsIgnoreCase("get"))
        		{
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				((baseactivity)activity).readcharacteristicdata(arg2, arg3);
        			}
        		}
        		else if (arg1.equalsIgnoreCase("set"))
        		{
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				((baseactivity)activity).writecharacteristicdata(arg2, arg3);
        			}
        		}
        	}
        	else if (action.equalsIgnoreCase("delay")||
        			action.equalsIgnoreCase("runafter"))
        	{
        		try {
					
					String config = arg2.replace("_", "|");
					// Seconds may be fractional: "delay|1.5|toaster_Done" waits 1500 ms and then
					// runs "toaster|Done".
					long delay = (long) ((Double.parseDouble(arg1))*1000);
					
					// new Handler() binds to the calling thread's Looper, so this action must be
					// run on a thread that has one, such as the main thread.
					Handler handler = new Handler(); 
				    handler.postDelayed(new Runnable() { 
				         public void run() { 
				         	// This runs after configaction has returned, so its result never stops
				         	// the chain, and later "&" segments run at once rather than after the
				         	// delay.
				         	returnValue[0] = configaction(config);
				         } 
				    }, delay);
				} catch (Exception e) {
					e.printStackTrace();
				}
        	}
        	else if (action.equalsIgnoreCase("none")||
        			action.equalsIgnoreCase("noop"))
        	{
        		
        		// "none" and "noop" both show a short fixed toast and return an empty result, so
        		// the chain continues.
        		Toast.makeText(applicationcorebuild.getAppContext(),"no operation",Toast.LENGTH_SHORT).show();
        	}
        	else if (action.equalsIgnoreCase("toaster")) {
        		// toaster action
        		common.showToast(arg1,arg2,arg3,arg4,arg5,arg6);
        		
        		// A toaster whose arg2 is "refresh" also reloads the current controller after
        		// showing the toast.
        		if(arg2.equalsIgnoreCase("refresh"))
        		{
        			// refresh the whole view;
        			configaction("basecontroller|refresh");
        			
        		}
        		
        		// arg7 holds a follow-up command with "_" for "|"; its result is not stored, so it
        		// does not stop this chain.
        		if(!arg7.trim().isEmpty())
        		{
        			arg7 = arg7.replace("_", "|");
        			configaction(arg7);
        		}
			}
        	else if (action.equalsIgnoreCase("alert")||action.equalsIgnoreCase("error")) 
        	{
        		// show alert
        		showAlert(action,arg1,arg2,arg3,arg4,arg5);
			}
        	else if (action.equalsIgnoreCase("exitappalert"))
        	{
        		// Exit App
        		showexitappalert("Exit App",arg1,arg2,arg3);
        	}
        	else if (action.equalsIgnoreCase("slideup")||action.equalsIgnoreCase("up")) {
        		// animation
        		Activity activity = applicationcorebuild.getactivity();
        		// Animation actions only pass their arguments to the current fragment; the
        		// animation itself happens there.
        		if(activity instanceof baseactivity)
        		{
        			((homeactivity)activity).getCurrentFragment().onAnimStart(action, arg1, arg2, arg3, arg4, arg5);
        		}
        		
			}
        	else if (action.equalsIgnoreCase("fadeout")||action.equalsIgnoreCase("out")) {
        		// animation
        		Activity activity = applicationcorebuild.getactivity();
        		// "fadeout" and "out" go to onAnimEnd with the same six fields as the slide
        		// actions.
        		if(activity instanceof baseactivity)
        		{
        			((homeactivity)activity).getCurrentFragment().onAnimEnd(action, arg1, arg2, arg3, arg4, arg5);
        		}
        		
			}
        	else if (action.equalsIgnoreCase("xapi_errormessage_prefix"))
        	{
        		// The dialog title comes from the stored setting of that name and falls back to
        		// "ERROR" when it is blank.
        		String error = xData.getInstance().getSetting("xapi_errormessage_prefix");
        		// arg1 is shown as the message and arg2 is the action run from the OK button,
        		// unchanged by "_" conversion.
        		error = error.trim().isEmpty()?"ERROR":error;
        		showXapiErrorPopup(error,arg1,arg2);
        	}
        	else if (action.equalsIgnoreCase("scrollto")) {
        		Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			((baseactivity)activity).setscrolltocellelements(arg1, arg2, arg3);
        		}
			}
        	else if (action.equalsIgnoreCase("inapppurchase")) {
        		// An empty arg1 does nothing; "consume" sends arg2 to arg4 to the consume call,
        		// and any other arg1 is passed as the product with arg2 and arg3.
        		if(arg1.trim().length() > 0)
        		{
        			arg3 = arg3.replace("_", "|");
        			arg4 = arg4.replace("_", "|");
        			arg2 = arg2.replace("_", "|");
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				// For consume, arg2 and not arg1 names what is consumed, because arg1
        				// already holds the word "consume".
        				if(arg1.equalsIgnoreCase("consume"))
        				{
        					((homeactivity)activity).inappconsumeproduct(arg2, arg3, arg4);
        				}
        				else
        				{
        					((homeactivity)activity).inapppurchaseproduct(arg1,arg2,arg3);
        				}
        			}
        		}
			}
        	else if (action.equalsIgnoreCase("inapppurchaserestore")) 
        	{
        		// Both follow-up commands are decoded from "_" to "|" before the restore call.
        		arg1 = arg1.replace("_", "|");
        		arg2 = arg2.replace("_", "|");
            	Activity activity = applicationcorebuild.getactivity();
    			if(activity instanceof baseactivity)
    			{
    				((homeactivity)activity).inapppurchaserestore(arg1,arg2);
    			}
			}
        	else if (action.equalsIgnoreCase("inappsubscription")) {
        		// A blank arg1 skips the subscription call entirely.
        		if(arg1.trim().length() > 0)
        		{
        			arg3 = arg3.replace("_", "|");
        			arg2 = arg2.replace("_", "|");
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				((homeactivity)activity).inapppurchasesubscription(arg1,arg2,arg3);
        			}
        		}
			}
        	else if (action.equalsIgnoreCase("inappconsume")) {
        		if(arg1.trim().length() > 0)
        		{
        			arg3 = arg3.replace("_", "|");
        			arg2 = arg2.replace("_", "|");
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				((homeactivity)activity).inapppurchaseproduct(arg1,arg2,arg3);
        			}
        		}
			}
        	else if (action.equalsIgnoreCase("inappcancel")) {
        		// Opens subscription details for arg1; it does not call any other purchase method.
        		Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			((homeactivity)activity).inappsubscriptiondetail(arg1);
        		}
			}
        	else if (action.equalsIgnoreCase("facebook")) {
        		try {
					// Only the "share" sub-action is handled; exceptions from the share call are
					// caught so the chain continues.
					if(arg1.equalsIgnoreCase("share"))
					{
						arg3 = arg3.replace("_", "|");
						arg4 = arg4.replace("_", "|");
						Activity activity = applicationcorebuild.getactivity();
						if(activity instanceof baseactivity)
						{
							((baseactivity)activity).sharingtofacebook(arg2,arg3,arg4);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
        	else if (action.equalsIgnoreCase("rewardedad")) {
        		// arg3 and arg4 are the encoded follow-up commands passed to the ad loader.
        		arg3 = arg3.replace("_", "|");
        		arg4 = arg4.replace("_", "|");
        		
        		Activity activity = applicationcorebuild.getactivity();
				if(activity instanceof baseactivity)
				{
					((baseactivity)activity).loadrewardads(arg1,arg2,arg3,arg4);
				}
			}
        	else if (action.equalsIgnoreCase("admob")) {
        		// Only "admob|startup" is handled, which asks the activity to show its app-open
        		// ad.
        		if (arg1.equalsIgnoreCase("startup")) {
					// app open ad
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				((baseactivity)activity).showappopenad();
        			}
				}
			}
        	else if (action.trim().equalsIgnoreCase("adpopup")) {
				// admob popup ads
        		if(arg1.trim().equalsIgnoreCase("admob"))
        		{
        			arg4 = arg4.replace("_", "|");
        			
        			// Ads are shown only when the stored feature flag is exactly "1"; otherwise
        			// the follow-up command in arg4 runs at once so the flow still continues.
        			boolean admobenabled = xData.getInstance().getSetting(config.FEATURE_ADMOB_ENABLE).equalsIgnoreCase("1");
            		
            		if(admobenabled)
            		{
            			Activity activity = applicationcorebuild.getactivity();
            			if(activity instanceof baseactivity)
            			{
            				((baseactivity)activity).showinterstitialads(arg2,arg3,arg4);
            			}
            		}
            		else
            		{
            			// Its result is stored, so a non-empty answer from arg4 stops the later
            			// "&" segments.
            			returnValue[0] = configaction(arg4);
            		}
        		}
			}
        	else if (action.equalsIgnoreCase("appstore")||
        			action.equalsIgnoreCase("playstore")) 
        	{
        		// "appstore" and "playstore" share this branch, and only "promptforreview" is
        		// handled.
        		if(arg1.equalsIgnoreCase("promptforreview"))
        		{
        			arg2 = arg2.replace("_", "|");
        			arg3 = arg3.replace("_", "|");
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				((baseactivity)activity).reviewapponplaystore(arg2,arg3);
        			}
        		}
			}
        	else if (action.equalsIgnoreCase("launchbrowser")||
        			action.equalsIgnoreCase("browser")) 
        	{
				// call launch browser
        		
        		Activity activity = applicationcorebuild.getactivity();
    			// The URL in arg1 is passed through unchanged; nothing here checks its form.
    			if(activity instanceof baseactivity)
    			{
    				((baseactivity)activity).launchbrowser(arg1);
    			}
        		
			}
        	else if (action.equalsIgnoreCase("applaunch"))
        	{
        		// arg1 is handed to common.launchinstalledapp as given.
        		common.launchinstalledapp(arg1);
        	}
        	else if (action.equalsIgnoreCase("call"))
        	{
        		// A blank number is ignored rather than starting a call.
        		if(!arg1.trim().isEmpty())
        		{
        			Activity activity = applicationcorebuild.getactivity();
            		if(activity instanceof baseactivity)
            		{
            			((baseactivity)activity).startcall(arg1);
            		}
        		}
        	}
        	else if (action.equalsIgnoreCase("SMS"))
        	{
        		// sms integration
        		Activity activity = applicationcorebuild.getactivity();
        		// Both the recipient and the message are passed unchanged to the activity.
        		if(activity instanceof baseactivity)
        		{
        			((baseactivity)activity).opensmsscreen(arg1,arg2);
        		}
        		
        	}
        	else if (action.equalsIgnoreCase("email"))
        	{
        		// A blank arg1 is ignored.
        		if(!arg1.trim().isEmpty())
        		{
        			common.sendemail(arg1);
        		}
        		
        	}
        	else if (action.equalsIgnoreCase("emergencycall"))
        	{
        		Activity activity = applicationcorebuild.getactivity();
        		// "start" takes arg2 plus two encoded commands in arg3 and arg4, "stop" takes two
        		// encoded commands in arg2 and arg3.
        		if(arg1.equalsIgnoreCase("start"))
        		{
        			arg3 = arg3.replace("_", "|");
            		arg4 = arg4.replace("_", "|");
            		if(activity instanceof baseactivity)
            		{
            			((baseactivity)activity).startemergencycall(arg2,arg3,arg4);
            		}
        		}
        		else if (arg1.equalsIgnoreCase("stop"))
        		{
        			arg2 = arg2.replace("_", "|");
            		arg3 = arg3.replace("_", "|");
            		if(activity instanceof baseactivity)
                	{
            			((baseactivity)activity).stopemergencycall(arg2,arg3);
                	}
        		}
        	}
        	else if (action.equalsIgnoreCase("trackaction")) 
        	{
            	Activity activity = applicationcorebuild.getactivity();
            	// Tracking is sent only when the current activity is a baseactivity.
            	if(activity instanceof baseactivity)
            	{
                	// Tracking
                	String coord = xData.getInstance().getSetting("COORDINATES");
                	// The stored TIME and COORDINATES settings are appended to arg2 with "|"
                	// separators to form the "data" parameter.
                	String time = xData.getInstance().getSetting("TIME");
                	HashMap<String,String> params = new HashMap<String, String>();
            		params.put("activity", arg1);
					// With arg2 "tap", a stored time "T" and coordinates "C", the data sent is
					// "tap|T|C".
					params.put("data", arg2 + "|"+time+"|"+coord);
					Calendar currentTime = Calendar.getInstance();
					// The timestamp is taken at the moment the request is built, not when it is
					// delivered.
					params.put("datetime",""+DateTimeUtils.formattedTime(currentTime, DateTimeUtils.CALENDAR_TZD_FORMAT));
					
					((baseactivity)activity).xapi_send(activity,action, params,true, new ApiResponseListener() {
						
						@Override
						public void onResponse(TaskResult response) {
                        	// The response is only logged; nothing in the chain waits for or
                        	// reacts to it.
                        	Log.e("Response", response+"");
							response.isSuccess();
						}
					});
                	
				}
			}
        	else if (action.equalsIgnoreCase("imageroll")) 
        	{
        		
			}
        	else if (action.equalsIgnoreCase("audio")) {
				
        		// "prepare" downloads the named audio only when it is not already present, and
        		// does not start playback.
        		if(arg1.equalsIgnoreCase("prepare"))
        		{
        			try {
        				Activity activity = applicationcorebuild.getactivity();
        				if(activity instanceof baseactivity)
        				{
        					// The presence check and the later lookup both use arg2 as the key for
        					// the audio file.
        					if(!((homeactivity)activity).getCurrentFragment().isfilealreadyexist(arg2))
                			{
        						((homeactivity)activity).getCurrentFragment().downloadaudiofile(arg2,"","",false);
        					}
        				}
					} catch (Exception e) {
						e.printStackTrace();
					}
        			
        		}
        		else if(arg1.equalsIgnoreCase("play"))
        		{
        			// For "play", arg3 and arg4 are follow-up commands and are decoded before use.
        			arg3 = arg3.replace("_", "|");
        			arg4 = arg4.replace("_", "|");
            		
            		try {
            			Activity activity = applicationcorebuild.getactivity();
                		if(activity instanceof baseactivity)
                		{
        					// A missing file is downloaded with the play flag set, while an
        					// existing one plays from the path held in the setting keyed by arg2.
        					if(!((homeactivity)activity).getCurrentFragment().isfilealreadyexist(arg2))
            				{
        						((homeactivity)activity).getCurrentFragment().downloadaudiofile(arg2,arg3,arg4,true);
            				}
            				else
            				{
            					((homeactivity)activity).getCurrentFragment().playaudiofile(xData.getInstance().getSetting(arg2),arg3,arg4);
            				}
                		}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				else if(arg1.equalsIgnoreCase("loadplay"))
				{
					// prepare audio file and then play 
					String audiofile = arg2;
        			// "loadplay" decodes five follow-up fields; when the file already exists only
        			// arg5 to arg7 are passed to playback.
        			arg3 = arg3.replace("_", "|");
        			arg4 = arg4.replace("_", "|");
        			arg5 = arg5.replace("_", "|");
        			arg6 = arg6.replace("_", "|");
        			arg7 = arg7.replace("_", "|");
        			
	        		try {
	        			Activity activity = applicationcorebuild.getactivity();
	        			if(activity instanceof baseactivity)
	            		{
        					// The download call gets all five extra fields plus the play flag, so
        					// playback can begin after the download.
        					if(!((homeactivity)activity).getCurrentFragment().isfilealreadyexist(audiofile))
        					{
        						((homeactivity)activity).getCurrentFragment().downloadaudiofileadvanced(audiofile,arg3,arg4,arg5,arg6,arg7,true);
        					}
        					else
        					{
        						((homeactivity)activity).getCurrentFragment().playaudiofileadvanced(xData.getInstance().getSetting(audiofile),arg5,arg6,arg7);
        					}
	            		}
					} catch (Exception e) {
						e.printStackTrace();
						
					}
				}
				else if (arg1.equalsIgnoreCase("stop"))
				{
					// Stopping is attempted whether or not anything is playing; exceptions are
					// caught.
					try {
						Activity activity = applicationcorebuild.getactivity();
		        		if(activity instanceof baseactivity)
		        		{
							((homeactivity)activity).getCurrentFragment().stopaudioplayer();
		        		}
					} catch (Exception e) {
						e.printStackTrace();
					}
	        		
				}
			}
        	else if (action.equalsIgnoreCase("navigate")||
        			action.equalsIgnoreCase("directions")) 
        	{
        		// "navigate" and "directions" both pass arg1 to common.navigateingooglemap.
        		common.navigateingooglemap(arg1);
			}
        	else if (action.equalsIgnoreCase("calendar")) 
        	{
				// Only "calendar|add" is handled; arg2 to arg5 are passed through and arg6 is the
				// encoded follow-up.
				if(arg1.equalsIgnoreCase("add"))
				{
					// Only arg6 is decoded; the event fields arg2 to arg5 stay as given.
					arg6 = arg6.replace("_", "|");
					
					Activity activity = applicationcorebuild.getactivity();
					if(activity instanceof baseactivity)
					{
						((baseactivity)activity).enablewritecalendarpermissions(arg2,arg3,arg4,arg5,arg6);
					}
					
				}
			}
        	else if (action.equalsIgnoreCase("allowpush")) 
        	{
				// Push permission is requested only when the allowpush query currently answers
				// "no", so repeating this action after permission is granted does nothing.
				if(getcheckstring("allowpush").equalsIgnoreCase("no"))
				{
					arg1 = arg1.replace("_", "|");
					
					Activity activity = applicationcorebuild.getactivity();
					if(activity instanceof baseactivity)
					{
						((baseactivity)activity).enablepushnotificationpermissions(arg1);
					}
				}
			}
        	else if (action.equalsIgnoreCase("allowpushcritical")) {
				Activity activity = applicationcorebuild.getactivity();
				if(activity instanceof baseactivity)
				{
					((baseactivity)activity).enablepushnotificationaccesspolicy();
				}
			}
        	else if (action.equalsIgnoreCase("requestapptrackingtransparency")) {
			}
        	else if (action.equalsIgnoreCase("allowcalendar")) 
        	{
				// The calendar request runs only when not yet allowed and passes four empty event
				// fields, so only the follow-up command in arg1 is supplied.
				if(getcheckstring("calendarallowed").equalsIgnoreCase("no"))
				{
					arg1 = arg1.replace("_", "|");
					Activity activity = applicationcorebuild.getactivity();
					
					if(activity instanceof baseactivity)
					{
						((baseactivity)activity).enablewritecalendarpermissions("","","","",arg1);
					}
				}
			}
        	else if (action.equalsIgnoreCase("allowmicrophone")) 
        	{
				// Asks for microphone permission only when the microphoneallowed query says "no";
				// arg1 is the encoded follow-up.
				if(getcheckstring("microphoneallowed").equalsIgnoreCase("no"))
				{
					arg1 = arg1.replace("_", "|");
					Activity activity = applicationcorebuild.getactivity();
					
					if(activity instanceof baseactivity)
					{
						((baseactivity)activity).enableaudiorecordingpermissions(arg1);
					}
				}
			}
        	else if (action.equalsIgnoreCase("allowcontacts")) 
        	{
				// Uses the contactsallowed query to decide whether to ask; arg1 is the encoded
				// follow-up.
				if(getcheckstring("contactsallowed").equalsIgnoreCase("no"))
				{
					arg1 = arg1.replace("_", "|");
					Activity activity = applicationcorebuild.getactivity();
					
					if(activity instanceof baseactivity)
					{
						((baseactivity)activity).enablereadcontactpermissions(arg1);
					}
				}
			}
        	else if (action.equalsIgnoreCase("allowcamera")) 
        	{
				// Asks for camera permission only when the cameraallowed query says "no".
				if(getcheckstring("cameraallowed").equalsIgnoreCase("no"))
				{
					arg1 = arg1.replace("_", "|");
					Activity activity = applicationcorebuild.getactivity();
					
					if(activity instanceof baseactivity)
					{
						((baseactivity)activity).enablecamerapermissions(arg1);
					}
				}
			}
        	else if (action.equalsIgnoreCase("contactphonesselect")) 
        	{
				// Opens the contact list only when contacts permission is already granted;
				// otherwise nothing happens and no permission is requested.
				if(getcheckstring("contactsallowed").equalsIgnoreCase("yes"))
				{
					// The fixed name "contactlist" is passed as the controller name, and arg1 and
					// arg2 are joined by launchcontactlist.
					String options = "contactlist";
					launchcontactlist(options,arg1,arg2);
				}
			}
        	else if(action.equalsIgnoreCase("app_management_launch"))
        	{
        		// Opens the app management screen when the current activity is a baseactivity;
        		// arguments are ignored.
        		launchAppManagement();
        	}
        	else if (action.equalsIgnoreCase("setgetparam")||
        			action.equalsIgnoreCase("usegetparam")) {
				// update get param option
				updategetparamoption(arg1, arg2,action);
				
				// arg3 set to "refresh" reloads the current controller after the parameter change.
				if(arg3.equalsIgnoreCase("refresh"))
				{
					// refresh the view
					configaction("basecontroller|refresh");
				}
			}
        	else if (action.equalsIgnoreCase("cleargetparam")) {
				// clear get param
        		removegetparamoption(arg1);
        		// The refresh flag sits in arg2 here because clearing takes only the parameter
        		// name in arg1.
        		if(arg2.equalsIgnoreCase("refresh"))
				{
					// refresh the view
					configaction("basecontroller|refresh");
				}
			}
        	else if (action.equalsIgnoreCase("setpostparam")||
        			action.equalsIgnoreCase("usepostparam")) {
				// set the post param option
        		updatepostparamoption(arg1,arg2,action);
			}
        	else if (action.equalsIgnoreCase("setaction")) 
        	{
				// set action to index
        		setloadoptionargs("1",arg1);
			}
        	else if (action.equalsIgnoreCase("qrinput")||
        			action.equalsIgnoreCase("readerinpu")||
        			action.equalsIgnoreCase("readerinput")) {
        		// "qrinput", "readerinput" and the shorter "readerinpu" are accepted as the same
        		// action; only the "readimage" sub-action is handled.
        		if(arg1.equalsIgnoreCase("readimage"))
        		{
        			// A blank arg2 reads images from local storage, and any other value is passed
        			// as the remote image to fetch.
        			if(arg2.trim().isEmpty())
        			{
        				Activity activity = applicationcorebuild.getactivity();
        				if(activity instanceof baseactivity)
        				{
        					((baseactivity)activity).getallimageslocalstorage();
        				}
        			}
        			else
        			{
        				Activity activity = applicationcorebuild.getactivity();
        				if(activity instanceof baseactivity)
        				{
        					((baseactivity)activity).getremoteimageinfo(arg2);
        				}
        			}
        		}
        		
			}
        	
        	else if (action.equalsIgnoreCase("timerstart")) 
        	{
        		// Same call as "timer|start" and "basecontroller|current|timerstart".
        		Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			((homeactivity)activity).getCurrentFragment().startcountdowntimer();
        		}
        		
			}
        	else if (action.equalsIgnoreCase("timer")) 
        	{
        		// The countdown timer on the current fragment is started, stopped or reset
        		// depending on arg1.
        		if(arg1.equalsIgnoreCase("start"))
        		{
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
            		{
                		((homeactivity)activity).getCurrentFragment().startcountdowntimer();
            		}
        		}
        		else if (arg1.equalsIgnoreCase("stop"))
        		{
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
            		{
                		((homeactivity)activity).getCurrentFragment().stopcountdowntimer();
            		}
        		}
        		else if (arg1.equalsIgnoreCase("reset"))
        		{
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
            		{
                		((homeactivity)activity).getCurrentFragment().resetcountdowntimer();
            		}
        		}
        		
			}
        	else if (action.equalsIgnoreCase("autotimer")) {
				// autotimer
        		Activity activity = applicationcorebuild.getactivity();
        		// Arguments are "autotimer|<name>|start|<arg3>|<follow-up>"; stop and reset both
        		// call stopautotimer and differ only in the final flag.
        		if(arg2.equalsIgnoreCase("start"))
        		{
        			// Only the start form carries a follow-up command, so only arg4 is decoded.
        			arg4 = arg4.replace("_", "|");
        			
        			if(activity instanceof baseactivity)
        			{
        				((homeactivity)activity).getCurrentFragment().startautotimer(arg1,arg3,arg4);
        			}
        		}
        		else if (arg2.equalsIgnoreCase("stop"))
        		{
        			if(activity instanceof baseactivity)
        			{
        				((homeactivity)activity).getCurrentFragment().stopautotimer(arg1,false);
        			}
        		}
        		else if (arg2.equalsIgnoreCase("reset"))
        		{
        			if(activity instanceof baseactivity)
        			{
            			((homeactivity)activity).getCurrentFragment().stopautotimer(arg1,true);
        			}
        		}
				
			}
        	else if (action.equalsIgnoreCase("camera")) 
        	{
				// camera
				Activity activity = applicationcorebuild.getactivity();
				// Every camera sub-action requires a baseactivity; an unknown arg1 does nothing.
				if(activity instanceof baseactivity)
				{
					if(arg1.equalsIgnoreCase("takephoto"))
					{
						((baseactivity)activity).takecamerapicture();
					}
					else if (arg1.equalsIgnoreCase("videostart"))
					{
	            		((baseactivity)activity).startRecordingVideo();
					}
					else if (arg1.equalsIgnoreCase("videostop"))
					{
						((baseactivity)activity).stopRecordingVideo();
	            	}
					else if (arg1.equalsIgnoreCase("startphotoroll"))
					{
						((baseactivity)activity).cameraviewstartphotoroll();
	            	}
					else if (arg1.equalsIgnoreCase("cancelphotoroll"))
					{
						((baseactivity)activity).cameraviewcancelphotoroll();
	            	}
					else if (arg1.equalsIgnoreCase("imagequality"))
					{
						((baseactivity)activity).setcameraimagequality(arg2);
	            	}
					else if (arg1.equalsIgnoreCase("pickphotoroll"))
					{
						// "pickphotoroll" picks one photo unless arg2 gives a count.
						int max = 1;
						if(!arg2.trim().isEmpty())
						{
							// A non-numeric count throws NumberFormatException, which is not
							// caught in this branch and propagates out of configaction.
							max = Integer.parseInt(arg2);
						}
						((baseactivity)activity).cameraviewpickrecentphotos(max);
	            	}
					else if (arg1.equalsIgnoreCase("mergedualphoto"))
					{
						((baseactivity)activity).cameraviewmergedualphoto(arg2,arg3);
	            	}
	            }
			}
        	else if (action.equalsIgnoreCase("annotate")) {
				// annotate image
        		if(arg2.equalsIgnoreCase("open"))
        		{
        			// The annotation popup opens only for "open" in arg2 and only on a
        			// tablefragment; a cast failure is caught and printed.
        			try {
        				Activity activity = applicationcorebuild.getactivity();
        				if(activity instanceof baseactivity)
        				{
        					// load the annotator popup
        					tablefragment tablefragment = (tablefragment)((homeactivity)activity).getCurrentFragment();
        					// arg1 names the image to annotate and is passed unchanged.
        					tablefragment.openimageannotationpopup(arg1);
        				}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
        		}
			}
        	else if (action.equalsIgnoreCase("basecontroller")) 
        	{
        		// "updateoption" encodes load options with "_" for "&":
        		// "basecontroller|updateoption|id=5_tab=2|refresh" reloads with "id=5&tab=2" and
        		// passes arg5 as the follow-up.
        		if(arg1.equalsIgnoreCase("updateoption"))
        		{
        			// replaceAll with "_" is safe here because "_" has no special regex meaning.
        			arg2 = arg2.replaceAll("_", "&");
        			// Without "refresh" in arg3 or arg4, the options are computed but nothing is
        			// applied.
        			if(arg3.equalsIgnoreCase("refresh")||
        					arg4.equalsIgnoreCase("refresh"))
        			{
        				refresh(arg2, arg5);
        			}
        		}
        		else if (arg1.equalsIgnoreCase("updateoptionarg"))
        		{
        			// arg2 is a 1-based position and arg3 its new value; see setloadoptionargs for
        			// how position 1 also clears the "action" parameter.
        			setloadoptionargs(arg2, arg3);
        			if(arg4.equalsIgnoreCase("refresh"))
        			{
        				refreshcontroller(arg5);
        			}
        		}
        		else if (arg1.equalsIgnoreCase("refresh"))
        		{
        			// A plain refresh keeps the current load options and passes arg2 as the
        			// follow-up command.
        			refresh("", arg2);
        		}
        		else if (arg1.equalsIgnoreCase("configactionbox"))
        		{
        			// "show" and "hide" are handled; any other arg2 does nothing.
        			if(arg2.equalsIgnoreCase("show"))
        			{
        				PopupView.showHidePopupView(applicationcorebuild.getactivity());
        			}
        			else if (arg2.equalsIgnoreCase("hide"))
        			{
        				PopupView.hideserverdowndialog();
        			}
        		}
        		else if (arg1.equalsIgnoreCase("current"))
				{
					
					// The room sub-actions are join, exit and startcamera; join and exit are
					// wrapped so a failure does not stop the chain.
					if(arg2.equalsIgnoreCase("twilioroom"))
					{
						if(arg3.equalsIgnoreCase("join"))
						{
							try {
								Activity activity = applicationcorebuild.getactivity();
			    				if(activity instanceof baseactivity)
			    				{
			    					((homeactivity)activity).getCurrentFragment().joinRoom();
			    				}
							} catch (Exception e) {
								e.printStackTrace();
							}
							
						}
						else if (arg3.equalsIgnoreCase("exit"))
						{
							try {
								Activity activity = applicationcorebuild.getactivity();
			    				if(activity instanceof baseactivity)
			    				{
			    					((homeactivity)activity).getCurrentFragment().leaveRoom();
			    				}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						else if (arg3.equalsIgnoreCase("startcamera"))
						{
							Activity activity = applicationcorebuild.getactivity();
	        				if(activity instanceof baseactivity)
	        				{
	        					((homeactivity)activity).getCurrentFragment().startTwilioCamera();
	        				}
						}
					}
					else
					if((arg2.equalsIgnoreCase("qrinput"))||
							(arg2.equalsIgnoreCase("readerinpu"))||
							(arg2.equalsIgnoreCase("readerinput")))
					{
						
						// The reader is started or stopped on the current fragment; other arg3
						// values do nothing.
						if(arg3.equalsIgnoreCase("start"))
						{
							Activity activity = applicationcorebuild.getactivity();
            				if(activity instanceof baseactivity)
            				{
            					((homeactivity)activity).getCurrentFragment().startQrReader();
            				}
						}
						else if (arg3.equalsIgnoreCase("stop"))
						{
							Activity activity = applicationcorebuild.getactivity();
            				if(activity instanceof baseactivity)
            				{
            					((homeactivity)activity).getCurrentFragment().stopQrReader();
            				}
						}
					}
					else if (arg2.equalsIgnoreCase("videorecorder"))
					{
						// Both start and stop pass a decoded follow-up command in arg4 to the
						// fragment.
						if(arg3.equalsIgnoreCase("start"))
						{
							arg4 = arg4.replace("_", "|");
							Activity activity = applicationcorebuild.getactivity();
		    				if(activity instanceof baseactivity)
		    				{
		    					((homeactivity)activity).getCurrentFragment().restartstreamingvideo(arg4);
		    				}
						}
						else if (arg3.equalsIgnoreCase("stop"))
						{
							arg4 = arg4.replace("_", "|");
							Activity activity = applicationcorebuild.getactivity();
		    				if(activity instanceof baseactivity)
		    				{
		    					((homeactivity)activity).getCurrentFragment().stopstreamingvideo(arg4);
		    				}
						}
							
						
					}
					else if (arg2.equalsIgnoreCase("audiorecorder"))
					{
						// "start" and "stop" take the follow-up in arg4; "save" needs arg4 set to
						// "savemethod" and passes the decoded arg5 and arg6.
						if(arg3.equalsIgnoreCase("start"))
						{
							arg4 = arg4.replace("_", "|");
							Activity activity = applicationcorebuild.getactivity();
							if(activity instanceof baseactivity)
							{
								((homeactivity)activity).getCurrentFragment().startaudiorecording(arg4);
							}
						}
						else if (arg3.equalsIgnoreCase("stop"))
						{
							arg4 = arg4.replace("_", "|");
							Activity activity = applicationcorebuild.getactivity();
							if(activity instanceof baseactivity)
							{
								((homeactivity)activity).getCurrentFragment().stopaudiorecording(arg4,"","");
							}
						}
						else if (arg3.equalsIgnoreCase("save"))
						{
						   arg5 = arg5.replace("_", "|");
						   arg6 = arg6.replace("_", "|");
						   // Without "savemethod" in arg4, "save" does nothing.
						   if(arg4.equalsIgnoreCase("savemethod"))
						   {
							   Activity activity = applicationcorebuild.getactivity();
								if(activity instanceof baseactivity)
								{
									((homeactivity)activity).getCurrentFragment().stopaudiorecording("",arg5,arg6);
								}
						   }
						}
					}
					else if (arg2.equalsIgnoreCase("timerstart"))
					{
						Activity activity = applicationcorebuild.getactivity();
						if(activity instanceof baseactivity)
						{
							((homeactivity)activity).getCurrentFragment().startcountdowntimer();
						}
						
					}
					else if (arg2.equalsIgnoreCase("listener"))
					{
						// Speech recognition is started or stopped on the current fragment
						// depending on arg3.
						Activity activity = applicationcorebuild.getactivity();
						if(arg3.equalsIgnoreCase("start"))
						{
							if(activity instanceof baseactivity)
							{
								((homeactivity)activity).getCurrentFragment().startspeechrecognization();
							}
						}
						else if (arg3.equalsIgnoreCase("stop"))
						{
							if(activity instanceof baseactivity)
							{
								((homeactivity)activity).getCurrentFragment().stopspeechrecognization();
							}
						}
					}
					else if (arg2.equalsIgnoreCase("stripe"))
					{
						// Only "requestpayment" is handled here.
						if(arg3.equalsIgnoreCase("requestpayment"))
						{
							Activity activity = applicationcorebuild.getactivity();
							if(activity instanceof baseactivity)
							{
								((baseactivity)activity).requeststripepayment();
							}
						}
					}
				}
        		else if (arg1.equalsIgnoreCase("launch"))
        		{
        			// A launch with no target returns "return", which also skips the later "&"
        			// segments.
        			if(arg2.trim().isEmpty())
        			{
        				return "return";
        			}
        			// "textmessage" reads numbers and text from arg4 in the form
        			// "phone1,phone2_Hello".
        			if(arg2.equalsIgnoreCase("textmessage"))
        			{
        				if(!arg4.trim().isEmpty())
        				{
        					// A value such as "_" is not blank but splits into an empty array,
        					// which the length check below guards against.
        					String[] parameter = arg4.split("_");
	        				// parameter[0] is always present once the array is non-empty, so only
	        				// the text may be missing.
	        				if(parameter.length > 0)
	        				{
	        					String phone = parameter.length >= 1?parameter[0]:"";
	        					// The text ends at the next "_", so a message cannot contain an
	        					// underscore in this form.
	        					String text = parameter.length >= 2?parameter[1]:"";
	        					
	        					// Numbers are split on ",", so "5551,5552_Hi" sends "Hi" to two
	        					// recipients.
	        					common.sendSms(phone.split(","), text);
	        				}
        				}
        			}
        			else if (arg2.equalsIgnoreCase("video")) {
						// launch video player
						launchVideo(arg3,arg4);
					}
        			else if (arg2.equalsIgnoreCase("table")||
        					arg2.equalsIgnoreCase("map")||
        					arg2.equalsIgnoreCase("modal")) {
        				// table, map and modal launches need load options in arg3; without them
        				// "return" stops the chain.
        				if(arg3.trim().isEmpty())
						{
							return "return";
						}
						// arg2 is passed as the controller name, so the same launcher serves all
						// three kinds.
						launchtablewithoptions(arg3, arg4,arg5,arg2);
					}
        			else if (arg2.equalsIgnoreCase("imagelister")) {
						// launch imagelister
						launchimagelister(arg3, arg4);
        			}
				}
        		else if (arg1.equalsIgnoreCase("table"))
        		{
        			// A "table|mappoint" command is accepted but performs no operation.
        			if((arg2.equalsIgnoreCase("mappoint")))
        			{
        			}
        		}
        		else if (arg1.equalsIgnoreCase("imagelister")) {
				}
        		else if (arg1.equalsIgnoreCase("screenflow")) {
        			// "pagination" moves the screen flow by arg3, and any other arg2 is treated as
        			// load options for a new screenflow launch.
        			if(arg2.equalsIgnoreCase("pagination"))
        			{
        				Activity activity = applicationcorebuild.getactivity();
        				if(activity instanceof baseactivity)
        				{
        					((homeactivity)activity).screenflowmovepagination(arg3);
        				}
        			}
        			else
        			{
        				// arg2 to arg4 shift into the options, extra options and follow-up
        				// positions.
        				launchtablewithoptions(arg2, arg3, arg4,"screenflow");
        			}
				}
        		else if (arg1.equalsIgnoreCase("tableflow")) {
        			if(arg2.equalsIgnoreCase("pagination"))
        			{
        				Activity activity = applicationcorebuild.getactivity();
        				if(activity instanceof baseactivity)
        				{
        					((homeactivity)activity).tableflowmovepagination(arg3);
        				}
        			}
        			else
        			{
        				launchtablewithoptions(arg2, arg3, arg4,"tableflow");
        			}
				}
        		else if (arg1.equalsIgnoreCase("clear")||
        				arg1.equalsIgnoreCase("close")) {
        			
        			// The controller is closed before the follow-up in arg2 runs, so that command
        			// acts on whatever is shown afterwards.
        			closeController();
        			// Its result is stored, so a non-empty answer stops the later "&" segments.
        			returnValue[0] = configaction(arg2.replace("_", "|"));
				}
        		else if (arg1.equalsIgnoreCase("closeall"))
        		{
        			// The follow-up is decoded and handed to the activity, which decides when it
        			// runs.
        			arg2 = arg2.replace("_", "|");
        			Activity activity = applicationcorebuild.getactivity();
        			if(activity instanceof baseactivity)
        			{
        				((baseactivity)activity).closeallbasecontroller(arg2);
        			}
        		}
        		else if (arg1.equalsIgnoreCase("idletimeout")||
        				arg1.equalsIgnoreCase("setidletimeout")) {
					// set idle timeout duration
					
					try {
						
						if(!arg2.trim().isEmpty())
						{
							// Same conversion as the top-level idletimeout: "now" means 0 and
							// seconds become milliseconds.
							String timeoutduration = arg2.equalsIgnoreCase("now")?"0":arg2;
							long durationinmilisec = Long.parseLong(timeoutduration);
							durationinmilisec = durationinmilisec*1000L;
							xData.getInstance().saveSetting(config.screentimeoutduration, ""+durationinmilisec);
							common.setscreentimeout(durationinmilisec);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
        		else if (arg1.equalsIgnoreCase("camera"))
        		{
        			Activity activity = applicationcorebuild.getactivity();
    				if(activity instanceof baseactivity)
    				{
						// Only takepicture, startvideo and stopvideo are handled; the names differ
						// from the top-level camera action's.
						if(arg2.equalsIgnoreCase("takepicture"))
						{
							((baseactivity)activity).takecamerapicture();
						}
						else if (arg2.equalsIgnoreCase("startvideo"))
						{
		            		((baseactivity)activity).startRecordingVideo();
						}
						else if (arg2.equalsIgnoreCase("stopvideo"))
						{
							((baseactivity)activity).stopRecordingVideo();
		            	}
		            }
        		}
        		else if(arg1.trim().equalsIgnoreCase("backgroundvideo"))
        		{
        			Activity activity = applicationcorebuild.getactivity();
    				if(activity instanceof baseactivity)
    				{
    					// The fragment is cast to tablefragment for each call; play, stop,
    					// restart, mute and unmute map to player methods.
    					if(arg2.equalsIgnoreCase("play"))
    					{
    						((tablefragment)((homeactivity)activity).getCurrentFragment()).playexoplayer();
    					}
    					else if(arg2.equalsIgnoreCase("stop"))
    					{
    						((tablefragment)((homeactivity)activity).getCurrentFragment()).pauseexoplayer();
    					}
    					else if(arg2.equalsIgnoreCase("restart"))
    					{
    						((tablefragment)((homeactivity)activity).getCurrentFragment()).restartexoplayer();
    					}
    					else if(arg2.equalsIgnoreCase("mute"))
    					{
    						((tablefragment)((homeactivity)activity).getCurrentFragment()).muteexoplayer();
    					}
    					else if(arg2.equalsIgnoreCase("unmute"))
    					{
    						((tablefragment)((homeactivity)activity).getCurrentFragment()).unmuteexoplayer();
    					}
    				}
        			
        		}
				
			}
        	else if (action.equalsIgnoreCase("idletimeout")||
        			action.equalsIgnoreCase("setidletimeout")) 
        	{
				// set idle timeout duration
				
				try {
					// A blank duration is ignored.
					if(!arg1.trim().isEmpty())
					{
						// "idletimeout|30" stores and applies 30000 ms, "idletimeout|now" applies
						// 0, and a non-numeric value is caught so nothing changes.
						String timeoutduration = arg1.equalsIgnoreCase("now")?"0":arg1;
						long durationinmilisec = Long.parseLong(timeoutduration);
						// Multiplying by 1000L keeps the arithmetic in long.
						durationinmilisec = durationinmilisec*1000L;
						xData.getInstance().saveSetting(config.screentimeoutduration, ""+durationinmilisec);
						common.setscreentimeout(durationinmilisec);
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
        	else if (action.trim().equalsIgnoreCase("videobuilder"))
        	{
        		Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
					// All sub-actions need a baseactivity; "stop" and "record" reach the same
					// start/stop method with arg2.
					if(arg1.equalsIgnoreCase("play"))
					{
					   ((baseactivity)activity).videobuilderplaymedia(arg2,arg3);
					}
					else if(arg1.equalsIgnoreCase("playback"))
					{
					   ((baseactivity)activity).videobuilderplaybackmedia(arg2);
					}
					else if(arg1.equalsIgnoreCase("stop"))
					{
					   ((baseactivity)activity).videobuilderstartstopmedia(arg2);
					}
					else if(arg1.equalsIgnoreCase("deletesegment"))
					{
						// A blank segment number passes -1 to the delete call.
						int index = 0;
						if(arg2.trim().isEmpty())
						{
							index = -1;
							((baseactivity)activity).videobuilderdeletemedia(index);
						}
						else
						{
							// The number is 1-based, so "videobuilder|deletesegment|3" deletes
							// index 2; a non-numeric value throws here uncaught.
							index = Integer.parseInt(arg2) - 1; // index starting from 0
							((baseactivity)activity).videobuilderdeletemedia(index);
						}
					   
					}
					else if(arg1.equalsIgnoreCase("merge"))
					{
					   ((baseactivity)activity).videobuilderinitmergemedia();
					}
					else if(arg1.equalsIgnoreCase("closeplay"))
					{
					   ((baseactivity)activity).videobuildercloseplayer();
					}
					else if(arg1.equalsIgnoreCase("record"))
					{
					   ((baseactivity)activity).videobuilderstartstopmedia(arg2);
					}
					else if(arg1.equalsIgnoreCase("camera"))
					{
					   ((baseactivity)activity).videobuilderrecordingstatus(arg2);
					}
					else if(arg1.equalsIgnoreCase("deletevideokey"))
					{
					   ((baseactivity)activity).videobuilderdeletevideokey(arg2);
					}
					else if(arg1.equalsIgnoreCase("uploadpackage"))
					{
					   ((baseactivity)activity).compressvideobuilderpackage(arg2,arg3);
					}
					else if(arg1.equalsIgnoreCase("loadfromdevice"))
					{
					   ((baseactivity)activity).videobuilderloadvideofromdevice(arg1);
					}
					else if(arg1.equalsIgnoreCase("reranksegment")||
						 	arg1.equalsIgnoreCase("segmenteditor"))
					{
					   ((baseactivity)activity).videobuilderreranksegmentpopup(false);
					}
					else if(arg1.equalsIgnoreCase("segmentsave"))
					{
					   ((baseactivity)activity).videobuildersegmentprepareforsave();
					}
					else if(arg1.equalsIgnoreCase("uploadsync"))
					{
					   // A blank target defaults to "current" and arg3 is the decoded failure
					   // command; bothsync uses the same method with the final flag true.
					   arg2 = arg2.trim().isEmpty()?"current":arg2;
					   String failureconfigaction = arg3.replace("_", "|");
					   ((baseactivity)activity).videobuilderuploadsync(arg2, failureconfigaction,false);
					}
					else if(arg1.equalsIgnoreCase("downloadsync"))
					{
					   arg2 = arg2.trim().isEmpty()?"current":arg2;
					   String failureconfigaction = arg3.replace("_", "|");
					   ((baseactivity)activity).videobuilderdownloadsync(arg2, failureconfigaction);
					}
					else if(arg1.equalsIgnoreCase("bothsync"))
					{
					   arg2 = arg2.trim().isEmpty()?"current":arg2;
					   String failureconfigaction = arg3.replace("_", "|");
					   ((baseactivity)activity).videobuilderuploadsync(arg2, failureconfigaction,true);
					}
					else if(arg1.equalsIgnoreCase("insertsegment"))
					{
						// Only arg3 gets the "current" default; the other fields are passed as
						// given.
						arg3 = arg3.trim().isEmpty()?"current":arg3;
						((baseactivity)activity).insertvideobuildersegment(arg3,arg2,arg4,arg5,arg6);
					}
        		}
        	}
        	else if (action.trim().equalsIgnoreCase("geofence")) 
        	{
				Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			// For "register", arg3 and arg4 are parsed as doubles and arg5 as a long
        			// before the call; a bad number throws out of configaction.
        			if(arg1.trim().equalsIgnoreCase("register"))
					{
        				// arg6 and arg7 are the encoded follow-ups passed with the region.
        				arg6 = arg6.replace("_", "|");
        				arg7 = arg7.replace("_", "|");
        				((baseactivity)activity).registergeofence(arg2,
        						Double.parseDouble(arg3),
        						Double.parseDouble(arg4),
        						Long.parseLong(arg5),
        						arg6,
        						arg7);
					}
        			else if (arg1.trim().equalsIgnoreCase("unregister"))
					{
        				((baseactivity)activity).unregistergeofence(arg2);
					}
        			else
        			if (arg1.trim().equalsIgnoreCase("trigger"))
					{
						// "trigger" fires an enter or exit for the region named in arg3; any other
						// arg2 does nothing.
						if(arg2.trim().equalsIgnoreCase("enter"))
						{
							((baseactivity)activity).triggerenterexitgeofence(arg3, true);
						}
						else if (arg2.trim().equalsIgnoreCase("exit"))
						{
							((baseactivity)activity).triggerenterexitgeofence(arg3, false);
						}
					}
        			else if (arg1.trim().equalsIgnoreCase("ifcontains"))
					{
        				// arg3 is the encoded follow-up passed with the region name.
        				arg3 = arg3.replace("_", "|");
        				((baseactivity)activity).geofenceifcontains(arg2,arg3);
					}
        		}
			}
        	else if (action.trim().equalsIgnoreCase("imagerotate")||
        			action.trim().equalsIgnoreCase("rotatevideo")) 
        	{
				// rotate image or video
				
				Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			// The angle is parsed from arg2 as a double; a blank arg2 skips the call, and
        			// a non-numeric one throws out of configaction.
        			if(!arg2.trim().isEmpty())
        			{
        				((baseactivity)activity).rotateitemview(arg1,Double.parseDouble(arg2));
        			}
        		}
			}
        	else if (action.trim().equalsIgnoreCase("zoom")) 
        	{
				// zoom image
				Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			// Zoom is applied only when arg2 is not blank; the value is passed as text.
        			if(!arg2.trim().isEmpty())
        			{
        				((baseactivity)activity).zoomimageview(arg1,arg2);
        			}
        		}
				
			}
        	else if (action.trim().equalsIgnoreCase("uploadfile")) 
        	{
				Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			arg3 = arg3.replace("_", "|");
        			arg4 = arg4.replace("_", "|");
        			arg5 = arg5.replace("_", "|");
        			arg6 = arg6.replace("_", "|");
        			// A blank arg2 skips the upload, although the follow-up fields were already
        			// decoded.
        			if(!arg2.trim().isEmpty())
        			{
        				((baseactivity)activity).uploadfileconfigaction(arg1,arg2,arg3,arg4,arg5,arg6);
        			}
        		}
			}
        	else if (action.trim().equalsIgnoreCase("video")) 
        	{
				// video config
				if(arg1.trim().equalsIgnoreCase("extractcurrentimage"))
				{
					Activity activity = applicationcorebuild.getactivity();
	        		if(activity instanceof baseactivity)
	        		{
	        			// arg2 and arg3 are encoded follow-ups; arg4 is passed as given.
	        			arg2 = arg2.replace("_", "|");
	        			arg3 = arg3.replace("_", "|");
		        		((baseactivity)activity).extractcurrentimage(arg2,arg3,arg4);	
	        		}
					
				}
			}
        	else if (action.trim().equalsIgnoreCase("screenrecord")) 
        	{
				// screen recording
        		arg3 = arg3.replace("_", "|");
        		
    			// arg3 is decoded before the activity check, so "start" receives it as a ready
    			// follow-up command.
    			Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			// "start" first obtains screen recording permission through the activity,
        			// passing arg2 and arg3; "stop" stops any recording.
        			if(arg1.equalsIgnoreCase("start"))
        			{
            			((baseactivity)activity).fetchscreenrecorderpermissions(arg2,arg3);
        			}
        			else if (arg1.equalsIgnoreCase("stop"))
        			{
        				((baseactivity)activity).stopscreenrecorder();
        			}
        		}
			}
        	else if (action.trim().equalsIgnoreCase("nfcread")) 
        	{
				// nfc info....
        		arg1 = arg1.replace("_", "|");
        		// Both arguments are follow-up commands and are decoded before reaching the
        		// activity.
        		arg2 = arg2.replace("_", "|");
        		
        		Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			((homeactivity)activity).nfcread(arg1,arg2);
        		}
			}
        	else if (action.trim().equalsIgnoreCase("nfcwrite")) 
        	{
				// nfcwrite
        		arg2 = arg2.replace("_", "|");
        		// arg1 is passed unchanged, while arg2 and arg3 are decoded follow-ups.
        		arg3 = arg3.replace("_", "|");
        		
        		Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			((homeactivity)activity).nfcwrite(arg1,arg2,arg3);
        		}
			}
        	else if (action.trim().equalsIgnoreCase("voip")) 
        	{
				// VOIP Calling
        		Activity activity = applicationcorebuild.getactivity();
        		
        		// Each sub-action decodes only its follow-up fields; the setters pass arg2
        		// unchanged.
        		if(arg1.equalsIgnoreCase("register"))
        		{
        			arg5 = arg5.replace("_", "|");
            		arg6 = arg6.replace("_", "|");
            		
            		if(activity instanceof baseactivity)
            		{
            			((homeactivity)activity).voipregister(arg2,arg3,arg4,arg5,arg6);
            		}
        		}
        		else if(arg1.equalsIgnoreCase("onincoming"))
        		{
        			arg2 = arg2.replace("_", "|");
            		if(activity instanceof baseactivity)
            		{
            			((homeactivity)activity).voipincoming(arg2);
            		}
        		}
        		else if (arg1.equalsIgnoreCase("answer"))
        		{
        			arg2 = arg2.replace("_", "|");
            		arg3 = arg3.replace("_", "|");
            		
            		if(activity instanceof baseactivity)
            		{
            			((homeactivity)activity).voipanswer(arg2,arg3);
            		}
        		}
        		else if (arg1.equalsIgnoreCase("disconnect"))
        		{
        			arg2 = arg2.replace("_", "|");
            		
            		if(activity instanceof baseactivity)
            		{
            			((homeactivity)activity).voipdisconnect(arg2);
            		}
        		}
        		else if (arg1.equalsIgnoreCase("dial"))
        		{
        			arg3 = arg3.replace("_", "|");
            		arg4 = arg4.replace("_", "|");
            		arg5 = arg5.replace("_", "|");
            		arg6 = arg6.replace("_", "|");
            		
            		if(activity instanceof baseactivity)
            		{
            			((homeactivity)activity).voipdial(arg2,arg3,arg4,arg5,arg6);
            		}
        		}
        		else if (arg1.equalsIgnoreCase("setdialnumber"))
        		{
        			if(activity instanceof baseactivity)
            		{
            			((homeactivity)activity).voipsetdialnumber(arg2);
            		}
        		}
        		else if (arg1.equalsIgnoreCase("setcallerid"))
        		{
        			if(activity instanceof baseactivity)
            		{
            			((homeactivity)activity).voipsetcallerid(arg2);
            		}
        		}
        		else if (arg1.equalsIgnoreCase("setcallername"))
        		{
        			if(activity instanceof baseactivity)
            		{
            			((homeactivity)activity).voipsetcallername(arg2);
            		}
        		}
        		
			}
        	else if (action.trim().equalsIgnoreCase("transcribestart")||
        			action.trim().equalsIgnoreCase("transcribestart_tocell")) 
        	{
				// transcribe start
				Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			// The action field keeps its "_" because only arguments are decoded, so
        			// "transcribestart_tocell" is matched as written; the plain form passes an
        			// empty first argument.
        			if(action.trim().equalsIgnoreCase("transcribestart"))
        			{
        				arg2 = arg2.replace("_", "|");
            			((baseactivity)activity).transcribestart("", arg1,arg2);
        			}
        			else
        			{
        				arg3 = arg3.replace("_", "|");
            			((baseactivity)activity).transcribestart(arg1, arg2,arg3);
        			}
        			
        		}
        		
			}
		
        	else if (action.trim().equalsIgnoreCase("transcribestop")) 
        	{
				// transcribe stop
				Activity activity = applicationcorebuild.getactivity();
        		// Stops speech recognition started by either transcribestart form.
        		if(activity instanceof baseactivity)
        		{
					((baseactivity)activity).stoptranscribespeechrecognization();
        		}
        		
			}
        	else if (action.trim().equalsIgnoreCase("recognizetext")) 
        	{
				// Recognize text from image
    			arg4 = arg4.replace("_", "|");
        		// arg4 to arg6 are encoded follow-ups; arg1 to arg3 are passed unchanged.
        		arg5 = arg5.replace("_", "|");
        		arg6 = arg6.replace("_", "|");
        		
        		Activity activity = applicationcorebuild.getactivity();
                if(activity instanceof baseactivity)
                {
                    ((baseactivity)activity).processimagetorecognizetext(arg1, arg2,arg3,arg4,arg5,arg6);
                }
        		
			}
        	else if (action.trim().equalsIgnoreCase("arworldview")) 
        	{
        		Activity activity = applicationcorebuild.getactivity();
                if(activity instanceof baseactivity)
                {
                	// arg1 names the target and arg2 chooses the operation; only "captureimage"
                	// decodes a follow-up, in arg3.
                	if(arg2.equalsIgnoreCase("activate"))
        			{
        				((baseactivity)activity).activatearcamera(arg1);
        			}
        			else if (arg2.equalsIgnoreCase("deactivate"))
        			{
        				((baseactivity)activity).deactivatearcamera(arg1);
        			}
        			else if (arg2.equalsIgnoreCase("arimage_activate"))
                	{
        				((baseactivity)activity).activatearimage(arg1);
        			}
        			else if (arg2.equalsIgnoreCase("arimage_deactivate"))
        			{
        				((baseactivity)activity).deactivatearimage(arg1);
        			}
        			else if (arg2.equalsIgnoreCase("qrwatcher_activate"))
                	{
        				((baseactivity)activity).activateqrwatcher(arg1);
        			}
        			else if (arg2.equalsIgnoreCase("qrwatcher_deactivate"))
        			{
        				((baseactivity)activity).deactivateqrwatcher(arg1);
        			}
        			else if(arg2.equalsIgnoreCase("arimage_addreferenceitem"))
        			{
        				((baseactivity)activity).arimageaddreferenceitem(arg1,arg3,arg4);
        			}
        			else if (arg2.equalsIgnoreCase("captureimage"))
        			{
        				// The follow-up runs through the activity once capture finishes, so its
        				// result does not affect this chain.
        				arg3 = arg3.replace("_", "|");
        				((baseactivity)activity).arcapturescreenshot(arg1,arg3);
        			}
        		}
			}
        	else if (action.equalsIgnoreCase("embeddedwebview")) {
        		// inject js to controller
        		
        		Activity activity = applicationcorebuild.getactivity();
        		if(activity instanceof baseactivity)
        		{
        			// Only "injectjs" is handled, and arg2 is passed unchanged.
        			if(arg1.equalsIgnoreCase("injectjs"))
        			{
        				((baseactivity)activity).webviewinjectjs(arg2);
        			}
        		}
			}
        	else if (action.equalsIgnoreCase("webviewupdate")) 
        	{
				try {
					Activity activity = applicationcorebuild.getactivity();
					// The cast to tablefragment is inside the try, so a different fragment type is
					// caught and printed.
					if(activity instanceof baseactivity)
					{
						((tablefragment)((homeactivity)activity).getCurrentFragment()).webviewupdate(arg1,arg2);
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
        	else if (action.trim().equalsIgnoreCase("gps_cache"))
        	{
        		Activity activity = applicationcorebuild.getactivity();
    			if(activity instanceof baseactivity)
    			{
    				// The action name keeps its underscore because it is never decoded; flush
    				// passes true to the activity.
    				if(arg1.equalsIgnoreCase("start"))
    				{
    					((baseactivity)activity).startgpscache(arg2,arg3);
    				}
    				else if (arg1.equalsIgnoreCase("flush"))
    				{
    					((baseactivity)activity).flushgpscache(true);
    				}
    				else if (arg1.equalsIgnoreCase("stop"))
    				{
    					((baseactivity)activity).stopgpscache();
    				}
        		}
        		
        	}
        	else if (action.trim().equalsIgnoreCase("addmenu")) {
        		Activity activity = applicationcorebuild.getactivity();
        		// arg2 is decoded before the activity check so it reaches the menu loader ready to
        		// run.
        		arg2 = arg2.replace("_", "|");
        		if(activity instanceof baseactivity)
    			{
        			((baseactivity)activity).loadshortcutmenuimage(arg1, arg2,arg3);
    			}
			}
        	else if (action.trim().equalsIgnoreCase("removemenu")) {
				Activity activity = applicationcorebuild.getactivity();
				// Same decoding of arg2 as addmenu.
				arg2 = arg2.replace("_", "|");
        		if(activity instanceof baseactivity)
    			{
        			((baseactivity)activity).removeshortcutmenu(arg1, arg2);
    			}
			}
        	
        	else if (action.trim().equalsIgnoreCase("photoalbum")) 
        	{
				// photoalbum
        		if(arg1.equalsIgnoreCase("add"))
        		{
        			// "add|album" creates an album named arg3, and "add|photo" captures from the
        			// camera when arg3 is "camera" and otherwise picks from the gallery.
        			if(arg2.equalsIgnoreCase("album"))
        			{
        				// create new album
        				Activity activity = applicationcorebuild.getactivity();
        				if(activity instanceof baseactivity)
            			{
            				((baseactivity)activity).createalbumfolderdir(arg3);
            			}
        			}
        			else if (arg2.equalsIgnoreCase("photo"))
        			{
        				// Any arg3 other than "camera", including blank, opens the gallery picker.
        				if(arg3.equalsIgnoreCase("camera"))
        				{
        					Activity activity = applicationcorebuild.getactivity();
            				if(activity instanceof baseactivity)
                			{
            					((baseactivity)activity).photoalbumcameracapture();
                			}
         				}
        				else
        				{
        					
        					Activity activity = applicationcorebuild.getactivity();
            				if(activity instanceof baseactivity)
                			{
            					((baseactivity)activity).pickimagefromgallery();
                			}
        				}
        			}
        		}
        		else 
        		if(arg1.equalsIgnoreCase("delete"))
        		{
        			Activity activity = applicationcorebuild.getactivity();
    				if(activity instanceof baseactivity)
        			{
        				// Deletes the album or photo named by arg3; other arg2 values do nothing.
        				if(arg2.equalsIgnoreCase("album"))
            			{
            				((baseactivity)activity).deletephotoalbum(arg3);
            			}
            			else 
            				if(arg2.equalsIgnoreCase("photo"))
            				{
            					((baseactivity)activity).deletephoto(arg3);
            				}
        			}
        		}
        		else 
    			if (arg1.equalsIgnoreCase("edit"))
        		{
        			Activity activity = applicationcorebuild.getactivity();
    				if(activity instanceof baseactivity)
        			{
    					// Only "toggle" is handled, flipping the state the photoalbum_editstate
    					// query reports.
    					if(arg2.equalsIgnoreCase("toggle"))
    					{
    						((baseactivity)activity).togglephotoalbumeditmode();
    					}
        			}
        		}
        		 
        		else 
    			if (arg1.equalsIgnoreCase("view"))
        		{
        			Activity activity = applicationcorebuild.getactivity();
    				if(activity instanceof baseactivity)
        			{
    					
    					// "album" lists all albums and "photo" lists the photos of album arg3.
    					if(arg2.equalsIgnoreCase("album"))
    					{
    						((baseactivity)activity).loadalbumsbyconfig();
    					}
    					else if(arg2.equalsIgnoreCase("photo"))
    					{
    						((baseactivity)activity).loadalbumphotosbyconfig(arg3);
    					}
        			}
        		}
        		else 
                	if (arg1.equalsIgnoreCase("rename"))
            		{
            			Activity activity = applicationcorebuild.getactivity();
        				if(activity instanceof baseactivity)
            			{
        					// Album renames take the new name in arg3; photo renames take arg3 and
        					// arg4.
        					if(arg2.equalsIgnoreCase("album"))
        					{
        						((baseactivity)activity).renamephotoalbum(arg3);
        					}
        					else if(arg2.equalsIgnoreCase("photo"))
        					{
        						((baseactivity)activity).renamephoto(arg3,arg4);
        					}
            			}	
            		}
			}
        	else if (action.trim().equalsIgnoreCase("map")) 
        	{
        		Activity activity = applicationcorebuild.getactivity();
    			if(activity instanceof baseactivity)
    			{
    				// "drawdirections" is excluded, and among the rest only "opendirections" acts.
    				if(!arg1.equalsIgnoreCase("drawdirections"))
    				{
    					// Navigation
        				if(arg1.equalsIgnoreCase("opendirections"))
        				{
        					((baseactivity)activity).opendirectioningooglemapapp(arg2,arg3);
        				}
        				
    				}
    			}
        		
			}
        	else if (action.trim().equalsIgnoreCase("launchmap")) 
        	{
        		// "find" and "navigate" pass arg2 to the matching helper in common.
        		if(arg1.equalsIgnoreCase("find"))
        		{
        			common.findingooglemap(arg2);
        		}
        		else if (arg1.equalsIgnoreCase("navigate"))
        		{
        			common.navigateingooglemap(arg2);
        		}
        		
			}
        	else if (action.equalsIgnoreCase("share")) 
        	{
        		Activity activity = applicationcorebuild.getactivity();
        		// A blank arg2 shares arg1 as plain text.
        		if(arg2.trim().isEmpty())
        		{
        			common.sharetext(arg1);
        		}
        		else
        		{
        			// arg2 holds a type and an optional value separated by ",": "download,<value>"
        			// downloads and shares, and "print" as either part shares with a print option.
        			String[] datashare = arg2.split(",");
        			if(datashare.length > 0)
        			{
        				String type = datashare[0];
        				String value = "";
        				if(datashare.length > 1)
        				{
        					value = datashare[1];
        				}
        				// The download-and-share path requires a baseactivity, while the print
        				// path does not.
        				if(type.equalsIgnoreCase("download"))
        				{
        					// download and share
        					if(activity instanceof baseactivity)
        					{
        						((baseactivity)activity).downloadandsharefile(arg1,value);
        					}
        				}
        				else if (type.equalsIgnoreCase("print")||
        						value.equalsIgnoreCase("print"))
        				{
        					common.sharetextwithprintoption(arg1);
        				}
        			}
        			
        			
        		}
			}
        	else if (action.equalsIgnoreCase("sharetext")) 
        	{
        		// Always shares arg1 as text and takes no mode argument.
        		common.sharetext(arg1);
			}
        	else if (action.equalsIgnoreCase("xapi")) 
        	{
				// send api
        		if(arg1.trim().length() > 0)
        		{
        			// arg1 names the request for xAPI; failed responses are ignored, and success
        			// may carry a follow-up command.
        			xAPI xapihelper = new xAPI(applicationcorebuild.getAppContext(),arg1, false, new ApiResponseListener() {
						
						@Override
						public void onResponse(TaskResult response) {
							if(response.isSuccess())
							{
								// success response
		        	    		 try {
		        	    			 // final success action
		        	    			 JSONObject responsedata = (JSONObject)response.getData();
		        	    			 // A success response may name a follow-up as "runconfig" or
		        	    			 // "runconfigaction"; when both are present the latter wins.
		        	    			 if((responsedata.has("runconfig")) || (responsedata.has("runconfigaction")))
		        	    	            {
		        	    	            	// action data
		        						    try {
												String runconfig = responsedata.has("runconfig")?responsedata.getString("runconfig"):"";
												// If only "runconfig" exists, it is used as the
												// fallback value.
												final String runconfigaction = responsedata.has("runconfigaction")?responsedata.getString("runconfigaction"):runconfig;
												// The follow-up runs later from the response
												// callback, so it cannot stop this chain.
												configutil.configaction(common.updateconfigaction(runconfigaction));
											} catch (JSONException e) {
												e.printStackTrace();
											}
		        	    	            }
								} catch (Exception e) {
									e.printStackTrace();
								}
								
							}
						}
					});
        			
        			// passing parameters
        			if(arg2.trim().length() > 0)
        			{
        				// Parameters are "~"-separated key=value pairs, such as
        				// "id=5~name=##username##".
        				String[] parameters = arg2.split("\\~");
        				for (int i=0;i<parameters.length;i++)
        				{
        					String keyvalue = parameters[i];
        					// Splitting at the first "=" only lets values contain "=", so "q=a=b"
        					// sends q with value "a=b"; entries without "=" are skipped.
        					String[] keyval = keyvalue.split("=", 2);
        					if(keyval.length > 1)
        					{
        						String value = keyval[1];
        						// Values with "##" have placeholders resolved at request time.
        						if(value.contains("##"))
        						{
        							value = configutil.replacedynamicsetting(value);
        						}
        						
        						xapihelper.add(keyval[0], value);
        					}
        				}
        			}
        			
        		// All parameters must be added before the request is queued.
        		xapihelper.addToRequestQueue();
        			
        		}
			}
        	else if (action.equalsIgnoreCase("nav")||
        			action.equalsIgnoreCase("settabfocus")) {
        		// arg1 must be a whole number; a non-numeric value is caught inside
        		// navigatecontroller and the focus stays as it was.
        		navigatecontroller(arg1);
        		
        		// The follow-up runs after the focus change, with "_" decoded and then passed
        		// through common.updateconfigaction.
        		returnValue[0] = configaction(common.updateconfigaction(arg2.replace("_", "|")));
			}
        	else if (action.equalsIgnoreCase("notificationlist")) 
        	{
        		// Any arg1 that contains "clear" clears notifications, and only with a
        		// baseactivity.
        		if(arg1.contains("clear")&&(applicationcorebuild.getactivity() instanceof baseactivity))
        		{
        			
        			arg2 = arg2.replace("_", "|");
        			common.clearAllNotification(applicationcorebuild.getactivity());
        			// The follow-up result is not stored, so it does not stop this chain.
        			configaction(arg2);
        		}
			}
        	else if (action.equalsIgnoreCase("setalarm")||
        			action.equalsIgnoreCase("setalarmcritical")) {
				// set alarm
				
        		if(arg1.contains("clear")) {
					// "clearall" clears every alarm; other values containing "clear" clear one
					// alarm identified by arg2 and arg3.
					if(arg1.equalsIgnoreCase("clearall"))
					{
						Activity activity = applicationcorebuild.getactivity();
						if(activity instanceof baseactivity)
						{
							((homeactivity)activity).clearalarm(true,"","");
						}
						
					}
					else
					{
						Activity activity = applicationcorebuild.getactivity();
						if(activity instanceof baseactivity)
						{
							((homeactivity)activity).clearalarm(false,arg2,arg3);
						}
					}
				}
				else if(arg2.equalsIgnoreCase("at")||arg2.equalsIgnoreCase("in"))
		    	{
					// An "at" or "in" in arg2 sets an alarm; the critical variant passes true, and
					// arg4 is the decoded follow-up.
					arg4 = arg4.replace("_", "|");
					Activity activity = applicationcorebuild.getactivity();			    		
		    		if(activity instanceof baseactivity)
		    		{
		    			((homeactivity)activity).setalarm(action.equalsIgnoreCase("setalarmcritical"),arg2,arg3,arg1,arg4);
		    		}
		    	}
		    	else if (arg1.equalsIgnoreCase("nextconfig"))
		    	{
		    		// "nextconfig|soundfile" stores arg3 as the alarm sound file.
		    		if(arg2.equalsIgnoreCase("soundfile"))
		    		{
		    			xData.getInstance().saveSetting(xData.alarmsoundfile, arg3);
		    		}
		    	}
		    	else if (arg1.equalsIgnoreCase("each"))
		    	{
		    		// "each" passes the decoded arg2 to the activity's alarm time fetch.
		    		arg2 = arg2.replace("_", "|");
		    		Activity activity = applicationcorebuild.getactivity();			    		
		    		if(activity instanceof baseactivity)
		    		{
		    			((homeactivity)activity).fetchalarmtime(arg2);
		    		}
		    		
		    	}
			}
        	else if (action.equalsIgnoreCase("clearalarm")||
        			action.equalsIgnoreCase("clearalarmcritical")) {
				// alarm id
        		Activity activity = applicationcorebuild.getactivity();			    		
	    		// arg1 is the single alarm identifier to clear.
	    		if(activity instanceof baseactivity)
	    		{
	    			((homeactivity)activity).clearalarm(arg1);
	    		}
			}
        	else if (action.equalsIgnoreCase("clipboard")) {
				// clipboard related operation
        		if(arg1.equalsIgnoreCase("copy"))
        		{
        			if(arg3 != null)
        			{
        				arg3 = arg3.replace("_", "|");
                		arg4 = arg4.replace("_", "|");
                		// Runs arg3 when the copy succeeds and arg4 otherwise, storing the result
                		// so a non-empty answer stops the chain.
                		if(common.copydataintoclipboard(applicationcorebuild.getactivity(), arg2) == true)
                		{
                			returnValue[0] = configaction(arg3);
                		}
                		else
                		{
                			returnValue[0] = configaction(arg4);
                		}
        			}
        			
        		}
        		else if (arg1.equalsIgnoreCase("get"))
        		{
        			arg2 = arg2.replace("_", "|");
            		arg3 = arg3.replace("_", "|");
            		// A null clipboard result runs the failure command in arg3.
            		String data = common.getdatafromclipboard(applicationcorebuild.getactivity());
            		if(data != null)
            		{
            			// The word VALUE in arg2 is replaced by the clipboard data with "&", "|"
            			// and "_" encoded first, so "a|b" goes in as "a##PIPE##b" and is decoded
            			// only after the nested command is split.
            			returnValue[0] = configaction(arg2.replace("VALUE",data.replace("&", "##AMP##").replace("|", "##PIPE##").replace("_", "##UNDERSCORE##")));
            		}
            		else
            		{
            			returnValue[0] = configaction(arg3);
            		}
        		}
        		else if (arg1.equalsIgnoreCase("put"))
        		{
        			// "put" acts only when the clipboard type is "uri".
        			if(common.getclipboarddatatype(applicationcorebuild.getactivity()).equalsIgnoreCase("uri"))
        			{
        				String uri = common.getdatafromclipboard(applicationcorebuild.getactivity());
        				if((uri != null)&&(!uri.trim().isEmpty()))
        				{
        					String filepath = uri.replace("file://", "");
	        				if(!filepath.trim().isEmpty())
	            			{
	            				File file = new File(filepath);
	            				// The upload starts only for a file that exists; a missing file
	            				// does nothing.
	            				if(file.exists())
	            				{
	            					arg3 = arg3.replace("_", "|");
	                    			arg4 = arg4.replace("_", "|");
	            					
	                    			Activity activity = applicationcorebuild.getactivity();
	                    			if(activity instanceof baseactivity)
	                    			{
	                				((baseactivity)activity).enablestoragepermissionforfileupload(arg2,filepath,arg3,arg4);
	                    			}
	            				}
	            			}
	        				else
	        				{
	        					returnValue[0] = configaction("toaster|Failed to parse URI");
	        				}
        				}
        			}
        		}
			}
        	else if (action.equalsIgnoreCase("reloadtabledata")) {
				// reload all data
				try {
					
					Activity activity = applicationcorebuild.getactivity();
					if(activity instanceof baseactivity)
					{
						// The table's current data object is redrawn as it stands; a null object
						// skips the update.
						tablefragment tablefragment = (tablefragment)((homeactivity)activity).getCurrentFragment();
						JSONObject dataobject = tablefragment.getdataobject();
						if(dataobject != null)
						{
							((tablefragment)((homeactivity)activity).getCurrentFragment()).updatetableui(dataobject);
						}
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
        	else if (action.equalsIgnoreCase("freezecell")) {
				// freeze cell
        	    
				try {
					
					Activity activity = applicationcorebuild.getactivity();
					// Freezing passes arg1 and arg2 to the table fragment; failures are caught and
					// printed.
					if(activity instanceof baseactivity)
					{
						((tablefragment)((homeactivity)activity).getCurrentFragment()).freezecell(arg1,arg2);
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
        	else if (action.equalsIgnoreCase("unfreezecell")) {
				// check this view is freezed or not
				try {
					
					Activity activity = applicationcorebuild.getactivity();
					// The fragment's freeze check receives arg1, and its result is not used here.
					if(activity instanceof baseactivity)
					{
						((tablefragment)((homeactivity)activity).getCurrentFragment()).isviewisalreadyfreezed(arg1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
        	else if (action.equalsIgnoreCase("appendcell")) {
				// append cell
				try {
					
					Activity activity = applicationcorebuild.getactivity();
					// Appending and replacing use the same fragment call, with true for append and
					// false with arg3 for replace.
					if(activity instanceof baseactivity)
					{
						((tablefragment)((homeactivity)activity).getCurrentFragment()).preparesourceids(arg1,arg2,true,"");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
        	else if (action.equalsIgnoreCase("replacecell")) {
				// replace cell
				try {
					
					Activity activity = applicationcorebuild.getactivity();
					// replacecell passes arg3 as the last argument.
					if(activity instanceof baseactivity)
					{
						((tablefragment)((homeactivity)activity).getCurrentFragment()).preparesourceids(arg1,arg2,false,arg3);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
        	else if (action.equalsIgnoreCase("hidecell")) {
				// hide target id
				try {
					
					Activity activity = applicationcorebuild.getactivity();
					// hidecell and showcell share one call, differing only in the visible flag.
					if(activity instanceof baseactivity)
					{
						((tablefragment)((homeactivity)activity).getCurrentFragment()).showhidetargetid(arg1,false);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
        	else if (action.equalsIgnoreCase("showcell")) {
				// show cell
				try {
					
					Activity activity = applicationcorebuild.getactivity();
					if(activity instanceof baseactivity)
					{
						((tablefragment)((homeactivity)activity).getCurrentFragment()).showhidetargetid(arg1,true);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else if (action.equalsIgnoreCase("updatecell")) {
				// update cell
				
				try {
					
					Activity activity = applicationcorebuild.getactivity();
					if(activity instanceof baseactivity)
					{
						tablefragment tablefragment = (tablefragment)((homeactivity)activity).getCurrentFragment();
						// The edit works on the fragment's own data object, so the change stays in
						// that object after the UI update.
						JSONObject celllist = tablefragment.getdataobject();
						if((celllist != null)&&(celllist.has("celllist")))
		    			{
							// A blank cell number skips the edit but still redraws the cells.
							if(!arg1.trim().isEmpty())
							{
								JSONArray jcellarray = celllist.getJSONArray("celllist");
				    			// Cell numbers are 1-based, so "updatecell|2|title|New" edits the
				    			// cell at index 1.
				    			int i = Integer.parseInt(arg1);
				    			i=i-1;
				    			if(jcellarray.length() < i)
				    			{
				    				return "return";
				    			}
				    			JSONObject jcell = jcellarray.getJSONObject(i);
				    			String key = arg2;
				    			String value = arg3;
				    			// A key of "elements" is not written, although the cells are still
				    			// redrawn.
				    			if(!key.equalsIgnoreCase("elements"))
				    			{
				    				// the cells read "hidden" "0" as hidden (and toggle takes a missing key as "1", shown)
				    				if(key.equalsIgnoreCase("show"))
						    		{
						    			key = "hidden";
						    			value = "1";
						    		}
						    		
						    		if(key.equalsIgnoreCase("toggle"))
						    		{
						    			// getting value
						    			String valuefor = (jcell.has("hidden")?jcell.getString("hidden"):"1");
						    			
						    			// Toggle flips the stored flag, and a cell without the key
						    			// counts as "1", so the first toggle writes "0".
						    			value = valuefor.equalsIgnoreCase("0")?"1":"0";
						    			key = "hidden";
						    		}
						    		
						    		if(key.equalsIgnoreCase("hide"))
						    		{
						    			key = "hidden";
						    			value = "0";
						    		}
				    				
				    				// put overwrites any existing value for the key.
				    				jcellarray.getJSONObject(i).put(key, value);
				    			}
							}
							
			    			
			    			// ui update
			    			((tablefragment)((homeactivity)activity).getCurrentFragment()).updatecell(celllist);
		    			}
					}
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else if (action.equalsIgnoreCase("lineslider")) 
            {
				// line slider
				try {
					
					Activity activity = applicationcorebuild.getactivity();
					// Passes arg1 and arg2 to the fragment's line slider handler; failures are
					// caught.
					if(activity instanceof baseactivity)
					{
						((tablefragment)((homeactivity)activity).getCurrentFragment()).changelineslidervalue(arg1,arg2);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
        	else if (action.equalsIgnoreCase("refresh")) {
				// refresh whole view
				configaction("basecontroller|refresh");
			}
        	else if (action.equalsIgnoreCase("formvalidation")) {
				// validation 
				try {
					// The decoded arg1 is passed to the fragment's text input validation.
					arg1 = arg1.replace("_", "|");
					Activity activity = applicationcorebuild.getactivity();
					if(activity instanceof baseactivity)
					{
						((tablefragment)((homeactivity)activity).getCurrentFragment()).validatetextinput(arg1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
        	else if (action.equalsIgnoreCase("setvolume")) {
				// set position of volume 
				Activity activity = applicationcorebuild.getactivity();
				// arg1 is passed as text; the activity interprets it.
				if(activity instanceof baseactivity)
				{
					((baseactivity)activity).adjustdevicevolume(arg1);
				}
			}
        
        // looping through another config action
        
        if(configargs.length > 1)
		{
			// Remaining "&" segments run one at a time while returnValue is empty;
			// "savesetting|a|1&savesetting|b|2" runs both.
			for(int i=1;i<configargs.length;i++)
			{
				String nextconfig = configargs[i];
				// The first segment that returns anything non-empty, such as "return", "break" or
				// "1", stops the rest.
				if(returnValue[0].trim().isEmpty())
				{
					returnValue[0] = configaction(nextconfig);
				}
				else
				{
					// check condition with return value
					break;
				}
			}
		}
		// An empty result tells a caller that every step ran; a non-empty one is the value that
		// stopped the chain.
		return returnValue[0];
    }
    
    
    /**
     * show alert popup
     * @param title
     * @param message
     * @param button1text
     * @param button1configaction
     * @param button2text
     * @param button2configaction
     */
    public static void showAlert(String title,String message,String button1text,String button1configaction,String button2text,String button2configaction)
    {
        try {
            
            // A blank first button label falls back to "OK", so the dialog always has a positive
            // button.
            button1text = button1text.trim().isEmpty()?"OK":button1text;
            
            // The dialog is built on the current activity, so this must run on the UI thread while
            // one is shown; an exception is caught below and no dialog appears.
            AlertDialog.Builder builder = new AlertDialog.Builder(applicationcorebuild.getactivity(), R.style.customdialogtheme)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(button1text, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Button commands use "_" for "|" and pass through
                            // common.updateconfigaction before running, so they are written in the
                            // same encoded form as nested arguments.
                            if(!button1configaction.trim().isEmpty())
                        	{
                            	
                            	String config = button1configaction;
        						config = config.replace("_", "|");
        						// The command runs after the dialog is dismissed, so any dialog it
        						// opens does not stack on this one.
        						config = common.updateconfigaction(config);
        						configutil.configaction(config);
                        	}
                        }
                        
                    });
            
            // The second button exists only when its label is not blank.
            if(!button2text.trim().isEmpty())
            {
            	builder.setNegativeButton(button2text, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    	dialog.dismiss();
                    	if(!button2configaction.trim().isEmpty())
                    	{
                    		String config = button2configaction;
        					config = config.replace("_", "|");
        					config = common.updateconfigaction(config);
        					configutil.configaction(config);
                    	}
                    }
                    
                });
            }
            
            // show builds and displays in one call; there is no return value for callers to wait
            // on.
            builder.show();
        } catch (Exception e) {
            // A null argument makes trim throw, which is caught here; configaction never passes
            // null because its fields default to empty strings.
            e.printStackTrace();
        }
    }
    
    
    /**
     * show exit app popup
     * @param message
     * @param positivebutton
     * @param negativebutton
     */
    public static void showexitappalert(String title,String message,String positivebutton,String negativebutton)
    {
        try {
            
            // The title is supplied by the caller; configaction's exitappalert passes "Exit App".
            new AlertDialog.Builder(applicationcorebuild.getactivity(), R.style.customdialogtheme)
             .setTitle(title)
             .setMessage(message)
             .setPositiveButton(positivebutton, new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int which) { 
                     // exit the app
                     try {
                         // Finishing the current activity is what closes the app in this flow; it
                         // does not end the process.
                         applicationcorebuild.getactivity().finish();
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                       
                 }
             }).setNegativeButton(negativebutton, new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialogInterface, int i) {
                     // The negative button only dismisses the dialog.
                     dialogInterface.dismiss();
                 }
             }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * show xapi error popup
     * @param title
     * @param message
     * @param action
     */
    public static void showXapiErrorPopup(String title,String message,final String action)
    {
        try {
            // The single OK button both dismisses the dialog and runs the command.
            new AlertDialog.Builder(applicationcorebuild.getactivity(), R.style.customdialogtheme)
            .setTitle(title)
            .setMessage(message) 
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) { 
                    try {
                        
                        dialog.dismiss();
                        // The command is run as given, without the "_" to "|" conversion showAlert
                        // applies.
                        if(!action.trim().isEmpty())
                        {
                            // The command's result is discarded because the click happens after
                            // the caller has returned.
                            configutil.configaction(action);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            })
            .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * location permission check
     * 
     */
    public static void checklocationpermission(String config)
    {
        // The callback reports a non-null object for granted and null for refused; only refusal
        // runs the supplied command.
        try {
        	
        	
        	// ask for permission
			baseactivity.getInstance().asklocationpermission(new ItemChanged() {
				
				@Override
				public void onItemChanged(Object object) {
					if(object != null)
					{
						// On success the stored location flag is cleared before location starts
						// with the argument true.
						xData.getInstance().saveSetting(xData.turnonlocationsuccessobtained, "");
						baseactivity.getInstance().initlocation(true);
					}
					else
					{
						// action
						if(!config.trim().isEmpty())
			            {
							// The refusal command is the one built by the turnonlocation action,
							// for example "toaster|Denied".
							configaction(config);
			            }
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * turnonbackgroundlocationpermission
     */
    public static void turnonbackgroundlocationpermission()
    {
    	// Asks for foreground location first and only then for background location, in that order.
    	try {
    		
			// ask for permission
			baseactivity.getInstance().asklocationpermission(new ItemChanged() {
				
				@Override
				public void onItemChanged(Object object) {
					
					// A refused foreground request ends the flow without asking for background
					// access or running any command.
					if(object != null)
					{
						baseactivity.getInstance().askbackgroundlocationpermission(new ItemChanged() {
							
							@Override
							public void onItemChanged(Object object) {
								// Only a granted background request clears the stored flag and
								// starts location, here with the argument false.
								if(object != null)
								{
									xData.getInstance().saveSetting(xData.turnonlocationsuccessobtained, "");
									baseactivity.getInstance().initlocation(false);
								}
							}
						});
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * setloadoptionargs
     * @param args
     * @param option
     */
    public static void setloadoptionargs(String args,String option)
    {
    	// The position is 1-based and parsed outside the try, so a non-numeric value throws to the
    	// caller; "1" becomes index 0.
    	int index = Integer.parseInt(args) - 1;
    	
    	try {
    		Activity activity = applicationcorebuild.getactivity();
    		if(activity instanceof baseactivity)
            {
    			// Setting the first argument also removes the "action" get parameter first, so it
    			// does not linger after the action changes.
    			if(index==0)
    			{
    				// remove get params
    				removegetparamoption("action");
    			}
    			((baseactivity)activity).setloadoptionarg(index, option);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * 
     * @param nextargs
     */
    public static void refreshcontroller(String nextargs)
    {
    	try {
    		
    		// The next command is passed to the activity's own refresh and runs there.
    		Activity activity = applicationcorebuild.getactivity();
    		if(activity instanceof baseactivity)
            {
    			((baseactivity)activity).refreshController(nextargs);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * 
     * @param option
     * @param nextconfigaction
     */
    public static void launchimagelister(final String option, final String nextconfigaction)
    {
        
        try {
            Activity activity = applicationcorebuild.getactivity();
            // A new image lister fragment is added with both flags true; the method's parameters
            // are not passed on.
            if(activity instanceof baseactivity)
            {
            	((baseactivity)activity).addFragment(new app.application.corebuildandroid.fragments.imagelisterfragment(), true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void launchtablewithoptions(final String options,final String arg4,String nextconfigaction,String controllername)
    {
    	try {
    		
    		Activity activity = applicationcorebuild.getactivity();
			if(activity instanceof baseactivity)
            {
				// The "action" get parameter is removed before each table launch.
				removegetparamoption("action");
				// The two option strings are joined with "&": "id=5" and "tab=2" give
				// "id=5&tab=2", and an empty second part leaves a trailing "&".
				String loadoptions = options + "&" + arg4;
				((homeactivity)activity).launchtablecontrollerwithloadoptions(loadoptions,nextconfigaction,controllername);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    public static void launchmodalwithoptions(final String options,final String arg4,String nextconfigaction,String controllername)
    {
    	try {
    		
    		Activity activity = applicationcorebuild.getactivity();
			if(activity instanceof baseactivity)
            {
				// Same preparation as launchtablewithoptions, but the modal launcher is called.
				removegetparamoption("action");
				// Joined the same way, with a trailing "&" when arg4 is empty.
				String loadoptions = options + "&" + arg4;
				((homeactivity)activity).launchmodalwithloadoptions(loadoptions,nextconfigaction,controllername);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    public static void launchcontactlist(String controllername,String nextconfigaction,String options)
    {
    	try {
    		Activity activity = applicationcorebuild.getactivity();
			if(activity instanceof baseactivity)
            {
				// The two strings are concatenated with no separator between them.
				String config = nextconfigaction.concat(options);
				((homeactivity)activity).launchcontactlistcontroller(controllername,config);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    public static void launchAppManagement(){
    	try {
    		Activity activity = applicationcorebuild.getactivity();
			// Does nothing unless the current activity is a baseactivity.
			if(activity instanceof baseactivity)
            {
				((baseactivity)activity).launchAppManagementFragment();
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    public static void launchVideo(final String options,final String arg4)
    {
    	try {
    		Activity activity = applicationcorebuild.getactivity();
			if(activity instanceof baseactivity)
            {
				// The load option must be set before the player launches, because the player reads
				// it from the activity.
				String loadoptions = options + "&" + arg4;
				((baseactivity)activity).setLoadOption(loadoptions);
				((baseactivity)activity).launchVideoPlayerController();
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    
    /**
     * Close current controller.
     */
    public static void closeController() {
       
        try
        {
            Activity activity = applicationcorebuild.getactivity();
            // Closing pops the activity's back stack through callbackstack.
            if(activity instanceof baseactivity)
            {
                ((homeactivity)activity).callbackstack();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * replaces ###key### and ##key## placeholders with their values
     * @param fullstring
     * @return
     */
    public static String replacedynamicsetting(String fullstring)
    {
        try {
            
            // Returns at once when there is no "##", which also covers "###" forms since they
            // contain "##".
            if(!fullstring.contains("##"))
            {
                return fullstring;
            }
            
            // string uri
            if(fullstring.contains("###"))
            {
                // Only the first ###name### pair is resolved: "url?v=###appversion###" becomes
                // "url?v=" followed by the version.
                int startindex = fullstring.indexOf("###");
                
                startindex += 3;
                
                // Searching from after the opening marker finds the matching closer; with no
                // closer the text is left as is.
                int endindex = fullstring.indexOf("###",startindex);
                
                if(endindex != -1){
                    String setting = fullstring.substring(startindex, endindex);
                    // Names that are blank or contain "#" are skipped.
                    if((setting.trim().length() > 0)&&(!setting.contains("#")))
                    {
                        String value = getcheckstring(setting);
                        
                        // Every copy of the same ###name### is replaced at once.
                        fullstring = fullstring.replace("###"+setting+"###", value);
                    }
                }
            }
            
            // normal value
            String result = fullstring;
            
            // At most 20 ##name## pairs are resolved per call; each pass takes the first remaining
            // pair and replaces all its copies.
            for (int i = 0; i < 20; i++) {
                
                // With no "##" left, indexOf gives -1, the start becomes 1, the second search also
                // fails, and the endindex check returns the text.
                int startindex = result.indexOf("##");
                
                startindex += 2;
                
                int endindex = result.indexOf("##",startindex);
                
                if(endindex == -1){
                    return result;
                }
                
                String setting = result.substring(startindex, endindex);
                // On meeting an encoding marker the text is returned as is, leaving any later
                // placeholders unresolved, so "a##PIPE##b##x##" stays unchanged.
                if(setting.equalsIgnoreCase("AMP")||setting.equalsIgnoreCase("PIPE")||setting.equalsIgnoreCase("UNDERSCORE"))
                {
                    return result;
                }
                // Known keys such as "osversion" are answered by getcheckstring.
                String value = getcheckstring(setting);
                
                // When getcheckstring echoes the name back (an unknown key), the stored setting is
                // used instead: "Hi ##username##" becomes "Hi " plus the stored username.
                if((value!=null)&&(value.trim().length() > 0)&&(value.equalsIgnoreCase(setting)))
                {
                    value = xData.getInstance().getSetting(setting);
                }
                
                // A value that itself contains "##" is scanned again on the next pass.
                result = result.replace("##"+ setting + "##", value);
                
                
            }
            
            return result;
            
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // After an exception this returns fullstring, which may already include the ###name###
        // replacement but none of the ## ones.
        return fullstring;
    }
    
    /**
     * navigatecontroller
     * @param controller
     */
    public static void navigatecontroller(String controller)
    {
    	try {
    		Activity activity = applicationcorebuild.getactivity();
			// A non-numeric controller index throws NumberFormatException, caught below.
			if(activity instanceof baseactivity)
            {
				((homeactivity)activity).setfocusitem(Integer.parseInt(controller));
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    }
    
    /**
     * 
     * @param param
     * @param value
     * @param type
     */
    public static void updategetparamoption(String param,String value,String type)
    {
    	try {
    		Activity activity = applicationcorebuild.getactivity();
			// Passes all three values unchanged to the activity.
			if(activity instanceof baseactivity)
            {
				((homeactivity)activity).updategetparamoption(param,value,type);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * 
     * @param param
     */
    public static void removegetparamoption(String param)
    {
    	try {
    		Activity activity = applicationcorebuild.getactivity();
			// Does nothing when the current activity is not a baseactivity.
			if(activity instanceof baseactivity)
            {
				((homeactivity)activity).removegetparamoption(param);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * 
     * @param param
     * @param value
     * @param type
     */
    public static void updatepostparamoption(String param,String value,String type)
    {
    	try {
    		Activity activity = applicationcorebuild.getactivity();
			if(activity instanceof baseactivity)
            {
				// A blank value sends only the parameter name.
				if(value.trim().isEmpty())
				{
					((homeactivity)activity).updatepostparamoption(param,type);
				}
				else
				{
					// Otherwise the name and value are joined with "&", so "page" and "2" become
					// "page&2".
					param = param.concat("&").concat(value);
					((homeactivity)activity).updatepostparamoption(param,type);
				}
		    	
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * 
     * @param options
     * @param nextconfigaction
     */
    public static void refresh(String options,String nextconfigaction)
    {
    	try {
    		Activity activity = applicationcorebuild.getactivity();
			if(activity instanceof baseactivity)
            {
				// Blank options keep the activity's current load option before the controller
				// reloads.
				if(!options.trim().isEmpty())
				{
					((homeactivity)activity).setLoadOption(options);
				}
				
				((homeactivity)activity).refreshController(nextconfigaction);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    
    /**
     * image animation
     * @param data
     * @param nexconfig
     * @param image
     */
    public static void imageAnimation(final String data,final String nexconfig,final View image,final RelativeLayout relativeLayout)
    {
    	// Segments separated by "&" start one after another without waiting, so "flipleft&fadeout"
    	// runs both at once.
    	String[] animations = data.split("&");
    	
    	// preparing config
    	String[] configstep = animations[0].split("\\|");
    	
    	// Only the first segment is parsed in this call; the name is field 0 and the time field 1.
    	String animation = configstep.length >= 1?configstep[0]:"";
    	// Time is read in seconds by the gurgle and pulse branch.
    	String time = configstep.length >= 2?configstep[1]:"";
    	String arg2 = configstep.length >= 3?configstep[2]:"";
    	String arg3 = configstep.length >= 4?configstep[3]:"";
    	String arg4 = configstep.length >= 5?configstep[4]:"";
    	
    	// "slideup" and "up" use a fixed 500 ms duration, and the follow-up animation runs once it
    	// ends.
    	if(animation.equalsIgnoreCase("slideup")||
    			animation.equalsIgnoreCase("up"))
    	{
    		Animation slideUpAnimation = AnimationUtils.loadAnimation(applicationcorebuild.getactivity(), R.anim.slide_up_new);
            // The fixed duration overrides whatever duration the animation resource sets.
            slideUpAnimation.setDuration(500);
            image.startAnimation(slideUpAnimation);
            slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
					
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					// The follow-up runs with an empty follow-up of its own, so the chain
					// continues only one step.
					if(!nexconfig.trim().isEmpty())
					{
						imageAnimation(nexconfig, "",image,relativeLayout);
					}
				}
			});
    	}
    	else 
    		if(animation.equalsIgnoreCase("flipleft"))
    		{
    			// The flips rotate the view 180 degrees around Y or X over 2000 ms, and the "from"
    			// variants over 4000 ms.
    			ObjectAnimator animator = ObjectAnimator.ofFloat(image, "rotationY", 0,+180);
    			animator.setDuration(2000);
    			animator.setInterpolator(new AccelerateDecelerateInterpolator());
    			animator.start();
    		}
    		else if (animation.equalsIgnoreCase("flipright"))
    		{
    			ObjectAnimator animator = ObjectAnimator.ofFloat(image, "rotationY", -0,-180);
    			animator.setDuration(2000);
    			animator.setInterpolator(new AccelerateDecelerateInterpolator());
    			animator.start();
    		}
    		else if (animation.equalsIgnoreCase("fliptop"))
    		{
    			ObjectAnimator animator = ObjectAnimator.ofFloat(image, "rotationX", -0,-180);
    			animator.setDuration(2000);
    			animator.setInterpolator(new AccelerateDecelerateInterpolator());
    			animator.start();
    		}
    		else if (animation.equalsIgnoreCase("flipbottom"))
    		{
    			ObjectAnimator animator = ObjectAnimator.ofFloat(image, "rotationX", 0,+180);
    			animator.setDuration(2000);
    			animator.setInterpolator(new AccelerateDecelerateInterpolator());
    			animator.start();
    		}
    		else if (animation.equalsIgnoreCase("flipfromright"))
    		{
    			// flipfromright turns the same way as flipright, only slower.
    			ObjectAnimator animator = ObjectAnimator.ofFloat(image, "rotationY", -0,-180);
    			animator.setDuration(4000);
    			animator.setInterpolator(new AccelerateDecelerateInterpolator());
    			animator.start();
    		}
    		else if (animation.equalsIgnoreCase("flipfromleft"))
    		{
    			ObjectAnimator animator = ObjectAnimator.ofFloat(image, "rotationY", 0,+180);
    			animator.setDuration(4000);
    			animator.setInterpolator(new AccelerateDecelerateInterpolator());
    			animator.start();
    		}
    		else 
    		if((animation.equalsIgnoreCase("gurgle")||
    				animation.equalsIgnoreCase("pulse"))&&
    				(!time.isEmpty()))
    		{
    			// Time is in seconds: "1.5" gives 1500 ms, while "0.25" is cut to 2 before
    			// multiplying by 100 and gives 200 ms.
    			long actualduration = (long) (Double.parseDouble(time)*10)*100;
    			
    			Animation bounceAnimationx = AnimationUtils.loadAnimation(applicationcorebuild.getactivity(), R.anim.bounce);
            	// Both bounce branches use the same interpolator settings; only the duration
            	// differs.
            	MyBounceEffect interpolator = new MyBounceEffect(0.2, 30);  
            	bounceAnimationx.setInterpolator(interpolator);
            	bounceAnimationx.setDuration(actualduration);
                image.startAnimation(bounceAnimationx);
                
    		}
    		else if (animation.equalsIgnoreCase("gurgle"))
    		{
    			// Without a time, "gurgle" keeps the resource's duration, while "pulse" with no
    			// time matches no branch and does nothing.
    			Animation bounceAnimation = AnimationUtils.loadAnimation(applicationcorebuild.getactivity(), R.anim.bounce);
            	MyBounceEffect interpolator = new MyBounceEffect(0.2, 30);  
            	bounceAnimation.setInterpolator(interpolator);
                image.startAnimation(bounceAnimation);
    		}
    		else
    			if((animation.equalsIgnoreCase("fallaway"))||(animation.equalsIgnoreCase("fadeout"))) 
            	{
            		
            		// Fades from fully visible to transparent.
            		AlphaAnimation fadeout = new AlphaAnimation(1.0f,0.0f);
            		fadeout.setInterpolator(new AccelerateInterpolator()); 
            		
            		// The fade begins 1000 ms after start and lasts 500 ms, so the view disappears
            		// about 1.5 seconds later.
            		fadeout.setStartOffset(1000);
            		fadeout.setDuration(500);
            		
            		image.startAnimation(fadeout);
            		
            		fadeout.setAnimationListener(new Animation.AnimationListener() {
    					
    					public void onAnimationStart(Animation animation) {
    						
    					}

    					public void onAnimationRepeat(Animation animation) {
    					}

    					public void onAnimationEnd(Animation animation) {
    						
    						// The view and its optional container are set GONE when the fade ends,
    						// so they also stop taking up layout space.
    						image.setVisibility(View.GONE);
    						if(relativeLayout != null) {
    							relativeLayout.setVisibility(View.GONE);
    						}
    					}
    				});
            	}
    	
    	// Each remaining segment is passed the same follow-up, so a later slideup segment also
    	// runs that follow-up when it finishes.
    	if(animations.length > 1)
    	{
    		for(int i=1;i<animations.length;i++)
			{
				String nextdata = animations[i];
				// Each later segment is parsed by its own call, and any "&" inside it has already
				// been split out here.
				imageAnimation(nextdata, nexconfig, image,relativeLayout);
			}
    	}
    }
    

}
