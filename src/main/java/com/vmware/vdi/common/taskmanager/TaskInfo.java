package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.ExecutorParameters;
import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.common.taskframework.Progress;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.RecoverableTaskImpl;
import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.Result.ResultCode;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskListener;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskTestInterface;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskframework.VarListener;
import com.vmware.vdi.common.taskframework.WorkingSet;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl.TaskFlag;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl.TaskType;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl.TrackerAttributes;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.Updater;
import com.vmware.vdi.tracker.UpdateException;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * An implementation of a Task that manages the flow of activity between a task implementation and
 * the task-tracking system.
 * 
 */
public class TaskInfo implements Task, TaskManager, TaskUpdater, TaskTestInterface {

    /**
     * A class to manage working set data for tasks
     */
    public class WorkingSetImpl implements WorkingSet
    {
        /**
         * This map is replaced by the map given to the constructor when that map is not null.
         */
        Map<String,String> values = new HashMap<String,String>();
        
        /* (non-Javadoc)
         * @see com.vmware.vdi.common.taskframework.WorkingSet#getValues()
         */
        public Map<String,String> getValues(){ return values; }
        
        /* (non-Javadoc)
         * @see com.vmware.vdi.common.taskframework.WorkingSet#getValue(java.lang.String)
         */
        public String getValue(String valueName) throws TaskValueNotSetException {
            // A stored null value is reported the same way as a missing name.
            String result = values.get(valueName);
            if(result == null){
                throw new TaskValueNotSetException("No value found with the name " + valueName);
            }
            return result;
        }
        
        /* (non-Javadoc)
         * @see com.vmware.vdi.common.taskframework.WorkingSet#addValue(java.lang.String, java.lang.String)
         */
        public void addValue(String valueName, String value){
            values.put(valueName, value);
        }
        
        /* (non-Javadoc)
         * @see com.vmware.vdi.common.taskframework.WorkingSet#removeValue(java.lang.String)
         */
        public void removeValue(String valueName){
            values.remove(valueName);
        }
        
        
        /**
         * The given map is adopted as it is, not copied. Changes made through this working set go
         * into that same map and reach the tracker only through setWorkingSet.
         */
        private WorkingSetImpl(Map<String,String> initValues){
            if(initValues != null){
                values = initValues;
            }
        }
        
        /**
         * Used for a working set that starts empty.
         */
        private WorkingSetImpl(){
        }
    }
    
    /**
     * The format used to write date strings into log messages
     */
    private static final String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";

    /**
     * The logger module
     */
    private static final Logger log = Logger.getLogger(TaskControllerImpl.class);

    /**
     * The task controller that controls all execution aspects of this task
     */
    private static TaskControllerImpl taskControllerImpl = TaskControllerImpl.getInstance();

    /**
     * Reference to the executor factory to be used when submitting the task
     */
    private static ExecutorFactory executorFactory = ExecutorFactory.getInstance();

    /**
     * Handle on the task tracker via thy tracker mechanism
     */
    private static final TrackerManager trackerManager = TrackerManager.getInstance();

    /**
     * The tracker handle for finding out what tasks have that have been allocated to this node
     */
    private static final TrackerInstance taskTracker = trackerManager
        .getTrackerInstance("TaskTracker");

    /**
     * The task id of this task
     */
    private String taskId;

    /**
     * A flag which notified if the task is waiting for a state change
     */
    private boolean waitingForStateChange = false;

    /**
     * The implementation of this task
     */
    private volatile TaskImpl taskImpl = null;

    /**
     * The list of listeners to this task
     */
    private LinkedList<WeakReference<TaskListener>> listeners = new LinkedList<WeakReference<TaskListener>>();

    /**
     * Flag stating whether this task has been deleted and is no longer a valid
     * and active object
     */
    private boolean isStale = false;

    /**
     * When set to true will give an indication that the task is in the middle of taking the task
     * implementation out of recovery mode. In a distributed system (or with a supertask) there is a
     * possibility of multiple contention for the creation of the task impl but this mechanism
     * protects against that
     */
    private volatile boolean taskRebuildUnderway = false;

    /**
     * The thread that is currently processing this task. This may be null if the thread is not
     * associated with the task
     */
    private Thread currentThread = null;

    /**
     * The list of threads that were once bound to this task but where the task was terminated
     * without first removing the thread association.
     */
    private static Map<Thread,Object> knownStaleThreads = Collections
        .synchronizedMap(new WeakHashMap<Thread,Object>());

    /**
     * Returns the id of this task
     * 
     * @return the taskId
     */
    public String getId(){
        return taskId;
    }

    /**
     * Returns the current state of this task.
     * 
     * @return The current state of this task
     * @throws TaskValueNotSetException
     *             if the state cannot be obtained for some reason (internal fault)
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public State getState() throws TaskValueNotSetException, TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();
        return getState(tObject, taskId);
    }

    /**
     * Returns the current state of this task.
     * 
     * @return The current state of this task
     * @throws TaskValueNotSetException
     *             if the state cannot be obtained for some reason (internal fault)
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    protected static State getState(TrackerObject tObject, String taskId)
        throws TaskValueNotSetException, TaskNotFoundException {
        // The state is stored as an integer. Missing means the task record is incomplete, and
        // callers get TaskValueNotSetException, not a default.
        Integer stateInt = tObject.getInteger(TrackerAttributes.TASK_STATE.toString());
        if(stateInt == null){
            log.debug("No state could be found for task " + taskId);
            throw new TaskValueNotSetException("No state could be found for task " + taskId);
        }
        // Attempt to convert the state to a enumeration, failing that return a failed state
        try {
            // An integer that no longer maps to a State is read as FAILED, a terminal state,
            // instead of leaving callers with an exception.
            return State.int2State(stateInt);
        } catch (Exception e) {
            log.debug("Could not decode the task state \"" + stateInt + "\" for " + taskId
                + ", will assume a state of " + State.FAILED, e);
            log.error("Could not decode the task state \"" + stateInt + "\" for " + taskId
                + ", will assume a state of " + State.FAILED);
            return State.FAILED;
        }
    }

    /**
     * Returns the objectGUID of the user who submitted the task.
     * 
     * @return The objectGUID of the user who submitted the task
     * @throws TaskValueNotSetException
     *             if the objectGQUID cannot be obtained for some reason (internal fault)
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public String getObjectGuid() throws TaskNotFoundException, TaskValueNotSetException {
        TrackerObject tObject = getTrackerObject();
        return getObjectGuid(tObject, taskId);
    }

    /**
     * Returns the objectGUID of the user who submitted the task.
     * 
     * @return The objectGUID of the user who submitted the task
     * @throws TaskValueNotSetException
     *             if the objectGQUID cannot be obtained for some reason (internal fault)
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    protected static String getObjectGuid(TrackerObject tObject, String taskId)
        throws TaskValueNotSetException, TaskNotFoundException {
        String objectGUID = tObject.getString(TrackerAttributes.TASK_OBJECT_GUID.toString());
        if(objectGUID == null){
            log.debug("No objectGUID could be found for task: {}", new Object[]{taskId});
            throw new TaskValueNotSetException("No objectGUID could be found for task " + taskId);
        }

        return objectGUID;
    }

    /**
     * Returns the current transition state of this task.
     * 
     * @param tObject
     *            The tracker object which corresponds to the task
     * @param taskId
     *            The task id to be used in error messages
     * @return The current transition of this task
     * @throws TaskValueNotSetException
     *             if the transition value cannot be obtained for some reason (internal fault)
     */
    protected static Transition getTransition(TrackerObject tObject, String taskId)
        throws TaskValueNotSetException {
        Integer transitionInt = tObject.getInteger(TrackerAttributes.TASK_TRANSITION.toString());
        if(transitionInt == null){
            log.debug("No transition could be found for task " + taskId);
            throw new TaskValueNotSetException("No transition could be found for task " + taskId);
        }
        try {
            // An undecodable transition is read as NONE, so no cancel or quiesce is assumed to be
            // pending.
            return Transition.int2Transition(transitionInt);
        } catch (Exception e) {
            log.debug("Could not decode the task transition \"" + transitionInt + "\" for "
                + taskId + ", will assume a transition of " + Transition.NONE, e);
            log.error("Could not decode the task transition \"" + transitionInt + "\" for "
                + taskId + ", will assume a transition of " + Transition.NONE);
            return Transition.NONE;
        }
    }

    /**
     * Returns the current transition of this task.
     * 
     * @return The current transition state of this task
     * @throws TaskValueNotSetException
     *             if the transition value cannot be obtained for some reason (internal fault)
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public Transition getTransition() throws TaskValueNotSetException, TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();
        return getTransition(tObject, taskId);
    }

    /**
     * Returns information describing the current state of progress for this task.
     * 
     * @return The progress of this task
     * @throws TaskValueNotSetException
     *             if the transition value cannot be obtained for some reason (internal fault)
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public Progress getProgress() throws TaskValueNotSetException, TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();
        Map<String,String> nameValuePairs = TrackerHelper.getNameValuePairs(tObject,
            TrackerAttributes.TASK_PROGRESSDATA.toString());
        Integer percComplete = tObject.getInteger(TrackerAttributes.TASK_PERCENTAGECOMPLETE
            .toString());
        // The percentage is set only when stored. Otherwise the Progress keeps its own default.
        Progress progress = new Progress();
        // setPercentageComplete may reject the stored value, and its failure is reported as
        // TaskValueNotSetException.
        if(percComplete != null){
            try {
                progress.setPercentageComplete(percComplete);
            } catch (Exception e) {
                throw new TaskValueNotSetException("Unable to set percentage complete", e);
            }
        }
        // A task that never reported progress phases yields a Progress with no phases.
        if(nameValuePairs != null){
            Set<String> stateNames = nameValuePairs.keySet();
            Iterator<String> iter = stateNames.iterator();
            while (iter.hasNext()) {
                String stateName = iter.next();
                String stateValue = nameValuePairs.get(stateName);
                progress.addPhase(stateName, stateValue);
            }
        }
        return progress;
    }

    /**
     * Cancels this task. This is usually asynchronous and will not take effect immediately. The
     * phrase 'cancel requested' requests a cancel of the task which may depend on the task
     * implementation (whether the task implementation supports being cancelled etc). The manager
     * that requested the task cancel is responsible for watching the task state to determine when a
     * cancel has been performed.
     * 
     * @see com.vmware.vdi.common.taskframework.State#CANCELLED
     * @throws InvalidTaskStateException
     *             if the task is not in a state which allows cancellation
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public void cancel() throws InvalidTaskStateException, TaskNotFoundException {
        if(log.isDebugEnabled()){
            log.debug("Attempting to cancel task " + taskId);
        }
        // State and transition checks, and the choice between a direct cancel and a pending one,
        // are made in manageTransitionChange.
        manageTransitionChange(Transition.CANCEL_PENDING);
    }

    /**
     * Requests that a task finish. The way in which completion is defined differs depending on the
     * task type. For instance, a completed local task is one that has returned from its run method
     * while a completed persistant task is one that has called completedPersistentTask(). This
     * operation forwards the request to transition to the next state but its is not guaranteed that
     * this will happen.
     * 
     * @throws InvalidTaskStateException
     *             if the task is not in a state which allows finishing.
     * @throws TaskNotFoundException
     *             if the task does not exist
     * @throws TaskValueNotSetException
     *             when going through the tracker to change the requesting finish flag
     */
    public void requestFinish() throws InvalidTaskStateException, TaskValueNotSetException,
        TaskNotFoundException {
        if(log.isDebugEnabled()){
            log.debug("Attempting to finish task " + taskId);
        }
        // A deleted task is refused before any tracker access.
        if(isStale){
            throw new TaskValueNotSetException("Task " + taskId + " is no longer active");
        }
        TrackerObject tObject = getTrackerObject();
        if(log.isDebugEnabled()){
            log.debug("Task " + taskId + " is being requested to finish");
        }

        // Update the flags
        TrackerException lastException = null;
        // Each pass takes a fresh updater and re-reads the state. A concurrent change makes the
        // next pass re-check the rule. The loop ends on a successful push, or when trackerBackoff
        // declines another attempt given the stored UpdateException.
        for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
            Updater updater;
            updater = tObject.getUpdater(true);
            // A finish request is accepted only while the task is OFF_EXECUTOR or ON_EXECUTOR. A
            // missing state makes getState throw TaskValueNotSetException out of the loop.
            State state = getState();
            if((state != State.OFF_EXECUTOR) && (state != State.ON_EXECUTOR)){
                throw new InvalidTaskStateException("Task " + taskId + " is in state " + state
                    + " and cannot be requested to finish");
            }
            // Only the flag is written. The implementation is told through onRequestFinish or,
            // after recovery, by rebuildTaskImpl.
            TrackerHelper.addNameValuePair(updater, TrackerAttributes.TASK_FLAGS.toString(),
                TaskFlag.REQUESTFINISH.toString(), "true");
            try {
                tObject.pushUpdates(updater);
                break;
            } catch (UpdateException ue) {
                // Conflict that we failed to manage
                lastException = ue;
            }
        }

        if(log.isDebugEnabled()){
            log.debug("Have updated the task flags in the tracker for task " + taskId);
        }
    }

    /**
     * Gets the type of this task.
     * 
     * @return The task type
     * @throws TaskValueNotSetException
     *             if the task type has not yet been set
     * @throws TaskNotFoundException
     *             if the task cannot be found or if the task was created by this manager and the
     *             task type has not been set
     */
    private TaskType getTaskType() throws TaskValueNotSetException, TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();
        Integer typeInt = tObject.getInteger(TrackerAttributes.TASK_TYPE.toString());

        if(typeInt == null){
            log.debug("No task type could be found for task " + taskId);
            throw new TaskValueNotSetException("No task type could be found for task " + taskId);
        }

        try {
            // Unlike state and transition, an undecodable type has no fallback and is reported as
            // not set.
            return TaskType.int2TaskType(typeInt);
        } catch (Exception e) {
            throw new TaskValueNotSetException("Could not decode the task type \"" + typeInt
                + "\" for " + taskId);
        }
    }

    /**
     * Request that a task be quiesced. This is typically used before terminating the application
     * and requires coordination between the task and an external component. The task implementation
     * will be asynchronously notified when quiestion is requested. Once a task has completed the
     * quiesce actions it will typically call
     * {@link TaskImpl#hasQuiesced() TaskImpl.hasQuiesced()} to allow the task machinery to change
     * the task state from QUIESCE_PENDING to QUIESCED_ON_EXECUTOR or QUIESCED_OFF_EXECUTOR.
     * Quiescing a local task or non-quiesceable task type is not allowed and will cause an
     * InvalidTaskStateException to be thrown.
     * 
     * @see TaskHandler#quiesceTask()
     * @see State#QUIESCE_PENDING
     * @throws InvalidTaskStateException
     *             if the task is not in a state which allows transition
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public void quiesce() throws InvalidTaskStateException, TaskNotFoundException {
        // Firstly make sure that the task type supports quiescing by front-loading the condition
        // when we may throw this exception
        try {
            // Checks run in a fixed order: task type, then the ISQUIESCEABLE flag, then the state
            // and transition rules. A missing type counts as not quiesceable.
            TaskType taskType = getTaskType();
            if(taskType == TaskType.LOCAL){
                throw new InvalidTaskStateException("A " + taskType + " task cannot be quiesced.");
            }
        } catch (TaskValueNotSetException e) {
            throw new InvalidTaskStateException("Cannot quiesce task " + taskId
                + " as the task type cannot be determined", e);
        }

        // Now check that the task supports being quiesced
        boolean quiesceSupported = false;
        try {
            String taskFlag = getTaskFlag(TaskFlag.ISQUIESCEABLE);
            // The flag must read "true", ignoring case. A missing flag or any other value means
            // quiesce is not supported.
            quiesceSupported = "true".equalsIgnoreCase(taskFlag);
        } catch (TaskValueNotSetException e) {
            // Do nothing, quiesceSupported = false
        }
        if(!quiesceSupported){
            log.debug("Attempt to quiesce " + taskId + " which does not support quiesce()");
            throw new InvalidTaskStateException("Attempt to quiesce " + taskId
                + " which does not support quiesce()");
        }

        if(log.isDebugEnabled()){
            log.debug("Attempting to quiesce task " + taskId);
        }

        // This sets the transition only. The implementation is asked to quiesce when onTransition
        // sees the change on the owning node.
        manageTransitionChange(Transition.QUIESCE_PENDING);
    }

    /**
     * Returns the result for this task.
     * 
     * @return The task result or null if {@link TaskImpl#setResult(Result) TaskImpl.setResult()}
     *         has not been called
     * @throws TaskValueNotSetException
     *             if the result value cannot be obtained for some reason (such as could not decode
     *             the result value within the tracker system)
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public Result getResult() throws TaskValueNotSetException, TaskNotFoundException {
        Result result;
        String resultMsg = null;
        ResultCode resultCode = null;
        TrackerObject tObject = getTrackerObject();
        Integer resultint = tObject.getInteger(TrackerAttributes.TASK_RESULTCODE.toString());
        // A task without a stored result code throws here instead of returning null.
        if(resultint == null){
            throw new TaskValueNotSetException("No result has been set for task " + taskId);
        }

        try {
            resultCode = ResultCode.int2Result(resultint);
        } catch (Exception e) {
            throw new TaskValueNotSetException("Could not decode the result \"" + resultint
                + "\" for " + taskId);
        }

        // The message may be null. The Result is built with whatever is stored.
        resultMsg = tObject.getString(TrackerAttributes.TASK_RESULTMSG.toString());

        Map<String,String> nameValuePairs = TrackerHelper.getNameValuePairs(tObject,
            TrackerAttributes.TASK_RESULT.toString());

        result = new Result(resultCode, resultMsg);
        Set<String> resultNames = nameValuePairs.keySet();
        Iterator<String> iter = resultNames.iterator();

        while (iter.hasNext()) {
            String resultName = iter.next();
            String resultValue = nameValuePairs.get(resultName);
            result.addResultValue(resultName, resultValue);
        }
        return result;
    }

    /**
     * Adds a task listener that will be called when the task state changes. The listener is removed
     * (in effect) when it is garbage collected.
     * 
     * @param listener
     *            The listener to be added to the list.
     * @throws TaskNotFoundException
     *             if the task no longer exists within the system
     */
    public void addListener(TaskListener listener) throws TaskNotFoundException {
        // Check task still exists in the tracker, if not throw an exception
        getTrackerObject();

        // Note that we must make sure that no changes occur during the procedure
        synchronized (this) {
            // Only a weak reference is kept, so the caller must hold the listener itself. The same
            // listener added twice is held, and notified, twice.
            listeners.add(new WeakReference<TaskListener>(listener));
        }
    }

    /**
     * Removes a previously added task listener
     * 
     * @param listener
     *            The listener to be removed
     * @throws TaskNotFoundException
     *             if the task no longer exists within the system
     */
    public void removeListener(TaskListener listener) throws TaskNotFoundException {
        // Check task still exists in the tracker, if not throw an exception
        getTrackerObject();

        // Note that we must make sure that no changes occur during the procedure
        synchronized (this) {
            // Matching is by identity. Every entry for this listener is removed, and collected
            // entries are pruned along the way.
            Iterator<WeakReference<TaskListener>> i = listeners.iterator();
            while (i.hasNext()) {
                TaskListener foundListener = i.next().get();
                if(foundListener == null){
                    // This condition occurs when the listener has been GCed
                    i.remove();
                } else if(foundListener == listener){
                    log.debug("Found TaskListener " + listener + ", removing.");
                    i.remove();
                }
            }
        }
    }

    /**
     * Adds a public variable that can be read and updated by both task and executor. Variable names
     * and values can be of the format <field>=<value>. If no value is specified then 'null' is
     * assumed. A valid variable name cannot be empty but must have at least a name portion.
     * 
     * @param varName
     *            The variable name
     * @param varValue
     *            The value for this variable
     * @throws InvalidTaskStateException
     *             if the current state of the task does not permit addition of a variable to the
     *             task (such as all execution types)
     * @throws TaskValueNotSetException
     *             if the name is an empty string or the state cannot be obtained for some reason
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public void addPublicVar(String varName, String varValue) throws InvalidTaskStateException,
        TaskValueNotSetException, TaskNotFoundException {
        // A single variable goes through the same path as a batch, so the state rules are
        // identical.
        Map<String,String> vars = new HashMap<String,String>();
        vars.put(varName, varValue);
        addPublicVars(vars);
    }

    /**
     * Adds a public variable that can be read and updated by both task and executor. Variable names
     * and values can be of the format <field>=<value>. If no value is specified then 'null' is
     * assumed. A valid variable name cannot be empty but must have at least a name portion.
     * 
     * @param vars
     *            The variables to be set up - keys are name and values are values
     * @throws InvalidTaskStateException
     *             if the current state of the task does not permit addition of a variable to the
     *             task (such as all execution types)
     * @throws TaskValueNotSetException
     *             if the name is an empty string or the state cannot be obtained for some reason
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public void addPublicVars(Map<String,String> vars) throws InvalidTaskStateException,
        TaskValueNotSetException, TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();
        TrackerException lastException = null;
        for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
            Updater updater;
            updater = tObject.getUpdater(true);
            // Public variables can only change while the task is OFF_EXECUTOR or ON_EXECUTOR,
            // re-checked on every retry.
            State state = getState();
            if((state != State.OFF_EXECUTOR) && (state != State.ON_EXECUTOR)){
                throw new InvalidTaskStateException("A public variable cannot be set on a task in state "
                    + state);
            }

            // The current pairs are re-read each pass. An existing name is updated from the value
            // just read, and a new name is added.
            Map<String,String> nameValuePairs = TrackerHelper.getNameValuePairs(tObject, TrackerAttributes.TASK_PUBLICVARS.toString());
            for(String varName : vars.keySet()) {
              // The update names the old value, so only the pair as it stands now is replaced.
              if(nameValuePairs.containsKey(varName)){
                  TrackerHelper.updateNameValuePair(updater, TrackerAttributes.TASK_PUBLICVARS.toString(), varName, nameValuePairs.get(varName), varName, vars.get(varName));
              } else {
                  TrackerHelper.addNameValuePair(updater,
                      TrackerAttributes.TASK_PUBLICVARS.toString(), varName,
                      vars.get(varName));
              }
            }
            // An empty map still pushes an updater with no variable changes.
            try {
                tObject.pushUpdates(updater);
                break;
            } catch (UpdateException ue) {
                // Conflict that we failed to manage
                lastException = ue;
            }
        }
        if(log.isDebugEnabled()){
            StringBuilder str = new StringBuilder();
            str.append("Have added the following public task variables ");
            str.append("to the tracker for task ").append(taskId).append(':');
            for(String varName : vars.keySet()) {
              str.append("\n\t").append(varName);
              str.append('=').append(vars.get(varName));
            }
            log.debug(str.toString());
        }
    }

    /**
     * Removes a public variable so that it no longer can be read or updated by both task and
     * executor. The variable name can be of the format <field>=<value>. If no value is specified
     * then 'null' is assumed.
     * 
     * @param varName
     *            The variable name to remove
     * @throws InvalidTaskStateException
     *             if the current state of the task does not permit access to a variable
     * @throws TaskValueNotSetException
     *             if the task is in a state which does not allow public variables to be set
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public void removePublicVar(String varName) throws InvalidTaskStateException,
        TaskValueNotSetException, TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();
        TrackerException lastException = null;
        for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
            Updater updater;
            updater = tObject.getUpdater(true);
            // The same OFF_EXECUTOR or ON_EXECUTOR rule as addPublicVars applies to removal.
            State state = getState();

            // Make sure that we can change the task (or throw exception if we can't)
            if((state != State.OFF_EXECUTOR) && (state != State.ON_EXECUTOR)){
                throw new InvalidTaskStateException("A public variable cannot be set on a task in state "
                    + state);
            }

            Map<String,String> nameValuePairs = TrackerHelper.getNameValuePairs(tObject,
                TrackerAttributes.TASK_PUBLICVARS.toString());

            // Remove the name/value pair from the list
            String varValue = nameValuePairs.get(varName);
            if(!nameValuePairs.containsKey(varName)){
                throw new TaskValueNotSetException("Could not locate name,value pair with name="
                    + varName);
            }
            // The value read in this pass is passed along, so the exact stored name and value pair
            // is the one removed.
            TrackerHelper.removeNameValuePair(updater, TrackerAttributes.TASK_PUBLICVARS
                .toString(), varName, varValue);

            try {
                tObject.pushUpdates(updater);
                break;
            } catch (UpdateException ue) {
                // Conflict that we failed to manage
                lastException = ue;
            }
        }
        if(log.isDebugEnabled()){
            log.debug("Have removed the public task variable " + varName
                + " in the tracker for task " + taskId);
        }
    }

    /**
     * Returns the value of a public variable. The variable name can be of the format
     * <field>=<value>. If no value is specified then 'null' is assumed.
     * 
     * @param varName
     *            The variable name to be searched for
     * @return The variable name to remove
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public String getPublicVar(String varName) throws TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();

        Map<String,String> nameValuePairs =
            TrackerHelper.getNameValuePairs(tObject, TrackerAttributes.TASK_PUBLICVARS.toString());

        // A name that is not set gives null. Reading works in any state.
        return nameValuePairs.get(varName);
    }

    /**
     * Returns the name, value pairs of public variables which can be read and updated by both task
     * and executor
     * 
     * @return The map of name, value pairs for the task
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public Map<String,String> getPublicVars() throws TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();
        // The map comes straight from TrackerHelper and is returned as is.
        Map<String,String> nameValuePairs = TrackerHelper.getNameValuePairs(tObject, TrackerAttributes.TASK_PUBLICVARS.toString());
        return nameValuePairs;
    }

    /**
     * Called from the task to set the completion type on the task
     * 
     * @param completionType
     *            The type of completion behavior expected from this task
     * @throws TaskValueNotSetException
     *             if the value cannot be stored in the tracker
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public void setRunCompletionType(com.vmware.vdi.common.taskframework.TaskManager.CompletionType completionType)
        throws TaskValueNotSetException, TaskNotFoundException {
        if(isStale){
            log.error("Task " + taskId
                + " attempted to set a completion type but should no longer be active");
            throw new TaskValueNotSetException("Task " + taskId
                + " attempted to set a completion type but should no longer be active");
        }
        // A call from an abandoned run is dropped quietly, where a stale task throws.
        if(isACancelledTask()){
            log.debug("setRunCompletionType:Task " + taskId + " with thread "
                + Thread.currentThread() + " is assumed stale");
            return;
        }

        if(log.isDebugEnabled()){
            log.debug("Task " + taskId + " has set a completion type=" + completionType);
        }
        TrackerObject tObject = getTrackerObject();

        // Update the flags
        TrackerException lastException = null;
        for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
            Updater updater;
            updater = tObject.getUpdater();
            // The stored value is the enum name. hasFinished compares it ignoring case, and
            // anything else falls back to COMPLETED.
            updater.setString(TrackerAttributes.TASK_COMPLETION_TYPE.toString(), completionType.toString());
            try {
                tObject.pushUpdates(updater);
                break;
            } catch (UpdateException ue) {
                // Conflict that we failed to manage
                lastException = ue;
            }
        }
    }

    /**
     * Removes the task from the task manager
     * 
     * @throws TaskNotFoundException
     *             if the task does not exist
     * @throws InvalidTaskStateException
     *             if the current state of the task does not permit it to be deleted (such as if the
     *             task is still running or in a state which deletion would impact the active task
     *             state machinery)
     */
    public void delete() throws TaskNotFoundException, InvalidTaskStateException {
        // State rules for deletion, and marking this object stale, are left to the controller.
        taskControllerImpl.delete(this);
    }

    /**
     * The task identified by this task info has been quiesced. If the task was in the process of
     * running then it should be placed into the QUIESCED_ON_EXECUTOR state. Otherwise, the task can
     * be placed into the QUIESCED_OFF_EXECUTOR state.
     */
    public void hasQuiesced() {
        // The guards come in a fixed order. A stale task is refused before anything else. A
        // missing implementation or a killed thread means the report comes from an abandoned run
        // and is ignored.
        if(isStale){
            log.error("Task " + taskId
                + " has indicated that it quiesced but should no longer be active");
            return;
        }
        if(isACancelledTask()){
            log.debug("hasQuiesced:Task " + taskId + " with thread " + Thread.currentThread()
                + " is assumed stale");
            return;
        }

        if(log.isDebugEnabled()){
            log.debug("Task " + taskId + " has indicated that it is quiesced");
        }

        // Get the current state and transition
        State origState;
        Transition transition;
        try {
            origState = getState();
            transition = getTransition();
        } catch (Exception e) {
            log.debug("Cannot change state of task " + taskId
                + " as current status cannot be determined", e);
            log.error("Cannot change state of task " + taskId
                + " as current status cannot be determined");
            return;
        }

        // Only a requested quiesce can be completed. A task calling this on its own is logged and
        // ignored.
        if(transition != Transition.QUIESCE_PENDING){
            log
                .debug("Task "
                    + taskId
                    + " has attempted to complete transition to quiesced state but quiesce was not requested, transition="
                    + transition);
            log.warn("Task " + taskId
                + " has attempted to complete transition to quiesced state (current transition is "
                + transition + ")");
            return;
        }

        // Determine new state
        State newState;
        // The QUIESCED variant mirrors whether the task was on an executor, so a later resume
        // knows where it stood.
        if(origState == State.ON_EXECUTOR){
            newState = State.QUIESCED_ON_EXECUTOR;
        } else if(origState == State.OFF_EXECUTOR){
            newState = State.QUIESCED_OFF_EXECUTOR;
        } else{
            log.error("Task " + taskId + " is in state " + origState + " which cannot be quiesced");
            return;
        }

        // Change the state
        try {
            // Not forced, and task-initiated, so the transition goes back to NONE together with
            // the new state.
            manageStateChange(newState, false, true);
        } catch (InvalidTaskStateException e) {
            // Failed to change state due to internal error, output error and terminate
            // execution
            log.debug("Task " + taskId + " has incorrectly reported hasQuiesced()", e);
            log.error("Task " + taskId + " has incorrectly reported hasQuiesced()");
            return;
        }
        if(log.isDebugEnabled()){
            log.debug("Clearing task implementation - hasQuiesced()");
        }
        // The implementation is dropped and ownership given up. The quiesced task can then be
        // rebuilt on any node later.
        taskImpl = null;

        // Indicate that we are no longer the node owner
        try {
            // A failure to clear ownership is only logged. The state change already stored is
            // kept.
            taskControllerImpl.attemptToClearNodeOwner(taskId);
        } catch (Exception e) {
            log.debug("Cannot remove owner from task", e);
            log.error("Cannot remove owner from task");
        }
    }

    /**
     * The processing of this task as been cancelled so update the state
     */
    public void hasCancelled() {
        if(isStale){
            log.error("Task " + taskId
                + " has indicated that it cancelled but should no longer be active");
            return;
        }
        if(isACancelledTask()){
            log.debug("hasCancelled:Task " + taskId + " with thread " + Thread.currentThread()
                + " is assumed stale");
            return;
        }

        if(log.isDebugEnabled()){
            log.debug("Task " + taskId + " has indicated that it is cancelled");
        }
        try {
            // Not forced, so the change succeeds only while CANCEL_PENDING is set. The
            // implementation reference is left in place here.
            manageStateChange(State.CANCELLED, false, true);
        } catch (InvalidTaskStateException e) {
            // Failed to change state due to internal error, output error and terminate
            // execution
            log.debug("Task " + taskId + " reported hasCancelled() but was not possible to change state", e);
            log.error("Task " + taskId + " reported hasCancelled() but was not possible to change state");
        }
    }

    /**
     * Sets the progress of this task
     * 
     * @param progress
     *            The progress of the task to set
     * @throws TaskValueNotSetException
     *             if the progress value cannot be set due to failure to store in tracker etc
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public void setProgress(Progress progress) throws TaskValueNotSetException,
            TaskNotFoundException {
        if(isStale){
            log.error("Task " + taskId
                + " attempted to set progress information but should no longer be active");
            throw new TaskValueNotSetException("Task " + taskId
                + " attempted to set progress information but should no longer be active");
        }
        // A call from an abandoned run is dropped quietly, where a stale task throws.
        if(isACancelledTask()){
            log.debug("setProgress:Task " + taskId + " with thread " + Thread.currentThread()
                + " is assumed stale");
            return;
        }

        TrackerObject tObject = getTrackerObject();

        // Checked after the tracker lookup, so a missing task is reported ahead of a null
        // argument.
        if(progress == null){
            throw new TaskValueNotSetException(
                "No progress was specifed when saving progress for " + taskId);
        }

        TrackerException lastException = null;
        for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
            Updater updater;
            updater = tObject.getUpdater();

            // Set the percentage
            updater.setInteger(TrackerAttributes.TASK_PERCENTAGECOMPLETE.toString(), progress
                .getPercentageComplete());

            // Save the current state values
            Map<String,String> nameValuePairs = progress.getPhases();
            TrackerHelper.storeNameValuePairs(updater, TrackerAttributes.TASK_PROGRESSDATA
                .toString(), nameValuePairs);
            try {
                tObject.pushUpdates(updater);
                break;
            } catch (UpdateException ue) {
                // Conflict that we failed to manage
                lastException = ue;
            }
        }

        if(log.isDebugEnabled()){
            log.debug("Have updated the progress in the tracker for task " + taskId);
        }
    }

    /**
     * Sets the result of this task and marks the time at which this task shall die. The task will
     * die once its timeout for results has expired (so that a requestor may get the results).
     * 
     * @param newResult
     *            The result to set ; cannot be null
     * @throws TaskValueNotSetException
     *             if the result value cannot be set due to failure to set in the tracker or an
     *             result already been set or the value is not allowed
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public void setResult(Result newResult) throws TaskValueNotSetException, TaskNotFoundException {
        if(isStale){
            log.error("Task " + taskId
                + " attempted to set a result but should no longer be active");
            throw new TaskValueNotSetException("Task " + taskId
                + " attempted to set a result but should no longer be active");
        }

        if(isACancelledTask()){
            log.debug("setResult:Task " + taskId + " with thread " + Thread.currentThread()
                + " is assumed stale");
            return;
        }

        TrackerObject tObject = getTrackerObject();

        if(log.isDebugEnabled()){
            log.debug("Task " + taskId + " has set a result=" + newResult);
        }
        // Checked after the debug log and tracker lookup, so a missing task is reported before a
        // null result.
        if(newResult == null){
            throw new TaskValueNotSetException("No result was specifed when saving state for "
                + taskId);
        }

        TrackerException lastException = null;
        for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
            Updater updater;
            // The state and any existing result code are re-read on every pass, so two writers
            // racing to set a result cannot both pass the check.
            updater = tObject.getUpdater(true);
            State state = getState();
            // A result is written once. Any existing result code, including one written by a
            // concurrent caller, makes a second call fail.
            Integer resultint = tObject.getInteger(TrackerAttributes.TASK_RESULTCODE.toString());

            // Do some sanity checks, must not allowed results to be reset or any result set if
            // in a terminal state
            if(resultint != null){
                log.warn("Attempt to set result on task " + taskId
                    + " when result already set - new result ignored.");
                throw new TaskValueNotSetException("Attempt to set result on task " + taskId
                    + " when result already set");
            } else if((state == State.FAILED) || (state == State.CANCELLED)
                || (state == State.FINISHED)){
                // A task already in CANCELLED, FAILED or FINISHED cannot take a first result
                // either.
                log.error("Attempt to set result on task " + taskId + " when task is in state "
                    + state);
                throw new TaskValueNotSetException("Attempt to set result on task " + taskId
                    + " when result already set");
            }

            // The result code is stored as its LDAP value. getResult decodes it with
            // ResultCode.int2Result.
            updater.setInteger(TrackerAttributes.TASK_RESULTCODE.toString(), newResult
                .getResultCode().getLdapValue());
            updater
                .setString(TrackerAttributes.TASK_RESULTMSG.toString(), newResult.getResultMessage());

            // Save the current result values
            Map<String,String> nameValuePairs = newResult.getResultValues();
            TrackerHelper.storeNameValuePairs(updater, TrackerAttributes.TASK_RESULT.toString(),
                nameValuePairs);
            try {
                tObject.pushUpdates(updater);
                break;
            } catch (UpdateException ue) {
                // Conflict that we failed to manage
                lastException = ue;
            }
        }

        if(log.isDebugEnabled()){
            log.debug("Have updated the Result in the tracker for task " + taskId);
        }
    }

    /**
     * Sets the task timeout for this task. This is the value by which the task will normally be
     * able to continue to live but cannot be set after the task implementation has terminated (such
     * as when the task state is in a terminating state like CANCELLED, FAILED or FINISHED).
     * 
     * @param taskTimeToLive
     *            The time in milliseconds by which the task will live ; must be more than 0
     * @throws TaskNotFoundException
     *             if the task does not exist
     * @throws InvalidTaskStateException
     *             if the task does is no longer in a state which can have its time extended
     * @throws TaskValueNotSetException
     *             if the time to live value passed is less than 1
     */
    public void setTaskTimeToLive(long taskTimeToLive) throws TaskNotFoundException,
            InvalidTaskStateException, TaskValueNotSetException {
        // Zero and negative lifetimes are refused before any tracker access.
        if(taskTimeToLive <= 0){
            throw new TaskValueNotSetException(taskTimeToLive
                + " is not a valid value for a task's time to live setting");
        }
        // Federated tasks never have their lifetime changed through this call.
        if(isFederatedTask()){
            throw new InvalidTaskStateException("Cannot change time to live for task " + getId()
                + " which is a federated task");
        }
        // The state is checked once, before the retry loop, and is not re-read between attempts.
        State state = getState();
        if(Task.State.isTerminalState(state)){
            throw new InvalidTaskStateException("Cannot change time to live for task " + getId()
                + " which is in state " + state);
        }

        TrackerObject tObject = getTrackerObject();

        TrackerException lastException = null;
        for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
            Updater updater;
            updater = tObject.getUpdater();

            // Adjust the time to live
            long timeWhenTaskDies = System.currentTimeMillis() + taskTimeToLive;
            // The deadline is recomputed on each pass, so a retry pushes a slightly later time.
            // For example, a 60000 ms lifetime set at time N is stored as N + 60000.
            updater.setLong(TrackerAttributes.TASK_COMPLETIONTIME.toString(), timeWhenTaskDies);

            try {
                tObject.pushUpdates(updater);
                if(log.isDebugEnabled()){
                    // A new formatter is made each time because SimpleDateFormat is not
                    // thread-safe. It formats in the JVM default time zone, so the trailing Z is
                    // only literal text.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_STRING);
                    Date date = new Date(timeWhenTaskDies);
                    String dateString = dateFormat.format(date);
                    log.debug("Have updated the time to live in the tracker for task " + taskId
                        + " to " + dateString);
                }
                break;
            } catch (UpdateException ue) {
                // Conflict that we failed to manage
                lastException = ue;
            }
        }
    }

    /**
     * Submits this task to an executor with a specific name. Executors are pluggable entities that
     * can be added and removed from the manager at will. Tasks will migrate as needed to match the
     * executor type needed. Executors determine when and where a task is run. Executor names can be
     * retrieved using {@link #getExecutorTypes()} method. The task must not be in the FINISHED,
     * FAILED or CANCELLED state for submission to be successful.
     * 
     * @param executorType
     *            The execution type that requested for excuting this task
     * @param executorInstanceId
     *            The identifier of the instance of the executor
     * @param executorParameters
     *            The parameters to be passed to the executor
     * @see #getExecutorTypes()
     * @throws InvalidTaskStateException
     *             if the task cannot be submitted to the executor (such as it already has been
     *             submitted to an executor or because a previously run federated task needs to run
     *             in the context of its creator)
     * @throws NoSuchExecutorException
     *             if the executor type does not exist for this node
     * @throws TaskValueNotSetException
     *             if the executorParameters are null
     * @throws TaskNotFoundException
     *             if the task does not exist
     * @see State#FAILED
     * @see State#CANCELLED
     * @see State#FINISHED
     */
    public void submit(String executorType, String executorInstanceId,
        ExecutorParameters executorParameters) throws NoSuchExecutorException,
        InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException {
        submitTask(executorFactory.getExecutor(executorType, executorInstanceId, executorParameters), executorParameters);
    }

    /**
     * Submits this task to an executor. Executors are pluggable entities that can be added and
     * removed from the system as needed. Tasks will migrate as needed to match the executor type.
     * Executors determine when and where a task is run. Executor names can be retrieved using
     * {@link #getExecutorTypes() method}. The task must not be in the FINISHED, FAILED or CANCELLED
     * state for submission to be successful.
     * 
     * @param executorType
     *            The execution type that requested for excuting this task
     * @see #getExecutorTypes()
     * @throws InvalidTaskStateException
     *             if the task cannot be submitted to the executor (such as it already has been
     *             submitted to an executor or because a previously run federated task needs to run
     *             in the context of its creator)
     * @throws NoSuchExecutorException
     *             if the executor type does not exist for this node
     * @throws TaskValueNotSetException
     *             if the executorParameters are null
     * @throws TaskNotFoundException
     *             if the task does not exist
     * @see State#FAILED
     * @see State#CANCELLED
     * @see State#FINISHED
     */
    public void submit(String executorType) throws NoSuchExecutorException,
        InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException {
        submitTask(executorFactory.getExecutor(executorType), new ExecutorParameters());
    }

    /**
     * Returns information about the executor that was last used to run this task
     * 
     * @return The executor type
     * @throws TaskValueNotSetException
     *             if the executor type value cannot be obtained for some reason (such as
     *             internal fault)
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public String getExecutorType() throws TaskValueNotSetException, TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();

        String executorType = tObject.getString(TrackerAttributes.TASK_EXECUTORTYPENAME.toString());
        if(executorType == null){
            throw new TaskValueNotSetException("Task " + taskId
                + " has not been assigned an executor");
        }
        return executorType;
    }

    /**
     * Returns information about the executor instance id for this task
     * 
     * @return The executor type
     * @throws TaskValueNotSetException
     *             if the executor type value cannot be obtained for some reason (such as
     *             internal fault)
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public String getExecutorInstance() throws TaskValueNotSetException, TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();

        String executorInstanceId = tObject.getString(TrackerAttributes.TASK_EXECUTORINSTANCEID
            .toString());
        if(executorInstanceId == null){
            throw new TaskValueNotSetException("Task " + taskId
                + " has not been assigned an executor");
        }
        return executorInstanceId;
    }

    /**
     * Returns a list of executor types that can be used when submitting a task. The names can be
     * used when submitting a task.
     * 
     * @return The identifiers of valid executors
     * 
     * @see #submit(String, String, ExecutorParameters)
     */
    public String[] getExecutorTypes() {
        return executorFactory.getExecutorTypes();
       
    }

    /**
     * Returns a list of ids for instances of this executor. The names can be used when submitting a
     * task. The executor type must have previously been registered with the task
     * factory.
     * 
     * @param executorType
     *            The identifiers of the active executors of the selected type that are part of the
     *            cluster
     * @throws NoSuchExecutorException
     *             if the executor type has not been registered as part of the task factory being
     *             used
     * 
     * @return The identifiers of valid instances of the executor on this node
     */
    public String[] getExecutorInstances(String executorType) throws NoSuchExecutorException {
        return executorFactory.getExecutorInstances(executorType);
    }

    /**
     * Gets the current working set for this task
     * 
     * @return The working set
     * @throws TaskValueNotSetException
     *             if the result value cannot be obtained for some reason (such as could not decode
     *             the result value within the tracker system)
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public WorkingSet getWorkingSet() throws TaskValueNotSetException, TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();
        // The tracker lookup comes first, so a missing task is reported before the type check.
        if(!isRecoverableTask()){
            throw new TaskValueNotSetException("Working set is only supported for recoverable tasks");
        }
        Map<String,String> nameValuePairs = TrackerHelper.getNameValuePairs(tObject,
            TrackerAttributes.TASK_WORKINGDATA.toString());

        // A null map from the tracker gives a working set over a new empty map.
        return new WorkingSetImpl(nameValuePairs);
    }

    /**
     * Sets the working set for this task
     * 
     * @param workingSet
     *            The working set to store against the task
     * @throws TaskValueNotSetException
     *             if the working set value cannot be set due to failure to set in the tracker or
     *             the working set is to large
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public void setWorkingSet(WorkingSet workingSet) throws TaskValueNotSetException,
            TaskNotFoundException {
        if(isStale){
            log.error("Task " + taskId
                + " attempted to set working set but should no longer be active");
            throw new TaskValueNotSetException("Task " + taskId
                + " attempted to set working set but should no longer be active");
        }

        // A call from an abandoned run is dropped quietly, where a stale task throws.
        if(isACancelledTask()){
            log.debug("setWorkingSet:Task " + taskId + " with thread "
                + Thread.currentThread() + " is assumed stale");
            return;
        }

        TrackerObject tObject = getTrackerObject();
        // Only PERSISTENT and FEDERATED tasks keep a working set. A type that cannot be read
        // counts as neither.
        if(!isRecoverableTask()){
            throw new TaskValueNotSetException(
                "Working sets can only supported for persisted and federated tasks");

        }
        TrackerException lastException = null;
        for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
            Updater updater;
            updater = tObject.getUpdater();

            // Update the value
            Map<String,String> nameValuePairs = workingSet.getValues();
            // workingSet must not be null, because getValues() is called on it directly.
            TrackerHelper.storeNameValuePairs(updater, TrackerAttributes.TASK_WORKINGDATA
                .toString(), nameValuePairs);

            try {
                tObject.pushUpdates(updater);
                break;
            } catch (UpdateException ue) {
                // Conflict that we failed to manage
                lastException = ue;
            }
        }

        if(log.isDebugEnabled()){
            log.debug("Have updated the WorkingSet in the tracker for task " + taskId);
        }
    }

    /**
     * Suspends the thread until the state changes. This is usually called as the task is being
     * started by the executor to ensure that the state has been changed. It returns when the state
     * has changed (and notifyAll has been called) or if the timeout has expired.
     * 
     * @see #cancel()
     * @param timeout
     *            The maximum amount of time to wait
     * @throws InvalidTaskStateException
     *             if the task is not in a state which allows waiting for a state change (if the
     *             changed state is not an optional transition target)
     * @throws InterruptedException
     *             if the current thread has been interrupted
     */
    public void waitForStateChange(long timeout) throws InvalidTaskStateException,
            InterruptedException {
        // The whole wait runs under this TaskInfo's monitor. onStateChange takes the same monitor
        // to call notifyAll, and wait() releases it while sleeping.
        synchronized (this) {
            // Check to make sure that the state is correct
            State state = null;
            try {
                state = getState();
            } catch (TaskException e) {
                throw new InvalidTaskStateException("The state of the task " + getId()
                    + " cannot be determined", e);
            }
            // Only OFF_EXECUTOR and ON_EXECUTOR can be waited on. Any other state is treated as
            // already settled.
            if((state != State.OFF_EXECUTOR) && (state != State.ON_EXECUTOR)){
                throw new InvalidTaskStateException("The task " + getId() + " is in state " + state
                    + " and a wait for state change is not possible");
            }

            // newState starts equal to state so the loop body runs at least once.
            State newState = state;
            long startTime = System.currentTimeMillis();

            // Wait for the state to change over and we notified or by timeout
            while (state == newState) {
                // The flag tells onStateChange that a waiter exists. onStateChange clears it after
                // notifying, so it is set again before every wait.
                waitingForStateChange = true;
                // A wake-up, whether a notify or a spurious one, does not by itself end the wait.
                // The state is re-read, and the loop goes round again if it is unchanged.
                wait(timeout);
                long curTime = System.currentTimeMillis();
                // Elapsed time is measured from entry to the method. For example, with a timeout
                // of 5000 ms, a wake-up 6000 ms after entry ends the wait even if the state is
                // unchanged.
                if(curTime > startTime + timeout){
                    break;
                }
                try {
                    // This tracker read happens while the monitor is held, so onStateChange and
                    // the listener methods block until it returns.
                    newState = getState();
                } catch (TaskException e) {
                    throw new InvalidTaskStateException("The state of the task " + getId()
                        + " cannot be determined", e);
                }

            }
        }
    }

    /* Methods below this point represent internal interfaces (i.e. not those within the Task interface) */

    /**
     * Indicates that the task has failed. This will transition a failed task to the failed state
     * (as it may have been migrated to another node by the time a failure occurs) or it will be
     * removed from the tracker. This is anticipated to be used by the post execution method of the
     * executing environment.
     */
    public void hasFailed() {
        // Stale means deleted. Writing FAILED here would act on a task no longer in the system.
        if(isStale){
            // Really important to not go any further
            log.error("Task " + taskId + " reported a failure but should no longer be active");
            return;
        }
        if(isACancelledTask()){
            log.debug("hasFailed:Task " + taskId + " with thread " + Thread.currentThread()
                + " is assumed stale");
            return;
        }

        // Get the current state
        State state;
        try {
            // A task the tracker no longer knows is treated as already dealt with.
            state = getState();
        } catch (Exception e) {
            // The task has not been found, so nothing to do
            log.warn("Task " + taskId + " has reported that it failed but is no longer known to the system");
            return;
        }
        log.error("Task " + taskId + " failed to complete (current state=" + state + ")");
        try {
            // Not forced first, so the usual rules apply. A quiesced task turns into FAILED either
            // way.
            manageStateChange(State.FAILED, false, true);
        } catch (InvalidTaskStateException e) {
            // We have some sort of errant condition that cannot be recovered
            // from so indicate option of recovery not possble
            log.debug("Task " + taskId + " reported hasFailed but state cannot be entered", e);
            log.error("Task " + taskId + " reported hasFailed but state cannot be entered");
            // If the rules refuse FAILED, the force path writes it anyway, and the method returns
            // without clearing taskImpl.
            forceTaskIntoFailedState();
            return;
        }
        if(log.isDebugEnabled()){
            log.debug("Clearing task implementation - hasFailed()");
        }
        // Reached only after a normal change to FAILED. Further callbacks from the old
        // implementation are then ignored.
        taskImpl = null;

    }

    /**
     * This should be called by the TaskHandler when the task has a execution type other than
     * EXECUTE or FEDERATED and either the configured run() method has completed or in the case of
     * FEDERATED tasks when the submit() method has completed. This method deals with a post
     * completion action involving transitioning to another state or the task being deleted. The
     * manager will choose the course of action based on the task type.
     */
    public void hasFinished() {
        if(isStale){
            log.debug("Task " + taskId + " finished should no longer be active");
            return;
        }
        if(isACancelledTask()){
            log.debug("hasFinished:Task " + taskId + " with thread " + Thread.currentThread()
                + " is assumed stale");
            return;
        }
        // Get the current state
        State state;
        try {
            state = getState();
        } catch (Exception e) {
            // The task has not been found, so nothing to do
            log.warn("Task " + taskId + " has reported that it finished but is no longer known to the system");
            return;
        }
        if(log.isDebugEnabled()){
            log.debug("Task " + taskId + " has completed (current state=" + state + ")");
        }
        // A task cancelled while its run() was still going ends in CANCELLED, not FINISHED.
        if(state == State.CANCELLED){
            log.debug("As task " + taskId
                + " is already cancelled, no further action being taken");
            return;
        }

        // Get the task type and what sort of next state that this will
        // translate into
        State nextState = null;
        // The tracker is read directly here. The stale check has already passed at the top of the
        // method, and getState has just found the object.
        TrackerObject tObject = taskTracker.getTrackerObject(taskId);
        String completionTypeStr = tObject.getString(TrackerAttributes.TASK_COMPLETION_TYPE
            .toString());
        // Any stored value other than QUIESCED or RESTART, matched without regard to case, and a
        // missing value both count as COMPLETED.
        CompletionType completionType = CompletionType.COMPLETED;
        if(CompletionType.QUIESCED.toString().equalsIgnoreCase(completionTypeStr)){
            // The task has indicated that it 'finished' but it is requesting to
            // quiesce
            completionType = CompletionType.QUIESCED;
        } else if(CompletionType.RESTART.toString().equalsIgnoreCase(completionTypeStr)){
            completionType = CompletionType.RESTART;
        }

        // Look for the state change based on task type and its completion
        if((completionType == CompletionType.COMPLETED) && isFederatedTask()){
            // Federated tasks should not finish, but if they have completed the
            // run method then they should have stored a result. As a result of this
            // no other action is taken
            Integer resultint = tObject.getInteger(TrackerAttributes.TASK_RESULTCODE.toString());
            // A federated task reaches FINISHED through a normal run() completion only if it
            // stored a result first. Without one it is failed.
            if(resultint == null){
                if(log.isDebugEnabled()){
                    log.debug("Task "
                        + taskId
                        + " has reported that its run() has completed but as it is federated it will be moved to the failed state");
                }
                nextState = State.FAILED;
            } else{
                nextState = State.FINISHED;
            }
        } else if(completionType == CompletionType.RESTART){
            // The task has completed its run() method or as part of a federated
            // task the submit() method has completed, but it wants to restart
            nextState = State.OFF_EXECUTOR;
            // RESTART sends the task back to OFF_EXECUTOR with the transition left as it is, so a
            // pending cancel or quiesce still applies to the next run.
            if(log.isDebugEnabled()){
                log.debug("Task " + taskId + " has reported that its run() has completed but will restart");
            }
        } else if(completionType == CompletionType.QUIESCED){
            // The task has completed its run() method or as part of a federated
            // task the submit() method has completed due to a request to quiesce
            // the task
            // The assumption with this completion type is that actions cannot be taken at this
            // point
            // and it could take some time before the quiesce is completed
            if(log.isDebugEnabled()){
                // No state change is made for a quiesce completion. The task is expected to call
                // hasQuiesced itself.
                log
                    .debug("Task "
                        + taskId
                        + " has reported that its run() has completed as part of a quiesce request");
            }
        } else{
            nextState = State.FINISHED;
        }

        // And make the transition
        if(nextState != null){
            try {
                // Only FINISHED resets the transition to NONE. FAILED and OFF_EXECUTOR keep it, so
                // any pending transition stays visible.
                manageStateChange(nextState, false, (nextState == State.FINISHED));
                if(nextState == State.FINISHED){
                    // As the task has finished delete the local implementation
                    // - note that this may be recreated if the task recurs
                    log.debug("Clearing task implementation - hasFinished()");
                    // The implementation is dropped only on FINISHED. For RESTART it is kept so
                    // the next run reuses it.
                    taskImpl = null;
                }
            } catch (InvalidTaskStateException e) {
                // We have some sort of errant condition that cannot be recovered
                // from so indicate option of recovery not possble
                log.debug("Task " + taskId + " reported hasFinished but state cannot be entered", e);
                log.error("Task " + taskId + " reported hasFinished but state cannot be entered");
                // An illegal change, for example from a state other than OFF_EXECUTOR, ON_EXECUTOR
                // or the QUIESCED states, fails the task by force instead.
                forceTaskIntoFailedState();
            }
        }
    }

    /**
     * Called from the TaskHandler to indicate when the task is actually being executed by a thread.
     * This may occur on a new task before the task is actually run.
     */
    public void hasAssignedThread() {
        // This records the thread that killTask will mark. It is only valid between this call and
        // hasNoAssignedThread.
        currentThread = Thread.currentThread();
    }

    /**
     * Called from the TaskHandler to indicate when the task has finished execution or will no
     * longer gain access to an actual thread. This can occur when there is no thread assigned to
     * the task.
     */
    public void hasNoAssignedThread() {
        // Pooled threads are reused. Unmarking here stops a thread killed under one task from
        // having its callbacks ignored when it later runs another task.
        knownStaleThreads.remove(Thread.currentThread());
        currentThread = null;
    }

    /**
     * Gets the parameters for a task executor.
     * 
     * @return The parameters to be used when starting an executor
     * @throws TaskValueNotSetException
     *             if the parameters value cannot be obtained for some reason
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    private ExecutorParameters getExecutorParameters() throws TaskValueNotSetException,
            TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();

        Map<String,String> nameValuePairs = TrackerHelper.getNameValuePairs(tObject,
            TrackerAttributes.TASK_EXECUTORPARAMETERS.toString());

        ExecutorParameters param = new ExecutorParameters();
        Set<String> parameterNames = nameValuePairs.keySet();
        Iterator<String> iter = parameterNames.iterator();
        while (iter.hasNext()) {
            String parameterName = iter.next();
            String parameterValue = nameValuePairs.get(parameterName);
            param.addParameter(parameterName, parameterValue);
        }

        return param;
    }

    /**
     * Returns the tracker object that corresponds to this task
     * 
     * @return The tracker object for this task
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    protected TrackerObject getTrackerObject() throws TaskNotFoundException {
        // Every tracker-backed accessor goes through here. Once setStale has run, none of them
        // reach the tracker again.
        if(isStale){
            throw new TaskNotFoundException("Task " + taskId + " not found (task has been removed)");
        }
        // A missing tracker record is reported the same way as a deleted task, apart from the
        // message.
        TrackerObject tObject = taskTracker.getTrackerObject(taskId);
        if(tObject == null){
            throw new TaskNotFoundException("Task " + taskId + " not found");
        }
        return tObject;
    }

    /**
     * Returns the how long the result should be valid
     * 
     * @return How long the result should be valid in milliseconds
     * @throws TaskValueNotSetException
     *             if the there already is a result timeout set
     */
    private long getTaskResultTimeout() throws TaskValueNotSetException {
        // Default timeout, used when the task has not set a result time to live
        long resultTimeToLive = 10 * 60 * 1000;

        // Get the result timetolive if present
        TrackerObject tObject = null;
        // The return value is an absolute time in epoch milliseconds, not a duration. With no flag
        // set, the default is 10 × 60 × 1000 = 600000 ms after now.
        try {
            tObject = getTrackerObject();
            String timeWhenTaskDiesString = tObject
                .getString(TrackerAttributes.TASK_TIMEOUT_FOR_RESULT.toString());
            // A stored, non-blank result timeout makes this throw. The time at which the task dies
            // is written at most once.
            if(!StringUtils.isBlank(timeWhenTaskDiesString)){
                throw new TaskValueNotSetException("Task " + taskId + " already has a timeout set");
            }
            try {
                // RESULTTIMETOLIVE is a flag string in milliseconds. A missing flag keeps the
                // default.
                String stringResultTTL = getTaskFlag(TaskFlag.RESULTTIMETOLIVE);
                if(stringResultTTL != null){
                    try {
                        // A flag that does not parse as a long is logged and the default of 600000
                        // ms is used.
                        resultTimeToLive = Long.valueOf(stringResultTTL);
                    } catch (Exception e) {
                        log.error("The task specified a result time to live of " + stringResultTTL
                            + " which is not a valid timestamp");
                    }
                }
            } catch (TaskValueNotSetException e) {
                log.debug("Task " + taskId + " has no result timeout assigned");
            }
        } catch (TaskNotFoundException e) {
            log.debug("Could not find task " + taskId + " when setting result timeout");
            throw new TaskValueNotSetException("Could not find task " + taskId
                + " when setting result timeout");
        }
        // A negative time to live gives 0, an absolute time long past, so the task is due to die
        // at once. For example, "-1" gives 0, "0" gives now, and "30000" gives now + 30000.
        if(resultTimeToLive < 0){
            return 0;
        } else{
            return System.currentTimeMillis() + resultTimeToLive;
        }
    }

    /**
     * Returns the version of the task framework code that was used to create the task
     * 
     * @return The version of the framework used
     * @throws TaskValueNotSetException
     *             if the generation of the task is not known for some reason (such as a
     *             communications failure) or the task does not have a version
     */
    public int getTaskFrameworkVersion() throws TaskValueNotSetException, TaskNotFoundException {
        String fworkVersion = getTaskFlag(TaskFlag.TASKFRAMEWORKVERSION);
        if(fworkVersion != null){
            try {
                // The version flag must be a decimal integer. Anything else is reported as not
                // set.
                return Integer.valueOf(fworkVersion);
            } catch (Exception e) {
                log.error("The task " + taskId + " specified a version of " + fworkVersion
                    + " which is not a valid version value");
                throw new TaskValueNotSetException("The task " + taskId
                    + " specified a version of " + fworkVersion + " which is not a valid version value");
            }
        } else{
            throw new TaskValueNotSetException("No version found for task " + taskId);
        }
    }

    /**
     * Sets the time by which this task must die if no-one is interested in its results. This task
     * must die once its timeout for results has expired.
     */
    protected void startTaskDieTimeout() {
        if(log.isDebugEnabled()){
            log.debug("Adding task " + taskId + " to list of tasks to age");
        }
        try {
            // If a result timeout is already stored, this throws and nothing is written. The
            // original time stands.
            long timeWhenTaskDies = getTaskResultTimeout();

            log.debug("Task " + taskId + " will be deleted in "
                + ((timeWhenTaskDies - System.currentTimeMillis()) / 1000) + " seconds");

            TrackerException lastException = null;
            TrackerObject tObject = getTrackerObject();
            for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
                Updater updater;
                // All failures in this method are logged and swallowed. The caller does not learn
                // whether a death time was written.
                updater = tObject.getUpdater();

                // Set the time for DeleteTaskAfterAgeLimit
                updater.setString(TrackerAttributes.TASK_TIMEOUT_FOR_RESULT.toString(),
                    timeWhenTaskDies + "");

                try {
                    tObject.pushUpdates(updater);
                    break;
                } catch (UpdateException ue) {
                    // Conflict that we failed to manage
                    lastException = ue;
                }
            }

        } catch (Exception e) {
            // We have some sort of errant condition that cannot be recovered
            // from so indicate option of recovery not possble
            log.debug("Unable to assign task result timeout for task" + taskId, e);
            log.error("Unable to assign task result timeout for task" + taskId);
        }
    }

    /**
     * Called by the manager when a task transition has occurred
     * 
     * @param newTransition
     *            The new transition to be reported
     * @throws InvalidTaskStateException
     *             if the new transition cannot be completed, such as an unexpected change state
     *             transition
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public void manageTransitionChange(Transition newTransition) throws InvalidTaskStateException,
            TaskNotFoundException {

        TrackerObject tObject = getTrackerObject();

        // Change the transition and fail safe on error
        boolean immediateCancel = false;
        try {
            TrackerException lastException = null;
            for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
                Updater updater;
                updater = tObject.getUpdater(true);

                Transition origTransition = getTransition();
                State state = getState();

                if(log.isDebugEnabled()){
                    log.debug("Task " + taskId + " is initiating a transition with " + newTransition
                        + ", currently in state=" + state + ", transition=" + origTransition);
                }

                // Check valid states that we can transition from
                if(Transition.QUIESCE_PENDING == newTransition){
                    // QUIESCE_PENDING needs both a running-type state (OFF_EXECUTOR or
                    // ON_EXECUTOR) and no transition already in progress. A second quiesce
                    // request, or a quiesce after a cancel request, is refused.
                    if((state != State.OFF_EXECUTOR) && (state != State.ON_EXECUTOR)){
                        // Cannot quiesce a task in a wrong state
                        throw new InvalidTaskStateException("Cannot transition Task " + taskId
                            + " with a transition of " + newTransition
                            + " when in state=" + state);
                    }
                    if((origTransition != Transition.NONE)){
                        // The task needs to be in a NONE transition state before we can 'set'
                        // the transition one of the other states. This is to prevent
                        // conflicting transition state setting
                        throw new InvalidTaskStateException("Cannot transition Task " + taskId
                            + " with a transition of " + newTransition
                            + " as task is already transitioning to " + origTransition);
                    }
                } else if(Transition.CANCEL_PENDING == newTransition){
                    // A task already quiesced has no implementation to react to CANCEL_PENDING. So
                    // the cancel is applied as a direct state change to CANCELLED in the same
                    // push.
                    if((state == State.QUIESCED_OFF_EXECUTOR)
                        || (state == State.QUIESCED_ON_EXECUTOR)){
                        // This is a special case where we can go from a quiesce state to a
                        // cancel state - in cancel mode we respect the running state of
                        // the quiesce earlier
                        immediateCancel = true;
                    } else if((state != State.OFF_EXECUTOR) && (state != State.ON_EXECUTOR)){
                        // Cannot cancel a task in a wrong state
                        throw new InvalidTaskStateException("Cannot transition Task " + taskId
                            + " with a transition of " + newTransition
                            + " when in state=" + state);
                    }
                    // A cancel may override a pending quiesce but not any other pending
                    // transition. Repeating a cancel while CANCEL_PENDING is set is refused.
                    if((origTransition != Transition.NONE)
                        && (origTransition != Transition.QUIESCE_PENDING)){
                        // The task needs to be in a NONE transition state before we can 'set'
                        // the transition one of the other states. This is to prevent
                        // conflicting transition state setting
                        throw new InvalidTaskStateException("Cannot transition Task " + taskId
                            + " with a transition of " + newTransition
                            + " as task is already transitioning to " + origTransition);
                    }
                }

                // Change the transition
                if(immediateCancel){
                    // Cancelling a task which is already quiesced - we can go
                    // directly from a quiesce state to a cancelled state without
                    // waiting for an transition
                    try {
                        // Forced and task-initiated, so the QUIESCED_* to CANCELLED change skips
                        // the rules and resets the transition to NONE in the same updater.
                        manageStateChange(updater, State.CANCELLED, true, true);
                    } catch (InvalidTaskStateException e) {
                        // We have some sort of errant condition that cannot be recovered
                        // from so indicate option of recovery not possble
                        log.debug("Task " + taskId
                            + " was unable to move directly to the cancelled state", e);
                        log.error("Could not cancel task " + taskId);
                        throw new InvalidTaskStateException("Task " + taskId
                            + " was unable to move directly to the cancelled state");
                    }
                } else{
                    // Change the transition
                    updater.setInteger(TrackerAttributes.TASK_TRANSITION.toString(), newTransition.getLdapValue());
                    // Clear out the last 'quiesce' attempt - note that we may not have come from
                    // a quiesce state to reach here but it doesn't do any harm to clear
                    updater.remove(TrackerAttributes.TASK_QUIESCE_RESULT.toString());
                }

                try {
                    // For transitions other than QUIESCE_PENDING and CANCEL_PENDING no state or
                    // transition checks are made. The new value is written as is.
                    tObject.pushUpdates(updater);
                    break;
                } catch (UpdateException ue) {
                    // Conflict that we failed to manage
                    lastException = ue;
                }

            }
        } catch (TaskValueNotSetException e) {
            // Missing state or transition values, and anything else raised as
            // TaskValueNotSetException inside the retry loop, reach the caller as
            // InvalidTaskStateException.
            throw new InvalidTaskStateException("Was unable to assign new task transition", e);
        }
    }

    /**
     * Forces a task into the failed state - used when other functions have failed and than can only
     * be named as 'you have failed me for the last time'. This method should be called when another
     * state change attempt has failed if there is a need to indicate a state failure
     */
    protected void forceTaskIntoFailedState() {
        // Forced, so FAILED is written whatever the current state, except that CANCELLED is never
        // turned into anything else by a FINISHED request. Task-initiated, so the transition is
        // reset.
        try {
            // Note that we do not indicate that this is a voluntary change as
            // this would preclude certain tasks from being failed on
            // shutdown/failover
            manageStateChange(State.FAILED, true, true);
        } catch (Exception ne) {
            // We have some sort of errant condition that cannot be recovered
            // from so nothing that we can do
            log.debug("Task " + taskId + " has failed but cannot set FAILED state.", ne);
            log.error("Task " + taskId + " has failed but cannot set FAILED state.");
        }
    }

    /**
     * Called by the manager when a state change has occurred (only in certain circumstances is
     * there an expectation of notification to be sent)
     * 
     * @param newState
     *            The change to be reported
     * @param force
     *            Do not respect state transition rules
     * @param changeInitiatedByTask
     *            True if the transition should be reset to NONE, false otherwise
     * @throws InvalidTaskStateException
     *             if the new state cannot be completed (such as a transition from a non-established
     *             state like CANCELLED to FINISHED)
     */
    protected void manageStateChange(State newState, boolean force, boolean changeInitiatedByTask)
            throws InvalidTaskStateException {
        // Get the current state and transition
        TrackerObject tObject;
        try {
            tObject = getTrackerObject();
        } catch (TaskNotFoundException e) {
            throw new InvalidTaskStateException("Cannot transition state of task " + taskId
                + " as task no longer known to system");
        }

        // Do the state change
        TrackerException lastException = null;
        try {
            // Each pass takes a fresh updater and re-applies the rules against the state read in
            // that pass. A concurrent change is therefore checked again and never overwritten
            // blindly.
            for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
                Updater updater;
                updater = tObject.getUpdater(true);
                try {
                    // Rules are applied before the push. An InvalidTaskStateException from the
                    // rules is not retried and goes straight to the caller.
                    manageStateChange(updater, newState, force, changeInitiatedByTask);
                    tObject.pushUpdates(updater);
                    break;
                } catch (UpdateException ue) {
                    // Conflict that we failed to manage
                    lastException = ue;
                }
            }
        } catch (TaskValueNotSetException e) {
            throw new InvalidTaskStateException("Was unable to assign new task state", e);
        }
    }

    /**
     * Applies a state change to the given updater without pushing it. A forced change ignores
     * state change rule checking.
     * 
     * @param updater
     *            The tracker object updater to use for store
     * @param newState
     *            The change to be reported
     * @param force
     *            Do not check state transitions
     * @param changeInitiatedByTask
     *            True if the transition should be reset to NONE, false otherwise
     * @throws InvalidTaskStateException
     *             if the new state cannot be completed (such as a transition from a non-established
     *             state like CANCELLED to FINISHED)
     */
    private void manageStateChange(TrackerObject.Updater updater, State newState, boolean force,
            boolean changeInitiatedByTask) throws InvalidTaskStateException {
        State origState;
        Transition transition;
        // State and transition are read from the tracker object, not from the updater. Values
        // already staged in the same updater, such as a transition set earlier in this pass, are
        // not seen by these checks.
        try {
            // Note that for the process to complete it must obtain the last
            // version number (i.e. before the update() is called). This is
            // important as when taking out a state lock we must use the version
            // that reflects the system when we obtain the lock
            origState = getState();
            transition = getTransition();
        } catch (Exception e) {
            throw new InvalidTaskStateException("Cannot change state of task " + taskId
                + " as current status cannot be determined");
        }

        // Have previously checked for error conditions where the cancel is
        // raised at non-user cancel time - need to recheck validity of a
        // cancellation now we know the origin and destination state
        if(!force && (newState == State.CANCELLED)
            && (transition != Transition.CANCEL_PENDING)){
            // Only forced changes may reach CANCELLED without a CANCEL_PENDING transition.
            // hasCancelled relies on this to reject a cancel the manager never asked for.
            throw new InvalidTaskStateException(
                "Task "
                    + taskId
                    + " has attempted to complete transition to cancelled state but cancel was not requested");
        }

        if(log.isDebugEnabled()){
            log.debug("Task " + taskId + " has initiated a request to change from state "
                + origState + " to state " + newState);
        }
        if(log.isDebugEnabled()){
            log.debug("Task " + taskId + " is attempting to transition from state=" + origState
                + " to state=" + newState);
        }

        // A couple of special rules that involve no action if they fail, this is to
        // support internal API state transition methods
        if(origState == State.CANCELLED && newState == State.FINISHED){
            // A cancelled task reporting FINISHED is dropped without error and without writing
            // anything. This check runs before the force test, so even a forced FINISHED cannot
            // overwrite CANCELLED.
            return;
        }

        // Make sure that the state change is OK by checking if the transition
        // is valid
        if(!force){
            // A quiesced task that is not being cancelled is moved to the failed state
            if((origState == State.QUIESCED_OFF_EXECUTOR || origState == State.QUIESCED_ON_EXECUTOR)
                && (newState != State.CANCELLED)){
                // When not forced, a quiesced task can only go on to CANCELLED. Any other
                // requested state is rewritten to FAILED here rather than rejected, so the caller
                // sees success while FAILED is what gets stored.
                newState = State.FAILED;
            } else if((origState != State.OFF_EXECUTOR) && (origState != State.ON_EXECUTOR)){
                // Not valid transition
                throw new InvalidTaskStateException("Attempt by task " + taskId + " to enter "
                    + newState + " state but task is in state " + origState);
            }

            // ON_EXECUTOR to ON_EXECUTOR is refused. This is what makes a second submit of a
            // running task fail. OFF_EXECUTOR to ON_EXECUTOR and ON_EXECUTOR to OFF_EXECUTOR both
            // pass.
            if((newState == State.ON_EXECUTOR) && (origState == State.ON_EXECUTOR)){
                throw new InvalidTaskStateException("Attempt by task " + taskId + " to enter "
                    + newState + " state but task is in state " + origState);
            }
        }

        // Make the state change. There are some special cases on both state
        // changes
        updater.setInteger(TrackerAttributes.TASK_STATE.toString(), newState.getLdapValue());

        // Put appropriate wait/die conditions in place depending on the next
        // state to be set
        if(newState == State.CANCELLED || newState == State.FAILED
            || newState == State.FINISHED){
            // Entering CANCELLED, FAILED or FINISHED always zeroes the load. updateTaskLoad
            // refuses to write a load for these states, so the zero stays.
            updater.setInteger(TrackerAttributes.TASK_LOADFACTOR.toString(), 0);
            // getTaskResultTimeout throws once a result timeout is already stored. Only the first
            // terminal state change records the death time. A later terminal change logs an error
            // here and keeps the original time.
            try {
                // Note that the timeout is used for the first execution as well as re-execution
                long timeWhenTaskDies = getTaskResultTimeout();
                updater.setString(TrackerAttributes.TASK_TIMEOUT_FOR_RESULT.toString(),
                    timeWhenTaskDies + "");
            } catch (TaskValueNotSetException e) {
                // We have some sort of errant condition that cannot be recovered
                // from so indicate option of recovery not possble
                log.debug("Unable to set result timeout for task " + taskId, e);
                log.error("Unable to set result timeout for task " + taskId);
            }
        }

        // Reset the transition to None when requested
        if(changeInitiatedByTask){
            // Leaving the transition set will allow the machinery to take certain actions
            // such as quiesce and cancel depending on the transition and state
            updater.setInteger(TrackerAttributes.TASK_TRANSITION.toString(),
                Transition.NONE.getLdapValue());
        }

    }

    /**
     * Marks the task for further update and then sends it to a executor
     * 
     * @param executor
     *            The executor to use
     * @param executorParameters
     *            The parameters to be made available to the executor
     * @throws InvalidTaskStateException
     *             if the task cannot be submitted to the executor (such as it already has been
     *             submitted to an executor or because a previously run federated task needs to run
     *             in the context of its creator)
     * @throws TaskValueNotSetException
     *             if the executor parameters are not set as no parameters are assumed
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    private void submitTask(Executor executor, ExecutorParameters executorParameters)
            throws InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();

        if(log.isDebugEnabled()){
            log.debug("Preparing to submit task " + taskId + " to executor type="
                + executor.getExecutorType() + ", executor instance id="
                + executor.getInstanceId());
        }

        // Checked after the tracker lookup, so a missing task is reported before null parameters.
        // submit(String) always passes a non-null ExecutorParameters.
        if(executorParameters == null){
            throw new TaskValueNotSetException("Executor parameters must be specified");
        }

        // If the task is persistent but the executor type is 'Current' then the task cannot
        // 'physically' transition from a OFF_EXECUTOR state to a ON_EXECUTOR state
        if(isRecoverableTask() && executor.getExecutorType().equals("Current")){
            // A recoverable task cannot run on the "Current" executor. The string comparison is
            // exact and case-sensitive.
            throw new InvalidTaskStateException("Cannot migrate to ON_EXECUTOR state as "
                + executor.getExecutorType() + " is not a suitable executor this type of task");
        }

        if(log.isDebugEnabled()){
            log.debug("Submitting task " + taskId + " to executor type="
                + executor.getExecutorType() + ", executor instance id="
                + executor.getInstanceId());
        }

        TrackerException lastException = null;
        for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
            Updater updater;
            // Executor identity, parameters and the ON_EXECUTOR state go out in one push, so other
            // nodes never see one without the others.
            updater = tObject.getUpdater(true);

            // Do not add any time when this task must terminate as this is
            // processing time (thus not task overhead)
            updater.setString(TrackerAttributes.TASK_EXECUTORINSTANCEID.toString(), executor.getInstanceId());
            updater.setString(TrackerAttributes.TASK_EXECUTORTYPENAME.toString(), executor.getExecutorType());

            // Save the executor parameters
            Map<String,String> nameValuePairs = executorParameters.getParameters();
            // These parameters are stored under TASK_EXECUTORPARAMETERS, separately from the
            // public variables.
            TrackerHelper.storeNameValuePairs(updater, TrackerAttributes.TASK_EXECUTORPARAMETERS
                .toString(), nameValuePairs);

            // Change the state to ON_EXECUTOR
            manageStateChange(updater, State.ON_EXECUTOR, false, false);

            try {
                // The state change is not task-initiated, so a pending transition survives
                // submission.
                tObject.pushUpdates(updater);
                break;
            } catch (UpdateException ue) {
                // Conflict that we failed to manage
                lastException = ue;
            }
        }

        // Set the owner but only if it has not been assigned, then make sure we are
        // the owner
        attemptToSetNodeOwner();

        // Make sure that the task implementation is present
        try {
            // Ownership is claimed before the implementation check, because only the owning node
            // may rebuild the implementation.
            checkTaskImplExists();
        } catch (Exception e) {
            log.debug("Could not submit task " + taskId
                + " as task implementation not available", e);
            log.error("Could not submit task " + taskId + " as task implementation not available");
            // The task is already ON_EXECUTOR in the tracker. Without this it would look running
            // with nothing to run it.
            forceTaskIntoFailedState();
            throw new InvalidTaskStateException("Could not submit task " + taskId
                + "  as task implementation not available", e);
        }

        // Hand the task to the executor
        try {
            // Any Throwable from the executor fails the task but is not rethrown. The caller
            // returns normally.
            executor.submit(this, taskImpl, this);
        } catch (Throwable t) {
            log.error("Task " + taskId + " failed to complete");
            if(log.isDebugEnabled()){
                log.error("Task " + taskId + " on executor type=" + executor.getExecutorType()
                    + ", executor instance id=" + executor.getInstanceId() + " failed", t);
            }
            forceTaskIntoFailedState();
        }
    }

    /**
     * States whether this task is persistent (can be made current when needed and can have variable
     * state)
     * 
     * @return True if the task is persistent
     */
    protected boolean isPersistentTask() {
        try {
            // Any failure to read the type makes this return false, so an unreadable type is never
            // treated as PERSISTENT.
            return getTaskType() == TaskType.PERSISTENT;
        } catch (Exception e) {
            log.error("Failed to locate task type information for " + taskId + ".");
            return false;
        }
    }

    /**
     * States whether this is a federated task
     * 
     * @return True if the task is federated
     */
    protected boolean isFederatedTask() {
        try {
            return getTaskType() == TaskType.FEDERATED;
        } catch (Exception e) {
            log.error("Failed to locate task type information for " + taskId + ".");
            return false;
        }
    }

    /**
     * States whether this is a local task
     * 
     * @return True if the task is local
     */
    protected boolean isLocalTask() {
        try {
            return getTaskType() == TaskType.LOCAL;
        } catch (Exception e) {
            log.error("Failed to locate task type information for " + taskId + ".");
            return false;
        }
    }

    /**
     * States whether this task is recoverable (can be made current when needed)
     * 
     * @return True if the task is recoverable
     */
    protected boolean isRecoverableTask() {
        try {
            TaskType taskType = getTaskType();
            // Recoverable means PERSISTENT or FEDERATED. LOCAL and unreadable types are not.
            return (taskType == TaskType.PERSISTENT) || (taskType == TaskType.FEDERATED);
        } catch (Exception e) {
            log.error("Failed to locate task type information for " + taskId + ".");
            return false;
        }
    }

    /**
     * Returns a debug dump of some of the entries from this task that are interesting.
     * 
     * @return A list of task values for a debug operation
     */
    public String toDebugString() {
        StringBuffer buf = new StringBuffer("Task=").append(taskId).append(", state=");

        // State
        try {
            buf.append(getState().toString());
        } catch (TaskNotFoundException e) {
            buf.append("<task no longer in tracker>");
        } catch (TaskValueNotSetException e) {
            buf.append("<bad state>");
        }

        // Transition
        buf.append(", transition=");
        try {
            buf.append(getTransition().toString());
        } catch (TaskNotFoundException e) {
            buf.append("<task no longer in tracker>");
        } catch (TaskValueNotSetException e) {
            buf.append("<bad transition>");
        }

        // Owner and load
        String owner = null;
        // The tracker is read directly, without the stale check, so a deleted task still shows
        // whatever the tracker holds.
        TrackerObject to = taskTracker.getTrackerObject(taskId);
        if(to != null){
            owner = to.getString(TrackerAttributes.TASK_NODE_OWNER.toString());
            buf.append(", owner=").append(owner);
            owner = to.getOwner();
            buf.append(", TO owner=").append(owner);
            Integer load = to.getInteger(TrackerAttributes.TASK_LOADFACTOR.toString());
            buf.append(", load=").append(load);
            Long ttl = to.getLong(TrackerAttributes.TASK_COMPLETIONTIME.toString());
            buf.append(", task terminates=").append(ttl);
            String behav = to.getString(TrackerAttributes.TASK_TASKBEHAVIOR.toString());
            buf.append(", factory=").append(behav);
        }
        return buf.toString();
    }

    /**
     * Notification that the task state has changed
     * 
     * @param to
     *            The tracker object that was updated; this should correspond to the tracker object
     *            used by this task
     * @param newState
     *            The new state that have been recorded within the tracker for this task
     */
    protected void onStateChange(TrackerObject to, State newState) {
        if(log.isDebugEnabled()){
            log.debug("OnStateChange called for " + taskId + ", newstate=" + newState);
        }
        // Listeners are copied out under the lock and called after it is released. A listener that
        // blocks, or calls back into this TaskInfo, cannot hold up or deadlock the monitor.
        LinkedList<TaskListener> listenersToCall = new LinkedList<TaskListener>();

        // Systematically go through all our listeners and notify them until we run out of
        // listeners
        // Clear up any listeners that have not been removed but have been de-refed
        synchronized (this) {
            // Collected listeners are pruned on every notification, so the list does not grow with
            // dead references.
            Iterator<WeakReference<TaskListener>> i = listeners.iterator();
            while (i.hasNext()) {
                TaskListener foundListener = i.next().get();
                if(foundListener == null){
                    // This condition occurs when the listener has been GCed
                    i.remove();
                } else{
                    // Remember the listener in a temp list so that we may call it
                    // outside of the synchronized block in case it performs a blocking operation
                    // against a remote service
                    listenersToCall.add(foundListener);
                }
            }

            // Notify that we were waiting for it
            if(waitingForStateChange){
                // notifyAll is only needed if waitForStateChange is waiting. Clearing the flag
                // makes the waiter set it again for its next wait.
                notifyAll();
                waitingForStateChange = false;
            }
        }

        // Now call all the listeners
        for (TaskListener listener : listenersToCall) {
            // Listeners get the new state as reported by the caller, not re-read from the tracker.
            listener.taskStateChanged(this, newState);
        }
    }

    /**
     * Notification that the task transition has changed. This is of interest both as a notification
     * for a cancel and for a quiesce.
     * 
     * @param to
     *            The tracker object that was updated; this should correspond to the tracker object
     *            used by this task
     * @param newTransition
     *            The new transition to be reported for this task
     */
    protected void onTransition(TrackerObject to, Transition newTransition) {
        if(log.isDebugEnabled()){
            log.debug("onTransition called for " + taskId + ", newTransition=" + newTransition);
        }

        // Only the owning node drives the implementation. Other nodes receive the same tracker
        // notification and do nothing.
        if(isOwnedByThisNode()){
            if(log.isDebugEnabled()){
                log.debug("Handling (as master) onTransition for " + taskId + ", newTransition="
                    + newTransition);
            }
            // With no implementation yet, a pending cancel is passed on later by rebuildTaskImpl.
            if(taskImpl == null){
                log.debug("Attempt to transition task " + taskId + " to " + newTransition
                    + " when no task implementation defined");
                // The operation to clear down the transition is lazy (should be
                // done in the next tracker push) as eventually this transition state
                // will be considered invalid
            } else{
                if(newTransition == Transition.CANCEL_PENDING){
                    taskImpl.cancel();
                }
                if(newTransition == Transition.QUIESCE_PENDING){
                    if(taskImpl instanceof Quiesceable){
                        // quiesce() runs on the notifying thread. Its result is stored as the
                        // string "true" or "false", and manageTransitionChange clears it on the
                        // next transition.
                        boolean result = ((Quiesceable) taskImpl).quiesce();
                        setQuiesceResult(to, result);
                    } else{
                        log.error("Attempt to quiesce " + taskId
                            + " but task does not support being quiesced");
                        // The operation to clear down the transition is lazy (should be
                        // done in the next tracker push) as eventually this transition state
                        // will be considered invalid
                    }
                }
            }
        }
    }

    /**
     * Notification that there has been a change in one of the public variables This method is only
     * expected to be called when the tasks or executor heartbeat internal store the their public
     * variables to the tracker thus allowing other mechanisms parties (like UI) to communicate with
     * the heartbeat.
     * 
     * @param varName
     *            The name of the variable that has changed
     * @param varValue
     *            The new value of the variable that has changed
     */
    protected void onPublicVarChange(String varName, String varValue) {
        if(taskImpl != null){
            // Variable changes reach only implementations that implement VarListener. Others are
            // not told.
            if(taskImpl instanceof VarListener){
                ((VarListener) taskImpl).varChanged(varName, varValue);
            }
        }
    }

    /**
     * Notification that there has been a change in one of the public variables This method is only
     * expected to be called when the tasks or executor heartbeat internal store the their public
     * variables to the tracker thus allowing other mechanisms parties (like UI) to communicate with
     * the heartbeat.
     * 
     * @param varName
     *            The name of the variable that has been removed
     */
    protected void onPublicVarRemoved(String varName) {
        if(taskImpl != null){
            if(taskImpl instanceof VarListener){
                ((VarListener) taskImpl).varRemoved(varName);
            }
        }
    }

    /**
     * Notification that there has been a call to the requestFinish() method. Note that this is not
     * a method called by implementors who currently should use
     * {@link #hasFinished() TaskInfo.hasFinished()} method to indicate when a task has finished.
     */
    protected void onRequestFinish() {
        // No implementation means there is nobody to tell. The REQUESTFINISH flag in the tracker
        // is passed on by rebuildTaskImpl instead.
        if(taskImpl != null){
            taskImpl.requestFinish();
        }
    }

    /**
     * Checks that a task impl exists - if it is derived from the executor factory then may need to
     * ensure that the task is being recovered
     * 
     * @throws InvalidTaskStateException
     *             if no task impl can be created for the task
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    private void checkTaskImplExists() throws InvalidTaskStateException, TaskNotFoundException {
        if(taskImpl == null){
            // Building an implementation on a node that does not own the task would give two live
            // copies, so it is refused.
            if(!isOwnedByThisNode()){
                // The task cannot be recovered as its not managed by this node
                log
                    .error("Cannot construct a task implementation when not the master node for the task");
                throw new InvalidTaskStateException(
                    "Cannot construct a task implementation when not the master node for the task");
            } else{
                try {
                    // A rebuild may still leave taskImpl null without throwing, for example after
                    // a failed recover(). Callers check taskImpl afterwards.
                    rebuildTaskImpl();
                } catch (TaskCreationException e) {
                    // Still unable to recreate the implementation - terminate
                    log.debug("Cannot construct a task implementation", e);
                    log.error("Cannot construct a task implementation");
                    throw new InvalidTaskStateException("Cannot construct a task implementation", e);
                }
            }
        }
    }

    /**
     * Gets the behavior that underpins the construction of the implementation for this task
     * 
     * @return The behavior to be used
     * @throws TaskValueNotSetException
     *             if the task does not have a defined behavior
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    private String getBehavior() throws TaskValueNotSetException, TaskNotFoundException {
        TrackerObject tObject = getTrackerObject();
        // The behavior names the TaskImplFactory used when the implementation is rebuilt.
        String behavior = tObject.getString(TrackerAttributes.TASK_TASKBEHAVIOR.toString());
        if(behavior == null){
            throw new TaskValueNotSetException("Task " + taskId + " has not been assigned an behavior");
        }
        return behavior;
    }

    /**
     * Re-creates the task impl when needed and sets the task impl field within this object. If the
     * task impl recreation fails then the owner is erased to prevent task recovery occurring during
     * spin-up
     * 
     * @throws TaskCreationException
     *             if the task implementation cannot be created
     */
    protected void rebuildTaskImpl() throws TaskCreationException {
        TaskImpl tempTaskImpl = null;
        // Make sure that only one attempt to rebuild the task impl occurs at once
        synchronized (this) {
            // Only one thread per TaskInfo builds the implementation. Others block on this monitor
            // until taskRebuildUnderway is cleared in the finally block below.
            while (taskRebuildUnderway) {
                try {
                    // An interrupt is swallowed and the loop waits again. A caller cannot use
                    // interruption to abandon the wait.
                    wait();
                } catch (InterruptedException e) {
                    // Do not care
                    log.debug("Interrupted during wait()", e);
                }
            }
            // A thread that waited may find the implementation already built by the thread it
            // waited on, and then has nothing to do.
            if(taskImpl != null){
                return;
            }
            // The flag is set while still holding the monitor, so no second thread can pass the
            // loop above before the build starts.
            taskRebuildUnderway = true;
        }

        try {
            // Claim ownership of the task for this node
            try {
                // The ownership claim comes before anything is created. If another node already
                // owns the task, no implementation is built here.
                attemptToSetNodeOwner();
            } catch (Exception e) {
                // We have some sort of errant condition that cannot be recovered
                // from so indicate option of recovery not possble
                throw new TaskCreationException("Cannot create task " + taskId
                    + " as unable to move it to this node", e);
            }

            // Get the behavior of the task to determine what TaskImpl to create
            String taskImplFactoryName;
            try {
                // The stored behavior string is both the factory lookup key and the name passed to
                // that factory.
                taskImplFactoryName = getBehavior();
            } catch (Exception e) {
                throw new TaskCreationException(
                    "Cannot create task " + taskId + " as the task factory cannot be identified", e);
            }

            // Get the factory and therefoer locate the task implementation
            TaskImplFactory factory = taskControllerImpl.getTaskImplFactory(taskImplFactoryName);
            tempTaskImpl = factory.createTaskImpl(taskImplFactoryName, taskId);
            // The implementation reports back through this TaskInfo, so its callbacks pass the
            // stale and cancelled-thread guards here.
            tempTaskImpl.setTaskManager(this);

            if(log.isDebugEnabled()){
                log.debug("Rebuilt task: " + taskId + " - task now being recovered");
            }

            // Now cause the task to recover with the selected implementation
            if(!(tempTaskImpl instanceof RecoverableTaskImpl)){
                // Only RecoverableTaskImpl can be rebuilt, because rebuilding means calling
                // recover() on a fresh instance.
                log.error("Task handler does not create recoverable tasks.");
                throw new TaskCreationException(
                    "Task handler does not create recoverable tasks (trying to rebuild task " + taskId);
            }

            RecoverableTaskImpl recoverableTaskImpl = (RecoverableTaskImpl) tempTaskImpl;
            // The recovered instance is not yet published in taskImpl. Callbacks it makes during
            // recover() see a null implementation and are ignored by isACancelledTask.
            try {
                // Note that this recovery mechanism does not cause changes of owner etc -
                // these are things that we can rely on the recover state to
                // do
                recoverableTaskImpl.recover();
            } catch (TaskNotRecoveredException e) {
                // The task has been unacceptably damaged so have it die
                log.error("Task " + taskId + " was unable to recover its state, will now fail the task.");
                log.debug("Task failed to recover state.", e);
                // Failed recovery fails the task. taskImpl is still null, so the finally block
                // also gives up node ownership. The pending-cancel and request-finish steps below
                // are skipped.
                forceTaskIntoFailedState();
                return;
            }

            // Now we should test the task transition mode to see that it mandates
            // moving to another state ; but only if it would be valid to do so
            try {
                // A quiesce that was pending when the previous owner stopped is completed here by
                // state alone. The change is forced, because the rules would otherwise route
                // QUIESCED states differently.
                Transition transition = getTransition();
                if(transition == Transition.QUIESCE_PENDING){
                    State state = getState();
                    if(state == State.ON_EXECUTOR){
                        // Forced and task-initiated, so the transition returns to NONE along with
                        // the state change.
                        manageStateChange(State.QUIESCED_ON_EXECUTOR, true, true);
                    }
                    if(state == State.OFF_EXECUTOR){
                        manageStateChange(State.QUIESCED_OFF_EXECUTOR, true, true);
                    }
                }
            } catch (TaskException e) {
                // Nothing that we can do here
                log.debug("Could not validate task state and transition mode when recovering task"
                    + taskId, e);
                log.warn("Could not validate task state and transition mode when recovering task"
                    + taskId);
            }

            // Set the value that this instance is the one that is to be used
            taskImpl = tempTaskImpl;
        } finally {
            // taskImpl is still null here only when some step above failed or returned early.
            // Giving up ownership lets another attempt, on this node or another, claim the task.
            if(taskImpl == null){
                // Make sure that a failure does not prevent recovery - clear the owner
                try {
                    // If ownership cannot be released, the task would stay bound to a node that
                    // cannot run it. It is failed through the controller instead.
                    taskControllerImpl.attemptToClearNodeOwner(taskId);
                } catch (TaskValueNotSetException tvnse) {
                    // We have some sort of errant condition that cannot be recovered
                    // from so indicate option of recovery not possble
                    log.error("Could not remove ownership for task " + taskId
                        + ", will force task into failed state.");
                    taskControllerImpl.forceTaskIntoFailedState(taskId);
                }
            }

            // Allow another thread (if there is one) to enter the procedure
            synchronized (this) {
                // This is cleared and waiters are woken on every path, including exceptions, so a
                // failed build never leaves other threads blocked.
                taskRebuildUnderway = false;
                notifyAll();
            }
        }

        // Now that everything else is in place start/cancel the task
        try {
            // A cancel requested while no implementation existed is passed on only now, after the
            // new instance is published. onTransition did nothing with it earlier.
            Transition transition = getTransition();
            if(transition == Transition.CANCEL_PENDING){
                // If the task has a pending cancel then indicate this to the task impl
                tempTaskImpl.cancel();
            }
        } catch (TaskException e) {
            // Nothing that we can do here
            log.debug("Could not determine transition when recovering task" + taskId, e);
            log.warn("Could not determine transition when recovering task" + taskId);
        }

        // Do it again if we have a request finish (note that this operation does not clear the flag
        // which is the responsibility of the executor
        try {
            // The REQUESTFINISH flag is only read here, never cleared, so each rebuild passes the
            // request on again.
            if(isTaskFlagSet(TaskFlag.REQUESTFINISH)){
                tempTaskImpl.requestFinish();
            }
        } catch (Exception e) {
            // The task appears to have since moved elsewhere
            log.error("Task " + taskId + " is no longer active, cannot request finish operation");
            // There is nothing that we can do other than report it - the task implementation may have been
            // stranded on this node
        }

        // Now update the task load
        updateTaskLoad();
    }

    /**
     * Submits this task to an executor given the executor type and executor settings. This is
     * called when the node fails and the task itself is being given over to another node. In this
     * case it is important that the task gets placed back onto the executor.
     * 
     * @throws InvalidTaskStateException
     *             if the task cannot be submitted to the executor (such as it already is being
     *             worked on by an executor or because a previously run federated task needs to run
     *             in the context of its creator)
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    protected void submitTask() throws InvalidTaskStateException, TaskNotFoundException {
        State state;
        try {
            // Resubmission after failover only applies to tasks the tracker shows as ON_EXECUTOR.
            state = getState();
            // Throwing here also stops the ownership claim below, so a task in another state is
            // not claimed by this node.
            if(state != State.ON_EXECUTOR){
                throw new InvalidTaskStateException("Task " + taskId + " has a state of " + state
                    + " and cannot be submitted");
            }
        } catch (TaskValueNotSetException e) {
            throw new InvalidTaskStateException("Task " + taskId
                + " has a undetermined state and cannot be submitted");
        }

        // Now set the owner (do not need to acquire a lock for this)
        attemptToSetNodeOwner();

        // Now it is safe to use the task implementation
        if(taskImpl == null){
            // Unlike submitTask(Executor, ...), no rebuild is tried here. The implementation must
            // already have been set, for example by rebuildTaskImpl.
            log.error("Could not submit task " + taskId + " as task implementation not available");
            forceTaskIntoFailedState();
            // Occurs when we cannot recreate the task implementation
            throw new InvalidTaskStateException("Could not submit task " + taskId
                + "  as task implementation not available");
        }

        // Get things like the executorType and parameters
        Executor executor = null;
        String executorType = null;
        String executorInstanceId = null;
        ExecutorParameters executorParams = null;

        // Get and check execution parameters
        try {
            // Each lookup failure is tolerated separately. Missing type or instance ends in the
            // early return below, not an error.
            executorType = getExecutorType();
        } catch (TaskValueNotSetException tvnse) {
            log.debug("Did not locate executor type information");
        }
        try {
            executorInstanceId = getExecutorInstance();
        } catch (TaskValueNotSetException tvnse) {
            log.debug("Did not locate executor instance information");
        }
        try {
            executorParams = getExecutorParameters();
        } catch (TaskValueNotSetException tvnse) {
            log.debug("Did not locate executor parameters information");
        }

        // Fetch the executor - if we cannot find the executor then fail the task
        if(log.isDebugEnabled()){
            log.debug("Task " + taskId
                + " has recovered its internal state, fetching executor(executorType="
                + executorType + ", executorInstanceId=" + executorInstanceId + ")");
        }
        // Both the executor type and the instance id are needed to resume. Without either, the
        // task stays ON_EXECUTOR, owned by this node, and is not handed to any executor.
        if(executorType == null || executorInstanceId == null){
            // There are no executor information at all, which means that a task
            // has not started executing so it does not need to be submitted to an
            // executor ; still pending
            return;
        } else{
            try {
                // The stored parameters may be null here if they could not be read.
                executor = executorFactory.getExecutor(executorType, executorInstanceId, executorParams);
            } catch (NoSuchExecutorException e) {
                log.error("Task not submitted - Cannot find a task executor with type " + executorType);
                log.debug("Task not submitted - Cannot find a task executor with type " + executorType, e);
                // An executor type this node no longer has fails the task, because it cannot be
                // resumed anywhere from here.
                forceTaskIntoFailedState();
                throw new InvalidTaskStateException("Could not find executor " + executorType);
            }
        }

        // If we have no executor to work with then leave the task pending
        if(executor == null){
            // A null executor from the factory leaves the task as it is, without failing it.
            return;
        }

        if(log.isDebugEnabled()){
            log.debug("Placing " + taskId + " onto the executor " + executor.getInstanceId());
        }
        try {
            // As in the other submit path, any Throwable fails the task and is not rethrown.
            executor.submit(this, taskImpl, this);
        } catch (Throwable t) {
            log.error("Task " + taskId + " failed to complete");
            if(log.isDebugEnabled()){
                log.error("Task " + taskId + " on executor type=" + executor.getExecutorType()
                    + ", executor instance id=" + executor.getInstanceId() + " failed", t);
            }
            forceTaskIntoFailedState();
        }
        if(log.isDebugEnabled()){
            log.debug("Completed submit() on task " + taskId);
        }
    }

    /**
     * Returns true if the implementation of the task has been set, false otherwise. Note that when
     * false this does not mean that the implementation cannot be recovered
     * 
     * @return Returns true if the implementation of the task has been possible to construct
     */
    protected boolean isImplementationSet() {
        return (taskImpl != null);
    }

    /**
     * Returns true if the task inspected by this object refers to a task that has been deleted
     * 
     * @return true if this task has been deleted, false otherwise
     */
    protected boolean isStale() {
        return isStale;
    }

    /**
     * Marks this task as stale
     */
    protected void setStale() {
        this.isStale = true;
    }

    /**
     * Sets the value for the quiesce result flag
     * 
     * @param tObject
     *            The tracker object associated with this tracker
     * @param result
     *            True if the quiesce was successfull, false otherwise
     */
    private void setQuiesceResult(TrackerObject tObject, boolean result) {
        try {
            TrackerException lastException = null;
            for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
                Updater updater;
                updater = tObject.getUpdater();
                // The result is stored as the string "true" or "false", not as a boolean
                // attribute.
                updater.setString(TrackerAttributes.TASK_QUIESCE_RESULT.toString(), result+"");

                try {
                    tObject.pushUpdates(updater);
                    break;
                } catch (UpdateException ue) {
                    // Conflict that we failed to manage
                    lastException = ue;
                }
            }
        } catch (TaskValueNotSetException e) {
            // Not a lot we can do about this but record on console
            log.error("Could not update quiesce result for " + tObject.getId());
        }
    }

    /**
     * Sets the value for a task flag
     * 
     * @param taskFlag
     *            Identifies the flag to be set
     * @param flagValue
     *            The value to be set
     * @throws TaskValueNotSetException
     *             if the flag cannot be set
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public void addTaskFlag(TaskFlag taskFlag, String flagValue) throws TaskValueNotSetException,
            TaskNotFoundException {
        if(isStale){
            log.error("Task " + taskId
                + " attempted to set a task flag but should no longer be active");
            throw new TaskValueNotSetException("Task " + taskId
                + " attempted to set a flag but should no longer be active");
        }

        TrackerObject tObject = getTrackerObject();
        if(log.isDebugEnabled()){
            log.debug("Task " + taskId + " is setting the task flag" + taskFlag + "=" + flagValue);
        }

        TrackerException lastException = null;
        for(int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++){
            Updater updater;
            updater = tObject.getUpdater(true);
            // Flags are name and value pairs under TASK_FLAGS, keyed by the TaskFlag name.
            TrackerHelper.addNameValuePair(updater, TrackerAttributes.TASK_FLAGS
                .toString(), taskFlag.toString(), flagValue);
            try {
                tObject.pushUpdates(updater);
                break;
            } catch (UpdateException ue) {
                // Conflict that we failed to manage
                lastException = ue;
            }
        }

        if(log.isDebugEnabled()){
            log.debug("Have updated the task flags in the tracker for task " + taskId);
        }
    }

    /**
     * Returns the value of a task flag
     * 
     * @param taskFlag
     *            Identifies the flag to be returned
     * @return The value for the flag
     * @throws TaskValueNotSetException
     *             if the flag cannot be read
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public String getTaskFlag(TaskFlag taskFlag) throws TaskValueNotSetException,
            TaskNotFoundException {
        if(isStale){
            log.error("Task " + taskId
                + " attempted to get a task flag but should no longer be active");
            throw new TaskValueNotSetException("Task " + taskId
                + " attempted to get a flag but should no longer be active");
        }

        TrackerObject tObject = getTrackerObject();
        Map<String,String> nameValuePairs = TrackerHelper.getNameValuePairs(tObject,
            TrackerAttributes.TASK_FLAGS.toString());
        // An unset flag gives null, not an exception.
        return nameValuePairs.get(taskFlag.toString());
    }

    /**
     * Determine if the flag is set to "true"
     * 
     * @param taskFlag
     *            Identifies the flag to be returned
     * @return The value for the flag
     * @throws TaskValueNotSetException
     *             if the flag cannot be read
     * @throws TaskNotFoundException
     *             if the task does not exist
     */
    public boolean isTaskFlagSet(TaskFlag taskFlag) throws TaskValueNotSetException,
            TaskNotFoundException {
        if(isStale){
            log.error("Task " + taskId
                + " attempted to get a task flag but should no longer be active");
            throw new TaskValueNotSetException("Task " + taskId
                + " attempted to get a flag but should no longer be active");
        }

        TrackerObject tObject = getTrackerObject();
        Map<String,String> nameValuePairs = TrackerHelper.getNameValuePairs(tObject,
            TrackerAttributes.TASK_FLAGS.toString());
        // Only "true", ignoring case, counts as set. A missing flag is false.
        return "true".equalsIgnoreCase(nameValuePairs.get(taskFlag.toString()));
    }

    /**
     * Tries to set the node owner on the task for this instance of the task system
     * 
     * @throws InvalidTaskStateException
     *             if the task cannot changed on this node
     */
    private void attemptToSetNodeOwner() throws InvalidTaskStateException {
        // The owner is compared with equals against ClusterController's node name.
        // isOwnedByThisNode instead compares, ignoring case, against TrackerManager's name.
        TrackerObject tObject = taskTracker.getTrackerObject(taskId);
        try {
            String nodeName = ClusterController.getThisNodesName();
            TrackerException lastException = null;
            for(int failures = 0; TrackerHelper.trackerBackoff(failures, lastException); failures++){
                // The owner is re-read after each fresh updater. A node that lost a race to claim
                // the task sees the winner on the next pass and throws, instead of overwriting it.
                Updater u = tObject.getUpdater(true);

                // Re-get the owner of the task in case it has changed
                String owner = tObject.getString(TrackerAttributes.TASK_NODE_OWNER.toString());

                // We are the owner...
                if(owner != null){
                    // Claiming is idempotent. A task this node already owns is left without a
                    // write.
                    if(owner.equals(nodeName)){
                        return;
                    }
                    // An owner exists but it is not us, we cannot change state
                    throw new InvalidTaskStateException("Task " + taskId
                        + " already has an owner (" + owner + ") which manages the tasks implemementation");

                } else{
                    // As we do not have an owner, add it to this node - only if there is no
                    // parallel update
                    u.setString(TrackerAttributes.TASK_NODE_OWNER.toString(), nodeName);
                    try {
                        // The write goes through only if no parallel update hit the object. On
                        // conflict the loop re-reads the owner.
                        tObject.pushUpdates(u);
                        break;
                    } catch (UpdateException ue) {
                        // Conflict that we failed to manage
                        lastException = ue;
                    }
                }
            }
        } catch (TaskValueNotSetException e) {
            throw new InvalidTaskStateException("Could not set ownership for Task " + taskId
                + "  in the tracker");
        }
    }

    /**
     * Updates the load factor field within the tracker object for the managed task
     */
    protected void updateTaskLoad() {
        // Stale tasks and tasks without an implementation never report load.
        if(isStale){
            return;
        }
        // Do not set the task load if we cannot set the task impl and we fail the task at the same
        // time
        if(taskImpl != null){
            // Do not report the load on a terminated task
            try {
                // A terminal task keeps the load of 0 that manageStateChange wrote. A terminal
                // state returns here without writing.
                State state = getState();
                if((state == Task.State.CANCELLED) || (state == Task.State.FAILED)
                    || (state == Task.State.FINISHED)){
                    return;
                }
            } catch (TaskNotFoundException e) {
                // Task no longer present
                return;
            } catch (TaskValueNotSetException e) {
                // Do nothing ; do not report the load
                log.debug("Unable to obtain state for task " + taskId, e);
            }

            // Determine the load value within the tracker
            TrackerObject tObject = taskTracker.getTrackerObject(taskId);
            if(tObject == null){
                log.debug("Task " + taskId + " not found in tracker - will not update load");
                return;
            }
            // The load comes from the implementation each call. The tracker is written only when
            // the value has changed, to avoid a push per heartbeat.
            int taskLoad = taskImpl.getTaskLoad();
            Integer currentTaskload = tObject.getInteger(TrackerAttributes.TASK_LOADFACTOR
                .toString());
            if((currentTaskload != null) && (currentTaskload.intValue() == taskLoad)){
                if(log.isTraceEnabled()){
                    log.trace("Task " + taskId + " is reporting a loading of " + taskLoad);
                }
                // Task load is already the value we wish it to be, do nothing
                return;
            }

            if(log.isDebugEnabled()){
                log.debug("Task " + taskId + " is now reporting a loading of " + taskLoad
                    + " previously the value was " + currentTaskload + ", will update");
            }

            try {
                // Report the new load factor using sensible update of sorts
                TrackerException lastException = null;
                int attempts = 0;
                while (TrackerHelper.trackerBackoff(attempts, lastException)) {
                    Updater u;
                    u = tObject.getUpdater(true);
                    // The state is checked again inside the loop because it may have become
                    // terminal since the first check.
                    State state = getState();
                    // Do not report the load on a terminated task
                    if((state == Task.State.CANCELLED) || (state == Task.State.FAILED)
                            || (state == Task.State.FINISHED)){
                        // For a terminal task no load is written. The attempt count still
                        // advances, and lastException keeps its previous value.
                        attempts++;
                        continue;
                    }
                    u.setInteger(TrackerAttributes.TASK_LOADFACTOR.toString(), taskLoad);
                    try {
                        tObject.pushUpdates(u);
                        break;
                    } catch (UpdateException e) {
                        // Failed to do the update this time round, try again
                        lastException = e;
                    }

                    attempts++;
                }
            } catch (TaskNotFoundException e) {
                // Failed to obtain the task during the update operation
                log.debug("Failed to find task " + taskId + " during update for new load factor");
                return;
            } catch (TaskValueNotSetException e) {
                // We have some sort of errant condition that cannot be recovered
                // from so indicate option of recovery not possble
                log.error("Failed to update task " + taskId + " with new load factor");
                return;
            }
        }
    }

    /**
     * Returns the owner of the task as recorded in the tracker.
     * 
     * @return The node owner id as per tracker ; a value of null occurs when the node has not been
     *         claimed
     */
    String getTaskOwner() {
        // Returns null both when the task is gone and when no node has claimed it.
        TrackerObject to = taskTracker.getTrackerObject(taskId);
        if(to == null){
            return null;
        }
        return to.getString(TrackerAttributes.TASK_NODE_OWNER.toString());
    }

    /**
     * Returns true if the node owner recorded in the tracker associates the task with this node,
     * false otherwise. Failing to find the tracker object is treated as failing to match up the
     * node owner.
     * 
     * @return True if the task is owner by this node
     */
    protected boolean isOwnedByThisNode() {
        TrackerObject to = taskTracker.getTrackerObject(taskId);
        if(to == null){
            return false;
        }
        String owner = to.getString(TrackerAttributes.TASK_NODE_OWNER.toString());
        // The match ignores case, and a missing owner never matches.
        return StringUtils.equalsIgnoreCase(owner, TrackerManager.getInstance().getName());
    }

    /**
     * Using a forced method violently kill the task and associated thread. Infect the thread with a
     * known-stale value and the task itself with a null taskImpl value which prevents useful work
     * from occurring. Most useful when the task is 'stuck' and the overall system needs to perform
     * the next administrative action
     */
    protected void killTask() {
        // The implementation is captured before the field is cleared, so cancel() can still be
        // called on it afterwards.
        TaskImpl oldTaskImpl = taskImpl;
        // This local shadows the currentThread field and holds the thread last recorded by
        // hasAssignedThread.
        Thread currentThread = getCurrentThread();
        log.debug("Killing task " + taskId + " and associating thread " + currentThread
            + " with the task");
        // Marking the thread makes every TaskInfo callback made from it return early through
        // isACancelledTask, even if the implementation keeps running.
        knownStaleThreads.put(currentThread, "killTask");
        // The field is cleared before cancel() is called, so anything the implementation reports
        // while cancelling is already ignored.
        taskImpl = null;
        oldTaskImpl.cancel();
    }

    /**
     * Returns the current thread that is being used to run the task run() function
     * 
     * @return The thread in use
     */
    protected Thread getCurrentThread() {
        return currentThread;
    }

    /**
     * Returns true if the thread is associated with a task that is known-stale
     * 
     * @return True if the thread should be cancelled sychronously
     */
    private boolean isACancelledTask() {
        // A missing implementation counts as cancelled. After hasFailed, hasFinished, hasQuiesced
        // or killTask clear taskImpl, later callbacks from the old implementation are ignored. The
        // same holds for a TaskInfo created without an implementation until it is rebuilt.
        if(taskImpl == null){
            return true;
        }
        Thread thisThread = Thread.currentThread();
        // A thread marked by killTask stays marked, for every task it touches, until
        // hasNoAssignedThread runs on it. The map holds thread keys weakly, so ended threads drop
        // out by themselves.
        return knownStaleThreads.containsKey(thisThread);
    }

    /**
     * Converts a TaskInfo into an XML element containing a lot of the useful state.
     * 
     * @return XML element representing the state
     */
    public Element getStateXml() {
        Element taskElement = DocumentHelper.createElement("Task");
        Element elementTaskId = DocumentHelper.createElement("taskId");
        elementTaskId.setText(taskId);
        taskElement.add(elementTaskId);

        // State
        String stateString = "unknown";
        try {
            stateString = getState().toString();
        } catch (TaskNotFoundException e) {
            stateString = "task no longer in tracker";
        } catch (TaskValueNotSetException e) {
            stateString = "bad state";
        }
        Element elementTaskState = DocumentHelper.createElement("state");
        elementTaskState.setText(stateString);
        taskElement.add(elementTaskState);

        // Transition
        String transitionString = "unknown";
        try {
            transitionString = getTransition().toString();
        } catch (TaskNotFoundException e) {
            transitionString = "task no longer in tracker";
        } catch (TaskValueNotSetException e) {
            transitionString = "bad transition";
        }
        Element elementTaskTransition = DocumentHelper.createElement("transition");
        elementTaskTransition.setText(transitionString);
        taskElement.add(elementTaskTransition);

        // Owner and load
        String owner = null;
        // As in toDebugString, the tracker is read without the stale check.
        TrackerObject to = taskTracker.getTrackerObject(taskId);
        if(to != null){
            owner = to.getString(TrackerAttributes.TASK_NODE_OWNER.toString());
            Element elementTaskOwner = DocumentHelper.createElement("owner");
            elementTaskOwner.setText(owner);
            taskElement.add(elementTaskOwner);
            Element elementTaskTrackerOwner = DocumentHelper.createElement("objectOwner");
            elementTaskTrackerOwner.setText(to.getOwner());
            taskElement.add(elementTaskTrackerOwner);
            Integer load = to.getInteger(TrackerAttributes.TASK_LOADFACTOR.toString());
            Element elementTaskLoad = DocumentHelper.createElement("load");
            elementTaskLoad.setText(String.valueOf(load));
            taskElement.add(elementTaskLoad);
        }
        return taskElement;
    }

    /**
     * Creates a TaskInfo object
     * 
     * @param id
     *            The taskId
     * @param taskImpl
     *            (optional) The task implementation for the task ; this value may be null on a
     *            persisted task
     */
    public TaskInfo(String id, TaskImpl taskImpl) {
        taskId = id;
        if(log.isDebugEnabled()){
            log.debug("Created TaskInfo for task=" + taskId + ", taskImpl=" + taskImpl);
        }
        // The implementation may be null for a task loaded from the tracker. It is then rebuilt
        // through rebuildTaskImpl on the owning node before the task can run.
        this.taskImpl = taskImpl;
    }
}
