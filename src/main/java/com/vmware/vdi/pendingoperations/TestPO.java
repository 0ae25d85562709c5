package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.desktopcontroller.IPendingOpsController;
import com.vmware.vdi.desktopcontroller.PendingOperation;

/**
 * This is an example PendingOperation that may be used for testing of the
 * Pending Operations framework.
 * 
 * !!!WARNING!!! THIS CLASS MUST ONLY BE USED FOR DEVELOPER TESTING
 *               DO NOT USE THIS CLASS IN PRODUCTION CODE!
 * 
 * This short example demonstrates that this PendingOperation class simply needs
 * to contain a runTheOp method. It is required that this parent class's
 * finishOperation method is called on completion of theOp.
 */
public class TestPO extends PendingOperation {

   public TestPO(IPendingOpsController theController) {
      super(theController);
      this.operationType = "Testing_PendingOps";
   }
   
   /**
    * Only the lock id, required flag and id are set; no VM or pool is attached. The id only
    * appears in toString output for the log lines.
    */
   public static void start(IPendingOpsController theController, String lockId, String id, boolean required) {
      TestPO op = new TestPO(theController);
         
      op.lockId = lockId;
      op.required = required;
      op.id = id;
      
      if (op.canProceed()) {
         log.debug("Starting Test PendingOp " + op);
         op.Start();
      } else {
         log.debug("Stopped Test PendingOp " + op);
      }
   }

   private String id;
   @Override
   protected boolean canProceed() {
      return super.canProceed();
   }

   @Override
   protected void runTheOp() {
      testOp();
   }

   /**
    * Holds the operation for 120 s to simulate a long-running one. An interrupt ends the sleep
    * early, and finishOperation still runs, as the class comment requires.
    */
   private void testOp() {
      log.debug("Running Test PendingOp " + this);
      try {
         Thread.sleep(120*1000);
      } catch (InterruptedException e) {
         log.debug(e, e);
      }
      finishOperation();
      log.debug("Finished Test PendingOp " + this);
   }
   
   @Override
   public String toString() {
      return super.toString() + "(id: " + id + ")";
   }

}
