/*
 * Turns exceptions from the directory, vCenter, SVI, naming, Windows auth and VM name parsing into
 * FlexRemoteException carrying a localized message and an error type. Each handler builds a
 * message for its exception type, in some cases from the cause chain or an error code, then passes
 * it to logAndThrow. That step logs the message and throws, so no handler returns normally. The
 * static convenience methods go through one shared instance and always use the "user" error type.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.sviservice.DbConnectionLostFault;
import com.vmware.sviservice.SviFault;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.svisupport.SVIException.ErrorCode;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.RemoteException;

import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;

import org.apache.commons.lang.StringUtils;

/**
 * Every public method ends by throwing, so callers can treat a call as the end of their own
 * control flow.
 */
public class FlexFaultHandler implements FaultHandler {

   /**
    * Shared by all instances and by the static methods through logAndThrow.
    */
   private static Logger logger = Logger.getLogger(FlexFaultHandler.class);

   // shared instance used by the static convenience methods
    private static FlexFaultHandler instance = new FlexFaultHandler();

    /**
     * Static shortcuts fix the error type to "user" and pass no related objects.
     */
    public static void handleADAMException(ADAMServerException e) {
        instance().handleADAMError(e, "user");
    }

    public static void handleVCException(VCServerException e) {
        instance().handleVCError(e, "user", null);
    }

    public static void handleSessionReportingException(
            SessionReportingException e) {
        instance().handleSessionReportingException(e, "user", null);
    }

    public static void handleGenericException(Exception e) {
        instance().handleGenericError(e, "user", null);
    }

    /**
     * The two-argument variants pass the type and cause to the constructor. The one-argument
     * variants below set the type after construction and attach no cause.
     */
    public void systemWarning(String msg, Throwable e) {
        throw new FlexRemoteException(msg, "warn", e);
    }

    @Override
    public void systemError(String msg, Throwable e) {
        throw new FlexRemoteException(msg, "system", e);
    }

    @Override
    public void userError(String msg, Throwable e) {
        throw new FlexRemoteException(msg, "user", e);
    }

    public void alertError(String msg, Throwable e) {
        throw new FlexRemoteException(msg, "alert", e);
    }

    @Override
    public void systemError(String msg) {
        FlexRemoteException flexRemoteException = new FlexRemoteException(msg);
        flexRemoteException.setErrorType("system");
        throw flexRemoteException;
    }

    @Override
    public void userError(String msg) {
        FlexRemoteException flexRemoteException = new FlexRemoteException(msg);
        flexRemoteException.setErrorType("user");
        throw flexRemoteException;
    }

    public void alertError(String msg) {
        FlexRemoteException flexRemoteException = new FlexRemoteException(msg);
        flexRemoteException.setErrorType("alert");
        throw flexRemoteException;
    }

    /**
     * Handles exception from ActiveDirectory calls
     *
     * @param e - input exceptoin
     * @param errorType - errprtype
     */
    public void handleADAMError(ADAMServerException e, String errorType) {
        // The message is derived from the exception by Util, not taken from getMessage.
        String errorMessage = Util.getADAMServerExceptionMessage(e);
        logAndThrow(errorMessage, errorType, e);
    }

    /**
     * Handles exceptions from vcwrapper with null message, instead build error message from exception
     *
     * @param e is VCServerException
     * @param errorType
     * @param relatedObjects Object array
     */
    public void handleVCError(VCServerException e, String errorType,
            Object[] relatedObjects) {
        String errorMessage = Util.getVCExceptionMessage(e, relatedObjects);
        logAndThrow(errorMessage, errorType, e);
    }

    public void handleSessionReportingException(SessionReportingException e,
            String errorType, Object[] relatedObjects) {
        // A fixed localized message is used whatever the exception says.
        String errorMessage = Util.getString("ErrorGettingVMSessionInfo");
        logAndThrow(errorMessage, errorType, e);
    }

    /**
     * Handles exceptions from SVI
     *
     * @param e SVIException to handle
     * @param errorType
     */
    public void handleSVIException(SVIException e, String errorType) {
        String message = null;

        // Transport failures are checked first, so error codes and SVI faults are only looked at
        // when the cause is not a WebServiceException.
        if (e.getCause() instanceof WebServiceException) {
            //Communication failed
            WebServiceException cause = (WebServiceException) e.getCause();

            // The inner cause picks the message: UnknownHost and Connect failures mean the server
            // could not be reached, and an SSL handshake failure points at the certificate.
            if (cause.getCause() instanceof UnknownHostException
                    || cause.getCause() instanceof ConnectException) {
                message = Util.getString("SviUnableToConnect");
            } else if (cause.getCause() instanceof SSLHandshakeException) {
                message = Util.getString("InvalidViewCompCertificateException");
            }

        } else if (ErrorCode.AddDeploymentGroupADError.equals(e
                .getErrorCode())) {
            message = Util.getString("AddDeploymentGroupADError");
        } else if (ErrorCode.AddDeploymentGroupADAuthError.equals(e
                .getErrorCode())) {
            message = Util.getString("AddDeploymentGroupADAuthError");
        } else if (e.getUnderlyingSviFault() instanceof DbConnectionLostFault) {
            message = Util.getString("SviErrorDbConnectionLostFault");
        } else {
            message = Util.getString("SviErrorUnknown");
        }

        logAndThrow(message, errorType, e);
    }

    public void handleInvalidNameError(InvalidNameException e, String errorType) {
        // The exception's own text becomes the user-facing message.
        String errorMessage = e.getMessage();
        logAndThrow(errorMessage, errorType, e);
    }

    public void handleNamingError(NamingException e, String errorType) {
        String errorMessage = e.getMessage();
        logAndThrow(errorMessage, errorType, e);
    }

    /**
     * Handles exception with server related issues.
     *
     * @param e is WebServiceException
     * @param errorType (user, system, alert, warn)
     */
    public void handleSVIRemoteException(WebServiceException e, String errorType) {
        // There are two overloads, one for JAX-WS and one for RMI remote failures. Both derive the
        // message through Util.
        String errorMessage = Util.getSVIRemoteExceptionMessage(e);
        logAndThrow(errorMessage, errorType, e);
    }


    public void handleSVIRemoteException(RemoteException e, String errorType) {
        String errorMessage = Util.getSVIRemoteExceptionMessage(e);
        logAndThrow(errorMessage, errorType, e);
    }

    public void handleSVIBadURLException(MalformedURLException e,
            String errorType) {
        String errorMessage = Util.getString("SviUrlError");
        logAndThrow(errorMessage, errorType, e);
    }

    public void handleSVIFaultException(Throwable e, SviFault fault,
            String errorType) {
        String errorMessage = Util.getSVIFaultMessage(fault);
        logAndThrow(errorMessage, errorType, e);
    }

    /**
     * Handles exceptions from UM directory queries.
     * @param e
     *            is error
     * @param errorType
     * @param message
     *            to log/show
     */
  public void handleDirectoryQueryException(DirectoryQueryException e,
        String errorType, String message) {
    // The caller's message is kept unless the cause names a domain.
    String msg = message;

    if (e.getCause() instanceof WinAuthCodifiedException) {
      WinAuthCodifiedException cause = (WinAuthCodifiedException) e.getCause();
      String domain = cause.getNetbiosDomainName();
      String domainDnsName = cause.getDnsDomainName();

      // Either name is enough. For example, NetBIOS "CORP" with a blank DNS name still switches to
      // ADTrustError, and the arguments are passed DNS first, then NetBIOS.
      if (StringUtils.isNotBlank(domain)
          || StringUtils.isNotBlank(domainDnsName)) {
        msg = Util.getString("ADTrustError", domainDnsName, domain);
      }
    }

    logAndThrow(msg, errorType, e);
  }


    /**
     * Handles exceptions from other AdminService methods.
     *
     * @param e
     *            is error
     * @param errorType
     */
  public void handleAdminException(AdminException e, String errorType,
        String message) {
      String msg = message;

      if (e.getCause() instanceof WinAuthCodifiedException) {
        WinAuthCodifiedException cause = (WinAuthCodifiedException) e
            .getCause();
        String domain = cause.getNetbiosDomainName();
        String domainDnsName = cause.getDnsDomainName();

        if (StringUtils.isNotBlank(domain)
            || StringUtils.isNotBlank(domainDnsName)) {
          msg = Util.getString("ADTrustError", domainDnsName, domain);
        }
      }

      logAndThrow(msg, errorType, e);

    }

  public void handleWinAuthException(WinAuthException e, String errorType,
        String message) {
      String msg = message;

      // Unlike the two handlers above, this one inspects the exception itself rather than its
      // cause.
      if (e instanceof WinAuthCodifiedException) {
        WinAuthCodifiedException winAuthExcpt = (WinAuthCodifiedException) e;
        String domain = winAuthExcpt.getNetbiosDomainName();
        String domainDnsName = winAuthExcpt.getDnsDomainName();

        if (StringUtils.isNotBlank(domain)
            || StringUtils.isNotBlank(domainDnsName)) {
          msg = Util.getString("ADTrustError", domainDnsName, domain);
        }
      }

      logAndThrow(msg, errorType, e);

    }

    public void handleGenericError(Throwable e, String errorType,
            String detailMessage) {
        // A null detail becomes the localized "Unknown" text, so the thrown exception always has a
        // message.
        if (detailMessage == null) {
            detailMessage = Util.getString("Unknown");
        }
        logAndThrow(detailMessage, errorType, e);
    }

    /**
     * The full stack trace goes only to the debug log, and the error log gets just the message.
     * The original throwable is kept as the cause of the thrown exception.
     */
    private static void logAndThrow(String errorMessage, String errorType,
            Throwable ex) {
        logger.debug(errorMessage, ex);
        logger.error(errorMessage);
        throw new FlexRemoteException(errorMessage, errorType, ex);
    }

    /**
     * Returns the single instance created when the class loads.
     */
    public static final FlexFaultHandler instance() {
        return instance;
    }

    public void handleVmNameTemplateException(VmNameTemplateException e) {

    String errorMessage;
    // Codes 7000 to 7008 each map to one VM-name message, and any other code gets the generic
    // unknown-error text. The type is always "user".
    switch (e.getErrorCode()) {
    case 7000:
      errorMessage = Util.getString("ERROR_VMNAME_NULL");
      break;
    case 7001:
      errorMessage = Util.getString("ERROR_VMNAME_INVALID_CHAR_PRESENT");
      break;
    case 7002:
      errorMessage = Util.getString("ERROR_VMNAME_INVALID_SYNTAX");
      break;
    case 7003:
      errorMessage = Util.getString("ERROR_VMNAME_INVALID_ARGUMENT");
      break;
    case 7004:
      errorMessage = Util.getString("ERROR_VMNAME_UNKNOWN_TYPE");
      break;
    case 7005:
      errorMessage = Util.getString("ERROR_VMNAME_NUMBER_FORMAT");
      break;
    case 7006:
      errorMessage = Util.getString("ERROR_VMNAME_EXCEEDED_MAX_LENGTH");
      break;
    case 7007:
      errorMessage = Util.getString("ERROR_VMNAME_INVALID_LENGTH");
      break;
    case 7008:
      errorMessage = Util.getString("ERROR_VMNAME_DIGITS_ONLY");
      break;
    default:
      errorMessage = Util.getString("ERROR_UNKNOWN");
      break;
    }

    logAndThrow(errorMessage, "user", e);
  }

    public void handleInstantCloneException(Throwable t, String localizedMsg, String results) {
        String errMsg = new StringBuilder().append(localizedMsg).append(" ").append(t.toString()).toString();
        // The log text joins the throwable's message and the results with ", ", for example
        // "timeout" and "2 failed" give "timeout, 2 failed". Because it is not null, the generic
        // handler uses it instead of "Unknown", with type "system".
        String errLog = new StringBuilder().append(t.getMessage()).append(", ").append(results).toString();
        handleGenericError(t, "system", errLog);
    }
}
