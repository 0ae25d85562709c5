package com.vmware.vim.binding.impl.vim.alarm;

public
class AlarmActionImpl
   extends com.vmware.vim.binding.vim.alarm.AlarmAction {
    private static final long serialVersionUID = 1L;

    /**
     * With no fields here, the output is the class name, a blank line and the inherited text.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding" +
                         ".impl.vim.alarm.AlarmActionImpl");
        objString.append(":\n");

        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());

        return(objString.toString());
    }

}
