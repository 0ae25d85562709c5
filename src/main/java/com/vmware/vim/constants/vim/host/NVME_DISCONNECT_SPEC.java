/*
 * Holds path strings for an NVMe disconnect spec, each formed as the constructor prefix plus a
 * member name; the prefix "d" gives HBA_NAME "d.hbaName" and CONTROLLER_NUMBER
 * "d.controllerNumber".
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_DISCONNECT_SPEC {
   public static final String NS_TYPE_ = "vim25:HostNvmeDisconnectSpec";
   public static final String TYPE_ = "HostNvmeDisconnectSpec";

   public final String DYNAMIC_TYPE;
   public final String HBA_NAME;
   public final String SUBNQN;
   public final String CONTROLLER_NUMBER;

   public NVME_DISCONNECT_SPEC(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.HBA_NAME = path + ".hbaName";
      this.SUBNQN = path + ".subnqn";
      this.CONTROLLER_NUMBER = path + ".controllerNumber";
   }
}
