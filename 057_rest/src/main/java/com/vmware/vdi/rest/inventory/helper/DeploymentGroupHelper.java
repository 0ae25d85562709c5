/*
 * Copies settings from a View Composer (SVI) deployment group onto a desktop pool's REST model.
 * The public method reads the vCenter DN and deployment group id from the pool's DAL object. It
 * resolves the group by opening an SVI connection to that vCenter, then writes the parent VM, AD
 * account and container, Quickprep scripts and the reuse-account flag onto the DesktopPoolInfoV2.
 * Lookup and customization failures are logged rather than thrown, so a pool with an unreachable
 * or missing group is returned with those settings left unchanged.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.sviservice.CloneCustomizationType;
import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.GOSPolicy;
import com.vmware.sviservice.NameValue;
import com.vmware.sviservice.SviService;
import com.vmware.sviservice.VmSnapshot;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.external.util.VirtualCenterUtil;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolCustomizationSettingsAttrTransforms;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition;
import com.vmware.vdi.rest.inventory.model.DesktopPoolInfoV2;
import com.vmware.vdi.svisupport.SVIConnection;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DeploymentGroupHelper {
   private static final Logger LOGGER = Logger.getLogger(DeploymentGroupHelper.class);

   private VDIContext vdiContext;

   /**
    * The injected VDIContext is used only to resolve the vCenter record when a deployment group is
    * fetched.
    */
   @Autowired
   public DeploymentGroupHelper(VDIContext vdiContext) {
      this.vdiContext = vdiContext;
   }

   /**
    * Populates settings that are inherited from a deployment group.
    * These are parent VM, AD domain account, AD account container,
    * Quickprep scripts, quickprep script parameters and reuse of pre-existing accounts.
    *
    * @param info The desktop info to be populated
    * @param po The DAL object containing the desktop's settings.
    */
   public void populateDesktopPoolSettingsFromDeploymentGroup(DesktopPoolInfoV2 info,
         DALObjectStore.DALPartialObject po) {
      // Both arguments come from the pool's stored attributes. A blank value or any lookup failure
      // yields null.
      DeploymentGroup deploymentGroup = getDeploymentGroup((String) po.get(DesktopPoolEntityDefinition.VIRTUAL_CENTER_DN),
         (String) po.get(DesktopPoolEntityDefinition.SVI_DEPLOYMENT_GROUP));
      // Without a deployment group, info is left exactly as the caller passed it.
      if (deploymentGroup == null) {
         return;
      }

      // parent VM
      final VmSnapshot vmSnapshot = deploymentGroup.getParentVm();
      // The parent VM id is copied only when the snapshot has a managed object id and the pool
      // already has provisioning settings to hold it.
      if (vmSnapshot != null && vmSnapshot.getVmMoId() != null && null != info.getProvisioningSettings()) {
         info.getProvisioningSettings().setParentVmId(vmSnapshot.getVmMoId());
      }

      // Any exception in this block is logged and not rethrown. Fields set before the failure keep
      // their new values, and the ones after it keep their old values.
      try {
         // guest policy
         DesktopPoolInfoV2.DesktopPoolCustomizationSettings customizationSettings = info.getCustomizationSettings();
         GOSPolicy gosPolicy = deploymentGroup.getGuestPolicy();
         customizationSettings.setViewComposerDomainAccountId(gosPolicy.getAdConfigId());
         customizationSettings.setAdContainerRDN(gosPolicy.getContainerPath());

         // quickprep settings
         if (CloneCustomizationType.KWIK_PREP == deploymentGroup.getCustomizationType()) {
            customizationSettings.setQuickprepCustomizationSettings(getQuickprepCustomizationSettings(gosPolicy));
         }

         // Reuse computer account
         boolean isReuseAccountSetOnDesktop = false;
         final List<NameValue> customProperties = deploymentGroup.getCustomProperties().getNameValue();
         for (final NameValue property : customProperties) {
            // Only the first property named ReuseComputerAccount counts, and the loop stops there.
            if ("ReuseComputerAccount".equals(property.getName())) {
               // Only the exact string "1" gives true. For example, "true", "0" or a null value
               // all give false.
               customizationSettings.setReusePreExistingAccounts("1".equals(property.getValue()));
               isReuseAccountSetOnDesktop = true;
               break;
            }
         }
         // Without a "ReuseComputerAccount" custom property on the deployment group,
         // fall back to the reuse account value stored on the desktop.
         if (!isReuseAccountSetOnDesktop) {
            final String reusePreExistingAccounts = (String) po.get(DesktopPoolEntityDefinition.REUSE_COMPUTER_ACCOUNT);
            if (!RestStringUtils.isBlank(reusePreExistingAccounts)) {
               // Boolean.valueOf is true only for "true" ignoring case, so a stored "TRUE" gives
               // true while a stored "1" gives false.
               customizationSettings.setReusePreExistingAccounts(Boolean.valueOf(reusePreExistingAccounts));
            }
         }
      } catch (final Exception e) {
         LOGGER.error("Error populating desktop customization settings", e);
      }
   }

   /**
    * @param vcDn The DN of the vc for this desktop pool
    * @param deploymentGroupId The id of the deployment group used to create the desktop
    * @return SVI deployment group or null
    */
   private DeploymentGroup getDeploymentGroup(String vcDn, String deploymentGroupId) {
      // Returns early without opening any SVI connection when either id is blank.
      if (RestStringUtils.isBlank(vcDn) || RestStringUtils.isBlank(deploymentGroupId)) {
         return null;
      }

      try {
         // Converts the vCenter DN into the cn used to look up the VC record, then builds a new
         // SVI connection on every call.
         String vcCn = LocalLDAPObjectStoreFactories.VIRTUAL_CENTER.getObjectId(vcDn);
         VC vc = VirtualCenterUtil.getAdamVC(vdiContext, vcCn);
         SVIConnection svi = new SVIConnection(vc);
         SviService service = svi.getSVIService();
         return service.getDeploymentGroup(deploymentGroupId);
      } catch (final Exception e) {
         LOGGER.error("Could not get the SVI deployment group", e);
         return null;
      }
   }

   /**
    * Gets the Quickprep customization settings from the deployment group
    *
    * @param gosPolicy A non-null deployment group GOSPolicy
    */
   private DesktopPoolInfoV2.DesktopPoolQuickprepCustomizationSettings getQuickprepCustomizationSettings(GOSPolicy gosPolicy) {
      // Stays null when neither script path yields elements, so the caller then sets null
      // Quickprep settings on the pool.
      DesktopPoolInfoV2.DesktopPoolQuickprepCustomizationSettings quickprep = null;
      final String powerOffScript = gosPolicy.getPreSyncScriptPath();
      if (!RestStringUtils.isBlank(powerOffScript)) {
         List<String> powerOffScriptElements = DesktopPoolCustomizationSettingsAttrTransforms.getScriptElements(powerOffScript);
         if (!powerOffScriptElements.isEmpty()) {
            quickprep = new DesktopPoolInfoV2.DesktopPoolQuickprepCustomizationSettings();
            // The first element is the script path. Parameters are set only when exactly two
            // elements come back, so one element leaves them unset.
            quickprep.setPowerOffScriptPath(powerOffScriptElements.get(0));

            if (powerOffScriptElements.size() == 2) {
               quickprep.setPowerOffScriptParameters(powerOffScriptElements.get(1));
            }
         }
      }

      final String postSyncScript = gosPolicy.getPostSyncScriptPath();
      if (!RestStringUtils.isBlank(postSyncScript)) {
         List<String> postSyncScriptElements = DesktopPoolCustomizationSettingsAttrTransforms.getScriptElements(postSyncScript);
         if (postSyncScriptElements != null) {
            // Creates the settings here if no power-off script was found. For example, a group
            // with only a post-sync script returns settings holding just the post-synchronization
            // path and parameters.
            if (quickprep == null) {
               quickprep = new DesktopPoolInfoV2.DesktopPoolQuickprepCustomizationSettings();
            }
            quickprep.setPostSynchronizationScriptPath(postSyncScriptElements.get(0));
            if (postSyncScriptElements.size() == 2) {
               quickprep.setPostSynchronizationScriptParameters(postSyncScriptElements.get(1));
            }
         }
      }
      return quickprep;
   }
}
