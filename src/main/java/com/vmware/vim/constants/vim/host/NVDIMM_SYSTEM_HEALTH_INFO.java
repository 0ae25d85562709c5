package com.vmware.vim.constants.vim.host;

/**
 * The <code>NvdimmHealthInfo</code> data object type provides information about
 * the health of an NVDIMM device.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.NvdimmHealthInfo
 */
public final class NVDIMM_SYSTEM_HEALTH_INFO {
   
   public static final String NS_TYPE_ = "vim25:NvdimmHealthInfo";
   
   public static final String TYPE_ = "NvdimmHealthInfo";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Health status of the NVDIMM device.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String HEALTH_STATUS;
   
   /**
    * Health information of the NVDIMM device.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String HEALTH_INFORMATION;
   
   /**
    * Flag(s) as to why the NVDIMM is not healthy or need attention, if any.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String STATE_FLAG_INFO;
   
   /**
    * For array of strings, length of array.
    */
   public final String STATE_FLAG_INFO_LENGTH_;
   
   /**
    * For array of strings, number of elements.
    */
   public final String STATE_FLAG_INFO_LENGTH_PC;
   
   /**
    * Current temperature of the NVDIMM device.
    * <pre>
    * Type:   xsd:int
    * </pre>
    */
   public final String DIMM_TEMPERATURE;
   
   /**
    * Current alarm threshold value for the temperature of the NVDIMM device.
    * <pre>
    * Type:   xsd:int
    * </pre>
    */
   public final String DIMM_TEMPERATURE_THRESHOLD;
   
   /**
    * Percentage of spare and reserved block (in terms of capacity) available.
    * <pre>
    * Type:   xsd:byte
    * </pre>
    */
   public final String SPARE_BLOCKS_PERCENTAGE;
   
   /**
    * Current alarm threshold value for the percentage of spare and reserved blocks.
    * <pre>
    * Type:   xsd:byte
    * </pre>
    */
   public final String SPARE_BLOCK_THRESHOLD;
   
   /**
    * Percentage of the NVDIMM life remaining.
    * <pre>
    * Type:   xsd:byte
    * </pre>
    */
   public final String DIMM_LIFESPAN_PERCENTAGE;
   
   /**
    * Current temperature of the energy source of the NVDIMM.
    * <pre>
    * Type:   xsd:int
    * </pre>
    */
   public final String ES_TEMPERATURE;
   
   /**
    * Current alarm threshold value for the temperature of the energy source of the NVDIMM.
    * <pre>
    * Type:   xsd:int
    * </pre>
    */
   public final String ES_TEMPERATURE_THRESHOLD;
   
   /**
    * Percentage of the energy source life remaining.
    * <pre>
    * Type:   xsd:byte
    * </pre>
    */
   public final String ES_LIFESPAN_PERCENTAGE;
   

    /**
    * @param path property path prefix
    */
   public NVDIMM_SYSTEM_HEALTH_INFO(String path) {
      // Each path is the prefix plus the property name, so the prefix "h" gives "h.healthStatus".
      // All fields are final and are set only here.
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.HEALTH_STATUS = path+".healthStatus";
      this.HEALTH_INFORMATION = path+".healthInformation";
      this.STATE_FLAG_INFO = path+".stateFlagInfo";
      // Length paths for the stateFlagInfo array. With the prefix "h" these are
      // "h.stateFlagInfo._length" and "h.stateFlagInfo.length".
      this.STATE_FLAG_INFO_LENGTH_ = path+".stateFlagInfo._length";
      this.STATE_FLAG_INFO_LENGTH_PC = path+".stateFlagInfo.length";
      this.DIMM_TEMPERATURE = path+".dimmTemperature";
      this.DIMM_TEMPERATURE_THRESHOLD = path+".dimmTemperatureThreshold";
      // spareBlocksPercentage is plural, while spareBlockThreshold on the next line is singular.
      // The two strings do not share a stem and must be kept exactly as written.
      this.SPARE_BLOCKS_PERCENTAGE = path+".spareBlocksPercentage";
      this.SPARE_BLOCK_THRESHOLD = path+".spareBlockThreshold";
      this.DIMM_LIFESPAN_PERCENTAGE = path+".dimmLifespanPercentage";
      // The es paths are separate properties from the dimm ones. Each temperature has its own
      // threshold path, and the same holds for each lifespan percentage.
      this.ES_TEMPERATURE = path+".esTemperature";
      this.ES_TEMPERATURE_THRESHOLD = path+".esTemperatureThreshold";
      this.ES_LIFESPAN_PERCENTAGE = path+".esLifespanPercentage";
   }



}
