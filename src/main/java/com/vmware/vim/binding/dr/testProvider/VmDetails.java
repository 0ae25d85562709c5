/*
 * Data type that extends ReplicationProviderVmDetails with a hardware version string and a
 * TestVmProtectionInfo. The three-argument constructor passes the migration flag to the superclass
 * and keeps the other two values here, so the flag is read back through the inherited
 * isMigrationSupported. toString prints the dynamic type, the dynamic properties, that inherited
 * flag and then the two local fields, in @propertyOrder order.
 */
package com.vmware.vim.binding.dr.testProvider;

import com.vmware.vim.binding.dr.protectionService.TestVmProtectionInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * test provider specific VM details
 *
 * @exportedApi
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class) @wsdlName("DrTestProviderVmDetails") @data @propertyOrder({"hardwareVersion", "vmProtectionInfo"})
public class VmDetails extends com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup.ReplicationProviderVmDetails
{
    private static final long serialVersionUID = 1L;

    /** hardware version of the vm */
    public String hardwareVersion;

    /** test provider specific vm protection info */
    public TestVmProtectionInfo vmProtectionInfo;

    // Leaves hardwareVersion and vmProtectionInfo null and the superclass flag unset, so each
    // needs a setter call or a field write.
    public VmDetails() {
    }

    // Only migrationSupported goes to the superclass. The two local values are stored as given,
    // with no null check, and the TestVmProtectionInfo is kept by reference, not copied.
    public VmDetails(
            Boolean migrationSupported,
            String hardwareVersion,
            TestVmProtectionInfo vmProtectionInfo
    ) {
        super(
            migrationSupported
        );
        this.hardwareVersion = hardwareVersion;
        this.vmProtectionInfo = vmProtectionInfo;
    }


    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getHardwareVersion()
    {
        return this.hardwareVersion;
    }



    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setHardwareVersion(String hardwareVersion)
    {
        this.hardwareVersion = hardwareVersion;
    }


    // Returns the same object that was stored, so changes made through it show up in this
    // VmDetails.
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public TestVmProtectionInfo getVmProtectionInfo()
    {
        return this.vmProtectionInfo;
    }



    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVmProtectionInfo(TestVmProtectionInfo vmProtectionInfo)
    {
        this.vmProtectionInfo = vmProtectionInfo;
    }


    // 200 is an initial capacity only. The inherited migration flag prints before the two local
    // fields, so output order differs from the declaration order of this class alone.
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.testProvider.VmDetails) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      "). append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                      + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) 
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Read through the superclass accessor, because this class has no field of its own for the
        // flag.
        objString.append("   ").append("migrationSupported = ").append(this.isMigrationSupported()).append(",\n");
        objString.append("   ").append("hardwareVersion = ").append(getHardwareVersion()).append(",\n");
        objString.append("   ").append("vmProtectionInfo = ");
        // A null vmProtectionInfo prints "null". Otherwise its string form goes through
        // StringUtil.indent with the flag false.
        if (getVmProtectionInfo() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                  + getVmProtectionInfo(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
