package com.vmware.vim.constants.vim.vm;

/**
 * Path holder for VirtualMachineGuestSummary, normally the "guest" child of SUMMARY. The data
 * behind these paths comes from VMware Tools and is present only for powered-on virtual machines.
 */
public final class SUMMARY_GUEST_SUMMARY 
{

    public static final String TYPE_ = "VirtualMachineGuestSummary";
    public static final String NS_TYPE_ = "vim25:VirtualMachineGuestSummary";

    /**
     * For example, prefix "summary.guest" gives "summary.guest.ipAddress". Every field is one
     * segment below the prefix.
     */
    public SUMMARY_GUEST_SUMMARY( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        // These paths use the same segment names as the config summary. They stay distinct only
        // because the prefix ends in ".guest" rather than ".config".
        GUEST_ID = PREFIX + ".guestId";
        GUEST_FULL_NAME = PREFIX + ".guestFullName";
        TOOLS_STATUS = PREFIX + ".toolsStatus";
        // toolsVersionStatus and toolsVersionStatus2 are separate paths. The first is documented
        // as deprecated, so new readers should use the second.
        TOOLS_VERSION_STATUS = PREFIX + ".toolsVersionStatus";
        TOOLS_VERSION_STATUS2 = PREFIX + ".toolsVersionStatus2";
        TOOLS_RUNNING_STATUS = PREFIX + ".toolsRunningStatus";
        // Host name and IP address may be unknown, so a read through these paths can come back
        // empty even when the path itself is valid.
        HOST_NAME = PREFIX + ".hostName";
        IP_ADDRESS = PREFIX + ".ipAddress";
        HW_VERSION = PREFIX + ".hwVersion";
    }

/*
<p>
This data object type contains a limited subset of guest operating system identification
information. This information is used to populate client user interface
applications.

The information is collected via VMware Tools and can be retrieved from the
<code>VirtualMachine.guest</code> property for
powered on virtual machines only.
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "guestId": type <code>java.lang.String</code>
/*
<p>
 The guest operating system configured on the virtual machine.
 This value may be different from the desired value.
 See <code>VirtualMachineConfigInfo.guestId</code>.
</p>
*/
    public final String GUEST_ID; // The guest operating system configured on the virtual machine
    // String reference for all the properties of "guestFullName": type <code>java.lang.String</code>
/*
<p>
 The full name of the guest operating system configured on the virtual machine.
 This value may be different from the desired value.
 See <code>VirtualMachineConfigInfo.guestFullName</code>.
</p>
*/
    public final String GUEST_FULL_NAME; // The full name of the guest operating system configured on the virtual machine
    // String reference for all the properties of "toolsStatus": type <code>VirtualMachineToolsStatus</code>
/*
<p>
 Current running status of VMware Tools.
</p>
*/
    public final String TOOLS_STATUS; // Current running status of VMware Tools
    // String reference for all the properties of "toolsVersionStatus": type <code>java.lang.String</code>
/*
<p>
 The status of the VMware Tools installation in the guest operating system,
 such as not installed and out-of-date (deprecated).
</p>
*/
    public final String TOOLS_VERSION_STATUS; // The status of the VMware Tools installation in the guest operating system
    // String reference for all the properties of "toolsVersionStatus2": type <code>java.lang.String</code>
/*
<p>
 The status of thr VMware Tools installation in the guest operating system,
 such as not installed and guest managed.
</p>
*/
    public final String TOOLS_VERSION_STATUS2; // The status of the VMware Tools installation in the guest operating system
    // String reference for all the properties of "toolsRunningStatus": type <code>java.lang.String</code>
/*
<p>
 The running state of the VMware Tools in the guest operating system.
</p>
*/
    public final String TOOLS_RUNNING_STATUS; // The running state of the VMware Tools in the guest operating system
    // String reference for all the properties of "hostName": type <code>java.lang.String</code>
/*
<p>
 The hostname of the guest operating system, if known.
 See virtual machine summary
 for instances where the name of the virtual machine differs from the hostname.
</p>
*/
    public final String HOST_NAME; // The hostname of the guest operating system, if known
    // String reference for all the properties of "ipAddress": type <code>java.lang.String</code>
/*
<p>
 The primary IP address assigned to the guest operating system, if known.
</p>
*/
    public final String IP_ADDRESS; // The primary IP address assigned to the guest operating system, if known
    // String reference for all the properties of "hwVersion": type <code>java.lang.String</code>
/*
<p>
 The virtual hardware version of the virtual machine.
</p>
*/
    public final String HW_VERSION;
}


// -------- END OF FILE --------
