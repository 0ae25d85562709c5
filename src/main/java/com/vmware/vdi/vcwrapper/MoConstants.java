package com.vmware.vdi.vcwrapper;

/**
 * VC25 specific constants
 */
public class MoConstants extends com.vmware.vdi.vcsupport25.MoConstants {
}
