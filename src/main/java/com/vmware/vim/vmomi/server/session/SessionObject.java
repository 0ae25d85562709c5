package com.vmware.vim.vmomi.server.session;

/** An object a session holds, told when the session closes. */
public interface SessionObject {
   void sessionClosed();
}
