package net.calvero.modules.properOps;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.http.HttpSession;
import jakarta.servlet.http.HttpSessionBindingEvent;
import jakarta.servlet.http.HttpSessionBindingListener;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Tracks a user's HttpSession. When bound to a session it registers itself in
 * the shared tracker list and session map and sends a logon event; when
 * unbound it removes itself again and sends a logout event.
 */
public class UserSessionTracker implements HttpSessionBindingListener, Serializable {
	
	private static final Logger logger = Logger.getLogger(UserSessionTracker.class);
	private final SessionEventLogger events = new SessionEventLogger();
	private static final Logger auditLogger = Logger.getLogger("broker.Audit");
	
	/** All the user session trackers */
	private List userSessionList = null;
	/** Map of sessionId to HttpSession */
	private Map userSessionMap = null;
	/** Time the tracker was bound to the session */
    private Date logonTime = null;
    /** SID of the user */
    private String userId = null;
    /** Description of the user */
    private String userString = null;
    /** Session ID */
    private String sessionId = null;

    private boolean cloudSession;

    /**
     * The list and map are shared across all trackers and the filter. Every change locks the
     * collection itself.
     */
    public UserSessionTracker(PAEContext context, List userSessionList, Map userSessionMap) {
    	this.userId = context.getUserSID();
    	this.userString = context.describeUser();
    	this.cloudSession = context.isCloudSession();
    	this.userSessionList = userSessionList;
    	this.userSessionMap = userSessionMap;
        events.logContext(context);
    }

    /**
     * Registers this tracker and its session and sends a logon event.
     * 
     * @param evt
     *            The HttpSessionBindingEvent (containing the HttpSession)
     */
    public void valueBound(HttpSessionBindingEvent evt) {
    	HttpSession session = evt.getSession();
    	// This must be the same id form that ManagementFilter uses to look up sessionsById.
    	sessionId = FilterUtils.getPublicId(session);
        int totalUsers;
        synchronized (userSessionList) {
        	userSessionList.add(this);
        	// The size is read inside the lock, so the count includes this tracker.
        	totalUsers = userSessionList.size();
        }
        if (logger.isDebugEnabled()) {
        	logger.debug("Successfully bound UserSessionTracker (userId=" + userId + ", sessionId=" + Redact.renderID(sessionId) + ")");
        }
        // With a blank id the tracker is listed but its session is not mapped. Its capID is then
        // neither reported nor matched by Logout messages.
        if (StringUtils.isNotBlank(sessionId)) {
        	synchronized (userSessionMap) {
        		userSessionMap.put(sessionId, session);
        	}
        } else {
        	logger.error("Missing id for session in bind event");
        }
        // This is set only after registration. A concurrent reader may briefly see null.
        logonTime = new Date();
        auditLogger.info("BROKER_LOGON:" + userString);
        Event bond = events.create(EventType.BROKER_USERLOGGEDIN);
		bond.put("BrokerSessionId", sessionId);
		bond.put("TotalUsers", totalUsers);
		bond.put("CloudSession", cloudSession);
		events.send(bond);
    }

    /**
     * Unregisters this tracker and its session and sends a logout event.
     * 
     * @param evt
     *            The HttpSessionBindingEvent (containing the HttpSession)
     */
    public void valueUnbound(HttpSessionBindingEvent evt) {
        int totalUsers;
    	synchronized (userSessionList) {
    		userSessionList.remove(this);
    		totalUsers = userSessionList.size();
        }
        if (logger.isDebugEnabled()) {
        	logger.debug("Successfully unbound UserSessionTracker (userId=" + userId + ", sessionId=" + Redact.renderID(sessionId) + ")");
        }
        if (StringUtils.isNotBlank(sessionId)) {
        	Object s;
        	synchronized (userSessionMap) {
        		s = userSessionMap.remove(sessionId);
        	}
        	// An identity comparison: the mapped entry must be this exact session instance.
        	if (s == evt.getSession()) {
        		if (logger.isTraceEnabled())
        			logger.trace("Successfully removed session " + Redact.renderID(sessionId));
        	} else {
        		logger.error("Session tracking error. Session in map: " + s + " doesn't match session event: " + evt);
        	}
        } else {
        	logger.error("Missing id for session in unbind event");
        }
        auditLogger.info("BROKER_LOGOFF:" + userString);
		Event bond = events.create(EventType.BROKER_USERLOGGEDOUT);
		bond.put("BrokerSessionId", sessionId);
		bond.put("TotalUsers", totalUsers);
		bond.put("CloudSession", cloudSession);
		events.send(bond);
        logger.info("User " + userString + " has logged out of VDM");
    }

    /**
     * Provides the SID of the user who created this UserSessionTracker
     * 
     * @return The SID of the user
     */
    public final String getUserId() {
        return userId;
    }

    public final Date getLogonTime() {
        return logonTime;
    }

    /**
     * Provides the session ID of the user's HttpSession
     * 
     * @return The session id, or null if the tracker hasn't been bound yet
     */
    public final String getSessionId() {
        return sessionId;
    }

}
