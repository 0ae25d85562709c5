/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.query.interfaces;

/** What a query may do: whether it may change the database. */
public interface XhiveXQueryPolicyIf {
   boolean isUpdateAllowed();
}
