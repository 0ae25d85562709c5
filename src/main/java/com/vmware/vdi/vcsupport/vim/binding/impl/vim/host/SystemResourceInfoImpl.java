package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.host.SystemResourceInfo;

/**
 * One node of a tree: child holds nested instances of the same interface. Nothing here prevents
 * cycles, and toString does not walk into the children.
 */
public class SystemResourceInfoImpl extends SystemResourceInfo {
   private static final long serialVersionUID = 1L;

   public SystemResourceInfoImpl() {
   }

   public SystemResourceInfoImpl(String key, ResourceConfigSpec config, SystemResourceInfo[] child) {
      m_key = key;
      m_config = config;
      m_child = child;
   }

   public String getKey() {
      return m_key;
   }

   public void setKey(String key) {
      m_key = key;
   }

   private String m_key;

   public ResourceConfigSpec getConfig() {
      return m_config;
   }

   public void setConfig(ResourceConfigSpec config) {
      m_config = config;
   }

   private ResourceConfigSpec m_config;

   public SystemResourceInfo[] getChild() {
      return m_child;
   }

   public void setChild(SystemResourceInfo[] child) {
      m_child = child;
   }

   private SystemResourceInfo[] m_child;

   @Override
   public String toString() {
      StringBuilder sb;
      sb = new StringBuilder(120);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SystemResourceInfoImpl");
      sb.append(":\n");
      sb.append("key = ");
      sb.append(m_key);
      sb.append(",\n");
      sb.append("config = ");
      // Config is shown by class and hex hashCode only. A null config prints "null".
      if (m_config == null) {
         sb.append("null");
      } else {
         sb.append(m_config.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(m_config.hashCode()));
      }
      sb.append(",\n");
      sb.append("child = ");
      // The array prints as its type and identity hash, so children are not expanded.
      sb.append(m_child);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
