/*
 * Provides a Spring bean scope that keeps one map of bean instances per client id, stored in
 * session data under CONTEXTUAL_OBJECT_KEY. Every scope operation looks up the client id through
 * WebUtils, so beans resolve per client even on threads without an HTTP request. Destruction
 * callbacks share that map under their own key, and they run when the HTTP session ends.
 */
package com.vmware.vise.vim.messaging.context.support;

import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.util.WebUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpSessionEvent;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.config.Scope;

/**
 * Handle session scope regarding the client side.
 *
 */
public class ClientSessionScope implements Scope, UserSessionListener {
	
	private static final String REFERENCE_CLIENT_SESSION = "client_session";
	private static final String CONTEXTUAL_OBJECT_KEY = "CONTEXTUAL_OBJECT_KEY";
	private static final String DESTRUCTION_CALLBACK_LIST_KEY = "DESTRUCTION_CALLBACK_LIST_KEY";

	
	@Override
	public Object get(String name, ObjectFactory<?> objectFactory) {
		// Creates the bean only when the name is absent. A factory that returns null stores null,
		// so later calls return null without calling the factory again.
		Map<String, Object> contextObject = getOrCreateContextualObject();
		if (!contextObject.containsKey(name)) {
			contextObject.put(name, objectFactory.getObject());
		}
		return contextObject.get(name);
	}

	@Override
	public Object remove(String name) {
		Map<String, Object> contextObject = getOrCreateContextualObject();
		return contextObject.remove(name);
	}

	@Override
	public void registerDestructionCallback(String name, Runnable callback) {
		Map<String, Object> contextObject = getOrCreateContextualObject();
		// The bean name is not recorded; every callback for this client goes into one list.
		List<Runnable> destructionCallbackList = getOrCreateDestructionCallbackList(contextObject);
		destructionCallbackList.add(callback);
	}

	@Override
	public Object resolveContextualObject(String key) {
		Map<String, Object> contextObject = null;
		// Only the key "client_session" resolves, to the whole per-client map; any other key
		// yields null.
		if (REFERENCE_CLIENT_SESSION.equals(key)) {
			contextObject = getOrCreateContextualObject();
		}
		
		return contextObject;
	}

	@Override
	public String getConversationId() {
		return null;
	}

	@Override
	public void sessionStarted(HttpSessionEvent httpSessionEvent, Locale locale) throws Exception {
	}

	@SuppressWarnings("unchecked")
	@Override
	public void sessionEnded(HttpSessionEvent httpSessionEvent) throws Exception {
		// The map is read here by the ending session, not by client id, because no client id is
		// bound while the session ends.
		Object contextualObject = SessionUtil.getData(CONTEXTUAL_OBJECT_KEY, httpSessionEvent.getSession());
		List<Runnable> destructionCallbackList = getOrCreateDestructionCallbackList((Map<String, Object>) contextualObject);
		// Callbacks run in registration order. An exception from one propagates and skips the
		// rest.
		for (Runnable runnable : destructionCallbackList) {
			runnable.run();
		}
	}
	
	@SuppressWarnings("unchecked")
	private List<Runnable> getOrCreateDestructionCallbackList(Map<String, Object> contextObject) {
		// With a null map this fresh list is returned but not stored, so a session without scoped
		// data runs no callbacks.
		List<Runnable> destructionCallbackList = new ArrayList<Runnable>();
		if (contextObject != null) {
			destructionCallbackList = (List<Runnable>) contextObject.get(DESTRUCTION_CALLBACK_LIST_KEY);
			if (destructionCallbackList == null) {
				destructionCallbackList = new ArrayList<Runnable>();
				contextObject.put(DESTRUCTION_CALLBACK_LIST_KEY, destructionCallbackList);
			}
		}
		return destructionCallbackList;
	}
	
	@SuppressWarnings("unchecked")
	private Map<String, Object> getOrCreateContextualObject() {
		// Throws IllegalStateException when no client id can be found, so scoped beans cannot be
		// resolved outside a client context.
		String clientId = WebUtils.getCurrentClientId();
		
		Object contextualObject = SessionUtil.getData(CONTEXTUAL_OBJECT_KEY, clientId);
		if (contextualObject == null) {
			contextualObject = new HashMap<String, Object>();
			SessionUtil.setData(CONTEXTUAL_OBJECT_KEY, contextualObject, clientId);
		}
		
		return (Map<String, Object>) contextualObject;
	}
}
