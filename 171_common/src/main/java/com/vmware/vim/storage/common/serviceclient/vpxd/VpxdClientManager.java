package com.vmware.vim.storage.common.serviceclient.vpxd;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.security.privilege.EntitiesPrivilegeCheck;
import com.vmware.vim.storage.common.serviceclient.ClientManager;
import com.vmware.vim.vmomi.client.common.Session;

/**
 * Interface for retrieving a VpxdClientManager for a specific SSO principal and for creating client stubs. Implemented by
 * {@link com.vmware.vim.storage.common.serviceclient.vpxd.impl.VpxdClientManagerImpl} as well as
 * {@link com.vmware.vim.storage.common.serviceclient.vpxd.impl.LegacyVpxdClientManager}.
 *
 */
public interface VpxdClientManager extends ClientManager {

   /**
    * Get the GUID of this VC instance.
    *
    * @return The VC GUID.
    * @throws VpxdException
    */
   public String getVcServerGuid() throws VpxdException;

   /**
    * Gets an InventoryObjectsHelper instance for querying inventory objects.
    *
    * @return An {@link InventoryObjectsHelper} instance.
    * @throws VpxdException
    */
   InventoryObjectsHelper getInventoryObjectsHelper() throws VpxdException;

   /**
    * Gets a VpxdServiceContentHelper instance for querying fields from VPXD's ServiceInstance.serviceContent.
    *
    * @return A VpxdServiceContentHelper instance.
    * @throws VpxdException
    */
   VpxdServiceContentHelper getServiceContentHelper() throws VpxdException;

   /**
    * Gets a PropertyCollectorHelper instance for querying the VPXD PropertyCollector service.
    *
    * @return the PropertyCollectorHelper Instance.
    * @throws VpxdException
    */
   PropertyCollectorHelper getPropertyCollectorHelper() throws VpxdException;

   /**
    * Creates a VMOMI client stub for the provided moRef.
    *
    * @throws VpxdException
    */
   public <T extends ManagedObject> T createVmomiStub(final Class<T> stubClass,
         final ManagedObjectReference moRef) throws VpxdException;

   /**
    * Creates a VMOMI client stub for the provided moType and moId.
    *
    * @throws VpxdException
    */
   public <T extends ManagedObject> T createVmomiStub(final Class<T> stubClass, final String moType,
         final String moId) throws VpxdException;

   /**
    * Creates a VMOMI client stub for the provided moId.
    *
    * @throws VpxdException
    */
   public <T extends ManagedObject> T createVmomiStub(final Class<T> stubClass, final String moId)
         throws VpxdException;

   /**
    * Checks if it's possible to connect to the VC that is represented by this client manager.
    *
    * @throws VpxdException for example in the case that the VC is not reachable.
    */
   public void checkConnectivity() throws VpxdException;

   /**
    * @return the current session that is used by this client manager. Might be null if the user disconnects or the
    *         session times out
    */
   public Session getCurrentSession() throws VpxdException;

   /**
    * Requests the specified privileges on the specified entities.
    */
   public void checkPrivilegesOnEntities(EntitiesPrivilegeCheck privilegeCheck) throws VpxdException;

   /**
    * Redeclared so that close through this interface is declared to throw only VpxdException, the
    * same checked type as every other method here. Callers holding a VpxdClientManager therefore
    * need one catch clause whether they close a LegacyVpxdClientManager or a
    * VpxdClientManagerImpl.
    */
   @Override
   public void close() throws VpxdException;
}
