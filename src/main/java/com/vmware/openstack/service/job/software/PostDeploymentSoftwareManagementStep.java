/*
 * Step that adds nothing to its parent except a weight of 5.0.
 */
package com.vmware.openstack.service.job.software;

import com.vmware.openstack.service.job.WeightAnnotation;

@WeightAnnotation(weight = 5.0)
public class PostDeploymentSoftwareManagementStep extends SoftwareManagementStep {
}
