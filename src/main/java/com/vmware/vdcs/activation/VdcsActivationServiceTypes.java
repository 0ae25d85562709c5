/*
 * Empty marker interface; the activation service declares no structure types.
 */
package com.vmware.vdcs.activation;

public interface VdcsActivationServiceTypes {
}
