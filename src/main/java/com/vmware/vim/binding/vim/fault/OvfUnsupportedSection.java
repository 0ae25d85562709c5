package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The OVF section that is not supported in this implementation appeared in the OVF
 * descriptor.
*/
@versionClass(version5.class) 
@wsdlName("OvfUnsupportedSection")
@propertyOrder("info")
public class OvfUnsupportedSection extends OvfUnsupportedElement  {
    private static final long serialVersionUID = 1L;
    @versionClass(version5.class) private String info;

    public OvfUnsupportedSection() {
    }

    /**
     * Shares name and lineNumber with the element parent; info is its only own field and is stored
     * unchecked.
     */
    public OvfUnsupportedSection(
            Integer lineNumber,
            String name,
            String info) {
        super(lineNumber, name);
        this.info = info;
    }

    /**
     * Get the info property.
     * 
     * @return The unsupported section info.
     */
    @versionClass(version5.class) 
    public String getInfo() {
        return this.info;
    }

    /**
     * Set the info property.
     * 
     * @param info The unsupported section info.
     */
    @versionClass(version5.class) 
    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // Prints info, then the element block with name, then the package block with the line
        // number.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.OvfUnsupportedSection");
        objString.append(":\n");
        objString.append("info");
        objString.append(" = ");
        objString.append(this.info);
        objString.append('\n');
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
