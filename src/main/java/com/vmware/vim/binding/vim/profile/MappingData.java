/*
 * Holds one mapping entry as four optional values: a base path string, an attribute path relative
 * to it, an AttributeCondition and a MappingLookup. Its fields are public, and the getters and
 * setters only read and assign them, so any of the four may be null. toString prints them in
 * propertyOrder order, writing null for missing values and passing a non-null condition or lookup
 * through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Host profile mapping data: a base path, an attribute path relative to it,
 * an attribute condition and a mapping lookup.
 *
 */
@versionClass(disabled.class)
@wsdlName("HostProfileMappingData")
@data
@propertyOrder( { "basePath", "attributePath", "condition", "lookup" })
public class MappingData extends DynamicDataImpl {

    // Java serialization checks this id when a stored instance is read back, so changing it breaks
    // reading instances stored under the old value.
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     *
     */
    public MappingData() {
    }

    /**
     * Initializing constructor.
     *
     */
    public MappingData(String basePath,
                       String attributePath,
                       AttributeCondition condition,
                       MappingLookup lookup) {
        // Arguments are stored unchanged with no checks; the condition and lookup objects are
        // shared with the caller, not copied.
        this.basePath = basePath;
        this.attributePath = attributePath;
        this.condition = condition;
        this.lookup = lookup;
    }

    // Public fields let callers bypass the setters, which perform no validation.
    public String basePath;
    public String attributePath;
    public AttributeCondition condition;
    public MappingLookup lookup;

    /**
     * The unique identifier of the array.
     *
     */
    @optional
    @versionClass(disabled.class)
    public String getBasePath() {return basePath;}

    // Every accessor in this class carries @optional and the disabled version annotation, so the
    // getter and setter of a property keep the same annotations.
    @optional
    @versionClass(disabled.class)
    public void setBasePath(String basePath) {this.basePath = basePath;}

    /**
     *
     * The relative path from the base path to the attribute.
     *
     */
    @optional
    @versionClass(disabled.class)
    public String getAttributePath() {return attributePath;}

    @optional
    @versionClass(disabled.class)
    public void setAttributePath(String attributePath) {this.attributePath = attributePath;}

    /**
     *
     * The attribute condition identifying a single attribute within the array.
     *
     */
    @optional
    @versionClass(disabled.class)
    public AttributeCondition getCondition() {return condition;}

    @optional
    @versionClass(disabled.class)
    public void setCondition(AttributeCondition condition) {this.condition = condition;}

    /**
     * The <code>MappingLookup</code> for this mapping.
     *
     */
    @optional
    @versionClass(disabled.class)
    public MappingLookup getLookup() {return lookup;}

    @optional
    @versionClass(disabled.class)
    public void setLookup(MappingLookup lookup) {this.lookup = lookup;}

    // Output order follows the propertyOrder annotation: dynamicType, dynamicProperty, then
    // basePath, attributePath, condition and lookup.
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.profile.MappingData) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints null; otherwise each element goes on its own line,
        // followed by a comma if it is not the last element.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" +getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // String paths are appended directly, so a null path prints the text null through
        // StringBuilder.
        objString.append("   ").append("basePath = ").append(getBasePath()).append(",\n");
        objString.append("   ").append("attributePath = ").append(getAttributePath()).append(",\n");
        objString.append("   ").append("condition = ");
        // Condition and lookup are objects that print through their own toString, so a lookup here
        // expands into its full MappingLookup dump, including its pair lists.
        if (getCondition() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +getCondition(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("lookup = ");
        if (getLookup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +getLookup(), false));
        }
        // No comma follows the last field before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
