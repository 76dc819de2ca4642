/*
 * A read-only contacts provider for tests, backed by one static row list that add() fills and
 * onCreate() clears, so a test must register the provider before adding contacts. Each stored row
 * follows the DATA column order. query() answers the contacts and raw contacts paths with one row
 * per distinct contact id. Any other path returns data rows, narrowed to phones or emails by path
 * and then by a simple "column = ?" selection. Writes throw.
 */
package com.telmerio.features.activities.contactimport;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The host's contacts provider (ContactsContract, authority com.android.contacts), as a device has
 * it: raw contacts, contacts and their data rows (names, phones, emails). A test registers it with
 * Robolectric.setupContentProvider and adds the phone's contacts with add().
 */
public class DeviceContacts extends ContentProvider {

    /**
     * Column order of every stored row; column() looks names up here, and a null projection
     * returns all of them.
     */
    private static final String[] DATA = {"_id", "contact_id", "mimetype", "data1", "data2", "data3", "data15"};
    /**
     * Static so add() can run without the provider instance; every instance shares it.
     */
    private static final List<Object[]> rows = new ArrayList<>();

    /** A contact of the phone: its name, and a phone number and an email when not null. */
    public static void add(String given, String family, String phone, String email) {
        // A contact's rows are added together, so the next id is one more than the last row's
        // contact_id. For example, Zed gets 1, and Nina, added after Zed's single name row, gets
        // 2.
        int contactId = rows.isEmpty() ? 1 : (Integer) rows.get(rows.size() - 1)[1] + 1;
        // The name row holds the display name "given family" in data1, the given name in data2 and
        // the family name in data3.
        row(contactId, StructuredName.CONTENT_ITEM_TYPE, given + " " + family, given, family);
        if (phone != null) {
            // The phone row holds the number in data1 and the mobile type in data2.
            row(contactId, Phone.CONTENT_ITEM_TYPE, phone, Phone.TYPE_MOBILE, null);
        }
        if (email != null) {
            row(contactId, Email.CONTENT_ITEM_TYPE, email, Email.TYPE_HOME, null);
        }
    }

    private static void row(int contactId, String mimeType, Object data1, Object data2, Object data3) {
        // _id is the row's 1-based position in the list, and data15 is always null.
        rows.add(new Object[]{rows.size() + 1, contactId, mimeType, data1, data2, data3, null});
    }

    @Override
    public boolean onCreate() {
        // Each registration starts with no contacts, so contacts added before setupContentProvider
        // are lost.
        rows.clear();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String path = uri.getPath();
        if (path.equals("/raw_contacts") || path.equals("/contacts")) {
            // One row per contact: its id, no photo.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A TreeSet gives each contact id once, in ascending order.
            TreeSet<Integer> contacts = new TreeSet<>();
            for (Object[] row : rows) {
                contacts.add((Integer) row[1]);
            }
            for (Integer id : contacts) {
                // The selection text is not parsed here: any selection keeps only the contact
                // whose id equals args[0]. For example, args {"2"} returns one row for contact 2.
                if (selection == null || String.valueOf(id).equals(args[0])) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // Every requested column except PHOTO_ID gets the contact id, so no
                        // contact has a photo.
                        values[i] = projection[i].equals(ContactsContract.Contacts.PHOTO_ID) ? null : id;
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }
        String mimeType = path.equals("/data/phones") ? Phone.CONTENT_ITEM_TYPE
                : path.equals("/data/emails") ? Email.CONTENT_ITEM_TYPE : null;
        String[] columns = projection == null ? DATA : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            if ((mimeType == null || mimeType.equals(row[2])) && matches(row, selection, args)) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // Each requested column must be one of DATA, or column() throws.
                    values[i] = row[column(columns[i])];
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    /** A selection of "column = ?" terms joined by AND. */
    private static boolean matches(Object[] row, String selection, String[] args) {
        if (selection == null) {
            return true;
        }
        // Terms are matched to args by position. For example, "contact_id = ? AND mimetype = ?"
        // with {"3", the phone type} keeps contact 3's phone row. String.valueOf lets the integer
        // ids compare equal to string arguments.
        String[] terms = selection.split(" AND ");
        for (int i = 0; i < terms.length; i++) {
            String column = terms[i].replace("=?", "").replace("= ?", "").trim();
            if (!String.valueOf(row[column(column)]).equals(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static int column(String name) {
        for (int i = 0; i < DATA.length; i++) {
            if (DATA[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("no column " + name);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider is read-only: insert, delete and update all throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
