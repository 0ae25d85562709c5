/*
 * Decides whether a deployment needs vSphere HA on its management cluster and, if it does, turns
 * on HA and VM monitoring for that cluster. isvSphereHaMandatory reads the deployment type and an
 * attribute flag. enableVsphereHa reads the live cluster configuration and, unless both settings
 * are already on, hands only the missing ones to updateClusterConfiguration, which reconfigures
 * the cluster inside a VC session.
 */
package com.vmware.openstack.manager;

import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcService;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.manager.intf.IMgmtVcClusterManager;
import com.vmware.openstack.service.utils.VcResourceUtils;
import com.vmware.openstack.spectypes.VcCluster;
import com.vmware.aurora.util.AuAssert;
import com.vmware.vim.binding.impl.vim.cluster.ConfigSpecExImpl;
import com.vmware.vim.binding.impl.vim.cluster.DasConfigInfoImpl;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * If the deployment is tiny/singlevm, this flow checks whether control plane HA is requested in the cluster
 * attributes. If so, it enables vSphere HA and VM monitoring.
 * We are directly editing the specified management cluster to enable vSphere HA and VM monitoring.
 */
@Service
public class MgmtVcClusterManagerImpl implements IMgmtVcClusterManager {

   private static final Logger LOGGER = Logger.getLogger(MgmtVcClusterManagerImpl.class);

   public boolean isvSphereHaMandatory(ClusterCreate clusterSpec) {

      switch (clusterSpec.fetchDeploymentType()) {
      case TINY:
      case SINGLEVM:
         // Only tiny and single-VM deployments consult the attribute. BooleanUtils.toBoolean gives
         // true for "true", "on" or "yes" in any case, and false for null or any other text, so a
         // missing attribute means no HA.
         return BooleanUtils.toBoolean((String) clusterSpec.getAttributes().get(HA_ENABLED));

      default : return false;
      }

   }

   public void enableVsphereHa(ClusterCreate clusterSpec) {
      List<VcCluster> mgmtClusterList = clusterSpec.getVcClusters();
      // The spec must carry exactly one cluster, the management one. An empty, null or
      // multi-cluster list fails this check.
      AuAssert.check(CollectionUtils.isNotEmpty(mgmtClusterList) && mgmtClusterList.size() == 1);

      VcCluster mgmtVcCluster = mgmtClusterList.get(0);
      com.vmware.aurora.vc.VcCluster vcCluster = VcResourceUtils.findVcCluster(mgmtVcCluster.getMoid());

      boolean haEnabled = vcCluster.getConfig().getHAEnabled();
      // Any monitoring state other than vmMonitoringDisabled counts as enabled, including
      // vmMonitoringOnly.
      boolean vmMonitoringEnabled = (vcCluster.getConfig().getDefaultVmHAConfig().getVmMonState() !=
                                          DasConfigInfo.VmMonitoringState.vmMonitoringDisabled);

      //If HA and VM monitoring are already enabled, skip and log it.
      if (haEnabled && vmMonitoringEnabled) {
         LOGGER.info("vSphereHA and VmMonitoring already enabled in cluster: " + mgmtVcCluster.getMoid());
         return;
      }

      // The negated flags request only what is off. For example, HA on and monitoring off gives
      // enableHA false and enableVmMonitoring true, so only the monitoring setting goes into the
      // spec.
      updateClusterConfiguration(vcCluster, !haEnabled, !vmMonitoringEnabled);
   }

   private void updateClusterConfiguration(com.vmware.aurora.vc.VcCluster vcCluster, final boolean enableHA,
                                           final boolean enableVmMonitoring) {

      VcContext.inVcSessionDo(new VcSession<Void>() {
         protected boolean isTaskSession() {
            return true;
         }

         @Override
         protected Void body() throws Exception {
            ConfigSpecEx spec = new ConfigSpecExImpl();
            DasConfigInfo dasConfigInfo = new DasConfigInfoImpl();

            if (enableHA) {
               dasConfigInfo.setEnabled(Boolean.TRUE);
            }

            if (enableVmMonitoring) {
               // This writes vmMonitoringOnly, which the check in enableVsphereHa treats as
               // enabled, so a later call skips reconfiguration.
               dasConfigInfo.setVmMonitoring(DasConfigInfo.VmMonitoringState.vmMonitoringOnly.name());
            }

            spec.setDasConfig(dasConfigInfo);

            vcCluster.reconfigure(spec);
            return null;
         }
      }, new VcService[0]);

   }

}
