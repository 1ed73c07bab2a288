/*
 * A list dialog built through its Builder, which writes the strings, the dismiss flag and the
 * listener straight into one dialog instance; show then attaches it. onCreateView inflates one row
 * per string in array order, and onStart pins the window to the bottom edge at full width.
 */
package com.sollenor.mimi.utils;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sollenor.mimi.R;

/**
 * A list of strings shown at the bottom of the screen; a tap hands the string to the listener.
 */
public class BottomPopUpDialog extends DialogFragment {

    /**
     * Empty by default, so a dialog shown without data has no rows.
     */
    private String[] dialogData = new String[0];
    private boolean callBackDismiss;
    /**
     * May stay null; a tap then only closes the dialog, and only when callBackDismiss is set.
     */
    private BottomPopDialogOnClickListener listener;

    public interface BottomPopDialogOnClickListener {
        void onDialogClick(String content);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_pop, container, false);
        LinearLayout items = view.findViewById(R.id.items);
        // Each row's listener captures its own string, so a tap reports the text of that row, not
        // the last one.
        for (final String content : dialogData) {
            TextView item = (TextView) inflater.inflate(R.layout.item_bottom_pop, items, false);
            item.setText(content);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDialogClick(content);
                    }
                    if (callBackDismiss) {
                        // Runs after the listener, so the callback still sees the dialog attached.
                        dismiss();
                    }
                }
            });
            items.addView(item);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, when the dialog and its window exist.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class Builder {

        /**
         * Each Builder owns exactly one dialog, so calling show twice on the same Builder reuses
         * that instance.
         */
        private final BottomPopUpDialog dialog = new BottomPopUpDialog();

        public Builder setDialogData(String[] dialogData) {
            // Keeps the caller's array without copying it.
            dialog.dialogData = dialogData;
            return this;
        }

        /**
         * When true, a tap on a row also closes the dialog.
         */
        public Builder setCallBackDismiss(boolean callBackDismiss) {
            dialog.callBackDismiss = callBackDismiss;
            return this;
        }

        public Builder setItemOnListener(BottomPopDialogOnClickListener listener) {
            dialog.listener = listener;
            return this;
        }

        public BottomPopUpDialog show(FragmentManager manager, String tag) {
            dialog.show(manager, tag);
            return dialog;
        }
    }
}
