/*
 * Only the namespaced and bare type names of PbmDebugManager; no property paths are built.
 */
package com.vmware.vim.constants.pbm;

/**
 * The PbmDebugManager managed object.
 */
public final class PBM_DEBUG_MANAGER
{
   public static final String NS_TYPE_ = "pbm:PbmDebugManager";

   public static final String TYPE_ = "PbmDebugManager";

}
