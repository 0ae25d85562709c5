/*
 * Builds a flat map of machine properties for collection. Each value is read from a
 * MachineInformation and stored under a fixed key through ScrubUtil.addProp with the identity
 * scrubber, so values are kept unchanged and null values are left out. getProps creates the map
 * and passes it to the two private helpers, which write into it. For an
 * UnManagedMachineInformation, one extra key about desktop mode is added.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;

import java.util.HashMap;
import java.util.Map;

public class MachineScrubbedProperty implements IScrubbedProperty<MachineInformation> {

   /**
    * Stores the agent version and build joined by a hyphen, so version "7.0" with build "123"
    * gives "7.0-123"; if either part is null, the key is left out.
    */
   private void addAgentVersion(Map<String, Object> props, MachineInformation machine) {

      String agentVersion = machine.getAgentVersion();
      String agentBuild = machine.getAgentBuild();

      if (agentVersion == null || agentBuild == null) {
         return;
      }

      StringBuilder builder = new StringBuilder();
      builder.append(agentVersion);
      builder.append("-");
      builder.append(agentBuild);
      ScrubUtil.addProp(props, builder.toString(), "agentVersion", ScrubUtil.getNullScrubber());
   }

   private void addStatusText(Map<String, Object> props, MachineInformation machine) {
      String statusText = machine.getStatusText();

      if (statusText == null) {
         return;
      }

      // Keeps only the text that starts two characters after the first ")", skipping the
      // parenthesis and one following character: "(x) ready" has ")" at index 2, so startIndex is
      // 4 and "ready" is stored. With no ")" indexOf gives -1, so startIndex is 1.
      int startIndex = statusText.indexOf(")") + 2;
      // If there is no ")" or nothing is left after that point, statusText is not recorded.
      if (startIndex < 2 || startIndex >= statusText.length()) {
         return;
      }

      statusText = statusText.substring(startIndex);
      ScrubUtil.addProp(props, statusText, "statusText", ScrubUtil.getNullScrubber());
   }

   @Override
   public Map<String, Object> getProps(MachineInformation machine) {
      // A null machine yields null rather than an empty map.
      if (machine == null) {
         return null;
      }

      Map<String, Object> props = new HashMap<String, Object>();

      addStatusText(props, machine);

      ScrubUtil.addProp(props, machine.isDirtyForNewSessions(), "isDirtyForNewSessions",
            ScrubUtil.getNullScrubber());

      addAgentVersion(props, machine);

      ScrubUtil.addProp(props, machine.getVpEnabled(), "virtualProfileEnabled",
            ScrubUtil.getNullScrubber());

      if (machine instanceof UnManagedMachineInformation) {

         UnManagedMachineInformation unManagedMachine = (UnManagedMachineInformation) machine;

         ScrubUtil.addProp(props, unManagedMachine.isServerInDesktopMode(),
               "enableServerInDesktopMode", ScrubUtil.getNullScrubber());

      }

      return props;
   }

}
