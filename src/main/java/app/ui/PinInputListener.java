/*
 * Sets up the pin preference's edit box each time it binds, using one shared, stateless instance.
 */
package app.ui;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

public final class PinInputListener implements EditTextPreference.OnBindEditTextListener {
   public static final PinInputListener instance = new PinInputListener();

   // Numeric input limited to 4 characters.
   @Override
   public final void onBindEditText(EditText editText) {
      // Brings up a digits keyboard.
      editText.setInputType(InputType.TYPE_CLASS_NUMBER);
      // Preselects the stored PIN so that typing replaces it instead of appending to it.
      editText.selectAll();
      editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
   }
}
