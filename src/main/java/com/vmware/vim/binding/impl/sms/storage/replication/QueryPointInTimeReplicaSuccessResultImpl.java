/*
 * Carries the result of a successful point-in-time replica query for one replication group. It
 * inherits the group id and warnings from GroupOperationResultImpl and adds an array of
 * PointInTimeReplicaInfo entries, each holding a replica id, name, timestamp and tags. The
 * constructor forwards the inherited fields to the parent and sets the array itself. toString
 * writes the parent's fields and then the entries, with each entry's own toString text nested
 * inside. No values are checked or copied.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId;
import com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaSuccessResult;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class QueryPointInTimeReplicaSuccessResultImpl
   extends GroupOperationResultImpl
   implements QueryPointInTimeReplicaSuccessResult
{
   /**
    * Static nested holder for one replica's details; it needs no outer instance, so entries can be
    * created first and then placed in the replicaInfo array.
    */
   public static
   class PointInTimeReplicaInfoImpl
      extends DynamicDataImpl
      implements PointInTimeReplicaInfo
   {
      private static final long   serialVersionUID = 1L;

      /**
       * A nested object rather than a raw string; toString prints its full text through
       * StringUtil.indent, so the id appears as its own indented block.
       */
      private PointInTimeReplicaId id;
      private String              pitName;
      /**
       * The replica's timestamp as given; null is allowed and is printed as null.
       */
      private Calendar            timeStamp;
      /**
       * Shared by reference with the caller, so changes to the array after setTags show through.
       */
      private String[]            tags;

      public PointInTimeReplicaInfoImpl()
      {
      }
      /**
       * Assigns all four fields as passed, with no validation.
       */
      public PointInTimeReplicaInfoImpl(
                                 PointInTimeReplicaId id,
                                 String pitName,
                                 Calendar timeStamp,
                                 String[] tags)
      {
         this.id = id;
         this.pitName = pitName;
         this.timeStamp = timeStamp;
         this.tags = tags;
      }

      // Properties

      public PointInTimeReplicaId getId()
      {
         return id;
      }
      public void setId(PointInTimeReplicaId id)
      {
         this.id = id;
      }
      public String getPitName()
      {
         return pitName;
      }
      public void setPitName(String pitName)
      {
         this.pitName = pitName;
      }
      public Calendar getTimeStamp()
      {
         return timeStamp;
      }
      public void setTimeStamp(Calendar timeStamp)
      {
         this.timeStamp = timeStamp;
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

      @SuppressWarnings("nls")
      public String toString()
      {
         // Starting capacity only; large tag lists or nested ids just grow the builder.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(sms.storage.replication.PointInTimeReplicaInfo) {\n");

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
         objString.append("id = ");
         // A null id prints null; otherwise the nested text is indented with flag false, like the
         // other single nested objects.
         if (getId() == null)  {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getId(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("pitName = ");
         objString.append(getPitName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("timeStamp = ");
         objString.append(getTimeStamp());
         objString.append(",\n");
         objString.append("   ");
         objString.append("tags = ");
         if (getTags() == null)  {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            // Tags print one per line, with commas only between them, as in
            // QueryPointInTimeReplicaParamImpl.
            for (int i = 0; i < getTags().length; i++) {
               objString.append("      ");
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


   private static final long   serialVersionUID = 1L;

   /**
    * The brackets come after the name, which in Java declares the same array type as
    * PointInTimeReplicaInfo[].
    */
   private PointInTimeReplicaInfo  replicaInfo[];

   public QueryPointInTimeReplicaSuccessResultImpl()
   {
   }
   public QueryPointInTimeReplicaSuccessResultImpl(
                              ReplicationGroupId groupId,
                              java.lang.Exception[] warning,
                              PointInTimeReplicaInfo[] replicaInfo)
   {
      // The parent constructor must run first and sets groupId and warning; only replicaInfo is
      // assigned here.
      super(groupId, warning);
      this.replicaInfo = replicaInfo;
   }

   // Properties

   public PointInTimeReplicaInfo[] getReplicaInfo()
   {
      return replicaInfo;
   }
   public void setReplicaInfo(PointInTimeReplicaInfo[] replicaInfo)
   {
      this.replicaInfo = replicaInfo;
   }


   // Object methods

   @Override
   @SuppressWarnings("nls")
   public String toString()
   {
      // The whole text is built here instead of calling super.toString, whose output has its own
      // type header and closing brace; the groupId and warning parts repeat the parent's format
      // through its getters.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.replication.QueryPointInTimeReplicaSuccessResult) {\n");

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
      objString.append("groupId = ");
      // Read through the inherited getter because the parent's fields are private.
      if (getGroupId() == null)  {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroupId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("warning = ");
      if (getWarning() == null)  {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getWarning().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getWarning()[i], true));
            if (i < getWarning().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicaInfo = ");
      if (getReplicaInfo() == null)  {
         objString.append("null");
      } else {
         // Example: one entry prints as this header, six spaces and the entry's indented block
         // with no trailing comma, then three spaces and a closing bracket; with three entries the
         // first two end in commas.
         objString.append("(sms.storage.replication.PointInTimeReplicaInfo) [\n");
         for (int i = 0; i < getReplicaInfo().length; i++) {
            objString.append("      ");
            // Each entry's own toString supplies the nested block; a null entry prints as null.
            objString.append(StringUtil.indent("" + getReplicaInfo()[i], true));
            if (i < getReplicaInfo().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // A bare newline closes the last property before the brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
