/*
 * Builds a property map for a machine from its status text (the part after the first ')'), its
 * dirty-for-new-sessions flag, its agent version joined to its build, and its virtual profile
 * flag. For UnManagedMachineInformation it also adds the server-in-desktop-mode flag. Each value
 * goes through ScrubUtil.addProp with the null scrubber. A null machine gives null instead of a
 * map.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;

import java.util.HashMap;
import java.util.Map;

public class MachineScrubbedProperty implements IScrubbedProperty<MachineInformation> {
   private void addAgentVersion(Map<String, Object> map, MachineInformation machineInfo) {
      String agentVersion = machineInfo.getAgentVersion();
      String agentBuild = machineInfo.getAgentBuild();

      // The version is added only when both parts are present. Version "7.1" with build "123"
      // becomes "7.1-123".
      if (agentVersion == null || agentBuild == null) {
         return;
      }

      StringBuilder sb = new StringBuilder();
      sb.append(agentVersion);
      sb.append("-");
      sb.append(agentBuild);

      ScrubUtil.addProp(map, sb.toString(), "agentVersion", ScrubUtil.getNullScrubber());
   }

   private void addStatusText(Map<String, Object> map, MachineInformation machineInfo) {
      String statusText = machineInfo.getStatusText();
      if (statusText == null) {
         return;
      }

      // The start skips the ')' and the character after it. For "Error (x) down", ')' is at index
      // 8, so the start is 10 and "down" is added.
      int startIndex = statusText.indexOf(')') + 2;

      // Nothing is added when there is no ')' or when that start is at or past the end, for example
      // when ')' is one of the last two characters.
      if (startIndex < 2 || startIndex >= statusText.length()) {
         return;
      }

      ScrubUtil.addProp(map, statusText.substring(startIndex), "statusText", ScrubUtil.getNullScrubber());
   }

   @Override
   public Map<String, Object> getProps(MachineInformation info) {
      if (info == null) {
         return null;
      }

      Map<String, Object> values = new HashMap<String, Object>();

      addStatusText(values, info);
      ScrubUtil.addProp(values, info.isDirtyForNewSessions(), "isDirtyForNewSessions", ScrubUtil.getNullScrubber());
      addAgentVersion(values, info);
      ScrubUtil.addProp(values, info.getVpEnabled(), "virtualProfileEnabled", ScrubUtil.getNullScrubber());

      // The cast needs this check, because only the unmanaged subtype is read for the desktop-mode
      // flag.
      if (info instanceof UnManagedMachineInformation) {
    	  ScrubUtil.addProp(values, ((UnManagedMachineInformation)info).isServerInDesktopMode(), "enableServerInDesktopMode",
    		                ScrubUtil.getNullScrubber());
      }

      return values;
   }
}
