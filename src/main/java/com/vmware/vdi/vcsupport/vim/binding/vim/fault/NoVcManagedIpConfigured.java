package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * No VC-managed IP is configured.
 */
@versionClass(version5.class)
@wsdlName("NoVcManagedIpConfigured")
public class NoVcManagedIpConfigured extends VAppPropertyFault {
    private static final long serialVersionUID = 1L;

    public NoVcManagedIpConfigured() {
    }

    /** 
     * Construct an instance of {@code NoVcManagedIpConfigured}.
     * 
     * @param id Identifier of the property.
     * @param category Category of the property.
     * @param label Label of the property.
     * @param type Type of the property.
     * @param typeReference Type reference of the property.
     */
    public NoVcManagedIpConfigured(final String id, final String category, 
        final String label, final String type, 
        final String typeReference) {
        // All five property details go to the parent unchanged and in the same order; this class
        // stores nothing itself.
        super(id, category, label, type, typeReference);
    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(0);
        buf.append(NoVcManagedIpConfigured.class.getCanonicalName()).append(":\n");
        // The leading newline leaves an empty line, since there are no field lines to print.
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
}
