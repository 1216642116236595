/*
 * Static helpers, mostly joining strings with StringBuilder or +, plus a few that log, return a
 * RemoteException, put a map entry after checkNotNull calls, or read a binder from a Parcel. They
 * keep no state of their own; BookmarkListener.Utils.instance is the only shared object they use.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.common.BookmarkListener;
import d.d.b.a.c.a;
import app.offline.sync.u31;
import app.offline.sync.um1;

import java.util.LinkedHashMap;

public class Strings {
    /**
     * String.valueOf turns null into "null", so a null codeContent gives 4 + offset; "abc" with
     * offset 2 gives 5.
     */
    public static int lengthWithOffset(String codeContent, int offset) {
        return String.valueOf(codeContent).length() + offset;
    }

    /**
     * The message and cause only reach the log call; the new RemoteException carries neither and
     * is returned, not thrown.
     */
    public static RemoteException remoteError(String message, Throwable cause) {
        BookmarkListener.Utils.instance.logError(message, cause);
        return new RemoteException();
    }

    /**
     * This appends to the caller's builder, so the result is its whole contents, not just first
     * plus second.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Capacity only presizes the buffer, and the builder is returned unfinished for further
     * appends.
     */
    public static StringBuilder concatFourWithCapacity(int capacity, String first, String second, String third, String fourth) {
        StringBuilder result = new StringBuilder(capacity);
        result.append(first);
        result.append(second);
        result.append(third);
        result.append(fourth);

        return result;
    }

    public static StringBuilder newBuilderWith(String first) {
        StringBuilder result = new StringBuilder();
        result.append(first);

        return result;
    }

    /**
     * Only newKey and newValue are stored, not the checked pair; a duplicate key replaces the
     * value but keeps its place in the LinkedHashMap.
     */
    public static void putCheckedPair(u31 key, String keyMessage, um1 value, String valueMessage, LinkedHashMap rows, u31 newKey, um1 newValue) {
        BookmarkListener.Utils.instance.checkNotNull(key, keyMessage);
        BookmarkListener.Utils.instance.checkNotNull(value, valueMessage);
        rows.put(newKey, newValue);
    }

    public static void logFragment(String prefix, Fragment fragment, String tag) {
        Log.v(tag, prefix + fragment);
    }

    public static void putCheckedString(String key, String keyMessage, um1 value, String valueMessage, LinkedHashMap rows,  String newKey,  um1 newValue) {
        BookmarkListener.Utils.instance.checkNotNull(key, keyMessage);
        BookmarkListener.Utils.instance.checkNotNull(value, valueMessage);
        rows.put(newKey, newValue);
    }

    /**
     * The parcel is recycled after the read, so the caller must not use it again.
     */
    public static a readBinderResult(Parcel data) {
        a result = a.a_2.r1(data.readStrongBinder());
        data.recycle();
        return result;
    }

    /**
     * The int is appended in decimal: ("id=", 7) gives "id=7".
     */
    public static String concatWithIntCapacity(int capacity, String first, int second) {
        StringBuilder result = new StringBuilder(capacity);
        result.append(first);
        result.append(second);

        return result.toString();
    }

    public static String concatThreeWithCapacity(int capacity, String first, String second, String third) {
        StringBuilder result = new StringBuilder(capacity);
        result.append(first);
        result.append(second);
        result.append(third);

        return result.toString();
    }

    public static String concatUri(String prefix, Uri uriTag) {
        return prefix + uriTag;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatTwo(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concatThree(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }
}
