/*
 * Builds one SecurityConfigInfo snapshot of TLS settings. getSecurityConfig fills three parts in
 * turn: the connection server's client and server properties, then the secure gateway's client and
 * server properties, then the certificate properties. The connection server lists are computed
 * live from SslUtils on every call. The gateway lists and the certificate key length and validity
 * are read from two DAL object stores that the constructor binds once. The gateway lookup is keyed
 * by this machine's upper-cased NetBIOS name, and a missing entry ends the whole call with
 * ObjectNotFound, so no partial result is returned.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.NamedGroup;
import com.vmware.vdi.commonutils.SignatureScheme;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.config.entity.ConnectionServerEntityDefinition;
import com.vmware.vdi.rest.config.model.SecurityConfigInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SecurityConfigHelper {

   private static final Logger LOGGER = Logger.getLogger(SecurityConfigHelper.class);

   /**
    * Secure gateway health entries, looked up by upper-cased NetBIOS computer name in
    * getSGClientAndServerProperties.
    */
   private final DALObjectStore sgHealthStore;
   /**
    * Certificate properties store, read only with a null key in getCertificateProperties.
    */
   private final DALObjectStore certPropertiesStore;

   /**
    * The same text goes to the trace log and into the rethrown ObjectNotFound.
    */
   private static final String OBJECT_NOT_FOUND_ERROR_MSG = "Unable to find the Connection Server";

   @Autowired
   public SecurityConfigHelper(final DefaultDALContext defaultDALContext) {
      // Both stores are resolved here from the same DAL context; no entry is read until
      // getSecurityConfig runs.
      sgHealthStore = ConnectionServerEntityDefinition.SG_HEALTH_DEFN.getObjectStore(defaultDALContext);
      certPropertiesStore = ConnectionServerEntityDefinition.CERTIFICATE_PROPERTIES_ENTITY.getObjectStore(defaultDALContext);
   }

   /**
    * Retrieves security configuration information for the connection server and its secure gateway.
    */
   public SecurityConfigInfo getSecurityConfig() {
      SecurityConfigInfo info = new SecurityConfigInfo();
      // The order matters: if the gateway lookup in the next line throws, the connection server
      // lists have already been computed and the certificate properties are never read.
      info.setConnectionServerSecurityConfig(getCSSecurityConfig());
      info.setSecureGatewaySecurityConfig(getSGSecurityConfig());
      info.setCertificateProperties(getCertificateProperties());
      return info;
   }

   /**
    * Retrieves certificate properties
    */
   private SecurityConfigInfo.CertificateProperties getCertificateProperties() {
      SecurityConfigInfo.CertificateProperties certificateProperties = new SecurityConfigInfo.CertificateProperties();
      // The result is dereferenced right away, so the store must return an object for the null
      // key.
      final DALObjectStore.DALPartialObject po = certPropertiesStore.get(null);
      certificateProperties.setKeyLength(po.get(ConnectionServerEntityDefinition.KEY_LENGTH));
      certificateProperties.setValidity(po.get(ConnectionServerEntityDefinition.VALIDITY));
      return certificateProperties;
   }

   /**
    * Retrieves SecurityConfiguration info for the cs node.
    */
   private SecurityConfigInfo.SecurityConfiguration getCSSecurityConfig() {
      SecurityConfigInfo.SecurityConfiguration connectionServerSecurityConfig = new SecurityConfigInfo.SecurityConfiguration();
      connectionServerSecurityConfig.setClientProperties(getCSClientProperties());
      connectionServerSecurityConfig.setServerProperties(getCSServerProperties());
      return connectionServerSecurityConfig;
   }

   /**
    * Retrieves SecurityConfiguration info for the secure gateway.
    */
   private SecurityConfigInfo.SecurityConfiguration getSGSecurityConfig() {
      SecurityConfigInfo.SecurityConfiguration securityServerSecurityConfig = new SecurityConfigInfo.SecurityConfiguration();
      SecurityConfigInfo.SecurityConfiguration.ClientProperties sgClientSecurityConfig = new SecurityConfigInfo.SecurityConfiguration.ClientProperties();
      SecurityConfigInfo.SecurityConfiguration.ServerProperties sgServerSecurityConfig = new SecurityConfigInfo.SecurityConfiguration.ServerProperties();
      // The two empty property objects are filled in place; when the health entry comes back null
      // they stay as created here.
      getSGClientAndServerProperties(sgClientSecurityConfig, sgServerSecurityConfig);
      securityServerSecurityConfig.setClientProperties(sgClientSecurityConfig);
      securityServerSecurityConfig.setServerProperties(sgServerSecurityConfig);
      return securityServerSecurityConfig;
   }

   /**
    * Retrieves ClientProperties security config info from cs node.
    */
   private SecurityConfigInfo.SecurityConfiguration.ClientProperties getCSClientProperties() {
      SecurityConfigInfo.SecurityConfiguration.ClientProperties csClientSecurityConfig = new SecurityConfigInfo.SecurityConfiguration.ClientProperties();
      // List.of copies the array into an immutable list and throws NullPointerException if the
      // array or any suite in it is null; the CLIENT role here and the SERVER role in
      // getCSServerProperties are what separate the two cipher lists.
      List<String> clientCipherSuites = List.of(SslUtils.getCipherSuites(SslUtils.sslRole.CLIENT));
      List<String> clientSignatureAlgorithms = SslUtils.getSignatureSchemes(SslUtils.sslRole.CLIENT).stream()
            .map(SignatureScheme::name)
            .collect(Collectors.toList());
      List<String> namedGroups = SslUtils.getNamedGroups().stream()
            .map(NamedGroup::name)
            .collect(Collectors.toList());
      // Each algorithm contributes its digest field rather than a name(), unlike the signature
      // schemes and named groups above.
      List<String> thumbprintAlgorithms = SslUtils.getThumbprintAlgorithms().stream()
            .map(alg -> alg.digest)
            .collect(Collectors.toList());

      csClientSecurityConfig.setCipherSuites(clientCipherSuites);
      csClientSecurityConfig.setNamedGroups(namedGroups);
      csClientSecurityConfig.setSignatureAlgorithms(clientSignatureAlgorithms);
      csClientSecurityConfig.setThumbprintAlgorithms(thumbprintAlgorithms);
      return csClientSecurityConfig;
   }

   /**
    * Retrieves ServerProperties security config info from cs node.
    */
   private SecurityConfigInfo.SecurityConfiguration.ServerProperties getCSServerProperties() {
      SecurityConfigInfo.SecurityConfiguration.ServerProperties csServerSecurityConfig = new SecurityConfigInfo.SecurityConfiguration.ServerProperties();
      // Only the cipher suites and signature schemes depend on the SERVER role; the thumbprint and
      // named-group calls below match the client side, so both sides report the same lists for
      // those two fields.
      List<String> serverCipherSuites = List.of(SslUtils.getCipherSuites(SslUtils.sslRole.SERVER));
      List<String> serverSignatureAlgorithms = SslUtils.getSignatureSchemes(SslUtils.sslRole.SERVER).stream()
            .map(SignatureScheme::name)
            .collect(Collectors.toList());
      List<String> thumbprintAlgorithms = SslUtils.getThumbprintAlgorithms().stream()
            .map(alg -> alg.digest)
            .collect(Collectors.toList());
      List<String> namedGroups = SslUtils.getNamedGroups().stream()
            .map(NamedGroup::name)
            .collect(Collectors.toList());

      csServerSecurityConfig.setCipherSuites(serverCipherSuites);
      csServerSecurityConfig.setNamedGroups(namedGroups);
      csServerSecurityConfig.setSignatureAlgorithms(serverSignatureAlgorithms);
      csServerSecurityConfig.setThumbprintAlgorithms(thumbprintAlgorithms);
      return csServerSecurityConfig;
   }

   /**
    * Fills client and server security config info from the secure gateway health entry of this machine.
    */
   private void getSGClientAndServerProperties(SecurityConfigInfo.SecurityConfiguration.ClientProperties sgClientSecurityConfig,
                                                               SecurityConfigInfo.SecurityConfiguration.ServerProperties sgServerSecurityConfig) {
      // For example, a machine named cs-01 is looked up as CS-01.
      String objectID = WinAuthUtils.getNetBIOSComputerName().toUpperCase();
      DALObjectStore.DALPartialObject sgHealthPO = null;

      try {
         sgHealthPO = sgHealthStore.get(objectID);
      } catch (final ObjectNotFound ex) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, ex);
         // A new ObjectNotFound carrying the fixed message replaces the original; the cause
         // survives only in the trace log.
         throw new ObjectNotFound(OBJECT_NOT_FOUND_ERROR_MSG);
      }
      // A null entry leaves both property objects empty instead of failing.
      if (sgHealthPO != null) {
         // MappingUtils.read runs first, so the explicit setters below overwrite whatever it put
         // into those four fields.
         MappingUtils.read(sgClientSecurityConfig, ConnectionServerEntityDefinition.SG_HEALTH_DEFN, sgHealthPO);
         sgClientSecurityConfig.setSignatureAlgorithms(sgHealthPO.get(ConnectionServerEntityDefinition.CLIENT_SIGNATURE_ALGORITHMS));
         sgClientSecurityConfig.setCipherSuites(sgHealthPO.get(ConnectionServerEntityDefinition.CLIENT_CIPHER_SUITES));
         // Thumbprint algorithms and named groups come from the same attributes for client and
         // server; only signature algorithms and cipher suites have separate client and server
         // attributes.
         sgClientSecurityConfig.setThumbprintAlgorithms(sgHealthPO.get(ConnectionServerEntityDefinition.THUMBPRINT_ALGORITHMS));
         sgClientSecurityConfig.setNamedGroups(sgHealthPO.get(ConnectionServerEntityDefinition.NAMED_GROUPS));

         sgServerSecurityConfig.setSignatureAlgorithms(sgHealthPO.get(ConnectionServerEntityDefinition.SERVER_SIGNATURE_ALGORITHMS));
         sgServerSecurityConfig.setCipherSuites(sgHealthPO.get(ConnectionServerEntityDefinition.SERVER_CIPHER_SUITES));
         sgServerSecurityConfig.setThumbprintAlgorithms(sgHealthPO.get(ConnectionServerEntityDefinition.THUMBPRINT_ALGORITHMS));
         sgServerSecurityConfig.setNamedGroups(sgHealthPO.get(ConnectionServerEntityDefinition.NAMED_GROUPS));
      }
   }
}
