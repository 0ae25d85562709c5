/*
 * Lists the health update providers that monitor every host of the controller's cluster, and marks
 * each with whether a filter exists for it. The constructor stores the InfraHelper, and initialize
 * must then build the FilterManager; until it runs, getValidProviders returns null.
 * getValidProviders checks readiness, gets the fully monitoring providers from fetchProviders, and
 * sets isFiltered on each through the shared FilterManager.
 */
package com.vmware.vsphere.client.cluster.ha.proactive.impl;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vsphere.client.cluster.ha.proactive.ProviderModel;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles health update providers.
 */
public class ProviderManager {

   
   private static final Log _logger = LogFactory.getLog(ProviderManager.class);
    private InfraHelper _infraController;
    
    public ProviderManager(InfraHelper controller) {
       _infraController = controller;

   }

 

    /**
     * True only when a controller was given, it reports ready, and initialize has run; a null
     * controller would otherwise fail in fetchProviders.
     */
    private Boolean isReady() {
       return ((_infraController != null) && _infraController.isReady() && _isInitialized);
    }
    
   private FilterManager _filterManager = null;
   private Boolean _isInitialized = false;

   /**
    * Returns this so construction and initialization can be chained; calling it again replaces the
    * FilterManager.
    */
   public ProviderManager initialize() {
      _filterManager = new FilterManager(_infraController);
        _isInitialized = true;
      return this;
   }

   /**
    * Returns null when the health manager reports no providers, but an empty list when providers
    * exist and all of them are skipped.
    */
   private ArrayList<ProviderModel> fetchProviders() {
      String[] providers = _infraController.getHealthManager().queryProviderList();
      if (providers == null || providers.length == 0) {
         _logger.debug("could not find any healthUpdateProviders");
         return null;
      }

      ArrayList<ProviderModel> validProviders = new ArrayList<ProviderModel>();

      for (String strId : providers) {
         // check if contains unmonitored hosts.
         ManagedObjectReference[] unMonitoredHosts = null;
         try {
            unMonitoredHosts = _infraController
                  .getHealthManager().queryUnmonitoredHosts(strId,
                        _infraController.getCluster());
         } catch (NotFound e) {
            // On NotFound the hosts cannot be checked, so the provider is skipped.
            e.printStackTrace();
            continue;
         }
         // A provider is kept only if it leaves no host of the cluster unmonitored; a null array
         // counts as none.
         if (unMonitoredHosts != null && unMonitoredHosts.length != 0) {
            // not all hosts monitored skip provider:
            continue;
         }

         ProviderModel pInfo = new ProviderModel();
         String strName = "";

         // A NotFound here still keeps the provider, with the empty name set above.
         try {
            strName = _infraController.getHealthManager().queryProviderName(strId);
         } catch (NotFound e) {
            e.printStackTrace();
         }

         pInfo.nameProvider = strName;
         pInfo.idProvider = strId;

         validProviders.add(pInfo);

      }

      return validProviders;

   }

   public ProviderModel[] getValidProviders() {

      if (!isReady())
         return null;

      ArrayList<ProviderModel> providers = fetchProviders();
      if (providers == null) {
         return null;
      }

      for (ProviderModel provider : providers) {

         // The one FilterManager is passed through reset and setProvider for each provider id in
         // turn before checkFilterExists is read.
         provider.isFiltered = _filterManager.reset()
               .setProvider(provider.idProvider).checkFilterExists();
      }

      ProviderModel[] results = new ProviderModel[providers.size()];
      results = providers.toArray(results);
      return results;
   }

   
}
