/*
 * Filled by setIds; passing no placement ids stores an empty array rather than null.
 */
package com.jalletia.activity.sdk;

/**
 * The ids the app hands the ad SDK.
 */
public class SdkConfig {
	public String appId;
	public String[] placementIds;

	public void setIds(String appId, String... placementIds) {
		this.appId = appId;
		this.placementIds = placementIds;
	}
}
