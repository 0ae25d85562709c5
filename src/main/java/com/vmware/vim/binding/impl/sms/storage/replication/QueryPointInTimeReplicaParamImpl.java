/*
 * Describes a point-in-time replica query: an optional time window with a count, a replica name
 * and a list of tags. The nested ReplicaQueryIntervalParamImpl holds the window and can be stored
 * in the outer replicaTimeQueryParam field. The outer toString embeds that object's own toString
 * output, indented, inside its block. Both classes are plain holders whose fields are set by
 * constructor or setters and returned unchanged, with no checks linking the fields to each other.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaParam;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class QueryPointInTimeReplicaParamImpl
   extends DynamicDataImpl
   implements QueryPointInTimeReplicaParam
{
   /**
    * Static, so it can be built on its own and then passed to the outer constructor or to
    * setReplicaTimeQueryParam.
    */
   public static
   class ReplicaQueryIntervalParamImpl
      extends DynamicDataImpl
      implements ReplicaQueryIntervalParam
   {
      /**
       * The nested class carries its own serialization id, separate from the outer one.
       */
      private static final long   serialVersionUID = 1L;

      /**
       * fromDate and toDate are kept as given; nothing here checks that fromDate comes before
       * toDate or that either is set.
       */
      private Calendar            fromDate;
      private Calendar            toDate;
      /**
       * A boxed Integer, so null can mean no count was given, unlike a primitive that would
       * default to zero.
       */
      private Integer             number;

      public ReplicaQueryIntervalParamImpl()
      {
      }
      public ReplicaQueryIntervalParamImpl(
                                 Calendar fromDate,
                                 Calendar toDate,
                                 Integer number)
      {
         this.fromDate = fromDate;
         this.toDate = toDate;
         this.number = number;
      }

      // Properties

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
      public Integer getNumber()
      {
         return number;
      }
      public void setNumber(Integer number)
      {
         this.number = number;
      }


      // Object methods

      @SuppressWarnings("nls")
      public String toString()
      {
         // 200 is a starting capacity only.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(sms.storage.replication.ReplicaQueryIntervalParam) {\n");

         // Properties
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null)  {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("fromDate = ");
         // The Calendar is appended through its own toString, and a null date prints as null.
         objString.append(getFromDate());
         objString.append(",\n");
         objString.append("   ");
         objString.append("toDate = ");
         objString.append(getToDate());
         objString.append(",\n");
         objString.append("   ");
         objString.append("number = ");
         // A null number prints as null; a value such as 5 prints as 5.
         objString.append(getNumber());
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }
   }


   private static final long   serialVersionUID = 1L;

   /**
    * Typed by the interface, so any implementation, not only the nested class, can be stored here;
    * toString relies only on its toString.
    */
   private ReplicaQueryIntervalParam replicaTimeQueryParam;
   private String              pitName;
   /**
    * Plain strings, which toString prints verbatim without StringUtil.indent.
    */
   private String[]            tags;

   public QueryPointInTimeReplicaParamImpl()
   {
   }
   public QueryPointInTimeReplicaParamImpl(
                              ReplicaQueryIntervalParam replicaTimeQueryParam,
                              String pitName,
                              String[] tags)
   {
      // Fields are assigned as passed; the tags array is shared with the caller, not copied.
      this.replicaTimeQueryParam = replicaTimeQueryParam;
      this.pitName = pitName;
      this.tags = tags;
   }

   // Properties

   public ReplicaQueryIntervalParam getReplicaTimeQueryParam()
   {
      return replicaTimeQueryParam;
   }
   public void setReplicaTimeQueryParam(
                              ReplicaQueryIntervalParam replicaTimeQueryParam)
   {
      this.replicaTimeQueryParam = replicaTimeQueryParam;
   }
   public String getPitName()
   {
      return pitName;
   }
   public void setPitName(String pitName)
   {
      this.pitName = pitName;
   }
   public String[] getTags()
   {
      return tags;
   }
   public void setTags(String[] tags)
   {
      this.tags = tags;
   }


   // Object methods

   @Override
   @SuppressWarnings("nls")
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.replication.QueryPointInTimeReplicaParam) {\n");

      // Properties
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)  {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicaTimeQueryParam = ");
      // When set, the nested object's full multi-line text is passed to StringUtil.indent with
      // flag false and placed after the label, so its braces nest inside this block.
      if (getReplicaTimeQueryParam() == null)  {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReplicaTimeQueryParam(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("pitName = ");
      objString.append(getPitName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("tags = ");
      if (getTags() == null)  {
         objString.append("null");
      } else {
         // Example: tags {a, b} print as the header, then six spaces and a followed by a comma,
         // then six spaces and b, then three spaces and a closing bracket; an empty array prints
         // only the header and the bracket.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getTags().length; i++) {
            objString.append("      ");
            // A null tag is appended as the text null by StringBuilder.
            objString.append(getTags()[i]);
            if (i < getTags().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
