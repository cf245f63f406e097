package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.circleindicator.CircleIndicator;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Abstract base for fragments that build their layouts from JSON config objects. Each builder
 * below returns a RelativeLayout, and when the object has an id it records the cell's resolved
 * size in baseactivity's itempositionarray.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

	
	/**
	 * This Method used to set Element into Layout
	 * @param jsonobject
	 * @param cellwidth
	 * @param cellheight
	 * @param parentheight
	 * @param iscelllist
	 * @return RelativeLayout
	 */
	public RelativeLayout getfloatview(final Context mContext, final JSONObject jsonobject, int cellwidth, int cellheight, int parentheight, boolean iscelllist){
		// The root is built on the application context. mContext is only handed on to the element
		// builders.
		RelativeLayout relative_root_view = new RelativeLayout(applicationcorebuild.getAppContext());

		try {
			// An object without "elements" gives an empty layout with no size, id, colour or
			// listeners applied.
			if(!jsonobject.has("elements")){
				return relative_root_view;
			}
			int height = 0;
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			// A nonzero cellheight from the caller always wins. With "auto", "fit" or no "height",
			// the layout stays WRAP_CONTENT and cellheight stays 0, and that 0 is what the
			// children and itempositionarray receive.
			if(cellheight == 0){
				if(jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto") && !jsonobject.getString("height").equalsIgnoreCase("fit")){
					cellheight = common.getyheight(jsonobject.getString("height"), parentheight);
					height = cellheight;
					params.height = height;
				}
			}

			if(jsonobject.has("width")){
				// "width" is resolved against the incoming cellwidth, so the caller's width is the
				// base for any relative value.
				cellwidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
				params.width = cellwidth;
			}


			// "cellid" takes precedence over "elementid". Each call appends a new entry and
			// nothing is removed here, so rebuilding the same cell adds it again.
			if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
				String element_id = "";
				if(jsonobject.has("elementid")){
					element_id = jsonobject.getString("elementid");
				}
				String cell_id = element_id;

				if(jsonobject.has("cellid")){
					cell_id = jsonobject.getString("cellid");
				}

				itemposition item_pos = new itemposition(cell_id, cellwidth, cellheight);
				baseactivity.getInstance().itempositionarray.add(item_pos);
			}

			int back_color = Color.WHITE;
			// A literal "null" string falls back to "#00FFFFFF" rather than reaching colorparser.
			// back_color stays WHITE when the key is absent, and that value is what the shadow
			// gets.
			if (jsonobject.has("cell_backcolor")) {
				String backcolor = "#00FFFFFF";
				if(!jsonobject.getString("cell_backcolor").equalsIgnoreCase("null")){
					backcolor = jsonobject.getString("cell_backcolor").toString();
				}

				back_color = common.colorparser(backcolor);
				relative_root_view.setBackgroundColor(back_color);
			}

			handletouchupdownconfigaction(relative_root_view,jsonobject);

			if(jsonobject.has("onclick_configaction")){
				relative_root_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// The action string is read from jsonobject at click time, not when
							// the view is built.
							configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction").toString()));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}

			ArrayList<View> Views = new ArrayList<View>();
			JSONArray items = jsonobject.getJSONArray("elements");

			if(jsonobject.has("padding")){
				int[] paddingvalue = common.getpaddingmargin(jsonobject.getString("padding"));
				// The array is read as top, right, bottom, left and mapped onto setPadding(left,
				// top, right, bottom). For [10, 20, 30, 40], left is 40 and top is 10. Arrays
				// shorter than four are ignored.
				if(paddingvalue.length >= 4){
					relative_root_view.setPadding(paddingvalue[3], paddingvalue[0], paddingvalue[1],paddingvalue[2]);
				}
			}

			if(jsonobject.has("margin")){
				int[] marginvalue = common.getpaddingmargin(jsonobject.getString("margin"));
				if(marginvalue.length >= 4){
					params.setMargins(marginvalue[3], marginvalue[0], marginvalue[1],marginvalue[2]);
				}
			}

			// Each setPadding replaces the previous one, so order matters. A border colour turns
			// any "padding" into a uniform 1px inset, and "cell_borderwidth" then replaces that in
			// turn.
			if (jsonobject.has("cell_bordercolor")) {
				int cell_borderwidth = common.getbordermeasurementvalue("1px",0);
				relative_root_view.setPadding(cell_borderwidth, cell_borderwidth, cell_borderwidth, cell_borderwidth);
			}

			if(jsonobject.has("cell_borderwidth")){
				int cell_borderwidth = common.getbordermeasurementvalue(jsonobject.getString("cell_borderwidth"),0);
				relative_root_view.setPadding(cell_borderwidth, cell_borderwidth, cell_borderwidth, cell_borderwidth);
			}

			relative_root_view.setLayoutParams(params);
			generatecellborderstyle(jsonobject,relative_root_view,cellwidth);

			for(int i = 0; i < items.length(); i++){
				LinearLayout ll_root = new LinearLayout(applicationcorebuild.getAppContext());
				LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				ll_root.setLayoutParams(llparams);

				JSONObject itemobject = items.getJSONObject(i);
				if(itemobject.has("type")){
					// This writes "width" into the caller's item JSON, so the change persists in
					// the config for later builds.
					if(itemobject.getString("type").equals("button") && !itemobject.has("width")){
						itemobject.put("width", "1");
					}
				}
				// iscelllist true goes to setfloatelementsitems and false goes to
				// setcelllistitems. cellheight is passed for both height arguments.
				if(iscelllist){
					setfloatelementsitems(mContext,itemobject, Views, ll_root, relative_root_view, false,  cellheight, cellheight, cellwidth);
				}
				else{
					setcelllistitems(mContext,itemobject, Views, ll_root, relative_root_view, false,  cellheight, cellheight, cellwidth);
				}
			}

			// A non-empty shadow takes precedence, and in that case "backgradient" is never
			// applied.
			if(jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")){
				common.generateviewshadow(relative_root_view,0,back_color,0,0,0,jsonobject.getString("shadow"));
			}else if(jsonobject.has("backgradient")){
				common.setmulticolorgradient(relative_root_view,jsonobject.getJSONArray("backgradient"),0,0,0,0);
			}

			return relative_root_view;

		} catch (Exception e) {
			// Any parse failure returns the root as far as it had been built, with no error
			// reported to the caller.
			e.printStackTrace();
		}

		return relative_root_view;
	}

	/**
	 * This Method used to set pagination view
	 * @param jsonobject
	 * @param cellwidth
	 * @param cellheight
	 * @param parentheight
	 * @return RelativeLayout
	 */
	public RelativeLayout getpaginationview(Context mContext, final JSONObject jsonobject, int cellwidth, int cellheight, int parentheight){
		RelativeLayout relative_root_view = new RelativeLayout(mContext);
		try{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			if(cellheight == 0){
				// Unlike getfloatview, "fit" is not excluded here.
				if(jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")){
					cellheight = common.getyheight(jsonobject.getString("height"), parentheight);
					params.height = cellheight;
				}
			}

			if(jsonobject.has("width")){
				cellwidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
				params.width = cellwidth;
			}

			// The height is always set to cellheight, replacing WRAP_CONTENT, so it is 0 when no
			// height was derived or passed in.
			params.height = cellheight;
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);

			RelativeLayout relative_pagination = new RelativeLayout(applicationcorebuild.getactivity());
			RelativeLayout.LayoutParams pagination_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			pagination_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			pagination_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			int pagination_spacing = common.dpToPx(10);
			pagination_params.setMargins(0,0,0,pagination_spacing);
			relative_pagination.setLayoutParams(pagination_params);

			if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
				String element_id = "";
				if(jsonobject.has("elementid")){
					element_id = jsonobject.getString("elementid");
				}
				String cell_id = element_id;

				if(jsonobject.has("cellid")){
					cell_id = jsonobject.getString("cellid");
				}

				itemposition item_pos = new itemposition(cell_id, cellwidth, cellheight);
				baseactivity.getInstance().itempositionarray.add(item_pos);
			}

			// The background is applied even without "cell_backcolor". No "null" string check is
			// made here.
			int back_color = Color.TRANSPARENT;
			if (jsonobject.has("cell_backcolor")) {
				back_color = common.colorparser(jsonobject.getString("cell_backcolor").toString());
			}

			relative_root_view.setBackgroundColor(back_color);

			if(jsonobject.has("padding")){
				int[] paddingvalue = common.getpaddingmargin(jsonobject.getString("padding"));
				if(paddingvalue.length >= 4){
					relative_root_view.setPadding(paddingvalue[3], paddingvalue[0], paddingvalue[1],paddingvalue[2]);
				}
			}

			if(jsonobject.has("margin")){
				int[] marginvalue = common.getpaddingmargin(jsonobject.getString("margin"));
				if(marginvalue.length >= 4){
					params.setMargins(marginvalue[3], marginvalue[0], marginvalue[1],marginvalue[2]);
				}
			}

			int background_color = Color.BLACK;
			if (jsonobject.has("pagination_color") && !jsonobject.getString("pagination_color").trim().isEmpty() && !jsonobject.getString("pagination_color").equalsIgnoreCase("null")) {
				background_color = common.colorparser(jsonobject.getString("pagination_color").toString());
			}

			int selected_circle_backcolor = Color.BLACK;
			if (jsonobject.has("pagination_colorcurrent") && !jsonobject.getString("pagination_colorcurrent").trim().isEmpty() && !jsonobject.getString("pagination_colorcurrent").equalsIgnoreCase("null")) {
				selected_circle_backcolor = common.colorparser(jsonobject.getString("pagination_colorcurrent").toString());
			}

			// These defaults are used as raw pixels, while configured sizes pass through dpToPx.
			int selected_circle_width = 30;
			if (jsonobject.has("pagination_widthcurrent") && !jsonobject.getString("pagination_widthcurrent").trim().isEmpty() && !jsonobject.getString("pagination_widthcurrent").equalsIgnoreCase("null")) {
				// getInt accepts numeric strings, so "12" and 12 both work. A non-numeric value
				// throws and ends the build early.
				selected_circle_width = common.dpToPx(jsonobject.getInt("pagination_widthcurrent"));
			}

			int selected_circle_height = 30;
			if (jsonobject.has("pagination_heightcurrent") && !jsonobject.getString("pagination_heightcurrent").trim().isEmpty() && !jsonobject.getString("pagination_heightcurrent").equalsIgnoreCase("null")) {
				selected_circle_height = common.dpToPx(jsonobject.getInt("pagination_heightcurrent"));
			}

			int general_circle_width = 20;
			if (jsonobject.has("pagination_width") && !jsonobject.getString("pagination_width").trim().isEmpty() && !jsonobject.getString("pagination_width").equalsIgnoreCase("null")) {
				general_circle_width = common.dpToPx(jsonobject.getInt("pagination_width"));
			}

			int general_circle_height = 20;
			if (jsonobject.has("pagination_height") && !jsonobject.getString("pagination_height").trim().isEmpty() && !jsonobject.getString("pagination_height").equalsIgnoreCase("null")) {
				general_circle_height = common.dpToPx(jsonobject.getInt("pagination_height"));
			}

			// -1 marks a missing page count. Combined with the check below, it forces pagenumber
			// to 0.
			int pagecount = -1;
			if (jsonobject.has("pagecount") && !jsonobject.getString("pagecount").trim().isEmpty() && !jsonobject.getString("pagecount").equalsIgnoreCase("null")) {
				pagecount = jsonobject.getInt("pagecount");
			}

			int pagenumber = 0;
			if (jsonobject.has("pagenumber") && !jsonobject.getString("pagenumber").trim().isEmpty() && !jsonobject.getString("pagenumber").equalsIgnoreCase("null")) {
				pagenumber = jsonobject.getInt("pagenumber");
			}

			// pagenumber is 1-based in the config. With pagecount 5, a pagenumber of 3 gives index
			// 2, 7 gives 0, and 0 or 1 give 0.
			if(pagenumber > pagecount){
				pagenumber = 0;
			}

			if(pagenumber > 0){
				pagenumber = pagenumber - 1;
			}

			CircleIndicator ci = new CircleIndicator(applicationcorebuild.getactivity(),selected_circle_width,selected_circle_height,general_circle_width,general_circle_height,selected_circle_backcolor,background_color);
			RelativeLayout.LayoutParams ci_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			ci_params.addRule(RelativeLayout.CENTER_IN_PARENT);

			ci.setLayoutParams(ci_params);

			// With no positive page count, the indicator is added but left empty.
			if(pagecount > 0){
				ci.createPagerIndicators(pagecount,pagenumber);
			}

			relative_pagination.addView(ci);

			relative_root_view.setLayoutParams(params);
			relative_root_view.addView(relative_pagination);

			if(jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")){
				common.generateviewshadow(relative_root_view,0,back_color,0,0,0,jsonobject.getString("shadow"));
			}else if(jsonobject.has("backgradient")){
				common.setmulticolorgradient(relative_root_view,jsonobject.getJSONArray("backgradient"),0,0,0,0);
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return relative_root_view;
	}

	/**
	 * This Method used to set carousel view
	 * @param jsonobject
	 * @param cellwidth
	 * @param cellheight
	 * @param parentheight
	 * @return RelativeLayout
	 */
	public RelativeLayout getcarouselview(Context mContext, final JSONObject jsonobject, int cellwidth, int cellheight, int parentheight){
		RelativeLayout relative_root_view = new RelativeLayout(mContext);
		try{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			if(cellheight == 0){
				// As in getpaginationview, only "auto" suppresses the derived height.
				if(jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")){
					cellheight = common.getyheight(jsonobject.getString("height"), parentheight);
					params.height = cellheight;
				}
			}

			if(jsonobject.has("width")){
				cellwidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
				params.width = cellwidth;
			}

			params.height = cellheight;
			// The view is inflated without a parent, so its root layout params from the XML are
			// not applied when it is added below.
			View view = LayoutInflater.from(applicationcorebuild.getAppContext()).inflate(R.layout.row_pagination, null,false);
			ViewPager viewpagerbanner = (ViewPager) view.findViewById(R.id.viewpager_pagination);
			RelativeLayout relative_pagination= (RelativeLayout)view.findViewById(R.id.root_view);

			RelativeLayout relative_pagination_internal = new RelativeLayout(applicationcorebuild.getactivity());
			RelativeLayout.LayoutParams pagination_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			pagination_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			pagination_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			int pagination_spacing = common.dpToPx(10);
			pagination_params.setMargins(0,0,0,pagination_spacing);
			relative_pagination_internal.setLayoutParams(pagination_params);

			if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
				String element_id = "";
				if(jsonobject.has("elementid")){
					element_id = jsonobject.getString("elementid");
				}
				String cell_id = element_id;

				if(jsonobject.has("cellid")){
					cell_id = jsonobject.getString("cellid");
				}

				itemposition item_pos = new itemposition(cell_id, cellwidth, cellheight);
				baseactivity.getInstance().itempositionarray.add(item_pos);
			}

			// The white default is applied even without "cell_backcolor" and is passed to the
			// shadow.
			int back_color = Color.WHITE;
			if (jsonobject.has("cell_backcolor")) {
				back_color = common.colorparser(jsonobject.getString("cell_backcolor").toString());
			}

			relative_root_view.setBackgroundColor(back_color);

			ArrayList<View> Views = new ArrayList<View>();
			ArrayList<JSONObject> pagination_items = new ArrayList<JSONObject>();

			if(jsonobject.has("padding")){
				int[] paddingvalue = common.getpaddingmargin(jsonobject.getString("padding"));
				if(paddingvalue.length >= 4){
					relative_root_view.setPadding(paddingvalue[3], paddingvalue[0], paddingvalue[1],paddingvalue[2]);
				}
			}

			if(jsonobject.has("margin")){
				int[] marginvalue = common.getpaddingmargin(jsonobject.getString("margin"));
				if(marginvalue.length >= 4){
					params.setMargins(marginvalue[3], marginvalue[0], marginvalue[1],marginvalue[2]);
				}
			}

			// Without "screens", the pager gets no adapter and no indicator, but the inflated view
			// is still added.
			if(jsonobject.has("screens")){
				int background_color = Color.BLACK;
				if (jsonobject.has("pagination_color") && !jsonobject.getString("pagination_color").trim().isEmpty() && !jsonobject.getString("pagination_color").equalsIgnoreCase("null")) {
					background_color = common.colorparser(jsonobject.getString("pagination_color").toString());
				}

				int selected_circle_backcolor = Color.BLACK;
				if (jsonobject.has("pagination_colorcurrent") && !jsonobject.getString("pagination_colorcurrent").trim().isEmpty() && !jsonobject.getString("pagination_colorcurrent").equalsIgnoreCase("null")) {
					selected_circle_backcolor = common.colorparser(jsonobject.getString("pagination_colorcurrent").toString());
				}

				int selected_circle_width = 30;
				if (jsonobject.has("pagination_widthcurrent") && !jsonobject.getString("pagination_widthcurrent").trim().isEmpty() && !jsonobject.getString("pagination_widthcurrent").equalsIgnoreCase("null")) {
					selected_circle_width = common.dpToPx(jsonobject.getInt("pagination_widthcurrent"));
				}

				int selected_circle_height = 30;
				if (jsonobject.has("pagination_heightcurrent") && !jsonobject.getString("pagination_heightcurrent").trim().isEmpty() && !jsonobject.getString("pagination_heightcurrent").equalsIgnoreCase("null")) {
					selected_circle_height = common.dpToPx(jsonobject.getInt("pagination_heightcurrent"));
				}

				int general_circle_width = 20;
				if (jsonobject.has("pagination_width") && !jsonobject.getString("pagination_width").trim().isEmpty() && !jsonobject.getString("pagination_width").equalsIgnoreCase("null")) {
					general_circle_width = common.dpToPx(jsonobject.getInt("pagination_width"));
				}

				int general_circle_height = 20;
				if (jsonobject.has("pagination_height") && !jsonobject.getString("pagination_height").trim().isEmpty() && !jsonobject.getString("pagination_height").equalsIgnoreCase("null")) {
					general_circle_height = common.dpToPx(jsonobject.getInt("pagination_height"));
				}

				JSONArray items = jsonobject.getJSONArray("screens");
				for(int i = 0; i < items.length(); i++){
					JSONObject itemobject = items.getJSONObject(i);
					// Items are kept as the same JSONObject instances from the config, in array
					// order.
					pagination_items.add(itemobject);
				}

				CircleIndicator ci = new CircleIndicator(applicationcorebuild.getactivity(),selected_circle_width,selected_circle_height,general_circle_width,general_circle_height,selected_circle_backcolor,background_color);
				RelativeLayout.LayoutParams ci_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				ci_params.addRule(RelativeLayout.CENTER_IN_PARENT);

				ci.setLayoutParams(ci_params);

				viewpagerbanner.setAdapter(new CustomPagerAdapter(applicationcorebuild.getactivity(), pagination_items));
				// ViewPager treats limits below 1 as 1, so neighbouring pages are still kept
				// alive.
				viewpagerbanner.setOffscreenPageLimit(0);
				ci.setViewPager(viewpagerbanner);

				relative_pagination_internal.addView(ci);
				relative_pagination.addView(relative_pagination_internal);

				// All callbacks are empty. Page tracking for the dots relies on ci.setViewPager.
				viewpagerbanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageSelected(int position) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});

			}

			// The layout params are set only after margins are applied, so the margins take
			// effect.
			relative_root_view.setLayoutParams(params);
			relative_root_view.addView(view);

			if(jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")){
				common.generateviewshadow(relative_root_view,0,back_color,0,0,0,jsonobject.getString("shadow"));
			}else if(jsonobject.has("backgradient")){
				common.setmulticolorgradient(relative_root_view,jsonobject.getJSONArray("backgradient"),0,0,0,0);
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return relative_root_view;
	}

}
