package com.vmware.vim.constants.vim.host;

/**
 * An <code>NvdimmInterleaveSetInfo</code> data object type contains the information of an 
 * interleave set on the host.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.NvdimmInterleaveSetInfo
 */
public final class NVDIMM_SYSTEM_INTERLEAVE_SET_INFO {
   
   public static final String NS_TYPE_ = "vim25:NvdimmInterleaveSetInfo";
   
   public static final String TYPE_ = "NvdimmInterleaveSetInfo";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Identifies the interleave set.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String SET_ID;
   
   /**
    * Range type determines what data is expected to be stored on the interleave set. 
    * <p>For details see RegionInfo#type.
    * 
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String RANGE_TYPE;
   
   /**
    * Base address of the interleave set.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String BASE_ADDRESS;
   
   /**
    * Total size of the interleave set.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String SIZE;
   
   /**
    * Available size of the interleave set.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String AVAILABLE_SIZE;
   
   /**
    * List of NVDIMM devices the interleave set is made out of.
    * <pre>
    * Type:   NvdimmGuid
    * </pre>
    */
   public final String DEVICE_LIST;
   
   /**
    * For array of strings, length of array.
    */
   public final String DEVICE_LIST_LENGTH_;
   
   /**
    * For array of strings, number of elements.
    */
   public final String DEVICE_LIST_LENGTH_PC;
   
   /**
    * State identifies overall health of the interleave set.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String STATE;
   

    /**
    * @param path property path prefix
    */
   public NVDIMM_SYSTEM_INTERLEAVE_SET_INFO(String path) {
      // Each path is the prefix plus the property name, so the prefix "i" gives "i.baseAddress".
      // size and availableSize are separate paths; neither is derived from the other.
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.SET_ID = path+".setId";
      this.RANGE_TYPE = path+".rangeType";
      this.BASE_ADDRESS = path+".baseAddress";
      this.SIZE = path+".size";
      this.AVAILABLE_SIZE = path+".availableSize";
      this.DEVICE_LIST = path+".deviceList";
      // Length paths for deviceList. Unlike regionInfo in NVDIMM_SYSTEM_DIMM_INFO, no nested
      // constants object is built for this array, even though its element type is NvdimmGuid.
      this.DEVICE_LIST_LENGTH_ = path+".deviceList._length";
      this.DEVICE_LIST_LENGTH_PC = path+".deviceList.length";
      this.STATE = path+".state";
   }



}
