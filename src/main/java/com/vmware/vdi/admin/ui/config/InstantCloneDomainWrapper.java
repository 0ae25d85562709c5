package com.vmware.vdi.admin.ui.config;

import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator.DomainAdministratorBase;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo;

/**
 * Used to transfer information about an instant clone engine domain administrator from java to flex.
 */
public class InstantCloneDomainWrapper {
    private String domainId;
    private String username;
    /**
     * Never filled from the service result. It stays null until setPassword is called.
     */
    private String password;
    private String domainFQDN;
    
    /**
     * Instantiate a domain admin wrapper from a service result 
     * @param domainAdmin The result from the service
     */
    public InstantCloneDomainWrapper(InstantCloneEngineDomainAdministratorInfo domainAdmin) {
        // Expects the base, id and names data to be present on the service result. The password is
        // left unset.
        DomainAdministratorBase domainAdminBase = domainAdmin.getBase();
        this.domainId = domainAdmin.getId().getId();
        this.username = domainAdminBase.getUserName();
        this.domainFQDN = domainAdmin.getNamesData().getDnsName();
    }
    
   public String getDomainId() {
      return domainId;
   }

   public void setDomainId(String domainId) {
      this.domainId = domainId;
   }

   public String getUsername() {
      return username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String getDomainFQDN() {
      return domainFQDN;
   }

   public void setDomainFQDN(String domainFQDN) {
      this.domainFQDN = domainFQDN;
   }
}
