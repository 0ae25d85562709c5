/*
 * Extends the no-datastore issue with two arrays, one of datastore references and one of names.
 * The full constructor passes the eleven inherited values to the parent and then stores both
 * arrays as given. The getters and setters work on the same public fields, so the arrays are
 * shared rather than copied, and changing an element through a caller's reference changes this
 * object's state. toString prints each array by identity, followed by the parent's text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("NoCustomAgentVmDatastore")
@versionClass(version2.class)
@data
@propertyOrder({"customAgentVmDatastore", "customAgentVmDatastoreName" })
public class NoCustomAgentVmDatastore extends NoAgentVmDatastore {

   // Fixed at 1, so changing it breaks deserialization of instances written under the old value.
   private static final long serialVersionUID = 1L;

   // Null after the no-argument constructor. A null array prints as null in toString, and getters
   // return the array itself, not a copy.
   public ManagedObjectReference[] customAgentVmDatastore;
   public String[] customAgentVmDatastoreName;

   public NoCustomAgentVmDatastore() {
      super();
   }

   // The eleven inherited values go to the parent first and in the same order. Only after that are
   // the two arrays assigned, exactly as passed, including null.
   public NoCustomAgentVmDatastore(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference vm,
      String vmName,
      String vmPath,
      String vmHostName,
      ManagedObjectReference host,
      String hostName,
      ManagedObjectReference datastore,
      String datastoreName,
      ManagedObjectReference[] customAgentVmDatastore,
      String[] customAgentVmDatastoreName) {
      super(
         key,
         description,
         time,
         vm,
         vmName,
         vmPath,
         vmHostName,
         host,
         hostName,
         datastore,
         datastoreName);
      this.customAgentVmDatastore = customAgentVmDatastore;
      this.customAgentVmDatastoreName = customAgentVmDatastoreName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @versionClass(version2.class)
   public ManagedObjectReference[] getCustomAgentVmDatastore() {
      return this.customAgentVmDatastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @versionClass(version2.class)
   public void setCustomAgentVmDatastore(ManagedObjectReference[] customAgentVmDatastore) {
      // Replaces the stored reference with the caller's array, so later edits the caller makes to
      // that array show up here too.
      this.customAgentVmDatastore = customAgentVmDatastore;
   }

   @map
   @versionClass(version2.class)
   public String[] getCustomAgentVmDatastoreName() {
      return this.customAgentVmDatastoreName;
   }

   @map
   @versionClass(version2.class)
   public void setCustomAgentVmDatastoreName(String[] customAgentVmDatastoreName) {
      this.customAgentVmDatastoreName = customAgentVmDatastoreName;
   }

   @Override
   public String toString() {
      // 80 is only an initial capacity and the builder grows past it. The text lists the two
      // arrays on separate lines, then "inherited from " and the parent's output.
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.eam.issue.NoCustomAgentVmDatastore");
      buf.append(":\n");
      buf.append("customAgentVmDatastore = ");
      // Arrays have no toString of their own, so this prints type and hash, such as
      // [Lcom.vmware.vim.binding.evdatix.ManagedObjectReference;@6d06d69c, not the elements.
      buf.append(this.customAgentVmDatastore);
      buf.append(",\n");
      buf.append("customAgentVmDatastoreName = ");
      // An empty array and a full one print alike, as type and hash only, so this text does not
      // show the length or the names.
      buf.append(this.customAgentVmDatastoreName);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
