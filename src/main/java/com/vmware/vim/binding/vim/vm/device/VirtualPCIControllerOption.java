package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describes the option information for VirtualPCIController creation.
 *
 */
@versionClass(version2.class)
@data
@wsdlName("VirtualPCIControllerOption")
@propertyOrder({
    "numSCSIControllers",
    "numEthernetCards",
    "numVideoCards",
    "numSoundCards",
    "numVmiRoms",
    "numVmciDevices",
    "numPCIPassthroughDevices",
    "numSasSCSIControllers",
    "numVmxnet3EthernetCards",
    "numParaVirtualSCSIControllers",
    "numSATAControllers"
})
public class VirtualPCIControllerOption
   extends VirtualControllerOption
{
    // Fixed at 1L. Changing it breaks deserialization of stored instances. The @propertyOrder list
    // above names each of these fields exactly, in the order they are declared, taken by the
    // constructor, assigned and printed by toString. A new field needs to be added in all of those
    // places. The fields are public, so code can read and write them without going through the
    // accessors below.
    private static final long serialVersionUID = 1L;

    /**
     * Option information for SCSI controllers.
     */
    public IntOption numSCSIControllers;
    /**
     * Option information for Ethernet cards.
     */
    public IntOption numEthernetCards;
    /**
     * Option information for Video cards.
     */
    public IntOption numVideoCards;
    /**
     * Option information for Sound cards.
     */
    public IntOption numSoundCards;
    /**
     * Option information for VMI roms (see ROMImageBackingInfo).
     */
    public IntOption numVmiRoms;
    /**
     * Option information about for VMCI devices.
     *  @since version4
     */
   
    public IntOption numVmciDevices;
    /**
     * Option information for Pci passthrough.
     *  @since version4
     */
   
    public IntOption numPCIPassthroughDevices;
    /**
     * Option information for LSI Logic SAS SCSI controllers.
     *  @since version4
     */
   
    public IntOption numSasSCSIControllers;
    /**
     * Option information for Vmxnet3 Ethernet cards.
     *  @since version4
     */
   
    public IntOption numVmxnet3EthernetCards;
    /**
     * Option information for ParaVirtual SCSI controllers.
     *  @since version4
     */
   
    public IntOption numParaVirtualSCSIControllers;
    /**
     * Option information for SATA controllers.
     *  @since version9
     */
   
    public IntOption numSATAControllers;

    /** Constructor */
    public VirtualPCIControllerOption() {}

    // Takes only the fields that VirtualControllerOption holds: the form the Impl subclasses pass on.
    public VirtualPCIControllerOption(
            final TypeName type,
            final VirtualDeviceOption.ConnectOption connectOption,
            final VirtualDeviceOption.BusSlotOption busSlotOption,
            final TypeName controllerType,
            final BoolOption autoAssignController,
            final VirtualDeviceOption.BackingOption[] backingOption,
            final Integer defaultBackingOptionIndex,
            final String[] licensingLimit,
            final boolean deprecated,
            final boolean plugAndPlay,
            final Boolean hotRemoveSupported,
            final IntOption devices,
            final TypeName[] supportedDevice) {
        super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
            hotRemoveSupported, devices, supportedDevice);
    }

    /**
     *         The constructor having all the properties that has to be set
     *         explicitly. The properties set by default value are not part of the
     *         parameter list.
     *         @param type
     *                see
     *                {@link VirtualDeviceOption#getType() VirtualDeviceOption.type}
     *                ;
     *         @param connectOption
     *                see
     *                {@link VirtualDeviceOption#getConnectOption() VirtualDeviceOption.connectOption}
     *                ;
     *         @param busSlotOption
     *                see
     *                {@link VirtualDeviceOption#getBusSlotOption() VirtualDeviceOption.busSlotOption}
     *                ;
     *         @param controllerType
     *                see
     *                {@link VirtualDeviceOption#getControllerType() VirtualDeviceOption.controllerType}
     *                ; optional
     *         @param autoAssignController
     *                see
     *                {@link VirtualDeviceOption#getAutoAssignController() VirtualDeviceOption.autoAssignController}
     *                ; optional
     *         @param backingOption
     *                see
     *                {@link VirtualDeviceOption#getBackingOption() VirtualDeviceOption.backingOption}
     *                ;
     *         @param defaultBackingOptionIndex
     *                see
     *                {@link VirtualDeviceOption#getDefaultBackingOptionIndex() VirtualDeviceOption.defaultBackingOptionIndex}
     *                ;
     *         @param licensingLimit
     *                see
     *                {@link VirtualDeviceOption#getLicensingLimit() VirtualDeviceOption.licensingLimit}
     *                ; optional
     *         @param deprecated
     *                see
     *                {@link VirtualDeviceOption#getDeprecated() VirtualDeviceOption.deprecated}
     *                ;
     *         @param plugAndPlay
     *                see
     *                {@link VirtualDeviceOption#getPlugAndPlay() VirtualDeviceOption.plugAndPlay}
     *                ;
     *         @param hotRemoveSupported
     *                see
     *                {@link VirtualDeviceOption#getHotRemoveSupported() VirtualDeviceOption.hotRemoveSupported}
     *                ; optional
     *         @param devices
     *                see
     *                {@link VirtualControllerOption#getDevices() VirtualControllerOption.devices}
     *                ;
     *         @param supportedDevice
     *                see
     *                {@link VirtualControllerOption#getSupportedDevice() VirtualControllerOption.supportedDevice}
     *                ; optional
     *         @param numSCSIControllers
     *                see
     *                {@link #getNumSCSIControllers() VirtualPCIControllerOption.numSCSIControllers}
     *                ;
     *         @param numEthernetCards
     *                see
     *                {@link #getNumEthernetCards() VirtualPCIControllerOption.numEthernetCards}
     *                ;
     *         @param numVideoCards
     *                see
     *                {@link #getNumVideoCards() VirtualPCIControllerOption.numVideoCards}
     *                ;
     *         @param numSoundCards
     *                see
     *                {@link #getNumSoundCards() VirtualPCIControllerOption.numSoundCards}
     *                ;
     *         @param numVmiRoms
     *                see
     *                {@link #getNumVmiRoms() VirtualPCIControllerOption.numVmiRoms}
     *                ;
     *         @param numVmciDevices
     *                see
     *                {@link #getNumVmciDevices() VirtualPCIControllerOption.numVmciDevices}
     *                ;
     *         @param numPCIPassthroughDevices
     *                see
     *                {@link #getNumPCIPassthroughDevices() VirtualPCIControllerOption.numPCIPassthroughDevices}
     *                ;
     *         @param numSasSCSIControllers
     *                see
     *                {@link #getNumSasSCSIControllers() VirtualPCIControllerOption.numSasSCSIControllers}
     *                ;
     *         @param numVmxnet3EthernetCards
     *                see
     *                {@link #getNumVmxnet3EthernetCards() VirtualPCIControllerOption.numVmxnet3EthernetCards}
     *                ;
     *         @param numParaVirtualSCSIControllers
     *                see
     *                {@link #getNumParaVirtualSCSIControllers() VirtualPCIControllerOption.numParaVirtualSCSIControllers}
     *                ;
     *         @param numSATAControllers
     *                see
     *                {@link #getNumSATAControllers() VirtualPCIControllerOption.numSATAControllers}
     *                ;
     *       
     */
    public VirtualPCIControllerOption(final TypeName type,
                                      final ConnectOption connectOption,
                                      final BusSlotOption busSlotOption,
                                      final TypeName controllerType,
                                      final BoolOption autoAssignController,
                                      final BackingOption[] backingOption,
                                      final Integer defaultBackingOptionIndex,
                                      final String[] licensingLimit,
                                      final boolean deprecated,
                                      final boolean plugAndPlay,
                                      final Boolean hotRemoveSupported,
                                      final IntOption devices,
                                      final TypeName[] supportedDevice,
                                      final IntOption numSCSIControllers,
                                      final IntOption numEthernetCards,
                                      final IntOption numVideoCards,
                                      final IntOption numSoundCards,
                                      final IntOption numVmiRoms,
                                      final IntOption numVmciDevices,
                                      final IntOption numPCIPassthroughDevices,
                                      final IntOption numSasSCSIControllers,
                                      final IntOption numVmxnet3EthernetCards,
                                      final IntOption numParaVirtualSCSIControllers,
                                      final IntOption numSATAControllers)
    {
        // The first thirteen arguments go to the superclass in its order. The last eleven are all
        // IntOption, so swapping any two of them compiles and silently stores one device kind's
        // option under another's name.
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
              devices,
              supportedDevice);
        // These assignments come after super() because Java requires the superclass constructor to
        // run first. Each one stores the caller's reference without copying it and without a null
        // check, so later changes made through a passed IntOption are visible here.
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
     * Option information for SCSI controllers.
     */
    @versionClass(version2.class)
    public IntOption getNumSCSIControllers() {
        // Returns the stored reference itself, so changes made through the result affect this
        // object. The result may be null.
        return this.numSCSIControllers;
    }

    /**
     * Option information for SCSI controllers.
     */
    @versionClass(version2.class)
    public void setNumSCSIControllers(final IntOption numSCSIControllers) {
        // Stores the value as given, including null. The public field can also be written
        // directly, bypassing this setter.
        this.numSCSIControllers = numSCSIControllers;
    }

    /**
     * Option information for Ethernet cards.
     */
    @versionClass(version2.class)
    public IntOption getNumEthernetCards() {
        return this.numEthernetCards;
    }

    /**
     * Option information for Ethernet cards.
     */
    @versionClass(version2.class)
    public void setNumEthernetCards(final IntOption numEthernetCards) {
        this.numEthernetCards = numEthernetCards;
    }

    /**
     * Option information for Video cards.
     */
    @versionClass(version2.class)
    public IntOption getNumVideoCards() {
        return this.numVideoCards;
    }

    /**
     * Option information for Video cards.
     */
    @versionClass(version2.class)
    public void setNumVideoCards(final IntOption numVideoCards) {
        this.numVideoCards = numVideoCards;
    }

    /**
     * Option information for Sound cards.
     */
    @versionClass(version2.class)
    public IntOption getNumSoundCards() {
        return this.numSoundCards;
    }

    /**
     * Option information for Sound cards.
     */
    @versionClass(version2.class)
    public void setNumSoundCards(final IntOption numSoundCards) {
        this.numSoundCards = numSoundCards;
    }

    /**
     * Option information for VMI roms (see ROMImageBackingInfo).
     */
    @versionClass(version2.class)
    public IntOption getNumVmiRoms() {
        return this.numVmiRoms;
    }

    /**
     * Option information for VMI roms (see ROMImageBackingInfo).
     */
    @versionClass(version2.class)
    public void setNumVmiRoms(final IntOption numVmiRoms) {
        this.numVmiRoms = numVmiRoms;
    }

    /**
     * Option information about for VMCI devices.
     *  @since version4
     */
    @optional
    @versionClass(version4.class)
    public IntOption getNumVmciDevices() {
        // Marked @optional and tagged version4, unlike the five version2 accessors above. The body
        // reads the field the same way regardless of version.
        return this.numVmciDevices;
    }

    /**
     * Option information about for VMCI devices.
     *  @since version4
     */
    @optional
    @versionClass(version4.class)
    public void setNumVmciDevices(final IntOption numVmciDevices) {
        // Accepts null like every setter in this class. No version check happens here.
        this.numVmciDevices = numVmciDevices;
    }

    /**
     * Option information for Pci passthrough.
     *  @since version4
     */
    @optional
    @versionClass(version4.class)
    public IntOption getNumPCIPassthroughDevices() {
        return this.numPCIPassthroughDevices;
    }

    /**
     * Option information for Pci passthrough.
     *  @since version4
     */
    @optional
    @versionClass(version4.class)
    public void setNumPCIPassthroughDevices(final IntOption numPCIPassthroughDevices) {
        this.numPCIPassthroughDevices = numPCIPassthroughDevices;
    }

    /**
     * Option information for LSI Logic SAS SCSI controllers.
     *  @since version4
     */
    @optional
    @versionClass(version4.class)
    public IntOption getNumSasSCSIControllers() {
        return this.numSasSCSIControllers;
    }

    /**
     * Option information for LSI Logic SAS SCSI controllers.
     *  @since version4
     */
    @optional
    @versionClass(version4.class)
    public void setNumSasSCSIControllers(final IntOption numSasSCSIControllers) {
        this.numSasSCSIControllers = numSasSCSIControllers;
    }

    /**
     * Option information for Vmxnet3 Ethernet cards.
     *  @since version4
     */
    @optional
    @versionClass(version4.class)
    public IntOption getNumVmxnet3EthernetCards() {
        return this.numVmxnet3EthernetCards;
    }

    /**
     * Option information for Vmxnet3 Ethernet cards.
     *  @since version4
     */
    @optional
    @versionClass(version4.class)
    public void setNumVmxnet3EthernetCards(final IntOption numVmxnet3EthernetCards) {
        this.numVmxnet3EthernetCards = numVmxnet3EthernetCards;
    }

    /**
     * Option information for ParaVirtual SCSI controllers.
     *  @since version4
     */
    @optional
    @versionClass(version4.class)
    public IntOption getNumParaVirtualSCSIControllers() {
        return this.numParaVirtualSCSIControllers;
    }

    /**
     * Option information for ParaVirtual SCSI controllers.
     *  @since version4
     */
    @optional
    @versionClass(version4.class)
    public void setNumParaVirtualSCSIControllers(final IntOption numParaVirtualSCSIControllers) {
        this.numParaVirtualSCSIControllers = numParaVirtualSCSIControllers;
    }

    /**
     * Option information for SATA controllers.
     *  @since version9
     */
    @optional
    @versionClass(version9.class)
    public IntOption getNumSATAControllers() {
        // version9 is the newest tag in this class. A null value prints as "null" in toString.
        return this.numSATAControllers;
    }

    /**
     * Option information for SATA controllers.
     *  @since version9
     */
    @optional
    @versionClass(version9.class)
    public void setNumSATAControllers(final IntOption numSATAControllers) {
        this.numSATAControllers = numSATAControllers;
    }

    @Override
    @SuppressWarnings("nls")
    public String toString() {
        // The capacity is sized for this class's own text. With every field null, the header (65
        // characters), the eleven labels (232), eleven "null" values (44), ten ",\n" separators
        // (20) and "\ninherited from " (16) total 377 characters. Each non-null field adds a class
        // name and hash instead of "null", and super's text follows, after which the builder grows
        // past 440 on its own.
        final StringBuilder objString = new StringBuilder(440);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualPCIControllerOption");
        objString.append(":\n");

        // Each non-null field prints as class name, "@" and hex hash code rather than through its
        // own toString, so the option's contents are not shown.
        objString.append("numSCSIControllers = ");
        // The null check has to come before getClass() and hashCode(), which would throw
        // NullPointerException on a null field.
        if (this.numSCSIControllers == null) {
            objString.append("null");
        }
        else {
             objString.append(this.numSCSIControllers.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.numSCSIControllers.hashCode()));
        }
        // Every field except the last is followed by ",\n".
        objString.append(",\n");
        objString.append("numEthernetCards = ");
        if (this.numEthernetCards == null) {
            objString.append("null");
        }
        else {
             objString.append(this.numEthernetCards.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.numEthernetCards.hashCode()));
        }
        objString.append(",\n");
        objString.append("numVideoCards = ");
        if (this.numVideoCards == null) {
            objString.append("null");
        }
        else {
             objString.append(this.numVideoCards.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.numVideoCards.hashCode()));
        }
        objString.append(",\n");
        objString.append("numSoundCards = ");
        if (this.numSoundCards == null) {
            objString.append("null");
        }
        else {
             objString.append(this.numSoundCards.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.numSoundCards.hashCode()));
        }
        objString.append(",\n");
        objString.append("numVmiRoms = ");
        if (this.numVmiRoms == null) {
            objString.append("null");
        }
        else {
             objString.append(this.numVmiRoms.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.numVmiRoms.hashCode()));
        }
        objString.append(",\n");
        objString.append("numVmciDevices = ");
        if (this.numVmciDevices == null) {
            objString.append("null");
        }
        else {
             objString.append(this.numVmciDevices.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.numVmciDevices.hashCode()));
        }
        objString.append(",\n");
        objString.append("numPCIPassthroughDevices = ");
        if (this.numPCIPassthroughDevices == null) {
            objString.append("null");
        }
        else {
             objString.append(this.numPCIPassthroughDevices.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.numPCIPassthroughDevices.hashCode()));
        }
        objString.append(",\n");
        objString.append("numSasSCSIControllers = ");
        if (this.numSasSCSIControllers == null) {
            objString.append("null");
        }
        else {
             objString.append(this.numSasSCSIControllers.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.numSasSCSIControllers.hashCode()));
        }
        objString.append(",\n");
        objString.append("numVmxnet3EthernetCards = ");
        if (this.numVmxnet3EthernetCards == null) {
            objString.append("null");
        }
        else {
             objString.append(this.numVmxnet3EthernetCards.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.numVmxnet3EthernetCards.hashCode()));
        }
        objString.append(",\n");
        objString.append("numParaVirtualSCSIControllers = ");
        if (this.numParaVirtualSCSIControllers == null) {
            objString.append("null");
        }
        else {
             objString.append(this.numParaVirtualSCSIControllers.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.numParaVirtualSCSIControllers.hashCode()));
        }
        objString.append(",\n");
        // This is the last field, so no separator follows it. The "\ninherited from " below starts
        // the next line.
        objString.append("numSATAControllers = ");
        if (this.numSATAControllers == null) {
            objString.append("null");
        }
        else {
             objString.append(this.numSATAControllers.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.numSATAControllers.hashCode()));
        }

        // The superclass text comes last. Its own fields therefore appear after this class's
        // eleven lines.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
