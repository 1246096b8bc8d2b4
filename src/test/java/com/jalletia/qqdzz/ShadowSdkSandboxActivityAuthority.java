/*
 * A Robolectric shadow that answers every SDK sandbox activity check with false, so embedded
 * activities start as ordinary ones.
 */
package com.jalletia.qqdzz;

import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Lets ActivityGroup start its embedded activities under Robolectric, whose system context is
 * missing where the SDK sandbox check looks for it.
 */
@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {
	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
		return false;
	}
}
