package com.vmware.vim.query.client;

import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Specification (i.e. filter) for the Pull API.
 * Supported filters are applied on the 'obj_id' column
 * in query results provided by the Pull API. The 'change_type'
 * column is not used in this filter.
 * Filter the provided query by a list of objects types
 *
 */
public class ObjectFilterSpec {

   /**
    * Package-visible and held by reference, so later edits to the caller's set change this filter.
    */
   Set<QName> _types;

   /**
    * Initialize query filter with the list of valid types
    *
    * @param types List of types to fetch
    */
   public ObjectFilterSpec(Set<QName> types) {
      // The set is stored as given. Null is accepted here.
      _types = types;
   }

   /**
    * Sets the object filter
    *
    * @param types List of types to fetch
    */
   public void setObjectFilter(Set<QName> types) {
      _types = types;
   }

   /**
    * Retrieves the filter specified
    *
    * @return List of types to fetch
    */
   public Set getObjectFilter() {
      // Returns a raw Set. The elements are the QName values passed in, but callers see them
      // unchecked.
      return _types;
   }
}
