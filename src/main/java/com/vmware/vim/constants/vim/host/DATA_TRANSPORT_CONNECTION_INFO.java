package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a HostDataTransportConnectionInfo under the constructor's prefix.
 */
public final class DATA_TRANSPORT_CONNECTION_INFO {
   /**
    * Data Object Type: vim25:HostDataTransportConnectionInfo
    */
   public final static String NS_TYPE_ = "vim25:HostDataTransportConnectionInfo";
   /**
    * Data Object Type: HostDataTransportConnectionInfo
    */
   public final static String TYPE_ = "HostDataTransportConnectionInfo";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code HostDataTransportConnectionInfo.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: staticMemoryConsumed
    * Data Object Path:
    * {@code HostDataTransportConnectionInfo.staticMemoryConsumed}
    */
   public final String STATIC_MEMORY_CONSUMED;
   
   /**
    * Prefix "c" gives "c.staticMemoryConsumed"; the constructor does nothing but concatenate
    * strings.
    */
   public DATA_TRANSPORT_CONNECTION_INFO(final String HOST_DATA_TRANSPORT_CONNECTION_INFO) {
      this.DYNAMIC_TYPE = HOST_DATA_TRANSPORT_CONNECTION_INFO + ".dynamicType";
      this.STATIC_MEMORY_CONSUMED = HOST_DATA_TRANSPORT_CONNECTION_INFO + ".staticMemoryConsumed";
   }
}
