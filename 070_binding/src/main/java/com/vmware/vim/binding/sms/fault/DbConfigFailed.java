/*
 * Defines a deprecated fault with no fields of its own, mapped to the WSDL name DbConfigFailed.
 * Its toString prints the qualified class name and a colon, a blank line, then "inherited from"
 * followed by MethodFault's own text.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version1.class)
@wsdlName(value = "DbConfigFailed")
@Deprecated
public class DbConfigFailed extends MethodFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.sms.fault.DbConfigFailed");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
