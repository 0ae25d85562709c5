package com.vmware.openstack.apitypes;

/**
 * A management-server cluster as the REST API reports it: name, reference and free capacity.
 */
public class VcClusterRead {
   private String name;
   private String moref;
   private float avaiableCpuGHz;
   private float avaiblaeMemGB;
   private float avaialbeStorageGB;
   private int numHosts;
   private int numDatastores;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getMoref() {
      return moref;
   }

   public void setMoref(String moref) {
      this.moref = moref;
   }

   public float getAvaiableCpuGHz() {
      return avaiableCpuGHz;
   }

   public void setAvaiableCpuGHz(float avaiableCpuGHz) {
      this.avaiableCpuGHz = avaiableCpuGHz;
   }

   public float getAvaiblaeMemGB() {
      return avaiblaeMemGB;
   }

   public void setAvaiblaeMemGB(float avaiblaeMemGB) {
      this.avaiblaeMemGB = avaiblaeMemGB;
   }

   public float getAvaialbeStorageGB() {
      return avaialbeStorageGB;
   }

   public void setAvaialbeStorageGB(float avaialbeStorageGB) {
      this.avaialbeStorageGB = avaialbeStorageGB;
   }

   public int getNumHosts() {
      return numHosts;
   }

   public void setNumHosts(int numHosts) {
      this.numHosts = numHosts;
   }

   public int getNumDatastores() {
      return numDatastores;
   }

   public void setNumDatastores(int numDatastores) {
      this.numDatastores = numDatastores;
   }
}
