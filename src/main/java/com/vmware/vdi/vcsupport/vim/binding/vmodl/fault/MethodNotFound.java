package com.vmware.vdi.vcsupport.vim.binding.vmodl.fault;

import com.vmware.vdi.vcsupport.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Properties are ordered receiver then method, matching the toString output. Neither is marked
 * optional, yet the no-argument constructor leaves both null.
 */
@versionClass(version0.class)
@wsdlName("MethodNotFound")
@propertyOrder({
    "receiver",
    "method"
})
public class MethodNotFound
    extends InvalidRequest
{

    private static final long serialVersionUID = 1L;

    public MethodNotFound() {
    }

    public MethodNotFound(ManagedObjectReference receiver, String method) {
        this.receiver = receiver;
        this.method = method;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version0.class)
    private ManagedObjectReference receiver;
    @versionClass(version0.class)
    private String method;

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version0.class)
    public ManagedObjectReference getReceiver() {
        return receiver;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version0.class)
    public void setReceiver(
         ManagedObjectReference receiver) {

        this.receiver = receiver;
    }

    @versionClass(version0.class)
    public String getMethod() {
        return method;
    }

    @versionClass(version0.class)
    public void setMethod(
         String method) {

        this.method = method;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vdi.vcsupport.vim.binding.vmodl.fault.MethodNotFound");
        objString.append(":\n");
        objString.append("receiver = ");
        // receiver prints as its class name plus the hex of its value-based hash, so the output
        // identifies the reference only up to hash collisions and does not show its type or value.
        if (receiver == null) {
            objString.append("null");
        } else {
            objString.append(receiver.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(receiver.hashCode()));
        }
        // Fields are separated by ",\n", and the last field is followed directly by the inherited
        // text.
        objString.append(",\n");
        objString.append("method = ");
        objString.append(method);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
