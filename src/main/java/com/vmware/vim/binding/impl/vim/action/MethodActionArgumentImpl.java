/*
 * Holds a single argument value of any type for a method action, which can be read and replaced
 * through the overridden accessors. Its toString shows that value by class name and hash, then
 * appends the superclass's own text.
 */
package com.vmware.vim.binding.impl.vim.action;

public
class MethodActionArgumentImpl
   extends com.vmware.vim.binding.vim.action.MethodActionArgument {
    private static final long serialVersionUID = 1L;

    /**
     * Any object or null; the reference is stored as given, so the caller and this object share
     * the same instance.
     */
    private Object                           value;

    public
    MethodActionArgumentImpl() {
        super();
    }

    public
    MethodActionArgumentImpl(
        final Object                          value) {
        super();
        this.value = value;
    }

    @Override
    public Object
    getValue() {
        return(this.value);
    }

    @Override
    public void
    setValue(
        final Object                          value) {
        this.value = value;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding" +
                         ".impl.vim.action.MethodActionArgumentImpl");
        objString.append(":\n");

        objString.append("value");
        objString.append(" = ");
        if(this.value == null) {
            objString.append("null");
        } else {
            // Prints the class name and hex hashCode instead of the value's own toString; for
            // example, an Integer 255 prints as java.lang.Integer@ff.
            objString.append(this.value.getClass().getName());
            objString.append("@");
            objString.append(
                Integer.toHexString(this.value.hashCode()));
        }
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());

        return(objString.toString());
    }

}
