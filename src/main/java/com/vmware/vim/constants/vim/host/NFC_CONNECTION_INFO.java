package com.vmware.vim.constants.vim.host;

/**
 * The <code>HostNfcConnectionInfo</code> data object type contains information on current NFC connection.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.HostNfcConnectionInfo
 */
public final class NFC_CONNECTION_INFO {
   
   public static final String NS_TYPE_ = "vim25:HostNfcConnectionInfo";
   
   public static final String TYPE_ = "HostNfcConnectionInfo";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Memory allocated for all connections. 
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String STATIC_MEMORY_CONSUMED;
   
   /**
    * Total amount of memory consumed by all streams for all connections. 
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String STREAMING_MEMORY_CONSUMED;
   

    /**
    * @param path property path prefix
    */
   public NFC_CONNECTION_INFO(String path) {
      // Each path is the prefix plus the property name, so the prefix "nfc" gives
      // "nfc.staticMemoryConsumed". Both memory properties are documented as xsd:long.
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.STATIC_MEMORY_CONSUMED = path+".staticMemoryConsumed";
      this.STREAMING_MEMORY_CONSUMED = path+".streamingMemoryConsumed";
   }



}
