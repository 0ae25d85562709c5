/*
 * Outcome of probing an HTTP resource; unlike most siblings it neither extends DataObjectImpl nor
 * carries @data.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vise.core.model.optional;

public class HttpResourceProbeResult {
   public ProbeStatus status;

   /**
    * Boxed and marked optional, so it may be null.
    */
   @optional
   public Integer responseCode;

   public AuthenticationRequirement authenticationRequirement;
}
