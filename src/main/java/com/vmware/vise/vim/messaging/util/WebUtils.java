/*
 * Resolves the client id for the current thread with one static method, and throws when none can
 * be found.
 */
package com.vmware.vise.vim.messaging.util;

import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.context.support.ClientIdHolder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Provides static methods for web environment
 */
public abstract class WebUtils {

	public static String getCurrentClientId() {
		ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) RequestContextHolder
				.getRequestAttributes();
		
		HttpSession session;
		// Spring request attributes exist on request-handling threads, and getSession() there
		// creates a session if none exists. Other threads fall back to SessionUtil.
		if (servletRequestAttributes != null) {
			HttpServletRequest httpServletRequest = servletRequestAttributes.getRequest();
			session = httpServletRequest.getSession();
		} else {
			session = SessionUtil.getHttpSession();
		}

		String clientId;
		if (session != null) {
			clientId = SessionUtil.getClientId(session);
		} else { // we need to know in what session this operation is going on
			// Without any session, the id bound through ClientIdHolder is used, as on websocket
			// callback threads. When a session exists but yields no id, the holder is not
			// consulted.
			clientId = ClientIdHolder.getClientId();
		}
		if (clientId == null) {
			throw new IllegalStateException("No clientId object is bound to the current thread");
		}

		return clientId;
	}
}
