/*
 * Queries OpenStack availability zones and Nova hypervisors by running a Python script as a child
 * process and mapping its JSON output onto API types. Each query adds options built from a map to
 * a fixed command array, runs it through ShellCommandExecutor and parses the output with
 * CommonUtil. Any failure is logged and becomes a null result.
 */
package com.vmware.openstack.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.apitypes.AvailabilityZone;
import com.vmware.openstack.apitypes.NovaHypervisor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;

public class OpenstackCLIUtil {
   public static String[] AVAILABILITY_ZONE_CMD = new String[] { "python", "/opt/vmware/vio/etc/query_openstack.py", "--query", "availability-zones"};
   public static String[] HYPERVISOR_CMD = new String[] { "python", "/opt/vmware/vio/etc/query_openstack.py", "--query", "hypervisors"};
   
   private static final Logger logger = Logger.getLogger(OpenstackCLIUtil.class);
   
   /**
    * Each entry becomes a key token followed by a value token, so {"--region": "r1"} adds
    * "--region", "r1"; the order follows the map's iteration order, and a null map adds no
    * options.
    */
   private static List<String> constructArgs (Map<String, String> args) {
      List<String> optionList = new ArrayList<String>();
      if (null != args) {
         for (Map.Entry<String,String> entry: args.entrySet()) {
            optionList.add(entry.getKey());
            optionList.add(entry.getValue());
         }         
      }
      return optionList;
   }
   
   public static List<AvailabilityZone> GetAvailabilityZones(Map<String, String> args) {
      try {
      List<String> options = constructArgs(args);
      // The base command comes first, so the final array is python, the script path, "--query",
      // "availability-zones", and then the options.
      String[] cmd = (String[]) ArrayUtils.addAll(AVAILABILITY_ZONE_CMD, options.toArray(new String[0]));
      ShellCommandExecutor cmdExecutor = new ShellCommandExecutor(cmd, null, null, 60L);
      cmdExecutor.execute();
      List<AvailabilityZone> availabilityZoneList = CommonUtil.getObjectByJsonString(cmdExecutor.getOutput(), new TypeReference<List<AvailabilityZone>>() { });
      return availabilityZoneList;
      } catch (Exception e) {
         logger.info("Failed to query availability zones. Exception: " + e.getMessage());
         return null;
      }
   }

   public static List<NovaHypervisor> GetHypervisors(Map<String, String> args) {
      try {
      List<String> options = constructArgs(args);
      String[] cmd = (String[]) ArrayUtils.addAll(HYPERVISOR_CMD, options.toArray(new String[0]));
      ShellCommandExecutor cmdExecutor = new ShellCommandExecutor(cmd, null, null, 60L);
      cmdExecutor.execute();
      // Same flow as GetAvailabilityZones, except the output is parsed as a list of
      // NovaHypervisor.
      List<NovaHypervisor> hypervisorList = CommonUtil.getObjectByJsonString(cmdExecutor.getOutput(), new TypeReference<List<NovaHypervisor>>() { });
      return hypervisorList;
      } catch (Exception e) {
         logger.info("Failed to query nova hypervisors. Exception: " + e.getMessage());
         return null;
      }
   }
}
