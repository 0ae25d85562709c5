package com.vmware.vim.vmomi.server.session;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The session an {@link com.vmware.vim.vmomi.server.AdapterServer} keeps for a session cookie.
 */
public class SessionImpl implements Session {
   private final String _id;
   private volatile SessionAuthData _authData;
   private volatile boolean _closed;
   private final Map<String, SessionObject> _objects = new ConcurrentHashMap<String, SessionObject>();

   public SessionImpl() {
      this(null);
   }

   /** A session with the given id; null makes a random one. */
   public SessionImpl(String id) {
      _id = id != null ? id : UUID.randomUUID().toString();
   }

   @Override
   public String getId() {
      return _id;
   }

   @Override
   public SessionAuthData getAuthData() {
      return _authData;
   }

   @Override
   public void setAuthData(SessionAuthData authData) {
      _authData = authData;
   }

   @Override
   public void closeSession() {
      _closed = true;
      SessionAuthData data = _authData;
      _authData = null;
      if (data != null) {
         data.sessionClosed();
      }
      for (SessionObject o : _objects.values()) {
         o.sessionClosed();
      }
      _objects.clear();
   }

   @Override
   public SessionObject getSessionObject(String key) {
      return _objects.get(key);
   }

   @Override
   public void putSessionObject(String key, SessionObject sessionObject) {
      _objects.put(key, sessionObject);
   }

   @Override
   public boolean isClosed() {
      return _closed;
   }

   @Override
   public void returnSession() {
      // a session is not pooled: nothing to hand back
   }
}
