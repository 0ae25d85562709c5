/*
 * A fault value holding a name found to be duplicated and a reference to the managed object that
 * carries it. Both are plain fields with getters and setters, and neither is validated. The
 * annotations map the class and its two properties to the wire name and fix their order as name,
 * then object.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An operation detected a duplicate name.
 */
@versionClass(version1.class)
@wsdlName("DuplicateName")
@propertyOrder({"name", "object"})
public class DuplicateName extends VimFault
{
    private static final long serialVersionUID = 1L;

    @versionClass(version1.class)
    private String name;

    // The managedObjectType annotation types this reference as a general managed object, not as a
    // narrower kind.
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version1.class)
    private ManagedObjectReference object;

    /**
     * Create a new DuplicateName object.
     */
    public DuplicateName() {}


    /**
     * Create a new DuplicateName object.
     *
     * @param name The duplicate name.
     * @param object The managed object that has the duplicate name.
     */
    public DuplicateName(
    	 String name,
    	 ManagedObjectReference object
    ) {
        // Both arguments are stored as given, so a null name or object stays null.
        this.name = name;
        this.object = object;
    }

    @versionClass(version1.class)
    public String getName() {
        return name;
    }

    @versionClass(version1.class)
    public void setName(String name) {
        this.name = name;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version1.class)
    public ManagedObjectReference getObject() {
        return object;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version1.class)
    public void setObject(ManagedObjectReference object) {
        this.object = object;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.fault.DuplicateName").append(":\n");
        objString.append("name = ").append(name).append(",\n");
        objString.append("object = ");
        // A null reference prints as the word "null" instead of throwing.
        if (object == null) {
            objString.append("null");
        } else {
            // The reference is shown as its class name, "@" and its hashCode in hex, not through
            // its own toString; a hashCode of 255 prints as "ff".
            objString.append(object.getClass().getName()).append("@").append(Integer.toHexString(object.hashCode()));
        }
        objString.append("\n");
        // The parent's text comes last, after this class's two fields.
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
