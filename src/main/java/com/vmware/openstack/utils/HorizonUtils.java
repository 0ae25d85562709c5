package com.vmware.openstack.utils;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Functions needed for Horizon attributes.
 *
 */
public class HorizonUtils {

   //Prefix of the horizon regions attribute value.
   private static final String NAME = "AVAILABLE_REGIONS = [";


   /**
    * Builds a deployment with one Controller node group that carries only the horizon_regions
    * attribute. deploymentInfo maps title to endpoint and overrides any existing entry with the
    * same title.
    */
   public ClusterDeployment addRegion(String horizonRegions, Map<String, String> deploymentInfo) {
      ClusterDeployment clusterDeploy = new ClusterDeployment();
      List<NodeGroupDeployment> nodeGroups = new ArrayList<>();
      NodeGroupDeployment controllerDeploy = new NodeGroupDeployment();
      controllerDeploy.setRoleNames(Arrays.asList(NodeGroupDeployment.NodeGroupRole.Controller.name()));
      Map<String, String> nodeGroupAttributes = new HashMap<>();
      StringBuilder updatedRegions = new StringBuilder(NAME);

      // getRegions returns a new HashMap, so it is safe to add to it here. Entries come out in
      // hash order, not insertion order.
      Map<String, String> existedPairs = getRegions(horizonRegions);
      existedPairs.putAll(deploymentInfo);

      if (!existedPairs.isEmpty()) {
         for (Map.Entry<String, String> pair : existedPairs.entrySet()) {
            // Each pair is written endpoint first, then title, each followed by a comma. For
            // example, title R1 with endpoint ep gives "('ep','R1'),". getRegions relies on this
            // exact layout.
            updatedRegions.append(String.format("('%s','%s'),", pair.getValue(), pair.getKey()));
         }
      }

      // The trailing comma before "]" is kept, for example "AVAILABLE_REGIONS = [('ep','R1'),]".
      // No regions give "AVAILABLE_REGIONS = []".
      updatedRegions.append("]");
      nodeGroupAttributes.put("horizon_regions", updatedRegions.toString());
      controllerDeploy.setAttributes(nodeGroupAttributes);
      nodeGroups.add(controllerDeploy);
      clusterDeploy.setNodeGroups(nodeGroups);

      return clusterDeploy;
   }

   /**
    *
    * @param horizonRegions The old horizon region string.
    * @param title The endpoint title that need to be added into horizon_regions list.
    * @param endpoint The endpoint that need to be added into horizon_regions list.
    * @return The new horizon region string
    */
   public String addRegionStr(String horizonRegions, String title, String endpoint) {
      StringBuilder updatedRegions = new StringBuilder(NAME);
      Map<String, String> existedPairs;
      existedPairs = getRegions(horizonRegions);
      existedPairs.put(title, endpoint);
      for (Map.Entry<String, String> pair : existedPairs.entrySet()) {
         updatedRegions.append(String.format("('%s','%s'),", pair.getValue(), pair.getKey()));
      }
      updatedRegions.append("]");
      return updatedRegions.toString();
   }

   /**
    *
    * @param horizonRegions The old horizon region string.
    * @param title The endpoint title that need to be deleted into horizon_regions list.
    * @return The new horizon region string
    */
   public String delRegionStr(String horizonRegions, String title) {
      StringBuilder updatedRegions = new StringBuilder(NAME);
      Map<String, String> existedPairs;
      existedPairs = getRegions(horizonRegions);
      existedPairs.remove(title);
      if (!existedPairs.isEmpty()) {
         for (Map.Entry<String, String> pair : existedPairs.entrySet()) {
            updatedRegions.append(String.format("('%s','%s'),", pair.getValue(), pair.getKey()));
         }
      }

      updatedRegions.append("]");
      return updatedRegions.toString();
   }

   /**
    *
    * @param horizonRegionStr The old horizon region string.
    * @param oldValue The endpoint that need to be replaced.
    * @param title The endpoint title that need to be deleted into horizon_regions list.
    * @param value The endpoint that need to be added into horizon_regions list.
    * @return The new horizon_regions string
    */
   public String replaceRegionStr(String horizonRegionStr, String oldValue, String title, String value) {
      // If the endpoint is unchanged, the input string is returned as it is, without being
      // rebuilt.
      if (oldValue.equals(value)) {
         return horizonRegionStr;
      }
      String newHorizonRegionStr = horizonRegionStr;
      Map<String, String> regions = getRegions(newHorizonRegionStr);

      for (Map.Entry<String, String> pairs : regions.entrySet()) {
         // Every entry whose endpoint equals oldValue is removed, whatever its title. This runs
         // before the new entry is added.
         if (pairs.getValue().equals(oldValue)) {
            newHorizonRegionStr = delRegionStr(newHorizonRegionStr, pairs.getKey());
         }
      }

      newHorizonRegionStr = addRegionStr(newHorizonRegionStr, title, value);
      return newHorizonRegionStr;
   }

   /**
    * A title that is not present leaves the list as it was. null is passed so that addRegion
    * builds only from these pairs.
    */
   public ClusterDeployment delRegion(String horizonRegions, String title) {
      Map<String, String> pairs = getRegions(horizonRegions);
      if (pairs.containsKey(title)) {
         pairs.remove(title);
      }

      return addRegion(null, pairs);
   }

   public Map<String, String> getRegions(String horizonRegions) {
      Map<String, String> pairs = new HashMap<>();
      // A null or blank input gives an empty, mutable map. Callers add to this map and remove from
      // it.
      if (!CommonUtil.isBlank(horizonRegions)) {
         // Parsing example: "AVAILABLE_REGIONS = [('ep','R1'),]" becomes "('ep','R1')," after the
         // brackets are stripped. Splitting on ")," gives "('ep','R1'", and the result is the key
         // R1 with the value ep.
         String regionStr = horizonRegions.split(" = ")[1];
         String valueStr = regionStr.substring(1, regionStr.length() - 1);

         // No regions has been configured yet, return empty pairs.
         if (CommonUtil.isBlank(valueStr)) {
            return pairs;
         }

         String[] regionPairStr = valueStr.split("\\),");
         for (String pairStr : regionPairStr) {
            // A comma inside a title or endpoint would shift these parts and break the parsing.
            String[] deploymentInfo = pairStr.split(",");
            pairs.put(deploymentInfo[1].substring(1, deploymentInfo[1].length() - 1),
                  deploymentInfo[0].substring(2, deploymentInfo[0].length() - 1));
         }
      }

      return pairs;
   }
}
