/*
 * Holds one configuration property as a string key and string value, on top of DynamicDataImpl so
 * a dynamic type and dynamic properties go with it. The getters and setters read and write the
 * public fields directly, and toString prints the dynamic parts followed by key and value as an
 * indented block.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A ConfigProperty represents a configuration property
 */
@versionClass(version6.class)
@wsdlName("DrConfigConfigProperty")
@data
@propertyOrder( { "key", "value" })
public class ConfigProperty extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Public and also reached through getKey and setKey; @propertyOrder puts key before value, the
    // same order toString prints them.
    public String key;
    public String value;

    // Leaves both fields null; toString then prints them as "null", since StringBuilder.append
    // accepts null.
    public ConfigProperty() {
    }

    public ConfigProperty(
            String key,
            String value)
    {
        this.key = key;
        this.value = value;
    }

    /**
     * Get key of the property
     *
     * @return Key of the property
     */
    @versionClass(version6.class)
    public String getKey() {
        return this.key;
    }

    /**
     * Set key of the property
     *
     * @param key Key of the property
     */
    @versionClass(version6.class)
    public void setKey(String key) {
        this.key = key;
    }


    /**
     * Get value of the property.
     *
     * @return Value of the property
     *
     * @optional
     */
    @optional
    @versionClass(version6.class)
    public String getValue() {
        return this.value;
    }

    /**
     * Set value of the property.
     *
     * @param value Value of the property
     *
     * @optional
     */
    @optional
    @versionClass(version6.class)
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The capacity of 160 is only a starting size; the builder grows when many dynamic
        // properties make the text longer.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(drConfig.ConfigProperty) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the word null instead of a bracketed list, so length is never read
        // on null.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each entry is indented by StringUtil.indent, and all but the last get a trailing
            // comma, so two entries print as "a,\n" then "b\n".
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("value = ").append(this.getValue()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
