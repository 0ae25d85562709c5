/*
 * Reads and writes one HealthUpdateManager filter per cluster and provider, found by a name of the
 * form ngc.<cluster moid>.<provider id without whitespace>. An InfraHelper supplies the cluster,
 * its hosts and the manager. The helper must be initialized and setProvider called before any
 * query; otherwise checkFilterExists returns false and getFilter returns null. getFilter turns the
 * filter on the server into a FilterModel, or into a template with everything off when none
 * exists. applyFilter writes a FilterModel back by removing and re-adding the filter and then
 * attaching the chosen cluster or hosts.
 */
package com.vmware.vsphere.client.cluster.ha.proactive.impl;

import com.vmware.vim.binding.vim.HealthUpdateInfo;
import com.vmware.vim.binding.vim.HealthUpdateManager;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vsphere.client.cluster.ha.proactive.FilterHealthUpdateInfo;
import com.vmware.vsphere.client.cluster.ha.proactive.FilterHostInfo;
import com.vmware.vsphere.client.cluster.ha.proactive.FilterModel;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FilterManager {
   private static final Log _logger = LogFactory.getLog(ProviderManager.class);
   private static final String PREFIX_FILTERNAME = "ngc.";

   /**
    * Set once by the constructor; every server call in this class goes through it.
    */
   private InfraHelper _infraHelper = null;
   /**
    * _targetFilterName and _providerId stay empty until setProvider is called, and empty values
    * make isReadyToBuild false.
    */
   private String _targetFilterName = "";
   private String _providerId = "";


   /**
    * True only when the helper is ready and a provider has been selected; checkFilterExists,
    * getFilter and the private builders check this first and return false or null otherwise.
    */
   private Boolean isReadyToBuild() {
      return (_infraHelper != null && _infraHelper.isReady()
             && !StringUtils.isEmpty(_targetFilterName) && !StringUtils.isEmpty(_providerId));
   }

   /**
    * Example: cluster moid domain-c7 and provider "My Provider" give ngc.domain-c7.MyProvider.
    * This needs a non-null helper whose cluster reference is set.
    */
   private String getAutoFilterName(String providerId) {
      return PREFIX_FILTERNAME + _infraHelper.getClusterMoid() + "." + providerId.replaceAll("\\s+", "");
   }

   /**
    * Clears the provider selection, so the manager is not ready again until setProvider is called;
    * the helper is kept.
    */
   public FilterManager reset() {
      _targetFilterName = "";
      _providerId = "";

      return this;
   }


   /**
    * Derives the target filter name at the same time, so the helper's cluster reference must
    * already be set.
    */
   public FilterManager setProvider(String providerId) {
      _providerId = providerId;
      _targetFilterName = getAutoFilterName(providerId);
      return this;
   }

   public FilterManager(InfraHelper controller) {
      _infraHelper = controller;
   }

   public Boolean checkFilterExists() {
      if (!isReadyToBuild())
         return false;
      // A filter exists when some filter of the selected provider carries the target name; a
      // failed lookup counts as not existing.
      return !StringUtils.isEmpty(getTargetFilterId(_targetFilterName));
   }

   public FilterModel getFilter() throws Exception {
      if (!isReadyToBuild())
         return null;

      String filterId = getTargetFilterId(_targetFilterName);

      // build filter
      if (!StringUtils.isEmpty(filterId)) {
         // The filter exists, so the template is merged with its current info ids and entities.
         return buildFilter(filterId);
      } else {
         // No filter exists yet, so a template is returned that lists every health update info and
         // host, all switched off, at cluster level.
         return buildFilterTemplate();
      }
   }


   /**
    * Preconditions: filter, providerId and name are set, and filterHealthUpdateInfo is non-null,
    * as is filterHostInfo when isClusterLevelSet is false. The id is looked up by name when it is
    * absent.
    */
   public void applyFilter(FilterModel filter) throws NotFound {
      assert (filter != null);
      assert (filter.providerId != null);
      assert (filter.name != null);

      String filterName = filter.name;
      String targetFilterId = filter.id;
      String providerId = filter.providerId;


      // Look up the filter id by name if it is not set.
      if (StringUtils.isEmpty(targetFilterId)) {
         // The name lookup searches the filters of the provider set through setProvider, not
         // filter.providerId.
         targetFilterId = getTargetFilterId(filterName);
      }
      Boolean filterExists = !StringUtils.isEmpty(targetFilterId);

      HealthUpdateManager hm = _infraHelper.getHealthManager();
      assert (hm != null);

      // Build health update info list to add to filter
      ArrayList<String> listHealthInfo = new ArrayList<String>();
      // Only info ids whose flag is on are kept.
      for (FilterHealthUpdateInfo hui : filter.filterHealthUpdateInfo) {
         if (Boolean.TRUE.equals(hui.isFilterOn)) {
            listHealthInfo.add(hui.id);
         }
      }
      // When nothing is checked there is no filter to keep: an existing one is removed and none is
      // created.
      if (listHealthInfo.size() == 0) {
         // nothing to apply
         if (!filterExists) {
            return;
         } else {
            // filter exists => remove it since nothing to apply
            hm.removeFilter(targetFilterId);
         }
         return;
      }


      // Build entity list to add to filter
      ArrayList<String> listEntities = new ArrayList<String>();
      // At cluster level only the cluster moid is attached; otherwise each host whose flag is on
      // is attached by its moref value.
      if (filter.isClusterLevelSet) {
         listEntities.add(_infraHelper.getClusterMoid());
      } else {
         for (FilterHostInfo fhi : filter.filterHostInfo) {
            if (Boolean.TRUE.equals(fhi.isFilterOn)) {
               listEntities.add(fhi.hostMoref);
            }
         }
      }

      // With info ids chosen but no entity selected, the method returns without touching the
      // server, so an existing filter keeps its old settings.
      if (listEntities.size() == 0) {
         // nothing to apply
         return;
      }

      // Make health check filter info and related entities
      String[] arrayInfoIdsToSet = listHealthInfo
             .toArray(new String[listHealthInfo.size()]);

      String newId = null;
      // Editing removes and re-adds the filter, so entities are attached to the id addFilter
      // returns, not the old one. The name passed is _targetFilterName, not filter.name.
      if (!filterExists) {
         // Add Filter
         newId = hm.addFilter(providerId, _targetFilterName, arrayInfoIdsToSet);
      } else {
         // Filter already exists so editing

         // 1. Remove old Filter
         hm.removeFilter(targetFilterId);

         // 2. Add Filter back with new settings
         newId = hm.addFilter(providerId, _targetFilterName, arrayInfoIdsToSet);
         _logger.debug(String.format("Edited filter Id {%s}, name {%s}",
                newId, _targetFilterName));
      }
      // Entity strings are resolved back to references through the helper before they are
      // attached.
      handleFilterManagedEntities(listEntities, newId);
   }



   /**
    * The template lists every health update info of the provider and every host of the cluster,
    * with all flags off and cluster level on. Its id stays null, so applyFilter looks the filter
    * up or adds a new one. It returns null when the provider returns no info list.
    */
   private FilterModel buildFilterTemplate() throws Exception {
      if (!isReadyToBuild())
         return null;

      FilterModel phaFilter = new FilterModel();

      phaFilter.name = _targetFilterName;
      phaFilter.id = null;
      phaFilter.providerId = _providerId;

      // Get filters
      HealthUpdateInfo[] huiList = _infraHelper.getHealthManager().queryHealthUpdateInfos(_providerId);
      if (huiList == null) {
         return null;
      }
      FilterHealthUpdateInfo[] filterInfoList = new FilterHealthUpdateInfo[huiList.length];
      int count = 0;
      for (HealthUpdateInfo hui : huiList) {
         FilterHealthUpdateInfo fhui = new FilterHealthUpdateInfo();
         fhui.component = hui.componentType;
         fhui.id = hui.id;
         fhui.description = hui.description;
         fhui.isFilterOn = false;
         filterInfoList[count++] = fhui;
      }
      phaFilter.filterHealthUpdateInfo = filterInfoList;


      // Fill Cluster Level Filter default to true
      phaFilter.isClusterLevelSet = true;

      // Get Hosts
      ManagedObjectReference[] hostMorefs = _infraHelper.getHostsUnderCluster();
      FilterHostInfo[] filterHostList = null;
      // A cluster without hosts leaves filterHostInfo null.
      if ((hostMorefs == null) || (hostMorefs.length == 0)) {
         // No hosts under the cluster
         phaFilter.filterHostInfo = null;
      } else {
         _logger.error("found hosts : count : " + hostMorefs.length);
         filterHostList = new FilterHostInfo[hostMorefs.length];
         count = 0;
         for (ManagedObjectReference morefHost : hostMorefs) {
            FilterHostInfo fhi = new FilterHostInfo();
            fhi.hostMoref = morefHost.getValue();
            // Each host's name is looked up separately through the helper.
            fhi.name = _infraHelper.getHostName(morefHost);
            fhi.isFilterOn = false;
            filterHostList[count++] = fhi;
         }
         phaFilter.filterHostInfo = filterHostList;
      }
      return phaFilter;
   }

   /**
    * Starts from the template, then marks the info ids the filter holds and the entities it
    * covers. Cluster level is taken as off until the cluster itself is found among the entities.
    */
   private FilterModel buildFilter(String filterId) throws Exception {
      if (!isReadyToBuild())
         return null;

      FilterModel filter = buildFilterTemplate();
      filter.isClusterLevelSet = false;

      String[] filterInfoIds = null;

      if (!StringUtils.isEmpty(filterId)) {
         filterInfoIds = _infraHelper.getHealthManager().queryFilterInfoIds(filterId);
      }

      for (FilterHealthUpdateInfo hui : filter.filterHealthUpdateInfo) {
         // Turn on check box if the infoId is present in list
         hui.isFilterOn = isPresent(hui.id, filterInfoIds);
      }

      // Build Hosts for filterHostInfo
      ManagedObjectReference[] moRefs = _infraHelper.getHealthManager().queryFilterEntities(filterId);

      // With no entities, infos can be on while no host and no cluster level is selected.
      if ((moRefs == null) || (moRefs.length == 0)) {
         return filter;
      }
      for (ManagedObjectReference moRef : moRefs) {
         // Finding the cluster ends the scan, so hosts listed after it stay off, while hosts
         // already seen keep their flags.
         if (_infraHelper.isCluster(moRef)) {
            // Entity is the cluster itself
            filter.isClusterLevelSet = true;
            return filter;
         } else {
            // Turn on host filters
            turnOnFilterIfPresent(moRef, filter.filterHostInfo);
         }
      }
      return filter;
   }


   /**
    * Exact, case-sensitive match of id against the filter's info ids.
    */
   private Boolean isPresent(String id, String[] filterInfoIds) {
      for (String loopId : filterInfoIds) {
         if (loopId.equals(id)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Matches by moref value; a host with an empty moref never matches.
    */
   private void turnOnFilterIfPresent(ManagedObjectReference moRef, FilterHostInfo[] hostInfos) {
      for (FilterHostInfo fhi : hostInfos) {
         if (!StringUtils.isEmpty(fhi.hostMoref)
                && fhi.hostMoref.equals(moRef.getValue())) {
            fhi.isFilterOn = true;
         }
      }
   }



   /**
    * Queries each filter of the selected provider for its name in turn and returns the id of the
    * first exact match. It returns null when nothing matches, when the manager is not ready or
    * when any query throws.
    */
   private String getTargetFilterId(String targetFilter) {
      if (!isReadyToBuild())
         return null;
      HealthUpdateManager hm = _infraHelper.getHealthManager();

      // check for existing filters
      try {
         String[] filterIds = hm.queryFilterList(_providerId);
         for (String id : filterIds)
         {
            String filterName = hm.queryFilterName(id);
            _logger.error("Printing Filter Info : " + filterName);
            if ((!StringUtils.isEmpty(filterName)) && (filterName.equals(targetFilter))) {
               return id;
            }
         }
      } catch (Exception ex) {
         //No filter present. Nothing to do
         _logger.error("Filter Not found. This is normal since the filter may not be created yet");
         // Any exception from the queries counts as no filter found.
         return null;
      }
      return null;
   }

   /**
    * Returns false with no server call for an empty list. Otherwise it resolves each string
    * through getMorefFromString and attaches all of them in one addFilterEntities call.
    */
   private Boolean handleFilterManagedEntities(ArrayList<String> strMorefs, String filterId) throws NotFound {
      if ((strMorefs == null) || (strMorefs.size() == 0)) {
         return false;
      }

      ManagedObjectReference[] moList = new ManagedObjectReference[strMorefs.size()];
      int count = 0;
      for (String strMoref : strMorefs) {
         moList[count] = _infraHelper.getMorefFromString(strMoref);
         _logger.debug(String.format("To be Filtered Managed Entity {%s} ", moList[count].getValue()));
         count++;
      }

      if (moList.length != 0) {
         _infraHelper.getHealthManager().addFilterEntities(filterId, moList);
      }

      return true;
   }
}
