/*
 * FileProvider subclass that adds no members and inherits all its behavior.
 */
package com.rennolix.videodownloader.utils;

import androidx.core.content.FileProvider;

public final class MyFileProvider extends FileProvider {
}
