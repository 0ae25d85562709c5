/*
 * Fault type extending RemediateFailure that adds no fields. Its one-argument constructor hands
 * the reason string to the superclass.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("MultipleBaselinesAttached")
public class MultipleBaselinesAttached extends RemediateFailure {
    private static final long serialVersionUID = 1L;

    public MultipleBaselinesAttached() {
    }

    public MultipleBaselinesAttached(final String reason) {
        // Passes the reason on instead of storing it here, since this class declares no field for
        // it.
        super(reason);
    }

    @Override
    public String toString() {
        // Adds no field lines of its own; whatever the superclass prints follows the empty line.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.MultipleBaselinesAttached");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
