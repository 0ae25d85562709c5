package com.vmware.daas.cloneprep.common.progress;

/**
 * A task that works on one clone; its progress is reported as that clone's progress.
 */
public interface CloneProgressUpdateable {
   String getCloneUUID();

   int getCloneTotalShares();
}
