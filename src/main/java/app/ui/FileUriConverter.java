/*
 * Declares two-way conversion between Android Uri values and File objects.
 */
package app.ui;

import android.net.Uri;

import java.io.File;

interface FileUriConverter {
	File toFile(Uri uri);

	Uri toUri(File file);
}
