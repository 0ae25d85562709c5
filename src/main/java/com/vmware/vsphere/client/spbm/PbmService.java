package com.vmware.vsphere.client.spbm;

import com.vmware.vim.binding.pbm.ServiceInstance;
import com.vmware.vim.binding.pbm.ServiceInstanceContent;
import com.vmware.vim.binding.pbm.compliance.ComplianceManager;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.replication.ReplicationManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vsphere.client.spbm.impl.PbmServiceUnableToConnectException;

/**
 * Service for invoking PBM-related API calls.
 */
public interface PbmService {

   /**
    * Get service implementation supported features.
    *
    * @return An array of feature IDs, one for each supported
    *         feature.
    */
   public String[] getSupportedFeatures();

   /**
    * Check whether the service implementation supports a specific feature.
    *
    * @param featureName
    *       The feature ID to be checked for support.
    * @return <b>true</b> if the feature is supported, <b>false</b>
    *       otherwise.
    * @throws PbmServiceUnableToConnectException
    *       Failed to fetch from VC because service did not answer or
    *       timeout during connection.
    */
   public boolean isFeatureSupported(String featureName)
         throws PbmServiceUnableToConnectException;

   /**
    * Returns PBM service instance.
    *
    * @return The {@link ServiceInstance} entry point of the PBM API.
    */
   public ServiceInstance getServiceInstance();

   /**
    * Get a {@link ServiceInstanceContent} object of the PBM service.
    *
    * @return {@link ServiceInstanceContent} Object of a remote server.
    * @throws PbmServiceUnableToConnectException
    *       Failed to fetch from VC because service did not answer or
    *       timeout during connection.
    */
   public ServiceInstanceContent getServiceInstanceContent()
      throws PbmServiceUnableToConnectException;

   /**
    * Get profile manager.
    *
    * @return Profile manager.
    * @throws PbmServiceUnableToConnectException
    *       Failed to fetch from VC because service did not answer or
    *       timeout during connection.
    */
   public ProfileManager getProfileManager()
      throws PbmServiceUnableToConnectException;

   /**
    * Get compliance manager.
    *
    * @return Compliance manager.
    * @throws PbmServiceUnableToConnectException
    *       Failed to fetch from VC because service did not answer or
    *       timeout during connection.
    */
   public ComplianceManager getComplianceManager()
         throws PbmServiceUnableToConnectException;

   /**
    * Get replication manager.
    *
    * @return The {@link ReplicationManager} instance.
    * @throws PbmServiceUnableToConnectException
    *       Failed to fetch from VC because service did not answer or
    *       timeout during connection.
    */
   public ReplicationManager getReplicationManager()
         throws PbmServiceUnableToConnectException;

   /**
    * Obtain reference to a PBM managed object not specifically exposed on
    * the PbmService interface.
    *
    * @param <T>
    *       The type of the managed object.
    * @param moRef
    *       The MoRef of the object to return.
    * @return The requested PBM managed object.
    */
   public <T extends ManagedObject> T getManagedObject(
         ManagedObjectReference moRef);

   /**
    * Performs a PBM logout on the VC that corresponds.
    * <p>
    * IMPORTANT: Do not use this method lightly, because it will destroy
    * the session associated with this PbmService object, and all other
    * threads currently using this Pbm service instance will have invalid
    * session.
    */
   public void logout();
}
