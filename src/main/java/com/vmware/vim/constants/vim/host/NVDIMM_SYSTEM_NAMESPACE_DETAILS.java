package com.vmware.vim.constants.vim.host;

/**
 * The <code>NvdimmNamespaceDetails</code> data object type provides information of a 
 * non-volatile dual in-line memory module namespace.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.NvdimmNamespaceDetails
 */
public final class NVDIMM_SYSTEM_NAMESPACE_DETAILS {
   
   public static final String NS_TYPE_ = "vim25:NvdimmNamespaceDetails";
   
   /**
    * Named TYPE__; TYPE below is the path of the "type" property.
    */
   public static final String TYPE__ = "NvdimmNamespaceDetails";
   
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
    * Total size of the namespace (in bytes).
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String SIZE;
   
   /**
    * [Optional] Type of the data that is expected to be stored on the
    * namespace. For details see NamespaceInfo#type.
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
    * Interleave set identifier.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String INTERLEAVESET_ID;
   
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
   public NVDIMM_SYSTEM_NAMESPACE_DETAILS(String path) {
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.UUID = path+".uuid";
      this.FRIENDLY_NAME = path+".friendlyName";
      // This class carries a single size path in bytes, with no blockSize or blockCount paths,
      // unlike NVDIMM_SYSTEM_NAMESPACE_INFO.
      this.SIZE = path+".size";
      this.TYPE = path+".type";
      this.NAMESPACE_HEALTH_STATUS = path+".namespaceHealthStatus";
      // The property segment is interleavesetID: lowercase "set", uppercase "ID". Keep the casing
      // exactly as written.
      this.INTERLEAVESET_ID = path+".interleavesetID";
      this.STATE = path+".state";
   }



}
