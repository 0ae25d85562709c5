package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.PersistentTaskImpl;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

/*
 * This test performs the following :
 * . creates a task that will run forever (or at least forever + X!)
 * . submits the task to the immediate executor
 * . introspects the state of the task until the task has run for some time
 * . will infer the task has cancelled successfully when the framework terminates it
 */
public class PersistentForever {
    private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
    // This is the time in seconds the task will run for
    private static final int TIME_TASK_RUNS_FOR = 200;
    // This is the time in seconds the monitor will run for
    private static final int TIME_MONITOR_RUNS_FOR = 400;

    /**
     * This field must stay below log: static fields initialise in source order, and the
     * constructor run here logs if registration fails.
     */
    private static PersistentForever persistentForever = new PersistentForever();

    /**
     * The same name registers the factory in the constructor and is passed to create() in
     * simpleTask, so the two must stay identical.
     */
    private static final String taskImplFactoryName = "persistentForever-TaskImplFactory";

    int errors = 0;
    /**
     * volatile because cancel() may run on a different thread from run(); without it the loop
     * might never see the write. The flag belongs to the outer instance, is shared by every
     * handler this factory makes, and is cleared by simpleTask before each new task is created.
     */
    volatile boolean cancel = false;
    TaskController theController = TaskAccess.getTaskController();

    /*
     * Task implementation (or Handler).
     */
    class MyHandler implements PersistentTaskImpl, Quiesceable {
        // The TaskManager for the task
        TaskManager manager;

        /**
         * Nothing to rebuild: the handler's only state is the manager and the shared cancel flag.
         */
        public void recover() throws TaskNotRecoveredException
        {
        }

        public void setTaskManager(TaskManager mgr)
        {
            log.debug("The setTaskManager() method on TaskImpl has been invoked");
            manager = mgr;
        }

        public Map<String,String> initialize(Map<String,String> initParms) throws TaskCreationException
        {
            log.debug("The initialize() method on TaskImpl has been invoked");
            // No initialisation values are produced, hence null.
            return null;
        }
        /* This is the task code
         */
        public void run()
        {
            // The self-imposed limit is 200 s (200 * 1000L = 200000 ms). The 100 s time to live
            // set in simpleTask should stop the task first, so reaching the limit records an ERROR
            // result.
            long startTime = System.currentTimeMillis();
            while (!cancel) {
                long currentTime = System.currentTimeMillis();
                // Ensure the Task does not run forever!
                if (currentTime > startTime + TIME_TASK_RUNS_FOR * 1000L) {
                    log.error("Task " + manager.getId() + " is terminating by itself - the framework should have stopped it!");
                    try {
                        manager.setResult(new Result(Result.ResultCode.ERROR,"Errors: Task was not stopped"));
                    } catch (Exception setexc) {
                        log.error("Task " + manager.getId() + " could not set error return value");
                    }
                    return;
                } else {
                    log.debug("The task " + manager.getId() + " is still running");

                    // Limit the rate of this message
                    try {
                        // The 10 s sleep means cancellation is noticed up to 10 s late. An
                        // interrupted sleep is ignored and the flag is checked again.
                        Thread.sleep(10 * 1000L);
                    } catch (Exception excSleep) { }
                }
            }

            // Reached only after the cancel flag is set; a failure to record OK is ignored.
            try {
                manager.setResult(new Result(Result.ResultCode.OK,"Task was cancelled"));
            } catch (Exception setexc) {
            }
        }

        /* The cancel method is called by the framework to ask the task to cancel.  The implementation
         * of cancellation is up to the task - in this example, the task sets a flag to exit from the
         * main loop in the code.
         */
        public void cancel()
        {
            log.debug("Task " + manager.getId() + " had its cancel method called");
            cancel = true;
        }

        public boolean quiesce() { return true; }

        public int getTaskLoad() { return 1; }

        public void requestFinish() { }
    }

    /* Task factory - this can be used for any number of handlers or implementations of tasks
     */
    class MyFactory implements TaskImplFactory
    {
        public TaskImpl createTaskImpl(String name,String id) throws TaskCreationException
        {
            // Every call builds a new handler; name and id are not used.
            return(new MyHandler());
        }
    }

    private void simpleTask(String executorName)
    {
        // The time to live is 100 * 1000L = 100000 ms, half of the task's own 200 s limit, so the
        // framework ends the task before it gives up on its own.
        TaskSpecifier myTaskSpecifer = new TaskSpecifier(60 * 1000L);
        // Make sure the task does not run too long in the test.
        myTaskSpecifer.setTaskTimeToLive(100 * 1000L);

        Task myTask;
        cancel = false;
        try {
            myTask = theController.create(taskImplFactoryName,myTaskSpecifer);
        } catch (Exception excCreate) {
            log.error("Failed to create task",excCreate);
            return;
        }

        String id = myTask.getId();
        log.debug("The id for the task is " + id);

        log.debug("Submitting " + myTask.getId() + " with an excutor:" + executorName);
        try {
            myTask.submit(executorName);
        } catch (Exception excSubmit) {
            log.error("Failed to submit task " + id,excSubmit);
            return;
        }
        log.debug("Submit has returned for task " + myTask.getId());
        log.debug("Starting monitor");
        long startTime = System.currentTimeMillis();
        // Polls every 5 s until the state cannot be read, the task leaves ON_EXECUTOR, or more
        // than 400 s have passed. The 400 s limit is twice the task's 200 s limit, so the monitor
        // outlives even a task that stops itself.
        while (true) {
            try {
                Thread.sleep(5 * 1000L);
            } catch (Exception excSleep) {
                log.debug("Interrupted sleep",excSleep);
            }

            long newTime = System.currentTimeMillis();
            // Whole seconds, truncated: 7400 ms gives 7.
            long monitorRunTime = (newTime - startTime)/1000L;

            Task.State state;
            // Get the state of the task.
            try {
                state = myTask.getState();
            } catch (Exception excState) {
                log.debug("Cannot get state information for " + myTask.getId() + " will assume its finished");
                break;
            }
            log.debug("The monitor has run for " + monitorRunTime + ", task  " + myTask.getId() +
                    " has state " + state);
            if (state != Task.State.ON_EXECUTOR) {
                log.debug("The task is no longer on the executor");
                break;
            }
            // Explicitly exit if the monitor has run for too long.  The test did not work in this case.
            if (monitorRunTime > TIME_MONITOR_RUNS_FOR) {
                log.error("The task  " + myTask.getId() + " appears to have run for at least " +
                          monitorRunTime + " seconds, should have finished!");
                break;
            }
        }
        log.debug("Stopping monitor");
        try {
            // "Test passed" is logged whenever a result can be read; the ERROR code from a
            // self-terminated run shows only in the result code.
            Result result = myTask.getResult();
            log.info("Test passed, result=" + result.getResultCode() + ", result message=" + result.getResultMessage());
        } catch(Exception excRes) {
            log.info("Failed to get result for task",excRes);
        }

    }

    /* Submit a task to execute on the immediate executor and monitor it.
     */
    public void test()
    {
        simpleTask("Immediate");
    }

    public static PersistentForever getInstance()
    {
        return(persistentForever);
    }

    private PersistentForever()
    {
        // Register my task factories here.  There can be any number of these
        try {
            // A failure is only logged; getInstance() still returns this instance.
            theController.registerTaskImplFactory(taskImplFactoryName,new MyFactory());
        } catch (Exception excReg) {
            log.error("Failed to register task handler factory",excReg);
            return;
        }
    }

}
