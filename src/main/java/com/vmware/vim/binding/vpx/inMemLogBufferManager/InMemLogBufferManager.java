package com.vmware.vim.binding.vpx.inMemLogBufferManager;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version6;
import com.vmware.vim.vmomi.core.Future;

/**
 * Provides API to enable/disable in-memory logging. The whitelist/blacklist
 * are used to control the evdatix call logging.
 */
@managed
@versionClass(version6.class)
@wsdlName("VpxInMemLogBufferManagerInMemLogBufferManager")
public interface InMemLogBufferManager extends ManagedObject {
   /**
    * Enables / disables the in-memory log buffer module.
    */
   @privilege("Global.VCServer")
   @versionClass(version6.class)
   @wsdlName("EnableModule")
   public void EnableModule(
      @versionClass(version6.class)
      @name("enabled")
      boolean             enabled,
      Future<Void>        _returnval);

   /**
    * Adds evdatix call names to the whitelist.
    */
   @privilege("Global.VCServer")
   @versionClass(version6.class)
   @wsdlName("AddTaskNamesToWhitelist")
   public void AddTaskNamesToWhitelist(
      @versionClass(version6.class)
      @name("name")
      @map
      String[]            name,
      Future<Void>        _returnval);

   /**
    * Removes evdatix call names from the whitelist.
    */
   @privilege("Global.VCServer")
   @versionClass(version6.class)
   @wsdlName("RemoveTaskNamesFromWhitelist")
   public void RemoveTaskNamesFromWhitelist(
      @versionClass(version6.class)
      @name("name")
      @map
      String[]            name,
      Future<Void>        _returnval);

   /**
    * Clears the whitelist.
    */
   @privilege("Global.VCServer")
   @versionClass(version6.class)
   @wsdlName("ClearWhiteList")
   public void ClearWhiteList(
      Future<Void>        _returnval);

   /**
    * Adds evdatix call names to the blacklist.
    */
   @privilege("Global.VCServer")
   @versionClass(version6.class)
   @wsdlName("AddTaskNamesToBlacklist")
   public void AddTaskNamesToBlacklist(
      @versionClass(version6.class)
      @name("name")
      @map
      String[]            name,
      Future<Void>        _returnval);

   /**
    * Removes evdatix call names from the blacklist.
    */
   @privilege("Global.VCServer")
   @versionClass(version6.class)
   @wsdlName("RemoveTaskNamesFromBlacklist")
   public void RemoveTaskNamesFromBlacklist(
      @versionClass(version6.class)
      @name("name")
      @map
      String[]            name,
      Future<Void>        _returnval);

   /**
    * Clears the blacklist.
    */
   @privilege("Global.VCServer")
   @versionClass(version6.class)
   @wsdlName("ClearBlackList")
   public void ClearBlackList(
      Future<Void>        _returnval);

   /**
    * Queries the blacklist.
    */
   @privilege("Global.VCServer")
   @versionClass(version6.class)
   @wsdlName("QueryBlackList")
   @map
   public void QueryBlackList(
      @optional
      @map
      Future<String[]>    _returnval);

   /**
    * Queries the whitelist.
    */
   @privilege("Global.VCServer")
   @versionClass(version6.class)
   @wsdlName("QueryWhiteList")
   @map
   public void QueryWhiteList(
      @optional
      @map
      Future<String[]>    _returnval);
}
