package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * NoPermission fault that adds the session cookie to object and privilegeId.
 */
@versionClass( version2.class)
@wsdlName(value = "InvalidSession")
@propertyOrder(value = {
   "sessionCookie"
})
public class InvalidSession extends NoPermission {

    public InvalidSession() {
        super();
    }

    // object and privilegeId go to NoPermission, and sessionCookie is stored here.
    public InvalidSession(final ManagedObjectReference object,
            final String privilegeId,
            final String sessionCookie) {
        super(object,
                privilegeId, null);
        this.sessionCookie = sessionCookie;
    }

    private static final long serialVersionUID = 1L;

    @versionClass( version2.class)
    private String sessionCookie;

    @versionClass( version2.class)
    public String getSessionCookie() {
        return this.sessionCookie;
    }

    @versionClass( version2.class)
    public void setSessionCookie(final String sessionCookie) {
         this.sessionCookie = sessionCookie;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.sms.fault.InvalidSession");
        objString.append(":\n");
        objString.append("sessionCookie = ");
        // The cookie value is printed verbatim, so any log of this fault's toString contains it.
        objString.append(this.sessionCookie);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
