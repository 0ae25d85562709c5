package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.ui.applications.ApplicationPoolWrapper;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The remoting service the console calls on {@link ApplicationPoolsFlexAdapter}. */
public interface IApplicationPoolsFlexAdapter {
   ApplicationPoolWrapper getApplicationPool(String id, String clusterId);

   List getApplicationPools();

   List getApplicationPools(String sid);

   void deleteApplicationPools(List IDs, List clusterIDs);

   void addApplicationPool(Map applicationPoolProperties, List connectionServerRestrictions, List shortcutLocations);

   List addInstalledApplicationPools(String farmId, String farmClusterId, List connectionServerRestrictions, List installedApplications, List shortcutLocations);

   void updateApplicationPool(String id, String clusterId, List connectionServerRestrictions, Map applicationPoolProperties, List shortcutLocations);

   List getEntitledUsers(String id, String clusterId);

   List getEntitledUsers(List IDs, List clusterIDs);

   List getEntitledVcUsers(String id, String clusterId);

   void addUsersEntitlements(String id, String clusterId, List userGroupsToAdd);

   void addUsersEntitlements(List IDs, List clusterIDs, List userGroupsToAdd);

   void removeEntitlements(String id, String clusterId, List userOrGroupSids);

   void removeEntitlements(List IDs, List clusterIDs, List userOrGroupSids);

   void addUsersEntitlements(HashMap map, List userGroupsToAdd);

   List getApplicationPoolsInFarm(String farmId, String farmClusterId);
}
