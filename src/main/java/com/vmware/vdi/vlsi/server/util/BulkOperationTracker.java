package com.vmware.vdi.vlsi.server.util;

import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault.PartialFailureFaultResult;

/**
 * Tracks an operation run on each item of a batch, in the items' order: each item records a
 * success or the exception it ended in. An operation may go over the items twice: in a first pass
 * an item it cannot handle fails and the others are skipped (left open); after reset the second
 * pass records the open items' outcomes, in order, past the failed ones. checkForFault throws a
 * PartialFailureFault when any item failed, whose results give each item's outcome (its fault, or
 * none).
 *
 * @param <T> the result type of the items (Void when they give none)
 */
public class BulkOperationTracker<T> {

   private final PartialFailureFaultResult[] results;
   private final boolean[] decided;
   private int next;
   private boolean failed;

   public BulkOperationTracker(Object[] items) {
      int count = items == null ? 0 : items.length;
      this.results = new PartialFailureFaultResult[count];
      this.decided = new boolean[count];
   }

   /** The slot of the next item whose outcome is still open. */
   private int slot() {
      while (next < decided.length && decided[next]) {
         next++;
      }
      return next++;
   }

   private void record(PartialFailureFaultResult result) {
      int i = slot();
      if (i < results.length) {
         results[i] = result;
         decided[i] = true;
      }
   }

   public void addSuccess() {
      record(new PartialFailureFaultResult(null, null));
   }

   public void addException(Exception e) {
      failed = true;
      record(new PartialFailureFaultResult(null, e));
   }

   /** Leaves the next open item open, for the next pass. */
   public void skip() {
      slot();
   }

   /** Starts the next pass at the first item. */
   public void reset() {
      next = 0;
   }

   public void checkForFault(String message) throws PartialFailureFault {
      if (!failed) {
         return;
      }
      PartialFailureFault fault = new PartialFailureFault(message);
      PartialFailureFaultResult[] all = new PartialFailureFaultResult[results.length];
      for (int i = 0; i < results.length; i++) {
         all[i] = results[i] != null ? results[i] : new PartialFailureFaultResult(null, null);
      }
      fault.setResults(all);
      throw fault;
   }
}
