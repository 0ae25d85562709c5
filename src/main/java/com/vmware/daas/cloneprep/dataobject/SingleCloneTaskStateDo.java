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
        // TaskStateDo.clone is abstract, so the copy is built field by field as BaseTaskStateDo
        // does; it shares this state's SimCloneDo.
        SingleCloneTaskStateDo newTaskStateDo = new SingleCloneTaskStateDo(getTaskId());
        newTaskStateDo.setNextActionIndex(getNextActionIndex());
        newTaskStateDo.setTotalShares(getTotalShares());
        newTaskStateDo.setSharesDone(getSharesDone());
        newTaskStateDo.setLastUpdateTime(getLastUpdateTime());
        newTaskStateDo.simCloneDo = simCloneDo;
        return newTaskStateDo;
    }

    public SimCloneDo getSimClone() {
        return simCloneDo;
    }
}
