/*
 * Extends OvfInvalidPackage with an element name and an attribute name, and passes a line number
 * to the superclass constructor. The three-argument constructor fills all three values; the
 * no-argument one leaves them to setters. toString prints the inherited faultCause and
 * faultMessage first, then lineNumber read through getLineNumber, then the two names.
 * @propertyOrder lists only the two names declared here, not lineNumber.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("OvfAttribute")
@propertyOrder({"elementName", "attributeName"})
@fullyQualifiedEvdatixName("vim.fault.OvfAttribute")
public class OvfAttribute extends OvfInvalidPackage {
    // Fixed serialization id; changing it breaks deserialization of instances written under the
    // old id.
    private static final long serialVersionUID = 1L;

    // Both names stay null, and lineNumber keeps whatever default the superclass gives it.
    public OvfAttribute() {
    }

    public OvfAttribute(int lineNumber, String elementName, String attributeName) {
        // lineNumber is stored by the superclass, not here; it is read back only through
        // getLineNumber.
        super(lineNumber);
        this.elementName = elementName;
        this.attributeName = attributeName;
    }

    // No check; null and empty strings are kept and printed as given.
    @versionClass(version5.class)
    private String elementName;

    @versionClass(version5.class)
    public String getElementName() {
        return this.elementName;
    }

    @versionClass(version5.class)
    public void setElementName(final String elementName) {
        this.elementName = elementName;
    }

    // Independent of elementName; setting one never changes the other.
    @versionClass(version5.class)
    private String attributeName;

    @versionClass(version5.class)
    public String getAttributeName() {
        return this.attributeName;
    }

    @versionClass(version5.class)
    public void setAttributeName(final String attributeName) {
        this.attributeName = attributeName;
    }

    @Override
    public String toString() {
        // Capacity 200 leaves room for the three extra properties; the builder still grows when
        // needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.OvfAttribute) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");

            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                // A null entry prints as null through "" +; entries indent with true, while
                // faultCause uses false.
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));

                // For two messages, only index 0 gets a comma.
                if (i<this.getFaultMessage().length-1) {
                objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("lineNumber = ");
        // For new OvfAttribute(12, "Item", "id") this line prints lineNumber = 12, and the next
        // two print elementName = Item and attributeName = id.
        objString.append(this.getLineNumber());
        objString.append(",\n");

        objString.append("   ");
        objString.append("elementName = ");
        objString.append(this.getElementName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("attributeName = ");
        // A null attributeName prints null; as the last property it ends with "\n" and no comma.
        objString.append(this.getAttributeName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
