package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The unsupported entity appeared in the OVF descriptor at line <code>lineNumber</code>.
*/
@versionClass(version5.class) 
@wsdlName("OvfUnsupportedPackage")
@propertyOrder("lineNumber")
public class OvfUnsupportedPackage extends OvfFault  {
    /**
     * Fixed value; fields added later read back as null, 0 or false from older serialized forms
     * instead of failing.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so an unknown line can stay null; getter and setter carry the same optional marking.
     */
    @optional
    @versionClass(version5.class) private Integer lineNumber;

    public OvfUnsupportedPackage() {
    }

    /**
     * Subclass constructors set the line number only through this; the no-arg form leaves it null.
     */
    public OvfUnsupportedPackage(
            Integer lineNumber) {
        this.lineNumber = lineNumber;
    }

    /**
     * Get the lineNumber property.
     * 
     * @return The line number in the OVF descriptor where the unsupported element was detected.
     */
    @optional
    @versionClass(version5.class) 
    public Integer getLineNumber() {
        return this.lineNumber;
    }

    /**
     * Set the lineNumber property.
     * 
     * @param lineNumber The line number in the OVF descriptor where the unsupported element was detected.
     */
    @optional
    @versionClass(version5.class) 
    public void setLineNumber(Integer lineNumber) {
        this.lineNumber = lineNumber;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.OvfUnsupportedPackage");
        objString.append(":\n");
        objString.append("lineNumber");
        objString.append(" = ");
        // A null line number appends the text null rather than failing.
        objString.append(this.lineNumber);
        objString.append('\n');
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
