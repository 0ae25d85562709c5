package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This type preserves information about the result of an attempt
 * to revert to a snapshot.
 */
@versionClass(version2.class)
@wsdlName("SnapshotRevertIssue")
@propertyOrder({"snapshotName", "event", "errors"})
public class SnapshotRevertIssue extends MigrationFault {

    private static final long serialVersionUID = 1L;

    // Optional, and the no-argument constructor leaves it null, which toString prints as "null".
    @optional
    @versionClass(version2.class)
    private String snapshotName;

    // The constructor, getter and setter share one array reference, so changes made through any of
    // them show in this fault.
    @map
    @optional
    @versionClass(version2.class)
    private Event[] event;

    // The only property not marked optional; being primitive, it is false after the no-argument
    // constructor.
    @versionClass(version2.class)
    private boolean errors;

    public SnapshotRevertIssue() {
    }

    public SnapshotRevertIssue(final String snapshotName, final Event[] event, final boolean errors) {
        this.snapshotName = snapshotName;
        this.event = event;
        this.errors = errors;
    }

    @optional
    @versionClass(version2.class)
    public String getSnapshotName() {
        return this.snapshotName;
    }

    @optional
    @versionClass(version2.class)
    public void setSnapshotName(final String snapshotName) {
        this.snapshotName = snapshotName;
    }

    @map
    @optional
    @versionClass(version2.class)
    public Event[] getEvent() {
        return this.event;
    }

    @map
    @optional
    @versionClass(version2.class)
    public void setEvent(final Event[] event) {
        this.event = event;
    }

    @versionClass(version2.class)
    public boolean isErrors() {
        return this.errors;
    }

    @versionClass(version2.class)
    public void setErrors(final boolean errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(120);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SnapshotRevertIssue");
        sb.append(":\n");
        sb.append("snapshotName = ");
        sb.append(this.snapshotName);
        sb.append(",\n");
        sb.append("event = ");
        // Appending an array prints its type and hash code, not the events it holds; a null array
        // prints "null".
        sb.append(this.event);
        sb.append(",\n");
        sb.append("errors = ");
        sb.append(this.errors);
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
