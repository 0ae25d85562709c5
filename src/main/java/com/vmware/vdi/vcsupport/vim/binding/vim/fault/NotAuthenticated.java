package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * User is not authenticated on the server.
 */
@versionClass(version2.class)
@wsdlName("NotAuthenticated")
public class NotAuthenticated extends NoPermission {
    private static final long serialVersionUID = 1L;

    public NotAuthenticated() {
    }

    /** 
     * Construct an instance of {@code NotAuthenticated}.
     * 
     * @param object The object for which the permission error is reported.
     * @param privilegeId The privilege ID of the missing permission.
     */
    public NotAuthenticated(final ManagedObjectReference object, 
        final String privilegeId) {
        // The same two values NoPermission takes, stored by that parent; this class adds no state.
        super(object, privilegeId);
    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(0);
        buf.append(NotAuthenticated.class.getCanonicalName()).append(":\n");
        // NoPermission's object and privilegeId lines follow after "inherited from".
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
}
