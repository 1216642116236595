/*
 * Checks that the app's file provider maps a file in the internal files directory to a content
 * uri. The uri is made of the provider authority, the path name configured for that directory and
 * the file name.
 */
package com.rennolix.videodownloader.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import com.rennolix.videodownloader.utils.MyFileProvider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The declared file provider turns a file under its paths into a content uri. */
@RunWith(RobolectricTestRunner.class)
public class FileProviderTest {
    @Test
    public void resolvesAFileToAContentUri() {
        Context context = RuntimeEnvironment.getApplication();
        // The file need not exist, since only its path is mapped.
        File file = new File(context.getFilesDir(), "page.html");
        Uri uri = MyFileProvider.getUriForFile(context, "com.fbinsta.allsocial.socialnetwork.provider", file);
        assertEquals("content://com.fbinsta.allsocial.socialnetwork.provider/files/page.html", uri.toString());
    }
}
