package com.vmware.vim.binding.impl.vim.alarm;

public
class AlarmExpressionImpl
   extends com.vmware.vim.binding.vim.alarm.AlarmExpression {
    private static final long serialVersionUID = 1L;

    /**
     * No fields are declared here, so the output holds only the class name, a blank line and the
     * superclass text.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding" +
                         ".impl.vim.alarm.AlarmExpressionImpl");
        objString.append(":\n");

        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());

        return(objString.toString());
    }

}
