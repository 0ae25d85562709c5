/*
 * Names an entity type string and a list of entity id strings as a mutable data object, with
 * constructors, getters and setters that store and return values as given. toString prints the
 * inherited dynamic type and properties, the type, and the ids as a bracketed list. Each id is
 * written raw, with commas only between ids.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanSpaceQuerySpec;

public class VsanSpaceQuerySpecImpl
        extends DynamicDataImpl
        implements VsanSpaceQuerySpec {
    private static final long serialVersionUID = 1L;
    /**
     * A free-form string; the class accepts any value, including null, which prints as "null".
     */
    private String entityType;
    private String[] entityIds;

    public VsanSpaceQuerySpecImpl() {
    }

    /**
     * Stores the id array by reference without copying, so later changes the caller makes to that
     * array are seen here.
     */
    public VsanSpaceQuerySpecImpl(String entityType, String[] entityIds) {
        this.entityType = entityType;
        this.entityIds = entityIds;
    }

    @Override
    public String getEntityType() {
        return this.entityType;
    }

    @Override
    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    @Override
    public String[] getEntityIds() {
        // Returns the stored array itself; assigning into it changes this spec's ids.
        return this.entityIds;
    }

    @Override
    public void setEntityIds(String[] entityIds) {
        this.entityIds = entityIds;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster").append(".VsanSpaceQuerySpec) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("entityType = ").append(this.getEntityType()).append(",\n");
        objString.append("   ").append("entityIds = ");
        // A null array prints "null". An empty array prints "(STRING) [", a newline and "   ]".
        if (this.getEntityIds() == null) {
            objString.append("null");
        }
        else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getEntityIds().length; ++i) {
                // Ids are appended without StringUtil.indent. For {"x","y","z"}, i=0 and i=1 pass
                // i < 2 and get commas, and i=2 does not, giving "x," then "y," then "z" on
                // separate lines.
                objString.append("      ").append(this.getEntityIds()[i]);
                if (i < this.getEntityIds().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // entityIds is the last field, so it ends with a bare newline instead of ",\n".
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
