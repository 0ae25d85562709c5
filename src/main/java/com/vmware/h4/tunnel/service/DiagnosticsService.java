/*
 * Diagnostics service for the tunnel that reports fixed product identity and probes database
 * reachability through the task repository. The database check returns null when the probe
 * completes or fails only with TaskNotFoundException. Any other exception is converted into an
 * ApiError and returned.
 */
package com.vmware.h4.tunnel.service;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.api.error.exceptions.TaskNotFoundException;
import com.vmware.h4.common.api.AboutInfo;
import com.vmware.h4.common.api.ServiceType;
import com.vmware.h4.common.config.RuntimeConfigBase;
import com.vmware.h4.common.diagnostics.BaseDiagnosticsService;
import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.tunnel.jobengine.TunnelTaskRepo;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DiagnosticsService extends BaseDiagnosticsService {

  private static final Logger log = LoggerFactory.getLogger(DiagnosticsService.class);

  public static final String PRODUCT_NAME = "VMware Cloud Director Availability Tunnel Service";

  protected final TunnelTaskRepo<?> taskRepo;

  public DiagnosticsService(RuntimeConfigBase runtimeConfig,
                            ApiErrorProvider apiErrorProvider,
                            TunnelTaskRepo<?> taskRepo) {
    super(runtimeConfig, apiErrorProvider);
    this.taskRepo = taskRepo;
  }

  @Override
  public AboutInfo aboutInfo() {
    return new AboutInfo(
        ServiceType.TUNNEL,
        PRODUCT_NAME,
        runtimeConfig.instanceUuid().toString(),
        "4.3.0.3095245-9308521ec0",
        1637066189629L);
  }

  @Override
  public ApiError checkDbConnectivity() {
    try {
      // Looks up a random task id under the owner "nobody". A missing task still shows that the
      // database answered, so TaskNotFoundException counts as success.
      taskRepo.find("nobody", UUID.randomUUID());
    } catch (TaskNotFoundException e) {
      // expected
    } catch (Exception e) {
      // This is logged only at debug level. Callers see the failure through the returned ApiError.
      log.debug("Unable to connect to the database", e);
      return convertToApiError(e);
    }
    return null;
  }
}
