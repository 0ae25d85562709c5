/*
 * Holds data objects for opaque command data. The outer class carries a Binary payload. The nested
 * RequestSpecImpl pairs a command string with OpaqueCmdData arguments, and ResultInfoImpl groups a
 * SelectionSet, a host reference and an OpaqueCmdData result. Every field is a plain private
 * reference, set by a constructor or setter with no check or copy. Each toString builds a
 * multi-line block headed by its type name, listing dynamicType, dynamicProperty and then its own
 * fields. Nested OpaqueCmdData values print through their own toString, which for
 * OpaqueCmdDataImpl is the method in this class.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.dvs.OpaqueCmdData;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("unused")
public
class OpaqueCmdDataImpl extends OpaqueCmdData {

   /**
    * The explicit value stops Java serialization from deriving one from the class shape, so field
    * changes here do not by themselves cause older serialized instances to be rejected.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves opaqueData null until setOpaqueData is called.
    */
   public OpaqueCmdDataImpl() {
   }

   public OpaqueCmdDataImpl(
      Binary opaqueData
   ) {
      this.opaqueData = opaqueData;
   }

   /**
    * Held by reference as passed in; neither the constructor nor the setter copies or checks it,
    * so null is allowed and prints as null.
    */
   private Binary opaqueData;
   @Override
   public Binary getOpaqueData() {
       return this.opaqueData;
   }
   @Override
   public void setOpaqueData(Binary opaqueData) {
       this.opaqueData = opaqueData;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows when the dynamic properties or the
      // payload text run longer.
      final StringBuilder str = new StringBuilder(120);
      str.append("(vim.dvs.OpaqueCmdData) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         str.append("null");
      } else {
         str.append("(evdatix.DynamicProperty) [\n");
         // The length is re-read from getDynamicProperty() on each pass. Each element goes through
         // string concatenation, so a null entry prints as null instead of throwing.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after every element but the last: with three properties, indices 0 and
            // 1 get one and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      // The Binary payload is appended directly, with no null check and no StringUtil.indent,
      // because StringBuilder.append turns a null reference into the text null.
      str.append("   ").append("opaqueData = ").append(getOpaqueData()).append("\n");
      str.append("}");
      return str.toString();
   }




   /**
    * Pairs a command name with an OpaqueCmdData argument object, both stored exactly as given.
    */
   public static
   class RequestSpecImpl extends RequestSpec {

      private static final long serialVersionUID = 1L;

      public RequestSpecImpl() {
      }

      public RequestSpecImpl(
         String command,
         OpaqueCmdData arguments
      ) {
         this.command = command;
         this.arguments = arguments;
      }

      private String command;
      @Override
      public String getCommand() {
          return this.command;
      }
      @Override
      public void setCommand(String command) {
          this.command = command;
      }

      private OpaqueCmdData arguments;
      @Override
      public OpaqueCmdData getArguments() {
          return this.arguments;
      }
      @Override
      public void setArguments(OpaqueCmdData arguments) {
          this.arguments = arguments;
      }

      @Override
      public String toString() {
         final StringBuilder str = new StringBuilder(160);
         str.append("(vim.dvs.RequestSpec) {\n");
         str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         str.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            str.append("null");
         } else {
            str.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  str.append(",");
               }
               str.append("\n");
            }
            str.append("   ").append("]");
         }
         str.append(",\n");
         str.append("   ").append("command = ").append(getCommand()).append(",\n");
         str.append("   ").append("arguments = ");
         // A null argument object prints as null. Otherwise its own toString output goes through
         // StringUtil.indent with the flag false, the form used here for a single nested object
         // rather than an array element.
         if (getArguments() == null) {
            str.append("null");
         } else {
            str.append(StringUtil.indent("" + getArguments(), false));
         }
         str.append("\n");
         str.append("}");
         return str.toString();
      }




   }



   /**
    * Groups the outcome of an opaque command: the SelectionSet, a host reference and an
    * OpaqueCmdData result, each stored without copying.
    */
   public static
   class ResultInfoImpl extends ResultInfo {

      private static final long serialVersionUID = 1L;

      public ResultInfoImpl() {
      }

      /**
       * Arguments map by position to selection, host and opaqueResult, and any of them may be
       * null.
       */
      public ResultInfoImpl(
         SelectionSet selection,
         ManagedObjectReference host,
         OpaqueCmdData opaqueResult
      ) {
         this.selection = selection;
         this.host = host;
         this.opaqueResult = opaqueResult;
      }

      private SelectionSet selection;
      @Override
      public SelectionSet getSelection() {
          return this.selection;
      }
      @Override
      public void setSelection(SelectionSet selection) {
          this.selection = selection;
      }

      private ManagedObjectReference host;
      @Override
      public ManagedObjectReference getHost() {
          return this.host;
      }
      @Override
      public void setHost(ManagedObjectReference host) {
          this.host = host;
      }

      private OpaqueCmdData opaqueResult;
      @Override
      public OpaqueCmdData getOpaqueResult() {
          return this.opaqueResult;
      }
      @Override
      public void setOpaqueResult(OpaqueCmdData opaqueResult) {
          this.opaqueResult = opaqueResult;
      }

      @Override
      public String toString() {
         // The starting capacity is larger than in the other classes here because three nested
         // values follow the dynamic properties; it is only a sizing hint.
         final StringBuilder str = new StringBuilder(200);
         str.append("(vim.dvs.ResultInfo) {\n");
         str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         str.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            str.append("null");
         } else {
            str.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  str.append(",");
               }
               str.append("\n");
            }
            str.append("   ").append("]");
         }
         str.append(",\n");
         str.append("   ").append("selection = ");
         // All three nested fields follow the same pattern: null prints as null, and anything else
         // prints as its indented toString. Commas separate the fields, and a bare newline follows
         // the last.
         if (getSelection() == null) {
            str.append("null");
         } else {
            str.append(StringUtil.indent("" + getSelection(), false));
         }
         str.append(",\n");
         str.append("   ").append("host = ");
         if (getHost() == null) {
            str.append("null");
         } else {
            str.append(StringUtil.indent("" + getHost(), false));
         }
         str.append(",\n");
         str.append("   ").append("opaqueResult = ");
         if (getOpaqueResult() == null) {
            str.append("null");
         } else {
            str.append(StringUtil.indent("" + getOpaqueResult(), false));
         }
         str.append("\n");
         str.append("}");
         return str.toString();
      }




   }


}
