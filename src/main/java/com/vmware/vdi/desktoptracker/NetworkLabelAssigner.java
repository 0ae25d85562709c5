/*
 * Chooses a network label for each NIC of a pool VM from per-NIC lists of label specs parsed from
 * LDAP strings. processNetworkLabelSpecs rebuilds the NIC-to-specs map, sorts each list and swaps
 * the whole map in. assignNewNetworkLabels copies the pool's VM set under the pool read lock and
 * counts the labels already in use per NIC with getNetworkLabelUsages. Then, holding this object's
 * monitor, it picks for each NIC the first enabled spec still under its VM limit. The picks are
 * written to LDAP before the VM's local copy is set, and capacity events go out through the shared
 * static EventLogger.
 */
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

public class NetworkLabelAssigner {
    private static final Logger log = Logger.getLogger(NetworkLabelAssigner.class);
    /**
     * One logger shared by both static event senders, so they can send events without an instance.
     */
    private static final EventLogger events =  new EventLogger();

    /**
     * Maps a NIC name to its sorted specs. processNetworkLabelSpecs replaces the map rather than
     * editing it, so a reader that already holds the reference keeps a consistent set.
     */
    private Map<String, List<NetworkLabelSpec>> networkLabelSpecs;

    public NetworkLabelAssigner() {
        networkLabelSpecs = new HashMap<String, List<NetworkLabelSpec>>();
    }

    /**
     * Synchronized so two spec updates cannot interleave and the swap cannot overlap an assignment
     * run that holds this monitor. A null list yields an empty map, which turns automatic
     * assignment off (isEnabled then returns false).
     */
    public synchronized void processNetworkLabelSpecs(List<String> networkLabelSpecLdapStrings, String poolDn){
        Map<String, List<NetworkLabelSpec>> newSpecs = new HashMap<String, List<NetworkLabelSpec>>();

        // Put all specs for each NIC into a list
        if(networkLabelSpecLdapStrings != null) {
            for (String specLdapString : networkLabelSpecLdapStrings) {
                // Specs that share a NIC name are grouped: strings for nic1, nic1 and nic2 give
                // two keys, with lists of two specs and one spec.
                NetworkLabelSpec spec = new NetworkLabelSpec(specLdapString);
                String specNicName = spec.getNicName();
                List<NetworkLabelSpec> specList = newSpecs.get(specNicName);
                if (specList == null) {
                    specList = new ArrayList<NetworkLabelSpec>();
                    newSpecs.put(specNicName, specList);
                }
                specList.add(spec);
            }
        }

        // Sorting uses NetworkLabelSpec's natural order, and that is the order in which
        // assignNewNetworkLabels tries the specs.
        sortSpecs(newSpecs);

        // Logged only when the new map differs from the current one, so repeated refreshes with
        // the same specs stay quiet.
        if(log.isDebugEnabled() && !newSpecs.equals(networkLabelSpecs)){
            if(newSpecs.size()==0){
                log.debug("Pool::" + poolDn +"::Network label automatic assignment is now disabled.");
            }else{
                for (Map.Entry<String, List<NetworkLabelSpec>> entry : newSpecs.entrySet()){
                    log.debug("Pool::" + poolDn +"::Network label automatic assignment for NIC " + entry.getKey() + " is now the spec list " + entry.getValue());
                }
            }
        }

        this.networkLabelSpecs = newSpecs;
    }

    private void sortSpecs(Map<String, List<NetworkLabelSpec>> specMap){
        for(List<NetworkLabelSpec> specList : specMap.values()){
            if(specList != null) {
                Collections.sort(specList);
            }
        }
    }


    /**
     * Returns null if the pool read lock cannot be taken or the LDAP write fails. Otherwise
     * returns a map from NIC name to chosen label, leaving out NICs that have no specs or only
     * disabled ones.
     */
    public Map<String, String> assignNewNetworkLabels(PoolInformation poolInfo, VmInformation vmInfo, List<String> nicNames){
        Map<String, String> newLabelAssignsByNic = new HashMap<String, String>();

        boolean gotLock;

        gotLock = poolInfo.lockForRead();
        if (!gotLock) {
            log.error("Fail to lock pool " + poolInfo.getName() + " for read in getNetworkLabelUsages");
            return null;
        }
        Set<VmInformation> vms;
        try {
            // The read lock covers only fetching the VM set; the counting below runs after the
            // lock is released.
            vms = poolInfo.getVms();

        } finally {
            poolInfo.releaseReadLock();
        }

        // Only let the assignments occur one VM at a time to ensure no conflicts.
        synchronized(this) {
            Map<String, Map<String, Integer>> usages = getNetworkLabelUsages(vms);
            if(usages == null){
                log.error("Failed to retrieve network label usages for pool " + poolInfo.getName() + ". Skipping automatic assignment for VM " + vmInfo.getName() + ".");
                return null;
            }


            for(String nicName : nicNames){
                List<NetworkLabelSpec> specs = networkLabelSpecs.get(nicName);

                // If there are no specs for this NIC, we skip it
                if(specs == null || specs.isEmpty()){
                    continue;
                }

                Map<String, Integer> nicUsages = usages.get(nicName);

                // lastSpec and lastUsage end up as the last enabled spec visited and its usage;
                // when no spec has room they supply the over-capacity fallback.
                NetworkLabelSpec lastSpec = null;
                Integer lastUsage = 0;
                String assignedLabelName = null;

                for(NetworkLabelSpec spec : specs){
                    // Disabled network labels are skipped.
                    if(!spec.isEnabled()){
                        continue;
                    }

                    lastSpec = spec;

                    String labelName = spec.getLabelName();
                    int maxUsage = spec.getMaxVM();

                    if(nicUsages == null){
                        lastUsage = 0;
                    }else{
                        // A label absent from the counts has no VMs yet and counts as zero.
                        lastUsage = nicUsages.get(labelName);
                        if(lastUsage == null){
                            lastUsage = 0;
                        }
                    }

                    // A max of 0 means no limit. With max 5, usage 3 assigns the label and reaches
                    // 4. Usage 4 assigns it, reaches 5 and fires the current-capacity event. Usage
                    // 5 moves on to the next spec.
                    if(maxUsage == 0 || lastUsage < maxUsage){
                        assignedLabelName = labelName;
                        if(lastUsage + 1 == maxUsage){
                            sendCurrentCapacityReachedEvent(assignedLabelName, nicName, maxUsage, poolInfo, vmInfo);
                        }
                        if(log.isDebugEnabled()){
                            log.debug("Assigning network label " + labelName + " on NIC " + nicName + " to VM " + vmInfo.getName() + " in pool " + poolInfo.getName() + " with new usage " + (lastUsage + 1) + " of " + maxUsage);
                        }
                        break;
                    }
                }

                // Every spec for this NIC is disabled, so the NIC is left out of the result.
                if(lastSpec == null){
                    log.error("All network labels available for NIC " + nicName + " in pool " + poolInfo.getName() + " are disabled");
                }else{
                    // Example: A (max 2, used 2) then B (max 3, used 3). Neither fits, so B is
                    // assigned anyway and the log shows usage going over capacity of 3 to 4.
                    if(assignedLabelName == null){
                        // We exceeded capacity and will use the last enabled spec, even though it is over capacity. We will put out an event as well.
                        String lastLabelName = lastSpec.getLabelName();
                        log.error("Total network label capacity for NIC " + nicName + " in pool " + poolInfo.getName() + " has been reached. Assigning label " + lastLabelName + " over capacity of " + lastSpec.getMaxVM() + " to " + (lastUsage + 1));
                        sendAllCapacityReachedEvent(nicName, poolInfo, vmInfo);
                        assignedLabelName = lastLabelName;
                    }
                    newLabelAssignsByNic.put(nicName, assignedLabelName);
                }
            }


            // Write the new auto-assigned network label values to LDAP
            try {
                // LDAP is written first, so a failed write returns null without touching the VM's
                // local labels; the map is written even when it is empty.
                vmInfo.updateMachineAttrInLdap("pae-AutoAssignedNetworkLabels", Util.nameValuePairAttrAsStringList(newLabelAssignsByNic, true));
            } catch (Exception e) {
                log.error("Failed to write new VM network label values to LDAP for VM " + vmInfo.getName() + " in pool " + poolInfo.getName() + ". Skipping automatic assignment.");
                return null;
            }

            // Now that it is in LDAP, we set the VM's local copy of its network labels
            vmInfo.setNetworkLabelsByNic(newLabelAssignsByNic);
        }

        return newLabelAssignsByNic;
    }

    // Returns a map where the keys are NICs, and the values are maps of label name to number of VMs using the label
    public Map<String, Map<String, Integer>> getNetworkLabelUsages(Set<VmInformation> vms){
        Map<String, Map<String, Integer>> usagesByLabelByNic = new HashMap<String, Map<String, Integer>>();

        // Each NIC/label pair of each VM adds one, and VMs with no label map add nothing. Example:
        // VMs {nic1:A} and {nic1:A, nic2:B} give nic1 {A:2} and nic2 {B:1}.
        for(VmInformation curVM : vms){
            Map<String, String> curLabelsByNic = curVM.getNetworkLabelsByNic();
            if(curLabelsByNic == null){
                continue;
            }
            for(Map.Entry<String, String> nicAndLabel : curLabelsByNic.entrySet()) {
                String curNic = nicAndLabel.getKey();
                String curLabel = nicAndLabel.getValue();

                Map<String, Integer> labelToUsage = usagesByLabelByNic.get(curNic);
                if (labelToUsage == null) {
                    labelToUsage = new HashMap<String, Integer>();
                    usagesByLabelByNic.put(curNic, labelToUsage);
                }
                Integer curUsage = labelToUsage.get(curLabel);
                if (curUsage == null) {
                    curUsage = 0;
                }
                labelToUsage.put(curLabel, curUsage + 1);
            }
        }
        return usagesByLabelByNic;
    }

    /**
     * Sent by assignNewNetworkLabels when an assignment brings a label's usage exactly to its max.
     */
    public static void sendCurrentCapacityReachedEvent(String labelName, String nicName, int maxUsage, PoolInformation poolInfo, VmInformation vmInfo){
        Event event = events.create(EventType.BROKER_NETWORK_LABEL_CURRENT_CAPACITY_REACHED);
        event.put(EventAttribute.PROP_NETWORK_LABEL_NAME, labelName);
        event.put(EventAttribute.PROP_NIC_NAME, nicName);
        event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
        event.put(EventAttribute.PROP_NETWORK_LABEL_CAPACITY, Integer.valueOf(maxUsage));
        event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
        events.send(event);
    }

    /**
     * Sent when no enabled spec on the NIC had room and the last enabled one was assigned over
     * capacity.
     */
    public static void sendAllCapacityReachedEvent(String nicName, PoolInformation poolInfo, VmInformation vmInfo){
        Event event = events.create(EventType.BROKER_NETWORK_LABEL_ALL_CAPACITY_REACHED);
        event.put(EventAttribute.PROP_NIC_NAME, nicName);
        event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
        event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
        event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
        events.send(event);
    }

    /**
     * True once any NIC has specs. The lists are never empty, because each one is created when its
     * first spec is added.
     */
    public boolean isEnabled() {
        if (networkLabelSpecs == null || networkLabelSpecs.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Returns a read-only view: the map copy and each list are wrapped unmodifiable. The lists are
     * the ones in the current map, which this class sorts before publishing and does not change
     * afterwards.
     */
    public synchronized Map<String, List<NetworkLabelSpec>> getNetworkLabelSpecs(){
        Map<String, List<NetworkLabelSpec>> copy = new HashMap<String, List<NetworkLabelSpec>>();
        for(Map.Entry<String, List<NetworkLabelSpec>> entry : networkLabelSpecs.entrySet()){
            copy.put(entry.getKey(), Collections.unmodifiableList(entry.getValue()));
        }
        return Collections.unmodifiableMap(copy);
    }
}
