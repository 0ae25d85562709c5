package net.calvero.workspace.windowsagent.orchestrator.servicedefinition;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

import java.util.HashMap;
import java.util.Map;

public abstract class AnnotatedService extends MessageHandler implements
		IService {
	/**
	 * Each message sets the caller's identity for its own thread, so operations on that thread can
	 * read it through getUserName. It is never cleared, so between messages it still holds the
	 * last caller seen on that thread.
	 */
	protected static ThreadLocal<String> userName = new ThreadLocal<String>();
	public static String getUserName() {
		return userName.get();
	}

	public void setUserName(PropertyBag request, Worker wi) {
		userName.set(wi.getUserDomainName());
	}

	public abstract void registerOperations() throws AnnotatedServiceException;

	protected static final Logger log = Logger
			.getLogger(AnnotatedService.class);

	/**
	 * Keys are upper-cased operation names, so matching an incoming operation type is
	 * case-insensitive.
	 */
	Map<String, AnnotatedServiceOpFactory> operationFactories = new HashMap<String, AnnotatedServiceOpFactory>();

	public static final String FORWARD_USERNAME = "__FORWARD_UNAME";
	public static final String FORWARD_USERNAME_SIGNED = "__FORWARD_UNAME_SIGNED";

	private void clearOperationFactories() {
		operationFactories.clear();
		operationFactories = null;
	}

	public abstract LegacyOperations getLegacy();

	// The name of the service.
	public abstract String getName();

	/**
	 * Register an operation with the service. The operation will be created by
	 * the provided factory when required.
	 * 
	 * @param factory
	 *            The factory used to create instances of the operation.
	 * @throws AnnotatedServiceException
	 */
	public void registerOpFactory(AnnotatedServiceOpFactory factory)
			throws AnnotatedServiceException {
		String name = factory.getName();

		if (name != null) {
			// Names that differ only in case collide. A duplicate throws and the first factory
			// stays registered.
			String s = name.toUpperCase();

			if (operationFactories.containsKey(s)) {
				throw new AnnotatedServiceException(
						"An operation with the name \"" + s + "\" already exists.");
			} else {
				operationFactories.put(s, factory);
			}
		} else {
			throw new AnnotatedServiceException("No name provided for operation.");
		}
	}

	LegacyOperations legacyOperations;

	@Override
	public boolean Init(String name) {
		boolean success = true;

		// Any registration failure makes Init return false. Factories registered before the
		// failure stay in the map.
		try {
			legacyOperations = getLegacy();
			registerOperations();
		} catch (AnnotatedServiceException ase) {
			log.error("Unable to register operations for the service "
					+ getName() + ": " + ase.getMessage());

			success = false;
		}

		return success;
	}

	@Override
	public boolean Exit() {
		legacyOperations = null;
		clearOperationFactories();
		return true;
	}

	@Override
	public WorkItem CreateWorkItem() {
		return new Worker();
	}

	@Override
	public void Pause() {
	}

	@Override
	public void Continue() {
	}

	public class Worker extends WorkItem {

		public Worker () {
		}
		
		public String getUserDomainName () {
			return UserDomainName();
		}
		
		@Override
		/**
		 * Map operations onto the provided handlers that were registered
		 * during init. Perform some very basic parameter verification 
		 * before calling the handler. Catch errors from the handlers and
		 * report back to the caller.
		 */
		public boolean MessageHandler(String operationType,
				PropertyBag requestArgs, PropertyBag replyArgs) {
			boolean ok = false;

			try {
				// Upper-cased to match the keys stored by registerOpFactory.
				String opname = operationType.toUpperCase();
				// Set before dispatch so the operation and anything it calls see this caller.
				setUserName(requestArgs, this);
				if (operationFactories.containsKey(opname)) {
					// Each message gets a fresh operation instance, so mapped fields never carry
					// over between requests.
					AnnotatedServiceOperation operation = operationFactories
							.get(opname).createOperation();

					// configure must run before doWork, because it fills the annotated fields that
					// doWork reads.
					operation.configure(requestArgs);
					operation.doWork(requestArgs, replyArgs);
					ok = true;
				} else if (legacyOperations != null) {
					ok = legacyOperations.MessageHandler(operationType,
							requestArgs, replyArgs);
				}
			}
			// Make this as safe as we can... 
			// It is expected that operations will perform 
			// their own validation and throw exceptions in
			// the case of failure.
			catch (Throwable t) {
				// Throwable also catches Errors. The message becomes the reply error and ok stays
				// false. An unknown operation with no legacy handler also returns false, but sets
				// no error.
				log.error("Error in " + getName() + " service: " + t.getMessage());
				log.debug("Error in " + getName() + " service: " + t.getMessage(), t);
				replyArgs.setError(t.getMessage());
			}

			return ok;
		}
	}
}
