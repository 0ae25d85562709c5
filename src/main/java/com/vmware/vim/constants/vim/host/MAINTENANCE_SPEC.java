/*
 * Builds maintenance-spec paths from PREFIX; the vsanMode subtree goes to a DECOMMISSION_MODE
 * built on the same root as VSAN_MODE.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.vsan.host.DECOMMISSION_MODE;

public final class MAINTENANCE_SPEC {

  public static final String NS_TYPE_ = "vim25:HostMaintenanceSpec";
  public static final String TYPE_ = "HostMaintenanceSpec";

  public final String DYNAMIC_TYPE;
  public final String VSAN_MODE;
  public final DECOMMISSION_MODE VSAN_MODE_;
  public final String PURPOSE;

  public MAINTENANCE_SPEC(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    VSAN_MODE = PREFIX + ".vsanMode";
    VSAN_MODE_ = new DECOMMISSION_MODE(PREFIX + ".vsanMode");
    // The order of these assignments does not matter, because each value depends only on PREFIX.
    PURPOSE = PREFIX + ".purpose";
  }

}
