/*
 * Defines a MigrationFeatureNotSupported subtype under the wire name StorageVMotionNotSupported,
 * tagged with version5. It declares no fields, so its constructors only hand values to the parent
 * and its toString only prefixes the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Storage vMotion is not supported.
 */
@versionClass(version5.class)
@wsdlName("StorageVMotionNotSupported")
public class StorageVMotionNotSupported extends MigrationFeatureNotSupported {

    private static final long serialVersionUID = 1L;

    public StorageVMotionNotSupported() {
    }

    public StorageVMotionNotSupported(final boolean disallowedByConfiguration,
                                      final String featureRequired,
                                      final ManagedObjectReference host) {
        // Forwards the flag, the feature text and the host reference unchanged, in the same order,
        // to the MigrationFeatureNotSupported constructor.
        super(disallowedByConfiguration, featureRequired, host);
    }

    @Override
    public String toString() {
        // With no own fields, the output is the class name, ":\n", a blank line, then "inherited
        // from " and the parent's text.
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.StorageVMotionNotSupported");
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
