// Stand-in for androidx.core.content.FileProvider: serves the files under getFilesDir() as
// content://<authority>/files/<relative path>.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Only getFilesDir() is served, under the fixed name "files", where the real FileProvider reads
 * its roots and names from the provider's XML meta-data.
 */
public class FileProvider extends ContentProvider {

    /** The content Uri of a file under context.getFilesDir(). */
    public static Uri getUriForFile(Context context, File file, String authority) {
        try {
            String root = context.getFilesDir().getCanonicalPath() + "/";
            String path = file.getCanonicalPath();
            if (!path.startsWith(root)) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
            Uri.Builder uri = new Uri.Builder().scheme("content").authority(authority).appendPath("files");
            for (String part : path.substring(root.length()).split("/")) {
                uri.appendPath(part);
            }
            return uri.build();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The file a Uri names; never outside getFilesDir(). */
    File file(Uri uri) throws FileNotFoundException {
        String path = uri.getPath();
        try {
            File dir = getContext().getFilesDir();
            if (path != null && path.startsWith("/files/")) {
                File file = new File(dir, path.substring(7));
                if (file.getCanonicalPath().startsWith(dir.getCanonicalPath() + "/")) {
                    return file;
                }
            }
        } catch (IOException ignored) {
        }
        // Unknown prefixes and paths outside the folder give FileNotFoundException here; the real
        // class throws IllegalArgumentException or SecurityException.
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = file(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        String[] cols = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        Object[] row = new Object[cols.length];
        // Unknown projection columns stay in the row with null values, whereas the real class
        // drops them.
        for (int i = 0; i < cols.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(cols[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(cols[i])) {
                row[i] = file.length();
            }
        }
        MatrixCursor cursor = new MatrixCursor(cols, 1);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return file(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }
}
