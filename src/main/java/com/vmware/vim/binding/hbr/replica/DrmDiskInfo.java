/*
 * Reports, for one disk, a space figure, whether it can be moved, and a list of datastore names;
 * all three are optional and tagged version5. The bean is filled by the constructor or the setters
 * and is read back unchanged. toString prints the dynamic fields and then the three properties in
 * @propertyOrder order. Unlike the dynamicProperty entries, the datastore names are appended as
 * raw strings under a (STRING) label, without StringUtil.indent.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrDrmDiskInfo")
@data
@propertyOrder({"spaceRequirement", "moveable", "datastoresForSingleHostMove"})
public class DrmDiskInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // A boxed Long, so the value can be absent; a null prints as null in toString.
    public Long spaceRequirement;
    // Can be null as well as true or false; toString reads it through isMoveable.
    public Boolean moveable;
    // Kept by reference, without a copy; its accessors carry @map, yet this class handles it only
    // as a flat array of strings.
    public String[] datastoresForSingleHostMove;

    /**
     * Default constructor
     */
    public DrmDiskInfo() {
    }

    /**
     * Data class constructor
     *
     * @param spaceRequirement
     * @param moveable
     * @param datastoresForSingleHostMove
     */
    public DrmDiskInfo(Long spaceRequirement, Boolean moveable, String[] datastoresForSingleHostMove) {
        // All three arguments are stored unchecked, and the array is shared with the caller.
        this.spaceRequirement = spaceRequirement;
        this.moveable = moveable;
        this.datastoresForSingleHostMove = datastoresForSingleHostMove;
    }

    @optional
    @versionClass(version5.class)
    public Long getSpaceRequirement() {
        return this.spaceRequirement;
    }

    @optional
    @versionClass(version5.class)
    public void setSpaceRequirement(Long spaceRequirement) {
        this.spaceRequirement = spaceRequirement;
    }

    @optional
    @versionClass(version5.class)
    @Deprecated
    public Boolean isMoveable() {
        // Returns the same field as getMoveable, so the two can never differ.
        return this.moveable;
    }

    @optional
    @versionClass(version5.class)
    public Boolean getMoveable() {
        return this.moveable;
    }

    @optional
    @versionClass(version5.class)
    public void setMoveable(Boolean moveable) {
        this.moveable = moveable;
    }

    @map
    @optional
    @versionClass(version5.class)
    public String[] getDatastoresForSingleHostMove() {
        return this.datastoresForSingleHostMove;
    }

    @map
    @optional
    @versionClass(version5.class)
    public void setDatastoresForSingleHostMove(String[] datastoresForSingleHostMove) {
        this.datastoresForSingleHostMove = datastoresForSingleHostMove;
    }

    @Override
    public String toString() {
        // 200 is a starting capacity; the builder expands as needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hbr.replica.DrmDiskInfo) {\n");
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
        objString.append("spaceRequirement = ");
        objString.append(this.getSpaceRequirement());
        objString.append(",\n");
        objString.append("   ");
        objString.append("moveable = ");
        objString.append(this.isMoveable());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastoresForSingleHostMove = ");
        // A null array prints null; an empty one prints "(STRING) [" followed by a closing bracket
        // with no entries.
        if (this.getDatastoresForSingleHostMove() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getDatastoresForSingleHostMove().length; i++) {
                objString.append("      ");
                // Strings go in directly, so a null entry prints null and any line breaks inside a
                // name are not re-indented.
                objString.append(this.getDatastoresForSingleHostMove()[i]);
                // No comma after the final name: with names at indexes 0 and 1, only index 0 gets
                // one.
                if (i < this.getDatastoresForSingleHostMove().length - 1) {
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
