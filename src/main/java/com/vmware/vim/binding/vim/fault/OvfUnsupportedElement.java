package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The OVF entity that is not supported in this implementation appeared in
 * the OVF descriptor.
 * 
 * It is possible that this element may be mandatory or optional with a
 * default value.
*/
@versionClass(version5.class) 
@wsdlName("OvfUnsupportedElement")
@propertyOrder("name")
public class OvfUnsupportedElement extends OvfUnsupportedPackage  {
    /**
     * Kept fixed, so a field added later reads back as null from older serialized forms instead of
     * failing to load.
     */
    private static final long serialVersionUID = 1L;
    @versionClass(version5.class) private String name;

    public OvfUnsupportedElement() {
    }

    /**
     * The nullable line number goes to the parent; name is stored as given, with no check for null
     * or empty.
     */
    public OvfUnsupportedElement(
            Integer lineNumber,
            String name) {
        super(lineNumber);
        this.name = name;
    }

    /**
     * Get the name property.
     * 
     * @return Name of the unsupported element.
     */
    @versionClass(version5.class) 
    public String getName() {
        return this.name;
    }

    /**
     * Set the name property.
     * 
     * @param name Name of the unsupported element.
     */
    @versionClass(version5.class) 
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // A null name prints as null. Each level prints its own fields, then its parent's text
        // after "inherited from", so output runs from this class up the hierarchy.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.OvfUnsupportedElement");
        objString.append(":\n");
        objString.append("name");
        objString.append(" = ");
        objString.append(this.name);
        objString.append('\n');
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
