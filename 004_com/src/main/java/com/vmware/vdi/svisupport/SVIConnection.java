/*
 * Turns one base URL into endpoints for three SVI web services and hands each endpoint, with the
 * stored user name and password, to SviServiceLocator to get a service stub. A connection is built
 * from a VC record or from a base URL plus credentials, and each getter asks the locator for a new
 * stub on every call. testConnection and getSVIVersion both call getVersion on the 1.0 service.
 * deleteDeploymentGroupsIfEmpty checks each group for clones and removes the groups that have
 * none, while handleSviException writes a fault's details to the log as a single error line.
 */
package com.vmware.vdi.svisupport;

import com.vmware.SviService.Admin.SviServiceAdmin;
import com.vmware.SviService.DiskCustomFault;
import com.vmware.SviService.InvalidParameterFault;
import com.vmware.SviService.Reason;
import com.vmware.SviService.SviClone;
import com.vmware.SviService.SviCloneQueryEqualityFields;
import com.vmware.SviService.SviCloneQueryFilterSpec;
import com.vmware.SviService.SviFault;
import com.vmware.SviService.SviService;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.sviadmin.SviServiceLocator;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.apache.log4j.Logger;

public class SVIConnection {
   /**
    * Applied to the Axis stub in testConnection only, so other calls keep the stub's own timeout.
    */
   public static int TEST_CONNECTION_TIMEOUT = 2000; // in ms
   public static String SVI_ADMIN_SERVICE = "/SviService/Admin/v3_5";
   public static String SVI_SERVICE = "/SviService/v3_5";
   public static String SVI_SERVICE_1_0 = "/SviService";

   private String sviURL = null;
   private URL adminUrl = null;
   private URL serviceUrl = null;
   private URL service1_0Url = null;
   private String userName = null;
   private String password = null;

   private static Logger logger = Logger.getLogger(SVIConnection.class);

   public SVIConnection (VC vc) throws MalformedURLException {
      this(vc.getSviURL(), vc.getSviUsername(), vc.getSviPassword());
   }

   public SVIConnection(String sviURL, String userName, String password) throws MalformedURLException {
      this.sviURL = sviURL;
      this.adminUrl = new URL(sviURL + SVI_ADMIN_SERVICE);
      this.serviceUrl = new URL(sviURL + SVI_SERVICE);
      this.service1_0Url = new URL (sviURL + SVI_SERVICE_1_0);
      this.userName = userName;
      this.password = password;
   }

   public static String getURL(String serverName, int port, boolean useSSL) {
      // A port of 0 is passed on as -1, and useSSL picks the scheme, "https" or "http".
      if (port == 0) {
         port = -1;
      }
      String scheme = useSSL ? "https" : "http";
      String sviURL = NetworkAddressUtil.buildURIString(scheme, serverName, port);
      return sviURL;
   }

   /**
    * Passes the 1.0 endpoint, or null when no base URL is stored, to the locator together with the
    * credentials.
    */
   public SviService getSVIService10() throws ServiceException {
      URL url;
      if (sviURL != null) {
         url = service1_0Url;
      } else {
         url = null;
      }
      return SviServiceLocator.getSVIService10(userName, password, url);
   }

   public SviService getSVIService() throws ServiceException {
      URL url;
      if (sviURL != null) {
         url = serviceUrl;
      } else {
         url = null;
      }
      return SviServiceLocator.getSVIService(userName, password, url);
   }

   public SviServiceAdmin getSviServiceAdmin() throws ServiceException {
      URL url;
      if (sviURL != null) {
         url = adminUrl;
      } else {
         url = null;
      }
      return SviServiceLocator.getSviServiceAdmin(userName, password, url);
   }

   /**
    * The Axis Stub cast is what allows the timeout to be set. The method returns false only when
    * getVersion returns null, and any call failure reaches the caller as an exception.
    */
   public boolean testConnection() throws ServiceException, RemoteException {
      SviService service = getSVIService10();
      ((Stub) service).setTimeout(TEST_CONNECTION_TIMEOUT);
      String version = service.getVersion();
      if (version != null) {
         return true;
      } else {
         return false;
      }
   }

   public String getSVIVersion() throws ServiceException, RemoteException {
      String version = getSVIService10().getVersion();
      return version;
   }

   public void deleteDeploymentGroupsIfEmpty(List<String> deploymentGroupIdList) {
      for (String deploymentGroupId : deploymentGroupIdList) {
         try {
            SviCloneQueryFilterSpec spec = new SviCloneQueryFilterSpec();

            SviCloneQueryEqualityFields equalityFields = new SviCloneQueryEqualityFields();
            equalityFields.setDeploymentGroupId(deploymentGroupId);

            spec.setEqualFields(equalityFields);
            // Asks for at most one clone (offset 0, count 1), which is enough to tell an empty
            // group from a non-empty one.
            SviClone[] cloneArray = getSVIService().querySviClones(spec, null, 0, 1);

            // The group is removed only when no clone matched, and the removal uses a second,
            // newly requested stub.
            if (cloneArray.length == 0) {
               getSVIService().removeDeploymentGroup(deploymentGroupId);
            }
         } catch (Exception ex) {
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to delete deployment group: " + deploymentGroupId, ex);
            }
         }
      }
   }

   /**
    * Joins the fault string, class name, actor, code and dump (in braces) into one message, adds
    * detail for two fault subtypes, and logs it at error level without rethrowing.
    */
   public static void handleSviException(SviFault sviFault) {
      StringBuilder detailedError = new StringBuilder();
      detailedError.append("Desktop Composer Error: ");
      detailedError.append(sviFault.getFaultString());
      detailedError.append("; Error Type: ");
      detailedError.append(sviFault.getClass().getName());
      detailedError.append("; Error FaultActor: ");
      detailedError.append(sviFault.getFaultActor());
      detailedError.append("; Error code: ");
      detailedError.append(sviFault.getFaultCode());
      detailedError.append("; Fault dump: {");
      detailedError.append(sviFault.dumpToString());
      detailedError.append('}');
      if (sviFault instanceof InvalidParameterFault) {
         String paramName = ((InvalidParameterFault) sviFault).getParamName();
         detailedError.append("; Invalid parameter: ");
         detailedError.append(paramName);
      } else if (sviFault instanceof DiskCustomFault) {
         DiskCustomFault diskFault = (DiskCustomFault)sviFault;
         // Only the first failed disk info is checked, and any reason other than the
         // unsupported-volume one adds nothing to the message.
         Reason failedReason = diskFault.getFailedDiskInfos()[0].getFailedReason();
         if (failedReason.equals(Reason.ExistingDiskNotSupportedVolume)) {
            detailedError.append("; An add-on existing user disk is in a not supported format");
         }
      }
      logger.error(detailedError);
   }
}
