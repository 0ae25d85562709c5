package com.vmware.vdi.vlsi.server.vcwrapper;

/**
 * <p>
 * Represents a Network folder container that can hold child folders.
 *
 */
public interface INetworkFolderContainer {   
   /**
    * Same contract as the datastore container, but children are typed to this interface.
    */
   public void addChildFolder(INetworkFolderContainer child);
   public String getFullPath();
   public boolean isRootFolder();
   public INetworkFolderContainer[] getChildFolders();
   public String getFolderName();
}
