package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MultipathInfo;
import com.vmware.vim.binding.vim.host.TargetTransport;

/**
* The <code>MultipathInfo</code> data object type provides information on disk
* paths to logical units. The <code>lun</code> property provides access to
* <code>MultipathInfo.LogicalUnit</code> data objects, each of which holds its
* paths, its policy and its storage array type policy.
*/
public class MultipathInfoImpl extends MultipathInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Holds the caller's array itself, never a copy, because the constructor, setter and getter all
    * pass the same reference. Changing an element after setLun therefore shows through getLun.
    * Null means unset, and an empty array is kept as given.
    */
   private LogicalUnit[] lun;

   /**
    * Leaves lun null, so readers of getLun must handle null as well as an empty array.
    */
   public MultipathInfoImpl() {
   }

   /**
    * @param lun The data value to be assigned to {@link #lun}
    */
   public MultipathInfoImpl(LogicalUnit[] lun) {
      this.lun = lun;
   }

   @Override
   public LogicalUnit[] getLun() {
      return this.lun;
   }

   @Override
   public void setLun(LogicalUnit[] lun) {
      this.lun = lun;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows past 40 as the parent's text is
      // appended.
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MultipathInfoImpl");
      sb.append(":\n");
      sb.append("lun = ");
      // Appending an array prints its type and identity hash, not the logical units in it. A null
      // array prints as "null".
      sb.append(this.lun);
      sb.append("\ninherited from ");
      // The parent's dump follows this one, so subclasses nest each level's text inside the next.
      sb.append(super.toString());

      return sb.toString();
   }

   /**
    * Class representing a logical unit.
    */
   public static class LogicalUnitImpl extends LogicalUnit {
      private static final long serialVersionUID = 1L;
      /**
       * Every field is optional: the no-arg constructor leaves all six null, and nothing here
       * checks them.
       */
      private String key;
      private String id;
      private String lun;
      private Path[] path;
      private LogicalUnitPolicy policy;
      private LogicalUnitStorageArrayTypePolicy storageArrayTypePolicy;

      public LogicalUnitImpl() {
      }

      /**
       * @param key The data value to be assigned to {@link #key}
       * @param id The data value to be assigned to {@link #id}
       * @param lun The data value to be assigned to {@link #lun}
       * @param path The data value to be assigned to {@link #path}
       * @param policy The data value to be assigned to
       *           {@link #policy}
       * @param storageArrayTypePolicy The data value to be assigned to
       *           {@link #storageArrayTypePolicy}
       */
      public LogicalUnitImpl(String key, String id, String lun, Path[] path, LogicalUnitPolicy policy,
                             LogicalUnitStorageArrayTypePolicy storageArrayTypePolicy) {
         this.key = key;
         this.id = id;
         this.lun = lun;
         // Stores the caller's path array by reference, so later element changes show through
         // getPath.
         this.path = path;
         this.policy = policy;
         this.storageArrayTypePolicy = storageArrayTypePolicy;
      }

      @Override
      public String getKey() {
         return this.key;
      }

      @Override
      public void setKey(String key) {
         this.key = key;
      }

      @Override
      public String getId() {
         return this.id;
      }

      @Override
      public void setId(String id) {
         this.id = id;
      }

      @Override
      public String getLun() {
         return this.lun;
      }

      @Override
      public void setLun(String lun) {
         this.lun = lun;
      }

      @Override
      public Path[] getPath() {
         return this.path;
      }

      @Override
      public void setPath(Path[] path) {
         this.path = path;
      }

      @Override
      public LogicalUnitPolicy getPolicy() {
         return this.policy;
      }

      @Override
      public void setPolicy(LogicalUnitPolicy policy) {
         this.policy = policy;
      }

      @Override
      public LogicalUnitStorageArrayTypePolicy getStorageArrayTypePolicy() {
         return this.storageArrayTypePolicy;
      }

      @Override
      public void setStorageArrayTypePolicy(LogicalUnitStorageArrayTypePolicy storageArrayTypePolicy) {
         this.storageArrayTypePolicy = storageArrayTypePolicy;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(240);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MultipathInfoImpl.LogicalUnitImpl");
         sb.append(":\n");
         sb.append("key = ");
         sb.append(this.key);
         sb.append(",\n");
         sb.append("id = ");
         sb.append(this.id);
         sb.append(",\n");
         sb.append("lun = ");
         // The explicit null check keeps getClass() from throwing. A non-null lun prints as
         // java.lang.String@ plus the hex of its hashCode, not its text. For example, "0" has
         // hashCode 48 and prints as java.lang.String@30, so equal texts always print alike.
         if (this.lun == null) {
            sb.append("null");
         } else {
            sb.append(this.lun.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.lun.hashCode()));
         }
         sb.append(",\n");
         sb.append("path = ");
         // Prints the array's identity form, not its paths; null prints as "null".
         sb.append(this.path);
         sb.append(",\n");
         sb.append("policy = ");
         // A FixedLogicalUnitPolicyImpl shows its own class name here, but its prefer value is not
         // printed.
         if (this.policy == null) {
            sb.append("null");
         } else {
            sb.append(this.policy.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.policy.hashCode()));
         }
         sb.append(",\n");
         sb.append("storageArrayTypePolicy = ");
         if (this.storageArrayTypePolicy == null) {
            sb.append("null");
         } else {
            sb.append(this.storageArrayTypePolicy.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.storageArrayTypePolicy.hashCode()));
         }
         sb.append("\ninherited from ");
         sb.append(super.toString());

         return sb.toString();
      }

   }

   /**
    * Class representing a logical unit's path.
    */
   public static class PathImpl extends Path {
      private static final long serialVersionUID = 1L;
      /**
       * This is a separate type from MultipathStateInfoImpl.PathImpl, which carries only name and
       * pathState. Both share the simple name PathImpl, so imports must pick one.
       */
      private String key;
      private String name;
      private String pathState;
      private String state;
      /**
       * Boxed so that null can mean unset, distinct from false. Unboxing a null value, as in an if
       * test, throws NullPointerException.
       */
      private Boolean isWorkingPath;
      private String adapter;
      private String lun;
      private TargetTransport transport;

      public PathImpl() {
      }

      /**
       * @param key The data value to be assigned to {@link #key}
       * @param name The data value to be assigned to {@link #name}
       * @param pathState The data value to be assigned to {@link #pathState}
       * @param state The data value to be assigned to {@link #state}
       * @param isWorkingPath The data value to be assigned to
       *           {@link #isWorkingPath}
       * @param adapter The data value to be assigned to {@link #adapter}
       * @param lun The data value to be assigned to {@link #lun}
       * @param transport The data value to be assigned to {@link #transport}
       */
      public PathImpl(String key, String name, String pathState, String state, Boolean isWorkingPath, String adapter,
                      String lun, TargetTransport transport) {
         this.key = key;
         this.name = name;
         this.pathState = pathState;
         this.state = state;
         this.isWorkingPath = isWorkingPath;
         this.adapter = adapter;
         this.lun = lun;
         this.transport = transport;
      }

      @Override
      public String getKey() {
         return this.key;
      }

      @Override
      public void setKey(String key) {
         this.key = key;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String getPathState() {
         return this.pathState;
      }

      @Override
      public void setPathState(String pathState) {
         this.pathState = pathState;
      }

      @Override
      public String getState() {
         return this.state;
      }

      @Override
      public void setState(String state) {
         this.state = state;
      }

      /**
       * This and getIsWorkingPath return the same field, so both must stay in step if either
       * changes.
       */
      @Override
      public Boolean isIsWorkingPath() {
         return this.isWorkingPath;
      }

      @Override
      public Boolean getIsWorkingPath() {
         return this.isWorkingPath;
      }

      @Override
      public void setIsWorkingPath(Boolean isWorkingPath) {
         this.isWorkingPath = isWorkingPath;
      }

      @Override
      public String getAdapter() {
         return this.adapter;
      }

      @Override
      public void setAdapter(String adapter) {
         this.adapter = adapter;
      }

      @Override
      public String getLun() {
         return this.lun;
      }

      @Override
      public void setLun(String lun) {
         this.lun = lun;
      }

      @Override
      public TargetTransport getTransport() {
         return this.transport;
      }

      @Override
      public void setTransport(TargetTransport transport) {
         this.transport = transport;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(320);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MultipathInfoImpl.PathImpl");
         sb.append(":\n");
         sb.append("key = ");
         sb.append(this.key);
         sb.append(",\n");
         sb.append("name = ");
         sb.append(this.name);
         sb.append(",\n");
         sb.append("pathState = ");
         sb.append(this.pathState);
         sb.append(",\n");
         sb.append("state = ");
         sb.append(this.state);
         sb.append(",\n");
         sb.append("isWorkingPath = ");
         sb.append(this.isWorkingPath);
         sb.append(",\n");
         sb.append("adapter = ");
         // Unlike key through isWorkingPath, which print their text, adapter, lun and transport
         // print only a class name and hex hash.
         if (this.adapter == null) {
            sb.append("null");
         } else {
            sb.append(this.adapter.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.adapter.hashCode()));
         }
         sb.append(",\n");
         sb.append("lun = ");
         if (this.lun == null) {
            sb.append("null");
         } else {
            sb.append(this.lun.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.lun.hashCode()));
         }
         sb.append(",\n");
         sb.append("transport = ");
         if (this.transport == null) {
            sb.append("null");
         } else {
            sb.append(this.transport.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.transport.hashCode()));
         }
         sb.append("\ninherited from ");
         sb.append(super.toString());

         return sb.toString();
      }

   }

   /**
    * Class representing default policy for a logical unit.
    */
   public static class LogicalUnitPolicyImpl extends LogicalUnitPolicy {
      private static final long serialVersionUID = 1L;
      private String policy;

      public LogicalUnitPolicyImpl() {
      }

      /**
       * @param policy The data value to be assigned to {@link #policy}
       */
      public LogicalUnitPolicyImpl(String policy) {
         this.policy = policy;
      }

      @Override
      public String getPolicy() {
         return this.policy;
      }

      @Override
      public void setPolicy(String policy) {
         this.policy = policy;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(40);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MultipathInfoImpl.LogicalUnitPolicyImpl");
         sb.append(":\n");
         sb.append("policy = ");
         sb.append(this.policy);
         sb.append("\ninherited from ");
         sb.append(super.toString());

         return sb.toString();
      }

   }

   /**
    * Class representing policy for a "fixed" logical unit.
    */
   public static class FixedLogicalUnitPolicyImpl extends FixedLogicalUnitPolicy {
      private static final long serialVersionUID = 1L;
      /**
       * Only prefer lives here; policy is held by LogicalUnitPolicyImpl and must be set by
       * super(policy) first.
       */
      private String prefer;

      public FixedLogicalUnitPolicyImpl() {
      }

      /**
       * @param policy The data value passed to the parent policy
       * @param prefer The data value to be assigned to {@link #prefer}
       */
      public FixedLogicalUnitPolicyImpl(String policy, String prefer) {
         super(policy, prefer);
         this.prefer = prefer;
      }

      @Override
      public String getPrefer() {
         return this.prefer;
      }

      @Override
      public void setPrefer(String prefer) {
         this.prefer = prefer;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(40);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MultipathInfoImpl.FixedLogicalUnitPolicyImpl");
         sb.append(":\n");
         sb.append("prefer = ");
         sb.append(this.prefer);
         sb.append("\ninherited from ");
         // The super call here is LogicalUnitPolicyImpl's toString. So the output lists prefer,
         // then the parent header with policy, then DynamicDataImpl's text.
         sb.append(super.toString());

         return sb.toString();
      }

   }

   /**
    * Class representing default policy for the storage array hosting a logical
    * unit.
    */
   public static class LogicalUnitStorageArrayTypePolicyImpl extends LogicalUnitStorageArrayTypePolicy {
      private static final long serialVersionUID = 1L;
      /**
       * This has the same shape as LogicalUnitPolicyImpl but is a separate type, so neither can
       * stand in for the other.
       */
      private String policy;

      public LogicalUnitStorageArrayTypePolicyImpl() {
      }

      /**
       * @param policy The data value to be assigned to {@link #policy}
       */
      public LogicalUnitStorageArrayTypePolicyImpl(String policy) {
         this.policy = policy;
      }

      @Override
      public String getPolicy() {
         return this.policy;
      }

      @Override
      public void setPolicy(String policy) {
         this.policy = policy;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(40);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MultipathInfoImpl.LogicalUnitStorageArrayTypePolicyImpl");
         sb.append(":\n");
         sb.append("policy = ");
         sb.append(this.policy);
         sb.append("\ninherited from ");
         sb.append(super.toString());

         return sb.toString();
      }

   }

}
