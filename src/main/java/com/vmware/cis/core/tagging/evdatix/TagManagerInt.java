/*
 * Gives a base implementation of the binding-level TagManager interface (not the internal one that
 * MoTag uses) in which every listed operation fails with NotImplemented. Each method ignores its
 * arguments and completes the given future at once with that fault, so a caller always gets an
 * answer rather than a hanging future. Subclasses override just the operations they support and
 * inherit the fault for the rest. The class holds no state of its own beyond what
 * ManagedObjectBase keeps for the id and scope.
 */
package com.vmware.cis.core.tagging.evdatix;

import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotImplemented;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.net.URI;

/**
 * Base internal tag manager stub implementation.
 */
public abstract class TagManagerInt extends ManagedObjectBase implements
      TagManager {

   /**
    * Parameterized constructor.
    *
    * @param id managed object id
    * @param scope managed object scope
    */
   public TagManagerInt(String id, String scope) {
      // Both values go straight to ManagedObjectBase; unlike MoTag, the scope is not fixed here
      // and each subclass chooses it.
      super(id, scope);
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#queryDefaultScope(com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void queryDefaultScope(Future<ManagedObjectReference> future) {
      // Every operation in this base completes the future with NotImplemented instead of throwing.
      // Callers receive a evdatix fault, never a default reference. An override must complete the
      // future itself.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#queryDefaultSystemScope(com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void queryDefaultSystemScope(Future<ManagedObjectReference> future) {
      // Same fault as queryDefaultScope, so a caller cannot tell from the result which of the two
      // default-scope queries is missing.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#enumerateScopes(com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void enumerateScopes(Future<ManagedObjectReference[]> future) {
      // No empty array is returned; callers that enumerate scopes get the fault instead of a
      // zero-length result.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#createScope(com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void createScope(Future<ManagedObjectReference> future) {
      // No scope is created and nothing is registered, so repeated calls have no side effect.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#createSystemScope(com.vmware.vim.binding.dataservice.tagging.TagManager.SystemScopeFlags,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void createSystemScope(SystemScopeFlags flags,
         Future<ManagedObjectReference> future) {
      // The flags argument is never read; any value, including null, produces the same fault.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#createDefaultSystemCategory(com.vmware.vim.binding.dataservice.tagging.CategoryInfo,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void createDefaultSystemCategory(CategoryInfo info,
         Future<ManagedObjectReference> future) {
      // The CategoryInfo is not validated, so a null or malformed spec still yields NotImplemented
      // rather than InvalidArgument.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#revokePropagatingPrivOnCategories(java.net.URI,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void revokePropagatingPrivOnCategories(URI usedBy,
         Future<Void> future) {
      // The usedBy URI is ignored and no privileges are revoked.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#revokePropagatingPrivOnTags(java.net.URI,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void revokePropagatingPrivOnTags(URI usedBy, Future<Void> future) {
      // Same behaviour as the category variant: the URI is ignored and the future fails with
      // NotImplemented.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#bulkCreateDefaultSystemCategory(com.vmware.vim.binding.dataservice.tagging.CategoryInfo[],
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void bulkCreateDefaultSystemCategory(CategoryInfo[] info,
         Future<CreateCategoryResult[]> future) {
      // The whole batch fails with one fault; no per-entry CreateCategoryResult array is produced,
      // even for an empty input array.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#attachTagsToManagedObject(com.vmware.vim.binding.evdatix.ManagedObjectReference,
    * com.vmware.vim.binding.evdatix.ManagedObjectReference[],
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void attachTagsToManagedObject(ManagedObjectReference ref,
         ManagedObjectReference[] tagRef, Future<Void> future) {
      // Neither the object reference nor the tag references are inspected, so no attachment is
      // made.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#detachTagsFromManagedObject(com.vmware.vim.binding.evdatix.ManagedObjectReference,
    * com.vmware.vim.binding.evdatix.ManagedObjectReference[],
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void detachTagsFromManagedObject(ManagedObjectReference ref,
         ManagedObjectReference[] tagRef, Future<Void> future) {
      // Detaching likewise changes nothing and reports NotImplemented for any input.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#enumerateDefaultSystemTags(com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void enumerateDefaultSystemTags(Future<ManagedObjectReference[]> future) {
      // Returns the fault instead of an empty reference array.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#enumerateDefaultSystemTagsForUsedBy(java.lang.String,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void enumerateDefaultSystemTagsForUsedBy(String usedBy,
         Future<ManagedObjectReference[]> future) {
      // The usedBy filter is ignored; the result is the same fault as the unfiltered enumeration.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#enumerateDefaultSystemCategories(com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void enumerateDefaultSystemCategories(
         Future<ManagedObjectReference[]> future) {
      // Category enumeration behaves like tag enumeration: no array, only the fault.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#enumerateDefaultSystemCategoriesForUsedBy(java.lang.String,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void enumerateDefaultSystemCategoriesForUsedBy(String usedBy,
         Future<ManagedObjectReference[]> future) {
      // The usedBy filter is ignored here as well.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#queryAttachableDefaultSystemTags(java.net.URI[],
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void queryAttachableDefaultSystemTags(URI[] movrUri,
         Future<ManagedObjectReference[]> future) {
      // The URI array is not read, so null, empty or populated inputs all give the fault.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#queryAttachableTagsToManagedObject(com.vmware.vim.binding.evdatix.ManagedObjectReference[],
    * com.vmware.vim.binding.evdatix.ManagedObjectReference[],
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void queryAttachableTagsToManagedObject(ManagedObjectReference[] mo,
         ManagedObjectReference[] tag, Future<ManagedObjectReference[]> future) {
      // Both reference arrays are ignored; no filtering of attachable tags takes place.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#queryAttachableDefaultSystemTagsToManagedObject(com.vmware.vim.binding.evdatix.ManagedObjectReference[],
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void queryAttachableDefaultSystemTagsToManagedObject(
         ManagedObjectReference[] mo, Future<ManagedObjectReference[]> future) {
      // The managed object array is ignored and the fault is returned.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#queryAttachedManagedObjects(com.vmware.vim.binding.evdatix.ManagedObjectReference,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void queryAttachedManagedObjects(ManagedObjectReference tag,
         Future<ManagedObjectReference[]> future) {
      // The tag reference is ignored; no list of attached objects is built.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#queryAttachedDefaultSystemTags(java.net.URI,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void queryAttachedDefaultSystemTags(URI mo,
         Future<ManagedObjectReference[]> future) {
      // The object URI is ignored and the fault is returned.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#queryAttachedTagsToManagedObject(com.vmware.vim.binding.evdatix.ManagedObjectReference,
    * com.vmware.vim.binding.evdatix.ManagedObjectReference[],
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void queryAttachedTagsToManagedObject(ManagedObjectReference mo,
         ManagedObjectReference[] tag, Future<ManagedObjectReference[]> future) {
      // Both the object and the tag filter array are ignored.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#queryAttachedDefaultSystemTagsToManagedObject(com.vmware.vim.binding.evdatix.ManagedObjectReference,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void queryAttachedDefaultSystemTagsToManagedObject(
         ManagedObjectReference mo, Future<ManagedObjectReference[]> future) {
      // The object reference is ignored and the fault is returned.
      future.setException(new NotImplemented());
   }

   /**
    * @see com.vmware.vim.binding.dataservice.tagging.TagManager#moRefToAuthUri(com.vmware.vim.binding.evdatix.ManagedObjectReference,
    * com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void moRefToAuthUri(ManagedObjectReference mo, Future<String> future) {
      // No URI string is produced for the reference; the future fails with NotImplemented.
      future.setException(new NotImplemented());
   }
}
