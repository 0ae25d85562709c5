/*
 * Defines a MethodFault subtype with no fields, extended by SyncInProgress. toString prints the
 * qualified class name, a blank line, then MethodFault's text after "inherited from", and that
 * whole string is what SyncInProgress nests in its own.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version1.class)
@wsdlName(value = "ProviderSyncFailed")
public class ProviderSyncFailed extends MethodFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.sms.fault.ProviderSyncFailed");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
