/*
 * Holds a service base URL and credentials and hands out proxies for three endpoints under that
 * base: the admin endpoint, the v3_5 service and the 1.0 service. The constructor resolves all
 * three URLs once, and each getter passes them, with the user name and password, to
 * SviServiceLocator. testConnection and getSVIVersion go through the 1.0 endpoint.
 * deleteDeploymentGroupsIfEmpty looks for clones in each deployment group and removes the groups
 * that have none, while handleSviException turns a fault into a single error log line.
 */
package com.vmware.vdi.svisupport;

import com.vmware.sviservice.DiskCustomFault;
import com.vmware.sviservice.InvalidParameterFault;
import com.vmware.sviservice.Reason;
import com.vmware.sviservice.SviClone;
import com.vmware.sviservice.SviCloneQueryEqualityFields;
import com.vmware.sviservice.SviCloneQueryFilterSpec;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.SviService;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sviadmin.SviServiceLocator;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SVIConnection {
   // Test for a basic connection within this length of time.
   public static int TEST_CONNECTION_TIMEOUT = 2000;
   /**
    * These suffixes are static and not final, but they are read only in the constructor, so
    * changing them later does not affect instances that already exist.
    */
   public static String SVI_ADMIN_SERVICE    = "/SviService/Admin/v3_5";
   public static String SVI_SERVICE          = "/SviService/v3_5";
   public static String SVI_SERVICE_1_0      = "/SviService";
   
   private String       sviURL      = null;
   private URL          adminUrl    = null;
   private URL          serviceUrl    = null;
   private URL          service1_0Url    = null;
   private String       userName    = null;
   private String       password    = null;
   
   private static Logger logger = Logger.getLogger(SVIConnection.class);
   
   /**
    * Takes the base URL and credentials from the VC object and fails in the same way as the
    * three-argument constructor.
    */
   public SVIConnection(VC vc) throws MalformedURLException {
      this(vc.getSviURL(),  vc.getSviUsername(), vc.getSviPassword());
   }
   
   public SVIConnection(String sviURL, String userName, String password) throws MalformedURLException {
         this.sviURL      = sviURL;
         this.adminUrl    = new URL(sviURL + SVI_ADMIN_SERVICE);
         this.serviceUrl  = new URL(sviURL + SVI_SERVICE); // do the connections lazily
         this.service1_0Url  = new URL(sviURL + SVI_SERVICE_1_0);
         this.userName    = userName;
         this.password    = password;
   }
      
   /**
    * Build a connection URL, even if the host name is  not valid.
    * @param serverName      DNS name or IP of the presumptive server
    * @param port            Port for attaching to the service.
    * @param useSSL          SSL or not.
    * @return                URL (as a string to prevent hassle of error handling) from which to build a connection.
    */
   public static String getURL(String serverName , int port, boolean useSSL) {
      // Zero becomes -1, which java.net uses to mean an unspecified port.
      if(port == 0) port = -1;
      String scheme = "http";
      if (useSSL) scheme = "https";
      return NetworkAddressUtil.buildURIString(scheme, serverName, port);
   }
   
   public SviService getSVIService10()
   {
      URL url = null;
      if (sviURL != null)
      {
         url = service1_0Url;
      }
      // A new proxy is requested on every call, and nothing is cached in this object.
      return SviServiceLocator.getSVIService10(userName, password, url);
   }
   
   public SviService getSVIService()
   {
      URL url = null;
      if (sviURL != null)
      {
         url = serviceUrl;
      }
      
      return SviServiceLocator.getSVIService(userName, password, url);
   }
   
   public SviServiceAdmin getSviServiceAdmin()
   {
      URL url = null;
      if (sviURL != null)
      {
         url = adminUrl;
      }
      return SviServiceLocator.getSviServiceAdmin(userName, password, url);
   }
   
   /**
    * Check if the connection is OK by asking the service for its version.
    * @return true if the service reports a version
    */
   public boolean testConnection() {
      // Asks the 1.0 endpoint rather than the v3_5 one, so it can succeed against a server that
      // only offers the older path.
      SviService service = getSVIService10();
      if (service.getVersion() != null)
         return true;
      return false;
   }
   
   public String getSVIVersion() {
      return getSVIService10().getVersion();
   }
   
   public void deleteDeploymentGroupsIfEmpty(List<String> deploymentGroupIdList) {
      
      for (String deploymentGroupId : deploymentGroupIdList) {
         try {
            // see if there are any clones using the deployment group
            SviCloneQueryFilterSpec qSpec = new SviCloneQueryFilterSpec();
            SviCloneQueryEqualityFields eqFields = new SviCloneQueryEqualityFields();
            eqFields.setDeploymentGroupId(deploymentGroupId);
            qSpec.setEqualFields(eqFields);
            // Only whether the returned list is empty matters here, because the clones themselves
            // are never read.
            List<SviClone> cloneArray = getSVIService().querySviClones(qSpec, null, 0, 1).getSviClone();
            
            // if not, remove the deployment group.
            if (cloneArray.size() == 0) {
               // Fetches a fresh service proxy for the removal instead of reusing the one used for
               // the query.
               getSVIService().removeDeploymentGroup(deploymentGroupId);                           
            }
         }
         catch(Exception ex) {
            // A failure for one group is logged only when debug is enabled, and the loop goes on
            // to the next group, so the caller never learns which groups stayed.
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to delete deployment group: " + deploymentGroupId, ex);
            }
         }
      }
   }
   
   public static void handleSviException(Throwable e, SviFault sviFault) {
      // Gives a message such as "Desktop Composer Error: <msg>; Error Type: <fault class>; Fault
      // dump: {<fault>}", and a suffix is added for two fault kinds.
      StringBuilder detailedError = new StringBuilder();
      detailedError.append("Desktop Composer Error: ");
      detailedError.append(e.getMessage());
      detailedError.append("; Error Type: ");
      detailedError.append(sviFault.getClass().getName());
      detailedError.append("; Fault dump: {");
      detailedError.append(sviFault.toString());
      detailedError.append('}');
      if (sviFault instanceof InvalidParameterFault) {
          InvalidParameterFault invalidParamFault = (InvalidParameterFault) sviFault;
          String paramName = invalidParamFault.getParamName();
          detailedError.append("; Invalid parameter: ");
          detailedError.append(paramName);
      }
      else if (sviFault instanceof DiskCustomFault) {
         DiskCustomFault diskFault = (DiskCustomFault)sviFault;
         // Only the first disk failure entry is examined, and that list must hold at least one
         // entry or get(0) throws.
         Reason failedReason = diskFault.getFailedDiskInfos().getDiskAccessFailureInfo().get(0).getFailedReason();
         if (failedReason.equals(Reason.EXISTING_DISK_NOT_SUPPORTED_VOLUME)) {
            detailedError.append("; An add-on existing user disk is in a not supported format");
         }
      }
      
      // The error is only logged and nothing is rethrown, so callers must raise their own failure
      // if one is needed.
      logger.error(detailedError);
   }
}
