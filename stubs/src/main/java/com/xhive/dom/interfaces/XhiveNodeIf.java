/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.dom.interfaces;

import org.w3c.dom.Node;

/** A node of a stored or temporary document, or a library. */
public interface XhiveNodeIf extends Node {
   @Override
   XhiveNodeListIf getChildNodes();

   @Override
   XhiveNamedNodeMapIf getAttributes();

   /** The node as XML text. */
   String toXml();
}
