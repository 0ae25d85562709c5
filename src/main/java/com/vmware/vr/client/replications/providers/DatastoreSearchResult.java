package com.vmware.vr.client.replications.providers;

/**
 * What a datastore search found: the paths of the matching files, or the error met.
 */
public class DatastoreSearchResult {
   private final DatastoreSearchSpec _searchSpec;
   private final String[] _matches;
   private final Exception _error;

   public DatastoreSearchResult(DatastoreSearchSpec searchSpec, String[] matches, Exception error) {
      _searchSpec = searchSpec;
      _matches = matches;
      _error = error;
   }

   public DatastoreSearchSpec getSearchSpec() {
      return _searchSpec;
   }

   public String[] getMatches() {
      return _matches;
   }

   public Exception getError() {
      return _error;
   }
}
