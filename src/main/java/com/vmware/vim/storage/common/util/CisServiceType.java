/*
 * Lists CIS services, each pairing the shared product id "com.vmware.cis" with its own type id in
 * one ServiceType built when the constant is created. The getters read back from that object.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;

/**
 * Global constants for CIS services.
 */
public enum CisServiceType {
	CM(Constants.PRODUCT_CIS,
			Constants.TYPE_CM),
	IS(Constants.PRODUCT_CIS,
			Constants.TYPE_IS),
	KV(Constants.PRODUCT_CIS,
			Constants.TYPE_KV),
	SSO(Constants.PRODUCT_CIS,
			Constants.TYPE_SSO),
	LICENSE(Constants.PRODUCT_CIS,
			Constants.TYPE_LICENSE),
	VC(Constants.PRODUCT_CIS,
			Constants.TYPE_VC),
	AUTHZ(Constants.PRODUCT_CIS,
			Constants.TYPE_AUTHZ),;

	/**
	 * One instance per constant, shared by every caller of getServiceType.
	 */
	private final ServiceType serviceType;

	/**
	 * Contains CIS service-related constants.
	 */
	private static final class Constants {
		public static final String SEPARATOR = ".";

		public static final String PRODUCT_CIS = "com.vmware.cis";

		public static final String TYPE_CM = "cs.componentmanager";
		public static final String TYPE_IS = "cs.inventory";
		public static final String TYPE_KV = "cs.keyvalue";
		public static final String TYPE_SSO = "cs.identity";
		public static final String TYPE_LICENSE = "cs.license";
		public static final String TYPE_VC = "vcenterserver";
		public static final String TYPE_AUTHZ = "cs.authorization";
	}

	private CisServiceType(String product, String type) {
		this.serviceType = new ServiceTypeImpl(product, type);
	}

	/**
	 * Comes from the ServiceType built in the constructor, not from the Constants strings
	 * directly.
	 */
	public String getProduct() {
		return this.serviceType.getProductId();
	}

	public String getType() {
		return this.serviceType.getTypeId();
	}

	/**
	 * Joins product and type with a dot. For VC this gives "com.vmware.cis.vcenterserver", and for
	 * KV it gives "com.vmware.cis.cs.keyvalue".
	 */
	public String getFullName() {
		return getProduct() + Constants.SEPARATOR +  getType();
	}

	public ServiceType getServiceType() {
		return this.serviceType;
	}
}
