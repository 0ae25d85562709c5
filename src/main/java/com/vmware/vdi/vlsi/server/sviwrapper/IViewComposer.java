package com.vmware.vdi.vlsi.server.sviwrapper;

import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vlsi.binding.vdi.utils.Certificate.ServerDefinition;
import com.vmware.vdi.vlsi.binding.vdi.utils.viewcomposer.ViewComposerDomainAdministrator.DomainAdministratorBase;

import java.net.MalformedURLException;
import java.util.List;

/**
 * Manages View Composer domain administrator config entries. Each operation has two forms: one
 * reaches the service through a VC record, the other through an explicit ServerDefinition.
 */
public interface IViewComposer {

   /**
    * One entry returned by listAdmin. It pairs the id the service assigned with the domain, user
    * name and password stored for it.
    */
   static public class ListAdminData
   {
      /**
       * The key that updateAdmin and deleteAdmin take to address this entry.
       */
      public String adminConfigId;
      /**
       * In lists built by ViewComposer, domain and userName are never null. The password is a
       * redaction marker when the VC form of listAdmin is called with redactPassword true.
       */
      public DomainAdministratorBase baseData; 
   }
   
/**
    * Create Admin for View Composer on the default VC.
    * 
    * @param baseData
    *           with username, password and domain info.
    * @return The admin config id (a unique identifier for the admin config)
    * @throws MalformedURLException
    *            is thrown when url conversion fails.
    * @throws SVIException
    *            is thrown when SVI call fails.
    */
   String createAdmin(DomainAdministratorBase baseData, VC defaultVC) throws MalformedURLException, SVIException;

   /**
    * Create Admin for View Composer on the given View Composer server.
    * 
    * @param vcServerDefinition
    *           contains the spec and cert.
    * @param baseData
    *           with username, password and domain info.
    * @return The admin config id (a unique identifier for the admin config)
    * @throws MalformedURLException
    *            is thrown when url conversion fails.
    * @throws SVIException
    *            is thrown when SVI call fails.
    */
   String createAdmin(ServerDefinition vcServerDefinition, DomainAdministratorBase baseData) throws MalformedURLException, SVIException;

   /**
    * Retrieve the list of Admin Config entries from View Composer on the default VC.
    * 
    * @return The list of domain administrator entries from View Composer
    * @throws SVIException
    * @throws MalformedURLException
    */
   List<IViewComposer.ListAdminData> listAdmin(VC viewComposerDefinition, boolean redactPassword) throws SVIException, MalformedURLException;

   /**
    * Retrieve the list of Admin Config entries from View Composer on the given server.
    * 
    * @return The list of domain administrator entries from View Composer
    * @throws SVIException
    * @throws MalformedURLException
    */
   List<IViewComposer.ListAdminData> listAdmin(ServerDefinition vcServerDefinition) throws SVIException, MalformedURLException;
   
   /**
    * Delete view composer admin config entry on the default VC with the specified admin config id
    * 
    * @param adminConfigId is the unique admin config id on view composer as returned when it was created
    * @return the AdConfigEntry or null if it was not found
    * @throws SVIException
    * @throws MalformedURLException
    */
   AdConfigEntry deleteAdmin(String adminConfigId, VC viewComposerDefinition) throws SVIException, MalformedURLException;
   
   /**
    * Delete view composer admin config entry on the specified view composer server with the specified admin config id
    * 
    * @param adminConfigId is the unique admin config id on view composer as returned when it was created
    * @return the AdConfigEntry or null if it was not found
    * @throws SVIException
    * @throws MalformedURLException
    */
   AdConfigEntry deleteAdmin(ServerDefinition vcServerDefinition, String adminConfigId) throws SVIException, MalformedURLException;

   /**
    * Update view composer admin config entry on the given VC with the specified admin config id
    * 
    * @param adminConfigId is the unique admin config id on view composer as returned when it was created
    * @throws SVIException
    * @throws MalformedURLException
    */
   void updateAdmin(VC defaultVC, String adminConfigId, DomainAdministratorBase baseData) throws MalformedURLException, SVIException;

   /**
    * Update view composer admin config entry on the specified view composer server with the specified admin config id
    * 
    * @throws SVIException
    * @throws MalformedURLException
    */
   void updateAdmin(ServerDefinition vcServerDefinition, String adminConfigId, DomainAdministratorBase baseData) throws MalformedURLException, SVIException;
   
}
