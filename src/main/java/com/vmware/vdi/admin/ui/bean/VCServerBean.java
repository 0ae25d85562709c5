package com.vmware.vdi.admin.ui.bean;

import com.vmware.sviservice.AdAuthenticationFault;
import com.vmware.sviservice.AdHostUnavailableFault;
import com.vmware.sviservice.AdInUseFault;
import com.vmware.sviservice.AdOperationErrorFault;
import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.InvalidOperationFault;
import com.vmware.sviservice.InvalidOperationFaultInvalidOperationDetail;
import com.vmware.sviservice.InvalidParameterFault;
import com.vmware.sviservice.InvalidParameterFaultInvalidParameterDetail;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.SviService;
import com.vmware.sviservice.VcAuthenticationFault;
import com.vmware.sviservice.VcInUseFault;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.adam.AdamHypervisorHostManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.HypervisorHost;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.ui.common.CertValidationInfoWrapper;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.HypervisorWrapper;
import com.vmware.vdi.admin.ui.common.PoolWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.config.VCWrapper;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmException25;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;

public class VCServerBean implements IVCServerBean, Serializable
{
   private static final Logger logger = Logger.getLogger(VCServerBean.class);

   /**
    * Sent to the client in place of stored passwords; receiving it back means the password is unchanged.
    */
   private static final String PASSWORD_UNCHANGED = "\u0001\u0001\u0001\u0001\u0001\u0001\u0001";

   private final VDIContext vdiContext;
   private boolean sviChecked = false;
   private boolean sviAvailable = false;

   /**
    * Default constructor
    */
   public VCServerBean()
   {
      vdiContext = Util.getVDIContext();
   }

   public List getServers() throws ADAMServerException
   {
      PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_VIEW);

      List result = new ArrayList();
      List<VC> vcList = VCManager.getInstance().getVCs(vdiContext);
      for (VC vc : vcList) {
         VCWrapper vcWrapper = new VCWrapper(vc);
         List pools = AdminInventoryManager_internal.getInstance().getPoolsByVc_internal(vdiContext, vc.getId());
         if (pools.size() > 0) {
            vcWrapper.setHasDesktops(true);
         }
         result.add(vcWrapper);
      }
      return result;
   }

   public VC getServerById(final String id) throws ADAMServerException
   {
      PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_VIEW);

      VC vc = null;

      if (null != id && id.length() > 0)
      {
         try
         {
            vc = VCManager.getInstance().getVCById(vdiContext, id);

            String pass = PASSWORD_UNCHANGED;
            if (vc != null)
            {
               vc.setPassword(pass);
               vc.setSviPassword(pass);
            }
         }
         catch (ADAMServerException e)
         {
            logger.error(Util.getNonLocalizedString("ErrorGettingVCInfo", id));
            throw e;
         }
      }

      return vc;
   }

   public List removeServer(final String serverId) throws ADAMServerException
   {
      try
      {
         final VCManager vcManager = VCManager.getInstance();
         vcManager.removeVC(vdiContext, serverId);

         logger.info(Util.getNonLocalizedString("DeletedVC", serverId));
      }
      catch (ADAMServerException e)
      {
         logger.error(Util.getNonLocalizedString("ErrorDeletingVC", serverId));
         throw e;
      }

      return getServers();
   }

   public void testVC(final String id, final HashMap connSpec, final boolean isHttps)
   {
      try
      {
         final VCManager vcManager = VCManager.getInstance();

         boolean vmcDeployment = false;
         final String serverName = (String) connSpec.get("serverAddr");
         final int port = Integer.parseInt((String) connSpec.get("port"));
         final boolean useSsl = Boolean.parseBoolean((String) connSpec.get("usessl"));
         final String username = (String) connSpec.get("username");
         final String password = (String) connSpec.get("password");
         vmcDeployment = Boolean.parseBoolean((String) connSpec.get("vmcDeployment"));
         final boolean seSparseReclamationEnable = Boolean.parseBoolean((String) connSpec.get("cbrcEnable"));

         vcManager.test(vdiContext, id, serverName, port, useSsl, username, password, vmcDeployment, seSparseReclamationEnable);
      }
      catch (final ADAMObjectAlreadyExistsException oaee)
      {
         FlexFaultHandler.instance().alertError(Util.getString("VCDuplicateError"), oaee);
      }
      catch (final ADAMServerException ase)
      {
         FlexFaultHandler.handleADAMException(ase);
      }
      catch (final VCServerException vcse)
      {
         FlexFaultHandler.handleVCException(vcse);
      }
      return;
   }

   public List addVCenter(final HashMap connSpec, final int sviType)
   {
      List result = new ArrayList();
      try
      {
         String serverName;
         int port;
         boolean useSsl;
         String username;
         String password;
         int refitNum;
         boolean cbrcEnable = false, seSparseReclamationEnable = false, vmcDeployment = false;
         int cacheSize = 0;
         final VCManager vcManager = VCManager.getInstance();
         String description;

         String sviServerName = "";
         String sviUsername = "";
         String sviPassword = "";
         boolean sviSsl = true;
         int sviPort = 443;
         VC.SviType type;
         boolean sviThumbprintUpdated = false;
         String sviThumbprint = "";
         String sviThumbprintAlgorithm = "";
         boolean vcThumbprintUpdated = false;
         String vcThumbprint = "";
         String vcThumbprintAlgorithm = "";

         switch (sviType)
         {
            case 0:
               type = VC.SviType.DISABLED;
               break;
            case 1:
               type = VC.SviType.LOCAL_TO_VC;
               sviPort = Integer.parseInt(connSpec.get("sviPort").toString());
               sviServerName = connSpec.get("serverAddr").toString();
               sviUsername = connSpec.get("username").toString();
               sviPassword = connSpec.get("password").toString();
               sviSsl = Boolean.parseBoolean(connSpec.get("sviSSL").toString());
               break;
            case 2:
               type = VC.SviType.STANDALONE;
               sviPort = Integer.parseInt(connSpec.get("sviPort").toString());
               sviServerName = connSpec.get("sviAddr").toString();
               sviUsername = connSpec.get("sviUserName").toString();
               sviPassword = connSpec.get("sviPassword").toString();
               sviSsl = Boolean.parseBoolean(connSpec.get("sviSSL").toString());
               break;
            default:
               type = VC.SviType.DISABLED;
               break;
         }

         cbrcEnable = Boolean.parseBoolean(connSpec.get("cbrcEnable").toString());
         List hosts = null;
         if (cbrcEnable)
         {
            cacheSize = Integer.parseInt(connSpec.get("cbrcRequiredCacheSize").toString());
            hosts = getCbrcHostCaches(connSpec);
         }

         Object seSparseObject = connSpec.get("seSparseReclamationEnable");
         if (seSparseObject != null) {
           seSparseReclamationEnable = Boolean.parseBoolean(seSparseObject.toString());
         }

         Object vmcDeploy = connSpec.get("vmcDeployment");
         if (vmcDeploy != null) {
           vmcDeployment = Boolean.parseBoolean(vmcDeploy.toString());
         }

         if (type != VC.SviType.DISABLED)
         {
            try
            {
               final SVIConnection sviConn = createSviConnection(sviServerName, sviUsername, sviPort, sviPassword, true);
               if (sviConn != null)
               {
                  sviConn.testConnection();
                  String sviVersion = sviConn.getSVIVersion();
                  try
                  {
                     VCManager vcMgr = VCManager.getInstance();
                     if (vcMgr.checkSviCompatibleWithVDM(sviVersion) == false)
                     {
                        logger.error(Util.getNonLocalizedString("sviServerVersionNotCompat", sviVersion, vcMgr.getMinSviVersion()));
                        throw new Exception(Util.getString("sviServerVersionNotCompat", sviVersion, vcMgr.getMinSviVersion()));
                     }
                  }
                  catch (Exception e)
                  {
                     logger.error("Error comparing version strings:" + sviVersion);
                     throw e;
                  }
               }
               else
               {
                  logger.error(Util.getNonLocalizedString("sviServerError"));
                  throw new Exception(Util.getString("sviServerError"));
               }
            }
            catch (final WebServiceException wse)
            {
               logger.error(Util.getSVIRemoteExceptionMessage(wse));
               throw wse;
            }
         }

         if (connSpec.get("vcSslCertThumbprintUpdated") != null)
         {
            vcThumbprintUpdated = Boolean.parseBoolean(connSpec.get("vcSslCertThumbprintUpdated").toString());
            if (connSpec.get("vcSslCertThumbprint") != null)
            {
               vcThumbprint = connSpec.get("vcSslCertThumbprint").toString();
               vcThumbprintAlgorithm = connSpec.get("vcSslCertThumbprintAlgorithm").toString();
            }
         }

         if (connSpec.get("sviSslCertThumbprintUpdated") != null)
         {
            sviThumbprintUpdated = Boolean.parseBoolean(connSpec.get("sviSslCertThumbprintUpdated").toString());
            if (connSpec.get("sviSslCertThumbprint") != null)
            {
               sviThumbprint = connSpec.get("sviSslCertThumbprint").toString();
               sviThumbprintAlgorithm = connSpec.get("sviSslCertThumbprintAlgorithm").toString();
            }
         }

         int instantCreateNum = 20;
         if (connSpec.get("vmInstantCreateNum") != null) {
           instantCreateNum = Integer.parseInt(connSpec.get("vmInstantCreateNum").toString());
         }

         serverName = connSpec.get("serverAddr").toString();
         port = Integer.parseInt(connSpec.get("port").toString());
         useSsl = Boolean.parseBoolean(connSpec.get("usessl").toString());
         username = connSpec.get("username").toString();
         password = connSpec.get("password").toString();
         description = connSpec.get("description").toString();
         final int vmAddNum = Integer.parseInt(connSpec.get("vmAddNum").toString());
         final int vmRemoveNum = Integer.parseInt(connSpec.get("vmRemoveNum").toString());
         final int vmSviCreateNum = Integer.parseInt(connSpec.get("vmSviCreateNum").toString());
         refitNum = Integer.parseInt(connSpec.get("vmRefitNum").toString());

         vcManager.addVC(vdiContext, serverName, port, useSsl, username, password, description, "", vmAddNum, vmRemoveNum,
                  vmSviCreateNum, refitNum, instantCreateNum, type, sviServerName, sviPort, sviSsl, sviUsername, sviPassword, cbrcEnable, cacheSize,
                  hosts, true, vcThumbprintUpdated, vcThumbprint, vcThumbprintAlgorithm, sviThumbprintUpdated, sviThumbprint, sviThumbprintAlgorithm, seSparseReclamationEnable, vmcDeployment);

         result = getServers();
      }
      catch (final NumberFormatException nfe)
      {
         FlexFaultHandler.instance().systemError(Util.getString("ErrorSavingVC"), nfe);
      }
      catch (final VCServerException vcse)
      {
         HandleVcError(vcse, Util.getString("ErrorSavingVC"));
      }
      catch (final ADAMObjectAlreadyExistsException oaee)
      {
         FlexFaultHandler.instance().alertError(Util.getString("VCDuplicateError"), oaee);
      }
      catch (final WebServiceException wse)
      {
         FlexFaultHandler.instance().systemError(Util.getString("VCServiceError"), wse);
      }
      catch (Exception e)
      {
         SviFault fault = SVIException.getSviFault(e);
         if (fault instanceof VcAuthenticationFault)
         {
            FlexFaultHandler.instance().alertError(Util.getString("VCPasswordError"), e);
            return result;
         }

         FlexFaultHandler.instance().systemError(Util.getString("ErrorSavingVC"), e);
      }

      return result;
   }

   static private void HandleVcError(final VCServerException vcse, final String vcErrorMessage)
   {
      // The error code cases fall through into the next one.
      switch (vcse.getErrorCode())
      {
         case 1003:
            FlexFaultHandler.instance().alertError(Util.getString("VCESXError"), vcse);
         case 1104:
            FlexFaultHandler.instance().alertError(Util.getString("VCDuplicateUniqueID"), vcse);
         case 1000:
            FlexFaultHandler.instance().alertError(Util.getString("VCPasswordError"), vcse);
         case 1001:
            if (vcse.getCause() instanceof WebServiceException)
            {
               final WebServiceException cause = (WebServiceException) vcse.getCause();
               if (cause.getCause() instanceof UnknownHostException)
               {
                  FlexFaultHandler.instance().systemError(Util.getString("HostUnknown"), vcse);
               }
               if (cause.getCause() instanceof ConnectException)
               {
                  FlexFaultHandler.instance().systemError(Util.getString("AuthIssue"), vcse);
               }
               if (cause.getCause() instanceof SSLHandshakeException)
               {
                  FlexFaultHandler.instance().systemError(Util.getString("VerifyVcIdentity"), vcse);
               }
            }
            else if (VmException25.getMethodFault(vcse.getCause()) != null)
            {
               FlexFaultHandler.instance().systemError(VmException25.getMethodFaultMessage(vcse.getCause()));
            }
            FlexFaultHandler.instance().systemError(Util.getString("HostUnknown"), vcse);

            break;
      }

      if (vcErrorMessage != null)
      {
         FlexFaultHandler.instance().systemError(vcErrorMessage, vcse);
      }
      else
      {
         FlexFaultHandler.handleVCException(vcse);
      }
   }

   @Override
   public void updateVCenter(final String id, final HashMap connSpec, final int sviType)
   {
      int sviPort = 443;
      String sviServerName = "";
      String sviUsername = "";
      String sviPassword = "";
      boolean sviThumbprintUpdated = false;
      String sviThumbprint = "";
      String sviThumbprintAlgorithm = "";
      boolean vcThumbprintUpdated = false;
      String vcThumbprint = "";
      String vcThumbprintAlgorithm = "";
      try
      {
         final VCManager vcManager = VCManager.getInstance();
         final VC vc = VCManager.getInstance().getVCById(vdiContext, id);
         final String password = PASSWORD_UNCHANGED.equals(connSpec.get("password").toString())
                  ? vc.getPassword() : connSpec.get("password").toString();
         final String standaloneSviPassword = PASSWORD_UNCHANGED.equals(connSpec.get("sviPassword").toString())
                  ? vc.getSviPassword() : connSpec.get("sviPassword").toString();

         VC.SviType type;
         switch (sviType)
         {
            case 0:
               type = VC.SviType.DISABLED;
               break;
            case 1:
               type = VC.SviType.LOCAL_TO_VC;
               sviPort = Integer.parseInt(connSpec.get("sviPort").toString());
               sviServerName = connSpec.get("serverAddr").toString();
               sviUsername = connSpec.get("username").toString();
               sviPassword = password;
               break;
            case 2:
               type = VC.SviType.STANDALONE;
               sviPort = Integer.parseInt(connSpec.get("sviPort").toString());
               sviServerName = connSpec.get("sviAddr").toString();
               sviUsername = connSpec.get("sviUserName").toString();
               sviPassword = standaloneSviPassword;
               break;
            default:
               type = VC.SviType.DISABLED;
               break;
         }

         int cacheSize = 0;
         List hosts = null;
         final boolean cbrcEnable = Boolean.parseBoolean(connSpec.get("cbrcEnable").toString());
         if (cbrcEnable)
         {
            cacheSize = Integer.parseInt(connSpec.get("cbrcRequiredCacheSize").toString());
            hosts = getCbrcHostCaches(connSpec);
         }

         boolean seSparseReclamationEnable = false;
         Object seSparseObject = connSpec.get("seSparseReclamationEnable");
         if (seSparseObject != null) {
           seSparseReclamationEnable = Boolean.parseBoolean(seSparseObject.toString());
         }

         boolean vmcDeployment = false;
         Object vmcDeploy = connSpec.get("vmcDeployment");
         if (vmcDeploy != null) {
           vmcDeployment = Boolean.parseBoolean(vmcDeploy.toString());
         }

         if (connSpec.get("vcSslCertThumbprintUpdated") != null)
         {
            vcThumbprintUpdated = Boolean.parseBoolean(connSpec.get("vcSslCertThumbprintUpdated").toString());
            if (connSpec.get("vcSslCertThumbprint") != null)
            {
               vcThumbprint = connSpec.get("vcSslCertThumbprint").toString();
               vcThumbprintAlgorithm = connSpec.get("vcSslCertThumbprintAlgorithm").toString();
            }
         }

         if (connSpec.get("sviSslCertThumbprintUpdated") != null)
         {
            sviThumbprintUpdated = Boolean.parseBoolean(connSpec.get("sviSslCertThumbprintUpdated").toString());
            if (connSpec.get("sviSslCertThumbprint") != null)
            {
               sviThumbprint = connSpec.get("sviSslCertThumbprint").toString();
               sviThumbprintAlgorithm = connSpec.get("sviSslCertThumbprintAlgorithm").toString();
            }
         }

         if (type != VC.SviType.DISABLED)
         {
            // Sets up the View Composer cert context and clears it again right away.
            initCertContext(CertContext.getThreadLocal(), sviThumbprintUpdated, sviThumbprint, sviThumbprintAlgorithm);
            CertContext.removeThreadLocal();
         }

         int instantCreateNum = 20;
         if (connSpec.get("vmInstantCreateNum") != null) {
           instantCreateNum = Integer.parseInt(connSpec.get("vmInstantCreateNum").toString());
         }

         vcManager.updateVC(vdiContext, id, connSpec.get("serverAddr").toString(), Integer.parseInt(connSpec.get("port").toString()),
                  Boolean.parseBoolean(connSpec.get("usessl").toString()), connSpec.get("username").toString(), password,
                  connSpec.get("description").toString(), "", Integer.parseInt(connSpec.get("vmAddNum").toString()),
                  Integer.parseInt(connSpec.get("vmRemoveNum").toString()),
                  Integer.parseInt(connSpec.get("vmSviCreateNum").toString()),
                  Integer.parseInt(connSpec.get("vmRefitNum").toString()), instantCreateNum, type, sviServerName, sviPort, true,
                  sviUsername, sviPassword, cbrcEnable, cacheSize, hosts, vcThumbprintUpdated, vcThumbprint, vcThumbprintAlgorithm,
                  sviThumbprintUpdated, sviThumbprint, sviThumbprintAlgorithm, seSparseReclamationEnable, vmcDeployment);
      }
      catch (final NumberFormatException nfe)
      {
         FlexFaultHandler.instance().systemError(Util.getString("ErrorSavingVC"), nfe);
      }
      catch (final VCServerException vcse)
      {
         HandleVcError(vcse, Util.getString("ErrorSavingVC"));
      }
      catch (final ADAMObjectAlreadyExistsException oaee)
      {
         FlexFaultHandler.instance().alertError(Util.getString("VCDuplicateError"), oaee);
      }
      catch (final WebServiceException wse)
      {
         final Throwable cause = wse.getCause();
         if (cause == null)
         {
            if (null != wse.getMessage() && wse.getMessage().toLowerCase().contains("denied"))
            {
               FlexFaultHandler.instance().systemError(Util.getString("AuthIssue"), wse);
            }
            else
            {
               logger.debug(Util.getNonLocalizedString("ErrorSavingVC", wse));
            }
         }
         if (cause instanceof SSLHandshakeException)
         {
            FlexFaultHandler.instance().systemError(Util.getString("InvalidViewCompCertificateException"));
         }
         else if (cause != null && cause.getMessage() != null && cause.getMessage().toLowerCase().contains("denied"))
         {
            FlexFaultHandler.instance().systemError(Util.getString("AuthIssue"), wse);
         }
         else
         {
            FlexFaultHandler.instance().systemError(Util.getString("VCServiceError"), wse);
         }
      }
      catch (final SVIException se)
      {
         final SviFault fault = se.getUnderlyingSviFault();
         if (fault instanceof VcAuthenticationFault)
         {
            FlexFaultHandler.instance().alertError(Util.getString("VCPasswordError"), se.getCause());
         }
         else if (fault instanceof VcInUseFault)
         {
            logger.warn(Util.getString("SviErrorVcInUseFault"));
            FlexFaultHandler.instance().systemWarning(Util.getString("SviErrorVcInUseFault"), se.getCause());
         }
         else
         {
            FlexFaultHandler.instance().systemError(Util.getString("ErrorSavingVC"), se);
         }
      }
      catch (final Exception e)
      {
         FlexFaultHandler.instance().systemError(Util.getString("ErrorSavingVC"), e);
      }
      finally
      {
         CertContext.removeThreadLocal();
      }
   }

   @Deprecated
   @Override
   public List addVC(final HashMap connSpec, final boolean useSVI)
   {
      return new ArrayList();
   }

   @Deprecated
   @Override
   public void updateVC(final String id, final HashMap connSpec, final boolean useSSL)
   {
   }

   /**
    * Helper method to create a list of HypervisorHost objects from the "cbrcHostCaches" entry of the connection spec.
    * @param connSpec The map containing the VC information.
    * @return List A list of HypervisorHost objects, or null if the entry is not a collection.
    */
   static private List getCbrcHostCaches(HashMap connSpec)
   {
      List result = null;
      final Object cbrcHostCaches = connSpec.get("cbrcHostCaches");
      HypervisorHost host;
      HashMap hostData;
      if (cbrcHostCaches instanceof Collection)
      {
         result = new ArrayList();
         for (final Iterator iterator = ((Collection) connSpec.get("cbrcHostCaches")).iterator(); iterator.hasNext();)
         {
            hostData = (HashMap) iterator.next();

            String id = hostData.get("id").toString();
            String path = hostData.get("hostPath").toString();
            final int cbrcRequiredCacheSize = Integer.parseInt(hostData.get("cbrcRequiredCacheSize").toString());
            host = new HypervisorHost(id, path, cbrcRequiredCacheSize);
            result.add(host);
         }
      }
      return result;
   }

   public boolean hasSVIPool(String vcId)
   {
      return DesktopManager.getInstance().hasSVIPool(vdiContext, vcId);
   }

   public boolean isCBRCCompatible(String serverEndPoint, boolean sslEnabled, String userName, String password)
   {
      return VCManager.getInstance().checkVcVersion(vdiContext, serverEndPoint, sslEnabled, userName, password, "5.0.0");
   }

   /**
    * Checks whether the VC targeted by the serverEndPoint is version 5.1.0 or higher.
    * @return boolean true if minimum version is met, false otherwise.
    */
   public boolean isSeSparseCompatible(String serverEndPoint, boolean sslEnabled, String userName, String password)
   {
      return VCManager.getInstance().checkVcVersion(vdiContext, serverEndPoint, sslEnabled, userName, password, "5.1.0");
   }

   public ValidationResult isCBRCCompatible(final String name, final int port, final boolean useSsl,
                                            final String userName, final String password, final boolean thumbprintUpdated,
                                            final String thumbprint, final String thumbprintAlgorithm)
   {
      final ValidationResult validationResult = new ValidationResult(true, "");
      try
      {
         final VCManager vcManager = VCManager.getInstance();
         final boolean isCompatible = vcManager.checkVcVersionE(name, vdiContext, name, port, useSsl, userName, password, thumbprintUpdated, thumbprint, thumbprintAlgorithm, "5.0.0");
         validationResult.setValid(isCompatible);
         if (!isCompatible)
         {
            validationResult.setReason(Util.getString("CacheVersionWarning"));
         }
      }
      catch (final VCConnectionFailedException vcConnExc)
      {
         validationResult.setValid(false);
         switch (vcConnExc.getErrorCode())
         {
            case 1000:
               validationResult.setReason(Util.getString("BadHostCacheCredentials"));
               break;
            default:
               // No specific information about the other errors.
               validationResult.setReason(Util.getString("CacheVersionWarning"));
               break;
         }
      }
      catch (final VCServerException vcExc)
      {
         validationResult.setValid(false);
         validationResult.setReason(Util.getString("ERROR_UNKNOWN"));
      }

      return validationResult;
   }

   public boolean isSeSparseCompatible(String name, int port, boolean useSsl, String userName, String password, boolean thumbprintUpdated,
     String thumbprint, String thumbprintAlgorithm)
   {
     return VCManager.getInstance().checkVcVersion(name, vdiContext, name, port, useSsl, userName, password, thumbprintUpdated, thumbprint, thumbprintAlgorithm, "5.1.0");
   }

   static private SVIConnection createSviConnection(final String sviServerName, final String userName, final int port, final String sviPassword, final boolean sviSsl)
   {
      SVIConnection sviConn = null;
      try
      {
         if (sviServerName != null && userName != null && sviPassword != null)
         {
            String url = SVIConnection.getURL(sviServerName, port, sviSsl);
            sviConn = new SVIConnection(url, userName, sviPassword);
         }
      }
      catch (MalformedURLException e)
      {
         logger.error(Util.getNonLocalizedString("SviUrlError"));
      }
      return sviConn;
   }

   /**
    * check if view composer service exist
    *
    * @return true if it exist
    */
   @Override
   public boolean checkSVIavailable(String vcServerName, String username, int port, String vcPassword, boolean useSsl)
   {
      String sviServerName = vcServerName;
      String password = vcPassword;
      String userName = username;
      boolean retval = false;

      if (sviChecked)
      {
         retval = sviAvailable;
      }
      else if (password != null && userName != null && sviServerName != null &&
               password.length() > 0 && userName.length() > 0 && sviServerName.length() > 0)
      {
         VCManager mgr = VCManager.getInstance();
         retval = false;
         sviChecked = true;
         try
         {
            retval = mgr.isSVICompatible(vcServerName, vdiContext, vcServerName, port, useSsl, username, vcPassword);
            sviAvailable = retval;
         }
         catch (VCServerException vcse)
         {
            HandleVcError(vcse, null);
         }
      }
      return retval;
   }

   @Override
   public List getHostCaches(String vcId, String name, int port, boolean useSsl, String userName, String password,
                             boolean thumbprintUpdated, String thumbprint, String thumbprintAlgorithm) throws ADAMServerException
   {
      List hostCaches = new ArrayList();

      if (vcId != null) {
        final VC vc = VCManager.getInstance().getVCById(vdiContext, vcId);

        if (vc != null) {
          final String specifiedPwd = PASSWORD_UNCHANGED;
          password = specifiedPwd.equals(password) ? vc.getPassword() : password;
        }
      }

      hostCaches = getHostCaches(name, port, useSsl, userName, password, thumbprintUpdated, thumbprint, thumbprintAlgorithm);

      return hostCaches;
   }

   @Override
   public List getHostCaches(String name, int port, boolean useSsl, String userName, String password,
                             boolean thumbprintUpdated, String thumbprint, String thumbprintAlgorithm) throws ADAMServerException
   {
      List hostCaches = new ArrayList();
      if (name != null && userName != null && password != null)
      {
         final VCManager manager = VCManager.getInstance();
         try
         {
            List vcList = AdamVCManager.getInstance().getByServerNameAndPort(vdiContext, name, port);
            List hosts = null;
            if (vcList != null && vcList.size() > 0)
            {
               VC vc = (VC) vcList.get(0);
               hosts = AdamHypervisorHostManager.getInstance().getByVcId(vdiContext, vc.getId());
            }
            HypervisorWrapper host;

            CertContext ctx = CertContext.getThreadLocal();

            initCertContext(ctx, thumbprintUpdated, thumbprint, thumbprintAlgorithm);
            List<InventoryNode> hostNodes = manager.getHostsFromVC(name, port, useSsl, userName, password);
            for (InventoryNode inventoryNode : hostNodes) {
               if (inventoryNode instanceof InventoryHostNode) {
                  InventoryHostNode node = (InventoryHostNode) inventoryNode;
                  String path = node.getPath();

                  if (!Util.isEmpty(path)) {
                     String hostVersion = node.getHostVersion();
                     boolean cbrcEnabled = !Util.isEmpty(hostVersion) && VCUtils.compareVersions(hostVersion, "5.0.0") >= 0;

                     if (hosts != null) {
                       boolean found = false;
                       for (int j = 0; !found && j < hosts.size(); j++) {
                         HypervisorHost dbHost = (HypervisorHost) hosts.get(j);
                         if (path.equals(dbHost.getHostPath())) {
                           hosts.remove(j);
                           host = new HypervisorWrapper(dbHost, cbrcEnabled);
                           hostCaches.add(host);
                           found = true;
                         }
                       }
                       if (!found) {
                         HypervisorHost hyperHost = new HypervisorHost(Utility.allocGUID(), path);
                         host = new HypervisorWrapper(hyperHost, cbrcEnabled);
                         hostCaches.add(host);
                       }
                     }
                     else {
                         HypervisorHost hyperHost = new HypervisorHost(Utility.allocGUID(), path);
                         host = new HypervisorWrapper(hyperHost, cbrcEnabled);
                         hostCaches.add(host);
                     }
                  }
               }
            }
         }
         catch (VCServerException vcse)
         {
            HandleVcError(vcse, null);
         }
         finally
         {
            CertContext.removeThreadLocal();
         }
      }
      return hostCaches ;
   }

   @Deprecated
   @Override
   public Collection getSviUsers(String vcServerName, String vcUsername, int vcPort, String vcPassword)
   {
      return getAdConfigPools(null, vcServerName, vcUsername, vcPort, vcPassword, true, false, null, null);
   }

   @Override
   public Collection getComposerDomains(String vcId, String vcServerName, String vcUsername, int vcPort, String vcPassword, boolean vcUserSsl,
                                        boolean thumbprintUpdated, String thumbprint, String thumbprintAlgorithm, int sviType) throws ADAMServerException
   {
      String specifiedPassword = vcPassword;
      if (vcId != null) {
        final VCManager vcManager = VCManager.getInstance();
        final VC vc = vcManager.getVCById(vdiContext, vcId);

        // Unknown type values count as DISABLED.
        VC.SviType type = VC.SviType.DISABLED;
        for (final VC.SviType candidate : VC.SviType.values()) {
          if (candidate.ordinal() == sviType) {
            type = candidate;
            break;
          }
        }
        switch (type) {
          case STANDALONE:
            specifiedPassword = PASSWORD_UNCHANGED.equals(vcPassword) ? vc.getSviPassword() : specifiedPassword;
            break;
          default:
            specifiedPassword = PASSWORD_UNCHANGED.equals(vcPassword) ? vc.getPassword() : specifiedPassword;
            break;
        }
      }
      return getAdConfigPools(vcId, vcServerName, vcUsername, vcPort, specifiedPassword, vcUserSsl, thumbprintUpdated, thumbprint, thumbprintAlgorithm);
   }

   /**
    * Collects the AD config entries of the View Composer and, when a VC id is given, the IDs of that VC's pools
    * using each entry.
    *
    * @return Collection Collection of AdConfigPoolsPair objects.
    *
    * @see AdConfigPoolsPair
    */
   private Collection getAdConfigPools(String vcId, String vcServerName, String vcUsername, int vcPort, String vcPassword, boolean vcUseSsl,
                                       boolean thumbprintUpdated, String thumbprint, String thumbprintAlgorithm)
   {
      final Map<String, AdConfigPoolsPair> result = new HashMap<String, AdConfigPoolsPair>();
      try
      {

         CertContext ctx = CertContext.getThreadLocal();
         initCertContext(ctx, thumbprintUpdated, thumbprint, thumbprintAlgorithm);
         final SVIConnection sviConn = createSviConnection(vcServerName, vcUsername, vcPort, vcPassword, vcUseSsl);
         if (sviConn != null)
         {
            final SviServiceAdmin svc = sviConn.getSviServiceAdmin();
            if (svc != null)
            {
               final AdConfigEntry[] entries = svc.enumerateAdConfigEntries().getAdConfigEntry().toArray(new AdConfigEntry[0]);
               if (entries != null)
               {
                  for (final AdConfigEntry entry : entries)
                  {
                     result.put(entry.getId(), new AdConfigPoolsPair(entry));
                  }
               }
            }

            if (vcId == null)
            {
               // nothing more to do, we are finished here.
               return result.values();
            }
            else
            {
               final SviService sviSvc = sviConn.getSVIService();
               final List<DesktopPool> pools = DesktopManager.getInstance().getDesktopPoolsByVC(vdiContext, vcId);
               // If the service call failed or pools are not found, return the current (probably empty)
               // collection of AdConfigPoolsPair objects without modifying the pools set.
               if (sviSvc == null || pools == null)
               {
                  if (sviSvc == null)
                  {
                     logger.warn("Composer Service reference null. Cannot map pools to domain accounts.");
                  }
                  return result.values();
               }

               for (final DesktopPool aPool : pools)
               {
                  final List<String> poolDeplyGrpIds = aPool.getSviDeploymentGroupsInUse();
                  if (poolDeplyGrpIds != null)
                  {
                     for (final String poolDeplyGrpId : poolDeplyGrpIds)
                     {
                        final DeploymentGroup poolDeplyGrp;
                        try
                        {
                           poolDeplyGrp = sviSvc.getDeploymentGroup(poolDeplyGrpId);
                        }
                        catch (Exception e)
                        {
                           SviFault fault = SVIException.getSviFault(e);
                           if (fault instanceof InvalidParameterFault)
                           {
                              InvalidParameterFault ip = (InvalidParameterFault) fault;
                              if (!InvalidParameterFaultInvalidParameterDetail.DOES_NOT_EXIST.equals(ip.getDetail()))
                              {
                                 throw SVIException.createSVIException(e);
                              }
                           }
                           else
                           {
                             throw SVIException.createSVIException(e);
                           }
                           continue;
                        }

                        final AdConfigPoolsPair pair = result.get(poolDeplyGrp.getGuestPolicy().getAdConfigId()) ;
                        if (pair != null)
                        {
                           if (pair.poolIds == null)
                           {
                              pair.poolIds = new HashSet<String>();
                           }
                           pair.poolIds.add(aPool.getId());
                        }
                     }
                  }
               }
            }
         }
      }
      catch (final WebServiceException wse)
      {
        Throwable cause = wse.getCause();
        if (cause instanceof ConnectException)
        {
          throw new FlexRemoteException(Util.getString("VCNetWorkError"), "system", wse);
        }
        else
        {
          throw new FlexRemoteException(Util.getString("sviConnectionError"), "system", wse);
        }
      }
      catch (final Exception se)
      {
        SviFault fault = SVIException.getSviFault(se);
        if (fault != null)
        {
          throw new FlexRemoteException(SVIException.getFaultMessage(fault), "system", se);
        }
        else
        {
          logger.error(Util.getNonLocalizedString("GettingVcError"));
          throw new FlexRemoteException(se);
        }
      }
      finally
      {
        CertContext.removeThreadLocal();
      }
      return result.values();
   }

   @Override
   public void addAdmin(String vcId, String domain, String userName, String description, String sviServerName, int sviPort, String sviUsername, String sviPassword) throws ADAMServerException, MalformedURLException
   {
      String specifiedPassword = sviPassword;
      if (vcId != null) {
        final VCManager vcManager = VCManager.getInstance();
        final VC vc = vcManager.getVCById(vdiContext, vcId);

        // If any value (other than password) is not specified, use vc default ones.
        sviServerName = "".equals(sviServerName) ? vc.getSviServerName() : sviServerName;
        sviUsername = "".equals(sviUsername) ? vc.getSviUsername() : sviUsername;
        sviPort = sviPort > 0 ? sviPort : vc.getSviPort();

        VC.SviType type = vc.getSviType();
        switch (type) {
          case STANDALONE:
            specifiedPassword = PASSWORD_UNCHANGED.equals(sviPassword) ? vc.getSviPassword() : specifiedPassword;
            break;
          default:
            specifiedPassword = PASSWORD_UNCHANGED.equals(sviPassword) ? vc.getPassword() : specifiedPassword;
            break;
        }
      }
      addAdmin(domain, userName, description, sviServerName, sviPort, sviUsername, specifiedPassword);
   }

   @Override
   public void addAdmin(String domain, String userName, String description, String sviServerName, int sviPort, String sviUsername, String sviPassword)
   {
      if (sviServerName != null)
      {
         final SVIManager sviMgr = SVIManager.getInstance();
         final String normalUserName;
         final boolean duplicated;
         try
         {
            normalUserName = sviMgr.parseUserName(vdiContext, userName, domain);
            duplicated = sviMgr.isDuplicatedSviAdmin(domain, normalUserName, sviServerName, sviUsername, sviPort, sviPassword);
         }
         catch (final WebServiceException wse)
         {
            throw new FlexRemoteException(Util.getString("SviAdminTestError"), "system", wse);
         }
         catch (final Exception e)
         {
            throw new FlexRemoteException(Util.getString("SviAdminAddError"), "system", e);
         }
         if (duplicated)
         {
            throw new FlexRemoteException(Util.getString("SviAdminDuplicated"));
         }
         try
         {
            sviMgr.addAdmin(vdiContext, domain, normalUserName, description, sviServerName, sviPort, sviUsername, sviPassword);
         }
         catch (final Exception e)
         {
            SviFault fault = SVIException.getSviFault(e);
            if (fault instanceof AdHostUnavailableFault)
            {
               throw new FlexRemoteException(Util.getString("SviAdminBadHost"), "system", e);
            }
            else if (fault instanceof AdAuthenticationFault)
            {
               throw new FlexRemoteException(Util.getString("SviAdminBadUsernamePassword"), "system", e);
            }
            else if (fault instanceof AdOperationErrorFault)
            {
               throw new FlexRemoteException(Util.getString("SviAdminAddError"), "system", e);
            }
            else
            {
               throw new FlexRemoteException(e.getLocalizedMessage(), "system", e);
            }
         }
      }
      else
      {
         throw new FlexRemoteException(Util.getString("MissingServerName")) ;
      }
   }

   @Override
   public void editAdmin(String vcId, String configId, String userName, String description, String sviServerName, int sviPort, String sviUsername, String sviPassword) throws ADAMServerException, MalformedURLException
   {
      String specifiedPassword = sviPassword;
        if (vcId != null) {
          final VCManager vcManager = VCManager.getInstance();
          final VC vc = vcManager.getVCById(vdiContext, vcId);

          // If any value (other than password) is not specified, use vc default ones.
          sviServerName = "".equals(sviServerName) ? vc.getSviServerName() : sviServerName;
          sviUsername = "".equals(sviUsername) ? vc.getSviUsername() : sviUsername;
          sviPort = sviPort > 0 ? sviPort : vc.getSviPort();

          VC.SviType type = vc.getSviType();
          switch (type) {
            case STANDALONE:
              specifiedPassword = PASSWORD_UNCHANGED.equals(sviPassword) ? vc.getSviPassword() : specifiedPassword;
              break;
            default:
              specifiedPassword = PASSWORD_UNCHANGED.equals(sviPassword) ? vc.getPassword() : specifiedPassword;
              break;
          }
        }
      editAdmin(configId, userName, description, sviServerName, sviPort, sviUsername, specifiedPassword);
   }

   @Override
   public void editAdmin(String configId, String userName, String description, String sviServerName, int sviPort, String sviUsername, String sviPassword)
   {
      if (sviServerName != null)
      {
         final SVIManager sviMgr = SVIManager.getInstance();
         try
         {
            sviMgr.editAdmin(vdiContext, configId, userName, description, sviServerName, sviPort, sviUsername, sviPassword);
         }
         catch (Exception e)
         {
            SviFault fault = SVIException.getSviFault(e);
            if (fault instanceof AdHostUnavailableFault)
            {
              throw new FlexRemoteException(Util.getString("SviAdminBadHost"), "system", e);
            }
            else if (fault instanceof AdAuthenticationFault)
            {
               throw new FlexRemoteException(Util.getString("SviAdminBadUsernamePassword"), "system", e);
            }
            else if (fault instanceof AdInUseFault)
            {
               throw new FlexRemoteException(Util.getString("SviAdminInuse"), "system", e);
            }
            else
            {
               throw new FlexRemoteException(Util.getString("SviAdminBadUpdate"), "system", e);
            }
         }
      }
      else
      {
         throw new FlexRemoteException(Util.getString("MissingServerName")) ;
      }
   }

   @Override
   public void removeAdmin(String vcId, String id, String sviServerName, String sviUsername, int sviPort, String sviPassword) throws ADAMServerException, MalformedURLException
   {
      String specifiedPassword = sviPassword;
      if (vcId != null) {
        final VCManager vcManager = VCManager.getInstance();
        final VC vc = vcManager.getVCById(vdiContext, vcId);

        // If any value is not specified, use vc default ones.
        sviServerName = "".equals(sviServerName) ? vc.getSviServerName() : sviServerName;
        sviUsername = "".equals(sviUsername) ? vc.getSviUsername() : sviUsername;
        sviPort = sviPort > 0 ? sviPort : vc.getSviPort();

        VC.SviType type = vc.getSviType();
        switch (type) {
          case STANDALONE:
            specifiedPassword = PASSWORD_UNCHANGED.equals(sviPassword) ? vc.getSviPassword() : specifiedPassword;
            break;
          default:
            specifiedPassword = PASSWORD_UNCHANGED.equals(sviPassword) ? vc.getPassword() : specifiedPassword;
            break;
        }
      }
      removeAdmin(id, sviServerName, sviUsername, sviPort, specifiedPassword);
   }

   @Override
   public void removeAdmin(String id, String sviServerName, String sviUsername, int sviPort, String sviPassword)
   {
      if (id != null)
      {
         final SVIManager sviMgr = SVIManager.getInstance();
         try
         {
            sviMgr.removeAdmin(vdiContext, id, sviServerName, sviUsername, sviPort, sviPassword);
         }
         catch (final Exception e)
         {
           SviFault fault = SVIException.getSviFault(e);
           if (fault instanceof AdInUseFault)
           {
              String msg = Util.getString("SviAdminInuse");
              logger.warn(msg);
              throw new FlexRemoteException(msg);
           }
           else if (fault instanceof InvalidOperationFault)
           {
              InvalidOperationFaultInvalidOperationDetail detail = ((InvalidOperationFault) fault).getDetail();
              if (detail == InvalidOperationFaultInvalidOperationDetail.AD_CONFIG_IS_IN_USE)
              {
                 String msg = Util.getString("SviAdminInuse");
                 logger.warn(msg);
                 throw new FlexRemoteException(msg);
              }
              else
              {
                throw new FlexRemoteException(Util.getString("SviAdminBadRemove"));
              }
           }
           else
           {
              throw new FlexRemoteException(Util.getString("SviAdminBadRemove"), "system", e);
           }
         }
      }
   }

   public CertValidationInfoWrapper validateVcWithSvi(String id)
   {
      try
      {
         final VCManager vcManager = VCManager.getInstance();
         final VC vc = vcManager.getVCById(vdiContext, id);
         if (vc == null)
         {
            return null;
         }
         else
         {
            return validateCertificate(id, vc.getServerName(), vc.getPort(), vc.getUserName(), vc.getPassword());
         }
      }
      catch (ADAMServerException e)
      {
        FlexFaultHandler.instance().handleADAMError(e, "system");
      }
      catch (Exception e2)
      {
         FlexFaultHandler.instance().systemError(Util.getString("ServerIdentityVerificationError"), e2);
      }
      return null;
   }

   @Override
   public CertValidationInfoWrapper validateCertificate(String id)
   {
      try
      {
         final VCManager vcManager = VCManager.getInstance();
         final VC vc = vcManager.getVCById(vdiContext, id);
         return validateCertificate(id, vc.getServerName(), vc.getPort(), vc.getUserName(), vc.getPassword());
      }
      catch (ADAMServerException ase)
      {
        FlexFaultHandler.instance().handleADAMError(ase, "system");
      }
      return null ;
   }

   @Override
   public CertValidationInfoWrapper validateCertificate(String id, String serverName, int port, String userName, String password)
   {
      final VCManager vcManager = VCManager.getInstance();
      String obfVCPassword = password;
      try
      {
         if (id != null && PASSWORD_UNCHANGED.equals(password))
         {
            final VC vc = vcManager.getVCById(vdiContext, id);
            if (vc != null)
            {
               obfVCPassword = vc.getPassword();
            }
         }

         final CertValidationInfo certVInfo = vcManager.validateVCCert(id, serverName, port, userName, obfVCPassword, true);
         CertValidationInfoWrapper wrapper = new CertValidationInfoWrapper(certVInfo);
         String reason = Util.getCertValidationFailureReason(certVInfo.getCertInvalidReasons());
         wrapper.setReasons(reason);
         return wrapper;
      }
      catch (final VCServerException e)
      {
         if (logger.isDebugEnabled())
         {
            logger.debug("Non SSL error while validating cert. Ignoring", e);
         }
      }
      catch (final Exception e2)
      {
         logger.error(Util.getNonLocalizedString("ServerIdentityVerificationError"));
         FlexFaultHandler.instance().systemError(Util.getString("ServerIdentityVerificationError"), e2);
      }
      return null;
   }

   @Override
   public CertValidationInfoWrapper validateViewComposerCertificate(String id)
   {
     try
     {
       final VCManager vcManager = VCManager.getInstance();
       final VC vc = vcManager.getVCById(vdiContext, id);
       int sviType;
       if (vc.getSviType() == VC.SviType.DISABLED) sviType = 0;
       else if (vc.getSviType() == VC.SviType.LOCAL_TO_VC) sviType = 1;
       else sviType = 2;

       return validateViewComposerCertificate(id, sviType, vc.getSviURL(), vc.getSviUsername(), vc.getSviPassword());
     }
     catch (ADAMServerException ase)
     {
       FlexFaultHandler.instance().handleADAMError(ase, "system");
     }
     return null;
   }

   @Override
   public CertValidationInfoWrapper validateViewComposerCertificateOnly(String id)
   {
      final VCManager vcManager = VCManager.getInstance();
      try
      {
         final VC vc = vcManager.getVCById(vdiContext, id);

         final CertValidationInfo certVInfo = vcManager.validateSVICert(vc.getSviURL(), vc.getSviUsername(), vc.getSviPassword());
         final CertValidationInfoWrapper wrapper = new CertValidationInfoWrapper(certVInfo);
         final String reason = Util.getCertValidationFailureReason(certVInfo.getCertInvalidReasons());
         wrapper.setReasons(reason);
         return wrapper;
      }
      catch (final ADAMServerException ase)
      {
         Util.handleADAMServerException(ase);
         return null;
      }
      catch (final Exception e)
      {
         logger.error(Util.getNonLocalizedString("IgnoreViewComposerError"), e);
         return null;
      }
   }

   @Override
   public CertValidationInfoWrapper validateViewComposerCertificate(String id, int sviType,
      boolean sviSSL, String sviServerName, int port, String sviUsername, String sviPassword)
   {
     return validateViewComposerCertificate(id, sviType, SVIConnection.getURL(sviServerName, port, sviSSL), sviUsername, sviPassword);
   }

   @Override
   public CertValidationInfoWrapper validateViewComposerCertificate(String id, int sviType,
      String sviServerUrl, String sviUsername, String sviPassword)
   {
      final VCManager vcManager = VCManager.getInstance();
      try
      {
         String vcPassword = sviPassword;
         if (id != null && PASSWORD_UNCHANGED.equals(sviPassword))
         {
           final VC vc = vcManager.getVCById(vdiContext, id);
           if (vc != null)
           {
              if (sviType == 1)
                 vcPassword = vc.getPassword();
              else if (sviType == 2)
                 vcPassword = vc.getSviPassword();
           }
         }

         final CertValidationInfo certVInfo = vcManager.validateSVICert(sviServerUrl, sviUsername, vcPassword);
         final CertValidationInfoWrapper wrapper = new CertValidationInfoWrapper(certVInfo);
         final String reason = Util.getCertValidationFailureReason(certVInfo.getCertInvalidReasons());
         wrapper.setReasons(reason);
         return wrapper;
      }
      catch (MalformedURLException e)
      {
        logger.error(Util.getNonLocalizedString("SviUrlError"));
        FlexFaultHandler.instance().systemError(Util.getString("SviUrlError"), e);
      }
      catch (final WebServiceException wse)
      {
        final String msg = Util.getSVIRemoteExceptionMessage(wse);
        logger.error(msg);
        FlexFaultHandler.instance().systemError(msg, wse);
      }
      catch (final Exception e2)
      {
        FlexFaultHandler.instance().systemError(Util.getString("ServerIdentityVerificationError"), e2);
      }
      return null;
   }

   public void acceptVCCertificate(String id, String thumbprint, String algorithm)
   {
      final VCManager vcManager = VCManager.getInstance();
      try
      {
         if (id != null)
         {
           vcManager.updateVCCertThumbprint(vdiContext, id, thumbprint, algorithm);
         }
      }
      catch (final VCServerException vcse)
      {
        FlexFaultHandler.instance().handleVCError(vcse, "user", new Object[0]);
      }
      catch (final Exception e)
      {
         FlexFaultHandler.instance().systemError(Util.getString("ServerIdentityVerificationError"), e);
      }
   }

   @Override
   public void acceptSviCertificate(String id, String thumbprint, String algorithm)
   {
      final VCManager vcManager = VCManager.getInstance();
      try
      {
         if (id != null)
         {
            final VC vc = vcManager.getVCById(vdiContext, id);

            if (vc.isUseSVI())
            {
              vcManager.updateSVICertThumbprint(vdiContext, id, thumbprint, algorithm);
            }
         }
      }
      catch (final Exception e)
      {
         FlexFaultHandler.instance().systemError(Util.getString("ServerIdentityVerificationError"), e);
      }
   }

   public void updateVcProvisiong(final String id, final boolean provisionDisabled)
   {
      final VCManager vcManager = VCManager.getInstance();
      try
      {
         vcManager.updateVCDisabled(vdiContext, id, provisionDisabled);
      }
      catch (ADAMServerException ase)
      {
        FlexFaultHandler.instance().handleADAMError(ase, "system");
      }
   }

   static private void initCertContext(CertContext ctx, boolean thumbprintUpdated,
                                       String thumbprint, String thumbprintAlgorithm)
   {
      ctx.setCertContainer(new CertContext.CertContainer());
      if (thumbprintUpdated)
      {
         ctx.setThumbprintOverride(new Thumbprint(Thumbprint.Algorithm.valueOf(Thumbprint.Algorithm.class, thumbprintAlgorithm), thumbprint));
      }
   }

  @Override
  public List<PoolWrapper> getCBRCEnabledInstantPools(String vcId) throws ADAMServerException
  {
    List<PoolWrapper> wrappers = new ArrayList<PoolWrapper>();
    final List pools = AdminInventoryManager_internal.getInstance().getPoolsByVc_internal(vdiContext, vcId);
    for (final Iterator iterator = pools.iterator(); iterator.hasNext();)
    {
       final DesktopPool pool = (DesktopPool) iterator.next();
       if (pool.isInstantPool() && pool.isCBRCEnable())
       {
         wrappers.add(new PoolWrapper(pool));
       }
    }
    return wrappers;
  }

   /**
    * This is just a convenience struct class to keep AD Config information and an internal list of DesktopPool IDs.
    * It's used to keep track of which pools are using an AD Config Entry in SVI.
    */
   public static class AdConfigPoolsPair
   {
      private String fqdn;
      private String logonUser;
      private String id;
      Set poolIds;

      private AdConfigPoolsPair(AdConfigEntry adEntry)
      {
         this.fqdn = adEntry.getFqdn();
         this.logonUser = adEntry.getLogonUser();
         this.id = adEntry.getId();
      }

      /**
       * Read accessor for fqdn
       *
       * @return the value of fqdn
       */
      public String getFqdn()
      {
         return fqdn;
      }

      /**
       * Ignores the given value; fqdn is read-only.
       */
      public void setFqdn(String fqdn)
      {
      }

      /**
       * Read accessor for logonUser
       *
       * @return the value of logonUser
       */
      public String getLogonUser()
      {
         return logonUser;
      }

      /**
       * Ignores the given value; logonUser is read-only.
       */
      public void setLogonUser(String logonUser)
      {
      }

      /**
       * Read accessor for id
       *
       * @return the value of id
       */
      public String getId()
      {
         return id;
      }

      /**
       * Ignores the given value; id is read-only.
       */
      public void setId(String id)
      {
      }

      /**
       * Helper method to return all IDs in this domain account's Pools list.
       * @return String A comma delimited list of all IDs.
       */
      public String getFullPoolIdsString()
      {
         return joinPoolIds(false);
      }

      /**
       * Ignores the given value; the string is derived from the pool IDs.
       */
      public void setFullPoolIdsString(String unused)
      {
      }

      /**
       * Helper method to return 3 IDs in this domain account's Pools list.
       * @return String A comma delimited list of 3 IDs.
       */
      public String getPartialPoolIdsString()
      {
         return joinPoolIds(true);
      }

      /**
       * Ignores the given value; the string is derived from the pool IDs.
       */
      public void setPartialPoolIdsString(String unused)
      {
      }

      /**
       * Helper method to create a comma delimited string containing all of the IDs in poolIds.
       * If the partial argument is true, it will join up to 3 ids and truncate the remainder.
       * @param partial Flag indicating whether to return only 3 IDs.
       * @return String A comma delimited list of IDs.
       */
      private String joinPoolIds(boolean partial)
      {
         if (poolIds == null)
         {
            return null;
         }
         int count = 0;
         StringBuilder result = new StringBuilder();
         for (final Iterator iterator = poolIds.iterator(); iterator.hasNext();)
         {
            String id = (String) iterator.next();
            result.append(id);
            result.append(",");
            count++;
            if (partial && count >= 3)
            {
               break;
            }
         }
         return result.substring(0, result.length() - 1);
      }
   }
}
