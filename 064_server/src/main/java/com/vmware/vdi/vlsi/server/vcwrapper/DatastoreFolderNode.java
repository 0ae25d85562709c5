/*
 * Holds one datastore folder in a tree of IDatastoreFolderContainer nodes: its name, a full path
 * built once from the parent at construction, and the children that callers attach afterwards.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import java.util.ArrayList;

/**
 * <p>
 * Represents a single Datastore folder. Each instance of this folder can have multiple child folders.
 *
 */
public class DatastoreFolderNode implements IDatastoreFolderContainer {   
   private ArrayList<IDatastoreFolderContainer> childFolders;
   private String name;
   private String fullPath;
   
   public DatastoreFolderNode(IDatastoreFolderContainer parent, String name) {
      this.childFolders = new ArrayList<IDatastoreFolderContainer>();
      this.name = name;
      if(parent.isRootFolder()) {
         // Under a root the separator is a space, and deeper down it is "/": if the root's path is
         // "R", a child "a" gets "R a" and that child's child "b" gets "R a/b".
         this.fullPath = parent.getFullPath() + " " + name;
      } else {
         this.fullPath = parent.getFullPath() + "/" + name;
      }
   }

   @Override
   public String getFolderName() {
      return this.name;
   }
   
   @Override
   public String getFullPath() {
      return this.fullPath;
   }

   @Override
   public void addChildFolder(IDatastoreFolderContainer child) {
      this.childFolders.add(child);
   }

   @Override
   public boolean isRootFolder() {
      return false;
   }

   @Override
   public IDatastoreFolderContainer[] getChildFolders() {
      return childFolders.toArray(new IDatastoreFolderContainer[childFolders.size()]);
   }

}
