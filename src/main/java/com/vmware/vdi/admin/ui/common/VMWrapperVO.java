package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.VM;

import java.io.Serializable;

/**
 * Serializable snapshot of a directory machine as the user page lists it (the machines a user
 * owns): taken when it is built, not linked to the live entry.
 */
public class VMWrapperVO implements Serializable {
   private static final long serialVersionUID = 1L;

   private final String id;
   private final String vmName;
   private final String path;
   private final String ip;
   private final String state;

   public VMWrapperVO(VM vm) {
      this.id = vm.getId();
      this.vmName = vm.getDisplayName();
      this.path = vm.getDisplayVmPath();
      this.ip = vm.getIpHostNumber();
      this.state = vm.getState() == null ? null : vm.getState().toString();
   }

   public String getId() {
      return id;
   }

   public String getVmName() {
      return vmName;
   }

   public String getPath() {
      return path;
   }

   public String getIp() {
      return ip;
   }

   public String getState() {
      return state;
   }
}
