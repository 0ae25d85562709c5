package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.BOOL_POLICY;
import com.vmware.vim.constants.vim.LONG_POLICY;

/**
 * Holds property path strings for one DVSTrafficShapingPolicy reached at a given prefix. All
 * fields are final and set once in the constructor, so an instance never changes after it is
 * built.
 */
public final
class DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_SHAPING_POLICY {

   /**
   * <p>
   * Data object contains details of distributed port traffic shaping
   * policy. In addition to <code>enabled</code>, additional traffic
   * management properties are defined by this object.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DVSTrafficShapingPolicy";


   /**
    * TYPE_ is NS_TYPE_ without the "vim25:" namespace, and the two must name the same type.
    */
   public static final String TYPE_ = "DVSTrafficShapingPolicy";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * Set to true when all properties in this policy are inherited from parent.
   * </p>
   */
   public final String INHERITED;

   /**
   * <p>
   * Set to true, to enable shaping.
   * </p>
   */
   public final String ENABLED;


   /**
    * Built from the same path as ENABLED, so its own paths sit under "prefix.enabled". Keep both
    * in step if the property name changes.
    */
   public final BOOL_POLICY ENABLED_;

   /**
   * <p>
   * Average bandwidth in bits per second. If shaping is enabled on a port, the
   * average bandwidth parameter specifies the long-term bandwidth for the port,
   * in bits per second.
   * </p>
   */
   public final String AVERAGE_BANDWIDTH;


   public final LONG_POLICY AVERAGE_BANDWIDTH_;

   /**
   * <p>
   * Peak bandwidth in bits per second. If shaping is enabled on a port, the
   * peak bandwidth parameter specifies the maximum burst speed allowed for the
   * port while still respecting the average bandwidth parameter, in bits per
   * second.
   * </p>
   */
   public final String PEAK_BANDWIDTH;


   public final LONG_POLICY PEAK_BANDWIDTH_;

   /**
   * <p>
   * Burst size in bytes. If shaping is enabled on a port, the burst size
   * parameter specifies the maximum burst size allowed for the port.
   * </p>
   */
   public final String BURST_SIZE;


   public final LONG_POLICY BURST_SIZE_;


   /**
    * For prefix "spec" this yields "spec.inherited", "spec.burstSize" and so on. A null prefix is
    * concatenated as the text "null".
    */
   public DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_SHAPING_POLICY(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.INHERITED = prefix + "." + "inherited";
      this.ENABLED = prefix + "." + "enabled";
      this.ENABLED_ = new BOOL_POLICY(prefix + "." + "enabled");
      this.AVERAGE_BANDWIDTH = prefix + "." + "averageBandwidth";
      this.AVERAGE_BANDWIDTH_ = new LONG_POLICY(prefix + "." + "averageBandwidth");
      this.PEAK_BANDWIDTH = prefix + "." + "peakBandwidth";
      this.PEAK_BANDWIDTH_ = new LONG_POLICY(prefix + "." + "peakBandwidth");
      this.BURST_SIZE = prefix + "." + "burstSize";
      this.BURST_SIZE_ = new LONG_POLICY(prefix + "." + "burstSize");
   }



}
