/*
 * Data interface extending VmIssue with two Folder references, currentFolder and requiredFolder,
 * each with a getter and setter; @propertyOrder lists current before required.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@versionClass(version1.class)
@wsdlName("VmWrongFolder")
@propertyOrder({"currentFolder","requiredFolder"})
public interface VmWrongFolder extends VmIssue   {

   // Neither folder reference is marked @optional, unlike the optional properties elsewhere in
   // this package.
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version1.class)
   ManagedObjectReference getCurrentFolder();

   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version1.class)
   void setCurrentFolder(final ManagedObjectReference currentFolder);

   // Annotated with the same Folder type as currentFolder, so the two references point to objects
   // of one kind and can be compared directly.
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version1.class)
   ManagedObjectReference getRequiredFolder();

   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version1.class)
   void setRequiredFolder(final ManagedObjectReference requiredFolder);
}
