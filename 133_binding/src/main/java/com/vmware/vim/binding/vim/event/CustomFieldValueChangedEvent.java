package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records the change to a custom field value.
 */
@versionClass(version2.class)
@wsdlName("CustomFieldValueChangedEvent")
@data
@propertyOrder({"entity", "fieldKey", "name", "value", "prevState"})
public interface CustomFieldValueChangedEvent extends CustomFieldEvent {
   /**
    * Entity that contains the custom field.
    */
   @versionClass(version2.class)
   ManagedEntityEventArgument getEntity();

   /**
    * @see #getEntity()
    */
   @versionClass(version2.class)
   void setEntity(ManagedEntityEventArgument arg);

   /**
    * Key of the custom field whose value was changed.
    */
   @versionClass(version2.class)
   int getFieldKey();

   /**
    * @see #getFieldKey()
    */
   @versionClass(version2.class)
   void setFieldKey(int arg);

   /**
    * Name of the custom field whose value was changed.
    */
   @versionClass(version2.class)
   String getName();

   /**
    * @see #getName()
    */
   @versionClass(version2.class)
   void setName(String arg);

   /**
    * New value of the modified custom field.
    */
   @versionClass(version2.class)
   String getValue();

   /**
    * @see #getValue()
    */
   @versionClass(version2.class)
   void setValue(String arg);

   /**
    * Previous value of the modified custom field.
    */
   @versionClass(version11.class)
   @optional
   String getPrevState();

   /**
    * @see #getPrevState()
    */
   @versionClass(version11.class)
   @optional
   void setPrevState(String arg);
}
