package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MultipathInfo;
import com.vmware.vim.binding.vim.host.TargetTransport;

/**
 * This data object type is used of multipathing information related
 * to a host.
 *
 */
public class MultipathInfoImpl extends MultipathInfo {
   /**
    * A fixed serialVersionUID keeps Java serialization from deriving one from the field layout.
    */
   private static final long serialVersionUID = 1L;
   /** LUNs that are associated with the host. */
   private LogicalUnit[] lun;

   /**
    * Default constructor
    */
   public MultipathInfoImpl() {
      super();
   }

   /**
    * Full constructor
    */
   public MultipathInfoImpl(
         LogicalUnit[] lun) {
      super();
      // Only the array reference is stored, with no copy. Later writes to the caller's array show
      // up in this object, and the reverse is also true. A null array is accepted.
      this.lun = lun;
   }

   /**
    * Multipathing policy associated with this LUN.
    *
    */
   public static class LogicalUnitPolicyImpl extends LogicalUnitPolicy {
      /**
       * LogicalUnit, LogicalUnitPolicy and Path are not qualified here. They resolve to the member
       * types inherited from MultipathInfo, not to the MultipathStateInfo types of the same names.
       */
      private static final long serialVersionUID = 1L;
      /** The policy. */
      private String policy;

      /**
       * Default constructor
       */
      public LogicalUnitPolicyImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public LogicalUnitPolicyImpl(
            String policy) {
         super();
         this.policy = policy;
      }

      /**
       * The policy.
       * @return String
       */
      public String getPolicy() {
         return policy;
      }
      public void setPolicy(String policy) {
         this.policy  = policy;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.host.MultipathInfoImpl.LogicalUnitPolicyImpl");
         objString.append(":\n");
         objString.append("policy = ");
         objString.append(policy);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This class is used to represent the permissible Storage array
    * types.
    *
    */
   public static class LogicalUnitStorageArrayTypePolicyImpl extends LogicalUnitStorageArrayTypePolicy {
      private static final long serialVersionUID = 1L;
      /** The policy. */
      private String policy;

      /**
       * Default constructor
       */
      public LogicalUnitStorageArrayTypePolicyImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public LogicalUnitStorageArrayTypePolicyImpl(
            String policy) {
         super();
         this.policy = policy;
      }

      /**
       * The policy.
       * @return String
       */
      public String getPolicy() {
         return policy;
      }
      public void setPolicy(String policy) {
         this.policy  = policy;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.host.MultipathInfoImpl.LogicalUnitStorageArrayTypePolicyImpl");
         objString.append(":\n");
         objString.append("policy = ");
         objString.append(policy);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Specification for a fixed multipathing policy.
    *
    */
   public static class FixedLogicalUnitPolicyImpl extends FixedLogicalUnitPolicy {
      /**
       * This extends LogicalUnitPolicyImpl, so it is accepted wherever a LogicalUnitPolicy is
       * stored, such as LogicalUnitImpl.policy.
       */
      private static final long serialVersionUID = 1L;
      /** The preferred path. */
      private String prefer;

      /**
       * Default constructor
       */
      public FixedLogicalUnitPolicyImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public FixedLogicalUnitPolicyImpl(
            String policy,
            String prefer) {
         // The inherited policy field is set through the parent constructor. Only prefer belongs
         // to this class.
         super(
            policy);
         this.prefer = prefer;
      }

      /**
       * The preferred path.
       * @return String
       */
      public String getPrefer() {
         return prefer;
      }
      public void setPrefer(String prefer) {
         this.prefer  = prefer;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.host.MultipathInfoImpl.FixedLogicalUnitPolicyImpl");
         objString.append(":\n");
         objString.append("prefer = ");
         objString.append(prefer);
         objString.append("\ninherited from ");
         // The parent's toString adds "policy = ..." and then its own superclass text. The output
         // therefore nests two "inherited from" sections after prefer.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object describes a single LUN.
    *
    */
   public static class LogicalUnitImpl extends LogicalUnit {
      private static final long serialVersionUID = 1L;
      /** Identifier for the LUN. */
      private String key;
      private String id;
      private String lun;
      /** This field describes the paths associated with the
         LUN. */
      private Path[] path;
      /** Multipathing policy associated with this LUN. */
      private LogicalUnitPolicy policy;
      /** This field describes the storage array types
         permissable. */
      private LogicalUnitStorageArrayTypePolicy storageArrayTypePolicy;

      /**
       * Default constructor
       */
      public LogicalUnitImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public LogicalUnitImpl(
            String key,
            String id,
            String lun,
            Path[] path,
            LogicalUnitPolicy policy,
            LogicalUnitStorageArrayTypePolicy storageArrayTypePolicy) {
         super();
         this.key = key;
         this.id = id;
         this.lun = lun;
         // The path array is stored by reference, with no copy. A null array or null entries are
         // accepted.
         this.path = path;
         this.policy = policy;
         this.storageArrayTypePolicy = storageArrayTypePolicy;
      }

      /**
       * Identifier for the LUN.
       * @return String
       */
      public String getKey() {
         return key;
      }
      public void setKey(String key) {
         this.key  = key;
      }

      /**
       * @return String
       */
      public String getId() {
         return id;
      }
      public void setId(String id) {
         this.id  = id;
      }

      /**
       * @return String
       */
      public String getLun() {
         return lun;
      }
      public void setLun(String lun) {
         this.lun  = lun;
      }

      /**
       * This field describes the paths associated with the
       * LUN.
       * @return Path[]
       */
      public Path[] getPath() {
         return path;
      }
      public void setPath(Path[] path) {
         this.path  = path;
      }

      /**
       * Multipathing policy associated with this LUN.
       * @return LogicalUnitPolicy
       */
      public LogicalUnitPolicy getPolicy() {
         return policy;
      }
      public void setPolicy(LogicalUnitPolicy policy) {
         this.policy  = policy;
      }

      /**
       * This field describes the storage array types
       * permissable.
       * @return LogicalUnitStorageArrayTypePolicy
       */
      public LogicalUnitStorageArrayTypePolicy getStorageArrayTypePolicy() {
         return storageArrayTypePolicy;
      }
      public void setStorageArrayTypePolicy(LogicalUnitStorageArrayTypePolicy storageArrayTypePolicy) {
         this.storageArrayTypePolicy  = storageArrayTypePolicy;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.impl.vim.host.MultipathInfoImpl.LogicalUnitImpl");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(key);
         objString.append(",\n");
         objString.append("id = ");
         objString.append(id);
         objString.append(",\n");
         objString.append("lun = ");
         // lun is printed as class name plus hash, not as its text. For example, "abc" prints as
         // java.lang.String@17862, because "abc".hashCode() is 96354, which is 0x17862 in hex. The
         // null check is needed because getClass() on null would throw.
         if (lun == null) {
            objString.append("null");
         } else {
         objString.append(lun.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(lun.hashCode()));
         }
         objString.append(",\n");
         objString.append("path = ");
         // An array prints as its type descriptor followed by "@" and an identity hash. The
         // individual Path entries are never listed.
         objString.append(path);
         objString.append(",\n");
         objString.append("policy = ");
         // policy's own toString is not called, so a FixedLogicalUnitPolicyImpl's prefer value
         // does not appear here. Only its runtime class name and hash are shown.
         if (policy == null) {
            objString.append("null");
         } else {
         objString.append(policy.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(policy.hashCode()));
         }
         objString.append(",\n");
         objString.append("storageArrayTypePolicy = ");
         // As with policy, only the class name and hash are printed, and a null value prints as
         // "null".
         if (storageArrayTypePolicy == null) {
            objString.append("null");
         } else {
         objString.append(storageArrayTypePolicy.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(storageArrayTypePolicy.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object describes the state of a path between host and
    * LUN.
    *
    */
   public static class PathImpl extends Path {
      private static final long serialVersionUID = 1L;
      /** Identifier for the path. */
      private String key;
      /** Short name; second field in NMP name. */
      private String name;
      /** Path state; field second from last in canonical name. */
      private String pathState;
      /** Status of this path. */
      private String state;
      /** Is the current path the working path for the logical
         disk? */
      private Boolean isWorkingPath;
      /** The adapter used for this path. */
      private String adapter;
      /** This value is actually the moref of the ScsiLun associated
         with this Path. */
      private String lun;
      /** Transport information for this path. */
      private TargetTransport transport;

      /**
       * Default constructor
       */
      public PathImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public PathImpl(
            String key,
            String name,
            String pathState,
            String state,
            Boolean isWorkingPath,
            String adapter,
            String lun,
            TargetTransport transport) {
         // Every argument may be null, and all are stored as given. isWorkingPath is a boxed
         // Boolean, so null means "unknown".
         super();
         this.key = key;
         this.name = name;
         this.pathState = pathState;
         this.state = state;
         this.isWorkingPath = isWorkingPath;
         this.adapter = adapter;
         this.lun = lun;
         this.transport = transport;
      }

      /**
       * Identifier for the path.
       * @return String
       */
      public String getKey() {
         return key;
      }
      public void setKey(String key) {
         this.key  = key;
      }

      /**
       * Short name; second field in NMP name.
       * @return String
       */
      public String getName() {
         return name;
      }
      public void setName(String name) {
         this.name  = name;
      }

      /**
       * Path state; field second from last in canonical name.
       * @return String
       */
      public String getPathState() {
         return pathState;
      }
      public void setPathState(String pathState) {
         this.pathState  = pathState;
      }

      /**
       * Status of this path.
       * @return String
       */
      public String getState() {
         return state;
      }
      public void setState(String state) {
         this.state  = state;
      }

      /**
       * Is the current path the working path for the logical
       * disk?
       * @return Boolean
       */
      public Boolean isIsWorkingPath() {
         // This returns a possibly null Boolean. Using it directly in a condition throws
         // NullPointerException when the value is null.
         return isWorkingPath;
      }
      /**
       * This is the bean-style twin of isIsWorkingPath and reads the same field.
       */
      public Boolean getIsWorkingPath() {
            return isWorkingPath;
         }
      public void setIsWorkingPath(Boolean isWorkingPath) {
         this.isWorkingPath  = isWorkingPath;
      }

      /**
       * The adapter used for this path.
       * @return String
       */
      public String getAdapter() {
         return adapter;
      }
      public void setAdapter(String adapter) {
         this.adapter  = adapter;
      }

      /**
       * This value is actually the moref of the ScsiLun associated
       * with this Path.
       * @return String
       */
      public String getLun() {
         return lun;
      }
      public void setLun(String lun) {
         this.lun  = lun;
      }

      /**
       * Transport information for this path.
       * @return TargetTransport
       */
      public TargetTransport getTransport() {
         return transport;
      }
      public void setTransport(TargetTransport transport) {
         this.transport  = transport;
      }

      @Override
      public String toString() {
         // 320 is a starting capacity only. Longer output still fits because the builder grows.
         StringBuilder objString = new StringBuilder(320);
         objString.append("com.vmware.vim.binding.impl.vim.host.MultipathInfoImpl.PathImpl");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(key);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(name);
         objString.append(",\n");
         objString.append("pathState = ");
         objString.append(pathState);
         objString.append(",\n");
         objString.append("state = ");
         objString.append(state);
         objString.append(",\n");
         objString.append("isWorkingPath = ");
         objString.append(isWorkingPath);
         objString.append(",\n");
         objString.append("adapter = ");
         // adapter and lun are Strings, yet they print as java.lang.String@<hex hash> and not as
         // their text. Two different strings can print the same way if their hash codes match.
         if (adapter == null) {
            objString.append("null");
         } else {
         objString.append(adapter.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(adapter.hashCode()));
         }
         objString.append(",\n");
         objString.append("lun = ");
         if (lun == null) {
            objString.append("null");
         } else {
         objString.append(lun.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(lun.hashCode()));
         }
         objString.append(",\n");
         objString.append("transport = ");
         // transport's own toString is not called, so its fields do not appear. Only its runtime
         // class name and hash are shown.
         if (transport == null) {
            objString.append("null");
         } else {
         objString.append(transport.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(transport.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * LUNs that are associated with the host.
    * @return LogicalUnit[]
    */
   public LogicalUnit[] getLun() {
      return lun;
   }
   public void setLun(LogicalUnit[] lun) {
      this.lun  = lun;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.MultipathInfoImpl");
      objString.append(":\n");
      objString.append("lun = ");
      // The LogicalUnit array prints as its type descriptor and identity hash, without any of its
      // entries.
      objString.append(lun);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
