/*
 * Records a load-test outcome for one host: a hostname, an issue-found flag, a fault message and
 * an array of per-VMDK result objects. It is filled by the four-argument constructor or by setters
 * after the no-argument constructor, with no validation and no link between the fields. toString
 * renders a brace-delimited dump: inherited dynamic type and properties first, then the fields in
 * declaration order. Each array element is nested through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanVmdkLoadTestResult;

public class VsanHostVmdkLoadTestResultImpl
   extends DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.VsanHostVmdkLoadTestResult
{
   private static final long serialVersionUID = 1L;

   private String hostname;
   /**
    * Primitive boolean, so it defaults to false when the object is built empty.
    */
   private boolean issueFound;
   private String faultMessage;
   /**
    * Kept by reference: the constructor and setter store the caller's array, and the getter hands
    * back that same array.
    */
   private VsanVmdkLoadTestResult[] vmdkResults;


   public VsanHostVmdkLoadTestResultImpl()
   {
   }

   public VsanHostVmdkLoadTestResultImpl(
      String hostname,
      boolean issueFound,
      String faultMessage,
      VsanVmdkLoadTestResult[] vmdkResults
   )
   {
      this.hostname = hostname;
      this.issueFound = issueFound;
      this.faultMessage = faultMessage;
      this.vmdkResults = vmdkResults;
   }

   public String getHostname()
   {
      return hostname;
   }

   public void setHostname(String hostname)
   {
      this.hostname = hostname;
   }

   public boolean isIssueFound()
   {
      return issueFound;
   }

   public void setIssueFound(boolean issueFound)
   {
      this.issueFound = issueFound;
   }

   public String getFaultMessage()
   {
      return faultMessage;
   }

   public void setFaultMessage(String faultMessage)
   {
      this.faultMessage = faultMessage;
   }

   public VsanVmdkLoadTestResult[] getVmdkResults()
   {
      return vmdkResults;
   }

   public void setVmdkResults(VsanVmdkLoadTestResult[] vmdkResults)
   {
      this.vmdkResults = vmdkResults;
   }

   @Override
   public String toString()
   {
      // 240 is only an initial capacity; larger result arrays make the builder grow.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.host.VsanHostVmdkLoadTestResult) {\n");

      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            // "" + element turns a null property into the text null, so printing never throws on a
            // null entry.
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostname = ")
         .append(getHostname()).append(",\n");
      objString.append("   ").append("issueFound = ")
         .append(isIssueFound()).append(",\n");
      objString.append("   ").append("faultMessage = ")
         .append(getFaultMessage()).append(",\n");
      objString.append("   ").append("vmdkResults = ");
      if (getVmdkResults() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.host.VsanVmdkLoadTestResult) [\n");
         // For two results r0 and r1, the output is "      " + indent(r0) + ",\n" followed by "
         // " + indent(r1) + "\n". An empty array prints only the header and "   ]".
         for (int i = 0; i < getVmdkResults().length; i++)
         {
            objString.append("      ")
               .append(StringUtil.indent("" + getVmdkResults()[i], true));
            if (i < getVmdkResults().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // vmdkResults is the last field, so the block ends with a newline and no comma before the
      // brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
