/*
 * Builds a bottom-anchored choice sheet in code: a list of the given names above a cancel row, in
 * a full-width white panel. The listener hears only item taps, after the dialog has been
 * dismissed. Cancel, back and an outside touch close it without any callback.
 */
package com.syvono.carRental.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/** Bottom list of choices with a cancel row; a tap dismisses and reports the position. */
public class SelectDialog extends Dialog {
    private SelectDialogListener mListener;
    private List<String> mNames;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mListener = listener;
        mNames = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        ListView listView = new ListView(getContext());
        // simple_list_item_1 has a TextView as its root, which is why the cast in getView holds.
        listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, mNames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The dialog theme is dark, so the row colour is set here.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextColor(Color.BLACK);
                row.setGravity(Gravity.CENTER);
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing before the callback means the sheet is already closing whatever the
                // listener then does, including opening another dialog.
                dismiss();
                mListener.onItemClick(parent, view, position, id);
            }
        });
        root.addView(listView);

        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setTextColor(Color.BLACK);
        cancel.setTextSize(16);
        cancel.setGravity(Gravity.CENTER);
        // 15 dp converted to pixels: at density 2.0 this gives 30 px above and below the cancel
        // text.
        int padding = (int) (15 * getContext().getResources().getDisplayMetrics().density);
        cancel.setPadding(0, padding, 0, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);

        setContentView(root);
        Window window = getWindow();
        // Window gravity and size are set after setContentView, so the sheet spans the screen
        // width, sits at the bottom and is only as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An outside touch closes the sheet the same way cancel does, with no call to the
        // listener.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Receives the tapped row as the ListView reported it; position indexes the names list given
     * to the constructor.
     */
    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
