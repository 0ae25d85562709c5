/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.core.interfaces;

import com.xhive.dom.interfaces.XhiveLibraryIf;

/** A database of a federation: a root library and the segments that hold its data. */
public interface XhiveDatabaseIf {
   String getName();

   XhiveLibraryIf getRoot();

   Iterable<XhiveSegmentIf> getSegments();

   XhiveSegmentIf getSegment(String id);

   XhiveSegmentIf createSegment(String id, String fileName, long maxSize);

   XhiveSegmentIf createTemporaryDataSegment(String id, String fileName, long maxSize);

   void setTemporaryDataSegment(String id);
}
