/*
 * Declares the remote interface of a managed object that registers an extension as a hooking
 * service at an IP, port and path, removes that registration, acquires and releases hooks on named
 * evdatix methods, and updates pre-callback results. Every operation appears twice: an
 * asynchronous form whose last parameter is a Future that receives the outcome, and a synchronous
 * form with the same wsdl name that returns the outcome directly. The asynchronous forms carry the
 * @privilege annotations. Declare, remove, acquire and release report their outcome as a constant
 * of one of the nested enums, while the pre-callback update yields no value.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The version class ties this type and each annotated member to the dev version, and the wsdl name
 * is the type name used on the wire.
 */
@managed @versionClass(com.vmware.vim.binding.vim.version.dev.class) @wsdlName("HookManager")
public interface HookManager extends ManagedObject {
  // Enums
  @versionClass(com.vmware.vim.binding.vim.version.dev.class) @wsdlName("HookManagerExtensionHookDeclResult")
  public enum ExtensionHookDeclResult {
    /**
     * DeclarationSuccess is the single success constant here; the other four are the failure
     * outcomes a declaration can report.
     */
    DeclarationSuccess,
    DuplicateExtension,
    CannotDeclareInvalidExtensionKey,
    DeclarationPersistenceFailure,
    IncompatibleEvdatixVersion;
  }

  /**
   * This enum is the outcome type of both RemoveExtensionAsHookingService forms.
   */
  @versionClass(com.vmware.vim.binding.vim.version.dev.class) @wsdlName("HookManagerExtensionHookRemovalResult")
  public enum ExtensionHookRemovalResult {
    RemovalSuccess,
    CannotRemoveInvalidExtensionKey,
    RemovalPersistenceFailure;
  }

  /**
   * This enum is the type of the redHealthPolicy argument to AcquireMethodHookForExtension, with
   * two choices: remove or persist the hook.
   */
  @versionClass(com.vmware.vim.binding.vim.version.dev.class) @wsdlName("HookManagerExtensionHealthRedAction")
  public enum ExtensionHealthRedAction {
    RemoveHook,
    PersistHook;
  }

  /**
   * This enum is the type of the postCallbackPolicy argument to AcquireMethodHookForExtension,
   * next to the separate asyncPreCallback flag.
   */
  @versionClass(com.vmware.vim.binding.vim.version.dev.class) @wsdlName("HookManagerPostCallbackPolicy")
  public enum PostCallbackPolicy {
    AsyncPostCallbackOnFail,
    AsyncPostCallbackOnSuccess,
    AlwaysSyncPostCallback;
  }

  /**
   * This enum is the outcome type of both AcquireMethodHookForExtension forms.
   */
  @versionClass(com.vmware.vim.binding.vim.version.dev.class) @wsdlName("HookManagerMethodHookAcquisitionResult")
  public enum MethodHookAcquisitionResult {
    AcquisitionSuccess,
    MethodHookAlreadyAcquired,
    CannotAcquireInvalidMethod,
    CannotAcquireInvalidExtensionKey,
    AcquisitionPersistenceFailure;
  }

  /**
   * This enum is the outcome type of both ReleaseMethodHookForExtension forms; like acquisition,
   * it has separate outcomes for an invalid method and an invalid extension key.
   */
  @versionClass(com.vmware.vim.binding.vim.version.dev.class) @wsdlName("HookManagerMethodHookReleaseResult")
  public enum MethodHookReleaseResult {
    ReleaseSuccess,
    MethodNotHooked,
    CannotReleaseInvalidMethod,
    CannotReleaseInvalidExtensionKey,
    ReleasePersistenceFailure;
  }


  // Methods
  @versionClass(com.vmware.vim.binding.vim.version.dev.class) @wsdlName("DeclareExtensionAsHookingService")  @privilege("Hook.DeclareHookService")
  void DeclareExtensionAsHookingService(
    @name("extensionKey") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    String  extensionKey,
    @name("serviceIp") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    String  serviceIp,
    @name("servicePort") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    int  servicePort,
    @name("servicePath") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    String  servicePath,
    @name("UpdateExistingDeclaration") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    boolean  updateExistingDeclaration,
    Future<ExtensionHookDeclResult>  returnValue
  );

  /**
   * Synchronous form of the declaration; it shares the wsdl name of the Future-based form, so both
   * map to one remote operation, but it carries no privilege or version annotations itself.
   */
  @wsdlName("DeclareExtensionAsHookingService")
  ExtensionHookDeclResult DeclareExtensionAsHookingService(String  extensionKey, String  serviceIp, int  servicePort, String  servicePath, boolean  updateExistingDeclaration);


  /**
   * Removal needs only the extension key, unlike declaration, which also takes the service address
   * and an update flag.
   */
  @versionClass(com.vmware.vim.binding.vim.version.dev.class) @wsdlName("RemoveExtensionAsHookingService")  @privilege("Hook.RemoveHookService")
  void RemoveExtensionAsHookingService(
    @name("extensionKey") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    String  extensionKey,
    Future<ExtensionHookRemovalResult>  returnValue
  );

  /**
   * Synchronous removal; it returns the same enum that the Future-based form delivers.
   */
  @wsdlName("RemoveExtensionAsHookingService")
  ExtensionHookRemovalResult RemoveExtensionAsHookingService(String  extensionKey);


  /**
   * Acquisition sets the whole hook policy in one call: red-health action, pre-callback mode,
   * post-callback policy, a default pre-callback result and a lease length given in milliseconds
   * as a long.
   */
  @versionClass(com.vmware.vim.binding.vim.version.dev.class) @wsdlName("AcquireMethodHookForExtension")  @privilege("Hook.AcquireHook")
  void AcquireMethodHookForExtension(
    @name("extensionKey") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    String  extensionKey,
    @name("evdatixMethod") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    String  evdatixMethod,
    @name("redHealthPolicy") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    ExtensionHealthRedAction  redHealthPolicy,
    @name("asyncPreCallback") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    boolean  asyncPreCallback,
    @name("postCallbackPolicy") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    PostCallbackPolicy  postCallbackPolicy,
    @name("defaultPreCallbackResult") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    PreCallbackResult  defaultPreCallbackResult,
    @name("leaseTimeMilliseconds") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    long  leaseTimeMilliseconds,
    Future<MethodHookAcquisitionResult>  returnValue
  );

  /**
   * Synchronous acquisition, taking the same seven arguments in the same order as the Future-based
   * form minus the Future.
   */
  @wsdlName("AcquireMethodHookForExtension")
  MethodHookAcquisitionResult AcquireMethodHookForExtension(String  extensionKey, String  evdatixMethod, ExtensionHealthRedAction  redHealthPolicy, boolean  asyncPreCallback, PostCallbackPolicy  postCallbackPolicy, PreCallbackResult  defaultPreCallbackResult, long  leaseTimeMilliseconds);


  /**
   * A hook is identified by both extensionKey and evdatixMethod, so both must match what was
   * acquired.
   */
  @versionClass(com.vmware.vim.binding.vim.version.dev.class) @wsdlName("ReleaseMethodHookForExtension")  @privilege("Hook.ReleaseHook")
  void ReleaseMethodHookForExtension(
    @name("extensionKey") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    String  extensionKey,
    @name("evdatixMethod") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    String  evdatixMethod,
    Future<MethodHookReleaseResult>  returnValue
  );

  /**
   * Synchronous release, matching the same two keys as the Future-based form.
   */
  @wsdlName("ReleaseMethodHookForExtension")
  MethodHookReleaseResult ReleaseMethodHookForExtension(String  extensionKey, String  evdatixMethod);


  /**
   * The Future is typed Void, so completing it only signals that the call finished; no outcome
   * enum exists for this operation.
   */
  @versionClass(com.vmware.vim.binding.vim.version.dev.class) @wsdlName("UpdatePreCallbackResult")  @privilege("Hook.UpdatePreCallbackResult")
  void UpdatePreCallbackResult(
    @name("extensionKey") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    String  extensionKey,
    @name("resultToUpdate") @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    PreCallbackResult  resultToUpdate,
    Future<Void>  returnValue
  );

  /**
   * The synchronous form returns nothing, so a caller gets no result value from it.
   */
  @wsdlName("UpdatePreCallbackResult")
  void UpdatePreCallbackResult(String  extensionKey, PreCallbackResult  resultToUpdate);


}
