package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps track of network label specifications and usages that are related to
 * automatic network label assignment, and assigns new network labels to VMs.
 */
public class NetworkLabelAssigner {

   private static final Logger log = Logger.getLogger(NetworkLabelAssigner.class);

   private static final EventLogger events = new EventLogger();

   /**
    * Never modified once assigned. processNetworkLabelSpecs replaces the whole map, so earlier
    * lists and views of them do not change.
    */
   private Map<String, List<NetworkLabelSpec>> networkLabelSpecs;

   public NetworkLabelAssigner() {
      networkLabelSpecs = new HashMap<String, List<NetworkLabelSpec>>();
   }

   /**
    * Takes a list of LDAP-format NetworkLabelSpec strings; parses them; sorts
    * each list for one NIC; and stores them as lists mapped by NIC name. If
    * ldapStrings is passed null, this is equivalent to passing an empty List.
    *
    * @param ldapStrings
    *           List of specs, in LDAP string format, to parse and store locally
    * @param poolDn
    *           Pool DN that contains these specs: used for logging
    */
   public synchronized void processNetworkLabelSpecs(List<String> ldapStrings, String poolDn) {
      // Built in a separate map and swapped in at the end, so readers never see a half-parsed spec
      // set. Null or empty input disables assignment.
      Map<String, List<NetworkLabelSpec>> newSpecs = new HashMap<String, List<NetworkLabelSpec>>();

      // Process the list of NetworkLabelSpec strings if it is given.
      if (ldapStrings != null) {
         for (String specStr : ldapStrings) {
            // Specs are grouped by the NIC name inside each spec string. Duplicates are kept in
            // the list.
            NetworkLabelSpec thisSpec = new NetworkLabelSpec(specStr);
            String thisNic = thisSpec.getNicName();
            List<NetworkLabelSpec> specList = newSpecs.get(thisNic);

            // Create a new list for this NIC if necessary
            if (specList == null) {
               specList = new ArrayList<NetworkLabelSpec>();
               newSpecs.put(thisNic, specList);
            }

            // Add one to the list for this NIC
            specList.add(thisSpec);
         }
      }

      // Sort lists by their natural order
      sortSpecs(newSpecs);

      // The map comparison only decides whether to log. The new map is installed either way.
      if (log.isDebugEnabled() && !newSpecs.equals(networkLabelSpecs)) {
         if (newSpecs.size() == 0) {
            log.debug("Pool::" + poolDn + "::Network label automatic assignment is now disabled.");
         } else {
            for (Map.Entry<String, List<NetworkLabelSpec>> entry : newSpecs.entrySet()) {
               log.debug("Pool::" + poolDn + "::Network label automatic assignment for NIC "
                     + entry.getKey() + " is now the spec list " + entry.getValue());
            }
         }
      }

      networkLabelSpecs = newSpecs;
   }

   /**
    * Sorts each list in a map from NIC name to list of network label specs
    * in-place. Note that null is ok for an element in specMap, which indicates
    * no specs for a NIC.
    *
    * @param specMap
    *           Network label specs in unsorted order
    */
   private void sortSpecs(Map<String, List<NetworkLabelSpec>> specMap) {
      for (List<NetworkLabelSpec> specList : specMap.values()) {
         if (specList != null) {
            Collections.sort(specList);
         }
      }
   }

   /**
    * Based on the network label specs processed earlier, assigns network
    * labels to the given VM for each of the given NICs. For each NIC, the first
    * enabled label that is uncapped (maximum capacity = 0) or has remaining
    * capacity is assigned. If every enabled label is at capacity, the last
    * enabled label is assigned in excess of its limit, an error is logged and
    * an event is sent. The assignment is written to LDAP and stored on the VM.
    * The assignment step is synchronized so that two concurrent assignments
    * cannot both take the last free slot of a label.
    * 
    * @param discoveredNics
    *           names of the NICs to assign labels for
    * @return Map containing the new network label assignments (mapping NIC
    *         object name to network label object name), or null if the pool
    *         could not be locked or the assignment could not be written
    */
   public Map<String, String> assignNewNetworkLabels(PoolInformation pool, VmInformation thisVm,
         List<String> discoveredNics) {
      Map<String, String> newLabelAssignsByNic = new HashMap<String, String>();

      // The read lock is held only while fetching the VM set. Counting and assigning happen
      // afterwards under this object's monitor.
      if (!pool.lockForRead()) {
         log.error("Fail to lock pool " + pool.getName() + " for read in getNetworkLabelUsages");
         return null;
      }

      Set<VmInformation> allPoolVMs;
      try {
         allPoolVMs = pool.getVms();
      } finally {
         pool.releaseReadLock();
      }

      // Prevent two recycles going on at the same time for this network label
      // manager
      synchronized (this) {
         // Counting usages and recording this VM's labels under the same monitor keeps a second
         // assignment from counting before the first is stored.
         Map<String, Map<String, Integer>> usages = getNetworkLabelUsages(allPoolVMs);
         if (usages == null) {
            log.error("Failed to retrieve network label usages for pool " + pool.getName()
                  + ". Skipping automatic assignment for VM " + thisVm.getName() + ".");

            return null;
         }

         // Consider all NICs, and assign to each one
         for (String curNicName : discoveredNics) {
            // Get the list of allowed network labels
            List<NetworkLabelSpec> candidateSpecs = networkLabelSpecs.get(curNicName);

            // If no network labels specified: automatic assignment not enabled
            // for this NIC - skip it
            if (candidateSpecs == null || candidateSpecs.isEmpty()) {
               // NICs without specs get no entry in the returned map.
               continue;
            }

            // Last enabled spec that was considered
            NetworkLabelSpec latestSpec = null;

            // Record the label and how many times it is used on this NIC: both
            // non-null after assignment
            Integer newUsage = 0;
            String newLabel = null;
            Map<String, Integer> labelUsages = usages.get(curNicName);

            // Consider all labels in order to see which one can be assigned
            for (NetworkLabelSpec curSpec : candidateSpecs) {
               // Skip disabled labels
               if (!curSpec.isEnabled()) {
                  continue;
               }

               latestSpec = curSpec;
               String candidateLabel = curSpec.getLabelName();
               int maxUsage = curSpec.getMaxVM();

               // If no VMs currently have an assignment on this NIC, use 0
               // to represent that (instead of a null)
               if (labelUsages == null) {
                  newUsage = 0;
               } else {
                  // Find the usage for this specific label on this NIC
                  newUsage = labelUsages.get(candidateLabel);

                  // If no prior usages, use 0 to represent that (instead of
                  // null)
                  if (newUsage == null) {
                     newUsage = 0;
                  }
               }

               // If this is a uncapped (maxUsage = 0) or there is remaining
               // capacity, assign this new label
               if (maxUsage == 0 || newUsage < maxUsage) {
                  newLabel = candidateLabel;
                  // This fires when this assignment fills the label exactly. For example, maxVM 3
                  // with usage 2 gives 2 + 1 == 3. It never fires for uncapped labels, since usage
                  // + 1 is never 0.
                  if ((newUsage + 1) == maxUsage) {
                     sendCurrentCapacityReachedEvent(newLabel, curNicName, maxUsage, pool, thisVm);
                  }
                  if (log.isDebugEnabled()) {
                     log.debug("Assigning network label " + candidateLabel + " on NIC "
                           + curNicName + " to VM " + thisVm.getName() + " in pool "
                           + pool.getName() + " with new usage " + (newUsage + 1) + " of "
                           + maxUsage);
                  }
                  break;
               }
            }

            // latestSpec is null if every label is disabled; newLabel is null
            // if every enabled label is at capacity
            if (latestSpec == null) {
               // No entry is recorded for this NIC, so it gets no label.
               log.error("All network labels available for NIC " + curNicName + " in pool "
                     + pool.getName() + " are disabled");
            } else {
               if (newLabel == null) {
                  // The fallback is the last enabled spec in sorted order. newUsage still holds
                  // that label's usage, so with maxVM 2 and usage 2 the log reads "over capacity
                  // of 2 to 3".
                  newLabel = latestSpec.getLabelName();
                  log.error("Total network label capacity for NIC " + curNicName + " in pool "
                        + pool.getName() + " has been reached." + " Assigning label " + newLabel
                        + " over capacity of " + latestSpec.getMaxVM() + " to " + (newUsage + 1));

                  // This unclean exceeding of capacity should also produce an
                  // event
                  sendAllCapacityReachedEvent(curNicName, pool, thisVm);
               }
               // Record the last label assigned to a given NIC
               newLabelAssignsByNic.put(curNicName, newLabel);
            }
         }

         // If the write fails, null is returned and the VM's in-memory labels stay unchanged, so
         // the usage counts do not include this assignment.
         try {
            // Write the attribute out to LDAP on the VM
            thisVm.updateMachineAttrInLdap("pae-AutoAssignedNetworkLabels",
                  Util.nameValuePairAttrAsStringList(newLabelAssignsByNic, true));
         } catch (Exception e) {
            log.error("Failed to write new VM network label values to LDAP for VM "
                  + thisVm.getName() + " in pool " + pool.getName() + ". Skipping automatic assignment.");
            return null;
         }

         // Update the exportable usage data for this VM
         thisVm.setNetworkLabelsByNic(newLabelAssignsByNic);
      }

      return newLabelAssignsByNic;
   }

   /**
    * Returns a map of usage count by network label for each network label on
    * each NIC for each VM in a pool.
    * 
    * @param allPoolVMs
    *           A Set of all the VMs in the pool
    * @return Map indexed by NIC name, the value for each NIC key containing a
    *         Map indexed by label name where the value is the number of pool
    *         VMs currently assigned that label upon that NIC.
    */
   public Map<String, Map<String, Integer>> getNetworkLabelUsages(Set<VmInformation> allPoolVMs) {
      // VMs with no label map are skipped. Each VM adds at most one usage per NIC, because its map
      // holds one label per NIC.
      Map<String, Map<String, Integer>> usagesByLabelByNic = new HashMap<String, Map<String, Integer>>();

      // Consider each VM, and each label assigned to each of its NICs
      // Tally the usages
      for (VmInformation curVM : allPoolVMs) {
         Map<String, String> vmLabelsByNic = curVM.getNetworkLabelsByNic();
         if (vmLabelsByNic == null) {
            continue;
         }

         for (Map.Entry<String, String> nicAndLabel : vmLabelsByNic.entrySet()) {
            String nicName = nicAndLabel.getKey();
            String labelName = nicAndLabel.getValue();

            // Get the map of network label names to their usage counts (number
            // of times assigned) on this NIC
            Map<String, Integer> labelUsagesOnThisNic = usagesByLabelByNic.get(nicName);

            // Create a new usage map for this NIC if necessary
            if (labelUsagesOnThisNic == null) {
               labelUsagesOnThisNic = new HashMap<String, Integer>();
               usagesByLabelByNic.put(nicName, labelUsagesOnThisNic);
            }

            // Find the usage for this specific label on this NIC
            Integer thisLabelCurUsage = labelUsagesOnThisNic.get(labelName);

            // If no uses yet, use 0 to represent that (instead of a null)
            if (thisLabelCurUsage == null) {
               thisLabelCurUsage = 0;
            }

            // Put updated usage for this network label on this NIC
            labelUsagesOnThisNic.put(labelName, thisLabelCurUsage + 1);
         }
      }

      return usagesByLabelByNic;
   }

   /**
    * Sends an event for a network label whose usage reaches its maximum
    * capacity with the new assignment
    *
    * @param labelName
    *           the network label for which the VM has been assigned
    * @param nicName
    *           the NIC on which the label has been assigned
    * @param capacity
    *           the label usage capacity that has been reached
    * @param pool
    *           PoolInformation object representing the pool that contains the
    *           VM in question
    * @param vm
    *           VmInformation object representing the VM which had new network
    *           labels assigned
    */
   public static void sendCurrentCapacityReachedEvent(String labelName, String nicName,
         int capacity, PoolInformation pool, VmInformation vm) {
      Event event = events.create(EventType.BROKER_NETWORK_LABEL_CURRENT_CAPACITY_REACHED);
      event.put(EventAttribute.PROP_NETWORK_LABEL_NAME, labelName);
      event.put(EventAttribute.PROP_NIC_NAME, nicName);
      event.put(EventAttribute.PROP_POOL_ID, pool.getName());
      // This is the label's maxVM, which the new assignment has just reached.
      event.put(EventAttribute.PROP_NETWORK_LABEL_CAPACITY, capacity);
      event.put(EventAttribute.PROP_MACHINE_ID, vm.getCn());
      events.send(event);
   }

   /**
    * Sends an event for a VM that was assigned a network label over capacity
    * because all enabled labels on a NIC are at capacity
    *
    * @param nicName
    *           a NIC that has no more network label capacity (i.e. all label
    *           usages are >= max capacity for that label)
    * @param pool
    *           PoolInformation object representing the pool that contains the
    *           VM in question
    * @param vm
    *           VmInformation object representing the VM in question
    */
   public static void sendAllCapacityReachedEvent(String nicName, PoolInformation pool,
         VmInformation vm) {
      Event event = events.create(EventType.BROKER_NETWORK_LABEL_ALL_CAPACITY_REACHED);
      event.put(EventAttribute.PROP_NIC_NAME, nicName);
      event.put(EventAttribute.PROP_MACHINE_NAME, vm.getName());
      event.put(EventAttribute.PROP_MACHINE_ID, vm.getCn());
      event.put(EventAttribute.PROP_POOL_ID, pool.getName());
      events.send(event);
   }

   /**
    * Returns whether this pool is enabled for network label auto assignment
    */
   public boolean isEnabled() {
      // True as soon as any NIC has a spec list, even one whose specs are all disabled.
      if ((networkLabelSpecs == null) || (networkLabelSpecs.isEmpty())) {
         return false;
      }
      return true;
   }

   /**
    * Returns an immutable version of the current network labels.
    *
    * @return {@link Collections#unmodifiableMap(Map)
    *         Collections.unmodifiableMap()}{@code <}
    *         {@link String String}{@code , }
    *         {@link Collections#unmodifiableList(List)
    *         Collections.unmodifiableList()}{@code <}
    *         {@link NetworkLabelSpec NetworkLabelSpec}{@code >>}. Both the map
    *         and the lists are unmodifiable.
    */
   public synchronized Map<String, List<NetworkLabelSpec>> getNetworkLabelSpecs() {
      // The lists are wrapped, not copied. The views stay stable because the stored lists are
      // never changed after being installed.
      Map<String, List<NetworkLabelSpec>> networkLabelSpecsCopy = new HashMap<String, List<NetworkLabelSpec>>();
      for (Map.Entry<String, List<NetworkLabelSpec>> entry : networkLabelSpecs.entrySet()) {
         networkLabelSpecsCopy.put(entry.getKey(), Collections.unmodifiableList(entry.getValue()));
      }
      return Collections.unmodifiableMap(networkLabelSpecsCopy);
   }
}
