/*
 * Names an Active Directory join specification and builds a dotted path for each property by
 * appending the property name to the base path. The constructor is the only place values are set,
 * and every field is a final string. A base of "s.spec" yields "s.spec.userName",
 * "s.spec.password" and so on.
 */
package com.vmware.vim.constants.vim.host;

public final class ACTIVE_DIRECTORY_SPEC_SPECIFICATION {
	public static final String TYPE_ = "HostActiveDirectorySpec";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public ACTIVE_DIRECTORY_SPEC_SPECIFICATION(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.DOMAIN_NAME = basePath + ".domainName";
		this.USER_NAME = basePath + ".userName";
		this.PASSWORD = basePath + ".password";
		this.CAM_SERVER = basePath + ".camServer";
		this.THUMBPRINT = basePath + ".thumbprint";
		this.SMART_CARD_AUTHENTICATION_ENABLED = basePath + ".smartCardAuthenticationEnabled";
		this.SMART_CARD_TRUST_ANCHORS = basePath + ".smartCardTrustAnchors";
		// The trust-anchor array gets two length paths next to its own path, one ending in
		// "._length" and one in ".length". For base "s.spec" the first is
		// "s.spec.smartCardTrustAnchors._length".
		this.SMART_CARD_TRUST_ANCHORS_LENGTH_ = basePath + ".smartCardTrustAnchors._length";
		this.SMART_CARD_TRUST_ANCHORS_LENGTH_PC = basePath + ".smartCardTrustAnchors.length";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String DOMAIN_NAME; // domainName

	public final String USER_NAME; // userName

	public final String PASSWORD; // password

	public final String CAM_SERVER; // camServer

	public final String THUMBPRINT; // thumbprint

	public final String SMART_CARD_AUTHENTICATION_ENABLED; // smartCardAuthenticationEnabled

	public final String SMART_CARD_TRUST_ANCHORS; // smartCardTrustAnchors

	public final String SMART_CARD_TRUST_ANCHORS_LENGTH_; // smartCardTrustAnchors._length

	public final String SMART_CARD_TRUST_ANCHORS_LENGTH_PC; // smartCardTrustAnchors.length
}
