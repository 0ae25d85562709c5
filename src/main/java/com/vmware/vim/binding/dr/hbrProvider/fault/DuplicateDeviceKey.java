package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version18;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>DuplicateDeviceKey</code> fault is thrown when
 * replicated disks on a given VM are being initialized.
 * It is determined that two replicated disks share the
 * same VM device key.
 */
@versionClass(version18.class)
@wsdlName("DrHbrProviderFaultDuplicateDeviceKey")
@propertyOrder({
    "hmsGroup",
    "hmsVm",
    "vm",
    "vmName",
    "key",
})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.DuplicateDeviceKey")
public class DuplicateDeviceKey
    extends HbrProviderFault
{
    // Every field and accessor in this class is tagged version18, not the version0 used by the
    // other faults here. New members should carry the same tag as their neighbours.
    private static final long serialVersionUID = 1L;

    /* Group */
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version18.class)
    private ManagedObjectReference hmsGroup;

    /* Vm on which the error occurred */
    @managedObjectType("com.vmware.vim.binding.hms.VirtualMachine")
    @versionClass(version18.class)
    private ManagedObjectReference hmsVm;

    /* vSphere Vm */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version18.class)
    private ManagedObjectReference vm;

    /* vm name */
    @versionClass(version18.class)
    private String vmName;

    /* Key of the device that has a duplicate value. */
    @versionClass(version18.class)
    private int key;

    /**
     * Constructor for basic faults.
     */
    public  DuplicateDeviceKey() {
    }

    /**
     * Regular fault constructor can be used to construct fault with all the required fields populated.
     * Other fields will be set with default values.
     */
    public DuplicateDeviceKey(
        ManagedObjectReference hmsGroup,
        ManagedObjectReference hmsVm,
        ManagedObjectReference vm,
        String vmName,
        int key)
    {
        // Three arguments share the type ManagedObjectReference, so the compiler cannot catch a
        // swapped order. They are taken as hmsGroup, hmsVm, then vm, matching propertyOrder. The
        // managedObjectType tags on the fields name the type each should refer to, but nothing
        // here checks it.
        this.hmsGroup = hmsGroup;
        this.hmsVm = hmsVm;
        this.vm = vm;
        this.vmName = vmName;
        // key is any int. The no-argument constructor leaves it at 0, which toString prints the
        // same as a real key 0.
        this.key = key;
    }

    /** Group */
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version18.class)
    public ManagedObjectReference getHmsGroup() {
        return this.hmsGroup;
    }

    /** Group */
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version18.class)
    public void setHmsGroup(ManagedObjectReference hmsGroup) {
        this.hmsGroup = hmsGroup;
    }

    /** Vm on which the error occurred */
    @managedObjectType("com.vmware.vim.binding.hms.VirtualMachine")
    @versionClass(version18.class)
    public ManagedObjectReference getHmsVm() {
        return this.hmsVm;
    }

    /** Vm on which the error occurred */
    @managedObjectType("com.vmware.vim.binding.hms.VirtualMachine")
    @versionClass(version18.class)
    public void setHmsVm(ManagedObjectReference hmsVm) {
        this.hmsVm = hmsVm;
    }

    /** vSphere Vm */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version18.class)
    public ManagedObjectReference getVm() {
        // vm is tagged as a vim.VirtualMachine, while hmsVm is tagged as an hms.VirtualMachine.
        // They refer to different object types and should not be interchanged.
        return this.vm;
    }

    /** vSphere Vm */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version18.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /** vm name */
    @versionClass(version18.class)
    public String getVmName() {
        return this.vmName;
    }

    /** vm name */
    @versionClass(version18.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    /** Key of the device that has a duplicate value. */
    @versionClass(version18.class)
    public int getKey() {
        return this.key;
    }

    /** Key of the device that has a duplicate value. */
    @versionClass(version18.class)
    public void setKey(int key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // Layout: the inherited faultCause and faultMessage first, then the five fields in
        // propertyOrder order. A field added to the class needs a matching block here. 280 is only
        // an initial capacity.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.hbrProvider.fault.DuplicateDeviceKey) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Recursive object printing
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                        String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        // Recursive object printing
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                    String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("hmsGroup = ");
        // Recursive object printing
        if (getHmsGroup() == null) {
            objString.append("null");
        } else {
            // The references go through StringUtil.indent so that their multi-line text lines up
            // under this field. A null reference is printed directly as "null".
            objString.append(StringUtil.indent("" + getHmsGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("hmsVm = ");
        // Recursive object printing
        if (getHmsVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHmsVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        // Recursive object printing
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ");
        // vmName and key use plain append. A null name prints "null", and an unset key prints 0.
        objString.append(getVmName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        objString.append(getKey());
        objString.append("\n}");
        return objString.toString();
    }
}
