/*
 * Builds, saves and loads a properties-style network label configuration that pairs virtual NIC
 * labels with cluster network names and a per-pair VM limit. The two getSpecsFrom methods read
 * NICs from a template or a snapshot through VCManager. They pair each NIC with every compatible
 * network in the cluster and produce NetworkLabelSpec objects. saveConfiguration renders those
 * specs with buildConfigContent into a new UTF-8 file. loadConfiguration reads such a file back
 * through readConfiguration and parseConfiguration into a NetworkLabelParseResult. The file uses
 * an "enabled" flag, single-token declarations such as nic1=... and network01=..., and three-token
 * lines of the form nic.network.maxvm=count.
 */
package com.vmware.vdi.admin.be.service;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNetworkNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.Description;
import com.vmware.vim25.VirtualEthernetCard;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds the VDIContext for vCenter calls and takes the VCManager singleton when constructed; the
 * static comparator keeps no state, so instances share it freely.
 */
public class NetworkLabelUtils {
   /**
    * Used for both writing and reading, so a saved file round-trips non-ASCII labels regardless of
    * the platform default encoding.
    */
   private static final Charset CHARSET = Charset.forName("UTF-8");
   /**
    * Platform-dependent, so files written on different systems may differ in line endings;
    * Properties.load accepts any of them.
    */
   private static final String LINE_SEPARATOR = System.getProperty("line.separator");

   private VDIContext context;
   private VCManager vcManager = VCManager.getInstance();
   private static Logger LOGGER = Logger.getLogger(NetworkLabelUtils.class);

   /**
    * Sorts generated "name=value" lines so nic2 comes before nic10 and network02 before network10.
    */
   private static SortOrderComparator keyComparator = new SortOrderComparator();

   NetworkLabelUtils(VDIContext context) {
      this.context = context;
   }

   /**
    * Only rejects a null or empty path; existence, readability and format are checked further down
    * and reported as AdminBackendServiceException.
    */
   final NetworkLabelParseResult loadConfiguration(String fullPath) throws AdminBackendServiceException {
      if (StringUtils.isEmpty(fullPath)) {
         throw new AdminBackendServiceException("Network Label configuration file path is missing.");
      }
      return readConfiguration(fullPath);
   }

   /**
    * Checks the arguments in order (vcid, cluster, template, maxVM) and throws on the first bad
    * one; maxVM must be at least 1. Any exception from the NIC lookup is wrapped, and an empty or
    * null NIC list is an error here. By contrast, a cluster with no networks later gives an empty
    * list.
    */
   final List getSpecsFromTemplate(String vcid, String clusterPath, String templatePath, int maxVM) throws AdminBackendServiceException {
      if (StringUtils.isBlank(vcid)) {
         throw new AdminBackendServiceException("VC Id is null or empty.");
      }
      if (StringUtils.isBlank(clusterPath)) {
         throw new AdminBackendServiceException("Cluster path is null or empty.");
      }
      if (StringUtils.isBlank(templatePath)) {
         throw new AdminBackendServiceException("Parent VM Path is null or empty.");
      }
      if (maxVM <= 0) {
         throw new AdminBackendServiceException("Max VM must be a positive number.");
      }
      List nics = null;
      try {
         nics = vcManager.getNICsFromVM(context, vcid, templatePath);
      } catch (Exception e) {
         throw new AdminBackendServiceException("Failed to get NICs from template: " + templatePath, e);
      }
      if (nics == null || nics.isEmpty()) {
         throw new AdminBackendServiceException("No NIC found for template: " + templatePath);
      }
      return this.getSpecsFromNics(vcid, clusterPath, nics, maxVM);
   }

   /**
    * Same contract as getSpecsFromTemplate, but the NICs come from a named snapshot of the base
    * VM, so both paths must be non-blank.
    */
   final List getSpecsFromSnapshot(String vcid, String clusterPath, String baseVMPath,
                                   String snapshotPath, int maxVM) throws AdminBackendServiceException {
      if (StringUtils.isBlank(vcid)) {
         throw new AdminBackendServiceException("VC Id is null or empty.");
      }
      if (StringUtils.isBlank(clusterPath)) {
         throw new AdminBackendServiceException("Culster path is null or empty.");
      }
      if (StringUtils.isBlank(baseVMPath)) {
         throw new AdminBackendServiceException("Parent VM Path is null or empty.");
      }
      if (StringUtils.isBlank(snapshotPath)) {
         throw new AdminBackendServiceException("Parent VM Snapshot path is null or empty.");
      }
      if (maxVM <= 0) {
         throw new AdminBackendServiceException("Max VM must be a positive number.");
      }
      List nics = null;
      try {
         nics = vcManager.getNICsFromSnapshot(context, vcid, baseVMPath, snapshotPath);
      } catch (Exception e) {
         throw new AdminBackendServiceException("Failed to get NICs from base VM: " + baseVMPath +
               " and snapshot: " + snapshotPath, e);
      }
      if (nics == null || nics.isEmpty()) {
         throw new AdminBackendServiceException("No NIC found for base VM: " + baseVMPath +
               " and snapshot: " + snapshotPath);
      }
      return this.getSpecsFromNics(vcid, clusterPath, nics, maxVM);
   }

   /**
    * Returns the cross product of usable networks and usable NICs. Example: 2 compatible networks
    * and 3 NICs, one with no device info, gives 2 × 2 = 4 specs, each built as (network name, NIC
    * label, true, maxVM). The outer loop is over networks, so all specs for the first network come
    * first.
    */
   private List getSpecsFromNics(String vcid, String clusterPath, List nics, int maxVM) throws AdminBackendServiceException {
      List inventoryNetworkNodes = null;
      try {
         inventoryNetworkNodes = vcManager.getNetworkFromVC(context, vcid, clusterPath, null, true);
      } catch (Exception e) {
         throw new AdminBackendServiceException("Failed to get Network Label configuration for VC: " +
               vcid + " and cluster: " + clusterPath, e);
      }
      List specs = new ArrayList();
      // A missing network list is only a warning; the caller gets an empty list, and
      // saveConfiguration would then refuse to write it.
      if (inventoryNetworkNodes == null || inventoryNetworkNodes.isEmpty()) {
         LOGGER.warn("No suitable network found in cluster: " + clusterPath);
         return specs;
      }
      for (InventoryNode inventoryNode : (List<InventoryNode>) inventoryNetworkNodes) {
         if (inventoryNode == null) {
            LOGGER.warn("Found a null InventoryNode while retrieving network label.");
            continue;
         }
         // Only InventoryNetworkNode carries the compatibility data and name that a spec needs;
         // other node types are logged and skipped.
         if (!(inventoryNode instanceof InventoryNetworkNode)) {
            LOGGER.error(inventoryNode.getPath() + " is not an InventoryNetworkNode.");
            continue;
         }
         InventoryNetworkNode inventoryNetworkNode = (InventoryNetworkNode) inventoryNode;
         // Incompatible networks are always skipped. Their reasons are joined only when debug
         // logging is on, to avoid building the string otherwise.
         if (!inventoryNetworkNode.isCompatible()) {
            if (LOGGER.isDebugEnabled()) {
               StringBuffer buf = new StringBuffer();
               buf.append("Skipping imcompatible network: " + inventoryNetworkNode.getDisplayPath() + "\n");
               buf.append("Incompatible Reasons: ");
               List reasons = inventoryNetworkNode.getIncompatibleReasons();
               for (Iterator iter = reasons.iterator(); iter.hasNext(); ) {
                  InventoryNetworkNode.IncompatibleReason reason = (InventoryNetworkNode.IncompatibleReason) iter.next();
                  if (reason != null) {
                     buf.append(reason.toString()).append(",");
                  }
               }
               LOGGER.debug(buf.toString());
            }
            continue;
         }
         for (Iterator it = nics.iterator(); it.hasNext(); ) {
            VirtualEthernetCard nic = (VirtualEthernetCard) it.next();
            Description desc = nic.getDeviceInfo();
            // A NIC without device info or with an empty label cannot be named in the file, so it
            // is skipped for every network instead of failing the whole call.
            if (desc == null) {
               LOGGER.error("Found a NIC with no device information.  Please check the associated VM and/or snapshot.");
               continue;
            }
            String label = desc.getLabel();
            if (StringUtils.isEmpty(label)) {
               LOGGER.error("Found a NIC with no name.  Please check the associated VM and/or snapshot.");
               continue;
            }
            specs.add(new NetworkLabelSpec(inventoryNetworkNode.getName(), label, true, maxVM));
         }
      }
      return specs;
   }

   /**
    * Refuses to overwrite: a file already at the path is an error, so callers must choose a new
    * name. The spec check runs before the path check, so empty specs with a blank path report the
    * missing specs.
    */
   final void saveConfiguration(String fullPath, List specs) throws AdminBackendServiceException {
      if (specs == null || specs.isEmpty()) {
         throw new AdminBackendServiceException("Failed to create network label configuration file: "
                 + fullPath + ". Missing network label specs");
      }
      if (StringUtils.isBlank(fullPath)) {
         throw new AdminBackendServiceException("Network label configuration file name is required.");
      }
      File file = new File(fullPath);
      if (file.exists()) {
         throw new AdminBackendServiceException("Network label configuration file already exists: " + fullPath);
      }
      String content = buildConfigContent(specs);
      if (StringUtils.isEmpty(content)) {
         throw new AdminBackendServiceException("Failed to construct the network label configuration file, an empty spec is returned.");
      }
      Writer writer = null;
      try {
         // The writer is closed in the finally block whether or not the write succeeds. A failure
         // on close is only logged, so the method can return normally even if buffered content was
         // not flushed.
         writer = new OutputStreamWriter(new FileOutputStream(file), CHARSET);
         writer.write(content);
      } catch (Exception e) {
         throw new AdminBackendServiceException("Failed to write to network label configuration file: "
                 + fullPath, e);
      } finally {
         if (writer != null) {
            try {
               writer.close();
            } catch (IOException e) {
               LOGGER.error("Unable to close output stream to " + fullPath);
            }
         }
      }
   }

   /**
    * Existence and readability are checked up front for clearer messages. The stream is closed in
    * finally, and parsing starts only after the file is fully loaded.
    */
   private NetworkLabelParseResult readConfiguration(String filePath) throws AdminBackendServiceException {
      File file = new File(filePath);
      if (!file.exists()) {
         throw new AdminBackendServiceException("Network Label configuration file: " +
               filePath + " does not exist.");
      }
      if (!file.canRead()) {
         throw new AdminBackendServiceException("Cannot read Network Label " +
               "configuration file: " + filePath);
      }
      Properties parameters  = null;
      FileInputStream is = null;
      try {
         is = new FileInputStream(file);
         parameters = new Properties();
         parameters.load(new InputStreamReader(is, CHARSET));
      } catch (IOException ioe) {
         throw new AdminBackendServiceException("Failed to load properties from network" +
               " label configuration file: " + filePath, ioe);
      } finally {
         if (is != null) {
            try {
               is.close();
            } catch (IOException ioe) {
               LOGGER.error("Unable to close input stream from: " + filePath);
            }
         }
      }
      return parseConfiguration(parameters);
   }

   /**
    * Assigns short parameter names in first-seen order. Each distinct getNicName() value becomes
    * nic1, nic2 and so on, and each distinct getLabelName() value becomes network01, network02 and
    * so on. It then writes the header, the NIC declarations, the network declarations, any
    * oversubscription warnings, and one maxvm line per spec.
    */
   private static String buildConfigContent(List specs) {
      List lines = new ArrayList();
      Map nicParams = new HashMap();
      Map networkLabels = new LinkedHashMap();
      List networkParams = new ArrayList();
      // This entry already ends with a separator, and the output loop adds another, which leaves a
      // blank line after the first header line.
      lines.add("#Network Label Configuration Spec (UTF-8)" + LINE_SEPARATOR);
      lines.add("#WARNING! Setting enabled flag to false will");
      lines.add("#turn off the automatic network label assignment");
      lines.add("#for newly provisioned desktops.");
      // Generated files always start enabled.
      lines.add("enabled" + "=true");
      int networkCount = 1;
      int nicCount = 1;
      Map nic2networkLabel = new HashMap();
      Map labelPortCounts = new HashMap();
      for (Iterator iter = specs.iterator(); iter.hasNext(); ) {
         NetworkLabelSpec spec = (NetworkLabelSpec) iter.next();
         if (spec == null) {
            LOGGER.error("Found a null NetworkLabelSpec.");
            continue;
         }
         String nicName = spec.getNicName();
         String nic = null;
         // Repeated NIC names reuse the parameter first assigned to them. With spec order (N1,A),
         // (N2,A), (N1,B), (N2,B), the result is nic1=N1, nic2=N2, network01=A and network02=B.
         if (!nicParams.containsKey(nicName)) {
            nic = "nic" + nicCount;
            nicParams.put(nicName, nic);
            nicCount++;
         } else {
            nic = (String) nicParams.get(nicName);
         }
         String networkLabel = spec.getLabelName();
         String network = null;
         if (!networkLabels.containsKey(networkLabel)) {
            // Zero-padded to two digits, so the tenth label is network10 and the hundredth is
            // network100. The comparator sorts by numeric value, so the padding width does not
            // affect order.
            network = "network" + String.format("%02d", networkCount);
            networkLabels.put(networkLabel, network);
            networkCount++;
         } else {
            network = (String) networkLabels.get(networkLabel);
         }
         // Collects every NIC parameter written against a network, in spec order. Duplicates are
         // kept if the same pair appears twice.
         if (!nic2networkLabel.containsKey(network)) {
            List nicList = new ArrayList();
            nicList.add(nic);
            nic2networkLabel.put(network, nicList);
         } else {
            List nicList = (List) nic2networkLabel.get(network);
            nicList.add(nic);
         }
         // Sums maxVM over every spec for the network. In the example above with maxVM 50,
         // network01 totals 100 across nic1 and nic2.
         if (!labelPortCounts.containsKey(network)) {
            labelPortCounts.put(network, new Integer(spec.getMaxVM()));
         } else {
            Integer count = (Integer) labelPortCounts.get(network);
            labelPortCounts.put(network, new Integer(count.intValue() + spec.getMaxVM()));
         }
         StringBuffer buf = new StringBuffer();
         buf.append(nic)
            .append(".")
            .append(network)
            .append(".maxvm")
            .append("=")
            .append(spec.getMaxVM());
         // Each line has the form nic1.network01.maxvm=50, the three-token shape that
         // parseConfiguration expects.
         networkParams.add(buf.toString());
      }
      StringBuffer buf = new StringBuffer();
      for (Iterator iter = lines.iterator(); iter.hasNext(); ) {
         String line = (String) iter.next();
         if (line != null) {
            buf.append(line).append(LINE_SEPARATOR);
         }
      }
      // Now append the properties definition
      buf.append(LINE_SEPARATOR);
      buf.append("#Parameter Definition for NIC");
      buf.append(LINE_SEPARATOR);
      List sortedKeys = new ArrayList();
      // nicParams is a HashMap with no stable order, so the declarations are sorted before writing
      // to keep the output deterministic.
      for (Iterator iter = nicParams.entrySet().iterator(); iter.hasNext(); ) {
         Map.Entry entry = (Map.Entry) iter.next();
         sortedKeys.add(new StringBuffer().append((String) entry.getValue())
                 .append("=").append((String) entry.getKey()).toString());
      }
      Collections.sort(sortedKeys, keyComparator);
      for (Iterator iter = sortedKeys.iterator(); iter.hasNext(); ) {
         String param = (String) iter.next();
         buf.append(param).append(LINE_SEPARATOR);
      }
      // Now append the networks
      buf.append(LINE_SEPARATOR);
      buf.append("#Parameter Definition for Network");
      buf.append(LINE_SEPARATOR);
      sortedKeys.clear();
      // networkLabels keeps first-seen order, but the declarations are still sorted by name so
      // they read network01, network02 and so on.
      for (Iterator iter = networkLabels.entrySet().iterator(); iter.hasNext(); ) {
         Map.Entry entry = (Map.Entry) iter.next();
         sortedKeys.add(new StringBuffer().append((String) entry.getValue())
            .append("=").append((String) entry.getKey()).toString());
      }
      Collections.sort(sortedKeys, keyComparator);
      for (Iterator iter = sortedKeys.iterator(); iter.hasNext(); ) {
         String param = (String) iter.next();
         buf.append(param).append(LINE_SEPARATOR);
      }
      // Now append the network label param definition
      buf.append(LINE_SEPARATOR);
      buf.append("#Network Label Attribute Definition");
      buf.append(LINE_SEPARATOR);
      buf.append("#" + "Expected format:");
      buf.append(LINE_SEPARATOR);
      buf.append("#" + "<nic_param>" + "." + "<network_param>" + "." +
                 "maxvm=<max vm for network label>");
      buf.append(LINE_SEPARATOR);
      // Walks networks in first-seen order. Only networks with more than one NIC line get the
      // three-line warning, which names the NICs and the summed port count, such as "nic1,nic2"
      // and 100.
      for (Iterator iter = networkLabels.values().iterator(); iter.hasNext(); ) {
         String network = (String) iter.next();
         List nicList = (List) nic2networkLabel.get(network);
         Integer count = (Integer) labelPortCounts.get(network);
         int nicSize = nicList.size();
         if (nicSize > 1) {
            // When more than one NIC added to a network label, adds a warning message.
            String warningNIC = "WARNING! Multiple NICs:(%nic%) detected against %network%,";
            String warningLimit = "total port count against %network%: %count%.";
            String oversubscribeWarning = "IP address might be over-subscribed.";
            String wMsgNIC = StringUtils.replace(warningNIC, "%network%", network);
            String wMsgLimit = StringUtils.replace(warningLimit, "%network%", network);
            wMsgLimit = StringUtils.replace(wMsgLimit, "%count%", count.toString());
            StringBuffer nicssb = new StringBuffer();
            for (int i=0;i<nicSize;i++) {
               if (i > 0) {
                  nicssb.append(",");
               }
               nicssb.append((String) nicList.get(i));
            }
            wMsgNIC = StringUtils.replace(wMsgNIC, "%nic%", nicssb.toString());
            buf.append("#").append(wMsgNIC).append(LINE_SEPARATOR);
            buf.append("#").append(wMsgLimit).append(LINE_SEPARATOR);
            buf.append("#").append(oversubscribeWarning).append(LINE_SEPARATOR);
         }
      }
      buf.append(LINE_SEPARATOR);
      // The maxvm lines are sorted by the numeric-aware comparator, so nic1.network02 comes before
      // nic1.network10. Each is prefixed with "####", so Properties.load reads it as a comment and
      // parseConfiguration builds no spec from it while the prefix stays.
      Collections.sort(networkParams, keyComparator);
      for (Iterator iter = networkParams.iterator(); iter.hasNext(); ) {
         String param = "####" + (String) iter.next();
         buf.append(param).append(LINE_SEPARATOR);
      }
      return buf.toString();
   }

   /**
    * Validates the flag, then sorts every key by its number of dot-separated parts. Only then are
    * the label lines resolved against the declarations. Any violation throws, so a result is only
    * returned for a fully valid file.
    */
   private static NetworkLabelParseResult parseConfiguration(Properties parameters) throws AdminBackendServiceException {
      // <param_name, value> for single-token keys (NIC and network declarations)
      Map nicParams  = new HashMap();
      Map labelParams = new HashMap(); // <key tokens, maxvm value>
      NetworkLabelParseResult result = new NetworkLabelParseResult();

      // A missing flag counts as enabled. Matching is case-insensitive, so "TRUE" and "False" are
      // accepted, and any other value, including an empty one, throws.
      String enabledValue = parameters.getProperty("enabled", "true");
      if (StringUtils.equalsIgnoreCase(enabledValue, "true")) {
         result.enabled = true;
      } else if (StringUtils.equalsIgnoreCase(enabledValue, "false")) {
         result.enabled = false;
      } else {
         throw new AdminBackendServiceException("Invalid value for enabled (" + enabledValue +
                 ") found in the network label configuration file, please only specify true of false");
      }

      // This loop runs before the enabled check, so malformed keys are rejected even in a disabled
      // file.
      for (Enumeration e = parameters.propertyNames(); e.hasMoreElements(); ) {
         String key = (String) e.nextElement();
         String value = parameters.getProperty(key);
         // A key made only of dots splits to an empty array and is logged and skipped. A key such
         // as "a..b" gives three parts with an empty middle, which later fails as an undeclared
         // network parameter.
         String[] tokens = key.split("\\.");
         if (tokens == null || tokens.length == 0) {
            LOGGER.warn("Unable to parse property name: " + key);
            continue;
         }
         switch (tokens.length) {
            // One-part keys, "enabled" among them, are stored as declarations that label lines
            // look up by name.
            case 1: {
               if (!nicParams.containsKey(key)) {
                  nicParams.put(key, value);
               } else {
                  String existingValue = (String) nicParams.get(key);
                  if (StringUtils.equals(value, existingValue)) {
                     LOGGER.info("Redundant parameter declaration "
                           + "found. Key: " + key + ", value: " + value);
                  } else {
                     throw new AdminBackendServiceException("Conflicting parameter declaration found. "
                           + "Key = " + key + ", existing value: " + existingValue + ", new "
                           + "value: " + value);
                  }
               }
               break;
            }
            case 3: {
               if (!labelParams.containsKey(tokens)) {
                  labelParams.put(tokens, value);
               } else {
                  String existingValue = (String) labelParams.get(tokens);
                  if (StringUtils.equals(value, existingValue)) {
                     LOGGER.info("Redundant network label configuration "
                           + "found. Key: " + key + ", value: " + value);
                  } else {
                     throw new AdminBackendServiceException("Conflicting network label . "
                           + "Key = " + key + ", existing value: " + existingValue + ", new "
                           + "value: " + value);
                  }
               }
               break;
            }
            // Two-part keys and keys with four or more parts throw, so a file with such a key
            // cannot be loaded at all.
            default: {
               throw new AdminBackendServiceException("Malformatted property key: \"" + key + "\"");
            }
         }
      }
      List specs = new ArrayList();
      // A disabled file returns an empty spec list, and its label lines are not checked against
      // the declarations.
      if (!result.enabled) {
         result.labelSpecs = specs;
         return result;
      }
      // Spec order follows HashMap iteration over the label keys, so callers must not rely on it
      // matching the file order.
      for (Iterator ite = labelParams.keySet().iterator(); ite.hasNext();) {
         String[] key = (String[]) ite.next();
         String nicParamName = key[0]; // nic1
         String labelParamName = key[1]; // network01
         String param = key[2];
         String value = (String) labelParams.get(key);
         // Both parts of a label key are looked up in the same declaration map, so each must be
         // declared on its own line with a non-empty value. For example, nic1.network01.maxvm
         // needs lines for both nic1 and network01.
         String nicValue = (String) nicParams.get(nicParamName);
         String labelValue = (String) nicParams.get(labelParamName);
         if (StringUtils.isEmpty(nicValue)) {
            throw new AdminBackendServiceException("Undeclared NIC parameter: " + nicParamName);
         }
         if (StringUtils.isEmpty(labelValue)) {
            throw new AdminBackendServiceException("Undeclared network parameter: " + labelParamName);
         }
         // The third part must be maxvm in any letter case; it is the only attribute supported.
         if (!StringUtils.equalsIgnoreCase(param, "maxvm")) {
            throw new AdminBackendServiceException("Unsupported network label configuration line. "
                  + " Expected: " + nicParamName + "." + labelParamName + ".maxvm Found: "
                  + nicParamName + "." + labelParamName + "." + param);
         }
         // The value must parse as a plain int, and zero is accepted. For example, "abc" and "-1"
         // both throw, while "0" yields a spec with maxVM 0.
         int maxVM = 0;
         try {
            maxVM = Integer.parseInt(value);
         } catch (NumberFormatException e) {
            throw new AdminBackendServiceException("Invalid format detected. " + value
                  + " is not a number.");
         }
         if (maxVM < 0) {
            throw new AdminBackendServiceException("Invalid network label configuration value detected. "
                  + value + " is a negative number.");
         }
         // The network name comes first and the NIC label second, the same argument order
         // getSpecsFromNics uses.
         NetworkLabelSpec spec = new NetworkLabelSpec(labelValue, nicValue, true, maxVM);
         specs.add(spec);
      }
      result.labelSpecs = specs;
      return result;
   }

   /**
    * Orders "name=value" lines by name, digits by their number: "nic2" before "nic10",
    * "network02" before "network10".
    */
   private static final class SortOrderComparator implements java.util.Comparator {
      /**
       * Walks both strings side by side. Runs of digits are compared by numeric value through
       * BigInteger, so long runs cannot overflow, and all other characters are compared by char
       * code. Example: "nic2=x" against "nic10=y" matches "nic", then 2 < 10 gives a negative
       * result. Runs equal in value but padded differently, such as "02" and "2", count as equal
       * and comparison moves on.
       */
      @Override
      public int compare(Object o1, Object o2) {
         // String.valueOf turns a null element into "null" rather than throwing.
         String a = String.valueOf(o1);
         String b = String.valueOf(o2);
         int i = 0;
         int j = 0;
         while (i < a.length() && j < b.length()) {
            char ca = a.charAt(i);
            char cb = b.charAt(j);
            if (Character.isDigit(ca) && Character.isDigit(cb)) {
               int ei = i;
               while (ei < a.length() && Character.isDigit(a.charAt(ei))) {
                  ei++;
               }
               int ej = j;
               while (ej < b.length() && Character.isDigit(b.charAt(ej))) {
                  ej++;
               }
               int c = new java.math.BigInteger(a.substring(i, ei)).compareTo(new java.math.BigInteger(b.substring(j, ej)));
               if (c != 0) {
                  return c;
               }
               i = ei;
               j = ej;
            } else {
               if (ca != cb) {
                  return ca - cb;
               }
               i++;
               j++;
            }
         }
         // Reached when one string is used up. The remaining lengths decide, so a string that is a
         // prefix of the other sorts first, and equal leftovers return 0.
         return (a.length() - i) - (b.length() - j);
      }
   }
}
