/*
 * Provides the shared run-and-roll-back skeleton for jointool operations. execute runs prepare,
 * doIt and doPostOpValidation in that order. On a ReportableException it reports the failure,
 * undoes the shared Journal's entries newest first, and maps the failure to a status. preview with
 * a reporter asks the subclass's preview() for conflict resolutions and prints them to stdout or
 * to a file. Both entry points classify failures the same way: an unlicensed failure is checked
 * before a mismatched SSO id, and anything else is FAILED.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.ConfigComponentChangeSet;
import com.vmware.vim.jointool.ConflictResolution;
import com.vmware.vim.jointool.Operation;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.OperationMismatchedSSOIdException;
import com.vmware.vim.jointool.OperationUnlicensedException;
import com.vmware.vim.jointool.StatusReporter;
import com.vmware.vim.jointool.util.ReportableException;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class AbstractOperation
   implements Operation
{
   public void recover()
      throws OperationException
   {
      try
      {
         // Undo actions on the Journal entries in the reverse order in which they were performed.
         List<ActionPair> entries = Journal.getJournal().getEntries();
         // Starting the iterator at size() and walking back with previous() undoes the newest
         // entry first; with an empty journal the loop never runs and recovery succeeds.
         ListIterator<ActionPair> iter = entries.listIterator(entries.size());

         while (iter.hasPrevious())
         {
            iter.previous().undoAction();
         }
      }
      catch (ActionException e)
      {
         // The first undo that throws ends recovery, so entries older than it are left undone.
         throw new OperationException(OperationException.UNDO_ACTIONS, e);
      }
   }

   void executeOperation() 
      throws OperationException
   {
      // A step that throws skips the steps after it, so validation only runs once doIt has
      // completed.
      prepare();
      doIt();
      doPostOpValidation();
   }
   
   /**
    * Only ReportableException is caught; any other exception leaves this method without recovery
    * or a status.
    */
   public Operation.Status execute(StatusReporter statusReporter)
   {
      try
      {
         // execute operation
          executeOperation();
          return Operation.Status.SUCCEEDED;
      }
      catch(ReportableException ote)
      {
         statusReporter.reportStatus("Operation \"" + this.toString() + "\" failed: ", ote);

         // Recovery
         try
         {
            statusReporter.reportStatus("Recovering from failed Operation \"" + this.toString() + "\"\n");
            recover();
            statusReporter.reportStatus("Recovery successful\n");
         }
         catch (OperationException oe)
         {
            // A failed recovery is reported but does not change the returned status, which depends
            // only on the original exception.
            statusReporter.reportStatus("Recovery failed : ", oe);
         }

         if (IsFailureDueToUnlicensedOperation(ote))
         {
            return Operation.Status.UNLICENSED;
         }

         if (IsFailureDueToMismatchedSSOIdException(ote))
         {
            return Operation.Status.MISMATCHED_SSO_ID;
         }

         return Operation.Status.FAILED;
      }
   }

   public Operation.Status preview(StatusReporter statusReporter, String conflictsFile)
   {
      try
      {
         // preview operation
         Set<ConflictResolution> resolutions = preview().getConflictResolutions();
         // A null set and an empty set both count as no conflicts, and nothing is written.
         if (resolutions == null || resolutions.size() == 0)
         {
            // No conflicts
            return Operation.Status.SUCCEEDED;
         }
         else
         {
            // There are conflicts, dump them to the file
            String conflicts = resolutions.toString();
            PrintWriter writer = null;
            // The stdout writer auto-flushes and is flushed but never closed, so System.out stays
            // usable afterwards.
            if (conflictsFile == null)
            {
               // Send to stdout
               writer = new PrintWriter(System.out, true);
            }
            else
            {
               try
               {
                  // Set up writer to the specified file
                  writer = new PrintWriter(new FileWriter(conflictsFile));
               }
               catch (IOException ioe)
               {
                  statusReporter.reportStatus("Error writing conflicts to file " + conflictsFile, ioe);
                  return Operation.Status.FAILED;
               }
            }

            // Write the conflicts
            writer.append(conflicts);
            writer.flush();
            if (conflictsFile != null)
            {
               // Close if writing to actual file
               writer.close();
            }
            // PrintWriter does not throw IOExceptions, so checkError is the only place a failure
            // from the earlier append, flush or close shows up.
            boolean isError = writer.checkError();
            if (isError)
            {
               statusReporter.reportStatus("Error writing conflicts to file " + conflictsFile);
               return Operation.Status.FAILED;
            }
            return Operation.Status.SUCCEEDED;
         }
      }
      catch(ReportableException ote)
      {
         statusReporter.reportStatus("Preview of Operation \"" + this.toString() + "\" failed: ", ote);

         if (IsFailureDueToUnlicensedOperation(ote))
         {
            return Operation.Status.UNLICENSED;
         }

         if (IsFailureDueToMismatchedSSOIdException(ote))
         {
            return Operation.Status.MISMATCHED_SSO_ID;
         }

         return Operation.Status.FAILED;
      }
   }

   /**
    * With this default, a subclass that does not override it makes preview(statusReporter,
    * conflictsFile) throw UnsupportedOperationException, which that method does not catch.
    */
   public ConfigComponentChangeSet preview()
      throws OperationException
   {
      throw new UnsupportedOperationException();
   }
   
   private boolean IsFailureDueToUnlicensedOperation(ReportableException ote)
   {
      // Only the exception itself is checked, not its cause.
      return (ote instanceof OperationUnlicensedException) ? true : false;
   }
   
   private boolean IsFailureDueToMismatchedSSOIdException(ReportableException ote)
   {
      if (ote == null)
      {
         return false;
      }
      if (ote instanceof OperationMismatchedSSOIdException)
      {
         return true;
      }
      // The cause is checked one level deep and only for OperationException, so a mismatched SSO
      // id wrapped as an OperationException's cause still yields MISMATCHED_SSO_ID.
      if (ote instanceof OperationException)
      {
         Exception cause = ((OperationException) ote).getCause();
         if (cause != null && cause instanceof OperationMismatchedSSOIdException)
         {
            return true;
         }
      }
      return false;
   }
}
