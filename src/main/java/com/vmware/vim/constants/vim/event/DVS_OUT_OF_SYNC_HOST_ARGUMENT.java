/*
 * Derives the property paths of a DvsOutOfSyncHostArgument from a prefix: the host path with its
 * nested HOST_EVENT_ARGUMENT, and the configParamters path with two length-suffixed variants.
 */
package com.vmware.vim.constants.vim.event;

public final class DVS_OUT_OF_SYNC_HOST_ARGUMENT {
        
      public static final String NS_TYPE_ = "vim25:DvsOutOfSyncHostArgument";
                        
      public static final String TYPE_ = "DvsOutOfSyncHostArgument";
                        
      public final String DYNAMIC_TYPE;
             
      public final String OUT_OF_SYNC_HOST;
             
    public final com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT OUT_OF_SYNC_HOST_;
             
      public final String CONFIG_PARAMTERS;
        public final String CONFIG_PARAMTERS_LENGTH_;
              
        public final String CONFIG_PARAMTERS_LENGTH_PC;
              
             
      public DVS_OUT_OF_SYNC_HOST_ARGUMENT(final java.lang.String prefix) {DYNAMIC_TYPE = prefix + ".dynamicType";
      OUT_OF_SYNC_HOST = prefix + ".outOfSyncHost";
      OUT_OF_SYNC_HOST_ = new com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT(prefix + ".outOfSyncHost");
      CONFIG_PARAMTERS = prefix + ".configParamters";
      // With prefix "a", these give "a.configParamters._length" and "a.configParamters.length".
      // The two differ only in the underscore that starts the last segment.
      CONFIG_PARAMTERS_LENGTH_ = prefix + ".configParamters._length";
      CONFIG_PARAMTERS_LENGTH_PC = prefix + ".configParamters.length";
      }
    } /* end class DVS_OUT_OF_SYNC_HOST_ARGUMENT */
