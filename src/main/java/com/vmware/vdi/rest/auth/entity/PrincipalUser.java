package com.vmware.vdi.rest.auth.entity;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.rest.monitor.model.ADDomainMonitorEnums;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The logged-in user of a REST call, the principal of its Spring security authentication: who the
 * user is, and the privileges the user's roles give on each access-group folder (folder DN to
 * privileges; the root folder's entry holds the global privileges).
 */
public class PrincipalUser {

   private final String username;
   private final String domain;
   private final String userSID;
   private final Map<String, Set<AdminPrivilege>> effectivePrivilegesMap;
   private Map<String, Set<AdminPrivilege>> effectiveGlobalFolderPrivilegesMap = Collections.emptyMap();
   private String brokerId;
   private boolean cloudAdmin;
   private String localeLanguage;
   private ADDomainMonitorEnums.TrustRelationShip domainTrustRelationship;
   private VDIContext userVDIContext;
   private KeyDerivationContext keyDerivationContext;

   public PrincipalUser(String username, String domain, String userSID,
                        Map<String, Set<AdminPrivilege>> effectivePrivilegesMap) {
      this.username = username;
      this.domain = domain;
      this.userSID = userSID;
      this.effectivePrivilegesMap = effectivePrivilegesMap;
   }

   public String getUsername() {
      return username;
   }

   public String getDomain() {
      return domain;
   }

   public String getUserSID() {
      return userSID;
   }

   public Map<String, Set<AdminPrivilege>> getEffectivePrivilegesMap() {
      return effectivePrivilegesMap;
   }

   public Map<String, Set<AdminPrivilege>> getEffectiveGlobalFolderPrivilegesMap() {
      return effectiveGlobalFolderPrivilegesMap;
   }

   public String getBrokerId() {
      return brokerId;
   }

   public boolean isCloudAdmin() {
      return cloudAdmin;
   }

   public String getLocaleLanguage() {
      return localeLanguage;
   }

   public ADDomainMonitorEnums.TrustRelationShip getDomainTrustRelationship() {
      return domainTrustRelationship;
   }

   public VDIContext getUserVDIContext() {
      return userVDIContext;
   }

   public KeyDerivationContext getKeyDerivationContext() {
      return keyDerivationContext;
   }
}
