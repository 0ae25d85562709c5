/*
 * Request body for checking an AD user's credentials. The password arrives encrypted, together
 * with a protected decryption key and the id of the key pair that protects it. It shares the
 * username, protected-key and key-id message keys with the change-password body. A single
 * encryptedPassword, with its own message key, replaces the old and new passwords.
 */
package com.vmware.vdi.rest.external.model;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

@Schema(description = "Specification for validating AD user's encrypted credentials.")
public class ADUserEncryptedCredentialSpec {
	/**
	 * Unconstrained, so absent or blank values pass validation. The schema allows leaving it out
	 * when username is a UPN.
	 */
	@Schema(description = "The domain of user. Note that domain is optional " +
			"if UPN is supplied.",required = false,
			example = "example.com")
	private String domain;

	@Schema(description = "The username or UPN.",required = true,
			example = "testuser or testuser@example.com")
	@NotBlank(message = "attr.external.ad-user-or-group.username.blank")
	private String username;

	@Schema(description = "Encrypted password for the user.",required = true,
			example = "9QYxpdXrcrOGPSSz1/K/pJu8QlYT7pDkaKg/rb3hlw4=")
	@NotBlank(message = "attr.external.ad-user-or-group.encrypted_password.blank")
	private String encryptedPassword;

	/**
	 * protectedPasswordKey and keyId are each checked on their own, so a request must supply both
	 * non-blank to pass.
	 */
	@Schema(description = "Decryption key for the password. " +
			"This key is itself encrypted with cluster's SSO keypair.",required = true,
			example = "Qvvjglg5iZinyuldroueo/hQFyqydMMDJPmfYGgIebqxbU9chJ9I8iM9SCBRHSkSW9y+RM")
	@NotBlank(message = "attr.external.ad-user-or-group.protected_password_key.blank")
	private String protectedPasswordKey;

	@Schema(description = "The keyId of the cluster's SSO KeyPair used to encrypt the protectedPasswordKey.",required = true,
			example = "ut0yGq7CbhtBUGfW3ngjkvjQ2cc=")
	@NotBlank(message = "attr.external.ad-user-or-group.key_id.blank")
	private String keyId;

	//Default Constructor
	public ADUserEncryptedCredentialSpec() {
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

	public String getEncryptedPassword() {
		return encryptedPassword;
	}

	public void setEncryptedPassword(String encryptedPassword) {
		this.encryptedPassword = encryptedPassword;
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
