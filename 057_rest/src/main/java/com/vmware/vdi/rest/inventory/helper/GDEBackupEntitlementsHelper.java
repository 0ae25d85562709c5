/*
 * Decides which global desktop entitlements can serve as the backup of a given one. Each candidate
 * summary runs through a chain of checks joined by short-circuit AND. It must differ from the
 * target, must not already be another entitlement's backup unless it is the target's current
 * backup, must not itself have a backup, and must have no members. It must also match the target
 * on assignment type, protocol settings, reset, collaboration, multi-session and cloud-managed
 * settings. When an update spec is supplied, its values replace the target's stored values in
 * several checks, so the pending edit is judged rather than the saved state.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.linkedmode.data.GlobalDesktopEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementInfo;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementInfoV4;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementSummary;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementSummaryV4;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementUpdateSpec;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementUpdateSpecV3;
import com.vmware.vdi.rest.inventory.model.InventoryEnums;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GDEBackupEntitlementsHelper {

   /**
    * Entitlement lookup used only by the member check; the constructor builds it rather than
    * receiving it by injection.
    */
   private final GlobalEntitlementManager globalEntitlementManager;

   @Autowired
   public GDEBackupEntitlementsHelper() {
      this.globalEntitlementManager = new GlobalEntitlementManager();
   }

   /**
    * Filters the summaries with the spec-less rule set and returns the ids that pass, in input
    * order. An empty summary list gives an empty result.
    */
   public List<String> getCompatibleBackupGDEs(GlobalDesktopEntitlementInfo gdeInfo, List<GlobalDesktopEntitlementSummary> gdeSummaryList) {
      return gdeSummaryList
            .stream()
            .filter(gdeSummary -> isValidBackupGDE(gdeInfo, gdeSummary))
            .map(GlobalDesktopEntitlementSummary::getId)
            .collect(Collectors.toList());
   }

   /**
    * Spec-less form: passes null for the update spec so every comparison uses the target's stored
    * info. It omits the machine-selection check that the public overload adds.
    */
   private boolean isValidBackupGDE(GlobalDesktopEntitlementInfo gdeInfo, GlobalDesktopEntitlementSummary backupGDESummary) {
      return !isSameGE(gdeInfo, backupGDESummary) && (!isBackupGE(backupGDESummary) || isCurrentBackupGE(gdeInfo, backupGDESummary)) &&
            !isPrimaryGE(backupGDESummary) && validateUserEntitlement(backupGDESummary) &&
            validateUserAssigment(gdeInfo, backupGDESummary) && validateDisplayProtocolSettings(gdeInfo, backupGDESummary, null) &&
            validateSupportedDisplayProtocols(gdeInfo, backupGDESummary) && validateLogoffSettings(gdeInfo, backupGDESummary) && 
            validateSessionCollaboration(gdeInfo, backupGDESummary, null) && validateAllowMultipleSessionsSettings(gdeInfo, backupGDESummary, null) && 
            validateCloudManaged(gdeInfo, backupGDESummary, null);
   }

   /**
    * For validating against a pending update. The spec's default protocol, collaboration,
    * multi-session, cloud-managed and machine-selection values are compared, while the protocol
    * list, reset and assignment checks still use the stored info.
    */
   public boolean isValidBackupGDE(GlobalDesktopEntitlementInfo gdeInfo, GlobalDesktopEntitlementUpdateSpec updateSpec,
         GlobalDesktopEntitlementSummary backupGDESummary) {
      return !isSameGE(gdeInfo, backupGDESummary) && (!isBackupGE(backupGDESummary) || isCurrentBackupGE(gdeInfo, backupGDESummary)) &&
            !isPrimaryGE(backupGDESummary) && validateUserEntitlement(backupGDESummary) &&
            validateUserAssigment(gdeInfo, backupGDESummary) && validateDisplayProtocolSettings(gdeInfo, backupGDESummary, updateSpec) &&
            validateSupportedDisplayProtocols(gdeInfo, backupGDESummary) && validateLogoffSettings(gdeInfo, backupGDESummary) &&
            validateSessionCollaboration(gdeInfo, backupGDESummary, updateSpec) && validateAllowMultipleSessionsSettings(gdeInfo, backupGDESummary, updateSpec) && 
            validateCloudManaged(gdeInfo, backupGDESummary, updateSpec) && validateMachineSelection(gdeInfo, backupGDESummary, updateSpec);
   }

   private boolean isSameGE(GlobalDesktopEntitlementInfo gdeInfo, GlobalDesktopEntitlementSummary backupGDESummary) {
      return gdeInfo.getId().equals(backupGDESummary.getId());
   }

   /**
    * A summary that names a primary is already acting as some entitlement's backup.
    */
   private boolean isBackupGE(GlobalDesktopEntitlementSummary backupGDESummary) {
      return backupGDESummary.getPrimaryGdeId() != null;
   }

   /**
    * Lets the target keep its existing backup: that candidate is accepted even though it already
    * points at a primary.
    */
   private boolean isCurrentBackupGE(GlobalDesktopEntitlementInfo gdeInfo, GlobalDesktopEntitlementSummary backupGDESummary) {
      return gdeInfo.getBackupGdeId() != null && backupGDESummary.getId().equals(gdeInfo.getBackupGdeId());
   }

   /**
    * A summary that has its own backup is a primary and cannot become a backup.
    */
   private boolean isPrimaryGE(GlobalDesktopEntitlementSummary backupGDESummary) {
      return backupGDESummary.getBackupGdeId() != null;
   }

   /**
    * Both sides must be non-dedicated, so a dedicated target rejects every candidate.
    */
   private boolean validateUserAssigment(GlobalDesktopEntitlementInfo gdeInfo,
         GlobalDesktopEntitlementSummary backupGDESummary) {
      return !gdeInfo.isDedicated() && !backupGDESummary.isDedicated();
   }

   /**
    * If both sides let users choose the protocol, the defaults need not match. Otherwise the
    * candidate's default must equal the spec's default when a spec is given, or else the target's
    * stored default. Example: the candidate allows choice but the target does not, the candidate
    * default is X and the spec default is Y with X not equal to Y, so the result is false.
    */
   private boolean validateDisplayProtocolSettings(GlobalDesktopEntitlementInfo gdeInfo,
         GlobalDesktopEntitlementSummary backupGDESummary, GlobalDesktopEntitlementUpdateSpec updateSpec) {

      boolean allowUsersToChooseProtocol = backupGDESummary.isAllowUsersToChooseProtocol();

      if (allowUsersToChooseProtocol && gdeInfo.isAllowUsersToChooseProtocol()) {
         return true;
      }

      InventoryEnums.DisplayProtocol defaultDisplayProtocol = backupGDESummary.getDefaultDisplayProtocol();
      if (updateSpec != null) {
         return defaultDisplayProtocol.equals(updateSpec.getDefaultDisplayProtocol());
      }
      return defaultDisplayProtocol.equals(gdeInfo.getDefaultDisplayProtocol());
   }

   private boolean validateSupportedDisplayProtocols(GlobalDesktopEntitlementInfo gdeInfo,
         GlobalDesktopEntitlementSummary backupGDESummary) {
      // Sorts both lists in place, which reorders the lists the getters returned, then compares
      // them element by element. The same protocols in a different order therefore match.
      List<InventoryEnums.DisplayProtocol> geProtocols = gdeInfo.getSupportedDisplayProtocols();
      Collections.sort((geProtocols));

      List<InventoryEnums.DisplayProtocol> backupGeProtocols = backupGDESummary.getSupportedDisplayProtocols();
      Collections.sort((backupGeProtocols));
      return geProtocols.equals(backupGeProtocols);
   }

   private boolean validateLogoffSettings(GlobalDesktopEntitlementInfo gdeInfo,
         GlobalDesktopEntitlementSummary backupGDESummary) {
      // Both sides must agree on whether users may reset machines.
      return gdeInfo.isAllowUsersToResetMachines() == backupGDESummary.isAllowUsersToResetMachines();
   }

   /**
    * When a spec is given, its collaboration flag stands in for the stored one.
    */
   private boolean validateSessionCollaboration(GlobalDesktopEntitlementInfo gdeInfo,
         GlobalDesktopEntitlementSummary backupGDESummary, GlobalDesktopEntitlementUpdateSpec updateSpec) {
      if (updateSpec != null) {
         return updateSpec.getSessionCollaborationEnabled() == backupGDESummary.isSessionCollaborationEnabled();
      }

      return gdeInfo.isSessionCollaborationEnabled() == backupGDESummary.isSessionCollaborationEnabled();
   }

   /**
    * Same spec-over-stored rule, applied to multiple sessions per user.
    */
   private boolean validateAllowMultipleSessionsSettings(GlobalDesktopEntitlementInfo gdeInfo,
         GlobalDesktopEntitlementSummary backupGDESummary, GlobalDesktopEntitlementUpdateSpec updateSpec) {
      if (updateSpec != null) {
         return updateSpec.getAllowMultipleSessionsPerUser() == backupGDESummary.isAllowMultipleSessionsPerUser();
      }

      return gdeInfo.isAllowMultipleSessionsPerUser() == backupGDESummary.isAllowMultipleSessionsPerUser();
   }
   
   /**
    * Same spec-over-stored rule, applied to the cloud-managed flag.
    */
   private boolean validateCloudManaged(GlobalDesktopEntitlementInfo gdeInfo,
         GlobalDesktopEntitlementSummary backupGDESummary, GlobalDesktopEntitlementUpdateSpec updateSpec) {
      if (updateSpec != null) {
         return updateSpec.getCloudManaged() == backupGDESummary.isCloudManaged();
      }

      return gdeInfo.isCloudManaged() == backupGDESummary.isCloudManaged();
   }

   /**
    * Applies only when the target is an info V4 and the candidate a summary V4; any other pairing
    * passes. With a V3 update spec, the spec's machine-selection value is compared; otherwise the
    * target's stored value is used.
    */
   private <T extends GlobalDesktopEntitlementInfo, S extends GlobalDesktopEntitlementSummary, U extends GlobalDesktopEntitlementUpdateSpec> boolean validateMachineSelection(
         T gaeInfo, S backupGAESummary, U updateSpec) {

      if (gaeInfo instanceof GlobalDesktopEntitlementInfoV4 && backupGAESummary instanceof GlobalDesktopEntitlementSummaryV4) {
         if (updateSpec instanceof GlobalDesktopEntitlementUpdateSpecV3) {
            return ((GlobalDesktopEntitlementUpdateSpecV3) updateSpec).getAllowUsersToChooseMachines().equals(
                  ((GlobalDesktopEntitlementSummaryV4) backupGAESummary).getAllowUsersToChooseMachines());
         }
         return ((GlobalDesktopEntitlementInfoV4) gaeInfo).getAllowUsersToChooseMachines().equals(
               ((GlobalDesktopEntitlementSummaryV4) backupGAESummary).getAllowUsersToChooseMachines());
      }

      return true;
   }

   /**
    * Reads the live entitlement by the candidate's id. A desktop entitlement qualifies only if it
    * has no members, while a null lookup or any other entitlement type passes.
    */
   private boolean validateUserEntitlement(GlobalDesktopEntitlementSummary backupGDESummary) {
      GlobalEntitlement globalEntitlement = this.globalEntitlementManager.getGlobalEntitlementByGUID(backupGDESummary.getId());
      if (globalEntitlement instanceof GlobalDesktopEntitlement) {
         return globalEntitlement.getMembers().isEmpty();
      }
      return true;
   }
}
