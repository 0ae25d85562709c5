/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.index.interfaces;

import java.util.ListIterator;

public interface XhiveIndexListIf {
   ListIterator<? extends XhiveIndexIf> listIterator();
}
