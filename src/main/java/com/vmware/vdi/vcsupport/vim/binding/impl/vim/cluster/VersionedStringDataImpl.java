package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.VersionedStringData;

/**
 * Same shape as the binary variant: version defaults to 0 and cannot be null, while data can.
 */
public class VersionedStringDataImpl extends VersionedStringData {
   private static final long serialVersionUID = 1L;

   public VersionedStringDataImpl() {}

   public VersionedStringDataImpl(long version, String data)
   {
      this.version = version;
      this.data = data;
   }

   private long version;

   @Override
   public long getVersion() {
      return this.version;
   }

   @Override
   public void setVersion(long version) {
      this.version = version;
   }

   private String data;

   @Override
   public String getData() {
      return this.data;
   }

   @Override
   public void setData(String data) {
      this.data = data;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.VersionedStringDataImpl");
      buf.append(":\n");
      buf.append("version").append(" = ").append(this.version).append(",\n");
      // The string is written unquoted, so an empty string leaves nothing after " = " and a long
      // one is copied in full.
      buf.append("data").append(" = ").append(this.data);
      buf.append('\n').append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
