/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.core.interfaces;

/** Creates an empty federation: its bootstrap file and directory. */
public interface XhiveFederationFactoryIf {
   void createFederation(String bootstrapPath, String logDir, int pageSize, String superuserPassword);
}
