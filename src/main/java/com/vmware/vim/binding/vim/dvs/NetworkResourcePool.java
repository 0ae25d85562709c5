package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The configuration of a network resource pool in a DVS.
 */
@versionClass(version6.class)
@wsdlName("DVSNetworkResourcePool")
@Deprecated
@data
@propertyOrder({
    "key",
    "name",
    "description",
    "configVersion",
    "allocationInfo",
})
public class NetworkResourcePool extends DynamicDataImpl {
   // The explicit serialVersionUID stops Java serialization from deriving one from the class
   // shape, so adding an accessor does not by itself change the stream identity.
   private static final long serialVersionUID = 1L;

   // These are the allocation settings of a pool. All three properties are boxed and optional, so
   // null means unset rather than zero. priorityTag is tagged version7, while limit and shares are
   // version6.
   @versionClass(version6.class)
   @wsdlName("DVSNetworkResourcePoolAllocationInfo")
   @data
   @propertyOrder({
       "limit",
       "shares",
       "priorityTag",
   })
   public static class AllocationInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public Long                 limit;

      public SharesInfo           shares;

      public Integer              priorityTag;

      public AllocationInfo() {
      }

      /**
       * Constructor for AllocationInfo.
       *
       * @param limit Parameter for AllocationInfo constructor. Allowed to be null.
       * @param shares Parameter for AllocationInfo constructor. Allowed to be null.
       * @param priorityTag Parameter for AllocationInfo constructor. Allowed to be null.
       */
      public AllocationInfo(Long limit,
                            SharesInfo shares,
                            Integer priorityTag) {
         // Values are stored as given, with no range checks. A null argument leaves that property
         // unset.
         this.limit = limit;
         this.shares = shares;
         this.priorityTag = priorityTag;
      }

      @optional
      @versionClass(version6.class)
      public Long getLimit() {
         return this.limit;
      }

      @optional
      @versionClass(version6.class)
      public void setLimit(Long limit) {
         this.limit = limit;
      }

      @optional
      @versionClass(version6.class)
      public SharesInfo getShares() {
         return this.shares;
      }

      @optional
      @versionClass(version6.class)
      public void setShares(SharesInfo shares) {
         this.shares = shares;
      }

      /**
       * Returns the priority tag.
       */
      @optional
      @versionClass(version7.class)
      public Integer getPriorityTag() {
         return this.priorityTag;
      }

      /**
       * Sets the priority tag.
       */
      @optional
      @versionClass(version7.class)
      public void setPriorityTag(Integer priorityTag) {
         this.priorityTag = priorityTag;
      }



      /**
       * Returns a string representation of the object. The string contains the type and all the properties.
       */
      @Override
      public String toString()
      {
         // 200 is only the initial capacity. The builder grows when the text runs longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.dvs.AllocationInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints "null". An empty array prints the opening line and a closing
         // bracket with no entries between them.
         if (getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");

            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));

               // A comma follows every entry except the last, so three entries produce two commas.
               if (i < getDynamicProperty().length - 1)
               {
                     objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("limit = ").append(getLimit()).append(",\n");
         // Shares is a nested data object, so it prints through its own toString and is indented
         // one level. A null value prints as a bare "null" instead.
         objString.append("   ").append("shares = ").append((getShares() == null)
            ? "null"
            : StringUtil.indent("" + getShares(), false)).append(",\n");
         // The last property ends with a newline and brace instead of ",\n". A property added
         // after it must take over that terminator.
         objString.append("   ").append("priorityTag = ").append(getPriorityTag()).append("\n}");
         return objString.toString();
      }
   }

   // This is the spec used to change a pool. Its @propertyOrder differs from the pool's: name and
   // description come last. Its constructor and toString follow this order.
   @versionClass(version6.class)
   @wsdlName("DVSNetworkResourcePoolConfigSpec")
   @data
   @propertyOrder({
       "key",
       "configVersion",
       "allocationInfo",
       "name",
       "description",
   })
   public static class ConfigSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String              key;

      public String              configVersion;

      public AllocationInfo      allocationInfo;

      /**
       * Name of network resource pool.
       */
      public String              name;

      /**
       * Description of network resource pool
       */
      public String              description;

      public ConfigSpec() {
      }

      /**
       * Constructor for ConfigSpec.
       *
       * @param key Parameter for ConfigSpec constructor. Allowed to be null.
       * @param configVersion Parameter for ConfigSpec constructor. Allowed to be null.
       * @param allocationInfo Parameter for ConfigSpec constructor. Allowed to be null.
       * @param name Parameter for ConfigSpec constructor. Allowed to be null.
       * @param description Parameter for ConfigSpec constructor. Allowed to be null.
       */
      public ConfigSpec(String key,
                        String configVersion,
                        AllocationInfo allocationInfo,
                        String name,
                        String description) {
         this.key = key;
         this.configVersion = configVersion;
         this.allocationInfo = allocationInfo;
         this.name = name;
         this.description = description;
      }

      // key carries no @optional, unlike every other property of the spec.
      @versionClass(version6.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version6.class)
      public void setKey(String key) {
         this.key = key;
      }

      @optional
      @versionClass(version6.class)
      public String getConfigVersion() {
         return this.configVersion;
      }

      @optional
      @versionClass(version6.class)
      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      @optional
      @versionClass(version6.class)
      public AllocationInfo getAllocationInfo() {
         return this.allocationInfo;
      }

      @optional
      @versionClass(version6.class)
      public void setAllocationInfo(AllocationInfo allocationInfo) {
         this.allocationInfo = allocationInfo;
      }

      /**
       * Returns name of network resource pool.
       *
       * @return value of the property
       */
      @optional
      @versionClass(version7.class)
      public String getName() {
         // name and description are tagged version7, while key, configVersion and allocationInfo
         // are tagged version6.
         return this.name;
      }

      /**
       * Set name of network resource pool.
       *
       * @param name New value of the property.
       */
      @optional
      @versionClass(version7.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Returns description of network resource pool.
       *
       * @return value of the property
       */
      @optional
      @versionClass(version7.class)
      public String getDescription() {
         return this.description;
      }

      /**
       * Set description of network resource pool.
       *
       * @param description New value of the property.
       */
      @optional
      @versionClass(version7.class)
      public void setDescription(String description) {
         this.description = description;
      }



      /**
       * Returns a string representation of the object. The string contains the type and all the properties.
       */
      @Override
      public String toString()
      {
         // 280 is only the initial capacity. Nested allocationInfo text can push the output past
         // it.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.dvs.ConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");

            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1)
               {
                     objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("configVersion = ").append(getConfigVersion()).append(",\n");
         // A non-null allocationInfo prints through AllocationInfo.toString, indented one level.
         objString.append("   ").append("allocationInfo = ").append((getAllocationInfo() == null)
            ? "null"
            : StringUtil.indent("" + getAllocationInfo(), false)).append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         // description is the last property, so it closes the object with "\n}".
         objString.append("   ").append("description = ").append(getDescription()).append("\n}");
         return objString.toString();
      }
   }

   /**
    * The identity of the resource pool object.
    */
   public String              key;

   /**
    * Name of network resource pool
    */
   public String              name;

   /**
    * Description of network resource pool
    */
   public String              description;

   public String              configVersion;

   /**
    * The allocation information of this pool.
    */
   public AllocationInfo      allocationInfo;

   public NetworkResourcePool() {
   }
   /**
    * Constructor for NetworkResourcePool.
    *
    * @param key Parameter for NetworkResourcePool constructor. Allowed to be null.
    * @param name Parameter for NetworkResourcePool constructor. Allowed to be null.
    * @param description Parameter for NetworkResourcePool constructor. Allowed to be null.
    * @param configVersion Parameter for NetworkResourcePool constructor. Allowed to be null.
    * @param allocationInfo Parameter for NetworkResourcePool constructor. Allowed to be null.
    */
   public NetworkResourcePool(String key,
                              String name,
                              String description,
                              String configVersion,
                              AllocationInfo allocationInfo) {
      // The argument order matches the pool's @propertyOrder: key, name, description,
      // configVersion, allocationInfo. ConfigSpec takes key, configVersion, allocationInfo, name,
      // description instead. Because three of the slots are Strings, mixing up the two
      // constructors still compiles.
      this.key = key;
      this.name = name;
      this.description = description;
      this.configVersion = configVersion;
      this.allocationInfo = allocationInfo;
   }

   // In the pool, key, configVersion and allocationInfo carry no @optional, whereas name and
   // description do. Every accessor is @Deprecated, as is the class.
   @versionClass(version6.class)
   @Deprecated
   public String getKey() {
      return this.key;
   }

   @versionClass(version6.class)
   @Deprecated
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Returns name of network resource pool
    *
    * @return value of the property
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   public String getName() {
      return this.name;
   }

   /**
    * Set name of network resource pool
    *
    * @param name New value of the property.
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Returns description of network resource pool
    *
    * @return value of the property
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   public String getDescription() {
      return this.description;
   }

   /**
    * Set description of network resource pool
    *
    * @param description New value of the property.
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   public void setDescription(String description) {
      this.description = description;
   }

   @versionClass(version6.class)
   @Deprecated
   public String getConfigVersion() {
      return this.configVersion;
   }

   @versionClass(version6.class)
   @Deprecated
   public void setConfigVersion(String configVersion) {
      this.configVersion = configVersion;
   }

   @versionClass(version6.class)
   @Deprecated
   public AllocationInfo getAllocationInfo() {
      return this.allocationInfo;
   }

   @versionClass(version6.class)
   @Deprecated
   public void setAllocationInfo(AllocationInfo allocationInfo) {
      this.allocationInfo = allocationInfo;
   }



   /**
    * Returns a string representation of the object. The string contains the type and all the properties.
    */
   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.dvs.NetworkResourcePool) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1)
            {
                  objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Output is built from the getters, not the fields, so a subclass that overrides a getter
      // changes what is printed.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("configVersion = ").append(getConfigVersion()).append(",\n");
      // allocationInfo is the last property here, so it closes the object with "\n}" instead of a
      // comma.
      objString.append("   ").append("allocationInfo = ").append((getAllocationInfo() == null)
         ? "null"
         : StringUtil.indent("" + getAllocationInfo(), false)).append("\n}");
      return objString.toString();
   }
}
