/*
 * Holds a host's runtime status as a plain data record. The record covers connection and power
 * state, standby and maintenance flags, boot time, health and HA-agent state, TPM digests,
 * capacity figures, and nested vSAN, network and vFlash information. Each value lives in a public
 * field that the full constructor, the setters or direct assignment can fill; every getter and
 * setter reads or writes its field with no checks. Network details nest in layers:
 * NetworkRuntimeInfo holds netstack instances and a NetworkResourceRuntimeInfo, whose per-pnic
 * PnicNetworkResourceInfo entries list PlacedVirtualNicIdentifier pairs of VM reference and vnic
 * key. Each class's toString prints its own fields and then appends the superclass's text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vsan.host.VsanRuntimeInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * A host runtime record whose property order list names the same fourteen properties as the field
 * declarations and the full constructor's parameters, and in the same sequence. Keeping the three
 * aligned lets a maintainer check a new property by position. Accessors carry their own version
 * annotation, which can differ from the class's, as cpuCapacityForVm's dev does here against the
 * class's version2.
 */
@versionClass(version2.class)
@wsdlName("HostRuntimeInfo")
@data
@propertyOrder({
    "connectionState",
    "powerState",
    "standbyMode",
    "inMaintenanceMode",
    "bootTime",
    "healthSystemRuntime",
    "dasHostState",
    "tpmPcrValues",
    "cpuCapacityForVm",
    "memoryCapacityForVm",
    "vsanRuntimeInfo",
    "networkRuntimeInfo",
    "vFlashResourceRuntimeInfo",
    "hostMaxVirtualDiskCapacity",
})
public class RuntimeInfo
    extends DynamicDataImpl
{
    // Fixed at 1 rather than derived from the fields; under Java serialization a stream recording
    // a different value is rejected, so changing it stops earlier written objects from being read
    // back.
    private static final long serialVersionUID = 1L;
    /**
     * Host configuration state.
     */
    public HostSystem.ConnectionState connectionState;
    /**
     * Basic power state.
     */
    public HostSystem.PowerState powerState;
    /**
     * String indicating the high level standby state of the host.
     */
    public String standbyMode;
    /**
     * Indicate whether or not the host is in maintenance mode.
     */
    public boolean inMaintenanceMode;
    /**
     * Host boot time.
     */
    public Calendar bootTime;
    /**
     * Tracks the overall health of the host and any sensor-data, if available.
     */
    public HealthStatusSystem.Runtime healthSystemRuntime;
    /**
     * Tracks runtime information of the HA agent.
     */
    public DasFdmHostState dasHostState;
    /**
     * Contains floating trusted platform module (TPM) digest information.
     */
    public TpmDigestInfo[] tpmPcrValues;
    /**
     * Expected capacity of the host CPU that can be used by the VM.
     */
    public Long cpuCapacityForVm;
    /**
     * Expected capacity of the host memory that can be used by the VM.
     */
    public Long memoryCapacityForVm;

    /**
     * The VSAN node state information.
     */
    public VsanRuntimeInfo vsanRuntimeInfo;

    /**
     * The host network related state information.
     */
    public NetworkRuntimeInfo networkRuntimeInfo;

    /**
     * Host vFlash resource runtime information.
     */
    public VFlashManager.VFlashResourceRunTimeInfo vFlashResourceRuntimeInfo;

    /**
     * Max virtual disk size that the host can open.
     */
    public Long hostMaxVirtualDiskCapacity;

    // Leaves every reference field null and inMaintenanceMode false, the Java defaults; nothing
    // later checks that properties whose accessors lack @optional, such as connectionState and
    // powerState, were ever set.
    public RuntimeInfo() {
    }

    // Takes one argument per property in property order and assigns each as given, with no null
    // checks or validation. Arrays and mutable objects such as the Calendar are stored by
    // reference, so later changes made through the caller's reference show up in this record.
    public RuntimeInfo(
            HostSystem.ConnectionState connectionState,
            HostSystem.PowerState powerState,
            String standbyMode,
            boolean inMaintenanceMode,
            Calendar bootTime,
            HealthStatusSystem.Runtime healthSystemRuntime,
            DasFdmHostState dasHostState,
            TpmDigestInfo[] tpmPcrValues,
            Long cpuCapacityForVm,
            Long memoryCapacityForVm,
            VsanRuntimeInfo vsanRuntimeInfo,
            NetworkRuntimeInfo networkRuntimeInfo,
            VFlashManager.VFlashResourceRunTimeInfo vFlashResourceRuntimeInfo,
            Long hostMaxVirtualDiskCapacity) {
        this.connectionState = connectionState;
        this.powerState = powerState;
        this.standbyMode = standbyMode;
        // The only primitive property, so it can never be absent: passing false and never setting
        // it look the same to any reader.
        this.inMaintenanceMode = inMaintenanceMode;
        this.bootTime = bootTime;
        this.healthSystemRuntime = healthSystemRuntime;
        this.dasHostState = dasHostState;
        // The caller's array is kept itself; replacing an element in it afterwards changes what
        // this record reports.
        this.tpmPcrValues = tpmPcrValues;
        this.cpuCapacityForVm = cpuCapacityForVm;
        this.memoryCapacityForVm = memoryCapacityForVm;
        this.vsanRuntimeInfo = vsanRuntimeInfo;
        this.networkRuntimeInfo = networkRuntimeInfo;
        this.vFlashResourceRuntimeInfo = vFlashResourceRuntimeInfo;
        this.hostMaxVirtualDiskCapacity = hostMaxVirtualDiskCapacity;
    }

    // Describes one netstack instance; NetworkRuntimeInfo keeps an array of these. Its five
    // properties keep the same alignment of fields, constructor parameters and property order as
    // the outer class.
    @versionClass(version9.class)
    @wsdlName("HostRuntimeInfoNetStackInstanceRuntimeInfo")
    @data
    @propertyOrder({
        "netStackInstanceKey",
        "state",
        "vmknicKeys",
        "maxNumberOfConnections",
        "currentIpV6Enabled",
    })
    public static class NetStackInstanceRuntimeInfo
        extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;
        /**
         * The key of the instance.
         */
        public String netStackInstanceKey;
        /**
         * The current state of the instance.
         */
        public String state;
        /**
         * Keys of the VMkernel NICs.
         */
        public String[] vmknicKeys;
        /**
         * Limit on the concurrent connections used by this netstack instance.
         */
        public Integer maxNumberOfConnections;
        /**
         * Whether IPv6 is enabled on this stack instance.
         */
        public Boolean currentIpV6Enabled;

        // All five fields are reference types, so every one starts null, including
        // currentIpV6Enabled, which is a boxed Boolean rather than a primitive.
        public NetStackInstanceRuntimeInfo() {
        }

        // Assigns each argument as given; vmknicKeys is stored by reference, so this object and
        // the caller share one array.
        public NetStackInstanceRuntimeInfo(String netStackInstanceKey, String state,
            String[] vmknicKeys, Integer maxNumberOfConnections, Boolean currentIpV6Enabled) {
            this.netStackInstanceKey = netStackInstanceKey;
            this.state = state;
            this.vmknicKeys = vmknicKeys;
            this.maxNumberOfConnections = maxNumberOfConnections;
            this.currentIpV6Enabled = currentIpV6Enabled;
        }

        // Declares four state names, while the state field is a plain String; nothing in this
        // class converts between them, so comparing needs the constant's name(), for example
        // State.active.name() gives "active".
        @versionClass(version9.class)
        @wsdlName("HostRuntimeInfoNetStackInstanceRuntimeInfoState")
        public enum State {
            inactive,
            active,
            deactivating,
            activating,
        }

        @versionClass(version9.class)
        public String getNetStackInstanceKey() {
            return netStackInstanceKey;
        }

        @versionClass(version9.class)
        public void setNetStackInstanceKey(String netStackInstanceKey) {
            this.netStackInstanceKey = netStackInstanceKey;
        }

        // Returns the stored string or null; nothing here limits it to the names declared in
        // State.
        @optional
        @versionClass(version9.class)
        public String getState() {
            return state;
        }

        @optional
        @versionClass(version9.class)
        public void setState(String state) {
            this.state = state;
        }

        // Returns the stored array itself rather than a copy, so writing into it changes this
        // object; it is null when never set.
        @map
        @optional
        @versionClass(version9.class)
        public String[] getVmknicKeys() {
            return vmknicKeys;
        }

        // Stores the given array by reference with no null or content checks.
        @map
        @optional
        @versionClass(version9.class)
        public void setVmknicKeys(String[] vmknicKeys) {
            this.vmknicKeys = vmknicKeys;
        }

        @optional
        @versionClass(version9.class)
        public Integer getMaxNumberOfConnections() {
            return maxNumberOfConnections;
        }

        @optional
        @versionClass(version9.class)
        public void setMaxNumberOfConnections(Integer maxNumberOfConnections) {
            this.maxNumberOfConnections = maxNumberOfConnections;
        }

        // Deprecated twin of getCurrentIpV6Enabled: both return the same boxed field, which may be
        // null, so unboxing it into a boolean without a null check throws NullPointerException.
        @optional
        @versionClass(version9.class)
        @Deprecated
        public Boolean isCurrentIpV6Enabled() {
            return currentIpV6Enabled;
        }

        @optional
        @versionClass(version9.class)
        public Boolean getCurrentIpV6Enabled() {
            return currentIpV6Enabled;
        }

        @optional
        @versionClass(version9.class)
        public void setCurrentIpV6Enabled(Boolean currentIpV6Enabled) {
            this.currentIpV6Enabled = currentIpV6Enabled;
        }

        // Builds a multi-line dump with one "name = value" line per field in property order, each
        // ending in ",\n" except the last. It then appends "inherited from " and the superclass's
        // text. The capacity of 200 is only a sizing hint; the builder grows when the text is
        // longer.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("com.vmware.vim.binding.vim.host.RuntimeInfo.NetStackInstanceRuntimeInfo").append(":\n");
            objString.append("netStackInstanceKey = ").append(this.netStackInstanceKey).append(",\n");
            objString.append("state = ").append(this.state).append(",\n");
            // An array goes through Object.toString, so it prints as its type code plus "@" and
            // identity hash, or "null", never the keys themselves.
            objString.append("vmknicKeys = ").append(this.vmknicKeys).append(",\n");
            objString.append("maxNumberOfConnections = ").append(this.maxNumberOfConnections).append(",\n");
            objString.append("currentIpV6Enabled = ").append(this.currentIpV6Enabled).append("\n");
            // Comes last so this class's fields read first; whatever the superclass's toString
            // returns follows unchanged.
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }

    }


    // Pairs a VM reference with a vnic key to name one virtual nic placed on an uplink;
    // PnicNetworkResourceInfo keeps an array of these.
    @versionClass(dev.class)
    @wsdlName("HostPlacedVirtualNicIdentifier")
    @data
    @propertyOrder({
        "vm",
        "vnicKey",
    })
    public static class PlacedVirtualNicIdentifier
        extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;
        /**
         * The VM that owns the virtual nic that is placed on the uplink.
         */
        public ManagedObjectReference vm;
        /**
         * Virtual Nic that is placed on the uplink.
         */
        public String vnicKey;

        public PlacedVirtualNicIdentifier() {
        }

        // Stores both values as given; neither is checked for null, and the reference's target
        // kind is not checked either.
        public PlacedVirtualNicIdentifier(ManagedObjectReference vm, String vnicKey) {
            this.vm = vm;
            this.vnicKey = vnicKey;
        }

        // The field's type is a general ManagedObjectReference; the annotation records
        // VirtualMachine as the expected kind, and neither accessor checks the reference against
        // it.
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(dev.class)
        public ManagedObjectReference getVm() {
            return vm;
        }

        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(dev.class)
        public void setVm(ManagedObjectReference vm) {
            this.vm = vm;
        }

        @versionClass(dev.class)
        public String getVnicKey() {
            return vnicKey;
        }

        @versionClass(dev.class)
        public void setVnicKey(String vnicKey) {
            this.vnicKey = vnicKey;
        }

        // Prints vm as its class name plus "@" and its hashCode in hex instead of calling the
        // reference's own toString; a hashCode of 255, for instance, shows as "@ff".
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.host.RuntimeInfo.PlacedVirtualNicIdentifier").append(":\n");
            objString.append("vm = ");
            // Needed because the else branch calls vm.getClass() and vm.hashCode(), which would
            // throw NullPointerException on a null reference; null instead prints the literal
            // "null".
            if(this.vm == null) {
                objString.append("null");
            } else {
                objString.append(this.vm.getClass().getName());
                objString.append("@" + Integer.toHexString(this.vm.hashCode()));
            }
            // The separator is appended after either branch, so the null and non-null cases
            // produce the same line layout.
            objString.append(",\n");
            objString.append("vnicKey = ").append(this.vnicKey).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }

    }


    // One entry per physical nic inside NetworkResourceRuntimeInfo: the device name, an optional
    // bandwidth figure, and the virtual nics placed on that uplink.
    @versionClass(dev.class)
    @wsdlName("HostPnicNetworkResourceInfo")
    @data
    @propertyOrder({
        "pnicDevice",
        "availableBandwidthForVMTraffic",
        "placedVirtualNics",
    })
    public static class PnicNetworkResourceInfo
        extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;
        /**
         * Physical nic device associated with the uplink.
         */
        public String pnicDevice;
        /**
         * Maximum bandwidth available for VM traffic at any time.
         */
        public Long availableBandwidthForVMTraffic;
        /**
         * List of virtual nics that are placed on this uplink.
         */
        public PlacedVirtualNicIdentifier[] placedVirtualNics;

        public PnicNetworkResourceInfo() {
        }

        // Assigns each argument as given; the placedVirtualNics array is shared with the caller,
        // not copied.
        public PnicNetworkResourceInfo(String pnicDevice, Long availableBandwidthForVMTraffic,
            PlacedVirtualNicIdentifier[] placedVirtualNics) {
            this.pnicDevice = pnicDevice;
            this.availableBandwidthForVMTraffic = availableBandwidthForVMTraffic;
            this.placedVirtualNics = placedVirtualNics;
        }

        @versionClass(dev.class)
        public String getPnicDevice() {
            return pnicDevice;
        }

        @versionClass(dev.class)
        public void setPnicDevice(String pnicDevice) {
            this.pnicDevice = pnicDevice;
        }

        // Boxed Long, so null means the value was never set and is distinct from 0; unboxing it
        // straight into a long throws on null.
        @optional
        @versionClass(dev.class)
        public Long getAvailableBandwidthForVMTraffic() {
            return availableBandwidthForVMTraffic;
        }

        @optional
        @versionClass(dev.class)
        public void setAvailableBandwidthForVMTraffic(Long availableBandwidthForVMTraffic) {
            this.availableBandwidthForVMTraffic = availableBandwidthForVMTraffic;
        }

        // Returns the stored array or null; nothing filters it, so individual entries may also be
        // null.
        @list
        @optional
        @versionClass(dev.class)
        public PlacedVirtualNicIdentifier[] getPlacedVirtualNics() {
            return placedVirtualNics;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setPlacedVirtualNics(PlacedVirtualNicIdentifier[] placedVirtualNics) {
            this.placedVirtualNics = placedVirtualNics;
        }

        @Override
        public String toString() {
            // Capacity 120 is a sizing hint only. placedVirtualNics prints as array type and
            // identity hash, so to see each placed nic a caller must walk the array and print the
            // entries.
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.host.RuntimeInfo.PnicNetworkResourceInfo").append(":\n");
            objString.append("pnicDevice = ").append(this.pnicDevice).append(",\n");
            objString.append("availableBandwidthForVMTraffic = ").append(this.availableBandwidthForVMTraffic).append(",\n");
            objString.append("placedVirtualNics = ").append(this.placedVirtualNics).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }

    }


    /**
     * Defined to contain pnic-specific NetworkResource runtime info.
     */
    @versionClass(dev.class)
    @wsdlName("HostNetworkResourceRuntime")
    @data
    @propertyOrder({
        "pnicResourceInfo",
    })
    public static class NetworkResourceRuntimeInfo
        extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;
        // One entry per physical nic; unlike most array properties in this file, its accessors
        // carry no @optional marker, though nothing here stops it from staying null.
        public PnicNetworkResourceInfo[] pnicResourceInfo;

        // Leaves pnicResourceInfo null until set.
        public NetworkResourceRuntimeInfo() {
        }

        // Stores the caller's array by reference.
        public NetworkResourceRuntimeInfo(PnicNetworkResourceInfo[] pnicResourceInfo) {
            this.pnicResourceInfo = pnicResourceInfo;
        }

        @list
        @versionClass(dev.class)
        public PnicNetworkResourceInfo[] getPnicResourceInfo() {
            return pnicResourceInfo;
        }

        @list
        @versionClass(dev.class)
        public void setPnicResourceInfo(PnicNetworkResourceInfo[] pnicResourceInfo) {
            this.pnicResourceInfo = pnicResourceInfo;
        }

        @Override
        public String toString() {
            // Capacity 40 is only a hint; pnicResourceInfo prints as array type and identity hash
            // rather than its entries.
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.host.RuntimeInfo.NetworkResourceRuntimeInfo").append(":\n");
            objString.append("pnicResourceInfo = ").append(this.pnicResourceInfo).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }

    }


    // Groups the host's network runtime data: an array of netstack instances and one nested
    // NetworkResourceRuntimeInfo. The class carries the version9 annotation while
    // networkResourceRuntime's accessors carry dev, so accessor annotations can differ from the
    // class's.
    @versionClass(version9.class)
    @wsdlName("HostRuntimeInfoNetworkRuntimeInfo")
    @data
    @propertyOrder({
        "netStackInstanceRuntimeInfo",
        "networkResourceRuntime",
    })
    public static class NetworkRuntimeInfo
        extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;
        /**
         * Runtime info of the netstack instances.
         */
        public NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfo;
        /**
         * Contains runtime info for various network resources, for instance pNics.
         */
        public NetworkResourceRuntimeInfo networkResourceRuntime;

        public NetworkRuntimeInfo() {
        }

        // Assigns both arguments as given; the netstack array is shared with the caller.
        public NetworkRuntimeInfo(
                NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfo,
                NetworkResourceRuntimeInfo networkResourceRuntime) {
            this.netStackInstanceRuntimeInfo = netStackInstanceRuntimeInfo;
            this.networkResourceRuntime = networkResourceRuntime;
        }

        @list
        @optional
        @versionClass(version9.class)
        public NetStackInstanceRuntimeInfo[] getNetStackInstanceRuntimeInfo() {
            return netStackInstanceRuntimeInfo;
        }

        @list
        @optional
        @versionClass(version9.class)
        public void setNetStackInstanceRuntimeInfo(NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfo) {
            this.netStackInstanceRuntimeInfo = netStackInstanceRuntimeInfo;
        }

        // Returns the nested object itself, so changes to it through the returned reference change
        // this record's view as well.
        @optional
        @versionClass(dev.class)
        public NetworkResourceRuntimeInfo getNetworkResourceRuntime() {
            return networkResourceRuntime;
        }

        @optional
        @versionClass(dev.class)
        public void setNetworkResourceRuntime(NetworkResourceRuntimeInfo networkResourceRuntime) {
            this.networkResourceRuntime = networkResourceRuntime;
        }

        // The netstack array prints as type and identity hash. networkResourceRuntime prints only
        // as class name and hex hashCode after a null check, so its pnic details appear only by
        // calling its own toString.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.host.RuntimeInfo.NetworkRuntimeInfo").append(":\n");
            objString.append("netStackInstanceRuntimeInfo = ").append(this.netStackInstanceRuntimeInfo).append(",\n");
            objString.append("networkResourceRuntime = ");
            if(this.networkResourceRuntime == null) {
                objString.append("null");
            } else {
                objString.append(this.networkResourceRuntime.getClass().getName());
                objString.append("@" + Integer.toHexString(this.networkResourceRuntime.hashCode()));
            }
            objString.append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }

    }


    // connectionState's accessors have no @optional marker, yet the getter can still return null
    // after the no-arg constructor.
    @versionClass(version2.class)
    public HostSystem.ConnectionState getConnectionState() {
        return connectionState;
    }

    // No validation; null is accepted and stored like any other value.
    @versionClass(version2.class)
    public void setConnectionState(HostSystem.ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    @versionClass(version2.class)
    public HostSystem.PowerState getPowerState() {
        return powerState;
    }

    @versionClass(version2.class)
    public void setPowerState(HostSystem.PowerState powerState) {
        this.powerState = powerState;
    }

    // A free-form String; nothing here restricts it to particular values, and it is null when
    // unset.
    @optional
    @versionClass(version6.class)
    public String getStandbyMode() {
        return standbyMode;
    }

    @optional
    @versionClass(version6.class)
    public void setStandbyMode(String standbyMode) {
        this.standbyMode = standbyMode;
    }

    // Never null, since the field is primitive; an unset value reads as false.
    @versionClass(version2.class)
    public boolean isInMaintenanceMode() {
        return inMaintenanceMode;
    }

    @versionClass(version2.class)
    public void setInMaintenanceMode(boolean inMaintenanceMode) {
        this.inMaintenanceMode = inMaintenanceMode;
    }

    // Returns the stored Calendar itself; Calendar is mutable, so calling set on the returned
    // object changes this record's boot time.
    @optional
    @versionClass(version2.class)
    public Calendar getBootTime() {
        return bootTime;
    }

    @optional
    @versionClass(version2.class)
    public void setBootTime(Calendar bootTime) {
        this.bootTime = bootTime;
    }

    // Returns the nested health object or null; toString shows it only by class name and hash.
    @optional
    @versionClass(version2.class)
    public HealthStatusSystem.Runtime getHealthSystemRuntime() {
        return healthSystemRuntime;
    }

    @optional
    @versionClass(version2.class)
    public void setHealthSystemRuntime(HealthStatusSystem.Runtime healthSystemRuntime) {
        this.healthSystemRuntime = healthSystemRuntime;
    }

    // Returns the HA-agent state object or null when unset.
    @optional
    @versionClass(version7.class)
    public DasFdmHostState getDasHostState() {
        return dasHostState;
    }

    @optional
    @versionClass(version7.class)
    public void setDasHostState(DasFdmHostState dasHostState) {
        this.dasHostState = dasHostState;
    }

    // Deprecated yet still live: it reads the same field that the full constructor fills and that
    // toString prints, and the returned array is the stored one.
    @list
    @optional
    @versionClass(version5.class)
    @Deprecated
    public TpmDigestInfo[] getTpmPcrValues() {
        return tpmPcrValues;
    }

    @list
    @optional
    @versionClass(version5.class)
    @Deprecated
    public void setTpmPcrValues(TpmDigestInfo[] tpmPcrValues) {
        this.tpmPcrValues = tpmPcrValues;
    }

    // Boxed Long: null means unset and differs from 0; unboxing without a check throws
    // NullPointerException.
    @optional
    @versionClass(dev.class)
    public Long getCpuCapacityForVm() {
        return cpuCapacityForVm;
    }

    @optional
    @versionClass(dev.class)
    public void setCpuCapacityForVm(Long cpuCapacityForVm) {
        this.cpuCapacityForVm = cpuCapacityForVm;
    }

    // Same null rule as cpuCapacityForVm: null is unset, distinct from 0.
    @optional
    @versionClass(dev.class)
    public Long getMemoryCapacityForVm() {
        return memoryCapacityForVm;
    }

    @optional
    @versionClass(dev.class)
    public void setMemoryCapacityForVm(Long memoryCapacityForVm) {
        this.memoryCapacityForVm = memoryCapacityForVm;
    }

    @optional
    @versionClass(version9.class)
    public VsanRuntimeInfo getVsanRuntimeInfo() {
        return vsanRuntimeInfo;
    }

    @optional
    @versionClass(version9.class)
    public void setVsanRuntimeInfo(VsanRuntimeInfo vsanRuntimeInfo) {
        this.vsanRuntimeInfo = vsanRuntimeInfo;
    }

    // Entry point to the nested network layers: NetworkRuntimeInfo, then
    // NetworkResourceRuntimeInfo, then PnicNetworkResourceInfo, then PlacedVirtualNicIdentifier;
    // any layer may be null.
    @optional
    @versionClass(version9.class)
    public NetworkRuntimeInfo getNetworkRuntimeInfo() {
        return networkRuntimeInfo;
    }

    @optional
    @versionClass(version9.class)
    public void setNetworkRuntimeInfo(NetworkRuntimeInfo networkRuntimeInfo) {
        this.networkRuntimeInfo = networkRuntimeInfo;
    }

    // Returns the stored vFlash object or null; no copy is made.
    @optional
    @versionClass(version9.class)
    public VFlashManager.VFlashResourceRunTimeInfo getVFlashResourceRuntimeInfo() {
        return vFlashResourceRuntimeInfo;
    }

    @optional
    @versionClass(version9.class)
    public void setVFlashResourceRuntimeInfo(VFlashManager.VFlashResourceRunTimeInfo vFlashResourceRuntimeInfo) {
        this.vFlashResourceRuntimeInfo = vFlashResourceRuntimeInfo;
    }

    // Boxed Long, null when unset; a caller needs a null check before arithmetic.
    @optional
    @versionClass(version9.class)
    public Long getHostMaxVirtualDiskCapacity() {
        return hostMaxVirtualDiskCapacity;
    }

    @optional
    @versionClass(version9.class)
    public void setHostMaxVirtualDiskCapacity(Long hostMaxVirtualDiskCapacity) {
        this.hostMaxVirtualDiskCapacity = hostMaxVirtualDiskCapacity;
    }

    // Prints scalar properties through their own text: bootTime shows the Calendar's full
    // toString, and inMaintenanceMode prints true or false. The five nested objects (health, HA
    // state, vSAN, network, vFlash) appear only as class name and hex hashCode, each behind a null
    // check. tpmPcrValues prints as array identity.
    @Override
    public String toString() {
        // Capacity 560 is a sizing hint; the builder grows past it, so a longer output is never
        // cut off.
        StringBuilder objString = new StringBuilder(560);
        objString.append("com.vmware.vim.binding.vim.host.RuntimeInfo").append(":\n");
        objString.append("connectionState = ").append(this.connectionState).append(",\n");
        objString.append("powerState = ").append(this.powerState).append(",\n");
        objString.append("standbyMode = ").append(this.standbyMode).append(",\n");
        objString.append("inMaintenanceMode = ").append(this.inMaintenanceMode).append(",\n");
        objString.append("bootTime = ").append(this.bootTime).append(",\n");
        objString.append("healthSystemRuntime = ");
        if(this.healthSystemRuntime == null) {
            objString.append("null");
        } else {
            objString.append(this.healthSystemRuntime.getClass().getName());
            objString.append("@" + Integer.toHexString(this.healthSystemRuntime.hashCode()));
        }
        objString.append(",\n");
        objString.append("dasHostState = ");
        if(this.dasHostState == null) {
            objString.append("null");
        } else {
            objString.append(this.dasHostState.getClass().getName());
            objString.append("@" + Integer.toHexString(this.dasHostState.hashCode()));
        }
        objString.append(",\n");
        // The deprecated property still appears in the dump, printed as array type and identity
        // hash or "null".
        objString.append("tpmPcrValues = ").append(this.tpmPcrValues).append(",\n");
        objString.append("cpuCapacityForVm = ").append(this.cpuCapacityForVm).append(",\n");
        objString.append("memoryCapacityForVm = ").append(this.memoryCapacityForVm).append(",\n");
        objString.append("vsanRuntimeInfo = ");
        if(this.vsanRuntimeInfo == null) {
            objString.append("null");
        } else {
            objString.append(this.vsanRuntimeInfo.getClass().getName());
            objString.append("@" + Integer.toHexString(this.vsanRuntimeInfo.hashCode()));
        }
        objString.append(",\n");
        objString.append("networkRuntimeInfo = ");
        if(this.networkRuntimeInfo == null) {
            objString.append("null");
        } else {
            objString.append(this.networkRuntimeInfo.getClass().getName());
            objString.append("@" + Integer.toHexString(this.networkRuntimeInfo.hashCode()));
        }
        objString.append(",\n");
        objString.append("vFlashResourceRuntimeInfo = ");
        if(this.vFlashResourceRuntimeInfo == null) {
            objString.append("null");
        } else {
            objString.append(this.vFlashResourceRuntimeInfo.getClass().getName());
            objString.append("@" + Integer.toHexString(this.vFlashResourceRuntimeInfo.hashCode()));
        }
        objString.append(",\n");
        // Ends with "\n" rather than ",\n", so the last property line carries no trailing comma
        // before the inherited section.
        objString.append("hostMaxVirtualDiskCapacity = ").append(this.hostMaxVirtualDiskCapacity).append("\n");
        // The superclass's text is appended last and unchanged, after the fourteen property lines.
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
