/*
 * Connects to an SSO server, detects whether it runs in multisite or HA mode, and writes that
 * mode's configuration package to a local directory. The constructor builds the admin, STS and
 * lookup service URLs from one host and port, then init uses Certificates to build a key store,
 * get a SAML token and create the admin client. deployConfigurationFile, isReachable and
 * setDefaultConfigureValues all use that client and dispose it when they finish. lsOperations
 * writes a lookup service key store and points a properties file at the same endpoints. The URLs,
 * admin client and deployment service are static, so they are shared by every instance.
 */
package com.vmware.vim.installer.ssoinstaller;

import com.vmware.vim.installer.core.common.InstallException;
import com.vmware.vim.installer.core.logging.CoreLogger;
import com.vmware.vim.sso.admin.DeploymentInformation;
import com.vmware.vim.sso.admin.PasswordPolicy;
import com.vmware.vim.sso.admin.PasswordPolicyConfigurator;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.exception.CertificateValidationException;
import com.vmware.vim.sso.admin.exception.InvalidPasswordPolicyException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.RequestExpiredException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Properties;

public class SSODeployment {

   private static long TOKEN_LIFETIME_SEC = 60;

   /**
    * Static: each new instance overwrites these URLs for all instances; they are read later by
    * init, Certificates and updateLsPropertiesFile.
    */
   private static URL STS_URL;
   private static URL SSO_ADMIN_URL;
   private static URL LOOKUPSERVICE_URL;

   private static CoreLogger logger = CoreLogger.getInstance();

   private static final String NODE_PKG = "node.pkg";
   private static final String INSTANCE_ZIP = "instance.zip";

   /**
    * Set by init in the constructor and disposed by deployConfigurationFile, isReachable and
    * setDefaultConfigureValues, so each instance supports one of those calls on a live client.
    */
   private static AdminClient _adminClient;
   private static DeploymentInformation _deploymentService;
   private static ServerConfigurator _configService;

   private Certificates certs;

   private String _hostNameOrIp;
   private int _port;
   /**
    * This default is always replaced by the constructor's adminUser argument.
    */
   private String _adminUser = "admin@System-Domain";
   private String _configFileDeployLoc;
   /**
    * Set by checkMode; at most one of _isHaMode and _isMultiSite is turned on per checkMode call,
    * and neither is ever cleared.
    */
   private boolean _isHaMode;
   private boolean _isMultiSite;
   private final String _ssoAdminPassword;


   /**
    * When true in multisite mode, the replica package is unzipped instead of writing the HA backup
    * package; in HA mode, true makes isReachable fail.
    */
   private boolean _providedSSOType;

   public SSODeployment(String hostNameOrIp, int port, String configFileDeployLoc,
         String adminUser, String ssoAdminPassword) throws com.vmware.vim.sso.admin.exception.InternalError,
         ServerCommunicationException, ServerSecurityException, RequestExpiredException,
         TimeSynchronizationException, CertificateValidationException, InvalidTokenException,
         TokenRequestRejectedException, CertificateValidationException,
         NoSuchAlgorithmException, CertificateException, KeyStoreException, IOException,
         URISyntaxException, ServiceException, InstallException, Exception {
      // Delegates with providedSSOType false, so a multisite server gets the HA backup package.
      this(hostNameOrIp, port, configFileDeployLoc, adminUser, ssoAdminPassword, false);
   }

   public SSODeployment(String hostNameOrIp, int port, String configFileDeployLoc,
         String adminUser, String ssoAdminPassword, boolean providedSSOType)
         throws com.vmware.vim.sso.admin.exception.InternalError,
         ServerCommunicationException, ServerSecurityException, RequestExpiredException,
         TimeSynchronizationException, CertificateValidationException, InvalidTokenException,
         TokenRequestRejectedException, CertificateValidationException,
         NoSuchAlgorithmException, CertificateException, KeyStoreException, IOException,
         URISyntaxException, ServiceException, InstallException, Exception {
      // A null host, deployment location or user is logged and rejected before any field is set;
      // the password is not checked here.
      if ((hostNameOrIp == null) || ((port <= 0) && (port > 65535)) || (configFileDeployLoc == null)
            || (adminUser == null)) {

         logger.info("Provide information are incorrect or null  specified"
               + " port:" + port + " specified host ip or name :" + hostNameOrIp
               + " specified config file deployment location :" + configFileDeployLoc
               + " Admin User :" + adminUser);
         throw new IllegalStateException("Failed to initiallize class object");
      }

      _adminUser = adminUser;
      _hostNameOrIp = hostNameOrIp;
      _configFileDeployLoc = configFileDeployLoc;
      _port = port;
      _ssoAdminPassword = ssoAdminPassword;
      _providedSSOType = providedSSOType;

      // All three endpoints share scheme, host and port and differ only in path; a malformed host
      // turns into an IllegalStateException.
      try {
         SSO_ADMIN_URL = new URL("https://" + _hostNameOrIp + ":" + _port + "/sso-adminserver/sdk");
      } catch (MalformedURLException e) {
         logger.error("Failed to create URI");
         throw new IllegalStateException("Failed to create admin Client");
      }

      try {
         STS_URL = new URL("https://" + _hostNameOrIp + ":" + _port + "/ims/STSService");
      } catch (MalformedURLException e) {
         logger.error("Failed to create URL");
         throw new IllegalStateException("Failed to create STS url.");
      }

      try {
         LOOKUPSERVICE_URL = new URL("https://" + _hostNameOrIp + ":" + _port + "/lookupservice/sdk");
      } catch (MalformedURLException e) {
         logger.error("Failed to create URL");
         throw new IllegalStateException("Failed to create lookup Service URL");
      }

      // Certificates needs all three URLs and the admin credentials before init can read
      // certificates from the server.
      certs = new Certificates(LOOKUPSERVICE_URL, SSO_ADMIN_URL, STS_URL, _adminUser,
            _ssoAdminPassword);

      // init contacts the server, so any network, certificate or token failure propagates out of
      // the constructor.
      init();

   }

   /*
    * Main execution. Send request to SSO configure API to get the HA or Multisite zip
    * location and create a zip file in the provide location.
    */
   public boolean deployConfigurationFile() throws UnsupportedOperationException, InstallException {
      int retVal = 0;
      boolean isUnzipSuccessfull = false;
      // checkMode must run before copyConfigurationFile, because the copy chooses the package from
      // the mode flags it sets.
      try {

         // check the mode of SSO
         checkMode();
         // store the zip file into the system
         isUnzipSuccessfull = copyConfigurationFile();
         logger.info("Successfully deployed package on local machine");
         // The client is disposed only on success; a later call on this instance would use a
         // disposed client.
         _adminClient.dispose();
         return isUnzipSuccessfull;
      } catch (com.vmware.vim.sso.admin.exception.InternalError e) {
         logger.error(e.toString());
         throw new IllegalStateException(e);
      } catch (NotAuthenticatedException e) {
         logger.error(e.toString());
         throw new IllegalStateException(e);
      } catch (NoPermissionException e) {
         logger.error(e.toString());
         throw new IllegalStateException(e);
      } catch (ServiceException e) {
         logger.error(e.toString());
         throw new IllegalStateException(e);
      }
   }


   /**
    * The steps must run in this order: the key store trusts the admin endpoint, the SAML token
    * authenticates the request, and the admin client needs both.
    */
   private void init() throws com.vmware.vim.sso.client.exception.InternalError, ServerCommunicationException,
         ServerSecurityException, RequestExpiredException, TimeSynchronizationException,
         InvalidTokenException, TokenRequestRejectedException,
         com.vmware.vim.sso.client.exception.CertificateValidationException, NoSuchAlgorithmException,
         CertificateException, KeyStoreException, IOException, CertificateValidationException,
         URISyntaxException, ServiceException, InstallException,
         com.vmware.vim.sso.client.exception.SsoException {

      // create a key store in memory using the server certificates of SSO
      KeyStore inMemKeyStore = Certificates.createKeyStore(certs.get_ssoSslCertificates());


      // acquire SAML token for authentication request
      SamlToken samlToken = Certificates.acquireToken(certs.get_stsTrustedRootCertificates(),
            certs.getSslCertificates(STS_URL), STS_URL);


      // create admin client to be used to get the replica configuration package
      _adminClient = Certificates.crearteAdminClient(SSO_ADMIN_URL, inMemKeyStore, samlToken);
      logger.info("Admin client has been initialized successfully");
      // checkMode and copyConfigurationFile read the mode and the packages through this service.
      _deploymentService = _adminClient.getDeploymentInformation();

   }

   /**
    * Asks the server once; anything that is not multisite is treated as HA.
    */
   private void checkMode() throws com.vmware.vim.sso.admin.exception.InternalError, NotAuthenticatedException,
         NoPermissionException, ServiceException {
      if (_deploymentService.isMultiSiteDeployment()) {
         _isMultiSite = true;
         logger.info("SSO Deployment type is Multisite");
      } else {
         _isHaMode = true;
         logger.info("SSO Deployment type is HA mode");
      }
   }


   /*
    * Copies an HA backup package (HA) or a replica package (multisite)
    */
   private boolean copyConfigurationFile() throws com.vmware.vim.sso.admin.exception.InternalError,
         NotAuthenticatedException, NoPermissionException, UnsupportedOperationException, ServiceException,
         InstallException {

      logger.info("Start copying configuration in the file " + _configFileDeployLoc);
      String fileLocPath;

      // With _isMultiSite true and _providedSSOType true, the replica package goes to
      // "<location>/instance.zip" and is unzipped; with _providedSSOType false, the HA backup goes
      // to "<location>/node.pkg".
      if (_isMultiSite && _providedSSOType) {
         // multisite
         fileLocPath = _configFileDeployLoc + '/' + INSTANCE_ZIP;

         writeToFile(fileLocPath, _deploymentService.retrieveReplicaConfigurationPackage());
         // The unzip runs only after writeToFile has fully written the zip.
         new SSOMultiSiteUnzip(fileLocPath, _configFileDeployLoc).doUnzip();

         logger.info(fileLocPath + " has been copied successfully");
         return true;
      } else if (_isHaMode || (_isMultiSite && !_providedSSOType)) {
         // HA
         fileLocPath = _configFileDeployLoc + '/' + NODE_PKG;

         writeToFile(fileLocPath, _deploymentService.retrieveHaBackupConfigurationPackage());
         logger.info(fileLocPath + " has been copied successfully");
      } else {
         // Reached only when neither mode flag is set, meaning checkMode has not run on this
         // instance.
         logger.error("SSO deployment type was not identified so could not copy the configuration");
         return false;
      }
      return true;
   }

   /**
    * Copies the stream to the file in 1024-byte chunks, replacing any existing file; I/O errors
    * become IllegalStateException.
    */
   private void writeToFile(String fileLocPath, InputStream inputstream) {
      try {
         File privateKeyFile = new File(fileLocPath);
         FileOutputStream privatekeyFileStream = new FileOutputStream(privateKeyFile);

         int len = 0;
         byte buffer[] = new byte[1024];
         // read returns -1 at end of stream, which ends the loop.
         while ((len = inputstream.read(buffer)) > 0) {
            privatekeyFileStream.write(buffer, 0, len);
         }
         privatekeyFileStream.close();

      } catch (FileNotFoundException e1) {
         // A missing parent directory or an unwritable path gives FileNotFoundException here.
         logger.error("Failed to store values in file :" + e1.toString());
         throw new IllegalStateException(e1);
      } catch (IOException e2) {
         logger.error("Failed to store values in file :" + e2.toString());
         throw new IllegalStateException(e2);
      }
   }

   /**
    * Reads the mode, downloads the server certificates into the deployment location, and then
    * reports whether the admin client exists. True means the mode matches the chosen SSO type, and
    * the client is disposed.
    */
   public boolean isReachable() throws com.vmware.vim.sso.admin.exception.InternalError, NoPermissionException,
         NotAuthenticatedException, ServiceException, FileNotFoundException {

      checkMode();
      logger.info("deploying the certificate at location : " + _configFileDeployLoc);
      // The certificates are written before the mode result is checked, so they are left on disk
      // even when the method returns false.
      certs.downloadsCert(_configFileDeployLoc);

      // Verify the status of admin client and used for configuration later
      if (_isMultiSite) {
         if (_adminClient != null) {
            _adminClient.dispose();
            return true;
         } else {
            return false;
         }
      } else if (_isHaMode && !_providedSSOType) {
         if (_adminClient != null) {
            _adminClient.dispose();
            return true;
         } else {
            return false;
         }
      } else {
         logger
               .error("Error : Provided machine infomration for HA mode but user opted for Multisite Secondary nodes or First node on another site..");
         return false;
      }
   }

   /**
    * Writes the lookup service key store to lsKeyStorePath and then rewrites the properties at
    * lsPropertiesPath to use it.
    */
   public void lsOperations(String lsKeyStorePath, String lsPropertiesPath)
         throws NoSuchAlgorithmException, CertificateException, KeyStoreException, IOException,
         InstallException {
      File keyStoreFile = new File(lsKeyStorePath);
      File propertiesFile = new File(lsPropertiesPath);

      // Only the properties file is checked; the key store path is handed to Certificates as
      // given.
      if (!propertiesFile.isFile()) {
         String message = "Provided file " + lsPropertiesPath + " is not a file";
         logger.error(message);
         throw new InstallException(message);
      }

      certs.storeLSKeyStore(keyStoreFile);
      updateLsPropertiesFile(propertiesFile, keyStoreFile);
   }

   /**
    * Points the properties file at this server's endpoints, credentials and key store.
    */
   private void updateLsPropertiesFile(File propertiesFile, File keyStoreFile) throws IOException {

      Properties prop = new Properties();
      // Loading first keeps every existing key that is not overwritten below.
      prop.load(new FileInputStream(propertiesFile));

      prop.setProperty("sso.admin.location", "https://" + SSO_ADMIN_URL.getHost() + ':'
            + SSO_ADMIN_URL.getPort());
      prop.setProperty("sso.sts.location", "https://" + STS_URL.getHost() + ':'
            + STS_URL.getPort());
      prop.setProperty("sso.admin.user.name", _adminUser);
      // The admin password from the constructor is written into the properties file as plain text.
      prop.setProperty("sso.admin.user.pass", _ssoAdminPassword);
      prop.setProperty("keystore.path", keyStoreFile.getPath());
      prop.setProperty("keystore.pass", "VMware@123");
      // The admin, STS and lookup service entries all use the same alias from Certificates.
      prop.setProperty("sso.admin.ssl.alias", certs.getCERT_COMMAN_ALIAS_NAME());
      prop.setProperty("sso.sts.ssl.alias", certs.getCERT_COMMAN_ALIAS_NAME());
      // The lookup service keeps its full URL, path included, unlike the admin and STS locations.
      prop.setProperty("lsClusterNodeAddress", LOOKUPSERVICE_URL.toString());
      prop.setProperty("ls.keystore.path", keyStoreFile.getPath());
      prop.setProperty("ls.keystore.pass", "VMware@123");
      prop.setProperty("ls.ssl.alias", certs.getCERT_COMMAN_ALIAS_NAME());

      // store rewrites the whole file, and comments in the original file are not kept.
      prop.store(new FileOutputStream(propertiesFile), null);
   }

   /**
    * Sets the maximum bearer and HoK token lifetimes on the server, logging the value before and
    * after each change. It then replaces the local password policy and disposes the client.
    */
   public void setDefaultConfigureValues(long hokTokenLifetime, long bearerTokenLifetime)
         throws NoPermissionException, NotAuthenticatedException, InstallException {
      _configService = _adminClient.getServerConfigurator();
      logger.info("Current value of life time for Bearer token :"
            + _configService.getMaximumBearerTokenLifetime());
      _configService.setMaximumBearerTokenLifetime(bearerTokenLifetime);
      logger.info("New value of life time for Bearer token :"
            + _configService.getMaximumBearerTokenLifetime());

      // set Hok token lifetime

      logger.info("Current life time for Hok token :"
            + _configService.getMaximumHoKTokenLifetime());
      _configService.setMaximumHoKTokenLifetime(hokTokenLifetime);
      logger.info("Current life time for Hoke token :"
            + _configService.getMaximumHoKTokenLifetime());

      // Password expiration policy
      logger.info("Setting the default password policy for system users.");
      PasswordPolicyConfigurator passwordPolicyConfigurator = _adminClient.getPasswordPolicyConfigurator();
      PasswordPolicy systemPolicy = passwordPolicyConfigurator.getLocalPasswordPolicy();

      // Keeps the current prohibited-previous-password count and password format, and replaces
      // only the description and the third argument, which is 365.
      PasswordPolicy newSystemPolicy = new PasswordPolicy("Password policy for SSO system users",
            systemPolicy.getProhibitedPreviousPasswordsCount(), systemPolicy.getPasswordFormat(),
            365);

      try {
         passwordPolicyConfigurator.updateLocalPasswordPolicy(newSystemPolicy);
      } catch (InvalidPasswordPolicyException ex) {
         String message = "Error updating system password policy: " + ex.getMessage();
         logger.error(message);
         throw new InstallException(message);
      }
      _adminClient.dispose();
   }

}
