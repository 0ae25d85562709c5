/*
 * Plain holder of four strings: key, label, description and category.
 */
package com.vmware.vsphere.client.clusterui.model.create;

@SuppressWarnings("serial")
public class EvcData {

   public String key;
   public String label;
   public String description;
   public String category;
}
