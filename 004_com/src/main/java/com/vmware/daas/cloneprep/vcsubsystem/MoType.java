/*
 * Fixed set of managed object types, each pairing the type string placed in a
 * ManagedObjectReference with the property path that holds an object's display name. The private
 * constructors keep the constants below as the only instances. Callers use them to build
 * references from a raw id, or compare a reference's type against toString().
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.vim25.ManagedObjectReference;

import org.apache.commons.lang.StringUtils;

public class MoType {
   // Commonly used MoObjects
   public static final MoType COMPUTE_RESOURCE = new MoType("ComputeResource");
   public static final MoType DATACENTER = new MoType("Datacenter");
   public static final MoType DATASTORE = new MoType("Datastore",
         "summary.name");
   public static final MoType FOLDER = new MoType("Folder");
   public static final MoType DATASTORE_BROWSER = new MoType(
         "HostDatastoreBrowser");
   public static final MoType MANAGED_ENTITY = new MoType("ManagedEntity");
   public static final MoType RESOURCE_POOL = new MoType("ResourcePool");
   public static final MoType SNAPSHOT = new MoType("VirtualMachineSnapshot");
   public static final MoType SESSION_MGR = new MoType("SessionManager");
   public static final MoType TASK = new MoType("Task", "info.name");
   public static final MoType VIRTUAL_MACHINE = new MoType("VirtualMachine");
   public static final MoType HOST = new MoType("HostSystem");
   public static final MoType ENVIRONMENT_BROWSER = new MoType(
         "EnvironmentBrowser");
   public static final MoType CLUSTER_COMPUTE_RESOURCE = new MoType(
         "ClusterComputeResource");
   public static final MoType LIST_VIEW = new MoType("ListView");

   private final String mType;
   /**
    * Property path read to get an object's name; it is "name" unless a constructor sets another,
    * as Datastore ("summary.name") and Task ("info.name") do.
    */
   private final String mNameProperty;

   private MoType(String type) {
      this.mType = type;
      this.mNameProperty = "name";
   }

   private MoType(String type, String nameProperty) {
      this.mType = type;
      this.mNameProperty = nameProperty;
   }

   public String getNameProperty() {
      return mNameProperty;
   }

   /**
    * Builds a new reference of this type around the given id; the emptiness check runs only when
    * Java assertions are enabled.
    */
   public ManagedObjectReference getMoRef(String value) {
      assert StringUtils.isNotEmpty(value) : "The MoId should not be null.";
      ManagedObjectReference mor = new ManagedObjectReference();
      mor.setType(mType);
      mor.set_value(value);
      return mor;
   }

   @Override public String toString() {
      return mType;
   }

   /**
    * Equality and hashCode use only the type string, so the name property plays no part.
    */
   @Override public boolean equals(Object obj) {
      boolean ret = false;
      assert mType != null : "Type string cannot be null.";
      if (obj instanceof MoType) {
         MoType type = (MoType) obj;
         ret = mType.equals(type.mType);
      }
      return ret;
   }

   @Override public int hashCode() {
      assert mType != null : "Type string cannot be null.";
      return mType.hashCode();
   }
}
