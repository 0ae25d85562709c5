package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.be.vcwrapper.InventoryCustomizationSpec;

import java.util.List;

/** A guest customization specification of the management server, as the pool wizard lists it. */
public class CustomizationSpecWrapper {
   private final InventoryCustomizationSpec spec;

   public CustomizationSpecWrapper(InventoryCustomizationSpec spec) {
      this.spec = spec;
   }

   public String getId() {
      return spec.getId();
   }

   public String getName() {
      return spec.getName();
   }

   public String getGuestOS() {
      return spec.getGuestOS();
   }

   public String getDescription() {
      return spec.getDescription();
   }

   public boolean isCompatible() {
      return spec.isCompatible();
   }

   public List getIncompatibleReasons() {
      return spec.getIncompatibleReasons();
   }
}
