/*
 * Declares a host telemetry service and the data it exchanges. A caller fills a
 * TelemetryFilterSpec with strings to include and exclude, and optionally a
 * TelemetryPaginationSpec with an offset and a limit. Both go to retrieveTelemetryData, which
 * yields a TelemetryInfo of key/value pairs. The operation comes in two forms: one returns the
 * TelemetryInfo, the other hands it to a Future and returns nothing. The nested classes are plain
 * data holders whose public fields are mirrored by getters and setters, and each prints itself as
 * a multi-line dump starting with the dynamic fields inherited from DynamicDataImpl.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Both retrieveTelemetryData overloads carry the wsdlName RetrieveTelemetryData; one hands its
 * TelemetryInfo to the Future argument and returns nothing, the other returns it directly.
 */
@managed
@versionClass(version12.class)
@wsdlName("HostTelemetryManager")
public interface TelemetryManager extends ManagedObject {
   /**
    * Retrieves telemetry data; the result is delivered through the given
    * future as a vim.host.TelemetryManager.TelemetryInfo.
    *
    * @param paginationSpec - optional pagination settings
    * 
    * @param filterSpec - filter settings
    * 
    */
   @versionClass(version12.class)
   @wsdlName("RetrieveTelemetryData")
   @privilege(
      "Global.Diagnostics"
   )
   void retrieveTelemetryData(@optional @versionClass(version12.class) @name("paginationSpec") TelemetryPaginationSpec paginationSpec,
                              @versionClass(version12.class) @name("filterSpec") TelemetryFilterSpec filterSpec,
                              Future<TelemetryInfo> _returnval);

   /**
    * Retrieves telemetry data.
    *
    * @param paginationSpec - optional pagination settings
    * 
    * @param filterSpec - filter settings
    * 
    * @return the retrieved telemetry data
    * 
    */
   @wsdlName("RetrieveTelemetryData")
   TelemetryInfo retrieveTelemetryData(TelemetryPaginationSpec paginationSpec,
                                       TelemetryFilterSpec filterSpec);

   /**
    * The HostTelemetryPaginationSpec data object type contains data to setup
    * pagination for the returned HostTelemetryInfo.
    * 
    */
   @versionClass(version12.class)
   @wsdlName("HostTelemetryPaginationSpec")
   @data
   @propertyOrder({"offset", "limit"})
   public static class TelemetryPaginationSpec extends DynamicDataImpl {
      private static final long  serialVersionUID = 1L;

      // Page offset; 0 after the no-argument constructor.
      public int                 offset;

      // Page size; neither the setters nor the constructor check the range, so negative values are
      // kept as given.
      public int                 limit;

      // Leaves offset and limit both 0.
      public TelemetryPaginationSpec() {
      }

      // Arguments run offset then limit, matching the propertyOrder list; since both are int,
      // swapping them at a call site still compiles.
      public TelemetryPaginationSpec(int  _offset,
                                    int  _limit) {
         // Stores the two values independently; no relation between offset and limit is checked.
         this.offset = _offset;

         this.limit = _limit;

      }

      @versionClass(version12.class)
      public int getOffset() {
         return this.offset;
      }

      @versionClass(version12.class)
      public void setOffset(int offset) {
         this.offset = offset;
      }

      @versionClass(version12.class)
      public int getLimit() {
         return this.limit;
      }

      @versionClass(version12.class)
      public void setLimit(int limit) {
         this.limit = limit;
      }

      @Override
      public String toString() {
         // With offset 20, limit 10 and no dynamic properties, the dump ends with the lines offset
         // = 20, then limit = 10, then the closing brace; 160 only sets the starting capacity.
         StringBuilder buffer = new StringBuilder(160);
         buffer.append("(vim.host.TelemetryPaginationSpec) {\n");
         buffer.append("   ");
         buffer.append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [\n");
            // Entries are separated by commas, with none after the last, each on its own line.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ");
            buffer.append("]");
         }
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("offset = ");
         buffer.append(getOffset());
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("limit = ");
         buffer.append(getLimit());
         buffer.append("\n}");
         return buffer.toString();
      }
   }

   /**
    * The HostTelemetryFilterSpec data object type contains data to setup
    * filters for the returned HostTelemetryInfo.
    * 
    */
   @versionClass(version12.class)
   @wsdlName("HostTelemetryFilterSpec")
   @data
   @propertyOrder({"whitelist", "blacklist"})
   public static class TelemetryFilterSpec extends DynamicDataImpl {
      // Fixed serialization version; altering it makes Java deserialization reject data written
      // under the old one.
      private static final long  serialVersionUID = 1L;

      /** Elements to be included in the returned HostTelemetryInfo. */
      public String[]            whitelist;

      /** Elements to be excluded from the returned HostTelemetryInfo. */
      public String[]            blacklist;

      // Leaves both arrays null, which toString prints as null rather than as an empty bracket
      // list.
      public TelemetryFilterSpec() {
      }

      public TelemetryFilterSpec(String[]  _whitelist,
                                String[]  _blacklist) {
         // Stores both arrays by reference, so a caller that later edits them edits this spec;
         // either may be null.
         this.whitelist = _whitelist;

         this.blacklist = _blacklist;

      }

      /** Elements to be included in the returned HostTelemetryInfo. */
      @map
      @optional
      @versionClass(version12.class)
      public String[] getWhitelist() {
         return this.whitelist;
      }

      /** Elements to be included in the returned HostTelemetryInfo. */
      @map
      @optional
      @versionClass(version12.class)
      public void setWhitelist(String[] whitelist) {
         // Replaces the reference; null clears the include list.
         this.whitelist = whitelist;
      }

      /** Elements to be excluded from the returned HostTelemetryInfo. */
      @map
      @optional
      @versionClass(version12.class)
      public String[] getBlacklist() {
         return this.blacklist;
      }

      /** Elements to be excluded from the returned HostTelemetryInfo. */
      @map
      @optional
      @versionClass(version12.class)
      public void setBlacklist(String[] blacklist) {
         // Replaces the reference; null clears the exclude list.
         this.blacklist = blacklist;
      }

      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(160);
         // Prints the dynamic fields, then whitelist and blacklist in propertyOrder order.
         buffer.append("(vim.host.TelemetryFilterSpec) {\n");
         buffer.append("   ");
         buffer.append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ");
            buffer.append("]");
         }
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("whitelist = ");
         // A null whitelist prints null; the null check comes first so length is never read on a
         // null array.
         if (getWhitelist() == null) {
            buffer.append("null");
         } else {
            // Strings are appended as they are, without StringUtil.indent: a whitelist of a and b
            // prints the (STRING) [ line, a line a with a trailing comma, a line b, and a closing
            // bracket, while a null element prints as null.
            buffer.append("(STRING) [\n");
            for (int i = 0; i < getWhitelist().length; i++) {
               buffer.append("      ");
               buffer.append(getWhitelist()[i]);
               if (i < getWhitelist().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ");
            buffer.append("]");
         }
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("blacklist = ");
         if (getBlacklist() == null) {
            buffer.append("null");
         } else {
            // Same layout as the whitelist; a zero-length array prints the opening and closing
            // bracket with no entries between.
            buffer.append("(STRING) [\n");
            for (int i = 0; i < getBlacklist().length; i++) {
               buffer.append("      ");
               buffer.append(getBlacklist()[i]);
               if (i < getBlacklist().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ");
            buffer.append("]");
         }
         buffer.append("\n}");
         return buffer.toString();
      }
   }

   /**
    * The HostTelemetryInfo holds the retrieved telemetry data as key/value
    * pairs.
    * 
    */
   @versionClass(version12.class)
   @wsdlName("HostTelemetryInfo")
   @data
   @propertyOrder("data")
   public static class TelemetryInfo extends DynamicDataImpl {
      private static final long   serialVersionUID = 1L;

      /**
       * Key/value pairs of the result; null after the no-argument constructor.
       */
      public KeyAnyValue[]        data;

      public TelemetryInfo() {
      }

      public TelemetryInfo(KeyAnyValue[]  _data) {
         // Keeps the caller's array, not a copy.
         this.data = _data;

      }

      @map
      @optional
      @versionClass(version12.class)
      public KeyAnyValue[] getData() {
         return this.data;
      }

      @map
      @optional
      @versionClass(version12.class)
      public void setData(KeyAnyValue[] data) {
         // Replaces the array reference; null makes toString print data = null.
         this.data = data;
      }

      @Override
      public String toString() {
         // Same layout as the other dumps, with data listed last.
         StringBuilder buffer = new StringBuilder(120);
         buffer.append("(vim.host.TelemetryInfo) {\n");
         buffer.append("   ");
         buffer.append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ");
            buffer.append("]");
         }
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("data = ");
         if (getData() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.KeyAnyValue) [\n");
            // Bracket label names KeyAnyValue; a zero-length data array prints the brackets with
            // no entries.
            for (int i = 0; i < getData().length; i++) {
               buffer.append("      ");
               // Each pair prints through its own toString, a null pair as null, and the text is
               // passed through StringUtil.indent before being appended.
               buffer.append(StringUtil.indent("" + getData()[i], true));
               if (i < getData().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ");
            buffer.append("]");
         }
         buffer.append("\n}");
         return buffer.toString();
      }
   }
}
