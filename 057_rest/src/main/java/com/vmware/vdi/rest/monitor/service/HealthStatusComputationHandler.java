package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.rest.monitor.model.HealthMetricsInfo;

/**
 * This is HealthStatusComputationHandler, it computes the health of the component on which monitoring is being done.
 */

public interface HealthStatusComputationHandler {

    /**
     * It computes/updates all the nodes and services health status.
     * @return HealthMetricsInfo holding the computed health.
     */
    HealthMetricsInfo computeHealth();

}
