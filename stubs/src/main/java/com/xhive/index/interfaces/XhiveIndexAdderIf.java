/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.index.interfaces;

import com.xhive.util.interfaces.IterableIterator;

/** Collects indexes to add to a library; doAddIndexes adds them. */
public interface XhiveIndexAdderIf {
   void addElementNameIndex(String name, int options);

   void addElementNameIndex(String name, String[] elements, int options);

   void addValueIndex(String name, String elementUri, String elementName, String attributeUri,
         String attributeName, int options);

   void addFullTextIndex(String name, String elementUri, String elementName, String attributeUri,
         String attributeName, String analyzer, int options);

   void addMetadataValueIndex(String name, String key, int options);

   void addMetadataFullTextIndex(String name, String key, String analyzer, int options);

   IterableIterator<? extends XhiveIndexIf> iterator();

   void doAddIndexes();
}
