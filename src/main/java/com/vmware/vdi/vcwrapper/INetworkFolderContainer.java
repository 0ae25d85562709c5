/*
 * Contract for a network folder tree node: its child folders, name, full path and root flag.
 */
package com.vmware.vdi.vcwrapper;

public interface INetworkFolderContainer {
   void addChildFolder(INetworkFolderContainer childFolder);

   String getFullPath();

   boolean isRootFolder();

   INetworkFolderContainer[] getChildFolders();

   String getFolderName();
}
