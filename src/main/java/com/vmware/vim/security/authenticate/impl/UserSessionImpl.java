package com.vmware.vim.security.authenticate.impl;

import com.vmware.vim.security.authenticate.ClosableSessionObject;
import com.vmware.vim.security.authenticate.UserSession;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpSessionBindingEvent;

/**
 * The session of a logged-in instance. It closes when the HTTP session that holds it drops it
 * (log-out, expiry), and then closes the closable objects stored in it.
 */
class UserSessionImpl implements UserSession {

   private final String _userName;
   private final boolean _trustedServer;
   private final String _sessionId = UUID.randomUUID().toString();
   private final Calendar _loginTime = Calendar.getInstance();
   private volatile Calendar _lastActive = Calendar.getInstance();
   private final Map<String, Object> _objects = new ConcurrentHashMap<String, Object>();
   private volatile boolean _closed;

   UserSessionImpl(String userName, boolean trustedServer) {
      _userName = userName;
      _trustedServer = trustedServer;
   }

   @Override
   public String getUserName() {
      return _userName;
   }

   @Override
   public boolean isTrustedServerSession() {
      return _trustedServer;
   }

   @Override
   public Calendar getLoginTime() {
      return _loginTime;
   }

   @Override
   public Calendar getLastActive() {
      return _lastActive;
   }

   @Override
   public void updateLastActive() {
      _lastActive = Calendar.getInstance();
   }

   @Override
   public String getSessionId() {
      return _sessionId;
   }

   @Override
   public void setSessionObj(String key, Object obj) {
      if (obj == null) {
         _objects.remove(key);
      } else {
         _objects.put(key, obj);
      }
   }

   @Override
   public void removeSessionObj(String key) {
      _objects.remove(key);
   }

   @Override
   public Object getSessionObj(String key) {
      return _objects.get(key);
   }

   @Override
   public synchronized void closeSession() {
      if (_closed) {
         return;
      }
      _closed = true;
      for (Object obj : new ArrayList<Object>(_objects.values())) {
         if (obj instanceof ClosableSessionObject) {
            ((ClosableSessionObject) obj).sessionClosed();
         }
      }
      _objects.clear();
   }

   @Override
   public boolean isClosed() {
      return _closed;
   }

   @Override
   public void valueBound(HttpSessionBindingEvent event) {
   }

   @Override
   public void valueUnbound(HttpSessionBindingEvent event) {
      closeSession();
   }
}
