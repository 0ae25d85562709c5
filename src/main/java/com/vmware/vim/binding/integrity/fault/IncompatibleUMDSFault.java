/*
 * Fault type extending VcIntegrityFault that carries one optional folder string, set through a
 * constructor or setter and shown by toString ahead of the superclass's own text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("IncompatibleUMDSFault")
@propertyOrder("folder")
public class IncompatibleUMDSFault extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    /**
     * Marked optional in the binding metadata, so null is a valid value here.
     */
    @optional @versionClass(version1.class)
    private String folder;

    public IncompatibleUMDSFault() {
    }

    public IncompatibleUMDSFault(final String folder) {
        this.folder = folder;
    }

    @optional @versionClass(version1.class)
    public String getFolder() {
        return this.folder;
    }

    @optional @versionClass(version1.class)
    public void setFolder(String folder) {
        this.folder = folder;
    }

    @Override
    public String toString() {
        // A null folder is appended as the text "null". The 40 is only a starting capacity, and
        // the builder grows for longer output.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.IncompatibleUMDSFault");
        objString.append(":\n");
        objString.append("folder = ");
        objString.append(this.folder);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
