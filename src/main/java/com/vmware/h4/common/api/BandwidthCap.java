package com.vmware.h4.common.api;

/**
 * The cap on the replication data traffic of the appliance: the rate, in megabits per second, on the
 * network interface named nic.
 */
public class BandwidthCap {

   public Integer rate;

   public String nic;

   public BandwidthCap() {
   }

   public BandwidthCap(Integer rate, String nic) {
      this.rate = rate;
      this.nic = nic;
   }
}
