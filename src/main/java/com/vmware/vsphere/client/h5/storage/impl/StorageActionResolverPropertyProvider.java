package com.vmware.vsphere.client.h5.storage.impl;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.security.AuthorizationUtil;
import com.vmware.vsphere.client.h5.storage.util.StorageUtil;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Property provider for computing the availability of the specified action
 * based on certain criteria.
 */
public class StorageActionResolverPropertyProvider implements PropertyProviderBean {

   private static final Log _logger = LogFactory
         .getLog(StorageActionResolverPropertyProvider.class);

   // The connection state of a host
   private static final String RUNTIME_CONNECTION_STATE = "runtime.connectionState";
   // The granted privileges are retrieved as a part of host permissions
   private static final String GRANTED_PRIVILEGES_PROP = "grantedPrivileges";
   // The host mount information for a datastore
   private static final String HOST_MOUNT = "hostMount";

   /**
    * Holding this single privilege on a host is what enables the datastore actions.
    */
   private static final String[] HOST_CONFIG_STORAGE_PRIV = { "Host.Config.Storage" };

   private QueryExecutor _queryExecutor;

   public StorageActionResolverPropertyProvider(QueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   /**
    * Determines whether the new datastore action is available for the
    * given managed object. The action is always available for objects
    * other than hosts.
    * In case the object is a host - the action will be available on it only
    * if the host is connected and the user has the
    * appropriate privilege to create datastore on it.
    */
   @type("Datacenter,ClusterComputeResource,HostSystem,Folder")
   public boolean getIsCreateDatastoreActionAvailable(ManagedObjectReference moRef)
         throws Exception {
      // If the inventory object is not host - the action is available.
      if (!ManagedObjectUtil.isOfType(moRef, HostSystem.class)) {
         return true;
      }

      // In case we have a host, determine its state and permissions before
      // deciding upon the availability of the action.
      final Map<String, Object> hostProperties = StorageUtil.requestProperties(
            _queryExecutor, moRef, new String[] {
                  RUNTIME_CONNECTION_STATE, GRANTED_PRIVILEGES_PROP });

      // If we cannot obtain the properties needed for computing the availability of the
      // action - we let this action to be available as it is not blocking and will be
      // later performed on a specific host and at that point its properties and permissions
      // will be verified before allowing it to complete.
      if (!hostProperties.containsKey(RUNTIME_CONNECTION_STATE)
            || !hostProperties.containsKey(GRANTED_PRIVILEGES_PROP)) {
         _logger.error("Failed to retrieve host properties.");
         return true;
      }

      final HostSystem.ConnectionState connectionState = (HostSystem.ConnectionState) hostProperties
            .get(RUNTIME_CONNECTION_STATE);
      // Every state other than connected, including disconnected and notResponding, makes the
      // action unavailable.
      final boolean isConnected = connectionState == HostSystem.ConnectionState.connected;
      final boolean hasPrivileges = AuthorizationUtil.isPrivilegeGranted(
            HOST_CONFIG_STORAGE_PRIV, (String[]) hostProperties.get(GRANTED_PRIVILEGES_PROP));

      return isConnected && hasPrivileges;
   }

   /**
    * Determines whether the delete datastore action is available for the
    * given Datastore.
    */
   @type("Datastore")
   public boolean getIsDeleteDatastoreActionAvailable(ManagedObjectReference moRef)
         throws Exception {

      final Map<String, Object> hostProperties = StorageUtil.requestProperties(
            _queryExecutor, moRef, new String[] { HOST_MOUNT });
      final Datastore.HostMount[] hostMounts = (Datastore.HostMount[]) hostProperties
            .get(HOST_MOUNT);

      // A datastore that is mounted on no host cannot be deleted through this action.
      if (ArrayUtil.isNullOrEmpty(hostMounts)) {
         return false;
      }

      ManagedObjectReference[] connectedHostRefs = new ManagedObjectReference[hostMounts.length];
      for (int i = 0; i < connectedHostRefs.length; i++) {
         // The key of each host mount is the reference of the host that mounts the datastore.
         connectedHostRefs[i] = hostMounts[i].key;
      }

      return canDeleteDatastore(connectedHostRefs);
   }

   /**
    * Determines whether the delete datastore action should be available using
    * the host references where the datastore is mounted. The datastore deletion
    * action is available if there are any hosts that are both connected and
    * for which the user has 'HostConfigStorage' privilege.
    *
    * @param hostRefs
    *           host references
    * @return true if all of the conditions above are met
    */
   private boolean canDeleteDatastore(ManagedObjectReference[] hostRefs)
         throws Exception {

      // The properties for all mounting hosts are fetched in one batched request and returned as
      // per-host maps.
      final Map<String, Object> result = StorageUtil.requestPropertiesForMultipleObjects(_queryExecutor,
            hostRefs, new String[] { RUNTIME_CONNECTION_STATE, GRANTED_PRIVILEGES_PROP });

      final Map<ManagedObjectReference, HostSystem.ConnectionState> connectionStates =
            (Map<ManagedObjectReference, HostSystem.ConnectionState>) result.get(RUNTIME_CONNECTION_STATE);

      final Map<ManagedObjectReference, String[]> permissions =
            (Map<ManagedObjectReference, String[]>) result.get(GRANTED_PRIVILEGES_PROP);

      // Only hosts present in the connection-state map are checked. The first host that is both
      // connected and holds the privilege is enough to make deletion available. Otherwise the
      // result is false.
      for (ManagedObjectReference hostRef : connectionStates.keySet()) {
         HostSystem.ConnectionState state = connectionStates.get(hostRef);
         if (state.equals(HostSystem.ConnectionState.connected)) {
            boolean hasPrivileges = AuthorizationUtil.isPrivilegeGranted(HOST_CONFIG_STORAGE_PRIV,
                  permissions.get(hostRef));
            if (hasPrivileges) {
               return true;
            }
         }
      }

      return false;
   }
}
