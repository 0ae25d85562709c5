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

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * CEIP Processor Task - This Task initializes the CEIP Processors and submits
 * it onto the task manager with the FETCH message.
 */
public class CEIPProcessorTask implements IMessageCallback {

	/**
	 * Logger
	 */
	private static final Logger logger = Logger.getLogger(CEIPProcessorTask.class);

	/**
	 * Task Name
	 */
	public static final String phTaskName = "Federated.CEIPProcessorTask";

	/**
	 * Task Implementation Factory Name
	 */
	public static final String taskImplFactoryName = "Federated.CEIPProcessorFactory";

	/**
	 * Instance of CEIPProcessorTask
	 */
	private static CEIPProcessorTask instance = null;


	/**
	 * get CEIPProcessorTask instance
	 *
	 * @return singleton instance of CEIPProcessorTask
	 * @throws TaskImplException
	 */
	public static synchronized CEIPProcessorTask getInstance() throws TaskImplException {
		// The instance is published before the factory is registered; on failure it is reset to
		// null below so a later call retries registration rather than returning an unregistered
		// instance.
		if (instance == null) {
			try {
				instance = new CEIPProcessorTask();
				// The factory is an inner class, so it must be bound to this outer instance.
				TaskAccess.getTaskController()
						.registerTaskImplFactory(taskImplFactoryName, instance.new ProcessorTaskFactory());
			} catch (TaskImplException e) {
				logger.error("Failed to register task handler factory.");
				if (logger.isDebugEnabled()) {
					logger.debug("Failed to register task handler factory.", e);
				}
				instance = null;
				throw e;
			}
		}
		return instance;
	}

	/**
	 * @see com.vmware.vdi.ceip.jms.IMessageCallback#receive(com.vmware.vdi.ceip.jms.IMessage)
	 */
	@Override
	public void receive(IMessage msg) {
		// JMS message data extraction
		if (!IMessageManager.Types.FETCH_RESPONSE.toString().equals(msg.getType().toString())) {
			if (logger.isTraceEnabled()) {
				logger.trace("Unexpected message of type: " + msg.getType() + " being discarded.");
			}
			return;
		}
	
		IRecord record = msg.getRecord();
		if (null == record) {
			// No work to do.
			return;
		}
		
		// A record the spool refuses is only logged at debug level and is then lost, since there
		// is no retry here.
		if (!SpoolFactory.getInstance().getSpool().enqueue(record)) {
			logger.debug("Failed to enqueue record.");
		}
	}

	/**
	 * This object implements the TaskImplFactory for CEIP record
	 * processing.
	 *
	 */
	class ProcessorTaskFactory implements TaskImplFactory {
		/*
		 * @see
		 * com.vmware.vdi.common.taskframework.TaskImplFactory#
		 * createTaskImpl(java.lang.String, java.lang.String)
		 */
		@Override
		public TaskImpl createTaskImpl(String taskName, String implName)
											throws TaskCreationException {
			// Each call yields a fresh task implementation with its own state and flags; task and
			// implementation names are not consulted.
			return new ProcessorTaskImpl();
		}
	}

	/**
	 * Task implementation
	 *
	 */
	class ProcessorTaskImpl implements FederatedTaskImpl, Quiesceable {
		/*
		 * State variables
		 */
		TaskManager taskManager = null;
		/**
		 * Set by run() so cancel() and quiesce() can interrupt whichever sleep the worker is
		 * blocked in.
		 */
		private Thread worker = null;
		/**
		 * Only the very first fetchBatch() uses the shorter first-ping period.
		 */
		private boolean firstPing = true;
		private volatile boolean idle = true;
		private volatile boolean quiesceRequested = false;
		private volatile boolean cancelRequested = false;
		private volatile boolean running = false;
		/**
		 * Elapsed-time millis until which fetchBatch() keeps draining without sleeping; 0 forces a
		 * sleep on the first call.
		 */
		private long drainDeadline = 0;

		// The event spooler for local persistence
		ISpool spool = null;
		// Number of consecutive failed attempts to process records so far.
		int failureCount = 0;
		// The "well-known" record processor
		IProcessor recordProcessor = null;
		// List of processors
		LinkedList<IProcessor> processors = new LinkedList<IProcessor>();
		// reusable collection for holding counts
		Map<Object, Integer> counts = new HashMap<Object, Integer>();



		/**
		 * The spool is looked up once here, so this implementation keeps using that spool for its
		 * whole life.
		 */
		public ProcessorTaskImpl() {
			// Get the spool.
			spool = SpoolFactory.getInstance().getSpool();
			recordProcessor = new DefaultProcessor();
		}

		/*
		 * @see
		 * com.vmware.vdi.common.taskframework.TaskImpl#initialize(java.util.Map)
		 */
		@Override
		public Map<String, String> initialize(Map<String, String> map)
				throws TaskCreationException {
			// Nothing to do?
			return null;
		}

		/**
		 * Tracks consecutive failures to transmit records and backs-off from
		 * frequent repeats of transmission failure. failureCount is cleared
		 * whenever we successfully transmit data.
		 */
		private void backoff() {
			// Get the minimum and maximum amount of time to wait between
			// failures from configuration values and then use that and
			// the number of consecutive failures to compute a time to sleep
			IConfiguration config = ConfigurationFactory.getInstance().getConfiguration();
			// Values are in seconds. The wait grows linearly with consecutive failures up to the
			// cap. With the defaults, failure 3 waits 3 * 7200 = 21600 s, and from failure 12 on
			// it waits 86400 s.
			int minwait = config.getInt("ceipTransmitBackoff", 7200);
			int maxwait = config.getInt("ceipMaxTransmitBackoff", 86400);
			failureCount++;
			int wait = Math.min(failureCount * minwait, maxwait);
			try {
				if (logger.isDebugEnabled()) {
					logger.debug("CEIP is backing off for " + wait + " seconds (this is failure #"
						+ failureCount + ").");
				}
				// Interrupting this sleep from cancel() or quiesce() ends the backoff early; run()
				// then checks the flags.
				Thread.sleep(wait * 1000);
			} catch (InterruptedException ex1) {
				logger.warn("CEIP transmission backoff woke up too early.");
			}
		}

		/**
		 * Fetches the next batch of records from the spool. Once the drain
		 * period has elapsed, the next call sleeps for the configured ping
		 * period before draining the spool again.
		 * 
		 * @return the batch of records or null if no more records can be
		 *         processed during this cycle
		 */
		private IRecordList fetchBatch() {
			IConfiguration config = ConfigurationFactory.getInstance().getConfiguration();
			// Config values are seconds and are converted to millis. The default 604800 s becomes
			// 604800000 ms.
			long sleepduration = config.getInt("ceipPingPeriod", 604800) * 1000;
			// Short or Long sleep before first ping
			if (this.firstPing) {
				this.firstPing = false;
				// but we'll use a shorter interval waiting for the first ping
				long firstping = config.getInt("ceipFirstPingPeriod", 7200) * 1000;
				// The first ping uses the smaller of the two periods. With the defaults that is
				// 7200 s instead of 604800 s.
				sleepduration = (firstping < sleepduration) ? firstping : sleepduration;
			}
			// Sleep only when the drain period is over; otherwise keep
			// draining the spool.
			if (TimeUtil.getElapsedTimeMillis() > drainDeadline) {
				// Zzzz...
				try {
					// Interrupted when cancel or quiesce is requested; the flags are checked by
					// the loop below.
					Thread.sleep(sleepduration);
				} catch (InterruptedException e1) {
				}
				// ...the spool doesn't need to be drained again for 5 minutes.
				drainDeadline = TimeUtil.getElapsedTimeMillis() + 5 * 60 * 1000;
				if (logger.isTraceEnabled()) {
					logger.trace("Draining CEIP spool for next 300 seconds.");
				}
			}
			
			// Returns null only once cancel or quiesce is requested, so callers must check those
			// flags before touching the batch.
			while (!cancelRequested && !quiesceRequested) {
				// Requests batches of up to 500 records.
				IRecordList batch = spool.startBatch(1000 / 2);
				if (null == batch) {
					// No batch was started; try again.
					continue;
				}
				// We have something to process, process it.
				if (batch.size() == 0) {
					// ...but the batch is empty, so close it and loop back
					spool.commitBatch();
					// An empty batch is committed so the spool is not left with an open batch
					// before the next startBatch().
					continue;
				}
				// We have work, so break out of the loop and get on with it.
				return batch;
			}
			return null;
		}

		/**
		 * Processes a single cycle of spool processing.
		 */
		private void processCycle() {
			/* Processor should be initialized to false */
			boolean processingCompleted = false;
			// Wake up the fetcher and hurry it along
			IMessageManager manager = MessageManager.getInstance();
			// Asks the fetcher for fresh records before draining the spool; the answer arrives
			// later through receive().
			IMessage fetch = MessageFactory.getInstance().getMessage();
			fetch.setType(IMessageManager.Types.FETCH);
			manager.sendMessage(fetch);
			try {
				// ...then fetch
				IRecordList batch = fetchBatch();
				// This also covers a null batch from fetchBatch(), which only happens when one of
				// these flags is set.
				if (cancelRequested || quiesceRequested) {
					/* If task implementation is cancelled or quiesced
					 * return without processing the records. */
					return;
				}
				if (logger.isDebugEnabled()) {
					logger.debug("processing batch with " + batch.size() + " records.");
				}
				// Send the first batch to the well-known processor. If this
				// processor fails then don't continue processing this batch and
				// backoff
				boolean ok = false;
				// The default processor gates the whole batch: if it fails or throws, no other
				// processor sees the batch and the batch is aborted.
				try {
					ok = recordProcessor.processBatch(batch);
				} catch (Exception ex) {
					logger.error("Unexpected failure transmitting CEIP info to VMware.");
					if (logger.isDebugEnabled()) {
						logger.debug("Unexpected failure transmitting CEIP info to VMware:", ex);
					}
				}
				if (!ok) {
					logger.error("Failed to transmit CEIP info to VMware.");
					// Sleeps before returning, so the next cycle cannot retry the same records
					// right away.
					backoff();
					/* Return without commiting the spool,
					 * processed records will remain in the spool
					 * and will be batched for processing later */
					return;
				}
				// Transmission to VMware succeeded, clear the failure count
				// and reset the backoff time
				failureCount = 0;


				// Now, send the same batch to each of the other processors
				for (IProcessor processor : processors) {
					// Each processor has its own try/catch and
					// "just keeps on ticking" even if they should fail.
					ok = false;
					// Failures of the extra processors are only logged and never stop the commit
					// of the batch.
					try {
						ok = processor.processBatch(batch);
					} catch (Exception ex) {
						logger.error("Processor failed with exception: " + ex);
						if (logger.isDebugEnabled()) {
							logger.debug("Processor failed with exception.", ex);
						}
					}
					if (!ok) {
						logger.error("Processor " + processor.getClass() + " failed.");
					}
				}
				/* Processing of CEIP data was completed, commit the spool */
				processingCompleted = true;	
			} finally {
				// Records are removed from the spool only after the default processor succeeded;
				// on every other path, including early returns and exceptions, the batch is
				// aborted so its records stay spooled.
				if (processingCompleted) {
					spool.commitBatch();
				} else {
					spool.abortBatch();
				}
			}
		}

		/*
		 * @see java.lang.Runnable#run()
		 */
		@Override
		public void run() {
			logger.info("CEIP Processor Task starting.");
			// The worker is recorded before running becomes true, so cancel() or quiesce() never
			// sees running without a thread to interrupt.
			this.worker = Thread.currentThread();
			this.running = true;
			this.idle = false;
			try {
				// Loops cycle after cycle until a cancel or quiesce flag is set.
				while (!cancelRequested && !quiesceRequested) {
					processCycle();
				}
			} catch (Throwable ex) {
				// Just log it.
				logger.error("Unexpected error: " + ex);
				if (logger.isDebugEnabled()) {
					logger.debug("Unexpected error.", ex);
				}
			} finally {
				logger.info("CEIP Processor Task complete.");
				this.running = false;
			}
			// The task manager is told only after the loop has ended. The flag is then cleared so
			// the implementation can be started again.
			if (quiesceRequested) {
				taskManager.hasQuiesced();
				quiesceRequested = false;
			}
			if (cancelRequested) {
				taskManager.hasCancelled();
				cancelRequested = false;
			}
			this.worker = null;
			return;
		}

		/*
		 * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#cancel()
		 */
		@Override
		public void cancel() {
			logger.debug("CEIP processor Task cancel request.");
			// Three cases: idle means the flag is picked up when run() starts or loops; running
			// means the worker is also interrupted out of its sleeps; otherwise the task has
			// already stopped and cancellation is reported directly.
			if (idle) {
				/*
				 * If task is not running and is idle, set cancelRequested true
				 * by calling cancel method so that next time task implementation
				 * returned is taskManager hasCancelled method is called.
				 */
				this.cancelRequested = true;
			} else if (running) {
				/*
				 * If task implementation is running, set cancel requested to
				 * true and interrupt and unblock the wait.
				 */
				this.cancelRequested = true;
				Thread w = worker;
				try {
					if (w != null) {
						w.interrupt();
					}
				} catch (SecurityException ex) {
					logger.error("Failed to interrupt task: " + phTaskName, ex);
				}
			} else {
				/* Task is neither running nor idle
				 * hence it is not running and is cancelled. */
				this.taskManager.hasCancelled();
			}
		}

		/*
		 * @see com.vmware.vdi.common.taskframework.Quiesceable#quiesce()
		 */
		@Override
		public boolean quiesce() {
			logger.debug("CEIP processor Task quiesce request.");
			// Same three-case handling as cancel(), reporting quiesced instead of cancelled.
			if (idle) {
				/*
				 * If task is not running and is idle, set quiesceRequested true
				 * by calling quiesce method so that next time task
				 * implementation returned is taskManager hasQuiesced method
				 * is called.
				 */
				this.quiesceRequested = true;
			} else if (running) {
				/*
				 * If task implementation is running, set quiesce requested to
				 * true and interrupt and unblock the wait.
				 */
				this.quiesceRequested = true;
				Thread w = worker;
				try {
					if (w != null) {
						w.interrupt();
					}
				} catch (SecurityException ex) {
					logger.error("Failed to interrupt task: " + phTaskName, ex);
				}
			} else {
				/* Task is neither running nor idle
				 * hence it is not running and is quiesced. */
				this.taskManager.hasQuiesced();
			}
			// Always accepts the request.
			return true;
		}

		/*
		 * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#recover()
		 */
		@Override
		public void recover() throws TaskNotRecoveredException {
		}

		/*
		 * @see
		 * com.vmware.vdi.common.taskframework.FederatedTaskImpl#getTaskLoad()
		 */
		@Override
		public int getTaskLoad() {
			return 1;
		}

		@Override
		public void requestFinish() {
			
		}

		@Override
		public void setTaskManager(TaskManager tm) {
			taskManager = tm;
		}
	}

	/**
	 * Admin API to start a task.
	 * 
	 * @return boolean true if successful else false
	 */
	public boolean runTask() {
		Task task = null;
		TaskSpecifier taskSpecifier = null;
		// Check if a CEIP Processor task is already running. Only one such task
		// should be running at any given time
		try {
			// A task with this name that is not on an executor is force-deleted so the new one can
			// be submitted under the same name.
			task = TaskAccess.getTaskController().lookup(phTaskName);
			if (task.getState() == Task.State.ON_EXECUTOR) {
				logger.debug("Task:" + phTaskName + "is already executing.");
				// Counts as success; no second task is started.
				return true;
			} else {
				/*
				 * Some other task Oject with the same name exists hence delete
				 * it
				 */
				TaskAccess.getTaskController().deleteForce(task);
			}
		} catch (TaskNotFoundException ex) {
			/* TODO: check the handling of this exception */
		} catch (TaskValueNotSetException ex) {
			logger.error("Error while obtaining task state info for " + phTaskName);
			if (logger.isDebugEnabled()) {
				logger.debug(
						"Error while obtaining task state information. " + phTaskName, ex);
			}
			return false;
		}
		taskSpecifier = new TaskSpecifier();
		// Passes -1 as the time-to-live to the task specifier.
		taskSpecifier.setTaskTimeToLive(-1);
		return TaskAccess.getTaskController().createAndSubmit(taskImplFactoryName,
				phTaskName, null, taskSpecifier);
	}

	/**
	 * Admin API to delete a task.
	 * 
	 * @return boolean always true
	 */
	public boolean deleteTask() {
		Task task = null;
		// Polls every 100 ms for up to 10 s, which is at most 100 checks, for the task to reach
		// CANCELLED.
		long timeout = 10 * 1000;
		long interval = 100;
		long waited = 0;
		try {
			task = TaskAccess.getTaskController().lookup(phTaskName);
			if (task.getState() == Task.State.ON_EXECUTOR) {
				logger.debug("trying to cancel the task: " + phTaskName);
				task.cancel();
				/* Check for the task status as cancelled */
				while (task.getState() != Task.State.CANCELLED) {
					if (waited >= timeout) {
						break;
					}
					try {
						/*
						 * Sleeps for a short interval continuously until
						 * threshold of waiting is exceeded.
						 */
						Thread.sleep(interval);
					} catch (InterruptedException ex) {
					}
					waited += interval;
				}
				/* Log a message on failing to cancel the task */
				if (task.getState() != Task.State.CANCELLED) {
					logger.debug("Failed to cancel task: " + phTaskName);
				}
			}
		} catch (TaskNotFoundException ex) {
			/* TODO: check the handling of this exception */
		} catch (InvalidTaskStateException ex) {
			logger.debug("Task: " + phTaskName + " failed to cancel, force delete will proceed");
		} catch (TaskValueNotSetException ex) {
			logger.debug("Task: " + phTaskName + " has a state that cannot be determined, delete will proceed");
		} finally {
			/* Force delete the task */
			if (task != null) {
				try {
					logger.debug("trying to force delete the task: " + phTaskName);
					TaskAccess.getTaskController().deleteForce(task);
				} catch (TaskNotFoundException ex) {
					logger.error("Failed to delete task: " + phTaskName, ex);
				}
			}
		}
		return true;
	}
}
