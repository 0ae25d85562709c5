package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An unsupported element with the defined value appeared in the OVF descriptor.
*/
@versionClass(version5.class) 
@wsdlName("OvfUnsupportedElementValue")
@propertyOrder("value")
public class OvfUnsupportedElementValue extends OvfUnsupportedElement  {
    private static final long serialVersionUID = 1L;
    @versionClass(version5.class) private String value;

    public OvfUnsupportedElementValue() {
    }

    /**
     * The parent keeps lineNumber and name; only value is held here, stored as given, null
     * included.
     */
    public OvfUnsupportedElementValue(
            Integer lineNumber,
            String name,
            String value) {
        super(lineNumber, name);
        this.value = value;
    }

    /**
     * Get the value property.
     * 
     * @return The unsupported element value appeared in the OVF descriptor.
     */
    @versionClass(version5.class) 
    public String getValue() {
        return this.value;
    }

    /**
     * Set the value property.
     * 
     * @param value The unsupported element value appeared in the OVF descriptor.
     */
    @versionClass(version5.class) 
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The class name is a literal, so subclasses prepend their own block rather than changing
        // this one. Output shows value first, then the element's name, then the line number
        // through the parents.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.OvfUnsupportedElementValue");
        objString.append(":\n");
        objString.append("value");
        objString.append(" = ");
        objString.append(this.value);
        objString.append('\n');
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
