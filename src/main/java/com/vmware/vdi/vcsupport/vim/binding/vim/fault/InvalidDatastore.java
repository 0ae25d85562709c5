package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("InvalidDatastore")
@propertyOrder({ "datastore", "name" })
public class InvalidDatastore extends VimFault {

    private static final long serialVersionUID = 1L;
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version2.class)
    private ManagedObjectReference datastore;
    @optional
    @versionClass(version2.class)
    private String name;

    public InvalidDatastore() {
    }

    // There is no super call, so the VimFault part is built by its no-argument constructor and
    // carries none of these values.
    public InvalidDatastore(ManagedObjectReference datastore, String name) {
        this.datastore = datastore;
        this.name = name;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version2.class)
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version2.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    @optional
    @versionClass(version2.class)
    public String getName() {
        return name;
    }

    @optional
    @versionClass(version2.class)
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder contentBuilder = new StringBuilder(80);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidDatastore").append(":\n");
        contentBuilder.append("datastore = ");
        // Only the class name and hex hashCode of the reference are printed, for example
        // "datastore = <class>@1b6d3586,\n". A null reference prints "null".
        if (datastore == null) {
            contentBuilder.append("null");
        } else {
            contentBuilder.append(datastore.getClass().getName()).append("@").append(Integer.toHexString(datastore.hashCode()));
        }
        contentBuilder.append(",\n");
        contentBuilder.append("name = ").append(name);
        contentBuilder.append("\ninherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
