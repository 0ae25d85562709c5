/*
 * Request body for changing an AD user's password. It carries the user's identity, the old and new
 * passwords in encrypted form, a protected key for decrypting them, and the id of the key pair
 * that protects that key. Only domain has no constraint; the other five fields must be non-blank.
 * All six are plain getter and setter pairs.
 */
package com.vmware.vdi.rest.external.model;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

@Schema(description = "Specification for changing AD user's password.")
public class ADUserChangePasswordSpec {
	/**
	 * No validation constraint applies, so null, empty and whitespace values all pass. The schema
	 * marks domain as optional when username holds a UPN.
	 */
	@Schema(description = "The domain of user. Note that domain is optional " +
			"if UPN is supplied.",required = false,
			example = "example.com")
	private String domain;

	@Schema(description = "The username or UPN.",required = true,
			example = "testuser or testuser@example.com")
	@NotBlank(message = "attr.external.ad-user-or-group.username.blank")
	private String username;

	/**
	 * Both password fields are held exactly as the encrypted strings given. This class performs no
	 * decryption and does not compare the old and new values.
	 */
	@Schema(description = "Old password for the user in encrypted format.",required = true,
			example = "9QYxpdXrcrOGPSSz1/K/pJu8QlYT7pDkaKg/rb3hlw4=")
	@NotBlank(message = "attr.external.ad-user-or-group.old_encrypted_password.blank")
	private String oldEncryptedPassword;

	@Schema(description = "New password for the user in encrypted format.",required = true,
			example = "4TGdfggfwrrGUPSg4/JK/tYub7lUI8pGtyHd/ty5g8h5=")
	@NotBlank(message = "attr.external.ad-user-or-group.new_encrypted_password.blank")
	private String newEncryptedPassword;

	/**
	 * protectedPasswordKey and keyId are checked separately, so a request that supplies one but
	 * leaves the other blank still fails. keyId names the key pair that protects this key.
	 */
	@Schema(description = "Decryption key for the password. " +
			"This key is itself encrypted with cluster's SSO keypair.",required = true,
			example = "Qvvjglg5iZinyuldroueo/hQFyqydMMDJPmfYGgIebqxbU9chJ9I8iM9SCBRHSkSW9y+RMQOfC")
	@NotBlank(message = "attr.external.ad-user-or-group.protected_password_key.blank")
	private String protectedPasswordKey;

	@Schema(description = "The keyId of the cluster's SSO KeyPair used to encrypt the password key.",required = true,
			example = "ut0yGq7CbhtBUGfW3ngjkvjQ2cc=")
	@NotBlank(message = "attr.external.ad-user-or-group.key_id.blank")
	private String keyId;

	//Default Constructor
	public ADUserChangePasswordSpec() {
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}


	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getOldEncryptedPassword() {
		return oldEncryptedPassword;
	}

	public void setOldEncryptedPassword(String oldEncryptedPassword) {
		this.oldEncryptedPassword = oldEncryptedPassword;
	}

	public String getNewEncryptedPassword() {
		return newEncryptedPassword;
	}

	public void setNewEncryptedPassword(String newEncryptedPassword) {
		this.newEncryptedPassword = newEncryptedPassword;
	}

	public String getProtectedPasswordKey() {
		return protectedPasswordKey;
	}

	public void setProtectedPasswordKey(String protectedPasswordKey) {
		this.protectedPasswordKey = protectedPasswordKey;
	}

	public String getKeyId() {
		return keyId;
	}

	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}
}
