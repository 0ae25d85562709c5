/*
 * A non-root node in a datastore folder tree. It keeps its name, a full path computed once from
 * its parent, and children that callers add.
 */
package com.vmware.vdi.vcwrapper;

import java.util.ArrayList;

public class DatastoreFolderNode implements IDatastoreFolderContainer {

   private ArrayList<IDatastoreFolderContainer> childFolders =
      new ArrayList<IDatastoreFolderContainer>();
   private String name;
   private String fullPath;

  /**
   * Constructor for DatastoreFolderNode
   * 
   * @param parent the parent datastore hierarchy
   * @param name the folder name
   */
  public DatastoreFolderNode(IDatastoreFolderContainer parent, String name) {
    this.name     = name;
    // A child of the root joins with a space and deeper folders join with a slash. For example, a
    // root path R gives R a, then R a/b. Parent must be non-null.
    if (parent.isRootFolder())
      this.fullPath = parent.getFullPath() + " " + name;
    else
      this.fullPath = parent.getFullPath() + "/" + name;
  }

   @Override
   public String getFolderName() { return name; }

   @Override
   public String getFullPath() {  return fullPath; }

   @Override
   public void addChildFolder(IDatastoreFolderContainer child) {
      childFolders.add(child);
   }

   @Override
   public boolean isRootFolder() { return false; }

   @Override
   public IDatastoreFolderContainer[] getChildFolders() {
      // Each call returns a new array, so changing it leaves the child list unchanged.
      return childFolders.toArray(new IDatastoreFolderContainer[childFolders.size()]);
   }

}
