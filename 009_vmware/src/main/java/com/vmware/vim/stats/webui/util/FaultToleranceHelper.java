/*
 * Decides whether a virtual machine has fault tolerance enabled, and whether it holds the primary
 * or the secondary role. The constants PRIMARY and SECONDARY are matched by reference before any
 * property is read. Other machines are judged from their runtime fault tolerance state and the
 * role in config ftInfo.
 */
package com.vmware.vim.stats.webui.util;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VirtualMachineFaultToleranceState;
import com.vmware.vim.managedobject.VirtualMachine;

public class FaultToleranceHelper {
   public static final VirtualMachine PRIMARY = // fake
      new VirtualMachine(null, null, null, null, new ManagedObjectReference("primary")); // fake
   public static final VirtualMachine SECONDARY = // fake
      new VirtualMachine(null, null, null, null, new ManagedObjectReference("secondary")); // fake

   public static final int PRIMARY_VM = 1;

   public static boolean isFTOn(VirtualMachine vm) {
      // A null runtime or state counts as off, and any state other than notConfigured counts as
      // on.
      return (PRIMARY == vm || SECONDARY == vm
         || (vm.getRuntime() != null
         && vm.getRuntime().getFaultToleranceState() != null
         && vm.getRuntime().getFaultToleranceState() != VirtualMachineFaultToleranceState.notConfigured));
   }

   public static boolean isFTPrimary(VirtualMachine vm) {
      if (PRIMARY == vm) {
         return true;
      }
      if (SECONDARY == vm) {
         return false;
      }
      return (isFTOn(vm)
         && vm.getConfig() != null
         && vm.getConfig().getFtInfo() != null
         && vm.getConfig().getFtInfo().getRole() == PRIMARY_VM);
   }

   public static boolean isFTSecondary(VirtualMachine vm) {
      if (PRIMARY == vm) {
         return false;
      }
      if (SECONDARY == vm) {
         return true;
      }
      // Any role other than PRIMARY_VM counts as secondary.
      return (isFTOn(vm)
         && vm.getConfig() != null
         && vm.getConfig().getFtInfo() != null
         && vm.getConfig().getFtInfo().getRole() != PRIMARY_VM);
   }
}
