/*
 * Builds paths for a NAS volume config change: the changeOperation and spec paths, plus a nested
 * NAS_VOLUME_SPECIFICATION helper rooted at root + ".spec". With root "c", SPEC_.REMOTE_PATH is
 * "c.spec.remotePath".
 */
package com.vmware.vim.constants.vim.host;

public final class NAS_VOLUME_CONFIG {
  public static final String NS_TYPE_ = "vim25:HostNasVolumeConfig";

  public static final String TYPE_ = "HostNasVolumeConfig";

  public final String DYNAMIC_TYPE;

  public final String CHANGE_OPERATION;

  public final String SPEC;

  public final NAS_VOLUME_SPECIFICATION SPEC_;

  public NAS_VOLUME_CONFIG(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.CHANGE_OPERATION = root + ".changeOperation";
    this.SPEC = root + ".spec";
    this.SPEC_ = new NAS_VOLUME_SPECIFICATION(root + ".spec");
  }
}
