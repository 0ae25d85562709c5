package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.*;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * PutSpec data object implementation.
 */
public class PutSpecImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.PutSpec {
   private static final long serialVersionUID = 1L;

   private String key;
   private String value;
   private String operationID;
   private long expectedGeneration;
   private String expectedLastWriter;
   private boolean checkForCreate;

   public PutSpecImpl() {
   }

   public PutSpecImpl(String key, String value, String operationID, long expectedGeneration, String expectedLastWriter, boolean checkForCreate) {
      this.key = key;
      this.value = value;
      this.operationID = operationID;
      this.expectedGeneration = expectedGeneration;
      this.expectedLastWriter = expectedLastWriter;
      this.checkForCreate = checkForCreate;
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

   public String getOperationID() {
      return this.operationID;
   }

   public void setOperationID(String operationID) {
      this.operationID = operationID;
   }

   public long getExpectedGeneration() {
      return this.expectedGeneration;
   }

   public void setExpectedGeneration(long expectedGeneration) {
      this.expectedGeneration = expectedGeneration;
   }

   public String getExpectedLastWriter() {
      return this.expectedLastWriter;
   }

   public void setExpectedLastWriter(String expectedLastWriter) {
      this.expectedLastWriter = expectedLastWriter;
   }

   public boolean getCheckForCreate() {
      return this.checkForCreate;
   }

   public boolean isCheckForCreate() {
      return this.checkForCreate;
   }

   public void setCheckForCreate(boolean checkForCreate) {
      this.checkForCreate = checkForCreate;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.PutSpec) {\n");
      objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
      objString.append(",\n   key = ").append(StringUtil.indent("" + getKey(), false));
      objString.append(",\n   value = ").append(StringUtil.indent("" + getValue(), false));
      objString.append(",\n   operationID = ").append(StringUtil.indent("" + getOperationID(), false));
      objString.append(",\n   expectedGeneration = ").append(StringUtil.indent("" + getExpectedGeneration(), false));
      objString.append(",\n   expectedLastWriter = ").append(StringUtil.indent("" + getExpectedLastWriter(), false));
      objString.append(",\n   checkForCreate = ").append(StringUtil.indent("" + getCheckForCreate(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
