/*
 * Extends the launch context with one boolean, read through isTrueSso.
 */
package com.vmware.vdi.rcx.api;

public interface RcxLaunchContext2 extends RcxLaunchContext {
    boolean isTrueSso();
}
