package com.vmware.vdi.desktoptracker;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * What the tracker knows of one pool for one user at one moment: the state of each machine the
 * user may be given, by machine DN. A pool the tracker does not know has no machine states (null).
 */
public class TrackerState {

   private final Map<String, MachineState> machineStates;

   public TrackerState(Map<String, MachineState> machineStates) {
      this.machineStates = machineStates;
   }

   /** The machine states by DN; null for a pool the tracker does not know. */
   public Map<String, MachineState> getMachineStates() {
      return machineStates;
   }

   /** The DNs of the machines (the states' own key set: removing a DN drops its machine). */
   public Set<String> getDNs() {
      return machineStates == null ? Collections.<String>emptySet() : machineStates.keySet();
   }
}
