package com.vmware.vim.constants.vim;

/**
 * The HostSystemReconnectSpec data object type is used to specify the reconnect  properties of a host.
 */
public final class HOST_SYSTEM_RECONNECT_SPEC {

   public static final String NS_TYPE_ = "vim25:HostSystemReconnectSpec";

   public static final String TYPE_ = "HostSystemReconnectSpec";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   /**
    * Synchronization state.
    */
   public final String SYNC_STATE;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HOST_SYSTEM_RECONNECT_SPEC(String parent) {

     // This class defines only two paths. With parent "spec", SYNC_STATE is "spec.syncState".
     DYNAMIC_TYPE = parent + ".dynamicType";

     SYNC_STATE = parent + ".syncState";

   }
}
