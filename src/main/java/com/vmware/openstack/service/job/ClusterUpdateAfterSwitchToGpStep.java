/*
 * Runs after traffic has moved to the green cluster and hands it the blue cluster's public
 * identity. executeStep first calls reclaimPublicVip, which reads the green load balancer's own
 * public_vip and returns it to the external network's IP pool. It then calls
 * updateClusterAttributes, which overwrites that same attribute with the blue values, so the two
 * calls must stay in this order. When the green controller group holds NSX-T manager settings,
 * updateClusterAttributes also repoints every NSX-T metadata proxy that targeted the blue internal
 * VIP to the green one.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.IpBlock;
import com.vmware.openstack.apitypes.NetConfigInfo;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.apitypes.NsxtValidatorSpec;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.service.resmgmt.INetworkService;
import com.vmware.openstack.utils.NsxtUtils;
import com.vmware.openstack.validation.NsxtValidator;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.transaction.annotation.Transactional;

public class ClusterUpdateAfterSwitchToGpStep extends TrackableTasklet {
   private static final Logger logger = Logger.getLogger(ClusterUpdateAfterSwitchToGpStep.class);
   /**
    * Used only by reclaimPublicVip to put the green public VIP back into the network's address
    * pool, and injected through the setter.
    */
   private INetworkService networkMgr;

   public INetworkService getNetworkMgr() {
      return networkMgr;
   }

   public void setNetworkMgr(INetworkService networkMgr) {
      this.networkMgr = networkMgr;
   }

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder)
         throws Exception {

      // The green cluster comes from "greenClusterName", while the blue one is the job's ordinary
      // "clusterName" parameter.
      String greenClusterName =
            getJobParameters(chunkContext).getString("greenClusterName");
      String blueClusterName =
            getJobParameters(chunkContext).getString("clusterName");

      //Reclaim public_vip
      reclaimPublicVip(greenClusterName);

      logger.info("Update attributes with cluster: " + greenClusterName);
      // Switch the VIPs
      updateClusterAttributes(blueClusterName,greenClusterName);
      return RepeatStatus.FINISHED;

   }
   
   /**
    * Copies the blue load balancer's public VIP and hostname onto the green load balancer group
    * and keeps green's former VIP in the cluster attribute tmp_public_vip. For NSX-T clusters it
    * also writes a UUID attribute and updates the metadata proxies. The node group is saved before
    * the cluster.
    */
   @Transactional
   private void updateClusterAttributes(String blueClusterName, String greenClusterName) throws IllegalAccessException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, URISyntaxException, MalformedURLException, JSONException{
      ClusterEntity greenCluster = clusterEntityMgr.findByName(greenClusterName);
      NodeGroupEntity blueLoadBalancerNodeGroup = clusterEntityMgr.findByRole(blueClusterName,
            NodeGroupDeployment.NodeGroupRole.LoadBalancer);
      NodeGroupEntity greenLoadBalancerNodeGroup = clusterEntityMgr.findByRole(greenClusterName,
            NodeGroupDeployment.NodeGroupRole.LoadBalancer);
      // Read before the puts below replace public_vip, so green's own address can still be saved
      // as tmp_public_vip.
      String greenTmpPublicVIP = greenLoadBalancerNodeGroup.getAttributes().get("public_vip");
      Map<String, String> greenAttributes = greenCluster.getAttributes(); 
      // Update the public IP addresses
      Map<String, String> blueNodeGroupAttributes = blueLoadBalancerNodeGroup.getAttributes();
      Map<String, String> greenNodeGroupAttributes = greenLoadBalancerNodeGroup.getAttributes();
      // If either attribute map is null, nothing is switched and tmp_public_vip is not written,
      // but both entities are still saved further down.
      if ( blueNodeGroupAttributes != null && greenNodeGroupAttributes != null) {
         greenNodeGroupAttributes.put("public_vip",
               blueNodeGroupAttributes.get("public_vip"));
         greenNodeGroupAttributes.put("public_hostname",
               blueNodeGroupAttributes.get("public_hostname"));
         greenAttributes.put("tmp_public_vip", greenTmpPublicVIP);
         logger.info("Switch public VIP: " + greenNodeGroupAttributes.get("public_vip")
               + " hostname: " + greenNodeGroupAttributes.get("public_hostname")
               + " to cluster: " + greenClusterName);
      }
      greenLoadBalancerNodeGroup.setAttributes(greenNodeGroupAttributes);
      // The switch does not touch internal_vip, so this is still the green cluster's own internal
      // address.
      String internal_vip  = greenLoadBalancerNodeGroup.getAttributes().get("internal_vip");
      Map<String, String> ctlAttributes = clusterEntityMgr.getNgAttributes(greenClusterName,
            NodeGroupDeployment.NodeGroupRole.Controller);
      NsxtValidatorSpec nsxtValidatorSpec = new NsxtValidatorSpec();
      // Only controller groups that carry nsxv3_api_managers take the NSX-T path. For other
      // clusters the metadata proxies and the UUID attribute are left unchanged.
      if (ctlAttributes.get("nsxv3_api_managers") != null) {
         nsxtValidatorSpec.setHost(ctlAttributes.get("nsxv3_api_managers"));
         nsxtValidatorSpec.setUser(ctlAttributes.get("nsxv3_api_username"));
         nsxtValidatorSpec.setPassword(ctlAttributes.get("nsxv3_api_password"));
         // Done before the NsxtValidator static connection fields (apiManager, base_url,
         // encodedAuthorization) are read for the proxy update.
         ClusterManager.connectToNSXTManager(nsxtValidatorSpec);
         String old_internal_vip = blueLoadBalancerNodeGroup.getAttributes().get("internal_vip");
         String  uuid= greenCluster.getName()+internal_vip;
         greenAttributes.put("UUID",uuid);
         updateMetadataProxy(greenCluster, NsxtValidator.apiManager, NsxtValidator.base_url, NsxtValidator.encodedAuthorization, internal_vip, old_internal_vip,uuid);

         
      }
      // The load balancer group holds the switched public VIP and hostname. The cluster holds
      // tmp_public_vip and, for NSX-T, UUID.
      clusterEntityMgr.update(greenLoadBalancerNodeGroup);
      greenCluster.setAttributes(greenAttributes);
      clusterEntityMgr.update(greenCluster);

   }
   
   
   
   /**
    * Lists all metadata proxies from NSX-T and parses the "results" array. Each proxy whose
    * metadata_server_url matches the blue internal VIP on port 8775 is updated to the green
    * internal VIP. The update sends its id, revision, display name and edge cluster id. Proxies
    * that don't match are left alone, and an empty result updates nothing. Any matching entry that
    * lacks one of the read keys makes getString throw JSONException.
    */
   private void  updateMetadataProxy(ClusterEntity greenCluster, String apiManager, String base_url, String encodedAuthorization,
                                     String internal_vip, String old_internal_vip,String uuid) throws IllegalArgumentException, MalformedURLException, NoSuchAlgorithmException, KeyManagementException, URISyntaxException, InstantiationException, IllegalAccessException, JSONException{
      
      String metadata_proxy_url =
            base_url + "/md-proxies";
      String metadataProxies = NsxtUtils.query(apiManager, metadata_proxy_url, encodedAuthorization);
      JSONObject metadataProxiesObj = new JSONObject(metadataProxies);
      JSONArray jsonArray = metadataProxiesObj.getJSONArray("results");
      for (int i = 0; i < jsonArray.length(); i++) {
         JSONObject jsonObject = jsonArray.getJSONObject(i);
         String metadata_server_url = jsonObject.getString("metadata_server_url");
         if  (metadata_server_url.equalsIgnoreCase("http://"+old_internal_vip+":8775")) {
            String id = jsonObject.getString("id");
            // The revision read here is sent back unchanged with the update for this proxy.
            String _revision = jsonObject.getString("_revision");
            String display_name = jsonObject.getString("display_name");
            String edgeClusterId = jsonObject.getString("edge_cluster_id");
            // Addresses the single proxy, for example base_url + "/md-proxies/" + its id.
            String proxy_url =
                  metadata_proxy_url + "/" + id;
            NsxtUtils
                  .updateMetadataProxy(apiManager, proxy_url, encodedAuthorization, edgeClusterId,internal_vip,_revision,display_name,uuid, true);
         }
      }
   }
   /**
    * Returns the green cluster's public VIP to the IP pool of its external
    * network, unless the cluster is a single-VM deployment.
    */
   private void reclaimPublicVip(String greenClusterName) {
      NodeGroupEntity lbNodeGroup = clusterEntityMgr.findByRole(greenClusterName,
            NodeGroupDeployment.NodeGroupRole.LoadBalancer);
      String greenPublicVIP = lbNodeGroup.getAttributes().get("public_vip");
      ClusterEntity greenCluster = clusterEntityMgr.findByName(greenClusterName);
      ClusterDeployment.DeploymentType deploy_type = greenCluster.fetchDeploymentType();
      // Single-VM deployments skip the reclaim entirely.
      if (deploy_type != ClusterDeployment.DeploymentType.SINGLEVM) {
         List<IpBlock> ipBlocks = new ArrayList<IpBlock>();
         // A one-address block: start and end are the same VIP.
         IpBlock ipBlock = new IpBlock(greenPublicVIP, greenPublicVIP);
         ipBlocks.add(ipBlock);

         Set<NetConfigInfo.NetTrafficType> trafficTypes = new HashSet<NetConfigInfo.NetTrafficType>();
         trafficTypes.add(NetConfigInfo.NetTrafficType.EXTERNAL_NETWORK);
         List<String> networkNameList =
               greenCluster.fetchNetworkNameListByTrafficTypes(trafficTypes);

         // Only the first external network is used, and an empty list throws
         // IndexOutOfBoundsException here.
         String networkName = networkNameList.get(0);
         logger.info("Reclaim public VIP " + greenPublicVIP + " in cluster " + greenClusterName);
         // "add" returns the block to the network's pool of free addresses.
         networkMgr.increaseOrDecreaseIPs(networkName, ipBlocks, "add");
      }
   }

}
