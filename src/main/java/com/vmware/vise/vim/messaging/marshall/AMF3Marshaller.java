package com.vmware.vise.vim.messaging.marshall;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.messaging.amf.vim.ManagedObjectReferenceProxy;
import com.vmware.vise.messaging.amf.vim.ThrowableProxy;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;

import flex.messaging.MessageBroker;
import flex.messaging.endpoints.AbstractEndpoint;
import flex.messaging.io.MessageSerializer;
import flex.messaging.io.PropertyProxy;
import flex.messaging.io.PropertyProxyRegistry;
import flex.messaging.io.SerializationContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.CharBuffer;
import java.util.Locale;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Marshals objects into one AMF(Action Message Format) byte buffer using 
 * Base64 encoding.
 */
public class AMF3Marshaller implements Marshaller {

	private static final Log _logger = LogFactory.getLog(AMF3Marshaller.class);	
	
	/**
	 * This registry is pushed onto the ManagedObjectReference proxy for each marshall call and
	 * removed again afterwards.
	 */
	private final LinkedVcGroupRegistry linkedVcGroupRegistry;

	/**
	* Locale bound to the ThrowableProxy while marshalling.
	*/
	private Locale _locale;
	
	/**
	 * Creates an instance of {@code AMF3Marshaller}.
	 * @param linkedVcGroupRegistry  Registry which contains information for the LinkedVcGroups which exist in the user session. 
	 */
	public AMF3Marshaller(LinkedVcGroupRegistry linkedVcGroupRegistry) {
		this.linkedVcGroupRegistry = linkedVcGroupRegistry;
	}
	
	/**
	 * Must run before marshall. Otherwise _locale stays null, and null is what gets bound on the
	 * throwable proxy.
	 */
	public void init() {
		// The current locale will be used whenever evdatix.Throwable needs as a translation of the name/summary/description.
		// See ThrowableProxy for details.
		_locale = (Locale) SessionUtil.getData("Locale");
	}
	
	@Override
	public CharBuffer marshall(Object data) throws IOException {
		
		ByteArrayOutputStream os = new ByteArrayOutputStream();

		// Both proxies come from the global registry. If another implementation is registered for
		// either type, nothing is written. Instead the loading bundles are logged and
		// IllegalStateException is thrown.
		PropertyProxyRegistry registry = PropertyProxyRegistry.getRegistry();
		
		PropertyProxy morPropertyProxy = registry.getProxy(ManagedObjectReference.class,false,false);
		PropertyProxy thowablePropertyProxy = registry.getProxy(Throwable.class,false,false);

		boolean isMorProxy = morPropertyProxy instanceof ManagedObjectReferenceProxy ? true : false;
		boolean isThrowableProxy = thowablePropertyProxy instanceof ThrowableProxy ? true : false;
		
		// those PropertyProxy's are registered for each FlexContext 
		if (isMorProxy && isThrowableProxy) {
			
			ManagedObjectReferenceProxy morProxy = (ManagedObjectReferenceProxy) morPropertyProxy;
			morProxy.setLinkedVcGroupRegistry(linkedVcGroupRegistry);
			
			ThrowableProxy throwableProxy = (ThrowableProxy) thowablePropertyProxy;
			// Ensure a valid locale is bound in the proxy
			if (throwableProxy.locale != null) {
				// Values set on the throwable proxy here are removed in the finally block, so they
				// do not carry over to later work on the same thread.
				throwableProxy.locale.set(this._locale);
			}
			
			if(throwableProxy.canInvokeRequests != null) {
				//Ensure canInvokeRequests flag is set to false
				throwableProxy.canInvokeRequests.set(false);
			}
			
			try {
				// Serialization settings come from the "secure-amf" endpoint of the broker named
				// "_messageBroker"; both must be configured.
				AbstractEndpoint endpoint = (AbstractEndpoint) MessageBroker.getMessageBroker("_messageBroker").getEndpoint("secure-amf");
				SerializationContext serializationContext = endpoint.getSerializationContext();
				MessageSerializer serializer = serializationContext.newMessageSerializer();
				// Output is AMF version 3.
				serializer.setVersion(3);
				serializer.initialize(serializationContext, os, null);
				serializer.writeObject(data);
				
			} finally {
				// Clean up the thread-local state set on the proxies above
				if (morProxy != null) {
					morProxy.removeLinkedVcGroupRegistry();
				}
				if (throwableProxy != null) {
					
					if (throwableProxy.locale != null) {
						throwableProxy.locale.remove();
					}
					if (throwableProxy.canInvokeRequests != null) {
						throwableProxy.canInvokeRequests.remove();
					}
				}
			}
		} else {
			if (!isMorProxy) {
				writeProxyErrorMessage(morPropertyProxy, ManagedObjectReference.class);
			}
			if (!isThrowableProxy) {
				writeProxyErrorMessage(thowablePropertyProxy, Throwable.class);
			}		
			// Lists each failing type. For example, when both fail the message ends with
			// "ManagedObjectReference,Throwable".
			String msg = "Flex messaging context is invalid - no suitable PropertyProxy registered for the following instances: ";
			msg += (!isMorProxy ? "ManagedObjectReference," : "");
			msg += (!isThrowableProxy ? "Throwable" : "");
			
			throw new IllegalStateException(msg);
		}
		
		// The AMF bytes are Base64 encoded, so 3 bytes become 4 characters. The result is ASCII,
		// so the default charset used by new String does not change it.
		return CharBuffer.wrap(new String(Base64.encodeBase64(os.toByteArray())));
	}
	
	/**
	 * Logs the symbolic name and version of the bundle that loaded the expected class. If a proxy
	 * is registered, it also logs the bundle that loaded the proxy's class.
	 */
	private void writeProxyErrorMessage(PropertyProxy requiredPropertyProxy, Class<?> instanceClass) {
		Bundle  instanceClassBundle = FrameworkUtil.getBundle(instanceClass);

		_logger.error("The bundle who loaded [" + instanceClass + "] class is "
				+ describe(instanceClassBundle));
		
		if (requiredPropertyProxy != null) {
			Bundle  managedObjectReferenceProxyInstanceBundle = FrameworkUtil.getBundle(requiredPropertyProxy.getClass());
			_logger.error("The PropertyProxy registered for " + instanceClass.getSimpleName()
					+ " instances is of type [" + requiredPropertyProxy.getClass() + "] loaded from a bundle "
					+ describe(managedObjectReferenceProxyInstanceBundle));
		}
	}

	/** Outside an OSGi container no bundle loaded the class (FrameworkUtil gives null). */
	private static String describe(Bundle bundle) {
		return bundle == null ? "none (not in an OSGi container)"
				: bundle.getSymbolicName() + "-" + bundle.getVersion();
	}
}
