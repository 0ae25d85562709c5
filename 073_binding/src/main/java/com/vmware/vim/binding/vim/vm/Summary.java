package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.silent;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The VirtualMachine managed object type provides a summary of the configuration
 * of a virtual machine. This information includes commonly used fields compiled
 * from the various detailed configuration objects referenced from the virtual
 * machine. The full set of virtual machine configuration information may be
 * obtained from the config property of the virtual machine.
 *
 * @see GuestSummary
 * @see QuickStats
 * @see ConfigSummary
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineSummary")
@data
@propertyOrder({ "vm", "runtime", "guest", "config", "storage", "quickStats",
        "overallStatus", "customValue" })
public interface Summary extends DynamicData {
    /** Reference to the virtual machine managed object. */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version2.class)
    ManagedObjectReference getVm();

    // The setter carries the same annotations as the getter, including the VirtualMachine managed
    // object type. Both accessors describe one property, so change their annotations together.
    // Being optional, the reference may be left null.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version2.class)
    void setVm(ManagedObjectReference vm);

    /**
     * Details of how the virtual machine is configured and the runtime
     * environment on which it is operating.
     */
    @versionClass(version2.class)
    RuntimeInfo getRuntime();

    // Runtime has no optional marker, unlike vm and guest, so a summary is expected to always hold
    // a runtime value. Do not pass null here.
    @versionClass(version2.class)
    void setRuntime(RuntimeInfo runtime);

    /**
     * Details of the software installed in the virtual machine's guest operating
     * system.
     */
    @optional
    @versionClass(version2.class)
    GuestSummary getGuest();

    // Optional, so readers of getGuest must expect null when no guest summary is present.
    @optional
    @versionClass(version2.class)
    void setGuest(GuestSummary guest);

    /** Basic information about the configuration of the virtual machine. */
    @versionClass(version2.class)
    ConfigSummary getConfig();

    // Config is required, like runtime. Its ConfigSummary in turn requires name, template and
    // vmPathName.
    @versionClass(version2.class)
    void setConfig(ConfigSummary config);

    /** Storage usage summary of the virtual machine. */
    @optional
    @versionClass(version5.class)
    StorageSummary getStorage();

    // Storage exists only from version5 on, so version2 peers never see it. Its type doc limits it
    // to templates and to lost or orphaned machines, so null is the usual case.
    @optional
    @versionClass(version5.class)
    void setStorage(StorageSummary storage);

    /**
     * Basic performance statistics of the virtual machine.
     *
     * Note: Do not read these properties. They fields are used only to store a
     * cached copy of performance information. If an application needs to read
     * performance information, use the ways to retrieve performance counters covered
     * in the Performance Counters information section.
     */
    @versionClass(version2.class)
    @silent
    QuickStats getQuickStats();

    // Both accessors are silent. The stats are a cached copy, so values stored here are not a
    // source for reading performance data.
    @versionClass(version2.class)
    @silent
    void setQuickStats(QuickStats quickStats);

    /** A status that combines the status values for all local entities. */
    @versionClass(version2.class)
    ManagedEntity.Status getOverallStatus();

    // Overall status is required, not optional. Keep it set to a ManagedEntity.Status value rather
    // than null.
    @versionClass(version2.class)
    void setOverallStatus(ManagedEntity.Status overallStatus);

    // Custom values come as an array marked as a map. Because the property is optional, the array
    // may be null, so check for null before iterating.
    @map
    @optional
    @versionClass(version2.class)
    CustomFieldsManager.Value[] getCustomValue();

    // Keep the map and optional markers identical to the getter so the property reads and writes
    // the same way.
    @map
    @optional
    @versionClass(version2.class)
    void setCustomValue(CustomFieldsManager.Value[] customValue);

    /**
     * The StorageSummary data object type contains information for aggregating
     * virtual machine storage usage (disk, snapshot, swap files, and all other
     * files).
     *
     * The virtual machine storage summary is available only for virtual machine
     * template objects, and for virtual machine objects with a connection state
     * property of STATE_LOST or STATE_ORPHANED.
     *
     * @see StorageSummary#getCommitted()
     * @see StorageSummary#getUncommitted()
     * @see StorageSummary#getUnshared()
     * @see StorageSummary#getTimestamp()
     */
    @versionClass(version5.class)
    @wsdlName("VirtualMachineStorageSummary")
    @data
    @propertyOrder({ "committed", "uncommitted", "unshared", "timestamp" })
    interface StorageSummary extends DynamicData {
        /**
         * The amount of storage used in bytes on any datastore backing the virtual
         * machine, is applicable only when connectionState is STATE_LOST or
         * STATE_ORPHANED. This property reports the amount of storage space being used
         * if this virtual machine was to be registered in vCenter Server again.
         */
        @versionClass(version5.class)
        long getCommitted();

        // This is a primitive long, so there is no unset state and an absent value reads as 0
        // bytes. For scale, 1 GiB shows here as 1073741824.
        @versionClass(version5.class)
        void setCommitted(long committed);

        /**
         * The amount of additional storage in bytes potentially used by this virtual
         * machine on any datastore backing it. For example, snapshots
         * continuously consume more storage if the VM is running. The uncommitted
         * field is applicable only when the connectionState is STATE_LOST or
         * STATE_ORPHANED. This property reports the amount of additional storage space
         * used by virtual machines on any datastore if it was to be registered in the
         * vCenter Server system again.
         */
        @versionClass(version5.class)
        long getUncommitted();

        // Also in bytes and also primitive. It counts storage that may still be consumed on top of
        // committed, for example by growing snapshots.
        @versionClass(version5.class)
        void setUncommitted(long uncommitted);

        /**
         * The amount of storage in bytes, counted once, for virtual disk backings with
         * delta disks.
         * This property reports the amount of storage space used by the virtual
         * machine if it was to be registered in the vCenter Server system
         * again. This value for virtual disk backings is used against the total value
         * in getCommitted to compute the total amount of storage that the virtual
         * machine is using if it was to be registered in the vCenter Server
         * system again.
         */
        @versionClass(version5.class)
        long getUnshared();

        // Bytes counted once for delta-disk backings. It is read against committed, and both are
        // in bytes, so they compare without conversion.
        @versionClass(version5.class)
        void setUnshared(long unshared);

        /** This is the time at which this summary property was computed. */
        @versionClass(version5.class)
        Calendar getTimestamp();

        // Required. It records when the three byte counts were computed, so check it before
        // treating them as current.
        @versionClass(version5.class)
        void setTimestamp(Calendar timestamp);
    }

    /**
     * This data object type describes the runtime information of a managed
     * virtual machine's guest operating system as reported through the VMware
     * Tools.
     *
     * @see GuestSummary#getGuestId()
     * @see GuestSummary#getGuestFullName()
     * @see GuestSummary#getToolsStatus()
     * @see GuestSummary#getToolsVersionStatus()
     * @see GuestSummary#getToolsRunningStatus()
     * @see GuestSummary#getHostName()
     * @see GuestSummary#getIpAddress()
     * @see GuestSummary#getIpList()
     */
    @versionClass(version2.class)
    @wsdlName("VirtualMachineGuestSummary")
    @data
    @propertyOrder({ "guestId", "guestFullName", "toolsStatus",
            "toolsVersionStatus", "toolsVersionStatus2", "toolsRunningStatus",
            "hostName", "ipAddress", "ipList" })
    interface GuestSummary extends DynamicData {
        /**
         * The operating system configured on the virtual machine. See
         * GuestId_enum in the vSphere API Reference for possible values when
         * configuring the guest operating system. The guest operating system identifier
         * indicated here is the same as what you configured using guestId before powering
         * on the virtual machine.
         *
         * Note: Use the guest.id property instead of this property to determine
         * the stored value of the same information.
         */
        @optional
        @versionClass(version2.class)
        String getGuestId();

        // The doc points readers to guest.id for the stored value, so this copy only mirrors it.
        @optional
        @versionClass(version2.class)
        void setGuestId(String guestId);

        /**
         * The full name of the operating system configured on the virtual machine.
         *
         * Note: Use the guest.guestFullName property instead of this
         * property to determine the stored value of the same information.
         *
         * @see GuestInfo#getGuestFullName()
         */
        @optional
        @versionClass(version2.class)
        @localizable
        String getGuestFullName();

        // Localizable, like ConfigSummary's guestFullName, so do not match on this text. Use
        // guestId for comparisons.
        @optional
        @versionClass(version2.class)
        @localizable
        void setGuestFullName(String guestFullName);

        /**
         * @deprecated
         * The VMware Tools status. Provided for backwards compatibility with
         * VirtualMachineToolsStatus. Note that, to track the
         * status of VMware Tools, you must use
         * toolsVersionStatus.
         *
         * @see Summary.GuestSummary#getToolsVersionStatus()
         */
        @Deprecated
        @optional
        @versionClass(version2.class)
        GuestInfo.ToolsStatus getToolsStatus();

        // Deprecated together with its getter. New readers use toolsVersionStatus2.
        @Deprecated
        @optional
        @versionClass(version2.class)
        void setToolsStatus(GuestInfo.ToolsStatus toolsStatus);

        /**
         * @deprecated
         * Use toolsVersionStatus2 instead.
         * VMware Tools versions and status. This started as information reported by the
         * VMware Tools installer for the guest operating system. This field also gets
         * set to guestToolsNeedUpgrade when a new version of VMware Tools is available.
         * This is applicable to guest operating systems of type Linux or Windows.
         *
         * @see com.vmware.vim.binding.vim.vm.GuestInfo.ToolsVersionStatus
         * @see com.vmware.vim.binding.vim.vm.GuestInfo.ToolsVersionStatus2
         */
        @Deprecated
        @optional
        @versionClass(version5.class)
        String getToolsVersionStatus();

        // A plain String, although its doc points to the ToolsVersionStatus enum. Deprecated in
        // favor of toolsVersionStatus2.
        @Deprecated
        @optional
        @versionClass(version5.class)
        void setToolsVersionStatus(String toolsVersionStatus);

        /**
         * VMware Tools versions and status. This started as information reported by the
         * VMware Tools installer for the guest operating system. This field also gets
         * set to guestToolsNeedUpgrade when a new version of VMware Tools is available.
         * This is applicable to guest operating systems of type Linux or Windows.
         *
         * @see com.vmware.vim.binding.vim.vm.GuestInfo.ToolsVersionStatus2
         */
        @optional
        @versionClass(version7.class)
        String getToolsVersionStatus2();

        // Added in version7, later than toolsVersionStatus. Peers on older versions do not carry
        // it, so readers need a fallback when it is null.
        @optional
        @versionClass(version7.class)
        void setToolsVersionStatus2(String toolsVersionStatus2);

        /**
         * Running status for VMware Tools. This field is set when VMware Tools starts
         * running in the guest operating system. This is applicable to guest operating
         * systems of type Linux or Windows.
         *
         * Note: Use the guest.toolsRunningStatus property instead of this
         * property to determine the stored value of the same information. Through the
         * guest.toolsRunningStatus property, the value from this field is set
         * and returned to you as a string.
         *
         * @see GuestInfo#getToolsRunningStatus()
         */
        @optional
        @versionClass(version5.class)
        String getToolsRunningStatus();

        // A String, although its doc links the GuestInfo property. It is only set once Tools are
        // running in the guest.
        @optional
        @versionClass(version5.class)
        void setToolsRunningStatus(String toolsRunningStatus);

        /**
         * The name of the guest operating system's host.
         *
         * Note: Use the guest.hostName property instead of this property
         * to determine the stored value of the same information.
         *
         * @see GuestInfo#getHostName()
         */
        @optional
        @versionClass(version2.class)
        String getHostName();

        // Optional. The doc names guest.hostName as the stored value.
        @optional
        @versionClass(version2.class)
        void setHostName(String hostName);

        /**
         * The primary IP address assigned to the guest.
         *
         * Note: Use the guest.ipAddress property instead of this property to
         * determine the stored value of the same information. Note that this information does not contain IPv6 addresses. To get IPv6 information from the virtual machine, you should use the GuestNicInfo data object.
         *
         * @see GuestInfo#getIpAddress()
         */
        @optional
        @versionClass(version2.class)
        String getIpAddress();

        // Per its doc this holds no IPv6 address. For IPv6 use ipList or GuestNicInfo.
        @optional
        @versionClass(version2.class)
        void setIpAddress(String ipAddress);

        /**
         * The IPv4 and IPv6 addresses of the guest operating system.
         *
         * Note: A virtual machine must be powered on and have VMware Tools running
         * in the virtual machine in order to list addresses. Use the
         * guest.ipAddress and guest.net properties instead of this
         * property to determine the stored value of the same information.
         *
         * @see GuestInfo#getIpAddress()
         * @see GuestInfo#getNet()
         */
        @map
        @optional
        @versionClass(logan.class)
        String[] getIpList();

        // Tagged with the logan version, unlike the rest of this type, and marked as a map. The
        // list is empty or null unless the machine is powered on and Tools are running.
        @map
        @optional
        @versionClass(logan.class)
        void setIpList(String[] ipList);
    }

    /**
     * The VirtualMachineQuickStats data object type reports performance statistics
     * of the virtual machine, such as CPU and memory use.
     *
     * Note: These properties are intended to store a cached copy of performance
     * information. They are not meant to be used to read performance information. If
     * an application needs to read performance information, see the performance
     * counters information topic for the available ways to retrieve that
     * information.
     *
     * @see Summary.QuickStats#getOverallCpuUsage()
     * @see Summary.QuickStats#getOverallCpuDemand()
     * @see Summary.QuickStats#getGuestMemoryUsage()
     * @see Summary.QuickStats#getHostMemoryUsage()
     * @see Summary.QuickStats#getGuestHeartbeatStatus()
     * @see Summary.QuickStats#getDistributedCpuEntitlement()
     * @see Summary.QuickStats#getDistributedMemoryEntitlement()
     * @see Summary.QuickStats#getStaticCpuEntitlement()
     * @see Summary.QuickStats#getStaticMemoryEntitlement()
     * @see Summary.QuickStats#getPrivateMemory()
     * @see Summary.QuickStats#getSharedMemory()
     * @see Summary.QuickStats#getSwappedMemory()
     * @see Summary.QuickStats#getBalloonedMemory()
     * @see Summary.QuickStats#getConsumedOverheadMemory()
     * @see Summary.QuickStats#getFtLogBandwidth()
     * @see Summary.QuickStats#getFtSecondaryLatency()
     * @see Summary.QuickStats#getFtLatencyStatus()
     * @see Summary.QuickStats#getCompressedMemory()
     * @see Summary.QuickStats#getUptimeSeconds()
     * @see Summary.QuickStats#getSsdSwappedMemory()
     */
    @versionClass(version2.class)
    @wsdlName("VirtualMachineQuickStats")
    @data
    @propertyOrder({ "overallCpuUsage", "overallCpuDemand", "guestMemoryUsage",
            "hostMemoryUsage", "guestHeartbeatStatus",
            "distributedCpuEntitlement", "distributedMemoryEntitlement",
            "staticCpuEntitlement", "staticMemoryEntitlement",
            "privateMemory", "sharedMemory", "swappedMemory",
            "balloonedMemory", "consumedOverheadMemory", "ftLogBandwidth",
            "ftSecondaryLatency", "ftLatencyStatus", "compressedMemory",
            "uptimeSeconds", "ssdSwappedMemory" })
    interface QuickStats extends DynamicData {
        /**
         * Basic CPU performance statistics, in MHz.
         *
         * Note: Use the sample performance counter chart information to get the
         * available CPU performance statistics.
         *
         * @see HostSystem#getSummary()
         * @see HostSummary#getQuickStats()
         * @see HostListSummaryQuickStats#getOverallCpuUsage()
         */
        @optional
        @versionClass(version2.class)
        Integer getOverallCpuUsage();

        // In MHz. It is a boxed Integer, so null means not reported rather than 0 MHz.
        @optional
        @versionClass(version2.class)
        void setOverallCpuUsage(Integer overallCpuUsage);

        /** Basic CPU performance statistics, in MHz. */
        @optional
        @versionClass(version5.class)
        Integer getOverallCpuDemand();

        // Also in MHz, and kept separate from usage. It arrived in version5, so it is null from
        // older peers.
        @optional
        @versionClass(version5.class)
        void setOverallCpuDemand(Integer overallCpuDemand);

        /**
         * Basic memory performance statistics, in MB.
         *
         * Note: Use the sample performance counter chart information to get the
         * available memory performance statistics.
         */
        @optional
        @versionClass(version2.class)
        Integer getGuestMemoryUsage();

        // Guest memory in MB. Null means not reported.
        @optional
        @versionClass(version2.class)
        void setGuestMemoryUsage(Integer guestMemoryUsage);

        /**
         * The host memory used by the virtual machine, in MB. For virtual machines, this
         * value is the guest's physical memory plus virtualization overhead.
         *
         * Note: Use the sample performance counter chart information to get the
         * available memory performance statistics.
         */
        @optional
        @versionClass(version2.class)
        Integer getHostMemoryUsage();

        // MB of guest physical memory plus virtualization overhead, so it can exceed the
        // configured size. For example, a 4096 MB machine with 100 MB of overhead reports 4196.
        @optional
        @versionClass(version2.class)
        void setHostMemoryUsage(Integer hostMemoryUsage);

        /**
         * A status calculation, based on the configuration of the virtual machine, that
         * indicates a guest operating system's heartbeat.
         *
         * Note: The status reported does not indicate the health of the virtual machine.
         * Rather, the status indicates the likelihood of a guest operating system
         * proactively responding to a heartbeat request initiated by the VMware Tools. For
         * this status calculation to be accurate, the virtual machine must have VMware
         * Tools installed, as well as have guest operating system and CPU usage data.
         */
        @versionClass(version2.class)
        ManagedEntity.Status getGuestHeartbeatStatus();

        // Not optional, so every QuickStats carries a heartbeat status. It reflects how likely the
        // guest is to answer a Tools heartbeat, not the machine's health.
        @versionClass(version2.class)
        void setGuestHeartbeatStatus(
                ManagedEntity.Status guestHeartbeatStatus);

        /**
         * CPU resources devoted by the ESX scheduler to the virtual machine.
         *
         * Note: You get information about this measurement when connecting
         * directly to an ESX Server system only.
         */
        @optional
        @versionClass(version2.class)
        Integer getDistributedCpuEntitlement();

        // Filled only when connected directly to an ESX Server system. Over other connections
        // expect null.
        @optional
        @versionClass(version2.class)
        void setDistributedCpuEntitlement(Integer distributedCpuEntitlement);

        /**
         * Memory resources devoted by the ESX scheduler to the virtual machine.
         *
         * Note: You get information about this measurement when connecting
         * directly to an ESX Server system only.
         */
        @optional
        @versionClass(version2.class)
        Integer getDistributedMemoryEntitlement();

        // Same rule as the CPU entitlement: expect it only on a direct ESX Server connection.
        @optional
        @versionClass(version2.class)
        void setDistributedMemoryEntitlement(
                Integer distributedMemoryEntitlement);

        /**
         * The basic CPU performance statistics that takes into account the virtual
         * machine's CPU reservation settings. For example, if the virtual machine is
         * configured to have a certain CPU reservation, then this property reports what
         * the CPU entitlement for the virtual machine would be if it were powered on.
         *
         * Note: You get information about this measurement when connecting
         * directly to an ESX Server system only.
         *
         * @see VirtualMachineConfigInfo#getCpuAllocation()
         */
        @optional
        @versionClass(version5.class)
        Integer getStaticCpuEntitlement();

        // Reports what the CPU entitlement would be if the machine were powered on, so it can hold
        // a value while the machine is off.
        @optional
        @versionClass(version5.class)
        void setStaticCpuEntitlement(Integer staticCpuEntitlement);

        /**
         * The basic memory performance statistics that takes into account the virtual
         * machine's memory reservation settings. For example, if the virtual machine is
         * configured to have a certain memory reservation, then this property reports
         * what the memory entitlement for the virtual machine would be if it were powered
         * on.
         *
         * Note: You get information about this measurement when connecting
         * directly to an ESX Server system only.
         *
         * @see VirtualMachineConfigInfo#getMemoryAllocation()
         */
        @optional
        @versionClass(version5.class)
        Integer getStaticMemoryEntitlement();

        // Memory counterpart of staticCpuEntitlement, with the same direct-connection rule.
        @optional
        @versionClass(version5.class)
        void setStaticMemoryEntitlement(Integer staticMemoryEntitlement);

        /**
         * The portion of memory, in MB, that is granted to this virtual machine from
         * non-shared host memory (physical RAM).
         *
         * Note: You get information about this measurement when connecting
         * directly to an ESX Server system only.
         */
        @optional
        @versionClass(version5.class)
        Integer getPrivateMemory();

        // In MB from non-shared host memory. Private, shared and swapped are all MB portions of
        // granted memory, so they add up without conversion.
        @optional
        @versionClass(version5.class)
        void setPrivateMemory(Integer privateMemory);

        /**
         * The portion of memory, in MB, that is granted to this virtual machine from host
         * memory that is shared between virtual machines.
         *
         * Note: You get information about this measurement when connecting
         * directly to an ESX Server system only.
         */
        @optional
        @versionClass(version5.class)
        Integer getSharedMemory();

        // In MB from host memory shared between virtual machines.
        @optional
        @versionClass(version5.class)
        void setSharedMemory(Integer sharedMemory);

        /**
         * The portion of memory, in MB, that is granted to this virtual machine from the
         * host's swap space.
         *
         * Note: You get information about this measurement when connecting
         * directly to an ESX Server system only.
         */
        @optional
        @versionClass(version5.class)
        Integer getSwappedMemory();

        // In MB granted from the host's swap space.
        @optional
        @versionClass(version5.class)
        void setSwappedMemory(Integer swappedMemory);

        /**
         * The portion of memory, in MB, that the host reclaimed from this virtual machine
         * using the vmmemctl memory control driver.
         *
         * Note: You get information about this measurement when connecting
         * directly to an ESX Server system only.
         */
        @optional
        @versionClass(version5.class)
        Integer getBalloonedMemory();

        // In MB that the host reclaimed through the vmmemctl driver, not memory granted to the
        // machine.
        @optional
        @versionClass(version5.class)
        void setBalloonedMemory(Integer balloonedMemory);

        /**
         * The host memory, in MB, consumed by virtualization overhead.
         *
         * Note: You get information about this measurement when connecting
         * directly to an ESX Server system only.
         *
         * @see ResourceAllocationInfo
         */
        @optional
        @versionClass(version5.class)
        Integer getConsumedOverheadMemory();

        // Overhead in MB. hostMemoryUsage already includes virtualization overhead, so do not add
        // the two.
        @optional
        @versionClass(version5.class)
        void setConsumedOverheadMemory(Integer consumedOverheadMemory);

        /**
         * The bandwidth, in KB/second, consumed by the FT logging network of this virtual
         * machine.
         *
         * Note: You get information about this measurement when connecting
         * directly to an ESX Server system only.
         */
        @optional
        @versionClass(version5.class)
        Integer getFtLogBandwidth();

        // In KB per second, unlike the MB memory fields. For example, 2048 means 2 MB per second.
        @optional
        @versionClass(version5.class)
        void setFtLogBandwidth(Integer ftLogBandwidth);

        // No unit is stated. This field was added in version5 with the other FT fields.
        @optional
        @versionClass(version5.class)
        Integer getFtSecondaryLatency();

        // Optional; null leaves the latency unreported.
        @optional
        @versionClass(version5.class)
        void setFtSecondaryLatency(Integer ftSecondaryLatency);

        // Same status type as guestHeartbeatStatus, but optional here, so null is allowed.
        @optional
        @versionClass(version5.class)
        ManagedEntity.Status getFtLatencyStatus();

        // Keep this setter's version and optional markers matched to its getter.
        @optional
        @versionClass(version5.class)
        void setFtLatencyStatus(ManagedEntity.Status ftLatencyStatus);

        /**
         * The portion of memory, in bytes, that is compressed by this virtual machine.
         */
        @optional
        @versionClass(version6.class)
        Long getCompressedMemory();

        // In bytes and held in a Long, unlike the MB Integer memory fields. For example, 1048576
        // here equals 1 in swappedMemory's units.
        @optional
        @versionClass(version6.class)
        void setCompressedMemory(Long compressedMemory);

        /**
         * The number of seconds passed since the power on or resume of a virtual machine.
         *
         * Note: You get information about this measurement when connecting
         * directly to an ESX Server system only.
         */
        @optional
        @versionClass(version6.class)
        Integer getUptimeSeconds();

        // Seconds since power-on or resume, held in an Integer. It can reach at most 2147483647
        // seconds, about 68 years.
        @optional
        @versionClass(version6.class)
        void setUptimeSeconds(Integer uptimeSeconds);

        // A Long added in version7. Peers on older versions leave it null.
        @optional
        @versionClass(version7.class)
        Long getSsdSwappedMemory();

        // Keep this setter's version and optional markers matched to its getter.
        @optional
        @versionClass(version7.class)
        void setSsdSwappedMemory(Long ssdSwappedMemory);
    }

    /**
     * The VirtualMachineConfigSummary data object type contains basic configuration
     * settings of a virtual machine. These fields contain commonly used information,
     * such as total memory or number of CPUs, without requiring the client to
     * traverse a more complex hierarchy in the configuration.
     *
     * More detailed information is contained in virtual machine configuration
     * information (VirtualMachineConfigInfo).
     *
     * @see Summary.ConfigSummary#getName()
     * @see Summary.ConfigSummary#isTemplate()
     * @see Summary.ConfigSummary#getVmPathName()
     * @see Summary.ConfigSummary#getMemorySizeMB()
     * @see Summary.ConfigSummary#getCpuReservation()
     * @see Summary.ConfigSummary#getMemoryReservation()
     * @see Summary.ConfigSummary#getNumCpu()
     * @see Summary.ConfigSummary#getNumEthernetCards()
     * @see Summary.ConfigSummary#getNumVirtualDisks()
     * @see Summary.ConfigSummary#getUuid()
     * @see Summary.ConfigSummary#getInstanceUuid()
     * @see Summary.ConfigSummary#getGuestId()
     * @see Summary.ConfigSummary#getGuestFullName()
     * @see Summary.ConfigSummary#getAnnotation()
     * @see Summary.ConfigSummary#getProduct()
     * @see Summary.ConfigSummary#isInstallBootRequired()
     * @see Summary.ConfigSummary#getFtInfo()
     */
    @versionClass(version2.class)
    @wsdlName("VirtualMachineConfigSummary")
    @data
    @propertyOrder({ "name", "template", "vmPathName", "memorySizeMB",
            "cpuReservation", "memoryReservation", "numCpu",
            "numEthernetCards", "numVirtualDisks", "uuid", "instanceUuid",
            "guestId", "guestFullName", "annotation", "product",
            "installBootRequired", "ftInfo", "managedBy" })
    interface ConfigSummary extends DynamicData {
        /** @see VirtualMachineConfigInfo#getName() */
        @versionClass(version2.class)
        String getName();

        // The name is required and has no optional marker.
        @versionClass(version2.class)
        void setName(String name);

        /** @see VirtualMachineConfigInfo#isTemplate() */
        @versionClass(version2.class)
        boolean isTemplate();

        // A primitive boolean, so there is no unset state; it reads false unless set.
        @versionClass(version2.class)
        void setTemplate(boolean template);

        /**
         * The configuration file path in datastore
         *
         * @see VirtualMachineConfigInfo#getFiles()
         */
        @versionClass(version2.class)
        String getVmPathName();

        // Required. This is the datastore path of the configuration file.
        @versionClass(version2.class)
        void setVmPathName(String vmPathName);

        /**
         * @see VirtualMachineConfigInfo#getHardware()
         * @see VirtualMachineConfigInfo.HardwareInfo#getMemoryMB()
         */
        @optional
        @versionClass(version2.class)
        Integer getMemorySizeMB();

        // Memory in MB, boxed, so null means not reported.
        @optional
        @versionClass(version2.class)
        void setMemorySizeMB(Integer memorySizeMB);

        /** @see VirtualMachineConfigInfo#getCpuAllocation() */
        @optional
        @versionClass(version2.class)
        Integer getCpuReservation();

        // Optional; null leaves the CPU reservation unreported.
        @optional
        @versionClass(version2.class)
        void setCpuReservation(Integer cpuReservation);

        /** @see VirtualMachineConfigInfo#getMemoryAllocation() */
        @optional
        @versionClass(version2.class)
        Integer getMemoryReservation();

        // Optional; null leaves the memory reservation unreported.
        @optional
        @versionClass(version2.class)
        void setMemoryReservation(Integer memoryReservation);

        /**
         * @see VirtualMachineConfigInfo#getHardware()
         * @see VirtualMachineConfigInfo.HardwareInfo#getNumCPU()
         */
        @optional
        @versionClass(version2.class)
        Integer getNumCpu();

        // Optional; null leaves the CPU count unreported.
        @optional
        @versionClass(version2.class)
        void setNumCpu(Integer numCpu);

        /**
         * @see VirtualMachineConfigInfo#getHardware()
         * @see VirtualMachineConfigInfo.HardwareInfo#getDevice()
         */
        @optional
        @versionClass(version2.class)
        Integer getNumEthernetCards();

        // A count drawn from the hardware device list, so it changes when network cards are added
        // or removed.
        @optional
        @versionClass(version2.class)
        void setNumEthernetCards(Integer numEthernetCards);

        /**
         * @see VirtualMachineConfigInfo#getHardware()
         * @see VirtualMachineConfigInfo.HardwareInfo#getDevice()
         */
        @optional
        @versionClass(version2.class)
        Integer getNumVirtualDisks();

        // Also counted from the device list.
        @optional
        @versionClass(version2.class)
        void setNumVirtualDisks(Integer numVirtualDisks);

        /** @see VirtualMachineConfigInfo#getUuid() */
        @optional
        @versionClass(version2.class)
        String getUuid();

        // Optional. It is distinct from instanceUuid.
        @optional
        @versionClass(version2.class)
        void setUuid(String uuid);

        /** @see VirtualMachineConfigInfo#getInstanceUuid() */
        @optional
        @versionClass(version5.class)
        String getInstanceUuid();

        // Added in version5, so it is null from older peers even when uuid is set.
        @optional
        @versionClass(version5.class)
        void setInstanceUuid(String instanceUuid);

        /** @see VirtualMachineConfigInfo#getGuestId() */
        @optional
        @versionClass(version2.class)
        String getGuestId();

        // Optional; the value mirrors the configured guest id.
        @optional
        @versionClass(version2.class)
        void setGuestId(String guestId);

        /** @see VirtualMachineConfigInfo#getGuestFullName() */
        @optional
        @versionClass(version2.class)
        @localizable
        String getGuestFullName();

        // Localizable, so do not compare on this text.
        @optional
        @versionClass(version2.class)
        @localizable
        void setGuestFullName(String guestFullName);

        /** @see VirtualMachineConfigInfo#getAnnotation() */
        @optional
        @versionClass(version2.class)
        String getAnnotation();

        // Optional; null means no annotation is reported.
        @optional
        @versionClass(version2.class)
        void setAnnotation(String annotation);

        /** @see VirtualMachineConfigInfo#getProduct() */
        @optional
        @versionClass(version5.class)
        ProductInfo getProduct();

        // Added in version5 and optional.
        @optional
        @versionClass(version5.class)
        void setProduct(ProductInfo product);

        /**
         * @see VirtualMachineConfigInfo#getInstallBootRequired()
         * @deprecated
         *             Use getInstallBootRequired instead. This method has a dynamic
         *             type conflict with the optional property installBootRequired.
         */
        @Deprecated
        @optional
        @versionClass(version5.class)
        Boolean isInstallBootRequired();

        /** @see VirtualMachineConfigInfo#getInstallBootRequired() */
        @optional
        @versionClass(version5.class)
        Boolean getInstallBootRequired();

        // Pairs with getInstallBootRequired. isInstallBootRequired reads the same property but is
        // deprecated, because an is-prefixed accessor returning Boolean conflicts with the
        // optional property.
        @optional
        @versionClass(version5.class)
        void setInstallBootRequired(Boolean installBootRequired);

        /**
         * The fault tolerance status of the virtual machine. If this virtual machine has
         * not been configured for fault tolerance, this object is not available.
         *
         * @see VirtualMachineConfigInfo#getFtInfo()
         */
        @optional
        @versionClass(version5.class)
        FaultToleranceConfigInfo getFtInfo();

        // Null when the machine is not configured for fault tolerance.
        @optional
        @versionClass(version5.class)
        void setFtInfo(FaultToleranceConfigInfo ftInfo);

        // Added in version7 and last in the property order.
        @optional
        @versionClass(version7.class)
        ManagedByInfo getManagedBy();

        // Keep this setter's version and optional markers matched to its getter.
        @optional
        @versionClass(version7.class)
        void setManagedBy(ManagedByInfo managedBy);
    }
}
