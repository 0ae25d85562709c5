/*
 * Holds one change to an array field: the operation to apply and, for removals, the key of the
 * elements to drop. An instance is filled either by the two-argument constructor or by the
 * no-argument constructor followed by the setters, and both paths write the same two fields.
 * toString prints the fields one per line and then appends whatever the superclass's toString
 * returns.
 */
package com.vmware.vim.binding.impl.integrity.option;

public class ArrayUpdateSpecImpl
    extends
        com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements
        com.vmware.vim.binding.integrity.option.ArrayUpdateSpec
{
    private static final long serialVersionUID = 1L;

    /**
     * The type of operation being performed on an array field.
     */
    private com.vmware.vim.binding.integrity.option.ArrayUpdateSpec.Operation operation;
    /**
     * If <code>operation</code> is set to remove, then specify the key of the
     * elements that are to be removed.
     */
    private Object removeKey;

    /**
     * Both fields stay null until a setter runs.
     */
    public ArrayUpdateSpecImpl()
    {
        /* Default constructor. */
    }
    public ArrayUpdateSpecImpl(
        com.vmware.vim.binding.integrity.option.ArrayUpdateSpec.Operation operation,
        Object removeKey)
    {
        this.operation = operation;
        this.removeKey = removeKey;
    }

    public com.vmware.vim.binding.integrity.option.ArrayUpdateSpec.Operation getOperation()
    {
        return operation;
    }
    public void setOperation(com.vmware.vim.binding.integrity.option.ArrayUpdateSpec.Operation operation)
    {
        this.operation = operation;
    }

    public Object getRemoveKey()
    {
        return removeKey;
    }
    public void setRemoveKey(Object removeKey)
    {
        this.removeKey = removeKey;
    }


    /**
     * A string representation of this object.
     */
    public String toString()
    {
        // 80 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(80);

        objString.append("com.vmware.vim.binding.impl.integrity.option.ArrayUpdateSpecImpl");
        objString.append(":\n");

        objString.append("operation = ");
        objString.append(this.operation);
        objString.append(",\n");
        objString.append("removeKey = ");
        // removeKey is printed as class name, "@" and hexadecimal hash code, not through its own
        // toString. A key whose hashCode is 255 prints as its class name followed by "@ff", and a
        // null key prints "null".
        if (this.removeKey == null) {
            objString.append("null");
        } else {
            objString.append(this.removeKey.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.removeKey.hashCode()));
        }

        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
