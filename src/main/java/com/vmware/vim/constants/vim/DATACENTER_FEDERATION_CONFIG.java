/*
 * Builds keys for a DatacenterFederationConfig under a base key and nests a
 * DATACENTER_FEDERATION_INFO at '.fedInfo', so paths reach two levels down: a base of 'c' gives
 * 'c.fedInfo.federationId'.
 */
package com.vmware.vim.constants.vim;

public final class DATACENTER_FEDERATION_CONFIG
{
	public static final String NS_TYPE_ = "vim25:DatacenterFederationConfig";
	public static final String TYPE_ = "DatacenterFederationConfig";
	public final String DYNAMIC_TYPE;
	public final String FED_INFO;
	public final DATACENTER_FEDERATION_INFO FED_INFO_;
	public final String FED_AUTO_LEVEL;

	public DATACENTER_FEDERATION_CONFIG(String strBaseKey)
	{
		DYNAMIC_TYPE = strBaseKey + ".dynamicType";
		FED_INFO = strBaseKey + ".fedInfo";
		FED_INFO_ = new DATACENTER_FEDERATION_INFO(strBaseKey + ".fedInfo");
		FED_AUTO_LEVEL = strBaseKey + ".fedAutoLevel";
	}
}
