package com.vmware.daas.cloneprep.dataobject;

public class SingleCloneTaskStateDo extends TaskStateDo {

    private SimCloneDo simCloneDo;

    /**
     * Each instance creates its own SimCloneDo here, so getSimClone never returns null.
     */
    public SingleCloneTaskStateDo(String taskId) {
        super(taskId);
        simCloneDo = new SimCloneDo();
    }

    @Override
    public TaskStateDo clone() {
        TaskStateDo newTaskStateDo = clone();
        return newTaskStateDo;
    }

    public SimCloneDo getSimClone() {
        return simCloneDo;
    }
}
