// Local stand-in for wlx.wm.photopicker (widget.MultiPickResultView), which no reachable repository
// serves. Written from this app's callers only; photos are picked with the system's image picker.
package wlx.wm.photopicker.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Shows the picked photos as a grid of thumbnails. In ACTION_SELECT mode a "+" tile after them
 * opens the system's image picker through the activity, which must pass its onActivityResult here.
 * Picked content is copied into the cache directory unless it already is a file, so getPhotos
 * always holds absolute file paths.
 */
public class MultiPickResultView extends GridLayout {

    /** init action that lets the user add photos. */
    public static final int ACTION_SELECT = 1;
    /** Request code of the picker, as seen by the activity's onActivityResult. */
    public static final int REQUEST_CODE = 0x1A0;
    /** Most photos held. */
    private static final int MAX_COUNT = 9;

    private Activity mActivity;
    private int mAction;
    private ArrayList<String> mPhotos = new ArrayList<>();

    public MultiPickResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
    }

    public void init(Activity activity, int action, ArrayList<String> photos) {
        mActivity = activity;
        mAction = action;
        mPhotos = new ArrayList<>(photos);
        showPhotos();
    }

    public ArrayList<String> getPhotos() {
        return mPhotos;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                addPhoto(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addPhoto(data.getData());
        }
        showPhotos();
    }

    private void addPhoto(Uri uri) {
        if (mPhotos.size() >= MAX_COUNT) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            mPhotos.add(uri.getPath());
            return;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContext().getContentResolver().getType(uri));
        File file = new File(getContext().getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + mPhotos.size() + "." + (extension != null ? extension : "jpg"));
        try {
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            mPhotos.add(file.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            Log.e("MultiPickResultView", "copy " + uri, e);
            file.delete();
        }
    }

    private void showPhotos() {
        removeAllViews();
        int size = getResources().getDisplayMetrics().widthPixels / 5;
        for (String photo : mPhotos) {
            ImageView imageView = new ImageView(getContext());
            Glide.with(getContext()).load(new File(photo)).centerCrop().into(imageView);
            addView(imageView, tile(size));
        }
        if (mAction == ACTION_SELECT && mPhotos.size() < MAX_COUNT) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(Color.GRAY);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    mActivity.startActivityForResult(intent, REQUEST_CODE);
                }
            });
            addView(add, tile(size));
        }
    }

    private LayoutParams tile(int size) {
        LayoutParams params = new LayoutParams();
        params.width = size;
        params.height = size;
        int margin = size / 20;
        params.setMargins(margin, margin, margin, margin);
        return params;
    }
}
