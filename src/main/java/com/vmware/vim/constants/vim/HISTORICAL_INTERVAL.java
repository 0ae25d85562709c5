package com.vmware.vim.constants.vim;

/**
 * Explains the configuration of the collection interval. One historical interval on a vCenter Server system. Its Data Object type is PerfInterval.
 */
public final class HISTORICAL_INTERVAL {

   /**
    * The class name differs from the type these strings name. Lookups by type must use
    * PerfInterval.
    */
   public static final String NS_TYPE_ = "vim25:PerfInterval";

   public static final String TYPE_ = "PerfInterval";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   public final String KEY;

   public final String SAMPLING_PERIOD;

   public final String NAME;

   public final String LENGTH;

   public final String LEVEL;

   public final String ENABLED;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HISTORICAL_INTERVAL(String parent) {

     // With parent "interval", SAMPLING_PERIOD is "interval.samplingPeriod" and ENABLED is
     // "interval.enabled".
     DYNAMIC_TYPE = parent + ".dynamicType";

     KEY = parent + ".key";

     SAMPLING_PERIOD = parent + ".samplingPeriod";

     NAME = parent + ".name";

     LENGTH = parent + ".length";

     LEVEL = parent + ".level";

     ENABLED = parent + ".enabled";

   }
}
