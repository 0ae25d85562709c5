/*
 * Represents a fault subtype of InvalidDeviceSpec that adds no fields, bound to version2 and its
 * own WSDL name; its constructor passes the message and device index unchanged to the superclass.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("InvalidDeviceBacking")
public class InvalidDeviceBacking extends InvalidDeviceSpec {

    private static final long serialVersionUID = 1L;

    public InvalidDeviceBacking() {
    }

    public InvalidDeviceBacking(String text, int deviceIndex) {
	super(text, deviceIndex);
    }

    @Override
    public String toString() {
        // A capacity of 0 just starts the builder empty, and it expands on the first append.
        StringBuilder contentBuilder = new StringBuilder(0);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidDeviceBacking").append(":\n");
        // The inherited state, such as the device index, is shown only through the superclass
        // string.
        contentBuilder.append("\ninherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
