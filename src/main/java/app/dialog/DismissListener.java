/*
 * Click listener that dismisses the dialog passed to its constructor on every click.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {
   public final Dialog dialog;

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
   }

   public DismissListener(Dialog dialog) {
      this.dialog = dialog;
   }
}
