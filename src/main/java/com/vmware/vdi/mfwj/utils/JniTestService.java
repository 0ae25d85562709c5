/*
 * Implements a test service that answers framework messages. Each work item dispatches on the
 * lower-cased message name to a ping, a timed wait, a nested send, an echo, a deliberate
 * exception, a shared junk store or a garbage collection. Work items read the enclosing service's
 * paused, exited and serviceName fields. Pause makes later messages fail, Exit wakes threads
 * waiting in a timed wait, and Init supplies the name used for logging, broadcast filtering and
 * the default nested queue. Junk operations lock the junk bag, so each change is applied whole
 * while other work items wait.
 */
package com.vmware.vdi.mfwj.utils;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

public class JniTestService implements IService {
	
	private final class TestWorkItem extends WorkItem {

		/**
		 * Explicit alias for the enclosing service, whose private state and helpers the handlers
		 * below reach through it.
		 */
		private JniTestService service = JniTestService.this;
		
		@Override
		public final void AbortHandler() {
		}

		@Override
		public final boolean MessageHandler(String msgName, PropertyBag inArgs, PropertyBag outArgs) {
			log.debug(service.serviceName + "::MessageHandler:start - " +
					msgName);
			try {
				// Checked before dispatch, so while paused every message, even ping, fails with
				// the "Paused" error.
				if (service.paused) {
					outArgs.setError("Paused");
					return false;
				}
				// Matching is case-insensitive, so "Ping" and "PING" both reach the ping case.
				switch (msgName.toLowerCase()) {
				case "ping":
					return true;
				case "wait":
					return service.waitForTimeout(inArgs, outArgs);
				case "nest":
					return service.nest(inArgs, outArgs);
				case "echo":
					return echo(inArgs, outArgs);
				case "exception":
					// throwException never returns normally; its exception leaves this handler
					// after the finally block logs the end.
					return throwException(inArgs);
				case "addjunk":
					// You provide the item.
					return service.addJunk(inArgs, outArgs);
				case "duplicatejunk":
					// You provide the count of duplications.
					return service.duplicateJunk(inArgs, outArgs);
				case "getjunk":
					// Echo stored item(s).
					return service.getJunk(outArgs);
				case "clearjunk":
					return service.clearJunk(outArgs);
				case "sizejunk":
					/* Fill junk with ('items' as int) bags, each having ('subitems' as int)
		                   entries. Default 1024 each.
					 */
					return service.sizeJunk(inArgs, outArgs);
				case "gc":
					return runGc();
				default:
					// Unknown names fall out of the switch to the false return below.
					outArgs.setError("Unknown message: " + msgName);
				}
			}
			finally {
				log.debug(service.serviceName + "::MessageHandler:end - " +
						msgName);
			}
			return false;
		}

		@Override
		public final void BroadcastHandler(String from, String message, PropertyBag inArgs) {
			final String msgName = from + "/" + message;
			log.debug(service.serviceName + "::BroadcastHandler:start - " +
					msgName);
			try {
				// Only a "wait" broadcast sent under this service's own name is acted on; its
				// output bag is discarded.
				if (service.serviceName.equals(from) &&
						"wait".equalsIgnoreCase(message)) {
					service.waitForTimeout(inArgs, new PropertyBag());					
				}
			}
			finally {
				log.debug(service.serviceName + "::BroadcastHandler:end - " +
						msgName);
			}
		}
	}
	
	private final static Logger log = Logger.getLogger(JniTestService.class);
	
	/**
	 * Shared by every work item; each junk operation locks this bag itself.
	 */
	private PropertyBag junkBag = new PropertyBag();
	
	private volatile boolean paused = false;
	private String serviceName = null; 
	/**
	 * Set by Exit so that sleepers woken by its notifyAll report an interruption instead of
	 * success.
	 */
	private volatile boolean exited = false;
	
	
	public JniTestService() {}
	
	@Override
	public void Continue() {
		this.paused = false;
	}

	@Override
	public WorkItem CreateWorkItem() {
		return new TestWorkItem();
	}
	
	@Override
	public boolean Exit() {
		this.exited = true;
		// notifyAll needs this monitor, the same one sleep waits on, so pending waits end early.
		synchronized (this) {
			notifyAll();			
		}
		return true;
	}

	@Override
	public boolean Init(String serviceName) {
		this.serviceName = serviceName;
		return true;
	}

	private boolean addJunk(PropertyBag inArgs, PropertyBag outArgs) {
		synchronized (junkBag) {
			junkBag.addBag("junk", inArgs);
			outArgs.addInt("size", junkBag.size());
		}
		return true;
	}

	private boolean clearJunk(PropertyBag outArgs) {
		synchronized (junkBag) {
			junkBag.clear();
			outArgs.addInt("size", junkBag.size());
		}
		return true;
	}

	// Appends a copy of the current junk contents to the junk bag 'count' times.
	private boolean duplicateJunk(PropertyBag inArgs, PropertyBag outArgs) {
		// A count of zero or less leaves the bag unchanged and only reports its size.
		int count = inArgs.getInt("count", 1);
		synchronized (junkBag) {
			// Snapshot taken first, so each pass appends the original contents rather than the
			// growing bag, giving linear growth in count.
			PropertyBag temp = new PropertyBag();
			temp.addElements(junkBag.getElements());
			for (int i = 0; i < count; i++) {
				echo(temp, this.junkBag);
			}
			outArgs.addInt("size", junkBag.size());
		}
		return true;
	}

	private static boolean echo(PropertyBag inArgs, PropertyBag outArgs) {
		// Copies the input before adding, so echoing a bag into itself iterates the copy, not the
		// bag being changed.
		PropertyBag temp = new PropertyBag(inArgs);
		outArgs.addElements(temp.getElements());
		return true;
	}

	private static boolean throwException(PropertyBag inArgs) {
		final String defMsg = "(default)";
		String msg = inArgs.get("message", defMsg);
		msg = "Deliberate exception:" + msg;
		throw new IllegalArgumentException(msg);
	}

	private static boolean runGc() {
		System.gc();
		return true;
	}

	private boolean getJunk(PropertyBag outArgs) {
		synchronized (junkBag) {
			echo(this.junkBag, outArgs);
		}
		return true;
	}
	
	private boolean nest(PropertyBag inArgs, PropertyBag outArgs) {
		final String defaultMsg = "wait";
		// Defaults resend a "wait" message to this service's own queue.
		final String msgName = inArgs.get("NestedHint", defaultMsg);
		final String queue = inArgs.get("NestedQueue", this.serviceName);
		int rc = MessageHandler.SendMsg(queue, msgName, inArgs, outArgs);
		switch (rc) {
		case 0:
			return true;
		case 1:
			return false;
		default:
			// Return codes other than 0 and 1 are turned into an error text; 1 fails without
			// setting one.
			outArgs.setError(outArgs.formatError(rc));
			return false;
		}
	}

	private boolean sizeJunk(PropertyBag inArgs, PropertyBag outArgs) {
		final int subitems = inArgs.getInt("subitems", 1024);
		final int items = inArgs.getInt("items", 1024);
		synchronized (junkBag) {
			// Replaces, rather than adds to, the existing junk, so the result size depends only on
			// items.
			junkBag.clear();
			for (int i = 0; i < items; i++) {
				PropertyBag temp = new PropertyBag();
				for (int j = 0; j < subitems; j++) {
					// new String gives every entry its own String object instead of the shared
					// literal.
					temp.add(new String("item"), new String("value"));
				}
				junkBag.addBag(new String("junk"), temp);
			}
			outArgs.addInt("size", junkBag.size());
		}
		return true;
	}

	private boolean waitForTimeout(PropertyBag inArgs, PropertyBag outArgs) {
		final int timeout = inArgs.getInt("Timeout", 0);
		// A missing timeout defaults to zero, and wait(0) would block until notified, so zero is
		// rejected.
		if (timeout == 0) {
			outArgs.setError("Must specify timeout");
			return false;
		}
		if (!sleep(timeout)) {
			outArgs.setError("Interrupted");
			return false;
		}
		return true;
	}

	@Override
	public void Pause() {
		this.paused = true;
	}

	private boolean sleep(int millis) {
		synchronized (this) {
			try {
				// Returns after the timeout or on Exit's notifyAll; an interrupt is swallowed and
				// treated as a normal wake-up.
				wait(millis);
			} catch (InterruptedException e) {
			}
		}
		// Only the exited flag decides the outcome, so a plain timeout or interrupt counts as
		// success.
		if (!exited) {
			return true;
		}
		return false;
	}
}
