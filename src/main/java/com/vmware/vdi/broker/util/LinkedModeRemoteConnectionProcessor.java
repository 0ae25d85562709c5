/*
 * Launches a global entitlement by filling in the AbstractConnectionProcessor steps. create
 * returns this class when the launch context has a blank session id, and otherwise returns the
 * session-based subclass. processRequest hands off to processRequest2. prepare checks the
 * entitlement and stores the connection map that getConnection returns afterwards. Launch parsing
 * always succeeds, because the launch context already holds the request data, and the desktops
 * handler is the one given at construction.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.LinkedModeDesktopsHandler;
import com.vmware.vdi.broker.NotEntitledException;
import com.vmware.vdi.broker.xml.AbstractConnectionProcessor;
import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.timingprofiler.broker.ApplicationLaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;

/**
 * Connection processor for launches of global entitlements.
 */
public class LinkedModeRemoteConnectionProcessor extends AbstractConnectionProcessor {

	private static Logger log = Logger.getLogger(LinkedModeRemoteConnectionProcessor.class);

	private final LinkedModeLaunchContext launchContext;

	private final Scope scope;

	protected final LinkedModeDesktopsHandler desktopsHandler2;

	/** connection obtained in prepare() */
	protected Map connection = null;


	/**
	 * Factory method; a launch context with a session id gets the session-based processor.
	 */
	public static LinkedModeRemoteConnectionProcessor create(LinkedModeDesktopsHandler desktopsHandler2, LinkedModeLaunchContext launchContext, Scope scope) {
		// isBlank counts null, "" and whitespace-only ids as absent, so " " selects this class.
		if (StringUtils.isBlank(launchContext.getSessionId())) {
			return new LinkedModeRemoteConnectionProcessor(desktopsHandler2, launchContext, scope);
		}
		else {
			return new LinkedModeSessionConnectionProcessor(desktopsHandler2, launchContext, scope);
		}
	}

	/**
	 * Protected so that the subclass can share it; callers use create.
	 */
	protected LinkedModeRemoteConnectionProcessor(LinkedModeDesktopsHandler desktopsHandler2, LinkedModeLaunchContext launchContext, Scope scope) {
		this.desktopsHandler2 = desktopsHandler2;
		this.launchContext = launchContext;
		this.scope = scope;
	}

	@Override
	protected ErrorCode getLaunchError() {
		// Only DESKTOP maps to the desktop error; every other session type gets the application
		// error.
		if (launchContext.getType() == SessionType.DESKTOP) {
			return ErrorCode.DESKTOP_LAUNCH_ERROR;
		}
		else {
			return ErrorCode.APPLICATION_LAUNCH_ERROR;
		}
	}

	@Override
	protected String getUserMsgIdPrefix() {
		// Same split as getLaunchError: desktops use "thinapp", and every other type uses
		// "thinapp.app".
		if (launchContext.getType() == SessionType.DESKTOP) {
			return "thinapp";
		}
		else {
			return "thinapp.app";
		}
	}

	@Override
	protected String getLaunchIdName() {
		return "desktop-id";
	}

	public Map getConnection() {
		return connection;
	}

	@Override
	protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
		// No simple profiler; prepare times itself with an ApplicationLaunchTimingProfiler.
		return null;
	}


	@Override
	public final void processRequest(HttpServletRequest request) {
		// Final so that subclasses cannot change how the request is handled.
		processRequest2(request);
	}

	@Override
	@SneakyThrows
	protected void prepare() {
		// endTiming is reached only when every check passes; a thrown exception skips it.
		ApplicationLaunchTimingProfiler t = new ApplicationLaunchTimingProfiler();
		startTiming(t);
		GlobalEntitlement entitlement = launchContext.getEntitlement();
		if (entitlement == null) {
			if (log.isDebugEnabled()) {
				log.debug("LMV: Entitlement not found: " + launchContext.getEntitlementId());
			}
			// @SneakyThrows lets this checked Exception escape although prepare declares none.
			throw new Exception("Invalid Global Entitlement ID");
		}
		// The checks run in this order: missing entitlement, then user not entitled, then
		// entitlement disabled. An unentitled user of a disabled entitlement therefore gets the
		// plain NotEntitledException.
		List<String> usersSIDs = new ArrayList(desktopsHandler2.getUsersSIDs());
		if (!entitlement.isUserEntitled(usersSIDs)) {
			if (log.isDebugEnabled()) {
				log.debug("LMV: User not entitled to " + launchContext.getEntitlementId());
			}
			throw new NotEntitledException();
		}

		if (entitlement.isDisabled()) {
			if (log.isDebugEnabled()) {
				log.debug("LMV: Entitlement disabled: " + launchContext.getEntitlementId());
			}
			throw new NotEntitledException("Global Entitlement is disabled");
		}

		// Set only after all checks pass; otherwise getConnection keeps returning null.
		connection = desktopsHandler2.getConnection(launchContext, scope);
		endTiming(t);
	}

	@Override
	protected final boolean parseLaunchRequest() {
		// Always succeeds.
		return true;
	}

	@Override
	protected final DesktopsHandler createDesktopsHandler(HttpServletRequest request) {
		// Ignores the request and returns the handler given at construction.
		return desktopsHandler2;
	}

	protected LinkedModeLaunchContext getLaunchContext() {
		return launchContext;
	}
}
