package com.vmware.vsm.providers;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vsm.XmlBindings;
import com.vmware.vsm.model.Binding;
import com.vmware.vsm.model.Dependency;
import com.vmware.vsm.model.InternalProvider;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.utils.HexUtils;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.utils.NetUtils;
import com.vmware.vsm.utils.StringUtils;
import com.vmware.vsm.utils.SystemUtils;
import com.vmware.vsm.utils.XmlUtils;
import com.vmware.vsm.vc.KeyStoreManager;
import com.vmware.vsm.vc.NoVCenterConnection;
import com.vmware.vsm.vc.VCenterFunctionInvoker;
import com.vmware.vsm.vc.VcConnection;
import com.vmware.vsm.vc.VcVimServiceVersions;
import com.vmware.vsm.xml.evs.ApiRequirement;
import com.vmware.vsm.xml.evs.GuestApi;
import com.vmware.vsm.xml.evs.VCenterApi;
import com.vmware.vsm.xml.vsm.BindDependencyResultEnum;
import com.vmware.vsm.xml.vsm.BindDependencyResultType;
import com.vmware.vsm.xml.vsm.InstanceSpecType;
import com.vmware.vsm.xml.vsm.VServiceConfigurationType;
import com.vmware.vsm.xml.vsm.VServiceEnvironmentSectionType;
import com.vmware.vsm.xml.vsm.ValidateBindingResultType;
import com.vmware.vsm.xml.vsm.ValidationResultEnum;
import com.vmware.vsm.xml.vsm.VirtualMachineType;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.JAXBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;
import org.w3c.dom.Element;

public class VCenterExtensionProvider extends InternalProvider implements
      InitializingBean {
   private static Log _logger = LogFactory.getLog(VCenterExtensionProvider.class);
   private static final String ID = "extension_vservice";
   private static final String TYPE= "com.vmware.vservice.extension";
   private static final String PRIVILEGE_ID = "Extension.Register";
   private static final String CENSORED_STRING = "*** HIDDEN ***";

   public static final String NAMESPACE = "http://www.vmware.com/schema/vservice/ExtensionVService";

   private VcConnection _vcConnection;
   private ObjectRepository _repo;
   private SecureRandom _secureRandom;
   private KeyStoreManager _keyStoreManager;
   private L10n _l10n;
   private VcVimServiceVersions _serviceVersions;

   private class VimApiRequirement {
      private String _version;
      private boolean _exactMatch;

      public VimApiRequirement(String version, boolean exactMatch) {
         this._version = version;
         this._exactMatch = exactMatch;
      }

      public String getVersion() {
         return _version;
      }

      public boolean requireExactMatch() {
         return _exactMatch;
      }
   }

   public void setL10n(L10n l10n) {
      this._l10n = l10n;
   }

   public void setKeyStoreManager(KeyStoreManager keyStoreManager) {
      this._keyStoreManager = keyStoreManager;
   }

   public void setVcConnection(VcConnection vcConnection) {
      this._vcConnection = vcConnection;
   }

   @Override
   public void afterPropertiesSet() throws Exception {
      this._secureRandom = SecureRandom.getInstance("SHA1PRNG");
      // Force self-seeding first so the seeds below only add to the entropy.
      _secureRandom.nextBytes(new byte[1]);
      _secureRandom.setSeed(new Date().toString().getBytes());
      _secureRandom.setSeed(_keyStoreManager.getKeyStoreHash().getBytes());
      _secureRandom.setSeed(ID.getBytes());
      _serviceVersions = new VcVimServiceVersions("localhost", _vcConnection, _keyStoreManager);
   }

   public void setObjectRepository(ObjectRepository repo) {
      this._repo = repo;
   }

   @Override
   public String getName() {
      return _l10n.localize("l10n.evs.name");
   }

   @Override
   public void setName(String name) {
      // No one can change the name on this object.
      SystemUtils.Assert(false, "This is a built in provider, name is static and cannot be set");
   }

   @Override
   public String getDescription() {
      return _l10n.localize("l10n.evs.description");
   }

   @Override
   public void setDescription(String description) {
      // No one can change the description on this object.
      SystemUtils.Assert(false, "This is a built in provider, description is static and cannot be set");
   }

   VCenterExtensionProvider() {
      super(null, "com.vmware.vim.vsm", ID, TYPE, "", "", true, false,
            PRIVILEGE_ID);
   }

   VCenterExtensionProvider(ObjectRepository repo, String namespace, String id,
         String softwareType, String name, String description,
         boolean isSingleton, boolean autoBind, String privilegeId) {
      super(repo, namespace, id, softwareType, name, description, isSingleton,
            autoBind, privilegeId);
   }

   /**
    * Generate a random string that can be used as a session token.
    */
   String generateAuthToken() {
      SystemUtils.Assert(_secureRandom != null, "random generator not initialized");
      byte[] randomBytes = new byte[20];
      _secureRandom.nextBytes(randomBytes);
      return HexUtils.toHex(randomBytes);
   }

   /**
    * This will regenerate all binding information for this provider.
    * Specifically, this should be called whenever something changes that may
    * invalidate an existing vService binding, such as the vCenter address,
    * its proxy ports or its SSL thumbprint.
    */
   @Override
   public void updateBindings() {
      String vCenterIp = getVCenterIp();
      if(vCenterIp == null) {
         _logger.warn("Updating binding with empty vCenter Managed IP");
         vCenterIp = "";
      }

      String vCenterFqdn = getVCenterFqdn();
      if(vCenterFqdn == null) {
         _logger.warn("Updating binding with empty vCenter FQDN");
         vCenterFqdn = "";
      }

      String guestApiUrl = getGuestApiUrl(vCenterFqdn);
      if (guestApiUrl == null) {
         _logger.warn("Updating binding with empty guest API URL");
         guestApiUrl = "";
      }

      String sslThumbprint = _keyStoreManager.getSslThumbprint();

      for (Binding binding : getBindings()) {
         updateBinding(vCenterIp, vCenterFqdn, guestApiUrl, sslThumbprint,
               binding);
      }
   }

   private void updateBinding(String vCenterIp, String vCenterFqdn,
         String guestApiUrl, String sslThumbprint, Binding binding) {

      // Make sure the bindings get updated.
      Dependency dependency = binding.getDependency();
      String dependencyId = dependency.getId();
      String selfMoRef = dependency.getConsumer().getEntityKey();

      String token = getAuthToken(binding.getPrivateEnvironment());
      if (token == null) {
         token = generateAuthToken();
      }

      VServiceEnvironmentSectionType privateEnv =
            createVServiceEnvironment(true, selfMoRef, dependencyId,
               guestApiUrl, token, sslThumbprint, vCenterIp, vCenterFqdn);

      VServiceEnvironmentSectionType publicEnv =
            createVServiceEnvironment(false, selfMoRef, dependencyId,
               guestApiUrl, token, sslThumbprint, vCenterIp, vCenterFqdn);


      String privateEnvString;
      String publicEnvString;
      try {
         privateEnvString = XmlBindings.marshalToFragment(
               XmlBindings.VSM_FACTORY.createVServiceEnvironmentSection(privateEnv));
         publicEnvString = XmlBindings.marshalToFragment(
               XmlBindings.VSM_FACTORY.createVServiceEnvironmentSection(publicEnv));
      } catch (JAXBException e) {
         _logger.error("Caught unexpected exception while updating bindings", e);
         return;
      }

      if (!binding.getPrivateEnvironment().equals(privateEnvString)) {
         binding.setPrivateEnvironment(privateEnvString);
         _logger.info("Updating private vService environment for dependency '" +
            dependencyId + "' on entity '" + selfMoRef + "'");

      }
      if (!binding.getPublicEnvironment().equals(publicEnvString)) {
         _logger.info("Updating public vService environment for dependency '" +
               dependencyId + "' on entity '" + selfMoRef + "'");
         binding.setPublicEnvironment(publicEnvString);
      }
   }

   /**
    * Determines if an application with the given properties can be bound to
    *
    * @param configuration - value to validate
    * @param isVm - is the entity a VM
    * @param guestApiUrl - Url used to connect to this service from the guest
    * @return A ValidateBindingResultType object that describes the results of
    *       this validation
    */
   private ValidateBindingResultType doValidateBinding(
         VServiceConfigurationType configuration,
         boolean isVm, String guestApiUrl) {

      ValidateBindingResultType result =
            XmlBindings.VSM_FACTORY.createValidateBindingResultType();

      VimApiRequirement apiRequirement;
      try {
         apiRequirement = parseConfiguration(configuration);
      } catch(Exception e) {
         // We are unable to parse the requirements so we cannot validate the
         // binding.
         result.setResult(ValidationResultEnum.RED);
         result.setMessage(_l10n.localize("l10n.evs.unsupportedConfiguration"));
         return result;
      }

      try {
         if (apiRequirement != null && !_serviceVersions.supportsVersion(
               apiRequirement.getVersion(), apiRequirement.requireExactMatch())) {
            result.setResult(ValidationResultEnum.RED);
            String versions = StringUtils.join(_serviceVersions.getSupportedVersions(), ", ");

            result.setMessage(_l10n.localize("l10n.evs.apiRequirementNotMet",
                  new Object[] { getVersionPart(apiRequirement.getVersion()),
                  versions }));

            return result;
         }
      } catch(NoVCenterConnection e) {
         result.setResult(ValidationResultEnum.RED);
         result.setMessage(_l10n.localize("l10n.evs.vimVersionsUnavailable",
               new Object[]{getVersionPart(apiRequirement.getVersion())}));
         return result;
      }

      // We also can't bind to non-VMs.
      if (!isVm) {
         result.setResult(ValidationResultEnum.RED);
         result.setMessage(_l10n.localize("l10n.evs.entityIsNotVm"));
         return result;
      }

      // If we made it here then everything is good.
      result.setResult(ValidationResultEnum.GREEN);
      result.setMessage(_l10n.localize("l10n.evs.bindingOk", new Object[] { guestApiUrl }));

      return result;
   }

   /**
    * This parses the given configuration into API requirements that can used
    * to validate the binding.
    *
    * If the input cannot be parsed, then this throws an exception.
    *
    * @param configuration - configuration we are parsing
    */
   private VimApiRequirement parseConfiguration(
         VServiceConfigurationType configuration) throws Exception {
      if (configuration != null && configuration.getAny().size() >= 1) {
         VimApiRequirement apiRequirement = null;
         List<Object> config = new LinkedList<Object>(configuration.getAny());

         // Let's see if the first entry is the requirements entity, this is the
         // only one that is valid and also supported by vService Manager.
         Object first = config.get(0);
         if (first instanceof ApiRequirement) {
            if(((ApiRequirement)first).getVersion() == null) {
               throw new IllegalArgumentException();
            }
            apiRequirement = new VimApiRequirement(((ApiRequirement)first).getVersion(),
                  ((ApiRequirement)first).isExactMatch());

            // Remove it as we won't have to process it anymore.
            config.remove(0);
         }

         // Any other values must be elements that are not marked as required,
         // otherwise the configuration is not supported.
         for (Object o : config) {
            if(!(o instanceof Element)) {
               throw new IllegalArgumentException();
            }

            if (XmlUtils.isRequiredElement((Element)o)) {
               throw new IllegalArgumentException();
            }
         }

         return apiRequirement;
      }

      return null;
   }

   /**
    * Binds this dependency to this provider. Part of that binding process is
    * creating the private and public vService environments for "d" that are
    * delivered to the consumer.
    */
   @Override
   public BindDependencyResultType bindDependency(Dependency d,
         Locale locale) {

      String vCenterIp = getVCenterIp();
      if(vCenterIp == null) {
         _logger.warn("Binding dependency with empty vCenter Managed IP");
         vCenterIp = "";
      }

      String vCenterFqdn = getVCenterFqdn();
      if(vCenterFqdn == null) {
         _logger.warn("Binding dependency with empty vCenter FQDN");
         vCenterFqdn = "";
      }

      String guestApiUrl = getGuestApiUrl(vCenterFqdn);

      BindDependencyResultType result =
            XmlBindings.VSM_FACTORY.createBindDependencyResultType();

      ValidateBindingResultType validation =
            doValidateBinding(d.getConfiguration(),
                  d.getConsumer().isVirtualMachine(), guestApiUrl);

      result.setMessage(validation.getMessage());

      switch(validation.getResult()) {
      case GREEN:
         result.setResult(BindDependencyResultEnum.GREEN);
         break;
      case YELLOW:
         result.setResult(BindDependencyResultEnum.YELLOW);
         break;
      case RED:
         result.setResult(BindDependencyResultEnum.RED);
         return result;
      }

      String dependencyId = d.getId();

      String authToken = generateAuthToken();
      String sslThumbprint = _keyStoreManager.getSslThumbprint();
      String selfMoRef = d.getConsumer().getEntityKey();

      VServiceEnvironmentSectionType privateEnv =
            createVServiceEnvironment(true, selfMoRef, dependencyId, guestApiUrl,
               authToken, sslThumbprint, vCenterIp, vCenterFqdn);

      VServiceEnvironmentSectionType publicEnv =
            createVServiceEnvironment(false, selfMoRef, dependencyId, guestApiUrl,
               authToken, sslThumbprint, vCenterIp, vCenterFqdn);

      if (publicEnv == null || privateEnv == null) {
         result.setMessage(_l10n.localize("l10n.evs.internalServerError"));
         result.setResult(BindDependencyResultEnum.RED);
         return result;
      }

      result.setPrivateVServiceEnvironment(privateEnv);
      result.setPublicVServiceEnvironment(publicEnv);
      return result;
   }

   /**
    * This creates vService environment information for this binding based on
    * the given values.
    *
    * @param privateEnv - whether the auth token is included; otherwise it is
    *       hidden
    * @param selfMoref - The MoRef of the VM that is bound
    * @param dependencyId - ID of the dependency
    * @param guestApiUrl - URL of the guest API the workload VM can connect to
    * @param authToken - auth token that the workload VM can use to communicate
    *       with the EVS guest API
    * @param certThumbprint - thumbprint of the SSL certificate
    * @param vcIp - IP address of the VC server
    * @param vcFqdn - FQDN address of the VC server
    * @return Newly created vService environment
    */
   private VServiceEnvironmentSectionType createVServiceEnvironment(
         boolean privateEnv, String selfMoref, String dependencyId,
         String guestApiUrl, String authToken, String certThumbprint,
         String vcIp, String vcFqdn) {
      GuestApi guestApi = XmlBindings.EVS_FACTORY.createGuestApi();
      guestApi.setURL(guestApiUrl);
      if(privateEnv) {
         guestApi.setToken(authToken);
      } else {
         guestApi.setToken(CENSORED_STRING);
      }
      guestApi.setX509Thumbprint(certThumbprint);

      VCenterApi vCenterApi = XmlBindings.EVS_FACTORY.createVCenterApi();
      vCenterApi.setX509Thumbprint(certThumbprint);
      vCenterApi.setIP(vcIp);
      vCenterApi.setHttpPort(getHttpPort());
      vCenterApi.setHttpsPort(getHttpsPort());
      vCenterApi.setSelfMoRef(selfMoref);
      vCenterApi.setAddress(vcFqdn);

      VServiceEnvironmentSectionType env =
         XmlBindings.VSM_FACTORY.createVServiceEnvironmentSectionType();
      env.setBound(true);
      env.setId(dependencyId);
      env.getAny().add(guestApi);
      env.getAny().add(vCenterApi);

      return env;
   }

   private String getVCenterFqdn() {
      try {
         return _vcConnection.getInvoker().getVCenterFqdn();
      } catch (NoVCenterConnection e) {
         _logger.warn("Unable to contact VC when trying to get VC address.", e);
      }
      return null;
   }

   private String getVCenterIp() {
      try {
         return _vcConnection.getInvoker().getVCenterIP();
      } catch (NoVCenterConnection e) {
         _logger.warn("Unable to contact VC when trying to get VC address.", e);
      }
      return null;
   }

   private int getHttpsPort() {
      int httpsPort = 443;
      try {
         httpsPort = _vcConnection.getInvoker().getProxyServiceHttpsEndpoint();
      } catch(Throwable e) {
         _logger.error("Unable to obtain HTTPS proxy endpoint from vCenter server, using default value: " + httpsPort, e);
      }
      return httpsPort;
   }

   private int getHttpPort() {
      int httpPort = 80;
      try {
         httpPort = _vcConnection.getInvoker().getProxyServiceHttpEndpoint();
      } catch(Throwable e) {
         _logger.error("Unable to obtain HTTP proxy endpoint from vCenter server, using default value: " + httpPort, e);
      }
      return httpPort;
   }

   private String getGuestApiUrl(String vCenterAddress) {

      if(vCenterAddress == null) {
         return null;
      }

      int httpsPort = getHttpsPort();

      return NetUtils.getHttpsUrl(vCenterAddress, httpsPort, "/vsm/extensionService");
   }

   @Override
   public void unbindDependency(Dependency d, Locale locale) {
      // Nothing to do
   }

   /**
    * Validates whether the given configuration and entity can be bound to
    * this provider.
    */
   @Override
   public ValidateBindingResultType validate(
         VServiceConfigurationType configuration, InstanceSpecType ispec,
         Locale locale) {
      String vCenterFqdn = getVCenterFqdn();
      if(vCenterFqdn == null) {
         _logger.warn("Validating binding with empty vCenter FQDN");
         vCenterFqdn = "";
      }

      String guestApiUrl = getGuestApiUrl(vCenterFqdn);
      if (guestApiUrl == null) {
         _logger.warn("Validating binding with empty guest API URL");
         guestApiUrl = "";
      }

      Boolean isVm = ispec.getEntity() instanceof VirtualMachineType;
      return doValidateBinding(configuration, isVm, guestApiUrl);
   }

   /**
    * @param authToken - value we are validating against all bindings for this
    *    provider.
    *
    * @return true if the given auth token is valid for any of the bindings
    */
   public boolean isValidAuthToken(String authToken) {
      try {
         _repo.obtainLock();

         for (Binding b : getBindings()) {

            String envXml = b.getPrivateEnvironment();
            String bindingAuthToken = getAuthToken(envXml);

            if (authToken.equals(bindingAuthToken)) {
               return true;
            }
         }

         return false;
      } finally {
         _repo.releaseLock();
      }
   }

   /**
    * This retrieves the auth token out of a private environment.
    *
    * @param envXml - String representation of the private environment
    * @return the auth token (null if we cannot parse this)
    */
   private String getAuthToken(String envXml) {
      Object o;
      try {
         o = XmlBindings.unmarshall(envXml);
      } catch (Exception e) {
         _logger.warn("Unable to unmarshall private vService environment", e);
         return null;
      }

      if (!(o instanceof VServiceEnvironmentSectionType)) {
         _logger.warn("Invalid private vService environment: " + envXml);
         return null;
      }

      VServiceEnvironmentSectionType env = (VServiceEnvironmentSectionType)o;
      if (env.getAny().isEmpty()) {
         _logger.warn("Invalid private vService environment: " + envXml);
         return null;
      }

      o = env.getAny().get(0);
      if (!(o instanceof GuestApi)) {
         _logger.warn("Invalid private vService environment: " + envXml);
         return null;
      }

      GuestApi guestApi = (GuestApi)o;

      return guestApi.getToken();
   }

   public void registerExtension(String extensionKey, String certificate)
         throws NoVCenterConnection {
      Extension ext = new Extension();
      ext.setKey(extensionKey);
      ext.setVersion("0.0.1");
      ext.setDescription(new Description("New Extension",
         "This extension has not yet updated its description."));
      ext.setLastHeartbeatTime(Calendar.getInstance());
      VCenterFunctionInvoker invoker = _vcConnection.getInvoker();
      if (!_vcConnection.isExtensionRegistered(extensionKey)) {
         invoker.registerExtension(ext);
      }

      invoker.setExtensionCertificate(extensionKey, certificate.trim());
   }

   private String getVersionPart(String vimApiVersion) {
      String[] v = vimApiVersion.split("/");
      if(v.length != 2) {
         return vimApiVersion;
      } else {
         return v[1];
      }
   }

}
