/*
 * Re-exposes the inherited property-name constants under this package, adding nothing.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

public class MoPropertyConstants
   extends com.vmware.vdi.vcsupport25.MoPropertyConstants
{

}
