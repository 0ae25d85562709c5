/*
 * Holds a pair of int values, key and data, as a data object that also carries the dynamicType and
 * dynamicProperty values inherited from DynamicDataImpl. The fields are public and are also
 * reachable through getters, setters and an all-properties constructor, with no checks on either
 * value. toString renders everything as an indented, multi-line block.
 */
package com.vmware.vim.binding.dr.test.property;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder puts key before data, and the wsdlName string is the type's external name.
 */
@versionClass(value=version0.class)
@wsdlName("DrTestPropertyIntKeyedObject")
@data
@propertyOrder(value={
    "key",
    "data",
})
public class IntKeyedObject
    extends
        DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // Both ints start at 0 here, so an object made this way cannot be told apart from one built
    // with key 0 and data 0.
    public IntKeyedObject() {
    }

    /**
     * Constructor using all properties
     * 
     */
    public IntKeyedObject(
        int key,
        int data)
    {

        this.key = key;
        this.data = data;
    }
    // Primitive int, so it can never be null; toString therefore appends it directly with no null
    // branch.
    public int key;

    @versionClass(value=version0.class)
    public int getKey() {
        return this.key;
    }

    @versionClass(value=version0.class)
    public void setKey(int key) {
        this.key = key;
    }
    public int data;

    @versionClass(value=version0.class)
    public int getData() {
        return this.data;
    }

    @versionClass(value=version0.class)
    public void setData(int data) {
        this.data = data;
    }

    // Example: with key 7, data 3 and getDynamicProperty() returning null, the block contains "
    // dynamicProperty = null,", "   key = 7," and "   data = 3", then closes with "\n}".
    public String toString() {
        StringBuilder objString = new StringBuilder(160);

        objString.append("(dr.test.property.IntKeyedObject) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) ").append("[\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString
                    .append(
                        StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("key = ");
        objString.append(this.getKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("data = ");
        objString.append(this.getData());

        objString.append("\n}");

        return objString.toString();
    }
}
