/*
 * Static helpers shared by the query core: per-process ids and random numbers, URL encoding of
 * ids, parsing an XML stream into a DOM, turning access-control entries into Permission objects,
 * daemon thread factories, and translating Content Library ids. A Content Library document id is
 * its resource id with a type-specific suffix appended. The URI overloads first check whether an
 * id has that form and only then call the String overloads, which add or strip the suffix chosen
 * by the prefix. All state is static, created when the class loads, and shared by every caller.
 */
package com.vmware.vim.query.core.util;

import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.query.core.Permission;
import com.vmware.vim.query.core.SimplePrincipal;
import com.vmware.vim.vmomi.core.Future;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;

public final class Helper {
   /**
    * Callback that pulls a string id out of an element; getIdSet applies it to each input element.
    */
   public interface GetId<T> {
      String id(T t);
   }

   private static final Log _log = LogFactory.getLog(Helper.class);

   /**
    * The UUID is fixed when the class loads and getNextUuid appends the counter, so successive ids
    * read "<base>0", "<base>1" and so on until the int counter wraps.
    */
   private static final String GUID_BASE = UUID.randomUUID().toString();
   private static final AtomicInteger NEXT = new AtomicInteger();
   private static final SecureRandom _random = new SecureRandom();

   /**
    * A document id is a resource id with the suffix that matches its prefix appended, e.g.
    * "urn:vapi:com.vmware.content.Library:L1" becomes
    * "urn:vapi:com.vmware.content.Library:L1:com.vmware.content.library_model".
    */
   private static final String CL_Lib_Resource_Prefix = "urn:vapi:com.vmware.content.Library";
   private static final String CL_Lib_Doc_Suffix = ":com.vmware.content.library_model";
   private static final String CL_Item_Resource_Prefix = "urn:vapi:com.vmware.content.library.Item";
   private static final String CL_Item_Doc_Suffix = ":com.vmware.content.library.item_model";

   /**
    * Never instantiated; with assertions enabled, reflective construction fails.
    */
   private Helper() {
      assert false;
   }

   public static String getNextUuid() {
      return GUID_BASE + NEXT.getAndIncrement();
   }

   /**
    * Null or empty input gives the immutable empty set and one element gives an immutable
    * singleton; only two or more elements produce a mutable HashSet, in which duplicates collapse.
    */
   public static <T> Set<T> getSet(T... a) {
      if (a == null || a.length == 0) {
         return Collections.emptySet();
      }

      if (a.length == 1) {
         return Collections.singleton(a[0]);
      }

      Set<T> result = new HashSet<T>();
      Collections.addAll(result, a);
      return result;
   }

   /**
    * Ids are collected into a set, so two elements with the same id count once and the result can
    * be smaller than the input.
    */
   public static <T> Set<String> getIdSet(Collection<T> c, GetId<T> getId) {
      Set<String> result = new HashSet<String>();
      for (T t : c) {
         result.add(getId.id(t));
      }
      return result;
   }

   public static <T> Set<String> getIdSet(T[] a, GetId<T> getId) {
      Set<String> result = new HashSet<String>();
      for (T t : a) {
         result.add(getId.id(t));
      }
      return result;
   }

   /**
    * The future receives a bare SystemError; the real cause reaches only the log.
    */
   public static void setSystemError(Future<?> future, Throwable e, Log log) {
      future.setException(new SystemError());
      log.error("Store Exception ", e);
   }

   public static String encode(URI uri) {
      return encode(uri.toString());
   }

   /**
    * Null maps to null. Encoding is form-style, so "a b/c" becomes "a+b%2Fc"; UTF-8 is a charset
    * every JVM must support.
    */
   public static String encode(String uri) {
      if (uri == null) {
         return null;
      }

      try {
         return URLEncoder.encode(uri, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         return null;
      }
   }

   /**
    * Inverse of encode: "+" decodes to a space and "%2F" to "/". Null maps to null.
    */
   public static String decode(String id) {
      if (id == null) {
         return null;
      }

      try {
         return URLDecoder.decode(id, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         return null;
      }
   }

   public static Document getAsDoc(InputStream stream)
         throws TransformerException {
      // Parse the stream into a DOM document, without an xml declaration
      TransformerFactory factory = TransformerFactory.newInstance();
      // An empty value for these attributes allows no protocol, so the transformer will not fetch
      // external DTDs or stylesheets while reading the stream.
      factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
      factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
      // A transformer built without a stylesheet copies its input unchanged, so the DOMResult
      // receives the parsed document itself.
      Transformer t = factory.newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      DOMResult result = new DOMResult();
      t.transform(new StreamSource(stream), result);
      return (Document) result.getNode();
   }

   public static long nextLong() {
      // One SecureRandom instance serves all threads and all callers.
      return _random.nextLong();
   }

   public static int nextInt() {
      return _random.nextInt();
   }

   public static List<Permission> getPossiblePermissionCollection(
         Collection<AccessControl> acl, String encodedDocId) {
      // The caller must pass a non-null acl.
      if (acl.isEmpty()) {
         return Collections.emptyList();
      }

      List<Permission> permissions = new ArrayList<Permission>();
      for (AccessControl ac : acl) {
         // Entries that fail to convert are logged and skipped, so the list can be shorter than
         // acl. If every entry fails, the shared empty list is returned.
         try {
            Permission permission = newPermission(encodedDocId, ac);
            permissions.add(permission);
         } catch (Throwable t) {
            _log.warn("Unable to parse permission from access control " + ac, t);
         }
      }

      return permissions.isEmpty() ? Collections.<Permission> emptyList()
            : permissions;
   }

   public static List<Permission> getPermissionCollection(
         Collection<AccessControl> acl, String encodedDocId) {
      if (acl.isEmpty()) {
         return Collections.emptyList();
      }

      List<Permission> permissions = new ArrayList<Permission>();
      for (AccessControl ac : acl) {
         // Any conversion failure propagates out of this method and no partial list is returned.
         Permission permission = newPermission(encodedDocId, ac);
         permissions.add(permission);
      }

      return permissions.isEmpty() ? Collections.<Permission> emptyList()
            : permissions;
   }

   /**
    * Copies the principal's name and group flag into a SimplePrincipal, then passes the roles,
    * propagate flag and version through unchanged.
    */
   public static Permission newPermission(String encodedDocId, AccessControl ac) {
      Principal principal = ac.getPrincipal();
      SimplePrincipal simplePrincipal = new SimplePrincipal(
            principal.getName(), principal.isGroup());
      Permission result = new Permission(encodedDocId, simplePrincipal,
            ac.getRoles(), ac.isPropagate(),ac.getVersion());
      return result;
   }

   public static ThreadFactory newDaemonThreadFactory(final String groupName) {
      return new ThreadFactory() {
         private final AtomicInteger _count = new AtomicInteger(0);

         @Override
         public Thread newThread(Runnable r) {
            // Each new thread gets a fresh ThreadGroup that carries the same name.
            ThreadGroup tg = new ThreadGroup(groupName);
            Thread t = new Thread(tg, r);
            // Daemon threads do not keep the JVM alive at shutdown. Names count up per factory:
            // "pool-0", "pool-1" and so on for groupName "pool".
            t.setDaemon(true);
            t.setName(groupName + "-" + _count.getAndIncrement());
            return t;
         }
      };
   }

   private static boolean hasCLPrefix(String id) {
      if (id.startsWith(CL_Lib_Resource_Prefix)
            || id.startsWith(CL_Item_Resource_Prefix)) {
         return true;
      }
      return false;
   }

   private static boolean hasCLDocSuffix(String id) {
      if (id.endsWith(CL_Lib_Doc_Suffix) || id.endsWith(CL_Item_Doc_Suffix)) {
         return true;
      }
      return false;
   }

   private static boolean isCLDocId(String id) {
      // Either prefix paired with either suffix counts as a document id.
      if (hasCLPrefix(id) && hasCLDocSuffix(id)) {
         return true;
      }
      return false;
   }

   // We can be lazy here, and assume if it's a CL resource id then it must have
   // the right prefix
   private static boolean isCLResourceId(String id) {
      // A CL prefix without any document suffix is treated as a resource id.
      if (hasCLPrefix(id) && !hasCLDocSuffix(id)) {
         return true;
      }
      return false;
   }

   // Translate from CL Doc Id to CL Resource Id - without first checking if it
   // is already a CL Doc Id
   public static String docIdtoResourceId(String id) {
      String resourceId;
      if (id.startsWith(CL_Lib_Resource_Prefix)) {
         // Drops as many trailing characters as the suffix is long, without comparing them to the
         // suffix. The Item prefix spells "library" in lower case, so Item ids never match the
         // Library branch.
         resourceId = id.substring(0, id.length() - CL_Lib_Doc_Suffix.length());
      } else if (id.startsWith(CL_Item_Resource_Prefix)) {
         resourceId = id.substring(0, id.length()
               - CL_Item_Doc_Suffix.length());
      } else {
         resourceId = id;

      }

      // Trace output is written only when the id actually changed.
      if (_log.isTraceEnabled() && !id.equals(resourceId)) {
         _log.trace("Translated doc id: " + id + " to resource id: "
               + resourceId);
      }

      return resourceId;
   }

   public static URI docIdtoResourceId(URI idUri) throws Exception {
      // A non-document id is returned as the same URI object; only a translated id builds a new
      // URI.
      String docId = idUri.toASCIIString();

      if (!isCLDocId(docId)) {
         return idUri;
      }

      String resourceId = docIdtoResourceId(docId);

      return new URI(resourceId);
   }

   // Translate a VAPI Content Library Resource Id to a CL Doc Id
   public static String resourceIdToDocId(String id) {
      String docId;

      if (id.startsWith(CL_Lib_Resource_Prefix)) {
         docId = id + CL_Lib_Doc_Suffix;
      } else if (id.startsWith(CL_Item_Resource_Prefix)) {
         docId = id + CL_Item_Doc_Suffix;
      } else {
         docId = id;
      }

      if (_log.isTraceEnabled() && !id.equals(docId)) {
         _log.trace("Translated resource id: " + id + " to doc id: " + docId);
      }

      return docId;
   }

   public static URI resourceIdToDocId(URI idUri) throws Exception {
      String resourceId = idUri.toASCIIString();

      // Checking here keeps an id that already ends in a doc suffix from gaining a second suffix.
      if (!isCLResourceId(resourceId)) {
         return idUri;
      }

      String docId = resourceIdToDocId(resourceId);
      return new URI(docId);
   }

   /**
    * Example: removeSuffix("item.xml", ".xml") gives "item"; without a match, the original string
    * is returned.
    */
   public static String removeSuffix(String original, String suffix) {
      if (!original.endsWith(suffix)) {
         return original;
      }

      return original.substring(0, original.length() - suffix.length());
   }

   public static String replacePrefix(String original, String oldPrefix,
         String newPrefix) {
      if (!original.startsWith(oldPrefix)) {
         return original;
      }

      if (oldPrefix.equals(newPrefix)) {
         return original;
      }

      // Example: replacePrefix("a:b", "a:", "x:") gives "x:b".
      return newPrefix + original.substring(oldPrefix.length());
   }
}
