/*
 * Fault type that carries an int limit next to the fault cause and fault message inherited from
 * DrFault. toString lists the cause, then the messages, then limit, which is the single name given
 * in @propertyOrder. The no-argument constructor plus setLimit and the one-argument constructor
 * reach the same state.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultSessionLimitExceeded")
@propertyOrder({"limit"})
@fullyQualifiedEvdatixName("dr.fault.SessionLimitExceeded")
public class SessionLimitExceeded extends DrFault {

    private static final long serialVersionUID = 1L;

    // limit keeps the int default 0 until setLimit is called.
    public SessionLimitExceeded() { }

    public SessionLimitExceeded(
        int limit
    ) {
        // Stored as passed: neither this constructor nor setLimit checks the range, so zero or
        // negative values are kept and printed unchanged.
        this.limit = limit;
    }

    @versionClass(version0.class)
    private int limit;
    @versionClass(version0.class)
    public int getLimit() {
        return limit;
    }
    @versionClass(version0.class)
    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0x0078);
        objString.append("(dr.fault.SessionLimitExceeded) {\n");
        objString.append("   ").append("faultCause = ");
        // A missing cause prints the literal "null". Otherwise the cause's text, made with "" +,
        // goes through StringUtil.indent before it is appended.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // getFaultMessage() is called again on every pass and in the comma test, so it must
            // keep returning the same array while this runs.
            for (int i0 = 0; i0 < getFaultMessage().length; i0++) {
                objString.append("      ")
                    .append(StringUtil.indent("" + getFaultMessage()[i0], true));
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        // The int goes through StringBuilder.append(int), so a limit of 5 prints as "   limit =
        // 5", then a newline and the closing brace.
        objString.append("   ").append("limit = ")
            .append(getLimit()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
