/*
 * A fault type with no fields of its own: the constructor hands all five property descriptors to
 * VAppPropertyFault, and toString prints this class name before the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This exception is thrown if the specified property is not user-configurable.
 * 
 */
@versionClass(version5.class)
@wsdlName("NotUserConfigurableProperty")
public class NotUserConfigurableProperty extends VAppPropertyFault {
   private static final long serialVersionUID = 1L;

   public NotUserConfigurableProperty() {
   }

   public NotUserConfigurableProperty(String propertyId, String propertyCategory, String propertyLabel,
      String propertyType, String propertyDescription) {
      // Arguments pass through unchanged and in the same order; nothing is checked here.
      super(propertyId, propertyCategory, propertyLabel, propertyType, propertyDescription);
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NotUserConfigurableProperty");
      result.append(":\n");
      // With no own fields, the colon line is followed directly by a blank line and the inherited
      // text.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
