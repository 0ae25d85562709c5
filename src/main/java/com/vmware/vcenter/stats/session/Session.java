package com.vmware.vcenter.stats.session;

import com.vmware.cis.SessionTypes;
import com.vmware.vcenter.stats.utils.SessionProperties;
import com.vmware.vcenter.stats.utils.StoreServletContext;
import com.vmware.vcenter.stats.utils.TopnUtil;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.WebHelper;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.TimeZone;
import java.util.UUID;

/**
 * A session of the statistics service, opened for a user's SAML token. It stays valid until it is
 * invalidated, left idle longer than the idle timeout, or older than the absolute timeout. Its
 * statistics report session (management-server connection, data-service client, report generator
 * over the report database) is opened by the application's report initializer on first use and
 * closed with the session.
 */
public class Session {

   private static final SecureRandom RANDOM = new SecureRandom();

   private final String _sessionId;
   private final SamlToken _token;
   private final String _upn;
   private final long _createdTime;
   private volatile long _lastAccessTime;
   private volatile boolean _invalidated;
   private SessionContext _vcSession;

   public Session(SamlToken token) {
      if (token == null || token.getSubject() == null) {
         throw new IllegalArgumentException("The session's token has no subject");
      }
      _token = token;
      _upn = TopnUtil.getUPN(token);
      _sessionId = new UUID(RANDOM.nextLong(), RANDOM.nextLong()).toString();
      _createdTime = System.currentTimeMillis();
      _lastAccessTime = _createdTime;
   }

   public String getSessionId() {
      return _sessionId;
   }

   public String getUPN() {
      return _upn;
   }

   public PrincipalId getPrincipalId() {
      return _token.getSubject();
   }

   public Collection<PrincipalId> getGroups() {
      return _token.getGroupList();
   }

   public boolean isValid() {
      long now = System.currentTimeMillis();
      return !_invalidated && now - _lastAccessTime <= SessionProperties.getSessionIdleTimeout()
            && now - _createdTime <= SessionProperties.getSessionAbsoluteTimeout();
   }

   public void updateLastAccessTime() {
      _lastAccessTime = System.currentTimeMillis();
   }

   public SessionTypes.Info getInfo() {
      SessionTypes.Info info = new SessionTypes.Info();
      info.setUser(_upn);
      info.setCreatedTime(TopnUtil.toCalendar(_createdTime));
      info.setLastAccessedTime(TopnUtil.toCalendar(_lastAccessTime));
      return info;
   }

   /** The statistics report session of this session's user, opened on first use. */
   public synchronized SessionContext getVcSession() {
      if (_invalidated) {
         throw new IllegalStateException("Session " + _sessionId + " is invalidated");
      }
      if (_vcSession == null) {
         _vcSession = WebHelper.getStatsReportInitializer(StoreServletContext.getInstance().getServletContext())
               .createSessionContext(_upn, TimeZone.getDefault(), _token, null);
      }
      return _vcSession;
   }

   public synchronized void invalidateSession() {
      _invalidated = true;
      if (_vcSession != null) {
         _vcSession.destroy();
         _vcSession = null;
      }
   }
}
