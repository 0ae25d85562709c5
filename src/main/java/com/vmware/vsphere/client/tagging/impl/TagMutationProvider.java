/*
 * Creates, updates, deletes, attaches and detaches tags through TagService instances from the
 * locator, reporting outcomes as OperationResults; update, delete, attach and detach catch every
 * exception, while a null array passed to addMulti goes straight to the null check. Tag creation
 * and attachment run in up to twenty passes, five seconds apart. Work whose failure involves
 * ManagedObjectNotFound is queued and resent in the next pass, and on the last pass it is reported
 * as an error instead. Attach and detach group target objects by the server GUID from the object
 * reference service, call each server's tag service separately, and fold the per-object errors of
 * the bulk results into one fault.
 */
package com.vmware.vsphere.client.tagging.impl;

import com.vmware.vim.binding.dataservice.fault.InvalidTagAssociationFault;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.impl.dataservice.tagging.TagInfoImpl;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.core.model.OperationEffect;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.tagging.TagAttachSpec;
import com.vmware.vsphere.client.tagging.TagCreateSpec;
import com.vmware.vsphere.client.tagging.TagDetachSpec;
import com.vmware.vsphere.client.tagging.TagService;
import com.vmware.vsphere.client.tagging.TagServiceLocator;
import com.vmware.vsphere.client.tagging.Util;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of CRUD operations for tags
 */
public class TagMutationProvider implements MutationProvider {
   private final static Log _logger = LogFactory.getLog(TagMutationProvider.class);

   /**
    * Counts passes, not retries: the loops run with i from 19 down to 0 and retry only while i >
    * 0, so work is tried at most 20 times with at most 19 waits of RETRY_INTERVAL milliseconds,
    * about 95 seconds in all.
    */
   private static final int RETRY_COUNT = 20;
   private static final long RETRY_INTERVAL = 5000l;

   private final TagServiceLocator _tagServiceLocator;
   /**
    * Used only to drop objects that already carry the tag when an attach spec sets
    * ignoreAlreadyAttached.
    */
   private final DataService _dataService;
   /**
    * Supplies the server GUID that decides which tag service handles each object.
    */
   private final ObjectReferenceService _objRefService;

   public TagMutationProvider(DataService dataService, ObjectReferenceService objRefService,
                              TagServiceLocator tagServiceLocator) {
      _dataService = dataService;
      _objRefService = objRefService;
      _tagServiceLocator = tagServiceLocator;
   }

   public OperationResult add(TagCreateSpec spec) {
      // A null spec passes the array check, fails inside createTag and comes back as an error
      // result.
      return addMulti(new TagCreateSpec[] { spec })[0];
   }

   public OperationResult[] addMulti(TagCreateSpec[] specs) {
      // Outside the try, so whatever the null check raises reaches the caller; an empty array
      // returns an empty result without contacting any service.
      Util.checkNotNull(specs, "specs");
      if (specs.length == 0) {
         return new OperationResult[0];
      }

      List<OperationResult> result = new LinkedList<>();
      // list holds the specs for the current pass and retryList collects those to resend; the two
      // are swapped after each pass.
      List<TagCreateSpec> list = Arrays.asList(specs);
      List<TagCreateSpec> retryList = new ArrayList<>();
      try {
         // i is decremented in the condition, so the body sees 19 on the first pass and 0 on the
         // last.
         for (int i = RETRY_COUNT; i-- > 0;) {
            for (TagCreateSpec spec : list) {
               try {
                  TagService tagService = _tagServiceLocator.getTagService(null);
                  OperationResult opResult = new OperationResult();
                  ManagedObjectReference tagMoRef = createTag(tagService, spec);
                  // The success entry is recorded before the attach step; apply catches its own
                  // failures, so a failed attach never sends the spec back for retry.
                  opResult.result = tagMoRef;
                  opResult.entity = tagMoRef;
                  result.add(opResult);
                  if (spec.attachSpec != null) {
                     apply(tagMoRef, spec.attachSpec);
                     opResult.effect = new OperationEffect();
                     // The effect lists every resource of the attach spec.
                     opResult.effect.affectedEntites = spec.attachSpec.resources;
                  }
               } catch (Exception e) {
                  // An InvalidArgument cause gets the localized invalid-name message; any other
                  // cause is wrapped as a method fault.
                  if (i > 0 && e.getCause() instanceof ManagedObjectNotFound) {
                     // Add to list entry to be retried in next iteration.
                     // The retry is done only in case of more iterations are left.
                     // Otherwise an error is returned to the caller.
                     retryList.add(spec);
                  } else {
                     _logger.error("An error occurred while creating tags", e);
                     OperationResult opResult = new OperationResult();
                     if (e.getCause() instanceof InvalidArgument) {
                        opResult.error = MixedUtil.getRuntimeFault(Util.getLocalizedString("error.invalidNameInput"));
                     } else {
                        opResult.error = MixedUtil.getMethodFault(e);
                     }
                     result.add(opResult);
                  }
               }
            }
            // Prepare for next iteration
            if (retryList.size() > 0) {
               // Results come out in processing order, so a retried spec's result follows those
               // finished in earlier passes and may not share its index in specs.
               list = retryList;
               retryList = new ArrayList<>();
               // Waits five seconds before the next pass; no wait follows a pass that leaves
               // nothing to retry.
               Thread.sleep(RETRY_INTERVAL);
            } else {
               break;
            }
         }
      } catch (InterruptedException ex) {
         // An interrupt ends the retries; results gathered so far are returned and specs still
         // queued get no entry.
         _logger.error(ex);
      }
      return result.toArray(new OperationResult[result.size()]);
   }

   public OperationResult apply(ManagedObjectReference moRef, TagCreateSpec spec) {
      OperationResult result = new OperationResult();
      // The entity is set before the checks so that even a failed update names the tag reference.
      result.entity = moRef;
      try {
         Util.checkNotNull(moRef, "moRef");
         Util.checkNotNull(spec, "spec");
         TagService tagService = _tagServiceLocator.getTagService(null);
         TagInfo tagInfo = new TagInfoImpl();
         tagInfo.setName(spec.tagName);
         tagInfo.setDescription(spec.tagDescription);
         // Only name and description are set on the TagInfo sent to the service.
         tagService.updateTag(moRef, tagInfo);
      } catch (Exception e) {
         _logger.error("An error occurred while updating tag details", e);
         result.error = MixedUtil.getMethodFault(e);
      }

      return result;
   }

   public OperationResult apply(ManagedObjectReference moRef, TagAttachSpec spec) {
      OperationResult result = new OperationResult();
      List<Exception> errorList = null;
      try {
         Util.checkNotNull(spec, "spec");
         Util.checkNotNull(spec.resources, "spec.resources");
         // The first resource becomes the entity and the rest the affected entities, so [A, B, C]
         // gives entity A and effect [B, C]; an empty array makes this index throw, which the
         // catch turns into an error result.
         result.entity = spec.resources[0];
         if (spec.resources.length > 1) {
            result.effect = new OperationEffect();
            result.effect.affectedEntites = Arrays.copyOfRange(spec.resources,
                  1, spec.resources.length);
         }
         Object[] objectList = spec.resources;
         if (spec.ignoreAlreadyAttached) {
            // Filtering happens after entity and effect are set, so those still list every
            // requested resource.
            objectList = Util.filterAssignedObjects(_dataService, moRef, objectList);
         }
         // Nothing left to attach, for instance when every resource already has the tag, is
         // reported as the localized unable-to-attach fault.
         if (objectList.length == 0) {
            MethodFault fault = new MethodFault();
            fault.setMessage(Util.getLocalizedString("error.unableToAttachTag"));
            throw fault;
         }

         Map<String, List<URI>> objectsMap = getObjectServerGuidToUriMap(objectList);
         Map<String, List<URI>> retryMap = new HashMap<>();
         errorList = new ArrayList<>();

         // Each pass resends whole server groups: if any object of a group failed with
         // ManagedObjectNotFound, the group's full URI list is queued, and that pass's other
         // errors for the group are dropped.
         for (int i = RETRY_COUNT; i-- > 0;) {
            for (Map.Entry<String, List<URI>> entry: objectsMap.entrySet()) {
               String serverGuid = entry.getKey();
               List<URI> obsList = entry.getValue();
               TagService tagService = _tagServiceLocator.getTagService(serverGuid);
               // The tag service is chosen per server GUID, and all URIs of one server go in a
               // single bulk call with just this tag.
               List<Exception> entryErrors = extractErrors(tagService.attachTags(
                     new ManagedObjectReference[] { moRef },
                     obsList.toArray(new URI[obsList.size()])));
               if (i > 0 && failedWithManagedObjectNotFound(entryErrors)) {
                  retryMap.put(serverGuid, obsList);
               } else {
                  errorList.addAll(entryErrors);
               }
            }
            // Prepare for next iteration
            if (retryMap.size() > 0) {
               objectsMap = retryMap;
               retryMap = new HashMap<>();
               // objectsMap now holds only the groups to resend, so finished groups are not called
               // again.
               Thread.sleep(RETRY_INTERVAL);
            } else {
               break;
            }
         }
         // Errors from all servers, as kept by their final pass, are combined into the result's
         // single fault.
         setErrors(result, errorList);
      } catch (Exception e) {
         _logger.error("An error occurred while attaching tags", e);
         result.error = MixedUtil.getMethodFault(e);
      }
      return result;
   }

   /**
    * Tests the per-object errors themselves rather than their causes, since they come from bulk
    * results, not a thrown exception; an empty list gives false.
    */
   static boolean failedWithManagedObjectNotFound(List<Exception> errorList) {
      for (Exception exception : errorList) {
         if (exception instanceof ManagedObjectNotFound) {
            return true;
         }
      }
      return false;
   }

   public OperationResult apply(ManagedObjectReference moRef, TagDetachSpec spec) {
      OperationResult result = new OperationResult();
      List<Exception> errorList = null;
      try {
         Util.checkNotNull(spec, "spec");
         Util.checkNotNull(spec.resources, "spec.resources");
         // Same entity and effect split as in attach.
         result.entity = spec.resources[0];
         if (spec.resources.length > 1) {
            result.effect = new OperationEffect();
            result.effect.affectedEntites = Arrays.copyOfRange(spec.resources,
                  1, spec.resources.length);
         }
         // Detach has no already-attached filter and no retry: each server group is sent once and
         // all its errors are kept.
         Map<String, List<URI>> objectsMap = getObjectServerGuidToUriMap(spec.resources);
         errorList = new ArrayList<>();
         for (Map.Entry<String, List<URI>> entry: objectsMap.entrySet()) {
            String serverGuid = entry.getKey();
            List<URI> obsList = entry.getValue();
            TagService tagService = _tagServiceLocator.getTagService(serverGuid);
            errorList.addAll(extractErrors(tagService.detachTags(
                  new ManagedObjectReference[] { moRef },
                  obsList.toArray(new URI[obsList.size()]))));
         }
         setErrors(result, errorList);
      } catch (Exception e) {
         _logger.error("An error occurred while detaching tags", e);
         result.error = MixedUtil.getMethodFault(e);
      }
      return result;
   }

   public OperationResult remove(ManagedObjectReference moRef, TagCreateSpec spec) {
      OperationResult result = new OperationResult();
      // The entity is set first so that even a failed delete names the reference it was given.
      result.entity = moRef;
      try {
         Util.checkNotNull(moRef, "moRef");
         TagService tagService = _tagServiceLocator.getTagService(null);
         tagService.deleteTag(moRef);
      } catch (Exception e) {
         _logger.error("An error occurred while deleting a tag", e);
         result.error = MixedUtil.getMethodFault(e);
      }
      return result;
   }

   private ManagedObjectReference createTag(TagService tagService, TagCreateSpec spec)
         throws InterruptedException, ExecutionException {
      TagInfo tagInfo = new TagInfoImpl();
      tagInfo.setName(spec.tagName);
      tagInfo.setDescription(spec.tagDescription);
      // The new tag is created in the category named by spec.categoryMoRef, and its reference is
      // returned.
      return tagService.createTag(spec.categoryMoRef, tagInfo);
   }

   private List<Exception> extractErrors(DynamicData[] results) {
      List<Exception> errors = new ArrayList<>();
      // A null result array counts as no errors.
      if (results == null) {
         return errors;
      }

      for (int i = 0; i < results.length; i++) {
         // Entries with no error are skipped, so the list holds only failures, in result order.
         Exception error = getError(results[i]);
         if (error != null) {
            errors.add(error);
         }
      }
      return errors;
   }

   private Exception getError(DynamicData data) {
      if (data instanceof TagManager.AttachTagsResult) {
         Exception error = ((TagManager.AttachTagsResult) data).getError();
         // An invalid-association fault is replaced by a generic fault with the localized
         // unable-to-attach message; other attach errors pass through unchanged.
         if (error instanceof InvalidTagAssociationFault) {
            MethodFault newError = new MethodFault();
            newError.setMessage(Util.getLocalizedString("error.unableToAttachTag"));
            error = newError;
         }
         return error;
      } else if (data instanceof TagManager.DetachTagsResult) {
         return ((TagManager.DetachTagsResult) data).getError();
      }
      // Any other data type is treated as carrying no error.
      return null;
   }

   private void setErrors(OperationResult result, List<Exception> exceptions) {
      // No errors leaves result.error unset; one error is used directly and two or more are
      // wrapped in a CompositeException.
      if(!exceptions.isEmpty()) {
         result.error = MixedUtil.getMethodFault(
               (exceptions.size() == 1) ? exceptions.get(0) : new CompositeException(exceptions));
      }
   }

   /**
    * Inspect the list of objects passed and construct a map
    * of server&lt;-&gt;list of object URIs pairs.
    * Objects not bound to any server are grouped under GLOBAL server.
    *
    * This is required for handling calls to
    * TagService#attachTags/detachTags on separate tag services
    * for objects from different servers
    *
    * @param objectList list of objects.
    * @return Map of server&lt;-&gt;list of object URIs pairs.
    * @throws Exception if there is a problem accessing one of the provided objects.
    */
   private Map<String, List<URI>> getObjectServerGuidToUriMap(Object[] objectList) throws Exception {
      // HashMap order is unspecified, so servers are handled in no set order, while each server's
      // URIs keep input order.
      Map<String, List<URI>> objectsMap = new HashMap<>();
      for (Object objRef : objectList) {
         // A failure converting or resolving any object ends the whole call, which its callers
         // turn into an error result.
         URI obsUri = Util.toURI(objRef);
         String serverGuid = _objRefService.getServerGuid(objRef);
         // Objects without a server GUID are logged and grouped under GLOBAL; for example A and B
         // on server s1 and C with none give {s1: [A, B], GLOBAL: [C]}.
         if (StringUtil.isNullOrEmpty(serverGuid)) {
            _logger.warn("Assigning tags to objects which are not managed object references is not supported.");
            serverGuid = "GLOBAL";
         }
         if (!objectsMap.containsKey(serverGuid)) {
            objectsMap.put(serverGuid, new ArrayList<URI>());
         }
         objectsMap.get(serverGuid).add(obsUri);
      }
      return objectsMap;
   }
}
