/*
 * Extends the unsupported-attribute fault with the offending value, so one report names the line,
 * element, attribute and value together. The four-argument constructor passes the first three to
 * OvfUnsupportedAttribute and keeps value itself. toString does not call the parent's toString but
 * repeats its lines, changing only the type tag, the separator after attributeName and the added
 * value line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception reports that an attribute of an element is using an
 * unsupported value.
 */
@versionClass(version5.class)
@wsdlName("OvfUnsupportedAttributeValue")
@propertyOrder("value")
@fullyQualifiedEvdatixName("vim.fault.OvfUnsupportedAttributeValue")
public class OvfUnsupportedAttributeValue extends OvfUnsupportedAttribute {

    private static final long serialVersionUID = 1L;

    /**
     * The unsupported value that the attribute is using.
     */
    @versionClass(version5.class)
    private String value;

    public OvfUnsupportedAttributeValue() {
    }

    /**
     * The arguments follow the printed order lineNumber, elementName, attributeName, value, and
     * because the last three are all Strings, swapping two of them compiles but stores them in the
     * wrong fields.
     */
    public OvfUnsupportedAttributeValue(
        Integer lineNumber,
        String elementName,
        String attributeName,
        String value
    ) {
        super(
            lineNumber,
            elementName,
            attributeName
        );
        this.value = value;
    }

    /**
     * The unsupported value that the attribute is using.
     */
    @versionClass(version5.class)
    public String getValue() {
        return this.value;
    }

    /**
     * The unsupported value that the attribute is using.
     */
    @versionClass(version5.class)
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // 240 is a starting capacity, and going past it only makes the builder grow.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.OvfUnsupportedAttributeValue) {\n");

        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("lineNumber = ");
        objString.append(getLineNumber());
        objString.append(",\n");

        objString.append("   ").append("elementName = ");
        objString.append(getElementName());
        objString.append(",\n");

        objString.append("   ").append("attributeName = ");
        objString.append(getAttributeName());
        // attributeName is no longer the last property here, so it takes ",\n" where the parent
        // ends with "\n".
        objString.append(",\n");

        objString.append("   ").append("value = ");
        // A null value prints as "null", which looks the same as the literal string "null" in the
        // output.
        objString.append(getValue());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
