/*
 * Rate button listener that opens this app's Play Store details page, built from the store URL
 * plus the package name, then dismisses the dialog and stores true under "dontshowagain".
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.util.Strings;

public final class RatePromptListener implements View.OnClickListener {
   public final Context context;
   public final Dialog dialog;
   public final SharedPreferences.Editor editor;

   @Override
   public void onClick(View v) {
      this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Strings.newBuilderWith("http://play.google.com/store/apps/details?id=").append(this.context.getPackageName()).toString())));
      this.dialog.dismiss();
      this.editor.putBoolean("dontshowagain", true);
      // commit writes synchronously, so the flag is saved before onClick returns.
      this.editor.commit();
   }

   public RatePromptListener(Context context, Dialog dialog, SharedPreferences.Editor editor) {
      this.context = context;
      this.dialog = dialog;
      this.editor = editor;
   }
}
