package com.vmware.vim.stats.webui.util;

import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.cache.XCache;
import com.vmware.vim.common.cache.XCacheImpl;
import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.lifecycle.Destroyable;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.stats.webui.StatsReportException;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Managed Object retrieval mechanism accepting an XPath like String Literal Value that can extract
 * sub-Entities from a given Entity up to a single level depth (viewRoot.subEntity1, viewRoot.subEntity2, ...)
 */
public class XPathLikeMORetriever extends BaseDestroyable implements Destroyable {

   private static final Logger logger =
      Logger.getLogger(XPathLikeMORetriever.class);

   // TODO CLEANUP move string literals to a seperate class? maybe one per
   // context?

   public static final String VIEW_ROOT_OBJECT = "/";
   public static final char SUBENTITIES_SEPARATOR = ',';
   public static final char ME_ATTRIBUTES_SEPARATOR = ';';
   public static final String ME_ATTRIBUTES_OPEN_BRACKET = "{";
   public static final String ME_ATTRIBUTES_CLOSE_BRACKET = "}";

   /**
    * Entries are keyed by the parent reference together with the unparsed subentities string.
    */
   private final XCache<Pair<ManagedObjectReference, String>, ManagedObjectReference[]> moSubentitiesCache;
   private final ServiceConnection vcConnection;

   /**
    * Constructs an extractor that should operate on behalf of a designated VC
    * service connection and will be able to cache ManagedObjectReference(s) according to the given
    * expiration policies.
    *
    * @param vcConnection
    */
   public XPathLikeMORetriever(ServiceConnection vcConnection) {
      super();
      this.vcConnection = vcConnection;
      this.moSubentitiesCache = new XCacheImpl<Pair<ManagedObjectReference,String>, ManagedObjectReference[]>();
   }

   /**
    * Generates a key object to be used as a doublet that uniquely identifies a MO and the
    * Sub-Entities to be retrieved from it.
    *
    * @param parentMoRef
    * @param subentities
    * @return
    */
   private static Pair<ManagedObjectReference, String> generateMOCacheKey(ManagedObjectReference parentMoRef, String subentities) {
      return new Pair<ManagedObjectReference, String>(parentMoRef, subentities);
   }

   /**
    * Adds a certain Set of subentities for parentMoRef into the Cache
    * that is registered to expire in a manner consistent with given expiration policies.
    * A certain subentity field expression has to be given that will be used as the cache key.
    *
    * @param parentMoRef
    * @param subentities
    * @param mos
    * @param numHits
    * @param time
    */
   public void cacheEntities(ManagedObjectReference parentMoRef, String subentities,
         ManagedObjectReference[] mos, int numHits, int time) {
      // This is the only place entries enter the cache. extractSubentities never stores its own
      // results, so callers must cache a result if they want later calls to hit.
      final Pair<ManagedObjectReference, String> key = generateMOCacheKey(parentMoRef, subentities);

      logger.debug("MO Caching for key: " + key + " -- num hits = " + numHits
            + " -- time = " + time);

      final XCache.ItemExpirationPolicy expirationPolicy = new XCache.ItemExpirationPolicy(numHits, time);
      moSubentitiesCache.put(key, mos, expirationPolicy);
   }

   private ManagedObjectReference[] retrieveCachedEntities(ManagedObjectReference parentMoRef,
         String subentities) {
      final Pair<ManagedObjectReference, String> key = generateMOCacheKey(parentMoRef, subentities);

      return moSubentitiesCache.get(key);
   }

   /**
    * Extracts a set of ManagedObjectReference objects that are Sub-Entities
    * of a certain entity designated by its ManagedObjectReference given a certain
    * XPath-like node element (e.g. '/') or an attribute of a child sub-entity
    * collection (e.g. 'rootFolder', 'vm')
    *
    * Please note that the results are lazily retrieved and returned as an array of mor's (in case of
    * several subEntities parameter elements, the results will be added as one array)
    *
    * @param parentMoRef
    *           An existing MO from which Sub-Entity(ies) will be extracted
    * @param subentities
    *           A String Literal that identifies the Sub-Entity(ies) in an XML-Like syntax.
    *           i.e. "vm", "/", "datacenters/vm"
    */
   public ManagedObjectReference[] extractSubentities(ManagedObjectReference parentMoRef,
         String subentities) throws StatsReportException {
      // A null or empty expression gives null, not an empty array.
      if (EmptyUtil.isEmpty(subentities)) {
         return null;
      }
      // First check the cache for existing references
      ManagedObjectReference[] cachedMos = retrieveCachedEntities(parentMoRef, subentities);
      if (cachedMos != null) {
         return cachedMos;
      }

      logger.debug(" -->> extracting subentities:: no cached sub-entities -- online retrieval!");
      List<ManagedObjectReference> result = new LinkedList<ManagedObjectReference>();

      Map<String, List<String>> subEntitiesPaths = parseSubentities(subentities);
      // A single object view collects every path, so all paths are fetched by one retrieveView
      // call.
      ObjectView ov = vcConnection.getViewManager().createObjectView(parentMoRef);
      // Populate the subview query paths with the subEntity paths
      for (Map.Entry<String, List<String>> entry : subEntitiesPaths.entrySet()) {
         String path = entry.getKey();
         List<String> attributes = entry.getValue();
         // For "/", the attributes become query paths on the parent itself. For any other path,
         // the path is added along with one "path/attribute" entry per attribute. For example,
         // "vm{config}" parses to vm with [name, config] and adds "vm", "vm/name" and "vm/config".
         if (VIEW_ROOT_OBJECT.equals(path)) {
            // The view root element - i.e. subentities values should be taken
            // from the attributes of the parent
            for (String attribute : attributes) {
               ov.addQueryPath(attribute);
            }
         } else {
            ov.addQueryPath(path);
            // Interested in a subset of entity's elements
            for (String element : attributes) {
               ov.addQueryPath(path + "/" + element);
            }
         }
      }

      try {
         ov.retrieveView();
      } catch (Exception e){
         // Any failure in the view retrieval is wrapped, and the message carries the parsed paths
         // and the parent's value.
         throw new StatsReportException("Could not find subentities " + subEntitiesPaths + " for: " + parentMoRef.get_value(), e);
      }

      // For each subEntity path set, obtain the result
      for (String path : subEntitiesPaths.keySet()) {
         Object subEntity = null;
         if (VIEW_ROOT_OBJECT.equals(path)) {
            // The resulting entity should be taken from the view's root
            subEntity = ov.getRoot();
         } else {
            subEntity = ov.getValues(path);
         }
         // A value that is neither a reference nor a reference array, such as null, adds nothing.
         if (subEntity instanceof ManagedObjectReference) {
            result.add((ManagedObjectReference) subEntity);
         } else if (subEntity instanceof ManagedObjectReference[]) {
            result.addAll(Arrays
                  .asList((ManagedObjectReference[]) subEntity));
         }
      }

      // When nothing is found, the result is an empty array, not null.
      return result.toArray(new ManagedObjectReference[result.size()]);
   }

   /**
    * Parses a String Literal that contains a set of XPath like values that
    * designate retrieval of ManagedObjectReference array element(s). The slv has the
    * following syntax:
    * <Entity>{<attribute1;attribute2;...>} or '/' to designate the root object itself
    *
    * Please note that several of these ME -> ME(s) expressions can be chained using commas (',')
    * For example: <folders>{<entity; name>},<datacenters>{<vm; name>}, / ...
    *
    * If no attributes are specified, the default attribute 'name' is added.
    *
    * @param subentities
    * @return a map in which each entry represents a certain sub entity path and the collection of
    * path additional attributes that will be added in the final retrieval (Please note that attribute
    * 'name' is always added to the attribute collection for easy subsequent processing
    */
   static Map<String, List<String>> parseSubentities(String subentities) {
      // Splitting on ',' happens before braces are looked at, which is why attributes need a
      // different separator.
      final List<String> entries = parseSlv(subentities, SUBENTITIES_SEPARATOR);
      // If a path appears twice, the later entry's attributes replace the earlier ones, but the
      // key stays at its first position.
      final Map<String, List<String>> result = new LinkedHashMap<String, List<String>>(entries.size());// Keep the insertion order
      for (String entry : entries) {
         final String pathElement;
         final List<String> attributes;
         // Try obtaining specific attributes from the path element
         final int attrOBPos = entry.lastIndexOf(ME_ATTRIBUTES_OPEN_BRACKET);
         final int attrCBPos = entry.lastIndexOf(ME_ATTRIBUTES_CLOSE_BRACKET);
         // An entry with no '{', or one that does not end in '}', is used whole as the path. For
         // example, "vm{name" becomes the path "vm{name" with [name].
         if (attrOBPos == -1 || attrCBPos != (entry.length() - 1)) {
            // This malformed entry points to a single path element and we
            // simply add the default attribute to the attr collection
            pathElement = entry;
            // This list is immutable. Nothing below modifies it.
            attributes = Collections.singletonList("name");
         } else {
            // Obtain the path element and its attributes
            pathElement = entry.substring(0, attrOBPos);
            // The add(0, ...) below relies on parseSlv returning a modifiable list. Empty braces,
            // as in "vm{}", leave only [name].
            attributes = parseSlv(entry.substring(attrOBPos + 1, attrCBPos), ME_ATTRIBUTES_SEPARATOR);
            // "name" is prepended even when it is already listed, so it can appear twice.
            attributes.add(0, "name"); // add default attribute for easy
            // processing
         }
         // Add the entry to the result
         result.put(pathElement, attributes);
      }
      return result;
   }

   /**
    * Parses a String Literal Value and returns a List of String tokens that have been seperated by a
    * designated character
    *
    * @param literal
    * @param seperator
    * @return
    */
   static List<String> parseSlv(String literal, char seperator) {
      List<String> result = new LinkedList<String>();

      // StringTokenizer drops empty tokens between adjacent separators. A token made only of
      // blanks, however, is trimmed to "" and kept: "a, ,b" gives [a, "", b].
      StringTokenizer tokenizer = new StringTokenizer(literal, String.valueOf(seperator));
      // Parse all the tokens in the literal

      while (tokenizer.hasMoreTokens()) {
         String token = tokenizer.nextToken().trim();
         // Add the token to the result
         result.add(token);
      }

      return result;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.common.lifecycle.BaseDestroyable#destroyInternal()
    */
   @Override
   protected void destroyInternal() {
      // Destroying the retriever also destroys its cache.
      moSubentitiesCache.destroy();
   }
}
