package com.vmware.vim.constants.vim.host;

/**
 * The <code>NvdimmNamespaceCreateSpec</code> data object type specifies the
 * creation of a namespace.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.NvdimmNamespaceCreateSpec
 */
public final class NVDIMM_SYSTEM_NAMESPACE_CREATE_SPEC {
   
   public static final String NS_TYPE_ = "vim25:NvdimmNamespaceCreateSpec";
   
   /**
    * Named TYPE__ because TYPE below holds the path of the "type" property.
    */
   public static final String TYPE__ = "NvdimmNamespaceCreateSpec";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * A user readable unique identification string.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String FRIENDLY_NAME;
   
   /**
    * Block size of the namespace(in bytes).
    * <pre>
    * Type:   xsd:int
    * </pre>
    */
   public final String BLOCK_SIZE;
   
   /**
    * Total number of blocks in the namespace.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String BLOCK_COUNT;
   
   /**
    * Type of the data that is expected to be stored on the namespace. <p>For
    * details see NamespaceInfo#type.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String TYPE;
   
   /**
    * Location information of the namespace blocks.
    */
   public final String LOCATION_ID;
   

    /**
    * @param path property path prefix
    */
   public NVDIMM_SYSTEM_NAMESPACE_CREATE_SPEC(String path) {
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.FRIENDLY_NAME = path+".friendlyName";
      this.BLOCK_SIZE = path+".blockSize";
      this.BLOCK_COUNT = path+".blockCount";
      this.TYPE = path+".type";
      // The property segment spells locationID with an uppercase ID. LOCATION_ID's comment gives
      // no Type line, and no nested object is built for it.
      this.LOCATION_ID = path+".locationID";
   }



}
