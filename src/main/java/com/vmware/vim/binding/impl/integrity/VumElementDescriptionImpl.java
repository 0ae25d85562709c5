package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.VumElementDescription;

/**
 * Bean implementation for VumElementDescription (written for the build).
 */
public class VumElementDescriptionImpl extends DynamicDataImpl implements VumElementDescription {
   private static final long serialVersionUID = 1L;

   private String label;
   private String summary;
   private String key;

   public VumElementDescriptionImpl() {
   }

   public VumElementDescriptionImpl(String label, String summary, String key) {
      this.label = label;
      this.summary = summary;
      this.key = key;
   }

   public String getLabel() {
      return this.label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getSummary() {
      return this.summary;
   }

   public void setSummary(String summary) {
      this.summary = summary;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.integrity.VumElementDescriptionImpl");
      objString.append(":\n");
      objString.append("label = ").append(this.label).append(",\n");
      objString.append("summary = ").append(this.summary).append(",\n");
      objString.append("key = ").append(this.key);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
