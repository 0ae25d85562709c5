/*
 * Extends OvfSystemFault with an optional name string and prints it after the inherited cause and
 * messages. The no-argument constructor leaves name null, and the other sets it directly. The
 * accessors read and replace name with no checks. The @optional markers on the field, getter and
 * setter set name apart from the fields of the other faults shown here.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown if the toXml() function encounters a configuration
 * element that it does not support.
 */
@versionClass(version5.class)
@wsdlName("OvfToXmlUnsupportedElement")
@propertyOrder("name")
@fullyQualifiedEvdatixName("vim.fault.OvfToXmlUnsupportedElement")
public class OvfToXmlUnsupportedElement extends OvfSystemFault {

    /**
     * Pinned serialization version; any change breaks deserialization of instances written with
     * value 1.
     */
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version5.class)
    private String name;

    public OvfToXmlUnsupportedElement() {
    }

    /**
     * Assigns name only; the inherited fault fields keep whatever the implicit superclass
     * constructor leaves.
     */
    public OvfToXmlUnsupportedElement(String name) {
        this.name = name;
    }

    /**
     * the name
     */
    @optional
    @versionClass(version5.class)
    public String getName() {
        return this.name;
    }

    @optional
    @versionClass(version5.class)
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // 120 characters is a starting capacity for three fields; longer output grows the builder.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.OvfToXmlUnsupportedElement) {\n");
        objString.append("   ");
        objString.append("faultCause");
        objString.append(" = ");
        // The null check writes the word null rather than passing a missing cause to
        // StringUtil.indent.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("faultMessage");
        objString.append(" = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [").append("\n");
            // A comma is written only while the index is below the last position. With one
            // message, 0 < 0 fails, so no comma is written; an empty array prints empty brackets.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("name");
        objString.append(" = ");
        // A missing name prints as null, which fits the optional field often being unset.
        objString.append(this.getName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
