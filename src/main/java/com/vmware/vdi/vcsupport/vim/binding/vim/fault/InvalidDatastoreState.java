/*
 * Holds an optional datastore name on top of InvalidState. It is filled by the one-argument
 * constructor or the setter, and toString prints it above the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("InvalidDatastoreState")
@propertyOrder("datastoreName")
public class InvalidDatastoreState extends InvalidState {
    private static final long serialVersionUID = 1L;

    /**
     * Optional, so it may stay null. The setter accepts null, and toString then prints the word
     * null.
     */
    @optional
    @versionClass(version7.class)
    private String datastoreName;

    public InvalidDatastoreState() {
    }

    public InvalidDatastoreState(String datastoreName) {
        // Uses InvalidState's no-argument constructor, so only datastoreName is set and the
        // inherited part keeps its defaults.
        super();
        this.datastoreName = datastoreName;
    }

    @optional
    @versionClass(version7.class)
    public String getDatastoreName() {
        return datastoreName;
    }

    @optional
    @versionClass(version7.class)
    public void setDatastoreName(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    @Override
    public String toString() {
        // 40 is only the starting capacity. The builder grows past it, so a long datastoreName is
        // never cut short.
        StringBuilder contentBuilder = new StringBuilder(40);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidDatastoreState").append(":\n");
        contentBuilder.append("datastoreName = ").append(datastoreName).append("\n");
        // The newline appended after datastoreName puts the inherited text on its own line.
        contentBuilder.append("inherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
