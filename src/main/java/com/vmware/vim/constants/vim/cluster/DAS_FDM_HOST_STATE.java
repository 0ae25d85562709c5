/*
 * Turns a prefix into the dotted paths of a ClusterDasFdmHostState by appending ".state",
 * ".stateReporter" and ".dynamicType", so prefix "h" gives "h.stateReporter".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_FDM_HOST_STATE
{
   public static final String NS_TYPE_ = "vim25:ClusterDasFdmHostState";
   public static final String TYPE_ = "ClusterDasFdmHostState";
   
   public final String DYNAMIC_TYPE;
   public final String STATE;
   public final String STATE_REPORTER;
   
   public DAS_FDM_HOST_STATE(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       STATE = prefix + ".state";
       STATE_REPORTER = prefix + ".stateReporter";
   }
}
