/*
 * Tunnel-side support bundle removal job that passes the bundle id to the base class and does
 * nothing in the dependent-bundle deletion step.
 */
package com.vmware.h4.tunnel.job;

import com.vmware.h4.common.api.diagnostics.SupportBundleInfo;
import com.vmware.h4.common.diagnostics.SupportBundleRemovalJobV42;
import com.vmware.h4.jobengine.JobExecution;

import java.util.UUID;

public class TunnelSupportBundleRemovalJobV42 extends SupportBundleRemovalJobV42 {

  public TunnelSupportBundleRemovalJobV42(UUID bundleId) {
    super(bundleId);
  }

  @Override
  protected void deleteDependentBundles(UUID bundleId, JobExecution<SupportBundleInfo> jobExecution) {
  }
}
