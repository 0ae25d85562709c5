/*
 * Sends bind, unbind and validate requests to an external provider as XML documents posted to the
 * provider's callback URL, and checks the XML replies. Each public call first requires a callback
 * URL, builds a JAXB request carrying the current thread's locale, marshals it and posts it
 * through postToProvider. Bind and validate then unmarshal the reply and accept it only if it is
 * the expected result type with no unsupported elements. I/O failures become
 * ProviderNotAccessible, rejected replies become InvalidProviderResponse, and failure to marshal a
 * request becomes SystemError.
 */
package com.vmware.vsm.model;

import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vsm.XmlBindings;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.utils.NetUtils;
import com.vmware.vsm.utils.StringUtils;
import com.vmware.vsm.utils.ValidationUtils;
import com.vmware.vsm.xml.vsm.BindDependencyResultType;
import com.vmware.vsm.xml.vsm.BindDependencyType;
import com.vmware.vsm.xml.vsm.InstanceSpecType;
import com.vmware.vsm.xml.vsm.UnbindDependencyType;
import com.vmware.vsm.xml.vsm.VServiceConfigurationType;
import com.vmware.vsm.xml.vsm.ValidateBindingResultType;
import com.vmware.vsm.xml.vsm.ValidateBindingType;

import java.io.IOException;
import java.io.Serializable;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.xml.bind.JAXBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExternalProviderCallbackStub implements Serializable, ProviderCallbackStub
{
   private static Log _logger = LogFactory.getLog(ExternalProviderCallbackStub.class);

   private static final long serialVersionUID = 1L;

   private Provider _provider;

   private String _callbackUrl;

   private String _sslThumbprint;

   /**
    * Client certificate and private key passed with every post.
    */
   private X509Certificate _clientCert;

   private PrivateKey _privateKey;

   public ExternalProviderCallbackStub(Provider provider,
                                       X509Certificate clientCert,
                                       PrivateKey privateKey) {
      _provider = provider;
      // The URL is captured once here; ensureInitialized checks this copy, so a provider without a
      // callback URL at construction stays unreachable through this stub.
      _callbackUrl = provider.getCallbackUrl();
      _sslThumbprint = provider.getCallbackSslThumbprint();
      _clientCert = clientCert;
      _privateKey = privateKey;
   }

   private String postToProvider(String xmlDoc) throws ProviderNotAccessible {
      try {
         // The thumbprint is read from the provider on each post rather than from the constructor
         // copy.
         String thumbprint = _provider.getCallbackSslThumbprint();
         return NetUtils.sendPostRequest(xmlDoc, _callbackUrl, thumbprint, _clientCert, _privateKey);
      } catch (IOException e) {
         // Only IOException is translated; it is logged as a warning and wrapped so callers see
         // ProviderNotAccessible.
         _logger.warn("Unable to communicate with provider at URL: '" + _callbackUrl + "': " + e.getMessage());
         throw new ProviderNotAccessible(e);
      }
   }

   // ----------------------------------------
   //     ProviderCallbackStub implementation
   // ----------------------------------------

   @Override
   public BindDependencyResultType bindDependency(Dependency d) throws ProviderNotAccessible, InvalidProviderResponse
   {
      _logger.info("Invoking bindDependency on provider '" + _provider.getUniqueKey() + "'");
      
      // Fails before any request is built when no callback URL is set.
      ensureInitialized();

      BindDependencyType req = XmlBindings.VSM_FACTORY.createBindDependencyType();
      req.setEntityId(d.getConsumer().getEntityKey());
      req.setDependencyId(d.getId());
      req.setConfiguration(d.getConfiguration());
      // Sends the calling thread's locale so the provider can localize its reply.
      req.setLocale(StringUtils.localeToLanguageString(L10n.getThreadLocale()));

      String xmlDoc;
      try {
         // Marshalled as a full document, unlike the fragment used when persisting configurations.
         xmlDoc = XmlBindings.marshalToDocument(XmlBindings.VSM_FACTORY.createBindDependency(req));
      } catch (JAXBException e) {
         _logger.error("Caught exception while marshalling internal type. " +
                     "This should never happen.", e);
         throw new SystemError("Internal server error");
      }
      String xmlResponse = postToProvider(xmlDoc);

      Object resp;
      try {
         resp = XmlBindings.unmarshall(xmlResponse);
         // The wrong-type case throws inside the try, so the catch below also catches it, logs
         // again and throws a fresh InvalidProviderResponse.
         if(!(resp instanceof BindDependencyResultType)) {
            _logger.warn("Unable to unmarshal XML received from provider into a " +
                        "BindDependencyResultType:\n" + xmlResponse);
            throw new InvalidProviderResponse();
         }
      } catch (Exception e) {
         _logger.warn("Unable to unmarshal XML received from provider:\n" + xmlResponse);
         throw new InvalidProviderResponse();
      }
      BindDependencyResultType result = (BindDependencyResultType)resp;
      // A reply of the right type is still rejected if it contains unsupported elements.
      if(!ValidationUtils.validateUnsupportedElements(result)) {
         _logger.warn("BindDependencyResult received from provider contained " +
                     "unsupported elements: " + xmlResponse);
         throw new InvalidProviderResponse();
      }
      return (BindDependencyResultType) resp;
   }

   @Override
   public void unbindDependency(Dependency d) throws ProviderNotAccessible
   {
      _logger.info("Invoking unbindDependency on provider '" + _provider.getUniqueKey() + "'");

      ensureInitialized();

      UnbindDependencyType req = XmlBindings.VSM_FACTORY.createUnbindDependencyType();
      req.setEntityId(d.getConsumer().getEntityKey());
      req.setDependencyId(d.getId());
      req.setLocale(StringUtils.localeToLanguageString(L10n.getThreadLocale()));

      String xmlRequest;
      try {
         xmlRequest = XmlBindings.marshalToDocument(XmlBindings.VSM_FACTORY.createUnbindDependency(req));
      } catch (JAXBException e) {
         _logger.error("Caught exception while marshalling internal type. ", e);
         throw new SystemError("Internal server error");
      }
      // The response body is ignored; only a failure to communicate is reported.
      postToProvider(xmlRequest);
   }

   @Override
   public ValidateBindingResultType validate(VServiceConfigurationType configuration,
                                             InstanceSpecType ispec)
      throws InvalidProviderResponse, ProviderNotAccessible
   {
      _logger.info("Invoking validate on provider '" + _provider.getUniqueKey() + "'");

      ensureInitialized();

      ValidateBindingType vb = XmlBindings.VSM_FACTORY.createValidateBindingType();
      vb.setConfiguration(configuration);
      vb.setInstanceSpec(ispec);
      vb.setLocale(StringUtils.localeToLanguageString(L10n.getThreadLocale()));

      String xmlRequest;
      try {
         xmlRequest = XmlBindings.marshalToDocument(XmlBindings.VSM_FACTORY.createValidateBinding(vb));
      } catch (JAXBException e) {
         _logger.error("Caught exception while marshalling internal type. ", e);
         throw new SystemError("Internal server error");
      }

      String xmlResponse = postToProvider(xmlRequest);
      Object resp;

      try {
         resp = XmlBindings.unmarshall(xmlResponse);
         // As in bindDependency, this throw is caught by the catch below and replaced by a new
         // InvalidProviderResponse.
         if(!(resp instanceof ValidateBindingResultType)) {
            _logger.warn("Unable to unmarshal XML recieved from provider into a " +
                        "ValidateBindingResultType:\n" + xmlResponse);
            throw new InvalidProviderResponse();
         }
      } catch (Exception e) {
         _logger.warn("Unable to unmarshal XML recieved from provider:\n" + xmlResponse);
         throw new InvalidProviderResponse();
      }
      ValidateBindingResultType result = (ValidateBindingResultType)resp;
      // Rejects a result that contains unsupported elements.
      if(!ValidationUtils.validateUnsupportedElements(result)) {
         _logger.warn("ValidateBindingResultType received from provider contained " +
                     "unsupported elements: " + xmlResponse);
         throw new InvalidProviderResponse();
      }
      return (ValidateBindingResultType) resp;
   }


   // ----------------------------------------
   //     Private methods
   // ----------------------------------------

   private void ensureInitialized() throws ProviderNotAccessible {
      // The only precondition checked before contacting the provider.
      if(_callbackUrl == null) {
         throw new ProviderNotAccessible("Provider callback URL not configured");
      }
   }
}
