/*
 * Path constants for the result of placing several virtual machines. It holds a host-info array
 * with length paths and a nested helper. It also holds a drsFault field whose sub-paths come from
 * a DRS_FAULTS object built on that same path.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.cluster.DRS_FAULTS;

public final class PLACE_MULTI_VMS_RESULT
{
	public PLACE_MULTI_VMS_RESULT(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.HOST_INFOS = prefix + ".hostInfos";
		this.HOST_INFOS_LENGTH_ = prefix + ".hostInfos._length";
		this.HOST_INFOS_LENGTH_PC = prefix + ".hostInfos.length";
		// For prefix "r", HOST_INFOS_.TASK is "r.hostInfos.task".
		this.HOST_INFOS_ = new PLACE_MULTI_VMS_RESULT_HOST_INFO(prefix + ".hostInfos");
		this.DRS_FAULT = prefix + ".drsFault";
		this.DRS_FAULT_ = new DRS_FAULTS(prefix + ".drsFault");
	}
	public final String DYNAMIC_TYPE;
	public final String HOST_INFOS;
	public final String HOST_INFOS_LENGTH_;
	public final String HOST_INFOS_LENGTH_PC;
	public final PLACE_MULTI_VMS_RESULT_HOST_INFO HOST_INFOS_;
	public final String DRS_FAULT;
	public final DRS_FAULTS DRS_FAULT_;
	public static final String NS_TYPE_ = "vim25:PlaceMultiVmsResult";
	public static final String TYPE_ = "PlaceMultiVmsResult";
}
