/*
 * Declares a statistics query as a managed-object interface, where execute yields a Result and
 * destroy disposes of the query, each offered both as a blocking call and as a call that reports
 * through a Future. Both forms of each operation carry the same wsdlName, so they map to one
 * remote operation. Spec carries the StatInstance array the query targets, and Result carries the
 * interval's end timestamp plus the StatValue array found. Both nested classes are mutable data
 * holders on DynamicDataImpl whose public fields and accessors reach the same storage, and whose
 * toString prints the dynamic properties first, then their own fields in propertyOrder sequence.
 */
package com.vmware.vim.binding.vim.stats;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Statistics query abstraction
 */
@managed
@internal
@versionClass(unstable.class)
@wsdlName("StatQuery")
public interface Query extends ManagedObject {

   /**
    * Executes the query asynchronously; the result is delivered through
    * <code>future</code>.
    */
   @versionClass(unstable.class)
   @wsdlName("StatQueryExecute")
   @privilege("System.Read")
   @internal
   public void execute(@optional Future<Result> future);

   /**
    * Executes the query.
    *
    * @return Result - The found statistic values matching the previous
    *     specified query instance
    */
   @wsdlName("StatQueryExecute")
   @optional
   public com.vmware.vim.binding.vim.stats.Query.Result execute();

   /**
    * Destroys this object asynchronously.
    */
   @versionClass(unstable.class)
   @wsdlName("StatQueryDestroy")
   @privilege("System.Read")
   @internal
   public void destroy(Future<Void> future);

   /**
    * Destroys this object.
    */
   @wsdlName("StatQueryDestroy")
   public void destroy();

   /**
    * Resulting measured statistic values
    */
   @internal
   @versionClass(unstable.class)
   @wsdlName("StatQueryResult")
   @data
   @propertyOrder({
      "timestamp",
      "statValue"
   })
   class Result extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // End of the query interval; it is null until set, and the constructor and setter store the
      // given Calendar reference without copying it, so later changes to that Calendar show
      // through here.
      public java.util.Calendar timestamp;
      // Values found by the query; it may be null, which toString prints as null, while an empty
      // array prints as a header line followed directly by the closing bracket line.
      public com.vmware.vim.binding.vim.stats.StatValue[] statValue;

      // The no-argument form leaves both fields null, so callers fill them through the setters or
      // the public fields.
      public Result() {
      }

      // Assigns both references as given, with no null or length check.
      public Result(
         java.util.Calendar timestamp,
         com.vmware.vim.binding.vim.stats.StatValue[] statValue) {
         this.timestamp = timestamp;
         this.statValue = statValue;
      }

      /**
       * Timestamp of end of query interval
       */
      @versionClass(unstable.class)
      public java.util.Calendar getTimestamp() {
         return this.timestamp;
      }

      /**
       * Timestamp of end of query interval
       */
      @versionClass(unstable.class)
      public void setTimestamp(java.util.Calendar timestamp) {
         this.timestamp = timestamp;
      }

      /**
       * Actual statistic values
       */
      @list
      @optional
      @versionClass(unstable.class)
      public com.vmware.vim.binding.vim.stats.StatValue[] getStatValue() {
         return this.statValue;
      }

      /**
       * Actual statistic values
       */
      @list
      @optional
      @versionClass(unstable.class)
      public void setStatValue(com.vmware.vim.binding.vim.stats.StatValue[] statValue) {
         this.statValue = statValue;
      }

      @Override
      public String toString() {
         // 160 is only the starting capacity; the StringBuilder grows past it for long arrays.
         final StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.stats.Result) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Each element is turned to text with "" + element, so a null entry prints as null
               // instead of throwing.
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element but the last: with 2 elements, i = 0 gets one and i
               // = 1 does not.
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         // The Calendar goes through StringBuilder.append(Object), so a null timestamp prints as
         // null and otherwise the Calendar's own toString text appears.
         buf.append("   ").append("timestamp = ").append(getTimestamp()).append(",\n");
         buf.append("   ").append("statValue = ");
         if (getStatValue() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.stats.StatValue) [\n");
            for (int i = 0; i < getStatValue().length; i++) {
               // Same layout as the dynamicProperty block: each element goes on its own line after
               // six spaces, passed through StringUtil.indent with the flag true.
               buf.append("      ").append(StringUtil.indent("" + getStatValue()[i], true));
               if (i < getStatValue().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         // The last field ends with a bare newline, not a comma, before the closing brace.
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * A statistic query specification
    */
   @internal
   @versionClass(unstable.class)
   @wsdlName("StatQuerySpec")
   @data
   @propertyOrder("instance")
   class Spec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Target instances; null is allowed, and the array reference is shared with whoever passed
       * it in.
       */
      public com.vmware.vim.binding.vim.stats.StatInstance[] instance;

      public Spec() {
      }

      public Spec(com.vmware.vim.binding.vim.stats.StatInstance[] instance) {
         this.instance = instance;
      }

      /**
       * Set of statistic instance specifications the query targets to.
       */
      @list
      @optional
      @versionClass(unstable.class)
      public com.vmware.vim.binding.vim.stats.StatInstance[] getInstance() {
         return this.instance;
      }

      /**
       * Set of statistic instance specifications the query targets to.
       */
      @list
      @optional
      @versionClass(unstable.class)
      public void setInstance(com.vmware.vim.binding.vim.stats.StatInstance[] instance) {
         this.instance = instance;
      }

      @Override
      public String toString() {
         // The starting capacity of 120 is only a size hint.
         final StringBuilder buf = new StringBuilder(120);
         buf.append("(vim.stats.Spec) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("instance = ");
         if (getInstance() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.stats.StatInstance) [\n");
            // An empty instance array prints as the header line followed directly by the closing
            // bracket line.
            for (int i = 0; i < getInstance().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getInstance()[i], true));
               if (i < getInstance().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }
}
