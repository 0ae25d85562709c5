/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.core.interfaces;

import java.nio.channels.WritableByteChannel;

/** The set of databases a bootstrap file names. */
public interface XhiveFederationIf {
   boolean hasDatabase(String name);

   void createDatabase(String name, String administratorPassword);

   void setLicenseKey(String key);

   /** Writes the whole federation (all databases) to the channel. */
   void backup(WritableByteChannel out, int flags);
}
