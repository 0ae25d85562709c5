/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.core.interfaces;

import com.xhive.dom.interfaces.XhiveDOMImplementationIf;
import com.xhive.query.interfaces.XhiveXQueryCompilerIf;

/** A connection to a database; changes happen in transactions between begin and commit/rollback. */
public interface XhiveSessionIf {
   void connect(String user, String password, String database);

   void disconnect();

   void terminate();

   boolean isConnected();

   boolean isTerminated();

   void begin();

   void commit();

   void commit(int flags);

   void rollback();

   boolean isOpen();

   XhiveDatabaseIf getDatabase();

   XhiveFederationIf getFederation();

   XhiveDriverIf getDriver();

   String getSessionName();

   void setReadOnlyMode(boolean readOnly);

   boolean getReadOnlyMode();

   XhiveXQueryCompilerIf getXQueryCompiler();

   /** A DOM implementation for documents that live outside the database. */
   XhiveDOMImplementationIf getTemporaryDOMImplementation();

   /** Binds the session to the calling thread. */
   void join();

   void leave();

   boolean isJoined();

   Thread getJoinedThread();

   /** Asks a running query of the session to stop. */
   void interrupt();

   /** Clears a pending interrupt; true when there was one. */
   boolean interrupted();
}
