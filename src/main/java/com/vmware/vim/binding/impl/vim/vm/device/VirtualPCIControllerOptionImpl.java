/*
 * Holds the per-device-kind count limits that a PCI controller option offers, as eleven IntOption
 * fields kept beside the general device-option values the parent stores. The full constructor
 * sends its first thirteen arguments to the parent and stores the last eleven here, and each field
 * then has a plain getter and setter. toString lists all eleven fields in declaration order,
 * showing each as a class name and hex hash rather than its contents, then appends the parent's
 * text. No field is validated or required, so any of them may be null.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Extends VirtualPCIControllerOption directly as a class, so the thirteen general option values
 * live in that parent while the eleven counts live here.
 */
public class VirtualPCIControllerOptionImpl extends VirtualPCIControllerOption {
    /**
     * Fixed serialization version; keep it stable so earlier streams still deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each count limit is stored by reference as given, with no copy and no null check. Null means
     * the value was never set, and toString prints it as the word null.
     */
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
    private IntOption numSATAControllers;

    /**
     * Leaves all eleven counts null; the parent's fields start as its no-argument constructor
     * leaves them.
     */
    public VirtualPCIControllerOptionImpl() {
    }

    public VirtualPCIControllerOptionImpl(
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
            IntOption devices,
            TypeName[] supportedDevice,
            IntOption numSCSIControllers,
            IntOption numEthernetCards,
            IntOption numVideoCards,
            IntOption numSoundCards,
            IntOption numVmiRoms,
            IntOption numVmciDevices,
            IntOption numPCIPassthroughDevices,
            IntOption numSasSCSIControllers,
            IntOption numVmxnet3EthernetCards,
            IntOption numParaVirtualSCSIControllers,
            IntOption numSATAControllers
            ) {
        // The first thirteen arguments go to the parent in its order. Several of them share a
        // type, so a reordering would compile yet put values in the wrong parent fields.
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
                devices,
                supportedDevice
        );
        // All eleven counts are IntOption, so the compiler cannot catch a swapped argument. Each
        // assignment pairs a parameter with the field of the same name, in declaration order.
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
        this.numSATAControllers = numSATAControllers;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned IntOption are seen by
     * this object too; every other getter here behaves the same way.
     */
    public IntOption getNumSCSIControllers(){
        return this.numSCSIControllers;
    }

    /**
     * Stores the given reference without copying or checking it, and passing null clears the
     * limit. Every other setter here works the same way.
     */
    public void setNumSCSIControllers(IntOption val){
        this.numSCSIControllers = val;
    }

    public IntOption getNumEthernetCards(){
        return this.numEthernetCards;
    }

    public void setNumEthernetCards(IntOption val){
        this.numEthernetCards = val;
    }

    public IntOption getNumVideoCards(){
        return this.numVideoCards;
    }

    public void setNumVideoCards(IntOption val){
        this.numVideoCards = val;
    }

    public IntOption getNumSoundCards(){
        return this.numSoundCards;
    }

    public void setNumSoundCards(IntOption val){
        this.numSoundCards = val;
    }

    public IntOption getNumVmiRoms(){
        return this.numVmiRoms;
    }

    public void setNumVmiRoms(IntOption val){
        this.numVmiRoms = val;
    }

    public IntOption getNumVmciDevices(){
        return this.numVmciDevices;
    }

    public void setNumVmciDevices(IntOption val){
        this.numVmciDevices = val;
    }

    public IntOption getNumPCIPassthroughDevices(){
        return this.numPCIPassthroughDevices;
    }

    public void setNumPCIPassthroughDevices(IntOption val){
        this.numPCIPassthroughDevices = val;
    }

    public IntOption getNumSasSCSIControllers(){
        return this.numSasSCSIControllers;
    }

    public void setNumSasSCSIControllers(IntOption val){
        this.numSasSCSIControllers = val;
    }

    public IntOption getNumVmxnet3EthernetCards(){
        return this.numVmxnet3EthernetCards;
    }

    public void setNumVmxnet3EthernetCards(IntOption val){
        this.numVmxnet3EthernetCards = val;
    }

    public IntOption getNumParaVirtualSCSIControllers(){
        return this.numParaVirtualSCSIControllers;
    }

    public void setNumParaVirtualSCSIControllers(IntOption val){
        this.numParaVirtualSCSIControllers = val;
    }

    public IntOption getNumSATAControllers(){
        return this.numSATAControllers;
    }

    public void setNumSATAControllers(IntOption val){
        this.numSATAControllers = val;
    }

    @Override
    public String toString() {
        // Capacity 440 is only a starting size; longer output still fits because the builder
        // grows.
        final StringBuilder objString = new StringBuilder(440);
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPCIControllerOptionImpl");
        objString.append(":\n");
        objString.append("numSCSIControllers = ");
        // A non-null field is shown in Object's default form, class name, "@" and hashCode in hex,
        // rather than its contents. For example, an instance whose hashCode is 255 prints as its
        // class name followed by @ff. The same pattern repeats for every field below.
        if (numSCSIControllers == null) {
            objString.append("null");
        } else {
            objString.append(numSCSIControllers.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(numSCSIControllers.hashCode()));
        }
        // Every field except the last ends with a comma and a line break, which separates it from
        // the next label.
        objString.append(",\n");
        objString.append("numEthernetCards = ");
        if (numEthernetCards == null) {
            objString.append("null");
        } else {
            objString.append(numEthernetCards.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(numEthernetCards.hashCode()));
        }
        objString.append(",\n");
        objString.append("numVideoCards = ");
        if (numVideoCards == null) {
            objString.append("null");
        } else {
            objString.append(numVideoCards.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(numVideoCards.hashCode()));
        }
        objString.append(",\n");
        objString.append("numSoundCards = ");
        if (numSoundCards == null) {
            objString.append("null");
        } else {
            objString.append(numSoundCards.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(numSoundCards.hashCode()));
        }
        objString.append(",\n");
        objString.append("numVmiRoms = ");
        if (numVmiRoms == null) {
            objString.append("null");
        } else {
            objString.append(numVmiRoms.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(numVmiRoms.hashCode()));
        }
        objString.append(",\n");
        objString.append("numVmciDevices = ");
        if (numVmciDevices == null) {
            objString.append("null");
        } else {
            objString.append(numVmciDevices.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(numVmciDevices.hashCode()));
        }
        objString.append(",\n");
        objString.append("numPCIPassthroughDevices = ");
        if (numPCIPassthroughDevices == null) {
            objString.append("null");
        } else {
            objString.append(numPCIPassthroughDevices.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(numPCIPassthroughDevices.hashCode()));
        }
        objString.append(",\n");
        objString.append("numSasSCSIControllers = ");
        if (numSasSCSIControllers == null) {
            objString.append("null");
        } else {
            objString.append(numSasSCSIControllers.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(numSasSCSIControllers.hashCode()));
        }
        objString.append(",\n");
        objString.append("numVmxnet3EthernetCards = ");
        if (numVmxnet3EthernetCards == null) {
            objString.append("null");
        } else {
            objString.append(numVmxnet3EthernetCards.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(numVmxnet3EthernetCards.hashCode()));
        }
        objString.append(",\n");
        objString.append("numParaVirtualSCSIControllers = ");
        if (numParaVirtualSCSIControllers == null) {
            objString.append("null");
        } else {
            objString.append(numParaVirtualSCSIControllers.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(numParaVirtualSCSIControllers.hashCode()));
        }
        objString.append(",\n");
        // This is the last field, so no comma follows its value.
        objString.append("numSATAControllers = ");
        if (numSATAControllers == null) {
            objString.append("null");
        } else {
            objString.append(numSATAControllers.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(numSATAControllers.hashCode()));
        }
        // The parent's text comes after all eleven counts and starts on a new line.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
