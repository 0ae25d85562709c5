package com.vmware.vsphere.client.ceip.util;

import com.vmware.ph.ProductVersion;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VcUtil {


   /**
    * Key for name of the VC system
    */
   public static final String KEY_VC_NAME = "vc_name";

   /**
    * Key for the managed object reference of the root folder of a vCenter
    * inventory
    */
   public static final String KEY_VC_ROOT_FOLDER_MOREF =
         "vc_root_folder_moref";

   /**
    * @return the list of VcServices of all linked VC groups in the session
    */
   public List<VcService> getSessionVcServices() {
      // Never returns null. With no registry or no groups, the result is an empty list.
      ArrayList<VcService> resultVcServices = new ArrayList<>();

      LinkedVcGroupRegistry vcRegistry = VimSessionUtil
            .getLinkedVcGroupRegistry();
      if (vcRegistry == null) {
         return resultVcServices;
      }

      LinkedVcGroup[] linkedVcGroups = vcRegistry.getLinkedVcGroups();
      if (linkedVcGroups == null) {
         return resultVcServices;
      }

      // Services are appended group by group in registry order, with no deduplication.
      for (LinkedVcGroup linkedVcGroup : linkedVcGroups) {
         resultVcServices.addAll(linkedVcGroup.getVcServices());
      }

      return resultVcServices;
   }

   /**
    * Creates new list of VCs whose version is greater than or equal to the provided one
    * @return list of VcService objects
    */
   public List<VcService> filterVcServicesByVersion(List<VcService> vcServices, String minVersion) {
      // The threshold is inclusive, so a VC whose version equals minVersion is kept. The input
      // list is left unchanged and a new list is returned.
      ProductVersion minProductVersion = new ProductVersion(minVersion);
      List<VcService> result = new LinkedList<>();
      for (VcService vc : vcServices) {
         ProductVersion vcVersion = new ProductVersion(
               vc.getServiceContent().getAbout().version);
         if (vcVersion.compareTo(minProductVersion) >= 0) {
            result.add(vc);
         }
      }
      return result;
   }
}
