package com.veldenor;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
