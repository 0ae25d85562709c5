package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Enums related to the guest customization specifications of a virtual center.
 */
public final class CustomizationSpecEnums {

   private CustomizationSpecEnums() {
   }

   /** Why a customization specification cannot be used for the machines of a desktop pool. */
   public enum CustomizationSpecIncompatibleReason {
      @ApiEnum("The specification does not configure the network through DHCP.")
      DHCP_NOT_CONFIGURED,

      @ApiEnum("The guest operating system of the specification is not supported.")
      UNSUPPORTED_OS
   }
}
