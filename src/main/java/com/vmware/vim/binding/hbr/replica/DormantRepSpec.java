/*
 * Pairs a group identifier with an array of IdentMapping entries as a plain mutable bean tagged
 * version8. Values come in through the two-argument constructor or the setters and come back
 * unchanged through the getters. toString renders the inherited dynamic fields, then groupId, then
 * each mapping on its own indented line.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version8;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version8.class)
@wsdlName("HbrDormantRepSpec")
@data
@propertyOrder({"groupId", "diskMappings"})
public class DormantRepSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Stored as given, with no format or null check.
    public String groupId;
    // Held by reference: the constructor and setter keep the caller's array, so later changes to
    // its elements show through getDiskMappings.
    public IdentMapping[] diskMappings;

    /**
     * Default constructor
     */
    public DormantRepSpec() {
    }

    /**
     * Data class constructor
     *
     * @param groupId
     * @param diskMappings
     */
    public DormantRepSpec(String groupId, IdentMapping[] diskMappings) {
        this.groupId = groupId;
        // The array is not copied, so this object and the caller share it from here on.
        this.diskMappings = diskMappings;
    }

    @versionClass(version8.class)
    public String getGroupId() {
        return this.groupId;
    }

    @versionClass(version8.class)
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @list
    @versionClass(version8.class)
    public IdentMapping[] getDiskMappings() {
        // Returns the stored array itself, or null if none was ever set.
        return this.diskMappings;
    }

    @list
    @versionClass(version8.class)
    public void setDiskMappings(IdentMapping[] diskMappings) {
        this.diskMappings = diskMappings;
    }

    @Override
    public String toString() {
        // 160 is only an initial size hint for the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hbr.replica.DormantRepSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("groupId = ");
        objString.append(this.getGroupId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("diskMappings = ");
        // Null prints the word null; an empty array prints the IdentMapping label and an empty
        // bracket pair.
        if (this.getDiskMappings() == null) {
            objString.append("null");
        } else {
            objString.append("(hbr.replica.IdentMapping) [\n");
            for (int i = 0; i < this.getDiskMappings().length; i++) {
                objString.append("      ");
                // Each mapping becomes text through "" + element, so a null entry prints null, and
                // the text then passes through StringUtil.indent.
                objString.append(StringUtil.indent("" + this.getDiskMappings()[i], true));
                // With two mappings, a comma is printed after the first and none after the second.
                if (i < this.getDiskMappings().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
