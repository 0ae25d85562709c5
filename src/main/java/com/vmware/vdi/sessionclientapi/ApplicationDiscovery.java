package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.commonobjects.InstalledApplication;
import com.vmware.vdi.commonobjects.OtherFileType;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This interface provides access to Application Discovery functionality
 * <ul>
 * <li>List applications that are installed on one or more farms
 * <li>List applications that are installed on one server
 * <li>Verify applications on one or more farms
 * <li>Verify applications on one server
 * <li>getIconsById correspond to certain farms and user sid or standalone server
 * <li>getIconsForFile correspond to certain farms and user sid or standalone server
 * </ul>
 */
public interface ApplicationDiscovery {
   /**
    * List applications that are installed on one or more farms. The method can block
    * for a long time.
    *
    * @param agentAddresses
    *              agent addresses of the servers in the farm
    * @param user
    *              the user for whom the application list is required or null for system
    * @param categories
    *              the types of apps to return
    * @throws ApplicationDiscoveryException
    *              if no server is successfully reached
    * @throws NoServersAvailableException
    *              if no server can be reached
    * @return list of applications installed

    */
   List<InstalledApplication> listApplicationsOnFarm(Set<String> agentAddresses, String user,
               Set<String> categories)
               throws ApplicationDiscoveryException, NoServersAvailableException;

   /**
    * Verify application(s) on a farm. The method can block for a long time.
    * The assumptions is the applications are installed in the same place on all servers, and if
    * user is specified, they have the same CSID.
    *
    * @param agentAddresses
    *              agent addresses of the servers in the farm
    * @param user
    *              the user for whom the application list is required or null for system
    * @param applications
    *              list of applications to verify
    * @param stopOnSuccess
    *              if true, stop at the first server that returns success. If false, ask all the servers
    * @throws ApplicationDiscoveryException
    *              if no server is successfully reached
    * @return map from agent to a map of application name to result
    */
   Map<String, Map<String, VerificationResult>> verifyApplicationsOnFarm(Set<String> agentAddresses,
               String user, List<String> applications, boolean stopOnSuccess)
               throws ApplicationDiscoveryException;


   /**
    * List applications that are installed on one server. The method can block
    * for a long time.
    *
    * @param agentAddress
    *              agent address of the server to query
    * @param user
    *              the user for whom the application list is required or null for system
    * @param categories
    *              the types of apps to return
    * @throws ApplicationDiscoveryException
    *              if server can not be reached or has some other problem

    * @return list of applications installed
    */
   List<InstalledApplication> listApplicationsOnServer(String agentAddress, String user,
               Set<String> categories)
               throws ApplicationDiscoveryException;

   /**
    * Verify application(s) on a server. The method can block for a long time.
    * If user is specified, the user must have the same CSID as on this server.
    *
    * @param agentAddress
    *              agent address of the server to query
    * @param user
    *              the user for whom the application list is required or null for system
    * @param applications
    *              list of applications to verify
    * @throws ApplicationDiscoveryException
    *              if server can not be reached or has some other problem

    * @return map from application name to verification result
    */
   Map<String, VerificationResult> verifyApplicationsOnServer(String agentAddress, String user,
               List<String> applications)
      throws ApplicationDiscoveryException;

   /**
    * getIconsById method fetch icons based on a list of application IDs.
    *
    * @param agentAddresses
    *              agent addresses of the servers in the farm
    * @param user
    *              the user for whom the application valid information is required. could be null
    * @param applicationIds
    *              list of application Ids
    * @throws NoServersAvailableException
    *              if none of the servers is available
    * @throws ApplicationDiscoveryException
    *              if fetching errors result in no data
    * @return a list of Icon objects
    */

   List<Icon> getIconsById(Set<String> agentAddresses, String user, List<String> applicationIds)
               throws ApplicationDiscoveryException, NoServersAvailableException;

   /**
    * getIconsById method fetch icons based on a list of application IDs.
    *
    * @param agentAddress
    *              agent address of the server
    * @param user
    *              the user for whom the application valid information is required. could be null
    * @param applicationIds
    *              list of application Ids
    * @throws ApplicationDiscoveryException
    *              if fetching errors result in no data
    * @return a list of Icon objects
    */


   List<Icon> getIconsById(String agentAddress, String user, List<String> applicationIds)
         throws ApplicationDiscoveryException;

   /**
    * getIconsForFile method fetch icons for list of files.
    *
    * @param agentAddresses
    *              agent addresses of the servers in the farm
    * @param user
    *              the user for whom the application valid information is required. could be null
    * @param fileName
    *              file name to get application Id for
    * @throws NoServersAvailableException
    *              if none of the servers is available
    * @throws ApplicationDiscoveryException
    *              if fetching errors result in no data
    * @return a list of Icon objects
    */

   List<Icon> getIconsForFile(Set<String> agentAddresses, String user, String fileName)
               throws ApplicationDiscoveryException, NoServersAvailableException;

   /**
    * getIconsForFile method fetch icons for list of files.
    *
    * @param agentAddress
    *              agent addresses of the servers in the farm
    * @param user
    *              the user for whom the application valid information is required. could be null
    * @param fileName
    *              file name to get application Id for
    * @throws ApplicationDiscoveryException
    *              if fetching errors result in no data
    * @return a list of Icon objects
    */


   List<Icon> getIconsForFile(String agentAddress, String user, String fileName)
         throws ApplicationDiscoveryException;

   /**
    * Result holder for one application. Declared inside an interface, so it is implicitly public
    * and static and can be built without any ApplicationDiscovery instance. Every field but the
    * path starts null, meaning no value has been set.
    */
   public class VerificationResult {
      /**
       * Set only by the constructor; there is no setter for it.
       */
      private String applicationPath;
      /**
       * Three states: true, false, or null when undetermined. Unboxing a null, as in if
       * (result.getInstalled()), throws NullPointerException, so callers must test for null first.
       */
      private Boolean installed = null;
      /**
       * Null means not set; an empty map is a different state and should not be treated the same.
       */
      private Map<String, String> registeredExtensions  = null;
      private List<OtherFileType> otherFileTypes = null;

      /**
       * The path is not checked; a null or blank value is stored as given.
       */
      public VerificationResult(String applicationPath) {
         this.applicationPath = applicationPath;
      }

      public String getApplicationPath() {
         return applicationPath;
      }
      /**
       * @return the installed state (null if undetermined)
       */
      public Boolean getInstalled() {
         return installed;
      }
      /**
       * @param installed - set installed state (null if undetermined)
       */
      public void setInstalled(Boolean installed) {
         // Null is accepted and puts the result back into the undetermined state.
         this.installed = installed;
      }

      /**
       * @return the explicitly registered extensions
       */
      public Map<String, String> getRegisteredExtentions() {
         // The accessor pair is spelled Extentions while the field is spelled Extensions; any
         // JavaBeans-based mapping sees the property as registeredExtentions, so renaming the
         // methods changes that name.
         return registeredExtensions;
      }
      /**
       * @param registeredExtensions - set for registered extensions
       */
      public void setRegisteredExtentions(Map<String, String> registeredExtensions) {
         // Keeps the caller's map itself, not a copy, so later changes through either reference
         // show up in both.
         this.registeredExtensions = registeredExtensions;
      }

      /**
       * @return the otherfiletypes
       */
      public List<OtherFileType> getOtherFileTypes() {
         return otherFileTypes;
      }
      /**
       * @param otherFileTypes - set for other file types
       */
      public void setOtherFileTypes(List<OtherFileType> otherFileTypes) {
         // As with the map, the caller's list is kept by reference, and null is accepted.
         this.otherFileTypes = otherFileTypes;
      }
    }
}
