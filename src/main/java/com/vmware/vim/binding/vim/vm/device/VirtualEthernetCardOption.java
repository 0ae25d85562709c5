/*
 * Holds the configurable choices for a virtual Ethernet card as a serializable data object whose
 * fields are written straight or through getters and setters. The constructors fill the base
 * VirtualDeviceOption fields first and then add the card-specific ones. The two longest
 * constructors chain into the fifteen-argument form and then set numaSupported and
 * uptCompatibilityEnabled, which that form does not take. Nested option types describe the kinds
 * of network backing a card can use, and two enums list fixed name sets. Each toString prints its
 * own fields and then appends the superclass text.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("VirtualEthernetCardOption")
@versionClass(version2.class)
@data
@propertyOrder({
    "supportedOUI",
    "macType",
    "wakeOnLanEnabled",
    "vmDirectPathGen2Supported", "uptCompatibilityEnabled"})
public class VirtualEthernetCardOption extends VirtualDeviceOption {
    // Keeps the serialized form identifiable across builds, so changing it breaks reading back
    // objects written earlier.
    private static final long serialVersionUID = 1L;
    // The four fields below are public as well as exposed through accessors, so direct writes and
    // setter calls act on the same state.
    public ChoiceOption supportedOUI;
    public ChoiceOption macType;
    public BoolOption wakeOnLanEnabled;
    public Boolean vmDirectPathGen2Supported;

    // Leaves every field null so the object can be filled field by field through the setters.
    public VirtualEthernetCardOption() {}

    // Takes only the fields that VirtualDeviceOption holds: the form the Impl subclasses pass on.
    public VirtualEthernetCardOption(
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
            Boolean hotRemoveSupported) {
        // Only the base fields are set here, so supportedOUI, macType, wakeOnLanEnabled,
        // vmDirectPathGen2Supported and uptCompatibilityEnabled stay null.
        super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
            hotRemoveSupported);
    }

    // Fills the base fields and the four card fields, but not uptCompatibilityEnabled, which stays
    // null unless set later.
    public VirtualEthernetCardOption(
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
                hotRemoveSupported);
        // Plain reference assignments, so the caller's option objects are shared with this
        // instance rather than copied.
        this.supportedOUI = supportedOUI;
        this.macType = macType;
        this.wakeOnLanEnabled = wakeOnLanEnabled;
        this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
    }

    // Network backing choice that carries only the inherited type and autoDetectAvailable values;
    // it adds no fields of its own.
    @wsdlName("VirtualEthernetCardNetworkBackingOption")
    @versionClass(version2.class)
    @data
    public static class NetworkBackingOption extends VirtualDeviceOption.DeviceBackingOption {
        private static final long serialVersionUID = 1L;

        public NetworkBackingOption() {}

        public NetworkBackingOption(TypeName type, BoolOption autoDetectAvailable) {
            super(type, autoDetectAvailable);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Starts with zero capacity and grows as text is appended, since the output is mostly
            // the superclass string.
            final StringBuilder objString = new StringBuilder(0);
            objString.append("com.vmware.vim.binding.vim.vm.device.VirtualEthernetCardOption.NetworkBackingOption");
            objString.append(":\n");

            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    // Unlike the network backing, this extends BackingOption directly, so its constructor takes
    // only a type and there is no autoDetectAvailable option; it is tagged version9.
    @wsdlName("VirtualEthernetCardOpaqueNetworkBackingOption")
    @versionClass(version9.class)
    @data
    public static class OpaqueNetworkBackingOption extends VirtualDeviceOption.BackingOption {
        private static final long serialVersionUID = 1L;

        public OpaqueNetworkBackingOption() {}

        public OpaqueNetworkBackingOption(TypeName type) {
            super(type);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(0);
            objString.append("com.vmware.vim.binding.vim.vm.device.VirtualEthernetCardOption.OpaqueNetworkBackingOption");
            objString.append(":\n");

            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    // Same shape as NetworkBackingOption: type plus autoDetectAvailable, and no fields of its own.
    @wsdlName("VirtualEthernetCardLegacyNetworkBackingOption")
    @versionClass(version2.class)
    @data
    public static class LegacyNetworkBackingOption extends VirtualDeviceOption.DeviceBackingOption {
        private static final long serialVersionUID = 1L;

        public LegacyNetworkBackingOption() {}

        public LegacyNetworkBackingOption(TypeName type, BoolOption autoDetectAvailable) {
            super(type, autoDetectAvailable);
        }

        /**
         * The three device names the WSDL type VirtualEthernetCardLegacyNetworkDeviceName allows;
         * the constant names are the wire values, so renaming one changes what is sent or
         * accepted.
         */
        @wsdlName("VirtualEthernetCardLegacyNetworkDeviceName")
        @versionClass(version2.class)
        public enum LegacyNetworkDeviceName {
            bridged,
            nat,
            hostonly
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(0);
            objString.append("com.vmware.vim.binding.vim.vm.device.VirtualEthernetCardOption.LegacyNetworkBackingOption");
            objString.append(":\n");

            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    // Distributed virtual port backing, tagged version5, built from a type alone like the opaque
    // backing.
    @wsdlName("VirtualEthernetCardDVPortBackingOption")
    @versionClass(version5.class)
    @data
    public static class DistributedVirtualPortBackingOption extends VirtualDeviceOption.BackingOption {
        private static final long serialVersionUID = 1L;

        public DistributedVirtualPortBackingOption() {}

        public DistributedVirtualPortBackingOption(TypeName type) {
            super(type);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(0);
            objString.append("com.vmware.vim.binding.vim.vm.device.VirtualEthernetCardOption.DistributedVirtualPortBackingOption");
            objString.append(":\n");

            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    // The three names under VirtualEthernetCardMacType; as with the other enum, each constant's
    // spelling is its wire value.
    @wsdlName("VirtualEthernetCardMacType")
    @versionClass(version2.class)
    public enum MacTypes {
        manual,
        generated,
        assigned
    }

    @versionClass(version2.class)
    public ChoiceOption getSupportedOUI() {
        return supportedOUI;
    }

    @versionClass(version2.class)
    public void setSupportedOUI(ChoiceOption supportedOUI) {
        this.supportedOUI = supportedOUI;
    }

    @versionClass(version2.class)
    public ChoiceOption getMacType() {
        return macType;
    }

    @versionClass(version2.class)
    public void setMacType(ChoiceOption macType) {
        this.macType = macType;
    }

    @versionClass(version2.class)
    public BoolOption getWakeOnLanEnabled() {
        return wakeOnLanEnabled;
    }

    @versionClass(version2.class)
    public void setWakeOnLanEnabled(BoolOption wakeOnLanEnabled) {
        this.wakeOnLanEnabled = wakeOnLanEnabled;
    }

    // Returns the same field as getVmDirectPathGen2Supported, and may be null because the value is
    // a Boolean marked @optional.
    @optional
    @versionClass(version6.class)
    @Deprecated
    public Boolean isVmDirectPathGen2Supported() {
        return vmDirectPathGen2Supported;
    }

    @optional
    @versionClass(version6.class)
    public Boolean getVmDirectPathGen2Supported() {
        return vmDirectPathGen2Supported;
    }

    // Accepts null, which leaves the value unset.
    @optional
    @versionClass(version6.class)
    public void setVmDirectPathGen2Supported(Boolean vmDirectPathGen2Supported) {
        this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Sized at 160 characters up front because this method writes four field labels before the
        // superclass text.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualEthernetCardOption");
        objString.append(":\n");
        objString.append("supportedOUI = ");
        // Object options are printed as class name, '@' and hash code in hex, not their contents;
        // a null field prints as "null".
        if (this.supportedOUI == null) {
            objString.append("null");
        } else {
            objString.append(this.supportedOUI.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.supportedOUI.hashCode()));
        }
        objString.append(",\n");
        objString.append("macType = ");
        if (this.macType == null) {
            objString.append("null");
        } else {
            objString.append(this.macType.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.macType.hashCode()));
        }
        objString.append(",\n");
        objString.append("wakeOnLanEnabled = ");
        if (this.wakeOnLanEnabled == null) {
            objString.append("null");
        } else {
            objString.append(this.wakeOnLanEnabled.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.wakeOnLanEnabled.hashCode()));
        }
        objString.append(",\n");
        objString.append("vmDirectPathGen2Supported = ");
        // A Boolean is appended directly, so it prints "true", "false" or "null".
        objString.append(this.vmDirectPathGen2Supported);

        // The superclass text comes last, after a newline and the "inherited from" label.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

   // Declared after toString and not among the fields toString prints; only the two
   // seventeen-argument constructors and its setter assign it.
   public BoolOption uptCompatibilityEnabled;

   // Marked @optional and version2 like the accessors above, and returns null when no value has
   // been set.
   @optional
   @versionClass(version2.class)
   public BoolOption getUptCompatibilityEnabled() {
      return uptCompatibilityEnabled;
   }

   @optional
   @versionClass(version2.class)
   public void setUptCompatibilityEnabled(BoolOption uptCompatibilityEnabled) {
      this.uptCompatibilityEnabled = uptCompatibilityEnabled;
   }

   // The form in which subclasses call this constructor.
   public VirtualEthernetCardOption(TypeName type, ConnectOption connectOption, BusSlotOption busSlotOption, TypeName controllerType, BoolOption autoAssignController, BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay, Boolean hotRemoveSupported, Boolean numaSupported, ChoiceOption supportedOUI, ChoiceOption macType, BoolOption wakeOnLanEnabled, Boolean vmDirectPathGen2Supported, BoolOption uptCompatibilityEnabled) {
      // Chains through the fifteen-argument constructor, which calls super with the eleven base
      // values and sets the four card fields.
      this(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported);
      // numaSupported must be set after the chained call because neither chained constructor takes
      // it; this relies on the inherited setter.
      setNumaSupported(numaSupported);
      this.uptCompatibilityEnabled = uptCompatibilityEnabled;
   }

   // The form in which subclasses call this constructor.
   public VirtualEthernetCardOption(TypeName type, ConnectOption connectOption, BusSlotOption busSlotOption, TypeName controllerType, BoolOption autoAssignController, BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay, boolean hotRemoveSupported, Boolean numaSupported, ChoiceOption supportedOUI, ChoiceOption macType, BoolOption wakeOnLanEnabled, Boolean vmDirectPathGen2Supported, BoolOption uptCompatibilityEnabled) {
      // hotRemoveSupported is a primitive boolean here, and it is boxed when passed to the Boolean
      // parameter of the fifteen-argument constructor. That boxing is what separates this overload
      // from the one above.
      this(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported);
      setNumaSupported(numaSupported);
      // Set last, after the chained constructors, so nothing they do can overwrite it.
      this.uptCompatibilityEnabled = uptCompatibilityEnabled;
   }
}
