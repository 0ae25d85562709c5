package com.vmware.vim.constants.vim.host;

/**
 * Property paths of the HostNicFailureCriteria type.
 */
public final class NETWORK_POLICY_NIC_FAILURE_CRITERIA {
   /**
    * The qualified and bare type names are static and independent of any path.
    */
   public static final String NS_TYPE_ = "vim25:HostNicFailureCriteria";
   public static final String TYPE_ = "HostNicFailureCriteria";

   /**
    * Property: dynamicType (string)
    * The type that was declared in xsi:type attribute
    */
   public final String DYNAMIC_TYPE;

   /**
    * Property: checkSpeed (string,optional)
    * Speed configuration for the link failure detection:
    *    exact: Detect failures when network adapter (NIC) speed is different from speed explicitly set in the speed property.
    *    minimum: Detect failures when network adapter (NIC) speed is less than the value set in the speed property. 
    *    ignore: Do not configure NIC speed as part of failover policy.
    */
   public final String CHECK_SPEED;

   /**
    * Property: speed (int,optional)
    * Sample values 10, 100, or 1000.
    */
   public final String SPEED;

   /**
    * Property: checkDuplex (boolean,optional)
    * True only if link duplex is important.
    */
   public final String CHECK_DUPLEX;

   /**
    * Property: fullDuplex (boolean,optional)
    * Check for full duplex (false: half duplex). Only applicable when checkDuplex is true.
    */
   public final String FULL_DUPLEX;

   /**
    * Property: checkErrorPercent (boolean,optional)
    * True only if percentage of packet errors is important.
    */
   public final String CHECK_ERROR_PERCENT;

   /**
    * Property: percentage (int,optional)
    * Specify an integer percentage value. For example, a setting of 50 means that more than 50% total packet errors on input or output is interpreted as an error.
    */
   public final String PERCENTAGE;

   /**
    * Property: checkBeacon (boolean,optional)
    * True only if a beacon probe is required before a failover.
    */
   public final String CHECK_BEACON;

   /**
    * These fields hold property paths, not values. For "f", PERCENTAGE is "f.percentage". Ranges
    * such as the percentage or the sample speeds are not checked here.
    */
   public NETWORK_POLICY_NIC_FAILURE_CRITERIA(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.CHECK_SPEED = path + ".checkSpeed";
      this.SPEED = path + ".speed";
      this.CHECK_DUPLEX = path + ".checkDuplex";
      // The class documentation ties fullDuplex to checkDuplex being true, but both paths are
      // always built and nothing here links them.
      this.FULL_DUPLEX = path + ".fullDuplex";
      this.CHECK_ERROR_PERCENT = path + ".checkErrorPercent";
      // PERCENTAGE is likewise built regardless of CHECK_ERROR_PERCENT. Any pairing of the two is
      // left to whoever reads the values.
      this.PERCENTAGE = path + ".percentage";
      this.CHECK_BEACON = path + ".checkBeacon";
   }
}
