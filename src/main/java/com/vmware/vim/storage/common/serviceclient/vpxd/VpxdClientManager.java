/*
 * Declares the per-identity entry point to vCenter: server identity and version queries, access to
 * the inventory, service content and property collector helpers, VMOMI stub creation, connectivity
 * and privilege checks, and the current session. Every member that declares a checked exception
 * reports failures as VpxdException, including close, which narrows the ClientManager signature.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.security.privilege.EntitiesPrivilegeCheck;
import com.vmware.vim.storage.common.serviceclient.ClientManager;
import com.vmware.vim.vmomi.client.common.Session;

public interface VpxdClientManager extends ClientManager {

   public String getVcServerGuid() throws VpxdException;

   public String getVcProductVersion() throws VpxdException;

   public String getBuildVersion() throws VpxdException;

   public InventoryObjectsHelper getInventoryObjectsHelper() throws VpxdException;

   public VpxdServiceContentHelper getServiceContentHelper() throws VpxdException;

   public PropertyCollectorHelper getPropertyCollectorHelper() throws VpxdException;

   public <T extends ManagedObject> T createVmomiStub(Class<T> clazz, ManagedObjectReference moRef)
         throws VpxdException;

   /**
    * The three overloads differ only in how the target object is named: a full reference, a server
    * GUID plus managed object id, or an id alone.
    */
   public <T extends ManagedObject> T createVmomiStub(Class<T> clazz, String serverGuid, String moId)
         throws VpxdException;

   public <T extends ManagedObject> T createVmomiStub(Class<T> clazz, String moId)
         throws VpxdException;

   public void checkConnectivity() throws VpxdException;

   public Session getCurrentSession() throws VpxdException;
   public void checkPrivilegesOnEntities(EntitiesPrivilegeCheck privilegeCheck)
         throws VpxdException;

   @Override
   public void close() throws VpxdException;

   public String getPrincipalId() throws VpxdException;

}
