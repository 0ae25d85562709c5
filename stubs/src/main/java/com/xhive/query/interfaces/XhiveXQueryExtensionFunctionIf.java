/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.query.interfaces;

import java.util.Iterator;

/**
 * A function that a query calls by the name it was bound under (a function declared external in
 * the query); it returns its result items (nodes, strings, booleans, numbers).
 */
public interface XhiveXQueryExtensionFunctionIf {
   Object[] call(Iterator<? extends XhiveXQueryValueIf>[] args);
}
