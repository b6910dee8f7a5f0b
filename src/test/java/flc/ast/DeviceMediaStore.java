package flc.ast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.fakes.FakeMediaProvider;

import java.io.FileNotFoundException;

/**
 * The device's media store: Robolectric's (final) FakeMediaProvider refuses the type "image/*" that
 * ImageUtils.save2Album inserts and a device accepts; without it, the type comes from the file name.
 */
public class DeviceMediaStore extends ContentProvider {
    private FakeMediaProvider mMedia;

    /**
     * Registering under MediaStore.AUTHORITY makes content resolver calls on media URIs reach this
     * class, so call it before any code saves a picture.
     */
    public static void install() {
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // The delegate gets its own authority so that it does not replace this class under the
        // media store one.
        mMedia = Robolectric.setupContentProvider(FakeMediaProvider.class, "robolectric.media");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return mMedia.query(uri, projection, selection, args, order);
    }

    @Override
    public String getType(Uri uri) {
        return mMedia.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if ("image/*".equals(values.getAsString(MediaStore.MediaColumns.MIME_TYPE))) {
            values.remove(MediaStore.MediaColumns.MIME_TYPE);
        }
        return mMedia.insert(uri, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return mMedia.delete(uri, selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return mMedia.update(uri, values, selection, args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return mMedia.openFile(uri, mode);
    }
}
