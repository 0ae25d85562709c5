/*
 * Property paths for a ClusterEVCManagerCheckResult value. The final fields are declared first,
 * and the constructor assigns each one once from the parent prefix. For example, parent "c" gives
 * HOST "c.host" and HOST_LENGTH_PC "c.host.length".
 */
package com.vmware.vim.constants.vim.cluster;

public final class EVCMANAGER_CHECK_RESULT
{
	public final String DYNAMIC_TYPE;

	public final String EVC_MODE_KEY;

	public final String ERROR;

	public final String HOST;

	public final String HOST_LENGTH_;

	public final String HOST_LENGTH_PC;

	public static final String TYPE_ = "ClusterEVCManagerCheckResult";

	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public EVCMANAGER_CHECK_RESULT(String parent)
	{
		DYNAMIC_TYPE = parent + ".dynamicType";

		EVC_MODE_KEY = parent + ".evcModeKey";

		ERROR = parent + ".error";

		HOST = parent + ".host";

		HOST_LENGTH_ = parent + ".host._length";

		HOST_LENGTH_PC = parent + ".host.length";

	}

}
