package com.jaldetro.directory.api;

/**
 * Object to hold information about a domainuser password change
 * request.  If success, the errorCode is ERROR_CODE_OK.
 * isSoftError() indicates if a non-zero success
 * code is a soft error (password expired) vs hard 
 * error (it just doesn't work). 
 * 
 * @see AdAccessManagerImpl
 * 
 * @see AdAuthenticationResult
 * @see AdFindUserResult
 */
public class AdChangePasswordResult extends AdFindUserResult { 
	/**
	 * <p>The error code for the ldap query
	 * <li>LdapKeys.LDAPV3_ERROR_INVALID_CREDENTIALS</li>
	 * <li>LdapKeys.ERROR_NoSuchObject</li><br>
	 * Please see {@link LdapKeys} for list of global keys
	 */
	private int errorCode;
	
	/**
	 * <p>The custom error description for the ldap query<br>
	 * This is a more 'human readable error message' validating
	 * the ldap errorcode
	 */
	private String errorDescription;
	
	/**
	 * Boolean value to indicate if the previous request to change password
	 * was a 'soft error'  <br>
	 * <li>Meaning: was a non-zero response code but the password change
	 * request was nevertheless successful.</li>
	 */
	private boolean isSoftError;
	
	
	/**
	 * Did the password change request fail because of 0xc0000059
	 * which indicates either the kerb encryption is in fips mode 
	 * or the association network we used to change the password
	 * was of the wrong type.
	 */
	private boolean isEncryptionTypeNoSuppError;

	/**
	 * Did the password change fail because of bad preauth creds presented?
	 * TODO:
	 * 	Just call it 'bad preauth' for now.  
	 * 	This only applies to v2.0 APIs, this is why v2.0 
	 * 	error codes are prefixed by 2.0
	 */
	private boolean isPreauthError;
	
	/**
	 * Ldap query success
	 */
	public static final int ERROR_CODE_OK = 0;
	
	/**
	 * Ldap query failure
	 */
	public static final int ERROR_CODE_FAILED = 1;
	
	/**
	 * errorCode starts at 0, which equals ERROR_CODE_OK, so a result built this way reads as
	 * success until a code is set.
	 */
	public AdChangePasswordResult() {
	}
	
	/**
	 * Same as errorCode
	 * @param result
	 */
	public AdChangePasswordResult(int result) {
		// The int passed here is stored as the error code, so new AdChangePasswordResult(0) is a
		// success result.
		this.errorCode = result;
	}

	/**
	 * @return the errorCode
	 * See {@link #ERROR_CODE_OK}
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
	/**
	 * @return the errorDescription
	 */
	public String getErrorDescription() {
		return errorDescription;
	}

	/**
	 * @param errorDescription the errorDescription to set
	 */
	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	/**
	 * All three flags default to false and are independent of errorCode; callers must set them
	 * explicitly.
	 */
	public boolean isSoftError() {
		return isSoftError;
	}

	public void setSoftError(boolean isSoftError) {
		this.isSoftError = isSoftError;
	}

	public boolean isEncryptionTypeNoSuppError() {
		return isEncryptionTypeNoSuppError;
	}

	public void setEncryptionTypeNoSuppError(boolean isEncryptionTypeNoSuppError) {
		this.isEncryptionTypeNoSuppError = isEncryptionTypeNoSuppError;
	}

	public boolean isPreauthError() {
		return isPreauthError;
	}

	public void setPreauthError(boolean isPreauthError) {
		this.isPreauthError = isPreauthError;
	}
	
}
