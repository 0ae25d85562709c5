/*
 * Defines a DatastoreNotWritableOnHost subtype under the wire name SwapDatastoreNotWritableOnHost,
 * tagged with version2. It declares no fields of its own, so its constructors only pass values up
 * and its toString only prefixes the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The swap datastore is not writable on the host.
 */
@versionClass(version2.class)
@wsdlName("SwapDatastoreNotWritableOnHost")
public class SwapDatastoreNotWritableOnHost extends DatastoreNotWritableOnHost {

    private static final long serialVersionUID = 1L;

    public SwapDatastoreNotWritableOnHost() {
    }

    public SwapDatastoreNotWritableOnHost(final ManagedObjectReference datastore,
                                          final String name,
                                          final ManagedObjectReference host) {
        // Passes the datastore reference, the name and the host reference unchanged, in the same
        // order, to the DatastoreNotWritableOnHost constructor.
        super(datastore, name, host);
    }

    @Override
    public String toString() {
        // With nothing of its own to list, the output is the class name, ":\n", a blank line, then
        // "inherited from " and the parent's text.
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SwapDatastoreNotWritableOnHost");
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
