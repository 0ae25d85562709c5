package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VirtualSwitch data object type represents an instance of a virtual
 * switch. Its bridge information is one of
 * <code>HostVirtualSwitchAutoBridge</code>,
 * <code>HostVirtualSwitchSimpleBridge</code> (a single NIC) or
 * <code>HostVirtualSwitchBondBridge</code> (one or more NICs).
 *
 * HostVirtualSwitch
 **/
@versionClass(version2.class)
@wsdlName("HostVirtualSwitch")
@data
@propertyOrder({"name", "key", "numPorts", "numPortsAvailable", "mtu", "portgroup", "pnic", "spec"})
public class VirtualSwitch extends DynamicDataImpl
{
    // Fixed at 1 for every class in this file. Changing it makes instances serialized earlier fail
    // to deserialize with an InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Fields are public and also have setters. Neither path validates or copies, so a value
    // assigned directly is exactly what the getter returns. The declaration order matches the
    // propertyOrder list above.
    public String name;
    public String key;
    // numPorts and numPortsAvailable are primitives, so they cannot be absent. An unset count
    // reads as 0, the same as a real 0. Nothing here keeps numPortsAvailable at or below numPorts.
    public int numPorts;
    public int numPortsAvailable;
    // Boxed so it can be null, which is how the optional MTU stays unset. Null and 0 are different
    // states, and unboxing a null value into an int throws NullPointerException.
    public Integer mtu;
    // portgroup and pnic hold keys, not objects. The link annotations on their accessors tie them
    // to PortGroup and PhysicalNic keys. Both are optional, so null is allowed.
    public String[] portgroup;
    public String[] pnic;
    // Typed as the nested Specification class below.
    public Specification spec;

    // Leaves every reference field null and both port counts at 0 until setters or direct
    // assignment fill them.
    public VirtualSwitch()
    {
    }

    // Parameters follow the propertyOrder sequence. Arrays and nested objects are stored by
    // reference, so later changes to the caller's array show through this object.
    public VirtualSwitch(
        String name,
        String key,
        int numPorts,
        int numPortsAvailable,
        Integer mtu,
        String[] portgroup,
        String[] pnic,
        Specification spec)
    {
        this.name = name;
        this.key = key;
        this.numPorts = numPorts;
        this.numPortsAvailable = numPortsAvailable;
        this.mtu = mtu;
        this.portgroup = portgroup;
        this.pnic = pnic;
        this.spec = spec;
    }

    /**
     * The <code>HostVirtualSwitch.Bridge</code> data object type is
     * the base type that holds bridge-specific information about a virtual
     * switch. This is a base type.
     *
     * HostVirtualSwitch.Bridge
     **/
    @versionClass(version2.class)
    @wsdlName("HostVirtualSwitchBridge")
    @data
    public static class Bridge extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        /**
         * The base bridge has no fields of its own, so only the class name and the inherited text
         * are printed. A capacity of 0 is only a starting size; the builder grows as text is
         * appended.
         */
        @Override
        public String toString()
        {
            StringBuilder objString = new StringBuilder(0);
            objString.append("com.vmware.vim.binding.vim.host.VirtualSwitch.Bridge");
            objString.append(":\n");
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The <code>HostVirtualSwitchAutoBridge</code> data object type
     * holds the names of the NICs that are excluded from the connection.
     *
     * HostVirtualSwitchAutoBridge
     **/
    @versionClass(version2.class)
    @wsdlName("HostVirtualSwitchAutoBridge")
    @data
    @propertyOrder("excludedNicDevice")
    public static class AutoBridge extends VirtualSwitch.Bridge
    {
        private static final long serialVersionUID = 1L;

        /**
         * Null and an empty array are both kept as given. This class never turns one into the
         * other.
         */
        public String[] excludedNicDevice;

        public AutoBridge()
        {
        }

        public AutoBridge(
            String[] excludedNicDevice)
        {
            this.excludedNicDevice = excludedNicDevice;
        }

        /**
         * The names of the NICs that are excluded from the connection.
         *
         * @return the value of property excludedNicDevice.
         **/
        @map
        @optional
        @versionClass(version2.class)
        public String[] getExcludedNicDevice()
        {
            // Returns the stored array itself, as do the other array getters in this file. Writing
            // into the returned array changes this object.
            return excludedNicDevice;
        }

        /**
         * The names of the NICs that are excluded from the connection.
         *
         * @param excludedNicDevice New value of property
         *        excludedNicDevice.
         **/
        @map
        @optional
        @versionClass(version2.class)
        public void setExcludedNicDevice(String[] excludedNicDevice)
        {
            this.excludedNicDevice = excludedNicDevice;
        }

        @Override
        public String toString()
        {
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.host.VirtualSwitch.AutoBridge");
            objString.append(":\n");
            objString.append("excludedNicDevice = ");
            // Appending a String[] prints its type and hash, for example
            // "[Ljava.lang.String;@1b6d3586", not the device names. A null array prints "null".
            objString.append(this.excludedNicDevice);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The <code>HostVirtualSwitchSimpleBridge</code> data object type
     * holds the name of the NIC.
     *
     * HostVirtualSwitchSimpleBridge
     **/
    @versionClass(version2.class)
    @wsdlName("HostVirtualSwitchSimpleBridge")
    @data
    @propertyOrder("nicDevice")
    public static class SimpleBridge extends VirtualSwitch.Bridge
    {
        private static final long serialVersionUID = 1L;

        /**
         * Holds a single device name, unlike the arrays in AutoBridge and BondBridge.
         */
        public String nicDevice;

        public SimpleBridge()
        {
        }

        public SimpleBridge(
            String nicDevice)
        {
            this.nicDevice = nicDevice;
        }

        /**
         * The name of the NIC.
         *
         * @return the value of property nicDevice.
         **/
        @versionClass(version2.class)
        public String getNicDevice()
        {
            return nicDevice;
        }

        /**
         * The name of the NIC.
         *
         * @param nicDevice New value of property nicDevice.
         **/
        @versionClass(version2.class)
        public void setNicDevice(String nicDevice)
        {
            this.nicDevice = nicDevice;
        }

        @Override
        public String toString()
        {
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.host.VirtualSwitch.SimpleBridge");
            objString.append(":\n");
            objString.append("nicDevice = ");
            objString.append(this.nicDevice);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The <code>HostVirtualSwitchBondBridge</code> data object type
     * holds the names of all NICs, the beacon monitoring configuration and
     * the link discovery protocol configuration for the bond.
     *
     * HostVirtualSwitchBondBridge
     **/
    @versionClass(version2.class)
    @wsdlName("HostVirtualSwitchBondBridge")
    @data
    @propertyOrder({"nicDevice", "beacon", "linkDiscoveryProtocolConfig"})
    public static class BondBridge extends VirtualSwitch.Bridge
    {
        private static final long serialVersionUID = 1L;

        // Unlike the excluded list in AutoBridge, this property is not marked optional on its
        // accessors.
        public String[] nicDevice;
        public BeaconConfig beacon;
        // Its accessors are tagged version5, while the other bond properties are version2.
        public LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;

        public BondBridge()
        {
        }

        public BondBridge(
            String[] nicDevice,
            BeaconConfig beacon,
            LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig)
        {
            this.nicDevice = nicDevice;
            this.beacon = beacon;
            this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
        }

        /**
         * The names of the NICs to bond in the virtual switch.
         *
         * @return the value of property nicDevice.
         **/
        @map
        @versionClass(version2.class)
        public String[] getNicDevice()
        {
            return nicDevice;
        }

        /**
         * The names of the NICs to bond in the virtual switch.
         *
         * @param nicDevice New value of property nicDevice.
         **/
        @map
        @versionClass(version2.class)
        public void setNicDevice(String[] nicDevice)
        {
            this.nicDevice = nicDevice;
        }

        /**
         * Network beacon configuration for the bond.
         *
         * @return the value of property beacon.
         **/
        @optional
        @versionClass(version2.class)
        public BeaconConfig getBeacon()
        {
            return beacon;
        }

        /**
         * Network beacon configuration for the bond.
         *
         * @param beacon New value of property beacon.
         **/
        @optional
        @versionClass(version2.class)
        public void setBeacon(BeaconConfig beacon)
        {
            this.beacon = beacon;
        }

        /**
         * Link discovery protocol configuration for the bond.
         *
         * @return the value of property linkDiscoveryProtocolConfig.
         **/
        @optional
        @versionClass(version5.class)
        public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig()
        {
            return linkDiscoveryProtocolConfig;
        }

        /**
         * Link discovery protocol configuration for the bond.
         *
         * @param linkDiscoveryProtocolConfig New value of property
         *        linkDiscoveryProtocolConfig.
         **/
        @optional
        @versionClass(version5.class)
        public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig)
        {
            this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
        }

        @Override
        public String toString()
        {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.host.VirtualSwitch.BondBridge");
            objString.append(":\n");
            objString.append("nicDevice = ");
            objString.append(this.nicDevice);
            objString.append(",\n");
            objString.append("beacon = ");
            // Nested data objects are printed as class name plus hex hashCode, not through their
            // own toString, so the output stays one level deep. For example, a hashCode of 255
            // prints as "@ff".
            if (this.beacon == null) {
                objString.append("null");
            } else {
                objString.append(this.beacon.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.beacon.hashCode()));
            }
            objString.append(",\n");
            objString.append("linkDiscoveryProtocolConfig = ");
            if (this.linkDiscoveryProtocolConfig == null) {
                objString.append("null");
            } else {
                objString.append(this.linkDiscoveryProtocolConfig.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.linkDiscoveryProtocolConfig.hashCode()));
            }
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The <code>HostVirtualSwitchBeaconConfig</code> data object type
     * specifies the configuration used to transmit Ethernet level beacons
     * on the virtual switch, namely the interval to send the beacons.
     *
     * HostVirtualSwitchBeaconConfig
     **/
    @versionClass(version2.class)
    @wsdlName("HostVirtualSwitchBeaconConfig")
    @data
    @propertyOrder("interval")
    public static class BeaconConfig extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        /**
         * Primitive, so an unset interval reads as 0. No range is checked here.
         */
        public int interval;

        public BeaconConfig()
        {
        }

        public BeaconConfig(
            int interval)
        {
            this.interval = interval;
        }

        /**
         * The interval to send the beacon.
         *
         * @return the value of property interval.
         **/
        @versionClass(version2.class)
        public int getInterval()
        {
            return interval;
        }

        /**
         * The interval to send the beacon.
         *
         * @param interval New value of property interval.
         **/
        @versionClass(version2.class)
        public void setInterval(int interval)
        {
            this.interval = interval;
        }

        @Override
        public String toString()
        {
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.host.VirtualSwitch.BeaconConfig");
            objString.append(":\n");
            objString.append("interval = ");
            objString.append(this.interval);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The <code>HostVirtualSwitchSpec</code> data object type is used to
     * hold the configuration parameters of a virtual switch: its number of
     * ports, bridge, default network policy and MTU.
     *
     * HostVirtualSwitchSpec
     **/
    @versionClass(version2.class)
    @wsdlName("HostVirtualSwitchSpec")
    @data
    @propertyOrder({"numPorts", "bridge", "policy", "mtu"})
    public static class Specification extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        public int numPorts;
        // Declared as the base Bridge, but the stored value may be any subclass. toString prints
        // its runtime class name, and that is the only place the text shows which kind of bridge
        // it is.
        public VirtualSwitch.Bridge bridge;
        public NetworkPolicy policy;
        // Optional and boxed, so null means not specified. The enclosing switch has its own
        // separate mtu field, which this setter does not touch.
        public Integer mtu;

        public Specification()
        {
        }

        public Specification(
            int numPorts,
            VirtualSwitch.Bridge bridge,
            NetworkPolicy policy,
            Integer mtu)
        {
            this.numPorts = numPorts;
            this.bridge = bridge;
            this.policy = policy;
            this.mtu = mtu;
        }

        /**
         * The number of ports on the virtual switch.
         *
         * @return the value of property numPorts.
         **/
        @versionClass(version2.class)
        public int getNumPorts()
        {
            return numPorts;
        }

        /**
         * The number of ports on the virtual switch.
         *
         * @param numPorts New value of property numPorts.
         **/
        @versionClass(version2.class)
        public void setNumPorts(int numPorts)
        {
            this.numPorts = numPorts;
        }

        /**
         * The specified bridge information for the virtual switch.
         *
         * @return the value of property bridge.
         **/
        @optional
        @versionClass(version2.class)
        public VirtualSwitch.Bridge getBridge()
        {
            return bridge;
        }

        /**
         * The specified bridge information for the virtual switch.
         *
         * @param bridge New value of property bridge.
         **/
        @optional
        @versionClass(version2.class)
        public void setBridge(VirtualSwitch.Bridge bridge)
        {
            this.bridge = bridge;
        }

        /**
         * The default network policy for ports and portgroups on the virtual
         * switch.
         *
         * @return the value of property policy.
         **/
        @optional
        @versionClass(version2.class)
        public NetworkPolicy getPolicy()
        {
            return policy;
        }

        /**
         * The default network policy for ports and portgroups on the virtual
         * switch.
         *
         * @param policy New value of property policy.
         **/
        @optional
        @versionClass(version2.class)
        public void setPolicy(NetworkPolicy policy)
        {
            this.policy = policy;
        }

        /**
         * The maximum transmission unit (MTU) configured in the virtual switch
         * in bytes.
         *
         * @return the value of property mtu.
         **/
        @optional
        @versionClass(version2.class)
        public Integer getMtu()
        {
            return mtu;
        }

        /**
         * The maximum transmission unit (MTU) configured in the virtual switch
         * in bytes.
         *
         * @param mtu New value of property mtu.
         **/
        @optional
        @versionClass(version2.class)
        public void setMtu(Integer mtu)
        {
            this.mtu = mtu;
        }

        @Override
        public String toString()
        {
            // 160 is only an initial capacity. Longer output grows the builder.
            StringBuilder objString = new StringBuilder(160);
            objString.append("com.vmware.vim.binding.vim.host.VirtualSwitch.Specification");
            objString.append(":\n");
            objString.append("numPorts = ");
            objString.append(this.numPorts);
            objString.append(",\n");
            objString.append("bridge = ");
            if (this.bridge == null) {
                objString.append("null");
            } else {
                objString.append(this.bridge.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.bridge.hashCode()));
            }
            objString.append(",\n");
            objString.append("policy = ");
            if (this.policy == null) {
                objString.append("null");
            } else {
                objString.append(this.policy.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.policy.hashCode()));
            }
            objString.append(",\n");
            objString.append("mtu = ");
            objString.append(this.mtu);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The <code>HostVirtualSwitchConfig</code> data object type holds
     * the parameters used to create or update a virtual switch: the change
     * operation, the switch name and its specification.
     *
     * HostVirtualSwitchConfig
     **/
    @versionClass(version2.class)
    @wsdlName("HostVirtualSwitchConfig")
    @data
    @propertyOrder({"changeOperation", "name", "spec"})
    public static class Config extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        // Kept as a plain string. Nothing here checks it against a set of allowed operations.
        public String changeOperation;
        // The only property of Config whose accessors are not marked optional.
        public String name;
        public Specification spec;

        public Config()
        {
        }

        public Config(
            String changeOperation,
            String name,
            Specification spec)
        {
            this.changeOperation = changeOperation;
            this.name = name;
            this.spec = spec;
        }

        /**
         * The change operation on the data object.
         *
         * @return the value of property changeOperation.
         **/
        @optional
        @versionClass(version2.class)
        public String getChangeOperation()
        {
            return changeOperation;
        }

        /**
         * The change operation on the data object.
         *
         * @param changeOperation New value of property changeOperation.
         **/
        @optional
        @versionClass(version2.class)
        public void setChangeOperation(String changeOperation)
        {
            this.changeOperation = changeOperation;
        }

        /**
         * The name of the virtual switch.
         *
         * @return the value of property name.
         **/
        @versionClass(version2.class)
        public String getName()
        {
            return name;
        }

        /**
         * The name of the virtual switch.
         *
         * @param name New value of property name.
         **/
        @versionClass(version2.class)
        public void setName(String name)
        {
            this.name = name;
        }

        /**
         * The specification of the virtual switch.
         *
         * @return the value of property spec.
         **/
        @optional
        @versionClass(version2.class)
        public Specification getSpec()
        {
            return spec;
        }

        /**
         * The specification of the virtual switch.
         *
         * @param spec New value of property spec.
         **/
        @optional
        @versionClass(version2.class)
        public void setSpec(Specification spec)
        {
            this.spec = spec;
        }

        @Override
        public String toString()
        {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.host.VirtualSwitch.Config");
            objString.append(":\n");
            objString.append("changeOperation = ");
            objString.append(this.changeOperation);
            objString.append(",\n");
            objString.append("name = ");
            objString.append(this.name);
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
     * The name of the vswitch.
     *
     * @return the value of property name.
     **/
    @versionClass(version2.class)
    public String getName()
    {
        return name;
    }

    /**
     * The name of the vswitch.
     *
     * @param name New value of property name.
     **/
    @versionClass(version2.class)
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * The switch key, a handle that can be used by callers in Vim API
     * methods.
     *
     * @return the value of property key.
     **/
    @versionClass(version2.class)
    public String getKey()
    {
        return key;
    }

    /**
     * The switch key, a handle that can be used by callers in Vim API
     * methods.
     *
     * @param key New value of property key.
     **/
    @versionClass(version2.class)
    public void setKey(String key)
    {
        this.key = key;
    }

    /**
     * The number of configurable ports on the vswitch.
     *
     * @return the value of property numPorts.
     **/
    @versionClass(version2.class)
    public int getNumPorts()
    {
        return numPorts;
    }

    /**
     * The number of configurable ports on the vswitch.
     *
     * @param numPorts New value of property numPorts.
     **/
    @versionClass(version2.class)
    public void setNumPorts(int numPorts)
    {
        this.numPorts = numPorts;
    }

    /**
     * The number of unused ports on the vswitch.
     *
     * @return the value of property numPortsAvailable.
     **/
    @versionClass(version2.class)
    public int getNumPortsAvailable()
    {
        return numPortsAvailable;
    }

    /**
     * The number of unused ports on the vswitch.
     *
     * @param numPortsAvailable New value of property numPortsAvailable.
     **/
    @versionClass(version2.class)
    public void setNumPortsAvailable(int numPortsAvailable)
    {
        this.numPortsAvailable = numPortsAvailable;
    }

    /**
     * The maximum transmission unit for all NICs configured in the virtual
     * switch.
     *
     * @return the value of property mtu.
     **/
    @optional
    @versionClass(version2.class)
    public Integer getMtu()
    {
        return mtu;
    }

    /**
     * The maximum transmission unit for all NICs configured in the virtual
     * switch.
     *
     * @param mtu New value of property mtu.
     **/
    @optional
    @versionClass(version2.class)
    public void setMtu(Integer mtu)
    {
        this.mtu = mtu;
    }

    /**
     * The keys of the portgroups bound to this vswitch.
     *
     * @return the value of property portgroup.
     **/
    @link
    @linkType("com.vmware.vim.binding.vim.host.PortGroup")
    @map
    @optional
    @versionClass(version2.class)
    public String[] getPortgroup()
    {
        return portgroup;
    }

    /**
     * The keys of the portgroups bound to this vswitch.
     *
     * @param portgroup New value of property portgroup.
     **/
    @link
    @linkType("com.vmware.vim.binding.vim.host.PortGroup")
    @map
    @optional
    @versionClass(version2.class)
    public void setPortgroup(String[] portgroup)
    {
        this.portgroup = portgroup;
    }

    /**
     * The keys of the physical uplink NICs bound to this vswitch.
     *
     * @return the value of property pnic.
     **/
    @link
    @linkType("com.vmware.vim.binding.vim.host.PhysicalNic")
    @map
    @optional
    @versionClass(version2.class)
    public String[] getPnic()
    {
        return pnic;
    }

    /**
     * The keys of the physical uplink NICs bound to this vswitch.
     *
     * @param pnic New value of property pnic.
     **/
    @link
    @linkType("com.vmware.vim.binding.vim.host.PhysicalNic")
    @map
    @optional
    @versionClass(version2.class)
    public void setPnic(String[] pnic)
    {
        this.pnic = pnic;
    }

    /**
     * The configuration for the virtual switch.
     *
     * @return the value of property spec.
     **/
    @versionClass(version2.class)
    public Specification getSpec()
    {
        // Not marked optional, unlike mtu, portgroup and pnic. The field can still be null, and
        // toString handles that case.
        return spec;
    }

    /**
     * The configuration for the virtual switch.
     *
     * @param spec New value of property spec.
     **/
    @versionClass(version2.class)
    public void setSpec(Specification spec)
    {
        this.spec = spec;
    }

    @Override
    public String toString()
    {
        // 320 is an initial capacity only. Longer output just grows the builder.
        StringBuilder objString = new StringBuilder(320);
        objString.append("com.vmware.vim.binding.vim.host.VirtualSwitch");
        objString.append(":\n");
        objString.append("name = ");
        objString.append(this.name);
        objString.append(",\n");
        objString.append("key = ");
        objString.append(this.key);
        objString.append(",\n");
        objString.append("numPorts = ");
        objString.append(this.numPorts);
        objString.append(",\n");
        objString.append("numPortsAvailable = ");
        objString.append(this.numPortsAvailable);
        objString.append(",\n");
        objString.append("mtu = ");
        objString.append(this.mtu);
        objString.append(",\n");
        objString.append("portgroup = ");
        // portgroup and pnic print as array type and hash, not as their keys. A null array prints
        // "null".
        objString.append(this.portgroup);
        objString.append(",\n");
        objString.append("pnic = ");
        objString.append(this.pnic);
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
