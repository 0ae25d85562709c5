/*
 * Issue subtype that adds an array of Exception objects to the eleven values its parent holds. The
 * full constructor forwards those eleven values in order and then stores the array as given. The
 * getter and setter share that same public field without copying it. toString prints the array by
 * identity, not by its contents, before the parent's text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("OvfInvalidFormat")
@versionClass(version2.class)
@data
@propertyOrder("error")
public class OvfInvalidFormat extends VmNotDeployed {

   /**
    * Fixed at 1, so changing it breaks deserialization of instances written with the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-argument constructor. The array passed in is kept as is, so its elements
    * stay shared with whoever supplied it.
    */
   public Exception[] error;

   public OvfInvalidFormat() {
      super();
   }

   /**
    * The first eleven arguments go to the parent unchanged and in order, and error is assigned
    * only after the parent constructor returns.
    */
   public OvfInvalidFormat(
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
      Exception[] error) {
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
      this.error = error;
   }

   @list
   @optional
   @versionClass(version2.class)
   public Exception[] getError() {
      return this.error;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setError(Exception[] error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // 40 is only an initial capacity. The array is appended as an object, giving its type name
      // and hash code, or null, so the individual exceptions are not shown.
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.eam.issue.OvfInvalidFormat");
      buf.append(":\n");
      buf.append("error = ");
      buf.append(this.error);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
