package com.vmware.vim.vmomi.server.session;

/**
 * A client's session on an {@link com.vmware.vim.vmomi.server.AdapterServer}: it lives from the
 * first call that carries no session cookie until it is closed, and holds what a login stored.
 */
public interface Session {
   String getId();

   /** What a login stored; null until one succeeded. */
   SessionAuthData getAuthData();

   void setAuthData(SessionAuthData authData);

   /** Ends the session: its data is dropped and its cookie is no longer honoured. */
   void closeSession();

   boolean isClosed();

   /** Hands back a session that a caller held for the length of a call. */
   void returnSession();

   /** The object the session holds under the key, or null. */
   SessionObject getSessionObject(String key);

   /** Keeps the object under the key for the life of the session; it is told when it closes. */
   void putSessionObject(String key, SessionObject sessionObject);
}
