/*
 * Describes admission-control state as an optional array of HostStatus entries, each pairing a
 * reference to a HostSystem managed object with a ManagedEntity.Status value. Both the outer class
 * and HostStatus are plain data beans: a no-arg constructor, public fields and matching getters
 * and setters. Annotations record the wire name, property order and version for each property. No
 * setter or constructor validates or copies its input, so each stores exactly the array or
 * reference it is given, including null.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("ClusterFailoverHostAdmissionControlInfo")
@data
@propertyOrder("hostStatus")
public class FailoverHostAdmissionControlInfo extends DasAdmissionControlInfo {
   private static final long serialVersionUID = 1L;
   /**
    * The setter stores the caller's array itself, so later changes to that array show through this
    * object; the array may be null or empty.
    */
   public HostStatus[] hostStatus;

   /**
    * default ctor allows auto-binding
    */
   public FailoverHostAdmissionControlInfo() {
   }

   public FailoverHostAdmissionControlInfo(
         HostStatus[] hostStatus) {
      this.hostStatus = hostStatus;
   }

   /**
    * Nested entry with its own wire name; unlike the outer array, neither host nor status is
    * marked optional.
    */
   @versionClass(version5.class)
   @wsdlName("ClusterFailoverHostAdmissionControlInfoHostStatus")
   @data
   @propertyOrder({
     "host",
     "status",
   })
   public static class HostStatus extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Only the accessors' managedObjectType annotation says this reference points to a
      // HostSystem; nothing checks it on assignment.
      public ManagedObjectReference host;
      public ManagedEntity.Status status;

      /**
       * default ctor allows auto-binding
       */
      public HostStatus() {
      }

      public HostStatus(
            ManagedObjectReference host,
            ManagedEntity.Status status) {
         this.host = host;
         this.status = status;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version5.class)
      public ManagedObjectReference getHost() {
         return host;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version5.class)
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      @versionClass(version5.class)
      public ManagedEntity.Status getStatus() {
         return status;
      }

      @versionClass(version5.class)
      public void setStatus(ManagedEntity.Status status) {
         this.status = status;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.cluster.FailoverHostAdmissionControlInfo.HostStatus")
                  .append(":\n");
         // The host reference prints as its class name and hex hash code rather than its contents,
         // while status prints through its own toString or as null.
         objString.append("host = ")
                  .append((this.host == null) ? "null" : this.host.getClass().getName() + "@" + Integer.toHexString(this.host.hashCode()))
                  .append(",\n");
         objString.append("status = ")
                  .append(this.status);
         objString.append("\ninherited from ")
                  .append(super.toString());
         return objString.toString();
      }
   }

   @list
   @optional
   @versionClass(version5.class)
   public HostStatus[] getHostStatus() {
      return hostStatus;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setHostStatus(HostStatus[] hostStatus) {
      this.hostStatus = hostStatus;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.cluster.FailoverHostAdmissionControlInfo")
               .append(":\n");
      // The array is appended through String.valueOf, so the output shows the array type and
      // identity hash, not the individual HostStatus entries.
      objString.append("hostStatus = ")
               .append(this.hostStatus);
      // The parent's toString text is appended last, so the inherited fields follow this class's
      // fields in the output.
      objString.append("\ninherited from ")
               .append(super.toString());
      return objString.toString();
   }
}
