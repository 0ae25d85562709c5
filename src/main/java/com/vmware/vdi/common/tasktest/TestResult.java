/*
 * Checks that a task's result, meaning its code, its message and its name/value map, survives a
 * round trip. The test_ methods write a Result through the TaskManager and read it straight back.
 * The verify_ methods read a Task's result later and expect exactly the values the matching test_
 * method wrote, so both sides share fixed constants that must change together. doTest and doVerify
 * dispatch one ResultTestEnum value to the matching method and push the TrackedResult it returns.
 * Each check keeps a lowercased test name built from typeOfFactory on the NDC while it runs.
 */
package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.Result.ResultCode;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TestResult {
   
   private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
   private String typeOfFactory;
   
   /**
    * Names the five checks; doTest and doVerify map each one to a method, and the three code
    * values select ResultCode OK, ERROR and WARNING.
    */
   public enum ResultTestEnum {
      RESULTCODE_OK,
      RESULTCODE_ERROR,
      RESULTCODE_WARN,
      RESULTMESSAGE,
      RESULTMAP
   }
   
   /**
    * All five checks in declaration order, for callers that run the whole set.
    */
   public static ResultTestEnum [] allResultTests = { 
      ResultTestEnum.RESULTCODE_OK,
      ResultTestEnum.RESULTCODE_ERROR,
      ResultTestEnum.RESULTCODE_WARN,
      ResultTestEnum.RESULTMESSAGE,
      ResultTestEnum.RESULTMAP 
   };
   
   /**
    * Set once by the constructor; every test_ method writes and reads the result through it.
    */
   TaskManager taskManager;
   
   /**
    * Writes a Result with the given code and the message "An error", reads it back and compares
    * only the code. A failed write is recorded but the read still runs. A failed read returns at
    * once, since there is nothing to compare. verify_resultcode later expects the same code from
    * the task.
    */
   private TrackedResult test_resultcode(ResultCode expectedCode) {
   
      // The code's string form goes into the name, so each code gets its own test id.
      String testName = ("test_"+typeOfFactory+"_resultcode_"+expectedCode).toLowerCase();
      TrackedResult tr = new TrackedResult(testName,"Test a "+typeOfFactory+
            " task can set an result code of "+expectedCode+" and read it back");
      
      NDC.push(testName);
      // The finally pops the NDC entry even on the early return below.
      try {
         Result result = new Result(expectedCode, "An error");
      
         try {
            taskManager.setResult(result);
         } catch (Exception tvnse) {
            tr.failed("Could not set result information");
         }
      
         Result readResult;
         try {
            readResult = taskManager.getResult();
         } catch (Exception e) {
            tr.failed("Failed to retrieve result information");
            return tr;
         }
      
         if (readResult.getResultCode() != expectedCode) {
            tr.failed("Expected a result code of "+expectedCode+" but got "+readResult.getResultCode());
         }
      } finally {
         NDC.pop();
      }
      
      tr.ok();
      return tr;
   }
   
   public TrackedResult test_resultmap() {
      
      String testName = ("test_"+typeOfFactory+"_resultmap").toLowerCase();
      TrackedResult tr = new TrackedResult(testName,"Test a "+typeOfFactory+" task can set and get a result");
      
      NDC.push(testName);
      try {
      
         ResultCode expectedCode = ResultCode.ERROR;
         Result result = new Result(expectedCode, "An error");
      
         // Keys result_0 to result_90 in steps of 10 are first set to "false", then those below
         // the cutoff (result_0 to result_40) are set again to "true". The check below relies on
         // the second add replacing the first, which gives five "true" and five "false" entries.
         int cutoff = 50;
         for (int i=0; i < 100; i=i+10) {
            result.addResultValue("result_"+i, "false");
         }
      
         for (int i=0; i < cutoff; i=i+10) {
            result.addResultValue("result_"+i, "true");
         }
      
         try {
            taskManager.setResult(result);
         } catch (Exception tvnse) {
            tr.failed("Could not set result information");
         }
      
         Result readResult;
         try {
            readResult = taskManager.getResult();
         } catch (Exception e) {
            tr.failed("Failed to retrieve result information");
            return tr;
         }
      
         if (readResult.getResultCode() != expectedCode) {
            tr.failed("Expected a result code of "+expectedCode+" but got "+readResult.getResultCode());
         }
      
         // Each key's expected value is recomputed from the same cutoff, so result_30 expects
         // "true" and result_50 expects "false". A missing key yields null from get, which fails
         // the equals check. The loop never stops early, so every mismatch is reported.
         Map<String,String> results = readResult.getResultValues();
         boolean doDebugDump = false;
         for (int j=0; j < 100; j=j+10) {
            String keyName = "result_"+j;
            String expectedResult;
            if (j < cutoff) {
               expectedResult = "true";
            } else {
               expectedResult = "false";
            }
            String foundResult = results.get(keyName);
            if (!(expectedResult.equals(foundResult))) {
               tr.failed("The result "+keyName+" should have been "+expectedResult+", but was "+foundResult);
               doDebugDump = true;
            }
         }
      
         // On any mismatch, the whole map that was read back is logged at debug level to show what
         // was actually stored.
         if (doDebugDump) {
            log.debug("Dumping result that was retrieved:");
            Map<String,String> resultMap = readResult.getResultValues();
            Set<String> resultNames = resultMap.keySet();
            Iterator<String> iter = resultNames.iterator();
            while (iter.hasNext()) {
               String resultName = iter.next();
               String resultValue = resultMap.get(resultName);
               log.debug("Result name="+resultName+", value="+resultValue);
            }
         }
      } finally {
         NDC.pop();
      }
      
      tr.ok();
      return tr;
   }
   
   public TrackedResult test_resultmessage () {
      
      String testName = ("test_"+typeOfFactory+"_basicresult").toLowerCase();
      TrackedResult tr = new TrackedResult(testName,"Test a "+typeOfFactory+" task can set and get a result");
      
      NDC.push(testName);
      try {
         // The ERROR code only fills the constructor; just the message is compared here, and
         // verify_resultmessage expects the same text.
         ResultCode expectedCode = ResultCode.ERROR;
         String testMessage = "A sample message";
         Result result = new Result(expectedCode, testMessage);
         try {
            taskManager.setResult(result);
         } catch (Exception tvnse) {
            tr.failed("Could not set result information");
         }

         Result readResult;
         try {
            readResult = taskManager.getResult();
         } catch (Exception e) {
            tr.failed("Failed to retrieve result information");
            return tr;
         }

         if (!(testMessage.equals(readResult.getResultMessage()))) {
            tr.failed("Expected a result msg of "+testMessage+" but got "+readResult.getResultMessage());
         }
      } finally {
         NDC.pop();
      }
      
      tr.ok();
      return tr;
   }
   
   /**
    * Reads the result from the task object rather than the TaskManager, and checks only its code
    * against the code that test_resultcode set.
    */
   private TrackedResult verify_resultcode(ResultCode expectedCode, Task myTask) {
      
      String testName = ("test_"+typeOfFactory+"_resultcode_"+expectedCode+"_verify").toLowerCase();
      TrackedResult tr = new TrackedResult(testName,"Test a result code of "+expectedCode+" set by a "+typeOfFactory+
            " task can read back when the task is complete");
      
      NDC.push(testName);
      try {
         Result readResult;
         try {
            readResult = myTask.getResult();
         } catch (Exception e) {
            tr.failed("Failed to retrieve result information", e);
            return tr;
         }

         if (readResult.getResultCode() != expectedCode) {
            tr.failed("Expected a result code of "+expectedCode+" but got "+readResult.getResultCode());
         }
      } finally {
         NDC.pop();
      }
      
      tr.ok();
      return tr;
   }
   
   public TrackedResult verify_resultmap(Task myTask) {
      
      String testName = ("test_"+typeOfFactory+"_resultmap_verify").toLowerCase();
      TrackedResult tr = new TrackedResult(testName,"Test result values set by "+typeOfFactory+
            " task can read when then process completes");
      
      NDC.push(testName);
      try {
         Result readResult;
         try {
            readResult = myTask.getResult();
         } catch (Exception e) {
            tr.failed("Failed to retrieve result information");
            return tr;
         }

         // These must match test_resultmap: code ERROR and a cutoff of 50 over keys result_0 to
         // result_90.
         ResultCode expectedCode = ResultCode.ERROR;
         int cutoff = 50;

         if (readResult.getResultCode() != expectedCode) {
            tr.failed("Expected a result code of "+expectedCode+" but got "+readResult.getResultCode());
         }

         Map<String,String> results = readResult.getResultValues();
         boolean doDebugDump = false;
         for (int j=0; j < 100; j=j+10) {
            String keyName = "result_"+j;
            String expectedResult;
            if (j < cutoff) {
               expectedResult = "true";
            } else {
               expectedResult = "false";
            }
            String foundResult = results.get(keyName);
            if (!(expectedResult.equals(foundResult))) {
               tr.failed("The result "+keyName+" should have been "+expectedResult+", but was "+foundResult);
               doDebugDump = true;
            }
         }

         if (doDebugDump) {
            log.debug("Dumping result that was retrieved:");
            Map<String,String> resultMap = readResult.getResultValues();
            Set<String> resultNames = resultMap.keySet();
            Iterator<String> iter = resultNames.iterator();
            while (iter.hasNext()) {
               String resultName = iter.next();
               String resultValue = resultMap.get(resultName);
               log.debug("Result name="+resultName+", value="+resultValue);
            }
         }
      } finally {
         NDC.pop();
      }
      
      tr.ok();
      return tr;

   }
   
   public TrackedResult verify_resultmessage (Task myTask) {
      
      String testName = ("test_"+typeOfFactory+"_basicresult_verify").toLowerCase();
      TrackedResult tr = new TrackedResult(testName,"Test a result message set by a "+typeOfFactory+
            " task can be read when the task is complete");
      
      NDC.push(testName);
      try {
         Result readResult;
         try {
            readResult = myTask.getResult();
         } catch (Exception e) {
            tr.failed("Failed to retrieve result information");
            return tr;
         }

         // Must equal the message written by test_resultmessage.
         String testMessage = "A sample message";
         if (!(testMessage.equals(readResult.getResultMessage()))) {
            tr.failed("Expected a result msg of "+testMessage+" but got "+readResult.getResultMessage());
         }
      } finally {
         NDC.pop();
      }
      
      tr.ok();
      return tr;
   }
   
   /**
    * Runs the write side for one check; a value matching no branch pushes nothing.
    */
   public void doTest(TrackedResults testResults, ResultTestEnum resultTest) {
      
      if (resultTest == ResultTestEnum.RESULTCODE_OK) {
         testResults.push(test_resultcode(ResultCode.OK));
      } else if (resultTest == ResultTestEnum.RESULTCODE_ERROR) {
         testResults.push(test_resultcode(ResultCode.ERROR));
      } else if (resultTest == ResultTestEnum.RESULTCODE_WARN) {
         testResults.push(test_resultcode(ResultCode.WARNING));
      } else if (resultTest == ResultTestEnum.RESULTMESSAGE) {
         testResults.push(test_resultmessage());
      } else if (resultTest == ResultTestEnum.RESULTMAP) {
         testResults.push(test_resultmap());
      }
      
   }
   
   /**
    * Runs the read side for one check against myTask, expecting what doTest wrote for the same
    * value.
    */
   public void doVerify(TrackedResults testResults, ResultTestEnum resultTest, Task myTask) {
      
      if (resultTest == ResultTestEnum.RESULTCODE_OK) {
         testResults.push(verify_resultcode(ResultCode.OK, myTask));
      } else if (resultTest == ResultTestEnum.RESULTCODE_ERROR) {
         testResults.push(verify_resultcode(ResultCode.ERROR, myTask));
      } else if (resultTest == ResultTestEnum.RESULTCODE_WARN) {
         testResults.push(verify_resultcode(ResultCode.WARNING, myTask));
      } else if (resultTest == ResultTestEnum.RESULTMESSAGE) {
         testResults.push(verify_resultmessage(myTask));
      } else if (resultTest == ResultTestEnum.RESULTMAP) {
         testResults.push(verify_resultmap(myTask));
      }
      
   }
   
   /**
    * typeOfFactory only labels the test names and descriptions.
    */
   public TestResult(String typeOfFactory, TaskManager manager) {
      this.typeOfFactory = typeOfFactory;
      this.taskManager = manager;
   }
}
