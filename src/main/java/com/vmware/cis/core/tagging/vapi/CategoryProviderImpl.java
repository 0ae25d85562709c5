/*
 * Exposes category create, read, update, delete, listing and used-by maintenance as a vAPI
 * provider by handing each call to a CategoryManager under the caller's Session. Every operation
 * except revokePropagatingPermissions first resolves that Session from its AsyncContext through
 * the session manager. Tagging exceptions from the manager are logged and rethrown as the matching
 * vAPI standard error: NotFound, AlreadyExists, InvalidArgument or Unauthorized. On success the
 * value, or null for void operations, is set on the context. Update reads the current record
 * through the same helper as get and merges the unset spec fields into it before writing.
 */
package com.vmware.cis.core.tagging.vapi;

import com.vmware.cis.core.tagging.exception.AlreadyExistsException;
import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.cis.core.tagging.exception.InvalidConfigurationException;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.core.tagging.internal.api.CategoryManager;
import com.vmware.cis.core.tagging.internal.helper.MoRefUtils;
import com.vmware.cis.core.tagging.internal.helper.TaggingConverter;
import com.vmware.cis.core.tagging.internal.model.CategoryInfoInt;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.CategoryProvider;
import com.vmware.cis.tagging.CategoryTypes;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CategoryProviderImpl implements CategoryProvider {
   private static final Log _log = LogFactory.getLog(CategoryProviderImpl.class);

   private static CategoryManager _categoryManager;

   /**
    * Must be set through setVlsiBackedSessionMgr before any operation other than
    * revokePropagatingPermissions, since each of them begins by asking it for the caller's
    * Session.
    */
   private VlsiBackedSessionManager _vlsiBackedSessionMgr;

   public CategoryProviderImpl(CategoryManager categoryManager) {
      _categoryManager = categoryManager;
   }

   public void setVlsiBackedSessionMgr(VlsiBackedSessionManager vlsiBackedSessionMgr) {
      _vlsiBackedSessionMgr = vlsiBackedSessionMgr;
   }

   /**
    * Creates a category with the given create specification.
    *
    * @param createSpec
    *           CreateSpec to specify the attributes of the category
    * @param stringAsyncContext
    */
   @Override
   public void create(CategoryTypes.CreateSpec createSpec, AsyncContext<String> stringAsyncContext) {
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(stringAsyncContext);
      CategoryInfoInt categoryInfoInt = new CategoryInfoInt();
      String categoryId = createSpec.getCategoryId();
      // A null or empty ID means the service mints one by wrapping a random UUID string as an
      // InventoryServiceCategory reference through MoRefUtils, so callers may leave the ID out.
      if (categoryId == null || categoryId.isEmpty()) {
         categoryId = MoRefUtils.createTaggingMoRefUri("InventoryServiceCategory", UUID
               .randomUUID().toString());
      } else {
         // A caller-supplied ID must pass the format check; any exception from it, whatever its
         // type, is reported only as InvalidArgument, and the cause is not passed to the log.
         try {
            MoRefUtils.categoryIdFormatCheck(categoryId);
         } catch (Exception e) {
            if (_log.isErrorEnabled()) {
               _log.error("Invalid createSpec for Category. Category Id is not of the right format "
                     + categoryId);
            }
            throw new InvalidArgument();
         }
      }
      categoryInfoInt.setId(categoryId);
      // The type is fixed to InventoryServiceCategory whatever the spec holds, the same value used
      // when minting IDs above and when rebuilding the record in update.
      categoryInfoInt.setType("InventoryServiceCategory");
      categoryInfoInt.setName(createSpec.getName());
      categoryInfoInt.setDescription(createSpec.getDescription());
      // The API cardinality is turned into the internal Cardinality through TaggingConverter; get
      // and update call the other inferCardinality overload to go from the internal value back to
      // the API one.
      categoryInfoInt.setCardinality(TaggingConverter.inferCardinality(createSpec.getCardinality()));
      categoryInfoInt.setAssociableTypes(createSpec.getAssociableTypes());
      // Used-by entries are not taken from the spec; in this class they are changed through
      // addToUsedBy and removeFromUsedBy.
      categoryInfoInt.setUsedByList(null);

      // Each known failure is logged and mapped to one vAPI error; any other exception from the
      // manager propagates unchanged, and on every failure path no result is set on the context.
      try {
         _categoryManager.create(categoryInfoInt, s);
      } catch (AlreadyExistsException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Category : " + categoryId + " already exists in the " + "system");
         }
         throw new AlreadyExists();
      } catch (InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid createSpec for Category : " + categoryId);
         }
         throw new InvalidArgument();
      } catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error(s.getAuthData().getUser()
                  + " does not have privilege to create category in the " + "system");
         }
         throw new Unauthorized();
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Created category : " + categoryId);
      }
      // Returns the ID actually stored, which is the generated one when the spec carried none, so
      // this value is how a caller learns a minted ID.
      stringAsyncContext.setResult(categoryId);
   }

   /**
    * Get category information for a given category ID.
    *
    * @param categoryId
    *           Non null category Id
    * @param categoryAsyncContext
    */
   @Override
   public void get(String categoryId, AsyncContext<CategoryModel> categoryAsyncContext) {
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(categoryAsyncContext);
      CategoryModel category = new CategoryModel();
      // A lookup failure leaves the helper as NotFound or Unauthorized before any field is copied,
      // so a partly filled model is never returned.
      CategoryInfoInt categoryInfoInt = getCategoryInfoInt(categoryId, s);
      category.setId(categoryInfoInt.getId());
      category.setName(categoryInfoInt.getName());
      category.setDescription(categoryInfoInt.getDescription());
      category.setCardinality(TaggingConverter.inferCardinality(categoryInfoInt.getCardinality()));
      // Associable types are kept internally as a set and turned into the API form by
      // TaggingConverter, the reverse of create, which stores the spec's set as given.
      category.setAssociableTypes(TaggingConverter.associableTypesToString(categoryInfoInt
            .getAssociableTypes()));
      category.setUsedBy(categoryInfoInt.getUsedByList());
      categoryAsyncContext.setResult(category);
   }

   /**
    * Shared by get and update. Maps TaggingObjectNotFoundException to NotFound and
    * UnauthorizedException to Unauthorized. Other exceptions pass through, and a null comes back
    * only if the manager itself returns null.
    */
   private CategoryInfoInt getCategoryInfoInt(String categoryId, Session s) {
      CategoryInfoInt categoryInfoInt = null;
      try {
         categoryInfoInt = _categoryManager.get(categoryId, s);
      } catch (TaggingObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Category for the given tag ID : " + categoryId + " " + "does not exist in the "
                  + "system");
         }
         throw new NotFound();
      } catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error(s.getAuthData().getUser()
                  + " does not have privilege to get category in the " + "system");
         }
         throw new Unauthorized();
      }
      return categoryInfoInt;
   }

   /**
    * Update the category.
    *
    * @param categoryId
    *           Non null category ID
    * @param updateSpec
    *           UpdateSpec to specify the new attributes of the category. Attributes that are null
    *           keep their current values.
    * @param voidAsyncContext
    */
   @Override
   public void update(String categoryId, CategoryTypes.UpdateSpec updateSpec, AsyncContext<Void> voidAsyncContext) {
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(voidAsyncContext);
      // The stored record is read first so that unset spec fields can keep their current values; a
      // missing category therefore fails here with NotFound before any write is attempted.
      CategoryInfoInt currCategoryInfoInt = getCategoryInfoInt(categoryId, s);

      CategoryInfoInt categoryInfoInt = new CategoryInfoInt();
      categoryInfoInt.setId(categoryId);
      categoryInfoInt.setType("InventoryServiceCategory");
      // Merge rule for each field: null in the spec keeps the stored value, anything else replaces
      // it. For example, a null name with stored name Prod gives Prod, while an empty description
      // replaces the stored one, because only null counts as unset.
      String newName = (updateSpec.getName() == null) ? currCategoryInfoInt.getName() : updateSpec
            .getName();
      categoryInfoInt.setName(newName);
      String newDescription = (updateSpec.getDescription() == null) ? currCategoryInfoInt
            .getDescription() : updateSpec.getDescription();
      categoryInfoInt.setDescription(newDescription);
      // A null spec cardinality keeps the internal value unchanged; otherwise it goes through the
      // same conversion as in create.
      CategoryInfoInt.Cardinality newCardinality = (updateSpec.getCardinality() == null) ? currCategoryInfoInt
            .getCardinality()
            : TaggingConverter.inferCardinality(updateSpec.getCardinality());
      categoryInfoInt.setCardinality(newCardinality);
      Set<String> newAssociableTypes = (updateSpec.getAssociableTypes() == null) ? currCategoryInfoInt
            .getAssociableTypes() : updateSpec.getAssociableTypes();
      categoryInfoInt.setAssociableTypes(newAssociableTypes);

      // Used-by is not part of the update spec and is passed as null, as in create.
      categoryInfoInt.setUsedByList(null);

      // Both InvalidConfigurationException and InvalidArgumentException become InvalidArgument,
      // with the cause logged. NotFound is mapped here as well as in the read above.
      try {
         _categoryManager.update(categoryInfoInt, s);
      } catch (AlreadyExistsException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Category : " + categoryId + " already exists");
         }
         throw new AlreadyExists();
      } catch (InvalidConfigurationException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid updateSpec info for category  : " + categoryId, e);
         }
         throw new InvalidArgument();
      } catch (TaggingObjectNotFoundException e) {
        if (_log.isErrorEnabled()) {
             _log.error("Category for the given category ID : " + categoryId + " "
                   + "does not exist in the " + "system");
         }
         throw new NotFound();
      } catch (InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid updateSpec for category  : " + categoryId, e);
         }
         throw new InvalidArgument();
      } catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error(s.getAuthData().getUser()
                  + " does not have privilege to update category in the " + "system");
         }
         throw new Unauthorized();
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Successfully updated category info for category : " + categoryId);
      }
      voidAsyncContext.setResult(null);
   }

   /**
    * Function to delete a category.
    *
    * @param categoryId
    *           Non null category Id
    * @param voidAsyncContext
    */
   @Override
   public void delete(String categoryId, AsyncContext<Void> voidAsyncContext) {
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(voidAsyncContext);
      // Delete does no read beforehand; a missing ID or a missing privilege is reported only
      // through the manager's exceptions.
      try {
         _categoryManager.delete(categoryId, s);
      } catch (TaggingObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Category for the given tag ID : " + categoryId + " " + "does not exist in the "
                  + "system");
         }
         throw new NotFound();
      } catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error(s.getAuthData().getUser()
                  + " does not have privilege to delete category in the " + "system");
         }
         throw new Unauthorized();
      }
      voidAsyncContext.setResult(null);
   }

   /**
    * Function to list all category IDs in the system.
    *
    * @param listAsyncContext
    */
   @Override
   public void list(AsyncContext<List<String>> listAsyncContext) {
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);
      // The set is copied into a LinkedList, so the IDs come back in the set's iteration order,
      // with no sorting.
      Set<String> categoryIds = _categoryManager.list(s);
      listAsyncContext.setResult(new LinkedList<String>(categoryIds));
   }

   /**
    * Function to list the categories by its used by field in the CategoryInfo. If a particular
    * tagging client had set its entityName "foo" in the usedby field for a category, then the
    * usedByField param to fetch all categories used by it.
    * @param usedByField entity name which indicates its usedby
    * @param listAsyncContext
    */
   @Override
   public void listUsedCategories(String usedByField, AsyncContext<List<String>> listAsyncContext) {
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);
      Set<String> categoryIds;
      try {
         // Only InvalidArgumentException is mapped here; any other exception from the manager
         // propagates unchanged.
         categoryIds = _categoryManager.listUsedBy(usedByField, s);
      } catch (InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid usedby field ",e);
         }
         throw new InvalidArgument();
      }
      listAsyncContext.setResult(new LinkedList<String>(categoryIds));
   }

   /**
    * Function to add to category's usedby field in the categoryinfo
    *
    * @param categoryId Non null category Id
    * @param usedByField entity name to add to usedby
    * @param voidAsyncContext
    */
   @Override
   public void addToUsedBy(String categoryId, String usedByField,
                 AsyncContext<Void> voidAsyncContext) {
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(voidAsyncContext);
      // Three failures are mapped: unknown category to NotFound, missing privilege to Unauthorized
      // and a rejected used-by value to InvalidArgument.
      try {
         _categoryManager.addToUsedBy(categoryId, usedByField, s);
      } catch (TaggingObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Category for the given tag ID : " + categoryId + " " + "does not exist in the "
                  + "system");
         }
         throw new NotFound();
      } catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error(s.getAuthData().getUser()
                  + " does not have privilege to add to usedBy for this category in the "
                  + "system");
         }
         throw new Unauthorized();
      } catch (InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid usedby field ",e);
         }
         throw new InvalidArgument();
      }
      voidAsyncContext.setResult(null);
   }

   /**
    * Function to remove from category's usedby field in the categoryinfo
    *
    * @param categoryId Non null category Id
    * @param usedByField entity name to remove from usedby
    * @param voidAsyncContext
    */
   @Override
   public void removeFromUsedBy(String categoryId, String usedByField,
                                AsyncContext<Void> voidAsyncContext) {
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(voidAsyncContext);
      try {
         // Uses the same three mappings as addToUsedBy, so callers can handle both operations
         // alike.
         _categoryManager.removeFromUsedBy(categoryId, usedByField, s);
      } catch (TaggingObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Category for the given tag ID : " + categoryId + " " + "does not exist in the "
                  + "system");
         }
         throw new NotFound();
      } catch (UnauthorizedException e) {
         if (_log.isErrorEnabled()) {
            _log.error(s.getAuthData().getUser()
                  + " does not have privilege to remove from usedBy for this category in the "
                  + "system");
         }
         throw new Unauthorized();
      } catch (InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Invalid usedby field ",e);
         }
         throw new InvalidArgument();
      }
      voidAsyncContext.setResult(null);
   }

   /**
    * Not implemented; always completes with an error.
    *
    * @param categoryId Non null category Id
    * @param voidAsyncContext
    */
   @Override
   public void revokePropagatingPermissions(String categoryId, AsyncContext<Void> voidAsyncContext) {
      // Completes the context through setError rather than by throwing, and resolves no session,
      // so every caller gets the same result. The message has a fixed key, default text and no
      // arguments.
      LocalizableMessage msg = new LocalizableMessage(
            "tagging.error.notimplemented",
            "This API is left unimplemented and should not be used.",
            Collections.emptyList());
      voidAsyncContext.setError(
            new com.vmware.vapi.std.errors.Error(Arrays.asList(msg), null));

   }
}
