package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.VirtualSwitch;

/**
 * Plain data holder for one virtual switch. No constructor or setter validates or copies what it
 * is given, so callers keep the fields consistent with each other.
 */
public class VirtualSwitchImpl extends VirtualSwitch {
    /**
     * Fixed serial ID, so serialized instances still match after recompiles. It has to be changed
     * by hand if the field layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String key;
    /**
     * numPorts and numPortsAvailable are set independently, and nothing here keeps the available
     * count at or below the total. Both read 0 after the no-arg constructor.
     */
    private int numPorts;
    private int numPortsAvailable;
    /**
     * Boxed so that "not set" (null) differs from a real value. null passes through the getter
     * unchanged and prints as "null" in toString.
     */
    private Integer mtu;
    /**
     * Arrays are kept by reference in the constructor, getters and setters. Later writes to the
     * caller's array show up in this object, and the reverse. null and an empty array stay
     * distinct.
     */
    private String[] portgroup;
    private String[] pnic;
    /**
     * The spec carries its own numPorts and mtu. No code here keeps them in step with this
     * object's fields.
     */
    private VirtualSwitch.Specification spec;

    /**
     * Leaves every reference null and both counts 0 until the setters run.
     */
    public VirtualSwitchImpl() {
    }

    public VirtualSwitchImpl(
            String name,
            String key,
            int numPorts,
            int numPortsAvailable,
            Integer mtu,
            String[] portgroup,
            String[] pnic,
            VirtualSwitch.Specification spec) {
        this.name = name;
        this.key = key;
        this.numPorts = numPorts;
        this.numPortsAvailable = numPortsAvailable;
        this.mtu = mtu;
        this.portgroup = portgroup;
        this.pnic = pnic;
        this.spec = spec;
    }

    // Property accessors
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getNumPorts() {
        return this.numPorts;
    }

    public void setNumPorts(int numPorts) {
        this.numPorts = numPorts;
    }

    public int getNumPortsAvailable() {
        return this.numPortsAvailable;
    }

    public void setNumPortsAvailable(int numPortsAvailable) {
        this.numPortsAvailable = numPortsAvailable;
    }

    public Integer getMtu() {
        return this.mtu;
    }

    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    public String[] getPortgroup() {
        return this.portgroup;
    }

    public void setPortgroup(String[] portgroup) {
        this.portgroup = portgroup;
    }

    public String[] getPnic() {
        return this.pnic;
    }

    public void setPnic(String[] pnic) {
        this.pnic = pnic;
    }

    public VirtualSwitch.Specification getSpec() {
        return this.spec;
    }

    public void setSpec(VirtualSwitch.Specification spec) {
        this.spec = spec;
    }

    // java.lang.Object overrides
    @Override
    public String toString() {
        // 320 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder h = new StringBuilder(320);
        h.append(VirtualSwitchImpl.class.getName());
        h.append(":\n");
        h.append("name");
        h.append(" = ");
        // Fields print in declaration order. Each line ends in ",\n" except the last, which ends
        // in "\n" before the inherited part.
        h.append(this.name);
        h.append(",\n");
        h.append("key");
        h.append(" = ");
        h.append(this.key);
        h.append(",\n");
        h.append("numPorts");
        h.append(" = ");
        h.append(this.numPorts);
        h.append(",\n");
        h.append("numPortsAvailable");
        h.append(" = ");
        h.append(this.numPortsAvailable);
        h.append(",\n");
        h.append("mtu");
        h.append(" = ");
        h.append(this.mtu);
        h.append(",\n");
        h.append("portgroup");
        h.append(" = ");
        // Appending an array prints its identity, "[Ljava.lang.String;@" followed by a hex hash,
        // not its elements. The same holds for pnic.
        h.append(this.portgroup);
        h.append(",\n");
        h.append("pnic");
        h.append(" = ");
        h.append(this.pnic);
        h.append(",\n");
        h.append("spec");
        h.append(" = ");
        // Nested objects print as class name, "@" and their hashCode in hex, not through their own
        // toString. This keeps one line per field. For example, a hashCode of 255 prints as "ff".
        if (this.spec == null) {
            h.append("null");
        }
        else {
            h.append(this.spec.getClass().getName());
            h.append("@");
            h.append(Integer.toHexString(this.spec.hashCode()));
        }
        h.append("\n");
        h.append("inherited from ");
        // The superclass text comes last, after this object's own fields.
        h.append(super.toString());
        return h.toString();
    }

    /**
     * Pairs a switch name and spec with a changeOperation string. The string is stored as given,
     * with no check against a fixed set of values.
     */
    public static class ConfigImpl extends VirtualSwitch.Config {
        private static final long serialVersionUID = 1L;

        private String changeOperation;
        private String name;
        private VirtualSwitch.Specification spec;

        public ConfigImpl() {
        }

        public ConfigImpl(
                String changeOperation,
                String name,
                VirtualSwitch.Specification spec) {
            this.changeOperation = changeOperation;
            this.name = name;
            this.spec = spec;
        }

        // Property accessors
        public String getChangeOperation() {
            return this.changeOperation;
        }

        public void setChangeOperation(String changeOperation) {
            this.changeOperation = changeOperation;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public VirtualSwitch.Specification getSpec() {
            return this.spec;
        }

        public void setSpec(VirtualSwitch.Specification spec) {
            this.spec = spec;
        }

        // java.lang.Object overrides
        @Override
        public String toString() {
            StringBuilder h = new StringBuilder(120);
            // The header is a literal. It does not follow renames or moves, and it does not match
            // getClass().getName(), which writes nested classes with "$" rather than ".".
            h.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualSwitchImpl.ConfigImpl");
            h.append(":\n");
            h.append("changeOperation");
            h.append(" = ");
            h.append(this.changeOperation);
            h.append(",\n");
            h.append("name");
            h.append(" = ");
            h.append(this.name);
            h.append(",\n");
            h.append("spec");
            h.append(" = ");
            if (this.spec == null) {
                h.append("null");
            }
            else {
                h.append(this.spec.getClass().getName());
                h.append("@");
                h.append(Integer.toHexString(this.spec.hashCode()));
            }
            h.append("\n");
            h.append("inherited from ");
            h.append(super.toString());
            return h.toString();
        }

    }

    /**
     * Requested switch settings. numPorts is primitive and reads 0 when never set, while mtu is
     * boxed and reads null.
     */
    public static class SpecificationImpl extends VirtualSwitch.Specification {
        private static final long serialVersionUID = 1L;

        private int numPorts;
        /**
         * Typed as the Bridge interface, so a bond, simple or auto bridge, or a plain BridgeImpl,
         * can be stored here.
         */
        private VirtualSwitch.Bridge bridge;
        private NetworkPolicy policy;
        private Integer mtu;

        public SpecificationImpl() {
        }

        public SpecificationImpl(
                int numPorts,
                VirtualSwitch.Bridge bridge,
                NetworkPolicy policy,
                Integer mtu) {
            this.numPorts = numPorts;
            this.bridge = bridge;
            this.policy = policy;
            this.mtu = mtu;
        }

        // Property accessors
        public int getNumPorts() {
            return this.numPorts;
        }

        public void setNumPorts(int numPorts) {
            this.numPorts = numPorts;
        }

        public VirtualSwitch.Bridge getBridge() {
            return this.bridge;
        }

        public void setBridge(VirtualSwitch.Bridge bridge) {
            this.bridge = bridge;
        }

        public NetworkPolicy getPolicy() {
            return this.policy;
        }

        public void setPolicy(NetworkPolicy policy) {
            this.policy = policy;
        }

        public Integer getMtu() {
            return this.mtu;
        }

        public void setMtu(Integer mtu) {
            this.mtu = mtu;
        }

        // java.lang.Object overrides
        @Override
        public String toString() {
            StringBuilder h = new StringBuilder(160);
            h.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualSwitchImpl.SpecificationImpl");
            h.append(":\n");
            h.append("numPorts");
            h.append(" = ");
            h.append(this.numPorts);
            h.append(",\n");
            h.append("bridge");
            h.append(" = ");
            // Printing the class name at least shows which bridge subclass is in use. null prints
            // as "null".
            if (this.bridge == null) {
                h.append("null");
            }
            else {
                h.append(this.bridge.getClass().getName());
                h.append("@");
                h.append(Integer.toHexString(this.bridge.hashCode()));
            }
            h.append(",\n");
            h.append("policy");
            h.append(" = ");
            if (this.policy == null) {
                h.append("null");
            }
            else {
                h.append(this.policy.getClass().getName());
                h.append("@");
                h.append(Integer.toHexString(this.policy.hashCode()));
            }
            h.append(",\n");
            h.append("mtu");
            h.append(" = ");
            h.append(this.mtu);
            h.append("\n");
            h.append("inherited from ");
            h.append(super.toString());
            return h.toString();
        }

    }

    /**
     * Holds a single int interval. It is 0 after the no-arg constructor, and the setter enforces
     * no range.
     */
    public static class BeaconConfigImpl extends VirtualSwitch.BeaconConfig {
        private static final long serialVersionUID = 1L;

        private int interval;

        public BeaconConfigImpl() {
        }

        public BeaconConfigImpl(int interval) {
            this.interval = interval;
        }

        // Property accessors
        public int getInterval() {
            return this.interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        // java.lang.Object overrides
        @Override
        public String toString() {
            StringBuilder h = new StringBuilder(40);
            h.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualSwitchImpl.BeaconConfigImpl");
            h.append(":\n");
            h.append("interval");
            h.append(" = ");
            h.append(this.interval);
            h.append("\n");
            h.append("inherited from ");
            h.append(super.toString());
            return h.toString();
        }

    }

    /**
     * Extends BridgeImpl, so toString output nests: this block first, then BridgeImpl's empty
     * block, then what DynamicDataImpl prints.
     */
    public static class BondBridgeImpl extends VirtualSwitch.BondBridge {
        private static final long serialVersionUID = 1L;

        /**
         * An array of device names kept by reference. SimpleBridgeImpl holds a single name
         * instead.
         */
        private String[] nicDevice;
        private VirtualSwitch.BeaconConfig beacon;
        private LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;

        public BondBridgeImpl() {
        }

        public BondBridgeImpl(
                String[] nicDevice,
                VirtualSwitch.BeaconConfig beacon,
                LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
            this.nicDevice = nicDevice;
            this.beacon = beacon;
            this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
        }

        // Property accessors
        public String[] getNicDevice() {
            return this.nicDevice;
        }

        public void setNicDevice(String[] nicDevice) {
            this.nicDevice = nicDevice;
        }

        public VirtualSwitch.BeaconConfig getBeacon() {
            return this.beacon;
        }

        public void setBeacon(VirtualSwitch.BeaconConfig beacon) {
            this.beacon = beacon;
        }

        public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
            return this.linkDiscoveryProtocolConfig;
        }

        public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
            this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
        }

        // java.lang.Object overrides
        @Override
        public String toString() {
            StringBuilder h = new StringBuilder(120);
            h.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualSwitchImpl.BondBridgeImpl");
            h.append(":\n");
            h.append("nicDevice");
            h.append(" = ");
            // Prints the array's identity, not the device names.
            h.append(this.nicDevice);
            h.append(",\n");
            h.append("beacon");
            h.append(" = ");
            if (this.beacon == null) {
                h.append("null");
            }
            else {
                h.append(this.beacon.getClass().getName());
                h.append("@");
                h.append(Integer.toHexString(this.beacon.hashCode()));
            }
            h.append(",\n");
            h.append("linkDiscoveryProtocolConfig");
            h.append(" = ");
            if (this.linkDiscoveryProtocolConfig == null) {
                h.append("null");
            }
            else {
                h.append(this.linkDiscoveryProtocolConfig.getClass().getName());
                h.append("@");
                h.append(Integer.toHexString(this.linkDiscoveryProtocolConfig.hashCode()));
            }
            h.append("\n");
            h.append("inherited from ");
            h.append(super.toString());
            return h.toString();
        }

    }

    public static class SimpleBridgeImpl extends VirtualSwitch.SimpleBridge {
        private static final long serialVersionUID = 1L;

        /**
         * A single device name, unlike the array fields in the bond and auto bridges.
         */
        private String nicDevice;

        public SimpleBridgeImpl() {
        }

        public SimpleBridgeImpl(String nicDevice) {
            this.nicDevice = nicDevice;
        }

        // Property accessors
        public String getNicDevice() {
            return this.nicDevice;
        }

        public void setNicDevice(String nicDevice) {
            this.nicDevice = nicDevice;
        }

        // java.lang.Object overrides
        @Override
        public String toString() {
            StringBuilder h = new StringBuilder(40);
            h.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualSwitchImpl.SimpleBridgeImpl");
            h.append(":\n");
            h.append("nicDevice");
            h.append(" = ");
            h.append(this.nicDevice);
            h.append("\n");
            h.append("inherited from ");
            h.append(super.toString());
            return h.toString();
        }

    }

    public static class AutoBridgeImpl extends VirtualSwitch.AutoBridge {
        private static final long serialVersionUID = 1L;

        /**
         * Kept by reference like the other arrays. null and an empty array are stored as different
         * values.
         */
        private String[] excludedNicDevice;

        public AutoBridgeImpl() {
        }

        public AutoBridgeImpl(String[] excludedNicDevice) {
            this.excludedNicDevice = excludedNicDevice;
        }

        // Property accessors
        public String[] getExcludedNicDevice() {
            return this.excludedNicDevice;
        }

        public void setExcludedNicDevice(String[] excludedNicDevice) {
            this.excludedNicDevice = excludedNicDevice;
        }

        // java.lang.Object overrides
        @Override
        public String toString() {
            StringBuilder h = new StringBuilder(40);
            h.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualSwitchImpl.AutoBridgeImpl");
            h.append(":\n");
            h.append("excludedNicDevice");
            h.append(" = ");
            h.append(this.excludedNicDevice);
            h.append("\n");
            h.append("inherited from ");
            h.append(super.toString());
            return h.toString();
        }

    }

    /**
     * Has no fields. It is the common base of the bond, simple and auto bridges, and can also be
     * created on its own.
     */
    public static class BridgeImpl extends VirtualSwitch.Bridge {
        private static final long serialVersionUID = 1L;

        public BridgeImpl() {
        }

        // java.lang.Object overrides
        @Override
        public String toString() {
            // Capacity 0 is only the initial size; append grows the builder as needed.
            StringBuilder h = new StringBuilder(0);
            h.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualSwitchImpl.BridgeImpl");
            h.append(":\n");
            // The blank line stands in for field lines, so every block keeps the same header,
            // fields, "inherited from" shape.
            h.append("\n");
            h.append("inherited from ");
            h.append(super.toString());
            return h.toString();
        }

    }

}
