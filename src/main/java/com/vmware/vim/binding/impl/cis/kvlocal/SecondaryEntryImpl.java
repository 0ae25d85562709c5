package com.vmware.vim.binding.impl.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.SecondaryEntry;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

public class SecondaryEntryImpl extends DynamicDataImpl implements SecondaryEntry {
   private static final long serialVersionUID = 1L;
   private String key;
   private String value;

   public SecondaryEntryImpl() {
   }

   public SecondaryEntryImpl(String key, String value) {
      this.key = key;
      this.value = value;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return "(cis.kvlocal.SecondaryEntry) { key = " + key + ", value = " + value + " }";
   }
}
