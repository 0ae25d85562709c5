package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.VersionedBinaryData;
import com.vmware.vim.binding.evdatix.Binary;

/**
 * version is a primitive long, so an object built with the no-argument constructor reports version
 * 0 rather than an unset value.
 */
public class VersionedBinaryDataImpl extends VersionedBinaryData {
   private static final long serialVersionUID = 1L;

   public VersionedBinaryDataImpl() {}

   public VersionedBinaryDataImpl(long version, Binary data)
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

   private Binary data;

   @Override
   public Binary getData() {
      return this.data;
   }

   @Override
   public void setData(Binary data) {
      this.data = data;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.VersionedBinaryDataImpl");
      buf.append(":\n");
      buf.append("version").append(" = ").append(this.version).append(",\n");
      // data goes through String.valueOf, so null prints "null"; otherwise the Binary's own
      // toString decides what appears.
      buf.append("data").append(" = ").append(this.data);
      buf.append('\n').append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
