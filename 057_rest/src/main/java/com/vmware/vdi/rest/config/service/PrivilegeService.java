package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.RoleManager;
import com.vmware.vdi.admin.be.roles.RoleManager_internal;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.PrivilegeInfo;
import com.vmware.vdi.rest.config.model.RolePrivilegeEnums;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Privilege Management
 */
@Service
public class PrivilegeService {

   /**
    * These privileges are never offered as selectable, even when the role manager reports them and
    * they pass isSelectable.
    */
   private static final List<AdminPrivilege> blackListedSelectablePrivileges = Arrays
            .asList(AdminPrivilege.CVP_INTERACTIVE, AdminPrivilege.CVP_MANAGEMENT, AdminPrivilege.CVP_OWNERSHIP,
                    AdminPrivilege.GLOBAL_CVP_PUBLICATION, AdminPrivilege.GLOBAL_CVP_REGISTER);
   private final PermissionHelper permissionHelper;
   private final RoleManager roleManager;
   private final VDIContext vdiContext;
   private final RoleManager_internal internalRoleMan;

   @Autowired
   public PrivilegeService(VDIContext vdiContext,PermissionHelper permissionHelper) {
      this.vdiContext = vdiContext;
      this.permissionHelper = permissionHelper;
      this.roleManager = RoleManager.getInstance();
      this.internalRoleMan = RoleManager_internal.getInstance();
   }

   /**
    * List the available privileges. This list is the hierarchial list of all the super level
    * privileges. If some role has a super level privilege, it grants all the subordinate privileges
    * to that role. This subordinate privileges are not shown as separate privileges in here.
    * @return the selectable privileges with their subordinate privileges
    */
   public List<PrivilegeInfo> listSelectablePrivileges() {

      // Requires GLOBAL_ROLE_VIEW. The check runs before any role manager lookup, so a denied
      // caller causes no directory reads.
      this.permissionHelper.enforcePrivileges("config.privilege.read.permission.error", null, null,
               List.of(AdminPrivilege.GLOBAL_ROLE_VIEW));
      List<AdminPrivilege> allPrivileges = this.roleManager.getAllPrevileges(this.vdiContext);
      // The excluded privileges are removed before the isSelectable filter. A privilege is listed
      // only if it passes both.
      allPrivileges.removeAll(blackListedSelectablePrivileges);
      return allPrivileges.stream().filter(AdminPrivilege::isSelectable).map(this::populatePrivilegeInfo).collect(Collectors.toList());
   }

   /**
    * Populates the privilege Info
    * @param privilege the privilege to describe
    * @return PrivilegeInfo object
    */
   private PrivilegeInfo populatePrivilegeInfo(final AdminPrivilege privilege) {

      PrivilegeInfo privilegeInfo = new PrivilegeInfo();
      privilegeInfo.setName(RolePrivilegeEnums.Privilege.getValueOfAdminPrivilege(privilege));
      // The child set can contain the privilege itself.
      Set<AdminPrivilege> adminPrivileges = this.internalRoleMan.getChildPrivileges(privilege);
      List<RolePrivilegeEnums.Privilege> privilegeList = adminPrivileges.stream().map(RolePrivilegeEnums.Privilege::getValueOfAdminPrivilege).collect(Collectors.toList());
      // Drops the privilege's own entry so it does not list itself as a sub-privilege. List.remove
      // drops only the first matching entry.
      privilegeList.remove(RolePrivilegeEnums.Privilege.getValueOfAdminPrivilege(privilege));
      privilegeInfo.setSubPrivileges(privilegeList);
      return privilegeInfo;
   }
}
