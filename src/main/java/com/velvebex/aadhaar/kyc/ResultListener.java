/*
 * Callbacks through which screens and the KYC task report capture, KYC and error outcomes;
 * MainActivity implements them and is reached through AppState.
 */
package com.velvebex.aadhaar.kyc;

import in.gov.valberio.kyc.uid_kyc_response._1.KycRes;

import java.io.Serializable;

public interface ResultListener extends Serializable
{
	public void onCaptureCancelled();

	public void onTemplateCaptured(int eyePosition, byte[] iris);

	public void onKycSuccess(KycRes kycRes);

	public void onValidationError(String errorId);

	public void returnToMain();

	public void onKycFailed(KycRes kycRes);

	public void onError(String errorMessage);

}
