/*
 * Supplies the lock screen's keypad. Each of the twelve cells inflates a fresh row_passcode_type
 * view and labels it from keys, and a click sends that key's value as a string to the
 * PasscodeActivity listener. getItem and getItemId return fixed placeholders, so only the position
 * matters.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennolix.videodownloader.ui.PasscodeActivity;
import com.fbinsta.allsocial.socialnetwork.R;

/**
 * Twelve keys in a 3-by-4 grid.
 */
public final class KeyPadAdapter extends BaseAdapter {
    public final PasscodeActivity.KeyPressListener listener;
    // -1 is the blank key, -2 the delete key
    public final Integer[] keys = {1, 2, 3, 4, 5, 6, 7, 8, 9, -1, 0, -2};

    public KeyPadAdapter(PasscodeActivity.KeyPressListener keyPressListener) {
        this.listener = keyPressListener;
    }

    @Override
    public Object getItem(int i) {
        return "";
    }

    @Override
    public int getCount() {
        return this.keys.length;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // convertView is not reused, so each call inflates a new row.
        View inflate = LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null).inflate(R.layout.row_passcode_type, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Every key is clickable, including the blank one, which sends "-1"; the delete
                // key sends "-2", and the listener decides what to do with both.
                KeyPadAdapter.this.listener.onKeyPress(String.valueOf(KeyPadAdapter.this.keys[i]));
            }
        });
        // Position 9 stays blank, position 11 shows the delete icon
        if (i != 9) {
            if (i != 11) {
                ((TextView) inflate.findViewById(R.id.tv)).setText(String.valueOf(this.keys[i]));
            } else {
                ((TextView) inflate.findViewById(R.id.tv)).setBackgroundResource(R.drawable.ic_clear);
            }
        }
        return inflate;
    }
}
