package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.be.common.CommonUtil;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Login and admin-membership checks; every failure reaches callers as
 * ADAMConnectionFailedException carrying a numeric code.
 */
public class CommonUserManager {

    private static boolean isVdmAdmin(VDIContext vdiContext)
            throws ADAMConnectionFailedException {
        // Get user's parent group SIDs
        Set<String> sivi = getParentGroupSIDs(vdiContext);

        // Save user's group SIDs to My Permissions.
        MyPermission myPermission = new MyPermission();
        // The SIDs are stored on the context before the admin check, so they stay there even when
        // the user turns out not to be an admin.
        myPermission.setUserGroupSids(sivi);
        vdiContext.setMyPermissions(myPermission);

        VDIContext managerVdiContext = null;
        List<String> sids = null;
        try {
            // Get SIDs which are VDM admins
            managerVdiContext = VDIContextFactory.defaultVDIContext();
            sids = getVDMAdminIds(managerVdiContext);
        } catch (ADAMServerException e) {
            throw new ADAMConnectionFailedException(2008, e);
        } finally {
            // The manager context is released whether the lookup succeeds or throws, so it never
            // outlives this call.
            VDIContext.release(managerVdiContext);
            managerVdiContext = null;
        }

        // Check if current user is part of VDM admins
        Set<String> vdmAdminSids = new HashSet<>(sids);
        // Intersects the admin SIDs with the user's SIDs, and one shared SID is enough. User
        // {S1,S2} against admins {S2,S9} leaves {S2}, so the result is true.
        vdmAdminSids.retainAll(sivi);
        if (vdmAdminSids.isEmpty()) {
            return false;
        }

        return true;
    }

    private static boolean hasUiPermission(VDIContext vdiContext)
            throws ADAMConnectionFailedException {

        // A non-admin gets false, but an admin without the interactive privilege gets an exception
        // with code 2013, so login reports 2013 instead of Access Denied.
        boolean isVdmAdmin = isVdmAdmin(vdiContext);
        if (!isVdmAdmin) {
            return isVdmAdmin;
        }
        
        PermissionManager pm = PermissionManager.getInstance();
        Set<AdminPrivilege> priv = null;        
        try {
            priv = pm.getEffectivePrivilegesForGlobal(vdiContext);
        } catch (ADAMServerException e) {
            throw new ADAMConnectionFailedException(2008, e);
        }

        if (!pm.testAllRequiredPermissinos(priv,
                AdminPrivilege.GLOBAL_ADMIN_UI_INTERACTIVE)) {
            throw new ADAMConnectionFailedException(2013,
                    "No Permission for UI Interaction");
        }

        return isVdmAdmin;
    }

    /**
     * Get the names of the global privileges effective for the context
     * 
     * @param vdiContext
     * @return
     * @throws ADAMServerException
     */
    public static String[] getGlobalPrivilegeNames(VDIContext vdiContext)
            throws ADAMServerException {
        
        String[] privilegeNames;        
        PermissionManager pm = PermissionManager.getInstance();
        
        Set<AdminPrivilege> priv = pm.getEffectivePrivilegesForGlobal(vdiContext);
        // Array order follows the set's iteration order, and an empty set gives an empty array.
        privilegeNames = new String[priv.size()];
        int i = 0;
        for (AdminPrivilege privilege : priv) {
            privilegeNames[i++] = privilege.name();
        }
        return privilegeNames;
    }

    /**
     * Get user's parent group SIDs
     * 
     * @param vdiContext
     * @return
     * @throws ADAMConnectionFailedException
     */
    public static Set<String> getParentGroupSIDs(VDIContext vdiContext)
            throws ADAMConnectionFailedException {
        UserContext userCtx = vdiContext.getUserContext();

        // A missing context, a failed SID lookup and a null result all map to code 2008.
        if (userCtx == null) {
            throw new ADAMConnectionFailedException(2008,
                    "No user context found");
        }

        Set<String> sids = null;
        try {
            sids = userCtx.getUserSIDs();
        } catch (WinAuthException e) {
            throw new ADAMConnectionFailedException(2008, e);
        }

        if (sids == null) {
            throw new ADAMConnectionFailedException(2008, "No User SIDs found");
        }

        return sids;
    }

    /**
     * Get the list of DNs which are VDM administrators
     * 
     * @param vdiContext
     * @return
     * @throws ADAMServerException
     */
    public static List<String> getVDMAdminDns(VDIContext vdiContext)
            throws ADAMServerException {

        List<SecurityPrincipal> authorizedList = PermissionManager
                .getInstance().getAllAdministrators(vdiContext);
        List<String> idList = new ArrayList<>();

        // One DN lookup per administrator, in the order getAllAdministrators returns them.
        for (SecurityPrincipal sp : authorizedList) {
            String userSid = sp.getObjectSid();
            String dn = AdamUserManager.getInstance().getDN(vdiContext, userSid);
            idList.add(dn);
        }

        return idList;
    }

    /**
     * Get the list of IDs which are VDM administrators
     * 
     * @param vdiContext
     * @return
     * @throws ADAMServerException
     */
    public static List<String> getVDMAdminIds(VDIContext vdiContext)
            throws ADAMServerException {

        List<String> dnlist = getVDMAdminDns(vdiContext);
        List<String> vids = new ArrayList<>();

        for (String dn : dnlist) {
            String objectSid = CommonUtil.convertDnToId(dn);
            // DNs that convert to null are dropped, so the result can be shorter than the DN list.
            if (objectSid != null) {
                vids.add(objectSid);
            }
        }

        return vids;
    }

    /**
     *
     * @param adminName
     * @param domain
     * @param pwd
     * @return VDI Context
     * @throws ADAMConnectionFailedException
     */
    public static VDIContext login(String adminName, String domain, String pwd)
            throws ADAMConnectionFailedException {
        // This will authenticate admin
        VDIContext vdiContext = VDIContextFactory
                .VDIContext(adminName, domain, pwd);

        // Verify UI Admin has UI_INTERACTIVE privilege
        try {
            if (!hasUiPermission(vdiContext)) {
                throw new ADAMConnectionFailedException(2000, "Access Denied");
            }
        } catch (ADAMConnectionFailedException e) {
            // A denial or lookup failure releases the authenticated context before rethrowing, so
            // the caller never receives it.
            vdiContext.releaseVDIContext();
            throw e;
        }
        return vdiContext;
    }

    public static VDIContext login(String adminName)
            throws ADAMConnectionFailedException {

        // This will authenticate admin
        VDIContext vdiContext = VDIContextFactory.VDIContext(adminName);

        // Verify UI Admin has UI_INTERACTIVE privilege
        try {
            // The FSP update is requested only after the permission check passes.
            if (!hasUiPermission(vdiContext)) {
                throw new ADAMConnectionFailedException(2000, "Access Denied");
            }
            // Request an FSP update for the logged on user
            FSPUpdateTask.getInstance().requestFSPUpdate(vdiContext.getRefCountedUserContext());
        } catch (ADAMConnectionFailedException e) {
            vdiContext.releaseVDIContext();
            throw e;
        }
        return vdiContext;
    }

    /**
     *
     * @param adminName
     * @param domain
     * @param pwd
     * @return
     * @throws ADAMConnectionFailedException
     */
    public static VDIContext loginWithoutUIPrivilege(String adminName,
            String domain, String pwd) throws ADAMConnectionFailedException {
        // This will authenticate admin
        VDIContext vdiContext = VDIContextFactory
                .VDIContext(adminName, domain, pwd);

        // Verify the user is a VDM admin
        try {
            // Only admin membership is checked here, and the UI-interactive privilege is not
            // required.
            if (!isVdmAdmin(vdiContext)) {
                throw new ADAMConnectionFailedException(2000, "Access Denied");
            }
            // Request an FSP update for the logged on user
            FSPUpdateTask.getInstance().requestFSPUpdate(vdiContext.getRefCountedUserContext());
        } catch (ADAMConnectionFailedException e) {
            vdiContext.releaseVDIContext();
            throw e;
        }
        return vdiContext;
    }
}
