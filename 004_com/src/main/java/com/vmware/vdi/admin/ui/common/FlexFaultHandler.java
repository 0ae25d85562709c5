/*
 * Turns back-end exceptions into a FlexRemoteException that carries a localized message, an error
 * category ("user", "system", "warn" or "alert") and the original cause. The static entry points
 * and the handle* methods each choose a message, mostly through Util lookups keyed by the
 * exception kind, and then pass it to logAndThrow, which logs it and throws. Every public method
 * except instance() ends in a throw and never returns normally, so callers use these calls as
 * exits from their error paths. Static callers all share the single INSTANCE, which holds no
 * mutable state.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.SviService.DbConnectionLostFault;
import com.vmware.SviService.SviFault;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.svisupport.SVIException.ErrorCode;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.RemoteException;

import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import javax.net.ssl.SSLHandshakeException;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FlexFaultHandler implements FaultHandler
{
   private static Logger LOG = Logger.getLogger(FlexFaultHandler.class);
   /**
    * Created eagerly when the class loads; instance() hands out this one object to every caller.
    */
   private static FlexFaultHandler INSTANCE = new FlexFaultHandler();

   /**
    * Static shortcut that always reports the fault in the "user" category and never returns
    * normally.
    */
   public static void handleADAMException(ADAMServerException ex)
   {
      instance().handleADAMError(ex, "user");
   }

   public static void handleVCException(VCServerException ex)
   {
      // Passes null format arguments, so the VC message is built without substitutions.
      instance().handleVCError(ex, "user", null);
   }

   public static void handleSessionReportingException(SessionReportingException ex)
   {
      instance().handleSessionReportingException(ex, "user", null);
   }

   public static void handleGenericException(Exception ex)
   {
      instance().handleGenericError(ex, "user", null);
   }

   /**
    * Throws at once; the "warn" category lets the client tell warnings apart from errors.
    */
   public void systemWarning(String messageKey, Throwable cause)
   {
      throw new FlexRemoteException(messageKey, "warn", cause);
   }

   @Override
   public void systemError(String messageKey, Throwable cause)
   {
      throw new FlexRemoteException(messageKey, "system", cause);
   }

   @Override
   public void userError(String messageKey, Throwable cause)
   {
      throw new FlexRemoteException(messageKey, "user", cause);
   }

   public void alertError(String messageKey, Throwable cause)
   {
      throw new FlexRemoteException(messageKey, "alert", cause);
   }

   /**
    * Unlike the two-argument overloads, no cause is attached, and the category is set through a
    * setter after construction.
    */
   @Override
   public void systemError(String messageKey)
   {
      FlexRemoteException ex = new FlexRemoteException(messageKey);
      ex.setErrorType("system");
      throw ex;
   }

   @Override
   public void userError(String messageKey)
   {
      FlexRemoteException ex = new FlexRemoteException(messageKey);
      ex.setErrorType("user");
      throw ex;
   }

   public void alertError(String messageKey)
   {
      FlexRemoteException ex = new FlexRemoteException(messageKey);
      ex.setErrorType("alert");
      throw ex;
   }

   public void handleADAMError(ADAMServerException ex, String errorType)
   {
      String message = Util.getADAMServerExceptionMessage(ex);
      logAndThrow(message, errorType, ex);
   }

   public void handleVCError(VCServerException ex, String errorType, Object[] args)
   {
      String message = Util.getVCExceptionMessage(ex, args);
      logAndThrow(message, errorType, ex);
   }

   /**
    * Uses a single fixed message key, so the exception's own text reaches only the log through the
    * cause, not the message shown to the user.
    */
   public void handleSessionReportingException(SessionReportingException ex, String errorType,
            Object[] args)
   {
      String message = Util.getString("ErrorGettingVMSessionInfo");
      logAndThrow(message, errorType, ex);
   }

   public void handleSviFault(SviFault ex, String errorType)
   {
      String message = Util.getSVIFaultMessage(ex);
      logAndThrow(message, errorType, ex);
   }

   /**
    * The branches are tested in order and the first match wins, with transport failures checked
    * before SVI error codes. For example, an AxisFault cause whose detail is a ConnectException
    * yields SviUnableToConnect even if the error code is AddDeploymentGroupADError.
    */
   public void handleSVIException(SVIException ex, String errorType)
   {
      String message = null;

      // Each cast to AxisFault is guarded by the instanceof test on its left, since && stops
      // evaluating as soon as that test fails.
      if (ex.getCause() instanceof AxisFault
            && (((AxisFault) ex.getCause()).detail instanceof UnknownHostException || ((AxisFault) ex
                  .getCause()).detail instanceof ConnectException))
      {
         message = Util.getString("SviUnableToConnect");
      }
      else if (ex.getCause() instanceof AxisFault
            && ((AxisFault) ex.getCause()).detail instanceof SSLHandshakeException)
      {
         message = Util.getString("InvalidViewCompCertificateException");
      }
      else if (ErrorCode.AddDeploymentGroupADError.equals(ex.getErrorCode()))
      {
         message = Util.getString("AddDeploymentGroupADError");
      }
      else if (ErrorCode.AddDeploymentGroupADAuthError.equals(ex.getErrorCode()))
      {
         message = Util.getString("AddDeploymentGroupADAuthError");
      }
      else if (ex.getCause() instanceof DbConnectionLostFault)
      {
         message = Util.getString("SviErrorDbConnectionLostFault");
      }
      else
      {
         message = Util.getString("SviErrorUnknown");
      }

      logAndThrow(message, errorType, ex);
   }

   /**
    * The raw exception text is passed through without localization.
    */
   public void handleInvalidNameError(InvalidNameException ex, String errorType)
   {
      String message = ex.getMessage();
      logAndThrow(message, errorType, ex);
   }

   public void handleNamingError(NamingException ex, String errorType)
   {
      String message = ex.getMessage();
      logAndThrow(message, errorType, ex);
   }

   public void handleSVIServiceException(ServiceException ex, String errorType)
   {
      String message = Util.getString("SviServiceError");
      logAndThrow(message, errorType, ex);
   }

   public void handleSVIRemoteException(RemoteException ex, String errorType)
   {
      String message = Util.getSVIRemoteExceptionMessage(ex);
      logAndThrow(message, errorType, ex);
   }

   public void handleSVIBadURLException(MalformedURLException ex, String errorType)
   {
      String message = Util.getString("SviUrlError");
      logAndThrow(message, errorType, ex);
   }

   /**
    * The caller's message is kept unless the cause is a WinAuthCodifiedException naming at least
    * one domain. For example, NetBIOS "CORP" with a blank FQDN still switches to ADTrustError,
    * formatted with the FQDN, the NetBIOS name and the exception message, in that order.
    */
   public void handleDirectoryQueryException(DirectoryQueryException ex, String errorType,
         String message)
   {
      if (ex.getCause() instanceof WinAuthCodifiedException)
      {
         WinAuthCodifiedException aex = (WinAuthCodifiedException) ex.getCause();
         String domainNetBiosName = aex.getNetbiosDomainName();
         String domainFqdn = aex.getDnsDomainName();
         if (StringUtils.isNotBlank(domainNetBiosName) || StringUtils.isNotBlank(domainFqdn))
         {
            message = Util.getString("ADTrustError", domainFqdn, domainNetBiosName, ex.getMessage());
         }
      }
      logAndThrow(message, errorType, ex);
   }

   /**
    * Same domain-trust rule as handleDirectoryQueryException, also applied to the exception's
    * cause.
    */
   public void handleAdminException(AdminException ex, String errorType, String message)
   {
      if (ex.getCause() instanceof WinAuthCodifiedException)
      {
         WinAuthCodifiedException aex = (WinAuthCodifiedException) ex.getCause();
         String domainNetBiosName = aex.getNetbiosDomainName();
         String domainFqdn = aex.getDnsDomainName();
         if (StringUtils.isNotBlank(domainNetBiosName) || StringUtils.isNotBlank(domainFqdn))
         {
            message = Util.getString("ADTrustError", domainFqdn, domainNetBiosName, ex.getMessage());
         }
      }
      logAndThrow(message, errorType, ex);
   }

   /**
    * Here the exception itself, not its cause, is tested for the codified type carrying the domain
    * names.
    */
   public void handleWinAuthException(WinAuthException ex, String errorType, String message)
   {
      if (ex instanceof WinAuthCodifiedException)
      {
         WinAuthCodifiedException aex = (WinAuthCodifiedException) ex;
         String domainNetBiosName = aex.getNetbiosDomainName();
         String domainFqdn = aex.getDnsDomainName();
         if (StringUtils.isNotBlank(domainNetBiosName) || StringUtils.isNotBlank(domainFqdn))
         {
            message = Util.getString("ADTrustError", domainFqdn, domainNetBiosName, ex.getMessage());
         }
      }
      logAndThrow(message, errorType, ex);
   }

   /**
    * Only null triggers the fallback to the "Unknown" key; any non-null message is passed through
    * as given.
    */
   public void handleGenericError(Throwable ex, String errorType, String message)
   {
      if (message == null)
      {
         message = Util.getString("Unknown");
      }
      logAndThrow(message, errorType, ex);
   }

   /**
    * Logs before throwing so the failure is recorded even if the caller swallows the exception;
    * the thrown exception carries the same message and the original cause.
    */
   private static void logAndThrow(String message, String errorType, Throwable ex)
   {
      LOG.debug(message, ex);
      LOG.error(message);   // stack trace is logged at debug level only
      throw new FlexRemoteException(message, errorType, ex);
   }

   public static final FlexFaultHandler instance()
   {
      return INSTANCE;
   }
   
   /**
    * Maps error codes 7000 through 7008 to their own message keys and any other code to
    * ERROR_UNKNOWN; for example, 7006 gives ERROR_VMNAME_EXCEEDED_MAX_LENGTH. The category is
    * always "user", whatever the code.
    */
   public void handleVmNameTemplateException(VmNameTemplateException ex){
	   int eCode = ex.getErrorCode();
	   String message = null;
	   switch (eCode) {
       case 7000:  
    	   message = Util.getString("ERROR_VMNAME_NULL");
           break;
       case 7001:
    	   message = Util.getString("ERROR_VMNAME_INVALID_CHAR_PRESENT");
           break;
       case 7002: 
    	   message = Util.getString("ERROR_VMNAME_INVALID_SYNTAX");
           break;
       case 7003: 
    	   message = Util.getString("ERROR_VMNAME_INVALID_ARGUMENT");
           break;
   	   case 7004: 
   		   message = Util.getString("ERROR_VMNAME_UNKNOWN_TYPE");
           break;
   	   case 7005: 
   		   message = Util.getString("ERROR_VMNAME_NUMBER_FORMAT");
           break;
   	   case 7006: 
   		   message = Util.getString("ERROR_VMNAME_EXCEEDED_MAX_LENGTH");
           break;
   	   case 7007: 
   		   message = Util.getString("ERROR_VMNAME_INVALID_LENGTH");
           break;
   	   case 7008:
   		   message = Util.getString("ERROR_VMNAME_DIGITS_ONLY");
           break;
	   default:
		   message = Util.getString("ERROR_UNKNOWN");
	   }
	   logAndThrow(message, "user", ex);
   }

   /**
    * The final message is the exception text joined to the caller's message, e.g. "timeout" and
    * "clone failed" give "timeout, clone failed", and a null exception message appears as "null".
    * It is always reported in the "system" category, whatever errorType holds.
    */
   public void handleInstantDesktopException(Throwable ex, String errorType, String message)
   {
      String details = errorType + " " + ex.toString();
      handleGenericError(ex, "system", ex.getMessage() + ", " + message);
   }
}
