/*
 * Holds a string key paired with an int value as a dynamic data object. Annotations tie it to the
 * DrTestPropertyStringKeyedObject wire name, the version0 API version and a fixed key-then-data
 * property order. Both fields are public and are also reached through annotated getters and
 * setters. toString prints the inherited dynamic type and properties, then the two own fields.
 */
package com.vmware.vim.binding.dr.test.property;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version=version0.class)
@wsdlName("DrTestPropertyStringKeyedObject")
@data
@propertyOrder({
    "key", 
    "data", 
})
public class StringKeyedObject
    extends DynamicDataImpl
{

    // Kept constant so serialized instances stay compatible while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    public String key;
    public int data;

    // Leaves key null and data zero until they are set; toString prints a null key as the text
    // null.
    public StringKeyedObject()
    {
    }

    public StringKeyedObject(String key, int data)
    {
        this.key = key;
        this.data = data;
    }

    @versionClass(version=version0.class)
    public String getKey()
    {
        return this.key;
    }

    @versionClass(version=version0.class)
    public void setKey(String key)
    {
        this.key = key;
    }

    @versionClass(version=version0.class)
    public int getData()
    {
        return this.data;
    }

    @versionClass(version=version0.class)
    public void setData(int data)
    {
        this.data = data;
    }

    public String toString()
    {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.test.property.StringKeyedObject) {\n");
        objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty").append(" = ");
        // A null dynamic property array prints as null. An empty array prints the opening bracket
        // line followed directly by the indented closing bracket.
        if(this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                // String concatenation turns a null element into the text null before it is
                // indented.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                // Adds a comma after every element except the last, so a two-element array gets a
                // comma only after index 0.
                if (i0 < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key").append(" = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("data").append(" = ").append(this.getData()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
