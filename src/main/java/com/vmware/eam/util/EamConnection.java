package com.vmware.eam.util;

import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.EsxAgentManager;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.vcextension.common.VcExtensionConnection;
import com.vmware.vsphere.client.vcextension.common.VmomiClientFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides easy access to the EAM extension methods.
 *
 * This class acquires the correct EVDATIX based on the following:
 * 1. the target server version is obtained from VcService with the given GUID
 * 2. the correct EVDATIX (5.0 or 5.1) is passed to the VmomiClient Factory
 *    based on the target server version
 *
 * Server information (the "extensionServerType") is used to determine
 * the right EAM MOREF from the target server/VC.
 */
public final class EamConnection extends VcExtensionConnection {

   /**
    * The agent manager is addressed by a fixed reference whose type and value are both
    * "EsxAgentManager", so no lookup is needed to reach it.
    */
   private static final String EAM_MOREF_TYPE = "EsxAgentManager";
   private static final String EAM_MOREF_VALUE = "EsxAgentManager";
   private static final String SERVER_INFO_TYPE = "com.vmware.vim.eam";
   private static final String VC_VERSION_50 = "5.0";
   private static final String VC_VERSION_51 = "5.1";
   private static final String EAM_EVDATIX_PACKAGE = "com.vmware.vim.binding.eam";

   private static final Log _logger = LogFactory.getLog(EamConnection.class);

   private final String _serverGuid;

   /**
    * Creates a client to the target server described by the given
    * client specification.
    */
   private EamConnection(VmomiClientFactory.ClientSpec clientSpec) throws Exception {
      // The superclass builds the client from the spec; the GUID is kept here only so
      // getServerGuid can return it.
      super(clientSpec);
      _serverGuid = clientSpec.serverGuid;
   }

   /**
    * Creates a new EAM connection to the server with the given GUID.
    *
    * @param serverGuid GUID of the target VC server
    * @return the new EAM connection
    */

   public static EamConnection newInstance(String serverGuid) throws Exception{
      VmomiClientFactory.ClientSpec clientSpec = new VmomiClientFactory.ClientSpec();
      clientSpec.serverGuid = serverGuid;
      // The EVDATIX binding is chosen before the client exists, so VimSessionUtil must already know
      // a service under this GUID.
      clientSpec.evdatixVersion = getEvdatixVersion(serverGuid);
      clientSpec.evdatixPackage = EAM_EVDATIX_PACKAGE;
      clientSpec.extensionKey = "com.vmware.vim.eam";
      clientSpec.extensionServerType = SERVER_INFO_TYPE;
      return new EamConnection(clientSpec);
   }


   /**
    * Returns a remote reference to the ESX Agent manager stub
    * @return Relevant ESX Agent manager stub
    */
   public EsxAgentManager getEsxAgentManager() throws Exception {
      ManagedObjectReference eamRef = new ManagedObjectReference(
            EAM_MOREF_TYPE, EAM_MOREF_VALUE);

      EsxAgentManager eam =
         getClient().createStub(EsxAgentManager.class,
               eamRef);

      // A null stub becomes a localized exception, so this method never returns null.
      if (eam == null){
         String message = EamUtil.getLocalizedString("error.unableToContactEam");
         throw new Exception(message);
      }

      return eam;
   }

   /**
    * Returns the GUID of the VC server this client is connected to.
    *
    * @return VC server GUID
    */
   public String getServerGuid() {
      return this._serverGuid;
   }

   /**
    * Access the agency stub from the server the moref belongs to
    *
    * @param agencyRef - the agency moref
    * @return the agency stub
    */
   public Agency getAgency(ManagedObjectReference agencyRef) {
      if (agencyRef == null) {
         throw new IllegalArgumentException("agencyRef is null");
      }
      // Only the short type "Agency" is accepted. A data-service reference such as "eam:Agency" is
      // rejected and must first go through EamUtil.dsToEamMoref.
      if (!Agency.class.getSimpleName().equals(agencyRef.getType())) {
         throw new IllegalArgumentException("Invalid moref type " + agencyRef.getType());
      }

      return getClient().createStub(Agency.class, agencyRef);
   }

   /**
    * Access the agent stub from the server the moref belongs to
    *
    * @param agentRef - the agent moref
    * @return the agent stub
    */
   public Agent getAgent(ManagedObjectReference agentRef) {
      if (agentRef == null) {
         throw new IllegalArgumentException("agentRef is null");
      }
      // Same rule as getAgency: the type must be exactly "Agent", without the "eam:" prefix.
      if (!Agent.class.getSimpleName().equals(agentRef.getType())) {
         throw new IllegalArgumentException("Invalid moref type " + agentRef.getType());
      }

      return getClient().createStub(Agent.class, agentRef);
   }

   /**
    * Return the version of the client based on the vcService (which
    * tells whether the target server is 5.0 or 5.1)
    *
    * @param serverGuid The serverGuid of the end VC server
    * @return correct evdatix (5.1 or 5.0) class
    */
   private static Class<?> getEvdatixVersion(final String serverGuid){
      VcService vcService = VimSessionUtil.getService(serverGuid);
      String vcVersion = vcService.getServiceVersion();

      // This is a prefix match, so "5.0.1" selects version1 and "5.1.0" selects version2; "5.10"
      // would also match "5.1". The version string must not be null.
      if(vcVersion.startsWith(VC_VERSION_50)){
         return version1.class;
      }else if(vcVersion.startsWith(VC_VERSION_51)){
         return version2.class;
      }else {
         // unknown versions fall back to the latest supported EVDATIX
         _logger.warn("Unknown VcService version " + vcVersion +
               " - defaulting to version2 EAM EVDATIX");
         return version2.class;
      }
   }
}
