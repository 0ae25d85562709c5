package com.vmware.vim.binding.impl.vim.action;

public
class CreateTaskActionImpl
   extends com.vmware.vim.binding.vim.action.CreateTaskAction {
    private static final long serialVersionUID = 1L;

    private String                           taskTypeId;
    private boolean                          cancelable;

    /**
     * The no-argument form leaves taskTypeId null and cancelable false until the setters run.
     */
    public
    CreateTaskActionImpl() {
        super();
    }

    public
    CreateTaskActionImpl(
        final String                          taskTypeId,
        final boolean                         cancelable) {
        super();
        this.taskTypeId = taskTypeId;
        this.cancelable = cancelable;
    }

    @Override
    public String
    getTaskTypeId() {
        return(this.taskTypeId);
    }

    @Override
    public void
    setTaskTypeId(
        final String                          taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    @Override
    public boolean
    isCancelable() {
        return(this.cancelable);
    }

    @Override
    public void
    setCancelable(
        final boolean                         cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Fields print in declaration order, each on its own line, with commas after all but the last;
     * the superclass text follows.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding" +
                         ".impl.vim.action.CreateTaskActionImpl");
        objString.append(":\n");

        objString.append("taskTypeId");
        objString.append(" = ");
        // A null taskTypeId prints as the word "null".
        objString.append(this.taskTypeId);
        objString.append(",\n");
        objString.append("cancelable");
        objString.append(" = ");
        objString.append(this.cancelable);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());

        return(objString.toString());
    }

}
