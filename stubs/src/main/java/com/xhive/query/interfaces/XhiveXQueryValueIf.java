/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.query.interfaces;

import com.xhive.dom.interfaces.XhiveNodeIf;

/** One item of a query result. */
public interface XhiveXQueryValueIf {
   boolean isNode();

   /** The node, or null when the item is an atomic value. */
   XhiveNodeIf asNode();

   /** The string value of the item. */
   String asString();
}
