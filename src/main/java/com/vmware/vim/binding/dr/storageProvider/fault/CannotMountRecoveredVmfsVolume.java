package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates that a recovered VMFS volume could not be mounted.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultCannotMountRecoveredVmfsVolume")
@propertyOrder({
    "uuid",
    "name",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.CannotMountRecoveredVmfsVolume")
public class CannotMountRecoveredVmfsVolume
    extends DrFault
{
    /**
     * The VMFS volume's UUID.
     */
    @versionClass(version0.class)
    private String uuid;

    /**
     * The VMFS volume's name.
     */
    @versionClass(version0.class)
    private String name;
    // Fixed serialization version. Changing it makes instances serialized under the old value fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    // Leaves uuid and name null until their setters are called.
    public CannotMountRecoveredVmfsVolume() {
    }

    // Argument order matches @propertyOrder: uuid first, then name.
    public CannotMountRecoveredVmfsVolume(
        String uuid,
        String name)
    {
        this.uuid = uuid;
        this.name = name;
    }

    /**
     * Get The VMFS volume's UUID.<p>
     *
     * @return uuid the current value of The VMFS volume's UUID.
     */
    @versionClass(version0.class)
    public String getUuid() {
        return this.uuid;
    }

    /**
     * Set The VMFS volume's UUID.<p>
     *
     * @param uuid New value of The VMFS volume's UUID.
     */
    @versionClass(version0.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Get The VMFS volume's name.<p>
     *
     * @return name the current value of The VMFS volume's name.
     */
    @versionClass(version0.class)
    public String getName() {
        return this.name;
    }

    /**
     * Set The VMFS volume's name.<p>
     *
     * @param name New value of The VMFS volume's name.
     */
    @versionClass(version0.class)
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity, sized for two properties. The builder grows past it
        // when needed.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storageProvider.fault.CannotMountRecoveredVmfsVolume) {\n");
        objString.append("   ").append("faultCause = ").append(this.getFaultCause() == null ? "null" : StringUtil.indent("" + this.getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if(this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int ii = 0; ii < this.getFaultMessage().length; ii++) {
                // Every message except the last gets a comma. With three messages, indices 0 and 1
                // get one.
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[ii], true));
                if(ii < this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null uuid prints as "null" through the "" concatenation. It ends with a comma because
        // name follows.
        objString.append("   ").append("uuid = ").append("" + this.getUuid()).append(",\n");
        // name is the last property, so no comma comes before the closing brace.
        objString.append("   ").append("name = ").append("" + this.getName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
