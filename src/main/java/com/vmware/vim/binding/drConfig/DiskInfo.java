package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes usage of one disk partition and exists from version3 on. No property is marked
 * optional, so all five are expected on every instance.
 */
@versionClass(version3.class)
@wsdlName("DrConfigDiskInfo")
@data
@propertyOrder({
    "name",
    "partitionName",
    "description",
    "usedSize",
    "totalSize",
})
public class DiskInfo extends DynamicDataImpl
{
    // Changing this value stops instances that were serialized earlier from deserializing.
    private final static long serialVersionUID = 1L;

    // Name property
    public String name;

    // PartitionName property
    public String partitionName;

    // Description property
    public String description;

    // UsedSize property
    public long usedSize;

    // TotalSize property
    public long totalSize;


    // Leaves the strings null and both sizes at 0. An unset size here looks the same as a reported
    // zero.
    public DiskInfo()
    {
    }


    // Sizes are stored as given. Nothing checks that usedSize is at most totalSize or that either
    // is non-negative, and no unit is fixed here.
    public DiskInfo(String name, String partitionName, String description, long usedSize,
                    long totalSize)
    {
        this.name = name;
        this.partitionName = partitionName;
        this.description = description;
        this.usedSize = usedSize;
        this.totalSize = totalSize;
    }

    @versionClass(version3.class)
    /**
     * @return the value of property 'Name'.
     */
    public String getName()
    {
        return name;
    }

    @versionClass(version3.class)
    /**
     * @param name Assigns the value of property 'Name'
     */
    public void setName(String name)
    {
        this.name = name;
    }

    @versionClass(version3.class)
    /**
     * @return the value of property 'PartitionName'.
     */
    public String getPartitionName()
    {
        return partitionName;
    }

    @versionClass(version3.class)
    /**
     * @param partitionName Assigns the value of property 'PartitionName'
     */
    public void setPartitionName(String partitionName)
    {
        this.partitionName = partitionName;
    }

    @versionClass(version3.class)
    /**
     * @return the value of property 'Description'.
     */
    public String getDescription()
    {
        return description;
    }

    @versionClass(version3.class)
    /**
     * @param description Assigns the value of property 'Description'
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    // Primitive long, so the value is never null. An unset size reads as 0.
    @versionClass(version3.class)
    /**
     * @return the value of property 'UsedSize'.
     */
    public long getUsedSize()
    {
        return usedSize;
    }

    @versionClass(version3.class)
    /**
     * @param usedSize Assigns the value of property 'UsedSize'
     */
    public void setUsedSize(long usedSize)
    {
        this.usedSize = usedSize;
    }

    @versionClass(version3.class)
    /**
     * @return the value of property 'TotalSize'.
     */
    public long getTotalSize()
    {
        return totalSize;
    }

    @versionClass(version3.class)
    /**
     * @param totalSize Assigns the value of property 'TotalSize'
     */
    public void setTotalSize(long totalSize)
    {
        this.totalSize = totalSize;
    }

    /**
     *
     * Get the string representation.  For best results, override this method in subclasses.
     *
     * @return String
     */
    public String toString() {
        // The capacity is only a starting size. Longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(drConfig.DiskInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            { // begin Scope
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            } // end Scope
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("partitionName = ").append(getPartitionName()).append(",\n");
        objString.append("   ").append("description = ").append(getDescription()).append(",\n");
        // Sizes are appended as plain decimal numbers, such as 1073741824, with no unit.
        objString.append("   ").append("usedSize = ").append(getUsedSize()).append(",\n");
        objString.append("   ").append("totalSize = ").append(getTotalSize()).append("\n");
        objString.append("}");
        return objString.toString();
    }

};
