package com.talvilor.host;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native part of pl.droidsonroids.gif (libpl_droidsonroids_gif.so), which the JVM
 * host can't load: the library's Java code runs, and a GIF opens as an empty 1x1 picture. Robolectric
 * takes these shadows from src/test/resources/robolectric.properties.
 */
public class GifShadows {
	@Implements(className = "pl.droidsonroids.gif.LibraryLoader")
	public static class LibraryLoader {
		@Implementation
		protected static void loadLibrary() {
		}
	}

	@Implements(className = "pl.droidsonroids.gif.GifInfoHandle")
	public static class GifInfoHandle {
		@Implementation
		protected void __constructor__(AssetFileDescriptor afd) {
		}

		@Implementation
		protected int getWidth() {
			// Always 1, unlike the library's real GIF width.
			return 1;
		}

		@Implementation
		protected int getHeight() {
			return 1;
		}
	}
}
