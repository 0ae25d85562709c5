/*
 * Decides which global application entitlements may act as the backup of a given one.
 * getCompatibleBackupGAEs runs every candidate summary through the private isValidBackupGAE, which
 * passes a null update spec so each comparison uses the GAE's stored info. The public overload
 * runs the same chain but takes the default display protocol, multi-session mode and machine
 * selection from an update spec when one is given. The checks cover identity, primary and backup
 * links, display protocol settings, session mode, machine selection and the candidate's direct
 * members.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.linkedmode.data.GlobalApplicationEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.rest.inventory.model.ApplicationPoolEnums;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementInfo;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementInfoV4;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementSummary;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementSummaryV4;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementUpdateSpec;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementUpdateSpecV3;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GAEBackupEntitlementsHelper {

   /**
    * Created by the constructor and used only by isUserEntitlementValid to load the candidate's
    * stored entitlement by its id.
    */
   private final GlobalEntitlementManager globalEntitlementManager;

   /**
    * Spring calls this no-argument constructor, so the manager is built here rather than injected.
    */
   @Autowired
   public GAEBackupEntitlementsHelper() {
      super();
      globalEntitlementManager = new GlobalEntitlementManager();
   }

   /**
    * Keeps input order and returns only ids. An empty summary list gives an empty list. Example:
    * for GAE A with candidates A, B and C, where only C passes every check, the result is just C's
    * id.
    */
   public List<String> getCompatibleBackupGAEs(GlobalApplicationEntitlementInfo gaeInfo,
                                               List<GlobalApplicationEntitlementSummary> gaeSummaryList) {
      return gaeSummaryList.stream().filter(gaeSummary -> isValidBackupGAE(gaeInfo, gaeSummary))
            .map(GlobalApplicationEntitlementSummary::getId).collect(Collectors.toList());
   }

   /**
    * Same chain as the public overload with a null update spec, so the display protocol default,
    * multi-session mode and machine selection of the candidate are compared with gaeInfo's own
    * values.
    */
   private boolean isValidBackupGAE(GlobalApplicationEntitlementInfo gaeInfo,
                                    GlobalApplicationEntitlementSummary backupGAESummary) {
      // The && chain short-circuits, so later checks, including the entitlement lookup in
      // isUserEntitlementValid, run only for candidates that passed the earlier ones. Example:
      // candidate B with primaryGaeId A is kept only when gaeInfo is A with backupGaeId B. If B's
      // primaryGaeId is C, it is dropped.
      return !isSameGE(gaeInfo, backupGAESummary) // GAE's own id is not valid
             && (!isBackupGE(backupGAESummary) || isCurrentBackupGE(gaeInfo, backupGAESummary)) // GAE's current backup is valid
             && !isPrimaryGE(backupGAESummary) // GAE is not a primary GAE
             && isUserEntitlementValid(backupGAESummary) // GAE does not have any direct user entitlements
             && isDisplayProtocolSettingsValid(gaeInfo, backupGAESummary, null)
             && isSupportedDisplayProtocolsValid(gaeInfo, backupGAESummary) // Supported display protocols are equivalent
             && isMultiSessionModeValid(gaeInfo, backupGAESummary, null)
             && isMachineSelectionAllowedValid(gaeInfo, backupGAESummary, null);
   }

   /**
    * Called with an update spec to test whether a backup still fits the settings being applied. A
    * null spec makes it behave exactly like the private overload.
    */
   public boolean isValidBackupGAE(GlobalApplicationEntitlementInfo gaeInfo,
                                   GlobalApplicationEntitlementSummary backupGAESummary,
                                   GlobalApplicationEntitlementUpdateSpec updateSpec) {
      return !isSameGE(gaeInfo, backupGAESummary) // GAE's own id is not valid
             && (!isBackupGE(backupGAESummary) || isCurrentBackupGE(gaeInfo, backupGAESummary)) // GAE's current backup is valid
             && !isPrimaryGE(backupGAESummary) // GAE is not a primary GAE
             && isUserEntitlementValid(backupGAESummary) // GAE does not have any direct user entitlements
             && isDisplayProtocolSettingsValid(gaeInfo, backupGAESummary, updateSpec)
             && isSupportedDisplayProtocolsValid(gaeInfo, backupGAESummary) // Supported display protocols are equivalent
             && isMultiSessionModeValid(gaeInfo, backupGAESummary, updateSpec)
             && isMachineSelectionAllowedValid(gaeInfo, backupGAESummary, updateSpec);
   }

   private boolean isSameGE(GlobalApplicationEntitlementInfo gaeInfo,
                            GlobalApplicationEntitlementSummary backupGAESummary) {
      return gaeInfo.getId().equals(backupGAESummary.getId());
   }

   private boolean isBackupGE(GlobalApplicationEntitlementSummary backupGAESummary) {
      // A non-null primaryGaeId marks the candidate as already serving as the backup of some GAE.
      return backupGAESummary.getPrimaryGaeId() != null;
   }

   private boolean isCurrentBackupGE(GlobalApplicationEntitlementInfo gaeInfo,
                                     GlobalApplicationEntitlementSummary backupGAESummary) {
      // Lets the GAE keep its current backup even though that backup already has a primaryGaeId.
      // The null check makes this false when the GAE has no backup yet.
      return gaeInfo.getBackupGaeId() != null && backupGAESummary.getId().equals(gaeInfo.getBackupGaeId());
   }

   private boolean isPrimaryGE(GlobalApplicationEntitlementSummary backupGAESummary) {
      // A candidate that itself has a backup is a primary and cannot be chosen as a backup.
      return backupGAESummary.getBackupGaeId() != null;
   }

   private boolean isDisplayProtocolSettingsValid(GlobalApplicationEntitlementInfo gaeInfo,
                                                  GlobalApplicationEntitlementSummary backupGAESummary,
                                                  GlobalApplicationEntitlementUpdateSpec updateSpec) {
      var allowUsersToChooseProtocol = backupGAESummary.isAllowUsersToChooseProtocol();
      // When both sides let users choose the protocol, the defaults need not match. gaeInfo's flag
      // is used here even when an update spec is supplied.
      if (allowUsersToChooseProtocol && gaeInfo.isAllowUsersToChooseProtocol()) {
         return true;
      }
      final var defaultDisplayProtocol = backupGAESummary.getDefaultDisplayProtocol();
      // Otherwise the backup's default must equal the default being applied: the spec's value when
      // updating, else the stored one. Example: backup allows choice but the GAE does not, and
      // both defaults are equal, so the result is true.
      if (updateSpec != null) {
         return defaultDisplayProtocol.equals(updateSpec.getDefaultDisplayProtocol());
      }
      return defaultDisplayProtocol.equals(gaeInfo.getDefaultDisplayProtocol());
   }

   /**
    * Order-insensitive list comparison: both lists are sorted, then compared with equals, so
    * duplicates still count.
    */
   private boolean isSupportedDisplayProtocolsValid(GlobalApplicationEntitlementInfo gaeInfo,
                                                    GlobalApplicationEntitlementSummary backupGAESummary) {
      final var geProtocols = gaeInfo.getSupportedDisplayProtocols();
      // Collections.sort reorders the lists the getters return in place, and the element type must
      // be Comparable.
      Collections.sort(geProtocols);
      final var backupGeProtocols = backupGAESummary.getSupportedDisplayProtocols();
      Collections.sort(backupGeProtocols);
      return geProtocols.equals(backupGeProtocols);
   }

   /**
    * Exact equality of the mode, taken from the update spec when one is supplied, else from
    * gaeInfo.
    */
   private boolean isMultiSessionModeValid(GlobalApplicationEntitlementInfo gaeInfo,
                                           GlobalApplicationEntitlementSummary backupGAESummary,
                                           GlobalApplicationEntitlementUpdateSpec updateSpec) {
      if (updateSpec != null) {
         return updateSpec.getMultiSessionMode().equals(backupGAESummary.getMultiSessionMode());
      }
      return gaeInfo.getMultiSessionMode().equals(backupGAESummary.getMultiSessionMode());
   }

   private <T extends GlobalApplicationEntitlementInfo, S extends GlobalApplicationEntitlementSummary, U extends GlobalApplicationEntitlementUpdateSpec>
   boolean isMachineSelectionAllowedValid(T gaeInfo,
                                          S backupGAESummary,
                                          U updateSpec) {
      // Machine selection is compared only when both the info and the summary are V4 models. For
      // older models, or a mix of versions, the check passes.
      if (gaeInfo instanceof GlobalApplicationEntitlementInfoV4
          && backupGAESummary instanceof GlobalApplicationEntitlementSummaryV4) {
         // A V3 update spec supplies the value being applied. Any other spec, including null,
         // falls back to the info's stored flag.
         if (updateSpec instanceof GlobalApplicationEntitlementUpdateSpecV3) {
            return ((GlobalApplicationEntitlementUpdateSpecV3) updateSpec).isAllowUsersToChooseMachines() == ((GlobalApplicationEntitlementSummaryV4) backupGAESummary).isAllowUsersToChooseMachines();
         }
         return ((GlobalApplicationEntitlementInfoV4) gaeInfo).isAllowUsersToChooseMachines() == ((GlobalApplicationEntitlementSummaryV4) backupGAESummary).isAllowUsersToChooseMachines();
      }
      return true;
   }

   /**
    * The check fails only when the stored object is a GlobalApplicationEntitlement with at least
    * one member. A null or different result passes, because instanceof is false for it.
    */
   private boolean isUserEntitlementValid(GlobalApplicationEntitlementSummary backupGAESummary) {
      final var globalEntitlement = globalEntitlementManager
            .getGlobalEntitlementByGUID(backupGAESummary.getId());
      if (globalEntitlement instanceof GlobalApplicationEntitlement) {
         return globalEntitlement.getMembers().isEmpty();
      } else {
         return true;
      }
   }
}
