/*
 * Reports a server's status as one of UP, DOWN or ERROR.
 */
package com.vmware.vdi.rcx.api;

public interface RcxServerStatus {

    enum Status { UP, DOWN, ERROR }

    Status getStatus();
}
