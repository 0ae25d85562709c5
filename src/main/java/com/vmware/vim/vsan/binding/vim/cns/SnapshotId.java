/*
 * Wraps one string id as a snapshot identifier, exchanged under the wire name CnsSnapshotId. An
 * instance is built either empty, with the id set later through setId, or with the id given up
 * front. The getter and setter read and write the public field directly with no checks, so a null
 * or empty id is stored as is. Snapshot, SnapshotDeleteSpec and SnapshotDeleteResult hold it as a
 * field and print it nested inside their own toString.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Snapshot identifier.
 *
 */

@versionClass(version12.class)
@wsdlName("CnsSnapshotId")
@data
@propertyOrder("id")
public class SnapshotId extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

   /**
    * CNS Snapshot object identifer
    */
    public String id;

    /**
     * Leaves id null until setId is called; toString then shows id = null.
     */
    public SnapshotId() {
    }

    /**
     * @param id Value to assign to {@link #id}
     */
    public SnapshotId(String id) {
        this.id = id;
    }

    /**
     * @return Returns the value of {@link #id}
     */
    @versionClass(version12.class)
    public String getId() {
        return this.id;
    }

    /**
     * Sets the value of {@link #id}
     *
     * @param id Value to assign to {@link #id}
     */
    @versionClass(version12.class)
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        // 120 is only the starting capacity; the builder grows if the output is longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.cns.SnapshotId) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("id = ");
        // The id is a plain string, so it is appended without indenting; for id "abc" the tail
        // reads "   id = abc" then a newline and the closing brace, with no trailing comma.
        objString.append(getId()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
