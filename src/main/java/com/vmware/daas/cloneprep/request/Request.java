package com.vmware.daas.cloneprep.request;

import com.vmware.computer.common.profiling.ProfileEntry;
import com.vmware.computer.common.profiling.Profileable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.log4j.Logger;

/**
 * A request is looked up by its id and owns at most one master task. Once done() runs it counts as
 * completed. Its profile entry is tagged with the id and name so a report can be matched to the
 * request.
 */
public class Request implements Profileable {
   public static class InternalRequest extends Request {
      InternalRequest(String requestId, String requestName) {
         super(requestId, requestName);
      }
   }

   private static final Logger logger = Logger.getLogger(Request.class);

   private Task masterTask;
   private boolean completed = false;
   /**
    * Stays -1 until done() runs. The expiry check reads it only after completed is true.
    */
   private long completeTimestamp = -1l;
   private final ProfileEntry profile;
   private final String requestId;
   private final String requestName;

   Request(String requestId, String requestName) {
      super();
      this.requestId = requestId;
      this.requestName = requestName;
      profile = new ProfileEntry(ProfileEntry.ProfileLevel.REQUEST, ProfileEntry.ProfileBehavior.RUN_ON_CREATE);
      profile.addProfileDetail(ProfileEntry.ProfileField.REQUEST_ID, requestId);
      profile.addProfileDetail(ProfileEntry.ProfileField.REQUEST_NAME, requestName);
   }

   void assignTask(Task masterTask) {
      Assert.notNull(masterTask, "Master Task is null");
      // A request takes exactly one master task, and a second assignment fails instead of
      // replacing the first.
      Assert.that(this.masterTask == null, "Master Task is already assigned");
      this.masterTask = masterTask;
   }

   Task getMasterTask() {
      return masterTask;
   }

   public String getRequestId() {
      return requestId;
   }

   public String getRequestName() {
      return requestName;
   }

   TaskStateDo.CompletionResult getMasterTaskState() {
      Assert.notNull(masterTask, "Master Task is null");
      return masterTask.getTaskState().getResult();
   }

   @Override
   public ProfileEntry getProfileEntry() {
      return profile;
   }

   /**
    * Both cancelRequest and the completion handler can call this. A later call moves the timestamp
    * forward, which restarts the expiry clock.
    */
   public void done() {
      completed = true;
      completeTimestamp = System.currentTimeMillis();
   }

   public boolean isCompleted() {
      return completed;
   }

   public long getCompletionTime() {
      return completeTimestamp;
   }
}
