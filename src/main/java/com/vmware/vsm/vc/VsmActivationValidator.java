package com.vmware.vsm.vc;

import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.vsm.fault.NoPermission;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ActivationValidator;
import com.vmware.vim.vmomi.server.ServerFuture;
import com.vmware.vim.vmomi.server.common.BindingInfo;
import com.vmware.vim.vmomi.server.common.TcpBindingInfo;
import com.vmware.vim.vmomi.server.impl.ValidatorFutureImpl;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vim.vmomi.server.session.SessionAuthData;
import com.vmware.vsm.ovfconsumer.VsmOvfConsumer;
import com.vmware.vsm.utils.MoRefUtils;
import com.vmware.vsm.utils.StringUtils;
import com.vmware.vsm.utils.SystemUtils;

import java.net.InetAddress;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * VLSI calls validate once per incoming request. Management API calls are authorized through the
 * vCenter user session tied to the VLSI session, and OVF consumer calls are accepted only from a
 * loopback address.
 */
public class VsmActivationValidator implements ActivationValidator {

   private static Log _logger = LogFactory.getLog(VsmActivationValidator.class);

   private VcConnection _vc;

   /**
    * This must be set before management calls are validated or any privilege check runs, because
    * those paths dereference it.
    */
   public void setVc(VcConnection _vc) {
      this._vc = _vc;
   }

   /**
    * Type that contains data needed during authorization of a session.
    */
   private class VsmAuthData implements SessionAuthData {
      private UserSession _userSession;

      /**
       * Returns the user name identifying the client. Can be null.
       */
      public String getUser() {
         // Always null. The user name is read from the user session instead.
         return null;
      }

      /**
       * Called when the session has been closed.
       */
      public void sessionClosed() {
         // null-op
      }

      /**
       * Decides whether provider-only methods may be called on this session.
       */
      public boolean isExtension() {
         return _userSession.isExtensionSession();
      }

      public UserSession getUserSession() {
         return _userSession;
      }

      public VsmAuthData(UserSession userSession) {
         _userSession = userSession;
      }
   }

   /**
    * Returns the vCenter user session key, not the VLSI session ID. This key is what the privilege
    * checks pass to vCenter. Any other future or auth data type gets a placeholder string.
    */
   public String getSessionId(com.vmware.vim.vmomi.core.Future future) {
      if (!(future instanceof ServerFuture)) {
         _logger.error("Unable to obtain session ID for non ServerFuture type");
         return "<Unknown session ID>";
      }

      ServerFuture serverFuture = (ServerFuture) future;
      Session session = serverFuture.getActivation().getSession();

      if (!(session.getAuthData() instanceof VsmAuthData)) {
         _logger.error("Unable to obtain session ID for non VsmAuthData type");
         return "<Unknown session ID>";
      }

      VsmAuthData authData = (VsmAuthData) session.getAuthData();

      return authData.getUserSession().getKey();
   }
   /**
    * Obtains the Locale of the user session held in the specified Future.
    * @param future
    *            : the future containing the current session.
    * @return: the locale of the user session, or the default locale if it
    *          cannot be obtained.
    */
   public Locale getLocale(com.vmware.vim.vmomi.core.Future future) {
      // Any failure falls back to the default locale, including a cast failure or missing session
      // data.
      try {
         if (! (future instanceof ServerFuture)) {
            return StringUtils.localeFromString(null);
         }
         ServerFuture serverFuture = (ServerFuture) future;
         Activation activation = serverFuture.getActivation();
         VsmAuthData authData = (VsmAuthData) activation.getSession().getAuthData();
         if (authData == null) {
            return StringUtils.localeFromString(null);
         }
         return StringUtils.localeFromString(authData.getUserSession().getLocale());
      } catch (Throwable e) {
         return StringUtils.localeFromString(null);
      }
   }

   /**
    * Matches exact, case-sensitive method names.
    */
   private boolean isProviderOnlyMethod(ManagedMethod method)
   {
      String methodName = method.getName();
      return methodName.equals("registerProvider") ||
            methodName.equals("unregisterProvider") ||
            methodName.equals("configureProviderCallback") ||
            methodName.equals("updatevServiceEnvironments") ||
            methodName.equals("updateDependencyConfiguration");
   }

   /**
    * Auth data is attached on the first call in a VLSI session and reused afterwards, so the user
    * session is looked up once per session.
    */
   private void validateManagementActivation(Activation activation, ActivationValidator.Future f) {
      //This is the management interface, so check the user sessions.
      VsmAuthData authData = (VsmAuthData) activation.getSession().getAuthData();

      //Does the session have authorization data?  If not, get it.
      if (authData == null) {
         try {
            //Get the VLSI session.
            Session vlsiSession = activation.getSession();
            String sessionId = vlsiSession.getId();

            //Look up the user session registered with this ID.
            UserSession userSession = _vc.getUserSession(sessionId);
            // A session ID without a matching user session is rejected with NotSupported.
            if (userSession == null) {
               _logger.warn("Unable to obtain user session for session ID: '" + sessionId +
                            "' when calling method '" + activation.getMethod() + "'");
               f.setFault(new NotSupported());
               return;
            }
            // The session is registered with the listener before the auth data is attached. If
            // this throws, the auth data stays unset and the next call retries the whole lookup.
            _vc.getVCenterListener().addSession(userSession.getKey(), vlsiSession);
            authData = new VsmAuthData(userSession);
            activation.getSession().setAuthData(authData);
         } catch (Throwable e) {
            _logger.error("Caught exception while validating activation for session ID: '" +
                          activation.getSession().getId() + "' when calling method '" +
                          activation.getMethod() + "'", e);
            f.setFault(new NotSupported());
            return;
         }
      }

      //Can't call the Provider APIs if the session is not owned by an extension.
      if (isProviderOnlyMethod(activation.getMethod()) && !authData.isExtension()) {
         _logger.warn("Session is not owned by an extension while caling provider-only method '" +
                      activation.getMethod() + "'");
         f.setFault(new NotSupported());
         return;
      }

      // Reached only when the session has auth data and passes the provider-only check.
      f.setValid();
   }

   private void validateOvfConsumerActivation(ActivationValidator.Future f) {
      SystemUtils.Assert(f instanceof ValidatorFutureImpl,
                         "VLSI issue: Future was not a ValidatorFutureImpl");
      ValidatorFutureImpl validatorFuture = (ValidatorFutureImpl) f;
      BindingInfo bindingInfo = validatorFuture.getActivation().getRequest().getBindingInfo();
      SystemUtils.Assert(bindingInfo instanceof TcpBindingInfo,
                         "VLSI issue: Binding was not a TCP binding");
      InetAddress callerAddress = ((TcpBindingInfo) bindingInfo).getPeerAddress();
      boolean isFromLocalhost = callerAddress.isLoopbackAddress();
      if (isFromLocalhost) {
         f.setValid();
      } else {
         _logger.error("Rejecting call to the OVF consumer API from IP address " +
                       callerAddress.getHostAddress());
         f.setFault(new NotSupported());
      }
   }

   /**
    * The function that VLSI calls to get an answer for a particular activation.  This function
    * will authenticate the activation/request to see if valid.  It will then set the status
    * on the future and complete it.
    */
   @Override
   public void validate(Activation activation, ActivationValidator.Future f) {
      //Figure out which activation we're validating and call the appropriate sub-function.
      ManagedObject target = activation.getTarget();
      // For a target of any other type, nothing is set on the future here.
      if (target instanceof ManagementApiImpl) {
         validateManagementActivation(activation, f);
      } else if (target instanceof VsmOvfConsumer) {
         validateOvfConsumerActivation(f);
      }
   }

   /**
    * A null future gives null, and so does a session without auth data. A future that is not a
    * ServerFuture causes a ClassCastException from the cast.
    */
   public static String getUserName(java.util.concurrent.Future future) {
      ServerFuture sf = (ServerFuture) future;
      if (sf == null) { return null; }
      Session s = sf.getActivation().getSession();
      if (s == null || s.getAuthData() == null) { return null; }
      return ((VsmAuthData) s.getAuthData()).getUserSession().getUserName();
   }

   /**
    * A null future throws IllegalArgumentException. For an extension session the provider key is
    * the session's user name. Non-extension sessions get null.
    */
   public static String getProviderKey(java.util.concurrent.Future<Void> f) {
      ServerFuture sf = (ServerFuture) f;
      if (sf == null) { throw new IllegalArgumentException(); }
      Session s = sf.getActivation().getSession();
      if (s == null || s.getAuthData() == null) { return null; }
      VsmAuthData vsmAuthData = (VsmAuthData) s.getAuthData();
      if (!vsmAuthData.isExtension()) {
         return null;
      }
      else {
         return vsmAuthData.getUserSession().getUserName();
      }
   }

   /**
    * Validates that the session held in the specified Future has the specified privilege
    * on a vService consumer MoRef.
    *
    * @param future the future containing the current session
    * @param entityKey the managed object reference ID, as a string, for the consumer entity
    * @param moRefVariableName the name to be used in MoRef-related error classes thrown
    *        during validation exception
    * @param privilegeId the ID of the privilege to test
    * @throws NoVCenterConnection exception for the case where there is no connectivity
    *         to VC
    */
   public boolean validateVsmConsumerPrivilege(com.vmware.vim.vmomi.core.Future future,
                                               String entityKey,
                                               String moRefVariableName,
                                               String privilegeId)
      throws NoVCenterConnection
   {

      // Check if we have the specified privilege on the consumer object
      ManagedObjectReference moRef = MoRefUtils.idToMoRef(entityKey);
      // An entity key that does not parse is reported as InvalidArgument, naming the caller's
      // parameter.
      if (moRef == null) {
         _logger.info("'" + entityKey + "' is not a valid managed object reference");
         future.setException(new InvalidArgument(moRefVariableName));
         return false;
      }

      // Only vApps and VMs count as vService consumers.
      if (!MoRefUtils.isVApp(moRef) && !MoRefUtils.isVm(moRef)) {
         _logger.info("'" + moRef + "' is not a vService consumer");
         future.setException(new InvalidArgument(moRefVariableName));
         return false;
      }

      return validatePrivilegeOnMoRef(moRef, moRefVariableName, privilegeId, future);
   }

   /**
    * Validates that the session held in the specified Future has the specified privilege on
    * the Root folder.
    *
    * @param privilegeId the ID of the privilege to test
    * @param future the future containing the current session
    * @throws NoVCenterConnection exception for the case where there is no connectivity
    *         to VC
    */
   public boolean validateRootFolderPrivilege(String privilegeId,
                                              com.vmware.vim.vmomi.core.Future future)
         throws NoVCenterConnection
   {
      ManagedObjectReference moRef = _vc.getInvoker().getRootFolder();
      // The empty variable name is used because no caller parameter holds the root folder.
      return validatePrivilegeOnMoRef(moRef,
                                      "",
                                      privilegeId,
                                      future);
   }

   /**
    * Validates that the session held in the specified Future has the specified privilege
    * to the specified reference.
    */
   private boolean validatePrivilegeOnMoRef(ManagedObjectReference moRef,
                                            String moRefVariableName,
                                            String privilegeId,
                                            com.vmware.vim.vmomi.core.Future future)
      throws NoVCenterConnection
   {
      // A false return always comes with an exception set on the future, so callers should stop
      // when false is returned. NoVCenterConnection is not caught and propagates.
      try {
         if (hasPrivilegeOnMoRef(moRef, privilegeId, future)) {
            return true;
         }

         _logger.info("Session '" + getSessionId(future) + "' does not hold the privilege '" +
                             privilegeId + "'" +
                             " on " + MoRefUtils.moRefToId(moRef));

         // Missing the privilege is reported as NoPermission, naming the object and the privilege.
         future.setException(new NoPermission(moRef, privilegeId));
         return false;

      } catch (ManagedObjectNotFound e) {
         _logger.info("Session '" + getSessionId(future) + "' requested access to " +
                             "non-existent managed object '" + moRef + "'");

         future.setException(new InvalidArgument(moRefVariableName));
         return false;

      } catch (InternalError e) {
         // An InternalError is thrown by the privilege checks for a null future. It is reported to
         // the client as a SystemError.
         future.setException(new SystemError("Service not available"));
         return false;
      }
   }

   /**
    * Check if the session held in the specified Future has the specified privilege on the
    * root folder of the VC supporting the VSM.
    */
   public boolean hasPrivilegeOnRootFolder(String privilegeId,
                                           com.vmware.vim.vmomi.core.Future future)
         throws NoVCenterConnection {
      // A null future throws InternalError. A future of another type fails earlier, in the cast.
      ServerFuture serverFuture = (ServerFuture) future;
      if (serverFuture == null) {
         _logger.info("An internal error occurred while validating permissions ");
         throw new InternalError("An internal error occurred while checking privileges");
      }

      // Get the root folder managed object
      VCenterFunctionInvoker invoker = _vc.getInvoker();
      ManagedObjectReference moRef = invoker.getRootFolder();

      // Test for the privilege
      String sessionId = getSessionId(future);
      return _vc.getInvoker().hasPrivilegeOnEntity(moRef, sessionId, privilegeId);
   }

   /**
    * Check if the session held in the specified Future has the specified privilege on the
    * specified MoRef.
    */
   public boolean hasPrivilegeOnMoRef(ManagedObjectReference moRef,
                                      String privilegeId,
                                      com.vmware.vim.vmomi.core.Future future)
         throws NoVCenterConnection, ManagedObjectNotFound {

      // A null future throws InternalError. ManagedObjectNotFound from vCenter propagates to the
      // caller.
      ServerFuture serverFuture = (ServerFuture) future;
      if (serverFuture == null) {
         _logger.info("An internal error occurred while validating permissions ");
         throw new InternalError("An internal error occurred while checking privileges");
      }

      // Test for the privilege
      String sessionId = getSessionId(future);
      return _vc.getInvoker().hasPrivilegeOnEntity(moRef, sessionId, privilegeId);
   }
}
