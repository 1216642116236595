/*
 * Opens a clicked grid item from inside the constructor: when asked to check, it starts the item's
 * installed app through its launch intent; in every other case, or on failure, it starts
 * WebActivity with the item's url under the "url" extra.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import app.model.GridModel;
import com.rennolix.videodownloader.ui.WebActivity;

public final class AppLaunchClickHandler {
   public final GridModel appInfo;
   public final Context context;
   public final boolean checkInstalled;

   public AppLaunchClickHandler(GridModel appInfo, Context context, boolean checkInstalled) {
      this.appInfo = appInfo;
      this.context = context;
      this.checkInstalled = checkInstalled;
      // The app check runs only when requested and a package name is set; otherwise control falls
      // through to the web page.
      if (this.checkInstalled && !TextUtils.isEmpty(this.appInfo.appPackage)) {
         PackageManager pm = this.context.getPackageManager();
         String appPackage = this.appInfo.appPackage;

         // Launch the installed app directly; otherwise fall back to the web page
         boolean installed = false;
         try {
            // Flags of 0 just test that the package exists; NameNotFoundException leaves installed
            // false, so the web page opens.
            pm.getPackageInfo(appPackage, 0);
            installed = true;
         } catch (PackageManager.NameNotFoundException e) {
         }

         if (installed) {
            try {
               Intent launchIntent = pm.getLaunchIntentForPackage(appPackage);
               // An installed app without a launch intent falls back to the web page.
               if (launchIntent != null) {
                  this.context.startActivity(launchIntent);
               } else {
                  this.openWebActivity();
               }

               // Returning here stops the final call from opening the web page a second time.
               return;
            } catch (Exception e) {
               // Any failure while resolving or starting the app, such as no activity to handle
               // the intent, opens the web page instead.
               this.openWebActivity();
               return;
            }
         }
      }

      this.openWebActivity();
   }

   public final void openWebActivity() {
      Intent myIntent = new Intent(this.context, WebActivity.class);
      Log.v("checkinggridclick", "" + this.appInfo.url);
      myIntent.putExtra("url", this.appInfo.url);
      this.context.startActivity(myIntent);
   }
}
