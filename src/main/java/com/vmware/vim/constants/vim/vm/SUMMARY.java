package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

/**
 * Root path holder for a VirtualMachineSummary. The constructor builds the whole tree of nested
 * holders at once, so one instance carries every path below it.
 */
public final class SUMMARY 
{

    public static final String TYPE_ = "VirtualMachineSummary";
    public static final String NS_TYPE_ = "vim25:VirtualMachineSummary";

    /**
     * Paths nest by plain concatenation. For example, with prefix "summary",
     * QUICK_STATS_.MEMORY_TIER_STATS_.READ_BANDWIDTH is
     * "summary.quickStats.memoryTierStats.readBandwidth".
     */
    public SUMMARY( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        VM = PREFIX + ".vm";
        RUNTIME = PREFIX + ".runtime";
        // Each nested holder is given exactly the string stored in the field just above it. A
        // String path and its holder therefore always share the same base.
        RUNTIME_ = new RUNTIME_INFO( PREFIX + ".runtime");
        GUEST = PREFIX + ".guest";
        GUEST_ = new SUMMARY_GUEST_SUMMARY( PREFIX + ".guest");
        CONFIG = PREFIX + ".config";
        CONFIG_ = new SUMMARY_CONFIG_SUMMARY( PREFIX + ".config");
        STORAGE = PREFIX + ".storage";
        STORAGE_ = new SUMMARY_STORAGE_SUMMARY( PREFIX + ".storage");
        QUICK_STATS = PREFIX + ".quickStats";
        // Quick stats and storage are separate subtrees, so their paths never overlap. For
        // example, "summary.storage.committed" and "summary.quickStats.grantedMemory" sit under
        // different parents.
        QUICK_STATS_ = new SUMMARY_QUICK_STATS( PREFIX + ".quickStats");
        OVERALL_STATUS = PREFIX + ".overallStatus";
        CUSTOM_VALUE = PREFIX + ".customValue";
        // The array length paths end in "._length" and ".length" respectively. Both point at the
        // same customValue array.
        CUSTOM_VALUE_LENGTH_ = PREFIX + ".customValue._length";
        CUSTOM_VALUE_LENGTH_PC = PREFIX + ".customValue.length";
        // The element holder comes from the parent constants package and gets the array path with
        // no index.
        CUSTOM_VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE( PREFIX + ".customValue");
    }

/*
<p>
This data object type encapsulates key attributes of a VirtualMachine, such as runtime
information, configuration,defined resources, guest and VMware tools information. 

This data object is capture point-in-time information of a VirtualMachine and is updated
only when the virtual machine configuration changes.
 
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "vm": type <code>ManagedObjectReference (vim25.VirtualMachine)</code>
/*
<p>
 Reference to the virtual machine summarized. 
</p>
*/
    public final String VM; // Reference id to the virtual machine instance that is summarized
/*
<p>
 Runtime information about a virtual machine. 
</p>
*/
    public final String RUNTIME;
/*
<p>
Runtime information about a virtual machine such as the host currently running it.

<br/>Virtual machines that are suspended or powered off
or reset do not have a host associated with them. See <code>RUNTIME_INFO_SUPPORTED_RUNTIME_INFO_FIELDS</code>
for details on the applicability of <code>VirtualMachineRuntimeInfo</code> fields to different virtual machine states.

</p>
*/
    public final RUNTIME_INFO RUNTIME_;
    // String reference for all the properties of "guest": type <code>vim25.SUMMARY_GUEST_SUMMARY<code>
/*
<p>
 Runtime informationabout the guest operating system, if available.
</p>
*/
    public final String GUEST;
/*
<p>
 Runtime informationabout the guest operating system, if available.
</p>
*/
    public final SUMMARY_GUEST_SUMMARY GUEST_;
    // String reference for all the properties of "config": type <code>vim25.SUMMARY_CONFIG_SUMMARY<code>
/*
<p>
 Configuration information about the virtual machine 
</p>
*/
    public final String CONFIG;
/*
<p>
 Configuration information about the virtual machine 
</p>
*/
    public final SUMMARY_CONFIG_SUMMARY CONFIG_;
    // String reference for all the properties of "storage": type <code>vim25.SUMMARY_STORAGE_SUMMARY<code>
/*
<p>
 Storage utilization information for the virtual machine. 
</p>
*/
    public final String STORAGE;
/*
<p>
 Storage utilization information for the virtual machine. 
</p>
*/
    public final SUMMARY_STORAGE_SUMMARY STORAGE_;
    // String reference for all the properties of "quickStats": type <code>vim25.SUMMARY_QUICK_STATS<code>
/*
<p>
 Statistics about a virtual machine.
</p>
*/
    public final String QUICK_STATS;
/*
<p>
 Statistics about a virtual machine.
</p>
*/
    public final SUMMARY_QUICK_STATS QUICK_STATS_;
    // String reference for all the properties of "overallStatus": type <code>ManagedEntityStatus</code>
/*
<p>
 General runtime status indicator.
</p>
*/
    public final String OVERALL_STATUS; // General runtime status indicator
    // String reference for all the properties of "customValue": type <code>vim25.CUSTOM_FIELDS_MANAGER_VALUE</code>
/*
<p>
 A collection of optional key-value pairs for a virtual machine.
</p>
*/
    public final String CUSTOM_VALUE;
    /**
     * These are the two length paths built in the constructor. They hold only names, not counts.
     */
    public final String CUSTOM_VALUE_LENGTH_; // The internal length property for array "customValue"
    public final String CUSTOM_VALUE_LENGTH_PC; // The external length property for collection "customValue"
/*
<p>
 A collection of optional key-value pairs for a virtual machine.
</p>
*/
    public final CUSTOM_FIELDS_MANAGER_VALUE CUSTOM_VALUE_;
}


// -------- END OF FILE --------
