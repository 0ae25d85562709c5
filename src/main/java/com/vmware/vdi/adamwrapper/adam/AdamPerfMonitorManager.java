/*
 * Keeps the admin performance-monitor thresholds as a single property object, with the fixed id
 * AdminPerfMonitor, under the context's global configuration base DN. The eight thresholds are
 * stored as name/value pairs in the pae-NameValuePair attribute, keyed by the display names in
 * ConfigurationItem and matched without regard to case. getPerfMonitorConfguration creates the
 * entry from ConfigurationItem defaults when it is absent. updatePerfMonitorConfiguration edits
 * the stored pair map in place, so pairs it does not know about are written back unchanged.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdminPerfMonitorConfiguration;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamPerfMonitorManager extends AdamEntityManager<AdminPerfMonitorConfiguration> {
   /**
    * Id of the single entry; getEntityId returns it for every config, so any config object
    * addresses the same stored entry.
    */
   private static final String MONITOR_CONFIGURATION_ID = "AdminPerfMonitor";
   
   private static AdamPerfMonitorManager instance = new AdamPerfMonitorManager();
   
   public static AdamPerfMonitorManager getInstance() {
      return instance;
   }

   /**
    * Each threshold's stored pair name, plus the default used when no stored pair matches it.
    */
   public enum ConfigurationItem {
      VM_CPU_USAGE_RED("VM CPU Usage (Red)", 90),
      VM_CPU_USAGE_YELLOW("VM CPU Usage (Yellow)", 75),
      
      VM_MEM_USAGE_RED("VM Mem Usage (Red)", 90),
      VM_MEM_USAGE_YELLOW("VM Mem Usage (Yellow)", 75),
      
      HOST_CPU_USAGE_RED("Host CPU Usage (Red)", 80),
      HOST_CPU_USAGE_YELLOW("Host CPU Usage (Yellow)", 70),
      
      HOST_MEM_USAGE_RED("Host Mem Usage (Red)", 80),
      HOST_MEM_USAGE_YELLOW("Host Mem Usage (Yellow)", 70);
      
      String name;
      int defValue;
      ConfigurationItem(String name, Integer defValue) {
         this.name = name;
         this.defValue = defValue;
      }
   }

   private AdamPerfMonitorManager() {
   }

   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("pae-PropertyObject");
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getGlobalConfigurationBaseDN();
   }

   @Override
   protected String getEntityId(AdminPerfMonitorConfiguration config) {
      return MONITOR_CONFIGURATION_ID;
   }

   @Override
   protected String[] getEntityAttributes() {
      return new String[] { "CN", "pae-NameValuePair" };
   }

   @Override
   protected AdminPerfMonitorConfiguration deserialize(Attributes attributes) throws ADAMServerException {
       // Pair name matching is left to buildPerfConfiguration, which compares names
       // case-insensitively.
       Map<String, String> names2values = getNamePairAttr(attributes, "pae-NameValuePair"); 
       return buildPerfConfiguration(names2values);
   }

   @Override
   protected Attributes serialize(AdminPerfMonitorConfiguration config) {
      // Starts from an empty map, so a freshly created entry holds exactly the eight threshold
      // pairs under their ConfigurationItem names.
      Map<String, String> names2values = new HashMap<String, String>();
      buildPerfConfigurationPairs(names2values, config.getVmCpu().getRed(), config.getVmCpu().getYellow(),
                                 config.getVmMem().getRed(), config.getVmMem().getYellow(),
                                 config.getHostCpu().getRed(), config.getHostCpu().getYellow(),
                                 config.getHostMem().getRed(), config.getHostMem().getYellow());
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, "pae-NameValuePair", names2values);
      return attributes;
   }
   
   public AdminPerfMonitorConfiguration getPerfMonitorConfguration(VDIContext ctx) throws ADAMServerException {
      // A null result is treated as an absent entry.
      AdminPerfMonitorConfiguration config = getById(ctx, MONITOR_CONFIGURATION_ID);
      if (config == null) {
         // Builds the config from the eight enum defaults, for example 90 and 75 for VM CPU red
         // and yellow.
         config = new AdminPerfMonitorConfiguration(ConfigurationItem.VM_CPU_USAGE_RED.defValue,
               ConfigurationItem.VM_CPU_USAGE_YELLOW.defValue, ConfigurationItem.VM_MEM_USAGE_RED.defValue,
               ConfigurationItem.VM_MEM_USAGE_YELLOW.defValue, ConfigurationItem.HOST_CPU_USAGE_RED.defValue,
               ConfigurationItem.HOST_CPU_USAGE_YELLOW.defValue, ConfigurationItem.HOST_MEM_USAGE_RED.defValue,
               ConfigurationItem.HOST_MEM_USAGE_YELLOW.defValue);
         create(ctx, config);
         // Reads the entry back after creating it, so the returned config comes from deserialize
         // and carries the stored name/value map that updatePerfMonitorConfiguration edits.
         config = getById(ctx, MONITOR_CONFIGURATION_ID);
      }
      return config;
   }
   
   public void updatePerfMonitorConfiguration(VDIContext ctx,
                                              int vmCpuRed, int vmCpuYellow,
                                              int vmMemRed, int vmMemYellow,
                                              int hostCpuRed, int hostCpuYellow,
                                              int hostMemRed, int hostMemYellow) throws ADAMServerException {
      // Fetching first creates the entry from defaults when it is missing, before replace runs.
      AdminPerfMonitorConfiguration oldconfig = getPerfMonitorConfguration(ctx);
      // The existing map is edited rather than rebuilt, so pairs other than the eight thresholds
      // survive the replace.
      Map<String, String> names2values = oldconfig.getNamesToValues();
      buildPerfConfigurationPairs(names2values, vmCpuRed, vmCpuYellow,
                                   vmMemRed, vmMemYellow,
                                   hostCpuRed, hostCpuYellow,
                                   hostMemRed, hostMemYellow);
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, "pae-NameValuePair", names2values);
      // Replaces the stored pair attribute with the merged map.
      replace(ctx, MONITOR_CONFIGURATION_ID, attributes);
   }
   
   private AdminPerfMonitorConfiguration buildPerfConfiguration(Map<String, String> names2values) {
      // Each threshold is looked up separately, and a missing pair yields that item's default.
      int vmCpuRed = gePerftConfiguration(names2values, ConfigurationItem.VM_CPU_USAGE_RED);
      int vmCpuYellow = gePerftConfiguration(names2values, ConfigurationItem.VM_CPU_USAGE_YELLOW);

      int vmMemRed = gePerftConfiguration(names2values, ConfigurationItem.VM_MEM_USAGE_RED);
      int vmMemYellow = gePerftConfiguration(names2values, ConfigurationItem.VM_MEM_USAGE_YELLOW);

      int hostCpuRed = gePerftConfiguration(names2values, ConfigurationItem.HOST_CPU_USAGE_RED);
      int hostCpuYellow = gePerftConfiguration(names2values, ConfigurationItem.HOST_CPU_USAGE_YELLOW);

      int hostMemRed = gePerftConfiguration(names2values, ConfigurationItem.HOST_MEM_USAGE_RED);
      int hostMemYellow = gePerftConfiguration(names2values, ConfigurationItem.HOST_MEM_USAGE_YELLOW);

      AdminPerfMonitorConfiguration config =
            new AdminPerfMonitorConfiguration(vmCpuRed, vmCpuYellow, vmMemRed, vmMemYellow,
                  hostCpuRed, hostCpuYellow, hostMemRed, hostMemYellow);
      // Keeps the full stored map on the config, including any pairs that are not among the eight
      // thresholds.
      config.setNamesToValues(names2values);
      return config;
   }
   
   private int gePerftConfiguration(Map<String, String> names2values, ConfigurationItem item) {
      // Starts at the item's default and overwrites it with each case-insensitive match; when
      // several keys differ only in case, the last one the map iterates wins. For example, {"vm
      // cpu usage (red)": "85"} gives 85 for VM_CPU_USAGE_RED, while an empty map gives 90. A
      // non-numeric value makes Integer.valueOf throw NumberFormatException.
      int days = item.defValue;
      for (String name : names2values.keySet()) {
         if (item.name.equalsIgnoreCase(name)) {
            String value = names2values.get(name);
            days = Integer.valueOf(value);
         }
      }
      return days;
   }
   
   private void buildPerfConfigurationPairs(Map<String, String> names2values, 
                                            int vmCpuRed, int vmCpuYellow,
                                            int vmMemRed, int vmMemYellow,
                                             int hostCpuRed, int hostCpuYellow,
                                             int hostMemRed, int hostMemYellow) {
      buildPerfConfigurationPair(names2values, ConfigurationItem.VM_CPU_USAGE_RED, vmCpuRed);
      buildPerfConfigurationPair(names2values, ConfigurationItem.VM_CPU_USAGE_YELLOW, vmCpuYellow);
      buildPerfConfigurationPair(names2values, ConfigurationItem.VM_MEM_USAGE_RED, vmMemRed);
      buildPerfConfigurationPair(names2values, ConfigurationItem.VM_MEM_USAGE_YELLOW, vmMemYellow);
      buildPerfConfigurationPair(names2values, ConfigurationItem.HOST_CPU_USAGE_RED, hostCpuRed);
      buildPerfConfigurationPair(names2values, ConfigurationItem.HOST_CPU_USAGE_YELLOW, hostCpuYellow);
      buildPerfConfigurationPair(names2values, ConfigurationItem.HOST_MEM_USAGE_RED, hostMemRed);
      buildPerfConfigurationPair(names2values, ConfigurationItem.HOST_MEM_USAGE_YELLOW, hostMemYellow);
   }
   
   private void buildPerfConfigurationPair(Map<String, String> names2values, ConfigurationItem item, int value) {
      // Updates every key that matches the item name ignoring case, and keeps that key's own
      // spelling. For a HashMap, putting to an existing key does not change the map's structure,
      // so iterating keySet stays valid.
      boolean found = false;
      for (String name : names2values.keySet()) {
         if (item.name.equalsIgnoreCase(name)) {
            names2values.put(name, String.valueOf(value));
            found = true;
         }
      }
      // The new key is added only after the loop ends, under the item's own name; for example,
      // "Host Mem Usage (Red)" maps to "80" when no variant of that name was present.
      if (!found) {
         names2values.put(item.name, String.valueOf(value));
      }
   }

}
