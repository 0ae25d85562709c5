/*
 * Defines a ProviderSyncFailed subtype with no fields, mapped to the WSDL name SyncInProgress. Its
 * toString nests two levels: its own class name, then ProviderSyncFailed's text, which in turn
 * holds MethodFault's text.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version1.class)
@wsdlName(value = "SyncInProgress")
public class SyncInProgress extends ProviderSyncFailed {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.sms.fault.SyncInProgress");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
