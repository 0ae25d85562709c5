package com.vmware.vim.binding.vpx.methodCounter;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.unstable;
import com.vmware.vim.vmomi.core.Future;

/**
 * Counts method calls per user and method.
 */
@managed
@versionClass(unstable.class)
@wsdlName("VpxMethodCounterMethodCounter")
public interface MethodCounter extends ManagedObject {
   /**
    * Start counting.
    */
   @privilege("Global.VCServer")
   @versionClass(unstable.class)
   @wsdlName("MethodCounterStart")
   @internal
   public void Start(
      Future<Void>        _returnval);

   /**
    * Stop counting.
    */
   @privilege("Global.VCServer")
   @versionClass(unstable.class)
   @wsdlName("MethodCounterStop")
   @internal
   public void Stop(
      Future<Void>        _returnval);

   /**
    * Reset the counter.
    */
   @privilege("Global.VCServer")
   @versionClass(unstable.class)
   @wsdlName("MethodCounterReset")
   @internal
   public void Reset(
      Future<Void>        _returnval);

   /**
    * Get the counter records.
    * 
    * @param userNameRegex Filter against user name given a regex.
    * @param methodNameRegex Filter against method name given a regex.
    * @param isInternal Filter internal / external calls.
    */
   @privilege("Global.VCServer")
   @versionClass(unstable.class)
   @wsdlName("MethodCounterGet")
   @internal
   @list
   public void Get(
      @versionClass(unstable.class)
      @name("userNameRegex")
      @optional
      String              userNameRegex,
      @versionClass(unstable.class)
      @name("methodNameRegex")
      @optional
      String              methodNameRegex,
      @versionClass(unstable.class)
      @name("isInternal")
      @optional
      Boolean             isInternal,
      @optional
      @list
      Future<MethodCountInfo[]> _returnval);
}
