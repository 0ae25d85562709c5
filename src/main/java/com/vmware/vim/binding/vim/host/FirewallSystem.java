package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Host firewall system
 */
@fullyQualifiedEvdatixName("vim.host.FirewallSystem")
@managed
@versionClass(version1.class)
@wsdlName("HostFirewallSystem")
public interface FirewallSystem extends ExtensibleManagedObject {

   /**
    * Retrieve firewall configuration information.
    *
    * @return FirewallInfo - Firewall configuration information.
    */
   @readonly
   @name("firewallInfo")
   @versionClass(version1.class)
   @optional
   void getFirewallInfo(@optional Future<FirewallInfo> _done__);
   
   /**
    * Retrieve firewall configuration information.
    *
    * @return FirewallInfo - Firewall configuration information.
    */
   @name("firewallInfo")
   FirewallInfo getFirewallInfo();

   /**
    * Update the default firewall policies for incoming and outgoing traffic.
    *
    * @param defaultPolicy - Default firewall policy to set.
    *
    * @privilege Host.Config.NetService
    */
   @versionClass(version1.class)
   @wsdlName("UpdateDefaultPolicy")
   @privilege("Host.Config.NetService")
   void updateDefaultPolicy(
      @name("defaultPolicy") @versionClass(version1.class) FirewallInfo.DefaultPolicy defaultPolicy,
      Future<Void> _done__);
   
   /**
    * Update the default firewall policies for incoming and outgoing traffic.
    *
    * @param defaultPolicy - Default firewall policy to set.
    *
    * @privilege Host.Config.NetService
    */
   @wsdlName("UpdateDefaultPolicy")
   void updateDefaultPolicy(
      FirewallInfo.DefaultPolicy defaultPolicy);

   /**
    * Enable the ruleset specified by the id.
    *
    * @param id - The id of the ruleset to be enabled.
    *
    * @throws NotFound
    * @throws HostConfigFault
    *
    * @privilege Host.Config.NetService
    */
   @versionClass(version1.class)
   @wsdlName("EnableRuleset")
   @privilege("Host.Config.NetService")
   @faults({"NotFound","HostConfigFault"})
   void enableRuleset(
      @name("id") @versionClass(version1.class) String id,
      Future<Void> _done__) ;
   
   /**
    * Enable the ruleset specified by the id.
    *
    * @param id - The id of the ruleset to be enabled.
    *
    * @throws NotFound
    * @throws HostConfigFault
    *
    * @privilege Host.Config.NetService
    */
   @wsdlName("EnableRuleset")
   void enableRuleset(
      String id) 
      throws NotFound, 
             HostConfigFault;

   /**
    * Disable the ruleset specified by the id.
    *
    * @param id - The id of the ruleset to be disabled.
    *
    * @throws NotFound
    * @throws HostConfigFault
    *
    * @privilege Host.Config.NetService
    */
   @versionClass(version1.class)
   @wsdlName("DisableRuleset")
   @privilege("Host.Config.NetService")
   @faults({"NotFound","HostConfigFault"})
   void disableRuleset(
      @name("id") @versionClass(version1.class) String id,
      Future<Void> _done__) ;
   
   /**
    * Disable the ruleset specified by the id.
    *
    * @param id - The id of the ruleset to be disabled.
    *
    * @throws NotFound
    * @throws HostConfigFault
    *
    * @privilege Host.Config.NetService
    */
   @wsdlName("DisableRuleset")
   void disableRuleset(
      String id) 
      throws NotFound, 
             HostConfigFault;

   /**
    * Update a ruleset specified by the id with a new ruleset spec.
    *
    * @param id - Ruleset id
    * @param spec - Ruleset spec
    *
    * @throws NotFound
    * @throws HostConfigFault
    *
    * @privilege Host.Config.NetService
    */
   @versionClass(version7.class)
   @wsdlName("UpdateRuleset")
   @privilege("Host.Config.NetService")
   @faults({"NotFound","HostConfigFault"})
   void updateRuleset(
      @name("id") @versionClass(version7.class) String id,
      @name("spec") @versionClass(version7.class) Ruleset.RulesetSpec spec,
      Future<Void> _done__) ;
   
   /**
    * Update a ruleset specified by the id with a new ruleset spec.
    *
    * @param id - Ruleset id
    * @param spec - Ruleset spec
    *
    * @throws NotFound
    * @throws HostConfigFault
    *
    * @privilege Host.Config.NetService
    */
   @wsdlName("UpdateRuleset")
   void updateRuleset(
      String id, 
      Ruleset.RulesetSpec spec) 
      throws NotFound, 
             HostConfigFault;

   /**
    * Refresh the firewall system.
    *
    * @privilege Host.Config.NetService
    */
   @versionClass(version1.class)
   @wsdlName("RefreshFirewall")
   @privilege("Host.Config.NetService")
   void refresh(Future<Void> _done__);
   
   /**
    * Refresh the firewall system.
    *
    * @privilege Host.Config.NetService
    */
   @wsdlName("RefreshFirewall")
   void refresh();

}
