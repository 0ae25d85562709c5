/*
 * Tracks one logged-in broker user's HTTP session. Binding the tracker into a session adds it to a
 * shared user list, maps the session's public id to the session, writes an audit logon line and
 * sends a logged-in event with the current user count. Unbinding undoes both registrations, checks
 * that the mapped session is the event's session, and sends a matching logged-out event. The list
 * and map come from the caller and are shared between trackers, so every access locks on that
 * collection.
 */
package net.calvero.modules.properOps;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class UserSessionTracker
implements Serializable, HttpSessionBindingListener
{
  private static final Logger log = Logger.getLogger(UserSessionTracker.class);
  /**
   * The constructor adds the user's SID and display name to this logger as instance attributes
   * once, before any event is created.
   */
  private final SessionEventLogger events = new SessionEventLogger();

  private static final Logger auditLog = Logger.getLogger("broker.Audit");

  private List userSessionList = null;
  private Map userSessionMap = null;
  private Date logonTime = null;
  private String userId = null;
  private String userString = null;
  private String sessionId = null;
  private String clientIpAddress = null;
  private String forwardedClientAddress = null;

  public UserSessionTracker(PAEContext context, List userSessionList, Map userSessionMap, String clientIpAddress, String forwardedClientAddress)
  {
    this.userId = context.getUserSID();
    this.userString = context.describeUser();
    this.userSessionList = userSessionList;
    this.userSessionMap = userSessionMap;
    this.clientIpAddress = clientIpAddress;
    this.forwardedClientAddress = forwardedClientAddress;

    this.events.addInstanceAttribute(EventAttribute.PROP_USER_SID, context.getUserSID());
    // The display value joins domain and user with a single backslash; for example, domain CORP
    // and user alice give CORP\alice.
    this.events.addInstanceAttribute(EventAttribute.PROP_USER_DISPLAY, context.getDomain() + "\\" + context.getUser());
  }

  @Override
  public void valueBound(HttpSessionBindingEvent event)
  {
    HttpSession session = event.getSession();
    // The public id, not the container's session id, is the key for the shared map and the
    // BrokerSessionId value in both events.
    this.sessionId = FilterUtils.getPublicId(session);

    int size;
    // The size is read inside the same lock as the add. TotalUsers then counts this user, and
    // another tracker's concurrent add or remove cannot change the number in between.
    synchronized (this.userSessionList) {
      this.userSessionList.add(this);

      size = this.userSessionList.size();
    }

    if (log.isDebugEnabled()) {
      log.debug("Successfully bound UserSessionTracker (userId=" + this.userId + ", sessionId=" + Redact.renderID(this.sessionId) + ")");
    }

    // A blank id only skips the map entry; the audit line and the logged-in event still go out,
    // with that blank id.
    if (StringUtils.isNotBlank(this.sessionId)) {
      synchronized (this.userSessionMap) {
        this.userSessionMap.put(this.sessionId, session);
      }
    } else {
      log.error("Missing id for session in bind event");
    }

    // The logon time is set only here, so getLogonTime returns null until the tracker has been
    // bound.
    this.logonTime = new Date();

    auditLog.info("BROKER_LOGON:" + this.userString);

    Event vmdevent = this.events.create(EventType.BROKER_USERLOGGEDIN);
    vmdevent.put("BrokerSessionId", this.sessionId);
    vmdevent.put("TotalUsers", Integer.valueOf(size));
    if (StringUtils.isNotBlank(this.clientIpAddress)) {
      vmdevent.put(EventAttribute.PROP_CLIENT_IP_ADDRESS, this.clientIpAddress);
    }
    if (StringUtils.isNotBlank(this.forwardedClientAddress)) {
      vmdevent.put(EventAttribute.PROP_FORWARDED_CLIENT_IP_ADDRESS, this.forwardedClientAddress);
    }
    this.events.send(vmdevent);
  }

  @Override
  public void valueUnbound(HttpSessionBindingEvent event)
  {
    int size;
    synchronized (this.userSessionList) {
      // Without an equals override, the remove matches this exact tracker instance.
      this.userSessionList.remove(this);
      size = this.userSessionList.size();
    }

    if (log.isDebugEnabled()) {
      log.debug("Successfully unbound UserSessionTracker (userId=" + this.userId + ", sessionId=" + Redact.renderID(this.sessionId) + ")");
    }

    if (StringUtils.isNotBlank(this.sessionId)) {
      Object removed;
      synchronized (this.userSessionMap) {
        removed = this.userSessionMap.remove(this.sessionId);
      }

      // This is a reference comparison. The map entry has already been removed even when the
      // sessions differ, and a mismatch is only logged, so the logoff audit and event still
      // follow.
      if (removed == event.getSession()) {
        if (log.isTraceEnabled())
          log.trace("Successfully removed session " + Redact.renderID(this.sessionId));
      }
      else {
        log.error("Session tracking error. Session in map: " + removed + " doesn't match session event: " + event);
      }
    } else {
      log.error("Missing id for session in unbind event");
    }

    auditLog.info("BROKER_LOGOFF:" + this.userString);

    Event vmdevent = this.events.create(EventType.BROKER_USERLOGGEDOUT);
    vmdevent.put("BrokerSessionId", this.sessionId);
    vmdevent.put("TotalUsers", Integer.valueOf(size));
    this.events.send(vmdevent);

    log.info("User " + this.userString + " has logged out of VDM");
  }

  public final String getUserId() {
    return this.userId;
  }
  public final Date getLogonTime() {
    return this.logonTime;
  }
  public final String getSessionId() {
    return this.sessionId;
  }
}
