/*
 * Builds keys for a DatacenterFederationInfo under a base key, including the clusters list and two
 * length keys for it.
 */
package com.vmware.vim.constants.vim;

public final class DATACENTER_FEDERATION_INFO
{
	public static final String NS_TYPE_ = "vim25:DatacenterFederationInfo";
	public static final String TYPE_ = "DatacenterFederationInfo";
	public final String DYNAMIC_TYPE;
	public final String FEDERATION_ID;
	public final String CLUSTERS;
	public final String CLUSTERS_LENGTH_;
	public final String CLUSTERS_LENGTH_PC;

	public DATACENTER_FEDERATION_INFO(String strBaseKey)
	{
		DYNAMIC_TYPE = strBaseKey + ".dynamicType";
		FEDERATION_ID = strBaseKey + ".federationId";
		CLUSTERS = strBaseKey + ".clusters";
		// Both length keys extend the clusters path, so a base of 'c' gives 'c.clusters._length'
		// and 'c.clusters.length'.
		CLUSTERS_LENGTH_ = strBaseKey + ".clusters._length";
		CLUSTERS_LENGTH_PC = strBaseKey + ".clusters.length";
	}
}
