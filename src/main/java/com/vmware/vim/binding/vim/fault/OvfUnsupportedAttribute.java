/*
 * Fault for an OVF element that carries an attribute it does not support, recording the element
 * name and the attribute name on top of the line number kept by OvfUnsupportedPackage. The
 * three-argument constructor passes the line number up and keeps the two names, and the setters
 * can replace either name later. toString lists the inherited cause, messages and line number,
 * then elementName and attributeName in the order given by @propertyOrder.
 * OvfUnsupportedAttributeValue extends this class and calls this constructor.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception reports that an element uses an unsupported attribute.
 */
@versionClass(version5.class)
@wsdlName("OvfUnsupportedAttribute")
@propertyOrder({"elementName", "attributeName"})
@fullyQualifiedEvdatixName("vim.fault.OvfUnsupportedAttribute")
public class OvfUnsupportedAttribute extends OvfUnsupportedPackage {

    private static final long serialVersionUID = 1L;

    /**
     * The name of the element that contains the unsupported attribute.
     */
    @versionClass(version5.class)
    private String elementName;

    /**
     * The unsupported attribute.
     */
    @versionClass(version5.class)
    private String attributeName;

    public OvfUnsupportedAttribute() {
    }

    // lineNumber is a boxed Integer handed unchanged to the parent constructor, and the two names
    // are stored as given, with null accepted for either.
    public OvfUnsupportedAttribute(
        Integer lineNumber,
        String elementName,
        String attributeName
    ) {
        super(lineNumber);
        this.elementName = elementName;
        this.attributeName = attributeName;
    }

    /**
     * The name of the element that contains the unsupported attribute.
     */
    @versionClass(version5.class)
    public String getElementName() {
        return this.elementName;
    }

    /**
     * The name of the element that contains the unsupported attribute.
     */
    @versionClass(version5.class)
    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    /**
     * The unsupported attribute.
     */
    @versionClass(version5.class)
    public String getAttributeName() {
        return this.attributeName;
    }

    /**
     * The unsupported attribute.
     */
    @versionClass(version5.class)
    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    @Override
    public String toString() {
        // 200 is only a starting size, and the builder grows past it when the cause or messages
        // are long.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.OvfUnsupportedAttribute) {\n");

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
        // getLineNumber comes from the parent class, and only the two names below are fields of
        // this class.
        objString.append(getLineNumber());
        objString.append(",\n");

        objString.append("   ").append("elementName = ");
        // Names are appended without quotes, so an empty name leaves nothing after "elementName =
        // ", while a null one prints "null".
        objString.append(getElementName());
        objString.append(",\n");

        objString.append("   ").append("attributeName = ");
        objString.append(getAttributeName());
        // The body ends without a trailing comma here, and OvfUnsupportedAttributeValue writes its
        // own toString that puts ",\n" at this point and adds value after it.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
