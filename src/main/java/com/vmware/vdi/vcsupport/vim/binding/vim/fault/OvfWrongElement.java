/*
 * A fault that passes an OVF line number and element name to its parent and prints its own class
 * name before the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when an OVF section contains a child element other than the ones it
 * expects.
 */
@versionClass(version5.class)
@wsdlName("OvfWrongElement")
public class OvfWrongElement extends OvfElement {
    private static final long serialVersionUID = 1L;

    public OvfWrongElement() {
    }

    /**
     * Both values go straight to the OvfElement constructor, since this class adds no fields of
     * its own.
     */
    public OvfWrongElement(final int line, final String element) {
        super(line, element);
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(0);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfWrongElement");
        buffer.append(":\n");

        // The output reads: class name, a colon, a blank line, then "inherited from" followed by
        // the parent's text.
        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
