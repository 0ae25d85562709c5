package com.vmware.vim.binding.impl.vim.action;

public
class SendSNMPActionImpl
   extends com.vmware.vim.binding.vim.action.SendSNMPAction {
    private static final long serialVersionUID = 1L;

    /**
     * With no fields of its own, the output is the class name, a blank line, then the superclass
     * text.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding" +
                         ".impl.vim.action.SendSNMPActionImpl");
        objString.append(":\n");

        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());

        return(objString.toString());
    }

}
