package com.vmware.vdi.admin.be.inventory;

import com.vmware.vdi.adamwrapper.adam.AdamPMManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.adam.IAdminData;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.VM;

/** Admin data read straight from the configuration store (the cache is switched off). */
public class AdminDataDirectAdam implements IAdminData {
   private static final AdminDataDirectAdam instance = new AdminDataDirectAdam();

   private AdminDataDirectAdam() {
   }

   public static AdminDataDirectAdam getInstance() {
      return instance;
   }

   @Override
   public DesktopPool getPool(VDIContext ctx, String poolDn) throws ADAMServerException {
      return AdamPoolManager.getInstance().getByDN(ctx, poolDn);
   }

   @Override
   public VM getVm(VDIContext ctx, String vmDn) throws ADAMServerException {
      return AdamVMManager.getInstance().getByDN(ctx, vmDn);
   }

   @Override
   public PM getPm(VDIContext ctx, String pmDn) throws ADAMServerException {
      return AdamPMManager.getInstance().getByDN(ctx, pmDn);
   }
}
