package com.vmware.vim.binding.impl.vim.action;

public
class ActionImpl
   extends com.vmware.vim.binding.vim.action.Action {
    private static final long serialVersionUID = 1L;

    /**
     * Prints the class name and an empty field section, then the text from the superclass.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding" +
                         ".impl.vim.action.ActionImpl");
        objString.append(":\n");

        // With no fields here, this blank line stands alone before the inherited part.
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());

        return(objString.toString());
    }

}
