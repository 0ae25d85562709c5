package com.vmware.vdi.rest.inventory.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Enumerations shared by the inventory API's desktop pools and farms.
 */
public final class InventoryEnums {

   private InventoryEnums() {
   }

   /** Where the image of an automated desktop pool or farm comes from. */
   public enum ImageSource {
      @ApiEnum("The image is a virtual machine and snapshot of the virtual center.")
      VIRTUAL_CENTER,

      @ApiEnum("The image is a version of an image of the image catalog.")
      IMAGE_CATALOG
   }

   /** Where the shortcuts of an entitlement are put on the client. */
   public enum ShortcutLocations {
      @ApiEnum("Shortcut on the client's desktop.")
      DESKTOP,

      @ApiEnum("Shortcut in the client's start menu.")
      START_MENU
   }
}
