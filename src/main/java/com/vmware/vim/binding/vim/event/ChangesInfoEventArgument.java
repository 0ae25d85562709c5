package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Contains the lists of configuration files that were modified, added or
 * deleted.
 * 
 */
@versionClass(version11.class)
@wsdlName("ChangesInfoEventArgument")
@data
@propertyOrder({ "modified", "added", "deleted" })
public class ChangesInfoEventArgument extends DynamicDataImpl {
    // Changing this value stops instances written under the old value from being read back through
    // Java serialization.
    private static final long serialVersionUID = 1L;
    
    /** Comma separated list of Configuration files that were modified. */
    public String              modified;
    /** Comma Separated list of Configuration files that were Added. */
    public String              added;
    /** Comma separated list of Configuration files that were deleted. */
    public String              deleted;
    
    // All three lists stay null, which their optional marking allows.
    public ChangesInfoEventArgument() {
    }
    
    // Each list is stored as one string. Nothing here splits or checks the commas, so a value such
    // as "x,y" is kept verbatim.
    public ChangesInfoEventArgument(String modified, String added,
        String deleted) {
        this.modified = modified;
        this.added = added;
        this.deleted = deleted;
    }
    
    /**
     * Comma separated list of Configuration files that were modified.
     * 
     * @return String
     */
    @optional
    @versionClass(version11.class)
    public String getModified() {
        return this.modified;
    }
    
    /**
     * Comma separated list of Configuration files that were modified.
     * 
     * @param modified
     *        String
     */
    @optional
    @versionClass(version11.class)
    public void setModified(String modified) {
        // Null is accepted here and means no list was given.
        this.modified = modified;
    }
    
    /**
     * Comma Separated list of Configuration files that were Added.
     * 
     * @return String
     */
    @optional
    @versionClass(version11.class)
    public String getAdded() {
        return this.added;
    }
    
    /**
     * Comma Separated list of Configuration files that were Added.
     * 
     * @param added
     *        String
     */
    @optional
    @versionClass(version11.class)
    public void setAdded(String added) {
        this.added = added;
    }
    
    /**
     * Comma separated list of Configuration files that were deleted.
     * 
     * @return String
     */
    @optional
    @versionClass(version11.class)
    public String getDeleted() {
        return this.deleted;
    }
    
    /**
     * Comma separated list of Configuration files that were deleted.
     * 
     * @param deleted
     *        String
     */
    @optional
    @versionClass(version11.class)
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
    
    @Override
    public String toString() {
        // 200 suits three short fields. Longer lists only make the builder grow.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.event.ChangesInfoEventArgument) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // No comma after the final element. For example, two elements give one comma.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("modified = ");
        // A null list prints as null, while an empty string prints nothing after the equals sign,
        // so the two can be told apart.
        objString.append(getModified());
        objString.append(",\n");
        objString.append("   ");
        objString.append("added = ");
        objString.append(getAdded());
        objString.append(",\n");
        objString.append("   ");
        objString.append("deleted = ");
        objString.append(getDeleted());
        // deleted is the last field, so the block closes here. A field added after it must take
        // over this ending.
        objString.append("\n}");
        return objString.toString();
    }
}
