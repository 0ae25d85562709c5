/*
 * Declares the stress service's types interface, which has no members.
 */
package com.vmware.contentinternal;

public interface ClsStressServiceTypes {
}
