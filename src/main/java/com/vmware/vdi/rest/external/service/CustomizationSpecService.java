/*
 * Lists guest customization specifications for one vCenter. The caller must hold global or vCenter
 * configuration view privilege. The vCenter GUID is then resolved to its CN, the VC object is
 * read, and the spec list is fetched through a VirtualCenter wrapper. Each spec is mapped to a
 * CustomizationSpecInfo with a computed id, an OS category and translated incompatibility reasons.
 * Directory and vCenter failures become not-found or unexpected-error REST exceptions.
 */
package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.model.OperatingSystemEnums;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.external.model.CustomizationSpecEnums;
import com.vmware.vdi.rest.external.model.CustomizationSpecInfo;
import com.vmware.vdi.rest.external.util.VirtualCenterUtil;
import com.vmware.vdi.vcwrapper.IVirtualCenter;
import com.vmware.vdi.vcwrapper.InventoryCustomizationSpec;
import com.vmware.vdi.vcwrapper.VirtualCenter;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomizationSpecService {
   private final static Logger LOGGER = Logger.getLogger(CustomizationSpecService.class);

   private final PermissionHelper permissionHelper;
   private VDIContext vdiContext;

   @Autowired
   public CustomizationSpecService(PermissionHelper permissionHelper, VDIContext vdiContext) {
      this.permissionHelper = permissionHelper;
      this.vdiContext = vdiContext;
   }

   public List<CustomizationSpecInfo> listCustomizationSpecs(String virtualCenterId) {
      // The privilege check comes before any directory or vCenter access; holding either privilege
      // is enough.
      permissionHelper.enforceAtLeastOnePrivilege(
            "external.customization-specification.read.permission.error",
            null,
            null,
            List.of(
                  AdminPrivilege.GLOBAL_CONFIG_VIEW,
                  AdminPrivilege.VC_CONFIG_VIEW
            )
      );

      // A new wrapper is created for each request and is not kept between calls.
      IVirtualCenter virtualCenter = new VirtualCenter();
      List<InventoryCustomizationSpec> nodes = null;

      try {
         // An ADAMServerException from resolving the CN or reading the VC is reported as the
         // requested vCenter not found. Faults from the vCenter side become an unexpected server
         // error.
         String vcCn = VirtualCenterUtil.getCnFromVcGuid(vdiContext, virtualCenterId);
         VC vc = AdamVCManager.getInstance().getById(vdiContext, vcCn);
         nodes = virtualCenter.getCustomizationSpecList(vdiContext, vcCn, vc);
      } catch (ADAMServerException e) {
         LOGGER.error("Unable to prepare Virtual Center Information.", e);
         throw new EntityNotFoundException("external.virtual-center.find.error", null, virtualCenterId, e);
      } catch (VCServerException | VCUnexpectedFault e) {
         throw new UnexpectedServerException("external.customization-specification.read.unexpected.error", null,
               e);
      }

      return buildCustomizationSpecInfoList(nodes, virtualCenterId);
   }

   /**
    * The spec id is computed from the vCenter id and spec name rather than stored. It is public
    * and static so callers can compute it without an instance.
    */
   public static String generateUUIDString(String vcId, String customizationSpecName) {
      return RestStringUtils.generateUUIDString(vcId, customizationSpecName);
   }

   private List<CustomizationSpecInfo> buildCustomizationSpecInfoList(List<InventoryCustomizationSpec> nodes, String vcId) {
      // A null or empty spec list gives an empty immutable list.
      if (nodes == null || nodes.isEmpty()) {
         return Collections.emptyList();
      }

      List<CustomizationSpecInfo> customizationSpecInfoList = new ArrayList<>();
      nodes.stream().forEach(node -> customizationSpecInfoList.add(getCustomizationSpecInfo(vcId, node)));

      return customizationSpecInfoList;
   }

   private CustomizationSpecInfo getCustomizationSpecInfo(String vcId, InventoryCustomizationSpec node) {
      CustomizationSpecInfo customizationSpecInfo = new CustomizationSpecInfo();
      customizationSpecInfo.setId(generateUUIDString(vcId, node.getName()));
      customizationSpecInfo.setName(node.getName());

      // An empty description is returned as null rather than "".
      customizationSpecInfo.setDescription(StringUtils.defaultIfEmpty(node.getDescription(), null));
      customizationSpecInfo.setGuestOS(OperatingSystemEnums.OSCategory.getValueOf(node.getGuestOS()));
      customizationSpecInfo.setIncompatibleReasons(getIncompatibleReasons(node));

      return customizationSpecInfo;
   }

   /**
    * Returns null, not an empty list, when the spec reports no reasons. Only NOT_DHCP and
    * UNSUPPORTED_OS are translated, in that order. A spec with only other reasons gets an empty
    * list.
    */
   private List<CustomizationSpecEnums.CustomizationSpecIncompatibleReason> getIncompatibleReasons(InventoryCustomizationSpec node) {
      List<CustomizationSpecEnums.CustomizationSpecIncompatibleReason> reasons = null;

      List<InventoryCustomizationSpec.IncompatibleReason> reasonList = node.getIncompatibleReasons();
      if ((reasonList != null) && (!reasonList.isEmpty())) {
         reasons = new ArrayList<>();
         if (reasonList.contains(InventoryCustomizationSpec.IncompatibleReason.NOT_DHCP)) {
            reasons.add(CustomizationSpecEnums.CustomizationSpecIncompatibleReason.DHCP_NOT_CONFIGURED);
         }

         if (reasonList.contains(InventoryCustomizationSpec.IncompatibleReason.UNSUPPORTED_OS)) {
            reasons.add(CustomizationSpecEnums.CustomizationSpecIncompatibleReason.UNSUPPORTED_OS);
         }
      }

      return reasons;
   }
}
