package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;

/**
 * key and opaqueData are plain strings with no checks. Nothing here parses, validates or limits
 * opaqueData.
 */
public class KeyedOpaqueBlobImpl extends KeyedOpaqueBlob {

   private static final long serialVersionUID = 1;

   //Property fields
   private String key;
   private String opaqueData;

   //Constructors
   /** Default constructor for KeyedOpaqueBlobImpl. */
   public KeyedOpaqueBlobImpl() {

   }

   /** Constructor with arguments for all n/c properties and no superclass properties. */
   public KeyedOpaqueBlobImpl(final String key,
                              final String opaqueData) {
      this.key = key;
      this.opaqueData = opaqueData;
   }

   //Property accessors
   public String getKey() {
      return this.key;
   }

   public void setKey(final String key) {
      this.key = key;
   }

   public String getOpaqueData() {
      return this.opaqueData;
   }

   public void setOpaqueData(final String opaqueData) {
      this.opaqueData = opaqueData;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.KeyedOpaqueBlobImpl").append(":\n");
      sb.append("key").append(" = ");
      sb.append(key);
      sb.append(",\n");
      sb.append("opaqueData").append(" = ");
      // opaqueData is printed in full, so the output length grows with the data. The capacity of
      // 80 is only a starting size.
      sb.append(opaqueData);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
