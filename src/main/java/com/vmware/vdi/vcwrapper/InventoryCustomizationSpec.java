/*
 * Wraps a vim25 CustomizationSpecItem for display and filtering. It reads the name, guest OS type
 * and description from the item's info, and tests the spec for DHCP networking and for Windows or
 * Linux options. The id is simply the spec name, so two specs with the same name share an id.
 * Callers set the incompatibility reasons, and isCompatible is true when that list is null or
 * empty.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.CustomizationAdapterMapping;
import com.vmware.vim25.CustomizationDhcpIpGenerator;
import com.vmware.vim25.CustomizationLinuxOptions;
import com.vmware.vim25.CustomizationOptions;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.CustomizationWinOptions;

import java.util.ArrayList;
import java.util.List;

public class InventoryCustomizationSpec
{
   public static enum IncompatibleReason
   {
      NOT_DHCP, NOT_WINDOWS, UNSUPPORTED_OS
   };

   private List<IncompatibleReason> incompatibleReasons = new ArrayList<IncompatibleReason>();

   private CustomizationSpecItem item = null;

   public InventoryCustomizationSpec(CustomizationSpecItem item)
   {
      this.item = item;
      // Rejects a null item at construction, because every getter dereferences item without
      // further checks.
      Utility.validateArgument(item != null, "Customization spec item == null");
   }

   public String getId()
   {
      return getName();
   }

   public String getName()
   {
      return item.getInfo().getName();
   }

   public String getGuestOS()
   {
      return item.getInfo().getType();
   }

   public String getDescription()
   {
      return item.getInfo().getDescription();
   }

   public boolean hasDHCP()
   {
      // A spec with no NIC mapping list is treated as not using DHCP.
      List<CustomizationAdapterMapping> adapters = item.getSpec().getNicSettingMap();
      if (adapters == null)
      {
         return false;
      }

      for (CustomizationAdapterMapping adapter : adapters)
      {
         // One DHCP adapter is enough. With two adapters, one fixed IP and one DHCP, the method
         // returns true on the second.
         if (adapter.getAdapter().getIp() instanceof CustomizationDhcpIpGenerator)
         {
            return true;
         }
      }
      return false;
   }

   public boolean isWindows()
   {
      // Options is a single object, so isWindows and isLinux are never both true; both return
      // false when options is null or of another type.
      CustomizationOptions options = item.getSpec().getOptions();
      if (options == null)
      {
         return false;
      }

      if (options instanceof CustomizationWinOptions)
      {
         return true;
      }
      return false;
   }

   public boolean isLinux()
   {
      CustomizationOptions options = item.getSpec().getOptions();
      if (options == null)
      {
         return false;
      }

      if (options instanceof CustomizationLinuxOptions)
      {
         return true;
      }
      return false;
   }

   public List<IncompatibleReason> getIncompatibleReasons()
   {
      return incompatibleReasons;
   }

   public void setIncompatibleReasons(List<IncompatibleReason> incompatibleReasons)
   {
      // Stores the caller's list as is, with no copy.
      this.incompatibleReasons = incompatibleReasons;
   }

   public boolean isCompatible()
   {
      return incompatibleReasons == null || incompatibleReasons.size() == 0;
   }

   public void setCompatible(boolean compatible)
   {
      // Does nothing; compatibility is derived from the incompatible reasons.
   }
}
