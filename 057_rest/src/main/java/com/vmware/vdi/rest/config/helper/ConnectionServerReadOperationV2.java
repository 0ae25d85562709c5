/*
 * Fills a version-2 connection server model for the REST read path. The base read operation maps
 * the server's DAL record, and postProcessInfo then adds data from the common configuration store,
 * the server's LDAP broker object, the local machine's NetBIOS name, FIPS and IP mode, and the
 * local unauthenticated-access store. Each private helper writes one part of the model, and the
 * URL builders fall back to fixed default ports when none is stored. Both DAL stores are resolved
 * once in the constructor and reused on every read. Failures in the broker lookup or in reading
 * the NTLM policy are raised as REST exceptions and abort the read.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.daas.cloneprep.common.util.JCA;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.config.entity.ConnectionServerEntityDefinition;
import com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition;
import com.vmware.vdi.rest.config.model.ConnectionServerEnums;
import com.vmware.vdi.rest.config.model.ConnectionServerInfoV2;
import com.vmware.vdi.rest.config.model.EnvironmentEnums;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import static com.vmware.vdi.rest.config.entity.ConnectionServerEntityDefinition.COMMON_CONFIG_ENTITY;
import static com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition.LOCAL_INFO_ENTITY;

public class ConnectionServerReadOperationV2 <T extends ConnectionServerInfoV2> extends AbstractConnectionServerReadOperation<T>
{
   private  final static Logger      LOGGER         = Logger.getLogger(ConnectionServerReadOperationV2.class);
   /**
    * Fallback port for the Blast URL when the stored port gives nothing usable, and the fixed port
    * in the client-host fallback.
    */
   private final int APPBLAST_PORT = 8443;
   /**
    * Default for both the PCoIP TCP and UDP ports when none is stored; when both are defaulted
    * they match, so no UDP suffix is added.
    */
   private final int PCOIP_PORT = 4172;
   /**
    * Protocol used for the Blast URL when no Blast protocol is stored, and in the client-host
    * fallback.
    */
   private final String PROTOCOL = "https";
   /**
    * Resolved once here; each postProcessInfo call reads the common configuration from it.
    */
   private final DALObjectStore commonConfigStore;
   /**
    * Local store of unauthenticated access users, filtered by member SID in getUnAuthUserId.
    */
   private final DALObjectStore unAuthenticatedAccessStoreLocal;
   private final VDIContext vdiContext;

   public ConnectionServerReadOperationV2(DefaultDALContext defaultDALContext, VDIContext vdiContext,
                                          PermissionHelper permissionHelper) {
      super(defaultDALContext, permissionHelper);
      commonConfigStore = COMMON_CONFIG_ENTITY.getObjectStore(defaultDALContext);
      unAuthenticatedAccessStoreLocal = LOCAL_INFO_ENTITY.getObjectStore(defaultDALContext);
      this.vdiContext = vdiContext;
   }

   @Override
   protected T createModel()
   {
      return (T) new ConnectionServerInfoV2();
   }

   @Override
   protected DALEntityDefinition getDALEntityDefinition()
   {
      return ConnectionServerEntityDefinition.CONNECTION_SERVER_READ_ENTITY_V2;
   }

   @Override
   protected void postProcessInfo(T info, DALPartialObject po)
   {
      // Compared case-insensitively with the model name below, so the upper-casing does not change
      // the outcome; it marks whether the server being read is the machine this code runs on.
      final String computerName =  WinAuthUtils.getNetBIOSComputerName().toUpperCase();
      // The common configuration is mapped onto the same model, so shared settings sit beside the
      // per-server values the base class mapped.
      DALPartialObject commonPO = commonConfigStore.get(null);
      MappingUtils.read(info, COMMON_CONFIG_ENTITY, commonPO);

      info.setLocalConnectionServer(info.getName().equalsIgnoreCase(computerName));
      // Throws EntityNotFoundException for an unknown name, so none of the steps after this line
      // run.
      ConnectionBroker broker = getConnectionBroker(vdiContext,info.getName());
      int pairingMechanism = broker.getPairingMechanism();
      // bit 2: PCoIP gateway, bit 8: Blast gateway
      info.setHasPcoipGatewaySupport((pairingMechanism & 2) > 0);
      info.setHasBlastGatewaySupport((pairingMechanism & 8) > 0);
      info.setVersion((String)po.get(ConnectionServerEntityDefinition.VIEW_VERSION_NUMBER));
      // The three URL helpers return an empty string, never null, when a required attribute is
      // blank.
      info.setExternalURL(getUrlForServer(po));
      info.setExternalPcoipURL(getPCoIPUrlForServer(po));
      info.setAuxillaryExternalPcoipIPv4Address((String)po.get(ConnectionServerEntityDefinition.PCOIP_CLIENT_AUX_IPV4_ADDRESS));
      info.setExternalAppblastURL(getAppblastUrlForServer(po));
      info.setFipsModeEnabled(JCA.isFips());
      info.setIpMode(NetworkAddressUtil.isIPv4Only() ? EnvironmentEnums.IPMode.IPv4 : EnvironmentEnums.IPMode.IPv6);

      // Calculate if the security file was provided
      info.getRsaSecureIdInfo().setSecurityFileUploaded(info.getRsaSecureIdInfo().getSecurityFileData() != null);

      //set ldap backup info
      setLdapBackupInfo(broker, info);

      //set unauthenticated access user info
      setUnAuthAccessUserInfo(po, info);

      //GSSAPI info
      setGSSAPIInfo(info);
   }

   /*
    * Builds the external tunnel URL of the CS from the client protocol,
    * host and port. Returns an empty string if any of them is missing or
    * the port is invalid.
    */
   private String getUrlForServer(DALObjectStore.DALPartialObject po) {
      String   clientAddress = (String) po.get(ConnectionServerEntityDefinition.CLIENT_HOST);
      String   clientPort = (String) po.get(ConnectionServerEntityDefinition.CLIENT_PORT);
      String   clientProtocol = (String) po.get(ConnectionServerEntityDefinition.CLIENT_PROTOCOL);
      if (!RestStringUtils.isBlank(clientProtocol) && !RestStringUtils.isBlank(clientAddress) && !RestStringUtils.isBlank(clientPort)) {
         // -1 is passed as the fallback and then tested, so a port string that yields the fallback
         // gives the empty result instead of a default port.
         int clientPortInt = NetworkAddressUtil.getPortFromString(clientPort, -1);
         if (clientPortInt != -1) {
            return NetworkAddressUtil.buildURIString(clientProtocol, clientAddress, clientPortInt);
         }
      }
      return "";
   }

   /*
    * Builds the external HTML access (Blast) URL of the CS. Falls back to the
    * client host with the default protocol and port if no Blast host is set.
    */
   private String getAppblastUrlForServer(DALObjectStore.DALPartialObject po) {

      String  appblastClientProtocol = (String) po.get(ConnectionServerEntityDefinition.APPBLAST_CLIENT_PROTOCOL);
      String  appblastClientHost     = (String) po.get(ConnectionServerEntityDefinition.APPBLAST_CLIENT_HOST);
      String  appblastClientPort     = (String) po.get(ConnectionServerEntityDefinition.APPBLAST_CLIENT_PORT);

      if (!RestStringUtils.isBlank(appblastClientHost))
      {
         // Unlike the tunnel URL, a missing Blast port here falls back to APPBLAST_PORT instead of
         // producing an empty result.
         int appblastClientPortInt = NetworkAddressUtil.getPortFromString(appblastClientPort, APPBLAST_PORT);

         if (RestStringUtils.isBlank(appblastClientProtocol))
         {
            appblastClientProtocol = PROTOCOL;
         }

         return NetworkAddressUtil.buildURIString(appblastClientProtocol, appblastClientHost,
                  appblastClientPortInt);
      }

      // In this fallback the stored Blast protocol and port are ignored; for example, with no
      // Blast host and client host h, the URL is built from https, h and APPBLAST_PORT.
      String clientAddress = (String) po.get(ConnectionServerEntityDefinition.CLIENT_HOST);

      if (!RestStringUtils.isBlank(clientAddress))
      {
         return NetworkAddressUtil.buildURIString(PROTOCOL, clientAddress,
                  APPBLAST_PORT, null);
      }

      // Reached only when neither a Blast host nor a client host is set.
      return "";
   }

   /*
    * Builds the external PCoIP address of the CS from the host and TCP port,
    * using the default PCoIP port when none is set. If the TCP and UDP ports
    * differ, the UDP port is appended as the query string.
    */
   private String getPCoIPUrlForServer(DALObjectStore.DALPartialObject po) {
      String pcoipUrl = "";
      String pcoipClientAddress = (String)po.get(ConnectionServerEntityDefinition.PCOIP_CLIENT_ADDRESS);
      if (!RestStringUtils.isBlank(pcoipClientAddress)) {
         // TCP and UDP ports default independently; for example, TCP unset and UDP 4173 give TCP
         // 4172, the ports differ, and the result is the host-and-port string followed by ?4173.
         int pcoipClientTCPPort = NetworkAddressUtil.getPortFromString((String)po.get(ConnectionServerEntityDefinition.PCOIP_CLIENT_TCP_PORT), PCOIP_PORT);
         int pcoipClientUDPPort = NetworkAddressUtil.getPortFromString((String)po.get(ConnectionServerEntityDefinition.PCOIP_CLIENT_UDP_PORT), PCOIP_PORT);
         pcoipUrl = NetworkAddressUtil.buildSocketAddressString(pcoipClientAddress, pcoipClientTCPPort);
         if (pcoipClientTCPPort != pcoipClientUDPPort) {
            pcoipUrl += ("?" + pcoipClientUDPPort);
         }
      }
      return pcoipUrl;
   }



   /*
    * Method to get the CS detail from LDAP database.
    */
   private ConnectionBroker getConnectionBroker(VDIContext ctx, String csName) {
      ConnectionBroker cb = null;
      try {
         // The broker is looked up by the server name taken from the model.
         cb = (ConnectionBroker) ADAMConnectionBrokerManager.Factory.getInstance().getById(ctx, csName);
         if (null == cb) {
            throw new EntityNotFoundException("config.connection-server.find.error", null, csName);
         }
      } catch (ADAMServerException e) {
         // A server error during lookup is reported the same way as a missing broker, with the
         // cause attached.
         throw new EntityNotFoundException("config.connection-server.find.error", null, csName, e);
      }
      return cb;
   }

   /*
    * Method to set the LDAP backup info from the broker.
    */
   private void setLdapBackupInfo(ConnectionBroker broker, ConnectionServerInfoV2 csInfo)
   {

      Date date = broker.getLdapBackupLastTime();
      // valueOf needs the broker's status name to match a LastLdapBackupStatus constant exactly,
      // or it throws IllegalArgumentException; a null status becomes ERROR_UNKNOWN.
      ConnectionServerEnums.LastLdapBackupStatus status = broker.getLdapBackupLastStatus() == null ?
            ConnectionServerEnums.LastLdapBackupStatus.ERROR_UNKNOWN :
            ConnectionServerEnums.LastLdapBackupStatus.valueOf(broker.getLdapBackupLastStatus().toString());

      // The in-progress flag is set on every read, while the time and status below are set only
      // when a last backup time exists; otherwise they are left as they were.
      csInfo.getLdapBackupInfo().setBackupInProgress(broker.isLdapBackupImmediate());
      if (date != null) {
         csInfo.getLdapBackupInfo().setLastLdapBackupTime(date.getTime());
         csInfo.getLdapBackupInfo().setLastLdapBackupStatus(status);
      }

      //set the backupFrequencyTime
      csInfo.getLdapBackupInfo().setFrequencyTime(getBackupFreqTime(broker));

   }

   private void setGSSAPIInfo(ConnectionServerInfoV2 csInfo) {
      // Reads discloseServicePrincipalName, so this must run after the model is mapped; GSSAPI is
      // reported as enabled exactly when that flag is set.
      csInfo.getGssAPIInfo().setGssAPIEnabled(csInfo.isDiscloseServicePrincipalName());
      // If GSSAPI is enabled but has no authenticator id, both it and the disclose flag are
      // switched off in the returned model.
      if (csInfo.getGssAPIInfo().isGssAPIEnabled() && csInfo.getGssAPIInfo().getGssAPIAuthenticatorId() == null) {
         csInfo.setDiscloseServicePrincipalName(false);
         csInfo.getGssAPIInfo().setGssAPIEnabled(false);
      }

      try {
         // The model reports the opposite of the Windows restriction setting.
         csInfo.getGssAPIInfo().setAllowReceivingNTLM(!WinAuthUtils.restrictReceivingNTLM());
      } catch (WinAuthException e) {
         LOGGER.debug("Failed to retrieve NTLM policy settings", e.getMessage());
         // A failure to read the NTLM policy fails the whole read instead of leaving the field
         // unset.
         throw new UnexpectedServerException("config.connection-server.read.unexpected.error", null, e);
      }
   }

   /*
       * Method to get the unauthenticated access user information
       */
   private void setUnAuthAccessUserInfo(DALObjectStore.DALPartialObject po, ConnectionServerInfoV2 csInfo) {
      // The default user SID from this server's record is the lookup key; if no matching user is
      // found, the model field is left untouched.
      String defaultUserSID = (String) po.get(ConnectionServerEntityDefinition.UA_DEFAULT_USER_SID);
      String unAuthUserId = getUnAuthUserId(defaultUserSID);
      // get and set the default Unauthenticated access user
      if (null != unAuthUserId) {
         csInfo.getUnauthenticatedAccessInfo().setDefaultUnauthUserId(unAuthUserId);
      }
   }

   /*
    * Method to get unauthenticated access user id from local DB
    */
   private String getUnAuthUserId(String memberSid) {
      String unAuthId = null;
      // Matches users that have this member SID and a non-null login name.
      AttrFilter userSidFilter = AttrFilter.And(
            AttrFilter.Equals(UnauthenticatedAccessUserEntityDefinition.MEMBER_SID, memberSid),
            AttrFilter.NotEquals(UnauthenticatedAccessUserEntityDefinition.LOGIN_NAME, null)
      );
      // Since there should only be one unauth access user with a member SID specified, get the first one
      try (DALPagedResult pagedResults = unAuthenticatedAccessStoreLocal.filter
            (userSidFilter)) {
         // Results are read in pages of up to 10, and the first entry of each non-empty page sets
         // the id, so the returned value comes from the last such page; with no matches it stays
         // null.
         while (pagedResults.hasMore()) {
            List<DALPartialObject> pos = pagedResults.next(10);
            Optional<DALPartialObject> result = pos.stream().findFirst();
            if (result.isPresent()) {
               DALPartialObject unauthUserPo = result.get();
               // The id is derived from the user's member SID and login name.
               unAuthId = UnauthenticatedAccessUserHelper.generateUnauthenticatedAccessUserId((String) unauthUserPo.get(
                     UnauthenticatedAccessUserEntityDefinition.MEMBER_SID), (String) unauthUserPo.get
                     (UnauthenticatedAccessUserEntityDefinition.LOGIN_NAME));
            }
         }
         return unAuthId;
      }
   }


   /*
       * Method to get LDAP backup frequency from broker.
       */
   private ConnectionServerEnums.LdapBackupFrequencyTime getBackupFreqTime(ConnectionBroker broker) {
      ConnectionBroker.LDAPBackupUnit ldapBackupUnit = broker.getLdapBackupUnits();
      String ldapBackupFrequency = Integer.toString(broker.getLdapBackupFrequency());

      // Builds the constant name from the unit in upper case, an underscore and the number; for
      // example, a unit printing as Hour with frequency 6 gives HOUR_6, and valueOf throws
      // IllegalArgumentException when no such constant exists.
      return ConnectionServerEnums.LdapBackupFrequencyTime.valueOf(
            ldapBackupUnit.toString()
                  .toUpperCase() + "_" + ldapBackupFrequency);
   }
}
