package com.vmware.vim.constants.vim.vm;

/**
 * Path holder for VirtualMachineQuickStats, normally the "quickStats" child of SUMMARY. The values
 * behind these paths use mixed units, so check each field's comment before comparing two of them.
 */
public final class SUMMARY_QUICK_STATS 
{

    public static final String TYPE_ = "VirtualMachineQuickStats";
    /**
     * NS_TYPE_ is TYPE_ with the "vim25:" namespace.
     */
    public static final String NS_TYPE_ = "vim25:VirtualMachineQuickStats";

    /**
     * Each field is PREFIX plus one segment. For example, prefix "summary.quickStats" gives
     * "summary.quickStats.uptimeSeconds".
     */
    public SUMMARY_QUICK_STATS( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        // CPU usage and demand are in MHz, while readiness is a percentage. A readiness of 5 means
        // 5 percent of the time, not 5 MHz.
        OVERALL_CPU_USAGE = PREFIX + ".overallCpuUsage";
        OVERALL_CPU_DEMAND = PREFIX + ".overallCpuDemand";
        OVERALL_CPU_READINESS = PREFIX + ".overallCpuReadiness";
        // Guest and host memory usage are in megabytes. compressedMemory and activeMemory further
        // down are in KB, so 2048 KB there equals 2 MB here.
        GUEST_MEMORY_USAGE = PREFIX + ".guestMemoryUsage";
        HOST_MEMORY_USAGE = PREFIX + ".hostMemoryUsage";
        GUEST_HEARTBEAT_STATUS = PREFIX + ".guestHeartbeatStatus";
        // Distributed entitlements are in MHz for CPU and in MB for memory. They may report the
        // supported maximum while the virtual machine is off or still booting.
        DISTRIBUTED_CPU_ENTITLEMENT = PREFIX + ".distributedCpuEntitlement";
        DISTRIBUTED_MEMORY_ENTITLEMENT = PREFIX + ".distributedMemoryEntitlement";
        // Static entitlements use the same units as the distributed ones. They are documented as
        // possibly lower than the maximum entitlement.
        STATIC_CPU_ENTITLEMENT = PREFIX + ".staticCpuEntitlement";
        STATIC_MEMORY_ENTITLEMENT = PREFIX + ".staticMemoryEntitlement";
        // The memory fields from granted through overhead are int paths. The compressed, SSD
        // swapped and active memory paths further down are typed long.
        GRANTED_MEMORY = PREFIX + ".grantedMemory";
        PRIVATE_MEMORY = PREFIX + ".privateMemory";
        SHARED_MEMORY = PREFIX + ".sharedMemory";
        SWAPPED_MEMORY = PREFIX + ".swappedMemory";
        BALLOONED_MEMORY = PREFIX + ".balloonedMemory";
        CONSUMED_OVERHEAD_MEMORY = PREFIX + ".consumedOverheadMemory";
        // FT bandwidth is in KB/s, while secondary latency is a percentage. The latency status
        // path holds a fault tolerance state, not a number.
        FT_LOG_BANDWIDTH = PREFIX + ".ftLogBandwidth";
        FT_SECONDARY_LATENCY = PREFIX + ".ftSecondaryLatency";
        FT_LATENCY_STATUS = PREFIX + ".ftLatencyStatus";
        COMPRESSED_MEMORY = PREFIX + ".compressedMemory";
        // This path is in seconds. For example, a value of 3600 means one hour of running time.
        UPTIME_SECONDS = PREFIX + ".uptimeSeconds";
        SSD_SWAPPED_MEMORY = PREFIX + ".ssdSwappedMemory";
        ACTIVE_MEMORY = PREFIX + ".activeMemory";
        MEMORY_TIER_STATS = PREFIX + ".memoryTierStats";
        // The two length paths for the memoryTierStats array differ only in "._length" versus
        // ".length".
        MEMORY_TIER_STATS_LENGTH_ = PREFIX + ".memoryTierStats._length";
        MEMORY_TIER_STATS_LENGTH_PC = PREFIX + ".memoryTierStats.length";
        // There is one element holder for the whole array, and its paths carry no index. For
        // example, "summary.quickStats.memoryTierStats.memoryTierType".
        MEMORY_TIER_STATS_ = new SUMMARY_QUICK_STATS_MEMORY_TIER_STATS( PREFIX + ".memoryTierStats");
    }

/*
<p>
Basic attributes about the utilization of a virtual machine.
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "overallCpuUsage": type <code>int</code>
/*
<p>
 Basic CPU performance statistics, in megahertz.
</p>
*/
    public final String OVERALL_CPU_USAGE; // Basic CPU performance statistics, in megahertz
    // String reference for all the properties of "overallCpuDemand": type <code>int</code>
/*
<p>
 CPU resources devoted by the virtual machine to run min guest code,
 in megahertz.
 CPU demand is measured in CPU units, where one unit is equivalent to the
 power of the CPUs of the host or guest.
 <br/>Even if a demand exists, the host can prevent the virtual
 machine from running if it is waiting for execution on the host, or for
 CPU ready state. In this time, the virtual machine is not using CPU even
 though the host may indicate that there is a demand for CPU A virtual machine
 in a steady state CPU demand of two.
 <br/>Also see: overallCpuDemand, HostHardwareSummary.isCpuPowerManagementEnabled,
 HostComputeResourceSummary, virtual machine resources, DRSThrasing.
</p>
*/
    public final String OVERALL_CPU_DEMAND; // CPU resources devoted by the virtual machine to run min guest code, in megahertz
    // String reference for all the properties of "overallCpuReadiness": type <code>int</code>
/*
<p>
 Percent of time that the virtual machine is ready, but could not get scheduled
</p>
*/
    public final String OVERALL_CPU_READINESS; // Percent of time that the virtual machine is ready, but could not get scheduled
    // String reference for all the properties of "guestMemoryUsage": type <code>int</code>
/*
<p>
 Guest memory utilization statistics, in megabytes.
</p>
*/
    public final String GUEST_MEMORY_USAGE; // Guest memory utilization statistics, in megabytes
    // String reference for all the properties of "hostMemoryUsage": type <code>int</code>
/*
<p>
 Raw amount of host memory mapped for a virtual machine.
 <br/>This may not be the total amount of machine memory available
 for a virtual machine, since some of it may be reserved by
 virtualization overhead.
</p>
*/
    public final String HOST_MEMORY_USAGE; // Raw amount of host memory mapped for a virtual machine
    // String reference for all the properties of "guestHeartbeatStatus": type <code>ManagedEntityStatus</code>
/*
<p>
 Overall guest heartbeat status.
 The heartbeat status is the result of comparing how much heartbeat
 has been detected in the last interval to the normal heartbeat statistic
 for that virtual machine
</p>
*/
    public final String GUEST_HEARTBEAT_STATUS; // Overall guest heartbeat status
    // String reference for all the properties of "distributedCpuEntitlement": type <code>int</code>
/*
<p>
 CPU resource entitlement for a virtual machine.
 A distributed resource scheduling system normally assigns entitlements,
 and then resource allocations follow these entitlements.
 
 <br/>Note that
 if the virtual machine is not up and running,
 or if it is in an early boot-up phase,
 the supported maximum could be returned. This value is in MHz.
<p>
 See <code>HostComputeResourceSummary.currentCpuBalance</code>, 
 <code>HostComputeResourceSummary.totalCpuCapacit</code>y,
 <code>ResourceAllocationInfo</code>
 <code>ClusterHostRecommendation</code>
</p>
</p>
*/
    public final String DISTRIBUTED_CPU_ENTITLEMENT; // CPU resource entitlement for a virtual machine
    // String reference for all the properties of "distributedMemoryEntitlement": type <code>int</code>
/*
<p>
 Memory resource entitlement for a virtual machine.
 A distributed resource scheduling system normally assigns entitlements,
 and then resource allocations follow these entitlements.
 
 <br/>Note that
 if the virtual machine is not up and running,
 or if it is in an early boot-up phase,
 the supported maximum could be returned. This value is in MB.
<p>
 See <code>HostComputeResourceSummary.currentMemoryBalance</code>,
 <code>HostComputeResourceSummary.totalMemCapacity</code>,
 <code>ResourceAllocationInfo</code>,
 <code>ClusterHostRecommendation</code>.
</p>
</p>
*/
    public final String DISTRIBUTED_MEMORY_ENTITLEMENT; // Memory resource entitlement for a virtual machine
    // String reference for all the properties of "staticCpuEntitlement": type <code>int</code>
/*
<p>
 CPU entitlement for a virtual machine guaranteed by the host in which it is
 running. If the actual CPU has to be reduced under conditions of CPU contention,
 the supported maximum value returned by this method is always guaranteed.
 
 <br/>Therefore, the entitlement value may be less than the maximum entitlement
 for the virtual machine. This value is in MHz.
<p>
 See <code>ResourceAllocationInfo</code>,
 <code>ClusterHostRecommendation</code>.
</p>
</p>
*/
    public final String STATIC_CPU_ENTITLEMENT; // CPU entitlement for a virtual machine guaranteed by the host in which it is running
    // String reference for all the properties of "staticMemoryEntitlement": type <code>int</code>
/*
<p>
 Memory entitlement for a virtual machine guaranteed by the host. If the
 actual machine memory size has to be reduced under conditions
 of contention, the supported maximum value is always guaranteed.
 Therefore, the entitlement value may be less than the maximum
 entitlement for the powered on virtual machine.
 This value is in megabytes.
<p>
 See <code>ResourceAllocationInfo</code>,
 <code>ClusterHostRecommendation</code>
</p>
</p>
*/
    public final String STATIC_MEMORY_ENTITLEMENT; // Memory entitlement for a virtual machine guaranteed by the host
    // String reference for all the properties of "grantedMemory": type <code>int</code>
/*
<p>
 Size of physical memory chuns allocated to the virtual machine, in
 megabytes.
</p>
*/
    public final String GRANTED_MEMORY; // Size of physical memory chunks allocated to the virtual machine
    // String reference for all the properties of "privateMemory": type <code>int</code>
/*
<p>
 Amount of "private" memory for a virtual machine, in megabytes.
</p>
*/
    public final String PRIVATE_MEMORY; // Amount of "private" memory for a virtual machine, in megabytes
    // String reference for all the properties of "sharedMemory": type <code>int</code>
/*
<p>
 Amount of "shared" memory for a virtual machine.
</p>
*/
    public final String SHARED_MEMORY; // Amount of "shared" memory for a virtual machine
    // String reference for all the properties of "swappedMemory": type <code>int</code>
/*
<p>
 Amount of "swapped" memory for a virtual machine.
</p>
*/
    public final String SWAPPED_MEMORY; // Amount of "swapped" memory for a virtual machine
    // String reference for all the properties of "balloonedMemory": type <code>int</code>
/*
<p>
 Amount of guest physical memory reclaimed from virtual machine by balloon
 driver.
</p>
*/
    public final String BALLOONED_MEMORY; // Amount of guest physical memory reclaimed from virtual machine by balloon driver
    // String reference for all the properties of "consumedOverheadMemory": type <code>int</code>
/*
<p>
 Amount of "overhead" memory for a virtual machine.
</p>
*/
    public final String CONSUMED_OVERHEAD_MEMORY; // Amount of "overhead" memory for a virtual machine
    // String reference for all the properties of "ftLogBandwidth": type <code>int</code>
/*
<p>
 Bandwidth used for FT logging traffic.
 Units: KB/s.
</p>
*/
    public final String FT_LOG_BANDWIDTH; // Bandwidth used for FT logging traffic
    // String reference for all the properties of "ftSecondaryLatency": type <code>int</code>
/*
<p>
 Latency observed by the primary VM when FT logging data to the secondary.
 Units: %.
</p>
*/
    public final String FT_SECONDARY_LATENCY; // Latency observed by primary VM when FT logging data to secondary
    // String reference for all the properties of "ftLatencyStatus": type <code>vim25.VirtualMachineFaultToleranceState</code>
/*
<p>
 Latency state of the logging traffic observed by the primary VM.
</p>
*/
    public final String FT_LATENCY_STATUS; // Latency state of the logging traffic observed by primary VM
    // String reference for all the properties of "compressedMemory": type <code>long</code>
/*
<p>
 Amount of memory used by the VM as compression cache, in KB.
</p>
*/
    public final String COMPRESSED_MEMORY; // Amount of memory used by the VM as compression cache
    // String reference for all the properties of "uptimeSeconds": type <code>int</code>
/*
<p>
 Time in seconds that a virtual machine is running.
</p>
*/
    public final String UPTIME_SECONDS; // Time in seconds that a virtual machine is running
    // String reference for all the properties of "ssdSwappedMemory": type <code>long</code>
/*
<p>
 Amount of "memory swapped to the SSD" for a virtual machine.
</p>
*/
    public final String SSD_SWAPPED_MEMORY; // Amount of "memory swapped to the SSD" for a virtual machine
    // String reference for all the properties of "activeMemory": type <code>long</code>
/*
<p>
 Amount of actively used virtual memory of a virtual machine, in KB.
</p>
*/
    public final String ACTIVE_MEMORY; // Amount of actively used virtual memory of a virtual machine
    // String reference for all the properties of "memoryTierStats": type <code>vim25.SUMMARY_QUICK_STATS_MEMORY_TIER_STATS</code>
/*
<p>
 Per tier statistics about a running virtual machine.
</p>
*/
    public final String MEMORY_TIER_STATS; // Per tier statistics about a running virtual machine
    public final String MEMORY_TIER_STATS_LENGTH_; // The internal length property for array "memoryTierStats"
    public final String MEMORY_TIER_STATS_LENGTH_PC; // The external length property for collection "memoryTierStats"
/*
<p>
 Per tier statistics about a running virtual machine.
</p>
*/
    public final SUMMARY_QUICK_STATS_MEMORY_TIER_STATS MEMORY_TIER_STATS_;
}


// -------- END OF FILE --------
