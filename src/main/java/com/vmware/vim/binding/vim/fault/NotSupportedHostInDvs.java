/*
 * Represents an error about a distributed switch that contains a host that is not supported.
 * Beside the product name and version kept by NotSupportedHost, it carries a ProductSpec object
 * for the switch itself. Unlike the string fields, that spec is an object, so toString checks it
 * for null and nests its own text with indentation. The cause and message array come first in the
 * output, then the product values and the switch spec.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An operation on a distributed virtual switch is not available because the switch contains a host
 * that is not supported.
 */
@versionClass(version6.class)
@wsdlName("NotSupportedHostInDvs")
@propertyOrder("switchProductSpec")
@fullyQualifiedEvdatixName("vim.fault.NotSupportedHostInDvs")
public class NotSupportedHostInDvs extends NotSupportedHost {
    /**
     * A fixed serialization id; changing it prevents reading back instances serialized with the
     * current one.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The spec object is held by reference, so later changes made through another reference to it
     * show up here.
     */
    @versionClass(version6.class)
    private ProductSpec switchProductSpec;

    /**
     * switchProductSpec stays null until setSwitchProductSpec is called, and toString then prints
     * null for it.
     */
    public NotSupportedHostInDvs() {
        super();
    }
    
    /**
     * Product name and version are forwarded to the superclass, and the switch spec is stored as
     * given, with null allowed.
     */
    public NotSupportedHostInDvs(final String productName, final String productVersion, final ProductSpec switchProductSpec) {
        super(productName, productVersion);
        this.switchProductSpec = switchProductSpec;
    }

    /**
     * The product spec of the distributed virtual switch.
     * <code>vim.dvs.ProductSpec</code>
     * @return switchProductSpec
     */
    @versionClass(version6.class)
    public ProductSpec getSwitchProductSpec() {
        return this.switchProductSpec;
    }

    /**
     * @param switchProductSpec <code>vim.dvs.ProductSpec</code>
     */
    @versionClass(version6.class)
    public void setSwitchProductSpec(final ProductSpec switchProductSpec) {
        this.switchProductSpec = switchProductSpec;
    }

    @Override
    public String toString() {
        // 200 is an initial buffer size only, and a long nested spec makes the builder grow.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.NotSupportedHostInDvs) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            // The cause is nested through StringUtil.indent with false, the same treatment the
            // switch spec gets at the end.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // One message per line, each after six spaces, with commas between entries but not
            // after the last. An empty array prints the opening line and then "   ]".
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("productName = ");
        objString.append(getProductName());
        objString.append(",\n");
        objString.append("   ").append("productVersion = ");
        objString.append(getProductVersion());
        objString.append(",\n");
        objString.append("   ").append("switchProductSpec = ");
        // This check exists because the spec is nested through StringUtil.indent, which receives
        // its text only when there is a spec. A missing spec prints as the plain word null.
        if (getSwitchProductSpec() == null) {
            objString.append("null");
        }
        else {
            // Concatenation with "" calls the spec's own toString, and indent with false nests
            // that text the same way as the cause above.
            objString.append(StringUtil.indent("" + getSwitchProductSpec(), false));
        }
        // The spec is the last value, so the closing newline and brace follow it without a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
