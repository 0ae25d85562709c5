/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.core.interfaces;

import com.xhive.util.interfaces.IterableIterator;

import java.net.ServerSocket;

import javax.net.SocketFactory;

/** The entry to a federation: local (bootstrap file) or remote (xhive://host:port). */
public interface XhiveDriverIf {
   void init();

   void init(int cachePages);

   /** Opens the driver; a remote driver connects through the given socket factory. */
   void init(int cachePages, SocketFactory socketFactory);

   boolean isInitialized();

   void close();

   void kill();

   XhiveSessionIf createSession();

   XhiveSessionIf createSession(String name);

   IterableIterator<String> getDatabaseNames();

   /** Writes the driver's open sessions, for diagnostics. */
   void printSessionInformation(java.io.PrintWriter out);

   /** Serves the federation to remote drivers on the given socket. */
   void startListenerThread(ServerSocket socket);
}
