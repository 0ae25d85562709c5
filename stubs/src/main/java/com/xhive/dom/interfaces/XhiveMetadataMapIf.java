/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.dom.interfaces;

import java.util.Map;

/** The metadata of a library child: string keys and values. */
public interface XhiveMetadataMapIf extends Map<String, String> {
   XhiveMetadataEntryIf getEntry(String key);
}
