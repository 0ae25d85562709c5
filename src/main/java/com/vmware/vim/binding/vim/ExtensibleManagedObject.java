package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
 * The ExtensibleManagedObject managed object type represents a managed object
 * that has user-defined data attached to it.
 */
@managed
@fullyQualifiedEvdatixName("vim.ExtensibleManagedObject")
@wsdlName("ExtensibleManagedObject")
@versionClass(version1.class)
public interface ExtensibleManagedObject extends ManagedObject {
   /**
    * The list of custom values set for this managed object reference.
    *
    * @return See Value above.
    */
   @readonly
   @privilege("System.View")
   @optional
   @map
   @versionClass(version2.class)
   @name("value")
   void getValue( @optional
   Future<CustomFieldsManager.Value[]> result);

   /**
    * The list of available fields for this managed object reference. The
    * custom values in the list result are of this type.
    *
    * @return See FieldDef above.
    */
   @readonly
   @privilege("System.View")
   @optional
   @map
   @versionClass(version2.class)
   @name("availableField")
   void getAvailableField( @optional
   Future<CustomFieldsManager.FieldDef[]> result);

   /**
    * Sets a custom value for this managed object.
    *
    * @param key
    * <b>Required</b>. The custom field value "key" must map to one of
    * the available fields on this managed object.
    * @param value
    * <b>Required</b>. The custom field value "value" is the string
    * representation of the actual data value.
    */
   @privilege("dynamic")
   @versionClass(version2.class)
   @wsdlName("setCustomValue")
   void setCustomValue(
   @versionClass(version2.class)
   @name("key")
   String key,
   @versionClass(version2.class)
   @name("value")
   String value,
   Future<Void> done);
}
