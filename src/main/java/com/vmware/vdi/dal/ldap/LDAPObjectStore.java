/*
 * Maps data-layer objects onto directory entries over LDAP, using subclasses only to turn object
 * ids into distinguished names and back. Single objects are created, read and written through an
 * inner partial-object type that converts each attribute definition with its LDAP transform.
 * Queries and multi-id gets run through a paged search iterator that works on its own copy of the
 * shared context, follows the server's paging cookie and re-checks any caller filter on each
 * loaded object. Each search is also restricted by a base filter on the store's object classes or
 * categories, and the static class-level matchers test that restriction against loaded objects.
 */
package com.vmware.vdi.dal.ldap;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.dal.AbstractDALObjectStore;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectAlreadyExists;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.dal.util.DALUtils;
import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.naming.InvalidNameException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;

/**
 * An object store for ADAM data. Supports both filter queries and multiple gets by object id. This implementation
 * regards objectGUID as stored data.
 *
 */
public abstract class LDAPObjectStore extends AbstractDALObjectStore {
   private static final Logger LOGGER = Logger.getLogger(LDAPObjectStore.class);


   /**
    * Partial object bound to this store's context and class list; attribute values live in the
    * inherited attrs map, keyed by definition.
    */
   private class LdapPartialObject extends AbstractDALPartialObject {
      /**
       * Object classes and categories as read from the entry; the matchers use them when
       * evaluating the base filter against this object.
       */
      private Collection<String> objectClasses;
      private Collection<String> objectCategories;

      /**
       * Definitions whose loaded value came from their default because the entry had no such
       * attribute; write() treats these differently from real values.
       */
      private final Collection<AttrDefn<?>> defaultedDefns = new HashSet<>();

      /**
       * A new object gets the store's own class list by reference and no categories;
       * matchesObjectCategories relies on that shared reference when categories are null.
       */
      private LdapPartialObject(String id) {
         super(id);
         objectClasses = objectClassValues;
      }

      /**
       * Builds an object from a search result, deriving the id from CN and DN through the
       * subclass.
       */
      private LdapPartialObject(String cn, String dn, Collection<AttrDefn<?>> defns, Attributes attrs) {
         super(LDAPObjectStore.this.getObjectId(cn, dn));
         this.attrs = loadAttrs(defns, attrs, dn);
      }

      @Override
      public <T> T set(AttrDefn<T> attrDefn, T value) {
         // An explicitly set value is no longer a default, so write() will send it as given.
         defaultedDefns.remove(attrDefn);
         return super.set(attrDefn, value);
      }

      /**
       * Appends one attribute for create(); read-only definitions are skipped, and a value that
       * converts to no LDAP values adds nothing, so the entry is created without it.
       */
      private <T> void addAttribute(AttrDefn<T> defn, Object value, Attributes attributes) {
         LDAPAttrDefn ldapDefn = getLdapDefn(defn);
         if (ldapDefn.isReadOnly()) {
            return;
         }

         @SuppressWarnings("unchecked")
         LDAPAttrTransform<T> transform = ldapDefn.getTransform();
         T tValue = (T) value;

         Attribute attribute = new BasicAttribute(ldapDefn.getLdapAttributeName(), transform.isOrdered());
         transform.toAttr(tValue, attribute);
         if (attribute.size() != 0) {
            attributes.put(attribute);
         }
      }

      @Override
      public void create() {
         // Singleton stores map to a fixed entry, so creation is refused before any directory
         // call.
         if (singleton) {
            throw new UnsupportedOperationException("Create is not supported for singleton stores.");
         }
         try {
            Attributes attributes = new BasicAttributes();
            for (Map.Entry<AttrDefn<?>, Object> attrEntry : attrs.entrySet()) {
               addAttribute(attrEntry.getKey(), attrEntry.getValue(), attributes);
            }
            // Added after the loop; put replaces any attribute already held under the same id, so
            // the store's class list is what the entry is created with.
            addAttribute(OBJECT_CLASS_DEFN, objectClassValues, attributes);
            // Binding a null object with attributes creates the entry holding only those
            // attributes; an existing DN surfaces as ObjectAlreadyExists.
            ldapContext.bind(getDN(objectId), null, attributes);
         } catch (NameAlreadyBoundException e) {
            throw new ObjectAlreadyExists();
         } catch (NamingException e) {
            throw new DataLayerException(e);
         }
      }

      /**
       * Given a attribute name that is suspected of having ;range values, finds the attribute. If there are many such
       * attributes, this method doesn't guarantee which one is returned.
       *
       * @param attributes the attributes to search
       * @param prefix the attribute id prefix to look for
       * @return the first attribute whose id starts with the prefix, or null
       * @throws NamingException
       */
      private Attribute findAttribute(Attributes attributes, String prefix) throws NamingException {
         final NamingEnumeration<? extends Attribute> e = attributes.getAll();
         while (e.hasMore()) {
            final Attribute a = e.next();
            if (a.getID().startsWith(prefix)) {
               return a;
            }
         }

         return null;
      }

      /**
       * Converts raw directory attributes into definition values and records which ones fell back
       * to defaults; it may issue further requests for ranged multi-valued attributes, which is
       * why the DN is needed.
       */
      private Map<AttrDefn<?>, Object> loadAttrs(Collection<AttrDefn<?>> defns, Attributes attrs, String dn) {
         defaultedDefns.clear();
         try {
            Attribute objectClass = attrs.get("objectclass");
            objectClasses = LDAPAttrTransform.SET.fromAttr(objectClass);
            Attribute objectCategory = attrs.get("objectcategory");
            objectCategories = LDAPAttrTransform.SET.fromAttr(objectCategory);
            Map<AttrDefn<?>, Object> tmpattrs = new HashMap<AttrDefn<?>, Object>();
            for (AttrDefn<?> defn : defns) {
               LDAPAttrDefn ldapAttrDefn = getLdapDefn(defn);
               LDAPAttrTransform<?> transform = ldapAttrDefn.getTransform();
               String attributeName = ldapAttrDefn.getLdapAttributeName();
               Attribute attribute = attrs.get(attributeName);
               boolean multivalue = transform instanceof LDAPAttrTransform.LDAPMultiValueAttrTransform;
               // A multi-valued attribute present with no values signals that its values came back
               // split into ranged attributes under ids such as name;range=0-1499.
               if (attribute != null && multivalue && attribute.size() == 0) {
                  List<Attribute> indexedValue = new ArrayList<Attribute>();
                  int offset = 0;
                  String prefix = String.format("%s;range=", attributeName);
                  // Fetch the value range by range until the last range ("-*") has been read
                  for (attribute = findAttribute(attrs, prefix); attribute != null; attribute = findAttribute(
                        ldapContext.getAttributes(dn, new String[] { attributeName }), prefix)) {
                     indexedValue.add(attribute);
                     offset += attribute.size();
                     if (attribute.getID().endsWith("-*")) {
                        break;
                     }
                     attributeName = String.format("%s%d-*", prefix, offset);
                  }

                  // Without any ranged values the attribute falls back to its default value
                  if (!indexedValue.isEmpty()) {
                     tmpattrs.put(defn,
                           ((LDAPAttrTransform.LDAPMultiValueAttrTransform<?>) transform).fromAttrs(indexedValue));
                     continue;
                  }
               }

               // Missing attributes take the definition's default and are marked so write() does
               // not send that default as a stored value.
               if (attribute == null) {
                  tmpattrs.put(defn, ldapAttrDefn.getDefaultValue());
                  defaultedDefns.add(defn);
               } else {
                  tmpattrs.put(defn, transform.fromAttr(attribute));
               }
            }

            return tmpattrs;
         } catch (NamingException e) {
            throw new DataLayerException(e);
         }
      }

      @Override
      public void read(Collection<AttrDefn<?>> defns) {
         try {
            // A null request means the store's default definitions; only stored definitions are
            // then fetched.
            if (defns == null) {
               defns = defaultAttrDefns;
            }
            defns = DALUtils.getStoredAttrDefns(defns);
            String[] attrNames = getReturnAttributes(defns);
            String dn = getDN(objectId);
            Attributes adamAttributes = ldapContext.getAttributes(dn, attrNames);
            // Replaces all attribute values, so values set earlier but not re-read are dropped.
            this.attrs = loadAttrs(defns, adamAttributes, dn);
         } catch (NameNotFoundException e) {
            // Both a missing entry and a malformed DN from getDN are reported as the object not
            // existing.
            throw new ObjectNotFound();
         } catch (InvalidNameException e) {
            throw new ObjectNotFound();
         } catch (NamingException e) {
            throw new DataLayerException(e);
         }
      }

      /**
       * Null values and transforms without change tracking become one REPLACE of the whole
       * attribute; change-tracking transforms produce a REMOVE item then an ADD item, each omitted
       * when empty.
       */
      private <T> void addModifications(AttrDefn<T> defn, Object value, List<ModificationItem> modList) {
         LDAPAttrDefn ldapDefn = getLdapDefn(defn);

         if (ldapDefn.isReadOnly()) {
            return;
         }

         T tValue = (T) value;
         @SuppressWarnings("unchecked")
         LDAPAttrTransform<T> transform = ldapDefn.getTransform();
         if (tValue == null || !(transform instanceof LDAPAttrTransform.LDAPChangeTrackingAttrTransform<?>)) {
            BasicAttribute attribute = new BasicAttribute(ldapDefn.getLdapAttributeName(), transform.isOrdered());
            transform.toAttr(tValue, attribute);
            modList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attribute));
         } else {
            // Add modification items for the removed and the added values
            LDAPAttrTransform.LDAPChangeTrackingAttrTransform<T> cTransform =
                  (LDAPAttrTransform.LDAPChangeTrackingAttrTransform<T>) transform;
            Attribute attribute = new BasicAttribute(ldapDefn.getLdapAttributeName(), transform.isOrdered());
            cTransform.toRemoveAttr(tValue, attribute);
            if (attribute.size() != 0) {
               modList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, attribute));
            }
            attribute = new BasicAttribute(ldapDefn.getLdapAttributeName(), transform.isOrdered());
            cTransform.toAddAttr(tValue, attribute);
            if (attribute.size() != 0) {
               modList.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, attribute));
            }
         }
      }

      @Override
      public void write() {
         try {
            List<ModificationItem> modList = new ArrayList<ModificationItem>();
            for (Map.Entry<AttrDefn<?>, Object> attrEntry : attrs.entrySet()) {
               AttrDefn<?> defn = attrEntry.getKey();
               // Defaulted definitions are passed as null, so they always take the REPLACE path
               // built from toAttr(null) rather than from the loaded default value.
               if (defaultedDefns.contains(defn)) {
                  addModifications(defn, null, modList);
               } else {
                  addModifications(defn, attrEntry.getValue(), modList);
               }
            }
            ModificationItem[] modArray = new ModificationItem[modList.size()];
            modArray = modList.toArray(modArray);
            // All items go in one modify call on the object's DN.
            ldapContext.modifyAttributes(getDN(objectId), modArray);
         } catch (NameNotFoundException e) {
            throw new ObjectNotFound();
         } catch (InvalidNameException e) {
            throw new ObjectNotFound();
         } catch (NamingException e) {
            throw new DataLayerException(e);
         }
      }
   }

   /**
    * Single-use iterator over a paged LDAP search; it is its own Iterable, so it can be walked
    * only once and must be closed to release its context.
    */
   private class PagedSearchIterator implements AutoCloseable, Iterable<DALPartialObject>, Iterator<DALPartialObject> {
      boolean started = false;
      private LdapContext context;
      /**
       * Kept as the caller gave it, without the base filter, so hasNext re-evaluates only the
       * caller's conditions.
       */
      private final AttrFilter filter; // Filter may be null when query was done using object ids
      private final String filterString;
      private final Collection<AttrDefn<?>> attrDefns;
      private final String[] returnAttrs;
      /**
       * Paging cookie from the last response control; null until a page ends and the server
       * supplies one.
       */
      private byte[] cookie;
      private NamingEnumeration<SearchResult> enumeration;
      /**
       * Object found by hasNext but not yet returned by next.
       */
      private DALPartialObject nextObject = null;

      /**
       * constructor used by filter queries
       *
       * @param filter the filter to apply, may be null
       * @param controls the paging controls, may be null
       */
      private PagedSearchIterator(AttrFilter filter, DALPagedResultControls controls) {
         Collection<AttrDefn<?>> defns = null;
         if (controls != null && controls.getAttrDefns() != null) {
            defns = controls.getAttrDefns();
         }
         // Attributes used by the filter are added to the requested ones so the filter can be
         // evaluated on each loaded object.
         Set<AttrDefn<?>> attrs = new HashSet<AttrDefn<?>>();
         attrs.addAll(defns == null ? defaultAttrDefns : defns);
         attrs.addAll(AttrFilter.getAttrDefns(filter));

         this.attrDefns = DALUtils.getStoredAttrDefns(attrs);
         this.returnAttrs = getReturnAttributes(this.attrDefns);

         this.filter = filter;
         if (filter == null) {
            filter = baseFilter;
         } else {
            // The caller's filter is combined with the store's class or category filter for the
            // server-side query string.
            filter = AttrFilter.And(filter, baseFilter);
         }
         this.filterString = filterUtil.buildLdapFilterString(filter);
         try {
            // A fresh context instance is used so setting paging request controls does not touch
            // the shared context.
            this.context = ldapContext.newInstance(null);
         } catch (NamingException e) {
            throw new DataLayerException(e);
         }
      }

      /**
       * constructor used by queries using object ids. note that here, filter=null.
       *
       * @param dns - a list of object ids, matched by their distinguished names
       * @param defns - the data to be fetched for these objects
       */
      private PagedSearchIterator(Collection<String> dns, Collection<AttrDefn<?>> defns) {
         this.filter = null;
         // Fetches the requested stored attributes, or the store defaults when none are given.
         this.attrDefns = DALUtils.getStoredAttrDefns((defns == null) ? defaultAttrDefns : defns);
         this.returnAttrs = getReturnAttributes(DALUtils.getStoredAttrDefns(attrDefns));

         StringBuilder retVal = new StringBuilder("(|");
         for (String dn : dns) {
            // Each DN is escaped for an LDAP filter, backslash first so the escapes added later
            // are not escaped again; a DN with "a(b" yields (DistinguishedName=a\28b), and all
            // terms are OR-ed.
            retVal.append(String.format("(%s=%s)", "DistinguishedName", getDN(dn).replace("\\", "\\5c")
                  .replace("*", "\\2a").replace("(", "\\28").replace(")", "\\29").replace("\0", "\\00")));
         }
         retVal.append(")");
         this.filterString = retVal.toString();

         try {
            this.context = ldapContext.newInstance(null);
         } catch (NamingException e) {
            throw new DataLayerException(e);
         }
      }

      @Override
      public void close() {
         try {
            if (context != null) {
               context.close();
               // Clearing the field makes a second close do nothing.
               context = null;
            }
         } catch (NamingException e) {
            LOGGER.debug("Failed to close context", e);
         }
      }

      /**
       * Example: a base DN containing vdiglobal gets 2000 unless the feature map overrides it; any
       * other base DN gets 500.
       */
      private int pageSizeFor(String dn) {
         // vdiglobal instances use the configurable global page size
         return dn.contains("vdiglobal") ? globalPageSize : 500;
      }

      private void loadNextPage() {
         long startTime = TimeUtil.getElapsedTimeMillis();
         try {
            PagedResultsControl pagedControl;
            // Only the first request uses the base-DN-specific size; every later page, sent with
            // the cookie, asks for 500.
            if (cookie == null) {
               pagedControl = new PagedResultsControl(pageSizeFor(baseDn), /*criticality*/false);
            } else {
               pagedControl = new PagedResultsControl(500, cookie, /*criticality*/false);
            }
            this.context.setRequestControls(new Control[] { pagedControl });
            SearchControls searchCtls = new SearchControls();
            searchCtls.setReturningAttributes(returnAttrs);
            searchCtls.setSearchScope(searchScope);
            this.enumeration = this.context.search(baseDn, filterString, searchCtls);
         } catch (IOException|NamingException e) {
            LOGGER.debug("Search ADAM object failed: ", e);
            throw new DataLayerException(e);
         }
         long searchTime = TimeUtil.getElapsedTimeMillis() - startTime;
         LOGGER.trace(getClass().getName() + ".loadNextPage " + searchTime + " ms");
      }

      @Override
      public boolean hasNext() {
         // The first search runs lazily on the first hasNext call.
         if (!started) {
            loadNextPage();
            started = true;
         }

         try {
            while (this.nextObject == null) {
               // With no cookie and no results left, the search is finished.
               if (cookie == null && !this.enumeration.hasMore()) {
                  return false;
               }

               if (!this.enumeration.hasMore()) {
                  loadNextPage();
               }

               SearchResult searchResult = this.enumeration.next();
               Attributes attrs = searchResult.getAttributes();

               // Results pass through the shared conflict-attribute cleanup before conversion.
               attrs = Utility.cleanseConflictAttrs(attrs, false);

               String cn = null;
               if (attrs.get("CN") != null
                     && attrs.get("CN").get() != null) {
                  cn = attrs.get("CN").get().toString();
               }
               // DistinguishedName is always requested by getReturnAttributes, while CN may be
               // absent and is passed on as null.
               String dn = attrs.get("DistinguishedName").get().toString();
               LdapPartialObject partialObject = new LdapPartialObject(cn, dn, attrDefns, attrs);
               // Objects rejected by the caller's filter leave nextObject null, so the loop reads
               // further results.
               if (filter == null || filter.evaluate(partialObject)) {
                  this.nextObject = partialObject;
               }

               // Once a page's results are used up, the cookie from its response control is kept
               // for the next loadNextPage call.
               if (!this.enumeration.hasMore()) {
                  Control[] controls = context.getResponseControls();
                  if (null != controls) {
                     for (int i = 0; i < controls.length; i++) {
                        if (controls[i] instanceof PagedResultsResponseControl) {
                           PagedResultsResponseControl prrc = (PagedResultsResponseControl) controls[i];
                           cookie = prrc.getCookie();
                           break;
                        }
                     }
                  }
               }
            }
         } catch (NamingException e) {
            throw new DataLayerException(e);
         }

         return true;
      }

      @Override
      public DALPartialObject next() {
         return nextObject();
      }

      public DALPartialObject nextObject() {
         if (!hasNext()) {
            throw new NoSuchElementException();
         }

         DALPartialObject retVal = this.nextObject;
         // Clearing the slot makes the next hasNext call fetch a new object.
         this.nextObject = null;
         return retVal;
      }

      @Override
      public void remove() {
      }

      @Override
      public Iterator<DALPartialObject> iterator() {
         return this;
      }
   }

   /**
    * Definitions for the class and category attributes, used by the base filter and, for classes,
    * by create().
    */
   private static final AttrDefn<List<String>> OBJECT_CLASS_DEFN = new AttrDefn<List<String>>("objectclass",
         "objectclass", LDAPAttrTransform.LIST, null);
   private static final AttrDefn<List<String>> OBJECT_CATEGORY_DEFN = new AttrDefn<List<String>>(
         "objectcategory", "objectcategory", LDAPAttrTransform.LIST, null);

   /**
    * Page size for base DNs containing vdiglobal; the static block may replace it from the
    * supported-feature map.
    */
   private static int globalPageSize = 2000;
   static {
      try {
         Map<String, String> featureValues = Utility.getSupportedFeatureMap();
         if (featureValues != null) {
            final String PROPERTY_NAME = "ldap-globalLdapPageSize";
            final String pageSizeStr = featureValues.get(PROPERTY_NAME);
            if (null != pageSizeStr && !pageSizeStr.isEmpty()) {
               // A non-numeric value throws before assignment, so the catch below logs it and the
               // default stays in place.
               globalPageSize = Integer.parseInt(pageSizeStr);
               LOGGER.debug("Initializing GLOBAL_LDAP_PAGE_SIZE to : " + globalPageSize);
            }
         }
      } catch (Exception e1) {
         LOGGER.debug("Invalid value set for ldap-globalLdapPageSize in adam db : " + e1);
      }
   }
   /**
    * Raw objectGUID bytes; OBJECT_GUID exposes them in string form through ObjectGuidTransform.
    */
   private static final AttrDefn<byte[]> STORED_GUID_DEFN = new AttrDefn<>("$dalStoredObjectGuid",
         "objectGUID", LDAPAttrTransform.BYTE_ARRAY, null);
   public static final AttrDefn<String> OBJECT_GUID = new AttrDefn<>("$dalObjectGUID", new ObjectGuidTransform(
         STORED_GUID_DEFN));

   public enum LDAPObjectStoreProperty {
      USE_CATEGORY_FILTER
   }

   private final LdapContext ldapContext;
   private final Collection<AttrDefn<?>> defaultAttrDefns;
   private final int searchScope;
   private final String baseDn;
   private final List<String> objectClassValues;
   private final AttrFilter baseFilter;
   private final boolean singleton;
   private final LDAPAttrFilterUtil filterUtil;

   private final Set<LDAPObjectStoreProperty> properties;

   public LDAPObjectStore(LdapContext ldapContext, Collection<AttrDefn<?>> defaultAttrDefns, boolean singleton,
         int searchScope, String baseDn, List<String> objectClassValues,
         LDAPObjectStoreFactories.LDAPObjectStoreFactory ldapObjectStoreFactory,
         LDAPObjectStoreProperty... properties) {
      // The property varargs are copied into a set; only USE_CATEGORY_FILTER changes behaviour
      // here.
      this.properties = new HashSet<LDAPObjectStoreProperty>(Arrays.asList(properties));
      this.ldapContext = ldapContext;
      this.defaultAttrDefns = defaultAttrDefns;
      this.searchScope = searchScope;
      this.baseDn = baseDn;
      this.objectClassValues = objectClassValues;
      // The base filter matches the class list either through objectcategory or through
      // objectclass, and every search is combined with it.
      this.baseFilter = this.properties.contains(LDAPObjectStoreProperty.USE_CATEGORY_FILTER) ? AttrFilter.Equals(
            OBJECT_CATEGORY_DEFN, objectClassValues) : AttrFilter.Equals(OBJECT_CLASS_DEFN, objectClassValues);
      this.singleton = singleton;
      this.filterUtil = new LDAPAttrFilterUtil(ldapObjectStoreFactory);
   }

   public abstract String getDN(String objectId);

   public abstract String getObjectId(String cn, String dn);

   @SuppressWarnings("unchecked")
   private static <T> LDAPAttrDefn<T> getLdapDefn(AttrDefn<T> defn) {
      LDAPAttrDefn<T> ldapDefn = defn.getLDAPAttrDefn();
      if (ldapDefn == null) {
         throw new IllegalArgumentException();
      }
      return ldapDefn;
   }

   /**
    * CN, DN, object class and category are always requested because search results and loadAttrs
    * read them; the set removes duplicates.
    */
   private static String[] getReturnAttributes(Collection<AttrDefn<?>> defns) {
      Set<String> returnAttributes = new HashSet<>();
      for (AttrDefn<?> defn : defns) {
         returnAttributes.add(getLdapDefn(defn).getLdapAttributeName());
      }
      returnAttributes.add("CN");
      returnAttributes.add("DistinguishedName");
      returnAttributes.add("objectclass");
      returnAttributes.add("objectcategory");

      return returnAttributes.toArray(new String[returnAttributes.size()]);
   }

   @Override
   public DALPartialObject createPartialObject(String id) {
      return new LdapPartialObject(id);
   }

   @Override
   public String createAndGetObjectGUID(DALPartialObject object) {
      object.create();
      return get(object.getObjectId(), AttrDefn.asList(OBJECT_GUID)).get(OBJECT_GUID);
   }

   @Override
   public Map<String, DALPartialObject> getMultiple(Collection<String> dns, Collection<AttrDefn<?>> defns) {
      // Try-with-resources closes the iterator's context even if building the result fails.
      try (PagedSearchIterator pagedSearch = new PagedSearchIterator(dns, defns)) {
         // The result builder is given case-insensitive string ordering.
         return DALUtils.buildGetMultipleResult(pagedSearch, String.CASE_INSENSITIVE_ORDER);
      }
   }

   @Override
   public DALPartialObject getByObjectGUID(String guid) {
      AttrFilter filter = AttrFilter.Equals(OBJECT_GUID, guid);
      DALPagedResultControls controls = new DALPagedResultControls();
      // Only one match is wanted; the stored raw GUID is removed so the returned object holds just
      // the string form.
      controls.setLimit(1);
      try (DALPagedResult result = filter(filter, controls)) {
         if (result != null && result.hasMore()) {
            DALPartialObject object = result.next(1).get(0);
            object.remove(STORED_GUID_DEFN);
            return object;
         }
      }

      // Reached when the search yields no object.
      throw new ObjectNotFound();
   }

   @Override
   public void delete(String id) {
      // Singleton stores refuse deletes before any directory call.
      if (singleton) {
         throw new UnsupportedOperationException("Delete is not supported for singleton stores.");
      }
      try {
         this.ldapContext.unbind(getDN(id));
      } catch (NamingException e) {
         throw new DataLayerException(e);
      }
   }

   @Override
   public void deleteByObjectGUID(String objectGUID) {
      // Throws ObjectNotFound when no entry has this GUID, before any delete is tried.
      DALPartialObject object = getByObjectGUID(objectGUID);
      delete(object.getObjectId());
   }

   @Override
   public DALPagedResult filter(AttrFilter filter, DALPagedResultControls controls) {
      // Every match is read from all pages first; limits in the controls are applied afterwards by
      // enforceLimits.
      Collection<DALPartialObject> results = DALUtils.createCollection(controls);
      try (PagedSearchIterator pagedSearch = new PagedSearchIterator(filter, controls)) {
         for (DALPartialObject o : pagedSearch) {
            results.add(o);
         }
      }
      DALUtils.enforceLimits(results, controls);
      return new SimpleDALPagedResult(results);
   }

   @Override
   public int countWithFilter(AttrFilter filter) {
      DALPagedResultControls controls = new DALPagedResultControls();
      // An empty definition list means only the fixed return attributes and the filter's own
      // attributes are fetched for counting.
      controls.setAttrDefns(Collections.<AttrDefn<?>> emptyList());
      int count = 0;
      try (PagedSearchIterator searchIter = new PagedSearchIterator(filter, controls)) {
         while (searchIter.hasNext()) {
            searchIter.nextObject();
            count++;
         }
      }
      return count;
   }

   /**
    * Objects from other stores never match; an identical collection reference matches at once,
    * otherwise every queried class must be among the object's classes.
    */
   static boolean matchesObjectClasses(DALPartialObject partialObject, Collection<String> query) {
      if (!(partialObject instanceof LdapPartialObject)) {
         return false;
      }
      LdapPartialObject object = (LdapPartialObject) partialObject;
      Collection<String> classes = object.objectClasses;
      return query == classes || classes.containsAll(query);
   }

   static boolean matchesObjectCategories(DALPartialObject partialObject, Collection<String> query) {
      if (!(partialObject instanceof LdapPartialObject)) {
         return false;
      }

      LdapPartialObject object = (LdapPartialObject) partialObject;
      Collection<String> categories = object.objectCategories;
      if (categories == null) {
         // An object not yet read has no categories; it matches only its own store's class list.
         return query == object.objectClasses;
      }
      // Each stored category is reduced to its common name before the containment test, so the
      // query lists names, not full category DNs.
      Collection<String> cn = new ArrayList<String>();
      for (String category : categories) {
         cn.add(LDAPObjectStoreFactories.getCommonName(category));
      }
      return cn.containsAll(query);
   }
}
