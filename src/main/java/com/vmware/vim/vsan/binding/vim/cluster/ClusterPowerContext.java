/*
 * Holds the power state of a cluster: a required current status string, an optional array of
 * statuses, an optional reference to a Task, and an optional error message with the managed
 * objects it concerns. The propertyOrder annotation fixes the order of these five properties, and
 * every accessor carries version18.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("ClusterPowerContext")
@data
@propertyOrder({"currentClusterPowerStatus","orderedClusterPowerStatus","trackingTask","lastErrorMessage","lastErrorMOs"})
public interface ClusterPowerContext extends DynamicData {

  // Returned as a plain String, not as the ClusterPowerStatus enum, so its type does not limit it
  // to that enum's constants.
  @versionClass(version18.class)
  public String getCurrentClusterPowerStatus();

  @versionClass(version18.class)
  public void setCurrentClusterPowerStatus(String currentClusterPowerStatus);


  @map
  @optional
  @versionClass(version18.class)
  public String[] getOrderedClusterPowerStatus();

  @map
  @optional
  @versionClass(version18.class)
  public void setOrderedClusterPowerStatus(String[] orderedClusterPowerStatus);


  // Typed only as ManagedObjectReference; the managedObjectType annotation names Task as the kind
  // of object it points to.
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @optional
  @versionClass(version18.class)
  public ManagedObjectReference getTrackingTask();

  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @optional
  @versionClass(version18.class)
  public void setTrackingTask(ManagedObjectReference trackingTask);


  @optional
  @versionClass(version18.class)
  public LocalizableMessage getLastErrorMessage();

  @optional
  @versionClass(version18.class)
  public void setLastErrorMessage(LocalizableMessage lastErrorMessage);


  // Paired with lastErrorMessage; the annotation types each entry as a ManagedObject reference,
  // and because the property is optional the array may be null.
  @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
  @map
  @optional
  @versionClass(version18.class)
  public ManagedObjectReference[] getLastErrorMOs();

  @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
  @map
  @optional
  @versionClass(version18.class)
  public void setLastErrorMOs(ManagedObjectReference[] lastErrorMOs);

}
