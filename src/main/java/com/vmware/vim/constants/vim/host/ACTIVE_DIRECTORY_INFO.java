/*
 * Names an Active Directory info record and turns the base path given to the constructor into a
 * dotted path for each of its properties. Every field is a final string computed once in the
 * constructor.
 */
package com.vmware.vim.constants.vim.host;

public final class ACTIVE_DIRECTORY_INFO {
	public static final String TYPE_ = "HostActiveDirectoryInfo";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public ACTIVE_DIRECTORY_INFO(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.ENABLED = basePath + ".enabled";
		this.JOINED_DOMAIN = basePath + ".joinedDomain";
		this.TRUSTED_DOMAIN = basePath + ".trustedDomain";
		// The trusted-domain array also gets "._length" and ".length" paths. For base "a.info"
		// these are "a.info.trustedDomain._length" and "a.info.trustedDomain.length".
		this.TRUSTED_DOMAIN_LENGTH_ = basePath + ".trustedDomain._length";
		this.TRUSTED_DOMAIN_LENGTH_PC = basePath + ".trustedDomain.length";
		this.DOMAIN_MEMBERSHIP_STATUS = basePath + ".domainMembershipStatus";
		this.SMART_CARD_AUTHENTICATION_ENABLED = basePath + ".smartCardAuthenticationEnabled";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String ENABLED; // enabled

	public final String JOINED_DOMAIN; // joinedDomain

	public final String TRUSTED_DOMAIN; // trustedDomain

	public final String TRUSTED_DOMAIN_LENGTH_; // trustedDomain._length

	public final String TRUSTED_DOMAIN_LENGTH_PC; // trustedDomain.length

	public final String DOMAIN_MEMBERSHIP_STATUS; // domainMembershipStatus

	public final String SMART_CARD_AUTHENTICATION_ENABLED; // smartCardAuthenticationEnabled
}
