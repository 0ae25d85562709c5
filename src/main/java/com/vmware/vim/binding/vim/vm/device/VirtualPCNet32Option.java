package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>VirtualPCNet32Option</code> data object type indicates configuration
 * options available for a PCNet32 virtual Ethernet card device
 */
@versionClass(version2.class)
@wsdlName("VirtualPCNet32Option")
@data
@propertyOrder("supportsMorphing")
public class VirtualPCNet32Option extends VirtualEthernetCardOption {
   /**
    * Create a new instance of <code>VirtualPCNet32Option</code>.
    * */
   public VirtualPCNet32Option() {
   }

   // Takes only the fields that VirtualEthernetCardOption holds: the form the Impl subclasses pass on.
   public VirtualPCNet32Option(
         TypeName type,
         VirtualDeviceOption.ConnectOption connectOption,
         VirtualDeviceOption.BusSlotOption busSlotOption,
         TypeName controllerType,
         BoolOption autoAssignController,
         VirtualDeviceOption.BackingOption[] backingOption,
         Integer defaultBackingOptionIndex,
         String[] licensingLimit,
         boolean deprecated,
         boolean plugAndPlay,
         Boolean hotRemoveSupported,
         ChoiceOption supportedOUI,
         ChoiceOption macType,
         BoolOption wakeOnLanEnabled,
         Boolean vmDirectPathGen2Supported) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController,
         backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
         hotRemoveSupported, supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported);
   }

   /**
    * Create a new instance of <code>VirtualPCNet32Option</code> by member values.
    * @param type
    * @param connectOption
    * @param busSlotOption
    * @param controllerType
    * @param autoAssignController
    * @param backingOption
    * @param defaultBackingOptionIndex
    * @param licensingLimit
    * @param deprecated
    * @param plugAndPlay
    * @param hotRemoveSupported
    * @param supportedOUI
    * @param macType
    * @param wakeOnLanEnabled
    * @param vmDirectPathGen2Supported
    * @param supportsMorphing
    * */
   public VirtualPCNet32Option(
      TypeName type,
      VirtualDeviceOption.ConnectOption connectOption,
      VirtualDeviceOption.BusSlotOption busSlotOption,
      TypeName controllerType,
      BoolOption autoAssignController,
      VirtualDeviceOption.BackingOption[] backingOption,
      Integer defaultBackingOptionIndex,
      String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      Boolean hotRemoveSupported,
      ChoiceOption supportedOUI,
      ChoiceOption macType,
      BoolOption wakeOnLanEnabled,
      Boolean vmDirectPathGen2Supported,
      boolean supportsMorphing) {
      // The first fifteen arguments belong to the parent and must keep its order. supportsMorphing
      // is the only value this class stores.
      super(type,
         connectOption,
         busSlotOption,
         controllerType,
         autoAssignController,
         backingOption,
         defaultBackingOptionIndex,
         licensingLimit,
         deprecated,
         plugAndPlay,
         hotRemoveSupported,
         supportedOUI,
         macType,
         wakeOnLanEnabled,
         vmDirectPathGen2Supported);
      // This is a primitive boolean: never null, and false after the no-argument constructor. It
      // is the one name in propertyOrder, so renaming the field means changing that annotation
      // too.
      this.supportsMorphing = supportsMorphing;
   }

   /**
    * Kept at 1 so earlier serialized forms stay compatible.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Whether the card supports morphing.
    */
   public boolean supportsMorphing;

   /**
    * Whether the card supports morphing.
    */
   @versionClass(version2.class)
   public boolean isSupportsMorphing() {
      // Returns the field directly. The public field can also be written without going through the
      // setter.
      return this.supportsMorphing;
   }

   /**
    * Whether the card supports morphing.
    */
   @versionClass(version2.class)
   public void setSupportsMorphing(boolean supportsMorphing) {
      this.supportsMorphing = supportsMorphing;
   }


   @Override
   public String toString() {
      // 40 is a starting capacity only. The own field prints as "true" or "false" before the
      // inherited part.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualPCNet32Option");
      objString.append(":\n");
      objString.append("supportsMorphing = ");
      objString.append(this.supportsMorphing);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
