package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.vim.option.OptionDef;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Manages advanced DR configuration options.
 */
@managed
@wsdlName("DrOptionManager")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.OptionManager")
public interface OptionManager extends ManagedObject  {

   //
   // Properties
   //

   /**
    * Lists the available options supported by the server.
    */
   @readonly
   @optional
   @list
   @name("supportedOption")
   @privilege("System.View")
   @versionClass(version0.class)           
   void getSupportedOption(
      @optional
      Future<OptionDef[]> result);

   /**
    * Current settings.
    */
   @readonly
   @optional
   @map
   @name("setting")
   @privilege("System.View")
   @versionClass(version0.class)           
   void getSetting(
      @optional
      Future<OptionValue[]> result);

   //
   // Methods
   //

   /**
    * Updates the advanced options.
    */
   @wsdlName("UpdateValues")
   @privilege("VcDr.OptionManager.com.vmware.vcDr.Edit")
   @faults({"InvalidName"})
   @versionClass(version0.class)           
   void updateValues(
      @name("changedValue")
      @optional
      @map
      @versionClass(version0.class)           
      OptionValue[] changedValue,
      Future<Void> result);
}
