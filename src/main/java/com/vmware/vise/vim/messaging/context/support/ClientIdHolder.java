package com.vmware.vise.vim.messaging.context.support;

import org.springframework.core.NamedThreadLocal;

/**
 * Associates a clientId with the current thread. This is useful for requests that are executed outside
 * of an HTTPSession as there is no way to obtain the ClientId anymore.
 * Example - websocket callbacks.
 */
public abstract class ClientIdHolder {
	
	private static final ThreadLocal<String> clientIdAttr = new NamedThreadLocal<String>("Client Id");
	
	public static void resetClientId() {
		clientIdAttr.remove();
	}
	
	/**
	 * A null clientId clears the thread's value instead of storing null, so getClientId then
	 * returns null.
	 */
	public static void setClientId(String clientId) {
		if (clientId == null) {
			resetClientId();
		} else {
			clientIdAttr.set(clientId);
		}
	}
	
	public static String getClientId() {
		return clientIdAttr.get();
	}
}
