/*
 * Defines a fault that extends NoPermission without adding fields, mapped to the WSDL name
 * AuthConnectionFailed. toString prints the qualified class name, a blank line, then the
 * NoPermission text after "inherited from".
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version2.class)
@wsdlName(value = "AuthConnectionFailed")
public class AuthConnectionFailed extends NoPermission {

    public AuthConnectionFailed() {
        super();
    }

    public AuthConnectionFailed(final ManagedObjectReference object,
            final String privilegeId) {
        // The third NoPermission constructor argument is fixed to null; only object and
        // privilegeId come from the caller.
        super(object,
                privilegeId, null);
    }

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.sms.fault.AuthConnectionFailed");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
