package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.computer.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.progress.CloneProgressUpdateable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.request.Request;

/**
 * Extension base to the Task class with some more context. Most importantly
 * Clone indentifier so the task progress can be tracked. SingleCloneTask is a
 * cloneUUID based Task used to represent a single clone
 *
 */
public abstract class SingleCloneTask extends Task implements CloneProgressUpdateable {

  protected final String cloneUuid;

  /**
   * Constructs the SingleCloneTask with a given request and cloneUUID
   *
   * @param request
   *           - the request that triggered this Task
   * @param cloneUUID
   *           - cloneUUID of the clone
   */
  protected SingleCloneTask(final Request request, final String cloneUUID) {
    super(request);
    // A null UUID is rejected before it can be recorded in the profile entry.
    Assert.notNull(cloneUUID, "CloneUUID cannot be null");
    cloneUuid = cloneUUID;
    // Tags this task's profile entry with the clone UUID so its profiling can be tied to the
    // clone.
    this.getProfileEntry().addProfileDetail(
          ProfileEntry.ProfileField.CLONE_UUID, cloneUuid);
  }

  /**
   * Gets the CloneUUID of the task
   *
   * @return Unique Identifier of the clone
   */
  @Override
  public String getCloneUUID() {
    return cloneUuid;
  }

  /**
   * Gets the number of steps in the entire clone cycle (from construction to execution) for
   * provisioning
   * @return  - number of steps for progress tracking
   */
  @Override
  public int getCloneTotalShares()
  {
    // Reads taskState directly, so subclasses must call setTaskState before progress is queried.
    return this.taskState.getTotalShares();
  }

}
