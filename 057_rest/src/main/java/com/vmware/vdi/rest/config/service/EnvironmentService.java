/*
 * Builds the environment summary returned by the REST config API in two shapes. Both getters read
 * the environment record from their own DAL store and pass it through populateEnvironmentSettings.
 * That method fills in cluster identity plus values taken from the running host: FIPS mode, UTC
 * offset, IP mode and, when pod federation is set up, the local pod name. The V2 getter then adds
 * the deployment type and the local connection server's version and build, looked up under the
 * uppercased NetBIOS computer name.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.daas.cloneprep.common.util.JCA;
import com.vmware.daas.vimclient.ssl.NetworkAddressUtil;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.config.entity.ConnectionServerEntityDefinition;
import com.vmware.vdi.rest.config.entity.EnvironmentEntityDefinition;
import com.vmware.vdi.rest.config.model.EnvironmentEnums;
import com.vmware.vdi.rest.config.model.EnvironmentInfo;
import com.vmware.vdi.rest.config.model.EnvironmentInfoV2;
import com.vmware.vdi.rest.federation.util.FederationUtil;

import java.time.ZonedDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for system environment information.
 */
@Service
public class EnvironmentService {

   /**
    * The V1 and V2 stores read over the two environment entity definitions; the local CS store is
    * read by the id that getLocalCSInternalId returns.
    */
   private final DALObjectStore readEnvironmentSettingsStore;
   private final DALObjectStore readEnvironmentSettingsStoreV2;
   private final DALObjectStore readLocalCSStore;
   private static final Logger LOG = Logger.getLogger(EnvironmentService.class);

   @Autowired
   public EnvironmentService(DefaultDALContext context) {
      readEnvironmentSettingsStore = EnvironmentEntityDefinition.ENVIRONMENT_ENTITY.getObjectStore(context);
      readEnvironmentSettingsStoreV2 = EnvironmentEntityDefinition.ENVIRONMENT_ENTITY_V2.getObjectStore(context);
      readLocalCSStore = ConnectionServerEntityDefinition.CONNECTION_SERVER_INFO_ENTITY.getObjectStore(context);
   }

   public EnvironmentInfo getEnvironment() {
      DALPartialObject po = readEnvironmentSettingsStore.get(null);

      EnvironmentInfo environmentInfo = new EnvironmentInfo();

      populateEnvironmentSettings(po, environmentInfo);

      return environmentInfo;
   }

   public EnvironmentInfoV2 getEnvironmentV2() {
      DALPartialObject po = readEnvironmentSettingsStoreV2.get(null);

      EnvironmentInfoV2 environmentInfo = new EnvironmentInfoV2();

      populateEnvironmentSettings(po, environmentInfo);
      // Deployment type is read only from the V2 record's partial object and mapped through
      // getValueOf.
      environmentInfo.setDeploymentType(EnvironmentEnums.DeploymentType
         .getValueOf((String) po.get(EnvironmentEntityDefinition.DEPLOYMENT_TYPE)));

      String localCSInternalId = getLocalCSInternalId();

      // Set local connection server version and build from the local connection server info object
      DALPartialObject partialObject = readLocalCSStore
         .get(localCSInternalId, AttrDefn.asList(ConnectionServerEntityDefinition.VIEW_VERSION_NUMBER));

      // The stored version number holds version and build joined by a dash; for example 1.2.3-456
      // splits into version 1.2.3 and build 456, and only the first two tokens are used.
      String csVersionBuild = (String) partialObject.get(ConnectionServerEntityDefinition.VIEW_VERSION_NUMBER);
      String[] versionTokens = csVersionBuild.split("-");

      environmentInfo.setLocalConnectionServerVersion(versionTokens[0]);
      environmentInfo.setLocalConnectionServerBuild(versionTokens[1]);

      return environmentInfo;
   }

   private <T extends EnvironmentInfo> void populateEnvironmentSettings(DALPartialObject po, T environmentInfo) {
      environmentInfo.setClusterGuid((String) po.get(EnvironmentEntityDefinition.CLUSTER_GUID));
      environmentInfo.setClusterName((String) po.get(EnvironmentEntityDefinition.CLUSTER_NAME));
      environmentInfo.setFipsModeEnabled(JCA.isFips());
      // Offset of the server's default zone at this instant, in seconds: UTC+05:30 gives 19800 and
      // UTC-08:00 gives -28800. It is computed on every call, so it follows daylight-saving
      // changes.
      environmentInfo.setTimezoneOffset(ZonedDateTime.now().getOffset().getTotalSeconds());

      // Anything other than IPv4-only is reported as IPv6.
      if (NetworkAddressUtil.isIPv4Only()) {
         environmentInfo.setIpMode(EnvironmentEnums.IPMode.IPv4);
      } else {
         environmentInfo.setIpMode(EnvironmentEnums.IPMode.IPv6);
      }

      // The local pod name stays unset unless pod federation is initialized and a current pod is
      // found.
      if (FederationUtil.isPodFederationInitialized()) {
         TopologyManager topologyManager = new TopologyManager();
         Pod localPod = topologyManager.getCurrentPod();
         if (localPod != null) {
            environmentInfo.setLocalPodName(localPod.getFriendlyName());
         }
      }
   }

   /**
    * @return the Internal ID of the local connection server
    */

   private String getLocalCSInternalId() {
      String computerName;
      try {
         // The uppercased NetBIOS name is used as the local connection server's id in the CS
         // store. Any failure getting it becomes an UnexpectedServerException that carries the
         // original cause.
         computerName = WinAuthUtils.getNetBIOSComputerName().toUpperCase();
      } catch (Exception e) {
         LOG.trace("Failed to get the local computer name");
         throw new UnexpectedServerException("config.environment.read.computer.name.unexpected.error", null, e);
      }

      return computerName;
   }
}
