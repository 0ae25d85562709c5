package com.vmware.openstack.apitypes;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * What a pre-deployment validator takes. The body's {@code "type"} names the kind, as the
 * validator's path does: idp, deployment, designate, nsx, nsxv, nsxt.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
      @JsonSubTypes.Type(value = IdPValidatorSpec.class, name = "idp"),
      @JsonSubTypes.Type(value = DeploymentValidatorSpec.class, name = "deployment"),
      @JsonSubTypes.Type(value = DesignateValidatorSpec.class, name = "designate"),
      @JsonSubTypes.Type(value = NsxValidatorSpec.class, name = "nsx"),
      @JsonSubTypes.Type(value = NsxvValidatorSpec.class, name = "nsxv"),
      @JsonSubTypes.Type(value = NsxtValidatorSpec.class, name = "nsxt") })
public interface ValidatorSpec {
}
