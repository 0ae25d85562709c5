package com.vmware.vim.constants.vim.host;

/**
 * The <code>NvdimmNamespaceInfo</code> data object type provides information of a 
 * non-volatile dual in-line memory module namespace.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.NvdimmNamespaceInfo
 */
public final class NVDIMM_SYSTEM_NAMESPACE_INFO {
   
   public static final String NS_TYPE_ = "vim25:NvdimmNamespaceInfo";
   
   /**
    * Named TYPE__; TYPE below is the path of the "type" property.
    */
   public static final String TYPE__ = "NvdimmNamespaceInfo";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Unique identification string.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String UUID;
   
   /**
    * A user readable unique identifier string.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String FRIENDLY_NAME;
   
   /**
    * Block size of the namespace (in bytes).
    * <pre>
    * Type:   xsd:int
    * </pre>
    */
   public final String BLOCK_SIZE;
   
   /**
    * Total number of blocks on the namespace.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String BLOCK_COUNT;
   
   /**
    * [Optional] The identification string designating the type of data
    * that is expected to be stored on the namespace.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String TYPE;
   
   /**
    * Health status of the namespace.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String NAMESPACE_HEALTH_STATUS;
   
   /**
    * [Optional] Location information of the namespace blocks.
    * <pre>
    * Type:   NvdimmLocationId
    * </pre>
    */
   public final String LOCATION_ID;
   
   /**
    * Overall health of the namespace.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String STATE;
   

    /**
    * @param path property path prefix
    */
   public NVDIMM_SYSTEM_NAMESPACE_INFO(String path) {
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.UUID = path+".uuid";
      this.FRIENDLY_NAME = path+".friendlyName";
      // blockSize and blockCount are separate paths, and no total size is derived here. A total
      // would be their product, for example 512 bytes times 2048 blocks gives 1048576 bytes.
      this.BLOCK_SIZE = path+".blockSize";
      this.BLOCK_COUNT = path+".blockCount";
      this.TYPE = path+".type";
      this.NAMESPACE_HEALTH_STATUS = path+".namespaceHealthStatus";
      // Only a path string is stored for locationID. Although its comment gives the type
      // NvdimmLocationId, no nested object is built.
      this.LOCATION_ID = path+".locationID";
      this.STATE = path+".state";
   }



}
