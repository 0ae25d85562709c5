package com.vmware.vim.query.client;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Specification (i.e. filter) for the Pull API.
 * The obj_id column is not
 * filtered in this case and returned as a wildcard like any other column.
 * Filter is expressed as a map <managed object type, list<property type>>.
 * For example:
 * {VirtualMachine : [VirtualMachine;name;uuid;memory_size_MB],
 * AutoStartPowerInfo : ['-']}
 * Here, 123_virtual_machine_table will be filtered by property type name,
 * uuid and memory_size_MB.
 * 123_autostart_power_info_table will NOT be filtered.
 * Wildcard of type '-' only allowed for auto start table.
 *
 */
public class PropertyFilterSpec {

   /** Map specifying managed object types and filters list. */
   Map<QName, List<QName>> _propertyMap;

   /**
    * Initialize query filter with the provided property map.
    *
    * @param propertyMap Property map object
    */
   public PropertyFilterSpec(Map<QName, List<QName>> propertyMap) {
      // The map is stored as given, not copied. Null is accepted.
      _propertyMap = propertyMap;
   }

   /**
    * Retrieves the filter object
    *
    * @return Property list
    */
   public Map<QName, List<QName>> getPropertyFilter() {
      // This is the same map instance the caller supplied, so edits on either side change this
      // filter.
      return _propertyMap;
   }

   /**
    * Sets the filters object.
    *
    * @param filterMap Property list
    */
   public void setPropertyFilter(Map<QName, List<QName>> filterMap) {
      // Replaces the whole map rather than merging entries into it.
      _propertyMap = filterMap;
   }
}
