package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Reports one issue found for a revert. snapshotName is unset when the issue concerns the current
 * machine state rather than a snapshot.
 */
@versionClass(version1.class)
@wsdlName("SnapshotRevertIssue")
@propertyOrder({"snapshotName", "event", "errors"})
public class SnapshotRevertIssue extends MigrationFault {
  private static final long serialVersionUID = 1L;
  /**
   * Name of the snapshot (same as {VirtualMachineSnapshotInfo#name} ) for
   * issues that are associated with a particular snapshot, not set for
   * issues on current virtual machine state.
   */
  @optional
  @versionClass(version1.class)
  private String snapshotName;
  /**
   * Events related to the issue.
   */
  @map
  @optional
  @versionClass(version1.class)
  private Event[] event;
  /**
   * Flag to indicate if one or more of the events reported are errors
   * (warning if false)
   */
  @versionClass(version1.class)
  private boolean errors;

  public SnapshotRevertIssue() {
  }

  // The event array is kept by reference, not copied, so a caller changing it later changes this
  // fault.
  public SnapshotRevertIssue(
    String snapshotName,
    Event[] event,
    boolean errors) {
    this.snapshotName = snapshotName;
    this.event = event;
    this.errors = errors;
  }

  /**
   * Name of the snapshot (same as {VirtualMachineSnapshotInfo#name} ) for
   * issues that are associated with a particular snapshot, not set for
   * issues on current virtual machine state.
   *
   * @return snapshotName
   */
  @optional
  @versionClass(version1.class)
  public String getSnapshotName() {
    return this.snapshotName;
  }

  /**
   * Name of the snapshot (same as {VirtualMachineSnapshotInfo#name} ) for
   * issues that are associated with a particular snapshot, not set for
   * issues on current virtual machine state.
   *
   * @param snapshotName
   */
  @optional
  @versionClass(version1.class)
  public void setSnapshotName(String snapshotName) {
    this.snapshotName = snapshotName;
  }

  /**
   * Events related to the issue.
   *
   * @return event
   */
  @map
  @optional
  @versionClass(version1.class)
  public Event[] getEvent() {
    // Returns the stored array itself, so edits by the caller reach this object.
    return this.event;
  }

  /**
   * Events related to the issue.
   *
   * @param event
   */
  @map
  @optional
  @versionClass(version1.class)
  public void setEvent(Event[] event) {
    this.event = event;
  }

  /**
   * Flag to indicate if one or more of the events reported are errors
   * (warning if false)
   *
   * @return errors
   */
  @versionClass(version1.class)
  public boolean isErrors() {
    return this.errors;
  }

  /**
   * Flag to indicate if one or more of the events reported are errors
   * (warning if false)
   *
   * @param errors
   */
  @versionClass(version1.class)
  public void setErrors(boolean errors) {
    this.errors = errors;
  }

  @Override
  public String toString() {
    // Capacity 120 covers three fields but is only a hint; the builder grows as needed.
    StringBuilder objString = new StringBuilder(120);
    objString.append("com.vmware.vim.binding.vim.fault.SnapshotRevertIssue");
    objString.append(":\n");
    objString.append("snapshotName = ");
    // A null snapshotName prints as "null", which is the case for issues on the current state.
    objString.append(this.snapshotName);
    objString.append(",\n");
    objString.append("event = ");
    // An array appends as its type and hash code, so individual events never show in this text.
    objString.append(this.event);
    objString.append(",\n");
    objString.append("errors = ");
    objString.append(this.errors);
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
