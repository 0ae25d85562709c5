package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when the input OVF descriptor has an XML format error.
 */
@versionClass(version5.class)
@wsdlName("OvfXmlFormat")
@propertyOrder("description")
public class OvfXmlFormat extends OvfInvalidPackage {
    private static final long serialVersionUID = 1L;

    /**
     * The error in the format.
     */
    @versionClass(version5.class)
    private String description;

    /**
     * description is null after this constructor.
     */
    public OvfXmlFormat() {
    }

    /**
     * The desc argument becomes the description property.
     */
    public OvfXmlFormat(final int line, final String desc) {
        super(line);
        this.description = desc;
    }

    @versionClass(version5.class)
    public String getDescription() {
        return this.description;
    }

    @versionClass(version5.class)
    public void setDescription(final String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Own fields print in propertyOrder order, and the superclass text follows after a
        // newline.
        final StringBuilder buffer = new StringBuilder(40);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfXmlFormat");
        buffer.append(":\n");
        buffer.append("description");
        buffer.append(" = ");
        buffer.append(this.description);

        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
