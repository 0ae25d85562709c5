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

   public void setEffectiveGlobalFolderPrivilegesMap(Map<String, Set<AdminPrivilege>> map) {
      this.effectiveGlobalFolderPrivilegesMap = map;
   }

   public String getBrokerId() {
      return brokerId;
   }

   public void setBrokerId(String brokerId) {
      this.brokerId = brokerId;
   }

   public boolean isCloudAdmin() {
      return cloudAdmin;
   }

   public void setCloudAdmin(boolean cloudAdmin) {
      this.cloudAdmin = cloudAdmin;
   }

   public String getLocaleLanguage() {
      return localeLanguage;
   }

   public void setLocaleLanguage(String localeLanguage) {
      this.localeLanguage = localeLanguage;
   }

   public ADDomainMonitorEnums.TrustRelationShip getDomainTrustRelationship() {
      return domainTrustRelationship;
   }

   public void setDomainTrustRelationship(ADDomainMonitorEnums.TrustRelationShip trust) {
      this.domainTrustRelationship = trust;
   }

   public VDIContext getUserVDIContext() {
      return userVDIContext;
   }

   public void setUserVDIContext(VDIContext userVDIContext) {
      this.userVDIContext = userVDIContext;
   }

   public KeyDerivationContext getKeyDerivationContext() {
      return keyDerivationContext;
   }

   public void setKeyDerivationContext(KeyDerivationContext keyDerivationContext) {
      this.keyDerivationContext = keyDerivationContext;
   }
}
