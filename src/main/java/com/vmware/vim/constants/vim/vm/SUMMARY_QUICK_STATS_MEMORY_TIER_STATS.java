package com.vmware.vim.constants.vim.vm;

/**
 * Path holder for one memory tier entry of the quick stats array. The prefix normally already ends
 * in ".memoryTierStats".
 */
public final class SUMMARY_QUICK_STATS_MEMORY_TIER_STATS 
{

    public static final String TYPE_ = "VirtualMachineQuickStatsMemoryTierStats";
    public static final String NS_TYPE_ = "vim25:VirtualMachineQuickStatsMemoryTierStats";

    /**
     * For example, prefix "q.memoryTierStats" gives "q.memoryTierStats.readBandwidth".
     */
    public SUMMARY_QUICK_STATS_MEMORY_TIER_STATS( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        MEMORY_TIER_TYPE = PREFIX + ".memoryTierType";
        // Read bandwidth is in MBps and applies only to the tier named under memoryTierType in the
        // same entry.
        READ_BANDWIDTH = PREFIX + ".readBandwidth";
    }

/*
<p>
Display the memory bandwidth usage for each type of tiered memory
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "memoryTierType": type <code>vim.host.Capability.TieredMemoryType</code>
/*
<p>
 The memory tier type for which statistics are provided.
</p>
*/
    public final String MEMORY_TIER_TYPE; // The memory tier type for which statistics are provided
    // String reference for all the properties of "readBandwidth": type <code>int</code>
/*
<p>
 The read bandwidth for a memory tier, in MBps. 
</p>
*/
    public final String READ_BANDWIDTH; // The read bandwidth for a memory tier, in MBps
}


// -------- END OF FILE --------
