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
    * @return the property of this type or an ancestor with that name, or null
    */
   ManagedProperty getManagedProperty(String name);

   /**
    * The parent managed object type, or null.
    */
   ManagedObjectType getParent();
}
