/*
 * Holds one stat value record as a data object pairing a primitive id and a primitive value with
 * an optional attribute string array. The values are exposed as public fields and through
 * annotated getters and setters. toString prints the inherited dynamic type and dynamic
 * properties, then id, attribute and value in the declared property order.
 */
package com.vmware.vim.binding.vim.stats;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A stat value: the id it belongs to, its attributes and the value itself.
 */
@internal
@versionClass(unstable.class)
@wsdlName("StatValue")
@data
@propertyOrder({ "id", "attribute", "value" })
public class StatValue extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Primitive long, so after the no-arg constructor the id is 0, and an unset id cannot be told
    // apart from a real 0.
    public long id;
    // The caller's array reference is kept as is, so edits to the passed array affect this object.
    public String[] attribute;
    // Also primitive: defaults to 0 and is always printed as a number, never as null.
    public long value;

    /**
     * Default constructor
     */
    public StatValue() {
        super();
    }

    /**
     * Fully initializing constructor
     */
    public StatValue(long id, String[] attribute, long value) {
        // Stores the arguments directly with no validation; the attribute array may be null.
        this.id = id;
        this.attribute = attribute;
        this.value = value;
    }

    @versionClass(unstable.class)
    public long getId() { return id; }

    @versionClass(unstable.class)
    public void setId(long id) { this.id = id; }

    @map
    @optional
    @versionClass(unstable.class)
    public String[] getAttribute() { return attribute; }

    @map
    @optional
    @versionClass(unstable.class)
    public void setAttribute(String[] attribute) { this.attribute = attribute; }

    @versionClass(unstable.class)
    public long getValue() { return value; }

    @versionClass(unstable.class)
    public void setValue(long value) { this.value = value; }

    @Override
    public String toString() {
        // The initial capacity of 200 only presizes the builder and does not limit the output
        // length.
        StringBuilder result = new StringBuilder(200);
        result.append("(vim.stats.StatValue) {\n");
        result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        result.append("   ").append("dynamicProperty = ");
        // Prints null for a missing dynamic property array instead of an empty bracket pair.
        if (getDynamicProperty() == null) {
            result.append("null");
        }
        else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Concatenating with the empty string turns a null element into the text null
                // before StringUtil.indent receives it.
                result.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Puts a comma after all but the final entry; with two properties, only index 0
                // gets one.
                if (i < getDynamicProperty().length - 1) {
                    result.append(",");
                }
                result.append("\n");
            }
            result.append("   ").append("]");
        }
        result.append(",\n");
        result.append("   ").append("id = ").append(getId()).append(",\n");
        result.append("   ").append("attribute = ");
        if (getAttribute() == null) {
            result.append("null");
        }
        else {
            result.append("(STRING) [\n");
            // For attribute {"x","y"}, this writes "x," and then "y" on their own indented lines
            // before the closing bracket; an empty array gives just the brackets.
            for (int i = 0; i < getAttribute().length; i++) {
                result.append("      ").append(getAttribute()[i]);
                if (i < getAttribute().length - 1) {
                    result.append(",");
                }
                result.append("\n");
            }
            result.append("   ").append("]");
        }
        result.append(",\n");
        // value is the last property, so its line ends with a newline and no comma before the
        // closing brace.
        result.append("   ").append("value = ").append(getValue()).append("\n");
        result.append("}");
        return result.toString();
    }

}
