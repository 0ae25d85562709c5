/*
 * Declares the criteria for a volume query. It covers volume ids, names, container cluster ids, a
 * storage policy id, datastore references, labels, two status strings and a Cursor. Every property
 * carries the optional marking. QueryResult carries the same Cursor type next to the volumes it
 * returns.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@data
@versionClass(version11.class)
@wsdlName("CnsQueryFilter")
@propertyOrder({
   "volumeIds",
   "names",
   "containerClusterIds",
   "storagePolicyId",
   "datastores",
   "labels",
   "complianceStatus",
   "datastoreAccessibilityStatus",
   "cursor",
})
public interface QueryFilter extends DynamicData {

   // volumeIds is marked as a list, while the other array properties in this type are marked as
   // maps. The getter and setter carry the same marking.
   @optional()
   @list
   @versionClass(version11.class)
   VolumeId[]    getVolumeIds();

   @optional()
   @list
   @versionClass(version11.class)
   void setVolumeIds(VolumeId[]    volumeIds);

   // names and containerClusterIds are plain String arrays with the map marking, and either can be
   // null.
   @optional()
   @map
   @versionClass(version11.class)
   String[]  getNames();

   @optional()
   @map
   @versionClass(version11.class)
   void setNames(String[]  names);

   @optional()
   @map
   @versionClass(version11.class)
   String[]  getContainerClusterIds();

   @optional()
   @map
   @versionClass(version11.class)
   void setContainerClusterIds(String[]  containerClusterIds);

   @optional()
   @versionClass(version11.class)
   String    getStoragePolicyId();

   @optional()
   @versionClass(version11.class)
   void setStoragePolicyId(String    storagePolicyId);

   // datastores holds generic ManagedObjectReference values. On both the getter and the setter,
   // the managedObjectType annotation names com.vmware.vim.binding.vim.Datastore as the type each
   // reference stands for.
   @optional()
   @map
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version11.class)
   ManagedObjectReference[]  getDatastores();

   @optional()
   @map
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version11.class)
   void setDatastores(ManagedObjectReference[]  datastores);

   // labels uses the same KeyValue array with the map marking as EntityMetadata.getLabels.
   @optional()
   @map
   @versionClass(version11.class)
   KeyValue[]    getLabels();

   @optional()
   @map
   @versionClass(version11.class)
   void setLabels(KeyValue[]    labels);

   // complianceStatus and datastoreAccessibilityStatus are plain strings, matching the fields of
   // the same names on Volume.
   @optional()
   @versionClass(version11.class)
   String    getComplianceStatus();

   @optional()
   @versionClass(version11.class)
   void setComplianceStatus(String    complianceStatus);

   @optional()
   @versionClass(version11.class)
   String    getDatastoreAccessibilityStatus();

   @optional()
   @versionClass(version11.class)
   void setDatastoreAccessibilityStatus(String    datastoreAccessibilityStatus);

   // The Cursor here is optional, whereas QueryResult.getCursor carries no optional marking.
   @optional()
   @versionClass(version11.class)
   Cursor    getCursor();

   @optional()
   @versionClass(version11.class)
   void setCursor(Cursor    cursor);

}
