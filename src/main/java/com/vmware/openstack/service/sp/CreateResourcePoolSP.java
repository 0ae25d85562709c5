package com.vmware.openstack.service.sp;

import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.VcResourcePool;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcService;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.SharesInfo;

import java.util.concurrent.Callable;

/**
 * Makes a resource pool under a parent pool (unlimited, expandable, normal shares), on the
 * management server of the service given (none: the one this server runs on); an existing pool of
 * that name is kept. {@link #call()} returns the pool's reference.
 */
public class CreateResourcePoolSP implements Callable<ManagedObjectReference> {
   private final VcResourcePool parent;
   private final String name;
   private final VcService[] vcServices;

   public CreateResourcePoolSP(VcResourcePool parent, String name, VcService[] vcServices) {
      this.parent = parent;
      this.name = name;
      this.vcServices = vcServices;
   }

   @Override
   public ManagedObjectReference call() throws Exception {
      return VcContext.inVcSessionDo(new VcSession<ManagedObjectReference>() {
         @Override
         protected ManagedObjectReference body() throws Exception {
            VcResourcePool existing = parent.findChild(name);
            if (existing != null) {
               return existing.getMoRef();
            }
            ResourceConfigSpec spec = new ResourceConfigSpec();
            spec.setCpuAllocation(allocation());
            spec.setMemoryAllocation(allocation());
            ResourcePool pool = MoUtil.getManagedObject(parent.getMoRef());
            return pool.createResourcePool(name, spec);
         }
      }, vcServices.length > 0 ? vcServices[0] : null);
   }

   private static ResourceAllocationInfo allocation() {
      ResourceAllocationInfo allocation = new ResourceAllocationInfo();
      allocation.setReservation(0L);
      allocation.setExpandableReservation(true);
      allocation.setLimit(-1L);
      SharesInfo shares = new SharesInfo();
      shares.setLevel(SharesInfo.Level.normal);
      shares.setShares(4000);
      allocation.setShares(shares);
      return allocation;
   }
}
