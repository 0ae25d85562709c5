/*
 * Runs admin-account operations against the SVI service for a server given either as a stored VC
 * record or as a ServerDefinition. Each public method opens an SVIConnectionWrapper, makes one
 * admin call (add, enumerate, update or remove AD config entries) through its SviServiceAdmin, and
 * lets try-with-resources close the wrapper. Any exception, including one thrown while building
 * the wrapper, goes to handleSVIException, which turns it into a fault and throws it. The shared
 * state is the per-thread CertContext, so a connection's certificate settings hold only on the
 * calling thread while its wrapper is open.
 */
package com.vmware.vdi.vlsi.server.sviwrapper;

import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.commonutils.Thumbprint.Algorithm;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertContext.CertContainer;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vlsi.binding.vdi.utils.Certificate.ServerDefinition;
import com.vmware.vdi.vlsi.binding.vdi.utils.viewcomposer.ViewComposerDomainAdministrator.DomainAdministratorBase;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX;
import com.vmware.vdi.vlsi.server.util.ErrorCodes.ERROR_CODES;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vdi.vlsi.server.util.Util;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

public class ViewComposer implements IViewComposer {

   private static final Logger log = Logger.getLogger(ViewComposer.class);

   /**
    * Wrapper class to make SVIConnection auto-closeable
    */
   private static class SVIConnectionWrapper implements AutoCloseable {
      /**
       * Set exactly once by either constructor; a failed constructor leaves no wrapper, so this is
       * never seen unset.
       */
      private final SVIConnection svi;

      /**
       * A fresh CertContainer is put on the thread-local context before anything that can fail. If
       * construction throws, try-with-resources never calls close(), so the catch below removes
       * the thread-local itself before rethrowing.
       */
      private SVIConnectionWrapper(VC viewComposerDefinition) throws MalformedURLException {
         CertContext cc = CertContext.getThreadLocal();
         CertContainer cntr = new CertContainer();
         cc.setCertContainer(cntr);
         try {

         if (viewComposerDefinition.isSviSslCertThumbprintAccepted()){
            // Algorithm.valueOf throws IllegalArgumentException when the stored algorithm name
            // matches no constant; the catch below still clears the context.
            Thumbprint tpOverride = new Thumbprint (Algorithm.valueOf(viewComposerDefinition.getSviSslCertThumbprintAlgorithm()), viewComposerDefinition.getSviSslCertThumbprint());
            cc.setThumbprintOverride(tpOverride);
         }
         
         // Checked after the thumbprint override is set, so the not-enabled fault also passes
         // through the cleanup catch.
         if (!viewComposerDefinition.isUseSVI()) {
            throw FaultUtil.createInvalidStateWithErrorCode(ERROR_CODES.VIEW_COMPOSER_NOT_ENABLED.name(), new VirtualCenterIdX(viewComposerDefinition.getId()), "Specified Virtual Center server does not have View Composer enabled.");        
         }

         String viewComposerUrl = SVIConnection.getURL(viewComposerDefinition.getSviServerName(), viewComposerDefinition.getSviPort(), true);
         svi = new SVIConnection(viewComposerUrl, viewComposerDefinition.getSviUsername(), viewComposerDefinition.getSviPassword());
         } catch (Exception e) {
            CertContext.removeThreadLocal();
            throw e;
         }
      }

      /**
       * Same steps as the VC constructor, but the thumbprint override applies only when
       * certificateThumbprint is present, and the password arrives as a secure string that must be
       * converted.
       */
      private SVIConnectionWrapper(ServerDefinition vcServerDefinition) throws MalformedURLException {
         CertContext cc = CertContext.getThreadLocal();
         CertContainer cntr = new CertContainer();
         cc.setCertContainer(cntr);
         try {

         if (vcServerDefinition.certificateThumbprint != null){
             Thumbprint tpOverride = new Thumbprint (Algorithm.valueOf(vcServerDefinition.certificateThumbprint.sslCertThumbprintAlgorithm),vcServerDefinition.certificateThumbprint.sslCertThumbprint);
             cc.setThumbprintOverride(tpOverride);
          }

         String viewComposerUrl = SVIConnection.getURL(vcServerDefinition.serverSpec.serverName, vcServerDefinition.serverSpec.port, true);
         svi = new SVIConnection(viewComposerUrl, vcServerDefinition.serverSpec.userName, Util.fromSecureString(vcServerDefinition.serverSpec.password));
         } catch (Exception e) {
            CertContext.removeThreadLocal();
            throw e;
         }
      }

      public SviServiceAdmin getSviServiceAdmin() {
         return svi.getSviServiceAdmin();
      }

      @Override
      public void close() {
         // Only clears the per-thread cert context set up in the constructor, so its thumbprint
         // override does not carry over to later calls on this thread.
         CertContext.removeThreadLocal();
      }
   }

   /**
    * Maps domain to fqdn, userName to logonUser and decodes the password; the id stays unset, so
    * callers that update must set it themselves.
    */
   private AdConfigEntry createEntry(DomainAdministratorBase baseData) {
      AdConfigEntry admin = new AdConfigEntry();

      admin.setFqdn(baseData.getDomain());
      admin.setLogonUser(baseData.getUserName());
      admin.setLogonPassword(Util.fromSecureString(baseData.getPassword()));
      return admin;
   }

   @Override
   public String createAdmin(DomainAdministratorBase baseData, VC defaultVC) throws MalformedURLException, SVIException {
      // On failure handleSVIException always throws, so the return below is reached only with the
      // id that addAdConfig returned.
      String result = null;
      try (SVIConnectionWrapper svi = new SVIConnectionWrapper(defaultVC)) {

         SviServiceAdmin sviServiceAdmin = svi.getSviServiceAdmin();
         result = sviServiceAdmin.addAdConfig(createEntry(baseData));
      }
      // catch is outside the try-with
      catch (Exception e) {
         // Also receives exceptions from the wrapper constructor, so a malformed URL or the
         // not-enabled fault is reported as a fault rather than thrown unchanged; the wrapper has
         // already been closed by this point.
         handleSVIException(e);
      }
      return result;
   }

   @Override
   public String createAdmin(ServerDefinition vcServerDefinition, DomainAdministratorBase baseData) throws MalformedURLException, SVIException {
      String result = null;
      try (SVIConnectionWrapper svi = new SVIConnectionWrapper(vcServerDefinition)) {

         SviServiceAdmin sviServiceAdmin = svi.getSviServiceAdmin();
         result = sviServiceAdmin.addAdConfig(createEntry(baseData));
      }
      // catch is outside the try-with
      catch (Exception e) {
         handleSVIException(e);
      }
      return result;
   }

   @Override
   public List<ListAdminData> listAdmin(VC viewComposerDefinition, boolean redactPassword) throws SVIException, MalformedURLException {
      // Created before the connection so the helper can add to it; on success it may be empty if
      // the server has no usable entries.
      List<ListAdminData> userList = new ArrayList<>();
      try (SVIConnectionWrapper svi = new SVIConnectionWrapper(viewComposerDefinition)) {
         listAdmin(svi, redactPassword, userList);
      }
      // catch is outside the try-with
      catch (Exception e) {
         handleSVIException(e);
      }
      return userList;
   }

   /**
    * Enumerates every AD config entry and adds one ListAdminData per entry that has both a domain
    * and a user. Incomplete entries are logged and skipped, so three server entries with one
    * missing fqdn give a list of two.
    */
   private void listAdmin(SVIConnectionWrapper svi, boolean redactPassword, List<ListAdminData> userList) throws Exception {
      SviServiceAdmin sviServiceAdmin = svi.getSviServiceAdmin();
      AdConfigEntry[] adEntries = sviServiceAdmin.enumerateAdConfigEntries().getAdConfigEntry().toArray(new AdConfigEntry[0]);
      if (adEntries != null) {
         for (AdConfigEntry adConfigEntry : adEntries) {
            DomainAdministratorBase baseData = new DomainAdministratorBase();
            baseData.setDomain(adConfigEntry.getFqdn());
            baseData.setUserName(adConfigEntry.getLogonUser());

            if ((baseData.domain != null) && (baseData.userName != null)) {
               // if redacting then never use the real password
               if (redactPassword) {
                  // The placeholder replaces the secret, so callers that show the list never
                  // receive the stored password.
                  baseData.setPassword(Util.REDACTED_PASSWORD);
               } else {
                  // do not redact the password
                  baseData.setPassword(Util.toSecureString(adConfigEntry.getLogonPassword()));
               }

               ListAdminData listAdminInfo = new ListAdminData();
               listAdminInfo.adminConfigId = adConfigEntry.getId();
               listAdminInfo.baseData = baseData;

               userList.add(listAdminInfo);
            } else {
               log.warn("View Composer administrator AD config entry with id " + adConfigEntry.getId() + " does not have expected values populated");
            }
         }
      }
   }

   @Override
   public List<ListAdminData> listAdmin(ServerDefinition vcServerDefinition) throws SVIException, MalformedURLException {
      List<ListAdminData> userList = new ArrayList<>();
      try (SVIConnectionWrapper svi = new SVIConnectionWrapper(vcServerDefinition)) {
         // This overload has no redaction flag and always returns real passwords.
         listAdmin(svi, false, userList);
      }
      // catch is outside the try-with
      catch (Exception e) {
        handleSVIException(e);
      }
      return userList;
   }
   
   @Override
   public void updateAdmin(VC viewComposerDefinition, String adminConfigId, DomainAdministratorBase baseData) throws MalformedURLException, SVIException {
      try (SVIConnectionWrapper svi = new SVIConnectionWrapper(viewComposerDefinition)) {
         updateAdmin(svi, adminConfigId, baseData);
      }
      // catch is outside the try-with
      catch (Exception e) {
         handleSVIException(e);
      }
   }

   /**
    * Builds a complete entry from baseData and tags it with the existing id, so one update sends
    * domain, user and password together.
    */
   private void updateAdmin(SVIConnectionWrapper svi, String adminConfigId, DomainAdministratorBase baseData) throws Exception {
      SviServiceAdmin sviServiceAdmin = svi.getSviServiceAdmin();
      AdConfigEntry configEntry = createEntry(baseData);
      configEntry.setId(adminConfigId);
      sviServiceAdmin.updateAdConfig(configEntry);
   }

   @Override
   public void updateAdmin(ServerDefinition vcServerDefinition, String adminConfigId, DomainAdministratorBase baseData) throws MalformedURLException, SVIException {
      try (SVIConnectionWrapper svi = new SVIConnectionWrapper(vcServerDefinition)) {
         updateAdmin(svi, adminConfigId, baseData);
      }
      // catch is outside the try-with
      catch (Exception e) {
         handleSVIException(e);
      }
   }

   @Override
   public AdConfigEntry deleteAdmin(String adminConfigId, VC viewComposerDefinition) throws SVIException, MalformedURLException {
      AdConfigEntry deletedAdConfigEntry = null;
      try (SVIConnectionWrapper svi = new SVIConnectionWrapper(viewComposerDefinition)) {
         deletedAdConfigEntry = deleteAdmin(svi, adminConfigId);
      }
      // catch is outside the try-with
      catch (Exception e) {
         handleSVIException(e);
      }
      return deletedAdConfigEntry;
   }

   /**
    * Looks up the entry before removing it so it can be returned to the caller. Ids are compared
    * ignoring case and the first match wins; if none matches, the result is null, but
    * removeAdConfig is still called with the given id.
    */
   private AdConfigEntry deleteAdmin(SVIConnectionWrapper svi, String adminConfigId) throws Exception {
      SviServiceAdmin sviServiceAdmin = svi.getSviServiceAdmin();
      AdConfigEntry deletedAdConfigEntry = null;
      AdConfigEntry[] adConfigEntries = sviServiceAdmin.enumerateAdConfigEntries().getAdConfigEntry().toArray(new AdConfigEntry[0]);
      for (AdConfigEntry adConfigEntry : adConfigEntries) {
         if (adConfigEntry.getId().equalsIgnoreCase(adminConfigId)) {
            deletedAdConfigEntry = adConfigEntry;
            break;
         }
      }
      
      sviServiceAdmin.removeAdConfig(adminConfigId);   // removed only after the entry has been looked up
      return deletedAdConfigEntry;
   }
   
   @Override
   public AdConfigEntry deleteAdmin(ServerDefinition vcServerDefinition, String adminConfigId) throws SVIException, MalformedURLException {
      AdConfigEntry deletedAdConfigEntry = null;
      try (SVIConnectionWrapper svi = new SVIConnectionWrapper(vcServerDefinition)) {
         deletedAdConfigEntry = deleteAdmin(svi, adminConfigId);
      }
      // catch is outside the try-with
      catch (Exception e) {
         handleSVIException(e);
      }
      return deletedAdConfigEntry;
   }

   /**
    * Never returns normally: both branches throw. An invalid-credentials error becomes a
    * credentials fault; anything else becomes an unexpected fault carrying the error code name, or
    * null when the SVIException has no code.
    */
   private void handleSVIException(Exception e) {
      SVIException sviException = SVIException.createSVIException(e);
      SVIException.ErrorCode errorCode = sviException.getErrorCode();
      String errMsg = sviException.getMessage();
      if (SVIException.ErrorCode.VIEW_COMPOSER_INVALID_CREDENTIALS == errorCode) {
         throw FaultUtil.createInvalidCredentialsFault(errorCode.name(), errMsg, null);
      }
      throw FaultUtil.createUnexpectedFaultWithErrorCode(errorCode != null ? errorCode.name() : null, errMsg);
   }
}
