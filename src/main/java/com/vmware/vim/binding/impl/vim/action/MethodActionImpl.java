package com.vmware.vim.binding.impl.vim.action;

import com.vmware.vim.binding.vim.action.MethodActionArgument;
import com.vmware.vim.binding.evdatix.MethodName;

public
class MethodActionImpl
   extends com.vmware.vim.binding.vim.action.MethodAction {
    private static final long serialVersionUID = 1L;

    private MethodName                       name;
    private MethodActionArgument             argument[];

    public
    MethodActionImpl() {
        super();
    }

    /**
     * The argument array is kept as given, not copied, so later changes the caller makes to it
     * show through.
     */
    public
    MethodActionImpl(
        final MethodName                      name,
        final MethodActionArgument            argument[]) {
        super();
        this.name = name;
        this.argument = argument;
    }

    @Override
    public MethodName
    getName() {
        return(this.name);
    }

    @Override
    public void
    setName(
        final MethodName                      name) {
        this.name = name;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object.
     */
    @Override
    public MethodActionArgument[]
    getArgument() {
        return(this.argument);
    }

    @Override
    public void
    setArgument(
        final MethodActionArgument            argument[]) {
        this.argument = argument;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding" +
                         ".impl.vim.action.MethodActionImpl");
        objString.append(":\n");

        objString.append("name");
        objString.append(" = ");
        // name prints through its own toString, or as "null" when unset.
        objString.append(this.name);
        objString.append(",\n");
        objString.append("argument");
        objString.append(" = ");
        // Appending an array prints its type and identity hash, not its elements.
        objString.append(this.argument);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());

        return(objString.toString());
    }

}
