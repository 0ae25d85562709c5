package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

/** 
 * impl for com.vmware.vim.binding.vim.dvs.NetworkResourcePool
 */
public class NetworkResourcePoolImpl extends com.vmware.vim.binding.vim.dvs.NetworkResourcePool {
   /**
    * Describes a pool by key, name, description and configVersion plus one AllocationInfo. The
    * serialVersionUID is fixed for the same serialization compatibility as the other classes here.
    */
   private static final long serialVersionUID = 1L;
   private java.lang.String key;
   private java.lang.String name;
   private java.lang.String description;
   private java.lang.String configVersion;
   private com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo allocationInfo;
   public NetworkResourcePoolImpl() {
   }

   /**
    * Four of the five parameters are Strings, so the compiler cannot catch a swapped argument.
    * ConfigSpecImpl below takes key, configVersion, allocationInfo, name, description, which is a
    * different order from this one.
    */
   public NetworkResourcePoolImpl (java.lang.String key ,  java.lang.String name ,  java.lang.String description ,  java.lang.String configVersion ,  com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo allocationInfo ) {
      this.key = key;
      this.name = name;
      this.description = description;
      this.configVersion = configVersion;
      // allocationInfo is kept by reference. The same AllocationInfo may sit in several pools or
      // specs, and changing it is seen by every holder.
      this.allocationInfo = allocationInfo;
   }

   public java.lang.String getKey() {
      return this.key;
   }

   public void setKey(java.lang.String key) {
      this.key = key;
   }

   public java.lang.String getName() {
      return this.name;
   }

   public void setName(java.lang.String name) {
      this.name = name;
   }

   public java.lang.String getDescription() {
      return this.description;
   }

   public void setDescription(java.lang.String description) {
      this.description = description;
   }

   public java.lang.String getConfigVersion() {
      return this.configVersion;
   }

   public void setConfigVersion(java.lang.String configVersion) {
      this.configVersion = configVersion;
   }

   public com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo getAllocationInfo() {
      return this.allocationInfo;
   }

   public void setAllocationInfo(com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo allocationInfo) {
      this.allocationInfo = allocationInfo;
   }

   @Override
   public java.lang.String toString () {
      // 200 is a starting capacity only. With five fields and a long class name the builder may
      // still grow.
      StringBuilder builder = new StringBuilder(200); 
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.NetworkResourcePoolImpl");
      builder.append(":\n");
      builder.append("key");
      builder.append(" = ");
      builder.append(this.key);
      builder.append(",\n");
      builder.append("name");
      builder.append(" = ");
      builder.append(this.name);
      builder.append(",\n");
      builder.append("description");
      builder.append(" = ");
      builder.append(this.description);
      builder.append(",\n");
      builder.append("configVersion");
      builder.append(" = ");
      builder.append(this.configVersion);
      builder.append(",\n");
      builder.append("allocationInfo");
      builder.append(" = ");
      // Checked for null because getClass() would throw on it. The object is then reduced to
      // class@hash instead of its full dump.
      if (this.allocationInfo == null) {
         builder.append("null");
      } else
      {
         builder.append(this.allocationInfo.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(this.allocationInfo.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

   /** 
    * impl for com.vmware.vim.binding.vim.dvs.NetworkResourcePool.ConfigSpec
    */
   public static class ConfigSpecImpl extends com.vmware.vim.binding.vim.dvs.NetworkResourcePool.ConfigSpec {
      private static final long serialVersionUID = 1L;
      private java.lang.String key;
      private java.lang.String configVersion;
      private com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo allocationInfo;
      private java.lang.String name;
      private java.lang.String description;
      public ConfigSpecImpl() {
      }

      /**
       * Parameter order is key, configVersion, allocationInfo, name, description. Passing strings
       * in the pool constructor's order compiles but fills the wrong fields.
       */
      public ConfigSpecImpl (java.lang.String key ,  java.lang.String configVersion ,  com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo allocationInfo ,  java.lang.String name ,  java.lang.String description ) {
         this.key = key;
         this.configVersion = configVersion;
         this.allocationInfo = allocationInfo;
         this.name = name;
         this.description = description;
      }

      public java.lang.String getKey() {
         return this.key;
      }

      public void setKey(java.lang.String key) {
         this.key = key;
      }

      public java.lang.String getConfigVersion() {
         return this.configVersion;
      }

      public void setConfigVersion(java.lang.String configVersion) {
         this.configVersion = configVersion;
      }

      public com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo getAllocationInfo() {
         return this.allocationInfo;
      }

      public void setAllocationInfo(com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo allocationInfo) {
         this.allocationInfo = allocationInfo;
      }

      public java.lang.String getName() {
         return this.name;
      }

      public void setName(java.lang.String name) {
         this.name = name;
      }

      public java.lang.String getDescription() {
         return this.description;
      }

      public void setDescription(java.lang.String description) {
         this.description = description;
      }

      @Override
      public java.lang.String toString () {
         StringBuilder builder = new StringBuilder(200); 
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.NetworkResourcePoolImpl.ConfigSpecImpl");
         builder.append(":\n");
         builder.append("key");
         builder.append(" = ");
         builder.append(this.key);
         builder.append(",\n");
         builder.append("configVersion");
         builder.append(" = ");
         builder.append(this.configVersion);
         builder.append(",\n");
         builder.append("allocationInfo");
         builder.append(" = ");
         if (this.allocationInfo == null) {
            builder.append("null");
         } else
         {
            builder.append(this.allocationInfo.getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(this.allocationInfo.hashCode()));
         }
         builder.append(",\n");
         builder.append("name");
         builder.append(" = ");
         builder.append(this.name);
         builder.append(",\n");
         builder.append("description");
         builder.append(" = ");
         builder.append(this.description);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   /** 
    * impl for com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo
    */
   public static class AllocationInfoImpl extends com.vmware.vim.binding.vim.dvs.NetworkResourcePool.AllocationInfo {
      /**
       * limit and priorityTag are boxed, so null means unset and is distinct from 0. Unboxing a
       * null, as in `long l = info.getLimit();`, throws NullPointerException.
       */
      private static final long serialVersionUID = 1L;
      private java.lang.Long limit;
      private com.vmware.vim.binding.vim.SharesInfo shares;
      private java.lang.Integer priorityTag;
      public AllocationInfoImpl() {
      }

      /**
       * Any argument may be null. No range is enforced here on limit or priorityTag, so negative
       * values are kept as given.
       */
      public AllocationInfoImpl (java.lang.Long limit ,  com.vmware.vim.binding.vim.SharesInfo shares ,  java.lang.Integer priorityTag ) {
         this.limit = limit;
         this.shares = shares;
         this.priorityTag = priorityTag;
      }

      public java.lang.Long getLimit() {
         return this.limit;
      }

      public void setLimit(java.lang.Long limit) {
         this.limit = limit;
      }

      public com.vmware.vim.binding.vim.SharesInfo getShares() {
         return this.shares;
      }

      public void setShares(com.vmware.vim.binding.vim.SharesInfo shares) {
         this.shares = shares;
      }

      public java.lang.Integer getPriorityTag() {
         return this.priorityTag;
      }

      public void setPriorityTag(java.lang.Integer priorityTag) {
         this.priorityTag = priorityTag;
      }

      @Override
      public java.lang.String toString () {
         StringBuilder builder = new StringBuilder(120); 
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.NetworkResourcePoolImpl.AllocationInfoImpl");
         builder.append(":\n");
         builder.append("limit");
         builder.append(" = ");
         // An unset limit prints as "null", which keeps it distinguishable from a limit of 0.
         builder.append(this.limit);
         builder.append(",\n");
         builder.append("shares");
         builder.append(" = ");
         // The null test guards the getClass() call. shares then prints as class@hash rather than
         // its own fields.
         if (this.shares == null) {
            builder.append("null");
         } else
         {
            builder.append(this.shares.getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(this.shares.hashCode()));
         }
         builder.append(",\n");
         builder.append("priorityTag");
         builder.append(" = ");
         builder.append(this.priorityTag);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

}
