package com.vmware.vdi.rest.external.util;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;

/**
 * Virtual centers as the REST API names them: by the objectGUID of their directory entry, while the
 * directory and the VC cache key them by the entry's common name.
 */
public final class VirtualCenterUtil {

   private VirtualCenterUtil() {
   }

   /**
    * The common name of the virtual center whose entry has the given objectGUID (compared ignoring
    * case); EntityNotFoundException where no entry has it.
    */
   public static String getCnFromVcGuid(VDIContext vdiContext, String vcGuid) throws ADAMServerException {
      for (VC vc : AdamVCManager.getInstance().getAll(vdiContext)) {
         if (vc.getObjectGUID() != null && vc.getObjectGUID().equalsIgnoreCase(vcGuid)) {
            return vc.getId();
         }
      }
      throw new EntityNotFoundException("external.virtual-center.find.error", null, vcGuid);
   }
}
