/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.util.interfaces;

import java.util.Iterator;

/** An iterator that a for-each loop can walk once. */
public interface IterableIterator<T> extends Iterator<T>, Iterable<T> {
}
