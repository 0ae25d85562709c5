/*
 * Support bundle removal job whose dependent-bundle step does nothing, so removing a bundle here
 * deletes only that bundle.
 */
package com.vmware.h4.replicator.job;

import com.vmware.h4.common.api.diagnostics.SupportBundleInfo;
import com.vmware.h4.common.diagnostics.SupportBundleRemovalJobV42;
import com.vmware.h4.jobengine.JobExecution;

import java.util.UUID;

public class ReplicatorSupportBundleRemovalJobV42 extends SupportBundleRemovalJobV42 {
	public ReplicatorSupportBundleRemovalJobV42( UUID bundleId ) {
		super( bundleId );
	}

	/**
	 * No dependent bundles exist to delete at this level.
	 */
	@Override
	protected void deleteDependentBundles(
			UUID bundleId, JobExecution<SupportBundleInfo> jobExecution ) {

		// Intentionally empty
	}
}
