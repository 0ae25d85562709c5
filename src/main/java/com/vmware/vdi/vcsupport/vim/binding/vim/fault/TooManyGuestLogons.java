/*
 * Fault for a guest that has reached its limit of active logon sessions. It adds no fields to
 * GuestOperationsFault and has no constructors of its own, so only toString differs from the
 * parent.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Exceeded limit of active sessions for guest.
 */
@versionClass(version7.class)
@wsdlName("TooManyGuestLogons")
public class TooManyGuestLogons extends GuestOperationsFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // The text is the qualified class name, a colon, an empty line, then "inherited from " and
        // the parent's toString.
        final StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TooManyGuestLogons");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
