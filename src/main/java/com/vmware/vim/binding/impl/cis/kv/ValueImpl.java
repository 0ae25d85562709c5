package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.*;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Value data object implementation.
 */
public class ValueImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.Value {
   private static final long serialVersionUID = 1L;

   private String content;
   private long generation;
   private String lastWriterNodeID;

   public ValueImpl() {
   }

   public ValueImpl(String content, long generation, String lastWriterNodeID) {
      this.content = content;
      this.generation = generation;
      this.lastWriterNodeID = lastWriterNodeID;
   }

   public String getContent() {
      return this.content;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public long getGeneration() {
      return this.generation;
   }

   public void setGeneration(long generation) {
      this.generation = generation;
   }

   public String getLastWriterNodeID() {
      return this.lastWriterNodeID;
   }

   public void setLastWriterNodeID(String lastWriterNodeID) {
      this.lastWriterNodeID = lastWriterNodeID;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.Value) {\n");
      objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
      objString.append(",\n   content = ").append(StringUtil.indent("" + getContent(), false));
      objString.append(",\n   generation = ").append(StringUtil.indent("" + getGeneration(), false));
      objString.append(",\n   lastWriterNodeID = ").append(StringUtil.indent("" + getLastWriterNodeID(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
