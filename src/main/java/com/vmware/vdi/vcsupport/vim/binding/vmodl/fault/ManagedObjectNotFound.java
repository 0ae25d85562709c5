package com.vmware.vdi.vcsupport.vim.binding.vmodl.fault;

import com.vmware.vdi.vcsupport.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * obj carries no optional mark, but the no-argument constructor still leaves it null until setObj
 * is called.
 */
@versionClass(version0.class)
@wsdlName("ManagedObjectNotFound")
@propertyOrder({
    "obj"
})
public class ManagedObjectNotFound extends RuntimeFault {

    private static final long serialVersionUID = 1L;

    public ManagedObjectNotFound() {
    }

    public ManagedObjectNotFound(ManagedObjectReference obj) {
        this.obj = obj;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version0.class)
    private ManagedObjectReference obj;

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version0.class)
    public ManagedObjectReference getObj() {
        return obj;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version0.class)
    public void setObj(ManagedObjectReference obj) {
        this.obj = obj;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vdi.vcsupport.vim.binding.vmodl.fault.ManagedObjectNotFound");
        objString.append(":\n");
        objString.append("obj = ");
        // The reference prints as its class name and hex hash, not its fields. Because
        // ManagedObjectReference hashes its field values, equal references print the same hex, and
        // a null obj prints "null".
        if (obj == null) {
            objString.append("null");
        } else {
            objString.append(obj.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(obj.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
