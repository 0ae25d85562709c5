/*
 * Defines the option class for the Vmxnet virtual network card under the wire name
 * VirtualVmxnetOption, adding no state to VirtualEthernetCardOption. Each constructor sends its
 * values to the parent's 15-argument constructor. The two 17-argument overloads then set two more
 * inherited values, numaSupported and uptCompatibilityEnabled, through setters. toString puts a
 * class header in front of the parent's text.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds no fields. It gives the wire name VirtualVmxnetOption its own class, between
 * VirtualEthernetCardOption and VirtualVmxnet3Option.
 */
@versionClass(version2.class)
@wsdlName("VirtualVmxnetOption")
@data
public class VirtualVmxnetOption extends VirtualEthernetCardOption
{
   /**
    * Fixed at 1. Changing it makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Sets no values, so every inherited field keeps its default until a parent setter assigns it.
    */
   public VirtualVmxnetOption()
   {
   }


   /**
    * Every argument passes through unchanged, including a null hotRemoveSupported. Keep the order
    * identical to the parent's. Neighbours such as deprecated/plugAndPlay or supportedOUI/macType
    * share a type, so a swap would still compile.
    */
   public VirtualVmxnetOption(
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
         Boolean vmDirectPathGen2Supported)
   {
      // The argument list must match the parent's 15-argument signature in count and in order.
      super(
            type,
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
   }


   @Override
   public String toString()
   {
      // The initial capacity of 0 only sets the starting buffer size; the builder grows as text is
      // appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualVmxnetOption");
      objString.append(":\n");
      // The result is the full class name, a colon, a blank line, "inherited from " and then the
      // parent's own output, so nested calls stack one header per class level.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

   // The form in which subclasses call this constructor.
   public VirtualVmxnetOption(TypeName type, ConnectOption connectOption, BusSlotOption busSlotOption, TypeName controllerType, BoolOption autoAssignController, BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay, Boolean hotRemoveSupported, Boolean numaSupported, ChoiceOption supportedOUI, ChoiceOption macType, BoolOption wakeOnLanEnabled, Boolean vmDirectPathGen2Supported, BoolOption uptCompatibilityEnabled) {
      // Java requires the this(...) call to come first, so the two values the 15-argument form
      // lacks are set afterwards. Each setter gets its argument as passed, null included.
      this(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported);
      setNumaSupported(numaSupported);
      setUptCompatibilityEnabled(uptCompatibilityEnabled);
   }

   // The form in which subclasses call this constructor.
   public VirtualVmxnetOption(TypeName type, ConnectOption connectOption, BusSlotOption busSlotOption, TypeName controllerType, BoolOption autoAssignController, BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay, boolean hotRemoveSupported, Boolean numaSupported, ChoiceOption supportedOUI, ChoiceOption macType, BoolOption wakeOnLanEnabled, Boolean vmDirectPathGen2Supported, BoolOption uptCompatibilityEnabled) {
      // This overload differs from the one above only in taking a primitive hotRemoveSupported.
      // The value is autoboxed to a Boolean here, so this form can never pass null for it. A
      // caller with a Boolean value or a null literal gets the other overload instead.
      this(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported);
      setNumaSupported(numaSupported);
      setUptCompatibilityEnabled(uptCompatibilityEnabled);
   }
}
