package com.vmware.vr.client.impex.utils;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.tasks.TaskUtil;
import com.vmware.srm.client.infrastructure.utils.DatastorePathUtil;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.host.DatastoreBrowser;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.tool.ImpexExportHmsContext;
import com.vmware.vr.client.impex.tool.ImpexImportHmsContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataStoreUtil {
   private static final Logger LOGGER = LoggerFactory.getLogger(DataStoreUtil.class);
   public static final String DATASTORE_VSAN_TYPE = "VSAN";
   public static final String DATASTORE_VVOL_TYPE = "VVOL";
   public static final String DATASTORE_VMFS_TYPE = "VMFS";
   public static final String DATASTORE_NFS_TYPE = "NFS";
   public static final String DATASTORE_NFS41_TYPE = "NFS41";

   // On vSAN and vVol datastores the path on disk is made of object UUIDs, so the
   // folder path shown on vCenter Server can not be taken directly from the Datastore path.
   // Each path segment is looked up with the datastore browser to get its friendly name.
   public static Promise<String> getFolderFriendlyNameByPath(
         VcServer vcServer, String datastoreId, String path, String datastoreType, boolean isImport) {
      // Other datastore types use the original folder path.
      if (!(DATASTORE_VSAN_TYPE.equals(datastoreType) || DATASTORE_VVOL_TYPE.equals(datastoreType))) {
         // Other datastore types return the path unchanged, without contacting vCenter Server.
         return Promises.resolve(path);
      }

      VcService vcService = vcServer.service();
      Datastore ds = (Datastore)vcService.createStub(
            new ManagedObjectReference(
                  HmsUtil.getEvdatixTypeName(Datastore.class),
                  datastoreId,
                  vcServer.guid()));

      Promise<Datastore.Info> dsInfoPromise = getDatastoreInfoWithCache(vcServer.guid(), ds, isImport);
      Promise<String> vcVersionPromise =
            vcService.getContent().thenApply(content -> content.getAbout().getVersion());

      // The path segments are resolved only after both the datastore info and the version promise
      // complete.
      return dsInfoPromise.thenCombineCompose(
            vcVersionPromise, (dsInfo, vcVersion) ->
                  getObjectFriendlyNameInNewVsanAndVvol(vcService, ds, dsInfo, path));
   }

   /**
    * Searches the path for folders and files matching the pattern. Resolves with the first match,
    * or null when nothing matches.
    */
   public static Promise<DatastoreBrowser.FileInfo> searchDatastore(
         VcService vcService, String path, String pattern, ManagedObjectReference dataStore) {
      Promise<ManagedObjectReference> dsBrowserPromise =
            PCUtil.retrieveProperty(
                  ImpexExportHmsContext.getServersDataWrapper().getView(),
                  dataStore, "browser");
      return dsBrowserPromise
            .thenCompose(dsBrowserRef -> {
               DatastoreBrowser dsBrowser = (DatastoreBrowser)vcService.createStub(dsBrowserRef);
               FuturePromise<ManagedObjectReference> fp = new FuturePromise<>();
               List<DatastoreBrowser.Query> queries = new ArrayList<>();
               // The FolderQuery together with a plain Query lets both folders and files match.
               queries.add(new DatastoreBrowser.FolderQuery());
               queries.add(new DatastoreBrowser.Query());
               dsBrowser.search(path, createSearchSpec(queries, pattern), fp);

               return fp.thenCompose(taskRef -> TaskUtil.waitForTaskToFinish(vcService, taskRef));
            })
            .thenApply(DataStoreUtil::adaptResult)
            .thenApply(list -> list.stream().findFirst().orElse(null));
   }

   /**
    * Convert the returned search task result to the list of FileInfo
    *
    * @param taskResult task result
    * @return file info
    */
   private static List<DatastoreBrowser.FileInfo> adaptResult(Object taskResult) {
      // Turns the task result into a list of FileInfo. A single result is wrapped in an array. Any
      // other value gives an empty list, and results with no file entries are skipped.
      DatastoreBrowser.SearchResults[] typedResults;
      if (taskResult instanceof DatastoreBrowser.SearchResults[]) {
         typedResults = (DatastoreBrowser.SearchResults[]) taskResult;
      } else if (taskResult instanceof DatastoreBrowser.SearchResults) {
         // A single result may be returned instead of an array ('Array of One' issues)
         typedResults = new DatastoreBrowser.SearchResults[1];
         typedResults[0] = (DatastoreBrowser.SearchResults) taskResult;
      } else {
         typedResults = new DatastoreBrowser.SearchResults[0];
      }
      // Datastore names are unescaped before the entries are read.
      DatastorePathUtil.unescapeDatastoreNameInSearchResults(typedResults);
      List<DatastoreBrowser.SearchResults> searchResults = Arrays.asList(typedResults);

      List<DatastoreBrowser.FileInfo> datastoresFileNodes = searchResults.stream()
            .filter(result -> result.file != null)
            .flatMap(result -> Arrays.stream(result.getFile()))
            .collect(Collectors.toList());

      return datastoresFileNodes;
   }

   private static DatastoreBrowser.SearchSpec createSearchSpec(List<DatastoreBrowser.Query> queries, String pattern) {
      DatastoreBrowser.SearchSpec spec = new DatastoreBrowser.SearchSpec();
      spec.query = queries.toArray(new DatastoreBrowser.Query[queries.size()]);
      spec.searchCaseInsensitive = true;
      // Folders sort first, so when a folder and a file share a matched name, findFirst in
      // searchDatastore returns the folder.
      spec.sortFoldersFirst = true;
      spec.details = new DatastoreBrowser.FileInfo.Details();
      spec.details.fileOwner = true;
      spec.details.fileSize = true;
      spec.details.fileType = true;
      spec.details.modification = true;
      // A null pattern becomes an empty match pattern array.
      if (pattern != null) {
         spec.matchPattern = new String[] {pattern};
      } else {
         spec.matchPattern = new String[] {};
      }
      return spec;
   }

   /**
    * The cache key is "<vcGuid>-<moRef value>"; for example, guid "abc" and "datastore-12" give
    * "abc-datastore-12". Import and export use separate context caches. On a miss, the info is
    * fetched and stored, and concurrent misses on the same key each fetch it.
    */
   public static Promise<Datastore.Info> getDatastoreInfoWithCache(String vcGuid, Datastore ds, boolean isImport) {
      if (ds._getRef() != null && ds._getRef().getValue() != null && !ds._getRef().getValue().isEmpty()) {
         String dsIdWithVcId = String.format("%s-%s", vcGuid, ds._getRef().getValue());
         Datastore.Info dsInfo = isImport
               ? ImpexImportHmsContext.get().getDatastoreInfoBy(dsIdWithVcId)
               : ImpexExportHmsContext.get().getDatastoreInfoBy(dsIdWithVcId);
         if (dsInfo == null) {
            return getDatastoreInfo(ds).thenApply(info -> {
               if (isImport) {
                  ImpexImportHmsContext.get().addDatastoreInfo(dsIdWithVcId, info);
               } else {
                  ImpexExportHmsContext.get().addDatastoreInfo(dsIdWithVcId, info);
               }
               return info;
            });
         }

         return Promises.resolve(dsInfo);
      } else {
         // This throws at call time instead of returning a rejected promise.
         throw new RuntimeException("Cannot get datastore info from cache, datastore Id is null.");
      }
   }

   /**
    * Failures are logged here with the datastore moRef value.
    */
   private static Promise<Datastore.Info> getDatastoreInfo(Datastore ds) {
      FuturePromise<Datastore.Info> infoPromise = new FuturePromise<>();
      ds.getInfo(infoPromise);
      return infoPromise.onError(e ->
            LOGGER.error("Failed to get datastore info for '{}':", ds._getRef().getValue(), e));
   }

   /**
    * Returns the datastore summary type in upper case, for example "vsan" becomes "VSAN". Any type
    * not listed below makes the promise fail with a RuntimeException.
    */
   public static Promise<String> getDatastoreType(VcServer vcServer, String datastoreId) {
      VcService vcService = vcServer.service();
      Datastore ds = (Datastore)vcService.createStub(
            new ManagedObjectReference(
                  HmsUtil.getEvdatixTypeName(Datastore.class),
                  datastoreId));
      return getDatastoreSummary(ds).thenApply(summary -> {
         switch (summary.getType().toUpperCase()) {
            case DATASTORE_NFS_TYPE:
            case DATASTORE_VMFS_TYPE:
            case DATASTORE_VSAN_TYPE:
            case DATASTORE_VVOL_TYPE:
            case DATASTORE_NFS41_TYPE:
               return summary.getType().toUpperCase();
            default:
               throw new RuntimeException("Unexpected datastore type. " + String.format(
                     "The datastore type should be [%s] [%s] [%s] [%s] [%s]", DATASTORE_NFS_TYPE,
                     DATASTORE_VMFS_TYPE, DATASTORE_VSAN_TYPE, DATASTORE_VVOL_TYPE, DATASTORE_NFS41_TYPE)
               );
         }
      });
   }

   private static Promise<Datastore.Summary> getDatastoreSummary(Datastore ds) {
      FuturePromise<Datastore.Summary> dsSummary = new FuturePromise<>();
      ds.getSummary(dsSummary);
      return dsSummary.onError(e ->
            LOGGER.error("Failed to get datastore summary for '{}': ", ds._getRef(), e));
   }

   /**
    * Resolves each segment of the given path to the name shown on vCenter Server.
    *
    * @param vcService The VC service used for the searches.
    * @param ds The datastore containing the path.
    * @param dsInfo The info of the datastore.
    * @param path The folder path on the datastore.
    * @return the folder path which is showed on vc.
    */
   private static Promise<String> getObjectFriendlyNameInNewVsanAndVvol(
         VcService vcService, Datastore ds, Datastore.Info dsInfo, String path) {
      // Splitting "a/b/c" gives ["a","b","c"]. A leading "/" adds an empty first segment, which is
      // searched like any other.
      String[] splittedPath = path.split("/");
      // It could not use the DatastoreBrowser#search to search files/folder in root folder of the datastore.
      // So it needs to search in the datastore level to finally create the folder path in root folder of datastore.
      String searchPath = String.format("[%s]", dsInfo.getName());
      String parentPath = "";
      List<Promise<DatastoreBrowser.FileInfo>> fileInfoList = new ArrayList<>();

      // Each segment is searched in the folder built from the segments before it. For a datastore
      // named "ds1" and path "a/b/c", "a" is searched in "[ds1]", "b" in "[ds1]a/", and "c" in
      // "[ds1]a/b/". All searches are started without waiting for one another.
      for (String subPath : splittedPath) {
         searchPath = searchPath + parentPath;
         fileInfoList.add(searchDatastore(vcService, searchPath, subPath, ds._getRef()));
         parentPath = subPath + "/";
      }

      // Results are read in path order, so the names stay aligned with the segments. A segment
      // with no match makes the whole result fail.
      return Promises.all(fileInfoList.toArray(new Promise[fileInfoList.size()])).thenApply(resultAccessor -> {
         List<String> friendlyNameList = new ArrayList<>();
         for (Promise<DatastoreBrowser.FileInfo> promise : fileInfoList) {
            DatastoreBrowser.FileInfo fileInfo = resultAccessor.getResult(promise);
            if (fileInfo == null) {
               throw new RuntimeException("Cannot get the datastore info in vc " + vcService.getGuid()
                     + " within datastore : " + ds._getRef() + " with folder path : " + path);
            }

            if (fileInfo.getFriendlyName() == null) {
               // Without a friendly name, fileInfo.getPath() is used as the part of folder path.
               friendlyNameList.add(fileInfo.getPath());
            } else {
               friendlyNameList.add(fileInfo.getFriendlyName());
            }
         }
         // For example, the names "vm1" and "disks" give "vm1/disks".
         return String.join("/", friendlyNameList);
      });
   }

   /**
    * Check if specific file exists on a datastore.
    *
    * @param vcServer        The VC server on which the datastore is present.
    * @param dsRef           The Datastore managed object reference on the VC.
    * @param filePath        The folder path on the datastore in which the file is searched.
    * @param fileName        The name of the file to search for.
    * @param isImport        Indicates if the check is perform as part of the import process.
    * @return Promise&lt;Boolean&gt;
    *        isExist - flag that indicates if the specified
    *        file exist.
    */
   public static Promise<Boolean> fileExists(VcServer vcServer, ManagedObjectReference dsRef,
         String filePath, String fileName, boolean isImport) {
      VcService vcService = vcServer.service();
      Datastore ds = (Datastore)vcService.createStub(dsRef);

      Promise<Datastore.Info> dsInfoPromise = getDatastoreInfoWithCache(vcServer.guid(), ds, isImport);
      // The browser is read through the import context view, whatever the value of isImport.
      return dsInfoPromise.thenCompose(dsInfo -> {
         Promise<ManagedObjectReference> dsBrowserPromise =
               PCUtil.retrieveProperty(
                     ImpexImportHmsContext.get().getServersDataWrapper().getView(),
                     ds._getRef(), "browser");
         // For the name "ds1" and filePath "vms/a", this gives "[ds1] vms/a/".
         String searchPath = String.format("[%s] %s/", dsInfo.getName(), filePath);
         return dsBrowserPromise
               .thenCompose(dsBrowserRef -> {
                  DatastoreBrowser dsBrowser = (DatastoreBrowser)vcService.createStub(dsBrowserRef);
                  FuturePromise<ManagedObjectReference> fp = new FuturePromise<>();
                  List<DatastoreBrowser.Query> queries = new ArrayList<>();
                  queries.add(new DatastoreBrowser.FolderQuery());
                  queries.add(new DatastoreBrowser.Query());
                  dsBrowser.search(searchPath, createSearchSpec(queries, fileName), fp);

                  return fp.thenCompose(taskRef -> TaskUtil.waitForTaskToFinish(vcService, taskRef));
               })
               .materialize()
               .thenApply(task -> {
                  if (!task.isSuccessful()) {
                     LOGGER.error("Failed to search file {} in {}: ", filePath, searchPath, task.getError());
                     return Boolean.FALSE;
                  }

                  DatastoreBrowser.SearchResults[] typedResults;
                  Object taskResult = task.getResult();
                  if (taskResult instanceof DatastoreBrowser.SearchResults[]) {
                     typedResults = (DatastoreBrowser.SearchResults[]) taskResult;
                  } else if (taskResult instanceof DatastoreBrowser.SearchResults) {
                     // A single result may be returned instead of an array ('Array of One' issues)
                     typedResults = new DatastoreBrowser.SearchResults[1];
                     typedResults[0] = (DatastoreBrowser.SearchResults) taskResult;
                  } else {
                     typedResults = new DatastoreBrowser.SearchResults[0];
                  }
                  DatastorePathUtil.unescapeDatastoreNameInSearchResults(typedResults);
                  List<DatastoreBrowser.SearchResults> searchResults = Arrays.asList(typedResults);

                  // The result is TRUE when any search result carries a file list.
                  return searchResults.stream()
                        .anyMatch(result -> result.file != null);
               });
      });
   }
}
