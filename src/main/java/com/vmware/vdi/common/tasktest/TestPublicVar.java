/*
 * Exercises a task's public variables through the task controller. One test creates a task, then
 * sets, overwrites, reads and removes a variable on it. A family of search tests creates two tasks
 * that carry known variables and checks which of them the controller's search returns. Every test
 * builds a TrackedResult whose id joins typeOfFactory with a short description, keeps that id on
 * the NDC while it runs, and hands the result to the caller's TrackedResults. Tasks are made from
 * taskImplFactoryName and taskName and are passed to the inherited tryToDeleteTask afterwards.
 * testAll runs the search tests first, then the set-and-read test.
 */
package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.util.HashMap;
import java.util.Map;

/**
   -Test setting and reading a task variable
   -use 2 task variables on 2 tasks with a certain sequence of values
   -test for each combination of how to search in task controller. 
   **/
public class TestPublicVar extends TaskTestsBase {

   private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
   /**
    * Controller shared by every test in this instance; both task creation and searching go through
    * it.
    */
   protected TaskController theController = TaskAccess.getTaskController();
   private String typeOfFactory;
   
   public enum ResultTestEnum {
      RESULTCODE_OK,
      RESULTCODE_ERROR,
      RESULTCODE_WARN,
      RESULTMESSAGE,
      RESULTMAP
   }
   
   public static ResultTestEnum [] allResultTests = { 
      ResultTestEnum.RESULTCODE_OK,
      ResultTestEnum.RESULTCODE_ERROR,
      ResultTestEnum.RESULTCODE_WARN,
      ResultTestEnum.RESULTMESSAGE,
      ResultTestEnum.RESULTMAP 
   };
   
   /**
    * The factory that should be used to create the tasks
    */
   String taskImplFactoryName;
   
   /**
    * The factory method used to create a task. Can be null.
    */
   String taskName;
   
   /**
    * Test just basic set and get code on a task variable
    * 
    * @param trs
    */
   public void simpleSetAndRead(TrackedResults trs) {
      
      // Ids are lowercased, so the same factory label always yields the same lowercase test id
      // whatever its original case.
      String testId = ("test_"+typeOfFactory+"_simplesetreadvar").toLowerCase();
      TrackedResult tr = new TrackedResult(testId,"Test setting and reading task variables "+
            " with task of type "+typeOfFactory);
     
      NDC.push(testId);
      // The finally block pops the NDC entry and pushes tr whether the test passes, fails or
      // throws, so the caller receives one result from this method.
      try {
      
         Task task = null;
      
         try {
            TaskSpecifier myTaskSpecifier = new TaskSpecifier();
            task = theController.create(taskImplFactoryName, taskName, myTaskSpecifier);
         } catch (Exception e) {
            tr.failed("Could not create task to test with", e);
         }

         // A failed create leaves task null; the failure is already recorded, so the checks and
         // the delete are both skipped.
         if (task != null) {
            simpleSetAndRead(tr, task);
            tryToDeleteTask(task);
         }
               
      } finally {
         NDC.pop();
         trs.push(tr);
      }
   }
   
   /**
    * Runs the checks in this order: set 100, read it back, confirm an unknown name reads as null,
    * overwrite with 200, read that back, remove it, then confirm it is gone. The first failing
    * check records the failure and returns, so tr.ok() is reached only when every step passes. The
    * caller keeps ownership of the task and deletes it.
    */
   public void simpleSetAndRead(TrackedResult tr, Task task) {
      
      String variableName   = "myVariable";
      String badVariableName= "DoesNotExist";
      String variableValue  = "100";
      String variableValue2 = "200";
      
      String val=null;
      
      try {
         task.addPublicVar(variableName, variableValue);
      } catch (Exception e) {
         tr.failed("Could not set variable", e);
         return;
      }

      // Read errors are only logged; val stays null and the check below reports it, so a throwing
      // read and a missing value fail alike.
      try {
         val = task.getPublicVar(variableName);
      } catch (Exception e) {
         log.debug("Failed to get public variable "+variableName, e);
      }
      
      if (val == null) {
         tr.failed("Could not get the variable "+variableName);
         return;
      } else if (!val.equals(variableValue)) {
         tr.failed("Variable had the value "+val+" but should have been "+variableValue);
         return;
      }
      
      val = null;
      // For the unknown name an exception counts as absence just as a null does, since only a
      // non-null val fails.
      try {
         val = task.getPublicVar(badVariableName);
      } catch (Exception e) {
         log.debug("Failed to get public variable "+badVariableName, e);
      }
      if (val != null) {
         tr.failed("Got a non null value for the variable "+badVariableName);
         return;
      }
      
      // Adding under an existing name must replace the value: the read below expects 200, not the
      // earlier 100.
      try {
         task.addPublicVar(variableName, variableValue2);
      } catch (Exception e) {
         tr.failed("Could not set variable", e);
         return;
      }

      try {
         val = task.getPublicVar(variableName);
      } catch (Exception e) {
         log.debug("Failed to get public variable "+variableName, e);
      }
      
      if (val == null) {
         tr.failed("Could not get the variable "+variableName);
         return;
      } else if (!val.equals(variableValue2)) {
         tr.failed("Variable had the value "+val+" but should have been "+variableValue2);
         return;
      }
   
      try {
         task.removePublicVar(variableName);
      } catch (Exception e) {
         tr.failed("Could not remove variable", e);
         return;
      }
      
      // Reset because val still holds 200 from the previous read; without it, a throwing read
      // would leave the old value and report the variable as still present.
      val = null;
      try {
         val = task.getPublicVar(variableName);
      } catch (Exception e) {
         log.debug("Failed to get public variable "+variableName, e);
      }
      if (val != null) {
         tr.failed("The variable "+variableName+" still appears to be present after being removed");
         return;
      }
      
      tr.ok();
   }
   
   
   /**
    * Fixed variables for the search tests. searchForAVar puts names 1 and 3 on the first task and
    * names 2 and 3 on the second, and testFindingTasks builds its find specs from the same names
    * and values.
    */
   String variableName1 = "setOnTask1";
   String variableName2 = "setOnTask2";
   String variableName3 = "setOnBothTasks";
   String badVariableName= "DoesNotExist";
   String variableValue1  = "100";
   String variableValue2  = "200";
   String variableValue3  = "300";
   String badVariableValue= "DoesNotExist";
   
   /**
    * Each case gives the expected outcome for singleMatch false and then true, coded 0 for no
    * task, 1 for the first, 2 for the second and 3 for both. A null map value is expected to match
    * a task that has the variable, whatever its value.
    */
   public void testFindingTasks(TrackedResults tr) {
      
      Map<String,String> findSpec;
      
      findSpec = new HashMap<String,String>();
      findSpec.put(variableName1, variableValue1);
      searchForAVar("firsttask_matchvalue", findSpec, 1, 1, tr);
      
      findSpec = new HashMap<String,String>();
      findSpec.put(variableName1, badVariableValue);
      searchForAVar("firsttask_matchnovalue", findSpec, 0, 0, tr);
      
      findSpec = new HashMap<String,String>();
      findSpec.put(variableName1, null);
      searchForAVar("firsttask_exists", findSpec, 1, 1, tr);
      
      findSpec = new HashMap<String,String>();
      findSpec.put(variableName2, variableValue2);
      searchForAVar("secondtask_matchvalue", findSpec, 2, 2, tr);

      findSpec = new HashMap<String,String>();
      findSpec.put(variableName2, null);
      searchForAVar("secondtask_exists", findSpec, 2, 2, tr);
   
      findSpec = new HashMap<String,String>();
      findSpec.put(variableName3, variableValue3);
      searchForAVar("bothtasks_matchvalue", findSpec, 3, 3, tr);

      findSpec = new HashMap<String,String>();
      findSpec.put(variableName3, null);
      searchForAVar("bothtask_exists", findSpec, 3, 3, tr);
   
      // Two-entry specs tell the modes apart. {setOnTask1=100, setOnBothTasks=300} expects only
      // the first task when singleMatch is false, since only it has both, but both tasks when it
      // is true, since each has setOnBothTasks.
      findSpec = new HashMap<String,String>();
      findSpec.put(variableName1, variableValue1);
      findSpec.put(variableName3, variableValue3);
      searchForAVar("twovars_matchvalue1", findSpec, 1, 3, tr);
      
      findSpec = new HashMap<String,String>();
      findSpec.put(variableName2, variableValue2);
      findSpec.put(variableName3, variableValue3);
      searchForAVar("twovars_matchvalue2", findSpec, 2, 3, tr);
   
      findSpec = new HashMap<String,String>();
      findSpec.put(variableName1, null);
      findSpec.put(variableName3, null);
      searchForAVar("twovars_exists1", findSpec, 1, 3, tr);

      findSpec = new HashMap<String,String>();
      findSpec.put(variableName2, null);
      findSpec.put(variableName3, null);
      searchForAVar("twovars_exists2", findSpec, 2, 3, tr);

   }
   
   /** 
    * Run a test twice, once with single match set and once with a multiple match. 
    */
   public void searchForAVar(String description,
                             Map<String,String> findSpec,
                             int expectedResultwhenSingleMatchFalse,
                             int expectedResultwhenSingleMatchTrue,
                             TrackedResults results) {
      // The suffixes _false and _true keep the two runs' test ids distinct.
      searchForAVar(description+"_false", findSpec, false, expectedResultwhenSingleMatchFalse, results);
      searchForAVar(description+"_true", findSpec, true, expectedResultwhenSingleMatchTrue, results);
   }
   
   /**
    * 
    * The processing consists of creating two tasks, setting a fixed set of public variables on them
    * (both tasks get variable 3) and searching for them with the given find spec.
    * 
    * @param description
    * @param findSpec
    * @param singleMatch
    * @param expectedResult 1or2 means only 1 task should be matched, 3 means both should be matched, 0 means none.
    * @param results
    */
   public void searchForAVar(String description,
         Map<String,String> findSpec,
         boolean singleMatch,
         int expectedResult,
         TrackedResults results) {
      
      String testId = ("test_"+typeOfFactory+"_"+description).toLowerCase();
      TrackedResult tr = new TrackedResult(testId,"Test "+description+
            " with task of type "+typeOfFactory);
     
      NDC.push(testId);
      try {
         Task myTask1 = null;
         Task myTask2 = null;
      
         // One specifier serves both creates.
         TaskSpecifier myTaskSpecifier = new TaskSpecifier();
      
         try {
            myTask1 = theController.create(taskImplFactoryName, taskName, myTaskSpecifier);
         } catch (Exception e) {
            // Each early exit pushes tr itself, because the return skips the push at the end of
            // the method.
            tr.failed("Could not create task to test with", e);
            results.push(tr);
            return;
         }
         try {
            myTask2 = theController.create(taskImplFactoryName, taskName, myTaskSpecifier);
         } catch (Exception e) {
            tr.failed("Could not create task to test with");
            // The first task already exists at this point, so it is deleted before giving up.
            tryToDeleteTask(myTask1);
            results.push(tr);
            return;
         }
      
         try {
            myTask1.addPublicVar(variableName1, variableValue1);
            myTask1.addPublicVar(variableName3, variableValue3);
            
            myTask2.addPublicVar(variableName2, variableValue2);
            myTask2.addPublicVar(variableName3, variableValue3);
            
         } catch (Exception e) {
            tr.failed("Could not set variable", e);
            tryToDeleteTask(myTask1);
            tryToDeleteTask(myTask2);
            results.push(tr);
            return;
         }
      
         // The length check below counts every returned task, so a match from any other task
         // carrying these names would also change tasks.length.
         Task [] tasks = theController.search(findSpec,singleMatch);
      
         String id1 = myTask1.getId();
         String id2 = myTask2.getId();
         
         // Maps the outcome code to a result count: 1 or 2 gives 1, 3 gives 2, and 0 or any other
         // value gives 0.
         int expectedLength = 0;
         if (expectedResult == 1 || expectedResult == 2) { expectedLength = 1; } 
         else if (expectedResult == 3) { expectedLength = 2; } 
         
         if (tasks.length != expectedLength) {
            tr.failed("Expected a result with "+expectedLength+" matches, but got "+tasks.length);
         }
         
         // Besides the count, each expected task must be present by id: code 1 checks only the
         // first task, 2 only the second, and 3 both.
         if (expectedResult == 1 || expectedResult == 3) {
            if (!findTaskInArray(id1, tasks)) {
               tr.failed("Could not find the task "+id1+" in the results");
            }
         }
         if (expectedResult == 2 || expectedResult == 3) {
            if (!findTaskInArray(id2, tasks)) {
               tr.failed("Could not find the task "+id2+" in the results");
            }
         }
         
         // Deleting here keeps this case's two tasks from being found by the next case's search,
         // which would change that case's counts.
         tryToDeleteTask(myTask1);
         tryToDeleteTask(myTask2);
         tr.ok();
         
      } finally {
         NDC.pop();
      }
      
      // Pushed after the finally, so this runs only when the body completes without throwing.
      results.push(tr);
      
   }
   
   public void testAll(TrackedResults tr) {
      testFindingTasks(tr);
      simpleSetAndRead(tr);
   }
   
   /**
    * Linear scan comparing ids with equals; returns false for an empty array.
    */
   private boolean findTaskInArray(String taskId, Task [] tasks) {
      for (int i=0; i<tasks.length; i++) {
         if (tasks[i].getId().equals(taskId)) {
            return true;
         }
      }
      return false;
   }
   
   /**
    * Leaves taskName null, so every create receives a null factory method name.
    */
   public TestPublicVar(String taskImplFactoryName, String typeOfFactory) {
      this.taskImplFactoryName = taskImplFactoryName;
      this.typeOfFactory = typeOfFactory;
   }
   
   public TestPublicVar(String taskImplFactoryName, String taskName, String typeOfFactory) {
      this.taskImplFactoryName = taskImplFactoryName;
      this.typeOfFactory = typeOfFactory;
      this.taskName = taskName;
   }

}
