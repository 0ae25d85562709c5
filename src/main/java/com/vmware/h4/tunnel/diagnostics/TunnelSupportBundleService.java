/*
 * Spring service that sets up tunnel support bundle collection, taking the timeout and folder from
 * properties and tagging bundles with the lowercase tunnel service type name.
 */
package com.vmware.h4.tunnel.diagnostics;

import com.vmware.h4.common.api.ServiceType;
import com.vmware.h4.common.diagnostics.SupportBundleService;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class TunnelSupportBundleService extends SupportBundleService {

  public TunnelSupportBundleService(
      @Value("${diagnostics.bundle.timeout:1800000}") long timeout,
      @Value("${diagnostics.bundle.folder:./support}") String supportFolder) {
    // The base constructor takes the folder before the timeout, which is the reverse of this
    // constructor's parameter order. The timeout defaults to 1800000 when its property is unset.
    super(supportFolder, timeout, ServiceType.TUNNEL.name().toLowerCase());
  }
}
