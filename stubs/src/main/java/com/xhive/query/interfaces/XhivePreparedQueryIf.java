/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.query.interfaces;

import com.xhive.dom.interfaces.XhiveLibraryChildIf;

/** A compiled query, run against a context as often as needed. */
public interface XhivePreparedQueryIf {
   XhiveXQueryQueryIf createQuery(XhiveLibraryChildIf context);
}
