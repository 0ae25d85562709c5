/*
 * Builds its own Spring WebApplicationContext at init, from the contextClass and
 * contextConfigLocation init parameters, unless a named existing context is found. It publishes
 * that context as a servlet context attribute. On each websocket upgrade it fetches the inbound
 * and template beans from that context, binds the inbound to the caller's client id and registers
 * it, so later broadcasts reach the new connection.
 */
package com.vmware.vise.vim.messaging.websocket.tomcat;

import com.vmware.vise.util.http.HttpUtil;
import com.vmware.vise.util.session.SessionUtil;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.websocket.StreamInbound;
import org.apache.catalina.websocket.WebSocketServlet;
import org.springframework.beans.BeanUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextException;
import org.springframework.web.context.ConfigurableWebApplicationContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Tomcat websocket servlet for live updates. Only same-origin requests are
 * accepted; each new connection is registered with the message template.
 */
@Deprecated
public class LiveUpdatesSocketServlet extends WebSocketServlet {
	
	/**
	 * For example, a servlet named "liveUpdates" publishes its context under this prefix followed
	 * by "liveUpdates".
	 */
	public static final String SERVLET_CONTEXT_PREFIX = LiveUpdatesSocketServlet.class.getName() + ".CONTEXT.";
	private static final long serialVersionUID = 1L;
	/** Location of the servlet context configuration */
	private String contextConfigLocation;
	/** Class name for the servlet context */
	private String contextClassName;
	/** Context implementation class defined in the {@code web.xml} */
	private Class<?> contextClass;
	/** Context attribute name */
	private String contextAttribute;
	/**
	 * Nothing in this class sets this to false, so the context is published on every init.
	 */
	private boolean publishContext = true;
	private WebApplicationContext webApplicationContext;
	
	public void init() throws ServletException {
		
		// The contextClass parameter is required. A class name that cannot be loaded becomes a
		// ServletException.
		contextClassName = getServletConfig().getInitParameter("contextClass");
		try {
			contextClass = Class.forName(contextClassName);
			contextConfigLocation = this.getServletConfig().getInitParameter("contextConfigLocation");
		} catch (ClassNotFoundException e) {
			throw new ServletException(e);
		}
		// Runs last because createWebApplicationContext reads both contextClass and
		// contextConfigLocation.
		initServletBean();
	}
	
	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		if (HttpUtil.isSameOrigin(req)) {
			super.doGet(req, resp);
		} else {
			// A cross-origin handshake gets 403 before any websocket is created.
			resp.sendError(HttpServletResponse.SC_FORBIDDEN);
		}
	}
	
	@Override
	protected StreamInbound createWebSocketInbound(String subProtocol, HttpServletRequest request) {
		MessageSendingOperationsImpl.DefaultMessageInbound defaultMessageInbound = 
				(MessageSendingOperationsImpl.DefaultMessageInbound) webApplicationContext.getBean("streamInbound");
		// The client id is taken from the HTTP session now, during the handshake, because later
		// text frames arrive without a session. getSession() creates a session if none exists.
		defaultMessageInbound.setClientId(SessionUtil.getClientId(request.getSession()));
		MessageSendingOperationsImpl liveUpdateTemplate = (MessageSendingOperationsImpl) webApplicationContext.getBean("messageTemplate");
		// Registering with the template lets it broadcast to this connection. The inbound removes
		// itself on close.
		liveUpdateTemplate.add(defaultMessageInbound);
		return defaultMessageInbound;
	}
	
	protected WebApplicationContext initWebApplicationContext() {
		WebApplicationContext wac = findWebApplicationContext();
		
		// init never sets contextAttribute, so unless setContextAttribute is called first, a new
		// context is built with the root web context as its parent.
		if (wac == null) {
			wac = createWebApplicationContext(WebApplicationContextUtils.getWebApplicationContext(getServletContext()));
		}
		
		if (this.publishContext) {
			// Publish the context as a servlet context attribute.
			String attrName = getServletContextAttributeName();
			getServletContext().setAttribute(attrName, wac);
		}

		return wac;
	}
	
	protected WebApplicationContext findWebApplicationContext() {
		String attrName = getContextAttribute();
		if (attrName == null) {
			return null;
		}
		WebApplicationContext wac = WebApplicationContextUtils.getWebApplicationContext(getServletContext(), attrName);
		if (wac == null) {
			// An attribute name with no context behind it is a failure rather than a reason to
			// build a new context.
			throw new IllegalStateException("No WebApplicationContext found: initializer not registered?");
		}
		return wac;
	}
	
	public String getContextAttribute() {
		return contextAttribute;
	}

	public void setContextAttribute(String contextAttribute) {
		this.contextAttribute = contextAttribute;
	}
	
	public String getServletContextAttributeName() {
		return SERVLET_CONTEXT_PREFIX + getServletName();
	}
	
	protected WebApplicationContext createWebApplicationContext(ApplicationContext parent) {
		Class<?> contextClass = this.contextClass;
		// Rejects any context class that cannot accept a servlet context, parent and config
		// location.
		if (!ConfigurableWebApplicationContext.class.isAssignableFrom(contextClass)) {
			throw new ApplicationContextException(
					"Fatal initialization error in servlet with name '" + getServletName() +
					"': custom WebApplicationContext class [" + contextClass.getName() +
					"] is not of type ConfigurableWebApplicationContext");
		}
		ConfigurableWebApplicationContext wac = (ConfigurableWebApplicationContext) BeanUtils.instantiateClass(contextClass);

		ServletContext servletContext = getServletContext();
		// The id is the standard prefix plus the context path, "/" and the servlet name.
		wac.setId(ConfigurableWebApplicationContext.APPLICATION_CONTEXT_ID_PREFIX +
				servletContext.getContextPath() + "/" + getServletName());
		wac.setParent(parent);
		wac.setServletContext(getServletContext());
		wac.setServletConfig(getServletConfig());
		wac.setConfigLocation(contextConfigLocation);
		// refresh loads the bean definitions from contextConfigLocation. Beans must be loaded
		// before createWebSocketInbound asks for them.
		wac.refresh();
		return wac;
	}
	
	protected final void initServletBean() throws ServletException {
		this.webApplicationContext = initWebApplicationContext();
	}

}
