/*
 * Describes the choices a virtual ethernet card supports: OUI and MAC-address-type choices, a
 * Wake-on-LAN boolean option and a DirectPath Gen2 support flag. Nested types name the backing
 * options a card can use and list allowed values, and each element carries a WSDL name and a
 * version class.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The property order lists the four properties in sequence, and each entry matches the name of an
 * accessor pair below, so renaming an accessor needs a matching change here.
 */
@wsdlName("VirtualEthernetCardOption")
@versionClass(version2.class)
@data
@propertyOrder({ "supportedOUI", "macType", "wakeOnLanEnabled",
               "vmDirectPathGen2Supported" })
public interface VirtualEthernetCardOption extends VirtualDeviceOption {
   @versionClass(version2.class)
   void setSupportedOUI(ChoiceOption supportedOUI);

   @versionClass(version2.class)
   ChoiceOption getSupportedOUI();

   @versionClass(version2.class)
   void setMacType(ChoiceOption macType);

   @versionClass(version2.class)
   ChoiceOption getMacType();

   @versionClass(version2.class)
   void setWakeOnLanEnabled(BoolOption wakeOnLanEnabled);

   @versionClass(version2.class)
   BoolOption getWakeOnLanEnabled();

   // This flag has two readers, a deprecated is-form and a get-form, but only the get-form has a
   // matching setter.
   @Deprecated
   @optional
   @versionClass(version6.class)
   Boolean isVmDirectPathGen2Supported();

   @optional
   @versionClass(version6.class)
   Boolean getVmDirectPathGen2Supported();

   @optional
   @versionClass(version6.class)
   void setVmDirectPathGen2Supported(Boolean vmDirectPathGen2Supported);

   // The constants keep their lowercase names, which is what name() returns for them.
   @versionClass(version2.class)
   @wsdlName("VirtualEthernetCardMacType")
   enum MacTypes {
      manual,
      generated,
      assigned

   }

   @data
   @versionClass(version5.class)
   @wsdlName("VirtualEthernetCardDVPortBackingOption")
   interface DistributedVirtualPortBackingOption extends BackingOption {
   }

   @data
   @versionClass(version2.class)
   @wsdlName("VirtualEthernetCardLegacyNetworkBackingOption")
   interface LegacyNetworkBackingOption extends DeviceBackingOption {
      @versionClass(version2.class)
      @wsdlName("VirtualEthernetCardLegacyNetworkDeviceName")
      enum LegacyNetworkDeviceName {
         bridged,
         nat,
         hostonly

      }
   }

   @data
   @versionClass(version2.class)
   @wsdlName("VirtualEthernetCardNetworkBackingOption")
   interface NetworkBackingOption extends DeviceBackingOption {
   }

   // The opaque and distributed-port options extend BackingOption, while the legacy and plain
   // network options extend DeviceBackingOption.
   @data
   @versionClass(version9.class)
   @wsdlName("VirtualEthernetCardOpaqueNetworkBackingOption")
   interface OpaqueNetworkBackingOption extends BackingOption {
   }
}
