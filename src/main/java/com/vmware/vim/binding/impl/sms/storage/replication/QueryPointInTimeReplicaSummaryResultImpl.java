/*
 * Holds the result of a point-in-time replica summary query for one replication group. The group
 * id and warnings go to the GroupOperationResultImpl parent, and this class adds an array of
 * interval results. Each interval result is an instance of the nested class, holding a start
 * Calendar, an end Calendar and an int named number. Both classes are filled either by their full
 * constructor or by the no-argument constructor followed by setters. The outer toString calls each
 * interval's own toString and nests that text inside its own, so changing the nested format also
 * changes the outer output.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class QueryPointInTimeReplicaSummaryResultImpl
             extends GroupOperationResultImpl
             implements com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaSummaryResult
{
   private static final long serialVersionUID = 1L;

   /**
    * The array is stored as given, not copied, so later changes to the caller's array show through
    * the getter. Null means no interval results, and toString then prints null for this field.
    */
   private com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaSummaryResult.ReplicaIntervalQueryResult[] intervalResults;


   /**
    * Leaves intervalResults null until setIntervalResults is called.
    */
   public QueryPointInTimeReplicaSummaryResultImpl()
   {
   }

   public QueryPointInTimeReplicaSummaryResultImpl(
      com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId groupId,
      java.lang.Exception[] warning,
      com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaSummaryResult.ReplicaIntervalQueryResult[] intervalResults
   )
   {
      // The parent keeps groupId and warning, and toString reads them back through getGroupId and
      // getWarning.
      super(
         groupId,
         warning
      );
      this.intervalResults = intervalResults;
   }

   /**
    * Static nested class, so it can be created without an outer result instance.
    */
   public static class ReplicaIntervalQueryResultImpl
                extends DynamicDataImpl
                implements com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaSummaryResult.ReplicaIntervalQueryResult
   {
      private static final long serialVersionUID = 1L;

      /**
       * The caller's Calendar objects are kept by reference, so a later change to either Calendar
       * shows through the getters.
       */
      private Calendar fromDate;

      private Calendar toDate;

      /**
       * Left at 0 when the no-argument constructor is used, because an int field cannot be null.
       */
      private int number;


      public ReplicaIntervalQueryResultImpl()
      {
      }

      public ReplicaIntervalQueryResultImpl(
         Calendar fromDate,
         Calendar toDate,
         int number
      )
      {
         this.fromDate = fromDate;
         this.toDate = toDate;
         this.number = number;
      }

      public Calendar getFromDate()
      {
         return fromDate;
      }

      public void setFromDate(Calendar fromDate)
      {
         this.fromDate = fromDate;
      }

      public Calendar getToDate()
      {
         return toDate;
      }

      public void setToDate(Calendar toDate)
      {
         this.toDate = toDate;
      }

      public int getNumber()
      {
         return number;
      }

      public void setNumber(int number)
      {
         this.number = number;
      }

      /**
       * Prints the two inherited dynamic fields first, then fromDate, toDate and number, each on
       * its own line inside braces.
       */
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(sms.storage.replication.ReplicaIntervalQueryResult) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         // A null array prints as null, while an empty array prints an opening bracket line and a
         // closing bracket with nothing between them.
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
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing.
               objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               // A comma follows every element except the last. With two properties, the first
               // line ends with a comma and the second does not.
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Each Calendar goes through StringBuilder.append(Object), so a null date prints as null
         // and a set date uses Calendar's own toString.
         objString.append("   ").append("fromDate").append(" = ").append(getFromDate()).append(",\n");
         objString.append("   ").append("toDate").append(" = ").append(getToDate()).append(",\n");
         // The last field ends with a bare newline, so no trailing comma comes before the closing
         // brace.
         objString.append("   ").append("number").append(" = ").append(getNumber()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }
   public com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaSummaryResult.ReplicaIntervalQueryResult[] getIntervalResults()
   {
      return intervalResults;
   }

   public void setIntervalResults(com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaSummaryResult.ReplicaIntervalQueryResult[] intervalResults)
   {
      this.intervalResults = intervalResults;
   }

   /**
    * Same layout as the nested toString, adding groupId, warning and intervalResults after the
    * dynamic fields.
    */
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.replication.QueryPointInTimeReplicaSummaryResult) {\n");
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
      objString.append("   ").append("groupId").append(" = ");
      if(getGroupId() == null)
      {
         objString.append("null");
      }
      else
      {
         // A single object is passed to StringUtil.indent with false, while array elements below
         // are passed with true.
         objString.append(StringUtil.indent(getGroupId() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("warning").append(" = ");
      if(getWarning() == null)
      {
         objString.append("null");
      }
      else
      {
         // The MethodFault label is fixed text and is printed whatever the runtime class of the
         // Exception elements.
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
      objString.append(",\n");
      objString.append("   ").append("intervalResults").append(" = ");
      if(getIntervalResults() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(sms.storage.replication.ReplicaIntervalQueryResult) [\n");
         for(int i = 0; i < getIntervalResults().length; i++)
         {
            objString.append("      ");
            // Each interval's own multi-line toString is embedded here, so its braces appear
            // inside this result's brackets.
            objString.append(StringUtil.indent(getIntervalResults()[i] + "", true));
            if (i < getIntervalResults().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Only the final field omits the comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
