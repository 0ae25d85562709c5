package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("InvalidDatastorePath")
@propertyOrder("datastorePath")
public class InvalidDatastorePath extends InvalidDatastore {

    private static final long serialVersionUID = 1L;
    @versionClass(version2.class)
    private String datastorePath;

    public InvalidDatastorePath() {
    }

    public InvalidDatastorePath(ManagedObjectReference datastore, String name, String datastorePath) {
        super(datastore, name);
        this.datastorePath = datastorePath;
    }

    @versionClass(version2.class)
    public String getDatastorePath() {
        return datastorePath;
    }

    @versionClass(version2.class)
    public void setDatastorePath(String datastorePath) {
        this.datastorePath = datastorePath;
    }

    @Override
    public String toString() {
        StringBuilder contentBuilder = new StringBuilder(40);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidDatastorePath").append(":\n");
        // The output nests the datastorePath line, then the InvalidDatastore block with datastore
        // and name, then the VimFault text.
        contentBuilder.append("datastorePath = ").append(datastorePath).append("\n");
        contentBuilder.append("inherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
