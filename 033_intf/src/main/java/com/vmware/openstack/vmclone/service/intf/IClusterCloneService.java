/*
 * Declares one operation that takes a list of VM create specs and a scheduler progress callback,
 * and returns a list of VM create results.
 */
package com.vmware.openstack.vmclone.service.intf;

import com.vmware.aurora.composition.concurrent.Scheduler;
import com.vmware.bdd.clone.spec.VmCreateResult;
import com.vmware.bdd.clone.spec.VmCreateSpec;

import java.util.List;

public interface IClusterCloneService {
   List<VmCreateResult<?>> createCopies(final List<VmCreateSpec> specs,
         final Scheduler.ProgressCallback callback);
}
