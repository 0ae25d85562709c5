package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.AgentInstallFailed;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Agent Manager provides the ability to remotely manage agent upgrades.
 */
@managed
@versionClass(version1.class)
@internal
@fullyQualifiedEvdatixName("vim.AgentManager")
@wsdlName("AgentManager")
public interface  AgentManager  extends ManagedObject {
   
   /**
    * Prepares the host for an agent upgrade and returns the result as a string.
    *
    */
   @wsdlName("PrepareToUpgrade")
   @versionClass(version1.class)
   @internal
   @privilege({ "Host.Local.InstallAgent" })
   void prepareToUpgrade(Future<String> done);
   
   /**
    * Blocking form of the same operation; it shares the wsdlName "PrepareToUpgrade". It returns
    * the result string directly instead of delivering it through a Future.
    */
   @wsdlName("PrepareToUpgrade")
   String prepareToUpgrade();
   
   /**
    * Initiates the installation of the agent executable.
    *
    * @param executable Path to the executable on the host.
    * <br/> 
    * @param signatureFile Path to the signature file on the host.
    * <br/> 
    *
    * @throws AgentInstallFailed
    */
   @wsdlName("Upgrade")
   @versionClass(version1.class)
   @internal
   @faults({ "AgentInstallFailed" })
   @privilege({ "Host.Local.InstallAgent" })
   void upgrade(
      @name("executable") @versionClass(version2.class) @optional String executable,
      @name("signatureFile") @versionClass(version2.class) @optional String signatureFile,
      Future<Void> done
   ); 
   
   @wsdlName("Upgrade")
   void upgrade(
      String executable,
      String signatureFile
   ) throws AgentInstallFailed; 
}
