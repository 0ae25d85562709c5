package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCardOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * The VirtualEthernetCardOption data object type is an abstract base type for
 * data objects that contain supported configuration options on an Ethernet
 * adapter.
 */
public class VirtualEthernetCardOptionImpl extends VirtualEthernetCardOption {
   private static final long serialVersionUID = 1L;
   private ChoiceOption supportedOUI;
   private ChoiceOption macType;
   /**
    * Same name as the card's wakeOnLanEnabled, but here it is a BoolOption, while the card holds a
    * plain Boolean. The two values are not interchangeable.
    */
   private BoolOption wakeOnLanEnabled;
   private Boolean vmDirectPathGen2Supported;

   public VirtualEthernetCardOptionImpl() {
   }

   /**
    * The ten base values go to VirtualDeviceOptionImpl, and the four ethernet values are stored
    * after it returns. All four are object types, so each may be null.
    */
   public VirtualEthernetCardOptionImpl(TypeName type,
         VirtualDeviceOption.ConnectOption connectOption, TypeName controllerType,
         BoolOption autoAssignController, VirtualDeviceOption.BackingOption[] backingOptions,
         Integer unitNumber, String[] supportedNames, boolean plugAndPlay,
         boolean hotRemoveSupported, Boolean enabled,
         ChoiceOption supportedOUI, ChoiceOption macType,
         BoolOption wakeOnLanEnabled, Boolean vmDirectPathGen2Supported) {
      super(type, connectOption, null, controllerType, autoAssignController, backingOptions, unitNumber, supportedNames, plugAndPlay, hotRemoveSupported, enabled, supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported);
      this.supportedOUI = supportedOUI;
      this.macType = macType;
      this.wakeOnLanEnabled = wakeOnLanEnabled;
      this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
   }

   public ChoiceOption getSupportedOUI() {
      return supportedOUI;
   }

   public void setSupportedOUI(ChoiceOption val) {
      supportedOUI = val;
   }

   public ChoiceOption getMacType() {
      return macType;
   }

   public void setMacType(ChoiceOption val) {
      macType = val;
   }

   /**
    * Only a get form exists for this field. vmDirectPathGen2Supported, by contrast, has both is
    * and get forms reading one field.
    */
   public BoolOption getWakeOnLanEnabled() {
      return wakeOnLanEnabled;
   }

   public void setWakeOnLanEnabled(BoolOption val) {
      wakeOnLanEnabled = val;
   }

   /**
    * Returns the Boolean as stored. Null is possible, and unboxing it throws.
    */
   public Boolean isVmDirectPathGen2Supported() {
      return vmDirectPathGen2Supported;
   }

   public Boolean getVmDirectPathGen2Supported() {
      return vmDirectPathGen2Supported;
   }

   public void setVmDirectPathGen2Supported(Boolean val) {
      vmDirectPathGen2Supported = val;
   }

   /**
    * Carries only the TypeName handed to BackingOptionImpl and has no fields of its own.
    */
   public static class DistributedVirtualPortBackingOptionImpl extends VirtualEthernetCardOption.DistributedVirtualPortBackingOption {
      private static final long serialVersionUID = 1L;

      public DistributedVirtualPortBackingOptionImpl() {
      }

      public DistributedVirtualPortBackingOptionImpl(TypeName type) {
         super(type);
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualEthernetCardOptionImpl.DistributedVirtualPortBackingOptionImpl");
         buf.append(":\n");

         // output inherited fields
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Takes the same two arguments as DeviceBackingOptionImpl and adds nothing. Only its type
    * separates it from NetworkBackingOptionImpl.
    */
   public static class LegacyNetworkBackingOptionImpl extends VirtualEthernetCardOption.LegacyNetworkBackingOption {
      private static final long serialVersionUID = 1L;

      public LegacyNetworkBackingOptionImpl() {
      }

      public LegacyNetworkBackingOptionImpl(TypeName type, BoolOption supported) {
         super(type, supported);
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualEthernetCardOptionImpl.LegacyNetworkBackingOptionImpl");
         buf.append(":\n");

         // output inherited fields
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Identical in shape to LegacyNetworkBackingOptionImpl. Both pass type and supported straight
    * to the parent.
    */
   public static class NetworkBackingOptionImpl extends VirtualEthernetCardOption.NetworkBackingOption {
      private static final long serialVersionUID = 1L;

      public NetworkBackingOptionImpl() {
      }

      public NetworkBackingOptionImpl(TypeName type, BoolOption supported) {
         super(type, supported);
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualEthernetCardOptionImpl.NetworkBackingOptionImpl");
         buf.append(":\n");

         // output inherited fields
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Fields print in declaration order, each followed by ",\n" except the last, before the
    * inherited text.
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualEthernetCardOptionImpl");
      buf.append(":\n");
      buf.append("supportedOUI = ");
      // The three option fields print as class name and hex hash code, not their contents, and
      // null prints as "null".
      if (supportedOUI == null) {
         buf.append("null");
      } else {
         buf.append(supportedOUI.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(supportedOUI.hashCode()));
      }
      buf.append(",\n");
      buf.append("macType = ");
      if (macType == null) {
         buf.append("null");
      } else {
         buf.append(macType.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(macType.hashCode()));
      }
      buf.append(",\n");
      buf.append("wakeOnLanEnabled = ");
      if (wakeOnLanEnabled == null) {
         buf.append("null");
      } else {
         buf.append(wakeOnLanEnabled.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(wakeOnLanEnabled.hashCode()));
      }
      buf.append(",\n");
      buf.append("vmDirectPathGen2Supported = ");
      // Appended directly, so a null Boolean shows as "null".
      buf.append(vmDirectPathGen2Supported);

      // output inherited fields
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
