package com.vmware.vdi.rest.inventory.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Desktop pool enumerations of the inventory API.
 */
public final class DesktopPoolEnums {

   private DesktopPoolEnums() {
   }

   /** The type of a desktop pool. */
   public enum DesktopPoolType {
      @ApiEnum("Automated desktop pool: its machines are provisioned by the virtual center.")
      AUTOMATED,

      @ApiEnum("Manual desktop pool: its machines are added to it as they are.")
      MANUAL,

      @ApiEnum("RDS desktop pool: its desktops are sessions of RDS hosts of a farm.")
      RDS
   }
}
