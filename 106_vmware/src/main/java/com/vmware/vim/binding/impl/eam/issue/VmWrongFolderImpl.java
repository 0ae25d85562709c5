/*
 * Records a VM issue that names two folder references, the folder the VM is in and the folder
 * required for it, on top of the vm and shared values kept by VmIssueImpl and its superclasses.
 * The full constructor passes twelve values up and stores the two folders here. The no-argument
 * constructor leaves both folders null until their setters run. toString prints both folders as
 * type-and-hash labels, separated by ",\n", before the inherited text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VmWrongFolderImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmIssueImpl
   implements com.vmware.vim.binding.eam.issue.VmWrongFolder {

   public VmWrongFolderImpl() {
   }

   public VmWrongFolderImpl(
      int key,
      java.lang.String description,
      java.util.Calendar time,
      com.vmware.vim.binding.evdatix.ManagedObjectReference agency,
      java.lang.String agencyName,
      java.lang.String solutionId,
      java.lang.String solutionName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference agent,
      java.lang.String agentName
   ,
      com.vmware.vim.binding.evdatix.ManagedObjectReference host
   ,
      java.lang.String hostName
,
      com.vmware.vim.binding.evdatix.ManagedObjectReference vm
,
      com.vmware.vim.binding.evdatix.ManagedObjectReference currentFolder
,
      com.vmware.vim.binding.evdatix.ManagedObjectReference requiredFolder) {
      // Only the first twelve arguments go to VmIssueImpl; the two folder references are kept by
      // this class.
      super(
         key
   ,
         description
   ,
         time
   ,
         agency
   ,
         agencyName
   ,
         solutionId
   ,
         solutionName
   ,
         agent
   ,
         agentName
   ,
         host
   ,
         hostName
   ,
         vm);
      // Both references are stored as given; neither is checked for null nor compared with the
      // other, so equal or missing folders are accepted.
      this.currentFolder = currentFolder;
      this.requiredFolder = requiredFolder;
   }

   private static final long serialVersionUID = 1L;

   // Set by the constructor or setCurrentFolder, and null if neither has run.
   private com.vmware.vim.binding.evdatix.ManagedObjectReference currentFolder;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getCurrentFolder() {
      return this.currentFolder;
   }
   public void setCurrentFolder(com.vmware.vim.binding.evdatix.ManagedObjectReference val) {
      this.currentFolder = val;
   }

   // Independent of currentFolder; either field can be set or left null on its own.
   private com.vmware.vim.binding.evdatix.ManagedObjectReference requiredFolder;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getRequiredFolder() {
      return this.requiredFolder;
   }
   public void setRequiredFolder(com.vmware.vim.binding.evdatix.ManagedObjectReference val) {
      this.requiredFolder = val;
   }

   public java.lang.String toString() {
      // Capacity 80 is only a starting size, and the builder grows past it when the labels are
      // longer.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VmWrongFolderImpl");
      objString.append(":\n");
      objString.append("currentFolder = ");
      // The null check avoids calling getClass and hashCode on a missing reference; null prints as
      // "currentFolder = null".
      if (this.currentFolder == null)
      {
         objString.append("null");
      }
      else
      {
         // The label has the form class-name@hex-hash, so a hash code of 16 appears as "10", and
         // the folder's own toString is never used.
         objString.append(this.currentFolder.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.currentFolder.hashCode()));
      }
      // The ",\n" separator sits only between the two folder lines; the second line ends straight
      // into "\ninherited from ".
      objString.append(",\n");
      objString.append("requiredFolder = ");
      // This follows the same null rule as currentFolder, so either line can read null while the
      // other shows a label.
      if (this.requiredFolder == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(this.requiredFolder.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.requiredFolder.hashCode()));
      }
      // Once both folder lines are written, the VmIssueImpl text follows, which adds the vm line
      // and then the text of its own superclass.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
