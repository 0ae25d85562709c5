/*
 * Static helpers for the package: process-unique id strings, small set builders, UTF-8 URL
 * encoding, XML parsing and transformer factories that refuse external DTDs and stylesheets,
 * random numbers from one shared SecureRandom, conversion of access-control entries into
 * Permission objects, daemon thread factories and prefix or suffix edits on strings. The only
 * shared state is the id counter and the random source, and no method needs another to be called
 * first.
 */
package com.vmware.cis.core.util;

import com.vmware.cis.core.Permission;
import com.vmware.cis.core.SimplePrincipal;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.evdatix.fault.SystemError;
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
   private static final Log _log = LogFactory.getLog(Helper.class);
   /**
    * A random UUID fixed when the class loads, so ids from getNextUuid differ between runs, with a
    * counter appended to tell them apart within one run.
    */
   private static final String GUID_BASE = UUID.randomUUID().toString();
   private static final AtomicInteger NEXT = new AtomicInteger();
   private static final SecureRandom _random = new SecureRandom();

   private Helper() {
      assert false;
   }

   /**
    * Appends the next counter value to the base, so the first two calls return the base followed
    * by 0 and then by 1.
    */
   public static String getNextUuid() {
      return GUID_BASE + NEXT.getAndIncrement();
   }

   /**
    * An empty or one-element argument gets an unmodifiable set; only two or more elements give a
    * HashSet that accepts further adds.
    */
   public static <T> Set<T> getSet(T... elements) {
      if (elements == null || elements.length == 0) {
         return Collections.emptySet();
      } else if (elements.length == 1) {
         return Collections.singleton(elements[0]);
      } else {
         Set<T> result = new HashSet<T>();
         Collections.addAll(result, elements);
         return result;
      }
   }

   public interface GetId<T> {
      String id(T item);
   }

   /**
    * Duplicate ids collapse into one entry, so the result can be smaller than the input.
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
    * The caller sees only a generic SystemError, while the real cause goes to the given log.
    */
   public static void setSystemError(Future<?> future, Throwable e, Log log) {
      future.setException(new SystemError());

      log.error("Store Exception ", e);
   }

   public static String encode(URI uri) {
      return encode(uri.toString());
   }

   /**
    * Returns null for null input; this is form encoding, so a space becomes a plus sign and a
    * slash becomes %2F.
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
    * Reverses encode, so a plus sign decodes to a space.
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

   /**
    * Runs an identity transform from the stream into an empty DOM result, which both parses the
    * input and returns the resulting Document node.
    */
   public static Document getAsDoc(InputStream stream) throws TransformerException {
      TransformerFactory factory = TransformerFactory.newInstance();
      // block external DTDs and stylesheets while parsing the input
      factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
      factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
      Transformer t = factory.newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      DOMResult result = new DOMResult();
      t.transform(new StreamSource(stream), result);
      return (Document) result.getNode();
   }

   /**
    * A transformer factory that reads no external DTD or stylesheet: the platform's own (not one a
    * jar on the class path names), or the named factory class loaded by the class loader given (the
    * thread's context loader for null).
    */
   public static TransformerFactory getSecureTransformerFactory(String factoryClassName,
         ClassLoader classLoader) {
      TransformerFactory factory = factoryClassName == null ? TransformerFactory.newDefaultInstance()
            : TransformerFactory.newInstance(factoryClassName, classLoader != null ? classLoader
                  : Thread.currentThread().getContextClassLoader());
      factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
      factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
      return factory;
   }

   public static long nextLong() {
      return _random.nextLong();
   }

   public static int nextInt() {
      return _random.nextInt();
   }

   /**
    * Entries that fail to convert are logged and skipped, so the list may be shorter than the
    * input; an empty result comes back as the shared immutable empty list.
    */
   public static List<Permission> getPossiblePermissionCollection(Collection<AccessControl> acl, String encodedDocId) {
      if (acl.isEmpty()) {
         return Collections.emptyList();
      }
      List<Permission> permissions = new ArrayList<Permission>();
      for (AccessControl ac : acl) {
         try {
            permissions.add(newPermission(encodedDocId, ac));
         } catch (Throwable t) {
            _log.warn("Unable to parse permission from access control " + ac, t);
         }
      }
      return permissions.isEmpty() ? Collections.<Permission>emptyList() : permissions;
   }

   /**
    * Unlike getPossiblePermissionCollection, the first entry that fails to convert throws straight
    * to the caller.
    */
   public static List<Permission> getPermissionCollection(Collection<AccessControl> acl, String encodedDocId) {
      if (acl.isEmpty()) {
         return Collections.emptyList();
      }

      List<Permission> permissions = new ArrayList<Permission>();
      for (AccessControl ac : acl) {
         permissions.add(newPermission(encodedDocId, ac));
      }

      return permissions.isEmpty() ? Collections.<Permission>emptyList() : permissions;
   }

   /**
    * Copies the principal's name and group flag into a SimplePrincipal, then the roles, propagate
    * flag and version into the Permission.
    */
   public static Permission newPermission(String encodedDocId, AccessControl ac) {
      Principal principal = ac.getPrincipal();
      SimplePrincipal simplePrincipal = new SimplePrincipal(principal.getName(), principal.isGroup());
      Permission result = new Permission(encodedDocId, simplePrincipal, ac.getRoles(), ac.isPropagate(), ac.getVersion());
      return result;
   }

   /**
    * Each thread gets a new ThreadGroup with the given name and a numbered thread name, group-0,
    * group-1 and so on, counted separately for each factory.
    */
   public static ThreadFactory newDaemonThreadFactory(final String groupName) {
      return new ThreadFactory() {
         private final AtomicInteger _count = new AtomicInteger(0);

         public Thread newThread(Runnable r) {
            ThreadGroup tg = new ThreadGroup(groupName);
            Thread t = new Thread(tg, r);
            t.setDaemon(true);
            t.setName(groupName + "-" + this._count.getAndIncrement());
            return t;
         }
      };
   }

   /**
    * Strips one trailing copy only; for example "a.xml.xml" with suffix ".xml" gives "a.xml".
    */
   public static String removeSuffix(String original, String suffix) {
      if (!original.endsWith(suffix)) {
         return original;
      }
      return original.substring(0, original.length() - suffix.length());
   }

   /**
    * Replaces only a leading match; for example "/old/x" with old prefix "/old" and new prefix
    * "/new" gives "/new/x".
    */
   public static String replacePrefix(String original, String oldPrefix, String newPrefix) {
      if (!original.startsWith(oldPrefix)) {
         return original;
      }
      if (oldPrefix.equals(newPrefix)) {
         return original; // the prefixes are the same - do nothing
      }
      return newPrefix + original.substring(oldPrefix.length());
   }

}
