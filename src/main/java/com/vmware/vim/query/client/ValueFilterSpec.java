package com.vmware.vim.query.client;

import com.vmware.cis.notif.client.ValueSelector;

import java.util.List;

/**
 * Specification (i.e. filter) for the Pull API with the value filters 
 * feature enabled. In this mode, the "commited" column value is filtered.
 * In order to filter it, an array of objects is provided in the filter spec object
 *
 */
public class ValueFilterSpec {

   /** List of value selector operations to apply */
   private List<ValueSelector> _valueSelectors;
   
   /**
    * Initialize query filter with a provided list of value operations
    * 
    * @param valueSelectors The list of value operations to use with on each content result
    */
   public ValueFilterSpec(List<ValueSelector> valueSelectors) {
      // The list is kept by reference. Adding selectors to the caller's list later changes this
      // filter.
      _valueSelectors = valueSelectors;
   }

   /**
    * Get the complete list of value selector operations
    * 
    * @return List of value selector operations
    */
   public List<ValueSelector> getValueFilter() {
      // This is the same list instance held by the filter, not a copy.
      return _valueSelectors;
   }

   /**
    * Replace the current list of value selector operations with what is passed in
    * 
    * @param valueSelectors the list of value selector operations to replace with
    */
   public void setValueFilter(List<ValueSelector> valueSelectors) {
      // Replaces the list as a whole. Null is accepted.
      _valueSelectors = valueSelectors;
   }
}
