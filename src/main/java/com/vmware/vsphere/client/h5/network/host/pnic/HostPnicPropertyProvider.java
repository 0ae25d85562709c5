/*
 * Serves a host's physical network adapter data to the client through three property methods. Each
 * method fetches a query-binding model for the given host reference through the
 * QueryBindingService obtained once in the constructor, then lets PnicParser shape the result. The
 * list method builds one item per adapter. The details method picks a single adapter by its device
 * name. The unclaimed method passes its fetched data straight to the parser. No other state is
 * shared between calls.
 */
package com.vmware.vsphere.client.h5.network.host.pnic;

import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.cis.data.query.util.QueryBindingServiceFactory;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vsphere.client.h5.network.host.pnic.model.HostPnicData;
import com.vmware.vsphere.client.h5.network.host.pnic.model.HostPnicDetailsData;
import com.vmware.vsphere.client.h5.network.host.pnic.model.HostPnicDetailsItem;
import com.vmware.vsphere.client.h5.network.host.pnic.model.HostPnicItem;
import com.vmware.vsphere.client.h5.network.host.pnic.model.HostPnicSwitchData;
import com.vmware.vsphere.client.h5.network.host.pnic.model.HostPnicsWithDetailsModel;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HostPnicPropertyProvider implements PropertyProviderBean {
   private static final Log _logger = LogFactory.getLog(HostPnicPropertyProvider.class);
   private final QueryBindingService _queryBindingService;

   public HostPnicPropertyProvider(QueryBindingServiceFactory queryBindingServiceFactory) {
      _queryBindingService = queryBindingServiceFactory.getQueryBindingService();
   }

   @ModelMetadata(type = "HostSystem",
         propertyNamespace = "pnic",
         property = "physicalAdapterItems")
   public HostPnicItem[] getPhysicalAdapterItems(ManagedObjectReference hostRef) throws Throwable {
      List<HostPnicItem> pnicItems = new LinkedList<>();

      HostPnicData pnicData = null;
      try {
         pnicData = _queryBindingService
            .prepare(HostPnicData.class)
            .fetch(hostRef);
      } catch (Exception ex) {
         // On a fetch failure the error is logged and the innermost cause is rethrown, so callers
         // see the underlying error instead of a wrapper; when the exception has no nested cause,
         // getRootCause yields null and the original exception is rethrown.
         Throwable rootCause = ExceptionUtils.getRootCause(ex);

         _logger.error("Failed to retrieve data: " + ex.getMessage(), ex);

         if (rootCause != null) {
            throw rootCause;
         }

         throw ex;
      }

      // A null model or null network info leaves physicalNics null, so the method returns an empty
      // array instead of failing.
      PhysicalNic[] physicalNics = null;
      if (pnicData != null && pnicData.networkInfo != null) {
         physicalNics = pnicData.networkInfo.getPnic();
      }

      if (physicalNics != null) {
         for (PhysicalNic pnic : physicalNics) {
            HostPnicItem item = new HostPnicItem();

            item.device = pnic.device;

            // Actual and configured speeds are read from separate optional objects; when either is
            // absent, the item keeps that field's default value.
            if (pnic.linkSpeed != null) {
               item.actualSpeed = pnic.linkSpeed.speedMb;
            }
            if (pnic.spec != null && pnic.spec.linkSpeed != null) {
               item.configuredSpeed = pnic.spec.linkSpeed.speedMb;
            }

            item.mac = pnic.mac;
            item.wakeOnLanSupported = pnic.wakeOnLanSupported;
            // Switch name and network hint are both resolved from the same networkInfo, which the
            // earlier null check guarantees is present inside this loop.
            item.virtualSwitch = PnicParser.getVirtualSwitchName(pnic, pnicData.networkInfo);
            item.networkHint = PnicParser
               .getNetworkHint(pnic.device,
                               pnicData.networkInfo.ipV6Enabled,
                               pnicData.networkHints);

            pnicItems.add(item);
         }
      }

      // The LinkedList is copied into an array whose length equals the number of adapters
      // processed.
      return pnicItems.toArray(new HostPnicItem[pnicItems.size()]);
   }

   @ModelMetadata(type = "HostSystem",
         propertyNamespace = "pnic",
         property = "physicalAdapterItemDetails")
   public HostPnicDetailsItem getPhysicalAdapterItemDetails(ManagedObjectReference hostRef,
                                                            String device) {
      HostPnicDetailsData pnicDetailsData = _queryBindingService
         .prepare(HostPnicDetailsData.class)
         .fetch(hostRef);
      PhysicalNic pnic = null;
      // The loop does not stop at a match, so if two adapters had the same device name, the later
      // one would be used.
      for (PhysicalNic nic : pnicDetailsData.pnics) {
         if (device.equals(nic.device)) {
            pnic = nic;
         }
      }
      // An unknown device name is logged and answered with null rather than an exception.
      if (pnic == null) {
         _logger
            .error(String.format("No physical adapter with key '%s' found in host '%s'",
                                 device,
                                 hostRef.toString()));
         return null;
      }

      return PnicParser.createHostPnicDetailsItem(pnic, pnicDetailsData);
   }

   @ModelMetadata(type = "HostSystem",
         propertyNamespace = "pnic",
         property = "unclaimedPhysicalAdapters")
   public HostPnicsWithDetailsModel getUnclaimedPhysicalAdapters(ManagedObjectReference hostRef) {
      HostPnicSwitchData pnicSwitchData = _queryBindingService
         .prepare(HostPnicSwitchData.class)
         .fetch(hostRef);

      return PnicParser.getUnclaimedPhysicalAdapters(pnicSwitchData);
   }
}
