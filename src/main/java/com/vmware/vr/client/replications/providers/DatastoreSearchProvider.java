package com.vmware.vr.client.replications.providers;

import com.vmware.dr.client.shared.datastores.DatastoreCache;
import com.vmware.srm.client.infrastructure.tasks.TaskUtil;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.host.DatastoreBrowser;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches a folder of a datastore through its browser (a management-server task).
 */
public class DatastoreSearchProvider {

   /** Resolves with the paths found (relative to the folder), or with the error met. */
   public Promise<DatastoreSearchResult> searchDatastore(DatastoreCache cache, DatastoreSearchSpec spec) {
      ManagedObjectReference datastore = spec.getDatastoreRef();
      return cache.getName(datastore)
            .thenCombineCompose(cache.getBrowser(datastore), (name, browserRef) -> {
               DatastoreBrowser browser = cache.getService().createStub(browserRef);
               String folder = "[" + name + "]"
                     + (spec.getParentFolder() == null ? "" : " " + spec.getParentFolder());
               FuturePromise<ManagedObjectReference> task = new FuturePromise<>();
               browser.search(folder, searchSpec(spec), task);
               return task.thenCompose(t -> TaskUtil.waitForTaskToFinish(cache.getService(), t));
            })
            .materialize()
            .thenApply(result -> result.isSuccessful()
                  ? new DatastoreSearchResult(spec, matches(result.getResult()), null)
                  : new DatastoreSearchResult(spec, new String[0], result.getError()));
   }

   private static DatastoreBrowser.SearchSpec searchSpec(DatastoreSearchSpec spec) {
      DatastoreBrowser.SearchSpec search = new DatastoreBrowser.SearchSpec();
      search.matchPattern = spec.getFileNameHint().stream()
            .map(hint -> spec.isUseWildcard() ? hint + "*" : hint).toArray(String[]::new);
      search.details = new DatastoreBrowser.FileInfo.Details();
      search.details.fileType = true;
      search.details.fileSize = true;
      return search;
   }

   private static String[] matches(Object taskResult) {
      List<String> paths = new ArrayList<>();
      if (taskResult instanceof DatastoreBrowser.SearchResults) {
         DatastoreBrowser.SearchResults results = (DatastoreBrowser.SearchResults) taskResult;
         if (results.getFile() != null) {
            for (DatastoreBrowser.FileInfo file : results.getFile()) {
               paths.add(file.getPath());
            }
         }
      }
      return paths.toArray(new String[0]);
   }
}
