/*
 * Builds dotted property paths for each listed field of VirtualPCIControllerOption under a prefix
 * passed to the constructor, and keeps all results in final fields, so an instance never changes
 * once built. The first block repeats the device-option fields of the parallel-port option class,
 * built the same way. The rest adds a PCI-controller section: a devices count, a supportedDevice
 * array and a run of per-device-kind counts. Each count exists as a plain path string paired with
 * an INT_OPTION built from that same path. Each array field carries two length paths, one ending
 * "._length" and one ending ".length".
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

/**
 * See <code>vim.vm.device.VirtualPCIControllerOption</code> in vSphere SDK Reference
 */
public final class VIRTUAL_PCICONTROLLER_OPTION {
    /**
     * Shared by all instances because it does not depend on ROOT; TYPE__ holds the same type name
     * without the vim25 prefix.
     */
    public static final String NS_TYPE_ = "vim25:VirtualPCIControllerOption";
    public static final String TYPE__ = "VirtualPCIControllerOption";
    /**
     * Path ROOT + ".dynamicType"; unlike the fields below, it has no javadoc link to a listed
     * property.
     */
    public final String DYNAMIC_TYPE;
    /** See <code>type</code> field */
    public final String TYPE;
    /** See <code>connectOption</code> field */
    public final String CONNECT_OPTION;
    /** See <code>connectOption</code> field */
    public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
    /** See <code>busSlotOption</code> field */
    public final String BUS_SLOT_OPTION;
    /** See <code>busSlotOption</code> field */
    public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
    /** See <code>controllerType</code> field */
    public final String CONTROLLER_TYPE;
    /** See <code>autoAssignController</code> field */
    public final String AUTO_ASSIGN_CONTROLLER;
    /** See <code>autoAssignController</code> field */
    public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
    /** See <code>backingOption</code> field */
    public final String BACKING_OPTION;
    /** See <code>backingOption</code> field */
    public final String BACKING_OPTION_LENGTH_;
    /**
     * Second length path for backingOption. It differs from BACKING_OPTION_LENGTH_ only in ending
     * ".length" instead of "._length".
     */
    public final String BACKING_OPTION_LENGTH_PC;
    /** See <code>backingOption</code> field */
    public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
    /** See <code>defaultBackingOptionIndex</code> field */
    public final String DEFAULT_BACKING_OPTION_INDEX;
    /** See <code>licensingLimit</code> field */
    public final String LICENSING_LIMIT;
    /** See <code>licensingLimit</code> field */
    public final String LICENSING_LIMIT_LENGTH_;
    /**
     * Same pair of length paths as for backingOption, here under the licensingLimit path.
     */
    public final String LICENSING_LIMIT_LENGTH_PC;
    /** See <code>deprecated</code> field */
    public final String DEPRECATED;
    /** See <code>plugAndPlay</code> field */
    public final String PLUG_AND_PLAY;
    /** See <code>hotRemoveSupported</code> field */
    public final String HOT_REMOVE_SUPPORTED;
    /** See <code>numaSupported</code> field */
    public final String NUMA_SUPPORTED;
    /** See <code>devices</code> field */
    public final String DEVICES;
    /** See <code>devices</code> field */
    public final INT_OPTION DEVICES_;
    /** See <code>supportedDevice</code> field */
    public final String SUPPORTED_DEVICE;
    /** See <code>supportedDevice</code> field */
    public final String SUPPORTED_DEVICE_LENGTH_;
    /**
     * supportedDevice is handled only as an array: it has the SUPPORTED_DEVICE path and two length
     * paths but, unlike the counts around it, no nested option object.
     */
    public final String SUPPORTED_DEVICE_LENGTH_PC;
    /** See <code>numSCSIControllers</code> field */
    public final String NUM_SCSICONTROLLERS;
    /** See <code>numSCSIControllers</code> field */
    public final INT_OPTION NUM_SCSICONTROLLERS_;
    /** See <code>numEthernetCards</code> field */
    public final String NUM_ETHERNET_CARDS;
    /** See <code>numEthernetCards</code> field */
    public final INT_OPTION NUM_ETHERNET_CARDS_;
    /** See <code>numVideoCards</code> field */
    public final String NUM_VIDEO_CARDS;
    /** See <code>numVideoCards</code> field */
    public final INT_OPTION NUM_VIDEO_CARDS_;
    /** See <code>numSoundCards</code> field */
    public final String NUM_SOUND_CARDS;
    /** See <code>numSoundCards</code> field */
    public final INT_OPTION NUM_SOUND_CARDS_;
    /** See <code>numVmiRoms</code> field */
    public final String NUM_VMI_ROMS;
    /** See <code>numVmiRoms</code> field */
    public final INT_OPTION NUM_VMI_ROMS_;
    /** See <code>numVmciDevices</code> field */
    public final String NUM_VMCI_DEVICES;
    /** See <code>numVmciDevices</code> field */
    public final INT_OPTION NUM_VMCI_DEVICES_;
    /** See <code>numPCIPassthroughDevices</code> field */
    public final String NUM_PCIPASSTHROUGH_DEVICES;
    /** See <code>numPCIPassthroughDevices</code> field */
    public final INT_OPTION NUM_PCIPASSTHROUGH_DEVICES_;
    /** See <code>numSasSCSIControllers</code> field */
    public final String NUM_SAS_SCSICONTROLLERS;
    /** See <code>numSasSCSIControllers</code> field */
    public final INT_OPTION NUM_SAS_SCSICONTROLLERS_;
    /** See <code>numVmxnet3EthernetCards</code> field */
    public final String NUM_VMXNET3ETHERNET_CARDS;
    /** See <code>numVmxnet3EthernetCards</code> field */
    public final INT_OPTION NUM_VMXNET3ETHERNET_CARDS_;
    /** See <code>numParaVirtualSCSIControllers</code> field */
    public final String NUM_PARA_VIRTUAL_SCSICONTROLLERS;
    /** See <code>numParaVirtualSCSIControllers</code> field */
    public final INT_OPTION NUM_PARA_VIRTUAL_SCSICONTROLLERS_;
    /** See <code>numSATAControllers</code> field */
    public final String NUM_SATACONTROLLERS;
    /** See <code>numSATAControllers</code> field */
    public final INT_OPTION NUM_SATACONTROLLERS_;
    /** See <code>numNVMEControllers</code> field */
    public final String NUM_NVMECONTROLLERS;
    /** See <code>numNVMEControllers</code> field */
    public final INT_OPTION NUM_NVMECONTROLLERS_;
    /** See <code>numVmxnet3VrdmaEthernetCards</code> field */
    public final String NUM_VMXNET3VRDMA_ETHERNET_CARDS;
    /** See <code>numVmxnet3VrdmaEthernetCards</code> field */
    public final INT_OPTION NUM_VMXNET3VRDMA_ETHERNET_CARDS_;
    /**
     * Assigns every final field exactly once from ROOT; no assignment reads another field, so
     * their order does not matter. Example: ROOT = "ctrl" gives NUM_ETHERNET_CARDS =
     * "ctrl.numEthernetCards" and an INT_OPTION built from that same text, while
     * SUPPORTED_DEVICE_LENGTH_PC becomes "ctrl.supportedDevice.length".
     */
    public VIRTUAL_PCICONTROLLER_OPTION(final String ROOT) {
        this.DYNAMIC_TYPE = ROOT + ".dynamicType";
        this.TYPE = ROOT + ".type";
        this.CONNECT_OPTION = ROOT + ".connectOption";
        // Nested option objects are created eagerly, so building this class also builds each of
        // them with its own longer prefix.
        this.CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(ROOT + ".connectOption");
        this.BUS_SLOT_OPTION = ROOT + ".busSlotOption";
        this.BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(ROOT + ".busSlotOption");
        this.CONTROLLER_TYPE = ROOT + ".controllerType";
        this.AUTO_ASSIGN_CONTROLLER = ROOT + ".autoAssignController";
        this.AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(ROOT + ".autoAssignController");
        this.BACKING_OPTION = ROOT + ".backingOption";
        // ROOT = "ctrl" gives "ctrl.backingOption._length" here and "ctrl.backingOption.length" on
        // the next line; both extend the BACKING_OPTION path, not ROOT directly.
        this.BACKING_OPTION_LENGTH_ = ROOT + ".backingOption._length";
        this.BACKING_OPTION_LENGTH_PC = ROOT + ".backingOption.length";
        this.BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(ROOT + ".backingOption");
        this.DEFAULT_BACKING_OPTION_INDEX = ROOT + ".defaultBackingOptionIndex";
        this.LICENSING_LIMIT = ROOT + ".licensingLimit";
        this.LICENSING_LIMIT_LENGTH_ = ROOT + ".licensingLimit._length";
        this.LICENSING_LIMIT_LENGTH_PC = ROOT + ".licensingLimit.length";
        this.DEPRECATED = ROOT + ".deprecated";
        this.PLUG_AND_PLAY = ROOT + ".plugAndPlay";
        this.HOT_REMOVE_SUPPORTED = ROOT + ".hotRemoveSupported";
        this.NUMA_SUPPORTED = ROOT + ".numaSupported";
        this.DEVICES = ROOT + ".devices";
        // devices appears both as a path and as an INT_OPTION rooted at ROOT + ".devices"; the two
        // must share the same suffix, or the flat path and the nested root would name different
        // properties.
        this.DEVICES_ = new INT_OPTION(ROOT + ".devices");
        this.SUPPORTED_DEVICE = ROOT + ".supportedDevice";
        this.SUPPORTED_DEVICE_LENGTH_ = ROOT + ".supportedDevice._length";
        this.SUPPORTED_DEVICE_LENGTH_PC = ROOT + ".supportedDevice.length";
        // From here on, each count follows one pattern: a path string, then an INT_OPTION given
        // that identical path. The property name is copied exactly, so the path keeps
        // "numSCSIControllers" with its capitals, while the Java field is named
        // NUM_SCSICONTROLLERS.
        this.NUM_SCSICONTROLLERS = ROOT + ".numSCSIControllers";
        this.NUM_SCSICONTROLLERS_ = new INT_OPTION(ROOT + ".numSCSIControllers");
        this.NUM_ETHERNET_CARDS = ROOT + ".numEthernetCards";
        this.NUM_ETHERNET_CARDS_ = new INT_OPTION(ROOT + ".numEthernetCards");
        this.NUM_VIDEO_CARDS = ROOT + ".numVideoCards";
        this.NUM_VIDEO_CARDS_ = new INT_OPTION(ROOT + ".numVideoCards");
        this.NUM_SOUND_CARDS = ROOT + ".numSoundCards";
        this.NUM_SOUND_CARDS_ = new INT_OPTION(ROOT + ".numSoundCards");
        this.NUM_VMI_ROMS = ROOT + ".numVmiRoms";
        this.NUM_VMI_ROMS_ = new INT_OPTION(ROOT + ".numVmiRoms");
        this.NUM_VMCI_DEVICES = ROOT + ".numVmciDevices";
        this.NUM_VMCI_DEVICES_ = new INT_OPTION(ROOT + ".numVmciDevices");
        this.NUM_PCIPASSTHROUGH_DEVICES = ROOT + ".numPCIPassthroughDevices";
        this.NUM_PCIPASSTHROUGH_DEVICES_ = new INT_OPTION(ROOT + ".numPCIPassthroughDevices");
        this.NUM_SAS_SCSICONTROLLERS = ROOT + ".numSasSCSIControllers";
        this.NUM_SAS_SCSICONTROLLERS_ = new INT_OPTION(ROOT + ".numSasSCSIControllers");
        this.NUM_VMXNET3ETHERNET_CARDS = ROOT + ".numVmxnet3EthernetCards";
        this.NUM_VMXNET3ETHERNET_CARDS_ = new INT_OPTION(ROOT + ".numVmxnet3EthernetCards");
        this.NUM_PARA_VIRTUAL_SCSICONTROLLERS = ROOT + ".numParaVirtualSCSIControllers";
        this.NUM_PARA_VIRTUAL_SCSICONTROLLERS_ = new INT_OPTION(ROOT + ".numParaVirtualSCSIControllers");
        this.NUM_SATACONTROLLERS = ROOT + ".numSATAControllers";
        this.NUM_SATACONTROLLERS_ = new INT_OPTION(ROOT + ".numSATAControllers");
        this.NUM_NVMECONTROLLERS = ROOT + ".numNVMEControllers";
        this.NUM_NVMECONTROLLERS_ = new INT_OPTION(ROOT + ".numNVMEControllers");
        this.NUM_VMXNET3VRDMA_ETHERNET_CARDS = ROOT + ".numVmxnet3VrdmaEthernetCards";
        // Last pair. Adding a new count means declaring both fields above and assigning both here,
        // because a final field left unassigned in the constructor stops the class from compiling.
        this.NUM_VMXNET3VRDMA_ETHERNET_CARDS_ = new INT_OPTION(ROOT + ".numVmxnet3VrdmaEthernetCards");
    }
}
