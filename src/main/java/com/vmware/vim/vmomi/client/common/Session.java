package com.vmware.vim.vmomi.client.common;

/** A session of the server: the session cookie the client sends with each request. */
public interface Session {
   /** @return the session id */
   String getId();
}
