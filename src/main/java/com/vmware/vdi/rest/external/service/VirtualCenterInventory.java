package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.external.util.VirtualCenterUtil;
import com.vmware.vdi.vcwrapper.Connection4;
import com.vmware.vdi.vcwrapper.VirtualCenter;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * What the external services share: the virtual center of an API id (the objectGUID of its
 * directory entry), and the inventory path of an object of it from its id, the form the
 * management-server wrapper takes.
 */
final class VirtualCenterInventory {

   private VirtualCenterInventory() {
   }

   /** The directory entry of the virtual center; not found when no entry has that id. */
   static VC getVc(VDIContext vdiContext, String vcenterId) {
      try {
         String vcCn = VirtualCenterUtil.getCnFromVcGuid(vdiContext, vcenterId);
         VC vc = AdamVCManager.getInstance().getById(vdiContext, vcCn);
         if (vc == null) {
            throw new EntityNotFoundException("external.virtual-center.find.error", null, vcenterId);
         }
         return vc;
      } catch (ADAMServerException e) {
         throw new EntityNotFoundException("external.virtual-center.find.error", null, vcenterId, e);
      }
   }

   /**
    * The inventory path of the object ("/Datacenter/host/Cluster1"): the names of the object and
    * of its parents below the root folder. Not found (errorKey, id) when the management server
    * knows no object of that type and id.
    */
   static String getPath(VC vc, String type, String id, String errorKey) throws VCServerException {
      Connection4 connection = VirtualCenter.getConnection(vc);
      try {
         ManagedObjectReference root = connection.getRootFolder();
         ManagedObjectReference at = new ManagedObjectReference();
         at.setType(type);
         at.setValue(id);
         Deque<String> names = new ArrayDeque<>();
         while (at != null && !root.getValue().equals(at.getValue())) {
            Object name;
            try {
               name = connection.getProperty(at, "name");
            } catch (VCServerException e) {
               name = null;
            }
            if (name == null) {
               throw new EntityNotFoundException(errorKey, null, id);
            }
            names.addFirst((String) name);
            at = (ManagedObjectReference) connection.getProperty(at, "parent");
         }
         return "/" + String.join("/", names);
      } finally {
         VirtualCenter.releaseConnection(vc.getId(), connection);
      }
   }
}
