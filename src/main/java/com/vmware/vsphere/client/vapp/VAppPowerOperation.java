package com.vmware.vsphere.client.vapp;

/**
 * The power operations a vApp accepts.
 */
public enum VAppPowerOperation {
   powerOn, powerOff, shutdown, suspend
}
