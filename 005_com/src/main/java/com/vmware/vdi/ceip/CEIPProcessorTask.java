/*
 * Runs the background task that moves usage records from a local spool to remote collectors, and
 * also feeds that spool. getInstance creates one shared instance and registers its factory with
 * the task controller; the controller then builds ProcessorTask objects, whose run method loops
 * over cycles. Each cycle sends a FETCH message, waits for the ping period or reuses an open drain
 * window, takes a batch from the spool, splits it by header data type and sends the parts through
 * the VAC and operational processors with a growing backoff. The batch is then committed or
 * aborted. Records that come back in FETCH_RESPONSE messages reach receive and are enqueued into
 * the same spool. cancel and quiesce set volatile flags and interrupt the worker, and run reports
 * the result to the TaskManager once its loop exits.
 */
package com.vmware.vdi.ceip;

import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.ceip.config.IConfiguration;
import com.vmware.vdi.ceip.jms.IMessage;
import com.vmware.vdi.ceip.jms.IMessageCallback;
import com.vmware.vdi.ceip.jms.IMessageManager;
import com.vmware.vdi.ceip.jms.MessageFactory;
import com.vmware.vdi.ceip.jms.MessageManager;
import com.vmware.vdi.ceip.spool.ISpool;
import com.vmware.vdi.ceip.spool.SpoolFactory;
import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/*
  This Task takes available records from the spool and hands them to the VAC and
  operational transmit processors.

  This task implements the IMessageCallback interface so that records delivered in a
  FETCH_RESPONSE message are enqueued in the spool for transmission.

 */
public class CEIPProcessorTask implements IMessageCallback {
    private static final Logger LOG = Logger.getLogger(CEIPProcessorTask.class);
    
    /**
     * Name under which the task is looked up, submitted, cancelled and deleted by runTask and
     * deleteTask.
     */
    public static final String ceipProcessorTaskName = "Federated.CEIPProcessorTask";
    /**
     * Must match the name passed to createAndSubmit in runTask, or the controller cannot find the
     * factory that builds ProcessorTask.
     */
    public static final String taskImplFactoryName = "Federated.CEIPProcessorFactory";
    
    private static CEIPProcessorTask instance = null;

    
    
    
    /**
     * The inner factory needs an outer instance, hence instance.new; registration happens only on
     * the call that creates the instance.
     */
    public static synchronized CEIPProcessorTask getInstance() throws TaskImplException{
        if (instance == null) {
            try {            
                instance = new CEIPProcessorTask( );
                TaskAccess.getTaskController().registerTaskImplFactory(taskImplFactoryName, instance.new ProcessorTaskFactory());
            }
            catch (TaskImplException x) {
                LOG.error("Failed to register task handler factory.");
                if (LOG.isDebugEnabled())
                    LOG.debug("Failed to register task handler factory.", x);
                // Clearing the field means a later call tries to create and register again instead
                // of returning an instance whose factory was never registered.
                instance = null;
                throw x;
            }
        }
        return instance;
    }
    

    /**
     * Only FETCH_RESPONSE messages carrying a record are used; everything else is dropped without
     * error, so the sender gets no signal back.
     */
    @Override
    public void receive(IMessage message) {
        
        // Ensure this is the correct type of message.
        if (!(IMessageManager.Types.FETCH_RESPONSE.toString().equals(message.getType().toString()))) {
            if (LOG.isTraceEnabled())
                LOG.trace("Unexpected message of type: " + message.getType() + " being discarded.");
            return;
        }
        
        // Extract the record (or group of records) from the message.
        IRecord record = message.getRecord();
        if (null == record)
            return;

        // A failed enqueue is only logged at debug level and the record is not retried.
        if (!SpoolFactory.getInstance().getSpool().enqueue(record))
            LOG.debug("Failed to enqueue record.");
    }

    
    
    
    /**
     * Both arguments are ignored; each call builds a fresh ProcessorTask with its own backoff
     * state and first-ping flag.
     */
    class ProcessorTaskFactory implements TaskImplFactory {
        @Override
        public TaskImpl createTaskImpl(String taskName, String arg0) throws TaskCreationException {
            return new ProcessorTask();
        }
    }
    
    
    
    class ProcessorTask implements FederatedTaskImpl, Quiesceable  {

        /**
         * Set by the framework through setTaskManager; run, cancel and quiesce use it to report
         * completion, so it must be set before any of them needs to report.
         */
        TaskManager taskManager = null;

        /**
         * Kept so cancel and quiesce can interrupt the thread that is sleeping in nextBatch or
         * backoff.
         */
        private Thread  worker = null;

        /**
         * Touched only from nextBatch on the worker thread, so it needs no volatile.
         */
        private boolean firstPingPending = true;
        /**
         * True only until run starts; while it is true, cancel and quiesce just set a flag, which
         * run sees as soon as it begins.
         */
        private volatile boolean idle            = true;
        private volatile boolean quiesceRequested= false;
        private volatile boolean cancelRequested = false;
        private volatile boolean running         = false;

        /**
         * Elapsed-time deadline in milliseconds; while the clock has not passed it, nextBatch
         * skips the ping sleep. Starting at 0 makes the first call sleep.
         */
        private long drainUntil = 0;
        
        ISpool spool = null;

        /**
         * Count of consecutive transmission rounds that failed, reset after a full success or
         * after the fifth failure.
         */
        int backoffFailures = 0;

        int spareCounter = 0;
        
        IProcessor vacProcessor = null;
        IProcessor operationalProcessor = null;
        
        /**
         * Extra processors that receive the whole batch after the VAC and operational sends.
         */
        LinkedList<IProcessor> processors = new LinkedList<IProcessor>();
        Map<Object, Integer> tallies = new HashMap<Object, Integer>();
        
        
        
        public ProcessorTask() {
            this.spool = SpoolFactory.getInstance().getSpool();
            this.vacProcessor = new VACTransmitProcessor();
            this.operationalProcessor = new VACOperationalTransmitProcessor();

        }


        
        
        
        
        @Override
        public Map<String, String> initialize(Map<String, String> name) throws TaskCreationException {
            return null;
        }

        
        
        
        
        
        
        /***************
         * Normal processor
         */
       
        
        private void backoff() {
            // The wait grows linearly with the failure count and is capped by the maximum. With
            // the defaults, failures 1 to 4 wait 7200, 14400, 21600 and 28800 seconds; the cap of
            // 86400 would only apply if the step were configured higher.
            final IConfiguration config = ConfigurationFactory.getInstance().getConfiguration();
            
            final int backoffSeconds = config.getInt( "ceipTransmitBackoff", 7200);
            final int maxBackoffSeconds = config.getInt( "ceipMaxTransmitBackoff", 86400);
            final int actualBackoff = Math.min(backoffFailures * backoffSeconds, maxBackoffSeconds);
            
            try {
                if (LOG.isDebugEnabled())
                    LOG.debug("CEIP is backing off for " + (actualBackoff) + " seconds (this is failure #"+backoffFailures+").");                
                // An interrupt from cancel or quiesce ends the sleep early; processRecords checks
                // the flags right after it returns.
                Thread.sleep(actualBackoff*1000);                
            } catch (InterruptedException x) {
                LOG.warn ("CEIP transmission backoff woke up too early.");
            }
        }
        
        
        /********************
         *   nextBatch()
         ********************/
        private IRecordList nextBatch() {
            
            final IConfiguration config = ConfigurationFactory.getInstance().getConfiguration();
            
            // The default of 604800 seconds is one week between pings.
            long pingPeriodMillis = config.getInt( "ceipPingPeriod", 604800 )*1000;
            
            // On the first call only, the shorter of the two periods is used. With the defaults,
            // 7200 s against 604800 s, the first wait is two hours instead of a week.
            if (firstPingPending) {
                firstPingPending = false;
                final long firstPingMillis = config.getInt( "ceipFirstPingPeriod", 7200 )*1000;
                
                if (firstPingMillis < pingPeriodMillis) 
                    pingPeriodMillis = firstPingMillis;                
            }
            
            // Once the drain window has passed, sleep a full ping period and then open a
            // 300-second window. Later cycles inside that window skip the sleep, so queued records
            // go out batch after batch.
            if (TimeUtil.getElapsedTimeMillis () > drainUntil) {
                try {
                    // The interrupt sent by cancel or quiesce lands here; the loop below then sees
                    // the flag and returns null.
                    Thread.sleep(pingPeriodMillis);
                } catch (InterruptedException x) {
                    // used to interrupt
                }
                drainUntil = TimeUtil.getElapsedTimeMillis () + 300000L;
                if (LOG.isTraceEnabled())
                    LOG.trace("Draining CEIP spool for next 300 seconds.");
            }
            
            // Returns null only when cancel or quiesce was requested. A non-empty batch is
            // returned still open, so the caller must commit or abort it.
            while ((!cancelRequested) && (!quiesceRequested)) {
                IRecordList batch;
                batch = spool.startBatch (500L);
                // A null batch means nothing could be opened this time, so the poll repeats.
                if (batch == null)
                    continue;
                if (batch.size() != 0)
                    return batch;
                // An empty batch is committed so it is closed before the next poll opens another.
                spool.commitBatch();
            }
            return null;
        }

        

        /********************
         *   runCycle()
         ********************/
        private void runCycle() {
            // Holds whether processing succeeded; it stays false on cancel, on an exception or on
            // failure, so the finally block aborts the batch.
            boolean b;

            IMessageManager messageManager = MessageManager.getInstance();
            IMessage message = MessageFactory.getInstance().getMessage();
            
            b = false;
            
            // The FETCH request goes out before waiting, so records sent back in reply reach
            // receive and the spool while nextBatch sleeps.
            message.setType( IMessageManager.Types.FETCH );
            
            messageManager.sendMessage(message);

            try {
                IRecordList batch;
                batch = nextBatch();
                
                // Returning here still runs the finally block, which aborts the batch because b is
                // false.
                if ((cancelRequested) || (quiesceRequested)) 
                    // cancel or quiesce was requested while waiting for a batch
                    return;
                
                b = processRecords(batch);
            
            } finally {
                if (b)
                    spool.commitBatch();
                else
                    spool.abortBatch();
            }
        }

    
        /**
         * Loops until it gives up or succeeds and returns false only when cancel or quiesce
         * interrupts a backoff. Each flag becomes true once its category has been sent or was
         * empty, so on a retry only the category that failed is sent again. The enable flags are
         * read once per batch.
         */
        private boolean processRecords(IRecordList records) {
            boolean b = false;

            IRecordList telemetryRecords = RecordFactory.getInstance().getRecordList();
            IRecordList vacRecords = RecordFactory.getInstance().getRecordList();
            IRecordList operationalRecords = RecordFactory.getInstance().getRecordList();

            partitionRecords(records, telemetryRecords, vacRecords, operationalRecords);

            // Records whose data type is neither vac nor operational are not sent by either
            // transmitter; they are only counted here.
            if (telemetryRecords.size() > 0) {
                LOG.debug("Found {} old CEIP records, ignoring them", telemetryRecords.size());
            }

            boolean isEnabled = CEIP.isEnabled();
            boolean isOperationalEnabled = CEIP.isOperationalEnabled();
            boolean vacRetry = false;
            boolean operationalRetry = false;

            while (!b) {
                LOG.debug("Processing batch with {} VAC records.", vacRecords.size());
                if (isEnabled && !vacRetry) {
                    vacRetry = transmitVac(vacRecords);
                }
                if (isOperationalEnabled && !operationalRetry) {
                    operationalRetry = transmitOperational(operationalRecords);
                }
                if (isEnabled || isOperationalEnabled) {
                    // Both flags must be true to count as success and reset the failure counter.
                    if (vacRetry && operationalRetry) {
                        backoffFailures = 0;
                    } else {
                        // On failures 1 to 4 the loop sleeps and retries. On the fifth the counter
                        // resets and the loop falls through to b = true, so runCycle commits the
                        // batch even though a send failed.
                        backoffFailures++;
                        if (backoffFailures < 5) {
                            backoff();
                            // Returning false makes runCycle abort the batch, so it is not
                            // committed during a shutdown.
                            if (cancelRequested || quiesceRequested)
                                return false;
                            continue;
                        } else {
                            backoffFailures = 0;
                        }
                    }

                }

                // Invoke any other registered processors.
                for (IProcessor p : processors) {
                    // Each extra processor gets the full, unsplit batch. Its failure or exception
                    // is only logged and does not change the result, so the batch is still
                    // committed.
                    boolean localSuccess = false;

                    try {
                        localSuccess = p.processBatch(records);
                    } catch (Exception x) {
                        LOG.error("Processor failed with exception: " + x);
                        if (LOG.isDebugEnabled())
                            LOG.debug("Processor failed with exception.", x);
                    }

                    if (!localSuccess)
                        LOG.error("Processor " + p.getClass() + " failed.");
                }

                b = true;
            }
            return b;
        }

        /**
         * An empty list counts as success so an absent category never triggers backoff. Exceptions
         * from the processor become false, which means retry.
         */
        private boolean transmitVac(IRecordList vacRecords) {
            if (vacRecords.isEmpty()) {
                return true;
            }
            try {
                return vacProcessor.processBatch(vacRecords);
            } catch (Exception x) {
                LOG.error("Unexpected failure transmitting VAC info to VMware.");
                if (LOG.isDebugEnabled())
                    LOG.debug("Unexpected failure transmitting VAC info to VMware:", x);
            }

            return false;
        }

        /**
         * Same rules as transmitVac, applied to the operational processor.
         */
        private boolean transmitOperational(IRecordList operationalRecords) {
            if (operationalRecords.isEmpty()) {
                return true;
            }
            try {
                return operationalProcessor.processBatch(operationalRecords);
            } catch (Exception x) {
                LOG.error("Unexpected failure transmitting Operational data info to VMware.");
                LOG.debug("Unexpected failure transmitting Operational data info to VMware:", x);
            }

            return false;
        }

        private void partitionRecords(IRecordList records, IRecordList telemetryRecords, IRecordList vacRecords,
                IRecordList operationalRecords) {
            for (IRecord record : records) {
                // The match is exact and case-sensitive, and the constant is on the left, so a
                // null data type does not throw and the record lands in the telemetry list.
                if ("vac".equals(record.getHeader().getDataType()))
                    vacRecords.add(record);
                else if ("operational".equals(record.getHeader().getDataType()))
                    operationalRecords.add(record);
                else
                    telemetryRecords.add(record);
            }

        }

        /**
         * Runs cycles until a flag is set or a Throwable escapes, which ends the task. Afterwards
         * it reports a quiesce or cancel to the TaskManager and clears the flag. If it stopped on
         * an error with no flag set, nothing is reported.
         */
        @Override
        public void run() {
            LOG.info("CEIP Processor Task starting.");
            // worker is assigned before the volatile write to running, so a thread that reads
            // running as true also sees this worker reference.
            worker = Thread.currentThread();
            running = true;
            idle = false;
            
            try {
                while (( ! cancelRequested) && (!quiesceRequested)) {
                    runCycle();
                }
            } catch (Throwable x) {
                LOG.error("Unexpected error: "+x);
                if (LOG.isDebugEnabled())
                    LOG.debug("Unexpected error.", x);
            } finally {
                LOG.info("CEIP Processor Task complete.");
                running = false;
            }
            
            // If both flags are set, both completions are reported, quiesce first.
            if (quiesceRequested) {
                taskManager.hasQuiesced();
                quiesceRequested = false;
            }
            
            if (cancelRequested) {
                taskManager.hasCancelled();
                cancelRequested = false;
            }
            

            // Cleared so a late cancel or quiesce does not interrupt this thread after it has
            // moved on to other work.
            worker = null;
         }

        
        
        
        /**
        * When the TaskController has given this task to a task handler,
        * it will call this method to set the Task Manager.  This allows
        * the task handler to exert control over the task.
        * 
        * @param taskManager The TaskManager.
        */
        public void setTaskManager(TaskManager taskManager) {
            this.taskManager = taskManager;
        }
            

        /**
        * This method is called by TaskController when a task is taken off the executor's
        * queue and the task handler starts its execution.
        * 
        * @return int The load place of the task. Currently ignored.
        */
        public int getTaskLoad() {
            return 1;
        }

        
        @Override
        public void requestFinish() {
        }

        
        /**
        * Cancel this task. This method can be called by the taskController
        * to cancel this task. It sets the 'cancel' flag that is checked within
        * the 'run' function to gracefully cancel the task, and interrupts the
        * worker thread if the task is running.
        */
        public void cancel() {
            LOG.debug("CEIP processor Task cancel request.");
            // Three cases: not started yet, so only flag it and run will exit at once; running, so
            // flag it and interrupt any sleep; already finished, so report the cancellation
            // directly.
            if (idle) {
                this.cancelRequested = true;
            } else if (running) {
                this.cancelRequested = true;
                // Copied to a local because run can set worker to null at the same time.
                Thread w = worker;
                try {
                    if (w != null)
                        w.interrupt();
                } catch (SecurityException x) {
                    LOG.error("Failed to interrupt task: "+ceipProcessorTaskName, x);
                }
                
            } else {
                taskManager.hasCancelled();
            }
        }

       
        /**
        * This method will be called when Task Framework needs to quiesce the tasks
        * to shut down the service. 
        * 
        * If the task is not running when this method is called, then it is the responsibility
        * of this method to call the {@link TaskManager#hasQuiesced() hasQuiesced} method
        * of the task manager that is available.
        * 
        * If the task is running, then the implementation must set a flag so that next time
        * the task finishes its work, it can call the 
        * {@link TaskManager#hasQuiesced() hasQuiesced} method of the task manager.
        * 
        * Returning true indicates that a quiesce has been requested.
        */ 
        public boolean quiesce() {
            LOG.debug("CEIP processor Task quiesce request.");
            
            // Same three cases as cancel. The method returns true in every case.
            if (idle) {
                this.quiesceRequested = true; // there is nothing to quiesce.
                
            } else if (running) {
                this.quiesceRequested = true;
                Thread w = worker;
                try {
                    if (w != null)
                        w.interrupt();
                } catch (SecurityException x) {
                    LOG.error("Failed to interrupt task: "+ceipProcessorTaskName, x);
                }
                
            } else {
                taskManager.hasQuiesced();
            }
            return true;
        }
        
        public void recover() throws TaskNotRecoveredException {
        }
    }


    /**
     * To Start Processor Task
     */
    public boolean runTask() {
        /* If a task with our specific name is already executing, nothing needs
         * to be done; otherwise any stale task is removed and a new one is submitted.
         */
        try { 
            // When no task exists, lookup throws TaskNotFoundException, which falls through to the
            // submission below.
            Task taskState = TaskAccess.getTaskController().lookup(ceipProcessorTaskName);
            if (taskState.getState() == Task.State.ON_EXECUTOR) {
                LOG.debug("Task:"+ceipProcessorTaskName+"is already executing.");
                return true;
            } else {
                // A task with this name in any state other than ON_EXECUTOR is force-deleted so
                // the new submission does not clash with it.
                TaskAccess.getTaskController().deleteForce(taskState);
            }
            
        } catch (TaskNotFoundException teX) {
            /*  Intentionally blank.  Everything is OK in this case. */
        } catch (TaskValueNotSetException tevX) {
            LOG.error("Error while obtaining task state info for "+ceipProcessorTaskName);
            if (LOG.isDebugEnabled())
                LOG.debug("Error while obtaining task state information. "+ceipProcessorTaskName, tevX);
            return false;
        }
        
        /* The task is not running, submit a new one. */
        
        TaskSpecifier taskSpec = new TaskSpecifier();
        taskSpec.setTaskTimeToLive(-1);
        
        // The result comes straight from the controller's createAndSubmit.
        return TaskAccess.getTaskController().createAndSubmit(taskImplFactoryName, ceipProcessorTaskName,
                                                       null, taskSpec);
    } 
    
    
    
    /**
     * To Stop Processor Task 
     */
    public boolean deleteTask() {
        // Polls every 100 ms for up to 10 seconds, for at most about 100 polls.
        long timeout = 10 * 1000;
        long timeStep = 100;
        long totalSlept = 0;
        Task taskState = null;
        try {
            taskState = TaskAccess.getTaskController().lookup(ceipProcessorTaskName);
            // Only a task on the executor is cancelled; the finally block force-deletes whatever
            // was found, whether the cancel succeeded, timed out or threw.
            if (taskState.getState() == Task.State.ON_EXECUTOR) {
                LOG.debug("trying to cancel the task: ".concat(ceipProcessorTaskName));
                taskState.cancel();
                while((taskState.getState() != Task.State.CANCELLED)
                        && (totalSlept < timeout)) {
                    try {
                        Thread.sleep(timeStep);
                    } catch (InterruptedException e) {
                    } finally {
                        // The step is counted even when the sleep is interrupted, so interrupts
                        // cannot stretch the total wait past the timeout.
                        totalSlept += timeStep;
                    }
                }
                if (taskState.getState() != Task.State.CANCELLED) {
                    LOG.debug("Failed to cancel task: ".concat(ceipProcessorTaskName));
                }
            }
        } catch (TaskNotFoundException x) {
            // lookup threw before taskState was assigned, so the finally block finds null and
            // deletes nothing.
            return true;
        } catch (InvalidTaskStateException x) {
            LOG.debug("Task: "+ceipProcessorTaskName + " failed to cancel, force delete will proceed");
        } catch (TaskValueNotSetException x) {
            LOG.debug("Task: "+ceipProcessorTaskName + " has a state that cannot be determined, delete will proceed");
        } finally {
            try {
                if (taskState != null) {
                    LOG.debug("trying to force delete the task: ".concat(ceipProcessorTaskName));
                    TaskAccess.getTaskController().deleteForce(taskState);
                }
            } catch (TaskNotFoundException e) {
                LOG.error("Failed to delete task: ".concat(ceipProcessorTaskName), e);
            }
        }
        // Reaching here always reports true; a failed cancel or delete is only logged.
        return true;
    }   
}
