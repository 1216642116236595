/*
 * Lock screen that checks a four-digit PIN entered on an on-screen keypad. The KeyPadAdapter feeds
 * key presses to a listener that fills or clears four single-digit EditTexts in order. A
 * PinTextWatcher on each field moves focus and, after every change, joins the four fields and
 * compares them with the "pin" preference, which defaults to "1234". On a match it opens
 * SettingActivity when the launching intent's "d" extra equals "s", otherwise MainActivity, and
 * finishes itself; views are looked up through findCachedViewById, which memoizes findViewById by
 * id.
 */
package com.rennolix.videodownloader.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.fbinsta.allsocial.socialnetwork.R;

import app.adapter.KeyPadAdapter;

import java.util.HashMap;

public final class PasscodeActivity extends AppCompatActivity {
    /**
     * Map from view id to view, created lazily by findCachedViewById.
     */
    public HashMap viewCache;

    /**
     * Receives each keypad press as the string form of the key value.
     */
    public interface KeyPressListener {
        void onKeyPress(String str);
    }

    /**
     * Back presses are ignored; a PIN match or the exit button leaves this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lock_screen);
        // The watcher repeats this preference read with the same default, so the hint and the
        // check agree on "1234".
        String pin = PreferenceManager.getDefaultSharedPreferences(this).getString("pin", "1234");
        // The hint is only shown while the default PIN is still set
        if (TextUtils.equals(pin, "1234")) {
            findCachedViewById(R.id.hint).setVisibility(View.VISIBLE);
            Log.v("checkingpin", "m here");
        } else {
            // INVISIBLE, so the hint keeps its layout space.
            findCachedViewById(R.id.hint).setVisibility(View.INVISIBLE);
        }
        KeyPressListener keyPressListener = new KeyPressListener() {
            @Override
            public void onKeyPress(String str) {
                // "-1" is the blank key, "-2" deletes the last entered digit
                if (!TextUtils.equals("-1", str)) {
                    // Delete clears the last filled field, scanning from the fourth back to the
                    // first, and does nothing when all four are empty. Example: with the first two
                    // fields filled, delete empties the second.
                    if (TextUtils.equals("-2", str)) {
                        if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etForth)).length() == 1) {
                            ((EditText) PasscodeActivity.this.findCachedViewById(R.id.etForth)).setText(null);
                            return;
                        }
                        if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etThird)).length() == 1) {
                            ((EditText) PasscodeActivity.this.findCachedViewById(R.id.etThird)).setText(null);
                            return;
                        } else if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etSecond)).length() == 1) {
                            ((EditText) PasscodeActivity.this.findCachedViewById(R.id.etSecond)).setText(null);
                            return;
                        } else if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etFirst)).length() == 1) {
                            ((EditText) PasscodeActivity.this.findCachedViewById(R.id.etFirst)).setText(null);
                            return;
                        } else {
                            return;
                        }
                    } else if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etFirst)).length() == 0) {
                        ((EditText) PasscodeActivity.this.findCachedViewById(R.id.etFirst)).setText(str);
                        return;
                    } else if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etSecond)).length() == 0) {
                        ((EditText) PasscodeActivity.this.findCachedViewById(R.id.etSecond)).setText(str);
                        return;
                    } else if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etThird)).length() == 0) {
                        ((EditText) PasscodeActivity.this.findCachedViewById(R.id.etThird)).setText(str);
                        return;
                    } else if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etForth)).length() == 0) {
                        ((EditText) PasscodeActivity.this.findCachedViewById(R.id.etForth)).setText(str);
                        return;
                    } else {
                        return;
                    }
                }
            }
        };
        GridView gridView = (GridView) findCachedViewById(R.id.gridView);
        gridView.setAdapter(new KeyPadAdapter(keyPressListener));
        // Each field gets its own watcher, keyed by that field's view id.
        final EditText editText = (EditText) findCachedViewById(R.id.etFirst);
        editText.addTextChangedListener(new PinTextWatcher(editText));
        final EditText editText2 = (EditText) findCachedViewById(R.id.etSecond);
        editText2.addTextChangedListener(new PinTextWatcher(editText2));
        final EditText editText3 = (EditText) findCachedViewById(R.id.etThird);
        editText3.addTextChangedListener(new PinTextWatcher(editText3));
        final EditText editText4 = (EditText) findCachedViewById(R.id.etForth);
        editText4.addTextChangedListener(new PinTextWatcher(editText4));
        findCachedViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // finishAffinity finishes this activity together with the activities beneath it in
                // the current task that share its affinity.
                PasscodeActivity.this.finishAffinity();
            }
        });
    }

    /**
     * Watches one PIN field, and the target's view id selects which neighbour gets focus, so the
     * watcher must be attached to the same field it was built with.
     */
    public final class PinTextWatcher implements TextWatcher {
        public final View target;

        public PinTextWatcher(View view) {
            this.target = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = String.valueOf(editable);
            // Move the focus to the next field on input and back on deletion
            switch (this.target.getId()) {
                case R.id.etFirst:
                    if (text.length() == 1) {
                        PasscodeActivity.this.findCachedViewById(R.id.etSecond).requestFocus();
                    }
                    break;
                case R.id.etSecond:
                    if (text.length() == 1) {
                        PasscodeActivity.this.findCachedViewById(R.id.etThird).requestFocus();
                    } else {
                        PasscodeActivity.this.findCachedViewById(R.id.etFirst).requestFocus();
                    }
                    break;
                case R.id.etThird:
                    if (text.length() == 1) {
                        PasscodeActivity.this.findCachedViewById(R.id.etForth).requestFocus();
                    } else {
                        PasscodeActivity.this.findCachedViewById(R.id.etSecond).requestFocus();
                    }
                    break;
                case R.id.etForth:
                    // Example: delete clears the fourth field, its length becomes 0, and focus
                    // returns to the third.
                    if (text.length() == 0) {
                        PasscodeActivity.this.findCachedViewById(R.id.etThird).requestFocus();
                    }
                    break;
            }
            // Empty fields add nothing, so after the digits 1 and 2 the value of entered is "12".
            String entered = ((EditText) PasscodeActivity.this.findCachedViewById(R.id.etFirst)).getText().toString()
                    + ((EditText) PasscodeActivity.this.findCachedViewById(R.id.etSecond)).getText().toString()
                    + ((EditText) PasscodeActivity.this.findCachedViewById(R.id.etThird)).getText().toString()
                    + ((EditText) PasscodeActivity.this.findCachedViewById(R.id.etForth)).getText().toString();
            // The stored PIN is read again on every change rather than cached.
            String pin = PreferenceManager.getDefaultSharedPreferences(PasscodeActivity.this).getString("pin", "1234");
            // The check runs on every change, so a stored PIN shorter than four characters matches
            // as soon as that many digits are entered.
            // A full four-digit entry that does not match shows "No Match". Shorter entries clear
            // the message.
            if (TextUtils.equals(pin, entered)) {
                Bundle extras = PasscodeActivity.this.getIntent().getExtras();
                // Only the string "s" under "d" routes to settings. A missing bundle or any other
                // value goes to MainActivity, as when WelcomeActivity starts this screen without
                // extras.
                if (TextUtils.equals(extras != null ? extras.getString("d") : null, "s")) {
                    PasscodeActivity.this.startActivity(new Intent(PasscodeActivity.this, SettingActivity.class));
                } else {
                    PasscodeActivity.this.startActivity(new Intent(PasscodeActivity.this, MainActivity.class));
                }
                // Finishing keeps the lock screen out of the back stack behind the activity just
                // opened.
                PasscodeActivity.this.finish();
            } else if (entered.length() == 4) {
                ((TextView) PasscodeActivity.this.findCachedViewById(R.id.condition)).setText("No Match");
            } else {
                ((TextView) PasscodeActivity.this.findCachedViewById(R.id.condition)).setText(null);
            }
        }
    }

    /**
     * Returns the cached view for an id, or else calls findViewById and stores the result. A null
     * result is stored too, but since a null get counts as a miss, the id is looked up again on
     * the next call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
