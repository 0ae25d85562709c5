package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnapshotRevertIssue", propOrder = {
    "snapshotName",
    "event",
    "errors"
})
public class SnapshotRevertIssue
    extends MigrationFault
{

    protected String snapshotName;
    protected List<Event> event;
    protected boolean errors;

    public String getSnapshotName() {
        return snapshotName;
    }

    public void setSnapshotName(String value) {
        this.snapshotName = value;
    }

    public List<Event> getEvent() {
        if (event == null) {
            event = new ArrayList<Event>();
        }
        return this.event;
    }

    public boolean isErrors() {
        return errors;
    }

    public void setErrors(boolean value) {
        this.errors = value;
    }

}
