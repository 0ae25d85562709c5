package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.vim.vm.Summary;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * Provides summary configuration, runtime, and work in progress information about a virtual machine.
 * 
 */
public class SummaryImpl extends Summary {

    /**
     * SummaryImpl is a plain holder. Every setter stores its argument as given and every getter
     * returns the stored reference, with no validation, copying or null checks. The fixed
     * serialVersionUID keeps Java serialization matching on this number when fields are added or
     * removed, and fields absent from a stream are left at their defaults.
     */
    private static final long serialVersionUID = 1L;


    /**
     * All eight fields are references, so an instance from the no-argument constructor has every
     * one null. Code reading a summary must treat each part as possibly absent.
     */
    private ManagedObjectReference vm;
    private RuntimeInfo runtime;
    private Summary.GuestSummary guest;
    private Summary.ConfigSummary config;
    private Summary.StorageSummary storage;
    private Summary.QuickStats quickStats;
    private ManagedEntity.Status overallStatus;
    /**
     * An empty array and null are distinct states here; neither is turned into the other.
     */
    private CustomFieldsManager.Value[] customValue;

    /**
     * Leaves every field null; values are filled in through the setters.
     */
    public SummaryImpl() {
    }


    /**
     * Create SummaryImpl using the supplied property values.
     * @param vm
     * @param runtime
     * @param guest
     * @param config
     * @param storage
     * @param quickStats
     * @param overallStatus
     * @param customValue
     */
    public SummaryImpl(
            ManagedObjectReference vm,
            RuntimeInfo runtime,
            Summary.GuestSummary guest,
            Summary.ConfigSummary config,
            Summary.StorageSummary storage,
            Summary.QuickStats quickStats,
            ManagedEntity.Status overallStatus,
            CustomFieldsManager.Value[] customValue
        ) {
        // Arguments are stored with no checks, and null is accepted for any of them. guest,
        // config, storage and quickStats have distinct types, so swapping them fails to compile.
        this.vm = vm;
        this.runtime = runtime;
        this.guest = guest;
        this.config = config;
        this.storage = storage;
        this.quickStats = quickStats;
        this.overallStatus = overallStatus;
        // The caller's array itself is kept, not a copy. Later writes to that array's elements
        // show through getCustomValue.
        this.customValue = customValue;
    }


    /**
     * Reference to the virtual machine managed object.
     * @return the value
     */
    @Override
    public ManagedObjectReference getVm() {
        // Returns the stored reference, which is null until set.
        return this.vm;
    }

    /**
     * Reference to the virtual machine managed object.
     * @param vm
     */
    @Override
    public void setVm(ManagedObjectReference vm) {
        // Accepts null and stores it.
        this.vm = vm;
    }

    /**
     * Runtime status information about the virtual machine.
     * @return the value
     */
    @Override
    public RuntimeInfo getRuntime() {
        return this.runtime;
    }

    /**
     * Runtime status information about the virtual machine.
     * @param runtime
     */
    @Override
    public void setRuntime(RuntimeInfo runtime) {
        this.runtime = runtime;
    }

    /**
     * Static information about the installed guest operating system such as host name and IP address.
     * @return the value
     */
    @Override
    public Summary.GuestSummary getGuest() {
        return this.guest;
    }

    /**
     * Static information about the installed guest operating system such as host name and IP address.
     * @param guest
     */
    @Override
    public void setGuest(Summary.GuestSummary guest) {
        this.guest = guest;
    }

    /**
     * Static information about the virtual machine's configuration.
     * @return the value
     */
    @Override
    public Summary.ConfigSummary getConfig() {
        return this.config;
    }

    /**
     * Static information about the virtual machine's configuration.
     * @param config
     */
    @Override
    public void setConfig(Summary.ConfigSummary config) {
        this.config = config;
    }

    /**
     * Basic storage statistics information about the virtual machine's usage.
     * @return the value
     */
    @Override
    public Summary.StorageSummary getStorage() {
        return this.storage;
    }

    /**
     * Basic storage statistics information about the virtual machine's usage.
     * @param storage
     */
    @Override
    public void setStorage(Summary.StorageSummary storage) {
        this.storage = storage;
    }

    /**
     * Basic dynamic statistics about the virtual machine.
     * @return the value
     */
    @Override
    public Summary.QuickStats getQuickStats() {
        return this.quickStats;
    }

    /**
     * Basic dynamic statistics about the virtual machine.
     * @param quickStats
     */
    @Override
    public void setQuickStats(Summary.QuickStats quickStats) {
        this.quickStats = quickStats;
    }

    /**
     * Overall alarm status of the virtual machine.
     * @return the value
     */
    @Override
    public ManagedEntity.Status getOverallStatus() {
        return this.overallStatus;
    }

    /**
     * Overall alarm status of the virtual machine.
     * @param overallStatus
     */
    @Override
    public void setOverallStatus(ManagedEntity.Status overallStatus) {
        this.overallStatus = overallStatus;
    }

    /**
     * Values of custom attributes set on this managed object.
     * @return the value
     */
    @Override
    public CustomFieldsManager.Value[] getCustomValue() {
        // Returns the stored array, so a caller that changes its elements also changes this
        // summary.
        return this.customValue;
    }

    /**
     * Values of custom attributes set on this managed object.
     * @param customValue
     */
    @Override
    public void setCustomValue(CustomFieldsManager.Value[] customValue) {
        // Stores the array as given; the same sharing applies as in the constructor.
        this.customValue = customValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // 320 is only the starting capacity; the builder grows when the text is longer, so it does
        // not cap the output.
        StringBuilder builder = new StringBuilder(320);
        // The class name is written as a literal. Renaming or moving this class leaves the old
        // name in the output until this string is edited.
        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.").append("SummaryImpl").append(":\n");
        builder.append("vm = ");
        // Nested objects are not expanded: only their class name and hashCode in hex are printed.
        // The output shows which object is attached but not its contents, and that object's own
        // toString is never called, so the text stays one level deep.
        if (this.vm == null) {
            builder.append("null");
        } else {
            // toHexString treats the hash as unsigned and drops leading zeros. A hashCode of 255
            // prints as "ff", and -1 prints as "ffffffff".
            builder.append(this.vm.getClass().getName()).append("@").append(java.lang.Integer.toHexString(this.vm.hashCode()));
        }
        builder.append(",\n");
        builder.append("runtime = ");
        if (this.runtime == null) {
            builder.append("null");
        } else {
            builder.append(this.runtime.getClass().getName()).append("@").append(java.lang.Integer.toHexString(this.runtime.hashCode()));
        }
        builder.append(",\n");
        builder.append("guest = ");
        if (this.guest == null) {
            builder.append("null");
        } else {
            builder.append(this.guest.getClass().getName()).append("@").append(java.lang.Integer.toHexString(this.guest.hashCode()));
        }
        builder.append(",\n");
        builder.append("config = ");
        if (this.config == null) {
            builder.append("null");
        } else {
            builder.append(this.config.getClass().getName()).append("@").append(java.lang.Integer.toHexString(this.config.hashCode()));
        }
        builder.append(",\n");
        builder.append("storage = ");
        if (this.storage == null) {
            builder.append("null");
        } else {
            builder.append(this.storage.getClass().getName()).append("@").append(java.lang.Integer.toHexString(this.storage.hashCode()));
        }
        builder.append(",\n");
        builder.append("quickStats = ");
        if (this.quickStats == null) {
            builder.append("null");
        } else {
            builder.append(this.quickStats.getClass().getName()).append("@").append(java.lang.Integer.toHexString(this.quickStats.hashCode()));
        }
        builder.append(",\n");
        builder.append("overallStatus = ");
        // overallStatus goes through String.valueOf, so null prints as "null" and any other value
        // uses the status's own toString. This differs from the class-and-hash form used for the
        // nested objects above.
        builder.append(this.overallStatus);
        builder.append(",\n");
        builder.append("customValue = ");
        // Appending an array uses its default Object.toString, which prints a type code and a hash
        // rather than the custom values, so this line never shows the array's elements.
        builder.append(this.customValue);
        // The superclass's rendering comes last, after a newline, so this class's own fields
        // always lead the output.
        builder.append("\ninherited from ").append(super.toString());
        return builder.toString();
    }



    /**
     * StorageSummary contains information about storage being used by a virtual machine.
     * 
     */
    public static class StorageSummaryImpl extends Summary.StorageSummary {

        /**
         * StorageSummaryImpl keeps its three sizes as primitive longs. An unset size reads as 0
         * and cannot be told apart from a real zero; only timestamp can be null.
         */
        private static final long serialVersionUID = 1L;


        /**
         * Per their docs, committed, uncommitted and unshared are byte counts. A long holds up to
         * 2^63 - 1 bytes, so realistic sizes do not overflow.
         */
        private long committed;
        private long uncommitted;
        private long unshared;
        private Calendar timestamp;

        /**
         * Leaves the three sizes at 0 and timestamp null.
         */
        public StorageSummaryImpl() {
        }


        /**
         * Create StorageSummaryImpl using the supplied property values.
         * @param committed
         * @param uncommitted
         * @param unshared
         * @param timestamp
         */
        public StorageSummaryImpl(
                long committed,
                long uncommitted,
                long unshared,
                Calendar timestamp
            ) {
            this.committed = committed;
            this.uncommitted = uncommitted;
            this.unshared = unshared;
            // The Calendar is stored by reference. If the caller later changes it, for example
            // with add or set, this summary's timestamp changes too.
            this.timestamp = timestamp;
        }


        /**
         * Storage committed on behalf of this VM, including shared and non shared storage, in bytes.
         * @return the value
         */
        @Override
        public long getCommitted() {
            return this.committed;
        }

        /**
         * Storage committed on behalf of this VM, including shared and non shared storage, in bytes.
         * @param committed
         */
        @Override
        public void setCommitted(long committed) {
            this.committed = committed;
        }

        /**
         * Additional storage, in bytes, potentially used by this VM on all datastores.
         * @return the value
         */
        @Override
        public long getUncommitted() {
            return this.uncommitted;
        }

        /**
         * Additional storage, in bytes, potentially used by this VM on all datastores.
         * @param uncommitted
         */
        @Override
        public void setUncommitted(long uncommitted) {
            this.uncommitted = uncommitted;
        }

        /**
         * Storage that is not shared with any other VM, in bytes.
         * @return the value
         */
        @Override
        public long getUnshared() {
            return this.unshared;
        }

        /**
         * Storage that is not shared with any other VM, in bytes.
         * @param unshared
         */
        @Override
        public void setUnshared(long unshared) {
            this.unshared = unshared;
        }

        /**
         * Last time at which storage statistics for this VM were collected.
         * @return the value
         */
        @Override
        public Calendar getTimestamp() {
            // Returns the stored Calendar itself, so modifying the returned object modifies this
            // summary.
            return this.timestamp;
        }

        /**
         * Last time at which storage statistics for this VM were collected.
         * @param timestamp
         */
        @Override
        public void setTimestamp(Calendar timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // 160 is only an initial capacity hint; longer output still fits.
            StringBuilder builder = new StringBuilder(160);
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.").append("SummaryImpl.StorageSummaryImpl").append(":\n");
            builder.append("committed = ");
            // Primitive sizes always print as numbers, and an unset size shows as 0.
            builder.append(this.committed);
            builder.append(",\n");
            builder.append("uncommitted = ");
            builder.append(this.uncommitted);
            builder.append(",\n");
            builder.append("unshared = ");
            builder.append(this.unshared);
            builder.append(",\n");
            builder.append("timestamp = ");
            // Calendar is appended through its own toString, which lists its internal fields
            // rather than a formatted date. A null timestamp prints "null".
            builder.append(this.timestamp);
            builder.append("\ninherited from ").append(super.toString());
            return builder.toString();
        }

    }


    /**
     * GuestSummary contains information about the traits of a virtual machine's installed guest operating system.
     * 
     */
    public static class GuestSummaryImpl extends Summary.GuestSummary {

        /**
         * GuestSummaryImpl holds only references, which default to null. Six of its eight fields
         * are Strings.
         */
        private static final long serialVersionUID = 1L;


        private String guestId;
        private String guestFullName;
        private GuestInfo.ToolsStatus toolsStatus;
        /**
         * toolsVersionStatus and toolsVersionStatus2 are separate fields; setting one never
         * updates the other.
         */
        private String toolsVersionStatus;
        private String toolsVersionStatus2;
        private String toolsRunningStatus;
        private String hostName;
        private String ipAddress;

        /**
         * Leaves every field null.
         */
        public GuestSummaryImpl() {
        }


        /**
         * Create GuestSummaryImpl using the supplied property values.
         * @param guestId
         * @param guestFullName
         * @param toolsStatus
         * @param toolsVersionStatus
         * @param toolsVersionStatus2
         * @param toolsRunningStatus
         * @param hostName
         * @param ipAddress
         */
        public GuestSummaryImpl(
                String guestId,
                String guestFullName,
                GuestInfo.ToolsStatus toolsStatus,
                String toolsVersionStatus,
                String toolsVersionStatus2,
                String toolsRunningStatus,
                String hostName,
                String ipAddress
            ) {
            // Every parameter except toolsStatus is a String. A misordered call compiles without
            // error, so the order must match the parameter list.
            this.guestId = guestId;
            this.guestFullName = guestFullName;
            this.toolsStatus = toolsStatus;
            this.toolsVersionStatus = toolsVersionStatus;
            this.toolsVersionStatus2 = toolsVersionStatus2;
            this.toolsRunningStatus = toolsRunningStatus;
            this.hostName = hostName;
            this.ipAddress = ipAddress;
        }


        /**
         * The guest operating system, as configured in the virtual machine's configuration.
         * @return the value
         */
        @Override
        public String getGuestId() {
            return this.guestId;
        }

        /**
         * The guest operating system, as configured in the virtual machine's configuration.
         * @param guestId
         */
        @Override
        public void setGuestId(String guestId) {
            this.guestId = guestId;
        }

        /**
         * The full name of the operating system for the virtual machine, if it can be determined.
         * @return the value
         */
        @Override
        public String getGuestFullName() {
            return this.guestFullName;
        }

        /**
         * The full name of the operating system for the virtual machine, if it can be determined.
         * @param guestFullName
         */
        @Override
        public void setGuestFullName(String guestFullName) {
            this.guestFullName = guestFullName;
        }

        /**
         * The state of VMWare Tools in the guest.
         * @return the value
         */
        @Override
        public GuestInfo.ToolsStatus getToolsStatus() {
            return this.toolsStatus;
        }

        /**
         * The state of VMWare Tools in the guest.
         * @param toolsStatus
         */
        @Override
        public void setToolsStatus(GuestInfo.ToolsStatus toolsStatus) {
            this.toolsStatus = toolsStatus;
        }

        /**
         * The version status of VMWare Tools installed in the guest operating system.
         * @return the value
         */
        @Override
        public String getToolsVersionStatus() {
            return this.toolsVersionStatus;
        }

        /**
         * The version status of VMWare Tools installed in the guest operating system.
         * @param toolsVersionStatus
         */
        @Override
        public void setToolsVersionStatus(String toolsVersionStatus) {
            this.toolsVersionStatus = toolsVersionStatus;
        }

        /**
         * The version status of VMWare Tools installed in the guest operating system.
         * @return the value
         */
        @Override
        public String getToolsVersionStatus2() {
            return this.toolsVersionStatus2;
        }

        /**
         * The version status of VMWare Tools installed in the guest operating system.
         * @param toolsVersionStatus2
         */
        @Override
        public void setToolsVersionStatus2(String toolsVersionStatus2) {
            this.toolsVersionStatus2 = toolsVersionStatus2;
        }

        /**
         * The running status for VMWare Tools installed in the guest operating system.
         * @return the value
         */
        @Override
        public String getToolsRunningStatus() {
            return this.toolsRunningStatus;
        }

        /**
         * The running status for VMWare Tools installed in the guest operating system.
         * @param toolsRunningStatus
         */
        @Override
        public void setToolsRunningStatus(String toolsRunningStatus) {
            this.toolsRunningStatus = toolsRunningStatus;
        }

        /**
         * The hostname of the virtual machine.
         * @return the value
         */
        @Override
        public String getHostName() {
            return this.hostName;
        }

        /**
         * The hostname of the virtual machine.
         * @param hostName
         */
        @Override
        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        /**
         * The primary IP address assigned to the guest operating system, if known.
         * @return the value
         */
        @Override
        public String getIpAddress() {
            return this.ipAddress;
        }

        /**
         * The primary IP address assigned to the guest operating system, if known.
         * @param ipAddress
         */
        @Override
        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Every field here is a String or an enum, so each is appended by value through
            // String.valueOf, and null prints as "null".
            StringBuilder builder = new StringBuilder(320);
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.").append("SummaryImpl.GuestSummaryImpl").append(":\n");
            builder.append("guestId = ");
            builder.append(this.guestId);
            builder.append(",\n");
            builder.append("guestFullName = ");
            builder.append(this.guestFullName);
            builder.append(",\n");
            builder.append("toolsStatus = ");
            builder.append(this.toolsStatus);
            builder.append(",\n");
            builder.append("toolsVersionStatus = ");
            builder.append(this.toolsVersionStatus);
            builder.append(",\n");
            builder.append("toolsVersionStatus2 = ");
            builder.append(this.toolsVersionStatus2);
            builder.append(",\n");
            builder.append("toolsRunningStatus = ");
            builder.append(this.toolsRunningStatus);
            builder.append(",\n");
            builder.append("hostName = ");
            builder.append(this.hostName);
            builder.append(",\n");
            builder.append("ipAddress = ");
            builder.append(this.ipAddress);
            builder.append("\ninherited from ").append(super.toString());
            return builder.toString();
        }

    }


    /**
     * QuickStats contains basic information about a virtual machine, including its running statistics.
     * 
     */
    public static class QuickStatsImpl extends Summary.QuickStats {

        /**
         * QuickStatsImpl stores its statistics in Integer and Long wrappers, so null means a value
         * was not supplied and is distinct from 0. Unboxing a null into int or long throws
         * NullPointerException.
         */
        private static final long serialVersionUID = 1L;


        /**
         * Units differ by field. CPU values are in MHz and most memory values in MB.
         * compressedMemory and ssdSwappedMemory are in bytes, ftLogBandwidth in Kbps,
         * ftSecondaryLatency in milliseconds and uptimeSeconds in seconds. Combining fields needs
         * a conversion first.
         */
        private java.lang.Integer overallCpuUsage;
        private java.lang.Integer overallCpuDemand;
        /**
         * Converting these MB counts to bytes must use long arithmetic. For example, 2048 MB *
         * 1048576 is 2^31, one more than Integer.MAX_VALUE, so int multiplication overflows to a
         * negative number.
         */
        private java.lang.Integer guestMemoryUsage;
        private java.lang.Integer hostMemoryUsage;
        private ManagedEntity.Status guestHeartbeatStatus;
        private java.lang.Integer distributedCpuEntitlement;
        private java.lang.Integer distributedMemoryEntitlement;
        private java.lang.Integer staticCpuEntitlement;
        private java.lang.Integer staticMemoryEntitlement;
        private java.lang.Integer privateMemory;
        private java.lang.Integer sharedMemory;
        private java.lang.Integer swappedMemory;
        private java.lang.Integer balloonedMemory;
        private java.lang.Integer consumedOverheadMemory;
        private java.lang.Integer ftLogBandwidth;
        private java.lang.Integer ftSecondaryLatency;
        private ManagedEntity.Status ftLatencyStatus;
        /**
         * compressedMemory and ssdSwappedMemory are Long because they count bytes, and an int tops
         * out at 2147483647 bytes, about 2 GB.
         */
        private java.lang.Long compressedMemory;
        /**
         * As an Integer, uptimeSeconds holds at most 2147483647 seconds, about 68 years.
         */
        private java.lang.Integer uptimeSeconds;
        private java.lang.Long ssdSwappedMemory;

        /**
         * Leaves every statistic null.
         */
        public QuickStatsImpl() {
        }


        /**
         * Create QuickStatsImpl using the supplied property values.
         * @param overallCpuUsage
         * @param overallCpuDemand
         * @param guestMemoryUsage
         * @param hostMemoryUsage
         * @param guestHeartbeatStatus
         * @param distributedCpuEntitlement
         * @param distributedMemoryEntitlement
         * @param staticCpuEntitlement
         * @param staticMemoryEntitlement
         * @param privateMemory
         * @param sharedMemory
         * @param swappedMemory
         * @param balloonedMemory
         * @param consumedOverheadMemory
         * @param ftLogBandwidth
         * @param ftSecondaryLatency
         * @param ftLatencyStatus
         * @param compressedMemory
         * @param uptimeSeconds
         * @param ssdSwappedMemory
         */
        public QuickStatsImpl(
                java.lang.Integer overallCpuUsage,
                java.lang.Integer overallCpuDemand,
                java.lang.Integer guestMemoryUsage,
                java.lang.Integer hostMemoryUsage,
                ManagedEntity.Status guestHeartbeatStatus,
                java.lang.Integer distributedCpuEntitlement,
                java.lang.Integer distributedMemoryEntitlement,
                java.lang.Integer staticCpuEntitlement,
                java.lang.Integer staticMemoryEntitlement,
                java.lang.Integer privateMemory,
                java.lang.Integer sharedMemory,
                java.lang.Integer swappedMemory,
                java.lang.Integer balloonedMemory,
                java.lang.Integer consumedOverheadMemory,
                java.lang.Integer ftLogBandwidth,
                java.lang.Integer ftSecondaryLatency,
                ManagedEntity.Status ftLatencyStatus,
                java.lang.Long compressedMemory,
                java.lang.Integer uptimeSeconds,
                java.lang.Long ssdSwappedMemory
            ) {
            // Sixteen of the twenty parameters are Integer, so swapping two of them still
            // compiles. Arguments must follow the parameter list exactly.
            this.overallCpuUsage = overallCpuUsage;
            this.overallCpuDemand = overallCpuDemand;
            this.guestMemoryUsage = guestMemoryUsage;
            this.hostMemoryUsage = hostMemoryUsage;
            this.guestHeartbeatStatus = guestHeartbeatStatus;
            this.distributedCpuEntitlement = distributedCpuEntitlement;
            this.distributedMemoryEntitlement = distributedMemoryEntitlement;
            this.staticCpuEntitlement = staticCpuEntitlement;
            this.staticMemoryEntitlement = staticMemoryEntitlement;
            this.privateMemory = privateMemory;
            this.sharedMemory = sharedMemory;
            this.swappedMemory = swappedMemory;
            this.balloonedMemory = balloonedMemory;
            this.consumedOverheadMemory = consumedOverheadMemory;
            this.ftLogBandwidth = ftLogBandwidth;
            this.ftSecondaryLatency = ftSecondaryLatency;
            this.ftLatencyStatus = ftLatencyStatus;
            this.compressedMemory = compressedMemory;
            this.uptimeSeconds = uptimeSeconds;
            this.ssdSwappedMemory = ssdSwappedMemory;
        }


        /**
         * Basic CPU performance statistics, in MHz.
         * @return the value
         */
        @Override
        public java.lang.Integer getOverallCpuUsage() {
            return this.overallCpuUsage;
        }

        /**
         * Basic CPU performance statistics, in MHz.
         * @param overallCpuUsage
         */
        @Override
        public void setOverallCpuUsage(java.lang.Integer overallCpuUsage) {
            this.overallCpuUsage = overallCpuUsage;
        }

        /**
         * Basic CPU performance statistics, in MHz.
         * @return the value
         */
        @Override
        public java.lang.Integer getOverallCpuDemand() {
            return this.overallCpuDemand;
        }

        /**
         * Basic CPU performance statistics, in MHz.
         * @param overallCpuDemand
         */
        @Override
        public void setOverallCpuDemand(java.lang.Integer overallCpuDemand) {
            this.overallCpuDemand = overallCpuDemand;
        }

        /**
         * Basic memory statistics, in MB.
         * @return the value
         */
        @Override
        public java.lang.Integer getGuestMemoryUsage() {
            return this.guestMemoryUsage;
        }

        /**
         * Basic memory statistics, in MB.
         * @param guestMemoryUsage
         */
        @Override
        public void setGuestMemoryUsage(java.lang.Integer guestMemoryUsage) {
            this.guestMemoryUsage = guestMemoryUsage;
        }

        /**
         * Basic memory statistics, in MB.
         * @return the value
         */
        @Override
        public java.lang.Integer getHostMemoryUsage() {
            return this.hostMemoryUsage;
        }

        /**
         * Basic memory statistics, in MB.
         * @param hostMemoryUsage
         */
        @Override
        public void setHostMemoryUsage(java.lang.Integer hostMemoryUsage) {
            this.hostMemoryUsage = hostMemoryUsage;
        }

        /**
         * Guest heartbeat status.
         * @return the value
         */
        @Override
        public ManagedEntity.Status getGuestHeartbeatStatus() {
            return this.guestHeartbeatStatus;
        }

        /**
         * Guest heartbeat status.
         * @param guestHeartbeatStatus
         */
        @Override
        public void setGuestHeartbeatStatus(ManagedEntity.Status guestHeartbeatStatus) {
            this.guestHeartbeatStatus = guestHeartbeatStatus;
        }

        /**
         * CPU resource entitlement for a virtual machine that represents the amount of CPU resources this virtual machine is eligible to use.
         * @return the value
         */
        @Override
        public java.lang.Integer getDistributedCpuEntitlement() {
            return this.distributedCpuEntitlement;
        }

        /**
         * CPU resource entitlement for a virtual machine that represents the amount of CPU resources this virtual machine is eligible to use.
         * @param distributedCpuEntitlement
         */
        @Override
        public void setDistributedCpuEntitlement(java.lang.Integer distributedCpuEntitlement) {
            this.distributedCpuEntitlement = distributedCpuEntitlement;
        }

        /**
         * Memory resource Entitlement for a virtual machine that represents the amount of host memory this virtual machine is eligible to use.
         * @return the value
         */
        @Override
        public java.lang.Integer getDistributedMemoryEntitlement() {
            return this.distributedMemoryEntitlement;
        }

        /**
         * Memory resource Entitlement for a virtual machine that represents the amount of host memory this virtual machine is eligible to use.
         * @param distributedMemoryEntitlement
         */
        @Override
        public void setDistributedMemoryEntitlement(java.lang.Integer distributedMemoryEntitlement) {
            this.distributedMemoryEntitlement = distributedMemoryEntitlement;
        }

        /**
         * CPU resource entitlement for a virtual machine that represents the amount of CPU resources explicitly assigned to that virtual machine.
         * @return the value
         */
        @Override
        public java.lang.Integer getStaticCpuEntitlement() {
            return this.staticCpuEntitlement;
        }

        /**
         * CPU resource entitlement for a virtual machine that represents the amount of CPU resources explicitly assigned to that virtual machine.
         * @param staticCpuEntitlement
         */
        @Override
        public void setStaticCpuEntitlement(java.lang.Integer staticCpuEntitlement) {
            this.staticCpuEntitlement = staticCpuEntitlement;
        }

        /**
         * Memory resource entitlement for a virtual machine that represents the amount of host memory explicitly assigned to that virtual machine.
         * @return the value
         */
        @Override
        public java.lang.Integer getStaticMemoryEntitlement() {
            return this.staticMemoryEntitlement;
        }

        /**
         * Memory resource entitlement for a virtual machine that represents the amount of host memory explicitly assigned to that virtual machine.
         * @param staticMemoryEntitlement
         */
        @Override
        public void setStaticMemoryEntitlement(java.lang.Integer staticMemoryEntitlement) {
            this.staticMemoryEntitlement = staticMemoryEntitlement;
        }

        /**
         * The portion of memory, in MB, that is granted to this VM from non-shared host memory (physical RAM).
         * @return the value
         */
        @Override
        public java.lang.Integer getPrivateMemory() {
            return this.privateMemory;
        }

        /**
         * The portion of memory, in MB, that is granted to this VM from non-shared host memory (physical RAM).
         * @param privateMemory
         */
        @Override
        public void setPrivateMemory(java.lang.Integer privateMemory) {
            this.privateMemory = privateMemory;
        }

        /**
         * The portion of memory, in MB, that is granted to this VM from host memory that is shared between VMs.
         * @return the value
         */
        @Override
        public java.lang.Integer getSharedMemory() {
            return this.sharedMemory;
        }

        /**
         * The portion of memory, in MB, that is granted to this VM from host memory that is shared between VMs.
         * @param sharedMemory
         */
        @Override
        public void setSharedMemory(java.lang.Integer sharedMemory) {
            this.sharedMemory = sharedMemory;
        }

        /**
         * The portion of memory, in MB, that is granted to this VM from the host's swap space.
         * @return the value
         */
        @Override
        public java.lang.Integer getSwappedMemory() {
            return this.swappedMemory;
        }

        /**
         * The portion of memory, in MB, that is granted to this VM from the host's swap space.
         * @param swappedMemory
         */
        @Override
        public void setSwappedMemory(java.lang.Integer swappedMemory) {
            this.swappedMemory = swappedMemory;
        }

        /**
         * The portion of memory, in MB, that is granted to this VM by the balloon driver.
         * @return the value
         */
        @Override
        public java.lang.Integer getBalloonedMemory() {
            return this.balloonedMemory;
        }

        /**
         * The portion of memory, in MB, that is granted to this VM by the balloon driver.
         * @param balloonedMemory
         */
        @Override
        public void setBalloonedMemory(java.lang.Integer balloonedMemory) {
            this.balloonedMemory = balloonedMemory;
        }

        /**
         * The amount of overhead memory, in MB, currently being consumed to run this VM.
         * @return the value
         */
        @Override
        public java.lang.Integer getConsumedOverheadMemory() {
            return this.consumedOverheadMemory;
        }

        /**
         * The amount of overhead memory, in MB, currently being consumed to run this VM.
         * @param consumedOverheadMemory
         */
        @Override
        public void setConsumedOverheadMemory(java.lang.Integer consumedOverheadMemory) {
            this.consumedOverheadMemory = consumedOverheadMemory;
        }

        /**
         * Bandwidth usage in Kbps.
         * @return the value
         */
        @Override
        public java.lang.Integer getFtLogBandwidth() {
            return this.ftLogBandwidth;
        }

        /**
         * Bandwidth usage in Kbps.
         * @param ftLogBandwidth
         */
        @Override
        public void setFtLogBandwidth(java.lang.Integer ftLogBandwidth) {
            this.ftLogBandwidth = ftLogBandwidth;
        }

        /**
         * The latency between this FT secondary VM and its FT primary VM in milliseconds.
         * @return the value
         */
        @Override
        public java.lang.Integer getFtSecondaryLatency() {
            return this.ftSecondaryLatency;
        }

        /**
         * The latency between this FT secondary VM and its FT primary VM in milliseconds.
         * @param ftSecondaryLatency
         */
        @Override
        public void setFtSecondaryLatency(java.lang.Integer ftSecondaryLatency) {
            this.ftSecondaryLatency = ftSecondaryLatency;
        }

        /**
         * The value indicating whether we should be seeing any FT stun due to latency.
         * @return the value
         */
        @Override
        public ManagedEntity.Status getFtLatencyStatus() {
            return this.ftLatencyStatus;
        }

        /**
         * The value indicating whether we should be seeing any FT stun due to latency.
         * @param ftLatencyStatus
         */
        @Override
        public void setFtLatencyStatus(ManagedEntity.Status ftLatencyStatus) {
            this.ftLatencyStatus = ftLatencyStatus;
        }

        /**
         * Compression cache in bytes.
         * @return the value
         */
        @Override
        public java.lang.Long getCompressedMemory() {
            return this.compressedMemory;
        }

        /**
         * Compression cache in bytes.
         * @param compressedMemory
         */
        @Override
        public void setCompressedMemory(java.lang.Long compressedMemory) {
            this.compressedMemory = compressedMemory;
        }

        /**
         * The uptime (time elapsed since last bootup), in seconds.
         * @return the value
         */
        @Override
        public java.lang.Integer getUptimeSeconds() {
            return this.uptimeSeconds;
        }

        /**
         * The uptime (time elapsed since last bootup), in seconds.
         * @param uptimeSeconds
         */
        @Override
        public void setUptimeSeconds(java.lang.Integer uptimeSeconds) {
            this.uptimeSeconds = uptimeSeconds;
        }

        /**
         * Amount of swapped memory, in bytes, backed by SSD swap cache.
         * @return the value
         */
        @Override
        public java.lang.Long getSsdSwappedMemory() {
            return this.ssdSwappedMemory;
        }

        /**
         * Amount of swapped memory, in bytes, backed by SSD swap cache.
         * @param ssdSwappedMemory
         */
        @Override
        public void setSsdSwappedMemory(java.lang.Long ssdSwappedMemory) {
            this.ssdSwappedMemory = ssdSwappedMemory;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // 800 is only an initial capacity hint for the twenty fields.
            StringBuilder builder = new StringBuilder(800);
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.").append("SummaryImpl.QuickStatsImpl").append(":\n");
            builder.append("overallCpuUsage = ");
            // Null statistics print as "null", so the output separates values that were never
            // supplied from real zeros.
            builder.append(this.overallCpuUsage);
            builder.append(",\n");
            builder.append("overallCpuDemand = ");
            builder.append(this.overallCpuDemand);
            builder.append(",\n");
            builder.append("guestMemoryUsage = ");
            builder.append(this.guestMemoryUsage);
            builder.append(",\n");
            builder.append("hostMemoryUsage = ");
            builder.append(this.hostMemoryUsage);
            builder.append(",\n");
            builder.append("guestHeartbeatStatus = ");
            builder.append(this.guestHeartbeatStatus);
            builder.append(",\n");
            builder.append("distributedCpuEntitlement = ");
            builder.append(this.distributedCpuEntitlement);
            builder.append(",\n");
            builder.append("distributedMemoryEntitlement = ");
            builder.append(this.distributedMemoryEntitlement);
            builder.append(",\n");
            builder.append("staticCpuEntitlement = ");
            builder.append(this.staticCpuEntitlement);
            builder.append(",\n");
            builder.append("staticMemoryEntitlement = ");
            builder.append(this.staticMemoryEntitlement);
            builder.append(",\n");
            builder.append("privateMemory = ");
            builder.append(this.privateMemory);
            builder.append(",\n");
            builder.append("sharedMemory = ");
            builder.append(this.sharedMemory);
            builder.append(",\n");
            builder.append("swappedMemory = ");
            builder.append(this.swappedMemory);
            builder.append(",\n");
            builder.append("balloonedMemory = ");
            builder.append(this.balloonedMemory);
            builder.append(",\n");
            builder.append("consumedOverheadMemory = ");
            builder.append(this.consumedOverheadMemory);
            builder.append(",\n");
            builder.append("ftLogBandwidth = ");
            builder.append(this.ftLogBandwidth);
            builder.append(",\n");
            builder.append("ftSecondaryLatency = ");
            builder.append(this.ftSecondaryLatency);
            builder.append(",\n");
            builder.append("ftLatencyStatus = ");
            builder.append(this.ftLatencyStatus);
            builder.append(",\n");
            builder.append("compressedMemory = ");
            builder.append(this.compressedMemory);
            builder.append(",\n");
            builder.append("uptimeSeconds = ");
            builder.append(this.uptimeSeconds);
            builder.append(",\n");
            builder.append("ssdSwappedMemory = ");
            builder.append(this.ssdSwappedMemory);
            builder.append("\ninherited from ").append(super.toString());
            return builder.toString();
        }

    }


    /**
     * ConfigSummary contains static information about a virtual machine's configuration.
     * 
     */
    public static class ConfigSummaryImpl extends Summary.ConfigSummary {

        /**
         * ConfigSummaryImpl keeps template as a primitive boolean, which defaults to false.
         * installBootRequired is a Boolean that may be null, and all other fields are references
         * that default to null.
         */
        private static final long serialVersionUID = 1L;


        private String name;
        /**
         * Because template is primitive, "not set" and false are the same value here.
         */
        private boolean template;
        private String vmPathName;
        private java.lang.Integer memorySizeMB;
        private java.lang.Integer cpuReservation;
        private java.lang.Integer memoryReservation;
        private java.lang.Integer numCpu;
        private java.lang.Integer numEthernetCards;
        private java.lang.Integer numVirtualDisks;
        private String uuid;
        private String instanceUuid;
        /**
         * guestId and guestFullName here are independent of the same-named fields in
         * GuestSummaryImpl; nothing in this file copies one to the other.
         */
        private String guestId;
        private String guestFullName;
        private String annotation;
        private ProductInfo product;
        /**
         * installBootRequired has two readers, isInstallBootRequired and getInstallBootRequired,
         * and both return this one field. Either returns null when the value is unset, so using
         * the result directly in a condition throws NullPointerException.
         */
        private java.lang.Boolean installBootRequired;
        private FaultToleranceConfigInfo ftInfo;
        private ManagedByInfo managedBy;

        /**
         * Leaves template false and every other field null.
         */
        public ConfigSummaryImpl() {
        }


        /**
         * Create ConfigSummaryImpl using the supplied property values.
         * @param name
         * @param template
         * @param vmPathName
         * @param memorySizeMB
         * @param cpuReservation
         * @param memoryReservation
         * @param numCpu
         * @param numEthernetCards
         * @param numVirtualDisks
         * @param uuid
         * @param instanceUuid
         * @param guestId
         * @param guestFullName
         * @param annotation
         * @param product
         * @param installBootRequired
         * @param ftInfo
         * @param managedBy
         */
        public ConfigSummaryImpl(
                String name,
                boolean template,
                String vmPathName,
                java.lang.Integer memorySizeMB,
                java.lang.Integer cpuReservation,
                java.lang.Integer memoryReservation,
                java.lang.Integer numCpu,
                java.lang.Integer numEthernetCards,
                java.lang.Integer numVirtualDisks,
                String uuid,
                String instanceUuid,
                String guestId,
                String guestFullName,
                String annotation,
                ProductInfo product,
                java.lang.Boolean installBootRequired,
                FaultToleranceConfigInfo ftInfo,
                ManagedByInfo managedBy
            ) {
            // Most parameters come in long runs of String or Integer, so a misordered call still
            // compiles. The order must follow the parameter list.
            this.name = name;
            this.template = template;
            this.vmPathName = vmPathName;
            this.memorySizeMB = memorySizeMB;
            this.cpuReservation = cpuReservation;
            this.memoryReservation = memoryReservation;
            this.numCpu = numCpu;
            this.numEthernetCards = numEthernetCards;
            this.numVirtualDisks = numVirtualDisks;
            this.uuid = uuid;
            this.instanceUuid = instanceUuid;
            this.guestId = guestId;
            this.guestFullName = guestFullName;
            this.annotation = annotation;
            this.product = product;
            this.installBootRequired = installBootRequired;
            this.ftInfo = ftInfo;
            this.managedBy = managedBy;
        }


        /**
         * The display name of the virtual machine.
         * @return the value
         */
        @Override
        public String getName() {
            return this.name;
        }

        /**
         * The display name of the virtual machine.
         * @param name
         */
        @Override
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Flag indicating whether or not a virtual machine has been marked as a template.
         * @return the value
         */
        @Override
        public boolean isTemplate() {
            // Always returns true or false; an unset flag cannot be detected.
            return this.template;
        }

        /**
         * Flag indicating whether or not a virtual machine has been marked as a template.
         * @param template
         */
        @Override
        public void setTemplate(boolean template) {
            this.template = template;
        }

        /**
         * The virtual machine configuration file path.
         * @return the value
         */
        @Override
        public String getVmPathName() {
            return this.vmPathName;
        }

        /**
         * The virtual machine configuration file path.
         * @param vmPathName
         */
        @Override
        public void setVmPathName(String vmPathName) {
            this.vmPathName = vmPathName;
        }

        /**
         * The size of a virtual machine's memory, in MB.
         * @return the value
         */
        @Override
        public java.lang.Integer getMemorySizeMB() {
            // The value is in MB as an Integer and may be null; multiply with long arithmetic when
            // converting to bytes.
            return this.memorySizeMB;
        }

        /**
         * The size of a virtual machine's memory, in MB.
         * @param memorySizeMB
         */
        @Override
        public void setMemorySizeMB(java.lang.Integer memorySizeMB) {
            this.memorySizeMB = memorySizeMB;
        }

        /**
         * The CPU reservation of a virtual machine, in MHz.
         * @return the value
         */
        @Override
        public java.lang.Integer getCpuReservation() {
            return this.cpuReservation;
        }

        /**
         * The CPU reservation of a virtual machine, in MHz.
         * @param cpuReservation
         */
        @Override
        public void setCpuReservation(java.lang.Integer cpuReservation) {
            this.cpuReservation = cpuReservation;
        }

        /**
         * The memory reservation of a virtual machine, in MB.
         * @return the value
         */
        @Override
        public java.lang.Integer getMemoryReservation() {
            return this.memoryReservation;
        }

        /**
         * The memory reservation of a virtual machine, in MB.
         * @param memoryReservation
         */
        @Override
        public void setMemoryReservation(java.lang.Integer memoryReservation) {
            this.memoryReservation = memoryReservation;
        }

        /**
         * The number of processors on a virtual machine.
         * @return the value
         */
        @Override
        public java.lang.Integer getNumCpu() {
            return this.numCpu;
        }

        /**
         * The number of processors on a virtual machine.
         * @param numCpu
         */
        @Override
        public void setNumCpu(java.lang.Integer numCpu) {
            this.numCpu = numCpu;
        }

        /**
         * The number of network interface cards on the virtual machine.
         * @return the value
         */
        @Override
        public java.lang.Integer getNumEthernetCards() {
            return this.numEthernetCards;
        }

        /**
         * The number of network interface cards on the virtual machine.
         * @param numEthernetCards
         */
        @Override
        public void setNumEthernetCards(java.lang.Integer numEthernetCards) {
            this.numEthernetCards = numEthernetCards;
        }

        /**
         * The number of virtual disks on the virtual machine.
         * @return the value
         */
        @Override
        public java.lang.Integer getNumVirtualDisks() {
            return this.numVirtualDisks;
        }

        /**
         * The number of virtual disks on the virtual machine.
         * @param numVirtualDisks
         */
        @Override
        public void setNumVirtualDisks(java.lang.Integer numVirtualDisks) {
            this.numVirtualDisks = numVirtualDisks;
        }

        /**
         * The UUID of the virtual machine.
         * @return the value
         */
        @Override
        public String getUuid() {
            return this.uuid;
        }

        /**
         * The UUID of the virtual machine.
         * @param uuid
         */
        @Override
        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * The instance UUID of the virtual machine.
         * @return the value
         */
        @Override
        public String getInstanceUuid() {
            return this.instanceUuid;
        }

        /**
         * The instance UUID of the virtual machine.
         * @param instanceUuid
         */
        @Override
        public void setInstanceUuid(String instanceUuid) {
            this.instanceUuid = instanceUuid;
        }

        /**
         * The guest operating system, as configured in the virtual machine's configuration.
         * @return the value
         */
        @Override
        public String getGuestId() {
            return this.guestId;
        }

        /**
         * The guest operating system, as configured in the virtual machine's configuration.
         * @param guestId
         */
        @Override
        public void setGuestId(String guestId) {
            this.guestId = guestId;
        }

        /**
         * The full name of the operating system for the virtual machine, if it can be determined.
         * @return the value
         */
        @Override
        public String getGuestFullName() {
            return this.guestFullName;
        }

        /**
         * The full name of the operating system for the virtual machine, if it can be determined.
         * @param guestFullName
         */
        @Override
        public void setGuestFullName(String guestFullName) {
            this.guestFullName = guestFullName;
        }

        /**
         * Annotation for the virtual machine.
         * @return the value
         */
        @Override
        public String getAnnotation() {
            return this.annotation;
        }

        /**
         * Annotation for the virtual machine.
         * @param annotation
         */
        @Override
        public void setAnnotation(String annotation) {
            this.annotation = annotation;
        }

        /**
         * Product information for the VirtualMachine.
         * @return the value
         */
        @Override
        public ProductInfo getProduct() {
            return this.product;
        }

        /**
         * Product information for the VirtualMachine.
         * @param product
         */
        @Override
        public void setProduct(ProductInfo product) {
            this.product = product;
        }

        /**
         * Accessor method which returns the same value as that returned by getInstallBootRequired.
         * @return the value
         */
        @Override
        public java.lang.Boolean isInstallBootRequired() {
            // Returns the same field as getInstallBootRequired. The result may be null, and
            // unboxing it in a condition throws NullPointerException.
            return this.installBootRequired;
        }

        /**
         * Whether an install boot is required.
         * @return the value
         */
        @Override
        public java.lang.Boolean getInstallBootRequired() {
            return this.installBootRequired;
        }

        /**
         * Whether an install boot is required.
         * @param installBootRequired
         */
        @Override
        public void setInstallBootRequired(java.lang.Boolean installBootRequired) {
            this.installBootRequired = installBootRequired;
        }

        /**
         * Fault tolerance configuration information.
         * @return the value
         */
        @Override
        public FaultToleranceConfigInfo getFtInfo() {
            return this.ftInfo;
        }

        /**
         * Fault tolerance configuration information.
         * @param ftInfo
         */
        @Override
        public void setFtInfo(FaultToleranceConfigInfo ftInfo) {
            this.ftInfo = ftInfo;
        }

        /**
         * Internal info about what service manages this VM.
         * @return the value
         */
        @Override
        public ManagedByInfo getManagedBy() {
            return this.managedBy;
        }

        /**
         * Internal info about what service manages this VM.
         * @param managedBy
         */
        @Override
        public void setManagedBy(ManagedByInfo managedBy) {
            this.managedBy = managedBy;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // 720 is only an initial capacity hint; longer output still fits.
            StringBuilder builder = new StringBuilder(720);
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.").append("SummaryImpl.ConfigSummaryImpl").append(":\n");
            builder.append("name = ");
            builder.append(this.name);
            builder.append(",\n");
            builder.append("template = ");
            // The primitive template always prints as true or false, never null.
            builder.append(this.template);
            builder.append(",\n");
            builder.append("vmPathName = ");
            builder.append(this.vmPathName);
            builder.append(",\n");
            builder.append("memorySizeMB = ");
            builder.append(this.memorySizeMB);
            builder.append(",\n");
            builder.append("cpuReservation = ");
            builder.append(this.cpuReservation);
            builder.append(",\n");
            builder.append("memoryReservation = ");
            builder.append(this.memoryReservation);
            builder.append(",\n");
            builder.append("numCpu = ");
            builder.append(this.numCpu);
            builder.append(",\n");
            builder.append("numEthernetCards = ");
            builder.append(this.numEthernetCards);
            builder.append(",\n");
            builder.append("numVirtualDisks = ");
            builder.append(this.numVirtualDisks);
            builder.append(",\n");
            builder.append("uuid = ");
            builder.append(this.uuid);
            builder.append(",\n");
            builder.append("instanceUuid = ");
            builder.append(this.instanceUuid);
            builder.append(",\n");
            builder.append("guestId = ");
            builder.append(this.guestId);
            builder.append(",\n");
            builder.append("guestFullName = ");
            builder.append(this.guestFullName);
            builder.append(",\n");
            builder.append("annotation = ");
            builder.append(this.annotation);
            builder.append(",\n");
            builder.append("product = ");
            // Only product, ftInfo and managedBy use the class-name and hex-hashCode form. Their
            // contents are not printed, and their own toString is never called.
            if (this.product == null) {
                builder.append("null");
            } else {
                builder.append(this.product.getClass().getName()).append("@").append(java.lang.Integer.toHexString(this.product.hashCode()));
            }
            builder.append(",\n");
            builder.append("installBootRequired = ");
            // A null Boolean prints as "null", which is distinct from "false".
            builder.append(this.installBootRequired);
            builder.append(",\n");
            builder.append("ftInfo = ");
            if (this.ftInfo == null) {
                builder.append("null");
            } else {
                builder.append(this.ftInfo.getClass().getName()).append("@").append(java.lang.Integer.toHexString(this.ftInfo.hashCode()));
            }
            builder.append(",\n");
            builder.append("managedBy = ");
            if (this.managedBy == null) {
                builder.append("null");
            } else {
                builder.append(this.managedBy.getClass().getName()).append("@").append(java.lang.Integer.toHexString(this.managedBy.hashCode()));
            }
            // No ",\n" follows managedBy, because it is the last own field before the superclass
            // part.
            builder.append("\ninherited from ").append(super.toString());
            return builder.toString();
        }

    }

}
