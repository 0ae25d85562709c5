/*
 * Builds property paths for an opaque network target from a base path. The paths cover name, the
 * configuration tag with its two length variants, network and reservation support. TYPE_ and
 * NS_TYPE_ hold "OpaqueNetworkTargetInfo", which differs from the class name, so type-string
 * matches must use these values.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.OPAQUE_NETWORK_SUMMARY;

public final class OPAQUE_NETWORK_INFO {
   public static final String TYPE_ = "OpaqueNetworkTargetInfo";
   public static final String NS_TYPE_ = "vim25:OpaqueNetworkTargetInfo";

   public final OPAQUE_NETWORK_SUMMARY NETWORK_;
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String CONFIGURATION_TAG_LENGTH_PC;
   public final String CONFIGURATION_TAG_LENGTH_;
   public final String CONFIGURATION_TAG;
   public final String NETWORK;
   public final String NETWORK_RESERVATION_SUPPORTED;

   public OPAQUE_NETWORK_INFO(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.NAME = basePath + ".name";
      this.CONFIGURATION_TAG = basePath + ".configurationTag";
      this.CONFIGURATION_TAG_LENGTH_ = basePath + ".configurationTag._length";
      this.CONFIGURATION_TAG_LENGTH_PC = basePath + ".configurationTag.length";
      this.NETWORK = basePath + ".network";
      // OPAQUE_NETWORK_SUMMARY is constructed with the same ".network" path stored in NETWORK.
      this.NETWORK_ = new OPAQUE_NETWORK_SUMMARY(basePath + ".network");
      this.NETWORK_RESERVATION_SUPPORTED = basePath + ".networkReservationSupported";
   }
}
