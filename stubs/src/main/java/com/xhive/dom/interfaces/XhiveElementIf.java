/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.dom.interfaces;

import org.w3c.dom.Element;

/** An element, with quick walks over its element children. */
public interface XhiveElementIf extends XhiveNodeIf, Element {
   XhiveElementIf getFirstElementChild();

   XhiveElementIf getNextElementSibling();

   XhiveNodeIf getFirstChildByType(short nodeType);
}
