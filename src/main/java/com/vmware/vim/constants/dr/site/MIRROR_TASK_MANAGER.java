/*
 * Gives the DrSiteMirrorTaskManager type name with and without the dr0: prefix.
 */
package com.vmware.vim.constants.dr.site;

public final class MIRROR_TASK_MANAGER {
    public static final String NS_TYPE_ = "dr0:DrSiteMirrorTaskManager";
    public static final String TYPE_ = "DrSiteMirrorTaskManager";

}
