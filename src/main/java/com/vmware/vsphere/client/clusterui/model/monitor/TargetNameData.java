/*
 * Adds a name getter to IdentifiableModel for displayed targets.
 */
package com.vmware.vsphere.client.clusterui.model.monitor;

public interface TargetNameData extends IdentifiableModel {

   public String getName();

}
