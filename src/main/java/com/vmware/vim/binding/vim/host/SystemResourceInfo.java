/*
 * Represents one node of a resource tree: a string key, an optional resource config, and an
 * optional array of child nodes of the same type. Because child holds SystemResourceInfo objects,
 * the structure nests to any depth. toString descends the tree by calling each child's own
 * toString, so the printed text gains one indent level per tree level.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Resource information hierarchy.
 */
@versionClass(version1.class)
@wsdlName("HostSystemResourceInfo")
@data
@propertyOrder( { "key", "config", "child" })
public class SystemResourceInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   /** 
    * Identifier for the resource.
    */
   public String key;
   /** 
    * Resource configuration information.
    */
   public ResourceConfigSpec config;
   /** 
    * Resource information of the child resources.
    */
   public SystemResourceInfo[] child;

   public SystemResourceInfo()
   {
   }

   // Stores the key, config and child array as given. Passing null for child leaves the node with
   // no children, and toString prints null for it.
   public SystemResourceInfo(String key,
                             ResourceConfigSpec config,
                             SystemResourceInfo[] child)
   {
      this.key = key;
      this.config = config;
      this.child = child;
   }

   @versionClass(version1.class)
   public String getKey()
   {
      return this.key;
   }

   @versionClass(version1.class)
   public void setKey(String key)
   {
      this.key = key;
   }

   @optional
   @versionClass(version1.class)
   public ResourceConfigSpec getConfig()
   {
      return this.config;
   }

   @optional
   @versionClass(version1.class)
   public void setConfig(ResourceConfigSpec config)
   {
      this.config = config;
   }

   // The child accessors carry map rather than list, alongside optional; the key accessors carry
   // neither.
   @map
   @optional
   @versionClass(version1.class)
   public SystemResourceInfo[] getChild()
   {
      return this.child;
   }

   @map
   @optional
   @versionClass(version1.class)
   public void setChild(SystemResourceInfo[] child)
   {
      this.child = child;
   }

   public String toString()
   {
      // 200 is only an initial capacity; a deep tree makes the builder grow well past it.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.SystemResourceInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0;i < getDynamicProperty().length; ++ i)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      // A null config prints null; otherwise its text is indented with false, as is done for
      // single nested objects.
      objString.append("   ").append("config = ").append((getConfig() == null) ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getConfig(), false)).append(",\n");
      objString.append("   ")
               .append("child = ");
      if (getChild() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.host.SystemResourceInfo) [\n");
         for (int i = 0;i < getChild().length; ++ i)
         {
            // Each child's own toString runs here and in turn prints that child's children, so the
            // output covers the whole subtree. The tree must not loop back on itself, or this
            // recursion runs until the stack overflows.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getChild()[i], true));
            if (i < getChild().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
