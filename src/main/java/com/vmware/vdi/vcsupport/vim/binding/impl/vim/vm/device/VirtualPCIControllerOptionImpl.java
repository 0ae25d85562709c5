package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Option bean for a PCI controller. On top of the generic controller options, it holds one
 * IntOption count per device type. Any of these may be null.
 */
public class VirtualPCIControllerOptionImpl extends VirtualPCIControllerOption {
   private static final long serialVersionUID = 1L;
   private IntOption numSCSIControllers;
   private IntOption numEthernetCards;
   private IntOption numVideoCards;
   private IntOption numSoundCards;
   private IntOption numVmiRoms;
   private IntOption numVmciDevices;
   private IntOption numPCIPassthroughDevices;
   private IntOption numSasSCSIControllers;
   private IntOption numVmxnet3EthernetCards;
   private IntOption numParaVirtualSCSIControllers;

   public VirtualPCIControllerOptionImpl() {
   }

   /**
    * The first twelve arguments go to VirtualControllerOptionImpl in the same order. The ten
    * IntOption arguments are stored as given, with no null check and no copy.
    */
   public VirtualPCIControllerOptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, TypeName backingType, BoolOption autoAssignController, VirtualDeviceOption.BackingOption[] backingOptions, Integer maxUnits, String[] supportedDevices, boolean plugAndPlay, boolean hotRemovable, Boolean defaultDisabled, IntOption numControllers, TypeName[] supportedControllerTypes, IntOption numSCSIControllers, IntOption numEthernetCards, IntOption numVideoCards, IntOption numSoundCards, IntOption numVmiRoms, IntOption numVmciDevices, IntOption numPCIPassthroughDevices, IntOption numSasSCSIControllers, IntOption numVmxnet3EthernetCards, IntOption numParaVirtualSCSIControllers) {
      super(type, connectOption, null, backingType, autoAssignController, backingOptions, maxUnits, supportedDevices, plugAndPlay, hotRemovable, defaultDisabled, numControllers, supportedControllerTypes, numSCSIControllers, numEthernetCards, numVideoCards, numSoundCards, numVmiRoms, numVmciDevices, numPCIPassthroughDevices, numSasSCSIControllers, numVmxnet3EthernetCards, numParaVirtualSCSIControllers, null);
      this.numSCSIControllers = numSCSIControllers;
      this.numEthernetCards = numEthernetCards;
      this.numVideoCards = numVideoCards;
      this.numSoundCards = numSoundCards;
      this.numVmiRoms = numVmiRoms;
      this.numVmciDevices = numVmciDevices;
      this.numPCIPassthroughDevices = numPCIPassthroughDevices;
      this.numSasSCSIControllers = numSasSCSIControllers;
      this.numVmxnet3EthernetCards = numVmxnet3EthernetCards;
      this.numParaVirtualSCSIControllers = numParaVirtualSCSIControllers;
   }

   /**
    * Returns the stored reference itself, so changes a caller makes to the IntOption show up in
    * this object. The other getters here behave the same way.
    */
   public IntOption getNumSCSIControllers() {
      return this.numSCSIControllers;
   }

   public void setNumSCSIControllers(IntOption numSCSIControllers) {
      this.numSCSIControllers = numSCSIControllers;
   }

   public IntOption getNumEthernetCards() {
      return this.numEthernetCards;
   }

   public void setNumEthernetCards(IntOption numEthernetCards) {
      this.numEthernetCards = numEthernetCards;
   }

   public IntOption getNumVideoCards() {
      return this.numVideoCards;
   }

   public void setNumVideoCards(IntOption numVideoCards) {
      this.numVideoCards = numVideoCards;
   }

   public IntOption getNumSoundCards() {
      return this.numSoundCards;
   }

   public void setNumSoundCards(IntOption numSoundCards) {
      this.numSoundCards = numSoundCards;
   }

   public IntOption getNumVmiRoms() {
      return this.numVmiRoms;
   }

   public void setNumVmiRoms(IntOption numVmiRoms) {
      this.numVmiRoms = numVmiRoms;
   }

   public IntOption getNumVmciDevices() {
      return this.numVmciDevices;
   }

   public void setNumVmciDevices(IntOption numVmciDevices) {
      this.numVmciDevices = numVmciDevices;
   }

   public IntOption getNumPCIPassthroughDevices() {
      return this.numPCIPassthroughDevices;
   }

   public void setNumPCIPassthroughDevices(IntOption numPCIPassthroughDevices) {
      this.numPCIPassthroughDevices = numPCIPassthroughDevices;
   }

   public IntOption getNumSasSCSIControllers() {
      return this.numSasSCSIControllers;
   }

   public void setNumSasSCSIControllers(IntOption numSasSCSIControllers) {
      this.numSasSCSIControllers = numSasSCSIControllers;
   }

   public IntOption getNumVmxnet3EthernetCards() {
      return this.numVmxnet3EthernetCards;
   }

   public void setNumVmxnet3EthernetCards(IntOption numVmxnet3EthernetCards) {
      this.numVmxnet3EthernetCards = numVmxnet3EthernetCards;
   }

   public IntOption getNumParaVirtualSCSIControllers() {
      return this.numParaVirtualSCSIControllers;
   }

   public void setNumParaVirtualSCSIControllers(IntOption numParaVirtualSCSIControllers) {
      this.numParaVirtualSCSIControllers = numParaVirtualSCSIControllers;
   }

   public String toString() {
      // 400 is only a starting capacity. The builder grows if the dump runs longer.
      StringBuilder sb = new StringBuilder(400);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPCIControllerOptionImpl:\n");
      sb.append("numSCSIControllers = ");
      // A null count prints as the text "null" instead of throwing. Every field below follows the
      // same pattern.
      if (this.numSCSIControllers == null) {
         sb.append("null");
      } else {
         // Prints the class name and the hex hash code, not the IntOption's values. Two options
         // with equal limits can therefore print differently, for example "SomeClass@1f" and
         // "SomeClass@2a".
         sb.append(this.numSCSIControllers.getClass().getName()).append("@").append(Integer.toHexString(this.numSCSIControllers.hashCode()));
      }

      // The ",\n" goes between fields only. The last field is followed by the inherited block
      // instead.
      sb.append(",\n");
      sb.append("numEthernetCards = ");
      if (this.numEthernetCards == null) {
         sb.append("null");
      } else {
         sb.append(this.numEthernetCards.getClass().getName()).append("@").append(Integer.toHexString(this.numEthernetCards.hashCode()));
      }

      sb.append(",\n");
      sb.append("numVideoCards = ");
      if (this.numVideoCards == null) {
         sb.append("null");
      } else {
         sb.append(this.numVideoCards.getClass().getName()).append("@").append(Integer.toHexString(this.numVideoCards.hashCode()));
      }

      sb.append(",\n");
      sb.append("numSoundCards = ");
      if (this.numSoundCards == null) {
         sb.append("null");
      } else {
         sb.append(this.numSoundCards.getClass().getName()).append("@").append(Integer.toHexString(this.numSoundCards.hashCode()));
      }

      sb.append(",\n");
      sb.append("numVmiRoms = ");
      if (this.numVmiRoms == null) {
         sb.append("null");
      } else {
         sb.append(this.numVmiRoms.getClass().getName()).append("@").append(Integer.toHexString(this.numVmiRoms.hashCode()));
      }

      sb.append(",\n");
      sb.append("numVmciDevices = ");
      if (this.numVmciDevices == null) {
         sb.append("null");
      } else {
         sb.append(this.numVmciDevices.getClass().getName()).append("@").append(Integer.toHexString(this.numVmciDevices.hashCode()));
      }

      sb.append(",\n");
      sb.append("numPCIPassthroughDevices = ");
      if (this.numPCIPassthroughDevices == null) {
         sb.append("null");
      } else {
         sb.append(this.numPCIPassthroughDevices.getClass().getName()).append("@").append(Integer.toHexString(this.numPCIPassthroughDevices.hashCode()));
      }

      sb.append(",\n");
      sb.append("numSasSCSIControllers = ");
      if (this.numSasSCSIControllers == null) {
         sb.append("null");
      } else {
         sb.append(this.numSasSCSIControllers.getClass().getName()).append("@").append(Integer.toHexString(this.numSasSCSIControllers.hashCode()));
      }

      sb.append(",\n");
      sb.append("numVmxnet3EthernetCards = ");
      if (this.numVmxnet3EthernetCards == null) {
         sb.append("null");
      } else {
         sb.append(this.numVmxnet3EthernetCards.getClass().getName()).append("@").append(Integer.toHexString(this.numVmxnet3EthernetCards.hashCode()));
      }

      sb.append(",\n");
      sb.append("numParaVirtualSCSIControllers = ");
      if (this.numParaVirtualSCSIControllers == null) {
         sb.append("null");
      } else {
         sb.append(this.numParaVirtualSCSIControllers.getClass().getName()).append("@").append(Integer.toHexString(this.numParaVirtualSCSIControllers.hashCode()));
      }

      // This class's own fields print first. The superclass dump follows after the "inherited
      // from" line.
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
