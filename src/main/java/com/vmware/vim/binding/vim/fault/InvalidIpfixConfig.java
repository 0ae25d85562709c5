/*
 * Carries a fault that extends DvsFault with one optional string, property, and renders the whole
 * object as text. One constructor leaves property null and the other sets it; the getter and
 * setter touch only that field and check nothing. toString reads the inherited cause and message
 * list through their getters and appends property last.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version8.class)
@wsdlName("InvalidIpfixConfig")
@propertyOrder("property")
@fullyQualifiedEvdatixName("vim.fault.InvalidIpfixConfig")
public class InvalidIpfixConfig extends DvsFault {

    /**
     * Kept constant so serialized instances stay readable; a different value makes Java reject
     * streams written with this one.
     */
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version8.class)
    private String property;

    public InvalidIpfixConfig() {
    }

    public InvalidIpfixConfig(String property) {
        this.property = property;
    }

    /**
    * @return Value of property field.
    */
    @optional
    @versionClass(version8.class)
    public String getProperty() {
        return property;
    }

    /**
    * @param property New value of property property.
    */
    @optional
    @versionClass(version8.class)
    public void setProperty(String property) {
        this.property = property;
    }

    @Override
    public String toString() {
        // 120 is only an initial capacity, and the builder grows as needed. Fields appear one per
        // line, indented three spaces and separated by a comma and newline.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.InvalidIpfixConfig) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                // Only the last entry lacks a comma: with two messages, index 0 gets one and index
                // 1 does not.
                if (i < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("property = ");
        objString.append(getProperty());
        objString.append("\n}");
        return objString.toString();
    }

}
