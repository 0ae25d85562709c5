package com.vmware.vim.vmomi.core.types;

/**
 * A managed object type: an interface annotated with managed whose methods are the operations.
 */
public interface ManagedObjectType extends EvdatixType {
   /**
    * @param inherited whether the operations of the parent types are included
    */
   ManagedMethod[] getMethods(boolean inherited);

   /**
    * The operation with that wire name, or null.
    */
   ManagedMethod getMethod(String wsdlName);

   ManagedProperty[] getProperties();

   /**
    * The parent managed object type, or null.
    */
   ManagedObjectType getParent();
}
