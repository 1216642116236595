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

/**
 * Lock screen that collects a four-digit PIN into four single-character fields from an on-screen
 * keypad. It opens the next screen once the entered text equals the "pin" preference, which
 * defaults to "1234".
 */
public final class PasscodeActivity extends AppCompatActivity {
    public HashMap viewCache;

    public interface KeyPressListener {
        void onKeyPress(String str);
    }

    /**
     * Back is ignored, so this screen is left only by a matching PIN or by the exit label, which
     * closes the whole task through finishAffinity.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lock_screen);
        // The same key and default are read again in PinTextWatcher. Both places must agree, or
        // the hint and the match check will disagree.
        String string = PreferenceManager.getDefaultSharedPreferences(this).getString("pin", "1234");
        // The hint is only shown while the default PIN is still set
        if (TextUtils.equals(string, "1234")) {
            TextView textView = (TextView) findCachedViewById(R.id.hint);
            textView.setVisibility(View.VISIBLE);
            Log.v("checkingpin", "m here");
        } else {
            TextView textView2 = (TextView) findCachedViewById(R.id.hint);
            // 4 is View.INVISIBLE, so the hint keeps its layout space.
            textView2.setVisibility(4);
        }
        KeyPressListener keyPressListener = new KeyPressListener() {
            @Override
            public void onKeyPress(String str) {
                EditText editText;
                EditText editText2;
                EditText editText3;
                EditText editText4;
                EditText editText5;
                EditText editText6;
                EditText editText7;
                EditText editText8;
                // "-1" is the blank key, "-2" deletes the last entered digit
                if (!TextUtils.equals("-1", str)) {
                    if (TextUtils.equals("-2", str)) {
                        // Delete clears the last filled field, checking from the fourth back to
                        // the first. With every field empty it does nothing.
                        if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etForth)).length() == 1) {
                            editText6 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etForth);
                            editText6.setText((CharSequence) null);
                            return;
                        }
                        if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etThird)).length() == 1) {
                            editText5 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etThird);
                            editText5.setText(null);
                            return;
                        } else if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etSecond)).length() == 1) {
                            editText4 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etSecond);
                            editText4.setText(null);
                            return;
                        } else if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etFirst)).length() == 1) {
                            editText3 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etFirst);
                            editText3.setText((CharSequence) null);
                            return;
                        } else {
                            return;
                        }
                    } else if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etFirst)).length() == 0) {
                        editText2 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etFirst);
                        editText2.setText(str);
                        return;
                    } else if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etSecond)).length() == 0) {
                        editText = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etSecond);
                        editText.setText(str);
                        return;
                    } else if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etThird)).length() == 0) {
                        editText8 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etThird);
                        editText8.setText(str);
                        return;
                    } else if (((EditText) PasscodeActivity.this.findCachedViewById(R.id.etForth)).length() == 0) {
                        editText7 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etForth);
                        editText7.setText(str);
                        return;
                    } else {
                        return;
                    }
                }
            }
        };
        GridView gridView = (GridView) findCachedViewById(R.id.gridView);
        final KeyPadAdapter keyPadAdapter = new KeyPadAdapter(keyPressListener);
        gridView.setAdapter(keyPadAdapter);
        // Each field gets its own watcher, keyed by that field's view id. Both lookups return the
        // same cached view.
        final EditText editText = (EditText) findCachedViewById(R.id.etFirst);
        final View view = (EditText) findCachedViewById(R.id.etFirst);
        editText.addTextChangedListener(new PinTextWatcher(view));
        final EditText editText2 = (EditText) findCachedViewById(R.id.etSecond);
        final View view2 = (EditText) findCachedViewById(R.id.etSecond);
        editText2.addTextChangedListener(new PinTextWatcher(view2));
        final EditText editText3 = (EditText) findCachedViewById(R.id.etThird);
        final View view3 = (EditText) findCachedViewById(R.id.etThird);
        editText3.addTextChangedListener(new PinTextWatcher(view3));
        final EditText editText4 = (EditText) findCachedViewById(R.id.etForth);
        final View view4 = (EditText) findCachedViewById(R.id.etForth);
        editText4.addTextChangedListener(new PinTextWatcher(view4));
        ((TextView) findCachedViewById(R.id.exit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PasscodeActivity.this.finishAffinity();
            }
        });
    }

    /**
     * Moves focus between the fields and checks the whole PIN again after any change to any field.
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
            boolean z;
            EditText editText;
            EditText editText2;
            String valueOf = String.valueOf(editable);
            // Move the focus to the next field on input and back on deletion
            switch (this.target.getId()) {
                case R.id.etFirst:
                    if (valueOf.length() == 1) {
                        editText2 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etSecond);
                        editText2.requestFocus();
                        break;
                    }
                    break;
                case R.id.etSecond:
                    if (valueOf.length() == 1) {
                        editText2 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etThird);
                        editText2.requestFocus();
                        break;
                    } else {
                        editText = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etFirst);
                        editText.requestFocus();
                        break;
                    }
                case R.id.etThird:
                    if (valueOf.length() == 1) {
                        editText2 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etForth);
                        editText2.requestFocus();
                        break;
                    } else {
                        editText = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etSecond);
                        editText.requestFocus();
                        break;
                    }
                case R.id.etForth:
                    if (valueOf.length() == 0) {
                        editText2 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etThird);
                        editText2.requestFocus();
                        break;
                    }
                    break;
            }
            EditText editText3 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etFirst);
            String obj = editText3.getText().toString();
            EditText editText4 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etSecond);
            String obj2 = editText4.getText().toString();
            EditText editText5 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etThird);
            String obj3 = editText5.getText().toString();
            EditText editText6 = (EditText) PasscodeActivity.this.findCachedViewById(R.id.etForth);
            // Joins the four fields in order. For example, "1", "2", "3" and "" give "123".
            String str = obj + obj2 + obj3 + editText6.getText().toString();
            String string = PreferenceManager.getDefaultSharedPreferences(PasscodeActivity.this).getString("pin", "1234");
            // The check runs on every change, so a stored PIN shorter than four characters matches
            // as soon as that many digits are entered.
            z = TextUtils.equals(string, str);
            // A full four-digit entry that does not match shows "No Match". Shorter entries clear
            // the message.
            if (z) {
                Intent intent = PasscodeActivity.this.getIntent();
                Bundle extras = intent.getExtras();
                // The extra "d" equal to "s" leads to SettingActivity. A missing bundle or key
                // leads to MainActivity.
                if (TextUtils.equals(extras != null ? extras.getString("d") : null, "s")) {
                    PasscodeActivity.this.startActivity(new Intent(PasscodeActivity.this, SettingActivity.class));
                } else {
                    PasscodeActivity.this.startActivity(new Intent(PasscodeActivity.this, MainActivity.class));
                }
                // Finishing removes the lock from the back stack, so leaving the next screen does
                // not return here.
                PasscodeActivity.this.finish();
            } else if (str.length() == 4) {
                ((TextView) PasscodeActivity.this.findCachedViewById(R.id.condition)).setText("No Match");
            } else {
                ((TextView) PasscodeActivity.this.findCachedViewById(R.id.condition)).setText(null);
            }
        }
    }

    /**
     * Looks up each id once per activity and keeps it in viewCache. A null result is stored too,
     * but because get returns null for it, findViewById runs again on the next call.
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
