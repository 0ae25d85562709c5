/*
 * Declares a mount spec that adds a required cgId string and optional cgInstanceKey, entities and
 * location properties to the empty mount-spec base, each exposed as a getter and setter pair.
 * Because it is a subtype of that base, an instance can be placed in a session spec's mountSpec
 * list, next to the snapshot-based variant.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@internal
@versionClass(version12.class)
@wsdlName("VsanFlrDpMountSpec")
@data
@propertyOrder({"cgId", "cgInstanceKey", "entities", "location"})
public interface VsanFlrDpMountSpec extends VsanFlrMountSpec {
   // cgId is the one property here not marked @optional; the other three are, so a spec may carry
   // cgId alone.
   @versionClass(version12.class)
   public String getCgId();

   @versionClass(version12.class)
   public void setCgId(String cgId);

   @optional
   @versionClass(version12.class)
   public String getCgInstanceKey();

   @optional
   @versionClass(version12.class)
   public void setCgInstanceKey(String cgInstanceKey);

   // The annotation types each array element as a ManagedEntity reference, and @map marks the
   // array property itself.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @optional
   @versionClass(version12.class)
   public ManagedObjectReference[] getEntities();

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @optional
   @versionClass(version12.class)
   public void setEntities(ManagedObjectReference[] entities);

   // location is a plain String, not the VsanFlrLocation enum declared alongside, so the Java type
   // does not hold callers to that enum's constants.
   @optional
   @versionClass(version12.class)
   public String getLocation();

   @optional
   @versionClass(version12.class)
   public void setLocation(String location);
}
