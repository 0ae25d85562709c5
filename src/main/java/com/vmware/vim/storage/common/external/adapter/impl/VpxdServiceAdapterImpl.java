/*
 * Adapts a VpxdServiceClient to the vpxd adapter interface, creating managed-object stubs through
 * that client. getHostMounts turns a datastore id into stubs for the hosts whose mount of it is
 * accessible, returning an empty list instead of throwing when the id is blank or the mounts
 * cannot be fetched.
 */
package com.vmware.vim.storage.common.external.adapter.impl;

import com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.IoFilterManager;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.external.adapter.VpxdServiceAdapter;
import com.vmware.vim.storage.common.external.client.VpxdServiceClient;
import com.vmware.vim.storage.common.external.exception.ExternalServiceException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents vpxd service external adapter and
 * it provides methods to talk to vpxd.
 *
 */
public class VpxdServiceAdapterImpl implements VpxdServiceAdapter {
   private static final Logger _logger = LoggerFactory.getLogger(VpxdServiceAdapterImpl.class);

   /**
    * Sets the identity that calls run under; the factory passes either the shared SSO admin client
    * or a client built for one user's token.
    */
   private VpxdServiceClient vpxdClient;

   public VpxdServiceAdapterImpl(VpxdServiceClient vpxdClient) {
      this.vpxdClient = vpxdClient;
   }

   @Override
   public List<HostSystem> getHostMounts(final String datastoreId) throws ExternalServiceException {
      List<HostSystem> hosts = new ArrayList<>();

      // A null, empty or whitespace-only id ends early with an empty list, and no stub is created.
      if (datastoreId == null || "".equals(datastoreId.trim())) {
         _logger.error("Invalid datastore id.");
         return hosts;
      }

      Datastore.HostMount[] hostMounts = null;

      try {
         Datastore datastore = vpxdClient.createStub(Datastore.class, datastoreId);

         hostMounts = datastore.getHost();

      } catch (Throwable e) {
         _logger.error("Error while invoking datastore.getHosts(): ", e);
      }

      if (hostMounts == null) {
         _logger.error("No host mount received against datastore id: {}", datastoreId);
         return hosts;
      }

      for (Datastore.HostMount hostMount : hostMounts) {
         MountInfo mountInfo = hostMount.getMountInfo();
         // Mounts with no mount info or marked inaccessible are skipped; for example, three mounts
         // with one inaccessible yield two host stubs.
         if (mountInfo != null && mountInfo.getAccessible()) {
            ManagedObjectReference hostRef = hostMount.getKey();

            // Each host stub is built from the mount's host reference value through the same
            // client, so it uses the same identity.
            HostSystem host = vpxdClient.createStub(HostSystem.class, hostRef.getValue());

            // Add to hosts list
            hosts.add(host);

            _logger.debug("Got host: {}", hostRef.getValue());
         }
      }
      return hosts;
   }

   @Override
   public void updateIoFilterPolicy(String profileId, IoFilterManager.SpbmIoFilterInfo[] info)
         throws ExternalServiceException {
      //TODO: add impl.
   }

   @Override
   public String reconfigVm(ConfigSpecImpl vmConfigSpec, String vmMoid)
         throws ExternalServiceException {
      //TODO: add impl.
      return null;
   }

   @Override
   public ConfigInfo getVmConfig(String vmMoid) throws ExternalServiceException {
      //TODO: add impl.
      return null;
   }

   /**
    * Exposes the client so callers can create further stubs under the same identity.
    */
   public VpxdServiceClient getClient() {
      return vpxdClient;
   }
}
