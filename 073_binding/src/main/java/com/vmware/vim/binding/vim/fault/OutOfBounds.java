package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The OutOfBounds fault indicates that a value has exceeded its upper or
 * lower bounds.
 */
@versionClass(version1.class)
@wsdlName("OutOfBounds")
@propertyOrder("argumentName")
public class OutOfBounds
        extends VimFault {
    /**
     * The serial version stays fixed so earlier serialized forms of this fault still read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The name of the argument that has gone out of bounds.
     */
    @versionClass(version1.class)
    private String argumentName;

    /**
     * Default constructor
     */
    public OutOfBounds() {
    }

    /**
     * Fully-initializing constructor
     */
    public OutOfBounds(
            String argumentName) {
        // Null is accepted and stored; the no-argument constructor also leaves argumentName null.
        this.argumentName = argumentName;
    }

    /**
     * Get the value of the argumentName property.
     */
    @versionClass(version1.class)
    public String getArgumentName() {
        return this.argumentName;
    }

    /**
     * Set the value of the argumentName property.
     */
    @versionClass(version1.class)
    public void setArgumentName(String argumentName) {
        this.argumentName = argumentName;
    }

    /**
     * Output is the class name, the argumentName line, then the superclass text after "inherited
     * from ".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.OutOfBounds");
        objString.append(":\n");
        objString.append("argumentName = ");
        // A null argumentName appends the word "null" rather than throwing.
        objString.append(this.argumentName);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
