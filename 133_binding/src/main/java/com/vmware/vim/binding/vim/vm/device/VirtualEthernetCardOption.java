package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version10;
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
 * This data object type describes the available types and limits for a 
 * virtual network card for a virtual machine.
 */
@versionClass(version2.class)
@wsdlName("VirtualEthernetCardOption")
@data
@propertyOrder({
    "supportedOUI",
    "macType",
    "wakeOnLanEnabled",
    "vmDirectPathGen2Supported",
    "uptCompatibilityEnabled",
})
public interface VirtualEthernetCardOption extends VirtualDeviceOption
{
   /**
    * The set of OUIs supported by this network card.
    */
   @versionClass(version2.class)
   ChoiceOption                    getSupportedOUI();
   
   @versionClass(version2.class)
   void                            setSupportedOUI(ChoiceOption supportedOUI);
   
   /**
    * The set of MAC types supported by this network card.
    * 
    * @see MacTypes
    */
   @versionClass(version2.class)
   ChoiceOption                    getMacType();
   
   @versionClass(version2.class)
   void                            setMacType(ChoiceOption macType);
   
   /**
    * Wake-on-LAN option supported by this card.
    */
   @versionClass(version2.class)
   BoolOption                      getWakeOnLanEnabled();
   
   @versionClass(version2.class)
   void                            setWakeOnLanEnabled(BoolOption wakeOnLanEnabled);
   
   /**
    * True if the VMDirectPath Gen 2 feature is supported for non-Nexus devices
    * 
    * @deprecated Use {@link #getVmDirectPathGen2Supported()}.
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   Boolean isVmDirectPathGen2Supported();
   
   /**
    * Feature supported
    * 
    * - true  - if the VMDirectPath Gen 2 feature is supported for
    * non-Nexus devices 
    * - false - otherwise 
    * - notset - otherwise 
    */
   @optional
   @versionClass(version6.class)
   Boolean getVmDirectPathGen2Supported();
   
   // One setter serves both isVmDirectPathGen2Supported and getVmDirectPathGen2Supported. The
   // value is a Boolean wrapper, so null is the notset state, which the getter's doc counts as
   // unsupported.
   @optional
   @versionClass(version6.class)
   void setVmDirectPathGen2Supported(Boolean vmDirectPathGen2Supported);
   
   /**
    * Determines whether UPT (Universal Pass-Through) compatibility mode is
    * supported.
    *
    * - true - UPT compatibility mode is supported. - false - UPT
    * compatibility mode is not supported. 
    * - notset - UPT compatibility mode is not supported. 
    */
   @optional
   @versionClass(version10.class)
   BoolOption getUptCompatibilityEnabled();
   
   // Despite the boolean-sounding name, this is a BoolOption, not a Boolean. When it is unset, UPT
   // compatibility is not supported.
   @optional
   @versionClass(version10.class)
   void setUptCompatibilityEnabled(BoolOption uptCompatibilityEnabled);
   
   /**
    * This data object type describes the network backing supported by this
    * type of network card.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualEthernetCardNetworkBackingOption")
   @data
   static public interface NetworkBackingOption extends DeviceBackingOption
   {
   }
   
   // This extends BackingOption rather than DeviceBackingOption, unlike NetworkBackingOption, and
   // adds no members of its own.
   @versionClass(version9.class)
   @wsdlName("VirtualEthernetCardOpaqueNetworkBackingOption")
   @data
   static public interface OpaqueNetworkBackingOption extends BackingOption
   {
   }
   
   // Like the opaque option, this extends BackingOption directly and adds no members.
   @versionClass(version5.class)
   @wsdlName("VirtualEthernetCardDVPortBackingOption")
   @data
   static public interface DistributedVirtualPortBackingOption extends BackingOption
   {
   }
   
   /**
    * MAC address types.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualEthernetCardMacType")
   static public enum MacTypes
   {
      /**
       * User-defined MAC addresses.
       */
      manual,
      
      /**
       * Generated MAC addresses.
       */
      generated,
      
      /**
       * Assigned MAC addresses.
       */
      assigned,
   }
   
   @versionClass(version2.class)
   @wsdlName("VirtualEthernetCardLegacyNetworkBackingOption")
   @data
   static public interface LegacyNetworkBackingOption extends DeviceBackingOption
   {
      /**
       * Constant names are the lowercase values, with hostonly as a single word, so keep them
       * unchanged.
       */
      @versionClass(version2.class)
      @wsdlName("VirtualEthernetCardLegacyNetworkDeviceName")
      static public enum LegacyNetworkDeviceName
      {
         /**
          * Bridged.
          */
         bridged,
         
         /**
          * Network Address Translation.
          */
         nat,
         
         /**
          * Host-only.
          */
         hostonly,
      }
      
   }
}
