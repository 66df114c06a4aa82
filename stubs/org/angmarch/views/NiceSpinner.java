// A working replacement for the nice-spinner library's NiceSpinner: a TextView showing the chosen entry;
// a tap lists the entries in a dialog, and a choice shows it and calls the click and selection listeners.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {
    private List<?> items = new ArrayList<>();
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private final List<AdapterView.OnItemClickListener> onItemClickListeners = new ArrayList<>();

    public NiceSpinner(Context context) {
        super(context);
        setClickable(true);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public <T> void attachDataSource(List<T> list) {
        items = list;
        setSelectedIndex(0);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListeners.add(listener);
    }

    public void setSelectedIndex(int position) {
        setText(items.isEmpty() ? "" : String.valueOf(items.get(position)));
    }

    @Override
    public boolean performClick() {
        super.performClick();
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AdapterView<?> parent = ((AlertDialog) dialog).getListView();
                        setSelectedIndex(which);
                        for (AdapterView.OnItemClickListener listener : onItemClickListeners) {
                            listener.onItemClick(parent, NiceSpinner.this, which, which);
                        }
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onItemSelected(parent, NiceSpinner.this, which, which);
                        }
                    }
                })
                .show();
        return true;
    }
}
