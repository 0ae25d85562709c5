package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanUpgradeSystemUpgradeStatus", propOrder = {
    "inProgress",
    "history",
    "aborted",
    "completed",
    "progress"
})
public class VsanUpgradeSystemUpgradeStatus
    extends DynamicData
{

    protected boolean inProgress;
    protected List<VsanUpgradeSystemUpgradeHistoryItem> history;
    protected Boolean aborted;
    protected Boolean completed;
    protected Integer progress;

    public boolean isInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean value) {
        this.inProgress = value;
    }

    public List<VsanUpgradeSystemUpgradeHistoryItem> getHistory() {
        if (history == null) {
            history = new ArrayList<VsanUpgradeSystemUpgradeHistoryItem>();
        }
        return this.history;
    }

    public Boolean isAborted() {
        return aborted;
    }

    public void setAborted(Boolean value) {
        this.aborted = value;
    }

    public Boolean isCompleted() {
        return completed;
    }

    public void setCompleted(Boolean value) {
        this.completed = value;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer value) {
        this.progress = value;
    }

}
