/*
 * Holds the outcome of one test case under a lowercased id and a description, and renders it for
 * logging. A result starts as OK. The first call to either failed() sets FAILED and keeps its
 * reason, and the exception if given. Later failures are ignored, and ok() never turns a failure
 * back into success.
 */
package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.logger.Logger;

/**
 * Results of running a test case.
 */
public class TrackedResult {
   private static final Logger log = Logger
         .getLogger("com.vmware.vdi.common.TaskTests");
   private enum State {
      NOTRUN,
      OK,
      FAILED
   };
   String id;
   String description;
   State state;
   String failureDesc;
   Exception failureException = null;

   public void failed(String reason) {
      if (state == State.FAILED) {
         return; // Don't want to lose any previous failure state
      }
      failureDesc = reason;
      state = State.FAILED;
      log.error("Test failed with reason " + reason);
   }

   /**
    * Same as the one-argument form, but also keeps the exception for toString and logs its stack
    * trace at debug level only.
    */
   public void failed(String reason, Exception e) {
      if (state == State.FAILED) {
         return; // Don't want to lose any previous failure state
      }
      failureDesc = reason;
      state = State.FAILED;
      failureException = e;
      log.error("Test failed with reason " + reason);
      log.debug("Test failed with reason " + reason, e);
   }

   public boolean hasFailed() {
      return (state == State.FAILED);
   }

   public void ok() {
      if (state != State.FAILED) {
         state = State.OK;
      }
   }

   /**
    * Example: id "t1" and description "d" on a passed result give "Test:t1 Result:OK    (d)". The
    * Information and Exception parts are appended only when failed() has set them.
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("Test:");
      buf.append(id);
      buf.append(" Result:");
      buf.append(state);
      buf.append("    (");
      buf.append(description);
      buf.append(")");
      if (failureDesc != null) {
         buf.append(" Information:");
         buf.append(failureDesc);
      }
      if (failureException != null) {
         buf.append(" Exception:");
         buf.append(failureException);
      }
      return buf.toString();
   }

   public TrackedResult(String id, String description) {
      // The parameter is lowercased before it is logged and stored, so the stored id is always
      // lowercase.
      id = id.toLowerCase();
      log.debug("Test result constructed for: " + id);
      this.description = description;
      this.id = id;
      this.state = State.OK;
   }
}
