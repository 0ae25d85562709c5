/*
 * Serves one tag category as a registered managed object. Each operation reports through the
 * supplied Future instead of returning, mapping the tag provider's checked exceptions to matching
 * faults and any other runtime exception to SystemError. The provider holds the stored data and
 * the adapter server holds the live objects, so create and delete change both, provider first.
 * Input passes through InputSanitizer before anything is written, and bulkCreateTag reuses
 * createTag once per input.
 */
package com.vmware.vim.query.server.tagging.impl;

import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.fault.InvalidConfigurationFault;
import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.Tag;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.impl.dataservice.tagging.Category_Impl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.query.server.tagging.exception.InvalidArgumentException;
import com.vmware.vim.query.server.tagging.exception.ManagedObjectNotFoundException;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MoCategory extends ManagedObjectBase implements Category {
   private static final Log _log = LogFactory.getLog(MoTag.class);

   private AdapterServer _adapterServer;
   private TagProvider _tagProvider;
   private InputSanitizer _inputSanitizer;

   /**
    * The managed object id is combined with the adapter server's GUID to form this object's
    * reference; the sanitizer uses the same server for reference lookups.
    */
   public MoCategory(AdapterServer adapterServer, TagProvider tagProvider, String moId) {
      super(moId, adapterServer.getServerGuid());
      _adapterServer = adapterServer;
      _tagProvider = tagProvider;
      _inputSanitizer = new InputSanitizer(_adapterServer);
   }

   @Override
   public void getInfo(Future<CategoryInfo> f) {
      try {
         // The info is read from the provider's stored "info" field for this category's reference
         // on every call rather than held in this object.
         CategoryInfo info = (CategoryInfo) _tagProvider.getField(this._getRef(),
               "info");
         f.set(info);
      } catch (ManagedObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to get category info");
         }
         f.setException(new ManagedObjectNotFound(e.getRef()));
      } catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to get category info", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   @Override
   public void delete(Future f) {
      try {
         // Finds the tags whose "category" field points at this category, so that each child is
         // removed from both the provider and the adapter server before the category itself is.
         Set<ManagedObjectReference> tagRefs = _tagProvider.getObjectReferences(this._getRef(),
               Tag.class, "category");
         for (ManagedObjectReference tagRef : tagRefs) {
            _tagProvider.deleteTag(tagRef);
            _adapterServer.unregisterManagedObject(_adapterServer.lookupManagedObject(tagRef.getValue()));
         }
         // The category is deleted only after its tags, and it unregisters itself after the
         // storage delete; a runtime failure partway leaves earlier tags already deleted and the
         // category still present.
         _tagProvider.deleteObject(this._getRef());
         _adapterServer.unregisterManagedObject(this);
         if (_log.isInfoEnabled()) {
            _log.info(String.format("Deleted category %s", this._getRef().getValue()));
         }
         f.set();
      } catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to delete category", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   @Override
   public void updateInfo(CategoryInfo newInfo, Future<Void> f) {
      try {
         // Sanitizing trims newInfo in place, so the caller's object is altered; a blank name or
         // type becomes InvalidArgument naming "info", and nothing is stored.
         _inputSanitizer.sanitizeCategoryInfo(newInfo);
         _tagProvider.updateCategoryInfo(this._getRef(), newInfo);
         if (_log.isInfoEnabled()) {
            _log.info(String.format("Edited category %s", this._getRef().getValue()));
         }
         f.set();
      } catch (ManagedObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to update category info");
         }
         f.setException(new ManagedObjectNotFound(e.getRef()));
      } catch (InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to update category info", e);
         }
         f.setException(new InvalidArgument("info"));
      } catch (com.vmware.vim.query.server.tagging.exception.AlreadyExistsException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to update category info", e);
         }
         f.setException(new AlreadyExistsFault());
      } catch (com.vmware.vim.query.server.tagging.exception.InvalidConfigurationException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to update category info");
         }
         f.setException(new InvalidConfigurationFault());
      } catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to update category info", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   @Override
   public void createTag(TagInfo info, Future<ManagedObjectReference> f) {
      try {
         // Validation runs before a MoTag is built, so a rejected name leaves nothing stored or
         // registered.
         _inputSanitizer.sanitizeTagInfo(info);
         // Each tag gets a fresh random UUID as its id; the id never comes from the caller's info.
         String moId = UUID.randomUUID().toString();
         MoTag moTag = new MoTag(_adapterServer, _tagProvider, moId);
         // The provider stores the tag under this category before registration, so if storing
         // throws, the MoTag is dropped without being registered.
         _tagProvider.createTag(this._getRef(), moTag._getRef(), info);
         _adapterServer.registerManagedObject(moTag);
         if (_log.isInfoEnabled()) {
            _log.info(String.format("Created tag %s", moId));
         }
         f.set(moTag._getRef());
      } catch (InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to create tag", e);
         }
         f.setException(new InvalidArgument("info"));
      } catch (com.vmware.vim.query.server.tagging.exception.AlreadyExistsException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to create tag", e);
         }
         f.setException(new AlreadyExistsFault());
      } catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to create tag", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   @Override
   public void bulkCreateTag(TagInfo[] tagInfos, Future<CreateTagResult[]> f) {
      // Results follow input order, one per TagInfo; an empty input array yields an empty result
      // array.
      List<CreateTagResult> results = null;
      try {
         results = new ArrayList<CreateTagResult>();
         for (TagInfo tagInfo : tagInfos) {
            CreateTagResult result = new Category_Impl.CreateTagResultImpl();
            result.setInput(tagInfo);
            // Each input gets its own BlockingFuture, so createTag runs synchronously here and the
            // loop reads its outcome with get.
            Future<ManagedObjectReference> createTagFuture = (Future<ManagedObjectReference>) new BlockingFuture();
            createTag(tagInfo, createTagFuture);
            try {
               ManagedObjectReference tag = createTagFuture.get();
               result.setResult(tag);
            } catch (ExecutionException e) {
               Throwable cause = e.getCause();
               result.setError((Exception) cause);
            }
            results.add(result);
         }
         f.set(results.toArray(new CreateTagResult[results.size()]));
      } catch (InterruptedException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to create tags", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      } catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to create tags", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   /** Used-by lists are a later API's: NotSupported. */
   @Override
   public void addToUsedBy(String usedByField, Future<Void> f) {
      f.setException(new NotSupported());
   }

   /**
    * Rejected with NotSupported in the same way as adding a used-by entry.
    */
   @Override
   public void removeFromUsedBy(String usedByField, Future<Void> f) {
      f.setException(new NotSupported());
   }
}
