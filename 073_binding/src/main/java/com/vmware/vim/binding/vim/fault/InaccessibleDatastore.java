/*
 * A datastore fault that adds one optional, localizable detail string. The datastore reference and
 * name go to the InvalidDatastore constructor, and only detail is stored here. toString prints
 * detail, then the parent's text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A datastore is inaccessible. Operation failed.
 */
@versionClass(version1.class)
@wsdlName("InaccessibleDatastore")
@propertyOrder({"detail"})
public class InaccessibleDatastore extends InvalidDatastore
{
    private static final long serialVersionUID = 1L;

    // The field is tagged for version7, a later version than the class's version1, and it is
    // optional. The no-argument constructor leaves it null.
    @optional
    @versionClass(version7.class)
    @localizable
    private String detail;

    /**
     * Create a new InaccessibleDatastore object.
     */
    public InaccessibleDatastore() {}


    /**
     * Create a new InaccessibleDatastore object.
     *
     * @param datastore The datastore.
     * @param name The name of the datastore.
     * @param detail Human readable detailed information.
     */
    public InaccessibleDatastore(
    	 ManagedObjectReference datastore,
    	 String name,
    	 String detail
    ) {
        // The datastore and name are stored by the parent, so this class does not hold them again.
        super(
            datastore,
            name
        );
        this.detail = detail;
    }

    @optional
    @versionClass(version7.class)
    @localizable
    public String getDetail() {
        return detail;
    }

    @optional
    @versionClass(version7.class)
    @localizable
    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.InaccessibleDatastore").append(":\n");
        // A null detail prints as the text "null", because StringBuilder.append does this for a
        // null String.
        objString.append("detail = ").append(detail).append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
