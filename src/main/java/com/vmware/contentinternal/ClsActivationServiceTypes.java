package com.vmware.contentinternal;

/**
 * @exclude 
 */
public interface ClsActivationServiceTypes {
}
