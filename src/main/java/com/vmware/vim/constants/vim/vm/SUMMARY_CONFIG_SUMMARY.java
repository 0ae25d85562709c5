package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.ext.MANAGED_BY_INFO;
import com.vmware.vim.constants.vim.vApp.PRODUCT_INFO;

/**
 * Path holder for VirtualMachineConfigSummary, normally reached as the "config" child of SUMMARY.
 * For example, "summary.config.name".
 */
public final class SUMMARY_CONFIG_SUMMARY 
{

    public static final String TYPE_ = "VirtualMachineConfigSummary";
    /**
     * NS_TYPE_ adds the "vim25:" namespace to TYPE_.
     */
    public static final String NS_TYPE_ = "vim25:VirtualMachineConfigSummary";

    /**
     * Every path is PREFIX plus one segment. The guestId and hwVersion segments also occur in
     * SUMMARY_GUEST_SUMMARY. Only the parent segment, ".config" or ".guest", tells those paths
     * apart.
     */
    public SUMMARY_CONFIG_SUMMARY( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        NAME = PREFIX + ".name";
        TEMPLATE = PREFIX + ".template";
        VM_PATH_NAME = PREFIX + ".vmPathName";
        // The units differ between these fields. memorySizeMB and memoryReservation are in
        // megabytes, while cpuReservation is in MHz. A 4096 value under memorySizeMB means 4 GB.
        MEMORY_SIZE_MB = PREFIX + ".memorySizeMB";
        CPU_RESERVATION = PREFIX + ".cpuReservation";
        MEMORY_RESERVATION = PREFIX + ".memoryReservation";
        // The counts of CPUs, Ethernet cards and virtual disks are separate int paths. No field
        // here holds a total.
        NUM_CPU = PREFIX + ".numCpu";
        NUM_ETHERNET_CARDS = PREFIX + ".numEthernetCards";
        NUM_VIRTUAL_DISKS = PREFIX + ".numVirtualDisks";
        // uuid and instanceUuid are two distinct paths. Code that matches virtual machines must
        // choose one and not mix them.
        UUID = PREFIX + ".uuid";
        INSTANCE_UUID = PREFIX + ".instanceUuid";
        GUEST_ID = PREFIX + ".guestId";
        GUEST_FULL_NAME = PREFIX + ".guestFullName";
        ANNOTATION = PREFIX + ".annotation";
        PRODUCT = PREFIX + ".product";
        // The holder comes from the vApp constants package and shares the PRODUCT path. For
        // example, "summary.config.product" is the base of all its fields.
        PRODUCT_ = new PRODUCT_INFO( PREFIX + ".product");
        INSTALL_BOOT_REQUIRED = PREFIX + ".installBootRequired";
        FT_INFO = PREFIX + ".ftInfo";
        // This holder is built with the same path as FT_INFO, so every fault tolerance path starts
        // with "<prefix>.ftInfo".
        FT_INFO_ = new FAULT_TOLERANCE_CONFIG_INFO( PREFIX + ".ftInfo");
        MANAGED_BY = PREFIX + ".managedBy";
        // This holder comes from the ext constants package. Its paths start with
        // "<prefix>.managedBy".
        MANAGED_BY_ = new MANAGED_BY_INFO( PREFIX + ".managedBy");
        TPM_PRESENT = PREFIX + ".tpmPresent";
        // A non-zero count at this path limits which hosts can receive a live migration. Zero
        // means no such restriction applies.
        NUM_VMIOP_BACKINGS = PREFIX + ".numVmiopBackings";
        HW_VERSION = PREFIX + ".hwVersion";
    }

/*
<p>
Subset of the configuration properties of a VirtualMachine.

 <br/>
A <code>VirtualMachineConfigSummary</code> object provides only a subset of the
configuration properties of a <code>VirtualMachine</code>
See <code>VirtualMachineSummary</code> for a complete snapshot
from a virtual machine, or the reference object type for
<code>VirtualMachineConfigInfo</code>, which describes 
the virtual machine configuration more fully.
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "name": type <code>java.lang.String</code>
/*
<p>
 Name of the virtual machine.
 
 <br/>This may not be unique. See also <code>virtual machine name</code>
 and <code>GuestInfo.hostName</code>.
</p>
*/
    public final String NAME; // Name of the virtual machine.
    // String reference for all the properties of "template": type <code>boolean</code>
/*
<p>
 Flag to indicate whether or not the virtual machine is a template.
</p>
*/
    public final String TEMPLATE; // Flag to indicate whether or not the virtual machine is a template
    // String reference for all the properties of "vmPathName": type <code>java.lang.String</code>
/*
<p>
 The name of the configuration file for this virtual machine.
</p>
*/
    public final String VM_PATH_NAME; // The name of the configuration file for this virtual machine
    // String reference for all the properties of "memorySizeMB": type <code>int</code>
/*
<p>
 The size of the configured memory for this virtual machine.
</p>
*/
    public final String MEMORY_SIZE_MB; // The size of the configured memory for this virtual machine
    // String reference for all the properties of "cpuReservation": type <code>int</code>
/*
<p>
 The amount of CPU resource, in MHz, that is guaranteed available to the
 virtual machine.
</p>
*/
    public final String CPU_RESERVATION; // The amount of CPU resource, in MHz, that is guaranteed available to the virtual machine
    // String reference for all the properties of "memoryReservation": type <code>int</code>
/*
<p>
 The amount of memory, in MB, that is guaranteed available to the
 virtual machine.
</p>
*/
    public final String MEMORY_RESERVATION; // The amount of memory, in MB, that is guaranteed available to the virtual machine
    // String reference for all the properties of "numCpu": type <code>int</code>
/*
<p>
 The number of virtual CPUs allocated for this virtual machine.
</p>
*/
    public final String NUM_CPU; // The number of virtual CPUs allocated for this virtual machine
    // String reference for all the properties of "numEthernetCards": type <code>int</code>
/*
<p>
 The number of Ethernet NICs configured for this virtual machine.
</p>
*/
    public final String NUM_ETHERNET_CARDS; // The number of Ethernet NICs configured for this virtual machine
    // String reference for all the properties of "numVirtualDisks": type <code>int</code>
/*
<p>
 The number of virtual disks allocated for this virtual machine.
</p>
*/
    public final String NUM_VIRTUAL_DISKS; // The number of virtual disks allocated for this virtual machine
    // String reference for all the properties of "uuid": type <code>java.lang.String</code>
/*
<p>
 The SMBIOS UUID of the virtual machine.
</p>
*/
    public final String UUID; // The SMBIOS UUID of the virtual machine
    // String reference for all the properties of "instanceUuid": type <code>java.lang.String</code>
/*
<p>
 The VC specific UUID of the virtual machine.
</p>
*/
    public final String INSTANCE_UUID; // The VC specific UUID of the virtual machine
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
 Used to identify the guest operating system in a human-readable format.
 May not be set.
</p>
*/
    public final String GUEST_FULL_NAME; // The full name of the guest operating system configured on the virtual machine
    // String reference for all the properties of "annotation": type <code>java.lang.String</code>
/*
<p>
 Any user-provided description.
</p>
*/
    public final String ANNOTATION; // Any user-provided description
    // String reference for all the properties of "product": type <code>vim25.PRODUCT_INFO</code>
/*
<p>
 Specifies vApp product information for the virtual machine.
 This is used by VIM API clients, such as a remote console,
 that either is embedded in or extends some other product.
 
 <br/>This information is specifically for customer use and will not be used
 by VMware.
</p>
*/
    public final String PRODUCT;
/*
<p>
 Specifies vApp product information for the virtual machine.
 This is used by VIM API clients, such as a remote console,
 that either is embedded in or extends some other product.
 
 <br/>This information is specifically for customer use and will not be used
 by VMware.
</p>
*/
    public final PRODUCT_INFO PRODUCT_;
    // String reference for all the properties of "installBootRequired": type <code>boolean</code>
/*
<p>
 Flag to indicate whether or not the guest operating system
 requires the virtual machine to boot from an installation
 disk.
</p>
*/
    public final String INSTALL_BOOT_REQUIRED; // Flag to indicate whether or not the guest operating system requires the virtual machine to boot from an installation disk.
    // String reference for all the properties of "ftInfo": type <code>vim25.FAULT_TOLERANCE_CONFIG_INFO</code>
/*
<p>
 fault tolerance settings for a virtual machine.
</p>
*/
    public final String FT_INFO;
/*
<p>
 fault tolerance settings for a virtual machine.
</p>
*/
    public final FAULT_TOLERANCE_CONFIG_INFO FT_INFO_;
    // String reference for all the properties of "managedBy": type <code>vim25.MANAGED_BY_INFO</code>
/*
<p>
 if the virtual machine is managed by a VC extension,
 the value identifies the extension and type of the virtual machine.
 <br/>The ExtenionKey should be specified whenever the
 <code>VirtualMachineConfigInfo</code> or 
 <code>VirtualMachineConfigSpec</code> of the virtual machine changes if
 the configuration object is changed by a non-user
 entity, such as the global agent of an extension.
</p>
*/
    public final String MANAGED_BY;
/*
<p>
 if the virtual machine is managed by a VC extension,
 the value identifies the extension and type of the virtual machine.
 <br/>The ExtenionKey should be specified whenever the
 <code>VirtualMachineConfigInfo</code> or 
 <code>VirtualMachineConfigSpec</code> of the virtual machine changes if
 the configuration object is changed by a non-user
 entity, such as the global agent of an extension.
</p>
*/
    public final MANAGED_BY_INFO MANAGED_BY_;
    // String reference for all the properties of "tpmPresent": type <code>boolean</code>
/*
<p>
 Flag to indicate whether or not the virtual machine has at least one virtual TPM device.
</p>
*/
    public final String TPM_PRESENT; // Flag to indicate whether or not the virtual machine has at least one virtual TPM device
    // String reference for all the properties of "numVmiopBackings": type <code>int</code>
/*
<p>
 Number of virtual device backings (see <code>VirtualDeviceVmiopBacking</code>) for
 this virtual machine.  If non-zero, the VM can only be live
 migrated (e.g., VMotion) to hosts which support all of the indicated
 VMIOP backings.
</p>
*/
    public final String NUM_VMIOP_BACKINGS;
    // String reference for all the properties of "hwVersion": type <code>java.lang.String</code>
/*
<p>
 The virtual hardware version of the virtual machine.
</p>
*/
    public final String HW_VERSION;
}


// -------- END OF FILE --------
