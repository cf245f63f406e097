/*
 * Loads the device's contacts into a RecyclerView that is split into first-letter sections and
 * supports swipe-to-remove, then turns the contacts the user has ticked into a config action.
 * onCreateView restores the header and margin settings, seeds the previously selected numbers from
 * selectedcontacts, wires the done button and calls showContacts. showContacts either asks for
 * READ_CONTACTS or starts Request. Request reads the contacts off the UI thread into contactList
 * and caches a JSON copy with a timestamp in xData. onPostExecute then builds the sectioned
 * NewContactList and installs the adapter and the swipe helper. setData and shouldincludeemail
 * have to run before the view is created, because onCreateView and the background task read the
 * fields they set.
 */
package app.application.corebuildandroid.fragments;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.adapters.contectlistadapter;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentContactlistBinding;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.model.ContactModel;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class fragmentcontactlist extends BaseFragment {
    /**
     * Bundle keys used by onSaveInstanceState and read back in onCreateView.
     */
    private static final String KEY_HEADER_POSITIONING = "key_header_mode";
    private static final String KEY_MARGINS_FIXED = "key_margins_fixed";
    /**
     * Request code that onRequestPermissionsResult matches to recognise its own permission prompt.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 100;
    FragmentContactlistBinding binding;
    public View mRootView;
    /**
     * Flat rows from the contacts provider, one per phone number, filled by Request.doInBackground
     * and cleared by showContacts before each load.
     */
    ArrayList<ContactModel> contactList = new ArrayList<>();
    /**
     * The rows of contactList with a header row inserted before each change of first letter; the
     * adapter displays this list and the done button reads it.
     */
    ArrayList<ContactModel> NewContactList = new ArrayList<>();
    /**
     * Numbers split from selectedcontacts; a loaded phone number that exactly equals one of them
     * starts out selected.
     */
    ArrayList<String> lastselectedcontactsarray = new ArrayList<>();
    /**
     * One object per phone row mapping the display name to the number, saved under
     * PHONE_ALLCONTACTS once loading finishes.
     */
    JSONArray ContactJson = new JSONArray();
    contectlistadapter contectListAdapter;
    /**
     * The list setup in onCreateView runs only while this is false.
     */
    boolean isChecked = false;
    private boolean add = false;
    private boolean shouldincludeemail = false;
    private String includeseperator = "";
    /**
     * Reused by onChildDraw for every swipe frame instead of allocating a paint per draw.
     */
    private Paint p = new Paint();
    private int mHeaderDisplay;
    private boolean mAreMarginsFixed;
    private ViewHolder mViews;
    private View view;
    ItemChanged itemChanged;
    /**
     * Config action template; the done button replaces its ##phonenumber## placeholder with the
     * selected numbers.
     */
    String onselectconfigactions = "";
    /**
     * Comma-separated numbers passed through setData and split in onCreateView.
     */
    String selectedcontacts = "";
    /**
     * Drag flags are 0, so rows cannot be dragged; a swipe to the left or right removes the row
     * through the adapter.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Returning false reports that no move took place, so the list order never changes.
            Toast.makeText(getActivity(), "on Move", Toast.LENGTH_SHORT).show();
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            final int position = viewHolder.getAdapterPosition();
            // The adapter position at swipe time is passed to removeItem, so the adapter is
            // responsible for updating its own data.
            contectListAdapter.removeItem(position);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

            // The red background is painted only during a swipe. For a left swipe dX is negative,
            // so with a right edge at 1080 and dX of -200 the rectangle spans 880 to 1080 and
            // fills the area the row has uncovered.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                View itemView = viewHolder.itemView;
                p.setColor(Color.parseColor("#D32F2F"));
                RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                c.drawRect(background, p);
            }
            // The superclass draws the translated row over the background painted above.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contactlist;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentContactlistBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        // After recreation the values come from the saved Bundle, with the resource defaults used
        // if a key is missing; on a first creation they come from the resource defaults alone.
        if (savedInstanceState != null) {
            mHeaderDisplay = savedInstanceState.getInt(KEY_HEADER_POSITIONING,
                    getResources().getInteger(R.integer.default_header_display));

            mAreMarginsFixed = savedInstanceState.getBoolean(KEY_MARGINS_FIXED,
                    getResources().getBoolean(R.bool.default_margins_fixed));
        } else {
            mHeaderDisplay = getResources().getInteger(R.integer.default_header_display);

            mAreMarginsFixed = getResources().getBoolean(R.bool.default_margins_fixed);
        }


        // Everything below runs only when the FEATURE_ENABLE_CONTACTS setting equals "1", ignoring
        // case; otherwise the bare root is returned with no list loaded.
        if (xData.getInstance().getSetting(config.FEATURE_ENABLE_CONTACTS).equalsIgnoreCase("1")) {
            if (!selectedcontacts.trim().isEmpty()) {
                // For example, "555,777" gives two entries. Parts are not trimmed, so " 777" would
                // not match the number 777 later.
                String[] selectedcontactsarray = selectedcontacts.split(",");
                for (int k = 0; k < selectedcontactsarray.length; k++) {
                    lastselectedcontactsarray.add(selectedcontactsarray[k]);
                }
            }


            if (!isChecked) {

                // The placeholder layout manager stays in place until onPostExecute installs a
                // LinearLayoutManager.
                mViews = new ViewHolder(root);
                // Placeholder layout manager; replaced once the contacts are loaded
                mViews.initViews(new RecyclerView.LayoutManager() {
                    @Override
                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                        return null;
                    }
                });


                mViews.txt_done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Saved contacts are cleared first, then every selected row is saved again
                        // inside the loop, so the store reflects only the current selection.
                        xData.getInstance().clearSavedContacts();
                        String selectedcontactnumber = "";
                        if (NewContactList != null && NewContactList.size() > 0) {
                            for (int i = 0; i < NewContactList.size(); i++) {
                                // Header rows are skipped, so only real contacts can contribute
                                // numbers.
                                if (!NewContactList.get(i).isHeader()) {
                                    if (NewContactList.get(i).isSelected()) {
                                        if (selectedcontactnumber.trim().isEmpty()) {
                                            if (!includeseperator.trim().isEmpty() && !NewContactList.get(i).getEmail().trim().isEmpty()) {
                                                selectedcontactnumber = NewContactList.get(i).getUserPhone().concat(",").concat(NewContactList.get(i).getEmail()).concat(includeseperator);
                                            } else {
                                                selectedcontactnumber = NewContactList.get(i).getUserPhone().concat(",");
                                            }

                                        } else {
                                            if (!includeseperator.trim().isEmpty() && !NewContactList.get(i).getEmail().trim().isEmpty()) {
                                                selectedcontactnumber = selectedcontactnumber.concat(NewContactList.get(i).getUserPhone()).concat(",").concat(NewContactList.get(i).getEmail()).concat(includeseperator);
                                            } else {
                                                selectedcontactnumber = selectedcontactnumber.concat(NewContactList.get(i).getUserPhone()).concat(",");
                                            }
                                        }
                                        // The phone number is passed for both arguments.
                                        xData.getInstance().saveSelectedContacts(NewContactList.get(i).getUserPhone(), NewContactList.get(i).getUserPhone());
                                    }
                                }
                            }
                        }


                        // With nothing selected the placeholder is left as it is in the template.
                        if (!selectedcontactnumber.trim().isEmpty()) {
                            onselectconfigactions = onselectconfigactions.replace("##phonenumber##", selectedcontactnumber);
                        }
                        // The action runs before the back navigation, while the fragment is still
                        // attached.
                        configutil.configaction(common.updateconfigaction(onselectconfigactions));
                        getHelper().onBack();
                    }
                });
                showContacts();
            }
        }
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Persisted so that a recreated fragment shows the same header mode and margins.
        outState.putInt(KEY_HEADER_POSITIONING, mHeaderDisplay);
        outState.putBoolean(KEY_MARGINS_FIXED, mAreMarginsFixed);
    }

    private void showContacts() {
        // Check the SDK version and whether the permission is already granted or not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
            //After this point you wait for callback in onRequestPermissionsResult(int, String[], int[]) overriden method
        } else {
            // Android version is lesser than 6.0 or the permission is already granted.
            contactList.clear();
            // The JSON is reset together with contactList so that the cache written by the task
            // matches the rows it loads.
            ContactJson = new JSONArray();
            new Request().execute();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // On a grant, showContacts runs again and now takes the loading branch; a denial or an
            // empty result only shows a toast, leaving the progress bar in view.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // granted
                showContacts();
            } else { // not granted
                Toast.makeText(getActivity(), "Until you grant the permission, we canot display the names", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onHeaderBtnClick(int btnid) {
        super.onHeaderBtnClick(btnid);
    }

    /**
     * Stores the callback and the action template; the template must be set before the done button
     * is pressed.
     */
    public void setData(ItemChanged itemChanged, String onselectconfigactions) {
        this.itemChanged = itemChanged;
        this.onselectconfigactions = onselectconfigactions;
    }

    /**
     * Must be called before onCreateView, which is where selectedcontacts is split into
     * lastselectedcontactsarray.
     */
    public void setData(String onselectconfigactions, String selectedcontacts) {
        this.selectedcontacts = selectedcontacts;
        this.onselectconfigactions = onselectconfigactions;
    }

    private void removeView() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * For example, "includeemail;" turns email on and makes ";" the separator. Properties without
     * the word leave both fields unchanged.
     */
    public void shouldincludeemail(String properties) {
        if (properties.contains("includeemail")) {
            shouldincludeemail = true;
            includeseperator = properties.replace("includeemail", "");
        }
    }

    /**
     * Holds the three views that onCreateView and onPostExecute use, so each lookup is done only
     * once.
     */
    private class ViewHolder {
        public RecyclerView mRecyclerView;
        public ProgressBar progress;
        public TextView txt_done;

        public ViewHolder(View v) {
            mRecyclerView = v.findViewById(R.id.recycler_view);
            progress = v.findViewById(R.id.progress);
            txt_done = v.findViewById(R.id.txt_done);
        }

        public void initViews(RecyclerView.LayoutManager lm) {
            mRecyclerView.setLayoutManager(lm);
        }

        public void setAdapter(RecyclerView.Adapter<?> adapter) {

            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Loads contacts in the background, and its result is always the empty out_msg. It also writes
     * to the fragment's contactList and ContactJson.
     */
    class Request extends AsyncTask<String, Void, String> {
        String out_msg;

        Request() {
            out_msg = "";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Clears the cached contacts once the last sync is more than 24 whole hours old.
            // Elapsed time of 90000 s gives 25 h and clears the cache, while 89999 s gives 24 h
            // and keeps it, because of integer division.
            if (!xData.getInstance().getSetting("LAST_SYNC_TIMESTAMP").isEmpty()) {
                long elapsedseconds = (System.currentTimeMillis() / 1000) - Long.parseLong(xData.getInstance().getSetting("LAST_SYNC_TIMESTAMP"));
                long hours = (elapsedseconds / 60) / 60;
                if (hours > 24) {
                    xData.getInstance().saveSetting("PHONE_ALLCONTACTS", "");
                    xData.getInstance().saveSetting("LAST_SYNC_TIMESTAMP", "");
                }
            }


            Cursor contactCursor = null;
            try {
                ContentResolver cr = applicationcorebuild.getactivity().getContentResolver();
                contactCursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

                // A null cursor counts as zero rows, so no contacts are added, but the cache is
                // still saved below.
                if ((contactCursor != null ? contactCursor.getCount() : 0) > 0) {
                    while (contactCursor != null && contactCursor.moveToNext()) {
                        String id = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        // When the row has no "data1" column the index is negative, and the email
                        // is set to "" instead of reading the cursor.
                        int columnIndex2 = contactCursor.getColumnIndex("data1");
                        // The Phone table is queried only for contacts flagged as having a number.
                        // It returns one row per number, so a contact with two numbers yields two
                        // rows that share a name.
                        if (contactCursor.getInt(contactCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                            Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                    new String[]{id}, null);

                            try {
                                while (pCur.moveToNext()) {
                                    ContactModel cdi = new ContactModel();
                                    String phone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    if (shouldincludeemail) {
                                        cdi.setEmail(columnIndex2 >= 0 ? contactCursor.getString(columnIndex2) : "");
                                    }
                                    cdi.setUserName(name);
                                    cdi.setUserPhone(phone);
                                    cdi.setSelected(false);
                                    if (lastselectedcontactsarray.size() > 0) {
                                        boolean exist = false;
                                        for (int i = 0; i < lastselectedcontactsarray.size(); i++) {
                                            // The match is an exact string comparison, so
                                            // differently formatted versions of the same number
                                            // are not recognised.
                                            if (lastselectedcontactsarray.get(i).equals(phone)) {
                                                exist = true;
                                                break;
                                            }
                                        }
                                        if (exist) {
                                            cdi.setSelected(true);
                                        }
                                    }

                                    contactList.add(cdi);
                                    JSONObject jObjContact = new JSONObject();
                                    // The display name is used as the key, and each number gets
                                    // its own object, so repeated names do not overwrite each
                                    // other.
                                    jObjContact.put(name, phone);
                                    ContactJson.put(jObjContact);

                                }
                            } finally {
                                // Each per-contact phone cursor is closed before moving to the
                                // next contact.
                                pCur.close();
                            }
                        }
                    }
                }
                // Reached only when the whole loop succeeds; on a caught exception neither the
                // cache nor the timestamp is updated.
                xData.getInstance().saveSetting("PHONE_ALLCONTACTS", "" + ContactJson);
                long syncseconds = System.currentTimeMillis() / 1000;
                xData.getInstance().saveSetting("LAST_SYNC_TIMESTAMP", "" + syncseconds);

            } catch (NullPointerException | JSONException ex) {
                // Only null pointer and JSON errors are caught here. Rows added before the failure
                // stay in contactList and are still shown.
                Log.e("NPE --> ", "Error trying to get Contacts.");
            } finally {
                // Be sure to close the cursor once we're all done.
                if (contactCursor != null) {
                    contactCursor.close();
                }
            }

            // Always returns a non-null string, so onPostExecute's null check always passes.
            return out_msg;
        }

        @Override
        protected void onPostExecute(String s) {
            // Sectionposition alternates 0, 1, 0, … for each new section, and listposition is the
            // header's index in NewContactList. For Amy, Ann, Bob: header A is at index 0 with
            // section 0, and at i = 2 the index is 2 + 1 = 3, so header B is at 3 with section 1.
            int Sectionposition = -1;
            int listposition = 0;
            int currentSectionPosition = 0;
            // With no contacts the progress bar stays visible and no adapter is set.
            if (s != null && contactList.size() > 0) {
                if (NewContactList != null && NewContactList.size() > 0) {
                    NewContactList.clear();
                }
                String firstLetter = "";
                for (int i = 0; i < contactList.size(); i++) {
                    // A new header is added whenever the first letter differs from the previous
                    // row's, so rows with the same letter share a header only when they are
                    // adjacent.
                    String FirstCharect = contactList.get(i).getUserName().substring(0, 1).toUpperCase();
                    if (!TextUtils.equals(firstLetter, FirstCharect)) {
                        firstLetter = FirstCharect;
                        ++Sectionposition;
                        Sectionposition = Sectionposition % 2;
                        listposition = i + currentSectionPosition;
                        currentSectionPosition++;
                        // The header row uses the letter as its name, is flagged as a header, and
                        // is never selected.
                        NewContactList.add(new ContactModel(firstLetter, true, Sectionposition, listposition, contactList.get(i).getUserPic(), contactList.get(i).getUserPhone(), false, ""));
                    }

                    NewContactList.add(new ContactModel(contactList.get(i).getUserName(), false, Sectionposition, listposition, contactList.get(i).getUserPic(), contactList.get(i).getUserPhone(), contactList.get(i).isSelected(), contactList.get(i).getEmail()));
                }
                mViews.progress.setVisibility(View.GONE);
                contectListAdapter = new contectlistadapter(getActivity(), mHeaderDisplay, NewContactList, onselectconfigactions);
                contectListAdapter.setMarginsFixed(mAreMarginsFixed);
                contectListAdapter.setHeaderDisplay(mHeaderDisplay);
                // Replaces the placeholder layout manager set in onCreateView.
                mViews.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mViews.setAdapter(contectListAdapter);

                // A new ItemTouchHelper is attached on each run, binding the swipe callback to the
                // list.
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
                itemTouchHelper.attachToRecyclerView(mViews.mRecyclerView);

                contectListAdapter.notifyDataSetChanged();
            }
        }
    }
}
