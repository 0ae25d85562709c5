/*
 * Describes one change to the list of excluded datastore tag categories. It inherits operation and
 * removeKey from ArrayUpdateSpec and adds the category name. The three-argument constructor hands
 * operation and removeKey to the superclass, then sets category. toString prints the dynamic
 * fields, then operation, removeKey and category in that order, and SystemVMsConfigSpec embeds
 * that text, indented, once for each entry in its tag category list.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This is used to modify the excluded datastore tag categories
 * 
 * <p>Requires Vim 7.0.3.0</p>
 * 
 * @category data_object
 */
@versionClass(v7_0_3_0.class)
@wsdlName("ClusterTagCategoryUpdateSpec")
@data
@propertyOrder("category")
public class TagCategoryUpdateSpec extends ArrayUpdateSpec {

    private static final long serialVersionUID = 1L;
        

    /**
     * Optional; left null by the no-argument constructor and printed as null in that case.
     */
    public String category;

    public TagCategoryUpdateSpec() {
    }

    /**
     * removeKey is typed Object, so this class passes any key type to the superclass without
     * checking it.
     */
    public TagCategoryUpdateSpec(
        Operation operation,
        Object removeKey,
        String category
    ) {
        // Java requires the superclass constructor call to come before category is assigned.
        super(operation, removeKey);
        this.category = category;
    }

    @optional
    @versionClass(v7_0_3_0.class)
    public String getCategory() {
        return this.category;
    }

    @optional
    @versionClass(v7_0_3_0.class)
    public void setCategory(String category) {
        this.category = category;
    }
    
    /**
     * Return a VMOMI-like string representation of this object.
     * Returned string contains "\n" to separate fields.
     * 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.TagCategoryUpdateSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n"); 
            for (int i=0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        
        objString.append("   ").append("operation = ");  
        // getOperation is appended directly, so a null operation prints as null.
        objString.append(this.getOperation()).append(",\n");
        
        objString.append("   ").append("removeKey = ");
        if (this.getRemoveKey() == null) {
            objString.append("null");
        } else {
            // Passed with false, as other single-valued properties are, whereas array elements
            // above use true.
            objString.append(StringUtil.indent("" + this.getRemoveKey(), false));
        }
        objString.append(",\n");
        
        objString.append("   ").append("category = ");  
        // The last field, so only a newline follows it before the closing brace.
        objString.append(this.getCategory()).append("\n");
        
        objString.append("}");
        
        return objString.toString();
    }
    
}
