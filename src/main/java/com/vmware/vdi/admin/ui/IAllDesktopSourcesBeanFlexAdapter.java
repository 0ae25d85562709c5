package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.ui.common.RdsServerWrapper;
import java.util.List;
import java.util.Map;

/** The remoting service the console calls on {@link AllDesktopSourcesBeanFlexAdapter}. */
public interface IAllDesktopSourcesBeanFlexAdapter {
   List getAllRdsServers();

   List getAllRegisteredRdsServers();

   List getAssignedRdsServers();

   List getAssignedProblemRdsServers();

   RdsServerWrapper getHostInfo(String servId, String farmId);

   List queryUnusedHosts();

   List queryHostsInFarm(String farmId, String networkType);

   List getAllPMSessions();

   List getAssignedPMSessions(boolean problemsOnly);

   String unregisterPmDesktopsources(String selectedPMIDs);

   void enableDisableRdsHosts(List ids, List clusterIds, boolean enable);

   void updateRdsHost(String hostId, String clusterId, Map rdsHostConfig);

   void deleteRdsHosts(List ids, List clusterIds);
}
