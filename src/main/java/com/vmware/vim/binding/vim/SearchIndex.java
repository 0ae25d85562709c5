/*
 * Declares the remote search interface, which finds inventory objects by UUID, DNS name, IP
 * address, datastore path, inventory path, child name or instant-clone group, and returns managed
 * object references or an InstantCloneParent. Every operation appears twice under the same
 * wsdlName: a void form that completes a Future, and a blocking form that returns the value. Only
 * the Future form carries the parameter names, version classes and required privilege, so both
 * forms must change together when a parameter is added or reordered. Every operation requires
 * System.View.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.InstantCloneParent;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version2.class)
@wsdlName("SearchIndex")
public interface SearchIndex extends ManagedObject {
   /** FindByUuid. */
   @versionClass(version2.class)
   @wsdlName("FindByUuid")
   @privilege("System.View")
   public void findByUuid(
      @name("datacenter") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
      @name("uuid") @versionClass(version2.class) String uuid,
      @name("vmSearch") @versionClass(version2.class) boolean vmSearch,
      @name("instanceUuid") @versionClass(version5.class) @optional Boolean instanceUuid,
      @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> _returnval);
   /** FindByUuid. */
   @wsdlName("FindByUuid")
   @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public ManagedObjectReference findByUuid(
      ManagedObjectReference datacenter,
      String uuid,
      boolean vmSearch,
      Boolean instanceUuid);

   /** FindByDatastorePath. */
   @versionClass(version2.class)
   @wsdlName("FindByDatastorePath")
   @privilege("System.View")
   @faults("InvalidDatastore")
   public void findByDatastorePath(
      @name("datacenter") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
      @name("path") @versionClass(version2.class) String path,
      @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference> _returnval);
   /** FindByDatastorePath. */
   @wsdlName("FindByDatastorePath")
   @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public ManagedObjectReference findByDatastorePath(
      ManagedObjectReference datacenter,
      String path)
      throws InvalidDatastore;

   /** FindByDnsName. */
   @versionClass(version2.class)
   @wsdlName("FindByDnsName")
   @privilege("System.View")
   public void findByDnsName(
      @name("datacenter") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
      @name("dnsName") @versionClass(version2.class) String dnsName,
      @name("vmSearch") @versionClass(version2.class) boolean vmSearch,
      @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> _returnval);
   /** FindByDnsName. */
   @wsdlName("FindByDnsName")
   @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public ManagedObjectReference findByDnsName(
      ManagedObjectReference datacenter,
      String dnsName,
      boolean vmSearch);

   /** FindByIp. */
   @versionClass(version2.class)
   @wsdlName("FindByIp")
   @privilege("System.View")
   public void findByIp(
      @name("datacenter") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
      @name("ip") @versionClass(version2.class) String ip,
      @name("vmSearch") @versionClass(version2.class) boolean vmSearch,
      @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> _returnval);
   /** FindByIp. */
   @wsdlName("FindByIp")
   @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public ManagedObjectReference findByIp(
      ManagedObjectReference datacenter,
      String ip,
      boolean vmSearch);

   /** FindByInventoryPath. */
   @versionClass(version2.class)
   @wsdlName("FindByInventoryPath")
   @privilege("System.View")
   public void findByInventoryPath(
      @name("inventoryPath") @versionClass(version2.class) String inventoryPath,
      @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> _returnval);
   /** FindByInventoryPath. */
   @wsdlName("FindByInventoryPath")
   @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public ManagedObjectReference findByInventoryPath(
      String inventoryPath);

   /** FindChild. */
   @versionClass(version2.class)
   @wsdlName("FindChild")
   @privilege("System.View")
   public void findChild(
      @name("entity") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference entity,
      @name("name") @versionClass(version2.class) String name,
      @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> _returnval);
   /** FindChild. */
   @wsdlName("FindChild")
   @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public ManagedObjectReference findChild(
      ManagedObjectReference entity,
      String name);

   /** FindAllByUuid. */
   @versionClass(version5.class)
   @wsdlName("FindAllByUuid")
   @privilege("System.View")
   @map
   public void findAllByUuid(
      @name("datacenter") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
      @name("uuid") @versionClass(version5.class) String uuid,
      @name("vmSearch") @versionClass(version5.class) boolean vmSearch,
      @name("instanceUuid") @versionClass(version5.class) @optional Boolean instanceUuid,
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map Future<ManagedObjectReference[]> _returnval);
   /** FindAllByUuid. */
   @wsdlName("FindAllByUuid")
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public ManagedObjectReference[] findAllByUuid(
      ManagedObjectReference datacenter,
      String uuid,
      boolean vmSearch,
      Boolean instanceUuid);

   /** FindAllByDnsName. */
   @versionClass(version5.class)
   @wsdlName("FindAllByDnsName")
   @privilege("System.View")
   @map
   public void findAllByDnsName(
      @name("datacenter") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
      @name("dnsName") @versionClass(version5.class) String dnsName,
      @name("vmSearch") @versionClass(version5.class) boolean vmSearch,
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map Future<ManagedObjectReference[]> _returnval);
   /** FindAllByDnsName. */
   @wsdlName("FindAllByDnsName")
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public ManagedObjectReference[] findAllByDnsName(
      ManagedObjectReference datacenter,
      String dnsName,
      boolean vmSearch);

   /** FindAllByIp. */
   @versionClass(version5.class)
   @wsdlName("FindAllByIp")
   @privilege("System.View")
   @map
   public void findAllByIp(
      @name("datacenter") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
      @name("ip") @versionClass(version5.class) String ip,
      @name("vmSearch") @versionClass(version5.class) boolean vmSearch,
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map Future<ManagedObjectReference[]> _returnval);
   /** FindAllByIp. */
   @wsdlName("FindAllByIp")
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public ManagedObjectReference[] findAllByIp(
      ManagedObjectReference datacenter,
      String ip,
      boolean vmSearch);

   /** FindAllInstantCloneParentInGroup. */
   @versionClass(unstable.class)
   @wsdlName("FindAllInstantCloneParentInGroup")
   @privilege("System.View")
   public void findAllInstantCloneParentInGroup(
      @name("managedEntity") @versionClass(unstable.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference managedEntity,
      @name("groupID") @versionClass(unstable.class) String groupID,
      @name("recursive") @versionClass(unstable.class) boolean recursive,
      @optional Future<InstantCloneParent> _returnval);
   /** FindAllInstantCloneParentInGroup. */
   @wsdlName("FindAllInstantCloneParentInGroup")
   @optional
   public InstantCloneParent findAllInstantCloneParentInGroup(
      ManagedObjectReference managedEntity,
      String groupID,
      boolean recursive);

   /** FindAllInstantCloneChildrenOfGroup. */
   @versionClass(unstable.class)
   @wsdlName("FindAllInstantCloneChildrenOfGroup")
   @privilege("System.View")
   @map
   public void findAllInstantCloneChildrenOfGroup(
      @name("managedEntity") @versionClass(unstable.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference managedEntity,
      @name("groupID") @versionClass(unstable.class) String groupID,
      @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map Future<ManagedObjectReference[]> _returnval);
   /** FindAllInstantCloneChildrenOfGroup. */
   @wsdlName("FindAllInstantCloneChildrenOfGroup")
   @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public ManagedObjectReference[] findAllInstantCloneChildrenOfGroup(
      ManagedObjectReference managedEntity,
      String groupID);
}
