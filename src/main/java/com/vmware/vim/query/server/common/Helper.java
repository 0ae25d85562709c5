/*
 * Static utilities for the query server: process-unique ids, small set builders, UTF-8 URL
 * encoding, mapping a failure to SystemError on a future, and parsing an XML stream into a DOM
 * Document. The only shared state is the id prefix and its counter.
 */
package com.vmware.vim.query.server.common;

import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.vmomi.core.Future;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;

public final class Helper {

   private static final String GUID_BASE =
      UUID.randomUUID().toString();

   private static final AtomicInteger NEXT =
      new AtomicInteger();

   /**
    * Private constructor
    */
   private Helper() {
      // The private constructor blocks outside instantiation, and the assert also trips a
      // reflective call when assertions are enabled.
      assert false;
   }

   /**
    * Get a UniqueId
    * @return unique id
    */
   public static String getNextUuid() {
      // The random prefix is fixed at class load and the counter follows it, e.g. prefix then "0",
      // then "1"; the atomic getAndIncrement keeps concurrent callers from getting the same
      // number.
      return GUID_BASE + NEXT.getAndIncrement();
   }

   public static <T> Set<T> getSet(final T... objects) {
      // Null or empty input gives the immutable empty set and one element an immutable singleton;
      // only two or more give a mutable HashSet, e.g. getSet("a","a","b") holds two entries.
      if (objects == null || objects.length == 0) {
         return Collections.emptySet();
      }
      if (objects.length == 1) {
         return Collections.singleton(objects[0]);
      }
      Set<T> objSet = new HashSet<T>();
      Collections.addAll(objSet, objects);
      return objSet;
   }

   public interface GetId<T> {
      String id(T t);
   }

   public static <T> Set<String> getIdSet(final Collection<T> c, final GetId<T> getId) {
      final Set<String> docIds = new HashSet<String>();
      // Elements that map to equal ids collapse into one entry, so the result can be smaller than
      // the input.
      for (final T t: c) {
         docIds.add(getId.id(t));
      }
      return docIds;
   }

   public static <T> Set<String> getIdSet(final T[] objects, final GetId<T> getId) {
      final Set<String> docIds = new HashSet<String>();
      for (final T t: objects) {
         docIds.add(getId.id(t));
      }
      return docIds;
   }

   public static void setSystemError(final Future<?> result, final Throwable e, final Log log) {
      // The caller sees only a generic SystemError; the cause is kept in the error log.
      result.setException(new SystemError());
      log.error("Store Exception ", e);
   }

   static public String encode( String uri ) {
      if (uri == null) return null;
      try {
         // Null input and an unsupported encoding both give null, so callers must handle null.
         return URLEncoder.encode(uri,"UTF-8");
      } catch (UnsupportedEncodingException e) {
         return null;
      }
   }

   static public String decode( String id ) {
      if (id == null) return null;
      try {
         return URLDecoder.decode(id,"UTF-8");
      } catch (UnsupportedEncodingException e) {
         return null;
      }
   }

   public static Document getAsDoc(final InputStream resXml)
      throws TransformerException {

      final Transformer trans =
         TransformerFactory.newInstance().newTransformer();
      trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

      final DOMResult dom = new DOMResult();
      // With no node given to DOMResult, the transformer builds a new Document, which is why the
      // cast below holds.
      trans.transform(new StreamSource(resXml), dom);

      return (Document) dom.getNode();
   }
}
