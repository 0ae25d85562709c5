/*
 * Suggests seed folders for whole VMs and confirms them by searching their contents. handle
 * dispatches a nested findReplicationSeeds request for the VM home disks enabled for replication,
 * and getSeedFolderSuggestions stores each returned folder list on the matching VM home disk as
 * its found seeds. Once that step and the vCenter lookup both finish, getDsSearchSpecs turns every
 * suggested folder into a search for the VM's other disk files and a search by the VM home file's
 * extension. processDsSearchResults then keeps only the folders where disk files matched, sets
 * vmxFound, and adds one response per VM home. The request's VmDisk objects carry this state
 * between steps and are changed in place.
 */
package com.vmware.vr.client.replications.seeds;

import com.vmware.dr.client.shared.datastores.DatastoreCache;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.infrastructure.tasks.TaskUtil;
import com.vmware.srm.client.infrastructure.tasks.TasksFacade;
import com.vmware.srm.client.infrastructure.utils.DatastorePathUtil;
import com.vmware.srm.client.infrastructure.utils.ManagedObjectUtil;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vr.client.replications.data.VmDisk;
import com.vmware.vr.client.replications.providers.DatastoreSearchProvider;
import com.vmware.vr.client.replications.providers.DatastoreSearchResult;
import com.vmware.vr.client.replications.providers.DatastoreSearchSpec;
import com.vmware.vr.client.replications.seeds.data.FindReplicationSeedsRequestData;
import com.vmware.vr.client.replications.seeds.data.FindReplicationSeedsResponseData;
import com.vmware.vr.client.replications.seeds.data.FindSeedFoldersRequestData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@DrInputType(FindSeedFoldersRequestData.class)
public class FindSeedFoldersHandler implements FreeRequestHandler {

   private static final Logger LOGGER = LoggerFactory.getLogger(FindSeedFoldersHandler.class);

   /**
    * Held statically and shared by every request this handler serves.
    */
   private static final DatastoreSearchProvider dsSearchProvider = new DatastoreSearchProvider();

   @Override
   public Promise<MoRefData> handle(DrData input, FreeRequestContext context) {
      FindSeedFoldersRequestData requestData = (FindSeedFoldersRequestData)input;

      // The request is a list of per-VM requests. An empty list, or one where no item's first disk
      // has a destination datastore, ends with a task that completes with an empty list.
      if (requestData.size() == 0) {
         return emptyResult();
      }

      String vcGuid = getVcGuid(requestData);
      if (vcGuid == null) {
         return emptyResult();
      }

      HmsServersView view = (HmsServersView) context.view();

      // Filled from two places: error responses from the suggestion step and, later, one response
      // per VM home from processDsSearchResults. This same list becomes the task's result.
      final List<FindReplicationSeedsResponseData> result = new ArrayList<>();
      // Started here, outside the managed task, so the nested request is already running while the
      // vCenter is looked up.
      Promise<Void> getSeedFolderSuggestionsPromise = getSeedFolderSuggestions(requestData, context, result);

      ManagedObjectReference mtRef = TaskUtil.toManagedTask(() ->
            view.getVcBy(vcGuid)
                  .thenCombineCompose(getSeedFolderSuggestionsPromise, (vcServer, unused) -> {
                     DatastoreCache dsCache = new DatastoreCache(vcServer.service());

                     Map<DatastoreSearchSpec, VmDisk> dsSearchSpecsMap = getDsSearchSpecs(requestData);

                     // Each spec is searched and all results are collected before they are
                     // attributed to VM homes.
                     return Streams.from(dsSearchSpecsMap.keySet())
                           .flatMap(dsSearchSpec -> dsSearchProvider.searchDatastore(dsCache, dsSearchSpec))
                           .collect()
                           .thenApply(dsSearchResults -> processDsSearchResults(dsSearchResults, dsSearchSpecsMap, result));
                  })
                  .thenApply(DrDataList::new));
      return Promises.resolve(new MoRefData(mtRef));
   }

   /**
    * For each request item whose VM home disk has suggested folders, every folder yields two
    * specs. The first, shared per datastore and folder, lists the file names of the item's other
    * disks on the same datastore. The second looks for files with the extension of the VM home's
    * source file, for example "*.vmx" for a source file "vm1.vmx". Both specs map to the VM home.
    * Items with no disks, no VM home or no suggestions get no spec.
    */
   private Map<DatastoreSearchSpec, VmDisk> getDsSearchSpecs(List<FindReplicationSeedsRequestData> requestData) {
      Map<ManagedObjectReference, Map<String, DatastoreSearchSpec>> searchSpecs = new HashMap<>();
      Map<DatastoreSearchSpec, VmDisk> searchSpecToVmHomeMap = new HashMap<>();

      requestData.forEach(requestDatum -> {
         if (ArrayUtils.isEmpty(requestDatum.getDisks())) {
            return;
         }

         VmDisk vmHome = getVmHome(requestDatum.getDisks());

         if (vmHome == null || ArrayUtils.isEmpty(vmHome.getFoundSeeds())) {
            return;
         }

         Map<String, DatastoreSearchSpec> searchSpecsForDatastore =
            searchSpecs.computeIfAbsent(vmHome.getDestinationDatastoreRef(), k -> new HashMap<>());

         // A folder already used on this datastore reuses its spec, so hints from several VMs
         // accumulate on it while the spec stays mapped to the VM home that created it.
         for (String parentFolderPath : vmHome.getFoundSeeds()) {
            DatastoreSearchSpec dsSearchSpec = searchSpecsForDatastore.get(parentFolderPath);

            if (dsSearchSpec == null) {
               dsSearchSpec = new DatastoreSearchSpec();
               dsSearchSpec.setDatastoreRef(vmHome.getDestinationDatastoreRef());
               dsSearchSpec.setParentFolder(parentFolderPath);
               dsSearchSpec.setUseWildcard(requestDatum.useWildcard());
               searchSpecsForDatastore.put(parentFolderPath, dsSearchSpec);
               searchSpecToVmHomeMap.put(dsSearchSpec, vmHome);
            }

            // Disks with a blank destination path or on another datastore are left out, so they
            // are never looked for in the candidate folder.
            dsSearchSpec.getFileNameHint().addAll(
               Arrays.stream(requestDatum.getDisks())
                  .filter(disk -> !disk.isVmHome() && isDiskOnTheSameDatastoreAsVmHome(vmHome, disk))
                  .map(disk -> DatastorePathUtil.getFilename(disk.getDestinationPath()))
                  .collect(Collectors.toList()));

            DatastoreSearchSpec vmxSearchSpec = new DatastoreSearchSpec();

            vmxSearchSpec.setDatastoreRef(vmHome.getDestinationDatastoreRef());
            vmxSearchSpec.setParentFolder(parentFolderPath);
            // The extension search uses an exact pattern and ignores the request's wildcard
            // setting.
            vmxSearchSpec.setUseWildcard(false);
            vmxSearchSpec.setVmxSearchSpec(true);
            vmxSearchSpec.getFileNameHint()
               .add("*" + FilenameUtils.EXTENSION_SEPARATOR_STR + FilenameUtils.getExtension(vmHome.getSourcePath().getFileName()));
            searchSpecToVmHomeMap.put(vmxSearchSpec, vmHome);
         }

         // Cleared once its specs exist, so that processDsSearchResults can refill it with only
         // the folders whose search matched.
         vmHome.setFoundSeeds(new String[]{});
      });

      return searchSpecToVmHomeMap;
   }

   /**
    * True only for a disk with a non-blank destination path and a datastore equal to the VM home's
    * destination datastore.
    */
   private boolean isDiskOnTheSameDatastoreAsVmHome(VmDisk vmHome, VmDisk disk) {
      return !StringUtils.isBlank(disk.getDestinationPath()) &&
         disk.getDestinationDatastoreRef() != null &&
         ManagedObjectUtil.areEqual(disk.getDestinationDatastoreRef(), vmHome.getDestinationDatastoreRef());
   }

   /**
    * Every result whose spec maps to a VM home marks that VM home as seen, and only seen VM homes
    * get a response. Each response carries the rebuilt found seeds, the vmxFound flag and any
    * stored error message. FileNotFound and InvalidArgument errors are ignored; other errors are
    * logged and their localized message stored. A disk-file search with matches adds its parent
    * folder to the found seeds, and an extension search with matches sets vmxFound.
    */
   private List<FindReplicationSeedsResponseData> processDsSearchResults(
      Collection<DatastoreSearchResult> dsSearchResults,
      Map<DatastoreSearchSpec, VmDisk> dsSearchSpecsMap,
      List<FindReplicationSeedsResponseData> result) {
      Map<VmDisk, String> vmHomeToErrorMap = new HashMap<>();

      dsSearchResults.forEach((dsSearchResult) -> {
         DatastoreSearchSpec dsSearchSpec = dsSearchResult.getSearchSpec();

         VmDisk vmHome = dsSearchSpecsMap.get(dsSearchSpec);

         if (vmHome == null) {
            return;
         }

         // Records the VM home so it gets a response even when none of its searches matched.
         vmHomeToErrorMap.put(vmHome, null);

         if (dsSearchResult.getError() != null) {
            if (!(dsSearchResult.getError() instanceof FileNotFound ) &&
               !(dsSearchResult.getError() instanceof InvalidArgument )) {
               LOGGER.warn("Error while searching for seeds.", dsSearchResult.getError());
               vmHomeToErrorMap.put(vmHome, dsSearchResult.getError().getLocalizedMessage());
            }
            return;
         }
         if (ArrayUtils.isNotEmpty(dsSearchResult.getMatches())) {
            if (dsSearchSpec.isVmxSearchSpec()) {
               vmHome.setVmxFound(true);
            } else {
               // Appends rather than replaces, so a VM home confirmed in two folders lists both.
               vmHome.setFoundSeeds((String[]) ArrayUtils.add(vmHome.getFoundSeeds(), dsSearchResult.getSearchSpec().getParentFolder()));
            }
         }
      });

      // Runs after all results are processed, so each VM home yields exactly one response however
      // many specs it had.
      vmHomeToErrorMap.keySet().forEach(vmHome -> {
            FindReplicationSeedsResponseData responseData = new FindReplicationSeedsResponseData();
            responseData.setVmRef(vmHome.getVmRef());
            responseData.setDiskKey(vmHome.getDeviceKey());
            responseData.setDatastoreRef(new MoRefData(vmHome.getDestinationDatastoreRef()));
            responseData.setErrorMessage(vmHomeToErrorMap.get(vmHome));
            responseData.setFoundItems(vmHome.getFoundSeeds());
            responseData.setVmxFound(vmHome.isVmxFound());
            result.add(responseData);
         });

      return result;
   }

   /**
    * The first item whose first disk has a destination datastore supplies the vCenter's server
    * GUID. Later items are not checked, so one vCenter serves the whole request.
    */
   private String getVcGuid(FindSeedFoldersRequestData requestData) {
      for (FindReplicationSeedsRequestData item : requestData) {
         if (ArrayUtils.isNotEmpty(item.getDisks()) && item.getDisks()[0].getDestinationDatastoreRef() != null) {
            return item.getDisks()[0].getDestinationDatastoreRef().getServerGuid();
         }
      }

      return null;
   }

   /**
    * First clears the found seeds of every VM home disk, so disks not enabled for replication
    * reach getDsSearchSpecs with none and are skipped there. The enabled VM homes are sent,
    * without wildcards, as a single findReplicationSeeds request, and its managed task is
    * monitored until it yields its responses. A response with an error message becomes an error
    * entry in result; otherwise its found items become the VM home's found seeds.
    */
   private Promise<Void> getSeedFolderSuggestions(List<FindReplicationSeedsRequestData> requestData,
                                                     FreeRequestContext context, List<FindReplicationSeedsResponseData> result) {
      requestData.stream()
         .map(FindReplicationSeedsRequestData::getDisks)
         .flatMap(Arrays::stream)
         .filter(VmDisk::isVmHome)
         .forEach(disk -> disk.setFoundSeeds(null));

      VmDisk[] disks = requestData.stream()
         .map(FindReplicationSeedsRequestData::getDisks)
         .flatMap(Arrays::stream)
         .filter(disk -> disk.isVmHome() && disk.isEnabledForReplication())
         .toArray(VmDisk[]::new);

      FindReplicationSeedsRequestData findSeedsRequestData = new FindReplicationSeedsRequestData();

      findSeedsRequestData.setDisks(disks);
      findSeedsRequestData.setUseWildcard(false);

      return context.dispatch("findReplicationSeeds", findSeedsRequestData)
         .thenCompose(task -> TasksFacade.<List<FindReplicationSeedsResponseData>>monitorManagedTask(task))
         .thenApply(results -> {

               results.forEach(findResponseData -> {
                  // Responses are matched to VM home disks by VM reference; a response for a VM
                  // not in the request is dropped.
                  VmDisk vmHome = getVmDiskByVmRef(disks, findResponseData.getVmRef());

                  if (vmHome == null) {
                     return;
                  }

                  // A VM home with an error keeps null found seeds, so getDsSearchSpecs skips it
                  // and this error response is its only entry.
                  if (StringUtils.isNotBlank(findResponseData.getErrorMessage())) {
                     FindReplicationSeedsResponseData responseData = new FindReplicationSeedsResponseData();
                     responseData.setVmRef(vmHome.getVmRef());
                     responseData.setDiskKey(vmHome.getDeviceKey());
                     responseData.setDatastoreRef(new MoRefData(vmHome.getDestinationDatastoreRef()));
                     responseData.setErrorMessage(findResponseData.getErrorMessage());
                     result.add(responseData);
                  } else {
                     vmHome.setFoundSeeds(findResponseData.getFoundItems());
                  }
               });

               return null;
            });
   }

   /**
    * Returns the first disk in the array whose VM reference equals vmRef, or null.
    */
   private VmDisk getVmDiskByVmRef(VmDisk[] disks, MoRefData vmRef) {
      Optional<VmDisk> foundDisk = Arrays.stream(disks)
         .filter(disk -> ManagedObjectUtil.areEqual(disk.getVmRef(), vmRef))
         .findFirst();

      return foundDisk.orElse(null);
   }

   /**
    * Returns the first VM home disk in the array, or null when there is none.
    */
   private VmDisk getVmHome(VmDisk[] vmDisks) {
      VmDisk[] filtered = Arrays.stream(vmDisks).filter(VmDisk::isVmHome).toArray(VmDisk[]::new);

      return filtered.length > 0 ? filtered[0] : null;
   }

   /**
    * Returns a task that completes with an empty list, so callers get a task reference even when
    * nothing is searched.
    */
   private Promise<MoRefData> emptyResult() {
      return Promises.resolve(new MoRefData(TaskUtil.toManagedTask(DrDataList.empty())));
   }
}
