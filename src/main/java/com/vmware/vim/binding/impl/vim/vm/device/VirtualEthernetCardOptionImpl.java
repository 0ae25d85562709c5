/*
 * Holds the choices a virtual Ethernet card device option offers, adding four values of its own to
 * the device option fields of the VirtualEthernetCardOption base. The no-argument constructor
 * leaves the four added fields null. The full constructor forwards its first eleven arguments to
 * the base constructor before storing the last four. The four nested static classes add no state:
 * each forwards its constructor arguments to its base type and prints itself by chaining to the
 * base toString. Values are read and replaced through plain getters and setters with no checks,
 * and toString reports them before the inherited text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCardOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualEthernetCardOptionImpl
    extends VirtualEthernetCardOption {


    /**
    * Generated version
    */
    private static final long serialVersionUID = 1L;

    /**
     * Generated properties
     */
    private ChoiceOption supportedOUI;
    /**
     * Like supportedOUI, a ChoiceOption held by reference. It is null until the full constructor
     * or setMacType sets it, and toString prints only its class name and hash, not its contents.
     */
    private ChoiceOption macType;
    /**
     * Held by reference and null unless set; toString prints it as its class name plus a hex hash
     * code.
     */
    private BoolOption wakeOnLanEnabled;
    /**
     * A boxed Boolean, so it has three states: true, false and null, the last being its value
     * after the no-argument constructor. toString prints it directly as true, false or null.
     */
    private Boolean vmDirectPathGen2Supported;


    /**
     * Every field of this class stays null, so each getter returns null until the matching setter
     * runs.
     */
    public VirtualEthernetCardOptionImpl() {
    }

    /**
     * Argument order matters: the first eleven go to the base constructor in the same order, and
     * the last four go to this class's fields. deprecated and plugAndPlay are primitive and cannot
     * be null, while hotRemoveSupported and vmDirectPathGen2Supported are boxed and may be.
     */
    public VirtualEthernetCardOptionImpl(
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
        Boolean vmDirectPathGen2Supported
    ) {
        // Java requires this base call first, so the base fields are set before this class's four
        // fields.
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
            hotRemoveSupported
        );
        // Stores the reference as given, so later changes to the state of the passed ChoiceOption
        // object are seen through getSupportedOUI.
        this.supportedOUI = supportedOUI;
        this.macType = macType;
        this.wakeOnLanEnabled = wakeOnLanEnabled;
        this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
    }

    /**
     * Adds no fields; both constructor arguments go to the base NetworkBackingOption unchanged.
     */
    public static class NetworkBackingOptionImpl
        extends VirtualEthernetCardOption.NetworkBackingOption {


        /**
         * Generated version
         */
        private static final long serialVersionUID = 1L;

        public NetworkBackingOptionImpl() {
        }

        public NetworkBackingOptionImpl(
            TypeName type,
            BoolOption autoDetectAvailable
        ) {
            super(
                type,
                autoDetectAvailable
            );
        }

        /**
         * With no fields of its own, the result is the nested class name, a colon and a blank
         * line, then the base text. For a base text of X this gives the name followed by
         * ':\n\ninherited from X'.
         */
        public String toString() {
            // A capacity of 0 is only the starting size; the builder grows as text is appended.
            final StringBuilder objString = new StringBuilder(
                0
                );
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardOptionImpl.NetworkBackingOptionImpl");
            objString
                .append(":\n");
            objString
                .append("\ninherited from ");
            objString
                .append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Takes just a TypeName, unlike the network and legacy network variants, which also take an
     * autoDetectAvailable BoolOption.
     */
    public static class OpaqueNetworkBackingOptionImpl
        extends VirtualEthernetCardOption.OpaqueNetworkBackingOption {


        /**
         * Generated version
         */
        private static final long serialVersionUID = 1L;

        public OpaqueNetworkBackingOptionImpl() {
        }

        public OpaqueNetworkBackingOptionImpl(
            TypeName type
        ) {
            super(
                type
            );
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(
                0
                );
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardOptionImpl.OpaqueNetworkBackingOptionImpl");
            objString
                .append(":\n");
            objString
                .append("\ninherited from ");
            objString
                .append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Same constructor shape as NetworkBackingOptionImpl, but it extends the legacy network branch
     * of the base type.
     */
    public static class LegacyNetworkBackingOptionImpl
        extends VirtualEthernetCardOption.LegacyNetworkBackingOption {


        /**
         * Generated version
         */
        private static final long serialVersionUID = 1L;

        public LegacyNetworkBackingOptionImpl() {
        }

        public LegacyNetworkBackingOptionImpl(
            TypeName type,
            BoolOption autoDetectAvailable
        ) {
            super(
                type,
                autoDetectAvailable
            );
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(
                0
                );
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardOptionImpl.LegacyNetworkBackingOptionImpl");
            objString
                .append(":\n");
            objString
                .append("\ninherited from ");
            objString
                .append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Like the opaque variant, it takes only a TypeName and forwards it to the base.
     */
    public static class DistributedVirtualPortBackingOptionImpl
        extends VirtualEthernetCardOption.DistributedVirtualPortBackingOption {


        /**
         * Generated version
         */
        private static final long serialVersionUID = 1L;

        public DistributedVirtualPortBackingOptionImpl() {
        }

        public DistributedVirtualPortBackingOptionImpl(
            TypeName type
        ) {
            super(
                type
            );
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(
                0
                );
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardOptionImpl.DistributedVirtualPortBackingOptionImpl");
            objString
                .append(":\n");
            objString
                .append("\ninherited from ");
            objString
                .append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Get the supportedOUI property.
     *
     * @return the supportedOUI property value.
     */
    public ChoiceOption getSupportedOUI() {
        return this.supportedOUI;
    }

    /**
     * Set the supportedOUI property.
     *
     * @param supportedOUI  property value to set.
     */
    public void setSupportedOUI(ChoiceOption supportedOUI) {
        // Replaces the reference with no null check; passing null makes toString print
        // supportedOUI = null.
        this.supportedOUI = supportedOUI;
    }

    /**
     * Get the macType property.
     *
     * @return the macType property value.
     */
    public ChoiceOption getMacType() {
        return this.macType;
    }

    /**
     * Set the macType property.
     *
     * @param macType  property value to set.
     */
    public void setMacType(ChoiceOption macType) {
        this.macType = macType;
    }

    /**
     * Get the wakeOnLanEnabled property.
     *
     * @return the wakeOnLanEnabled property value.
     */
    public BoolOption getWakeOnLanEnabled() {
        return this.wakeOnLanEnabled;
    }

    /**
     * Set the wakeOnLanEnabled property.
     *
     * @param wakeOnLanEnabled  property value to set.
     */
    public void setWakeOnLanEnabled(BoolOption wakeOnLanEnabled) {
        this.wakeOnLanEnabled = wakeOnLanEnabled;
    }

    /**
     * Get the vmDirectPathGen2Supported property.
     *
     * @return the vmDirectPathGen2Supported property value.
     */
    public Boolean isVmDirectPathGen2Supported() {
        // Returns the same field as getVmDirectPathGen2Supported. The result may be null, so
        // unboxing it straight into a boolean would throw a NullPointerException.
        return this.vmDirectPathGen2Supported;
    }

    /**
     * Get the vmDirectPathGen2Supported property.
     *
     * @return the vmDirectPathGen2Supported property value.
     */
    public Boolean getVmDirectPathGen2Supported() {
        return this.vmDirectPathGen2Supported;
    }

    /**
     * Set the vmDirectPathGen2Supported property.
     *
     * @param vmDirectPathGen2Supported  property value to set.
     */
    public void setVmDirectPathGen2Supported(Boolean vmDirectPathGen2Supported) {
        this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
    }

    /**
     * Prints each object field as its class name and hash code rather than its contents, so two
     * options with equal values may print differently. The class name is a fixed literal, not
     * getClass(), so a subclass that does not override this method still prints this name.
     */
    public String toString() {
        final StringBuilder objString = new StringBuilder(
            160
            );
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardOptionImpl");
        objString.append(":\n");
        objString
            .append("supportedOUI = ");
        if (this.supportedOUI == null) {
            objString.append("null");
        } else {
            objString
                .append(this.supportedOUI.getClass().getName());
            objString.append("@");
            // Integer.toHexString treats the hash as unsigned: a hash of 255 prints ff, and -1
            // prints ffffffff.
            objString
                .append(Integer.toHexString(this.supportedOUI.hashCode()));
        }
        // ",\n" separates the fields. The last field, vmDirectPathGen2Supported, is followed
        // directly by the inherited text instead.
        objString.append(",\n");
        objString
            .append("macType = ");
        if (this.macType == null) {
            objString.append("null");
        } else {
            objString
                .append(this.macType.getClass().getName());
            objString.append("@");
            objString
                .append(Integer.toHexString(this.macType.hashCode()));
        }
        objString.append(",\n");
        objString
            .append("wakeOnLanEnabled = ");
        if (this.wakeOnLanEnabled == null) {
            objString.append("null");
        } else {
            objString
                .append(this.wakeOnLanEnabled.getClass().getName());
            objString.append("@");
            objString
                .append(Integer.toHexString(this.wakeOnLanEnabled.hashCode()));
        }
        objString.append(",\n");
        objString
            .append("vmDirectPathGen2Supported = ");
        // StringBuilder.append(Object) writes the text null for a null Boolean, so no explicit
        // null branch is needed here, unlike the three fields above.
        objString
            .append(this.vmDirectPathGen2Supported);
        objString
            .append("\ninherited from ");
        // The base class's own toString output ends the text, so any base fields appear after
        // these four.
        objString.append(super.toString());
        return objString.toString();
    }
}
