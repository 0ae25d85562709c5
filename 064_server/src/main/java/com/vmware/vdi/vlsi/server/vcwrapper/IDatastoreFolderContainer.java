package com.vmware.vdi.vlsi.server.vcwrapper;

/**
 * <p>
 * Represents a Datastore folder container that can hold child folders.
 *
 */
public interface IDatastoreFolderContainer {   
   /**
    * isRootFolder decides which separator children use when joining onto getFullPath.
    */
   public void addChildFolder(IDatastoreFolderContainer child);
   public String getFullPath();
   public boolean isRootFolder();
   public IDatastoreFolderContainer[] getChildFolders();
   public String getFolderName();
}
