/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.query.interfaces;

import com.xhive.dom.interfaces.XhiveLibraryChildIf;

import java.util.List;

/** Decides which documents a query sees: an entry set to null is left out. */
public interface XhiveXQueryFilterIf {
   interface Item {
      XhiveLibraryChildIf getLibraryChild();
   }

   interface FilterModifier {
   }

   <T extends Item> List<T> filter(List<T> items, FilterModifier modifier);
}
