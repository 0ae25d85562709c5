package com.vmware.vsphere.client.clusterui.model.monitor;

/**
 * Adds a method to identify a model class with its provider
 */
public interface IdentifiableModel {

   /**
    * @return The provider which provided this model object
    */
   public Object getProvider();
}
