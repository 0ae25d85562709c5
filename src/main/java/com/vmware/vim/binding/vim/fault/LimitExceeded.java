package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when an operation that exceeds the maximum amount of a resource
 * supported by the server is attempted.
 */
@versionClass(version5.class)
@wsdlName("LimitExceeded")
@propertyOrder({"property", "limit"})
@fullyQualifiedEvdatixName("vim.fault.LimitExceeded")
public class LimitExceeded extends VimFault {

    // This value must stay fixed for instances serialized earlier to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * The property for which the limit was exceeded.
     */
    @optional
    @versionClass(version5.class)
    private String property;

    /**
     * Maximum limit for the resource on the server.
     */
    @optional
    @versionClass(version5.class)
    private Integer limit;

    /**
     * Constructor <code>LimitExceeded</code>.
     */
    public LimitExceeded() {
    }

    /**
     * Constructor <code>LimitExceeded</code>.
     */
    public LimitExceeded(final String property, final Integer limit) {
        // Both values are optional, so either may be null, meaning not set.
        this.property = property;
        this.limit = limit;
    }

    /**
     * The property for which the limit was exceeded.
     * @return the value of the property or null if the property is not set.
     */
    @optional
    @versionClass(version5.class)
    public String getProperty() {
        return property;
    }

    /**
     * The property for which the limit was exceeded.
     * @param property New value of the property.
     */
    @optional
    @versionClass(version5.class)
    public void setProperty(final String property) {
        this.property = property;
    }

    /**
     * Maximum limit for the resource on the server.
     * @return the value of the property or null if the property is not set.
     */
    @optional
    @versionClass(version5.class)
    public Integer getLimit() {
        // Null means the limit is not set. Unboxing it straight to int would throw a
        // NullPointerException.
        return limit;
    }

    /**
     * Maximum limit for the resource on the server.
     * @param limit New value of the property.
     */
    @optional
    @versionClass(version5.class)
    public void setLimit(final Integer limit) {
        this.limit = limit;
    }

    public String toString() {
        // The capacity is larger here than in the one-field faults because two fields of its own
        // are printed. It affects only reallocation, not the output.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.LimitExceeded) {\n");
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
            for (int i=0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        // property prints before limit, the same order as in @propertyOrder.
        objString.append("property = ");
        objString.append(getProperty());
        objString.append(",\n");
        objString.append("   ");
        objString.append("limit = ");
        // A null limit prints as "null" through append(Object). A limit of 0 prints "0", so an
        // unset limit and a zero limit stay distinct.
        objString.append(getLimit());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
