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
 * This class defines the generic login and admin check methods shared by applications.
 *
 */
public class CommonUserManager {
    
    /**
     * Check if the user belongs to any of VDM admin group
     * @param context to check against
     * @return boolean
     * @throws ADAMConnectionFailedException
     */
    private static boolean isVdmAdmin(VDIContext context) throws ADAMConnectionFailedException {
        // Attaches the caller's SIDs to the context as a new MyPermission before the admin lookup
        // runs.
        Set<String> parentGroupSID = getParentGroupSIDs(context);
        MyPermission myPermission = new MyPermission();
        myPermission.setUserGroupSids(parentGroupSID);
        context.setMyPermissions(myPermission);
        VDIContext vdiContext = null;
        List<String> vdmAdminIds = null;
        try {
            // The admin list is read through a separate default context, not the caller's. The
            // finally block releases it whether or not the lookup succeeds.
            vdiContext = VDIContextFactory.defaultVDIContext();
            vdmAdminIds = getVDMAdminIds(vdiContext);
        } catch (ADAMServerException e) {
            // Server errors are rethrown with code 2008, so callers only handle
            // ADAMConnectionFailedException.
            throw new ADAMConnectionFailedException(2008, e);
        } finally {
            VDIContext.release(vdiContext);
            vdiContext = null;
        }

        // The user is an admin if at least one admin id equals one of the user's SIDs. For
        // example, SIDs {A, B} and admin ids {B, C} leave {B}, so the result is true.
        Set<String> adminSIDSet = new HashSet<String>(vdmAdminIds);
        adminSIDSet.retainAll(parentGroupSID);

        if (adminSIDSet.isEmpty()) {
            return false;
        }
        return true;
    }
    
    /**
     * Check if the user belongs to any of VDM admin group and has UI Interactive privilege.
     * @param context to check against
     * @return boolean
     * @throws ADAMConnectionFailedException
     */
    private static boolean hasUiInteractivePermission(VDIContext context) throws ADAMConnectionFailedException {
        // A non-admin gets false, which callers turn into error 2000. An admin without
        // GLOBAL_ADMIN_UI_INTERACTIVE gets error 2013, so the two cases can be told apart.
        boolean isAdmin = isVdmAdmin(context);
        if (isAdmin) {
            PermissionManager permissionManager = PermissionManager.getInstance();
            Set<AdminPrivilege> userEffPrivilege;
            try {
                userEffPrivilege = permissionManager.getEffectivePrivilegesForGlobal(context);
            } catch (ADAMServerException e) {
                throw new ADAMConnectionFailedException(2008, e);
            }
            if (permissionManager.testAllRequiredPermissinos(userEffPrivilege, AdminPrivilege.GLOBAL_ADMIN_UI_INTERACTIVE)) {
                return isAdmin;
            } else {
                throw new ADAMConnectionFailedException(
                        2013,
                        "No Permission for UI Interaction");
            }
        }
        return isAdmin;
    }
    
    /**
     * Returns a list of all the global privilege names.
     * @param context vdiContext to check against
     * @return global privileges
     * @throws ADAMServerException
     */
    public static String[] getGlobalPrivilegeNames(VDIContext context) throws ADAMServerException {
        // The array is sized to the set and filled in the set's iteration order. An empty set
        // gives an empty array.
        Set<AdminPrivilege> userGlbEffPrivilege = 
              PermissionManager.getInstance().getEffectivePrivilegesForGlobal(context);
        String[] privilegeNames = new String[userGlbEffPrivilege.size()];
        int i=0;
        for (AdminPrivilege privilege : userGlbEffPrivilege) {
            privilegeNames[i++] = privilege.name();
        }
        return privilegeNames;
    }
    
    /**
     * Returns a list of SIDs for all the group/OU to which the user belongs to.
     * @param context vdiContext to check against
     * @return list of SIDs
     * @throws ADAMConnectionFailedException
     */
    public static Set<String> getParentGroupSIDs(VDIContext context) throws ADAMConnectionFailedException {
        // A missing user context, a WinAuth failure and a null SID set all end up as error 2008.
        UserContext userContext = context.getUserContext();
        if (userContext == null) {
            throw new ADAMConnectionFailedException(
                    2008,
                    "No user context found");
        }

        Set<String> parentSIDs = null;
        try {
            parentSIDs = userContext.getUserSIDs();
        } catch (WinAuthException e) {
            throw new ADAMConnectionFailedException(
                    2008, e);
        }
        if (parentSIDs == null) {
            throw new ADAMConnectionFailedException(
                    2008,
                    "No User SIDs found");
        }
        return parentSIDs;
    }
    
    /**
     * Get list of VDM admins DNs for the given user context
     * 
     * @param context
     * @return DNs of all VDM administrators
     * @throws ADAMServerException 
     */
    @SuppressWarnings("unchecked")
    public static List<String> getVDMAdminDns(VDIContext context) throws ADAMServerException {
        List<SecurityPrincipal> adminPrincipals;
            adminPrincipals = PermissionManager.getInstance().getAllAdministrators(context);
        List<String> dns = new ArrayList<String>();
        // Gives one DN per administrator principal, looked up by its objectSid.
        for (SecurityPrincipal sp : adminPrincipals) {
            String sid = sp.getObjectSid();
            String dn = AdamUserManager.getInstance().getDN(context, sid);
            dns.add(dn);
        }
        return dns;
    }
    
    /**
     * Get list of VDM admins Ids for the given user context
     * 
     * @param context
     * @return ids of all VDM administrators whose DN could be converted
     * @throws ADAMServerException 
     */
    @SuppressWarnings("unchecked")
    public static List<String> getVDMAdminIds(VDIContext context) throws ADAMServerException {
        List<String> adminDns = getVDMAdminDns(context);
        List<String> ids = new ArrayList<String>();
        // DNs that convert to null are dropped, so this list can be shorter than the DN list.
        for (String dn: adminDns) {
            String id = CommonUtil.convertDnToId(dn);
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }
    
    /**
     * Login using a user name, password and domain name and check for VDM admin rights
     * and the UI interactive privilege.
     * 
     * @param username
     * @param password
     * @param domain
     * @return the logged in context
     * @throws ADAMConnectionFailedException 
     */
    public static VDIContext login(String username, String password, String domain) throws ADAMConnectionFailedException {
        // The context is created outside the try, so a creation failure propagates with nothing to
        // release.
        VDIContext context = null;
            context = VDIContextFactory.VDIContext(username, password, domain);
        try {
            if (hasUiInteractivePermission(context)) {
                return context;
            } else {
                throw new ADAMConnectionFailedException(
                        2000, "Access Denied");
            }
        } catch (ADAMConnectionFailedException e) {
            context.releaseVDIContext();
            throw e;
        } 
    }
    /**
     * Login by user name and check for VDM admin rights and the UI interactive privilege.
     * 
     * @param username
     * @return the logged in context
     * @throws ADAMConnectionFailedException
     */
    public static VDIContext login(String username) throws ADAMConnectionFailedException {
        VDIContext context = null;
        context = VDIContextFactory.VDIContext(username);
        try {
            // Unlike the password login, this one requests an FSP update after a successful check.
            if (hasUiInteractivePermission(context)) {
                // Request an FSP Update
                FSPUpdateTask.getInstance().requestFSPUpdate(context.getRefCountedUserContext());
                return context;
            } else {
                throw new ADAMConnectionFailedException(
                        2000, "Access Denied");
            }
        } catch (ADAMConnectionFailedException e) {
            context.releaseVDIContext();
            throw e;
        }
    }
    /**
     * Login by user name and check for VDM admin rights only.
     * 
     * @param userName
     * @return the logged in context
     * @throws ADAMConnectionFailedException
     */
    public static VDIContext loginWithoutUIPrivilege(String userName)
           throws ADAMConnectionFailedException {
        VDIContext context = null;

        context = VDIContextFactory.VDIContext(userName);
        try {
           // Only admin group membership is checked here. The UI interactive privilege is not
           // required.
           if(isVdmAdmin(context)) {
              // Request an FSP Update
              FSPUpdateTask.getInstance().requestFSPUpdate(context.getRefCountedUserContext());
              return context;
           } else {
              throw new ADAMConnectionFailedException(
                    2000, "Access Denied");
           }
        } catch (ADAMConnectionFailedException e) {
           context.releaseVDIContext();
           throw e;
        }
     }
    /**
     * Login using a user name, password and domain name and check for VDM admin rights only.
     * 
     * @param userName
     * @param password
     * @param domain
     * @return the logged in context
     * @throws ADAMConnectionFailedException
     */
    public static VDIContext loginWithoutUIPrivilege(String userName, String password,
          String domain) throws ADAMConnectionFailedException {
       VDIContext context = null;

       context = VDIContextFactory.VDIContext(userName, password, domain);
       try {
          // Same rule as the name-only variant: admin membership only, followed by an FSP update.
          if(isVdmAdmin(context)) {
             // Request an FSP Update
             FSPUpdateTask.getInstance().requestFSPUpdate(context.getRefCountedUserContext());
             return context;
          } else {
             throw new ADAMConnectionFailedException(
                   2000, "Access Denied");
          }
       } catch (ADAMConnectionFailedException e) {
          context.releaseVDIContext();
          throw e;
       }
    }
    /**
     * Login by SID and check for VDM admin rights only.
     * 
     * @param sid
     * @return the logged in context
     * @throws ADAMConnectionFailedException
     */
    public static VDIContext loginBySid(String sid) throws ADAMConnectionFailedException {
        VDIContext context = VDIContextFactory.vdiContextBySid(sid);
        try {
            // Admin membership only. On failure the context is released before the exception is
            // rethrown.
            if (isVdmAdmin(context)) {
                // Request an FSP Update
                FSPUpdateTask.getInstance().requestFSPUpdate(context.getRefCountedUserContext());
                return context;
            } else {
                throw new ADAMConnectionFailedException(
                        2000, "Access Denied");
            }
        } catch (ADAMConnectionFailedException e) {
            context.releaseVDIContext();
            throw e;
        }
    }
}
