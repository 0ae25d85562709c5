/*
 * Software management task contract: one call returning named result values.
 */
package com.vmware.openstack.service.job.software;

import java.util.Map;

public interface ISoftwareManagementTask {
    public Map<String, Object> call() throws Exception;
}
