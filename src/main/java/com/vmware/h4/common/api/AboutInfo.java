package com.vmware.h4.common.api;

/**
 * What a service tells about itself: its kind, product name, the installation's instance id, its
 * version and build time (epoch milliseconds).
 */
public class AboutInfo {

   public final ServiceType serviceType;
   public final String productName;
   public final String instanceId;
   public final String version;
   public final long buildDate;

   public AboutInfo(ServiceType serviceType, String productName, String instanceId, String version, long buildDate) {
      this.serviceType = serviceType;
      this.productName = productName;
      this.instanceId = instanceId;
      this.version = version;
      this.buildDate = buildDate;
   }
}
