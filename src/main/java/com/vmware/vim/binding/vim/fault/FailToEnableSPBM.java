package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when SPBM cannot be enabled due to a lack of licenses.
 */
@versionClass(version7.class)
@wsdlName("FailToEnableSPBM")
@propertyOrder({"cs", "csName", "hostLicenseStates"})
@fullyQualifiedEvdatixName("vim.fault.FailToEnableSPBM")
public class FailToEnableSPBM extends NotEnoughLicenses {

    // Kept fixed so that instances serialized earlier still deserialize. Changing it makes those
    // saved streams unreadable.
    private static final long serialVersionUID = 1L;

    // The ComputeResource involved
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version7.class)
    private ManagedObjectReference cs;

    // The name of the ComputeResource
    @versionClass(version7.class)
    private String csName;

    // Host license states for the specific ComputeResource
    @list
    @versionClass(version7.class)
    private ComputeResource.HostSPBMLicenseInfo[] hostLicenseStates;

    // All three fields stay null until they are set.
    public FailToEnableSPBM() {
    }

    // Nothing checks that cs refers to a ComputeResource. The hostLicenseStates array is stored by
    // reference, not copied.
    public FailToEnableSPBM(
        ManagedObjectReference cs,
        String csName,
        ComputeResource.HostSPBMLicenseInfo[] hostLicenseStates
    ) {
        this.cs = cs;
        this.csName = csName;
        this.hostLicenseStates = hostLicenseStates;
    }

    /**
     * Get the value of the cs property.
     *
     * The ComputeResource involved.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version7.class)
    public ManagedObjectReference getCs() {
        // The @managedObjectType annotation records the expected target type. The reference itself
        // is untyped, and nothing here enforces it.
        return this.cs;
    }

    /**
     * Set the value of the cs property.
     *
     * This method accepts a value of type
     * evdatix.ManagedObjectReference. See getCs() for a
     * description of the property value range.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version7.class)
    public void setCs(ManagedObjectReference cs) {
        // Accepts any ManagedObjectReference, including null. No check against the ComputeResource
        // type is made.
        this.cs = cs;
    }

    /**
     * Get the value of the csName property.
     *
     * The name of the ComputeResource.
     */
    @versionClass(version7.class)
    public String getCsName() {
        return this.csName;
    }

    /**
     * Set the value of the csName property.
     *
     * This method accepts a value of type
     * java.lang.String. See getCsName() for a
     * description of the property value range.
     */
    @versionClass(version7.class)
    public void setCsName(String csName) {
        this.csName = csName;
    }

    /**
     * Get the value of the hostLicenseStates property.
     *
     * Host license states for the specific ComputeResource.
     */
    @list
    @versionClass(version7.class)
    public ComputeResource.HostSPBMLicenseInfo[] getHostLicenseStates() {
        return this.hostLicenseStates;
    }

    /**
     * Set the value of the hostLicenseStates property.
     *
     * This method accepts a value of type
     * vim.ComputeResource.HostSPBMLicenseInfo[]. See
     * getHostLicenseStates() for a description of the property
     * value range.
     */
    @list
    @versionClass(version7.class)
    public void setHostLicenseStates(ComputeResource.HostSPBMLicenseInfo[] hostLicenseStates) {
        // The array is kept by reference. Changes the caller makes to it afterwards show up in
        // this fault.
        this.hostLicenseStates = hostLicenseStates;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Inherited faultCause and faultMessage print first, then cs, csName and hostLicenseStates
        // in @propertyOrder order. The 200 is only an initial capacity.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.FailToEnableSPBM) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("cs = ");
        // A null reference prints "null". Otherwise its own text is indented so that it nests
        // under this field.
        if (this.getCs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getCs(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("csName = ");
        objString.append(this.getCsName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("hostLicenseStates = ");
        // A null array prints "null", while an empty one prints the header and a bare "]". Each
        // entry goes on its own line.
        if (this.getHostLicenseStates() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.HostSPBMLicenseInfo) [\n");
            for (int i = 0; i < this.getHostLicenseStates().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + this.getHostLicenseStates()[i], true));
                // A comma follows every entry except the last, so two hosts give one comma.
                if (i < this.getHostLicenseStates().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // hostLicenseStates is the last field, so the output closes with "\n}" and no comma.
        objString.append("\n}");
        return objString.toString();
    }
}
