/*
 * Groups a list of child tasks under one action. The constructor copies the given array into a
 * list, getShares sums the children's total shares and caches the sum in mSharesNum, and
 * requestCancel marks the action cancel-pending and forwards the request to every child, all under
 * mActionLock.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.common.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class ComplexAction extends Action
{
   protected final List<Task> mTasksToExecute = new ArrayList<Task>();
   protected boolean mCancelPending;
   private static final Logger mLog = Logger.getLogger(ComplexAction.class);

   protected ComplexAction(Task parentTask, Task[] tasksToExecute)
   {
      super(parentTask);
      Assert.notNull(tasksToExecute, "Invalid tasks to execute array: null");
      for (Task task : tasksToExecute)
      {
         mTasksToExecute.add(task);
      }
   }

   protected Task[] getTasks()
   {
      return mTasksToExecute.toArray(new Task[mTasksToExecute.size()]);
   }

   public void addTask(Task task)
   {
      // Under the lock that requestCancel holds while it walks the list.
      synchronized(mActionLock)
      {
         mTasksToExecute.add(task);
      }
      // Refreshes the cached share count so that it includes the task just added.
      mSharesNum = getShares();
   }

   @Override
   public int getShares()
   {
      int shares = 0;

      for (Task task : mTasksToExecute)
      {
         shares += task.getTotalShares();
      }
      mSharesNum = shares;
      return mSharesNum;
   }

   public boolean getIsCancelPending()
   {
      synchronized(mActionLock)
      {
         return mCancelPending;
      }
   }

   public boolean requestCancel()
   {
      boolean prev;
      synchronized(mActionLock)
      {
         prev = mCancelPending;
         mCancelPending = true;
         // Cancel requires at least one child task; an empty list fails this assertion.
         Assert.that(null != mTasksToExecute && mTasksToExecute.size() > 0,
                    "Invalid tasksToExecute when Cancel was called.");
         for (Task task : mTasksToExecute)
         {
            task.requestCancel();
         }
      }

      // Returns the flag's previous value: false on the first cancel request and true on every
      // later one.
      return prev;
   }
}
