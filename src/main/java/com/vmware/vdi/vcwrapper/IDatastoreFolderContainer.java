/*
 * Contract for a datastore folder tree node: its child folders, name, full path and root flag.
 */
package com.vmware.vdi.vcwrapper;

public interface IDatastoreFolderContainer {
   void addChildFolder(IDatastoreFolderContainer childFolder);

   String getFullPath();

   boolean isRootFolder();

   IDatastoreFolderContainer[] getChildFolders();

   String getFolderName();
}
