/*
 * Checks that TaskAccess.getTask() returns the task with a given id, both on the calling thread
 * and on a new thread that the calling thread starts. doTest runs the same-thread check first,
 * then the child-thread check, and pushes both results.
 */
package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

public class TestThreadAccess  {
   
   private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
   private String typeOfFactory;
   TaskManager taskManager;
   /**
    * Set by SimpleThread when its check finishes and polled by testTaskChildThread; it is volatile
    * so the polling thread sees the write. It is never reset, so it stays true for later calls on
    * this instance.
    */
   volatile boolean threadDone = false;
   
   class SimpleThread extends Thread {
      
      String knownTaskId;
      TrackedResult tr;
      
      SimpleThread(String knownTaskId, TrackedResult tr) {
         this.knownTaskId = knownTaskId;
         this.tr = tr;
      }
      
      @Override
      public void run() {
         // The lookup runs on the new thread, so it tests whether the task is visible from a
         // thread started by the caller's thread.
         Task threadTask = TaskAccess.getTask();
         if (!knownTaskId.equals(threadTask.getId())) {
            tr.failed("The id of the thread appears to be "+threadTask.getId()+", should be "+knownTaskId);
         }
         threadDone = true;
      }
   }
   
   public TrackedResult testTaskChildThread(String knownTaskId) {
      
      String testName = ("test_"+typeOfFactory+"_tasksetonchildtaskthread").toLowerCase();
      TrackedResult tr = new TrackedResult(testName,"Test that a child thread being used by a "+typeOfFactory+" task can access the task object directly");
      
      NDC.push(testName);
      try {
         Thread st = new SimpleThread(knownTaskId,tr);
         st.start();
         
         int count = 0;
         // Polls once a second for at most 30 tries, about 30 seconds, before giving up on the
         // child thread.
         while (!threadDone && count < 30) {
            try { Thread.sleep(1000); } catch (Exception e) {};
            count++;
         }
         
         if (!threadDone) {
            tr.failed("Test thread did not complete in time");
         }
      } finally {
         NDC.pop();
      }
      
      tr.ok();
      return tr;
   }
   
   public TrackedResult testTaskThread(String knownTaskId) {
      
      String testName = ("test_"+typeOfFactory+"_tasksetontaskthread").toLowerCase();
      TrackedResult tr = new TrackedResult(testName,"Test that a thread being used by a "+typeOfFactory+" task can access the task object directly");
      
      NDC.push(testName);
      try {
         // Must be called on the thread running the task whose id is knownTaskId.
         Task threadTask = TaskAccess.getTask();
         if (!knownTaskId.equals(threadTask.getId())) {
            tr.failed("The id of the thread appears to be "+threadTask.getId()+", should be "+knownTaskId);
         }
      } finally {
         NDC.pop();
      }
      
      tr.ok();
      return tr;
   }
   
   
   
   public void doTest(String knownTaskId, TrackedResults testResults) {
      testResults.push(testTaskThread(knownTaskId));
      testResults.push(testTaskChildThread(knownTaskId));
   }
   
   public TestThreadAccess(String typeOfFactory, TaskManager manager) {
      this.typeOfFactory = typeOfFactory;      
      this.taskManager = manager;
   }
}
