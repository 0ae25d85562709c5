package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.host.SystemResourceInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * One node in a tree of resource packages. Each instance has a key, its cpu/memory configuration
 * and optional child packages of the same type.
 */
public class SystemResourceInfoImpl extends SystemResourceInfo
{
    
   /**
    * Constructor.
    */ 
   public SystemResourceInfoImpl() {
   }
    
   /**
    * Constructor. 
    * 
    * @param key (required), see {@link #getKey()}.
    * @param config (required), see {@link #getConfig()}.
    * @param child (optional), see {@link #getChild()}.
    */ 
   public SystemResourceInfoImpl(
      String key,
      ResourceConfigSpec config,
      SystemResourceInfo[] child) {
      this.key = key;
      this.config = config;
      // Children are stored by reference, and null means the package has none.
      this.child = child;
   }

   /**
    * Unique key of the resource package.
    * <p>
    * <b>Required:</b> true
    *
    * @return java.lang.String key.
    */
   public String getKey() {
      return this.key;
   }

   /**
    * Unique key of the resource package.
    * <p>
    * <b>Required:</b> true
    *
    * @param key the java.lang.String to set.
    */
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * configuration Specification of a resource package with respect to
    * cpu/memory allocations
    * <p>
    * <b>Required:</b> true
    *
    * @return com.vmware.vim.binding.vim.ResourceConfigSpec config.
    */
   public ResourceConfigSpec getConfig() {
      return this.config;
   }

   /**
    * configuration Specification of a resource package with respect to
    * cpu/memory allocations
    * <p>
    * <b>Required:</b> true
    *
    * @param config the com.vmware.vim.binding.vim.ResourceConfigSpec to set.
    */
   public void setConfig(ResourceConfigSpec config) {
      this.config = config;
   }

   /**
    * List of child resource packages.
    * <p>
    * <b>Required:</b> false
    *
    * @return com.vmware.vim.binding.vim.host.SystemResourceInfo[] child.
    */
   public SystemResourceInfo[] getChild() {
      return this.child;
   }

   /**
    * List of child resource packages.
    * <p>
    * <b>Required:</b> false
    *
    * @param child the com.vmware.vim.binding.vim.host.SystemResourceInfo[] to
    * set.
    */
   public void setChild(SystemResourceInfo[] child) {
      this.child = child;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(200);
      builder.append("(vim.host.SystemResourceInfo) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) builder.append("null");
      else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            if (idx < getDynamicProperty().length -1) builder.append(",");
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("key = ").append(getKey()).append(",\n");
      builder.append("   ").append("config = ");
      // The config is a single nested object, so it is indented with false. If it is null, the
      // word null is printed instead.
      if (getConfig() == null) builder.append("null");
      else
         builder.append(StringUtil.indent("" + getConfig(), false));
      builder.append(",\n");
      builder.append("   ").append("child = ");
      // Printing recurses. Each child's toString prints its own children, so the nesting in the
      // output follows the depth of the tree and the string grows with its size.
      if (getChild() == null) builder.append("null");
      else {
         builder.append("(vim.host.SystemResourceInfo) [\n");
         for (int idx = 0; idx < getChild().length; ++idx) {
            // Each child is rendered in full, with its config and its own children, before the
            // comma for the next sibling is added.
            builder.append("      ").append(StringUtil.indent("" + getChild()[idx], true));
            if (idx < getChild().length -1) builder.append(",");
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append("\n}");
      return builder.toString();
   }

   private static final long serialVersionUID = 1L;
   private String key;
   private ResourceConfigSpec config;
   private SystemResourceInfo[] child;
}
