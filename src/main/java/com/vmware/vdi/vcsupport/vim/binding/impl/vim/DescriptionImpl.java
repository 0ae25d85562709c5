package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;

/**
 * Holds a label and a summary string, and either may be null. toString prints a null value as the
 * text "null" and appends the superclass text last.
 */
public class DescriptionImpl extends Description {

   private static final long serialVersionUID = 1L;
   private String label;
   private String summary;

   public DescriptionImpl()
   {
   }

   public DescriptionImpl(
      String label,
      String summary)
   {
      this.label = label;
      this.summary = summary;
   }

   public String getLabel()
   {
      return this.label;
   }

   public void setLabel(String label)
   {
      this.label = label;
   }

   public String getSummary()
   {
      return this.summary;
   }

   public void setSummary(String summary)
   {
      this.summary = summary;
   }

   public String toString()
   {
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DescriptionImpl");
      sb.append(":\n");
      sb.append("label = ");
      sb.append(this.label);
      sb.append(",\n");
      sb.append("summary = ");
      sb.append(this.summary);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
