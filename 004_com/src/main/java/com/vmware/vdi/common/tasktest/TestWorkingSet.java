/*
 * Runs a set of checks against the TaskManager passed to the constructor to see whether a task may
 * read or store its WorkingSet. Every check follows the same path. It builds a lowercase test id
 * from the factory type and pushes it onto the log4j NDC so log lines carry it. It then calls
 * getWorkingSet or setWorkingSet, records the outcome on a TrackedResult, and pops the NDC in a
 * finally block. The "cannot" checks count TaskValueNotSetException as success, while the "can"
 * checks count it as failure.
 */
package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskframework.WorkingSet;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.log4j.NDC;

public class TestWorkingSet extends TaskTestsBase
{
    private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
    /**
     * Shared by every check and set only by the constructor; if it is null, the call inside each
     * try throws and lands in the generic Exception handler, which fails the result.
     */
    TaskManager taskManager; 
/***************************************************************************************************************
 *
 *   WorkingSet Tests 
 */
    
    public class WorkingSetTestImpl implements com.vmware.vdi.common.taskframework.WorkingSet
    {
        /**
         * Stub values: a new empty map on each call, the string "empty" for every key, and add and
         * remove do nothing, so nothing stored through it can be read back.
         */
        public Map<String,String> getValues() {return new HashMap<String,String>();}
        
        public String getValue(String key) throws TaskValueNotSetException{return "empty";}
        
        public void  addValue(String key, String value) {}
        
        public void  removeValue(String key) {}
    }
    
    /**
     * Ensure that a one time task cannot get a working state. 
     * @param typeOfFactory
     */
    public TrackedResult test_checkCannotGetWorkingSet(String typeOfFactory)
    {
        // With typeOfFactory "OneTime" the id becomes "test_onetime_checkcannotgetworkingset";
        // TrackedResult lowercases it again.
        String testName = ("test_" + typeOfFactory + "_checkCannotGetWorkingSet").toLowerCase();
        TrackedResult tr = new TrackedResult(testName, "Test a "+typeOfFactory + " task cannot get a WorkingSet"); 
        // Pushed here and popped in the finally block so every log line of this check carries the
        // id, even if the check throws.
        NDC.push(testName);
        try
        {
            // Starts true so that any outcome other than TaskValueNotSetException counts as the
            // working set having been obtained.
            boolean gotWorkingSet = true; 
            
            try
            {
                taskManager.getWorkingSet();
            }
            catch(TaskValueNotSetException tvnse)
            {
                gotWorkingSet = false; 
                log.debug("Correctly could not get working state");
            }
            catch (Exception e)
            {
                // An unexpected exception leaves gotWorkingSet true, so the failure below is also
                // called, but TrackedResult keeps only this first reason.
                tr.failed("Unexpected exception when testing working set", e);
            }
            
            if(gotWorkingSet)
            {
                tr.failed("Got working set and should not have been able to"); 
            }
            
            // ok() never clears a recorded failure, so calling it unconditionally leaves the
            // result OK only when nothing failed.
            tr.ok();
            
        }finally
        {
            NDC.pop();
        }
        return tr; 
    }
    
    
    /**
     * Confirm that a one time task cannot set a working state
     * @param typeOfFactory
     */
    public TrackedResult test_checkCannotSaveWorkingSet(String typeOfFactory)
    {
        String testName = ("test_" + typeOfFactory + "_checkCannotSaveWorkingSet").toLowerCase();
        TrackedResult tr = new TrackedResult(testName, "Test a "+typeOfFactory + " task cannot set a WorkingSet"); 
        NDC.push(testName);
        try
        {
                // The stub only carries the call; its contents play no part in whether the store
                // is refused.
                WorkingSet dummyWorkingSet = new WorkingSetTestImpl(); 
            
                // As in the get check, only TaskValueNotSetException clears this flag, so a normal
                // return or any other exception both end in failure.
                boolean setWorkingSet = true; 
                
                try
                {
                    log.debug("Attempting to save working state");
                    taskManager.setWorkingSet(dummyWorkingSet);
                    log.debug("Have saved working state");
                }
                catch(TaskValueNotSetException tvnse)
                {
                    setWorkingSet = false; 
                    log.debug("Correctly could not set working set.");
                }
                catch (Exception e)
                {
                    tr.failed("Unexpected exception when testing working set", e);
                }
                
                if(setWorkingSet)
                {
                    tr.failed("Set working set and should not have been able to"); 
                }
                
                tr.ok();
        }finally
        {
            NDC.pop();
        }
        return tr; 
    }
    
    
    
    /**
     * Ensure that a task can get a working state. 
     * @param typeOfFactory
     */
    public TrackedResult test_checkCanGetWorkingSet(String typeOfFactory)
    {
        String testName = ("test_" + typeOfFactory + "_checkCanGetWorkingSet").toLowerCase();
        TrackedResult tr = new TrackedResult(testName, "Test a "+typeOfFactory + " task can get a WorkingSet"); 
        NDC.push(testName);
        try
        {
            try
            {
                taskManager.getWorkingSet();
            }
            catch(TaskValueNotSetException tvnse)
            {
                tr.failed("Could not get working state", tvnse);
            }
            catch (Exception e)
            {
                tr.failed("Unexpected exception when testing working set", e);
            }
            
            // A TaskValueNotSetException or any other exception has already marked the result
            // failed; otherwise it stays OK.
            tr.ok();
        }finally
        {
            NDC.pop();
        }
        return tr; 
    }
    
    /**
     * Confirm that a task can save a working state. No attempt is made to verify the 
     * save or load operation. 
     * @param typeOfFactory
     */
    public TrackedResult test_checkCanSaveWorkingSet(String typeOfFactory)
    {
        String testName = ("test_" + typeOfFactory + "_checkCanSaveWorkingSet").toLowerCase();
        TrackedResult tr = new TrackedResult(testName, "Test a "+typeOfFactory + " task can set a WorkingSet"); 
        NDC.push(testName);
        try
        {
            WorkingSet dummyWorkingSet = new WorkingSetTestImpl(); 
                
            try
            {
                log.debug("Attempting to save working state");
                taskManager.setWorkingSet(dummyWorkingSet);
                log.debug("Have saved working state");
            }
            catch(TaskValueNotSetException tvnse)
            { 
                tr.failed("Could not set working set.", tvnse); 
            }
            catch (Exception e)
            {
                tr.failed("Unexpected exception when testing working set", e);
            }
            tr.ok();
        }finally
        {
            NDC.pop();
        }
        return tr; 
    }
    
    
    /**
     * Confirm that a task can save a working state. No attempt is made to verify the 
     * save or load operation. 
     * @param typeOfFactory
     */
    public TrackedResult test_checkCanSaveWorkingSetAndGet(String typeOfFactory)
    {
        // Results and NDC entries for this check appear under the id "checkcansavegetworkingset",
        // not under the method's name.
        String testName = ("test_" + typeOfFactory + "_checkCanSaveGetWorkingSet").toLowerCase();
        TrackedResult tr = new TrackedResult(testName, "Test a "+typeOfFactory + " task can set a WorkingSet and reload it"); 
        NDC.push(testName);
        try
        {
            WorkingSet dummyWorkingSet = new WorkingSetTestImpl(); 
                
            try
            {
                log.debug("Attempting to save working state");
                taskManager.setWorkingSet(dummyWorkingSet);
                log.debug("Have saved working state");
                // Reached only if the store returned normally; the check passes only when both
                // setWorkingSet and getWorkingSet finish without an exception.
                WorkingSet reloaded = taskManager.getWorkingSet();
                log.debug("Have reloaded working state");
            }
            catch(TaskValueNotSetException tvnse)
            { 
                tr.failed("Could not set working set.", tvnse); 
            }
            catch (Exception e)
            {
                tr.failed("Unexpected exception when testing working set", e);
            }
            tr.ok();
        }finally
        {
            NDC.pop();
        }
        return tr; 
    }

    /**
     * Every check in this class runs against this one manager.
     */
    public TestWorkingSet(TaskManager m)
    {
        taskManager = m; 
    }
}
