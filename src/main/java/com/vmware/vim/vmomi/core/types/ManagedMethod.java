package com.vmware.vim.vmomi.core.types;

import java.lang.reflect.Method;

/**
 * An operation of a managed object type.
 */
public interface ManagedMethod {
   /**
    * The Java name, for instance "createFilter".
    */
   String getName();

   /**
    * The wire name, for instance "CreateFilter".
    */
   String getWsdlName();

   ManagedObjectType getManagedObjectType();

   EvdatixVersion getVersion();

   /**
    * The Java method that stands for the operation.
    */
   Method getMethod();

   /**
    * The privilege it requires, or null.
    */
   String getPrivilegeId();
}
