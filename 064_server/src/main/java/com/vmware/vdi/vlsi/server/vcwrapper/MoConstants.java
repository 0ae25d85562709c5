/*
 * Re-exposes the inherited managed-object type constants and checks under this package, adding
 * nothing.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

public class MoConstants extends com.vmware.vdi.vcsupport25.MoConstants
{
}
