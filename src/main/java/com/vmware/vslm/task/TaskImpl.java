package com.vmware.vslm.task;

import com.vmware.vim.binding.impl.vslm.TaskInfoImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vslm.Task;
import com.vmware.vim.binding.vslm.TaskInfo;
import com.vmware.vim.binding.vslm.TaskReason;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.ManagedObjectBase;
import com.vmware.vslm.util.TypeConverter;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * "VslmTask" Object.
 */
public class TaskImpl extends ManagedObjectBase implements Task {

   private static final Logger logger = LoggerFactory.getLogger(TaskImpl.class);

   private static final String VSLM_TASK = "VslmTask";

   /**
    * counter as part of the managed object id of vslm task.
    */
   private static AtomicInteger taskMoIdCounter = new AtomicInteger(0);

   /**
    * Local {@link TaskInfo} associated with this task object.
    */
   private TaskInfo taskInfo;

   /**
    * Associated VPXD {@link com.vmware.vim.binding.vim.TaskInfo}.
    */
   private com.vmware.vim.binding.vim.TaskInfo originTaskInfo;

   /**
    * Associated VPXD {@link com.vmware.vim.binding.vim.Task}.
    */
   private com.vmware.vim.binding.vim.Task originTask;

   /**
    * Create the Task VMOMI Managed Object with the specified managed object ref and the origin task mo ref.
    *
    * @param taskMor  The ManagedObjectRef which identifies the Task object to be created.
    * @param originTask The origin {@link com.vmware.vim.binding.vim.Task}.
    */
   public TaskImpl(ManagedObjectReference taskMor, com.vmware.vim.binding.vim.Task originTask) {
      // The id comes from a process-wide counter starting at 1, so the third task is VslmTask-3.
      // Only the server GUID is taken from taskMor, not its value. Ids are unique only while the
      // counter lives and turn negative after Integer.MAX_VALUE.
      super(VSLM_TASK + "-" + taskMoIdCounter.incrementAndGet(), taskMor.getServerGuid());
      this.originTask = originTask;
      // taskInfo is built from this read of the origin info. Afterwards it changes only through
      // setTaskInfo.
      this.originTaskInfo = originTask.getInfo();
      // Only state and reason are converted to the vslm types. Every other field is passed through
      // unchanged.
      TaskInfo.State vslmTaskState = TypeConverter.vslmTaskInfoStateConverter.apply(originTaskInfo.getState());
      TaskReason vslmTaskReason = TypeConverter.vslmTaskReasonConverter.apply(originTaskInfo.getReason());

      // Key and task are this task's own ref, not the origin task's, so clients see the VslmTask
      // id.
      this.taskInfo = new TaskInfoImpl(_getRef().getValue(), _getRef(),
              originTaskInfo.getDescription(),
              originTaskInfo.getName(), originTaskInfo.getDescriptionId(), originTaskInfo.getEntity(),
              originTaskInfo.getEntityName(), originTaskInfo.getLocked(), vslmTaskState, originTaskInfo.isCancelled(),
              originTaskInfo.isCancelable(), originTaskInfo.getError(), originTaskInfo.getResult(),
              originTaskInfo.getProgress(), vslmTaskReason, originTaskInfo.getQueueTime(), originTaskInfo.getStartTime(),
              originTaskInfo.getCompleteTime(), originTaskInfo.getEventChainId(), originTaskInfo.getChangeTag(),
              originTaskInfo.getParentTaskKey(), originTaskInfo.getRootTaskKey(), originTaskInfo.getActivationId());

      logger.debug("Vslm created a task: " + this.taskInfo.getTask());
   }

   /**
    * Return the info, of type TaskInfo, which is a structure with information about the task.
    */
   public synchronized void queryInfo(final Future<TaskInfo> future) {
      future.set(taskInfo);
   }

   /**
    * The result (if there is one) of the completed task.
    *
    * @param future Vmomi Future.
    */
   public synchronized void queryResult(Future<Object> future) {
      future.set(taskInfo.getResult());
   }

   @Override
   public void cancel(Future<Void> future) {
      // Cancellation is delegated to the origin task. The local taskInfo is not updated here.
      originTask.cancel(future);
      future.set();
   }

   @Override
   public ManagedObjectReference _getRef() {
      return super._getRef();
   }

   /**
    * Set the TaskInfo.
    *
    * @param taskInfo {@link TaskInfo}
    */
   public void setTaskInfo(TaskInfo taskInfo) {
      this.taskInfo = taskInfo;
   }

   /**
    * Get the TaskInfo.
    *
    * @return  {@link TaskInfo}
    */
   public TaskInfo getInfo() {
      return this.taskInfo;
   }

   /**
    * Get the associated VPXD Task.
    *
    * @return  VPXD Task - {@link com.vmware.vim.binding.vim.Task}.
    */
   public com.vmware.vim.binding.vim.Task getOriginTask() {
      return originTask;
   }

   @Override
   public String toString() {
      // The null checks keep toString usable for logging when the origin has no ref or the info
      // has no start time.
      String moRefValue = null;
      if (originTask._getRef() != null) {
         moRefValue = originTask._getRef().getValue();
      } else {
         moRefValue = "<originTask._getRef() = null>";
      }

      TaskInfo.State taskInfoState = null;
      Date startTime = null;
      if (taskInfo != null) {
         taskInfoState = taskInfo.getState();
         if (taskInfo.getStartTime() != null) {
            startTime = taskInfo.getStartTime().getTime();
         }
      }

      return super.toString() +
             " moRef = " + _ref.getValue() +
             " origin moRef = " + moRefValue +
             " state: " + taskInfoState +
             " start time: " + startTime;
   }
}
