package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.VM;

/**
 * Where the administration back end reads pools and machines from: the admin data cache kept up
 * to date by the desktop tracker, or the configuration store directly.
 */
public interface IAdminData {

   DesktopPool getPool(VDIContext ctx, String poolDn) throws ADAMServerException;

   VM getVm(VDIContext ctx, String vmDn) throws ADAMServerException;

   PM getPm(VDIContext ctx, String pmDn) throws ADAMServerException;
}
