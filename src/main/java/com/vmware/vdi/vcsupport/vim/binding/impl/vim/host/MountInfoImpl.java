package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MountInfo;

/**
 * Mount details. mounted and accessible are boxed Booleans, so each can be true, false or null
 * when not set. path and accessMode are stored unchecked.
 */
public class MountInfoImpl extends MountInfo {
   private static final long serialVersionUID = 1L;

   private String path;
   private String accessMode;
   private Boolean mounted;
   private Boolean accessible;
   
   /**
    * Create an empty unitialized instance. 
    */
   public MountInfoImpl()
   {
      super();
   }

   /**
    * Create an instance with given field values
    */
   public MountInfoImpl(String path,
                        String accessMode,
                        Boolean mounted,
                        Boolean accessible)
   {
      super();
      this.path = path;
      this.accessMode = accessMode;
      this.mounted = mounted;
      this.accessible = accessible;
   }

   @Override
   public String getPath()
   {
      return this.path;
   }

   @Override
   public void setPath(String path)
   {
      this.path = path;
   }
   @Override
   public String getAccessMode()
   {
      return this.accessMode;
   }

   @Override
   public void setAccessMode(String accessMode)
   {
      this.accessMode = accessMode;
   }
   /**
    * isMounted and getMounted read the same field. A null result throws NullPointerException when
    * used as a boolean, for example in an if condition.
    */
   @Override
   public Boolean isMounted()
   {
      return this.mounted;
   }

   @Override
   public Boolean getMounted()
   {
      return this.mounted;
   }

   @Override
   public void setMounted(Boolean mounted)
   {
      this.mounted = mounted;
   }
   /**
    * Paired like mounted: both accessors return the same field, which may be null.
    */
   @Override
   public Boolean isAccessible()
   {
      return this.accessible;
   }

   @Override
   public Boolean getAccessible()
   {
      return this.accessible;
   }

   @Override
   public void setAccessible(Boolean accessible)
   {
      this.accessible = accessible;
   }

   /**
    * Return a string representation of this object.
    */
   public String toString()
   {
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MountInfoImpl").append(":\n");
      buf.append("path = ").append(this.path).append(",\n");
      buf.append("accessMode = ").append(this.accessMode).append(",\n");
      buf.append("mounted = ").append(this.mounted).append(",\n");
      buf.append("accessible = ").append(this.accessible).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
