/*
 * Reads host MAC addresses straight from the vCenter API using a short-lived PropertyCollector.
 * getMACAddressesPerHost borrows a VcClientStub and returns it in a finally block;
 * getHostsMACAddresses creates a private collector from the system collector and fetches three NIC
 * property paths for every host under the root folder, page by page. The collector is destroyed
 * after use. Each NIC becomes a HostMacAddress whose address starts with "pnic ", "vnic " or
 * "cvnic ", the same format the query-service variant produces. Any error during retrieval is
 * logged and wrapped in CurrentAssetPropertiesException.
 */
package com.vmware.vim.license.dao.asset.impl;

import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectContent;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.RetrieveOptions;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.RetrieveResult;
import com.vmware.vim.license.dao.asset.CurrentHostMACAddressesDao;
import com.vmware.vim.license.dao.asset.data.HostMacAddress;
import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;
import com.vmware.vim.license.vc.VcClientStub;
import com.vmware.vim.license.vc.VcClientStubProvider;
import com.vmware.vim.license.vc.util.PropertyCollectorUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads the current host MAC addresses from the inventory.
 * 
 */
public class CurrentHostMACAddressesDaoVcImpl implements CurrentHostMACAddressesDao {
   
   // Max hosts to query per request
   private static final Integer MAX_OBJECTS = 200;

   // Property paths to fetch
   private static final String HOST_PNIC_PROP_PATH = "config.network.pnic";
   private static final String HOST_VNIC_PROP_PATH = "config.network.vnic";
   /**
    * These paths are used both to build the filter spec and to match the name of each returned
    * DynamicProperty, so a path that appears in only one of those places would silently drop that
    * NIC type.
    */
   private static final String HOST_CVNIC_PROP_PATH = "config.network.consoleVnic";

   // Property set containing the host MAC addresses paths
   private static final String[] HOSTS_MAC_PROP_SET = { HOST_PNIC_PROP_PATH,
            HOST_VNIC_PROP_PATH, HOST_CVNIC_PROP_PATH };

   private static Log _log = LogFactory.getLog(CurrentHostMACAddressesDaoVcImpl.class.getName());

   // Services
   private VcClientStubProvider _vcClientStubProvider;

   /**
    * The provider is kept and asked for a fresh stub on every call.
    */
   public CurrentHostMACAddressesDaoVcImpl(VcClientStubProvider vcClientStubProvider) {
      _vcClientStubProvider = vcClientStubProvider;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.license.dao.asset.CurrentHostMACAddressesDao#getMACAddressesPerHost()
    */
   @Override
   public List<HostMacAddress> getMACAddressesPerHost() throws CurrentAssetPropertiesException {
      // Get VC connection
      VcClientStub vcClientStub = null;
      try {
         // The borrow happens outside the try/finally below, so returnStub is only called on a
         // stub that was actually obtained.
         vcClientStub = _vcClientStubProvider.borrowStub();
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Can't obtain VC connection: ", e);
         }
         throw new CurrentAssetPropertiesException(e);
      }

      try {
         // Query VC
         return getHostsMACAddresses(vcClientStub);
      } finally {
         try {
            // A failure while returning the stub is only logged, so it cannot hide the list or the
            // exception from the retrieval.
            _vcClientStubProvider.returnStub(vcClientStub);
         } catch (Exception e) {
            if (_log.isWarnEnabled()) {
               _log.warn("Error releasing VC connection: ", e);
            }
         }
      }
   }

   private List<HostMacAddress> getHostsMACAddresses(VcClientStub vcClientStub)
            throws CurrentAssetPropertiesException {
      PropertyCollector pc = null;
      try {
         // Create property collector
         ServiceInstanceContent serviceContent = vcClientStub.getServiceInstanceContent();
         // The shared system collector is resolved from the service content and used only to
         // create a collector of our own.
         PropertyCollector systemPC = (PropertyCollector) vcClientStub.createMo(serviceContent
                  .getPropertyCollector());
         // Using a private collector keeps the paging token tied to this call and lets the finally
         // block destroy it without touching the shared collector.
         pc = (PropertyCollector) vcClientStub.createMo(systemPC.createPropertyCollector());

         // Create filter spec
         FilterSpec spec = PropertyCollectorUtil.createFilterSpecForAllHostsInFolder(
                  serviceContent.getRootFolder(), HOSTS_MAC_PROP_SET);
         // Asks for at most 200 objects per page; with 450 hosts, for example, that means one
         // retrieve call and two continue calls (200, 200, 50).
         RetrieveOptions options = new RetrieveOptions(MAX_OBJECTS);

         // Get results
         List<HostMacAddress> result = new ArrayList<HostMacAddress>();
         // Loop over paginated results
         RetrieveResult pcResult = pc.retrievePropertiesEx(new FilterSpec[] { spec }, options);
         // A null first result, meaning no hosts matched, skips the loop and returns an empty
         // list.
         while (pcResult != null) {
            // Loop over hosts
            ObjectContent[] objects = pcResult.objects;

            for (ObjectContent object : objects) {
               // ID
               String hostId = object.obj.getValue();
               // propSet is null when none of the requested properties came back for this host, in
               // which case the host adds no entries.
               if (object.propSet != null) {
                  // Loop over properties
                  for (int i = 0; i < object.propSet.length; i++) {
                     DynamicProperty prop = object.propSet[i];
                     // The property name decides the cast: pnic holds PhysicalNic[], while vnic
                     // and consoleVnic both hold VirtualNic[], whose MAC is read from the spec.
                     if (prop != null) {
                        // Process properties by type
                        if (prop.getName().equals(HOST_PNIC_PROP_PATH)) {
                           PhysicalNic[] pnics = (PhysicalNic[]) prop.getVal();
                           // Convert each pNic to HostMacAddress
                           if (pnics != null) {
                              for (PhysicalNic pnic : pnics) {
                                 // A physical NIC with MAC m becomes the string "pnic m", the same
                                 // format the query-service implementation builds.
                                 String mac = "pnic " + pnic.getMac();
                                 result.add(new HostMacAddress(hostId, mac));
                              }
                           }
                        } else if (prop.getName().equals(HOST_VNIC_PROP_PATH)) {
                           VirtualNic[] vnics = (VirtualNic[]) prop.getVal();
                           // Convert each vNic to HostMacAddress
                           if (vnics != null) {
                              for (VirtualNic vnic : vnics) {
                                 String mac = "vnic " + vnic.getSpec().getMac();
                                 result.add(new HostMacAddress(hostId, mac));
                              }
                           }
                        } else if (prop.getName().equals(HOST_CVNIC_PROP_PATH)) {
                           VirtualNic[] cvnics = (VirtualNic[]) prop.getVal();
                           // Convert each cvNic to HostMacAddress
                           if (cvnics != null) {
                              for (VirtualNic cvnic : cvnics) {
                                 String mac = "cvnic " + cvnic.getSpec().getMac();
                                 result.add(new HostMacAddress(hostId, mac));
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Continue or end pagination
            if (pcResult.token != null) {
               // A non-null token means more pages remain on the server, so the next page is
               // fetched with it.
               pcResult = pc.continueRetrievePropertiesEx(pcResult.token);
            } else {
               // Without a token the last page has been processed, and setting the result to null
               // ends the loop.
               pcResult = null;
            }
         }

         return result;
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error getting host MAC addresses: ", e);
         }
         throw new CurrentAssetPropertiesException(e);
      } finally {
         // Destroy property collector
         if (pc != null) {
            try {
               // The private collector is destroyed on success and on failure; a failure here is
               // only logged, so it cannot mask the result or the earlier exception.
               pc.destroy();
            } catch (Exception e) {
               if (_log.isErrorEnabled()) {
                  _log.error("Error destroying pc: ", e);
               }
            }
         }
      }
   }
}
