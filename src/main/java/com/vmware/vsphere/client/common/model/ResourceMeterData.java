package com.vmware.vsphere.client.common.model;

/**
 * Interface that defines the possible capabilities of a model object that will
 * be modeling data related to resource meters.
 *
 */
public interface ResourceMeterData {

   /**
    * All display values are preformatted strings; only progress is numeric.
    */
   public static class ResourceMeter {
      public String title;
      public String free;
      public String used;
      public String capacity;
      /**
       * Progress holds the usage percentage computed by the implementing model.
       */
      public int progress;

      public ResourceMeter(String title, String free, String used,
            String capacity, int progress) {
         this.title = title;
         this.free = free;
         this.used = used;
         this.capacity = capacity;
         this.progress = progress;
      }
   }

   // Each model object that implements the interface must return array of
   // ResourceMeter data elements.
   public ResourceMeter[] getResourceMeters();
}
