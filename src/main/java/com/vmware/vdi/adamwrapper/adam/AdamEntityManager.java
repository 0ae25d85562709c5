package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Abstract base class for managing entities of type <code>T</code>.
 *
 * <p>The derived class supporting an entity type requires to implementing the
 * "abstract" methods. The base class implements various search facilities for
 * the entity type.
 *
 */
public abstract class AdamEntityManager<T> {

   /**
    * The logger is declared above the static block that uses it. Static initializers run in source
    * order, so moving the block above this line would leave log null.
    */
   private static Logger log = Logger.getLogger(AdamEntityManager.class);

   /* Common ADAM attributes */
   public static final String ATTR_CN = "CN";
   public static final String ATTR_DN = "DistinguishedName";
   public static final String ATTR_DISPLAY_NAME = "pae-DisplayName";
   public static final String ATTR_DESCRIPTION = "Description";
   public static final String ATTR_OBJECTCLASS = "objectclass";
   public static final String ATTR_OBJECT_GUID = "objectGUID";

   /** The page size used for paging search results. */
   protected static final int DEFAULT_SEARCH_PAGE_SIZE;
   static { 
      // The system property can override the page size. If it is missing or not a valid integer,
      // the value is 10000. A value of zero or less turns paging off in search().
      Integer pageSize = Integer.getInteger("adamwrapper.defaultsearchpagesize");
      DEFAULT_SEARCH_PAGE_SIZE = (pageSize != null ? pageSize.intValue() : 10000);
      if (log.isDebugEnabled()) {
         log.debug("adamwrapper default page size is set to " + DEFAULT_SEARCH_PAGE_SIZE);
      }
   }

   /**
    * The 'Z' is literal text in the pattern. The time zone comes from the formatter, not from the
    * stored string.
    */
   private static String DATE_FORMAT_STRING = "yyyyMMddHHmmss.S'Z'";

   /**
    * Gets the directory path to the container node holding
    * the entities of type <code>T</code>.
    *
    * @param ctx context to access the ADAM server.
    * @return the container path.
    */
   protected abstract String getRootDir(VDIContext ctx);

   /**
    * Gets the ADAM object classes of the entity type <code>T</code>.
    *
    * @return a list of ADAM object class names.
    */
   protected abstract List<String> getObjectClass();

   /**
    * Gets the identifier string for the given entity.
    *
    * @param entity entity to get the identifier for.
    * @return the entity's identifier string.
    */
   protected abstract String getEntityId(T entity);

   /**
    * Serializes an object into a list of ADAM Attributes.
    *
    * @param entity the entity to serialize.
    * @return the list of ADAM Attributes.
    */
   protected abstract Attributes serialize(T entity);


    /**
     * Sub-class can override this method to do work before any ADAM
     * operation is performed.
     *
     * @throws ADAMServerException
     */
    protected void prepare(VDIContext ctx) throws ADAMServerException {
    }

   /**
    * Deserializes an object from a list of ADAM Attributes.
    *
    * @param attributes attributes to get the entity data from.
    * @return the entity.
    */
   protected abstract T deserialize(Attributes attributes) throws ADAMServerException;
   /**
    * Do work after deserialization
    * 
    * @param ctx
    * @param entity
    * @param attrs. The attrs used to deserialize <code>entity</code>
    * @throws ADAMServerException
    */
   protected void postDeserialize(VDIContext ctx, T entity, Attributes attrs)
         throws ADAMServerException {
   }

   /**
    * Gets the array of attribute identifier strings for entity
    * attributes whose values need to be retrieved from ADAM.
    *
    * @return the array of attributes, or null for all attributes.
    */
   protected String[] getEntityAttributes() {
      return null;
   }

   /**
    * Composes the Distinguished Name for the given entity.
    *
    * @param ctx the context to use for ADAM server access.
    * @param entity the entity to get DN for.
    * @return the entity's DN.
    */
   public String getDN(VDIContext ctx, T entity) {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(entity != null, "entity == null");
      return getDN(ctx, getEntityId(entity));
   }

   /**
    * Composes the Distinguished Name for the given entity identifier.
    * The created DN includes the CN component.
    *
    * @param ctx the context to use for ADAM server access.
    * @param id  the entity identifier to get entity's DN for.
    * @return the entity's DN.
    */
   public String getDN(VDIContext ctx, String id) {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(id != null, "id == null");
      StringBuilder dn = new StringBuilder();
      // The id becomes the CN unchanged. For example, id "Joe" under root "OU=X" gives
      // "CN=Joe,OU=X".
      dn.append("CN=").append(id).append(",").append(getRootDir(ctx));
      return dn.toString();
   }

   /**
    * Composes the Distinguished Name for the given entity's baseDN and identifier.
    *
    * @param baseDn baseDN of the entity's parent node
    * @param id  the entity identifier to get entity's DN for.
    * @return the entity's DN.
    */
   public String getDN(String baseDn, String id) {
      Utility.validateArgument(baseDn != null, "baseDn == null");
      Utility.validateArgument(id != null, "id == null");
      StringBuilder dn = new StringBuilder();
      dn.append("CN=").append(id).append(",").append(baseDn);
      return dn.toString();
   }

   /**
    * Get the entity's common name 'CN' from the distinguish name string.
    *
    * @param ctx the context to use for ADAM server access.
    * @param dn distinguish name of the entity.
    * @return the entity's common name 'CN'.
    */
   public String getCN(VDIContext ctx, String dn) {
      Utility.validateNotNull(dn, "dn == null");
      String cn;
      // Takes the text between the first '=' and the first ','. For example, "CN=Joe,OU=X" gives
      // "Joe". A string without that shape, such as "Joe" or "CN=Joe" with no comma, is returned
      // whole.
      int begin = dn.indexOf("=");
      int end = dn.indexOf(",");
      if (begin > 0 && end > begin) {
         cn = dn.substring(begin + 1, end);
      } else {
         cn = dn;
      }
      return cn;
   }

   /**
    * Gets all entities of this type.
    *
    * @param ctx context to access the ADAM server.
    * @return the list of entities.
    */
   public List<T> getAll(VDIContext ctx) throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      // Empty filters leave only the object-class match, so every entry of this type one level
      // below the root is returned.
      Attributes filters = new BasicAttributes(true);
      return search(ctx, filters, null);
   }

   /**
    * Gets all entities of this type with the specified attributes.
    *
    * @param ctx context to access the ADAM server.
    * @param attributesToReturn the list of attributes for search.
    * @return the list of entities.
    */
   public List<T> getAll(VDIContext ctx, String[] attributesToReturn)
                  throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      Attributes filters = new BasicAttributes(true);
      return search(ctx, filters, attributesToReturn);
   }

   /**
    * Gets an entity by its identifier.
    *
    * @param ctx context to access the ADAM server.
    * @param id the entity's identifier.
    * @return the entity.
    */
   public T getById(VDIContext ctx, String id) throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(id != null, "id == null");
      String dn = getDN(ctx, id);
      return getByDN(ctx, dn);
   }

   /**
    * Gets an entity by its identifier with the specified attributes.
    *
    * @param ctx context to access the ADAM server.
    * @param id the entity's identifier.
    * @param attributesToReturn the list of attributes for search.
    * @return the entity.
    */
   public T getById(VDIContext ctx, String id, String[] attributesToReturn)
                  throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(id != null, "id == null");
      String dn = getDN(ctx, id);
      return getByDN(ctx, dn, attributesToReturn);
   }

    /**
     * Builds an OR filter of CN matches. For example, ["a","b"] gives "(|(CN=a)(CN=b))", and an
     * empty list gives "(|)". Ids are inserted unchanged.
     */
    protected String composeListFilterString(List<String> idList) {
        StringBuilder sb = new StringBuilder().append("(|");
        for (String id: idList) {
            sb.append("(CN=").append(id).append(")");
        }
        sb.append(")");
        return sb.toString();
    }

    /**
    * Gets entities by their identifiers.
    *
    * @param ctx context to access the ADAM server.
    * @param idList the entities identifiers.
    * @return the entity list.
    */
   public List<T> getByIdList(VDIContext ctx, List<String> idList)
         throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(idList, "idList == null");
      String filter = composeListFilterString(idList);
      List<T> result = searchAdam(ctx, getRootDir(ctx), filter, null, null);
      return result;
   }

   /**
    * Gets entities by their identifiers.
    *
    * @param ctx context to access the ADAM server.
    * @param idList the entities identifiers.
    * @return a map keyed by entity's identifier and value being entity
    */
   public Map<String, T> getMapByIdList(VDIContext ctx, List<String> idList)
         throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(idList != null, "idList == null");
      String filter = composeListFilterString(idList);
      Map<String, T> result = getIdMapFromAdam(ctx, getRootDir(ctx), filter, null, null);
      return result;
   }

    public List<T> getByDnList(VDIContext ctx, List<String> dnList)
            throws ADAMServerException {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(dnList, "dnList == null");
        List<T> result = new ArrayList<>();
        // DNs with no matching entry are skipped, so the result can be shorter than dnList and its
        // positions need not match.
        for (String id: dnList) {
            T entity = getByDN(ctx, id);
            if (entity != null) {
                result.add(entity);
            }
       }
       return result;
    }

    /**
     * Gets an entity by its DN.
     *
     * @param ctx context to access the ADAM server.
     * @param dn DN of entity to get.
     * @return the entity.
     */
    public T getByDN(VDIContext ctx, String dn) throws ADAMServerException {
        return getByDN(ctx, dn, null);
    }

   /**
    * Gets an entity by its DN with the specified attributes.
    *
    * @param ctx context to access the ADAM server.
    * @param objectDn DN of entity to get.
    * @param attributesToReturn the list of attributes for search.
    * @return the entity.
    */
   protected T getByDN(VDIContext ctx, String objectDn,
      String[] attributesToReturn) throws ADAMServerException {
      return getByDN(ctx, objectDn, makeObjectClassFilter(), attributesToReturn);
   }

   /**
    * Gets an object by its DN with the specified object class filter and attributes.
    *
    * @param ctx context to access the ADAM server.
    * @param objectDn DN of entity to get.
    * @param objectClassFilter object class filter to be used when searching for the entity.
    * @param attributesToReturn the list of attributes for search.
    * @return the entity, or null if no object exists at that DN.
    */
   protected T getByDN(
      VDIContext ctx,
      String objectDn,
      String objectClassFilter,
      String[] attributesToReturn) throws ADAMServerException {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(objectDn, "objectDn == null");

      javax.naming.directory.SearchControls searchObject =
            Utility.getObjectSearchContol();

      try {
         javax.naming.NamingEnumeration<javax.naming.directory.SearchResult> answers = null;
         if (attributesToReturn == null) {
             attributesToReturn = getEntityAttributes();
         }

         // prepare() runs before each server call, after the attribute list is resolved.
         prepare(ctx);

         if (attributesToReturn == null) {
            answers = ctx.getDirContext().search(objectDn,
               objectClassFilter, searchObject);
         } else {
            answers = ctx.getDirContext().search(objectDn,
               objectClassFilter, attributesToReturn, searchObject);
         }

         // Only the first hit is used. A DN with no entry of the wanted classes gives null, just
         // as a DN that does not exist does.
         if (!answers.hasMore()) {
            return null;
         }

         javax.naming.directory.SearchResult sr = answers.next();
         answers.close();

         Attributes cleansedAttrs = Utility.cleanseConflictAttrs(
            sr.getAttributes(),
            false
         );

         T entity = deserialize(cleansedAttrs);
         postDeserialize(ctx, entity, cleansedAttrs);
         return entity;
      } catch (javax.naming.NamingException e) {
         // A missing DN is a normal "not found" and gives null. Every other naming failure is
         // raised as error 2102.
         if (e instanceof javax.naming.NameNotFoundException) {
            if (log.isDebugEnabled()) {
               log.debug("ADAM object with DN " + objectDn + " does not exist");
            }

            return null;
         }

         log.error("Search for an ADAM object by DN for " + objectDn + " failed: ", e);
         throw new ADAMServerException(2102,
            e.getMessage(), e);
        }
    }

   /**
    * Searches for entities of this type which match the specified
    * object filters.
    *
    * <p>The search operation performs paging for large result sets.
    *
    * @param ctx the context to use for ADAM server access.
    * @param filters object filters as search keys.
    * @param attributesToReturn the list of attributes to get for each entity.
    * @return the list of entities searched.
    */
   protected List<T> search(
      VDIContext ctx,
      Attributes filters,
      String[] attributesToReturn) throws ADAMServerException {
      return search(ctx, filters, attributesToReturn,
         DEFAULT_SEARCH_PAGE_SIZE);
   }

   protected List<T> search(
         VDIContext ctx,
         Attributes filters,
         String[] attributesToReturn,
         boolean cleanseConflicts) throws ADAMServerException {
      return search(ctx, filters, attributesToReturn,
            DEFAULT_SEARCH_PAGE_SIZE, cleanseConflicts);
   }

   /**
    * Searches for entities of this type which match the specified
    * object filters.
    *
    * <p>The search operation performs paging for large result sets.
    * If pageSize is less than or equal to zero, the paging is turned off.
    *
    * @param ctx the context to use for ADAM server access.
    * @param filters object filters as search keys.
    * @param attributesToReturn the list of attributes to get for each entity.
    * @param pageSize the number of entries to retrieve in a page.
    * @return the list of entities searched.
    */
   protected List<T> search(
         VDIContext ctx,
         Attributes filters,
         String[] attributesToReturn, int pageSize, boolean cleanseConflicts)
               throws ADAMServerException {
      return search(
            ctx,
            filters,
            attributesToReturn,
            getObjectClass(),
            getRootDir(ctx),
            pageSize, cleanseConflicts);
   }

   protected List<T> search(
         VDIContext ctx,
         Attributes filters,
         String[] attributesToReturn, int pageSize) throws ADAMServerException {
      return search(
            ctx,
            filters,
            attributesToReturn,
            getObjectClass(),
            getRootDir(ctx),
            pageSize,
            true);
   }

   /**
    * Searches for entities of the specified object class which match
    * the given filters.
    *
    * <p>The search operation performs paging for large result sets.
    * If pageSize is less than or equal to zero, the paging is turned off.
    *
    * @param ctx the context to use for ADAM server access.
    * @param filters object filters as search keys.
    * @param attributesToReturn the list of attributes to get for each entity.
    * @param objectClasses list of object classes of entities to get.
    * @param rootDir root DN of entities to get.
    * @param pageSize the number of entries to retrieve in a page.
    * @return the list of entities searched.
    */
   protected List<T> search(
         VDIContext ctx,
         Attributes filters,
         String[] attributesToReturn,
         List<String> objectClasses,
         String rootDir,
         int pageSize,
         boolean cleanseConflicts) throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      long startTime = TimeUtil.getElapsedTimeMillis();
      byte[] cookie = null;
      List<T> entities = new ArrayList<>();

      //Use the context associated with the specified VDIContext
      //for ADAM search.
      javax.naming.ldap.LdapContext ldapContext = ctx.getLdapContext();
      boolean cloned = false;
      Utility.validateNotNull(ldapContext, "ldapContext == null");

      // A null attribute list falls back to the subclass list. If that list is also null, all
      // attributes are returned.
      if (attributesToReturn == null) {
         attributesToReturn = getEntityAttributes();
      }

      if (filters == null) {
         filters = new BasicAttributes(true);
      }

      // The object-class values are put into the caller's filters, replacing any objectclass
      // attribute already there. With JNDI attribute matching, each value must be present on an
      // entry, so a hit must carry every class from getObjectClass(). The caller's filters object
      // is changed by this call.
      addAttribute(filters, ATTR_OBJECTCLASS, objectClasses);

      try {
         // Pages are fetched until a response carries no paged-results cookie. The first pass sets
         // up paging on a copy of the context, and later passes resend the cookie on that copy.
         // With pageSize of zero or less, no control is sent, the cookie stays null, and the loop
         // runs once on the shared context.
         do {
            if (pageSize > 0) {
               if (cloned) {
                  // A pass over the copied context without a cookie means the server sent a paged
                  // response with no continuation marker, so it is reported as a failure rather
                  // than starting over from the first page.
                  if(cookie == null) {
                     String message = "Null cookie on paged ldap context";
                     log.debug("Search ADAM object failed: " + message);
                     throw new ADAMServerException(
                        2102, message);
                  }

                  // Each later page sends the same page size plus the cookie from the previous
                  // response. The control is non-critical, so a server that ignores paging still
                  // answers with its normal result set.
                  javax.naming.ldap.PagedResultsControl prc =
                     new javax.naming.ldap.PagedResultsControl(
                        pageSize, cookie, javax.naming.ldap.Control.NONCRITICAL);

                  ldapContext.setRequestControls(new javax.naming.ldap.Control[] {prc});
                  log.trace("AdamEntityManager::Search - next iteration.");
               } else {
                  // A cookie only has meaning on the copied context that asked for paging. A
                  // cookie here, before any copy exists, means the loop state is inconsistent, so
                  // the search is aborted.
                  if (cookie != null) {
                     String message = "Have page cookie on shared ldap context";
                     log.debug("Search ADAM object failed: " + message);
                     throw new ADAMServerException(
                        2102, message);
                  }

                  // Page on a private copy of the context so the shared one stays untouched
                  javax.naming.ldap.PagedResultsControl prc =
                        new javax.naming.ldap.PagedResultsControl(
                           pageSize, javax.naming.ldap.Control.NONCRITICAL);
                  // ldapContext is reassigned to the copy. From here on, searches and response
                  // controls refer to it, and the finally block closes only this copy, never the
                  // context owned by ctx.
                  ldapContext = ldapContext.newInstance(
                     new javax.naming.ldap.Control[] {prc}
                  );
                  cloned = true;
               }
            }

            javax.naming.NamingEnumeration<javax.naming.directory.SearchResult> answers = null;
            prepare(ctx);
            if (attributesToReturn == null) {
               // Attribute-based JNDI search looks one level below rootDir. A filter attribute
               // with no values matches any entry that has that attribute at all.
               answers = ldapContext.search(rootDir, filters);
            } else {
               answers = ldapContext.search(
                  rootDir,
                  filters,
                  attributesToReturn
               );
            }

            while (answers.hasMore()) {
               javax.naming.directory.SearchResult sr = answers.next();

               // Entries whose attributes come back null from the cleanse step are skipped. An
               // entity that deserializes to null is still added on this path.
               Attributes cleansedAttrs = cleanseConflicts ? Utility.cleanseConflictAttrs(sr.getAttributes(), true) 
                                                                                : sr.getAttributes();
               if (cleansedAttrs != null) {
                  T entity = deserialize(cleansedAttrs);
                  postDeserialize(ctx, entity, cleansedAttrs);
                  entities.add(entity);
               }
            }

            // The cookie is read only after the result enumeration is fully consumed. The
            // paged-results response control arrives with the end of the page.
            javax.naming.ldap.Control[] controls = ldapContext.getResponseControls();
            if (controls != null) {
               for (int i = 0; i < controls.length; i++) {
                  if (controls[i] instanceof javax.naming.ldap.PagedResultsResponseControl) {
                     javax.naming.ldap.PagedResultsResponseControl prrc =
                           (javax.naming.ldap.PagedResultsResponseControl) controls[i];
                     cookie = prrc.getCookie();
                     break;
                  }
               }
            }
         } while(cookie != null);
      } catch (IOException e) {
         log.debug("Failed to activate request controls: ", e);
         throw new ADAMServerException(
            2102, e.getMessage(), e);
      } catch (javax.naming.NamingException e) {
         log.debug("Search ADAM object failed: ", e);
         throw new ADAMServerException(2102,
            e.getMessage(), e);
      } finally {
         // Only the copy made for paging is closed here. The shared context belongs to the
         // caller's VDIContext and stays open.
         if (cloned && ldapContext != null) {
            try {
               ldapContext.close();
            } catch (javax.naming.NamingException e) {
               log.error("Closing the cloned search context failed");
               log.debug("Closing the cloned search context failed: ", e);
            }
         }
      }

      if (log.isTraceEnabled()) {
         long delta = TimeUtil.getElapsedTimeMillis()- startTime;
         log.trace(getClass().getName() + ".Search " + delta + " ms");
      }

      return entities;
   }

   /**
    * Composes a full ADAM object class filter for search operations.
    *
    * @return the object class filter string.
    */
   protected String makeObjectClassFilter() {
      List<String> objectClasses = getObjectClass();

      // Builds an AND of object-class matches. For example, classes ["A","B"] give
      // "(&(objectClass=A)(objectClass=B))". An empty list gives "(&(objectClass=))".
      StringBuilder sb = new StringBuilder("(&(objectClass=");

      boolean first = true;
      for (String objectClass : objectClasses) {
         if (!first) {
            sb.append(")(objectClass=");
         }
         first = false;
         sb.append(objectClass);
      }
      sb.append("))");
      return sb.toString();
   }

   /**
    * Search Adam by passing all the search parameters.
    *
    * @param baseDn base DN for searching.
    * @param filterString query filter.
    * @param searchControls controls used for the search.
    * @param attributesToReturn list of attributes to return.
    * @return list of entities of type <code>T</code>
    */
   public List<T> searchAdam(VDIContext ctx, String baseDn, String filterString,
         SearchControls searchControls, String[] attributesToReturn)
         throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      List<T> entities = new ArrayList<>();
      prepare(ctx);
      NamingEnumeration<SearchResult> answers = fetchAdamResults(ctx, baseDn,
            filterString, searchControls, attributesToReturn);

      try {
         while (answers.hasMore()) {
            SearchResult sr = answers.next();

            Attributes cleansedAttrs = Utility.cleanseConflictAttrs(
                  sr.getAttributes(), true);

            if (cleansedAttrs != null) {
               T entity = deserialize(cleansedAttrs);

               // Entities that deserialize to null are skipped on this path, unlike the paged
               // search.
               if (entity != null) {
                  postDeserialize(ctx, entity, cleansedAttrs);
                  entities.add(entity);
               }
            }
         }
      } catch (NamingException e) {
         log.debug("Search ADAM object failed: ", e);
         throw new ADAMServerException(2102,
               e.getMessage(), e);
      }

      return entities;
   }

   public Map<String, T> getIdMapFromAdam(VDIContext ctx, String baseDn, String filterString,
         SearchControls searchControls, String[] attributesToReturn)
         throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      HashMap<String, T> entityMap = new HashMap<>();
      prepare(ctx);
      NamingEnumeration<SearchResult> answers = fetchAdamResults(ctx, baseDn,
            filterString, searchControls, attributesToReturn);

      try {
         while (answers.hasMore()) {
            SearchResult sr = answers.next();

            Attributes cleansedAttrs = Utility.cleanseConflictAttrs(
                  sr.getAttributes(), true);

            if (cleansedAttrs != null) {
               T entity = deserialize(cleansedAttrs);

               if (entity != null) {
                  postDeserialize(ctx, entity, cleansedAttrs);
                  // The map key is the returned CN attribute. Entries with the same CN overwrite
                  // each other. If CN is not among the returned attributes, the key is null.
                  entityMap.put(getAttribute(cleansedAttrs, ATTR_CN), entity);
               }
            }
         }
      } catch (NamingException e) {
         log.debug("Search ADAM object failed: ", e);
         throw new ADAMServerException(2102,
               e.getMessage(), e);
      }

      return entityMap;
   }

   /**
    * Gets the results of an Ldap search.
    *
    * @param baseDn base DN for searching.
    * @param filterString query filter.
    * @param searchControls controls used for the search.
    * @param attributesToReturn list of attributes to return.
    * @return SearchResult Object
    */
   private NamingEnumeration<SearchResult> fetchAdamResults(VDIContext ctx,
         String baseDn, String filterString, SearchControls searchControls,
         String[] attributesToReturn) throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      NamingEnumeration<SearchResult> answers = null;

      try {
         // The defaults are the entity root as base, a one-level scope and the subclass attribute
         // list. A SearchControls object passed in by the caller has its returning attributes
         // overwritten here.
         if (baseDn == null) {
            baseDn = getRootDir(ctx);
         }

         if (searchControls == null) {
            searchControls = Utility.getOneLevelSearchContol();
         }

         if (attributesToReturn == null) {
            attributesToReturn = getEntityAttributes();
         }

         if (attributesToReturn != null) {
            searchControls.setReturningAttributes(attributesToReturn);
         }

         // The caller's filter is ANDed with the object-class filter. For example, "(CN=a)"
         // becomes "(&(CN=a)(&(objectClass=A)))".
         String ldapFilter = makeObjectClassFilter();
         if (filterString != null) {
            StringBuffer sb = new StringBuffer("(&");
            sb.append(filterString);
            sb.append(ldapFilter);
            sb.append(")");
            ldapFilter = sb.toString();
         }
         // The enumeration is consumed by the caller. Failures while iterating surface there as
         // NamingException.
         answers = ctx.getDirContext().search(baseDn, ldapFilter, searchControls);
      } catch (NamingException e) {
         log.debug("Search ADAM object failed: ", e);
         throw new ADAMServerException(2102,
               e.getMessage(), e);
      }
      return answers;
   }


   /**
    * Searches by a single attribute.
    *
    * @param ctx the context to use for ADAM server access.
    * @param attrID the ID of the search key attribute.
    * @param value the search key attribute value.
    * @return the list of entities searched.
    */
   protected List<T> search(
      VDIContext ctx,
      String attrID,
      String value) throws ADAMServerException {
      // An empty or null value produces a value-less filter attribute, which matches any entry
      // that has attrID.
      Attributes filters = new BasicAttributes(true);
      addAttribute(filters, attrID, value);
      return search(ctx, filters, null, DEFAULT_SEARCH_PAGE_SIZE);
   }

   /**
    * Finds an entity by a single attribute value.
    *
    * @param ctx the context to use for ADAM server access.
    * @param attrID the ID of the search key attribute.
    * @param value the search key attribute value.
    * @return the first entity found, or null if none matches.
    */
   protected T findFirst(
      VDIContext ctx,
      String attrID,
      String value) throws ADAMServerException {
      // "First" is the first entry in the order the server returned.
      List<T> entities = search(ctx, attrID, value);
      Utility.validateNotNull(entities, "entities == null");
      if (entities.size() == 0) {
         return null;
      } else {
         return entities.get(0);
      }
   }


   /**
    * Creates an ADAM object for the given entity.
    *
    * @param ctx context to access the ADAM server.
    * @param entity entity to create.
    */
   public void create(VDIContext ctx, T entity) throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(entity, "entity == null");
      String dn = null;

      try {
         Attributes attributes = serialize(entity);
         // The object-class attribute is put after serialize(), so it replaces any objectclass the
         // subclass may have written.
         addAttribute(attributes, ATTR_OBJECTCLASS, getObjectClass());
         // An LDAP add request needs at least one value per attribute. Attributes left empty by
         // addAttribute are therefore dropped before bind.
         removeEmptyAttributes(attributes);

         dn = getDN(ctx, entity);
         // bind with a null object and an attribute set creates the entry from the attributes
         // alone. An existing DN is reported as ADAMObjectAlreadyExistsException.
         ctx.getDirContext().bind(dn, null, attributes);
      } catch (javax.naming.NameAlreadyBoundException e) {
         log.debug(dn + " is already bound. the exception:", e);
         throw new ADAMObjectAlreadyExistsException(entity.getClass(), dn, e.getLocalizedMessage(), e);
      } catch (javax.naming.NamingException e) {
         log.debug("Create ADAM object failed: ", e);
         throw new ADAMServerException(2103, e.getMessage(), e);
      }
   }

   /**
    * Creates ADAM objects for the given entity list.
    *
    * @param ctx context to access the ADAM server.
    * @param entities entity list to create.
    */
   public void create(VDIContext ctx, List<T> entities)
         throws ADAMServerException {
      Utility.validateNotNull(entities, "entities == null");
      // Entities are created one at a time. A failure stops the loop, and entities created before
      // it remain in the directory.
      for (T entity : entities) {
         create(ctx, entity);
      }
   }

   /**
    * Updates an ADAM object for an entity.
    *
    * @param ctx context to access the ADAM server.
    * @param entity entity to update.
    */
   public void update(VDIContext ctx, T entity) throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(entity != null, "entity == null");
      Attributes attributes = serialize(entity);
      replace(ctx, getEntityId(entity), attributes);
   }

   /**
    * Updates ADAM objects for a list of entities.
    *
    * @param ctx context to access the ADAM server.
    * @param entities entities to update.
    */
   public void update(VDIContext ctx, List<T> entities)
         throws ADAMServerException {
      Utility.validateNotNull(entities, "entities == null");
      // Updates are applied one at a time. A failure leaves earlier entities already updated.
      for (T entity : entities) {
         update(ctx, entity);
      }
   }

   /**
    * Adds a list of attribute values to an object identified by of its id.
    *
    * @param ctx context to access the ADAM server.
    * @param id entity's identifier.
    * @param attributes attributes with values.
    */
   protected void append(VDIContext ctx, String id, Attributes attributes)
            throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(id != null, "id == null");
      Utility.validateArgument(attributes != null, "attributes == null");
      String dn = getDN(ctx, id);
      appendByDN(ctx, dn, attributes);
   }

   /**
    * Adds a list of attribute values to an object identified by DN.
    *
    * @param ctx context to access the ADAM server.
    * @param dn DN of entity to append to.
    * @param attributes attributes with values.
    */
   public void appendByDN(VDIContext ctx, String dn,
            Attributes attributes) throws ADAMServerException {
      try {
         // Value-less attributes are stripped before an ADD_ATTRIBUTE modification, which only
         // adds values.
         removeEmptyAttributes(attributes);
         ctx.getDirContext().modifyAttributes(
               dn,
               javax.naming.directory.DirContext.ADD_ATTRIBUTE,
               attributes);
      } catch (NamingException e) {
         log.debug("Add ADAM object attribute failed: ", e);
         throw new ADAMServerException(2106,
               e.getMessage(), e);
      }
   }

   /**
    * Replaces the specified attribute for the DN constructed with the
    * given identifier string.
    *
    * @param ctx context to access the ADAM server.
    * @param id entity's identifier.
    * @param name attribute name.
    * @param value attribute value.
    */
   protected void replace(VDIContext ctx, String id,
         String name, String value) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, name, value);
      replace(ctx, id, attributes);
   }

   /**
    * Replaces the values of attributes of an ADAM object.
    *
    * @param ctx context to access the ADAM server.
    * @param id entity's CN string, e.g. Joe, for CN=Joe.
    * @param attributes attributes with values.
    */
   protected void replace(VDIContext ctx, String id, Attributes attributes)
            throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(id, "id == null");
      Utility.validateNotNull(attributes, "attributes == null");
      try {
         String dn = getDN(ctx, id);
         // With REPLACE_ATTRIBUTE, an attribute that has no values removes that attribute from the
         // object. Unlike create, append and remove, this path keeps empty attributes, so a null
         // or empty value clears the stored one.
         ctx.getDirContext().modifyAttributes(
               dn,
               javax.naming.directory.DirContext.REPLACE_ATTRIBUTE,
               attributes);
      } catch (NamingException e) {
         log.debug("Replace ADAM object attributes failed: ", e);
         throw new ADAMServerException(2107,
               e.getMessage(), e);
      }
   }

   /**
    * Replaces attributes for the DN constructed with partent's baseDn and the
    * given identifier string.
    *
    * @param ctx context to access the ADAM server.
    * @param baseDn entity's parent DN.
    * @param id entity's CN string, e.g. Joe, for CN=Joe.
    * @param attributes attributes with values.
    */
   protected void replace(VDIContext ctx, String baseDn, String id,
            Attributes attributes) throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(baseDn, "baseDn == null");
      Utility.validateNotNull(id, "id == null");
      Utility.validateNotNull(attributes, "attributes == null");
      try {
         String dn = getDN(baseDn, id);
         ctx.getDirContext().modifyAttributes(
               dn,
               javax.naming.directory.DirContext.REPLACE_ATTRIBUTE,
               attributes);
      } catch (NamingException e) {
         log.debug("Replace ADAM object attributes failed: ", e);
         throw new ADAMServerException(2107,
            e.getMessage(), e);
      }
   }

   /**
    * Removes the values of attributes of an ADAM object.
    * identified by its identifier.
    *
    * @param ctx context to access the ADAM server.
    * @param id entity's identifier.
    * @param attributes attributes with values.
    */
   protected void remove(VDIContext ctx, String id, Attributes attributes)
            throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(id != null, "id == null");
      Utility.validateArgument(attributes != null, "attributes == null");
      String dn = getDN(ctx, id);
      removeByDN(ctx, dn, attributes);
   }

   /**
    * Removes the values of attributes of an ADAM object.
    * identified by DN.
    *
    * @param ctx context to access the ADAM server.
    * @param dn DN of entity to remove values from.
    * @param attributes attributes with values.
    */
   protected void removeByDN(VDIContext ctx, String dn,
            Attributes attributes) throws ADAMServerException {
      try {
         // With REMOVE_ATTRIBUTE, an attribute that has no values deletes the whole attribute.
         // Stripping value-less entries first limits the removal to the listed values.
         removeEmptyAttributes(attributes);
         ctx.getDirContext().modifyAttributes(
               dn,
               javax.naming.directory.DirContext.REMOVE_ATTRIBUTE,
               attributes);
      } catch (NamingException e) {
         log.debug("Remove ADAM object attributes failed: ", e);
         throw new ADAMServerException(2108,
               e.getMessage(), e);
      }
   }

   /**
    * Deletes an ADAM object identified by its identifier.
    *
    * @param ctx context to access the ADAM server.
    * @param id entity's identifier.
    */
   public void delete(VDIContext ctx, String id) throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(id != null, "id == null");
      String dn = getDN(ctx, id);
      deleteByDN(ctx, dn);
   }

   /**
    * Delete the ADAM object for a given entity.
    *
    * @param ctx context to access the ADAM server.
    * @param entity the entity to delete.
    */
   public void delete(VDIContext ctx, T entity) throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(entity != null, "entity == null");
      String dn = getDN(ctx, getEntityId(entity));
      deleteByDN(ctx, dn);
   }

   /**
    * Deletes an ADAM object identified by DN.
    *
    * @param ctx context to access the ADAM server.
    * @param dn DN of entity to delete.
    */
   public void deleteByDN(VDIContext ctx, String dn) throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(dn, "dn == null");
      try {
         // unbind removes only the named entry. A missing DN or any other failure is raised as
         // error 2104.
         ctx.getDirContext().unbind(dn);
      } catch (NamingException e) {
         log.debug("Delete ADAM object failed: ", e);
         throw new ADAMServerException(2104,
            e.getMessage(), e);
      }
   }


   /**
    * Deletes ADAM objects identified by a list of entity identifiers.
    *
    * @param ctx context to access the ADAM server.
    * @param ids list of entity identifiers.
    */
   public void delete(VDIContext ctx, List<String> ids)
         throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(ids, "ids == null");
      // Deletion stops at the first failing id, and earlier ids stay deleted.
      for(String id: ids) {
         delete(ctx, id);
      }
   }

   /**
    * Renames an entity in ADAM.
    *
    * @param ctx context to access the ADAM server.
    * @param oldId ID of entity to rename.
    * @param newId new ID of entity
    */
   public void rename(VDIContext ctx, String oldId, String newId)
            throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(oldId, "oldId == null");
      Utility.validateNotNull(newId, "newId == null");
      try {
         String oldDN = getDN(ctx, oldId);
         String newDN = getDN(ctx, newId);
         ctx.getDirContext().rename(oldDN, newDN);
      } catch(javax.naming.NameAlreadyBoundException e) {
         // A name clash on the target DN is reported against newId, with no entity class.
         throw new ADAMObjectAlreadyExistsException((Class<?>) null, newId);
      } catch (javax.naming.NamingException e) {
         log.debug("Rename ADAM object failed: ", e);
         throw new ADAMServerException(2116,
               e.getMessage(), e);
      }
   }

   /**
    * Gets the value of an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @param defaultValue value returned if the specified
    * attribute is not set or is null.
    * @return the attribute value.
    */
   protected String getAttribute(Attributes attributes, String attrId,
         String defaultValue) throws ADAMServerException {
      try {
         javax.naming.directory.Attribute attribute = attributes.get(attrId);
         String value = null;
         if (attribute != null) {
            // Only the first value of a multi-valued attribute is read, converted with toString().
            Object obj = attribute.get();
            value = obj == null ? null : obj.toString();
         }
         return (value == null) ? defaultValue : value;
      } catch (javax.naming.NamingException e) {
         log.debug("Retrieve ADAM object attribute failed: ", e);
         throw new ADAMServerException(2105,
               e.getMessage(), e);
      }
   }

   /**
    * Gets the string value of an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @return the attribute value.
    */
   protected String getAttribute(Attributes attributes,
         String attrId) throws ADAMServerException {
      return getAttribute(attributes, attrId, null);
   }

   /**
    * Gets the binary value of an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @return the attribute value.
    */
   protected byte[] getByteArrayAttr(Attributes attributes, String attrId)
         throws ADAMServerException {
      try {
         byte[] data = null;
         javax.naming.directory.Attribute attribute = attributes.get(attrId);
         if (attribute != null) {
            Object obj = attribute.get();
            // A value that is not a byte array, such as a string, gives null rather than an error.
            if (obj != null && obj instanceof byte[]) {
               data = (byte[]) obj;
            }
         }
         return data;
      } catch (javax.naming.NamingException e) {
         log.debug("Retrieve ADAM object attribute failed: ", e);
         throw new ADAMServerException(
            2105,
            e.getMessage(),
            e
         );
      }
   }

   /**
    * Gets the boolean value of an attribute.
    *
    * @param attributes container of ADAM Attributes.
    * @param attrId attribute identifier.
    * @return the attribute value.
    */
   protected boolean getBoolAttr(Attributes attributes, String attrId)
         throws ADAMServerException {
      return getBoolAttr(attributes, attrId, false);
   }

   /**
    * Gets the boolean value of an attribute.
    *
    * @param attributes container of ADAM Attributes.
    * @param attrId attribute identifier.
    * @param defValue the default value if the attribute does not exist.
    * @return the attribute value.
    */
   protected boolean getBoolAttr(Attributes attributes,
         String attrId, boolean defValue) throws ADAMServerException {
      String value = getAttribute(attributes, attrId);
      // Only the exact string "1" is true. Any other stored value is false, and a missing
      // attribute gives defValue.
      return value == null ? defValue : value.equals("1");
   }

   /**
    * Gets the interger value of an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @return the attribute value.
    */
   protected int getIntAttr(Attributes attributes, String attrId)
         throws ADAMServerException {
      String value = getAttribute(attributes, attrId);
      // A missing attribute gives 0. A non-numeric value throws NumberFormatException, which is
      // not wrapped in ADAMServerException.
      return value == null ? 0 : Integer.parseInt(value);
   }

   /**
    * Gets the interger value of an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @param defaultVal value if the specified attribute is not set.
    * @return the attribute value.
    */
   protected int getIntAttr(Attributes attributes, String attrId,
         int defaultVal) throws ADAMServerException {
      String value = getAttribute(attributes, attrId);
      return value == null ? defaultVal : Integer.parseInt(value);
   }

   /**
    * Gets the long value of an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @return the attribute value.
    */
   protected long getLongAttr(Attributes attributes, String attrId)
         throws ADAMServerException {
      String value = getAttribute(attributes, attrId);
      // A missing attribute gives Long.MIN_VALUE, which callers can use as a "not set" marker. A
      // non-numeric value throws NumberFormatException.
      return value == null ? Long.MIN_VALUE : Long.parseLong(value);
   }

   /**
    * Gets the long value of an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @param defaultVal value if the specified attribute is not set.
    * @return the attribute value.
    */
   protected long getLongAttr(Attributes attributes, String attrId,
         long defaultVal) throws ADAMServerException {
      String value = getAttribute(attributes, attrId);
      return value == null ? defaultVal : Long.parseLong(value);
   }

   /**
    * Gets the date-time value of an attribute in generalized time format.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @return the attribute value.
    */
   protected Date getDateAttr(Attributes attributes, String attrId)
         throws ADAMServerException {
      String value = getAttribute(attributes, attrId);
      Date date = null;
      if (value != null) {
         // The parse uses the JVM default time zone, matching how addAttribute writes dates. The
         // 'Z' suffix is matched as a literal.
         date = Utility.getDateFromGeneralizedTime(value,
            new SimpleDateFormat(DATE_FORMAT_STRING));
      }

      return date;
   }

   /**
     * Gets the date-time value of an attribute in UTC format.
     *
     * @param attributes container of ADAM Attributes
     * @param attrId attribute identifier.
     * @return the attribute value.
     */
    protected Date getDateAttrInUTC(Attributes attributes, String attrId)
          throws ADAMServerException {
       String value = getAttribute(attributes, attrId);
       Date date = null;
       if (value != null) {
          // This variant reads the same text as GMT. On a host whose default zone is not GMT, it
          // yields a different instant than getDateAttr for the same stored value.
          SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_STRING);
          format.setTimeZone(TimeZone.getTimeZone("GMT"));
          date = Utility.getDateFromGeneralizedTime(value, format);
       }

       return date;
    }

   /**
    * Gets not range attribute values.
    */
   private static void addAttrValuesSimple(
      Attributes attributes, String attrId, Collection<String> values
   ) throws ADAMServerException {
       javax.naming.directory.Attribute attribute = attributes.get(attrId);
       try {
           if (attribute != null) {
               for (int i = 0; i < attribute.size(); ++i) {
                   Object value = attribute.get(i);
                   if (value != null) {
                       String strValue = value.toString();
                       // Values containing "OU=Data Disks" are dropped only for the
                       // pae-AdminFolderDNOf attribute. For every other attribute, all non-null
                       // values are kept.
                       if (!strValue.contains("OU=Data Disks") || !attrId.split(";", 2)[0].equalsIgnoreCase("pae-AdminFolderDNOf")) {
                           values.add(strValue);
                       }
                   }
               }
           }
       } catch (javax.naming.NamingException e) {
           log.debug("Retrieve ADAM object attribute failed: ", e);
           throw new ADAMServerException(2105,
                                         e.getMessage(), e);
       }
   }

   /**
    * Gets the list of String values of an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @return the list of values for the attribute.
    */
   protected List<String> getListAttr(Attributes attributes,
            String attrId) throws ADAMServerException {
      List<String> values = new ArrayList<>();

      // Retrieve DN from the search result attributes. If it is absent,
      // compose it from the default ldap root dir and the CN.
      String dn = getAttribute(attributes, ATTR_DN);
      // A DN is needed so later range chunks can be fetched from the same object. When the search
      // did not return the DN, it is rebuilt from the CN under the default context's root. The
      // context is released even if building the DN fails.
      if (dn == null) {
         String cn  = getAttribute(attributes, ATTR_CN);
         VDIContext ctx = VDIContext.getDefaultContext();
         try {
            dn = getDN(ctx, cn);
         } finally {
            VDIContext.release(ctx);
         }
      }

      addAttrValues(
         attributes,
         dn,
         makeObjectClassFilter(),
         attrId,
         values
      );
      return values;
   }

   /**
    * This static form takes the DN and filter from the caller. It is used where no entity manager
    * is at hand to rebuild the DN.
    */
   public static List<String> getListAttr(Attributes attributes,
            String dn, String objectClassFilter, String attrId)
            throws ADAMServerException {
      List<String> values = new ArrayList<>();
      addAttrValues(
         attributes,
         dn,
         objectClassFilter,
         attrId,
         values
      );
      return values;
   }

   /**
    * Gets the set of String values of an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @return the set of values for the attribute.
    */
   protected Set<String> getSetAttr(Attributes attributes, String attrId)
         throws ADAMServerException {
      Set<String> values = new HashSet<>();

      // Same DN fallback as getListAttr. Being a set, duplicate values collapse.
      String dn = getAttribute(attributes, ATTR_DN);
      if (dn == null) {
         String cn  = getAttribute(attributes, ATTR_CN);
         VDIContext ctx = VDIContext.getDefaultContext();
         try {
            dn = getDN(ctx, cn);
         } finally {
            VDIContext.release(ctx);
         }
      }

      addAttrValues(
         attributes,
         dn,
         makeObjectClassFilter(),
         attrId,
         values
      );
      return values;
   }

   /**
    * Collects the values of an attribute, fetching further ranged pages
    * from the object at <code>dn</code> when the attribute is returned in ranges.
    *
    * @param attributes
    * @param dn
    * @param objectClassFilter
    * @param attrId
    * @param values
    * @throws ADAMServerException
    */
   private static void addAttrValues(Attributes attributes,
            String dn, String objectClassFilter, String attrId,
            Collection<String> values) throws ADAMServerException {
    VDIContext ctx = null;
    try {
        // A large multi-valued attribute may come back under a ranged id such as
        // "member;range=0-1499" instead of its plain name. Without such an id, the plain attribute
        // is read once.
        String attrRangeId = findAttrRangeName(attributes, attrId);
        if (attrRangeId == null) {
            addAttrValuesSimple(attributes, attrId, values);
            return;
        }
        // The default context is taken only when ranged paging is needed. It is released in
        // finally even when it was never acquired and is still null.
        ctx = VDIContext.getDefaultContext();
        while (true) {
            addAttrValuesSimple(attributes, attrRangeId, values);
            // A range ending in "-*" is the last chunk, so no further request is needed.
            if (attrRangeId.endsWith("-*"))
                break;
            // The next chunk is requested from the object at dn. The loop also stops if the object
            // or the ranged attribute no longer appears in the answer.
            attributes = getAttributesForNextPage(ctx, dn, objectClassFilter, attrId,
                    values);
            if (attributes == null)
                break;
            attrRangeId = findAttrRangeName(attributes, attrId);
            if (attrRangeId == null)
                break;
        }
        return;
      } catch (javax.naming.NamingException e) {
         log.debug("Retrieve ADAM object attribute failed: ", e);
         throw new ADAMServerException(
            2105,
            e.getMessage(),
            e
         );
      } finally {
         VDIContext.release(ctx);
      }
   }

   /*
    * Find out the range name from the attrIt
    */
   private static String findAttrRangeName(Attributes attributes, String attrId)
            throws NamingException {
      // The match is on the prefix only, so any bounds are accepted. For example,
      // "member;range=0-1499" matches for attrId "member".
      String attrRangeId = attrId + ";range=";
      javax.naming.NamingEnumeration<String> attrIt = attributes.getIDs();
      while (attrIt.hasMore()) {
         String id = attrIt.next();
         if (id.startsWith(attrRangeId)) {
            return id;
         }
      }
      return null;
   }

   /*
    * Get next page of attributes
    */
   private static Attributes getAttributesForNextPage(VDIContext ctx,
            String dn,
            String objectClassFilter,
            String attrId,
            Collection<String> values)
            throws NamingException,
                   ADAMConnectionFailedException {
      // The start of the next range is the number of values collected so far. For example, after
      // 1500 values the request is for "attrId;range=1500-*".
      String attrRangeId = attrId + ";range=" + values.size() + "-*";
      String[] attributesToReturn = { attrRangeId };

      javax.naming.directory.SearchControls searchObject = Utility
               .getObjectSearchContol();
      searchObject.setReturningAttributes(attributesToReturn);

      javax.naming.NamingEnumeration<javax.naming.directory.SearchResult> answers = ctx
               .getDirContext().search(
                        dn,
                        objectClassFilter,
                      searchObject);

      if (!answers.hasMore()) { return null; }
      javax.naming.directory.SearchResult sr = answers.next();
      answers.close();
      return sr.getAttributes();
   }

   /**
    * Gets the map of names and values of an attribute in the format of
    * "name1=value1", "name2=value2", etc.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @return the map of name-value pairs for the attribute.
    */
   @Deprecated
   protected Map<String, String> getNamePairAttr(Attributes attributes,
            String attrId) throws ADAMServerException {
      List<String> lines = getListAttr(attributes, attrId);
      Map<String, String> nameValuePairs = new HashMap<>();
      for (String line : lines) {
         // Each line is split at its first '='. Lines with no '=', or starting with '=', are
         // dropped. A repeated key keeps the last value.
         int begin = line.indexOf("=");
         if (begin > 0) {
            String key = line.substring(0, begin);
            String value = line.substring(begin + 1);
            key = (key == null ? null : key.trim());
            value = (value == null ? null : value.trim());
            nameValuePairs.put(key, value);
         }
      }
      return nameValuePairs;
   }

    /**
     * Gets the map of names and values of an attribute in the format of
     * "name1=value1", "name2=value2", etc.
     *
     * @param attributes container of ADAM Attributes
     * @param attrId attribute identifier.
     * @return the map of name-value pairs for the attribute.
     */
    protected Map<String, String> getNvpAttr(Attributes attributes, String attrId)
                                                                            throws ADAMServerException {
        List<String> lines = getListAttr(attributes, attrId);
        return Util.nameValuePairAttrFromStringList(lines, false, false);
    }

   /**
    * Adds a String attribute value to an attribute.
    * If the attribute value is null or empty, the resulting attribute will be
    * set to be empty.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @param value the attribute value.
    */
   protected void addAttribute(Attributes attributes,
            String attrId, String value) {
      // A null or empty value yields an attribute with no values. On create, append and remove it
      // is stripped. On replace it clears the stored attribute.
      if (value != null && value.length() > 0) {
         javax.naming.directory.Attribute attribute =
            new javax.naming.directory.BasicAttribute(attrId, value);
         attributes.put(attribute);
      } else {
         javax.naming.directory.Attribute attribute =
            new javax.naming.directory.BasicAttribute(attrId);
         attributes.put(attribute);
      }
   }

   /**
    * Adds a date-time value of an attribute in generalized time format.
    * If the attribute value is null, the resulting attribute will be
    * set to be empty.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @param date the date-time value.
    */
   protected void addAttribute(Attributes attributes,
            String attrId, Date date) {
      String value = null;
      // A new formatter is built per call because SimpleDateFormat is not thread-safe. It formats
      // in the JVM default time zone, and the trailing 'Z' is literal text, not a zone marker.
      SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_STRING);
      if (date != null) {
         value = dateFormat.format(date);
      }
      if (value != null && value.length() > 0) {
         javax.naming.directory.Attribute attribute =
            new javax.naming.directory.BasicAttribute(attrId, value);
         attributes.put(attribute);
      } else {
         javax.naming.directory.Attribute attribute =
            new javax.naming.directory.BasicAttribute(attrId);
         attributes.put(attribute);
      }
   }

   /**
    * Adds a boolean attribute value to an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @param value boolean value to set.
    */
   protected void addAttribute(Attributes attributes,
            String attrId, boolean value) {
      addAttribute(attributes, attrId, value ? "1" : "0");
   }

   /**
    * Adds an interger attribute value to an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @param value interger value to set.
    */
   protected void addAttribute(Attributes attributes, String attrId, int value) {
      addAttribute(attributes, attrId, String.valueOf(value));
   }

   /**
    * Adds an long attribute value to an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @param value long value to set.
    */
   protected void addAttribute(Attributes attributes, String attrId, long value) {
      addAttribute(attributes, attrId, String.valueOf(value));
   }

   /**
    * Adds a list of String attribute values to an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @param values list of String values to set.
    */
   protected void addAttribute(Attributes attributes,
            String attrId, Collection<String> values) {
      // A null or empty collection produces a value-less attribute, just like an empty string.
      if (values != null && values.size() > 0) {
         javax.naming.directory.Attribute attribute =
            new javax.naming.directory.BasicAttribute(attrId);
         for (String value : values) {
            attribute.add(value);
         }
         attributes.put(attribute);
      } else {
         addAttribute(attributes, attrId, (String) null);
      }
   }

   /**
    * Adds a Set of String attribute values to an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @param values set of String values to set.
    */
   protected void addAttribute(Attributes attributes,
            String attrId, Set<String> values) {
      if (values != null && values.size() > 0) {
         javax.naming.directory.Attribute attribute =
            new javax.naming.directory.BasicAttribute(attrId);
         for (String value : values) {
            attribute.add(value);
         }
         attributes.put(attribute);
      } else {
         addAttribute(attributes, attrId, (String) null);
      }
   }

   /**
    * Adds an byte array attribute value to an attribute.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @param value a byte array value.
    */
   protected void addAttribute(Attributes attributes, String attrId, byte[] value) {
      // A null array is put as a single null value, so the attribute is not value-less and is not
      // stripped by removeEmptyAttributes.
      if (value != null) {
         attributes.put(attrId, value);
      } else {
         attributes.put(attrId, (byte[]) null);
      }
   }

   /**
    * Adds an attribute from a map of names and values in the format
    * of "name1=value1", "name2=value2", etc.
    *
    * @param attributes container of ADAM Attributes
    * @param attrId attribute identifier.
    * @param nameValuePairs the map of name-value pairs for the attribute
    */
   protected void addAttribute(Attributes attributes,
         String attrId, Map<String, String> nameValuePairs) {
      List<String> lines = new ArrayList<>();
      if (nameValuePairs != null) {
         // Null values are written as empty text. For example, {a=1, b=null} gives lines "a=1" and
         // "b=". Line order follows the map's iteration order.
         for (String key : nameValuePairs.keySet()) {
            String value = nameValuePairs.get(key);
            if (value == null) {
               value = "";
            }
            lines.add(key + "=" + value);
         }
      }
      addAttribute(attributes, attrId, lines);
   }

   /*
    * Removes attributes that have no values from the container.
    */
   private void removeEmptyAttributes(Attributes attributes) throws NamingException {
      Utility.validateNotNull(attributes,  "attributes == null");
      javax.naming.NamingEnumeration<String> ids = attributes.getIDs();
      while (ids.hasMore()) {
         String id = ids.next();
         javax.naming.directory.Attribute attribute = attributes.get(id);
         // Keeps only attributes that have at least one value.
         if (attribute.size() == 0) {
            attributes.remove(id);
         }
      }
   }

   /**
    * Helper class for type safe state-string conversion.
    */
   protected static class StateConverter<STATE> {
      /**
       * Maps each state to its stored string and each lowercased string back to its state. Lookups
       * by string ignore case and surrounding spaces, and unknown input gives the default.
       */
      private final Map<STATE, String> stateToStrings = new HashMap<>();
      private final Map<String, STATE> stringToStates = new HashMap<>();

      private STATE defState = null;
      private String defString = null;

      public StateConverter(STATE[] states) {
         for (STATE state : states) {
            stateToStrings.put(state, state.toString());
            // This constructor lowercases but does not trim the keys, and leaves both defaults
            // null.
            stringToStates.put(state.toString().toLowerCase(), state);
         }
      }

      public StateConverter(final STATE[] states, STATE defState) {
         for (STATE state : states) {
            addStateString(state, state.toString());
         }
         this.defState = defState;
         defString = stateToStrings.get(this.defState);
      }

      public StateConverter(STATE[] states, String[] strings, STATE defState) {
         Utility.validateArgument(states.length == strings.length, "Sizes don't match");
         for (int i = 0; i < states.length; i++) {
            addStateString(states[i], strings[i]);
         }
         this.defState = defState;
         defString = stateToStrings.get(this.defState);
      }

      public STATE getState(String string) {
         STATE state = defState;
         // Null input is looked up as a null key. It yields a state only if a null string was
         // registered, and otherwise the default.
         string = (string == null ? null : string.trim().toLowerCase());
         if (stringToStates.containsKey(string)) {
            state = stringToStates.get(string);
         }
         return state;
      }

      public String getString(STATE state) {
         String string = defString;
         if (stateToStrings.containsKey(state)) {
            string = stateToStrings.get(state);
         }
         return string;
      }

      public List<STATE> getStates(List<String> values) {
         List<STATE> states = new ArrayList<>();
         for (String value : values) {
            STATE state = getState(value);
            states.add(state);
         }
         return  states;
      }

      public List<String> getStrings(List<STATE> states) {
         List<String> values = new ArrayList<>();
         for (STATE state : states) {
            String value = getString(state);
            values.add(value);
         }
         return  values;
      }

      private void addStateString(STATE state, String string) {
         stateToStrings.put(state, string);
         // If two states share a string, the later state wins on the string-to-state side.
         string = (string == null ? null : string.trim().toLowerCase());
         stringToStates.put(string, state);
      }
   }

   protected <STATE> STATE
                  getStateAttr(Attributes attributes, StateConverter<STATE>
                  converter, String attrId) throws ADAMServerException {
      String state = getAttribute(attributes, attrId);
      return converter.getState(state);
   }

   protected <STATE> void addAttribute(Attributes attributes, StateConverter<STATE>
         converter, String attrId, STATE state) {
      String string = converter.getString(state);
      addAttribute(attributes, attrId, string);
   }

   /**
    * This is a helper method to get a value by a case insensitive name.
    *
    * @param nameValuePairs name value pair
    * @param key name to lookup
    * @param def default value
    * @return the value for the name, or <code>def</code> if it is not present.
    */
   protected String
         getNameValue(Map<String, String> nameValuePairs, String key, String def) {

      // This is a linear, case-insensitive scan. The first matching entry wins, and a null key
      // throws NullPointerException.
      for (Map.Entry<String, String> entry : nameValuePairs.entrySet()) {
         String name = entry.getKey();
         if (key.equalsIgnoreCase(name)) {
            return entry.getValue();
         }
      }

      return def;
   }

   /**
    * Set a name value pair, matching an existing name case insensitively.
    *
    * @param nameValuePairs origin nameValuePairs
    * @param key name to be set in the first parameter
    * @param value value to set to the name
    */
   protected void
         setNameValue(
               Map<String, String> nameValuePairs,
               String key,
               String value) {
      for (Map.Entry<String, String> entry : nameValuePairs.entrySet()) {
         String name = entry.getKey();
         if (key.equalsIgnoreCase(name)) {
            // The existing key's spelling is kept, so a case-variant key does not create a second
            // entry. Returning right after the put avoids continuing the iteration over a changed
            // map.
            nameValuePairs.put(name, value);
            return;
         }
      }

      nameValuePairs.put(key, value);
      return;
   }

}
