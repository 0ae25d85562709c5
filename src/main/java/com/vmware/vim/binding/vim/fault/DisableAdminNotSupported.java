/*
 * Defines the fault for a refused request to disable certain host users. It adds no fields or
 * constructors to HostConfigFault, so it is built with the implicit no-argument constructor.
 * toString renders only the inherited fault cause and message array.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The
 * requested
 * `operation`
 * is
 * not
 * supported
 * or
 * disallowed.
 * 
 * <div>
 * The
 * request
 * to
 * disable
 * the
 * _admin_,
 * _execute_,
 * or
 * _nonConfig_
 * users
 * on
 * an
 * ESXi
 * host
 * is
 * not
 * supported.
 * Additional
 * information
 * may
 * be
 * specified
 * in
 * the
 * `"faultMessage"`
 * field.
 * </div>
 */
@versionClass(
        version2.class
)
@wsdlName("DisableAdminNotSupported")
@fullyQualifiedEvdatixName("vim.fault.DisableAdminNotSupported")
public class DisableAdminNotSupported extends HostConfigFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 is the smallest starting capacity among these faults, since no fields of its own are
        // printed.
        StringBuilder objString = new StringBuilder(80);

        objString.append("(vim.fault.DisableAdminNotSupported) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");

        } else {
            // The cause's own toString supplies its text through the concatenation.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");

        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages are separated by commas, with none after the last one.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // With no extra fields, faultMessage is the last entry, so the block closes without a
        // trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
