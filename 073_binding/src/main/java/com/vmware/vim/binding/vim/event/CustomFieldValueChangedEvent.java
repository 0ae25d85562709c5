package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when a managed entity's custom field value has been
 * changed.
 * 
 */
@versionClass(version1.class)
@wsdlName("CustomFieldValueChangedEvent")
@data
@propertyOrder({"entity","fieldKey","name","value"})
public interface CustomFieldValueChangedEvent extends CustomFieldEvent {

    /**
     * the entity whose custom field value has been set.
     */
   @versionClass(version1.class)
   ManagedEntityEventArgument getEntity();

    /**
     * the entity whose custom field value has been set.
     */
   @versionClass(version1.class)
   void setEntity(ManagedEntityEventArgument _value);

    /**
     * The ID of the custom field.
     * 
     */
   @versionClass(version1.class)
   int getFieldKey();

    /**
     * The ID of the custom field.
     * 
     */
   @versionClass(version1.class)
   void setFieldKey(int _value);

    /**
     * The name of the custom field.
     */
   @versionClass(version1.class)
   String getName();

    /**
     * The name of the custom field.
     */
   @versionClass(version1.class)
   void setName(String _value);

    /**
     * The new value.
     */
   @versionClass(version1.class)
   String getValue();

    /**
     * The new value.
     */
   @versionClass(version1.class)
   void setValue(String _value);
}
