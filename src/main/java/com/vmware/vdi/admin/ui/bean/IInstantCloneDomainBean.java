/*
 * Declares domain listing plus list, add, edit and remove of instant clone domain administrators;
 * add takes a domain name, while edit and remove take an id.
 */
package com.vmware.vdi.admin.ui.bean;

import java.util.Collection;
import java.util.List;

public interface IInstantCloneDomainBean {

   public Collection getDomains() ;  
   public List listDomainAdmins() ;
   public void addDomainAdmin(String domainName, String username, String password) ;
   public void editDomainAdmin(String id, String username, String password) ;
   public void removeDomainAdmin(String id) ;
   
}
