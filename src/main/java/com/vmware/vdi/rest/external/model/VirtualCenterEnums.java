package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * This interface defines VMWare vCenter specific enumerations
 */
public interface VirtualCenterEnums {

   /**
    * The renderer3d enumeration defines the strategy for rendering 3D graphics in virtual desktops
    */
   public static enum Renderer3D {
      /**
       * HARDWARE and SOFTWARE state minimum virtual hardware versions of 9 and 8 in their
       * descriptions. AUTOMATIC and DISABLED carry no such minimum.
       */
      @ApiEnum("3D rendering is automatic.")
      AUTOMATIC,

      @ApiEnum("3D rendering is disabled.")
      DISABLED,

      @ApiEnum("3D rendering is hardware dependent."
            + " The hardware-based renderer is supported (at minimum) on virtual hardware version 9"
            + " in a vSphere 5.1 environment.")
      HARDWARE,

      @ApiEnum("3D rendering managed by vSphere Client.")
      MANAGE_BY_VSPHERE_CLIENT,

      @ApiEnum("3D rendering is software dependent. The software renderer is supported"
            + " (at minimum) on virtual hardware version 8 in a vSphere 5.0 environment.")
      SOFTWARE
   }

}
