/*
 * Holds a display label and string value with optional nested entries; newInstance sets only label
 * and value, leaving nestedProperties null.
 */
package com.vmware.vsphere.client.common.model;

public class PropertyValueData {
   public String label;
   public String value;
   public PropertyValueData[] nestedProperties;

   public static PropertyValueData newInstance(String label, String value) {
      PropertyValueData propertyValueData = new PropertyValueData();
      propertyValueData.label = label;
      propertyValueData.value = value;

      return propertyValueData;
   }
}
