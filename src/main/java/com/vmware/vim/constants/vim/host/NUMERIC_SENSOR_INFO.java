package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION;

/**
 * <code>HostNumericSensorInfo</code> data object type contains information about dynamic host numeric sensors. 
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.HostNumericSensorInfo
 */
public final class NUMERIC_SENSOR_INFO {
   
   public static final String NS_TYPE_ = "vim25:HostNumericSensorInfo";
   
   public static final String TYPE_ = "HostNumericSensorInfo";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Numeric sensor name. 
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String NAME;
   
   /**
    * Numeric sensor health state. 
    * <pre>
    * Type:   ElementDescription
    * </pre>
    */
   public final String HEALTH_STATE;
   
   /**
    * Typed with ELEMENT_DESCRIPTION from the parent constants package, imported above. It shares
    * the healthState path with HEALTH_STATE.
    */
   public final ELEMENT_DESCRIPTION HEALTH_STATE_;
   
   /**
    * Numeric sensor reading value. 
    * <pre>
    * Type:   xsd:int
    * </pre>
    */
   public final String CURRENT_READING;
   
   /**
    * Unit and sign of the Base Unit qualifier. 
    * <pre>
    * Type:   xsd:short
    * </pre>
    */
   public final String UNIT_MODIFIER;
   
   /**
    * Type for sensor and reading units. 
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String BASE_UNITS;
   
   /**
    * Optional type for rate unit. 
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String RATE_UNITS;
   
   /**
    * Type for numeric sensor. 
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String SENSOR_TYPE;
   
   /**
    * Numeric sensor owner identifier. 
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String ID;
   
   /**
    * Numeric sensor number. Optional. 
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String SENSOR_NUMBER;
   
   /**
    * Numeric sensor reading time stamp, if supported. Optional. 
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String TIME_STAMP;
   
   /**
    * Identifier of the Field Replaceable Unit where numeric sensor resides. Optional. 
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String FRU;
   
   /**
    * The field and the class are both named FRU. Java keeps fields and types in separate
    * namespaces, so new FRU(...) still names the class.
    */
   public final FRU FRU_;
   

    /**
    * @param path property path prefix
    */
   public NUMERIC_SENSOR_INFO(String path) {
      // Each path is the prefix plus the property name, so the prefix "s" gives
      // "s.currentReading". Properties documented as optional, such as rateUnits and timeStamp,
      // still get a path.
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.NAME = path+".name";
      this.HEALTH_STATE = path+".healthState";
      // The nested description object receives exactly the HEALTH_STATE string as its prefix;
      // change both together.
      this.HEALTH_STATE_ = new ELEMENT_DESCRIPTION(path+".healthState");
      this.CURRENT_READING = path+".currentReading";
      this.UNIT_MODIFIER = path+".unitModifier";
      this.BASE_UNITS = path+".baseUnits";
      this.RATE_UNITS = path+".rateUnits";
      this.SENSOR_TYPE = path+".sensorType";
      this.ID = path+".id";
      this.SENSOR_NUMBER = path+".sensorNumber";
      this.TIME_STAMP = path+".timeStamp";
      this.FRU = path+".fru";
      this.FRU_ = new FRU(path+".fru");
   }



}
