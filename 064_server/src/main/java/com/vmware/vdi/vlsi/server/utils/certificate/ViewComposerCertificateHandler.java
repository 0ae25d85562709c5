/*
 * Checks that a View Composer server can be reached and returns the certificate data gathered
 * during that check. A server spec is turned into a connection URL and credentials. When the spec
 * carries no password, the stored password of a matching composer entry is used instead. The
 * shared validate method attaches a fresh thread-local certificate container, tests the
 * connection, maps connection failures to coded faults, and removes the thread-local context in
 * its finally block. A second entry point builds the URL from a stored virtual center record.
 */
package com.vmware.vdi.vlsi.server.utils.certificate;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.vlsi.binding.vdi.utils.Certificate;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX;
import com.vmware.vdi.vlsi.server.util.ErrorCodes;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vdi.vlsi.server.util.Util;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.List;

import javax.xml.ws.WebServiceException;

public class ViewComposerCertificateHandler
      implements ServerSpecCertificateHandler.ServerSpecTypeHandler {

   private static final Logger log = Logger.getLogger(ViewComposerCertificateHandler.class);

   @Override
   public String getServerType() {
      return "VIEW_COMPOSER";
   }
   /**
    * Validate the certificate of the spec'd view composer server.
    *
    * @param serverSpec
    *           the server spec
    * @return the validated certificate
    */
   @Override
   public Certificate.CertificateData validate(Certificate.ServerSpec serverSpec) {
      String sviUrl = SVIConnection.getURL(serverSpec.getServerName(),
            serverSpec.getPort(),serverSpec.isUseSSL());
      String password = Util.fromSecureString(serverSpec.getPassword());
      // A null password means the spec supplied none, so the stored password for the named
      // composer is looked up; getSviPassword throws a fault if no enabled entry matches.
      if(null == password){
         password = getSviPassword(serverSpec.getServerName());
      }
      return validate(sviUrl,serverSpec.getUserName(),password);
   }

   /**
    * Validate the certificate of the spec'd view composer server.
    *
    * @param sviUrl
    *           sviUrl
    * @param userName
    *           userName
    * @param password
    *           password
    * @return the validated certificate data
    */
   public Certificate.CertificateData validate(String sviUrl, String userName,String password) {
      // certData is assigned only in the WebServiceException branch, so a test connection that
      // completes without an exception returns null.
      Certificate.CertificateData certData = null;
      CertContext certContext = null;
      try {
         certContext = CertContext.getThreadLocal();
         CertContext.CertContainer certContainer = new CertContext.CertContainer();
         // A new container is attached before connecting, so each validation on this thread starts
         // with an empty one.
         certContext.setCertContainer(certContainer);

         log.info("Validating view composer connection: " + sviUrl);
         SVIConnection sviConnection = new SVIConnection(sviUrl, userName, password);
         sviConnection.testConnection();
      } catch (WebServiceException e) {
         // Connect and unknown-host causes become distinct coded faults. Any other
         // WebServiceException is passed to handleCertificateAxisFault, which supplies the
         // returned certificate data.
         if (e.getCause() instanceof ConnectException) {
            throw FaultUtil.createUnexpectedFaultWithErrorCode(ErrorCodes.ERROR_CODES.VIEW_COMPOSER_CONNECT_FAILURE.name(),
                  "Unable to connect to View Composer.");
         } else if (e.getCause() instanceof UnknownHostException) {
            throw FaultUtil.createUnexpectedFaultWithErrorCode(ErrorCodes.ERROR_CODES.VIEW_COMPOSER_UNKOWN_HOST.name(),
                  "Unable to connect to View Composer.");
         }

         certData = CertificateManagerUtils.handleCertificateAxisFault(e);
      } catch (MalformedURLException e) {
         throw FaultUtil.createUnexpectedFault(e, "Unexpected failure with view composer " +
               "server spec.");
      } catch (Exception e) {
         throw FaultUtil.createUnexpectedFault(e, "Unexpected failure connecting " +
               "to view composer server.");
      }
      finally {
         // Discard the thread-local certificate context.
         CertContext.removeThreadLocal();
      }
      log.info("Validated view composer connection: " + sviUrl);
      return certData;
   }

   private String getSviPassword(String sviServerName){
      try {
         List<VC> vcList = AdamVCManager.getInstance().getAll(
               ViewAPIContext.get().getVDIContext());
         VC foundVC = null;
         for (VC vc : vcList) {
            // Composers whose SVI type is DISABLED are skipped, server names are compared
            // case-insensitively, and the first match wins.
            if (!VC.SviType.DISABLED.equals(vc.getSviType()) && sviServerName.equalsIgnoreCase(vc.getSviServerName())) {
               foundVC = vc;
               break;
            }
         }
         if (foundVC == null) {
            throw FaultUtil.createInvalidRequestWithErrorCode(ErrorCodes.ERROR_CODES.VIEW_COMPOSER_DOESNOT_EXIST.name(),
                                                    "View Composer Server does not exist: %s", sviServerName);
         } else {
            return foundVC.getSviPassword();
         }
      } catch (ADAMServerException e) {
         // A directory lookup failure is reported as an unexpected fault, while a name with no
         // match is reported as an invalid request.
         throw FaultUtil.createUnexpectedFault("Unable to find the entity with View Composer Server name: " + sviServerName);
      }
   }

   public Certificate.CertificateData validateViewComposerLocalToVC(Certificate.ViewComposerWithVCSpec viewComposerWithVCSpec) {
      // The port comes from the spec, but host, SSL flag and credentials come from the stored VC
      // record found by its internal id.
      VirtualCenterIdX idX = new VirtualCenterIdX(viewComposerWithVCSpec.getVcId());
      try {
         VC vc = (VC) AdamVCManager.getInstance().getById(ViewAPIContext.get().getVDIContext(), idX.getInternalId());
         String sviURL = SVIConnection.getURL(vc.getServerName(), viewComposerWithVCSpec.getPort(), vc.getUseSSL());
         return validate(sviURL,vc.getUserName(),vc.getPassword());
      } catch (ADAMServerException e) {
         // A failed lookup of the VC record is reported as entity-not-found for the id given in
         // the spec.
         throw FaultUtil.createEntityNotFound(viewComposerWithVCSpec.vcId, "VirtualCenter id does not exist");
      }
   }
}
