/*
 * Fault type extending VcIntegrityFault that carries one optional obj string, given through a
 * constructor or setter and shown by toString ahead of the superclass's description.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("ReadOnlyObject")
@propertyOrder("obj")
public class ReadOnlyObject extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    /**
     * Optional in the binding metadata, so the no-argument constructor leaves it null.
     */
    @optional @versionClass(version1.class)
    private String obj;

    public ReadOnlyObject() {
    }

    public ReadOnlyObject(final String obj) {
        this.obj = obj;
    }

    @optional @versionClass(version1.class)
    public String getObj() {
        return this.obj;
    }

    @optional @versionClass(version1.class)
    public void setObj(String obj) {
        this.obj = obj;
    }

    @Override
    public String toString() {
        // A null obj prints as "obj = null". The 40 only sets the starting capacity, and the
        // builder grows past it.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.ReadOnlyObject");
        objString.append(":\n");
        objString.append("obj = ");
        objString.append(this.obj);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
