/*
 * Issue subtype that adds an array of Exception objects to the twelve values its parent takes. The
 * full constructor hands those twelve values over in order, then stores the array as passed. The
 * getter and setter read and write that same public field without copying it. toString shows the
 * array only by identity, followed by the parent's text.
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

@wsdlName("OvfInvalidProperty")
@versionClass(version2.class)
@data
@propertyOrder("error")
public class OvfInvalidProperty extends VmIssue {

   /**
    * Fixed at 1, so changing it makes instances serialized under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stays null after the no-argument constructor. The stored array is the caller's own, so edits
    * to its elements are seen here.
    */
   public Exception[] error;

   public OvfInvalidProperty() {
      super();
   }

   /**
    * The twelve leading arguments go to the parent in the same order, and error is set afterwards,
    * exactly as passed, including null.
    */
   public OvfInvalidProperty(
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
      ManagedObjectReference agent,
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
         datastoreName,
         agent);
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
      // 40 is only a starting capacity. The array prints as its type and hash code, or as null, so
      // neither its length nor its messages appear in this text.
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.eam.issue.OvfInvalidProperty");
      buf.append(":\n");
      buf.append("error = ");
      buf.append(this.error);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
