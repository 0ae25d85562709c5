package com.vmware.daas.cloneprep.vcsubsystem;

/**
 * How a management-server task, or a change the service waited for, ended.
 */
public enum VcTaskStatus {
   Success, Error, TimedOut
}
