package com.vmware.vim.constants.vim.host;

/**
 * The <code>NvdimmDimmInfo</code> data object type provides information about
 * the vendor-proprietary details of an NVDIMM device.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.NvdimmDimmInfo
 */
public final class NVDIMM_SYSTEM_DIMM_INFO {
   
   public static final String NS_TYPE_ = "vim25:NvdimmDimmInfo";
   
   public static final String TYPE_ = "NvdimmDimmInfo";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Unique identification of the NVDIMM device.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String DIMM_HANDLE;
   
   /**
    * Vendor-specific health information of the NVDIMM device.
    * <pre>
    * Type:   NvdimmHealthInfo
    * </pre>
    */
   public final String HEALTH_INFO;
   
   public final NVDIMM_SYSTEM_HEALTH_INFO HEALTH_INFO_;
   
   /**
    * Total amount of space supported by the NVDIMM device.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String TOTAL_CAPACITY;
   
   /**
    * Total persistent space supported by the NVDIMM device.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String PERSISTENT_CAPACITY;
   
   /**
    * Available persistent space supported by the NVDIMM device.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String AVAILABLE_PERSISTENT_CAPACITY;
   
   /**
    * Total volatile space supported by the NVDIMM device.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String VOLATILE_CAPACITY;
   
   /**
    * Available volatile space supported by the NVDIMM device.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String AVAILABLE_VOLATILE_CAPACITY;
   
   /**
    * Block addressable space supported by the NVDIMM device.
    * <pre>
    * Type:   xsd:long
    * </pre>
    */
   public final String BLOCK_CAPACITY;
   
   /**
    * Region information works in conjunction with 'NvdimmInterleaveSetInfo'.
    * Each region can there for be used to derive the interleave set membership
    * and capacities.
    * <pre>
    * Type:   NvdimmRegionInfo
    * </pre>
    */
   public final String REGION_INFO;
   
   /**
    * For array of strings, length of array.
    */
   public final String REGION_INFO_LENGTH_;
   
   /**
    * For array of strings, number of elements.
    */
   public final String REGION_INFO_LENGTH_PC;
   
   /**
    * Built on the regionInfo array path with no element index; this is the same string REGION_INFO
    * holds.
    */
   public final NVDIMM_SYSTEM_REGION_INFO REGION_INFO_;
   
   /**
    * User readable string representation of the NVDIMM.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String REPRESENTATION_STRING;
   

    /**
    * @param path property path prefix
    */
   public NVDIMM_SYSTEM_DIMM_INFO(String path) {
      // Each path is the prefix plus the property name, so the prefix "d" gives "d.dimmHandle".
      // Each capacity property is a separate xsd:long path; none is computed from another here.
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.DIMM_HANDLE = path+".dimmHandle";
      this.HEALTH_INFO = path+".healthInfo";
      // The nested health object receives the HEALTH_INFO string as its prefix, so the two must
      // stay in step.
      this.HEALTH_INFO_ = new NVDIMM_SYSTEM_HEALTH_INFO(path+".healthInfo");
      this.TOTAL_CAPACITY = path+".totalCapacity";
      this.PERSISTENT_CAPACITY = path+".persistentCapacity";
      this.AVAILABLE_PERSISTENT_CAPACITY = path+".availablePersistentCapacity";
      this.VOLATILE_CAPACITY = path+".volatileCapacity";
      this.AVAILABLE_VOLATILE_CAPACITY = path+".availableVolatileCapacity";
      this.BLOCK_CAPACITY = path+".blockCapacity";
      this.REGION_INFO = path+".regionInfo";
      // Length paths for regionInfo. With the prefix "d" these are "d.regionInfo._length" and, on
      // the next line, "d.regionInfo.length".
      this.REGION_INFO_LENGTH_ = path+".regionInfo._length";
      this.REGION_INFO_LENGTH_PC = path+".regionInfo.length";
      this.REGION_INFO_ = new NVDIMM_SYSTEM_REGION_INFO(path+".regionInfo");
      this.REPRESENTATION_STRING = path+".representationString";
   }



}
