package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents a datastore that resides within a consistency group and is not protected.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultCgDatastoreMissingProtection")
@propertyOrder({ "deviceGroup", "deviceGroupName" })
@fullyQualifiedEvdatixName("dr.storageProvider.fault.CgDatastoreMissingProtection")
public class CgDatastoreMissingProtection extends DatastoreMissingProtection {

    // Kept fixed so serialized instances stay compatible. If the value changes, Java serialization
    // rejects streams written with the old value.
    private static final long serialVersionUID = 1L;

    /**
     * The device group which contains the datastore.
     */
    @versionClass(version0.class)
    private String deviceGroup;

    /**
     * The name of the device group which contains the datastore.
     */
    @versionClass(version0.class)
    private String deviceGroupName;

    // Leaves this class's fields and the inherited ones null.
    public CgDatastoreMissingProtection()
    {
    }

    public CgDatastoreMissingProtection(ManagedObjectReference datastore,
        String dsName,
        String deviceGroup,
        String deviceGroupName)
    {
        // datastore and dsName are held by DatastoreMissingProtection. Java requires this call to
        // come before the assignments below.
        super(datastore, dsName);
        this.deviceGroup = deviceGroup;
        this.deviceGroupName = deviceGroupName;
    }

    /**
     * The device group which contains the datastore.
     * 
     * @return the current value of deviceGroup.
     */
    @versionClass(version0.class)
    public String getDeviceGroup()
    {
        return this.deviceGroup;
    }

    /**
     * The device group which contains the datastore.
     * 
     * @param deviceGroup the new value of deviceGroup.
     */
    @versionClass(version0.class)
    public void setDeviceGroup(String deviceGroup)
    {
        this.deviceGroup = deviceGroup;
    }

    /**
     * The name of the device group which contains the datastore.
     * 
     * @return the current value of deviceGroupName.
     */
    @versionClass(version0.class)
    public String getDeviceGroupName()
    {
        return this.deviceGroupName;
    }

    /**
     * The name of the device group which contains the datastore.
     * 
     * @param deviceGroupName the new value of deviceGroupName.
     */
    @versionClass(version0.class)
    public void setDeviceGroupName(String deviceGroupName)
    {
        this.deviceGroupName = deviceGroupName;
    }

    @Override
    public String toString()
    {
        // 240 is only the starting capacity. The builder grows as needed.
        StringBuilder objString = new StringBuilder(240);

        objString.append("(dr.storageProvider.fault.CgDatastoreMissingProtection) {\n");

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
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // datastore and dsName are read through the inherited getters. They print between the
        // fault fields and this class's own fields.
        objString.append("   ");
        objString.append("datastore = ");
        if (this.getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("dsName = ");
        objString.append(this.getDsName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("deviceGroup = ");
        // A null deviceGroup or deviceGroupName prints as "null" without a separate check.
        objString.append(this.getDeviceGroup());
        objString.append(",\n");

        objString.append("   ");
        objString.append("deviceGroupName = ");
        objString.append(this.getDeviceGroupName());
        // The last field ends with a bare newline so that no comma comes before the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
