// Local stand-in for com.bigkoo:alertview (AlertView), which no reachable repository serves.
// Written from this app's callers only, on top of the platform's AlertDialog.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A titled dialog. ActionSheet lists its items at the bottom of the screen, Alert shows the message
 * in the middle. A picked item is reported to the listener, then the dialog closes.
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    private final AlertDialog mDialog;
    private final OnItemClickListener mListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
        List<String> items = new ArrayList<>();
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg);
        if (!items.isEmpty()) {
            builder.setItems(items.toArray(new String[items.size()]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mListener != null) {
                        mListener.onItemClick(AlertView.this, which);
                    }
                }
            });
        }
        // The cancel button only closes the dialog, as WLXStudentDetailsActivity expects.
        builder.setNegativeButton(cancel, null);
        mDialog = builder.create();
        if (style == Style.ActionSheet) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void show() {
        mDialog.show();
    }
}
