/*
 * Maps objects onto entries of an LDAP directory reached through a JNDI LdapContext. Partial
 * objects hold values keyed by AttrDefn and convert them to and from LDAP attributes through each
 * definition's LDAPAttrDefn transform. Single objects are created with bind, read with
 * getAttributes and written with modifyAttributes. filter, countWithFilter and getMultiple run
 * paged searches through PagedSearchIterator on a separate context instance, and every filtered
 * search is ANDed with a base filter on object class or, with USE_CATEGORY_FILTER, object
 * category. Subclasses supply getDN and getObjectId to convert between object ids and
 * distinguished names.
 */
package com.vmware.vdi.dal.ldap;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.dal.AbstractDALObjectStore;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectAlreadyExists;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.util.DALUtils;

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

import org.apache.log4j.Logger;

/**
 * Implementation of DALObjectStore for LDAP
 */
public abstract class LDAPObjectStore extends AbstractDALObjectStore {
    /**
     * Optional behaviours of an LDAP object store; USE_CATEGORY_FILTER matches objects by object category
     * instead of object class.
     */
    public enum LDAPObjectStoreProperty {
        /**
         * When present in the store's properties, the base filter tests objectcategory against the
         * class names, and factories match objects by the common names of their categories.
         */
        USE_CATEGORY_FILTER
    }

    private static final Logger LOG = Logger.getLogger(LDAPObjectStore.class);

    /**
     * Shared context used for bind, unbind, getAttributes and modifyAttributes; paged searches
     * work on new instances of it so their request controls are set there rather than here.
     */
    private final LdapContext context;
    /**
     * Definitions used when read() or a search gets no explicit list.
     */
    private final Collection<AttrDefn<?>> attrDefns;
    /**
     * A SearchControls scope constant passed to every paged search.
     */
    private final int searchScope;
    private final String rootDn;
    /**
     * Written as objectclass on create and compared against objectclass or objectcategory by the
     * base filter.
     */
    private final List<String> classNames;
    /**
     * Equality filter on the class names; every filtered search is ANDed with it.
     */
    private final AttrFilter baseFilter;
    /**
     * When true, create and delete throw UnsupportedOperationException.
     */
    private final boolean singleton;
    private final LDAPAttrFilterUtil filterUtil;
    private final Set<LDAPObjectStoreProperty> properties;
    /**
     * List-valued definitions of the objectclass and objectcategory attributes themselves, used to
     * build the base filter and, for object class, to write the class names on create.
     */
    private final static AttrDefn<List<String>> OBJECT_CLASS_DEFN =
            new AttrDefn<>("objectclass", "objectclass", LDAPAttrTransform.LIST, null);
    private final static AttrDefn<List<String>> OBJECT_CATEGORY_DEFN =
            new AttrDefn<>("objectcategory", "objectcategory", LDAPAttrTransform.LIST, null);


    /**
     * Map a DALAttrDefn to an LDAPAttrDefn
     */
    private static <T> LDAPAttrDefn<T> toLdapDefn(AttrDefn<T> attrDefn) {
        // Every definition given to this store must carry an LDAP mapping; one without it throws
        // IllegalArgumentException and aborts the whole attribute list, read or write it appears
        // in.
        LDAPAttrDefn<T> ldapAttrDefn = attrDefn.getLDAPAttrDefn();
        if (ldapAttrDefn == null) {
            throw new IllegalArgumentException();
        }
        return ldapAttrDefn;
    }

    /**
     * Get an array of LDAP attribute names for a collection of AttrDefns
     */
    private static String[] ldapAttributeNames(Collection<AttrDefn<?>> attrDefns) {
        // A set, so definitions sharing an LDAP attribute name request it only once.
        HashSet<String> ldapNames = new HashSet<>();
        for (AttrDefn<?> attrDefn : attrDefns) {
            LDAPAttrDefn<?> ldapAttrDefn = toLdapDefn(attrDefn);
            ldapNames.add(ldapAttrDefn.getLdapAttributeName());

        }

        // These four are always requested because the search iterator reads CN and
        // DistinguishedName from every result and fromAttributes records objectclass and
        // objectcategory.
        ldapNames.add("CN");
        ldapNames.add("DistinguishedName");
        ldapNames.add("objectclass");
        ldapNames.add("objectcategory");

        return ldapNames.toArray(new String[ldapNames.size()]);
    }

    /**
     * Escape a value for use inside an LDAP search filter.
     */
    private static String escapeFilterValue(String value) {
        // Each backslash, asterisk, parenthesis and NUL becomes a backslash and two hex digits, so
        // a DN such as CN=a(b),DC=x is sent as CN=a\28b\29,DC=x and matched literally inside the
        // DistinguishedName clauses built for getMultiple.
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\': sb.append("\\5c"); break;
                case '*': sb.append("\\2a"); break;
                case '(': sb.append("\\28"); break;
                case ')': sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Holds one entry's attribute map (attrs, from the base class) together with the object
     * classes and categories it was read with and the definitions that had no LDAP attribute at
     * the last read.
     */
    private class LDAPPartialObject extends AbstractDALPartialObject {
        private Collection<String> objectClasses;
        private Collection<String> objectCategories;
        /**
         * Definitions absent from the entry at the last read; write() sends null for them instead
         * of the default stored in attrs, until set() is called for them.
         */
        private final Collection<AttrDefn<?>> missingDefns = new HashSet<>();

        private LDAPPartialObject(String cn) {
            super(cn);
            // An unread object takes this store's own class-name list by reference, which
            // matchesObjectClasses and matchesCategories detect with ==; objectCategories stays
            // null.
            objectClasses = LDAPObjectStore.this.classNames;
        }

        private LDAPPartialObject(String cn, String dn, Collection<AttrDefn<?>> attrDefns, Attributes attrs) {
            // Built from a search result: the id comes from the subclass's getObjectId and attrs
            // from the returned attributes.
            super(LDAPObjectStore.this.getObjectId(cn, dn));
            this.attrs = fromAttributes(attrDefns, attrs, dn);
        }

        //
        // DALObjectStore.DALPartialObject interface
        //

        /**
         * {@inheritDoc}
         */
        @Override
        public <T> T set(AttrDefn<T> attrDefn, T val) {
            // Setting a value marks the definition present again, so write() sends the new value
            // rather than null.
            missingDefns.remove(attrDefn);
            return super.set(attrDefn, val);
        }

        /**
         * A helper function used during create() to build the mapping from DALAttrDefns
         * in the POJO to LDAP attributes.
         */
        private <T> void addAttr(AttrDefn<T> defn, Object val, Attributes attributes) {
            // Read-only definitions are never sent on create.
            LDAPAttrDefn<T> ldapDefn = toLdapDefn(defn);
            if (ldapDefn.isReadOnly()) {
                return;
            }
            LDAPAttrTransform<T> transform = ldapDefn.getTransform();
            @SuppressWarnings("unchecked")
            T tVal = (T) val;
            // The transform fills the attribute; if it adds no values the attribute is left out of
            // the bind.
            Attribute attribute = new BasicAttribute(ldapDefn.getLdapAttributeName(), transform.isOrdered());
            transform.toAttr(tVal, attribute);
            if (attribute.size() != 0) {
                attributes.put(attribute);
            }
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public void create() {
            if (singleton) {
                throw new UnsupportedOperationException("Create is not supported for singleton stores.");
            }

            try {
                // Each stored value is converted, then objectclass is added from the store's class
                // names, and the entry is bound at the id's DN with attributes only and a null
                // object.
                BasicAttributes attributes = new BasicAttributes();
                for (Map.Entry<AttrDefn<?>, Object> entry : attrs.entrySet()) {
                    addAttr(entry.getKey(), entry.getValue(), attributes);
                }

                addAttr(OBJECT_CLASS_DEFN, classNames, attributes);

                context.bind(getDN(objectId), null, attributes);

            } catch (NameAlreadyBoundException e) {
                // A DN already in use becomes ObjectAlreadyExists; any other naming failure is
                // wrapped in DataLayerException.
                throw new ObjectAlreadyExists();
            } catch (NamingException e) {
                throw new DataLayerException(e);
            }
        }

        /**
         * Attribute and Range are indexed using the same name.  Linear scan.
         */
        private Attribute findAttributeByPrefix(Attributes attributes, String prefix) throws NamingException {
            // Ranged values arrive under IDs such as member;range=0-1499, so a lookup by exact
            // name misses them; the first attribute whose ID starts with the prefix is returned,
            // or null if none does.
            NamingEnumeration<? extends Attribute> attrEnum = attributes.getAll();
            while (attrEnum.hasMore()) {
                Attribute attr = attrEnum.next();
                if (attr.getID().startsWith(prefix)) {
                    return attr;
                }
            }
            return null;
        }

        /**
         * A helper function used during read() and search() to build the mapping from LDAP attributes to
         * DALAttrDefns in the POJO.
         */
        private Map<AttrDefn<?>, Object> fromAttributes(Collection<AttrDefn<?>> attrDefns, Attributes attrs, String dn) {
            // Cleared because the map is rebuilt from scratch on every read.
            missingDefns.clear();
            try {
                // remember the object classes and categories of the object
                objectClasses = LDAPAttrTransform.SET.fromAttr(attrs.get("objectclass"));
                objectCategories = LDAPAttrTransform.SET.fromAttr(attrs.get("objectcategory"));
                Map<AttrDefn<?>, Object> attributes = new HashMap<>();
                for (AttrDefn<?> attrDefn : attrDefns) {
                    @SuppressWarnings("unchecked")
                    LDAPAttrDefn<Object> ldapDefn = (LDAPAttrDefn<Object>) toLdapDefn(attrDefn);
                    LDAPAttrTransform<Object> transform = ldapDefn.getTransform();
                    String ldapField = ldapDefn.getLdapAttributeName();

                    Attribute attribute = attrs.get(ldapField);
                    // A multi-valued attribute that comes back with zero values is taken to mean
                    // the server returned its values in ranges; the loop gathers each range,
                    // fetching the next from the entry, until one whose ID ends in -* arrives or
                    // no further range is found.
                    if ((attribute != null) && (transform instanceof LDAPAttrTransform.LDAPMultiValueAttrTransform) && (attribute.size() == 0)) {
                        List<Attribute> attrList = new ArrayList<>();

                        // Running count of values gathered so far; it is the start index of the
                        // next range request.
                        int numUsers = 0;

                        /*
                         * Use LDAP attribute ranges to retrieve all values
                         */
                        // get the first range
                        String rangePrefix = String.format("%s;range=", ldapField);
                        attribute = findAttributeByPrefix(attrs, rangePrefix);
                        while (attribute != null) {
                            attrList.add(attribute);
                            numUsers += attribute.size();

                            /*
                             * if the last item in the range is a * then we are done
                             */
                            if (attribute.getID().endsWith("-*")) {
                                break;
                            }
                            // retrieve the next set of values by creating a range string to append to the attribute name
                            String rangeString = String.format("%s%d-*", rangePrefix, numUsers);
                            // Worked case: with prefix member;range= and 1500 values gathered, the
                            // request names member;range=1500-*, and the reply's range ID ends in
                            // -* when it holds the last values.
                            Attributes attrsWithRange = LDAPObjectStore.this.context.getAttributes(dn, new String[]{rangeString});

                            attribute = findAttributeByPrefix(attrsWithRange, rangePrefix);
                        }
                        // If no ranged attribute was found at all, attribute is now null and the
                        // definition is treated as missing below.
                        if (!attrList.isEmpty()) {
                            @SuppressWarnings({"unchecked", "rawtypes"})
                            LDAPAttrTransform.LDAPMultiValueAttrTransform<Object> multiValueTransform = (LDAPAttrTransform.LDAPMultiValueAttrTransform) transform;
                            // The multi-value transform merges all gathered ranges into one value.
                            attributes.put(attrDefn, multiValueTransform.fromAttrs(attrList));
                            continue;
                        }
                    }

                    // A missing attribute gets the definition's default value and is recorded, so
                    // write() clears it rather than writing the default back.
                    if (attribute == null) {
                        attributes.put(attrDefn, ldapDefn.getDefaultValue());
                        missingDefns.add(attrDefn);
                    } else {
                        attributes.put(attrDefn, transform.fromAttr(attribute));
                    }
                }
                return attributes;

            } catch (NamingException e) {
                throw new DataLayerException(e);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void read(Collection<AttrDefn<?>> attrDefns) {
            try {
                // A null list means all of the store's definitions; only stored ones are requested
                // and kept in attrs.
                if (attrDefns == null) {
                    attrDefns = LDAPObjectStore.this.attrDefns;
                }
                Collection<AttrDefn<?>> storedAttrDefns = DALUtils.getStoredAttrDefns(attrDefns);
                String[] ldapAttrs = ldapAttributeNames(storedAttrDefns);
                String dn = LDAPObjectStore.this.getDN(objectId);
                // Fetches just the named attributes plus the four always requested.
                Attributes objAttrs = LDAPObjectStore.this.context.getAttributes(dn, ldapAttrs);
                this.attrs = fromAttributes(storedAttrDefns, objAttrs, dn);

            } catch (NameNotFoundException | InvalidNameException e) {
                // An unknown or malformed DN maps to ObjectNotFound.
                throw new ObjectNotFound();
            } catch (NamingException e) {
                throw new DataLayerException(e);
            }
        }

        /**
         * A helper method during write() which builds the changes for a given attribute
         */
        private <T> void addModification(AttrDefn<T> defn, Object val, List<ModificationItem> mods) {
            LDAPAttrDefn<T> ldapDefn = toLdapDefn(defn);
            // Read-only definitions never produce a modification.
            if (ldapDefn.isReadOnly()) {
                return;
            }

            @SuppressWarnings("unchecked")
            T tVal = (T) val;
            LDAPAttrTransform<T> transform = ldapDefn.getTransform();

            // Change-tracking transforms report values to add and to remove, each sent as its own
            // modification only when non-empty; a null value skips this and falls through to
            // REPLACE.
            if ((tVal != null) && (transform instanceof LDAPAttrTransform.LDAPChangeTrackingAttrTransform)) {
                LDAPAttrTransform.LDAPChangeTrackingAttrTransform<T> ldapTransform =
                        (LDAPAttrTransform.LDAPChangeTrackingAttrTransform<T>) transform;
                Attribute attribute = new BasicAttribute(ldapDefn.getLdapAttributeName(), transform.isOrdered());
                ldapTransform.toAddAttr(tVal, attribute);
                if (attribute.size() != 0) {
                    mods.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, attribute));
                }

                attribute = new BasicAttribute(ldapDefn.getLdapAttributeName(), transform.isOrdered());
                ldapTransform.toRemoveAttr(tVal, attribute);
                if (attribute.size() != 0) {
                    mods.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, attribute));
                }
            } else {
                // A REPLACE is sent even when the transform adds no values; under LDAP modify
                // rules a REPLACE with no values deletes the attribute.
                Attribute attribute = new BasicAttribute(ldapDefn.getLdapAttributeName(), transform.isOrdered());
                transform.toAttr(tVal, attribute);
                mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attribute));
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void write() {
            try {
                List<ModificationItem> mods = new ArrayList<>();
                // Every entry in attrs produces modifications, not only changed ones; definitions
                // missing at the last read and not set since are written as null.
                for (Map.Entry<AttrDefn<?>, Object> entry : attrs.entrySet()) {
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    AttrDefn<Object> defn = (AttrDefn) entry.getKey();
                    if (missingDefns.contains(defn)) {
                        addModification(defn, null, mods);
                    } else {
                        addModification(defn, entry.getValue(), mods);
                    }
                }

                ModificationItem[] modsArray =
                        mods.toArray(new ModificationItem[mods.size()]);

                // All modifications go in a single modifyAttributes call on the object's DN.
                LDAPObjectStore.this.context.modifyAttributes(LDAPObjectStore.this.getDN(objectId), modsArray);
            } catch (NameNotFoundException | InvalidNameException e) {
                throw new ObjectNotFound();
            } catch (NamingException e) {
                throw new DataLayerException(e);
            }
        }
    }

    /**
     * Lazily pages through an LDAP search 2000 entries at a time, turning each result into an
     * LDAPPartialObject and, when an AttrFilter is held, keeping only objects that also pass it in
     * memory. It runs on its own context instance, which close() releases. It is its own Iterable
     * and Iterator, so a second loop over it continues from where the first stopped.
     */
    private class PagedSearchIterator implements AutoCloseable, Iterable<DALPartialObject>, Iterator {
        /**
         * Set by the first hasNext, which issues the first page request.
         */
        boolean started = false;
        private LdapContext context;
        private final AttrFilter filter;
        private final String ldapFilter;
        private final Collection<AttrDefn<?>> attrDefns;
        private final String[] returningAttrs;
        /**
         * Cookie from the last page's PagedResultsResponseControl; null before the first response
         * and when the server has no more entries to return.
         */
        private byte[] cookie;
        private NamingEnumeration<SearchResult> results;
        /**
         * Object found by hasNext but not yet handed out by nextObject.
         */
        private DALPartialObject next = null;

        /**
         * Search by filter: the requested definitions (or all the store's) plus those the filter
         * references are fetched.
         */
        private PagedSearchIterator(AttrFilter filter, DALPagedResultControls controls) {
            Collection<AttrDefn<?>> resultAttrDefns = null;
            if (controls != null) {
                if (controls.getAttrDefns() != null) {
                    resultAttrDefns = controls.getAttrDefns();
                }
            }

            Set<AttrDefn<?>> attrDefnSet = new HashSet<>();
            attrDefnSet.addAll(resultAttrDefns == null ? LDAPObjectStore.this.attrDefns : resultAttrDefns);
            // The filter's own definitions are needed because hasNext evaluates the filter again
            // against each built object.
            attrDefnSet.addAll(AttrFilter.getAttrDefns(filter));
            this.attrDefns = DALUtils.getStoredAttrDefns(attrDefnSet);
            this.returningAttrs = ldapAttributeNames(this.attrDefns);

            this.filter = filter;
            AttrFilter compoundFilter;
            // The directory query is the caller's filter ANDed with the base filter, or the base
            // filter alone when no filter is given.
            if (filter == null) {
                compoundFilter = LDAPObjectStore.this.baseFilter;
            } else {
                compoundFilter = AttrFilter.And(
                        filter,
                        LDAPObjectStore.this.baseFilter);
            }
            this.ldapFilter = LDAPObjectStore.this.filterUtil.buildLdapFilterString(compoundFilter);

            try {
                // A new context instance created with no request controls, so the paging control
                // set later stays on this iterator.
                this.context = LDAPObjectStore.this.context.newInstance(null);
            } catch (NamingException e) {
                throw new DataLayerException(e);
            }
        }

        /**
         * Lookup by ids: builds an OR of one DistinguishedName equality per id, such as
         * (|(DistinguishedName=dn1)(DistinguishedName=dn2)), with no base filter and no in-memory
         * filter; an empty collection gives (|).
         */
        private PagedSearchIterator(Collection<String> dns, Collection<AttrDefn<?>> attrDefns) {
            this.filter = null;
            this.attrDefns = DALUtils.getStoredAttrDefns((attrDefns == null) ? LDAPObjectStore.this.attrDefns : attrDefns);
            this.returningAttrs = ldapAttributeNames(DALUtils.getStoredAttrDefns(this.attrDefns));
            StringBuilder ldapFilterBuilder = new StringBuilder("(|");
            for (String objectId : dns) {
                ldapFilterBuilder.append(String.format("(%s=%s)", "DistinguishedName", escapeFilterValue(getDN(objectId))));
            }
            ldapFilterBuilder.append(")");
            this.ldapFilter = ldapFilterBuilder.toString();

            try {
                this.context = LDAPObjectStore.this.context.newInstance(null);
            } catch (NamingException e) {
                throw new DataLayerException(e);
            }
        }

        /**
         * Can be called explicitly or can be used from within a try-with-resources.
         */
        @Override
        public void close() {
            try {
                if (this.context != null) {
                    // Nulling the field makes repeated close calls do nothing; a failed close is
                    // only logged at debug level.
                    this.context.close();
                    this.context = null;
                }
            } catch (NamingException e) {
                LOG.debug("Failed to close context", e);
            }
        }

        /**
         * Requests the next page of up to 2000 entries, passing the stored cookie when there is
         * one, with the control marked non-critical; elapsed time is logged at trace level.
         */
        private void loadNextPage() {
            long startTime = TimeUtil.getElapsedTimeMillis();
            try {
                PagedResultsControl ctl;
                if (this.cookie == null) {
                    ctl = new PagedResultsControl(2000, false);
                } else {
                    ctl = new PagedResultsControl(2000, this.cookie, false);
                }
                this.context.setRequestControls(new Control[]{ctl});


                SearchControls searchControls = new SearchControls();
                searchControls.setReturningAttributes(this.returningAttrs);
                searchControls.setSearchScope(LDAPObjectStore.this.searchScope);
                // Every page searches from the store's root DN with the store's scope.
                this.results = this.context.search(LDAPObjectStore.this.rootDn,
                        this.ldapFilter, searchControls);
            } catch (IOException | NamingException e) {
                LOG.debug("Search ADAM object failed: ", e);
                throw new DataLayerException(e);
            }
            long profile = TimeUtil.getElapsedTimeMillis() - startTime;
            LOG.trace(getClass().getName() + ".loadNextPage" + " " + profile + " ms");
        }

        @Override
        public boolean hasNext() {
            // Only the first call loads the first page.
            if (!this.started) loadNextPage();
            this.started = true;
            try {
                // results can be empty, so this has to be an inner loop
                while (this.next == null) {
                    if (this.cookie == null && !this.results.hasMore()) return false; // no response cookie, and no more results
                    if (!this.results.hasMore()) loadNextPage(); // get next page of results

                    // CN and DistinguishedName are always among the returning attributes, so both
                    // are read from every result.
                    Attributes attrs = this.results.next().getAttributes();
                    String cn = attrs.get("CN").get().toString();
                    String dn = attrs.get("DistinguishedName").get().toString();
                    LDAPPartialObject object = new LDAPPartialObject(cn, dn, this.attrDefns, attrs);

                    // A result rejected by the in-memory filter leaves next null, so the loop
                    // moves on to the following entry.
                    if (this.filter == null || this.filter.evaluate(object)) {
                        next = object;
                    }

                    // At the end of a page the response controls give the cookie for the next
                    // page; a null cookie ends iteration once the page is drained.
                    if (!this.results.hasMore()) {
                        Control[] controls = this.context.getResponseControls();
                        if (controls != null) {
                            for (int i = 0; i < controls.length; i++) {
                                if (controls[i] instanceof PagedResultsResponseControl) {
                                    PagedResultsResponseControl prrc = (PagedResultsResponseControl) controls[i];
                                    cookie = prrc.getCookie();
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

        public DALPartialObject nextObject() {
            // Throws NoSuchElementException when the search is exhausted; otherwise hands over the
            // buffered object and clears the slot so the next hasNext fetches another.
            if (!hasNext()) throw new NoSuchElementException();
            DALPartialObject result = this.next;
            this.next = null;
            return result;
        }

        public void remove() {
        }

        // support for iterating via for ( ... : ...
        @Override
        public Iterator<DALPartialObject> iterator() {
            return this;
        }

        @Override
        public Object next() {
            return nextObject();
        }
    }

    /**
     * The property varargs are copied into a set and the base filter is chosen once here from
     * USE_CATEGORY_FILTER; the factory argument is wrapped in an LDAPAttrFilterUtil that turns
     * AttrFilters into LDAP filter strings.
     */
    public LDAPObjectStore(LdapContext context, Collection<AttrDefn<?>> attrDefns, boolean singleton, int searchScope,
                           String rootDn, List<String> classNames, LDAPObjectStoreFactories.LDAPObjectStoreFactory filterUtil,
                           LDAPObjectStoreProperty... properties) {
        this.properties = new HashSet<LDAPObjectStoreProperty>(Arrays.asList(properties));
        this.context = context;
        this.attrDefns = attrDefns;
        this.searchScope = searchScope;
        this.rootDn = rootDn;
        this.classNames = classNames;
        this.baseFilter = this.properties.contains(LDAPObjectStoreProperty.USE_CATEGORY_FILTER) ? AttrFilter.Equals(OBJECT_CATEGORY_DEFN, classNames) : AttrFilter.Equals(OBJECT_CLASS_DEFN, classNames);
        this.singleton = singleton;
        this.filterUtil = new LDAPAttrFilterUtil(filterUtil);
    }

    /**
     * Converts a search result's CN and DN to the id that keys partial objects.
     */
    public abstract String getObjectId(String cn, String dn);

    /**
     * Converts an id to its DN for bind, getAttributes, modifyAttributes, unbind and the
     * getMultiple filter.
     */
    public abstract String getDN(String cn);


    /**
     * {@inheritDoc}
     */
    @Override
    public DALPartialObject createPartialObject(String objectId) {
        // Only builds the in-memory object; the directory is contacted by its create, read or
        // write.
        return new LDAPPartialObject(objectId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, DALPartialObject> getMultiple(Collection<String> objectIds, Collection<AttrDefn<?>> attrDefns) {
        // One paged OR search fetches all ids; String.CASE_INSENSITIVE_ORDER is passed to
        // DALUtils.buildGetMultipleResult and the iterator's context is closed on exit.
        try (PagedSearchIterator searchIterator = new PagedSearchIterator(objectIds, attrDefns)) {
            return DALUtils.buildGetMultipleResult(searchIterator, String.CASE_INSENSITIVE_ORDER);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public void delete(String objectId) {
        if (this.singleton) {
            throw new UnsupportedOperationException("Delete is not supported for singleton stores.");
        }
        try {
            // Unbinds the entry at the id's DN; every naming failure, a missing entry included,
            // becomes DataLayerException.
            this.context.unbind(getDN(objectId));
        } catch (NamingException e) {
            throw new DataLayerException(e);
        }
    }

    @Override
    public DALPagedResult filter(AttrFilter filter, DALPagedResultControls controls) {
        // Every matching object is collected before DALUtils.enforceLimits applies the controls,
        // so the whole result set is read from the directory.
        Collection<DALPartialObject> objects = DALUtils.createCollection(controls);
        try (PagedSearchIterator iterator = new PagedSearchIterator(filter, controls)) {
            for (DALPartialObject object : iterator)
                objects.add(object);
        }
        DALUtils.enforceLimits(objects, controls);
        return new SimpleDALPagedResult(objects);
    }

    @Override
    public int countWithFilter(final AttrFilter filter) {
        DALPagedResultControls controls = new DALPagedResultControls();
        // An empty definition list limits fetched attributes to the four always requested plus
        // those the filter uses.
        controls.setAttrDefns(Collections.emptyList());
        int count = 0;
        try (PagedSearchIterator iterator = new PagedSearchIterator(filter, controls)) {
            while (iterator.hasNext()) {
                iterator.nextObject();
                count++;
            }
        }
        return count;
    }

    /**
     * A class derived from this one can be used on a DALPartialObject
     * to determine if it was sourced from this store factory (meaning that DALUtils.downcast()
     * will work for this object.
     *
     * @return true if this object corresponds to this entity
     */
    static boolean matchesObjectClasses(DALPartialObject object, Collection<String> objectClasses) {
        // Only this store's partial objects carry class information.
        if (!(object instanceof LDAPPartialObject)) {
            return false;
        }
        Collection<String> classes = ((LDAPPartialObject) object).objectClasses;
        // The reference check covers unread objects, whose objectClasses is their store's own
        // list; otherwise the classes read from the entry must include every given name.
        return (objectClasses == classes) || (classes.containsAll(objectClasses));
    }

    /**
     * A class derived from this one can be used on a DALPartialObject
     * to determine if it was sourced from this store factory (meaning that DALUtils.downcast()
     * will work for this object. - this compares the common names of the objectCategory values read from LDAP
     *
     * @return true if this object corresponds to this entity
     */
    static boolean matchesCategories(DALPartialObject object, Collection<String> objectClasses) {
        if (!(object instanceof LDAPPartialObject)) {
            return false;
        }
        Collection<String> categories = ((LDAPPartialObject) object).objectCategories;
        if (categories == null) {
            // An object not yet read has no categories; it matches only its own store's class list.
            return objectClasses == ((LDAPPartialObject) object).objectClasses;
        }
        // Categories are DNs; each is cut to its first RDN value, so CN=Person,CN=Schema,DC=x
        // becomes Person before the comparison with the class names.
        final Collection<String> commonNames = new ArrayList<String>();
        for (String category : categories) {
            commonNames.add(LDAPObjectStoreFactories.getCommonName(category));
        }
        return commonNames.containsAll(objectClasses);
    }
}
