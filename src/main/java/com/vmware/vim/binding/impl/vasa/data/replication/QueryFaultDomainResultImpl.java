package com.vmware.vim.binding.impl.vasa.data.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.replication.QueryFaultDomainResult;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The common implementation of the query fault domain result.
 */
public class QueryFaultDomainResultImpl extends DynamicDataImpl implements QueryFaultDomainResult
{
   private static final long serialVersionUID = 1L;

   private FaultDomainId faultDomainId;
   private Exception error;

   /**
    * Both fields stay null until the setters are called.
    */
   public QueryFaultDomainResultImpl()
   {
   }

   /**
    * Either argument may be null. Nothing here checks that exactly one of the result or the error
    * is set.
    */
   public QueryFaultDomainResultImpl(FaultDomainId faultDomainId, Exception error)
   {
      this.faultDomainId = faultDomainId;
      this.error = error;
   }

   /**
    * The fault domain Id.
    * <p>
    * Can be {@code null} in case of failure.
    *
    * @return {@link com.vmware.vim.binding.vim.vm.replication.FaultDomainId} vim.vm.replication.FaultDomainId
    */
   public FaultDomainId getFaultDomainId()
   {
      return this.faultDomainId;
   }

   /**
    * The fault domain Id.
    * <p>
    * Can be {@code null} in case of failure.
    *
    * @param faultDomainId {@link com.vmware.vim.binding.vim.vm.replication.FaultDomainId}
    */
   public void setFaultDomainId(FaultDomainId faultDomainId)
   {
      this.faultDomainId = faultDomainId;
   }

   /**
    * The error in case of failure.
    * <p>
    * Can be {@code null} in case of success.
    */
   public Exception getError()
   {
      return this.error;
   }

   /**
    * The error in case of failure.
    * <p>
    * Can be {@code null} in case of success.
    */
   public void setError(Exception error)
   {
      this.error = error;
   }

   public String toString() {
      // 160 is only the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vasa.data.replication.QueryFaultDomainResult) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null", while an empty array prints brackets, so the two cases stay
      // distinguishable in the output.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
      // Entries are joined with a comma only between them, so the last entry has none. An empty
      // array prints an opening bracket line followed directly by the closing bracket.
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(
         StringUtil.indent(
         "" + this.getDynamicProperty()[i],
         true /* ignoreFirstLine */));
         if (i < this.getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultDomainId = ");
      if (this.getFaultDomainId() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent(
         "" + this.getFaultDomainId(),
         false /* ignoreFirstLine */));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      if (this.getError() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent(
         "" + this.getError(),
         false /* ignoreFirstLine */));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
