package com.vmware.vdi.vlsi.server.health;

import com.vmware.vdi.vlsi.binding.vdi.health.Monitoring.HealthCounter;

/** Computes the summary health of one kind of component: how many are healthy, warn, fail or are unknown. */
public interface HealthStatusComputationHandler {

   /** The counters, or null where there is no component of the kind. */
   HealthCounter computeHealth();
}
