package com.vmware.vim.license.qs.util;

public class VcInventoryQsUtil {
    public static final String VIM_NS = "urn:vim25";

    private static final String HOST_QS_ID_PREFIX = "urn:vmomi:HostSystem:";

    /**
     * Converts a host QS id to a host id. The host id is the host QS id
     * without the constant prefix at the beginning and without the part
     * after the last ':' at the end.
     *
     * @param hostQsId
     *            The host QS id
     * @return the host id
     */
    public static String getHostId(String hostQsId) {
        int startIndex = HOST_QS_ID_PREFIX.length();
        int endIndex = hostQsId.lastIndexOf(":");
        return hostQsId.substring(startIndex, endIndex);
    }
}
