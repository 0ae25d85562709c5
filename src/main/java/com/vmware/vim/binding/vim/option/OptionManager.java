package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.version.version1;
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
 * The
 * <code>\vim.option.OptionManager\</code> managed object provides access to
 * the supported option definitions and the current settings. Settings can be
 * queried by name and updated.
 */
@fullyQualifiedEvdatixName(
   "vim.option.OptionManager"
)
@managed(
)
@versionClass(
   version1.class
)
@wsdlName("OptionManager")
public interface OptionManager extends ManagedObject {

   /**
    * Property:supportedOption
    */
   @name("supportedOption")
   @readonly
   @versionClass(
      version1.class
   )
   @optional
   @list(
   )
   void getSupportedOption(@optional Future<com.vmware.vim.binding.vim.option.OptionDef[]> _returnval);

   /**
    * Property:supportedOption
    */
   @name("supportedOption")
   com.vmware.vim.binding.vim.option.OptionDef[] getSupportedOption();

   /**
    * Property:setting
    */
   @name("setting")
   @readonly
   @versionClass(
      version1.class
   )
   @optional
   @map(
   )
   void getSetting(@optional Future<com.vmware.vim.binding.vim.option.OptionValue[]> _returnval);

   /**
    * Property:setting
    */
   @name("setting")
   com.vmware.vim.binding.vim.option.OptionValue[] getSetting();

   /**
    * Queries the value for all settings below a specified name in the tree.
    *
    * @param name -
    *           Root for the query.
    * @param _returnval -
    *           Values that have been queried for.
    * @throws <code>InvalidName</code> - The name is not a valid node or option
    *            name.
    */
   @wsdlName("QueryOptions")
   @privilege(
      "System.View"
   )
   @map(
   )
   @faults(
    "InvalidName"
   )
   @versionClass(
      version1.class
   )
   void queryView(
       @name("name")
       @versionClass(
          version1.class
       )
       @optional
       String name,
       @optional
       @map(
       )
       Future<com.vmware.vim.binding.vim.option.OptionValue[]> _returnval
   );

   /**
    * Queries the value for all settings below a specified name in the tree.
    *
    * @param name -
    *           Root for the query.
    * @return the values that have been queried for
    * @throws <code>InvalidName</code> - The name is not a valid node or option
    *            name.
    */
   @wsdlName("QueryOptions")
   @optional
   com.vmware.vim.binding.vim.option.OptionValue[] queryView(String name)
         throws InvalidName;

   /**
    * Updates one or more settings.
    *
    * @param changedValue -
    *           The changed values from client.
    * @param _returnval -
    *           Completed when the update has finished.
    * @throws <code>InvalidName</code> - The name is not a valid node or option
    *            name.
    */
   @wsdlName("UpdateOptions")
   @privilege(
      "dynamic"
   )
   @faults(
    "InvalidName"
   )
   @versionClass(
      version1.class
   )
   void updateValues(
       @name("changedValue")
       @versionClass(
          version1.class
       )
       @map(
       )
       com.vmware.vim.binding.vim.option.OptionValue[] changedValue,
       Future<Void> _returnval
   );

   /**
    * Updates one or more settings.
    *
    * @param ChangedValue -
    *           The changed values from client.
    * @throws <code>InvalidName</code> - The name is not a valid node or option
    *            name.
    */
   @wsdlName("UpdateOptions")
   void updateValues(com.vmware.vim.binding.vim.option.OptionValue[] ChangedValue)
         throws InvalidName;
}
