/*
 * Holds the result of a replication peer query: one source fault domain, an array of target fault
 * domains, and separate arrays of errors and warnings. Unlike the group results beside it, this
 * class extends DynamicDataImpl directly, so it declares its own warning field instead of
 * inheriting one. All four fields are plain references, set by the full constructor or the setters
 * and never checked or copied. toString prints them in declaration order after the inherited
 * dynamic fields.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class QueryReplicationPeerResultImpl
             extends DynamicDataImpl
             implements com.vmware.vim.binding.sms.storage.replication.QueryReplicationPeerResult
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.vm.replication.FaultDomainId sourceDomain;

   /**
    * The array is stored without copying. In toString, null and empty differ: null prints null,
    * while an empty array prints an empty pair of brackets.
    */
   private com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] targetDomain;

   /**
    * Errors and warnings are independent arrays. Nothing here requires either to be non-null, or
    * requires errors to be absent when target domains are set.
    */
   private java.lang.Exception[] error;

   private java.lang.Exception[] warning;


   /**
    * Leaves every field null until the setters are called.
    */
   public QueryReplicationPeerResultImpl()
   {
   }

   public QueryReplicationPeerResultImpl(
      com.vmware.vim.binding.vim.vm.replication.FaultDomainId sourceDomain,
      com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] targetDomain,
      java.lang.Exception[] error,
      java.lang.Exception[] warning
   )
   {
      // Each reference is assigned as given, so the caller's arrays stay shared with this object.
      this.sourceDomain = sourceDomain;
      this.targetDomain = targetDomain;
      this.error = error;
      this.warning = warning;
   }

   public com.vmware.vim.binding.vim.vm.replication.FaultDomainId getSourceDomain()
   {
      return sourceDomain;
   }

   public void setSourceDomain(com.vmware.vim.binding.vim.vm.replication.FaultDomainId sourceDomain)
   {
      this.sourceDomain = sourceDomain;
   }

   public com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] getTargetDomain()
   {
      return targetDomain;
   }

   public void setTargetDomain(com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] targetDomain)
   {
      this.targetDomain = targetDomain;
   }

   public java.lang.Exception[] getError()
   {
      return error;
   }

   public void setError(java.lang.Exception[] error)
   {
      this.error = error;
   }

   public java.lang.Exception[] getWarning()
   {
      return warning;
   }

   public void setWarning(java.lang.Exception[] warning)
   {
      this.warning = warning;
   }

   public String toString()
   {
      // 240 is only the starting capacity, larger than in the two-field classes because more
      // fields are printed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(sms.storage.replication.QueryReplicationPeerResult) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if(getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("sourceDomain").append(" = ");
      // A single object gets a null check, and otherwise its own toString is passed to
      // StringUtil.indent with false.
      if(getSourceDomain() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(getSourceDomain() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("targetDomain").append(" = ");
      if(getTargetDomain() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.vm.replication.FaultDomainId) [\n");
         // Each target domain goes on its own line, with a comma after all but the last. Two
         // domains give the lines d0, and d1.
         for(int i = 0; i < getTargetDomain().length; i++)
         {
            objString.append("      ");
            // Concatenating with an empty string prints a null element as null.
            objString.append(StringUtil.indent(getTargetDomain()[i] + "", true));
            if (i < getTargetDomain().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("error").append(" = ");
      if(getError() == null)
      {
         objString.append("null");
      }
      else
      {
         // The MethodFault label is fixed text, used for both error and warning whatever the
         // Exception subclasses are.
         objString.append("(evdatix.MethodFault) [\n");
         for(int i = 0; i < getError().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(getError()[i] + "", true));
            if (i < getError().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("warning").append(" = ");
      if(getWarning() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.MethodFault) [\n");
         for(int i = 0; i < getWarning().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(getWarning()[i] + "", true));
            if (i < getWarning().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // warning is the last field, so its line closes with a bare newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
