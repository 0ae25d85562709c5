package com.vmware.vim.query.client;

import com.vmware.vim.query.core.provider.AtomFeedEntry;

import java.net.URI;

/**
 * Filter specification for the Pull API.
 * Supported filter parameters will be hooked to the following columns:
 * obj_id
 * change_type
 *
 */
public class QueryFilterSpec {

   /** List of object IDs to match in obj_id */
   URI[] _objectIds;

   /** List of change types to match in change_type column */
   AtomFeedEntry.ChangeType[] _changeTypes;

   /** Query filter object */
   public QueryFilterSpec() {

   }

   /**
    * Initialize query filter with the provided object ID and change
    * types list.
    *
    * @param objIds List of object IDs
    * @param changeTypes List of change types
    */
   public QueryFilterSpec(URI[] objIds, AtomFeedEntry.ChangeType[] changeTypes) {
      // Both arrays are stored by reference, not copied. Either may be null, and the no-argument
      // constructor leaves both null.
      _objectIds = objIds;
      _changeTypes = changeTypes;
   }

   /**
    * Retrieves the object filters
    *
    * @return List of object IDs that hit in obj_id
    */
   public URI[] getObjectIds() {
      // Returns the stored array itself, so writing into it alters this filter.
      return _objectIds;
   }

   /**
    * Sets the object ID filters.
    *
    * @param objIds List of object IDs that match in obj_id
    */
      public void setObjectIds(URI[] objIds) {
         // Replaces the array reference. Null clears this filter part.
         _objectIds = objIds;
      }

   /**
    * Retrieves the change types filter.
    *
    * @return List of change types that hit in change_type
    */
      public AtomFeedEntry.ChangeType[] getChangeTypes() {
         return _changeTypes;
      }
      
   /**
    * Sets the change types filter.
    *
    * @param changeTypes Array of change types to be used
    */
      public void setChangeTypes(AtomFeedEntry.ChangeType[] changeTypes) {
         // Replaces the array reference. Null is accepted.
         _changeTypes = changeTypes;
      }
}
