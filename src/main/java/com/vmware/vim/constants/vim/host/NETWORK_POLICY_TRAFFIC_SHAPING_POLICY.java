package com.vmware.vim.constants.vim.host;

/**
 * Property paths of the HostNetworkTrafficShapingPolicy type.
 */
public final class NETWORK_POLICY_TRAFFIC_SHAPING_POLICY {
   /**
    * The qualified and bare type names are static and independent of any path.
    */
   public static final String NS_TYPE_ = "vim25:HostNetworkTrafficShapingPolicy";
   public static final String TYPE_ = "HostNetworkTrafficShapingPolicy";

   /**
    * Property: dynamicType (string)
    * The type that was declared in xsi:type attribute
    */
   public final String DYNAMIC_TYPE;

   /**
    * Property: enabled (boolean,optional)
    * Whether traffic shaping is enabled or not.
    */
   public final String ENABLED;

   /**
    * Property: averageBandwidth (long,optional)
    * Average bandwidth (bits/sec) for the traffic shaper.
    */
   public final String AVERAGE_BANDWIDTH;

   /**
    * Property: peakBandwidth (long,optional)
    * Peak bandwidth (bits/sec) for the traffic shaper.
    */
   public final String PEAK_BANDWIDTH;

   /**
    * Property: burstSize (long,optional)
    * Maximum burst size (bytes) for the traffic shaper.
    */
   public final String BURST_SIZE;

   /**
    * For "sh", BURST_SIZE is "sh.burstSize". The bits/sec and bytes units belong to the values,
    * and the paths carry no unit.
    */
   public NETWORK_POLICY_TRAFFIC_SHAPING_POLICY(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.ENABLED = path + ".enabled";
      this.AVERAGE_BANDWIDTH = path + ".averageBandwidth";
      this.PEAK_BANDWIDTH = path + ".peakBandwidth";
      this.BURST_SIZE = path + ".burstSize";
   }
}
