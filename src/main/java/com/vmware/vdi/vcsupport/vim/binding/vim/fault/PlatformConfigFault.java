package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault with a single text field. The constructor and setter store the value as given, with no
 * null check, so text may be null.
 */
@versionClass(version2.class)
@wsdlName("PlatformConfigFault")
@propertyOrder("text")
public class PlatformConfigFault extends HostConfigFault {

    /**
     * Fixed at 1L, so adding or removing fields does not change the serialization id, and older
     * serialized forms still load with default values.
     */
    private static final long serialVersionUID = 1L;
    @versionClass(version2.class)
    private String text;

    public PlatformConfigFault() {
    }

    public PlatformConfigFault(String text) {
        this.text = text;
    }

    @versionClass(version2.class)
    public String getText() {
        return this.text;
    }

    @versionClass(version2.class)
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // The capacity is only a starting size and grows for longer text. A null text prints as
        // "null".
        StringBuilder out = new StringBuilder(40);
        out.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PlatformConfigFault").append(":\n");
        out.append("text = ").append(this.text).append("\n");
        out.append("inherited from ").append(super.toString());
        return out.toString();
    }
}
