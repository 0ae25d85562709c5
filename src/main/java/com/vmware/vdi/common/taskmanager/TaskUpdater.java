package com.vmware.vdi.common.taskmanager;

/** What an executor tells a task's record as it runs the task on a thread. */
public interface TaskUpdater {

   /** A thread has started running the task. */
   void hasAssignedThread();

   /** The task's work returned normally. */
   void hasFinished();

   /** The task's work threw. */
   void hasFailed();

   /** The thread has let go of the task. */
   void hasNoAssignedThread();
}
