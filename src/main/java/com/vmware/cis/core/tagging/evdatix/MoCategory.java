/*
 * Serves a single tagging category as a managed object bound to its id at construction. It reads
 * and updates the category's info, deletes it, creates one or many tags inside it, and edits its
 * usedBy list. Category operations go to the CategoryManager and tag creation to the TagManager,
 * both supplied through the constructor. Tag ids are minted here from random UUIDs, and the
 * reference returned to the caller is built from that same id. Client faults are newly
 * constructed, so internal exception messages reach the client only through InvalidArgument in the
 * two usedBy methods.
 */
package com.vmware.cis.core.tagging.evdatix;

import com.vmware.cis.core.tagging.exception.AlreadyExistsException;
import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.cis.core.tagging.exception.InvalidConfigurationException;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.core.tagging.internal.api.CategoryManager;
import com.vmware.cis.core.tagging.internal.api.TagManager;
import com.vmware.cis.core.tagging.internal.helper.MoRefUtils;
import com.vmware.cis.core.tagging.internal.helper.TaggingConverter;
import com.vmware.cis.core.tagging.internal.helper.TaggingVmomiSessionUtils;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.fault.InvalidConfigurationFault;
import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.impl.dataservice.tagging.Category_Impl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.ManagedObjectBase;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each operation derives the category id from this object's own managed object reference and takes
 * the session from the Future. It then calls the internal manager and maps each internal exception
 * to a EVDATIX fault. The Future is completed exactly once: every catch sets a fault and returns
 * before the success set.
 */
public class MoCategory extends ManagedObjectBase implements Category {

   private static final Log _log = LogFactory.getLog(MoCategory.class);

   private final CategoryManager _categoryManager;
   private final TagManager _tagManager;

   /**
    * moId becomes this object's reference. Every operation turns that reference back into the
    * category URI through _getRef, so the id given here decides which category all calls act on.
    */
   public MoCategory(final String moId,
         final CategoryManager categoryManager,
         final TagManager tagManager) {
      super(moId, "GLOBAL");
      _categoryManager = categoryManager;
      _tagManager = tagManager;
   }

   @Override
   public void getInfo(final Future<CategoryInfo> f) {
      // The category URI comes from this object's reference rather than from any argument, so each
      // call reads the category it was invoked on.
      final String categoryId = MoRefUtils.createTaggingMoRefUri(_getRef());
      final String errMsg = "Failed to get category info :" + categoryId;
      final Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      CategoryInfo categoryInfo = null;
      try {
         categoryInfo = TaggingConverter.internalToEvdatix(_categoryManager.get(
               categoryId, session));
      } catch (TaggingObjectNotFoundException tonfe) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, tonfe);
         }
         // The not-found fault names whatever object the manager reported, rebuilt into a
         // reference from the URI carried by the exception.
         f.setException(new ManagedObjectNotFound(MoRefUtils
               .createTaggingMoRef(tonfe.getRefUri())));
         return;
      } catch (UnauthorizedException ue) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, ue);
         }
         f.setException(new SecurityError());
         return;
      }
      // Reached only when the try completed, so categoryInfo holds the converted result here
      // rather than its initial null.
      f.set(categoryInfo);
   }

   @Override
   public void updateInfo(final CategoryInfo categoryInfo, final Future<Void> f) {
      final String categoryId = MoRefUtils.createTaggingMoRefUri(_getRef());
      final String errMsg = "Failed to update category : " + categoryId;
      final Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      try {
         // The category id is supplied from this object's reference alongside the client's info,
         // and the two null arguments are passed through unchanged.
         _categoryManager.update(
               TaggingConverter.evdatixToCategoryInfoInt(categoryId, null, null, categoryInfo),
               session);
      } catch (AlreadyExistsException aee) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, aee);
         }
         f.setException(new AlreadyExistsFault());
         return;
      } catch (InvalidArgumentException iae) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, iae);
         }
         f.setException(new InvalidArgument());
         return;
      } catch (InvalidConfigurationException ice) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, ice);
         }
         f.setException(new InvalidConfigurationFault());
         return;
      } catch (TaggingObjectNotFoundException tonfe) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, tonfe);
         }
         f.setException(new ManagedObjectNotFound(MoRefUtils.createTaggingMoRef(tonfe.getRefUri())));
         return;
      } catch (UnauthorizedException ue) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, ue);
         }
         f.setException(new SecurityError());
         return;
      }
      f.set();
   }

   @Override
   public void delete(final Future<Void> f) {
      final String categoryId = MoRefUtils.createTaggingMoRefUri(_getRef());
      final String errMsg = "Failed to delete category : " + categoryId;
      final Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      try {
         // On success the Future completes with no value. A missing category or a refused session
         // becomes ManagedObjectNotFound or SecurityError, as in getInfo.
         _categoryManager.delete(categoryId, session);
      } catch (TaggingObjectNotFoundException tonfe) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, tonfe);
         }
         f.setException(new ManagedObjectNotFound(MoRefUtils
               .createTaggingMoRef(tonfe.getRefUri())));
         return;
      } catch (UnauthorizedException ue) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, ue);
         }
         f.setException(new SecurityError());
         return;
      }
      f.set();
   }

   @Override
   public void createTag(final TagInfo tagInfo, final Future<ManagedObjectReference> f) {
      // The tag id is generated before the create call, from the InventoryServiceTag type and a
      // fresh random UUID. The same value is both stored and returned at the end, and two calls
      // with identical TagInfo still get distinct ids.
      final String tagId = MoRefUtils.createTaggingMoRefUri(
            "InventoryServiceTag", UUID.randomUUID().toString());
      final String categoryId = MoRefUtils.createTaggingMoRefUri(_getRef());
      final String errMsg = "Failed to create tag inside category : " + categoryId;
      final Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      try {
         _tagManager.create(
               TaggingConverter
                     .evdatixToTagInfoInt(tagId, categoryId, null, null, tagInfo),
               session);
      } catch (AlreadyExistsException aee) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, aee);
         }
         f.setException(new AlreadyExistsFault());
         return;
      } catch (InvalidArgumentException iae) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, iae);
         }
         f.setException(new InvalidArgument());
         return;
      } catch (UnauthorizedException ue) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, ue);
         }
         f.setException(new SecurityError());
         return;
      } catch (TaggingObjectNotFoundException tonfe) {
         if (_log.isErrorEnabled()) {
            _log.error("Parent category " + categoryId + " does not exist in the system");
         }
         f.setException(new ManagedObjectNotFound(MoRefUtils
               .createTaggingMoRef(tonfe.getRefUri())));
         return;
      }
      // The returned reference is rebuilt from the locally generated tagId, the same value that
      // was handed to the converter above.
      f.set(MoRefUtils.createTaggingMoRef(tagId));
   }

   @Override
   public void bulkCreateTag(
         final TagInfo[] tagInfos,
         final Future<Category.CreateTagResult[]> f) {
      final String categoryId = MoRefUtils.createTaggingMoRefUri(_getRef());
      final String errMsg = "Failed to create bulk tag inside category : " + categoryId;
      // Results are appended in input order, one per tag that was created successfully.
      List<Category.CreateTagResult> results = new LinkedList<Category.CreateTagResult>();
      final Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      try {
         // Tags are created one at a time, each with its own fresh UUID id. The first failure
         // leaves the loop and the method reports a single fault. Tags created by earlier
         // iterations are not removed by this method, and their results are dropped. For example,
         // with three inputs where the second hits AlreadyExistsException, the first tag exists,
         // the third is never attempted, and the client gets AlreadyExistsFault. An empty array
         // makes no manager calls and returns an empty result array.
         for (TagInfo tagInfo : tagInfos) {
            final String tagId = MoRefUtils.createTaggingMoRefUri(
                  "InventoryServiceTag", UUID.randomUUID().toString());
            _tagManager.create(
                  TaggingConverter
                        .evdatixToTagInfoInt(tagId, categoryId, null, null, tagInfo),
                  session);
            // Each result pairs the client's own TagInfo object with the reference of the tag made
            // from it.
            Category.CreateTagResult result = new Category_Impl.CreateTagResultImpl();
            result.setInput(tagInfo);
            result.setResult(MoRefUtils.createTaggingMoRef(tagId));
            results.add(result);
         }
      } catch (AlreadyExistsException aee) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, aee);
         }
         f.setException(new AlreadyExistsFault());
         return;
      } catch (InvalidArgumentException iae) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, iae);
         }
         f.setException(new InvalidArgument());
         return;
      } catch (UnauthorizedException ue) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, ue);
         }
         f.setException(new SecurityError());
         return;
      } catch (TaggingObjectNotFoundException tonfe) {
         if (_log.isErrorEnabled()) {
            _log.error("Parent category " + categoryId + " does not exist in the system");
         }
         f.setException(new ManagedObjectNotFound(MoRefUtils
               .createTaggingMoRef(tonfe.getRefUri())));
         return;
      }
      // toArray is given an array of exactly results.size() elements, which keeps the list order
      // and therefore the input order.
      f.set(results.toArray(new Category.CreateTagResult[results.size()]));
   }

   @Override
   public void addToUsedBy(final String usedByEntity, final Future<Void> f) {
      // The log message names the usedBy entity rather than the category being changed.
      final String errMsg = "Failed to add used by : " + usedByEntity;
      final String categoryId = MoRefUtils.createTaggingMoRefUri(_getRef());
      final Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      try {
         _categoryManager.addToUsedBy(categoryId, usedByEntity, session);
      } catch (TaggingObjectNotFoundException tonfe) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, tonfe);
         }
         f.setException(new ManagedObjectNotFound(MoRefUtils
               .createTaggingMoRef(tonfe.getRefUri())));
         return;
      } catch (UnauthorizedException ue) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, ue);
         }
         f.setException(new SecurityError());
         return;
      } catch (InvalidArgumentException iae) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, iae);
         }
         // Unlike updateInfo and the tag methods, this InvalidArgument carries the internal
         // exception's message to the client.
         f.setException(new InvalidArgument(iae.getMessage()));
         return;
      }
      f.set();

   }

   @Override
   public void removeFromUsedBy(final String usedByEntity, final Future<Void> f) {
      final String errMsg = "Failed to remove used by : " + usedByEntity;
      final String categoryId = MoRefUtils.createTaggingMoRefUri(_getRef());
      final Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      try {
         // Uses the same session handling and exception mapping as addToUsedBy, including passing
         // the message into InvalidArgument.
         _categoryManager.removeFromUsedBy(categoryId, usedByEntity, session);
      } catch (TaggingObjectNotFoundException tonfe) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, tonfe);
         }
         f.setException(new ManagedObjectNotFound(MoRefUtils
               .createTaggingMoRef(tonfe.getRefUri())));
         return;
      } catch (UnauthorizedException ue) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, ue);
         }
         f.setException(new SecurityError());
         return;
      } catch (InvalidArgumentException iae) {
         if (_log.isErrorEnabled()) {
            _log.error(errMsg, iae);
         }
         f.setException(new InvalidArgument(iae.getMessage()));
         return;
      }
      f.set();
   }
}
