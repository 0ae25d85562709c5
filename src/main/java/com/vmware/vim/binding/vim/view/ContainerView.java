package com.vmware.vim.binding.vim.view;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.sessionSpecific;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The ContainerView managed object type lists managed entities of the specified
 * types under the specified container.
 */
@sessionSpecific
@wsdlName("ContainerView")
@fullyQualifiedEvdatixName("vim.view.ContainerView")
@versionClass(version2.class)
@managed
public interface ContainerView extends ManagedObjectView {
   /**
    * Container reference to use for managed entity collection.
    */
   @readonly
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @name("container")
   void getContainer(@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   Future<ManagedObjectReference> result);

   @name("container")
   ManagedObjectReference getContainer();

   /**
    * Types of managed entities collected by the view.
    */
   @readonly
   @optional
   @versionClass(version2.class)
   @list
   @name("type")
   void getType(@optional
   Future<TypeName[]> result);

   @name("type")
   TypeName[] getType();

   /**
    * Whether a recursive traversal of the container is performed.
    */
   @readonly
   @versionClass(version2.class)
   @name("recursive")
   void isRecursive(Future<Boolean> result);

   /**
    * Blocking form of isRecursive. It returns a primitive boolean, while the async form delivers a
    * Boolean; both bind to "recursive".
    */
   @name("recursive")
   boolean isRecursive();
}
