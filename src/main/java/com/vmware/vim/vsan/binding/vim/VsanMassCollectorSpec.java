/*
 * Input record for VsanMassCollector's property retrieval operations. It holds target references,
 * a collection name string, the properties to fetch, optional parameters for each property and an
 * optional VsanResourceConstraint. Only properties lacks @optional, so it is the one member the
 * binding requires. propertyOrder fixes the serialized order as objects, objectCollection,
 * properties, propertiesParams and then constraint.
 */
package com.vmware.vim.vsan.binding.vim;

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
import com.vmware.vim.vsan.binding.vsan.version.version3;

// EVDATIX name: VsanMassCollectorSpec
@versionClass(version3.class)
@wsdlName("VsanMassCollectorSpec")
@data
@propertyOrder({
    "objects",
    "objectCollection",
    "properties",
    "propertiesParams",
    "constraint",
})
public interface VsanMassCollectorSpec extends DynamicData {

   // The references may point to any managed object type, because the managedObjectType annotation
   // names the ManagedObject base.
   @managedObjectType(value = "com.vmware.vim.binding.evdatix.ManagedObject")
   @map
   @optional
   @versionClass(version3.class)
   public ManagedObjectReference[] getObjects();
   @managedObjectType(value = "com.vmware.vim.binding.evdatix.ManagedObject")
   @map
   @optional
   @versionClass(version3.class)
   public void setObjects(
      ManagedObjectReference[] objects);

   // A free-form string; nothing in this interface limits it to a set of names.
   @optional
   @versionClass(version3.class)
   public String getObjectCollection();
   @optional
   @versionClass(version3.class)
   public void setObjectCollection(
      String objectCollection);

   // This is the only property here without @optional.
   @map
   @versionClass(version3.class)
   public String[] getProperties();
   @map
   @versionClass(version3.class)
   public void setProperties(
      String[] properties);

   @list
   @optional
   @versionClass(version3.class)
   public VsanMassCollectorPropertyParams[] getPropertiesParams();
   @list
   @optional
   @versionClass(version3.class)
   public void setPropertiesParams(
      VsanMassCollectorPropertyParams[] propertiesParams);

   // A single constraint, which may be a VsanCompositeConstraint that combines several.
   @optional
   @versionClass(version3.class)
   public VsanResourceConstraint getConstraint();
   @optional
   @versionClass(version3.class)
   public void setConstraint(
      VsanResourceConstraint constraint);
}
