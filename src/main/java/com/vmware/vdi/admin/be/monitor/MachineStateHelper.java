/*
 * Builds three-level state count trees for virtual desktops, desktop physical machines and
 * terminal-server machines, and tells whether a single machine is in a problem state. Each public
 * counter method fetches machines through DesktopManager and turns each one into a localized state
 * string through Util. It tallies those strings in a map that starts with zero for every
 * MachineState, then hands the map to fillTreeCounter. That method splits the tally into
 * under-construction, problem and prepared-for-use branches using the fixed state arrays below.
 * The isProblem methods build the same kind of key and look it up in name sets that the static
 * block fills from the problem arrays.
 */
package com.vmware.vdi.admin.be.monitor;



import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.PMSession;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.paging.PMSessionCursorResultFilter.Assignment;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.common.StateCounter;
import com.vmware.vdi.admin.be.common.VirtualCenterVmInfo;
import com.vmware.vdi.admin.ui.common.Util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * A helper class for the machine state counting use.
 * 
 */
public class MachineStateHelper {
   // The problem desktop categories.
   public final static String MissingSuffix = "Missing";
   /**
    * Suffixes are combined with state names through combineStateName, giving keys such as "<state>
    * (<suffix>)".
    */
   public final static String TaskHaltedSuffix = "TaskHalted";
   public final static String MissingAndTaskHaltedSuffix = "MissingAndTaskHalted";
   
   /**
    * The order here sets the order in which suffixed problem entries are appended to the VM
    * problem branch.
    */
   private static String[] stateSuffixes = {
      MissingSuffix,
      TaskHaltedSuffix,
      MissingAndTaskHaltedSuffix };

   /**
    * Each state array lists one category branch, and its order becomes the order of that branch's
    * children. fillCounter relies on this order when it matches existing children by index.
    */
   private static MachineState[] provisioningStates = {
      MachineState.Provisioning,
      MachineState.Customizing,
      MachineState.WaitingForAgent, 
      MachineState.Deleting,
      MachineState.Maintenance,
      MachineState.Startup};
   
   private static MachineState[] provisionedVmStates = {
      MachineState.VmStateProvisioned,
      MachineState.Available, 
      MachineState.Connected, 
      MachineState.Disconnected,
   };
  
   /**
    * The VM problem list also holds AlreadyUsed, ProvisionErr and Error, which problemPmStates
    * does not.
    */
   private static MachineState[] problemVmStates = {
      MachineState.AgentDisabled,
      MachineState.AgentUnreachable,
      MachineState.InvalidIP,
      MachineState.AgentNeedsReboot,
      MachineState.ProtocolFailure,
      MachineState.DomainFailure,
      MachineState.AlreadyUsed,
      MachineState.ConfigurationError,
      MachineState.ProvisionErr,
      MachineState.Error,
      MachineState.UnassignedUserConnected,
      MachineState.UnassignedUserDisconnected,
      MachineState.Unknown };

   /**
    * Desktop physical machines are under construction only while in Startup or Validating.
    */
   private static MachineState[] startupPmStates = {
      MachineState.Startup, 
      MachineState.Validating
   };
   
   private static MachineState[] availablePmStates = {
      MachineState.Available, 
      MachineState.Connected, 
      MachineState.Disconnected,
   };
  
   private static MachineState[] problemPmStates = {
      MachineState.AgentDisabled,
      MachineState.AgentUnreachable,
      MachineState.InvalidIP,
      MachineState.AgentNeedsReboot,
      MachineState.ProtocolFailure,
      MachineState.DomainFailure,
      MachineState.ConfigurationError,
      MachineState.UnassignedUserConnected,
      MachineState.UnassignedUserDisconnected,
      MachineState.Unknown };

   /**
    * For terminal servers, Disabled, DisableInProgress and Validating also count as under
    * construction.
    */
   private static MachineState[] provisioningTsStates = {
      MachineState.Provisioning, 
      MachineState.Customizing, 
      MachineState.WaitingForAgent,
      MachineState.Deleting,
      MachineState.Maintenance,
      MachineState.Startup,      
      MachineState.Disabled,
      MachineState.DisableInProgress,
      MachineState.Validating
   };      

   private static MachineState[] provisionedTsStates = {
      MachineState.VmStateProvisioned,
      MachineState.Available, 
      MachineState.Connected,
      MachineState.Disconnected,
   };

   private static MachineState[] problemTsStates = {
      MachineState.AgentDisabled,
      MachineState.AgentUnreachable,
      MachineState.InvalidIP,
      MachineState.AgentNeedsReboot,
      MachineState.ProtocolFailure,
      MachineState.DomainFailure,
      MachineState.AlreadyUsed,
      MachineState.ConfigurationError,
      MachineState.ProvisionErr,
      MachineState.Error,
      MachineState.Unknown };

   // Unassign PM states are considered as problem PM states. 
   private static final HashSet problemVmNames = new HashSet(); 
   /**
    * This set and the one below hold only the localized base names, with no suffixed forms.
    */
   private static final HashSet problemPmNames = new HashSet(); 
   private static final HashSet problemTsNames = new HashSet(); 
   
   static {
      // Entries are localized through Util.getString so they compare equal to the keys that the
      // Util state methods return.
      for(MachineState s : problemVmStates) {
         problemVmNames.add(Util.getString(s.name()));        
      }
      // Every state combined with every suffix counts as a problem VM name, whatever the base
      // state is. With three suffixes, each MachineState adds three names.
      for(MachineState s : MachineState.values()) {
         for (String suffix : stateSuffixes) {
            problemVmNames.add(combineStateName(s.name(), suffix));            
         }
      }
      for(MachineState s : problemPmStates) {
         problemPmNames.add(Util.getString(s.name()));
      }
      for(MachineState s : problemTsStates) {
         problemTsNames.add(Util.getString(s.name()));
      }
   }
   
   // ban the constructor.
   private MachineStateHelper() {      
   }
   
   /**
    * For each map, walks the states of one category in array order, with i as the child position.
    * If the counter already has a child at i, it checks that the names match and adds the map
    * count to both that child and the counter. Otherwise it inserts a new child at i that holds
    * the count, reading null as 0.
    */
   private static void fillCounter(StateCounter counter, 
                                   MachineState[] cat,
                                   Map ... countMaps) {
      for(Map m : countMaps) {
         // Reset for each map so that every map starts again at the first child.
         Integer i = 0;
         for(MachineState s : cat) {
            String stateName = s.name();
            
            // Read again on each pass because addChild in the else branch can grow the array.
            StateCounter[] children = counter.getChildren();
            
            if (children != null && children.length > i) {
               // The children are fixed, then just update the counts.
               StateCounter child = children[i];
               
               Utility.validateNotNull(stateName, "State is null");
               stateName = Util.getString(stateName);
               // The existing child at position i must carry this state's localized name, compared
               // ignoring case, or validation fails. This keeps counts from landing under the
               // wrong state.
               Utility.validateArgument(stateName.equalsIgnoreCase(child.getName()),
                  "State mismatch");
               
               // The value is unboxed, so the map must hold every base state key; initCounts
               // guarantees that for the maps built in this class.
               child.setCount(child.getCount() + (Integer)m.get(stateName));
               counter.setCount(counter.getCount() + (Integer)m.get(stateName));
               ++i;
            } else {
               // Add child.
               stateName = Util.getString(stateName);
               Integer c = (Integer)m.get(stateName);
               if (c == null) {
                  c = 0;
               }
               
               counter.addChild(i, new StateCounter(stateName, c));                  
               ++i;
            }
         }
      }      
   }
   
   /**
    * The root takes categoryName without localization. Its three children are localized and always
    * placed at indexes 0, 1 and 2, in the order that fillTreeCounter reads back.
    */
   private static StateCounter createCounter(String categoryName) {
      StateCounter counter = new StateCounter(categoryName);
      StateCounter underConstruction = 
         new StateCounter(Util.getString("UnderConstruction", null));
      StateCounter problemDesktops = 
         new StateCounter(Util.getString("ProblemDesktops", null));
      StateCounter preparedForUse = 
         new StateCounter(Util.getString("PreparedForUse", null));

      counter.addChild(0, underConstruction);
      counter.addChild(1, problemDesktops);
      counter.addChild(2, preparedForUse);
      
      return counter;      
   }
   
   /**
    * type 1 selects the VM arrays, type 2 selects the desktop PM arrays, and any other value
    * selects the terminal-server arrays. Map keys that match none of the selected states are
    * ignored, apart from the suffixed VM entries handled at the end.
    */
   private static void fillTreeCounter(StateCounter root, int type, Map counts) {
      MachineState[] underConstructionStates;
      MachineState[] problemStates;
      MachineState[] readyStates;
      
      boolean isVm = false;
      
      StateCounter[] children = root.getChildren();
      // Index-based access depends on root having been built by createCounter.
      StateCounter underConstruction = children[0];
      StateCounter problemDesktops = children[1];
      StateCounter preparedForUse = children[2];
      
      // Determining the machine states.
      switch (type) {
         // VMs
         case 1: {
            underConstructionStates = provisioningStates;
            problemStates = problemVmStates;
            readyStates = provisionedVmStates;
            isVm = true;
            break;
         }
            
         // Desktop PMs
         case 2: {
            underConstructionStates = startupPmStates;
            problemStates = problemPmStates;
            readyStates = availablePmStates;
            break;
         }
            
         // Terminal servers
         default:
         {
            underConstructionStates = provisioningTsStates;
            problemStates = problemTsStates;
            readyStates = provisionedTsStates;
            break;
         }            
      }
      
      // The category nodes are fresh and have no children yet, so fillCounter adds one child per
      // state in array order.
      fillCounter(underConstruction, underConstructionStates, new Map[] {counts});      
      fillCounter(problemDesktops, problemStates, new Map[] {counts});
      fillCounter(preparedForUse, readyStates, new Map[] {counts});
      
      // Display categories that contain VMs.
      if (isVm) {
         // The first level of children must already be fixed.
         int cIndex = problemDesktops.getChildren().length;
         for (String suffix : stateSuffixes) {      
            for(MachineState s : MachineState.values()) {
               String stateName = s.name();
               // Combine the state name and all suffixes.
               String stackedName = combineStateName(stateName, suffix);
               Integer count = (Integer)counts.get(stackedName);
               // A suffixed entry appears only when its count is above zero, because initCounts
               // never preloads suffixed keys.
               if (count != null && count > 0) {
                  problemDesktops.addChild(cIndex++, new StateCounter(stackedName, count));                  
               }
            }
         }
      }
   }
   
   /**
    * Returns the VM state statistics. Retrieves state
    * information from VCenter.
    * 
    * @return the VM state statistics tree.
    */
   public static StateCounter getVmStateCounter(VDIContext context) throws ADAMServerException, SessionReportingException {
      // The root name is passed through as is, while the three category names under it are
      // localized.
      StateCounter vmTree = createCounter("AllVMs");
      // Collect all VMs.
      List<VirtualCenterVmInfo> vms = DesktopManager.getInstance().getVirtualCenterVmInfo(context, null);

      Map counts = new HashMap();
      // Preloads zero for every localized base state, so fillCounter always finds a value for each
      // one.
      initCounts(counts);
      // Count virtual machines state
      String stateKey;
      Integer existingCount;
      int newCount;
      for(VirtualCenterVmInfo info : vms) {
         
         // Skip Terminal Server pools VMs.         
         if ( info.isAssociatedWithTerminalServer() ) {
            continue;
         }
         
         // The key uses the same call as isProblemVm(VirtualCenterVmInfo), so the tree and the
         // single-machine check agree on what a state string is.
         stateKey = Util.getLocalizedVmState(info.getVm(),
                                             info.getPool(), 
                                             info.getSession(), 
                                             info.isAgentAvailable());

         existingCount = (Integer) counts.get(stateKey);
         // Null means this key has not been seen yet, so the first occurrence stores 1.
         newCount = (existingCount == null) ? 1 : (existingCount + 1);
         counts.put(stateKey, newCount);
      }
      
      fillTreeCounter(vmTree, 1, counts);

      return vmTree;
   }
  
   /**
    * Returns the PM state statistics.
    * 
    * @return the PM state statistics tree.
    */
   public static StateCounter getPmStateCounter(VDIContext context) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
      StateCounter pmTree = createCounter("AllPMs");
      // Collect all PMs.
      List<PM> pms = DesktopManager.getInstance().getAllDesktopPms(context, false);
      List<PMSession> sessions = DesktopManager.getInstance().getPMSessions(context, null, Assignment.Both);
      // Create PM ID to session map.
      Map<String, PMSession> pmSessions = new HashMap<String, PMSession>();
      for (PMSession pmSession : sessions) {
         pmSessions.put(pmSession.getPM().getId().toLowerCase(), pmSession);
      }
      Map counts = new HashMap();
      initCounts(counts);
      // Count physical machine state
      String stateKey;
      Integer existingCount;
      int newCount;
      PMSession session;
      for(PM pm : pms) {
         
         // Skip unassigned PMs
         if ( pm.isNotAssignedToPool() ) {
            continue;
         }
         
         session = pmSessions.get(pm.getId().toLowerCase());
         // A PM with no matching session passes null, and its state is worked out without session
         // data.
         stateKey = Util.getLocalizedPmState(pm, (session == null) ? null : session.getSession());

         existingCount = (Integer) counts.get(stateKey);
         newCount = (existingCount == null) ? 1 : (existingCount + 1);
         counts.put(stateKey, newCount);
      }
      
      fillTreeCounter(pmTree, 2, counts);

      return pmTree;
   }

   /**
    * Returns the TS state statistics.
    * 
    * @return the TS state statistics tree.
    */
   public static StateCounter getTsStateCounter(VDIContext context) throws ADAMServerException {
      StateCounter tsTree = createCounter("AllTSes");
      
      // Collect all PMs and VMs in Terminal Server pools.
      List<PM> pms = DesktopManager.getInstance().getAllServerPms(context, false);
      List<VM> vms = DesktopManager.getInstance().getAllVmsInAutoFarms(context);

      Map counts = new HashMap();
      initCounts(counts);
      
      // Count physical machines state
      String stateKey;
      Integer existingCount;
      int newCount;
      for(PM pm : pms) {
         
         // Skip unassigned PMs.
         if ( pm.isNotAssignedToPool() ) {
            continue;
         }
         
         // Terminal-server PMs are always rated without a session.
         stateKey = Util.getLocalizedPmState(pm, null);

         existingCount = (Integer) counts.get(stateKey);
         newCount = (existingCount == null) ? 1 : (existingCount + 1);
         counts.put(stateKey, newCount);
      }
      
      // Count virtual machines state
      for(VM vm : vms) {
         // VMs from automated farms use getVMStateString rather than getLocalizedVmState. Their
         // counts go into the same map as the PMs, so a state shared by both is summed.
         stateKey = Util.getVMStateString(vm, null, null);  
         
         existingCount = (Integer) counts.get(stateKey);
         newCount = (existingCount == null) ? 1 : (existingCount + 1);
         counts.put(stateKey, newCount);
      }
      
      // Type 3 falls to the default branch and uses the terminal-server arrays.
      fillTreeCounter(tsTree, 3, counts);

      return tsTree;
   }
   
   public static boolean isProblemVm(VirtualCenterVmInfo vm) {      
      // Returns true when the key is a base problem VM name or any suffixed name.
      String stateKey = Util.getLocalizedVmState(vm.getVm(),
                                                 vm.getPool(), 
                                                 vm.getSession(), 
                                                 vm.isAgentAvailable());
      return problemVmNames.contains(stateKey);
   }

   public static boolean isProblemVm(VM vm) {      
      // Rates the VM with no pool and no session, and treats the agent as not available.
      String stateKey = Util.getLocalizedVmState(vm, null, null, false);
      return problemVmNames.contains(stateKey);
   }

   public static boolean isProblemPm(PM pm, Session session) {
      // A session is ignored for terminal-server PMs, matching how getTsStateCounter rates them.
      String stateKey = Util.getLocalizedPmState(pm, pm.isTSPm() ? null : session);
      return problemPmNames.contains(stateKey);
   }

   public static boolean isProblemTs(PM pm) {
      // Checks against the terminal-server problem set rather than the desktop PM set.
      String stateKey = Util.getLocalizedPmState(pm, null);
      return problemTsNames.contains(stateKey);
   }

   private static void initCounts(Map counts) {
      for(MachineState s : MachineState.values()) {
         // Values are stored as Integer objects, which fillCounter casts and unboxes.
         counts.put(Util.getString(s.name()), 0);
      }
   }
   
   private static String combineStateName(String state, String suffix) {
      StringBuilder builder = new StringBuilder();
      
      // Both parts are localized, so the same combination from the static block and from
      // fillTreeCounter yields the same string.
      builder.append(Util.getString(state)).append(" (").
              append(Util.getString(suffix)).append(")");
      
      return builder.toString();
   }
}
