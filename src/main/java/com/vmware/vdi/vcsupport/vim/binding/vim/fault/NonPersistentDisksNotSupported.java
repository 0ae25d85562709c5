package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Non-persistent disk devices are not supported.
 */
@versionClass(version2.class)
@wsdlName("NonPersistentDisksNotSupported")
public class NonPersistentDisksNotSupported extends DeviceNotSupported {
    private static final long serialVersionUID = 1L;

    public NonPersistentDisksNotSupported() {
    }

    /** 
     * Construct an instance of {@code NonPersistentDisksNotSupported}.
     * 
     * @param property The property that contains or references the device
     * that is not supported.
     * @param deviceIndex The index into the property that references the
     * device that is not supported.
     */
    public NonPersistentDisksNotSupported(final String property, 
        final String deviceIndex) {
        // Both values go to the parent unchanged; deviceIndex is a String here, not a number.
        super(property, deviceIndex);
    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(0);
        buf.append(NonPersistentDisksNotSupported.class.getCanonicalName()).append(":\n");
        // No fields here, so an empty line separates the header from the parent's text.
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
}
