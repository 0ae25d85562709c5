package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The fault is thrown when a request is made to perform an operation on
 * a powered on virtual machine that is part of cloned setup.
 */
@versionClass(logan.class)
@wsdlName("PoweredOnCloneNotSupported")
@propertyOrder( { "unsupportedOp", "unsupportedOpError", })
public class PoweredOnCloneNotSupported extends MigrationFault
{
    // serialVersionUID is pinned at 1L. Changing it makes previously serialized instances fail to
    // deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Stored as a String, not as the nested UnsupportedOperation enum. The enum lists the accepted
    // values by name; for example, UnsupportedOperation.snapshotCreate.name() gives
    // "snapshotCreate".
    @versionClass(logan.class)
    private String             unsupportedOp;
    @versionClass(logan.class)
    private Exception          unsupportedOpError;

    /**
     * Default constructor for "uninitialized" value.
     */
    public PoweredOnCloneNotSupported()
    {
        super();
    }

    /**
     * Constructor for all properties.
     *
     * @param unsupportedOp The unsupported file operation
     * @param unsupportedOpError The fault associated with unsupported operation 
     */
    public PoweredOnCloneNotSupported(
            final String               unsupportedOp,
            final Exception            unsupportedOpError
        )
    {
        // The no-argument super() leaves MigrationFault's fields at their defaults. Only the two
        // properties declared here are set.
        super();
        this.unsupportedOp = unsupportedOp;
        this.unsupportedOpError = unsupportedOpError;
    }

    /**
     * Supported/Enumerated values for property unsupportedOp.
     */
    @versionClass(logan.class)
    @wsdlName("PoweredOnCloneNotSupportedUnsupportedOperation")
    public enum UnsupportedOperation
    {
        /**
         * Snapshot creation is not supported on powered on virtual machine
         * that is a clone of another virtual machine.
         */
        snapshotCreate,

        /**
         * Snapshot removal is not supported on powered on virtual machine
         * that is a clone of another virtual machine.
         */
        snapshotRemove,
    }

    /**
     * Get the "unsupportedOp" value of this instance.
     * <p>
     * The unsupported file operation
     *
     * @return String containing the "unsupportedOp" value.
     * @see UnsupportedOperation
     * @see #setUnsupportedOp
     */
    @versionClass(logan.class)
    public String getUnsupportedOp()
    {
        return this.unsupportedOp;
    }

    /**
     * Set the "unsupportedOp" value of this instance.
     *
     * @param unsupportedOp String containing the "unsupportedOp" value.
     * @see UnsupportedOperation
     * @see #getUnsupportedOp
     */
    @versionClass(logan.class)
    public void setUnsupportedOp(String unsupportedOp)
    {
        // Any string is accepted. Nothing here checks it against the UnsupportedOperation names.
        this.unsupportedOp = unsupportedOp;
    }

    /**
     * Get the "unsupportedOpError" value of this instance.
     * <p>
     * The fault associated with unsupported operation 
     *
     * @return Exception containing the "unsupportedOpError" value.
     * @see #setUnsupportedOpError
     */
    @versionClass(logan.class)
    public Exception getUnsupportedOpError()
    {
        return this.unsupportedOpError;
    }

    /**
     * Set the "unsupportedOpError" value of this instance.
     *
     * @param unsupportedOpError Exception containing the "unsupportedOpError" value.
     * @see #getUnsupportedOpError
     */
    @versionClass(logan.class)
    public void setUnsupportedOpError(Exception unsupportedOpError)
    {
        this.unsupportedOpError = unsupportedOpError;
    }

    /**
     * Return a string describing this object.
     *
     * @return String formatted string describing this object.
     */
    public String toString()
    {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.fault.PoweredOnCloneNotSupported");
        objString.append(":\n");
        objString.append("unsupportedOp").append(" = ");
        objString.append(this.unsupportedOp);
        objString.append(",\n");
        objString.append("unsupportedOpError").append(" = ");
        // Only the class name and hex hash of the nested fault are printed, not its message. A
        // null value prints "null".
        if (this.unsupportedOpError == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(this.unsupportedOpError.getClass().getName())
                     .append("@")
                     .append(Integer.toHexString(this.unsupportedOpError.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
