/*
 * Reports an invalid Active Directory domain configuration as an ErrorCode plus free-form info. It
 * can also hold an AD error code and message and a list of detail strings. getMessage renders
 * every set field into one line. fromException sorts an arbitrary failure into one of two codes
 * using ExceptionUtils lookups.
 */
package com.jaldetro.directory.exception;

import com.jaldetro.directory.util.ExceptionUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class InvalidADDomainConfigException extends Exception {
	private static final long serialVersionUID = 3420097764116646140L;

	public enum ErrorCode {
		UNDEFINED_DOMAIN_ACCESS_INFO, MISSING_SERVICE_ACCOUNT, INVALID_DOMAIN_CONTEXT, INVALID_DOMAIN_SUFFIX, INVALID_PORT, UNABLE_TO_ESTABLISH_AD_CONNECTION, UNABLE_TO_CONTACT_SPECIFIED_DOMAIN_CONTROLLERS, UNABLE_TO_REACH_ANY_DOMAIN_CONTROLLERS, UNABLE_TO_RESOLVE_DOMAIN_SUFFIX, INVALID_USER_GROUP, INVALID_ADMIN_GROUP, UNABLE_TO_AUTHENTICATE, INVALID_ORGANIZATIONAL_UNIT, INVALID_NETBIOS_NAME, INVALID_SYSPREP_USER_CREDENTIAL, INVALID_SYSPREP_USER_PRIVILEGES, INVALID_ACCOUNT_DN, UNDEFINED_DOMAIN, MISSING_JOIN_ACCOUNT, INVALID_ORGANIZATIONAL_UNIT_OBJECT_CLASS, INVALID_ORGANIZATIONAL_UNIT_COMPUTERS_CONTAINER, INVALID_SERVICE_ACCOUNT, INVALID_ENROLL_ACCOUNT, INVALID_ENROLL_ACCOUNT_PRIVILEGES, NONE;
	}

	/**
	 * Stays null for the no-arg and message-only constructors. getMessage then prints
	 * "errorCode=null" and never includes the superclass message text.
	 */
	private ErrorCode errorCode;
	private String errorInfo;

	/**
	 * 0 means unset, and getMessage appends the AD fields only when this is nonzero. fromException
	 * may store -1 from KrbCodifiedLoginException, which is nonzero and is therefore still
	 * printed.
	 */
	private int adErrorCode;
	private String adErrorMessage = "";
	/**
	 * Starts as an empty list, but the constructor or the setter can replace it with null.
	 * CollectionUtils.isNotEmpty treats null as empty, so getMessage then skips the details.
	 */
	private List<String> multiErrorDetails = new ArrayList<String>();

	public InvalidADDomainConfigException() {
	}

	public InvalidADDomainConfigException(String message) {
		super(message);
	}

	public InvalidADDomainConfigException(ErrorCode errorCode, String errorInfo) {
		super();
		this.errorCode = errorCode;
		this.errorInfo = errorInfo;
	}

	public InvalidADDomainConfigException(ErrorCode errorCode, String errorInfo, List<String> multiErrorDetails) {
		super();
		this.errorCode = errorCode;
		this.errorInfo = errorInfo;
		this.multiErrorDetails = multiErrorDetails;
	}

	public InvalidADDomainConfigException(ErrorCode errorCode) {
		this.errorCode = errorCode;
	}

	public InvalidADDomainConfigException(ErrorCode errorCode, Throwable cause) {
		super(cause);
		this.errorCode = errorCode;
	}

	@Override
	public String getMessage() {
		StringBuilder sb = new StringBuilder();
		sb.append("errorCode=");
		sb.append(errorCode);
		sb.append(", errorInfo=");
		sb.append(errorInfo);
		if (adErrorCode != 0) {
			sb.append(", adErrorCode=");
			sb.append(adErrorCode);
			sb.append(", adErrorMessage=");
			sb.append(adErrorMessage);
		}

		if (CollectionUtils.isNotEmpty(multiErrorDetails)) {
			sb.append(", multiErrorDetails=");
			sb.append(multiErrorDetails);
		}

		if (getCause() != null) {
			sb.append(", cause=");
			sb.append(getCause().getMessage());
		}
		return sb.toString();
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public int getAdErrorCode() {
		return adErrorCode;
	}

	public void setAdErrorCode(int adErrorCode) {
		this.adErrorCode = adErrorCode;
	}

	public String getAdErrorMessage() {
		return adErrorMessage;
	}

	public void setAdErrorMessage(String adErrorMessage) {
		this.adErrorMessage = adErrorMessage;
	}

	public List<String> getMultiErrorDetails() {
		return multiErrorDetails;
	}

	public void setMultiErrorDetails(List<String> multiErrorDetails) {
		this.multiErrorDetails = multiErrorDetails;
	}

	/**
	 * Converts an exception to AD domain configuration exception
	 */
	public static InvalidADDomainConfigException fromException(Exception ex) {
		// A null input still yields an exception, coded UNABLE_TO_REACH_ANY_DOMAIN_CONTROLLERS and
		// with no cause.
		if (ex == null) {
			return new InvalidADDomainConfigException(ErrorCode.UNABLE_TO_REACH_ANY_DOMAIN_CONTROLLERS);
		}

		// If ExceptionUtils finds a connectivity exception, the login lookup is skipped entirely.
		// Only when none is found and a Kerberos login exception is found does the result become
		// INVALID_SERVICE_ACCOUNT. In that case the Kerberos code and message are copied into the
		// AD fields.
		Exception cause = ExceptionUtils.findConnectivityException(ex);
		if (cause == null) {
			KrbCodifiedLoginException ce = ExceptionUtils.findLoginException(ex);
			if (ce != null) {
				InvalidADDomainConfigException cfgEx = new InvalidADDomainConfigException(ErrorCode.INVALID_SERVICE_ACCOUNT, ex);
				cfgEx.setAdErrorCode(ce.getErrorCode());
				cfgEx.setAdErrorMessage(ce.getMessage());
				return cfgEx;
			}
		}
		// Both connectivity failures and unrecognised failures end here, with the original
		// exception kept as the cause.
		return new InvalidADDomainConfigException(ErrorCode.UNABLE_TO_REACH_ANY_DOMAIN_CONTROLLERS, ex);
	}
}
