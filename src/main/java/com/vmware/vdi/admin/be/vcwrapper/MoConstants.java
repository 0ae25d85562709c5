package com.vmware.vdi.admin.be.vcwrapper;

/**
 * Managed entity type constants of the console's inventory, the management-server ones.
 */
public class MoConstants extends com.vmware.vdi.vcsupport25.MoConstants {
}
