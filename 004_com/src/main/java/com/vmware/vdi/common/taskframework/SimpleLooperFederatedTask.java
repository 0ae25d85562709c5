package com.vmware.vdi.common.taskframework;

import com.vmware.vdi.common.taskmanager.TaskAccess;

import java.util.Map;

import org.apache.log4j.Logger;

/** SimpleLooperFederatedTask wraps a control loop.
 * 
 * For example, many tasks may be implemented as
 *    startup //Register any appropriate callbacks
 *    while(true) //loop until cancel
 *    	  waitForSomething("hello")
 *    	  doSomething("hello")
 *    teardown //Flush any cached data
 * 
 * 
 * 
 */
public abstract class SimpleLooperFederatedTask implements FederatedTaskImpl, Quiesceable, TaskImplFactory
{
	protected static final Logger log = Logger.getLogger(SimpleLooperFederatedTask.class) ;

	/**
	 * Implement looperStartup() to set things up, looperContents()
	 * to do work, and looperTeardown() to tear down objects
	 * allocated in looperStartup().
	 * 
	 * Do not call looperStartup in your constructor; run() calls the startup,
	 * then calls looperContents() repeatedly while the task is running, and finally
	 * calls looperTeardown().
	 */
	public SimpleLooperFederatedTask () {
	}

	/**
	 * Convenience method to register a looper task instance as its own factory and
	 * create the federated task. The task id is getTaskName(), and the factory name
	 * is the task id followed by "Factory".
	 */
	protected static void registerAndStart(SimpleLooperFederatedTask taskInstance) {
		// For a subclass named Foo, the task id is "Foo" and the factory name is "FooFactory".
		TaskController contr = TaskAccess.getTaskController();
		String taskId = taskInstance.getTaskName();
		String factoryName = taskId + "Factory";
		contr.createFederatedTask(factoryName, taskInstance, taskId);
	}

	@Override
	public void cancel()
	{
		log.trace("cancel called");
		// The flag is set before stopRunning so that run(), once the loop ends, reports a cancel.
		cancel = true;
		stopRunning();
	}

	@Override
	public TaskImpl createTaskImpl(java.lang.String factoryName,
			java.lang.String taskName) throws TaskCreationException
	{
		try
		{
			// Creates a fresh instance of the runtime subclass through its no-arg constructor,
			// ignoring both arguments. A subclass without an accessible no-arg constructor fails
			// here with TaskCreationException.
			return getClass().newInstance();
		}
		catch (InstantiationException e)
		{
			throw new TaskCreationException(e.getMessage(), e);
		}
		catch (IllegalAccessException e)
		{
			throw new TaskCreationException(e.getMessage(), e);
		}
	}

	@Override
	public int getTaskLoad()
	{
		//Looper tasks are treated as light-weight.
		return 1;
	}

	/** Calculates the task's name.
	 * 
	 * The default implementation uses the simple Java class
	 * name, but subclasses may override this if they want something different.
	 * 
	 * @return the task name
	 */
	protected java.lang.String getTaskName() {
		return this.getClass().getSimpleName();
	}

	@Override
	public Map<java.lang.String, java.lang.String> initialize(
			Map<java.lang.String, java.lang.String> initialParams)
			throws TaskCreationException
	{
		// The initial parameters are ignored and null is returned.
		return null;
	}

	/** Polls if the task is considered to be running.
	 * 
	 * Long-running contents can check this before starting something expensive,
	 * to stop early once stopRunning() has been called.
	 */
	protected boolean isRunning() {
		return running;
	}

	/** Implement your action code in this method.
	 * 
	 * run() calls this method repeatedly for as long as the task is running.
	 * 
	 */
	protected abstract void looperContents();

	/** Perform initialization that is suitable within a normal task context.
	 * 
	 * This will be called by run() before looperContents() is called.
	 * 
	 */
	protected abstract void looperStartup();

	/** Tear down all resources allocated in looperStartup().
	 * 
	 * This is called by run() when the loop ends, even if it ended with an exception.
	 * 
	 */
	protected abstract void looperTeardown();


	/** Attempt to wait for the specified milliseconds, or until shutdown has been requested.
	 * 
	 * stopRunning() signals a notifyAll(), so a waiting task responds to a stop request
	 * without waiting out the full time.
	 * 
	 * @param milliseconds The time to wait.  Cancel, finish or quiesce() can end the wait early.  If <= 0, then this performs a full wait().
	 * @return true if the task is still running, false if it is no longer running and this is a good time to return from looperContents().
	 */
	protected boolean looperWait(int milliseconds) {
		// running is checked under the same lock that stopRunning takes. A stop that comes before
		// the wait therefore skips the wait instead of being missed.
		synchronized(this) {
			if (running) {
				try {
					if (milliseconds <= 0) {
						// wait() can also return without a notify, so callers should act on the
						// returned flag, not on elapsed time.
						wait();
					} else {
						wait(milliseconds);
					}
				} catch (InterruptedException ex) {
					// The interrupt is swallowed and only logged. The caller learns about it only
					// through the returned running flag.
					if (running) {
						log.warn("Looper sleep interrupted, but task " + getTaskName() + " is still configured to run");
					}
				}
			}
			return running;
		}
	}

	@Override
	public boolean quiesce()
	{
		log.trace("quiesce called");
		// Set before stopRunning, so run() reports QUIESCED rather than an error.
		paused = true;
		stopRunning();
		return true;
	}

	@Override
	public void recover() throws TaskNotRecoveredException {
	}

	@Override
	public void requestFinish()
	{
		log.trace("requestFinish called");
		// Set before stopRunning, so run() reports that the task has finished.
		finish = true;
		stopRunning();
	}

	@Override
	public void run()
	{
		try 
		{
			try {
				//Set up the task in looper task context.
				log.debug("Looper startup");
				looperStartup();
				log.debug("Looper contents");
				// running is only checked between calls. A long looperContents keeps going until
				// it checks isRunning or returns from looperWait.
				while(running) {
					looperContents();
				}
			} finally {
				log.debug("Looper teardown");
				// Teardown runs even when startup or contents throw. A runtime exception then
				// leaves run() after teardown, and none of the manager reports below are made.
				looperTeardown();
			}
			// When several stop requests were made, quiesce wins over cancel, and cancel wins over
			// finish.
			if (paused)
			{
				try
				{
					manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
				}
				catch (TaskException e)
				{
					log.warn("Could not indicate task " + getTaskName() + " was quiesced");
					if (log.isDebugEnabled()) log.debug("Could not indicate task " + getTaskName() + " was quiesced", e);
				}
				// hasQuiesced is still signalled even if setting the completion type failed.
				manager.hasQuiesced();
			}
			else if (cancel)
			{
				manager.hasCancelled();
			}
			else if (finish)
			{
				manager.hasFinished();
			}
			else
			{
				// Reached when the loop ended with no flag set, for example when a subclass called
				// stopRunning directly.
				Result r = new Result(Result.ResultCode.ERROR,
						"Looper task stopped without an explicit request");
				manager.setResult(r);
			}
		}
		catch (TaskNotFoundException ex)
		{
			log.warn(ex.getMessage());
			if (log.isDebugEnabled()) log.debug(ex);
		}
		catch (TaskValueNotSetException ex)
		{
			log.warn(ex.getMessage());
			if (log.isDebugEnabled()) log.debug(ex);
		}
	}

	@Override
	public void setTaskManager(TaskManager manager)
	{
		this.manager = manager;
	}

	/** Requests the task to stop.
	 * 
	 * This ends the loop in run() and wakes up any looperWait().  The cancel, finish and
	 * paused flags decide how run() reports the stop afterwards.
	 */
	protected void stopRunning() {
		// notifyAll wakes every thread waiting in looperWait, not just one.
		synchronized(this) {
			running = false;
			notifyAll();
		}
	}

	/**
	 * These flags are volatile so the run() thread sees values set by cancel, quiesce or
	 * requestFinish from other threads.
	 */
	private volatile boolean cancel = false;
	private volatile boolean finish = false;
	/**
	 * Must be set through setTaskManager before run(). If it is not, the manager calls at the end
	 * of run() throw NullPointerException.
	 */
	TaskManager manager;
	private volatile boolean paused = false;
	/**
	 * Starts true and is never set back, so an instance runs its loop only once. createTaskImpl
	 * supplies new instances.
	 */
	private volatile boolean running = true;
}
