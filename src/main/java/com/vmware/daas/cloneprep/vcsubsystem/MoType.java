package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.ManagedObjectReference;

import org.apache.commons.lang.StringUtils;

/**
 * Enumeration for the various object types that are referenced when working
 * with the vSphere API. The mType of the enumeration is a string representation
 * of the type. The types are represented as strings in Java versus
 * an actual enumeration because the enumerations are declared in files auto-generated
 * from IDL.
 */
public class MoType
{
   /**
    * Used only by MoTypeIdPair.fromMoRef, to report a type string that matches none of the
    * constants.
    */
   private static final Logger logger = Logger.getLogger(MoType.class);

   /**
    * Represents a compute resource type
    */
   public static final MoType COMPUTE_RESOURCE = new MoType("ComputeResource");

   /**
    * Represents a datacenter type
    */
   public static final MoType DATACENTER = new MoType("Datacenter");

   /**
    * Represents a datastore type
    */
   public static final MoType DATASTORE = new MoType("Datastore", "summary.name");

   /**
    * Represents a datastore cluster type
    */
   public static final MoType DATASTORE_CLUSTER = new MoType("StoragePod");


   /**
    * Represents a folder type
    */
   public static final MoType FOLDER = new MoType("Folder");

   /**
    * Represents a datastore browser
    */
   public static final MoType DATASTORE_BROWSER = new MoType("HostDatastoreBrowser");

   /**
    * Represents a managed entity type
    */
   public static final MoType MANAGED_ENTITY = new MoType("ManagedEntity");

   /**
    * Represents a resource pool type
    */
   public static final MoType RESOURCE_POOL = new MoType("ResourcePool");

   /**
    * Represents a snapshot type
    */
   public static final MoType SNAPSHOT = new MoType("VirtualMachineSnapshot");

   /**
    * Represents a session manager type
    */
   public static final MoType SESSION_MGR = new MoType("SessionManager");

   /**
    * Represents a task type
    */
   public static final MoType TASK = new MoType("Task", "info.name");

   /**
    * Represents a virutal machine type
    */
   public static final MoType VIRTUAL_MACHINE = new MoType("VirtualMachine");

   /**
    * Represents a host system type
    */
   public static final MoType HOST = new MoType("HostSystem");

   /**
    * Represents an EnvironmentBrowser type
    */
   public static final MoType ENVIRONMENT_BROWSER = new MoType("EnvironmentBrowser");

   /**
    * Represents a Cluster Compute Resource type
    */
   public static final MoType CLUSTER_COMPUTE_RESOURCE = new MoType("ClusterComputeResource");

   /**
    * Represents a ListView type
    */
   public static final MoType LIST_VIEW = new MoType("ListView");
   
   /**
    * Represents a dvPortgroup type
    */
   public static final MoType DVS_PORT_GROUP = new MoType("DistributedVirtualPortgroup");
   
   /**
    * Represents a VmwareDistributedVirtualSwitch type
    */
   public static final MoType DVS = new MoType("VmwareDistributedVirtualSwitch");

   /**
    * The vSphere type string written into every mo ref built by getMoRef. It is also the only
    * field that equals and hashCode look at.
    */
   private final String mType;
   /**
    * Property path used as the name in a search. It is "name" for most types, "summary.name" for
    * DATASTORE and "info.name" for TASK. It plays no part in equality.
    */
   private final String mNameProperty;

   /**
    * Constructs an instance of the MoType class.
    * @param type The type of the mo ref.
    * @pre The parameter type must not be null.
    * @post A MoType object wrapped around the given string representation
    * of a type.
    */
   private MoType(String type)
   {  // Objects of this class are created in the static context so logging
      // can't be used here.
      mType = type;
      // Reuse the default name for most types.
      mNameProperty = "name";
   }


   /**
    * Constructs an instance of the MoType class.
    * @param type The type of the mo ref.
    * @param nameProperty The property that is to be used as the name in a search.
    * @pre The parameter type must not be null.
    * @post A MoType object wrapped around the given string representation
    * of a type.
    */
   private MoType(String type, String nameProperty)
   {
      mType = type;
      mNameProperty = nameProperty;
   }

   /**
    * Callers use this path instead of assuming "name", because a datastore or task is named by a
    * nested property.
    */
   public String getNameProperty()
   {
      return mNameProperty;
   }

   /**
    * Builds a mo ref of this type with the given id.
    * @param value The lookup id of the object.
    * @pre value is not empty.
    * @return An instance of a mo ref for the given id and type.
    * @throws AssertionError if assertions are enabled and the id is empty.
    */
   public ManagedObjectReference getMoRef(String value)
   {
      // The check runs only when assertions are enabled. Without them, a null or empty id goes
      // into the mo ref unchanged.
      assert StringUtils.isNotEmpty(value) : "The MoId should not be null.";

      // A new reference is built on every call, so a caller can change the one it gets without
      // affecting other callers.
      ManagedObjectReference mor = new ManagedObjectReference();
      mor.setType(mType);
      mor.setValue(value);
      return mor;
   }

   /**
    * Returns a string for this type of managed object
    * @return a valid Managed Object Type
    */
   @Override
   public String toString()
   {
      // Returns the raw type string, not the constant's name. fromMoRef and the VM type check in
      // PowerStateVcTask compare against this value, so changing it breaks both.
      return mType;
   }

   /**
    * Returns true if the type in this object refers to the same
    * type in the given object.
    * @param obj The object to compare with.
    * @return true if the types are equal.
    */
   @Override
   public boolean equals(Object obj)
   {
      boolean ret = false;

      // Two instances with the same type string are equal even if their name properties differ.
      assert(mType != null) : "Type string cannot be null.";
      if (obj instanceof MoType)
      {
         MoType type = (MoType) obj;
         // The comparison is exact and case-sensitive, so "virtualmachine" does not equal
         // VIRTUAL_MACHINE.
         ret = mType.equals(type.mType);
      }
      return ret;
   }

   /**
    * Returns a hash code for the type of the object.
    * @pre The type of this object should not be null.
    * @return An integer representing the mType string of this
    * object.
    */
   @Override
   public int hashCode()
   {
      // This uses the same field as equals, so equal instances always hash alike.
      assert(mType != null) : "Type string cannot be null.";
      return mType.hashCode();
   }

   /**
    * Splits a mo ref into its matching MoType constant and its id string.
    */
   public static class MoTypeIdPair
   {
      private final MoType moType;
      private final String moId;

      /**
       * Fetch the MoType and ID from the specified MoRef
       * @param mor The MoRef to convert into the MoType and ID
       * @return A MoTypeIdPair which contains a valid MoType and MoId,
       *         or null if no match exists
       */
      public static MoTypeIdPair fromMoRef(ManagedObjectReference mor)
      {
         // These checks run before any matching. The branches below rely on the type and value
         // being present.
         Assert.notNull(mor, "ManagedObjectReference cannot be null");
         Assert.notNull(mor.getType(), "ManagedObjectReference must have a type");
         Assert.notNull(mor.getValue(), "ManagedObjectReference must have a value");

         MoType type = null;
         String id = mor.getValue();
         String morType = mor.getType();

         // Each constant needs its own branch here. A constant added above without a branch makes
         // its refs come back as null. The order of the branches does not matter, because every
         // type string is distinct.
         if (StringUtils.equals(morType, MoType.COMPUTE_RESOURCE.toString()))
         {
            type = MoType.COMPUTE_RESOURCE;
         }
         else if (StringUtils.equals(morType, MoType.DATACENTER.toString()))
         {
            type = MoType.DATACENTER;
         }
         else if (StringUtils.equals(morType, MoType.DATASTORE.toString()))
         {
            type = MoType.DATASTORE;
         }
         else if (StringUtils.equals(morType, MoType.DATASTORE_CLUSTER.toString()))
         {
            type = MoType.DATASTORE_CLUSTER;
         }
         else if (StringUtils.equals(morType, MoType.FOLDER.toString()))
         {
            type = MoType.FOLDER;
         }
         else if (StringUtils.equals(morType, MoType.DATASTORE_BROWSER.toString()))
         {
            type = MoType.DATASTORE_BROWSER;
         }
         else if (StringUtils.equals(morType, MoType.MANAGED_ENTITY.toString()))
         {
            type = MoType.MANAGED_ENTITY;
         }
         else if (StringUtils.equals(morType, MoType.RESOURCE_POOL.toString()))
         {
            type = MoType.RESOURCE_POOL;
         }
         else if (StringUtils.equals(morType, MoType.SNAPSHOT.toString()))
         {
            type = MoType.SNAPSHOT;
         }
         else if (StringUtils.equals(morType, MoType.SESSION_MGR.toString()))
         {
            type = MoType.SESSION_MGR;
         }
         else if (StringUtils.equals(morType, MoType.TASK.toString()))
         {
            type = MoType.TASK;
         }
         else if (StringUtils.equals(morType, MoType.VIRTUAL_MACHINE.toString()))
         {
            type = MoType.VIRTUAL_MACHINE;
         }
         else if (StringUtils.equals(morType, MoType.HOST.toString()))
         {
            type = MoType.HOST;
         }
         else if (StringUtils.equals(morType, MoType.ENVIRONMENT_BROWSER.toString()))
         {
            type = MoType.ENVIRONMENT_BROWSER;
         }
         else if (StringUtils.equals(morType, MoType.CLUSTER_COMPUTE_RESOURCE.toString()))
         {
            type = MoType.CLUSTER_COMPUTE_RESOURCE;
         }
         else if (StringUtils.equals(morType, MoType.LIST_VIEW.toString()))
         {
            type = MoType.LIST_VIEW;
         }
         else if (StringUtils.equals(morType, MoType.DVS_PORT_GROUP.toString()))
         {
            type = MoType.DVS_PORT_GROUP;
         }
         else if (StringUtils.equals(morType, MoType.DVS.toString()))
         {
            type = MoType.DVS;
         }
         else
         {
            // An unknown type gives null rather than an exception, so every caller has to check
            // the result for null.
            logger.info("Ignoring unsupported Mor Type: " + morType);
            return null;
         }

         return new MoTypeIdPair(type, id);
      }

      /**
       * The constructor is private, so fromMoRef is the only way to build a pair. The type is
       * therefore always one of the constants above.
       */
      private MoTypeIdPair(MoType type, String id)
      {
         moType = type;
         moId = id;
      }

      public MoType getMoType()
      {
         return moType;
      }

      public String getMoId()
      {
         return moId;
      }
   }

}
