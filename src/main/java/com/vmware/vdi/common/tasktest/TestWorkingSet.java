/*
 * Runs working-set checks against the TaskManager given to the constructor, one method per
 * expectation. The two "cannot" checks expect getWorkingSet or setWorkingSet to throw
 * TaskValueNotSetException, and the "can" checks fail if it is thrown. Each method builds a
 * lowercased test name and pushes it on the logging NDC while it runs, popping it in a finally
 * block. It records the outcome in a TrackedResult that it returns. Because TrackedResult keeps
 * its first failure and ok() does not clear it, every method can end with tr.ok() whatever
 * happened before.
 */
package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskframework.WorkingSet;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.util.HashMap;
import java.util.Map;

/**
 * Test methods to ensure working state happens when expected for different
 * execution models.
 */
public class TestWorkingSet extends TaskTestsBase {
   private static final Logger log = Logger
         .getLogger("com.vmware.vdi.common.TaskTests");

   /**
    * Set once by the constructor and shared by every check; no method replaces it.
    */
   TaskManager taskManager;

   /**
    * Minimal WorkingSet handed to setWorkingSet. It keeps no values: getValues yields a new empty
    * map on each call, getValue returns "empty" for any name without throwing, and add and remove
    * do nothing.
    */
   public class WorkingSetTestImpl implements WorkingSet {

      public Map<String, String> getValues() {
         return new HashMap<String, String>();
      }

      public String getValue(String valueName) throws TaskValueNotSetException {
         return "empty";
      }

      public void addValue(String valueName, String value) {
      }

      public void removeValue(String valueName) {
      }

   }

   public TestWorkingSet(TaskManager manager) {
      taskManager = manager;
   }

   public TrackedResult test_checkCannotGetWorkingSet(String typeOfFactory) {
      // Example: typeOfFactory "Local" gives "test_local_checkcannotgetworkingset". TrackedResult
      // lowercases the id again as well.
      String testName = ("test_" + typeOfFactory + "_checkCannotGetWorkingSet").toLowerCase();
      TrackedResult tr = new TrackedResult(testName,
            "Test a " + typeOfFactory + " task cannot get a WorkingSet");

      // Tags log lines from this check with its name; the finally block pops it even when an
      // exception escapes the try.
      NDC.push(testName);
      try {
         // Starts true, so only a TaskValueNotSetException clears it. After any other exception
         // the flag stays true and failed() is called a second time, but the first reason recorded
         // is kept.
         boolean gotWorkingSet = true;
         try {
            WorkingSet cannotGet = taskManager.getWorkingSet();
         } catch (TaskValueNotSetException tvnse) {
            gotWorkingSet = false;
            log.debug("Correctly could not get working state");
         } catch (Exception e) {
            tr.failed("Unexpected exception when testing working set", e);
         }
         if (gotWorkingSet) {
            tr.failed("Got working set and should not have been able to");
         }
         // Marks the result OK only if nothing above failed it; a recorded failure stays in place.
         tr.ok();
      } finally {
         NDC.pop();
      }
      return tr;
   }

   public TrackedResult test_checkCannotSaveWorkingSet(String typeOfFactory) {
      String testName = ("test_" + typeOfFactory + "_checkCannotSaveWorkingSet").toLowerCase();
      TrackedResult tr = new TrackedResult(testName,
            "Test a " + typeOfFactory + " task cannot set a WorkingSet");

      NDC.push(testName);
      try {
         WorkingSet dummyWorkingSet = new WorkingSetTestImpl();

         // As in the get check, only TaskValueNotSetException clears this flag, so a save that
         // succeeds leaves it true and fails the test.
         boolean setWorkingSet = true;
         try {
            log.debug("Attempting to save working state");
            taskManager.setWorkingSet(dummyWorkingSet);
            log.debug("Have saved working state");
         } catch (TaskValueNotSetException tvnse) {
            setWorkingSet = false;
            log.debug("Correctly could not set working set.");
         } catch (Exception e) {
            tr.failed("Unexpected exception when testing working set", e);
         }
         if (setWorkingSet) {
            tr.failed("Set working set and should not have been able to");
         }
         tr.ok();
      } finally {
         NDC.pop();
      }

      return tr;
   }

   public TrackedResult test_checkCanGetWorkingSet(String typeOfFactory) {
      String testName = ("test_" + typeOfFactory + "_checkCanGetWorkingSet").toLowerCase();
      TrackedResult tr = new TrackedResult(testName,
            "Test a " + typeOfFactory + " task can get a WorkingSet");

      NDC.push(testName);
      try {
         // Here TaskValueNotSetException is the failure case. A returned working set counts as
         // success whatever it holds, since the value is never inspected.
         try {
            WorkingSet mightGet = taskManager.getWorkingSet();
         } catch (TaskValueNotSetException tvnse) {
            tr.failed("Could not get working state", tvnse);
         } catch (Exception e) {
            tr.failed("Unexpected exception when testing working set", e);
         }
         tr.ok();
      } finally {
         NDC.pop();
      }

      return tr;
   }

   public TrackedResult test_checkCanSaveWorkingSet(String typeOfFactory) {
      String testName = ("test_" + typeOfFactory + "_checkCanSaveWorkingSet").toLowerCase();
      TrackedResult tr = new TrackedResult(testName,
            "Test a " + typeOfFactory + " task can set a WorkingSet");

      NDC.push(testName);
      try {
         WorkingSet dummyWorkingSet = new WorkingSetTestImpl();
         // Any exception from the save fails the test; a save that returns normally passes.
         try {
            log.debug("Attempting to save working state");
            taskManager.setWorkingSet(dummyWorkingSet);
            log.debug("Have saved working state");
         } catch (TaskValueNotSetException tvnse) {
            tr.failed("Could not set working set.", tvnse);
         } catch (Exception e) {
            tr.failed("Unexpected exception when testing working set", e);
         }
         tr.ok();
      } finally {
         NDC.pop();
      }

      return tr;
   }

   public TrackedResult test_checkCanSaveWorkingSetAndGet(String typeOfFactory) {
      String testName = ("test_" + typeOfFactory + "_checkCanSaveGetWorkingSet").toLowerCase();
      TrackedResult tr = new TrackedResult(testName,
            "Test a " + typeOfFactory + " task can set a WorkingSet and reload it");

      NDC.push(testName);
      try {
         WorkingSet dummyWorkingSet = new WorkingSetTestImpl();
         // The reload runs only if the save returned normally. A TaskValueNotSetException from
         // either call lands in the same catch, and the reloaded set is not compared with the
         // saved one.
         try {
            log.debug("Attempting to save working state");
            taskManager.setWorkingSet(dummyWorkingSet);
            log.debug("Have saved working state");
            WorkingSet reloaded = taskManager.getWorkingSet();
            log.debug("Have reloaded working state");
         } catch (TaskValueNotSetException tvnse) {
            tr.failed("Could not set working set.", tvnse);
         } catch (Exception e) {
            tr.failed("Unexpected exception when testing working set", e);
         }
         tr.ok();
      } finally {
         NDC.pop();
      }

      return tr;
   }
}
