package com.vmware.vsphere.client.clusterui.model.monitor;

/**
 * Interface for the model of a target object in the Monitor -> Drs ->
 * Recommendation target list.
 */
public interface MonitorTargetData extends TargetNameData {

   /**
    * Both shown implementations return their bound field directly, which may be null.
    */
   public String getPrimaryIconId();

   public String getLabelIds();
}
