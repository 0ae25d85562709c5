/*
 * Runs a table-driven suite of state and transition tests against tasks made by one task factory,
 * plus a few create, delete, submit, exists and lookup checks. Each public doTestsN method resets
 * the task name and runs one group; the transition groups build a Vector of OpTest rows and pass
 * it to test_operations. For each row, test_operations uses getTaskInState to drive a fresh task
 * into a starting state and transition, waits, applies one operation through a test* helper, then
 * checks the outcome and deletes the task. The ControllableTestTaskManager returns the
 * ControllableTestTask behind the task just created, and realTask holds it so later steps can end,
 * fail or finish the task's thread. Each test records into a TrackedResult pushed onto the
 * caller's TrackedResults, and NDC tags its log lines with the test id.
 */
package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskTestInterface;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.util.Vector;

/**
 * This class performs tests on state transitions for those task
 * types provided by the task framework.
 */

public class TestTransitions extends TaskTestsBase
{
    /**
     * Shared debug logger for every test in the suite; its category string is not the package
     * name, so logging for these tests is enabled under that string.
     */
    private static final Logger log   =
        Logger.getLogger("com.vmware.vdi.common.task.test.unit.TestTransitions");
    
    /**
     * Factory implementation name passed to every create call, both through the inherited create
     * helpers and through theController.create in test_create_create.
     */
    private String taskImplFactoryName;
    /**
     * Supplies the ControllableTestTask for the most recently created task; it is queried again
     * after each creation and before most control steps, so realTask follows the task currently
     * under test.
     */
    private ControllableTestTaskManager taskController;
    /**
     * Factory label compared against "Local", "Federated" and "Persistent" to choose expected
     * outcomes and to skip quiesce rows; it also forms part of every test id and description. Most
     * checks use equalsIgnoreCase, while test_create_create uses equals, so there the label must
     * match exactly.
     */
    private String typeOfFactory;
    
    /**
     * Control handle for the task under test, set by getTaskInState and refreshed by several test*
     * helpers; deleteTask calls it directly, so deleteTask must only run once getTaskInState has
     * set it for the same task.
     */
    ControllableTestTask realTask = null;
    /**
     * Name handed to create calls; each doTestsN copies baseTaskName into it, and test_operations
     * builds a per-row name from it when a base name exists.
     */
    String taskName;
    /**
     * Null when built with the three-argument constructor, in which case test_operations passes a
     * null name to the create helpers.
     */
    String baseTaskName;
    
    private int subname = 0;


    /**
     *  Wait for a task to reach the desired startup conditions for a test.
     *  Detect when a task has reached a steady state after some significant
     *  work has been done.
     *  If a task does not reach to the desired state, and is not yet at a
     *  steady state, wait up to 2 seconds for it to change.
     *
     * @param myTask an initialized Task to test
     * @param tr the test result (which does not have an error)
     * @param requiredState the state the task should be in when it reaches a
     *  steady state ready for testing
     * @param requiredTransition the transition state the task should be in
     *  when it reaches the steady state ready for testing
     */

    public void waitForTaskState( Task myTask,
                                  TrackedResult tr,
                                  Task.State requiredState,
                                  Task.Transition requiredTransition )
    {
        // Declared outside the loop so the timeout log can report the last values read; transition
        // stays null if the state never matched. Polling runs at most 20 times with a 100 ms
        // sleep, roughly 2 seconds, and a timeout only logs without failing tr, so every caller
        // rechecks the state itself.
        Task.State      state = null;
        Task.Transition transition = null;
        
        // try to wait for the right state
        for( int cnt=0; cnt<20; cnt++ )
        {
            try
            {
                state = myTask.getState();
            }
            catch( Exception e )
            {
                // A failed read stops waiting at once and marks the result failed, since further
                // polls of an unreadable task would not help.
                tr.failed( "Expected task to be in state="+requiredState+" but could not get " +
                           "state information from task",
                           e );
                return;
            }
            
            // The transition is only read once the state matches, so a matching transition alone
            // never ends the wait.
            if (state == requiredState)
            {
                try
                {
                    transition = myTask.getTransition();
                }
                catch( Exception e )
                {
                    tr.failed( "Expected task to be in transition="+requiredTransition+" but could not get " +
                               "transition information from task",
                               e );
                    return;
                }
                
                // Both values must match on the same attempt; for example a task that reaches
                // CANCELLED with CANCEL_PENDING still set keeps polling when NONE is required.
                if (transition == requiredTransition)
                {
                    // both state and transition reached, stop waiting
                    
                    log.debug( "Completed wait for task to reach starting states "+myTask.getId()+" " + 
                                "requiredState="+requiredState+" requiredTransition="+requiredTransition+"(" +
                                "actual state="+state+", transition="+transition+", attempt="+cnt+")" );
                    return;
                }
            } 
            
            // Progress is logged only on attempts 0 and 10, keeping at most two progress lines per
            // wait.
            if (cnt % 10 == 0)
            {
                log.debug( "Waiting for task to reach starting states "+myTask.getId()+" " + 
                            "requiredState="+requiredState+" requiredTransition="+requiredTransition+"(" +
                            "actual state="+state+", transition="+transition+", attempt="+cnt+")" );
            }

            try
            {
                // An interrupt is swallowed, so an interrupted thread simply polls again sooner;
                // the loop count still bounds the total number of attempts at 20.
                Thread.sleep( 100 );
            }
            catch( Exception e )
            {
            }
        }

        // we have tried 2 seconds worth of 100 milliseconds sleeps
        // and nothing has happened
        // its probably not going to change so stop waiting
        log.debug( "Timed out! for task to reach starting states "+myTask.getId()+" " + 
                    "requiredState="+requiredState+" requiredTransition="+requiredTransition+"(" +
                    "actual state="+state+", transition="+transition+")" );
    }
    

    /** @return a task prepared for the required state and transition, or null if none could be created */

    private Task getTaskInState( TrackedResult tr,
                                 String theTaskName, 
                                 Task.State requiredState,
                                 Task.Transition requiredTransition,
                                 boolean pretendQuiesceCancel )
    {
        // Stays null when creation fails or when requiredState matches none of the branches, and
        // the method then returns null before any transition step is attempted.
        Task myTask = null;
        
        // The first phase picks how the task reaches requiredState; the second phase below then
        // adds a pending transition on top of it.
        if (requiredState == Task.State.OFF_EXECUTOR )
        {
            // get a newly created task
            
            myTask = taskCreateBasic( taskImplFactoryName, theTaskName, tr );
            // Fetched straight after creation so realTask refers to the controllable
            // implementation of this new task rather than one from an earlier row.
            realTask = taskController.getControllableTask();
        }
        else if (requiredState == Task.State.ON_EXECUTOR )
        {
            // submit the task (so it is likely to still be running)
            
            myTask = taskCreateSubmitBasic( taskImplFactoryName, theTaskName, "Immediate", tr );
            // Submitted to the "Immediate" executor, so the task is expected to be running when
            // the state is checked.
            realTask = taskController.getControllableTask();
        }
        else if (requiredState == Task.State.CANCELLED )
        {

            // get a newly created task, mark it cancelled and (for 
            // some tests) pretend that the task is not really CANCELLED
            // but that it runs to completion 
            
            if (pretendQuiesceCancel)
            {
                // With the pretend flag the task is submitted, so its thread exists and can later
                // be ended, failed or restarted by the thread operations while the task reports
                // CANCELLED.
                myTask = taskCreateSubmitBasic( taskImplFactoryName, theTaskName, "Immediate", tr );
            }
            else
            {
                // Without the pretend flag the task is never submitted, so the cancel acts on a
                // task that is only created.
                myTask = taskCreateBasic( taskImplFactoryName, theTaskName, tr );
            }
            
            // Returning early here avoids calling doDelay and cancel on a task that was never
            // made.
            if (myTask==null)
            {
                return null;
            }
            
            // allow task to do some intial work, and not to be in a new state
            
            doDelay();
            
            // indicate the cancelling should occur, and (for some tests) fail
            
            realTask = taskController.getControllableTask();
            
            // pretendToCancel must be set before cancel() so the implementation already knows to
            // keep running when the cancel request arrives.
            if (pretendQuiesceCancel)
            {
                realTask.pretendToCancel();
            }

            try
            {
                myTask.cancel();
            }
            catch( Exception e )
            {
                // A failed cancel is recorded but the task is still used; the final state check
                // below reports the mismatch as well.
                tr.failed( "Failed to cancel task when in new state",
                           e );
            }
        }
        else if (requiredState == Task.State.QUIESCED_ON_EXECUTOR )
        {
            // submit the task get a newly created task, mark it quiesced and 
            // (for some tests) pretend that the task is not really QUIESCED
            // but that it runs to completion 
            
            myTask = taskCreateSubmitBasic( taskImplFactoryName, theTaskName, "Immediate", tr );
            
            // Without a task there is nothing to quiesce, so the caller sees null and records a
            // creation failure.
            if (myTask == null)
            {
                return null;
            }

            realTask = taskController.getControllableTask();
            
            // pretendToQuiesce is set before quiesce() for the same reason as pretendToCancel: the
            // implementation must know before the request arrives.
            if (pretendQuiesceCancel)
            {
                realTask.pretendToQuiesce();
            }

            // The cast sits inside the try, so a task that does not implement TaskTestInterface is
            // caught by the generic handler and recorded as a quiesce failure.
            try
            {
                ((TaskTestInterface)myTask).quiesce();
                log.debug( "Have called quiesce on task" );
            }
            catch( Exception e )
            {
                tr.failed( "Failed to quiesce task when in new state",
                           e );
            }
        }
        else if (requiredState == Task.State.QUIESCED_OFF_EXECUTOR )
        {
            // get a newly created task and quiesce it
            
            myTask = taskCreateBasic( taskImplFactoryName, theTaskName, tr );
            
            // Same early return as the other branches; the task here is created but never
            // submitted.
            if (myTask == null)
            {
                return null;
            }

            // allow task to do some intial work, and not to be in a new state
            
            doDelay();
            
            // Refreshed after the delay and before quiesce, so later helpers such as deleteTask
            // act on this task's thread control.
            realTask = taskController.getControllableTask();

            // Quiescing an unsubmitted task is expected to take it straight to
            // QUIESCED_OFF_EXECUTOR, which the state check below confirms.
            try
            {
                ((TaskTestInterface)myTask).quiesce();
               
                log.debug( "Quiesced task" );
            }
            catch( Exception e )
            {
                tr.failed( "Failed to quiesce task when in new state",
                           e );
            }
        }
        else if (requiredState == Task.State.FAILED )
        {
            // submit the task and mark it will throw an exception later
            
            myTask = taskCreateSubmitBasic( taskImplFactoryName, theTaskName, "Immediate", tr );

            // Creation failure ends setup; the caller then records the row as failed and stops the
            // table.
            if (myTask == null)
            {
                return null;
            }

            // allow task to do some intial work, and not to be in a new state
            
            doDelay();
            
            // indicate the task has calmed down

            realTask = taskController.getControllableTask();
            // Managed mode is set first, so the thread stays under test control while the forced
            // exception drives it to FAILED.
            realTask.setManagedTask();
            
            // actually throw the exception (so the task goes to the failed
            // state)
            
            realTask.forceThreadException();
        }
        else if (requiredState == Task.State.FINISHED )
        {
            // submit the task and mark it wants to complete later
            
            myTask = taskCreateSubmitBasic( taskImplFactoryName, theTaskName, "Immediate", tr );
            
            // Without a task there is no thread to terminate, so setup ends here.
            if (myTask == null)
            {
                return null;
            }
            
            // Fetched before terminateThread so the termination targets the thread of the task
            // just submitted.
            realTask = taskController.getControllableTask();

            // Managed mode is set before termination, matching the FAILED branch, so the thread
            // ends only when told to.
            realTask.setManagedTask();
            
            log.debug( "Terminating thread (need STATE finished)" );
            
            // Ending the thread normally is expected to move the submitted task to FINISHED.
            realTask.terminateThread();
        }

        // is it worth trying to go further?
        
        if (myTask == null)
        {
            // Every branch that creates a task already returns on null; this check also covers a
            // requiredState that no branch handles.
            return null;
        }
        
        // A pending transition is added by repeating the request after setManagedTask, so the task
        // is expected to hold CANCEL_PENDING instead of completing; for example ON_EXECUTOR plus
        // CANCEL_PENDING means submit, then managed cancel.
        if (requiredTransition == Task.Transition.CANCEL_PENDING )
        {
            realTask = taskController.getControllableTask();
            realTask.setManagedTask();
            
            try
            {
                myTask.cancel();
            }
            catch( Exception e )
            {
                tr.failed( "Failed to cancel task when in new state",
                           e );
            }
        }
        else if (requiredTransition == Task.Transition.QUIESCE_PENDING )
        {
            // Managed mode is set before quiesce so the quiesce is expected to stay pending rather
            // than complete.
            realTask = taskController.getControllableTask();
            realTask.setManagedTask();
            
            // send a quiesce so the task does the quiesce pending transition

            log.debug( "Attempting to quiesce "+myTask );
            
            // As with cancel, a rejected quiesce is recorded but setup continues to the state
            // check.
            try
            {
                // it is up to the task to complete the QUIESCED state
                // (since we are not actually waiting)

                ((TaskTestInterface)myTask).quiesce();
            }
            catch( Exception e )
            {
                tr.failed( "Failed to quiesce task when in new state",
                           e );
            }
        }

        // does the task already have the state+transition we need
        
        waitForTaskState( myTask, tr, requiredState, requiredTransition );

        // did we get to the starting state (if not fail this test)
        
        Task.State state;

        // Only the state is rechecked after the wait; a wrong transition is not marked as a
        // failure here and shows only in the debug log and the later post-condition check.
        try
        {
            state = myTask.getState();
        }
        catch( Exception e )
        {
            tr.failed( "Expected task to be in state="+requiredState+" but could not get " +
                       "state information from task",
                       e );
            // The task is returned even when its state cannot be read, so the caller can still
            // delete it.
            return myTask;
        }

        // A wrong starting state fails tr but the task is still returned; each test* helper then
        // returns early because tr.hasFailed() is true, and only cleanup runs.
        if (state != requiredState)
        {
            tr.failed( "Expected task to be in state="+requiredState+" but is in state="+state );
        }
        
        // Logged once setup is done, whether or not the state matched.
        log.debug( "Created task "+myTask.getId()+" " + 
                   "requiredState="+requiredState+" requiredTransition="+requiredTransition+" " +
                   "pretendQuiesceCancel"+pretendQuiesceCancel );
        
        return myTask;
    }


    /** Wrap the delete task operation with cleanup code */

    private void deleteTask( TrackedResult tr,
                             Task myTask )
    {
        // The controllable thread is told to end without waiting and is taken out of managed mode
        // before deletion, so deleting does not wait on a thread still held under test control;
        // this uses realTask, which must belong to myTask.
        realTask.terminateThreadWithNoWait();
        realTask.clearManagedTask();
        
        // The inherited helper performs the deletion itself; the tr argument is not passed on.
        tryToDeleteTask( myTask );
    }


    
    /**
     * Builds state text for failure messages without throwing: the two checked lookup exceptions
     * become placeholder strings, and the string concatenation turns a null state into "null".
     */
    private String getTaskStateString( Task myTask )
    {
        try
        {
            return ""+myTask.getState();
        }
        catch( TaskNotFoundException e )
        {
            return "<task not found>";
        }
        catch( TaskValueNotSetException e )
        {
            return "<no value>";
        }
    }

    /**
     * Same as getTaskStateString but for the transition, used where a message also reports the new
     * transition.
     */
    private String getTaskTransitionString( Task myTask )
    {
        try
        {
            return ""+myTask.getTransition();
        }
        catch( TaskNotFoundException e )
        {
            return "<task not found>";
        }
        catch( TaskValueNotSetException e )
        {
            return "<no value>";
        }
    }
    
    
    /**
     * Applies submit("Immediate") and judges it: when allowed the task must end ON_EXECUTOR, when
     * not allowed the submit must be rejected and the state left as it was.
     */
    private void testOnExecutor( TrackedResult tr,
                                 boolean shouldWork,
                                 Task myTask )
    {
        Task.State originalState;
        
        try
        {
            originalState = myTask.getState();
        }
        catch( Exception e )
        {
            tr.failed( "Could not determine starting state for task", e );
            return;
        }
        
        // Skips the operation when setup already failed, so a bad starting state is not reported
        // twice.
        if (tr.hasFailed())
        {
            return;
        }
        
        try
        {
            // Each expected rejection type is treated as a pass when shouldWork is false and as a
            // failure when it is true.
            myTask.submit( "Immediate" );
            log.debug( "Submitted task to executor" );
            
            // Reaching this point means the submit was accepted, which is a failure for a row
            // marked as not allowed.
            if (!shouldWork)
            {
                tr.failed( "Incorrectly managed to submit task in original"+
                           "state="+originalState+
                           " (new state="+getTaskStateString(myTask)+")" );
            }
        }
        catch( InvalidTaskStateException e )
        {
            // Rejection by state check is the expected outcome for a disallowed submit, so it is
            // silent in that case.
            if (shouldWork)
            {
                tr.failed( "Could not submit task in original"+
                           "state="+originalState+
                           " (new state="+getTaskStateString(myTask)+")", 
                           e );
            }
        }
        catch( TaskValueNotSetException e )
        {
            // A value-not-set rejection is also accepted as a refusal when the submit should not
            // work.
            if (shouldWork)
            {
                tr.failed( "Could not submit task in original"+
                           "state="+originalState+
                           " (new state="+getTaskStateString(myTask)+")"+
                           " - reported value not set",
                           e );
            }
        }
        catch( NoSuchExecutorException e )
        {
            // An unknown executor counts as a refusal too; with shouldWork true it fails and says
            // which exception came back.
            if (shouldWork)
            {
                tr.failed( "Could not submit task in original"+
                           "state="+originalState+
                           " (new state="+getTaskStateString(myTask)+")"+
                           " - reported no such executor",
                           e );
            }
        }
        catch( TaskNotFoundException e )
        {
            // A missing task is always a failure, whatever shouldWork says, since the task was
            // just prepared.
            tr.failed( "Could not submit task (task not found!) in original"+
                       "state="+originalState+
                       " (new state="+getTaskStateString(myTask)+")", 
                       e );
        }

        
        Task.State finalState;
        
        try
        {
            // The state is read again even after a rejection, so a disallowed submit that still
            // changed the state is caught.
            finalState = myTask.getState();
        }
        catch( Exception e )
        {
            tr.failed( "Could not determine finish state for task", e );
            return;
        }
        
        if (shouldWork)
        {
            // For an allowed submit only the state is compared here; test_operations checks state
            // and transition together afterwards.
            if (finalState != Task.State.ON_EXECUTOR)
            {
                tr.failed( "Task is not reporting a state of ON_EXECUTOR after " +
                           "cancel operation (reporting state="+getTaskStateString(myTask)+")");
            }
        }
        else 
        {
            // A disallowed submit must leave the state exactly as it was before the call.
            if (finalState!= originalState)
            {
                tr.failed( "Task is reporting a state of "+getTaskStateString(myTask)+
                           ", but was "+originalState+" before cancel operation");
            }
        }
    }
    
    
    /**
     * Issues cancel() after putting the task in managed mode, so the cancel is expected to stay
     * pending; the resulting state and transition are checked by test_operations.
     */
    private void testCancelPending( TrackedResult tr,
                                    boolean shouldWork,
                                    Task myTask )
    {
        Task.State originalState;
        
        try
        {
            originalState = myTask.getState();
        }
        catch( Exception e )
        {
            tr.failed( "Could not determine starting state for task", e );
            return;
        }
        
        // The starting transition is read only for the failure messages; an unreadable transition
        // aborts the helper.
        Task.Transition originalTransition;

        try
        {
            originalTransition = myTask.getTransition();
        }
        catch( Exception e )
        {
            tr.failed( "Could not determine starting transition for task", e );
            return;
        }

        // Stops when setup already failed so the managed flag and cancel are not applied to a task
        // in the wrong state.
        if (tr.hasFailed())
        {
            return;
        }
        
        // once the starting state is reached, tell the task to
        // take as long as it needs

        realTask.setManagedTask();
        
        // Success on a disallowed row is a failure; a rejection on an allowed row is a failure; a
        // missing task is always a failure.
        try
        {
            log.debug( "About to call cancel()" );
            
            myTask.cancel();
            
            log.debug( "Called task.cancel() (should be in cancelled pending)" );
            
            // For example an OFF_EXECUTOR task already in CANCEL_PENDING is expected to refuse a
            // second cancel, so getting here fails the row.
            if (!shouldWork)
            {
                tr.failed( "Incorrectly managed to cancel task in original"+
                           "state="+originalState+
                           ", original transition="+originalTransition+
                           " (new state="+getTaskStateString(myTask)+")" );
            }

        }
        catch( InvalidTaskStateException e )
        {
            // The exception is logged before judging it, so expected rejections still show in the
            // debug log.
            log.debug( "cancel produced exception: "+e );
            
            if (shouldWork)
            {
                tr.failed( "Could not cancel task in original"+
                           "state="+originalState+
                           ", original transition="+originalTransition+
                           " (new state="+getTaskStateString(myTask)+")", 
                           e );
            }
        }
        catch( TaskNotFoundException e )
        {
            // A missing task fails regardless of shouldWork, as in every other helper.
            log.debug( "cancel produced exception: "+e );
            
            tr.failed( "Could not cancel task (task not found!) in original"+
                       "state="+originalState+
                       ", original transition="+originalTransition+
                       " (new state="+getTaskStateString(myTask)+")", 
                       e );
        }
    }

    
    /**
     * Same cancel() call as testCancelPending but without calling setManagedTask, so the thread is
     * free to complete the cancel; an OFF_EXECUTOR task with no transition is then expected to
     * reach CANCELLED.
     */
    private void testCancel( TrackedResult tr,
                             boolean shouldWork,
                             Task myTask )
    {
        Task.State originalState;
        
        try
        {
            originalState = myTask.getState();
        }
        catch( Exception e )
        {
            tr.failed( "Could not determine starting state for task", e );
            return;
        }
        
        Task.Transition originalTransition;

        try
        {
            originalTransition = myTask.getTransition();
        }
        catch( Exception e )
        {
            tr.failed( "Could not determine starting transition for task", e );
            return;
        }

        // Returns before cancel when the starting state was wrong, leaving only cleanup to run.
        if (tr.hasFailed())
        {
            return;
        }
        
        try
        {
            log.debug( "testCancel - cancel()" );
            
            myTask.cancel();

            log.debug( "testCancel - Cancelled task" );
            
            // The failure message here also includes the new transition, read through
            // getTaskTransitionString so a lookup error cannot throw.
            if (!shouldWork)
            {
                tr.failed( "Incorrectly managed to cancel task in original"+
                           "state="+originalState+
                           ", original transition="+originalTransition+
                           " (new state="+getTaskStateString(myTask)+
                           ", new transition ="+getTaskTransitionString(myTask)+")" );
            }

        }
        catch( InvalidTaskStateException e )
        {
            // A state rejection is the expected result when the row marks the cancel as not
            // allowed.
            if (shouldWork)
            {
                tr.failed( "Could not cancel task in original"+
                           "state="+originalState+
                           ", original transition="+originalTransition+
                           " (new state="+getTaskStateString(myTask)+")", 
                           e );
            }
        }
        catch( TaskNotFoundException e )
        {
            // A missing task fails the row whatever the expected outcome.
            tr.failed( "Could not cancel task (task not found!) in original"+
                       "state="+originalState+
                       ", original transition="+originalTransition+
                       " (new state="+getTaskStateString(myTask)+")", 
                       e );
        }
    }
    
    
    /**
     * Quiesce counterpart of testCancelPending: managed mode first, then quiesce through
     * TaskTestInterface, leaving QUIESCE_PENDING to be checked by test_operations; only the
     * starting state is read.
     */
    private void testQuiescePending( TrackedResult tr,
                                     boolean shouldWork,
                                     Task myTask )
    {
        Task.State originalState;
        
        try
        {
            originalState = myTask.getState();
        }
        catch( Exception e )
        {
            tr.failed( "Could not determine starting state for task", e );
            return;
        }
        
        // Skips the request when setup failed, matching the other helpers.
        if (tr.hasFailed())
        {
            return;
        }
        
        // once the starting state is reached, tell the task to
        // take as long as it needs

        realTask.setManagedTask();
        
        // Only the state-rejection and not-found exceptions are handled here; any other exception
        // leaves this helper unhandled.
        try
        {
            log.debug( "testQuiescePending - quiesce()" );
            
            ((TaskTestInterface)myTask).quiesce();
            
            // it is up to the implementation to pick up this fact and
            // get to the QUIESCED state
            
            log.debug( "testQuiescePending - Quiesce task - but should be in quiesced pending!" );
            
            // A quiesce accepted on a disallowed row, such as a second quiesce while one is
            // pending, fails the row.
            if (!shouldWork)
            {
                tr.failed( "Incorrectly managed to quiesce task in original"+
                           "state="+originalState+
                           " (new state="+getTaskStateString(myTask)+")" );
            }

        }
        catch( InvalidTaskStateException e )
        {
            // Logged so an expected refusal still leaves a trace for the row's test id.
            log.debug( "testQuiescePending - quiesce(): "+e  );
            
            if (shouldWork)
            {
                tr.failed( "Could not quiesce task in original"+
                           "state="+originalState+
                           " (new state="+getTaskStateString(myTask)+")", 
                           e );
            }
        }
        catch( TaskNotFoundException e )
        {
            // A missing task fails regardless of shouldWork.
            log.debug( "testQuiescePending - quiesce(): "+e  );

            tr.failed( "Could not quiesce task (task not found!) in original"+
                       "state="+originalState+
                       " (new state="+getTaskStateString(myTask)+")", 
                       e );
        }
    }

    
    /**
     * Unmanaged quiesce: without setManagedTask the implementation may complete the quiesce, so,
     * for example, an ON_EXECUTOR task is expected to reach QUIESCED_ON_EXECUTOR.
     */
    private void testQuiesce( TrackedResult tr,
                              boolean shouldWork,
                              Task myTask )
    {
        Task.State originalState;
        
        try
        {
            originalState = myTask.getState();
        }
        catch( Exception e )
        {
            tr.failed( "Could not determine starting state for task", e );
            return;
        }
        
        // Returns when setup failed, before any quiesce request is sent.
        if (tr.hasFailed())
        {
            return;
        }
        
        try
        {
            log.debug( "Attempting Quiesce" );
            
            ((TaskTestInterface)myTask).quiesce();
            
            log.debug( "Quiesced task" );
            
            // Reaching here on a disallowed row, such as quiescing a task already
            // QUIESCED_OFF_EXECUTOR, fails the row.
            if (!shouldWork)
            {
                tr.failed( "Incorrectly managed to quiesce task in original"+
                           "state="+originalState+
                           " (new state="+getTaskStateString(myTask)+")" );
            }
        }
        catch( InvalidTaskStateException e )
        {
            // A refusal is logged and only fails the row when the quiesce was expected to work.
            log.debug( "Quiesce produced exception: "+e  );
            
            if (shouldWork)
            {
                tr.failed( "Could not quiesce task in original"+
                           "state="+originalState+
                           " (new state="+getTaskStateString(myTask)+")", 
                           e );
            }
        }
        catch( TaskNotFoundException e )
        {
            // A missing task always fails the row.
            log.debug( "Quiesce produced exception: "+e  );

            tr.failed( "Could not quiesce task (task not found!) in original"+
                       "state="+originalState+
                       " (new state="+getTaskStateString(myTask)+")", 
                       e );
        }
    }

    
    
    /**
     * Issues no Task call: it tells the controllable implementation to finish a quiesce, and
     * whether that was valid is judged only by test_operations' post-condition check.
     */
    private void testHasQuiesced( TrackedResult tr,
                                  boolean shouldWork,
                                  Task myTask )
    {
        if (tr.hasFailed())
        {
            return;
        }
        
        // Fetched again here so finishQuiesce reaches the implementation of the task being tested.
        realTask = taskController.getControllableTask();
        realTask.finishQuiesce();
    }

    
    /**
     * Same as testHasQuiesced but completes a cancel through finishCancel; for an OFF_EXECUTOR
     * task in CANCEL_PENDING the table expects CANCELLED with no transition.
     */
    private void testHasCancelled( TrackedResult tr,
                                   boolean shouldWork,
                                   Task myTask )
    {
        if (tr.hasFailed())
        {
            return;
        }
        
        // Fetched again before finishCancel for the same reason as in testHasQuiesced.
        realTask = taskController.getControllableTask();
        realTask.finishCancel();
    }

    
    /**
     * Ends the task's thread normally; tasks in OFF_EXECUTOR, FAILED or FINISHED are left alone,
     * while every other state, including CANCELLED and the quiesced states, gets managed mode and
     * termination.
     */
    private void testFinished( TrackedResult tr, 
                               boolean shouldWork, 
                               Task myTask )
    {
        Task.State originalState;
        
        try
        {
            originalState = myTask.getState();
        }
        catch( Exception e )
        {
            tr.failed( "Could not determine starting state for task", e );
            return;
        }
        
        // Skips the thread step when setup failed so a task in the wrong state is not pushed
        // further.
        if (tr.hasFailed())
        {
            return;
        }
        
        // once the starting state is reached, tell the task to
        // take as long as it needs

        if ((originalState ==Task.State.OFF_EXECUTOR) ||
            (originalState ==Task.State.FAILED) ||
            (originalState ==Task.State.FINISHED))
        {
            // the state is already one of the final states so can't leave
            
            return;
        }

        // Managed mode is set before terminating, matching the other thread helpers.
        realTask = taskController.getControllableTask();
        realTask.setManagedTask();

        // once this transition is complete the world will be in
        // the final state
        
        realTask.terminateThread();
        
        // No state is checked here; test_operations waits for and compares the expected final
        // state.
        log.debug( "Terminated task" );
        
        return;
    }
    
    /**
     * Forces the thread to throw so the task is expected to move to FAILED, or to whatever state a
     * row expects; the same three states are skipped as in testFinished.
     */
    private void testFailed( TrackedResult tr, 
                             boolean shouldWork, 
                             Task myTask )
    {
        Task.State originalState;
        
        try
        {
            originalState = myTask.getState();
        }
        catch( Exception e )
        {
            tr.failed( "Could not determine starting state for task", e );
            return;
        }
        
        // Returns before touching the thread when setup already failed.
        if (tr.hasFailed())
        {
            return;
        }
        
        // once the starting state is reached, tell the task to
        // take as long as it needs

        if ((originalState ==Task.State.OFF_EXECUTOR) ||
            (originalState ==Task.State.FAILED) ||
            (originalState ==Task.State.FINISHED))
        {
            // the state is already one of the final states so cant leave
            
            return;
        }

        // Refreshed handle and managed mode, so the forced exception is raised on this task's
        // thread.
        realTask = taskController.getControllableTask();
        realTask.setManagedTask();
        
        // once this transition is complete the world will be in
        // the final state
        
        realTask.forceThreadException();
        
        // The outcome is judged later by test_operations, not here.
        log.debug( "Failed task" );
        
        return;
    }
    
    
    /**
     * Ends the thread after asking for an OFF_EXECUTOR result, so a running task is expected to
     * return to OFF_EXECUTOR; setOffExecutorResult must come before terminateThread or the thread
     * would finish with its default result.
     */
    private void testOffExecutor( TrackedResult tr, 
                                  boolean shouldWork, 
                                  Task myTask )
    {
        Task.State originalState;
        
        try
        {
            originalState = myTask.getState();
        }
        catch( Exception e )
        {
            tr.failed( "Could not determine starting state for task", e );
            return;
        }
        
        // Skips the thread step when setup failed.
        if (tr.hasFailed())
        {
            return;
        }
        
        // once the starting state is reached, tell the task to
        // take as long as it needs

        if ((originalState ==Task.State.OFF_EXECUTOR) ||
            (originalState ==Task.State.FAILED) ||
            (originalState ==Task.State.FINISHED))
        {
            // the state is already one of the final states so can't leave
            
            return;
        }

        // The handle is fetched and put in managed mode before the result override is set.
        realTask = taskController.getControllableTask();
        realTask.setManagedTask();
        
        // override any other state and specific that the thread should FINISH
        // in the OFF_EXECUTOR state

        realTask.setOffExecutorResult();

        // once this transition is complete the world will be in
        // the final state
        
        log.debug( "Now terminating task but have requested that it be placed back to OFFEXECUTOR state" );

        // Termination comes after the result override so the thread ends with the requested
        // OFF_EXECUTOR result.
        realTask.terminateThread();
        
        log.debug( "Terminated task but have requested that it be placed back to OFFEXECUTOR state" );

        return;
    }
    
    
    /**
     * Same pattern as testOffExecutor but asks for a quiesced result before ending the thread; for
     * an ON_EXECUTOR task with no transition the table expects it to stay ON_EXECUTOR.
     */
    private void testQuiescedExecutor( TrackedResult tr, 
                                       boolean shouldWork, 
                                       Task myTask )
    {
        Task.State originalState;
        
        try
        {
            originalState = myTask.getState();
        }
        catch( Exception e )
        {
            tr.failed( "Could not determine starting state for task", e );
            return;
        }
        
        // Skips the thread step when setup failed.
        if (tr.hasFailed())
        {
            return;
        }
        
        // once the starting state is reached, tell the task to
        // take as long as it needs

        if ((originalState ==Task.State.OFF_EXECUTOR) ||
            (originalState ==Task.State.FAILED) ||
            (originalState ==Task.State.FINISHED))
        {
            // the state is already one of the final states so can't leave
            
            return;
        }

        // Managed mode and a fresh handle come before the result override, as in the other thread
        // helpers.
        realTask = taskController.getControllableTask();
        realTask.setManagedTask();
        
        // override any other state and specific that the thread should FINISH
        // in the QUIESCED state

        realTask.setQuiescedResult();

        // once this transition is complete the world will be in
        // the final state
        
        log.debug( "Terminating task but have requested that it be treated as quiesced" );

        // Ending the thread after setQuiescedResult makes the thread finish with the quiesced
        // result.
        realTask.terminateThread();
        
        log.debug( "Terminated task but have requested that it be treated as quiesced" );

        return;
    }
    

    /**
     * Operations a table row can apply; test_operations maps each one to one test* helper through
     * its chain of comparisons.
     */
    enum TypesOfOperation
    {
        /**
         * Pending cancel, handled by testCancelPending.
         */
        performCancel,
        /**
         * Pending quiesce, handled by testQuiescePending.
         */
        performQuiesce,
        /**
         * Completes a cancel in the implementation, handled by testHasCancelled.
         */
        performHasCancelled,
        /**
         * Completes a quiesce in the implementation, handled by testHasQuiesced.
         */
        performHasQuiesced,
        /**
         * Unmanaged cancel that may complete, handled by testCancel.
         */
        performCancelHasCancelled,
        /**
         * Unmanaged quiesce that may complete, handled by testQuiesce.
         */
        performQuiesceHasQuiesced,
        /**
         * Forced thread exception, handled by testFailed.
         */
        threadFail,
        /**
         * Normal thread end, handled by testFinished.
         */
        threadOk,
        /**
         * Thread end with an OFF_EXECUTOR result, handled by testOffExecutor.
         */
        threadRestart,
        /**
         * Thread end with a quiesced result, handled by testQuiescedExecutor.
         */
        threadQuiesced,
        /**
         * Submit to the "Immediate" executor, handled by testOnExecutor.
         */
        submit
    } 

    
    /**
     * One table row: the operation to apply, the expected final state and transition, whether the
     * operation should be allowed, and how getTaskInState should prepare the task.
     */
    class OpTest
    {
        public TypesOfOperation  op;
        /**
         * Checked only when shouldWork is true; for disallowed rows test_operations only requires
         * the state to equal the state before the operation, so these two fields then serve the
         * description alone.
         */
        public Task.State finalState;
        public Task.Transition finalTransition;
        /**
         * Chooses between the "can be moved" and "cannot be moved" descriptions and tells the
         * helpers whether an exception is a pass or a failure.
         */
        public boolean shouldWork;
        /**
         * False unless the five-argument constructor is used; getTaskInState reads it only for the
         * CANCELLED and QUIESCED_ON_EXECUTOR starting states.
         */
        public boolean pretendQuiesceCancel = false;
    
        /**
         * Four-argument form used by most rows, leaving pretendQuiesceCancel false.
         */
        OpTest( TypesOfOperation op, 
                Task.State finalState,
                Task.Transition finalTransition, 
                boolean shouldWork )
        {
            this.op = op;
            this.finalState = finalState;
            this.finalTransition = finalTransition; 
            this.shouldWork = shouldWork;
        }
        
        /**
         * Five-argument form used where the starting state must keep a live thread behind a
         * cancelled or quiesced task.
         */
        OpTest( TypesOfOperation op, 
                Task.State finalState,
                Task.Transition finalTransition, 
                boolean shouldWork,
                boolean pretendQuiesceCancel )
        {
            this.op = op;
            this.finalState = finalState;
            this.finalTransition = finalTransition; 
            this.shouldWork = shouldWork;
            this.pretendQuiesceCancel = pretendQuiesceCancel;
        }
    }
    
    
    /**
     * Fixed 2 second sleep with interruption swallowed. Delays add up: a row starting in FAILED
     * spends 2 s in getTaskInState's doDelay, up to 2 s in waitForTaskState, 2 s more in
     * test_operations' doDelay and up to 2 s in the final wait, about 8 s at worst.
     */
    private void doDelay()
    {
        // wait for the task to reach a steady state, or try
        // for about 2 seconds then tests can continue and
        // hope for the best
        
        try
        {
            Thread.sleep( 2000 );
        }
        catch( Exception e )
        {
        }
    }
    
    
    private void test_operations( TrackedResults results,
                                  Task.State startState, 
                                  Task.Transition startTransition, 
                                  Vector<OpTest> operationsToTest )
    {
        
        // Rows run in table order, each on a newly prepared task that is deleted at the end of the
        // row.
        for (int i=0; i < operationsToTest.size(); i++ )
        {
            OpTest    opTest = operationsToTest.elementAt( i );
            
            TypesOfOperation  operation = opTest.op;
            
            boolean isAllowed = opTest.shouldWork;
            
            Task.State finalState = opTest.finalState;
            Task.Transition finalTransition = opTest.finalTransition; 
    
            // setup the scenario we want to test
    
            String testId = ("test_"+typeOfFactory+"_"+startState+"_"+startTransition+"_with_"+operation).toLowerCase();
            // The test id is the lowercased join of factory label, start state, start transition
            // and operation, so within one factory each row of a table gets its own id; the
            // description states whether the move should or should not happen.
            String description;
            
            if (isAllowed)
            {
                description = "Test a "+typeOfFactory+" task can be moved to a new state="+finalState+
                                    " with a transition setting of "+finalTransition+
                                    " when performing "+operation+" on a task in state="+
                                    startState+", transition="+startTransition;
            }
            else
            {
                description = "Test a "+typeOfFactory+" task cannot be moved to a new state="+finalState+
                                    " with a transition setting of "+finalTransition+
                                    " when performing "+operation+" on a task in state="+
                                    startState+", transition="+startTransition;
            }
            
            // For the Local factory any row whose start or expected state or transition involves
            // quiescing is skipped with no result pushed, so the number of results differs by
            // factory; whole QUIESCED_ON_EXECUTOR and QUIESCED_OFF_EXECUTOR tables produce none
            // for Local.
            if (typeOfFactory.equalsIgnoreCase("Local") &&
                ((startState == Task.State.QUIESCED_OFF_EXECUTOR) ||
                 (startState == Task.State.QUIESCED_ON_EXECUTOR) ||
                 (startTransition == Task.Transition.QUIESCE_PENDING) ||
                 (finalState == Task.State.QUIESCED_OFF_EXECUTOR) ||
                 (finalState == Task.State.QUIESCED_ON_EXECUTOR) ||
                 (finalTransition == Task.Transition.QUIESCE_PENDING) ))
            {
                // quiesce cases are not tested for local tasks
                
                continue;
            }
            
            // One result per row, collecting failures from setup, the operation and the
            // post-condition checks.
            TrackedResult tr = new TrackedResult( testId, description );
            
            // Pushed before any work so every log line of the row carries its test id; the finally
            // block pops it on every path, including the early return.
            NDC.push( testId );
            
            Task myTask = null;
            
            log.debug( "Starting test:"+description );
            
            try
            {
                // if we have no base name work with a naming generated by the
                // controller (which hopefully does not report namespace problems)
                
                String theTaskName = null;
                
                // With a base name the task name becomes taskName plus "_" plus the test id; for
                // example a base of "t1" gives "t1_test_..." so names differ across rows; with no
                // base name null is passed on.
                if (baseTaskName != null)
                {
                    // other wise override the made up name with something unique
                    // prevent namespace problems and make logs easier to read
                    
                    theTaskName= taskName +"_"+testId;
                }
    
                // Builds the starting state and transition, marking tr failed if they were not
                // reached.
                myTask = getTaskInState( tr, theTaskName, startState, startTransition, opTest.pretendQuiesceCancel );
                
                // An extra settle delay so the task's thread reaches a steady point before the
                // operation is applied.
                doDelay();
                
                // A missing task ends the whole table, not just this row: the row's result is
                // pushed and the remaining rows are not run.
                if (myTask == null)
                {
                    log.debug( "task is null!" );
                    tr.failed( "Did not create a task to test with" );
                    results.push( tr );
                    return;
                }
                
                // These reads may throw TaskNotFoundException or TaskValueNotSetException, which
                // the handlers below turn into a failed row after cleanup.
                log.debug( "Task has been prepared state="+myTask.getState()+" "+
                           ",transition="+myTask.getTransition() );

                // Captured after the settle delay; it is the baseline that disallowed rows must
                // still match afterwards.
                Task.State originalState;
                originalState = myTask.getState();
                
                // apply the tests
                
                if (operation == TypesOfOperation.performCancel)
                {
                    // Each operation value selects exactly one helper; a value with no matching
                    // branch applies nothing and goes straight to the post-condition check.
                    testCancelPending( tr, isAllowed, myTask );
                }
                else if (operation == TypesOfOperation.performQuiesce)
                {
                    testQuiescePending( tr, isAllowed, myTask );
                }
                else if (operation == TypesOfOperation.performHasCancelled)
                {
                    testHasCancelled( tr, isAllowed, myTask );
                }
                else if (operation == TypesOfOperation.performHasQuiesced)
                {
                    testHasQuiesced( tr, isAllowed, myTask );
                }
                else if (operation == TypesOfOperation.performCancelHasCancelled)
                {
                    // performCancelHasCancelled maps to the unmanaged testCancel, which may
                    // complete the cancel, unlike the managed performCancel.
                    testCancel( tr, isAllowed, myTask );
                }
                else if (operation == TypesOfOperation.performQuiesceHasQuiesced)
                {
                    // performQuiesceHasQuiesced likewise maps to the unmanaged testQuiesce.
                    testQuiesce( tr, isAllowed, myTask );
                }
                else if (operation == TypesOfOperation.threadFail)
                {
                    testFailed( tr, isAllowed, myTask );
                }
                else if (operation == TypesOfOperation.threadOk)
                {
                    testFinished( tr, isAllowed, myTask );
                }
                else if (operation == TypesOfOperation.threadRestart)
                {
                    testOffExecutor( tr, isAllowed, myTask );
                }
                else if (operation == TypesOfOperation.threadQuiesced)
                {
                    testQuiescedExecutor( tr, isAllowed, myTask );
                }
                else if (operation == TypesOfOperation.submit)
                {
                    // submit uses testOnExecutor, which also checks the state itself before the
                    // common post-condition check.
                    testOnExecutor( tr, isAllowed, myTask );
                }
    
                // check post-conditions, if its not the state expected, fail the test
                
                if (isAllowed)
                {
                    // for all use cases that should work, expect both state and
                    // transition to be set correctly
                    
                    waitForTaskState( myTask, tr, finalState, finalTransition );
                    
                    // did we reach the desired state
                    
                    if (myTask.getState() != finalState || 
                            myTask.getTransition() != finalTransition)
                    {
                        // Reached when, after waiting up to about 2 seconds, either the state or
                        // the transition differs from the row's expectation; both actual values
                        // are put in the message.
                        tr.failed( "After the operation, the task "+myTask.getId()+
                                       " reported a state of "+getTaskStateString(myTask)+
                                       " and a transition of "+myTask.getTransition()+
                                       " but expected a state of "+finalState+
                                       " and a transition of "+finalTransition );
                    }
                }
                else
                {
                    // for cases that should not work, then the current
                    // state should be unchanged (the transition is not checked)
                    
                    if (myTask.getState() != originalState)
                    {
                        // For disallowed rows only the state must be unchanged; the transition is
                        // allowed to differ.
                        tr.failed( "Task is reporting a state of "+getTaskStateString(myTask)+
                                   ", but was "+originalState+" before cancel operation");
                    }
                }
                
                // finished with the task
                
                deleteTask( tr, myTask );
                
                // set the final pass or fail result
                
                tr.ok();
            }
            catch( TaskNotFoundException e )
            {
                // Cleanup runs only when a task exists; it also needs realTask to be set, which
                // getTaskInState does for any task it returns.
                if (myTask != null)
                {
                    deleteTask( tr, myTask );
                }
                
                // A lookup failure after setup fails the row, and the table then continues with
                // the next row.
                tr.failed( "Task was not found", e );
            }
            catch( TaskValueNotSetException e )
            {
                // Same cleanup as above, for a value that the task could not report.
                if (myTask != null)
                {
                    deleteTask( tr, myTask );
                }
                
                tr.failed( "Task value not available", e );
            }
            finally
            {
                // Pops the NDC entry pushed for this row, whichever way the try block ended.
                NDC.pop();
            }
            
            // Pushed after the finally block, so each row that was not skipped and did not end the
            // table records exactly one result.
            results.push( tr );
        }
    }
    
    
    /**
     * OFF_EXECUTOR rows, run in three tables: no transition, QUIESCE_PENDING and CANCEL_PENDING,
     * each passed to test_operations separately.
     */
    private void test_offexecutor_operations( TrackedResults results )
    {
        // OFF_EXECUTOR State transitions
    
        // (OFF_EXECUTOR and no quiesce and no cancel)
        
        Vector<OpTest> v = new Vector<OpTest>();
        
        // A managed cancel on a created but unsubmitted task should leave it OFF_EXECUTOR with
        // CANCEL_PENDING.
        v.add( new OpTest( TypesOfOperation.performCancel,           Task.State.OFF_EXECUTOR, Task.Transition.CANCEL_PENDING,  true ) );
        v.add( new OpTest( TypesOfOperation.performQuiesce,          Task.State.OFF_EXECUTOR, Task.Transition.QUIESCE_PENDING, true ) );
        // Finishing a cancel that was never requested is allowed but must change nothing, so the
        // check is still OFF_EXECUTOR with no transition.
        v.add( new OpTest( TypesOfOperation.performHasCancelled,     Task.State.OFF_EXECUTOR, Task.Transition.NONE,            true ) );
        v.add( new OpTest( TypesOfOperation.performHasQuiesced,      Task.State.OFF_EXECUTOR, Task.Transition.NONE,            true ) );
        // An unmanaged cancel on an unsubmitted task should complete straight to CANCELLED.
        v.add( new OpTest( TypesOfOperation.performCancelHasCancelled,  Task.State.CANCELLED,         Task.Transition.NONE,     true ) );
        v.add( new OpTest( TypesOfOperation.performQuiesceHasQuiesced,  Task.State.QUIESCED_OFF_EXECUTOR,Task.Transition.NONE,   true ) );
        
        // Start: an unsubmitted task with no pending transition.
        test_operations( results, Task.State.OFF_EXECUTOR, Task.Transition.NONE, v );
        
        // (OFF_EXECUTOR and QUIESCE_PENDING)
        
        v = new Vector<OpTest>();

        // A cancel is accepted over a pending quiesce and leaves CANCEL_PENDING.
        v.add( new OpTest( TypesOfOperation.performCancel,           Task.State.OFF_EXECUTOR, Task.Transition.CANCEL_PENDING,  true )  );
        // A second quiesce while one is pending must be refused.
        v.add( new OpTest( TypesOfOperation.performQuiesce,          Task.State.OFF_EXECUTOR, Task.Transition.QUIESCE_PENDING, false ) );
        v.add( new OpTest( TypesOfOperation.performHasCancelled,     Task.State.OFF_EXECUTOR, Task.Transition.QUIESCE_PENDING, false ) );
        // Completing the pending quiesce moves the task to QUIESCED_OFF_EXECUTOR.
        v.add( new OpTest( TypesOfOperation.performHasQuiesced,      Task.State.QUIESCED_OFF_EXECUTOR, Task.Transition.NONE,   true ) );
        // testCancel does not clear the managed mode that getTaskInState set for the pending
        // quiesce, so even this cancel is expected to stop at CANCEL_PENDING.
        v.add( new OpTest( TypesOfOperation.performCancelHasCancelled,  Task.State.OFF_EXECUTOR,     Task.Transition.CANCEL_PENDING, true ) );
        v.add( new OpTest( TypesOfOperation.performQuiesceHasQuiesced,   Task.State.OFF_EXECUTOR,     Task.Transition.QUIESCE_PENDING, false ) );
        
        // Start: unsubmitted task with a managed quiesce pending.
        test_operations( results, Task.State.OFF_EXECUTOR, Task.Transition.QUIESCE_PENDING, v );
        
        // (OFF_EXECUTOR and CANCEL_PENDING)
        
        v = new Vector<OpTest>();
        
        // With a cancel pending, every further cancel or quiesce request must be refused.
        v.add( new OpTest( TypesOfOperation.performCancel,           Task.State.OFF_EXECUTOR, Task.Transition.CANCEL_PENDING, false ) );
        v.add( new OpTest( TypesOfOperation.performQuiesce,          Task.State.OFF_EXECUTOR, Task.Transition.CANCEL_PENDING, false ) );
        // Completing the pending cancel moves the task to CANCELLED.
        v.add( new OpTest( TypesOfOperation.performHasCancelled,     Task.State.CANCELLED,    Task.Transition.NONE,           true ) );
        // Completing a quiesce that was never requested is allowed but leaves the pending cancel
        // in place.
        v.add( new OpTest( TypesOfOperation.performHasQuiesced,      Task.State.OFF_EXECUTOR, Task.Transition.CANCEL_PENDING, true ) );
        v.add( new OpTest( TypesOfOperation.performCancelHasCancelled,  Task.State.OFF_EXECUTOR,     Task.Transition.CANCEL_PENDING, false ) );
        v.add( new OpTest( TypesOfOperation.performQuiesceHasQuiesced,   Task.State.OFF_EXECUTOR,     Task.Transition.CANCEL_PENDING, false ) );
        
        // Start: unsubmitted task with a managed cancel pending.
        test_operations( results, Task.State.OFF_EXECUTOR, Task.Transition.CANCEL_PENDING, v );
    }
    
    
    /**
     * ON_EXECUTOR rows, in three tables for no transition, QUIESCE_PENDING and CANCEL_PENDING,
     * with several expectations chosen by factory label.
     */
    private void test_onexecutor_operations( TrackedResults results )
    {
        // ON_EXECUTOR transitions

        // (ON_EXECUTOR and no quiesce and no cancel)
        
        Vector<OpTest> v = new Vector<OpTest>();
        
        // A managed cancel on a running task stays pending, leaving ON_EXECUTOR with
        // CANCEL_PENDING.
        v.add( new OpTest( TypesOfOperation.performCancel,           Task.State.ON_EXECUTOR, Task.Transition.CANCEL_PENDING, true ) );
        v.add( new OpTest( TypesOfOperation.performQuiesce,          Task.State.ON_EXECUTOR, Task.Transition.QUIESCE_PENDING, true ) );
        // Finishing a cancel or quiesce that was never requested is disallowed here; as a
        // disallowed row, the listed FAILED state is not checked, only that the state stays
        // ON_EXECUTOR.
        v.add( new OpTest( TypesOfOperation.performHasCancelled,     Task.State.FAILED,      Task.Transition.NONE,           false ) );
        v.add( new OpTest( TypesOfOperation.performHasQuiesced,      Task.State.FAILED,      Task.Transition.NONE,           false ) );
        // An unmanaged cancel on a running task is expected to complete to CANCELLED.
        v.add( new OpTest( TypesOfOperation.performCancelHasCancelled,  Task.State.CANCELLED,         Task.Transition.NONE,   true ) );
        // An unmanaged quiesce on a running task is expected to complete to QUIESCED_ON_EXECUTOR.
        v.add( new OpTest( TypesOfOperation.performQuiesceHasQuiesced,   Task.State.QUIESCED_ON_EXECUTOR,Task.Transition.NONE, true ) );
        // A forced thread exception takes a running task to FAILED.
        v.add( new OpTest( TypesOfOperation.threadFail,              Task.State.FAILED,      Task.Transition.NONE,           true ) );
        // Ending the thread with an OFF_EXECUTOR result puts the task back to OFF_EXECUTOR.
        v.add( new OpTest( TypesOfOperation.threadRestart,           Task.State.OFF_EXECUTOR, Task.Transition.NONE,           true ) );
        // Ending the thread with a quiesced result, with no quiesce requested, is expected to
        // leave the task ON_EXECUTOR.
        v.add( new OpTest( TypesOfOperation.threadQuiesced,          Task.State.ON_EXECUTOR, Task.Transition.NONE,            true ) );
        
        // Start: a submitted task with no pending transition.
        test_operations( results, Task.State.ON_EXECUTOR, Task.Transition.NONE, v );
        
        // (ON_EXECUTOR and QUIESCE_PENDING)
        
        v = new Vector<OpTest>();
        
        v.add( new OpTest( TypesOfOperation.performCancel,           Task.State.ON_EXECUTOR, Task.Transition.CANCEL_PENDING, true ) );
        v.add( new OpTest( TypesOfOperation.performQuiesce,          Task.State.ON_EXECUTOR, Task.Transition.QUIESCE_PENDING, false ) );
        
        // Completing a cancel while a quiesce is pending gives FINISHED for the Persistent factory
        // and FAILED with QUIESCE_PENDING kept for the others.
        if ("Persistent".equalsIgnoreCase( typeOfFactory))
        {
            v.add( new OpTest( TypesOfOperation.performHasCancelled,     Task.State.FINISHED,    Task.Transition.NONE,         true ) );
        }
        else
        {
            v.add( new OpTest( TypesOfOperation.performHasCancelled,     Task.State.FAILED,      Task.Transition.QUIESCE_PENDING,true ) );
        }
        
        // Completing the pending quiesce moves a running task to QUIESCED_ON_EXECUTOR.
        v.add( new OpTest( TypesOfOperation.performHasQuiesced,      Task.State.QUIESCED_ON_EXECUTOR, Task.Transition.NONE,        true ) );
        if ("Local".equalsIgnoreCase( typeOfFactory))
        {
            v.add( new OpTest( TypesOfOperation.performCancelHasCancelled,  Task.State.FAILED, Task.Transition.CANCEL_PENDING, false ) );
        }
        else
        {
            v.add( new OpTest( TypesOfOperation.performCancelHasCancelled,  Task.State.ON_EXECUTOR, Task.Transition.CANCEL_PENDING, true ) );
        }
        // An unmanaged quiesce on top of a pending quiesce is refused, so only an unchanged
        // ON_EXECUTOR state is checked.
        v.add( new OpTest( TypesOfOperation.performQuiesceHasQuiesced,   Task.State.FAILED,    Task.Transition.NONE, false) );
        
        // The Persistent factory clears the pending quiesce when the thread fails; the others keep
        // QUIESCE_PENDING alongside FAILED.
        if ("Persistent".equalsIgnoreCase( typeOfFactory))
        {
            v.add( new OpTest( TypesOfOperation.threadFail,              Task.State.FAILED,      Task.Transition.NONE,         true ) );
        }
        else
        {
            v.add( new OpTest( TypesOfOperation.threadFail,              Task.State.FAILED,      Task.Transition.QUIESCE_PENDING, true ) );
        }

        
        // Here a normal thread end is expected to report FAILED with the quiesce still pending,
        // rather than FINISHED.
        if ("Federated".equalsIgnoreCase( typeOfFactory))
        {
            // Federated tasks cannot be marked as just finished (report failed in that case)
            
            v.add( new OpTest( TypesOfOperation.threadOk,                Task.State.FAILED,      Task.Transition.QUIESCE_PENDING, true ) );
        }
        else
        {
            v.add( new OpTest( TypesOfOperation.threadOk,                Task.State.FINISHED,    Task.Transition.NONE,    true ) );
        }
        
        // Ending with an OFF_EXECUTOR result keeps the pending quiesce on the returned task.
        v.add( new OpTest( TypesOfOperation.threadRestart,           Task.State.OFF_EXECUTOR, Task.Transition.QUIESCE_PENDING, true ) );
        // Ending with a quiesced result is expected to leave the task ON_EXECUTOR with
        // QUIESCE_PENDING still set.
        v.add( new OpTest( TypesOfOperation.threadQuiesced,          Task.State.ON_EXECUTOR, Task.Transition.QUIESCE_PENDING, true ) );
        
        // Start: a submitted task with a managed quiesce pending; for Local every row of this
        // table is skipped.
        test_operations( results, Task.State.ON_EXECUTOR, Task.Transition.QUIESCE_PENDING, v );
        
        // (ON_EXECUTOR and CANCEL_PENDING)
        
        v = new Vector<OpTest>();
        
        // With a cancel pending on a running task, further cancel and quiesce requests are
        // refused.
        v.add( new OpTest( TypesOfOperation.performCancel,               Task.State.ON_EXECUTOR, Task.Transition.CANCEL_PENDING, false ) );
        v.add( new OpTest( TypesOfOperation.performQuiesce,              Task.State.ON_EXECUTOR, Task.Transition.CANCEL_PENDING, false ) );
        // Completing the pending cancel moves the running task to CANCELLED.
        v.add( new OpTest( TypesOfOperation.performHasCancelled,         Task.State.CANCELLED,   Task.Transition.NONE,           true ) );
        v.add( new OpTest( TypesOfOperation.performCancelHasCancelled,   Task.State.ON_EXECUTOR, Task.Transition.CANCEL_PENDING,false ) );
        v.add( new OpTest( TypesOfOperation.performQuiesceHasQuiesced,   Task.State.ON_EXECUTOR, Task.Transition.CANCEL_PENDING,false) );
        
        // The Federated factory reports FAILED for thread outcomes during a pending cancel and
        // keeps CANCEL_PENDING, apart from the restart row, which returns to OFF_EXECUTOR.
        if ("Federated".equalsIgnoreCase( typeOfFactory))
        {
            // a cancelling federated task is expected to report failed
            // while keeping the cancel pending transition
            
            v.add( new OpTest( TypesOfOperation.performHasQuiesced,      Task.State.FAILED, Task.Transition.CANCEL_PENDING, true ) );
            v.add( new OpTest( TypesOfOperation.threadFail,              Task.State.FAILED,      Task.Transition.CANCEL_PENDING,true ) );
            v.add( new OpTest( TypesOfOperation.threadOk,                Task.State.FAILED,      Task.Transition.CANCEL_PENDING,true ) );
            v.add( new OpTest( TypesOfOperation.threadRestart,           Task.State.OFF_EXECUTOR, Task.Transition.CANCEL_PENDING,true ) );
        }
        else
        {
            // For other factories completing a quiesce during a pending cancel gives FINISHED, and
            // failing or ending the thread clears the transition.
            v.add( new OpTest( TypesOfOperation.performHasQuiesced,      Task.State.FINISHED,    Task.Transition.NONE   ,true ) );
            v.add( new OpTest( TypesOfOperation.threadFail,              Task.State.FAILED,      Task.Transition.NONE,   true ) );
            v.add( new OpTest( TypesOfOperation.threadOk,                Task.State.FINISHED,    Task.Transition.NONE,   true ) );
            v.add( new OpTest( TypesOfOperation.threadRestart,           Task.State.OFF_EXECUTOR, Task.Transition.CANCEL_PENDING,true ) );
        }
        
        // Ending with a quiesced result keeps the task ON_EXECUTOR with the cancel still pending,
        // for every factory.
        v.add( new OpTest( TypesOfOperation.threadQuiesced,          Task.State.ON_EXECUTOR, Task.Transition.CANCEL_PENDING, true ) );
        
        // Start: a submitted task with a managed cancel pending.
        test_operations( results, Task.State.ON_EXECUTOR, Task.Transition.CANCEL_PENDING, v );
    }
    
    
    /**
     * QUIESCED_OFF_EXECUTOR rows, all skipped for the Local factory by test_operations' quiesce
     * filter.
     */
    private void test_quiescedoff_operations( TrackedResults results )
    {
        // QUIESCED_OFF_EXECUTOR transitions

        Vector<OpTest> v = new Vector<OpTest>();
        
        // (6 tests for QUIESCED_OFF_EXECUTOR)
        
        v.add( new OpTest( TypesOfOperation.performCancel,           Task.State.CANCELLED, Task.Transition.NONE,               true ) );
        // Quiescing an already quiesced task must be refused.
        v.add( new OpTest( TypesOfOperation.performQuiesce,          Task.State.QUIESCED_OFF_EXECUTOR, Task.Transition.NONE,    false ) );
        // Finishing a cancel or quiesce on an idle quiesced task is allowed but must leave it
        // QUIESCED_OFF_EXECUTOR.
        v.add( new OpTest( TypesOfOperation.performHasCancelled,     Task.State.QUIESCED_OFF_EXECUTOR, Task.Transition.NONE,    true ) );
        v.add( new OpTest( TypesOfOperation.performHasQuiesced,      Task.State.QUIESCED_OFF_EXECUTOR, Task.Transition.NONE,    true ) );
        // An unmanaged cancel moves a quiesced, unsubmitted task to CANCELLED.
        v.add( new OpTest( TypesOfOperation.performCancelHasCancelled,  Task.State.CANCELLED,     Task.Transition.NONE, true ) );
        v.add( new OpTest( TypesOfOperation.performQuiesceHasQuiesced,  Task.State.QUIESCED_OFF_EXECUTOR, Task.Transition.NONE, false ) );
        
        // Start: an unsubmitted task quiesced after a 2 second settle delay.
        test_operations( results, Task.State.QUIESCED_OFF_EXECUTOR, Task.Transition.NONE, v );
    }

    
    /**
     * QUIESCED_ON_EXECUTOR rows; thread rows use the pretend flag so the task reports quiesced
     * while its thread keeps running.
     */
    private void test_quiescedon_operations( TrackedResults results )
    {
        // QUIESCED_ON_EXECUTOR transitions
        
        Vector<OpTest> v = new Vector<OpTest>();
        
        // A cancel is accepted on a quiesced running task and completes to CANCELLED.
        v.add( new OpTest( TypesOfOperation.performCancel,           Task.State.CANCELLED,         Task.Transition.NONE,true ) );
        // A second quiesce on a quiesced task must be refused.
        v.add( new OpTest( TypesOfOperation.performQuiesce,          Task.State.QUIESCED_ON_EXECUTOR, Task.Transition.NONE,false ) );
        // Finishing a cancel or quiesce that was never requested leaves the task
        // QUIESCED_ON_EXECUTOR.
        v.add( new OpTest( TypesOfOperation.performHasCancelled,     Task.State.QUIESCED_ON_EXECUTOR, Task.Transition.NONE,    true ) );
        v.add( new OpTest( TypesOfOperation.performHasQuiesced,      Task.State.QUIESCED_ON_EXECUTOR, Task.Transition.NONE,    true ) );
        v.add( new OpTest( TypesOfOperation.performCancelHasCancelled,  Task.State.CANCELLED,        Task.Transition.NONE, true ) );
        v.add( new OpTest( TypesOfOperation.performQuiesceHasQuiesced,  Task.State.QUIESCED_ON_EXECUTOR, Task.Transition.NONE, false ) );
        
        // Thread outcomes differ by factory: factories other than Federated and Persistent end in
        // FAILED for every thread operation here.
        if ((!"Federated".equalsIgnoreCase(typeOfFactory)) &&
            (!"Persistent".equalsIgnoreCase(typeOfFactory)))
        {
            // With pretendQuiesceCancel set, getTaskInState calls pretendToQuiesce before quiesce,
            // so a live thread remains for this operation to fail, end or restart.
            v.add( new OpTest( TypesOfOperation.threadFail,              Task.State.FAILED,         Task.Transition.NONE, true, true ) );
            v.add( new OpTest( TypesOfOperation.threadOk,                Task.State.FAILED,         Task.Transition.NONE, true, true ) );
            v.add( new OpTest( TypesOfOperation.threadRestart,           Task.State.FAILED,         Task.Transition.NONE, true, true ) );
        }
        else
        {
            // The Federated and Persistent factories keep the task QUIESCED_ON_EXECUTOR whatever
            // the thread does.
            v.add( new OpTest( TypesOfOperation.threadFail,              Task.State.QUIESCED_ON_EXECUTOR, Task.Transition.NONE, true, true ) );
            v.add( new OpTest( TypesOfOperation.threadOk,                Task.State.QUIESCED_ON_EXECUTOR, Task.Transition.NONE, true, true ) );
            v.add( new OpTest( TypesOfOperation.threadRestart,           Task.State.QUIESCED_ON_EXECUTOR, Task.Transition.NONE, true, true ) );
        }

        // Ending with a quiesced result keeps QUIESCED_ON_EXECUTOR for every factory.
        v.add( new OpTest( TypesOfOperation.threadQuiesced,          Task.State.QUIESCED_ON_EXECUTOR, Task.Transition.NONE, true, true ) );
        
        // Start: a submitted task quiesced without managed mode, so the quiesce has completed.
        test_operations( results, Task.State.QUIESCED_ON_EXECUTOR, Task.Transition.NONE, v );
    }
    
    
    /**
     * CANCELLED rows; thread rows use the pretend flag so the task is submitted and its thread
     * survives the cancel.
     */
    private void test_cancelled_operations( TrackedResults results )
    {
        // CANCELLED transitions
        
        Vector<OpTest> v = new Vector<OpTest>();

        // Cancel and quiesce requests on a cancelled task must be refused.
        v.add( new OpTest( TypesOfOperation.performCancel,           Task.State.CANCELLED, Task.Transition.NONE,           false ) );
        v.add( new OpTest( TypesOfOperation.performQuiesce,          Task.State.CANCELLED, Task.Transition.NONE,           false ) );
        // Finishing a cancel or quiesce on a cancelled task is allowed and must leave it
        // CANCELLED.
        v.add( new OpTest( TypesOfOperation.performHasCancelled,     Task.State.CANCELLED, Task.Transition.NONE,           true ) );
        v.add( new OpTest( TypesOfOperation.performHasQuiesced,      Task.State.CANCELLED, Task.Transition.NONE,           true ) );
        v.add( new OpTest( TypesOfOperation.performCancelHasCancelled,  Task.State.CANCELLED, Task.Transition.NONE,     false ) );
        v.add( new OpTest( TypesOfOperation.performQuiesceHasQuiesced,  Task.State.CANCELLED, Task.Transition.NONE,    false ) );
        
        // When the surviving thread fails, the Federated factory stays CANCELLED while others
        // report FAILED.
        if ("Federated".equalsIgnoreCase(typeOfFactory))
        {
            // federated tasks are expected to stay cancelled even when the thread fails
            
            v.add( new OpTest( TypesOfOperation.threadFail,              Task.State.CANCELLED, Task.Transition.NONE,      true, true ) );
        }
        else
        {
            v.add( new OpTest( TypesOfOperation.threadFail,              Task.State.FAILED, Task.Transition.NONE,      true, true ) );
        }

        // A normal end, a restart or a quiesced result from the surviving thread must all leave
        // the task CANCELLED.
        v.add( new OpTest( TypesOfOperation.threadOk,                Task.State.CANCELLED, Task.Transition.NONE,      true, true ) );
        v.add( new OpTest( TypesOfOperation.threadRestart,           Task.State.CANCELLED, Task.Transition.NONE,      true, true ) );
        v.add( new OpTest( TypesOfOperation.threadQuiesced,          Task.State.CANCELLED, Task.Transition.NONE,      true, true ) );
        
        // Start: a task cancelled after a 2 second settle delay, submitted first only for rows
        // with the pretend flag.
        test_operations( results, Task.State.CANCELLED, Task.Transition.NONE, v );
    }


    /**
     * FAILED rows; no thread rows are listed, since the thread helpers return without acting on a
     * FAILED task.
     */
    private void test_failed_operations( TrackedResults results )
    {
        // FAILED transitions
        
        Vector<OpTest> v = new Vector<OpTest>();
        
        // (6 tests for FAILED)
        
        v.add( new OpTest( TypesOfOperation.performCancel,           Task.State.FAILED, Task.Transition.NONE,           false ) );
        // Quiescing or cancelling a failed task must be refused and leave it FAILED.
        v.add( new OpTest( TypesOfOperation.performQuiesce,          Task.State.FAILED, Task.Transition.NONE,           false ) );
        // Finishing a cancel or quiesce on a failed task is allowed and must leave it FAILED with
        // no transition.
        v.add( new OpTest( TypesOfOperation.performHasCancelled,     Task.State.FAILED, Task.Transition.NONE,           true ) );
        v.add( new OpTest( TypesOfOperation.performHasQuiesced,      Task.State.FAILED, Task.Transition.NONE,           true ) );
        v.add( new OpTest( TypesOfOperation.performCancelHasCancelled,  Task.State.FAILED, Task.Transition.NONE,        false ) );
        v.add( new OpTest( TypesOfOperation.performQuiesceHasQuiesced,  Task.State.FAILED, Task.Transition.NONE,       false ) );

        // Start: a submitted task driven to FAILED by a forced thread exception.
        test_operations( results, Task.State.FAILED, Task.Transition.NONE, v );
    }


    /**
     * FINISHED rows: every listed operation is expected to be refused.
     */
    private void test_finished_operations( TrackedResults results )
    {
        // FINISHED state
        
        Vector<OpTest> v = new Vector<OpTest>();
        
        // (6 tests for FINISHED)

        v.add( new OpTest( TypesOfOperation.performCancel,           Task.State.FINISHED, Task.Transition.NONE,           false ) );
        v.add( new OpTest( TypesOfOperation.performQuiesce,          Task.State.FINISHED, Task.Transition.NONE,           false ) );
        // Unlike the FAILED table, finishing a cancel or quiesce is marked disallowed here, so
        // only an unchanged FINISHED state is checked.
        v.add( new OpTest( TypesOfOperation.performHasCancelled,     Task.State.FINISHED, Task.Transition.NONE,           false ) );
        v.add( new OpTest( TypesOfOperation.performHasQuiesced,      Task.State.FINISHED, Task.Transition.NONE,           false ) );
        v.add( new OpTest( TypesOfOperation.performCancelHasCancelled,  Task.State.FINISHED, Task.Transition.NONE,        false ) );
        v.add( new OpTest( TypesOfOperation.performQuiesceHasQuiesced,  Task.State.FINISHED, Task.Transition.NONE,       false ) );
        
        // Start: a submitted task whose thread was ended normally.
        test_operations( results, Task.State.FINISHED, Task.Transition.NONE, v );
    }
    


    /*
     * Miscellaneous (non transition) tests
     */
    
    private TrackedResult test_delete_and_create()
    {
        // The id carries only the factory label, so this test and its log tag are the same on
        // every run for one factory.
        String testId = ("test_"+typeOfFactory+"_delete_and_create").toLowerCase();
        
        TrackedResult tr = new TrackedResult( testId, 
                                              "Test a task can be deleted and re-created for "+typeOfFactory+" tasks" );
        
        NDC.push( testId );
        
        try
        {
            // When creation fails the result is returned as the helper left it, without calling
            // ok().
            Task myTask = taskCreateSubmitBasic( taskImplFactoryName, taskName, "Immediate", tr );
            
            if (myTask == null)
            {
                return tr;
            }
            
            // The first task is deleted before the second create so the name is free again.
            tryToDeleteTask( myTask );
            
            log.debug( "Trying to create the task for a second time(should work)" );
            
            // Creating again with the same name checks that deletion released it.
            myTask = taskCreateSubmitBasic( taskImplFactoryName, taskName, "Immediate", tr );

            if (myTask == null)
            {
                tr.failed( "Failed to create the task for a second time!" );
                return tr;
            }

            tryToDeleteTask( myTask );
            
            tr.ok();
            
            return tr;    
        }
        finally
        {
            // Pops the NDC entry on every return path, including the early returns.
            NDC.pop();
        }
        
    }
    
    /**
     * Checks that deleting an already deleted task is rejected.
     */
    private TrackedResult test_delete_and_delete()
    {
        String testId = ("test_"+typeOfFactory+"_delete_and_delete").toLowerCase();
        
        TrackedResult tr = new TrackedResult( testId, 
                                              "Test a task cannot be deleted twice for "+typeOfFactory+" tasks" );
        
        NDC.push( testId );
        
        try
        {
            Task myTask = taskCreateSubmitBasic( taskImplFactoryName, taskName, "Immediate", tr );
            
            if (myTask == null)
            {
                return tr;
            }
            
            tryToDeleteTask( myTask );
            
            // The second delete is attempted only when the first one did not already fail the
            // test.
            if (!tr.hasFailed())
            {
                try
                {
                    // Calls the controller directly so the exception reaches this code; any
                    // exception type counts as the expected refusal.
                    theController.delete( myTask );
                
                    // Reaching here means the second delete was accepted.
                    tr.failed( "Incorrectly deleted task that was already deleted" );
                }
                catch( Exception e )
                {
                    log.debug( "Correctly failed to delete task when already deleted", e );
                }    
            }
            
            tr.ok();
            
            return tr;    
        }
        finally
        {
            NDC.pop();
        }
    }
    
    
    /**
     * Checks that a task already submitted cannot be submitted again.
     */
    private TrackedResult test_submit_submit()
    {
        String testId = ("test_"+typeOfFactory+"_submit_submit").toLowerCase();
        
        TrackedResult tr = new TrackedResult( testId, 
                                              "Test a task cannot be submitted multiple times to an executor "+typeOfFactory+" tasks" );
        
        NDC.push( testId );
        
        try
        {
            Task myTask = taskCreateSubmitBasic( taskImplFactoryName, taskName, "Immediate", tr );
            
            if (myTask==null)
            {
                return tr;
            }
            
            try
            {
                // Any exception from the repeated submit counts as the expected refusal; success
                // fails the test.
                myTask.submit( "Immediate" );
                
                tr.failed( "Managed to submit task "+myTask.getId()+" which had already been submitted" );
            }
            catch( Exception e )
            {
                log.debug( "Correctly failed to submit task "+myTask.getId()+" which had already been submitted" );
            }
            
            // The task is deleted in both cases so the name is free for the next test.
            tryToDeleteTask( myTask );
            
            tr.ok();
            
            return tr;    
        }
        finally
        {
            NDC.pop();
        }
    }
    
    /**
     * Checks exists() reports true for a created task and false for an id that was never created.
     */
    private TrackedResult test_exists()
    {
        String testId = ("test_"+typeOfFactory+"_exists").toLowerCase();
        
        TrackedResult tr = new TrackedResult( testId, 
                                              "Test a "+typeOfFactory+" task can be found with exists()" );
        
        NDC.push( testId );
        
        try
        {
            Task myTask = taskCreateBasic( taskImplFactoryName, taskName, tr );
            
            if (myTask == null)
            {
                return tr;
            }
            
            // The id is read once and used for both the positive and negative checks.
            String taskId = myTask.getId();
            
            // check the boss can locate the object
            
            if (!theController.exists( taskId ))
            {
                tr.failed( "Failed to locate the federated task "+taskId );    
            }
            
            // check the boss correctly reports no such task
            
            String badTaskId = taskId+"_MOST-DEFINITELY_WONT_EXIST!";
            
            // The unknown id is the real id with a fixed suffix appended, so it cannot match the
            // task just created unless such a task was made elsewhere.
            if (theController.exists( badTaskId ))
            {
                tr.failed( "Found the task "+badTaskId+" but it does not exist!" );    
            }
            
            // Deleted whatever the outcome of the checks, so later tests can reuse the name.
            tryToDeleteTask( myTask );
            
            tr.ok();
            
            return tr;
        }
        finally
        {
            NDC.pop();
        }

    }
    
    /**
     * Checks lookup() finds a created task and throws TaskNotFoundException for an unknown id.
     */
    private TrackedResult test_lookup()
    {
        String testId = ("test_"+typeOfFactory+"_lookup").toLowerCase();
        
        TrackedResult tr = new TrackedResult( testId, 
                                              "Test a "+typeOfFactory+" task can be found with lookup()" );
        
        NDC.push( testId );
        
        try
        {
            Task myTask = taskCreateBasic( taskImplFactoryName, taskName, tr );
            
            if (myTask == null)
            {
                return tr;
            }
            
            String taskId = myTask.getId();
            
            // check the boss can locate the object
            
            try
            {
                // On success myTask now holds the object returned by lookup, which is the one
                // deleted at the end.
                myTask = theController.lookup( taskId );
            }
            catch( TaskNotFoundException nre )
            {
                tr.failed( "Task "+taskId+" not found, but is currently running!" );
            }
            
            // check the boss correctly reports no such task
            
            String badTaskId = taskId+"_MOST-DEFINITELY_WONT_EXIST!";
            
            // Starts true so that only a TaskNotFoundException counts as a correct miss; any other
            // exception propagates out of the test.
            boolean found = true;
            
            try
            {
                myTask = theController.lookup( badTaskId );
            }
            catch( TaskNotFoundException nre )
            {
                found = false;
            }
            
            if (found)
            {
                tr.failed( "Task "+badTaskId+" was found but is not defined!" );    
            }
            
            // Deletes whatever myTask refers to after both lookups.
            tryToDeleteTask( myTask );
            
            tr.ok();
            
            return tr;
        }
        finally
        {
            NDC.pop();
        }
    }
    
    
    /**
     * Creates a task, then creates again with the same name through the controller; the Federated
     * factory must refuse the second create and every other factory must allow it.
     */
    private TrackedResult test_create_create()
    {
        // only federated tasks are expected to reject a second create
        
        boolean onceOnly = ("Federated".equals( typeOfFactory));
        
        // The id suffix "_once" or "_multi" records which expectation was tested.
        String testId;
        
        TrackedResult tr;
        
        if (onceOnly)
        {
            testId = ("test_"+typeOfFactory+"_create_create").toLowerCase()+"_once";
            
            tr = new TrackedResult( testId, 
                                    "Test a "+typeOfFactory+" task can only be created once");
        }
        else
        {
            testId = ("test_"+typeOfFactory+"_create_create").toLowerCase()+"_multi";
            
            tr = new TrackedResult( testId, 
                                    "Test a "+typeOfFactory+" task can be created multiple times");
        }
        
        NDC.push( testId );
        
        try
        {
            Task myTask2 = null;
            
            Task myTask = taskCreateBasic( taskImplFactoryName, taskName, tr );
       
            if (myTask == null)
            {
                return tr;
            }
            
            // An empty specifier is passed, so the second create differs from the first only in
            // going through theController.create directly.
            TaskSpecifier myTaskSpecifer = new TaskSpecifier();
            
            boolean worked = true;
            
            try
            {
                myTask2 = theController.create( taskImplFactoryName, taskName, myTaskSpecifer );
            }
            catch( Exception e )
            {
                // Any exception counts as a refused create, whatever its type.
                worked = false;
            }
                
            if (onceOnly)
            {
                if (worked)
                {
                    tr.failed( "A second instance of the task could be created" );    
                }
            }
            else
            {
                if (!worked)
                {
                    tr.failed( "A second instance of the task could not be created" );    
                }
            }
                
            // The first task is always deleted; the second only exists when the create worked.
            tryToDeleteTask( myTask );
            
            if (myTask2 != null)
            {
                tryToDeleteTask( myTask2 );
            }

            tr.ok();
            return tr;
        }
        finally
        {
            NDC.pop();
        }

    }
    
    
    /**
     * Runs the six miscellaneous tests in order, each pushing its own result; they all share
     * taskName and each deletes its task before the next starts.
     */
    public void doTests1( TrackedResults results )
    {
        // Every doTestsN resets taskName first, so names do not depend on which group ran before.
        taskName = baseTaskName;
        
        results.push( test_delete_and_create() );
        results.push( test_delete_and_delete() );
        results.push( test_submit_submit() );
        results.push( test_exists() );
        results.push( test_lookup() );
        results.push( test_create_create() );
    }

    /**
     * Runs the three OFF_EXECUTOR tables.
     */
    public void doTests2( TrackedResults results )
    {
        taskName = baseTaskName;

        // OFF_EXECUTOR state transition tests
    
        test_offexecutor_operations( results );
    }

    /**
     * Runs the three ON_EXECUTOR tables.
     */
    public void doTests3( TrackedResults results )
    {
        taskName = baseTaskName;

        // ON_EXECUTOR state transition tests
    
        test_onexecutor_operations( results );
    }

    /**
     * Runs the QUIESCED_ON_EXECUTOR table, which gives no results for the Local factory.
     */
    public void doTests4( TrackedResults results )
    {
        taskName = baseTaskName;

        // QUIESCED_ON_EXECUTOR state transition tests
    
        test_quiescedon_operations( results );
    }

    /**
     * Runs the QUIESCED_OFF_EXECUTOR table, which also gives no results for the Local factory.
     */
    public void doTests5( TrackedResults results )
    {
        taskName = baseTaskName;

        // QUIESCED_OFF_EXECUTOR state transition tests
    
        test_quiescedoff_operations( results );
    }

    /**
     * Runs the CANCELLED table.
     */
    public void doTests6( TrackedResults results )
    {
        taskName = baseTaskName;

        // CANCELLED state transition tests
    
        test_cancelled_operations( results );
    }

    /**
     * Runs the FAILED table.
     */
    public void doTests7( TrackedResults results )
    {
        taskName = baseTaskName;

        // FAILED state transition tests
    
        test_failed_operations( results );
    }

    /**
     * Runs the FINISHED table.
     */
    public void doTests8( TrackedResults results )
    {
        taskName = baseTaskName;

        // FINISHED state transition tests
    
        test_finished_operations( results );
    }

    
    /** Initialize the test suite with a factory type the test requires */
    
    public TestTransitions( String taskImplFactoryName,
                            String typeOfFactory,
                            ControllableTestTaskManager controller )
    {
        // Stores the factory name, label and controller; the controller must be the one that made
        // the factory's tasks controllable, or getControllableTask would not match the created
        // task.
        this.taskImplFactoryName = taskImplFactoryName;
        this.typeOfFactory = typeOfFactory;
        this.taskController = controller;
        // No base name: transition rows pass null task names and the miscellaneous tests use a
        // null taskName.
        this.baseTaskName = null;
    }
    

    /**
     *  Use a fixed base name when creating new tasks
     */
    
    public TestTransitions( String taskImplFactoryName,
                            String taskName,
                            String typeOfFactory,
                            ControllableTestTaskManager controller )
    {
        this.taskImplFactoryName = taskImplFactoryName;
        this.typeOfFactory = typeOfFactory;
        this.taskController = controller;
        // A fixed base name: transition rows append the test id to it, while the miscellaneous
        // tests use it unchanged.
        this.baseTaskName = taskName;
    }
}
