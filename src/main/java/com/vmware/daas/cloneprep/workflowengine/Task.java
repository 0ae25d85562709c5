package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.computer.common.profiling.ProfileEntry;
import com.vmware.computer.common.profiling.Profileable;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A unit of work of a request: a list of action links the workflow engine runs in order, the state
 * that records how far it got, the inter-task lock it holds while it runs, and the handlers told
 * when it ends.
 */
public abstract class Task implements Profileable {

   /**
    * Told when a task has ended; callbackParam is the task.
    */
   public abstract static class TaskCompletionEventHandler {
      protected final Object callbackParam;

      protected TaskCompletionEventHandler(final Task task) {
         this.callbackParam = task;
      }

      public abstract void invoke() throws CPException;
   }

   protected TaskStateDo taskState;

   private final Request request;
   /** The id of the request this task works for. */
   protected final String requestId;
   private final String taskId = UUID.randomUUID().toString();
   private final ProfileEntry profile;
   private final List<ActionLink> actionLinks = new ArrayList<ActionLink>();
   private final List<TaskCompletionEventHandler> completionHandlers =
         new CopyOnWriteArrayList<TaskCompletionEventHandler>();
   private LockManager.InterTaskLock interTaskLock;
   private volatile boolean cancelRequested;

   /** The link whose action has been started and has not yet been taken up by the engine. */
   ActionLink runningLink;
   boolean started;
   boolean ended;

   protected Task(final Request request) {
      Assert.notNull(request, "Request is null");
      this.request = request;
      this.requestId = request.getRequestId();
      this.profile = new ProfileEntry(ProfileEntry.ProfileLevel.TASK, ProfileEntry.ProfileBehavior.WAIT_ON_CREATE);
      profile.addProfileDetail(ProfileEntry.ProfileField.REQUEST_ID, request.getRequestId());
      profile.addProfileDetail(ProfileEntry.ProfileField.TASK_ID, taskId);
      profile.addProfileDetail(ProfileEntry.ProfileField.TASK_NAME, getClass().getSimpleName());
   }

   public Request getRequest() {
      return request;
   }

   public String getRequestId() {
      return request.getRequestId();
   }

   public String getTaskId() {
      return taskId;
   }

   protected void addActionLink(final ActionLink link) {
      Assert.notNull(link, "ActionLink is null");
      synchronized (actionLinks) {
         actionLinks.add(link);
      }
   }

   protected void addActionLinks(final List<ActionLink> links) {
      Assert.notNull(links, "ActionLinks are null");
      for (ActionLink link : links) {
         if (link != null) { // a builder's null link means it has nothing to add
            addActionLink(link);
         }
      }
   }

   ActionLink[] getActionLinks() {
      synchronized (actionLinks) {
         return actionLinks.toArray(new ActionLink[actionLinks.size()]);
      }
   }

   /** The actions of the task's links, in order. */
   public Action[] getActions() {
      List<Action> actions = new ArrayList<Action>();
      for (ActionLink link : getActionLinks()) {
         if (link.hasAction()) {
            actions.add(link.getAction());
         }
      }
      return actions.toArray(new Action[actions.size()]);
   }

   protected void setTaskState(final TaskStateDo state) {
      Assert.notNull(state, "TaskStateDo is null");
      this.taskState = state;
   }

   public TaskStateDo getTaskState() {
      return taskState;
   }

   protected void setInterTaskLock(final LockManager.InterTaskLock lock) {
      this.interTaskLock = lock;
   }

   public LockManager.InterTaskLock getInterTaskLock() {
      return interTaskLock;
   }

   public TaskStateDo.CompletionResult getResult() {
      return taskState == null ? TaskStateDo.CompletionResult.Incomplete : taskState.getResult();
   }

   public CPException getFault() {
      return taskState == null ? null : taskState.getFault();
   }

   public int getTotalShares() {
      return taskState == null ? 0 : taskState.getTotalShares();
   }

   public String getLogString() {
      return getClass().getSimpleName() + " (task " + taskId + ", request " + getRequestId() + ")";
   }

   /** Asks the task to stop: the action running is cancelled, and no further action starts. */
   public void requestCancel() {
      cancelRequested = true;
      WorkflowEngine engine = WorkflowEngine.peekInstance();
      if (engine != null) {
         engine.cancelRunningAction(this);
      }
   }

   public boolean isCancelRequested() {
      return cancelRequested;
   }

   public void registerCompletionCallback(final TaskCompletionEventHandler handler) {
      Assert.notNull(handler, "Completion handler is null");
      completionHandlers.add(handler);
   }

   List<TaskCompletionEventHandler> getCompletionHandlers() {
      return completionHandlers;
   }

   @Override
   public ProfileEntry getProfileEntry() {
      return profile;
   }

   /**
    * The domain connection an internal template joined its domain with, by the template's machine
    * name: the sweeper that removes the template removes its computer account with it.
    */
   private static final java.util.Map<String, com.vmware.daas.cloneprep.service.AdConfig.AdConnectionSpec> AD_CONNECTION_SPECS =
         new java.util.concurrent.ConcurrentHashMap<String, com.vmware.daas.cloneprep.service.AdConfig.AdConnectionSpec>();

   public static void addAdConnectionSpec(final String machineName,
         final com.vmware.daas.cloneprep.service.AdConfig.AdConnectionSpec adConnSpec) {
      if (machineName != null && adConnSpec != null) {
         AD_CONNECTION_SPECS.put(machineName.toLowerCase(), adConnSpec);
      }
   }

   public static com.vmware.daas.cloneprep.service.AdConfig.AdConnectionSpec getAdConnectionSpecforIT(final String machineName) {
      return machineName == null ? null : AD_CONNECTION_SPECS.get(machineName.toLowerCase());
   }

   public static void removeAdConnectionSpec(final String machineName) {
      if (machineName != null) {
         AD_CONNECTION_SPECS.remove(machineName.toLowerCase());
      }
   }
}
