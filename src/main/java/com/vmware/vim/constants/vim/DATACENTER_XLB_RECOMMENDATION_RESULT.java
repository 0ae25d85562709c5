/*
 * Builds keys for a DatacenterXlbRecommendationResult under a base key, covering two lists and an
 * expiration field. Each list gets its own key, two length keys and a nested helper rooted at the
 * list's path, so element fields chain up to three levels: a base of 'r' gives
 * 'r.recInfos.srcCluster' and 'r.clusterInfos.demandPostRecommendation.memoryDemand'.
 */
package com.vmware.vim.constants.vim;

public final class DATACENTER_XLB_RECOMMENDATION_RESULT
{
	public static final String NS_TYPE_ = "vim25:DatacenterXlbRecommendationResult";
	public static final String TYPE_ = "DatacenterXlbRecommendationResult";
	public final String DYNAMIC_TYPE;
	public final String REC_INFOS;
	public final String REC_INFOS_LENGTH_;
	public final String REC_INFOS_LENGTH_PC;
	public final DATACENTER_XLB_RECOMMENDATION_INFO REC_INFOS_;
	public final String CLUSTER_INFOS;
	public final String CLUSTER_INFOS_LENGTH_;
	public final String CLUSTER_INFOS_LENGTH_PC;
	public final DATACENTER_XLB_CLUSTER_INFO CLUSTER_INFOS_;
	public final String EXPIRATION;

	public DATACENTER_XLB_RECOMMENDATION_RESULT(String strBaseKey)
	{
		DYNAMIC_TYPE = strBaseKey + ".dynamicType";
		REC_INFOS = strBaseKey + ".recInfos";
		REC_INFOS_LENGTH_ = strBaseKey + ".recInfos._length";
		REC_INFOS_LENGTH_PC = strBaseKey + ".recInfos.length";
		// The helper is rooted at the list key itself, with no element index in the path, so its
		// keys name a field of the list's elements in general.
		REC_INFOS_ = new DATACENTER_XLB_RECOMMENDATION_INFO(strBaseKey + ".recInfos");
		CLUSTER_INFOS = strBaseKey + ".clusterInfos";
		CLUSTER_INFOS_LENGTH_ = strBaseKey + ".clusterInfos._length";
		CLUSTER_INFOS_LENGTH_PC = strBaseKey + ".clusterInfos.length";
		CLUSTER_INFOS_ = new DATACENTER_XLB_CLUSTER_INFO(strBaseKey + ".clusterInfos");
		EXPIRATION = strBaseKey + ".expiration";
	}
}
