/*
 * Wraps the array of VrReplicationSpec objects sent in one request to configure several
 * replications, plus a seed-search flag. validate checks that the array is present, non-empty and
 * within a limit read from Config. toShortString builds a multi-line summary from the specs and
 * indexes _specs[0], so it depends on validate having passed first.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.topology.impl.init.Config;
import com.vmware.vim.vmomi.core.util.StringUtil;

import org.apache.commons.lang.Validate;

/**
 * Default protocol replications DTO list.
 * 
 */
public class VrReplicationSpecList implements
      DrData {

   /**
    * Stored as passed, so the caller's later changes to the array show through here.
    */
   private VrReplicationSpec[] _specs;
   private boolean             _searchForSeedsEnabled;

   public VrReplicationSpecList() {
   }

   public VrReplicationSpec[] getSpecs() {
      return _specs;
   }

   public void setSpecs(VrReplicationSpec[] specs) {
      _specs = specs;
   }

   public boolean isSearchForSeedsEnabled() {
      return _searchForSeedsEnabled;
   }

   public void setSearchForSeedsEnabled(boolean searchForSeedsEnabled) {
      _searchForSeedsEnabled = searchForSeedsEnabled;
   }

   public void validate() {
      Validate.notNull(_specs, "Specs array is null.");
      // Checking notNull first gives a null array its own message instead of the empty-array one,
      // which notEmpty would otherwise report for null as well.
      Validate.notEmpty(_specs, "Specs array is empty.");
     
      int maxConfigs = Config.get().getMaxConfigReplications();
      // A limit of 0 or less turns the check off; e.g. with a limit of 10, eleven specs fail and
      // ten pass.
      boolean maxConfigReplicationsExceeded = maxConfigs > 0 && _specs.length > maxConfigs;
      Validate.isTrue(!maxConfigReplicationsExceeded, "Maximum " + maxConfigs +
                                                         " replications can be configured at once, received " +
                                                         _specs.length +
                                                         " specs.");
   }

   @Override
   public String toString() {
      return "VrReplicationSpecList {" +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_specs = ", _specs), false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_searchForSeedsEnabled = ",
                                                           _searchForSeedsEnabled),
                               false) +
             "\n}";
   }

   /**
    * An empty array produces no lines, and the format call then throws
    * ArrayIndexOutOfBoundsException on _specs[0]; a null array throws NullPointerException at the
    * loop.
    */
   public String toShortString() {
      StringBuilder content = new StringBuilder();

      // Joins one summary line per spec with newlines and none after the last, so three specs give
      // two separators.
      for (int i = 0; i < _specs.length; i++) {
         // Each spec's toShortString needs its vm and disks set, otherwise a NullPointerException
         // ends the whole summary.
         content.append(_specs[i].toShortString());
         if (i < _specs.length - 1) {
            content.append("\n");
         }
      }

      // The shared settings are taken from the first spec.
      return String
         .format("Configure replication for %s VMs. RPO: %s minutes. Encryption enabled: %s. MPIT enabled: %s. List of VMs:\n%s",
                 _specs.length,
                 _specs[0].getRpo(),
                 _specs[0].isLwdEncryptionEnabled(),
                 _specs[0].isMpitEnabled(),
                 content.toString());
   }
}
