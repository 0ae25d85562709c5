package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.NetworkResourcePool;

/**
 * Plain data holder for a network resource pool. Every field may be null, and nothing here checks
 * or copies what is stored.
 */
public class NetworkResourcePoolImpl
      extends NetworkResourcePool {

   /**
    * Fixed so that serialized instances stay readable while the field set is unchanged. Change it
    * only when a field change must break that compatibility.
    */
   private static final long serialVersionUID = 1L;

   private java.lang.String key;

   private java.lang.String name;

   private java.lang.String description;

   private java.lang.String configVersion;

   private com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo allocationInfo;

   /**
    * Leaves every field null, for callers that fill the object through setters.
    */
   public NetworkResourcePoolImpl() {
      super();
   }

   /**
    * Four of the five parameters are Strings, so arguments passed out of order still compile. The
    * order here is key, name, description, configVersion. The nested ConfigSpecImpl takes the same
    * values in a different order.
    */
   public NetworkResourcePoolImpl(
         java.lang.String key,
         java.lang.String name,
         java.lang.String description,
         java.lang.String configVersion,
         com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo allocationInfo) {
      super();
      this.key = key;
      this.name = name;
      this.description = description;
      this.configVersion = configVersion;
      this.allocationInfo = allocationInfo;
   }

   public java.lang.String getKey() {
      return key;
   }

   public void setKey(java.lang.String key) {
      this.key = key;
   }

   public java.lang.String getName() {
      return name;
   }

   public void setName(java.lang.String name) {
      this.name = name;
   }

   public java.lang.String getDescription() {
      return description;
   }

   public void setDescription(java.lang.String description) {
      this.description = description;
   }

   public java.lang.String getConfigVersion() {
      return configVersion;
   }

   public void setConfigVersion(java.lang.String configVersion) {
      this.configVersion = configVersion;
   }

   public com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo getAllocationInfo() {
      return allocationInfo;
   }

   public void setAllocationInfo(com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo allocationInfo) {
      this.allocationInfo = allocationInfo;
   }

   /**
    * Allocation settings of a pool. The boxed Long and Integer let an unset limit or priority tag
    * stay null instead of reading as zero.
    */
   public static class AllocationInfoImpl
         extends NetworkResourcePool.AllocationInfo {

      private static final long serialVersionUID = 1L;

      private java.lang.Long limit;

      private com.vmware.vim.binding.vim.SharesInfo shares;

      private java.lang.Integer priorityTag;

      public AllocationInfoImpl() {
         super();
      }

      public AllocationInfoImpl(
            java.lang.Long limit,
            com.vmware.vim.binding.vim.SharesInfo shares,
            java.lang.Integer priorityTag) {
         super();
         this.limit = limit;
         this.shares = shares;
         this.priorityTag = priorityTag;
      }

      public java.lang.Long getLimit() {
         return limit;
      }

      public void setLimit(java.lang.Long limit) {
         this.limit = limit;
      }

      public com.vmware.vim.binding.vim.SharesInfo getShares() {
         return shares;
      }

      public void setShares(com.vmware.vim.binding.vim.SharesInfo shares) {
         this.shares = shares;
      }

      public java.lang.Integer getPriorityTag() {
         return priorityTag;
      }

      public void setPriorityTag(java.lang.Integer priorityTag) {
         this.priorityTag = priorityTag;
      }

      /**
       * Builds a multi-line dump with one "name = value" line per field, then the superclass's
       * text. The 120 is only a starting capacity, and the builder grows past it.
       */
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.NetworkResourcePoolImpl.AllocationInfoImpl");
         objString.append(":\n");
         objString.append("limit = ");
         // A null limit is appended as the text "null" and is not rejected.
         objString.append(this.limit);
         objString.append(",\n");
         objString.append("shares = ");
         if (this.shares == null) {
            objString.append("null");
         }
         else {
            // Shares are shown as runtime class name, "@" and hash code in hex, for example
            // "...SharesInfo@1f2a3b". Its own toString is not called, so none of its fields
            // appear.
            objString.append(this.shares.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.shares.hashCode()));
         }
         objString.append(",\n");
         objString.append("priorityTag = ");
         objString.append(this.priorityTag);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Spec form of a pool. The constructor order is key, configVersion, allocationInfo, name,
    * description, which differs from the outer class. With four String parameters, a swapped name
    * and configVersion compiles and goes unnoticed.
    */
   public static class ConfigSpecImpl
         extends NetworkResourcePool.ConfigSpec {

      private static final long serialVersionUID = 1L;

      private java.lang.String key;

      private java.lang.String configVersion;

      private com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo allocationInfo;

      private java.lang.String name;

      private java.lang.String description;

      public ConfigSpecImpl() {
         super();
      }

      public ConfigSpecImpl(
            java.lang.String key,
            java.lang.String configVersion,
            com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo allocationInfo,
            java.lang.String name,
            java.lang.String description) {
         super();
         this.key = key;
         this.configVersion = configVersion;
         this.allocationInfo = allocationInfo;
         this.name = name;
         this.description = description;
      }

      public java.lang.String getKey() {
         return key;
      }

      public void setKey(java.lang.String key) {
         this.key = key;
      }

      public java.lang.String getConfigVersion() {
         return configVersion;
      }

      public void setConfigVersion(java.lang.String configVersion) {
         this.configVersion = configVersion;
      }

      public com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo getAllocationInfo() {
         return allocationInfo;
      }

      public void setAllocationInfo(com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo allocationInfo) {
         this.allocationInfo = allocationInfo;
      }

      public java.lang.String getName() {
         return name;
      }

      public void setName(java.lang.String name) {
         this.name = name;
      }

      public java.lang.String getDescription() {
         return description;
      }

      public void setDescription(java.lang.String description) {
         this.description = description;
      }

      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.NetworkResourcePoolImpl.ConfigSpecImpl");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("configVersion = ");
         objString.append(this.configVersion);
         objString.append(",\n");
         objString.append("allocationInfo = ");
         if (this.allocationInfo == null) {
            objString.append("null");
         }
         else {
            // Only class and hash are printed. To see limit, shares and priorityTag, print the
            // allocationInfo object itself.
            objString.append(this.allocationInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.allocationInfo.hashCode()));
         }
         objString.append(",\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("description = ");
         objString.append(this.description);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Field lines follow declaration order. As in the nested classes, allocationInfo is reduced to
    * class and hash.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.NetworkResourcePoolImpl");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("description = ");
      objString.append(this.description);
      objString.append(",\n");
      objString.append("configVersion = ");
      objString.append(this.configVersion);
      objString.append(",\n");
      objString.append("allocationInfo = ");
      if (this.allocationInfo == null) {
         objString.append("null");
      }
      else {
         objString.append(this.allocationInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.allocationInfo.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
