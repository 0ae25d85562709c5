package com.jaldetro.directory.exception;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.login.LoginException;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Extracts error code for kerberos exceptions and provides error code based on error type.
 * 
 */
public class KrbCodifiedLoginException {
	/**
	 * This is not a Throwable; it only carries the parsed code and message.
	 */
	private static final Logger log = LogManager.getLogger();

	private static final String KRB_EXCEPTION_CLASS_NAME = "KrbException";
    /**
     * The lazy prefix stops at the first "(" followed by digits and ")". For example,
     * "Pre-authentication failed (24) x" gives 24.
     */
    private static final String KRB_EXCEPTION_MESSAGE_REGEX = "(.*?\\()(\\d+)(\\).*)"; 

	private int errorCode = -1;
	private String message;

	/**
	 * Constructs new instance of KrbCodifiedLoginException. Parses {@link LoginException} to extract the kerberos error code.
	 * 
	 * @param le
	 *            instance of {@link LoginException}.
	 */
	public KrbCodifiedLoginException(LoginException le) {
		// Any failure is logged at debug level and leaves errorCode at -1. This includes a null
		// message or digits too large for an int.
		try {
			message = le.getMessage();
			Throwable cause = le.getCause();
			if (cause != null) {
				String name = cause.getClass().getSimpleName();
				// Only the simple name is compared, so a KrbException from any package qualifies.
				if (StringUtils.equals(name, KRB_EXCEPTION_CLASS_NAME)) {
					Pattern regEx = Pattern.compile(KRB_EXCEPTION_MESSAGE_REGEX);
					Matcher matcher = regEx.matcher(message);
					if (matcher.find()) {
						int groupCount = matcher.groupCount();
						// The pattern has three groups, so this branch is always taken after a
						// match.
						if (groupCount >= 2) {
							errorCode = Integer.parseInt(matcher.group(2));
						} else {
							log.debug("KrbCodifiedLoginException, invalid groupCount {}: {}", groupCount, message);
						}
					} else {
						log.debug("KrbCodifiedLoginException, no match found for LoginException: {}", message);
					}
				} else {
					log.debug("KrbCodifiedLoginException, cause is {} for LoginException: {}", name, message);
				}
			} else {
				log.debug("KrbCodifiedLoginException, cause is null for LoginException: {}", message);
			}
		} catch (Exception e) {
			log.debug("KrbCodifiedLoginException, error parsing LoginException: {}", message, e);
		}
	}

	/**
	 * Returns the extracted error code for the kerberos exception. Returns -1 if error code could not be extracted.
	 * @return the error code
	 */
	public int getErrorCode() {
		return errorCode;
	}

	public String getMessage() {
		return message;
	}
}
