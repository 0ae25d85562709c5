package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ApiHooksCallbackHandler managed object type handles pre- and post-method
 * invocation callback requests.
 *      <p>
 */
@managed
@versionClass(dev.class) 
@wsdlName("ApiHooksCallbackHandler")
public interface CallbackHandler extends com.vmware.vim.binding.evdatix.ManagedObject {
   
   /**
    * Callback invoked before a method is invoked.
    *      <p>
    * @param hookManagerMoId moid of the hook manager
    * @param instanceId instance id
    * @param opId operation id
    * @param userSession session of the caller
    * @param evdatixFunctionName a evdatix function name
    * @param target target of the invocation
    * @param args (optional) arguments of the invocation
    */
   @versionClass(dev.class) 
   @wsdlName("ExecutePreCallback")
   @privilege("Hook.ExecuteHookPreCallback")
   void executePreCallback(
      @name("hookManagerMoId") @versionClass(dev.class) java.lang.String hookManagerMoId, 
      @name("instanceId") @versionClass(dev.class) java.lang.String instanceId, 
      @name("opId") @versionClass(dev.class) java.lang.String opId, 
      @name("userSession") @versionClass(dev.class) com.vmware.vim.binding.vim.UserSession userSession, 
      @name("evdatixFunctionName") @versionClass(dev.class) java.lang.String evdatixFunctionName, 
      @name("target") @versionClass(dev.class) java.lang.Object target, 
      @name("args") @versionClass(dev.class) @optional @list java.lang.Object[] args, 
      com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.PreCallbackResult> _future);
   
   

   /**
    * Blocking form of the same remote ExecutePreCallback operation: both overloads share the
    * wsdlName. It returns the PreCallbackResult directly instead of completing a Future. The name,
    * version and privilege annotations sit only on the Future overload, so a change to parameters
    * or privilege there must be mirrored here. args is optional and may be null.
    */
   @wsdlName("ExecutePreCallback")
   com.vmware.vim.binding.vim.PreCallbackResult executePreCallback(
      java.lang.String hookManagerMoId, 
      java.lang.String instanceId, 
      java.lang.String opId, 
      com.vmware.vim.binding.vim.UserSession userSession, 
      java.lang.String evdatixFunctionName, 
      java.lang.Object target, 
      java.lang.Object[] args
   );
   /**
    * Callback invoked after a method has been invoked.
    *      <p>
    * @param hookManagerMoId moid of the hook manager
    * @param instanceId instance id
    * @param opId operation id
    * @param userSession session of the caller
    * @param evdatixFunctionName a evdatix function name
    * @param target target of the invocation
    * @param ourPreResult result of this handler's pre-callback
    * @param overallPreCallbackResult overall result of the pre-callbacks
    * @param args (optional) arguments of the invocation
    * @param bodyResult (optional) result of the invocation
    */
   @versionClass(dev.class) 
   @wsdlName("ExecutePostCallback")
   @privilege("Hook.ExecuteHookPostCallback")
   void executePostCallback(
      @name("hookManagerMoId") @versionClass(dev.class) java.lang.String hookManagerMoId, 
      @name("instanceId") @versionClass(dev.class) java.lang.String instanceId, 
      @name("opId") @versionClass(dev.class) java.lang.String opId, 
      @name("userSession") @versionClass(dev.class) com.vmware.vim.binding.vim.UserSession userSession, 
      @name("evdatixFunctionName") @versionClass(dev.class) java.lang.String evdatixFunctionName, 
      @name("target") @versionClass(dev.class) java.lang.Object target, 
      @name("ourPreResult") @versionClass(dev.class) com.vmware.vim.binding.vim.PreCallbackResult ourPreResult, 
      @name("overallPreCallbackResult") @versionClass(dev.class) com.vmware.vim.binding.vim.PreCallbackResult.Result overallPreCallbackResult, 
      @name("args") @versionClass(dev.class) @optional @list java.lang.Object[] args, 
      @name("bodyResult") @versionClass(dev.class) @optional @list java.lang.Object[] bodyResult, 
      com.vmware.vim.vmomi.core.Future<java.lang.Void> _future);
   
   

   /**
    * Blocking form of ExecutePostCallback. It returns nothing, matching the Future<Void> of the
    * async overload. ourPreResult is this handler's full pre-callback result, while
    * overallPreCallbackResult is only the PreCallbackResult.Result value. args and bodyResult are
    * optional and may be null. Parameter order must match the async overload, because both map to
    * the same operation.
    */
   @wsdlName("ExecutePostCallback")
   void executePostCallback(
      java.lang.String hookManagerMoId, 
      java.lang.String instanceId, 
      java.lang.String opId, 
      com.vmware.vim.binding.vim.UserSession userSession, 
      java.lang.String evdatixFunctionName, 
      java.lang.Object target, 
      com.vmware.vim.binding.vim.PreCallbackResult ourPreResult, 
      com.vmware.vim.binding.vim.PreCallbackResult.Result overallPreCallbackResult, 
      java.lang.Object[] args, 
      java.lang.Object[] bodyResult
   );
}
