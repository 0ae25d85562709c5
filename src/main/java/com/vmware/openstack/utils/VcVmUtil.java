package com.vmware.openstack.utils;

import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.VirtualMachine;

/**
 * Checks of the cluster VMs against their template VM.
 */
public final class VcVmUtil {

   private VcVmUtil() {
   }

   /**
    * Whether the CPU count fits the template VM's cores per socket (is a multiple of it); true when
    * there is no template or it names no cores per socket.
    */
   public static boolean validateCPU(final String templateVmId, final int cpuNum) {
      if (templateVmId == null) {
         return true;
      }
      return VcContext.inVcSessionDo(new VcSession<Boolean>() {
         @Override
         protected Boolean body() {
            VirtualMachine template = MoUtil.getManagedObject(new ManagedObjectReference("VirtualMachine", templateVmId));
            Integer coresPerSocket = template.getConfig().getHardware().getNumCoresPerSocket();
            return coresPerSocket == null || coresPerSocket <= 1 || cpuNum % coresPerSocket == 0;
         }
      });
   }
}
