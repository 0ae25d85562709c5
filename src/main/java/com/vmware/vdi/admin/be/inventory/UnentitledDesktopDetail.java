package com.vmware.vdi.admin.be.inventory;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VM;

/**
 * A machine (or a policy set) that belongs to a user who is no longer entitled to its pool.
 */
public class UnentitledDesktopDetail {
   private final VM vm;
   private final PM pm;
   private final DesktopPool pool;
   private final SecurityPrincipal principal;

   public UnentitledDesktopDetail(VM vm, PM pm, DesktopPool pool, SecurityPrincipal principal) {
      this.vm = vm;
      this.pm = pm;
      this.pool = pool;
      this.principal = principal;
   }

   public VM getVm() {
      return vm;
   }

   public PM getPm() {
      return pm;
   }

   public DesktopPool getPool() {
      return pool;
   }

   public SecurityPrincipal getPrincipal() {
      return principal;
   }
}
