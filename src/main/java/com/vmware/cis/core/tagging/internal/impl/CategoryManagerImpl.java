/*
 * Manages tagging categories stored as LDAP entries directly under a tagging base DN, and keeps
 * one adapter-server managed object registered per category. Each public operation checks
 * privileges through the authz calculator, opens its own LDAP connection from the factory, passes
 * it to a private worker and closes it in a finally block. Create and update validate the input,
 * enforce name uniqueness and a version counter, and write the full attribute set. Delete removes
 * the category subtree, then unregisters the tag managed objects and removes the associations of
 * the tags it held. The usedBy operations read an entry, add or remove one value and write the
 * whole entry back.
 */
package com.vmware.cis.core.tagging.internal.impl;

import com.vmware.cis.core.tagging.exception.AlreadyExistsException;
import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.cis.core.tagging.exception.InvalidConfigurationException;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.core.tagging.internal.api.CategoryManager;
import com.vmware.cis.core.tagging.internal.api.TagAssociationManager;
import com.vmware.cis.core.tagging.internal.api.TagManager;
import com.vmware.cis.core.tagging.internal.helper.CategoryInfoUtils;
import com.vmware.cis.core.tagging.internal.helper.InputValidator;
import com.vmware.cis.core.tagging.internal.helper.MoRefUtils;
import com.vmware.cis.core.tagging.internal.helper.TaggingAuthzCalculator;
import com.vmware.cis.core.tagging.internal.helper.TaggingLdapUtils;
import com.vmware.cis.core.tagging.internal.model.CategoryInfoInt;
import com.vmware.cis.core.tagging.evdatix.MoCategory;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.cis.lotus.LotusSpecialCharUtils;
import com.vmware.cis.server.util.PerfLog;
import com.vmware.sso.interop.ldap.AlreadyExistsLdapException;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.LdapMod;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.sso.interop.ldap.NoSuchObjectLdapException;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Three collaborators are injected through setters after construction. init and registerCategoryMo
 * pass the current _tagManager into every MoCategory, so setTagManager must run before init for
 * registered objects to hold a tag manager.
 */
public class CategoryManagerImpl implements CategoryManager {

   private static final Log _log = LogFactory.getLog(CategoryManagerImpl.class);

   private final LdapConnectionFactory _factory;
   /**
    * Fetched once at construction. Every category DN and every search base in this class is
    * derived from it.
    */
   private final String _taggingBaseDn;
   private final AdapterServer _adapterServer;

   /**
    * Not final and null until the matching setter runs; delete, registration and all privilege
    * checks depend on these.
    */
   private TagManager _tagManager;
   private TagAssociationManager _tagAssociationManager;
   private TaggingAuthzCalculator _taggingAuthzCalculator;

   public CategoryManagerImpl(LdapConnectionFactory factory,
                              TaggingLdapUtils taggingLdapUtils,
                              AdapterServer adapterServer) {
      _factory = factory;
      _taggingBaseDn = taggingLdapUtils.fetchTaggingBaseDn();
      _adapterServer = adapterServer;
   }

   public void setTagManager(TagManager tagManager) {
      _tagManager = tagManager;
   }
   public void setTagAssociationManager(TagAssociationManager TagAssociationManager) {
      _tagAssociationManager = TagAssociationManager;
   }
   public void setTaggingAuthzCalculator(TaggingAuthzCalculator taggingAuthzCalculator) {
      _taggingAuthzCalculator = taggingAuthzCalculator;
   }

   public void init() {
      this.ensureManagedObjectsRegistered();
   }

   /**
    * listInt opens and closes its own connection, so this loop holds no LDAP connection while it
    * registers one managed object per stored category id.
    */
   private void ensureManagedObjectsRegistered() {
      final Set<String> categoryIds = this.listInt();
      for (final String categoryId : categoryIds) {
         this.registerCategoryMo(categoryId);
      }
   }

   @Override
   public void registerCategoryMo(String categoryRef) {
      // The category ref is turned into a managed-object reference value by MoRefUtils. register,
      // unregister and lookup all derive the key the same way, so they address the same object.
      _adapterServer.registerManagedObject(new MoCategory(MoRefUtils.getTaggingMoRefVal(categoryRef), this, _tagManager));
   }

   @Override
   public boolean unregisterCategoryMo(String categoryRef) {
      // A new MoCategory with the same reference value identifies the object to remove. The
      // boolean result of the adapter server is returned unchanged.
      return _adapterServer.unregisterManagedObject(new MoCategory(MoRefUtils.getTaggingMoRefVal(categoryRef), this, _tagManager));
   }

   @Override
   public boolean isCategoryMoRegistered(String categoryRef) {
      return (_adapterServer.lookupManagedObject(MoRefUtils.getTaggingMoRefVal(categoryRef)) != null);
   }

   @Override
   public void create(CategoryInfoInt info, Session session)
         throws AlreadyExistsException, InvalidArgumentException,
         UnauthorizedException {

      // Either the privilege on the fixed default-scope URI or the same privilege on the root is
      // enough. The check runs before a connection is opened, so a refused caller causes no LDAP
      // traffic.
      if (!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session,
            "tagging:default-scope",
            "InventoryService.Tagging.CreateCategory")
            && !_taggingAuthzCalculator.hasPrivilegeOnVcRoot(
                  "InventoryService.Tagging.CreateCategory",
                  session)) {
         throw new UnauthorizedException(
               "User does not have privilege to create a category");
      }
      // Same pattern in every public method: acquire, delegate, and close in finally, so the
      // connection is released even when the worker throws.
      ILdapConnection conn = null;
      try {
         conn = _factory.getConnection();
         createInt(conn, info);
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   private void createInt(ILdapConnection conn, CategoryInfoInt info)
         throws AlreadyExistsException, InvalidArgumentException {
      if (_log.isDebugEnabled()) {
         _log.debug("Creating category start - " + info.getId());
      }
      // Input is validated before the name search, so malformed input fails without a query.
      InputValidator.validateCategoryInfoInt(info);
      // Check if category with same name exists.
      if (categoryNameExists(conn, info.getName())) {
         throw new AlreadyExistsException("Category with name already exists: " + info.getName());
      }
      // Whatever the caller supplied, a new category starts with no usedBy entries and version 0.
      // The caller's object is changed in place, and these values are what gets written.
      info.setUsedByList(null);
      info.setVersion(0L);
      final String id = info.getId();

      try {
         final List<LdapMod> attrs = new ArrayList<LdapMod>();
         // The id is stored as cn and also forms the DN below. The object state is CREATE here,
         // while modifyLdapObject writes EDIT.
         LdapUtils.addSingleValAttr(attrs, true, true, "cn", id);
         LdapUtils.addSingleValAttr(attrs, true, true, "objectClass", "vmwTaggingCategoryModel");
         LdapUtils.addSingleValAttr(attrs, true, true, "vmwTaggingCategoryName", info.getName());
         LdapUtils.addSingleValAttr(attrs, true, true, "vmwTaggingCategoryCardinality", info.getCardinality().name());
         LdapUtils.addSingleValAttr(attrs, true, true, "vmwTaggingCategoryVersion", String.valueOf(info.getVersion()));
         LdapUtils.addSingleValAttr(attrs, true, true, "vmwTaggingObjectState", "CREATE");
         LdapUtils.addSingleValAttr(attrs, false, true, "vmwTaggingCategoryDescription", info.getDescription());
         // A null set of associable types is passed on as null instead of an empty array. usedBy
         // is always null at this point because it was cleared above.
         LdapUtils.addMultiValAttr(attrs, false, true, "vmwTaggingCategoryAssociableType", info.getAssociableTypes() == null ? null : info
               .getAssociableTypes().toArray(new String[info.getAssociableTypes().size()]));
         LdapUtils.addMultiValAttr(attrs, false, true, "vmwTaggingCategoryUsedBy", info.getUsedByList() == null ? null : info.getUsedByList()
               .toArray(new String[info.getUsedByList().size()]));

         // For example, id "c1" gives the DN cn=c1 followed by the tagging base DN.
         final String cn = LdapUtils.composeDn("cn", id, _taggingBaseDn);
         conn.addObject(cn, attrs.toArray(new LdapMod[attrs.size()]));
         // Registration happens only after addObject succeeds, so a failed add leaves no managed
         // object behind.
         this.registerCategoryMo(id);
         if (_log.isDebugEnabled()) {
            _log.debug("Creating category end - " + info.getId());
         }
      } catch (AlreadyExistsLdapException ale) {
         // A clash on the cn (the same id) is reported apart from the name clash detected earlier,
         // with the LDAP exception kept as the cause.
         throw new AlreadyExistsException("Category already exists : " + id, ale);
      } catch (IllegalArgumentException iae) {
         throw new InvalidArgumentException(iae);
      }
   }

   /**
    * For name "Env" the filter is
    * (&(vmwTaggingCategoryName=Env)(objectClass=vmwTaggingCategoryModel)). The name is escaped so
    * special characters in it cannot change the filter's structure. One-level scope searches only
    * the direct children of the base DN.
    */
   private boolean categoryNameExists(ILdapConnection conn, String name)
         throws AlreadyExistsException {
      final String searchFilter = String.format("(&(%1$s=%2$s)(%3$s))",
            "vmwTaggingCategoryName",
            LotusSpecialCharUtils.escapeString(name),
            "objectClass=vmwTaggingCategoryModel");
      return LdapUtils.entryExists(conn, _taggingBaseDn,
            LdapScope.SCOPE_ONE_LEVEL, searchFilter, "cn");
   }

   @Override
   public CategoryInfoInt get(String id, Session session)
         throws TaggingObjectNotFoundException, UnauthorizedException {
      // Reading needs System.Read on the category id itself or on the root. This check happens
      // before the entry is looked up.
      if (!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session, id,
            "System.Read")
            && !_taggingAuthzCalculator.hasPrivilegeOnVcRoot(
                  "System.Read", session)) {
         throw new UnauthorizedException(
                  "User does not have privilege to get info for category : "
                  + id);
      }
      ILdapConnection conn = null;
      try {
         conn = _factory.getConnection();
         return getInfoInt(conn, id);
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   @Override
   public Set<CategoryInfoInt> getSome(List<String> ids, Session session) {
      PerfLog.log("Entering method CategoryManager:getSome");
      ILdapConnection conn = null;
      Set<CategoryInfoInt> cats;
      try {
         conn = _factory.getConnection();
         cats = CategoryInfoUtils.getSomeCategoryInfo(conn, _taggingBaseDn, ids);
      } finally {
      if (conn != null) {
         conn.close();
      }
      }
      if (session == null) {
         // without a session no privilege filtering is done
         PerfLog.log("Exiting method CategoryManager:getSome");
         return cats;
      }
      if (!_taggingAuthzCalculator.hasPrivilegeOnVcRoot(
            "System.Read", session)) {
         // Entries the caller cannot read are removed from the fetched set in place. Removing
         // through the iterator avoids a ConcurrentModificationException during the loop.
         final Iterator<CategoryInfoInt> iter = cats.iterator();
         while(iter.hasNext()) {
            final CategoryInfoInt info = iter.next();
            if (!_taggingAuthzCalculator.hasPrivilegeOnUriStr(
                  session, info.getId(),
                  "System.Read")) {
               iter.remove();
            }
         }
         PerfLog.log("Exiting method CategoryManager:getSome");
         return cats;
      }
      PerfLog.log("Exiting method CategoryManager:getSome");
      return cats;
   }

   @Override
   public Set<CategoryInfoInt> getAll(Session session) {
      PerfLog.log("Entering method CategoryManager:getAll");
      ILdapConnection conn = null;
      Set<CategoryInfoInt> categories;
      try {
         conn = _factory.getConnection();
         categories = CategoryInfoUtils.getAllInfo(conn, _taggingBaseDn);
      } finally {
         if (conn != null) {
            conn.close();
         }
      }

      if (_taggingAuthzCalculator.hasPrivilegeOnVcRoot(
            "System.Read", session)) {
         PerfLog.log("Exiting method CategoryManager:getAll");
         return categories;
      } else {
         final Set<CategoryInfoInt> categoriesRet = new HashSet<CategoryInfoInt>();
         for(final CategoryInfoInt info : categories) {
            if (_taggingAuthzCalculator.hasPrivilegeOnUriStr(
                  session, info.getId(),
                  "System.Read")) {
               categoriesRet.add(info);
            }
         }
         PerfLog.log("Exiting method CategoryManager:getAll");
         return categoriesRet;
      }
   }

   /**
    * No privilege check here. get, updateInfoInt and updateUsedByInt reach the entry through this
    * method, and a missing id surfaces as the exception CategoryInfoUtils.getInfo raises.
    */
   private CategoryInfoInt getInfoInt(ILdapConnection conn, String id)
         throws TaggingObjectNotFoundException {
      if (_log.isDebugEnabled()) {
         _log.debug("Get category info start - " + id);
      }
      final CategoryInfoInt catInfo = CategoryInfoUtils.getInfo(conn,
                                                                _taggingBaseDn,
                                                                id);
      if (_log.isDebugEnabled()) {
         _log.debug("Get category info end - " + id);
      }
      return catInfo;
   }

   @Override
   public void update(CategoryInfoInt info, Session session)
         throws AlreadyExistsException, InvalidArgumentException,
         InvalidConfigurationException, TaggingObjectNotFoundException,
         UnauthorizedException {
      // The edit privilege is checked on the category's own id, with the root as a fallback.
      if (!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session, info.getId(),
            "InventoryService.Tagging.EditCategory")
            && !_taggingAuthzCalculator.hasPrivilegeOnVcRoot(
                  "InventoryService.Tagging.EditCategory",
                  session)) {
         throw new UnauthorizedException("User does not have privilege to update category " + info.getId());
      }
      ILdapConnection conn = null;
      try {
         conn = _factory.getConnection();
         updateInfoInt(conn, info);
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   /**
    * The stored entry is read first so that validation compares against it. The caller's usedBy
    * list is replaced by the stored one, so update cannot change usedBy. The version is the stored
    * one plus one, for example 4 is written as 5.
    */
   private void updateInfoInt(ILdapConnection conn, CategoryInfoInt newInfo)
         throws AlreadyExistsException, InvalidConfigurationException,
         TaggingObjectNotFoundException, InvalidArgumentException {
      final CategoryInfoInt currInfo = getInfoInt(conn, newInfo.getId());
      validateUpdateCategory(conn, currInfo, newInfo);
      newInfo.setUsedByList(currInfo.getUsedByList());
      newInfo.setVersion(currInfo.getVersion() + 1);
      modifyLdapObject(conn, newInfo);
   }

   /**
    * Cardinality may go from single to multiple but not back. A null or empty new type set is
    * always accepted. A non-empty new set is rejected when the old one was empty, and otherwise
    * must contain every old type: old {VM, Host} with new {VM} fails, and new {VM, Host,
    * Datastore} passes.
    */
   private void validateUpdateCategory(ILdapConnection conn,
                                       CategoryInfoInt oldInfo,
                                       CategoryInfoInt newInfo)
         throws AlreadyExistsException, InvalidConfigurationException,
         InvalidArgumentException {
      InputValidator.validateCategoryInfoInt(newInfo);
      if (oldInfo.getCardinality() == CategoryInfoInt.Cardinality.multiple
            && newInfo.getCardinality() == CategoryInfoInt.Cardinality.single) {
         throw new InvalidConfigurationException("Cardinality cannot decrease");
      }

      final Set<String> oldTypeList = oldInfo.getAssociableTypes();
      final Set<String> newTypeList = newInfo.getAssociableTypes();
      // new Associable Entity List should contain all the entries from previous list
      if (newTypeList == null || newTypeList.size() == 0) {
         // empty list is allowed
      } else if (oldTypeList == null || oldTypeList.size() == 0) {
         throw new InvalidConfigurationException(
               "Associable entity types cannot decrease");
      } else if (!newTypeList.containsAll(oldTypeList)) {
         throw new InvalidConfigurationException(
               "Associable entity types should have all the entries from the previous update");
      }
      // Check if category with same name exists.
      if (!newInfo.getName().equalsIgnoreCase(oldInfo.getName())) {
         if (categoryNameExists(conn, newInfo.getName())) {
            throw new AlreadyExistsException("Category with name already exists: " + newInfo.getName());
         }
      }

   }

   /**
    * Rewrites the full attribute set from info and marks the state EDIT. The third flag is false
    * here where create passed true. A missing entry becomes TaggingObjectNotFoundException, and an
    * IllegalArgumentException becomes InvalidArgumentException.
    */
   private void modifyLdapObject(ILdapConnection conn, CategoryInfoInt info)
         throws AlreadyExistsException, InvalidConfigurationException,
         TaggingObjectNotFoundException, InvalidArgumentException {
      if (_log.isDebugEnabled()) {
         _log.debug("Update category info start - " + info.getId());
      }
      final String id = info.getId();

      try {
         final List<LdapMod> attrs = new ArrayList<LdapMod>();
         LdapUtils.addSingleValAttr(attrs, true, false, "vmwTaggingCategoryName", info.getName());
         LdapUtils.addSingleValAttr(attrs, true, false, "vmwTaggingCategoryCardinality", info.getCardinality().name());
         LdapUtils.addSingleValAttr(attrs, true, false, "vmwTaggingCategoryVersion", String.valueOf(info.getVersion()));
         LdapUtils.addSingleValAttr(attrs, true, false, "vmwTaggingObjectState", "EDIT");
         LdapUtils.addSingleValAttr(attrs, false, false, "vmwTaggingCategoryDescription", info.getDescription());
         LdapUtils.addMultiValAttr(attrs, false, false, "vmwTaggingCategoryAssociableType", info.getAssociableTypes() == null ? null : info
               .getAssociableTypes().toArray(new String[info.getAssociableTypes().size()]));
         LdapUtils.addMultiValAttr(attrs, false, false, "vmwTaggingCategoryUsedBy", info.getUsedByList() == null ? null : info.getUsedByList()
               .toArray(new String[info.getUsedByList().size()]));
         final String cn = LdapUtils.composeDn("cn", id, _taggingBaseDn);
         conn.modifyObject(cn, attrs.toArray(new LdapMod[attrs.size()]));
      } catch (NoSuchObjectLdapException noe) {
         throw new TaggingObjectNotFoundException(id);
      } catch (IllegalArgumentException iae) {
         throw new InvalidArgumentException(iae);
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Update category info end - " + info.getId());
      }
   }

   @Override
   public void delete(String id, Session session) throws TaggingObjectNotFoundException, UnauthorizedException {
      if (!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session, id,
            "InventoryService.Tagging.DeleteCategory")
            && !_taggingAuthzCalculator.hasPrivilegeOnVcRoot(
                  "InventoryService.Tagging.DeleteCategory",
                  session)) {
         throw new UnauthorizedException("User does not have privilege to delete category : " + id);
      }
      ILdapConnection conn = null;
      try {
         conn = _factory.getConnection();
         deleteInt(conn, id, session);
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   private void deleteInt(ILdapConnection conn, String id, Session session)
         throws TaggingObjectNotFoundException, UnauthorizedException {
      if (_log.isDebugEnabled()) {
         _log.debug("Delete category start - " + id);
      }
      // Tag ids are captured before the subtree is deleted, because the cleanup loop below still
      // needs them once the entry is gone.
      final Set<String> tagIds = _tagManager
            .listTagsForCategory(id, session);
      try {
         // deleteObjectTree removes the category entry together with everything beneath it in one
         // call.
         conn.deleteObjectTree(LdapUtils.composeDn("cn", id, _taggingBaseDn));
      } catch (NoSuchObjectLdapException noe) {
         throw new TaggingObjectNotFoundException(id);
      }
      // Reached only after the LDAP delete succeeds. A not-found id throws first, so nothing is
      // unregistered and no tags are cleaned up.
      this.unregisterCategoryMo(id);

      // Clean up the tags under this category
      for (final String tagId : tagIds) {
         _tagManager.unregisterTagMo(tagId);

         // Delete all tag association for this tag
         _tagAssociationManager.removeTagAssociationPostTagDelete(tagId);
      }
      if (_log.isDebugEnabled()) {
         _log.debug("Delete category end - " + id);
      }
   }

   @Override
   public Set<String> list(Session session) {
      final Set<String> categoryIds = this.listInt();
      if (_taggingAuthzCalculator.hasPrivilegeOnVcRoot(
            "System.Read", session)) {
         return categoryIds;
      } else {
         final Set<String> categoriesRet = new HashSet<String>();
         for(final String categoryId : categoryIds) {
            if (_taggingAuthzCalculator.hasPrivilegeOnUriStr(
                   session, categoryId,
                  "System.Read")) {
               categoriesRet.add(categoryId);
            }
         }
         return categoriesRet;
      }
   }

   @Override
   public Set<String> listInt() {
      ILdapConnection conn = null;
      try {
         conn = _factory.getConnection();
         return LdapUtils.listCommonNames(conn, _taggingBaseDn,
               "objectClass=vmwTaggingCategoryModel",
               LdapScope.SCOPE_ONE_LEVEL);
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   @Override
   public Set<String> listUsedBy(String usedByEntity, Session session)
         throws InvalidArgumentException {
      ILdapConnection conn = null;
      Set<String> categoryIds;
      try {
         // This check runs inside the try before getConnection, so conn is still null and finally
         // skips the close.
         if (usedByEntity == null || usedByEntity.isEmpty()) {
            throw new InvalidArgumentException("Usedby field is empty");
         }
         conn = _factory.getConnection();
         // For entity "svc" the filter is
         // (&(vmwTaggingCategoryUsedBy=svc)(objectClass=vmwTaggingCategoryModel)), with the value
         // escaped as in categoryNameExists.
         final String filter = String.format("(&(%1$s=%2$s)(%3$s))",
               "vmwTaggingCategoryUsedBy",
               LotusSpecialCharUtils.escapeString(usedByEntity),
               "objectClass=vmwTaggingCategoryModel");
         categoryIds = LdapUtils.listCommonNames(conn, _taggingBaseDn, filter,
                     LdapScope.SCOPE_ONE_LEVEL);
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
      if (_taggingAuthzCalculator.hasPrivilegeOnVcRoot(
            "System.Read", session)) {
         return categoryIds;
      } else {
         final Set<String> categoriesRet = new HashSet<String>();
         for (final String categoryId : categoryIds) {
            if (_taggingAuthzCalculator.hasPrivilegeOnUriStr(
                  session, categoryId,
                  "System.Read")) {
               categoriesRet.add(categoryId);
            }
         }
         return categoriesRet;
      }
   }

   @Override
   public void addToUsedBy(String id, String usedByEntity, Session session)
         throws TaggingObjectNotFoundException, UnauthorizedException,
         InvalidArgumentException {
      // Empty or null input is rejected before any connection is opened.
      if (usedByEntity == null || usedByEntity.isEmpty()) {
         throw new InvalidArgumentException("Usedby field is empty");
      }
      ILdapConnection conn = null;
      try {
         conn = _factory.getConnection();
         updateUsedByInt(conn, id, usedByEntity, true, session);
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   @Override
   public void removeFromUsedBy(String id, String usedByEntity,
         Session session)
         throws TaggingObjectNotFoundException, UnauthorizedException,
         InvalidArgumentException {
      if (usedByEntity == null || usedByEntity.isEmpty()) {
         throw new InvalidArgumentException("Usedby field is empty");
      }
      ILdapConnection conn = null;
      try {
         conn = _factory.getConnection();
         // The same worker as addToUsedBy, with the flag false so the value is removed instead of
         // added.
         updateUsedByInt(conn, id, usedByEntity, false , session);
      } finally {
         if (conn != null) {
            conn.close();
         }
      }
   }

   private void updateUsedByInt(ILdapConnection conn,
                                String id,
                                String usedByEntity,
                                boolean addToUsedBy,
                                Session session)
         throws TaggingObjectNotFoundException, UnauthorizedException {
      if (_log.isDebugEnabled()) {
         _log.debug("Update usedBy start - " + id);
      }
      // check for privileges here
      if (!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session, id,
            "InventoryService.Tagging.ModifyUsedByForCategory")) {
         throw new UnauthorizedException("User does not have privilege to modify usedBy on " +
               "Category: " + id);
      }
      // Worked example: stored version 2 with usedBy {a}, adding "b" writes version 3 with {a, b}.
      // Adding a value already present, or removing one that is absent, leaves the set unchanged
      // but still bumps the version and rewrites the entry.
      final CategoryInfoInt info = getInfoInt(conn, id);
      // increment version before doing any update
      info.setVersion(info.getVersion() + 1);
      if(usedByEntity.length() == 0) {
         return;
      }
      final Set<String> currUsedBy = info.getUsedByList();
      if (addToUsedBy) {
         currUsedBy.add(usedByEntity);
      } else {
         currUsedBy.remove(usedByEntity);
      }
      info.setUsedByList(currUsedBy);
      try {
         // modifyLdapObject rewrites the name, cardinality and other attributes with the values
         // just read, so only the version, state and usedBy actually change.
         // TaggingObjectNotFoundException is not in the catch below, so it still propagates.
         modifyLdapObject(conn, info);
      } catch (AlreadyExistsException | InvalidConfigurationException
            | InvalidArgumentException e) {
         // these exceptions are ignored here
      }
      if (_log.isDebugEnabled()) {
         _log.debug("Update usedBy end - " + id);
      }
   }
}
