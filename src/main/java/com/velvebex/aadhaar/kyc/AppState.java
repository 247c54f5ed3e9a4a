/*
 * Static fields that pass the result listener and the last KYC response between screens.
 */
package com.velvebex.aadhaar.kyc;

import in.gov.valberio.kyc.uid_kyc_response._1.KycRes;

public final class AppState
{
	public static ResultListener activityListener;
	public static KycRes kycResponse;
}
