/*
 * Wraps a CustomizationSpecItem and reads its name, guest OS and description, whether any NIC uses
 * DHCP and whether its options are Windows ones. Compatibility is a list of reasons set from
 * outside, and an empty list means compatible.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.CustomizationAdapterMapping;
import com.vmware.vim25.CustomizationDhcpIpGenerator;
import com.vmware.vim25.CustomizationOptions;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.CustomizationWinOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Represents an item from vCenter's CustomizationSpecManager.
 * 
 *
 */
public class InventoryCustomizationSpec {
   public enum IncompatibleReason {
      NOT_DHCP,
      NOT_WINDOWS
   }
   private List<IncompatibleReason> incompatibleReasons = new ArrayList<IncompatibleReason>();
   private CustomizationSpecItem item = null;

   public InventoryCustomizationSpec(CustomizationSpecItem item) {
      this.item = item;
      // Every getter dereferences item, so a null item is checked here.
      Utility.validateArgument(item != null, "Customization spec item == null");
   }

   public String getId() {
      // The spec name doubles as its id.
      return getName();
   }

   public String getName() {
      return item.getInfo().getName();
   }

   public String getGuestOS() {
      return item.getInfo().getType();
   }

   public String getDescription() {
      return item.getInfo().getDescription();
   }

   public boolean hasDHCP() {
      // True as soon as one adapter mapping has a DHCP IP generator; a missing or empty mapping
      // array, or mappings with only other generators, give false.
      CustomizationAdapterMapping[] adapters = item.getSpec().getNicSettingMap();
      if (adapters == null)
         return false;

      for (CustomizationAdapterMapping adapter : adapters) {
         if (adapter.getAdapter().getIp() instanceof CustomizationDhcpIpGenerator) {
            return true;
         }
      }

      return false;
   }

   public boolean isWindows() {
      CustomizationOptions options = item.getSpec().getOptions();
      // Missing options, or options of any non-Windows class, count as not Windows.
      if (options == null) {
         return false;
      }
      if (options instanceof CustomizationWinOptions) {
         return true;
      }
      return false;
   }

   public List<IncompatibleReason> getIncompatibleReasons() {
      return incompatibleReasons;
   }

   public void setIncompatibleReasons(List<IncompatibleReason> incompatibleReasons) {
      this.incompatibleReasons = incompatibleReasons;
   }

   public boolean isCompatible() {
      // Null or empty reasons mean compatible; the list returned by getIncompatibleReasons is
      // live, so additions to it count here.
      return incompatibleReasons == null || incompatibleReasons.size() == 0;
   }

   public void setCompatible(boolean isCompatible) {
      // no-op: compatibility is derived from the incompatible reasons
   }

}
