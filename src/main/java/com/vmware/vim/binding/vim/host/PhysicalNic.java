/*
 * Describes a physical network adapter as plain data objects, with nested types for its IP and
 * link settings, its allowed speed and duplex pairs, the networks it observes and the discovery
 * records of the switch it connects to. Each data class keeps its state in public fields, and its
 * getters, setters and constructors only assign or return those fields, with no checks and no
 * copying. The annotations attach wire names, property order and optional, list or map markers,
 * and no code here reads them. Each toString lists fields in declaration order, shows nested
 * objects and arrays only as class name and hex hash code, then appends the superclass's text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The top-level record for one adapter. Fields that hold other data objects (linkSpeed, spec,
 * fcoeConfiguration) or arrays share the reference with whoever assigned them. Changing such a
 * nested object, or an array element, after assignment is therefore visible through this instance
 * as well. Because the fields are public, code anywhere can also bypass the setters.
 */
@versionClass(version2.class)
@wsdlName("PhysicalNic")
@data
@propertyOrder({
    "key",
    "device",
    "pci",
    "driver",
    "linkSpeed",
    "validLinkSpecification",
    "spec",
    "wakeOnLanSupported",
    "mac",
    "fcoeConfiguration",
    "vmDirectPathGen2Supported",
    "vmDirectPathGen2SupportedMode",
    "resourcePoolSchedulerAllowed",
    "resourcePoolSchedulerDisallowedReason",
    "autoNegotiateSupported"

})
public class PhysicalNic extends DynamicDataImpl {
    // If the class is serializable through its superclass, Java serialization compares this value
    // when reading a stream. Keeping it fixed means that adding a field does not by itself make
    // existing streams unreadable. Fields absent from a stream keep their default values.
    private static final long serialVersionUID = 1L;

    // Only key, driver, linkSpeed, validLinkSpecification and the fields from fcoeConfiguration
    // onward have accessors marked @optional. Device, pci, spec, wakeOnLanSupported and mac have
    // unmarked accessors, but nothing here stops them from being null.
    public String key;
    // A plain string with no format check. Config and NetworkHint each carry a device string of
    // their own, and no code here links those strings to this field or checks that they match.
    public String device;
    // Stored exactly as given, so an empty or null string passes through unchanged.
    public String pci;
    public String driver;
    // The current speed and duplex, kept apart from spec.linkSpeed and from the entries of
    // validLinkSpecification. No code here keeps the three consistent or checks that this value
    // appears in that array.
    public LinkSpeedDuplex linkSpeed;
    // The allowed speed and duplex pairs, tagged @list on the accessors. Null and an empty array
    // are both accepted and remain different values. Duplicate or null elements are kept as given.
    public LinkSpeedDuplex[] validLinkSpecification;
    // Holds the adapter's editable settings. Config wraps the same Specification type together
    // with its own device string.
    public Specification spec;
    // A primitive boolean, so unlike the Boolean fields below it can never be absent. A fresh
    // object from the no-argument constructor reports false, and that cannot be told apart from an
    // explicit false.
    public boolean wakeOnLanSupported;
    // Stored as an unparsed string, with no format or letter-case normalisation applied.
    public String mac;
    /**
     * Configuration of the FCoE capabilities for this physical NIC.
     */
    public FcoeConfig fcoeConfiguration;
    /**
     * Indicates support for DirectPath Gen 2 for this NIC.
     *
     * @see #vmDirectPathGen2SupportedMode
     */
    public Boolean vmDirectPathGen2Supported;
    /**
     * Indicates the mode supported for DirectPath Gen2 for this NIC.
     *
     * @see VmDirectPathGen2SupportedMode
     */
    public String vmDirectPathGen2SupportedMode;
    /**
     * Indicates Whether Resource Pool Scheduler is allowed on this physical
     * NIC.
     */
    public Boolean resourcePoolSchedulerAllowed;
    /**
     * Detailed reason for a particular scheduler being not allowed on this
     * physical NIC.
     *
     * @see ResourcePoolSchedulerDisallowedReason
     */
    public String[] resourcePoolSchedulerDisallowedReason;
    /**
     * Indicates whether disabling auto-negotiate is supported on this NIC.
     */
    public Boolean autoNegotiateSupported;

    // Leaves every reference field null and wakeOnLanSupported false. Callers then fill the object
    // through the setters or the public fields, and nothing enforces that fields without @optional
    // markers get set.
    public PhysicalNic() {
    }

    // The parameters follow the same order as @propertyOrder and toString. This order matters
    // because neighbouring parameters share types. Swapping device and pci, or any two of the
    // trailing Boolean arguments, still compiles and silently stores the values in the wrong
    // fields.
    public PhysicalNic(
            String key,
            String device,
            String pci,
            String driver,
            LinkSpeedDuplex linkSpeed,
            LinkSpeedDuplex[] validLinkSpecification,
            Specification spec,
            boolean wakeOnLanSupported,
            String mac,
            FcoeConfig fcoeConfiguration,
            Boolean vmDirectPathGen2Supported,
            String vmDirectPathGen2SupportedMode,
            Boolean resourcePoolSchedulerAllowed,
            String[] resourcePoolSchedulerDisallowedReason,
            Boolean autoNegotiateSupported) {
        // These are plain assignments with no null checks. A null object argument simply leaves
        // that field null.
        this.key = key;
        this.device = device;
        this.pci = pci;
        this.driver = driver;
        this.linkSpeed = linkSpeed;
        // Keeps the caller's array itself rather than a copy. Later writes to that array's
        // elements change what this object reports, and the same holds for
        // resourcePoolSchedulerDisallowedReason below.
        this.validLinkSpecification = validLinkSpecification;
        this.spec = spec;
        this.wakeOnLanSupported = wakeOnLanSupported;
        this.mac = mac;
        this.fcoeConfiguration = fcoeConfiguration;
        // The Boolean arguments, vmDirectPathGen2Supported here and resourcePoolSchedulerAllowed
        // and autoNegotiateSupported below, may be null. Only wakeOnLanSupported is a primitive
        // that always holds true or false.
        this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
        this.vmDirectPathGen2SupportedMode = vmDirectPathGen2SupportedMode;
        this.resourcePoolSchedulerAllowed = resourcePoolSchedulerAllowed;
        this.resourcePoolSchedulerDisallowedReason = resourcePoolSchedulerDisallowedReason;
        this.autoNegotiateSupported = autoNegotiateSupported;
    }

    /**
     * <p>Specification for the properties of a  <code>PhysicalNic</code> </p>.
     *
     * @see com.vmware.vim.binding.vim.host.PhysicalNic
     */
    @versionClass(version2.class)
    @wsdlName("PhysicalNicSpec")
    @data
    @propertyOrder({
        "ip",
        "linkSpeed"
    })
    public static class Specification extends DynamicDataImpl {
        // Holds the settings that can be applied to an adapter: an IP configuration and a
        // requested link speed. Both accessors are marked @optional, and either field may stay
        // null.
        private static final long serialVersionUID = 1L;

        /**
         * The ip configuration for the physical nic.
         */
        public IpConfig ip;
        // Uses the same LinkSpeedDuplex type as the outer linkSpeed and validLinkSpecification. No
        // code here checks that the chosen pair is one of the allowed ones.
        public LinkSpeedDuplex linkSpeed;

        // Leaves both ip and linkSpeed null.
        public Specification() {
        }

        // Stores both references as given, including null.
        public Specification(
                IpConfig ip,
                LinkSpeedDuplex linkSpeed) {
            this.ip = ip;
            this.linkSpeed = linkSpeed;
        }

        /**
         * The ip configuration for the physical nic.
         */
        @optional
        @versionClass(version2.class)
        public IpConfig getIp() {
            return ip;
        }

        /**
         * The ip configuration for the physical nic.
         */
        @optional
        @versionClass(version2.class)
        public void setIp(IpConfig ip) {
            this.ip = ip;
        }

        // Returns the stored object itself. A caller that calls setSpeedMb or setDuplex on the
        // result changes this specification too, and also any other holder of the same object.
        @optional
        @versionClass(version2.class)
        public LinkSpeedDuplex getLinkSpeed() {
            return linkSpeed;
        }

        @optional
        @versionClass(version2.class)
        public void setLinkSpeed(LinkSpeedDuplex linkSpeed) {
            this.linkSpeed = linkSpeed;
        }

        @Override
        public String toString() {
            // 80 is only the builder's starting capacity; the builder grows as text is appended.
            // For example, with ip null and linkSpeed set, the output is the class name, then "ip
            // = null", then "linkSpeed = " followed by the LinkSpeedDuplex class name, "@" and a
            // hex hash.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.host.PhysicalNic.Specification");
            objString.append(":\n");
            objString.append("ip = ");
            if (this.ip == null) {
                objString.append("null");
            } else {
                // Shows only the nested object's class name and hex hash code, never its fields,
                // so the output stays one level deep. The hash comes from that object's own
                // hashCode, so the hex value depends on how that class defines it.
                objString.append(this.ip.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.ip.hashCode()));
            }
            objString.append(",\n");
            objString.append("linkSpeed = ");
            if (this.linkSpeed == null) {
                objString.append("null");
            } else {
                objString.append(this.linkSpeed.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.linkSpeed.hashCode()));
            }
            // Closes with a label and the superclass's description. Whatever that text contains
            // comes from DynamicDataImpl, not from this class.
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * <p>Configuration for the properties of a <code>PhysicalNic</code> </p>.
     *
     * @see com.vmware.vim.binding.vim.host.PhysicalNic
     */
    @versionClass(version2.class)
    @wsdlName("PhysicalNicConfig")
    @data
    @propertyOrder({
        "device",
        "spec"
    })
    public static class Config extends DynamicDataImpl {
        // Pairs a device string with a Specification, and neither accessor carries @optional. The
        // spec reference is shared. One Specification placed in several Config objects, or also in
        // a PhysicalNic, changes for every holder when it is changed through any one of them.
        private static final long serialVersionUID = 1L;

        public String device;
        public Specification spec;

        // Leaves device and spec null.
        public Config() {
        }

        public Config(
                String device,
                Specification spec) {
            this.device = device;
            this.spec = spec;
        }

        // Returns the public field directly. Code can also assign config.device without passing
        // through setDevice.
        @versionClass(version2.class)
        public String getDevice() {
            return device;
        }

        @versionClass(version2.class)
        public void setDevice(String device) {
            this.device = device;
        }

        @versionClass(version2.class)
        public Specification getSpec() {
            return spec;
        }

        @versionClass(version2.class)
        public void setSpec(Specification spec) {
            this.spec = spec;
        }

        @Override
        public String toString() {
            // Device is appended as a String, so a null device prints as "null". Spec is
            // summarised by class name and hash and is never expanded.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.host.PhysicalNic.Config");
            objString.append(":\n");
            objString.append("device = ");
            objString.append(this.device);
            objString.append(",\n");
            objString.append("spec = ");
            if (this.spec == null) {
                objString.append("null");
            } else {
                objString.append(this.spec.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.spec.hashCode()));
            }
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * <p><code>PhysicalNicLinkInfo</code> describes the link speed and
     * duplex of a physical NIC.</p>
     */
    @versionClass(version2.class)
    @wsdlName("PhysicalNicLinkInfo")
    @data
    @propertyOrder({
        "speedMb",
        "duplex"
    })
    public static class LinkSpeedDuplex extends DynamicDataImpl {
        // A speed and duplex pair held in primitive fields. A new instance from the no-argument
        // constructor holds speedMb 0 and duplex false, and that cannot be told apart from values
        // set explicitly that way.
        private static final long serialVersionUID = 1L;

        // An int with no range check. Zero and negative values are stored as given.
        public int speedMb;
        public boolean duplex;

        public LinkSpeedDuplex() {
        }

        public LinkSpeedDuplex(
                int speedMb,
                boolean duplex) {
            // Both arguments are primitives, so this constructor cannot receive null, and every
            // instance holds concrete values.
            this.speedMb = speedMb;
            this.duplex = duplex;
        }

        @versionClass(version2.class)
        public int getSpeedMb() {
            return speedMb;
        }

        @versionClass(version2.class)
        public void setSpeedMb(int speedMb) {
            this.speedMb = speedMb;
        }

        // Uses the is prefix because the field is a primitive boolean. Wrapper-typed flags
        // elsewhere in this file use get accessors, with is versions kept only as deprecated
        // aliases.
        @versionClass(version2.class)
        public boolean isDuplex() {
            return duplex;
        }

        @versionClass(version2.class)
        public void setDuplex(boolean duplex) {
            this.duplex = duplex;
        }

        @Override
        public String toString() {
            // Example: new LinkSpeedDuplex(1000, true) yields the class name and ":", then
            // "speedMb = 1000," and "duplex = true", then the inherited section. Both fields are
            // primitives, so no null branch is needed here.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.host.PhysicalNic.LinkSpeedDuplex");
            objString.append(":\n");
            objString.append("speedMb = ");
            objString.append(this.speedMb);
            objString.append(",\n");
            objString.append("duplex = ");
            objString.append(this.duplex);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * <p><code>PhysicalNicHintInfo</code> describe the network seen by the physical
     * NIC on the host</p>
     */
    @versionClass(version2.class)
    @wsdlName("PhysicalNicHintInfo")
    @data
    @propertyOrder({
        "device",
        "subnet",
        "network",
        "connectedSwitchPort",
        "lldpInfo"
    })
    public static class NetworkHint extends DynamicDataImpl {
        // Groups what one device reports about its surroundings: IP subnets, named networks, the
        // switch port seen through CDP, and LLDP data. The subnet and network arrays are typed to
        // the two HintElement subclasses, so each entry carries its own optional VLAN ID.
        private static final long serialVersionUID = 1L;

        public String device;
        public IpNetwork[] subnet;
        // An array of NamedNetwork. Each element also has a String field named network, so
        // hint.network[i].network is the name held by the i-th entry.
        public NamedNetwork[] network;
        public CdpInfo connectedSwitchPort;
        // The only NetworkHint field whose accessors carry version7; the others carry version2.
        public LldpInfo lldpInfo;

        // Leaves all five fields null, so both arrays are null rather than empty.
        public NetworkHint() {
        }

        // The argument order matches @propertyOrder. The subnet and network arrays are stored as
        // the caller's own arrays, not copies.
        public NetworkHint(
                String device,
                IpNetwork[] subnet,
                NamedNetwork[] network,
                CdpInfo connectedSwitchPort,
                LldpInfo lldpInfo) {
            this.device = device;
            this.subnet = subnet;
            this.network = network;
            this.connectedSwitchPort = connectedSwitchPort;
            this.lldpInfo = lldpInfo;
        }

        /**
         * <p>Base type for a single hint about a network seen by the NIC.</p>
         *
         * @see com.vmware.vim.binding.vim.host.PhysicalNic.NetworkHint.IpNetwork
         * @see com.vmware.vim.binding.vim.host.PhysicalNic.NetworkHint.NamedNetwork
         */
        @versionClass(version2.class)
        @wsdlName("PhysicalNicHint")
        @data
        @propertyOrder({
            "vlanId",
        })
        public static class HintElement extends DynamicDataImpl {
            // The base class for IpNetwork and NamedNetwork. It is not abstract, so a bare
            // HintElement can be built. NetworkHint's arrays are typed to the subclasses, however,
            // and cannot hold a bare HintElement.
            private static final long serialVersionUID = 1L;

            /**
             * VLAN ID for this subnet, if it is a tagged subnet.
             */
            public Integer vlanId;

            // Leaves vlanId null. getVlanId then returns null, and unboxing that into an int
            // throws NullPointerException.
            public HintElement() {
            }

            // Both subclasses' two-argument constructors reach this through super(vlanId), so the
            // VLAN is set before the subclass stores its own field.
            public HintElement(Integer vlanId) {
                this.vlanId = vlanId;
            }

            /**
             * VLAN ID for this subnet, if it is a tagged subnet.
             */
            @optional
            @versionClass(version2.class)
            public Integer getVlanId() {
                // Returns an Integer that may be null. Compare it with equals or check it for null
                // first, rather than relying on unboxing or ==.
                return vlanId;
            }

            /**
             * VLAN ID for this subnet, if it is a tagged subnet.
             */
            @optional
            @versionClass(version2.class)
            public void setVlanId(Integer vlanId) {
                this.vlanId = vlanId;
            }

            @Override
            public String toString() {
                // 40 is only a starting capacity. The subclasses call this method through
                // super.toString(), so for an IpNetwork or NamedNetwork this vlanId block appears
                // after the subclass's own field.
                StringBuilder objString = new StringBuilder(40);
                objString.append("com.vmware.vim.binding.vim.host.PhysicalNic.NetworkHint.HintElement");
                objString.append(":\n");
                objString.append("vlanId = ");
                // A null Integer is appended as "null", and a value such as 5 is appended as "5".
                objString.append(this.vlanId);
                objString.append("\ninherited from ");
                objString.append(super.toString());
                return objString.toString();
            }
        }

        /**
         * Hint about an IP subnet seen by the NIC.
         */
        @versionClass(version2.class)
        @wsdlName("PhysicalNicIpHint")
        @data
        @propertyOrder("ipSubnet")
        public static class IpNetwork extends HintElement {
            /**
             * Adds only the subnet string, and the VLAN comes from HintElement. The subnet text is
             * stored without parsing, so its format is whatever the caller supplied.
             */
            private static final long serialVersionUID = 1L;
            /**
             * An IP subnet that shows up on this NIC
             */
            public String ipSubnet;

            public IpNetwork() {
            }

            /**
             * Java requires super(vlanId) as the first statement, so the inherited VLAN is set
             * first and ipSubnet second.
             */
            public IpNetwork(Integer vlanId, String ipSubnet) {
                super(vlanId);
                this.ipSubnet = ipSubnet;
            }

            /**
             * An IP subnet that shows up on this NIC
             */
            @versionClass(version2.class)
            public String getIpSubnet() {
                // Returns the stored string unchanged, which may be null after the no-argument
                // constructor.
                return ipSubnet;
            }

            /**
             * An IP subnet that shows up on this NIC
             */
            @versionClass(version2.class)
            public void setIpSubnet(String ipSubnet) {
                this.ipSubnet = ipSubnet;
            }

            @Override
            public String toString() {
                // Example: new IpNetwork(5, "s") yields the IpNetwork header and "ipSubnet = s",
                // then an inherited section holding HintElement's header and "vlanId = 5". That
                // section itself ends with DynamicDataImpl's text, so two inherited sections
                // appear in a row.
                StringBuilder objString = new StringBuilder(40);
                objString.append("com.vmware.vim.binding.vim.host.PhysicalNic.NetworkHint.IpNetwork");
                objString.append(":\n");
                objString.append("ipSubnet = ");
                objString.append(this.ipSubnet);
                objString.append("\ninherited from ");
                objString.append(super.toString());
                return objString.toString();
            }

        }

        /**
         * Hint about a named network seen by the NIC.
         */
        @versionClass(version2.class)
        @wsdlName("PhysicalNicNameHint")
        @data
        @propertyOrder("network")
        public static class NamedNetwork extends HintElement {
            /**
             * Has the same shape as IpNetwork, with a network name in place of a subnet. The two
             * differ only in their field, their wire name and their toString header.
             */
            private static final long serialVersionUID = 1L;

            /**
             * A named network that this NIC can handle
             */
            public String network;

            public NamedNetwork() {
            }

            /**
             * As in IpNetwork, the VLAN is passed up to HintElement first, then the name is
             * stored.
             */
            public NamedNetwork(Integer vlanId, String network) {
                super(vlanId);
                this.network = network;
            }

            /**
             * A named network that this NIC can handle
             */
            @versionClass(version2.class)
            public String getNetwork() {
                return network;
            }

            /**
             * A named network that this NIC can handle
             */
            @versionClass(version2.class)
            public void setNetwork(String network) {
                this.network = network;
            }

            @Override
            public String toString() {
                // Uses the same chaining as IpNetwork: its own field first, then HintElement's
                // block, then the base class text.
                StringBuilder objString = new StringBuilder(40);
                objString.append("com.vmware.vim.binding.vim.host.PhysicalNic.NetworkHint.NamedNetwork");
                objString.append(":\n");
                objString.append("network = ");
                objString.append(this.network);
                objString.append("\ninherited from ");
                objString.append(super.toString());
                return objString.toString();
            }
        }

        // Returns the device this hint belongs to. Nothing ties it to a PhysicalNic's device
        // field, so matching the two is up to the caller.
        @versionClass(version2.class)
        public String getDevice() {
            return device;
        }

        @versionClass(version2.class)
        public void setDevice(String device) {
            this.device = device;
        }

        // Returns the stored array itself. Null means it was never set, so callers iterating it
        // should check for null as well as for zero length.
        @list
        @optional
        @versionClass(version2.class)
        public IpNetwork[] getSubnet() {
            return subnet;
        }

        @list
        @optional
        @versionClass(version2.class)
        public void setSubnet(IpNetwork[] subnet) {
            this.subnet = subnet;
        }

        // Returns NamedNetwork entries. Each entry's own getNetwork returns a String, while this
        // method on NetworkHint returns the array.
        @list
        @optional
        @versionClass(version2.class)
        public NamedNetwork[] getNetwork() {
            return network;
        }

        @list
        @optional
        @versionClass(version2.class)
        public void setNetwork(NamedNetwork[] network) {
            this.network = network;
        }

        // Returns the CdpInfo record, whose deviceCapability in turn holds the CdpDeviceCapability
        // flags. Any level of that chain may be null.
        @optional
        @versionClass(version2.class)
        public CdpInfo getConnectedSwitchPort() {
            return connectedSwitchPort;
        }

        @optional
        @versionClass(version2.class)
        public void setConnectedSwitchPort(CdpInfo connectedSwitchPort) {
            this.connectedSwitchPort = connectedSwitchPort;
        }

        // Returns the stored LldpInfo, which may be null. Its accessors carry version7, like this
        // method.
        @optional
        @versionClass(version7.class)
        public LldpInfo getLldpInfo() {
            return lldpInfo;
        }

        @optional
        @versionClass(version7.class)
        public void setLldpInfo(LldpInfo lldpInfo) {
            this.lldpInfo = lldpInfo;
        }

        @Override
        public String toString() {
            // 200 is only a starting capacity. Subnet and network are arrays appended as Objects,
            // so they print in Java's default array form (a type descriptor, "@" and a hash)
            // rather than element by element. To see the hints, read the arrays directly.
            StringBuilder objString = new StringBuilder(200);
            objString.append("com.vmware.vim.binding.vim.host.PhysicalNic.NetworkHint");
            objString.append(":\n");
            objString.append("device = ");
            objString.append(this.device);
            objString.append(",\n");
            objString.append("subnet = ");
            objString.append(this.subnet);
            objString.append(",\n");
            objString.append("network = ");
            objString.append(this.network);
            objString.append(",\n");
            objString.append("connectedSwitchPort = ");
            // ConnectedSwitchPort and lldpInfo get the class-name-and-hash treatment, so CDP and
            // LLDP details never appear in this output.
            if (this.connectedSwitchPort == null) {
                objString.append("null");
            } else {
                objString.append(this.connectedSwitchPort.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.connectedSwitchPort.hashCode()));
            }
            objString.append(",\n");
            objString.append("lldpInfo = ");
            if (this.lldpInfo == null) {
                objString.append("null");
            } else {
                objString.append(this.lldpInfo.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.lldpInfo.hashCode()));
            }
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    // Holds seven independent capability flags for the remote port. All are primitive booleans, so
    // a default instance reports every flag false, and any combination of flags can be true at
    // once.
    @versionClass(version2.class)
    @wsdlName("PhysicalNicCdpDeviceCapability")
    @data
    @propertyOrder({
        "router",
        "transparentBridge",
        "sourceRouteBridge",
        "networkSwitch",
        "host",
        "igmpEnabled",
        "repeater"
    })
    public static class CdpDeviceCapability extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;


        /**
         * The remote switch port is a Router
         */
        public boolean router;
        /**
         * The remote switch port is a Trans Bridge
         */
        public boolean transparentBridge;
        /**
         * The remote switch port is a Src Rt Bridge
         */
        public boolean sourceRouteBridge;
        /**
         * The remote switch port is a Switch
         */
        public boolean networkSwitch;
        /**
         * The remote switch port is a Host
         */
        public boolean host;
        /**
         * The remote switch port is IGMP capable
         */
        public boolean igmpEnabled;
        /**
         * The remote switch port is a repeater
         */
        public boolean repeater;

        // All seven flags start false.
        public CdpDeviceCapability() {
        }

        // Seven boolean parameters in a row. Passing them in the wrong order still compiles, so
        // follow the order of @propertyOrder, which this signature matches.
        public CdpDeviceCapability(
                boolean router,
                boolean transparentBridge,
                boolean sourceRouteBridge,
                boolean networkSwitch,
                boolean host,
                boolean igmpEnabled,
                boolean repeater) {
            this.router = router;
            this.transparentBridge = transparentBridge;
            this.sourceRouteBridge = sourceRouteBridge;
            this.networkSwitch = networkSwitch;
            this.host = host;
            this.igmpEnabled = igmpEnabled;
            this.repeater = repeater;
        }

        /**
         * The remote switch port is a Router
         */
        @versionClass(version2.class)
        public boolean isRouter() {
            // Each is/set pair in this class reads or writes exactly one public field, with no
            // effect on the other flags.
            return router;
        }

        /**
         * The remote switch port is a Router
         */
        @versionClass(version2.class)
        public void setRouter(boolean router) {
            this.router = router;
        }

        /**
         * The remote switch port is a Trans Bridge
         */
        @versionClass(version2.class)
        public boolean isTransparentBridge() {
            return transparentBridge;
        }

        /**
         * The remote switch port is a Trans Bridge
         */
        @versionClass(version2.class)
        public void setTransparentBridge(boolean transparentBridge) {
            this.transparentBridge = transparentBridge;
        }

        /**
         * The remote switch port is a Src Rt Bridge
         */
        @versionClass(version2.class)
        public boolean isSourceRouteBridge() {
            return sourceRouteBridge;
        }

        /**
         * The remote switch port is a Src Rt Bridge
         */
        @versionClass(version2.class)
        public void setSourceRouteBridge(boolean sourceRouteBridge) {
            this.sourceRouteBridge = sourceRouteBridge;
        }

        /**
         * The remote switch port is a Switch
         */
        @versionClass(version2.class)
        public boolean isNetworkSwitch() {
            return networkSwitch;
        }

        /**
         * The remote switch port is a Switch
         */
        @versionClass(version2.class)
        public void setNetworkSwitch(boolean networkSwitch) {
            this.networkSwitch = networkSwitch;
        }

        /**
         * The remote switch port is a Host
         */
        @versionClass(version2.class)
        public boolean isHost() {
            return host;
        }

        /**
         * The remote switch port is a Host
         */
        @versionClass(version2.class)
        public void setHost(boolean host) {
            this.host = host;
        }

        /**
         * The remote switch port is IGMP capable
         */
        @versionClass(version2.class)
        public boolean isIgmpEnabled() {
            return igmpEnabled;
        }

        /**
         * The remote switch port is IGMP capable
         */
        @versionClass(version2.class)
        public void setIgmpEnabled(boolean igmpEnabled) {
            this.igmpEnabled = igmpEnabled;
        }

        /**
         * The remote switch port is a repeater
         */
        @versionClass(version2.class)
        public boolean isRepeater() {
            return repeater;
        }

        /**
         * The remote switch port is a repeater
         */
        @versionClass(version2.class)
        public void setRepeater(boolean repeater) {
            this.repeater = repeater;
        }

        @Override
        public String toString() {
            // 280 is only a starting capacity. Prints the seven flags in declaration order, each
            // as true or false on its own line.
            StringBuilder objString = new StringBuilder(280);
            objString.append("com.vmware.vim.binding.vim.host.PhysicalNic.CdpDeviceCapability");
            objString.append(":\n");
            objString.append("router = ");
            objString.append(this.router);
            objString.append(",\n");
            objString.append("transparentBridge = ");
            objString.append(this.transparentBridge);
            objString.append(",\n");
            objString.append("sourceRouteBridge = ");
            objString.append(this.sourceRouteBridge);
            objString.append(",\n");
            objString.append("networkSwitch = ");
            objString.append(this.networkSwitch);
            objString.append(",\n");
            objString.append("host = ");
            objString.append(this.host);
            objString.append(",\n");
            objString.append("igmpEnabled = ");
            objString.append(this.igmpEnabled);
            objString.append(",\n");
            objString.append("repeater = ");
            objString.append(this.repeater);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * <code>PhysicalNicCdpInfo</code> describes the information from the Cisco
     * Discovery Protocol retrieved from the physical switch.
     *
     * @see com.vmware.vim.binding.vim.host.PhysicalNic.NetworkHint#getConnectedSwitchPort
     */
    @versionClass(version2.class)
    @wsdlName("PhysicalNicCdpInfo")
    @data
    @propertyOrder({
        "cdpVersion",
        "timeout",
        "ttl",
        "samples",
        "devId",
        "address",
        "portId",
        "deviceCapability",
        "softwareVersion",
        "hardwarePlatform",
        "ipPrefix",
        "ipPrefixLen",
        "vlan",
        "fullDuplex",
        "mtu",
        "systemName",
        "systemOID",
        "mgmtAddr",
        "location"
    })
    public static class CdpInfo extends DynamicDataImpl {
        // Holds one switch's CDP record as nullable fields whose accessors are all marked
        // @optional. The numeric fields are Integer rather than int, so their getters return null,
        // not 0, when a value was never set.
        private static final long serialVersionUID = 1L;


        /**
         * Cdp version
         */
        public Integer cdpVersion;
        /**
         * Cdp timeout
         */
        public Integer timeout;
        /**
         * Time to live
         */
        public Integer ttl;
        /**
         * # of samples received
         */
        public Integer samples;
        /**
         * The remote system's name
         */
        public String devId;
        /**
         * The remote address for this channel
         */
        public String address;
        /**
         * The remote port name
         */
        public String portId;
        // The only nested data object in CdpInfo. It is shared by reference, and toString
        // summarises it rather than expanding it.
        public CdpDeviceCapability deviceCapability;
        /**
         * The remote Software Version
         */
        public String softwareVersion;
        /**
         * The remote Hardware Platform
         */
        public String hardwarePlatform;
        /**
         * The remote IP Prefix
         */
        public String ipPrefix;
        /**
         * The remote IP Prefix Length
         */
        public Integer ipPrefixLen;
        /**
         * The remote VLAN
         */
        public Integer vlan;
        /**
         * <code>true</code> if the port is running in full duplex mode.
         */
        public Boolean fullDuplex;
        /**
         * The MTU. This is an optional CDP field.
         */
        public Integer mtu;
        /**
         * The system name. This is an optional CDP field.
         */
        public String systemName;
        /**
         * The system OID. This is an optional CDP field.
         */
        public String systemOID;
        /**
         * The management address. This is an optional CDP field.
         */
        public String mgmtAddr;
        /**
         * The location. This is an optional CDP field.
         */
        public String location;

        // Leaves all nineteen fields null, because every field of this class has a reference type.
        public CdpInfo() {
        }

        // Takes nineteen arguments in @propertyOrder order, many of them sharing the String or
        // Integer type. A misplaced argument of the same type compiles silently, so chained
        // setters can be easier to check.
        public CdpInfo(
                Integer cdpVersion,
                Integer timeout,
                Integer ttl,
                Integer samples,
                String devId,
                String address,
                String portId,
                CdpDeviceCapability deviceCapability,
                String softwareVersion,
                String hardwarePlatform,
                String ipPrefix,
                Integer ipPrefixLen,
                Integer vlan,
                Boolean fullDuplex,
                Integer mtu,
                String systemName,
                String systemOID,
                String mgmtAddr,
                String location) {
            this.cdpVersion = cdpVersion;
            this.timeout = timeout;
            this.ttl = ttl;
            this.samples = samples;
            this.devId = devId;
            this.address = address;
            this.portId = portId;
            this.deviceCapability = deviceCapability;
            this.softwareVersion = softwareVersion;
            this.hardwarePlatform = hardwarePlatform;
            this.ipPrefix = ipPrefix;
            this.ipPrefixLen = ipPrefixLen;
            this.vlan = vlan;
            this.fullDuplex = fullDuplex;
            this.mtu = mtu;
            this.systemName = systemName;
            this.systemOID = systemOID;
            this.mgmtAddr = mgmtAddr;
            this.location = location;
        }

        /**
         * Cdp version
         */
        @optional
        @versionClass(version2.class)
        public Integer getCdpVersion() {
            // Returns an Integer that may be null. Unboxing it into an int without a null check
            // throws NullPointerException.
            return cdpVersion;
        }

        /**
         * Cdp version
         */
        @optional
        @versionClass(version2.class)
        public void setCdpVersion(Integer cdpVersion) {
            this.cdpVersion = cdpVersion;
        }

        /**
         * Cdp timeout
         */
        @optional
        @versionClass(version2.class)
        public Integer getTimeout() {
            return timeout;
        }

        /**
         * Cdp timeout
         */
        @optional
        @versionClass(version2.class)
        public void setTimeout(Integer timeout) {
            this.timeout = timeout;
        }

        /**
         * Time to live
         */
        @optional
        @versionClass(version2.class)
        public Integer getTtl() {
            return ttl;
        }

        /**
         * Time to live
         */
        @optional
        @versionClass(version2.class)
        public void setTtl(Integer ttl) {
            this.ttl = ttl;
        }

        /**
         * # of samples received
         */
        @optional
        @versionClass(version2.class)
        public Integer getSamples() {
            return samples;
        }

        /**
         * # of samples received
         */
        @optional
        @versionClass(version2.class)
        public void setSamples(Integer samples) {
            this.samples = samples;
        }

        /**
         * The remote system's name
         */
        @optional
        @versionClass(version2.class)
        public String getDevId() {
            return devId;
        }

        /**
         * The remote system's name
         */
        @optional
        @versionClass(version2.class)
        public void setDevId(String devId) {
            this.devId = devId;
        }

        /**
         * The remote address for this channel
         */
        @optional
        @versionClass(version2.class)
        public String getAddress() {
            return address;
        }

        /**
         * The remote address for this channel
         */
        @optional
        @versionClass(version2.class)
        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * The remote port name
         */
        @optional
        @versionClass(version2.class)
        public String getPortId() {
            return portId;
        }

        /**
         * The remote port name
         */
        @optional
        @versionClass(version2.class)
        public void setPortId(String portId) {
            this.portId = portId;
        }

        @optional
        @versionClass(version2.class)
        public CdpDeviceCapability getDeviceCapability() {
            return deviceCapability;
        }

        @optional
        @versionClass(version2.class)
        public void setDeviceCapability(CdpDeviceCapability deviceCapability) {
            this.deviceCapability = deviceCapability;
        }

        /**
         * The remote Software Version
         */
        @optional
        @versionClass(version2.class)
        public String getSoftwareVersion() {
            return softwareVersion;
        }

        /**
         * The remote Software Version
         */
        @optional
        @versionClass(version2.class)
        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        /**
         * The remote Hardware Platform
         */
        @optional
        @versionClass(version2.class)
        public String getHardwarePlatform() {
            return hardwarePlatform;
        }

        /**
         * The remote Hardware Platform
         */
        @optional
        @versionClass(version2.class)
        public void setHardwarePlatform(String hardwarePlatform) {
            this.hardwarePlatform = hardwarePlatform;
        }

        /**
         * The remote IP Prefix
         */
        @optional
        @versionClass(version2.class)
        public String getIpPrefix() {
            return ipPrefix;
        }

        /**
         * The remote IP Prefix
         */
        @optional
        @versionClass(version2.class)
        public void setIpPrefix(String ipPrefix) {
            this.ipPrefix = ipPrefix;
        }

        /**
         * The remote IP Prefix Length
         */
        @optional
        @versionClass(version2.class)
        public Integer getIpPrefixLen() {
            return ipPrefixLen;
        }

        /**
         * The remote IP Prefix Length
         */
        @optional
        @versionClass(version2.class)
        public void setIpPrefixLen(Integer ipPrefixLen) {
            this.ipPrefixLen = ipPrefixLen;
        }

        /**
         * The remote VLAN
         */
        @optional
        @versionClass(version2.class)
        public Integer getVlan() {
            return vlan;
        }

        /**
         * The remote VLAN
         */
        @optional
        @versionClass(version2.class)
        public void setVlan(Integer vlan) {
            this.vlan = vlan;
        }

        /**
         * <code>true</code> if the port is running in full duplex mode.
         */
        @optional
        @versionClass(version2.class)
        @Deprecated
        public Boolean isFullDuplex() {
            // A deprecated alias that returns the same field as getFullDuplex. The result may be
            // null, so using it directly as an if condition unboxes it and throws
            // NullPointerException when the field is unset.
            return fullDuplex;
        }

        /**
         * <code>true</code> if the port is running in full duplex mode.
         */
        @optional
        @versionClass(version2.class)
        public Boolean getFullDuplex() {
            // Reads the same field as isFullDuplex above. Only setFullDuplex and direct field
            // writes change it.
            return fullDuplex;
        }

        /**
         * <code>true</code> if the port is running in full duplex mode.
         */
        @optional
        @versionClass(version2.class)
        public void setFullDuplex(Boolean fullDuplex) {
            this.fullDuplex = fullDuplex;
        }

        /**
         * The MTU. This is an optional CDP field.
         */
        @optional
        @versionClass(version2.class)
        public Integer getMtu() {
            return mtu;
        }

        /**
         * The MTU. This is an optional CDP field.
         */
        @optional
        @versionClass(version2.class)
        public void setMtu(Integer mtu) {
            this.mtu = mtu;
        }

        /**
         * The system name. This is an optional CDP field.
         */
        @optional
        @versionClass(version2.class)
        public String getSystemName() {
            return systemName;
        }

        /**
         * The system name. This is an optional CDP field.
         */
        @optional
        @versionClass(version2.class)
        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        /**
         * The system OID. This is an optional CDP field.
         */
        @optional
        @versionClass(version2.class)
        public String getSystemOID() {
            return systemOID;
        }

        /**
         * The system OID. This is an optional CDP field.
         */
        @optional
        @versionClass(version2.class)
        public void setSystemOID(String systemOID) {
            this.systemOID = systemOID;
        }

        /**
         * The management address. This is an optional CDP field.
         */
        @optional
        @versionClass(version2.class)
        public String getMgmtAddr() {
            return mgmtAddr;
        }

        /**
         * The management address. This is an optional CDP field.
         */
        @optional
        @versionClass(version2.class)
        public void setMgmtAddr(String mgmtAddr) {
            this.mgmtAddr = mgmtAddr;
        }

        /**
         * The location. This is an optional CDP field.
         */
        @optional
        @versionClass(version2.class)
        public String getLocation() {
            return location;
        }

        /**
         * The location. This is an optional CDP field.
         */
        @optional
        @versionClass(version2.class)
        public void setLocation(String location) {
            this.location = location;
        }

        @Override
        public String toString() {
            // 760 is only a starting capacity. Every field except deviceCapability is appended
            // directly, so a null Integer or String prints "null" and a set value prints itself.
            // For example, ttl set to 120 prints "ttl = 120,".
            StringBuilder objString = new StringBuilder(760);
            objString.append("com.vmware.vim.binding.vim.host.PhysicalNic.CdpInfo");
            objString.append(":\n");
            objString.append("cdpVersion = ");
            objString.append(this.cdpVersion);
            objString.append(",\n");
            objString.append("timeout = ");
            objString.append(this.timeout);
            objString.append(",\n");
            objString.append("ttl = ");
            objString.append(this.ttl);
            objString.append(",\n");
            objString.append("samples = ");
            objString.append(this.samples);
            objString.append(",\n");
            objString.append("devId = ");
            objString.append(this.devId);
            objString.append(",\n");
            objString.append("address = ");
            objString.append(this.address);
            objString.append(",\n");
            objString.append("portId = ");
            objString.append(this.portId);
            objString.append(",\n");
            objString.append("deviceCapability = ");
            // deviceCapability alone is shown as class name and hex hash. Call its own toString to
            // see the seven flags.
            if (this.deviceCapability == null) {
                objString.append("null");
            } else {
                objString.append(this.deviceCapability.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.deviceCapability.hashCode()));
            }
            objString.append(",\n");
            objString.append("softwareVersion = ");
            objString.append(this.softwareVersion);
            objString.append(",\n");
            objString.append("hardwarePlatform = ");
            objString.append(this.hardwarePlatform);
            objString.append(",\n");
            objString.append("ipPrefix = ");
            objString.append(this.ipPrefix);
            objString.append(",\n");
            objString.append("ipPrefixLen = ");
            objString.append(this.ipPrefixLen);
            objString.append(",\n");
            objString.append("vlan = ");
            objString.append(this.vlan);
            objString.append(",\n");
            objString.append("fullDuplex = ");
            objString.append(this.fullDuplex);
            objString.append(",\n");
            objString.append("mtu = ");
            objString.append(this.mtu);
            objString.append(",\n");
            objString.append("systemName = ");
            objString.append(this.systemName);
            objString.append(",\n");
            objString.append("systemOID = ");
            objString.append(this.systemOID);
            objString.append(",\n");
            objString.append("mgmtAddr = ");
            objString.append(this.mgmtAddr);
            objString.append(",\n");
            objString.append("location = ");
            objString.append(this.location);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * <p><code>LinkLayerDiscoveryProtocolInfo</code> describes the information
     * retrieved through the Link Layer Discovery Protocol from the peer switch.</p>
     *
     * @see com.vmware.vim.binding.vim.host.PhysicalNic.NetworkHint#getLldpInfo
     */
    @versionClass(version7.class)
    @wsdlName("LinkLayerDiscoveryProtocolInfo")
    @data
    @propertyOrder({
        "chassisId",
        "portId",
        "timeToLive",
        "parameter"
    })
    public static class LldpInfo extends DynamicDataImpl {
        // Holds peer data from LLDP: chassis and port IDs as strings, a primitive timeToLive, and
        // an array of KeyAnyValue extras. Only parameter has @optional accessors. TimeToLive is 0
        // in a new instance, which looks the same as an explicit 0.
        private static final long serialVersionUID = 1L;


        /**
         * Contains the chassis ID of the peer switch
         */
        public String chassisId;
        /**
         * Contains the switch port ID
         */
        public String portId;
        /**
         * Contains time to live
         */
        public int timeToLive;
        /**
         * Contains list of additional parameters
         */
        public KeyAnyValue[] parameter;

        public LldpInfo() {
        }

        // Stores the caller's parameter array itself, so later writes to its elements show through
        // this object.
        public LldpInfo(
                String chassisId,
                String portId,
                int timeToLive,
                KeyAnyValue[] parameter) {
            this.chassisId = chassisId;
            this.portId = portId;
            this.timeToLive = timeToLive;
            this.parameter = parameter;
        }

        /**
         * Contains the chassis ID of the peer switch
         */
        @versionClass(version7.class)
        public String getChassisId() {
            return chassisId;
        }

        /**
         * Contains the chassis ID of the peer switch
         */
        @versionClass(version7.class)
        public void setChassisId(String chassisId) {
            this.chassisId = chassisId;
        }

        /**
         * Contains the switch port ID
         */
        @versionClass(version7.class)
        public String getPortId() {
            return portId;
        }

        /**
         * Contains the switch port ID
         */
        @versionClass(version7.class)
        public void setPortId(String portId) {
            this.portId = portId;
        }

        /**
         * Contains time to live
         */
        @versionClass(version7.class)
        public int getTimeToLive() {
            // Returns a primitive int, so this getter cannot report that the value is missing. An
            // unset value reads as 0.
            return timeToLive;
        }

        /**
         * Contains time to live
         */
        @versionClass(version7.class)
        public void setTimeToLive(int timeToLive) {
            this.timeToLive = timeToLive;
        }

        /**
         * Contains list of additional parameters
         */
        @map
        @optional
        @versionClass(version7.class)
        public KeyAnyValue[] getParameter() {
            // Returns the stored array itself. Nothing here checks for duplicate keys or null
            // elements.
            return parameter;
        }

        /**
         * Contains list of additional parameters
         */
        @map
        @optional
        @versionClass(version7.class)
        public void setParameter(KeyAnyValue[] parameter) {
            this.parameter = parameter;
        }

        @Override
        public String toString() {
            // 160 is only a starting capacity. Parameter prints in Java's default array form, so
            // the key-value pairs themselves are not listed.
            StringBuilder objString = new StringBuilder(160);
            objString.append("com.vmware.vim.binding.vim.host.PhysicalNic.LldpInfo");
            objString.append(":\n");
            objString.append("chassisId = ");
            objString.append(this.chassisId);
            objString.append(",\n");
            objString.append("portId = ");
            objString.append(this.portId);
            objString.append(",\n");
            objString.append("timeToLive = ");
            objString.append(this.timeToLive);
            objString.append(",\n");
            objString.append("parameter = ");
            objString.append(this.parameter);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Mode of Operation of VM direct path Gen 2 supported on this 
     * physical NIC.
     */
    @versionClass(version6.class)
    @wsdlName("PhysicalNicVmDirectPathGen2SupportedMode")
    public enum VmDirectPathGen2SupportedMode {
        /**
         * The outer field vmDirectPathGen2SupportedMode is a String, not this enum. valueOf needs
         * an exact, case-sensitive match to a constant name, throws IllegalArgumentException for
         * any other text, and throws NullPointerException for null. Reordering these constants
         * changes their ordinal values and compareTo results.
         */
        upt, 
        cdpt,
        ;
    }

    /**
     * Reason for resource pool scheduler being disallowed on the physical NIC.
     */
    @versionClass(version6.class)
    @wsdlName("PhysicalNicResourcePoolSchedulerDisallowedReason")
    public enum ResourcePoolSchedulerDisallowedReason {
        /**
         * resourcePoolSchedulerDisallowedReason stores reasons as strings. name() gives the text
         * form, so userOptOut.name() returns "userOptOut", and valueOf reverses that only for an
         * exact match.
         */
        userOptOut, 
        /** When Resource Pool Scheduler is not supported by the hardware */
        hardwareUnsupported,
        ;
    }

    // May return null, because the no-argument constructor and setKey(null) both leave the field
    // null.
    @optional
    @versionClass(version2.class)
    public String getKey() {
        return key;
    }

    @optional
    @versionClass(version2.class)
    public void setKey(String key) {
        this.key = key;
    }

    // Returns the public device field. Since code can assign it directly, setDevice is not the
    // only way it changes.
    @versionClass(version2.class)
    public String getDevice() {
        return device;
    }

    @versionClass(version2.class)
    public void setDevice(String device) {
        this.device = device;
    }

    @versionClass(version2.class)
    public String getPci() {
        return pci;
    }

    @versionClass(version2.class)
    public void setPci(String pci) {
        this.pci = pci;
    }

    @optional
    @versionClass(version2.class)
    public String getDriver() {
        return driver;
    }

    @optional
    @versionClass(version2.class)
    public void setDriver(String driver) {
        this.driver = driver;
    }

    @optional
    @versionClass(version2.class)
    public LinkSpeedDuplex getLinkSpeed() {
        return linkSpeed;
    }

    @optional
    @versionClass(version2.class)
    public void setLinkSpeed(LinkSpeedDuplex linkSpeed) {
        this.linkSpeed = linkSpeed;
    }

    // Returns the array itself, not a copy. Writing an element through the result changes this
    // object.
    @list
    @optional
    @versionClass(version2.class)
    public LinkSpeedDuplex[] getValidLinkSpecification() {
        return validLinkSpecification;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setValidLinkSpecification(LinkSpeedDuplex[] validLinkSpecification) {
        this.validLinkSpecification = validLinkSpecification;
    }

    // Not marked @optional, yet the no-argument constructor leaves spec null. Callers should still
    // check it before reading spec.ip or spec.linkSpeed.
    @versionClass(version2.class)
    public Specification getSpec() {
        return spec;
    }

    @versionClass(version2.class)
    public void setSpec(Specification spec) {
        this.spec = spec;
    }

    // Always returns true or false, never null, unlike the Boolean-returning accessors further
    // down.
    @versionClass(version2.class)
    public boolean isWakeOnLanSupported() {
        return wakeOnLanSupported;
    }

    @versionClass(version2.class)
    public void setWakeOnLanSupported(boolean wakeOnLanSupported) {
        this.wakeOnLanSupported = wakeOnLanSupported;
    }

    @versionClass(version2.class)
    public String getMac() {
        return mac;
    }

    @versionClass(version2.class)
    public void setMac(String mac) {
        this.mac = mac;
    }

    // Returns the FcoeConfig reference as stored, which may be null. Changes made through it reach
    // this object.
    @optional
    @versionClass(version7.class)
    public FcoeConfig getFcoeConfiguration() {
        return fcoeConfiguration;
    }

    @optional
    @versionClass(version7.class)
    public void setFcoeConfiguration(FcoeConfig fcoeConfiguration) {
        this.fcoeConfiguration = fcoeConfiguration;
    }

    // A deprecated alias of getVmDirectPathGen2Supported below, reading the same field. Both
    // return a Boolean that may be null.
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

    @optional
    @versionClass(version6.class)
    public void setVmDirectPathGen2Supported(Boolean vmDirectPathGen2Supported) {
        this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
    }

    // Returns free text, not the nested enum. The setter accepts any string, including ones that
    // match no VmDirectPathGen2SupportedMode constant.
    @optional
    @versionClass(version6.class)
    public String getVmDirectPathGen2SupportedMode() {
        return vmDirectPathGen2SupportedMode;
    }

    @optional
    @versionClass(version6.class)
    public void setVmDirectPathGen2SupportedMode(String vmDirectPathGen2SupportedMode) {
        this.vmDirectPathGen2SupportedMode = vmDirectPathGen2SupportedMode;
    }

    // A deprecated twin of getResourcePoolSchedulerAllowed. Both read the same nullable field.
    @optional
    @versionClass(version6.class)
    @Deprecated
    public Boolean isResourcePoolSchedulerAllowed() {
        return resourcePoolSchedulerAllowed;
    }

    @optional
    @versionClass(version6.class)
    public Boolean getResourcePoolSchedulerAllowed() {
        return resourcePoolSchedulerAllowed;
    }

    @optional
    @versionClass(version6.class)
    public void setResourcePoolSchedulerAllowed(Boolean resourcePoolSchedulerAllowed) {
        this.resourcePoolSchedulerAllowed = resourcePoolSchedulerAllowed;
    }

    // The array holds plain strings, and nothing here checks them against the
    // ResourcePoolSchedulerDisallowedReason constants. The array is returned as stored, not
    // copied.
    @map
    @optional
    @versionClass(version6.class)
    public String[] getResourcePoolSchedulerDisallowedReason() {
        return resourcePoolSchedulerDisallowedReason;
    }

    @map
    @optional
    @versionClass(version6.class)
    public void setResourcePoolSchedulerDisallowedReason(String[] resourcePoolSchedulerDisallowedReason) {
        this.resourcePoolSchedulerDisallowedReason = resourcePoolSchedulerDisallowedReason;
    }

    // A deprecated alias that reads the same nullable field as getAutoNegotiateSupported.
    @optional
    @versionClass(version6.class)
    @Deprecated
    public Boolean isAutoNegotiateSupported() {
        return autoNegotiateSupported;
    }

    @optional
    @versionClass(version6.class)
    public Boolean getAutoNegotiateSupported() {
        return autoNegotiateSupported;
    }

    @optional
    @versionClass(version6.class)
    public void setAutoNegotiateSupported(Boolean autoNegotiateSupported) {
        this.autoNegotiateSupported = autoNegotiateSupported;
    }

    @Override
    public String toString() {
        // 600 is only a starting capacity. LinkSpeed, spec and fcoeConfiguration show as class
        // name and hex hash. Strings and Booleans print as their values or "null", so a fresh
        // instance prints "null" for every reference field and "wakeOnLanSupported = false".
        StringBuilder objString = new StringBuilder(600);
        objString.append("com.vmware.vim.binding.vim.host.PhysicalNic");
        objString.append(":\n");
        objString.append("key = ");
        objString.append(this.key);
        objString.append(",\n");
        objString.append("device = ");
        objString.append(this.device);
        objString.append(",\n");
        objString.append("pci = ");
        objString.append(this.pci);
        objString.append(",\n");
        objString.append("driver = ");
        objString.append(this.driver);
        objString.append(",\n");
        objString.append("linkSpeed = ");
        if (this.linkSpeed == null) {
            objString.append("null");
        } else {
            objString.append(this.linkSpeed.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.linkSpeed.hashCode()));
        }
        objString.append(",\n");
        objString.append("validLinkSpecification = ");
        // Appended as an Object, so this prints the array's type and hash rather than its
        // LinkSpeedDuplex entries. The disallowed-reason array below prints the same way.
        objString.append(this.validLinkSpecification);
        objString.append(",\n");
        objString.append("spec = ");
        if (this.spec == null) {
            objString.append("null");
        } else {
            objString.append(this.spec.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.spec.hashCode()));
        }
        objString.append(",\n");
        objString.append("wakeOnLanSupported = ");
        objString.append(this.wakeOnLanSupported);
        objString.append(",\n");
        objString.append("mac = ");
        objString.append(this.mac);
        objString.append(",\n");
        objString.append("fcoeConfiguration = ");
        if (this.fcoeConfiguration == null) {
            objString.append("null");
        } else {
            objString.append(this.fcoeConfiguration.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.fcoeConfiguration.hashCode()));
        }
        objString.append(",\n");
        objString.append("vmDirectPathGen2Supported = ");
        objString.append(this.vmDirectPathGen2Supported);
        objString.append(",\n");
        objString.append("vmDirectPathGen2SupportedMode = ");
        objString.append(this.vmDirectPathGen2SupportedMode);
        objString.append(",\n");
        objString.append("resourcePoolSchedulerAllowed = ");
        objString.append(this.resourcePoolSchedulerAllowed);
        objString.append(",\n");
        objString.append("resourcePoolSchedulerDisallowedReason = ");
        objString.append(this.resourcePoolSchedulerDisallowedReason);
        objString.append(",\n");
        objString.append("autoNegotiateSupported = ");
        objString.append(this.autoNegotiateSupported);
        // Ends with the superclass text after a label, following the same layout as the nested
        // classes' toString methods.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }



}
