/*
 * Finds, for each disk in a request, existing files or folders at its destination datastore path
 * that could serve as replication seeds, or looks for .vmx files when the request asks for them.
 * handle starts a managed task and returns its reference at once. Inside the task, the vCenter of
 * the first disk is resolved and getDsSearchSpecs groups the disks into one search per datastore
 * and parent folder. Each search runs through the shared DatastoreSearchProvider, and
 * processDsSearchResults turns every result back into one response per disk of its group.
 * getSearchCriteria splits a destination path into the folder to search and the name to look for,
 * both when searches are built and when their matches are filtered.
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
import com.vmware.srm.client.infrastructure.tuple.Tuple2;
import com.vmware.srm.client.infrastructure.utils.DatastorePathUtil;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.data.VmDisk;
import com.vmware.vr.client.replications.providers.DatastoreSearchProvider;
import com.vmware.vr.client.replications.providers.DatastoreSearchResult;
import com.vmware.vr.client.replications.providers.DatastoreSearchSpec;
import com.vmware.vr.client.replications.seeds.data.FindReplicationSeedsRequestData;
import com.vmware.vr.client.replications.seeds.data.FindReplicationSeedsResponseData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@DrInputType(FindReplicationSeedsRequestData.class)
public class FindReplicationSeedsHandler implements FreeRequestHandler {

   private static final Logger LOGGER = LoggerFactory.getLogger(FindReplicationSeedsHandler.class);

   /**
    * One provider instance is held statically and used by every request this handler serves.
    */
   private static final DatastoreSearchProvider dsSearchProvider = new DatastoreSearchProvider();

   /**
    * Needs a "[datastore]" prefix followed by a space, so "[ds1] vms/vm1" matches while "[ds1]"
    * alone does not; createPath relies on this to tell root parents from non-root ones.
    */
   private static final Pattern NON_ROOT_DATASTORE_PATH_PATTERN = Pattern.compile("\\[(.*?)\\] (.*)+");

   /**
    * Glob used as the file name hint when the request asks for .vmx files instead of the disks'
    * own files.
    */
   private static final String VMX_SEARCH_PATTERN = "*.vmx";

   @Override
   public Promise<MoRefData> handle(DrData input, FreeRequestContext context) {
      FindReplicationSeedsRequestData requestData = (FindReplicationSeedsRequestData) input;

      // A request without disks still gets a managed task, one that completes with an empty list,
      // so callers always receive a task reference.
      if (requestData.getDisks().length == 0) {
         return Promises.resolve(new MoRefData(TaskUtil.toManagedTask(DrDataList.empty())));
      }

      // Only the first disk's destination datastore decides which vCenter is used; every search in
      // this request runs against that server.
      String vcGuid = requestData.getDisks()[0].getDestinationDatastoreRef().getServerGuid();
      HmsServersView view = (HmsServersView)context.view();

      // Only the task reference leaves this method. The vCenter lookup, the searches and the
      // result mapping run later inside the managed task, whose result is the list of response
      // objects.
      ManagedObjectReference mtRef = TaskUtil.toManagedTask(() ->
            view.getVcBy(vcGuid)
                  .thenCompose(vcServer -> {
                     // One cache per request, shared by all of that request's datastore searches.
                     DatastoreCache dsCache = new DatastoreCache(vcServer.service());

                     // Keys are search specs and values are the disks that fall in each spec's
                     // folder; the same map is needed again to attribute results to disks.
                     Map<DatastoreSearchSpec, List<VmDisk>> dsSearchSpecsMap = getDsSearchSpecs(requestData);

                     // All searches are started before any is awaited, one per spec.
                     List<Promise<DatastoreSearchResult>> results = dsSearchSpecsMap.keySet().stream()
                           .map(dsSearchSpec -> dsSearchProvider.searchDatastore(dsCache, dsSearchSpec))
                           .collect(Collectors.toList());

                     // Waits for every search to finish, then matches results back to their disks
                     // through the spec each result carries.
                     return Streams.fromCollection(results).collect()
                           .thenApply(dsSearchResults -> processDsSearchResults(dsSearchResults, dsSearchSpecsMap));
                  })
                  .thenApply(DrDataList::new));
      return Promises.resolve(new MoRefData(mtRef));
   }

   /**
    * Disks that share a destination datastore and a parent folder share one search spec. Each disk
    * adds its own name to the spec's file name hints and is appended to the spec's disk list, so
    * two disks in the same folder give one spec with both file names as hints. Disks with a blank
    * destination path get no spec and therefore no response. The wildcard and vmx flags come from
    * the request and are identical on every spec.
    */
   private Map<DatastoreSearchSpec, List<VmDisk>> getDsSearchSpecs(FindReplicationSeedsRequestData requestData) {
      // Per datastore, holds the spec already created for each parent folder path, so folder
      // lookups stay scoped to one datastore.
      Map<ManagedObjectReference, Map<String, DatastoreSearchSpec>> searchSpecs = new HashMap<>();
      Map<DatastoreSearchSpec, List<VmDisk>> searchSpecsToDisksMap = new HashMap<>();

      Arrays.stream(requestData.getDisks()).forEach(disk -> {
         if (StringUtils.isBlank(disk.getDestinationPath())) {
            return;
         }

         Tuple2<String, String> searchCriteria = getSearchCriteria(disk, requestData.isSearchForVmx());

         Map<String, DatastoreSearchSpec> searchSpecsForDatastore =
               searchSpecs.computeIfAbsent(disk.getDestinationDatastoreRef(), k -> new HashMap<>());

         String parentFolderPath = searchCriteria.getFirst();
         String searchFilePath = searchCriteria.getSecond();

         DatastoreSearchSpec dsSearchSpec = searchSpecsForDatastore.get(parentFolderPath);
         if (dsSearchSpec == null) {
            dsSearchSpec = new DatastoreSearchSpec();

            dsSearchSpec.setDatastoreRef(disk.getDestinationDatastoreRef());
            dsSearchSpec.setParentFolder(parentFolderPath);
            dsSearchSpec.setUseWildcard(requestData.useWildcard());
            dsSearchSpec.setVmxSearchSpec(requestData.isSearchForVmx());

            searchSpecsForDatastore.put(parentFolderPath, dsSearchSpec);
            searchSpecsToDisksMap.put(dsSearchSpec, new ArrayList<>());
         }

         dsSearchSpec.getFileNameHint().add(searchFilePath);
         searchSpecsToDisksMap.get(dsSearchSpec).add(disk);
      });

      return searchSpecsToDisksMap;
   }

   /**
    * Builds one response per disk of each searched spec. The response is added before the error
    * check, so a failed search still reports its disks. A FileNotFound error leaves the response
    * with no items or message, while any other error is logged and its localized message stored.
    * Without an error, the found items are the matches that contain the disk's own name, joined to
    * the spec's parent folder. A .vmx search yields no items and only sets vmxFound when it had
    * matches.
    */
   private List<FindReplicationSeedsResponseData> processDsSearchResults(
         Collection<DatastoreSearchResult> dsSearchResults,
         Map<DatastoreSearchSpec, List<VmDisk>> dsSearchSpecsMap) {

      List<FindReplicationSeedsResponseData> result = new ArrayList<>();

      dsSearchResults.forEach((dsSearchResult) -> {
         DatastoreSearchSpec searchSpec = dsSearchResult.getSearchSpec();

         // The spec read from the result is the key used to find the disks it was built for.
         List<VmDisk> vmDisks = dsSearchSpecsMap.get(searchSpec);

         vmDisks.forEach(disk -> {
            FindReplicationSeedsResponseData responseData = new FindReplicationSeedsResponseData();

            responseData.setVmRef(disk.getVmRef());
            responseData.setDiskKey(disk.getDeviceKey());
            responseData.setDatastoreRef(new MoRefData(searchSpec.getDatastoreRef()));
            responseData.setVmxFound(searchSpec.isVmxSearchSpec()
                  && ArrayUtils.isNotEmpty(dsSearchResult.getMatches()));

            result.add(responseData);

            if (dsSearchResult.getError() != null) {
               if (!(dsSearchResult.getError() instanceof FileNotFound )) {
                  LOGGER.warn("Error while searching for seeds.", dsSearchResult.getError());
                  responseData.setErrorMessage(dsSearchResult.getError().getLocalizedMessage());
               }
               return;
            }

            // Several disks can share one search, so the disk's own file name, or its folder name
            // when the path has no file name, is what separates this disk's matches from the
            // others.
            String searchPath = getSearchCriteria(disk, false).getSecond();

            // Matching is by substring, so a name of disk.vmdk also accepts old-disk.vmdk.
            String[] foundItems = searchPath != null && !searchSpec.isVmxSearchSpec()
                  ? Arrays.stream(dsSearchResult.getMatches())
                  .filter(match -> match.contains(searchPath))
                  .map(match -> createPath(searchSpec.getParentFolder(), match))
                  .toArray(String[]::new)
                  : new String[]{};

            responseData.setFoundItems(foundItems);

         });
      });

      return result;
   }

   /**
    * Returns everything before the last slash, or an empty string when there is none: "a/b/c"
    * gives "a/b", and "c" gives "".
    */
   private String getParentFolderPath(String path) {
      return path.lastIndexOf("/") != -1
            ? path.substring(0, path.lastIndexOf("/"))
            : "";
   }

   /**
    * Returns everything after the last slash, or the whole path when there is none: "a/b/c" gives
    * "c", and "a/b/" gives "".
    */
   private String getChildFolderName(String path) {
      return path.lastIndexOf("/") != -1
         ? path.substring(path.lastIndexOf("/") + 1)
         : path;
   }

   /**
    * Returns the datastore-prefixed folder to search and the name to look for in it. With
    * searchForVmx, the name is always "*.vmx" and the folder is the path's directory. Otherwise, a
    * path that names a file searches its directory for that file. A path without a file name
    * searches the directory's parent for its last folder, so a directory "vms/vm1" is searched as
    * "vm1" inside "vms".
    */
   private Tuple2<String, String> getSearchCriteria(VmDisk disk, boolean searchForVmx) {
      String dsPath = disk.getDestinationPath();

      // A VM home path is given a trailing slash before it is split into datastore, directory and
      // file name.
      if (disk.isVmHome() && !dsPath.endsWith("/")) {
         dsPath = dsPath + "/";
      }

      String fileName = searchForVmx ? VMX_SEARCH_PATTERN : DatastorePathUtil.getFilename(dsPath);
      String path = DatastorePathUtil.getDirectory(dsPath);
      String dsName = DatastorePathUtil.getDatastore(dsPath);

      String parentFolderPath, searchFilePath;

      if (StringUtils.isNotBlank(fileName)) {
         parentFolderPath = DatastorePathUtil.prefixWithDatastoreName(dsName, path);
         searchFilePath = fileName;
      } else {
         // No file name: search for the last folder inside its parent folder
         parentFolderPath = DatastorePathUtil.prefixWithDatastoreName(dsName, getParentFolderPath(path));
         searchFilePath = getChildFolderName(path);
      }

      return new Tuple2<>(parentFolderPath, searchFilePath);
   }

   private String createPath(String parentPath, String childItemName) {
      // A datastore root path ("[ds]") is joined with a space, a non-root path with a slash
      Matcher matcher = NON_ROOT_DATASTORE_PATH_PATTERN.matcher(parentPath);
      // For example, "[ds1] vms" with "vm1" gives "[ds1] vms/vm1", while "[ds1]" with "vm1" gives
      // "[ds1] vm1".
      return matcher.matches() ? parentPath + "/" + childItemName : parentPath + " " + childItemName;
   }
}
