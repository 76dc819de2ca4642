/*
 * Lets the user choose device contacts to import into a team. Creation shows a spinner and
 * restarts a loader over raw contacts. When the load finishes, each distinct contact id is looked
 * up for name, phone, email and photo; contacts are kept in masterList sorted by second name and
 * copied into contactsDisplayList, which the adapter shows. Search text refilters
 * contactsDisplayList from masterList. Checkbox toggles and searches both call runCheckBoxLogic to
 * set the button text and enabled state. Pressing the button gathers the checked contacts and
 * hands them to CheckNewContactsAndImport; when it reports completion,
 * checkStatsOnImportedContacts either forwards to the duplicate screen or shows a summary.
 */
package com.telmerio.features.activities.contactimport;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.components.LoadingIndicator;
import com.telmerio.manager.R;
import com.telmerio.services.analytics.MixPanelHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ImportDeviceContactsActivity extends AppCompatActivity {

    private LoadingIndicator mBusyIndicator;
    private static final String TEAM_ID = "teamID";
    private static final String CONTACTS_FOR_IMPORT = "contactsForImport";
    private RecyclerView contactsList;
    private Button importContactsBtn;
    private TextView noContactsTxt;
    private Context context;
    /**
     * Read from the intent extra in onCreate and falls back to 0 when the extra is absent.
     */
    private int teamID;
    private SearchView searchView;


    /**
     * Every contact from the last load, sorted by second name; searching reads from it but never
     * removes from it.
     */
    private ArrayList<ContactModela> masterList = new ArrayList<>();
    /**
     * The adapter holds this exact list, so it is always cleared and refilled in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    private ArrayList<ContactModela> contactsDisplayList = new ArrayList<>();
    /**
     * Checked contacts gathered on the last import press; the same list goes to the import helper,
     * the duplicate screen and the summary.
     */
    private ArrayList<ContactModela> contactModelsForImport = new ArrayList<>();

    private ContactListAdapter contactListAdapter;



    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_device_contacts);

        teamID = getIntent().getIntExtra(TEAM_ID, 0);

        context = this;

        setTitle(getString(R.string.import_contacts));


        MixPanelHelper.trackScreenView(this, R.string.mpsv_import_contacts);

        contactsList = findViewById(R.id.contactsList);
        importContactsBtn = findViewById(R.id.importContactsBtn);
        noContactsTxt = findViewById(R.id.noContactsTxt);
        searchView = findViewById(R.id.searchView);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back));

        contactsList.setLayoutManager(mLayoutManager);
        // Every checkbox toggle in a row calls back here so the button count and state match the
        // current selection.
        contactListAdapter = new ContactListAdapter(contactsDisplayList, new ContactListAdapter.CheckBoxClicked() {
            @Override
            public void checkBoxClicked() {
                runCheckBoxLogic();
            }
        });
        contactsList.setAdapter(contactListAdapter);


        importContactsBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only checked contacts in the current filtered list are gathered, so a checked
                // contact hidden by the search text is not imported.
                if(importContactsBtn.isEnabled()) {

                    contactModelsForImport.clear();
                    for (ContactModela item : contactsDisplayList) {
                        if(item.isImportDetails()) {
                            contactModelsForImport.add(item);
                        }
                    }

                    // The completion callback reads contactModelsForImport after the helper has
                    // run, so that list must not be refilled while an import is in progress.
                    CheckNewContactsAndImport checkNewContactsAndImport = new CheckNewContactsAndImport(new CheckNewContactsAndImport.InitialImportComplete() {
                        @Override
                        public void importCompleted() {
                            checkStatsOnImportedContacts();
                        }
                    }, teamID, contactModelsForImport, context);
                    checkNewContactsAndImport.displaySpinner(context);
                    checkNewContactsAndImport.checkUser();
                }
            }
        });


        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false keeps SearchView's default close handling.
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit and text change filter the same way; returning false leaves SearchView's
                // own handling in place.
                queryContactListAndUpDate(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                queryContactListAndUpDate(newText);
                return false;
            }
        });




        // The spinner stays up until onLoadFinished dismisses it.
        mBusyIndicator = LoadingIndicator.Companion.createLoader(this);
        mBusyIndicator.show();
        getDeviceContacts();


    }

    /**
     * Matches the lowercased query as a substring of "first second" in lowercase. For example "Ann
     * Lee" gives "ann lee", and the query "n L" matches at index 2. An empty query matches at
     * index 0, so clearing the search restores every contact. Results keep masterList's sorted
     * order.
     */
    private void queryContactListAndUpDate(String query) {

        contactsDisplayList.clear();
        for (ContactModela item : masterList) {

            String fullName = "";
            fullName = fullName.concat(item.getFirstName().toLowerCase()).concat(" ").concat(item.getSecondName().toLowerCase());


            int index = fullName.indexOf(query.toLowerCase());
            if(index >= 0) {
                contactsDisplayList.add(item);
            }
        }
        contactListAdapter.notifyDataSetChanged();
        // The button count depends on which contacts are visible, so it is recomputed after every
        // filter.
        runCheckBoxLogic();
    }


    /**
     * Runs after the import helper reports completion and decides between the duplicate screen and
     * an immediate summary.
     */
    private void checkStatsOnImportedContacts()
    {

        for (ContactModela contact : contactModelsForImport) {

            // Avatars on every contact for import are cleared before the list is put into the
            // intent or summarised below.
            contact.setUserAvatar(null);

        }

        boolean isDuplicatesFound = false;

        // A contact counts as a possible duplicate as soon as its duplicate list is non-null, even
        // if that list is empty.
        for (ContactModela contact : contactModelsForImport) {

            if(contact.getPossibleDuplicateList() != null) {
                isDuplicatesFound = true;
                break;
            }
        }

        if(isDuplicatesFound) {

            Intent intent = new Intent(this, ImportDuplicateContactsActivity.class);
            // The whole import list is passed, not just the duplicates, because the next screen
            // computes its final summary over all of it.
            intent.putExtra(CONTACTS_FOR_IMPORT, contactModelsForImport);
            intent.putExtra(TEAM_ID, teamID);
            startActivity(intent);
            // Finishing here means Back from the duplicate screen does not return to this list.
            finish();

        } else {

            // No duplicates: the result is summarised at once with the shared message builder, and
            // OK closes the screen.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(ImportDuplicateContactsActivity.returnMessage(this, contactModelsForImport))
                    .setTitle(R.string.import_complete);

            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });

            AlertDialog alert = builder.create();
            // The dialog cannot be dismissed by Back or by touching outside, so OK, and with it
            // finish(), is the only way out.
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.show();

        }

    }


    /**
     * Counts checked contacts in the visible list. With 0 the button shows the select prompt and
     * is disabled; with 1 it shows the single-contact text; with 3 it reads import text, then "3",
     * then the contacts text.
     */
    private void runCheckBoxLogic()
    {
        int checkBoxCount = 0;
        String btnTxt = getString(R.string.select_contacts);


        for (ContactModela listRef : contactsDisplayList) {
            if(listRef.isImportDetails()) {
                checkBoxCount++;
            }
        }

        if(checkBoxCount == 1) {
            btnTxt = getString(R.string.import_one_contact);
        } else if((checkBoxCount > 1)) {

            btnTxt = getString(R.string.import_txt).concat(" ").concat(String.valueOf(checkBoxCount)).concat(" ").concat(getString(R.string.contacts));
        }


        if(checkBoxCount > 0) {
            importContactsBtn.setEnabled(true);
        } else {
            importContactsBtn.setEnabled(false);
        }

        importContactsBtn.setText(btnTxt);

    }

    private void getDeviceContacts() {

        // Restarting loader 0 drops any earlier result for that id and runs the query again.
        getSupportLoaderManager().restartLoader(0, null, cursorLoaderCallbacks);

    }

    LoaderManager.LoaderCallbacks<Cursor> cursorLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {

            Uri contactUri = ContactsContract.RawContacts.CONTENT_URI;
            final String[] PROJECTION = new String[] {ContactsContract.RawContacts.CONTACT_ID};
            final String SELECTION = null;
            // Sorting by contact id keeps repeated ids next to each other; rows 5, 5, 7 are
            // handled as contacts 5 and 7.
            final String ORDER = ContactsContract.RawContacts.CONTACT_ID;

            return new CursorLoader(context, contactUri, PROJECTION, SELECTION, null, ORDER);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

            // All three lists are emptied so that a redelivered load does not duplicate entries;
            // earlier checkbox choices are lost with them.
            masterList.clear();
            contactsDisplayList.clear();
            contactModelsForImport.clear();
            // On an empty cursor getCount is 0, so the loop below never reads a row.
            cursor.moveToFirst();


            int IDLoc =cursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID);
            // -1 means the first row is never treated as a repeat of an earlier id.
            int lastContactID = -1;

            contactsDisplayList.clear();


            // Raw contacts are ordered by contact id, so each contact is read once
            for (int i=0; i < cursor.getCount(); i++) {

                int contactID = cursor.getInt(IDLoc);

                if(lastContactID != contactID) {
                    lastContactID = contactID;

                    // Each new contact id triggers separate queries for name, phone and email,
                    // plus one or two for the photo.
                    Pair name = getName(contactID);
                    String phone = getPhoneNumber(contactID);
                    String email = getEmailAddress(contactID);

                    // getName returns two empty strings when there is no structured-name row,
                    // which passes this check. Nulls appear only when a name row lacks its given
                    // or family part.
                    if(name.first != null && name.second != null) {
                        // A contact is kept only if it has at least one phone number or email
                        // address.
                        if (!phone.equals("") || !email.equals("")) {

                            ContactModela contactModel = new ContactModela();
                            contactModel.setFirstName(name.first.toString());
                            contactModel.setSecondName(name.second.toString());

                            // The initial is set only for a non-empty second name, for example
                            // "lee" gives "L".
                            if(name.second.toString().length() > 0) {
                                contactModel.setSecondNameFirstLetter(name.second.toString().substring(0, 1).toUpperCase());
                            }

                            contactModel.setPhone(phone);
                            contactModel.setEmail(email);
                            // The avatar is null when the contact has no photo.
                            contactModel.setUserAvatar(getPhoto(contactID));

                            masterList.add(contactModel);
                        }
                    }
                }

                cursor.moveToNext();
            }


            CustomComparator customComparator = new CustomComparator();
            // The display list is filled only after sorting, so both lists start in second-name
            // order.
            Collections.sort(masterList, customComparator);
            contactsDisplayList.addAll(masterList);

            contactListAdapter.notifyDataSetChanged();


            mBusyIndicator.dismiss();

            // With no usable contacts, the empty message is shown, search is disabled and the
            // import button is hidden.
            if(masterList.size() == 0) {

                noContactsTxt.setVisibility(View.VISIBLE);
                searchView.setEnabled(false);
                importContactsBtn.setVisibility(View.GONE);

            } else {

                noContactsTxt.setVisibility(View.GONE);
                searchView.setEnabled(true);
                importContactsBtn.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }
    };


    /**
     * Reads the given and family name from the first structured-name data row of the contact,
     * sorted by data2. Returns ("", "") when there is no such row.
     */
    private Pair getName(int ID) {

        Pair nameReturn;

        final String CONTACT_ID = String.valueOf(ID);
        final String Sort = "data2";
        final String[] projection = null;
        final String selection = ContactsContract.Data.CONTACT_ID + " = ?"
                + " AND "
                + ContactsContract.Data.MIMETYPE + " = ?";
        final String selectionArgs[] = {CONTACT_ID, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE};
        nameReturn = new Pair("","");

        Cursor contactsCursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                Sort);
        if (contactsCursor.moveToFirst()) {

            nameReturn = new Pair(contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)), contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)));

        }

        contactsCursor.close();

        return nameReturn;
    }


    /**
     * Returns the number from the first phone row the provider gives for this contact, with no
     * sort order, or "" when there is none.
     */
    private String getPhoneNumber(int aID) {

        String phoneNumberReturn = "";

        final String[] projection = new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE};

        final String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?";
        final String[] selectionArgs = {String.valueOf(aID)};


        Cursor c = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                selection,
                selectionArgs, null);

        if (c.moveToFirst()) {
            int numberIdx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

            phoneNumberReturn += c.getString(numberIdx);
        }
        c.close();

        return phoneNumberReturn;
    }

    /**
     * Orders contacts by lowercased second name. Collections.sort is stable, so contacts with
     * equal names keep their loaded order.
     */
    public class CustomComparator implements Comparator<ContactModela> {
        @Override
        public int compare(ContactModela o1, ContactModela o2) {

            String o1lower = o1.getSecondName().toLowerCase();
            String o2lower = o2.getSecondName().toLowerCase();

            return o1lower.compareTo(o2lower);


        }
    }




    /**
     * Looks up the contact's PHOTO_ID and, only when it is set, decodes that data row; otherwise
     * returns null.
     */
    private Bitmap getPhoto(int ID) {

        Bitmap contactAvatar = null;

        final String CONTACT_ID = String.valueOf(ID);
        final String[] projection = new String[] {ContactsContract.Contacts.PHOTO_ID};
        final String selection = ContactsContract.Contacts._ID + "=?";
        final String selectionArgs[] = {CONTACT_ID};


        Cursor c = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);
        if (c.moveToFirst()) {
            String photo_id = c.getString(c.getColumnIndex(ContactsContract.Contacts.PHOTO_ID));
            if (photo_id != null) {
                contactAvatar = getBitmap(photo_id);
            }
        }
        c.close();

        return contactAvatar;
    }


    /**
     * Loads the photo blob from the data row whose _ID is photo_id and decodes it; decodeByteArray
     * yields null for bytes it cannot decode.
     */
    private Bitmap getBitmap(String photo_id) {

        Bitmap photoReturn  = null;

        final String[] projection = new String[] {ContactsContract.CommonDataKinds.Photo.PHOTO};
        final String selection = ContactsContract.Data._ID+ "=?";
        final String[] selectionArgs ={ photo_id };

        Cursor c = getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null);
        if (c.moveToFirst()) {
            byte[] photo_byte = c.getBlob(c.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO));
            photoReturn = BitmapFactory.decodeByteArray(photo_byte, 0, photo_byte.length);
        }
        c.close();

        return photoReturn;
    }



    /**
     * Returns the first email address row for the contact, or "" when there is none.
     */
    private String getEmailAddress(int ID) {

        String phoneNumberReturn = "";

        final String[] projection = new String[] {ContactsContract.CommonDataKinds.Email.DATA, ContactsContract.CommonDataKinds.Phone.TYPE};

        final String selection = ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?";
        final String[] selectionArgs = {String.valueOf(ID)};


        Cursor c = getContentResolver().query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection,
                selection,
                selectionArgs, null);

        if (c.moveToFirst()) {
            int emailIdx = c.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
            phoneNumberReturn += c.getString(emailIdx);
        }
        c.close();

        return phoneNumberReturn;
    }


}
