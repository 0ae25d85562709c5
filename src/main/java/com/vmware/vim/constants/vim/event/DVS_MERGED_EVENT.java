/*
 * Builds property-path strings for a DvsMergedEvent from one root prefix, which is fixed at
 * construction and does not change afterwards. Beyond the shared event paths it adds source and
 * destination switch paths, each paired with a DVS_EVENT_ARGUMENT that extends the path further.
 * Three objects of that one type hang off the same instance (dvs, sourceDvs and destinationDvs).
 * Only the property name appended to the prefix keeps them apart.
 */
package com.vmware.vim.constants.vim.event;

public final class DVS_MERGED_EVENT {
        
      public static final String NS_TYPE_ = "vim25:DvsMergedEvent";
                        
      public static final String TYPE_ = "DvsMergedEvent";
                        
      public final String DYNAMIC_TYPE;
             
      public final String KEY;
             
      public final String CHAIN_ID;
             
      public final String CREATED_TIME;
             
      public final String USER_NAME;
             
      public final String DATACENTER;
             
    public final com.vmware.vim.constants.vim.event.DATACENTER_EVENT_ARGUMENT DATACENTER_;
             
      public final String COMPUTE_RESOURCE;
             
    public final com.vmware.vim.constants.vim.event.COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
             
      public final String HOST;
             
    public final com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT HOST_;
             
      public final String VM;
             
    public final com.vmware.vim.constants.vim.event.VM_EVENT_ARGUMENT VM_;
             
      public final String DS;
             
    public final com.vmware.vim.constants.vim.event.DATASTORE_EVENT_ARGUMENT DS_;
             
      public final String NET;
             
    public final com.vmware.vim.constants.vim.event.NETWORK_EVENT_ARGUMENT NET_;
             
      public final String DVS;
             
    public final com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT DVS_;
             
      public final String FULL_FORMATTED_MESSAGE;
             
      public final String CHANGE_TAG;
             
      public final String SOURCE_DVS;
             
    /**
     * SOURCE_DVS_ has the same argument type as DVS_ and DESTINATION_DVS_. The distinct property
     * segment is what keeps their paths from colliding.
     */
    public final com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT SOURCE_DVS_;
             
      public final String DESTINATION_DVS;
             
    public final com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT DESTINATION_DVS_;
             
      /**
       * With prefix "m", SOURCE_DVS is "m.sourceDvs" and SOURCE_DVS_ is built from that same
       * string, while DESTINATION_DVS_ is built from "m.destinationDvs". The prefix is not
       * checked, so null yields paths that start with "null.".
       */
      public DVS_MERGED_EVENT(final java.lang.String prefix) {DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      CHAIN_ID = prefix + ".chainId";
      CREATED_TIME = prefix + ".createdTime";
      USER_NAME = prefix + ".userName";
      DATACENTER = prefix + ".datacenter";
      DATACENTER_ = new com.vmware.vim.constants.vim.event.DATACENTER_EVENT_ARGUMENT(prefix + ".datacenter");
      COMPUTE_RESOURCE = prefix + ".computeResource";
      COMPUTE_RESOURCE_ = new com.vmware.vim.constants.vim.event.COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + ".computeResource");
      HOST = prefix + ".host";
      HOST_ = new com.vmware.vim.constants.vim.event.HOST_EVENT_ARGUMENT(prefix + ".host");
      VM = prefix + ".vm";
      VM_ = new com.vmware.vim.constants.vim.event.VM_EVENT_ARGUMENT(prefix + ".vm");
      DS = prefix + ".ds";
      DS_ = new com.vmware.vim.constants.vim.event.DATASTORE_EVENT_ARGUMENT(prefix + ".ds");
      NET = prefix + ".net";
      NET_ = new com.vmware.vim.constants.vim.event.NETWORK_EVENT_ARGUMENT(prefix + ".net");
      DVS = prefix + ".dvs";
      DVS_ = new com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT(prefix + ".dvs");
      FULL_FORMATTED_MESSAGE = prefix + ".fullFormattedMessage";
      CHANGE_TAG = prefix + ".changeTag";
      SOURCE_DVS = prefix + ".sourceDvs";
      // The string passed here must match SOURCE_DVS above so that the leaf path and the nested
      // object stay aligned. Changing one without the other would split them apart.
      SOURCE_DVS_ = new com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT(prefix + ".sourceDvs");
      DESTINATION_DVS = prefix + ".destinationDvs";
      // This is the last assignment. Every final field must be set once in this constructor for
      // the class to compile.
      DESTINATION_DVS_ = new com.vmware.vim.constants.vim.event.DVS_EVENT_ARGUMENT(prefix + ".destinationDvs");
      }
    } /* end class DVS_MERGED_EVENT */
