/*
 * Holds property paths for a per-site fault entry, pairing a site UUID path with a fault path
 * under the constructor's prefix.
 */
package com.vmware.vim.constants.dr.multiSiteOperation.fault;

public final class MULTI_SITE_FAULT_SITE_FAULT {

	public static final String NS_TYPE_ = "dr0:DrMultiSiteOperationFaultMultiSiteFaultSiteFault";
	public static final String TYPE_ = "DrMultiSiteOperationFaultMultiSiteFaultSiteFault";

	public final java.lang.String DYNAMIC_TYPE;
	public final java.lang.String SITE_UUID;
	public final java.lang.String FAULT;

	/**
	 * Prefix "f" gives SITE_UUID "f.siteUuid" and FAULT "f.fault".
	 */
	public MULTI_SITE_FAULT_SITE_FAULT(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.SITE_UUID = prefix + ".siteUuid";
		this.FAULT = prefix + ".fault";
	}
}
