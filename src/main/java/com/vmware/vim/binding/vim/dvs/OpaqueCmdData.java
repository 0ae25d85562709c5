package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>OpaqueCmdData</code> data object carries opaque command data.
 */
@internal
@versionClass(version8.class)
@wsdlName("DVSOpaqueCommandData")
@data
@propertyOrder("opaqueData")
public class OpaqueCmdData extends DynamicDataImpl {
   /**
    * The explicit serialVersionUID keeps the stream identity independent of the class shape.
    */
   private static final long serialVersionUID = 1L;

   @internal
   @versionClass(version8.class)
   @wsdlName("DVSOpaqueCommandResultInfo")
   @data
   @propertyOrder({
       "selection",
       "host",
       "opaqueResult",
   })
   public static class ResultInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public SelectionSet        selection;

      /**
       * The host the result belongs to; optional.
       */
      public ManagedObjectReference host;

      /**
       * Opaque result data of the command.
       */
      public OpaqueCmdData       opaqueResult;

      public ResultInfo() {
      }
      /**
       * Constructor for ResultInfo.
       *
       * @param selection Parameter for ResultInfo constructor. Allowed to be null.
       * @param host Parameter for ResultInfo constructor. Allowed to be null.
       * @param opaqueResult Parameter for ResultInfo constructor. Allowed to be null.
       */
      public ResultInfo(SelectionSet selection,
                        ManagedObjectReference host,
                        OpaqueCmdData opaqueResult) {
         // References are stored as given. Nothing here checks that host falls within selection.
         this.selection = selection;
         this.host = host;
         this.opaqueResult = opaqueResult;
      }

      @versionClass(version8.class)
      public SelectionSet getSelection() {
         return this.selection;
      }

      @versionClass(version8.class)
      public void setSelection(SelectionSet selection) {
         this.selection = selection;
      }

      // host is annotated as a HostSystem reference, but its type is a plain
      // ManagedObjectReference. Nothing in this class checks the referenced type.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version8.class)
      public ManagedObjectReference getHost() {
         return this.host;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version8.class)
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      @versionClass(version8.class)
      public OpaqueCmdData getOpaqueResult() {
         return this.opaqueResult;
      }

      @versionClass(version8.class)
      public void setOpaqueResult(OpaqueCmdData opaqueResult) {
         this.opaqueResult = opaqueResult;
      }



      /**
       * Returns a string representation of the object. The string contains the type and all the properties.
       */
      @Override
      public String toString()
      {
         // 200 is only the initial capacity. Three nested objects can easily exceed it.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.dvs.ResultInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints "null". An empty array prints just the brackets.
         if (getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");

            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));

               // The comma is skipped after the last entry, so two entries produce one comma.
               if (i < getDynamicProperty().length - 1)
               {
                     objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("selection = ").append((getSelection() == null)
            ? "null"
            : StringUtil.indent("" + getSelection(), false)).append(",\n");
         objString.append("   ").append("host = ").append((getHost() == null)
            ? "null"
            : StringUtil.indent("" + getHost(), false)).append(",\n");
         // opaqueResult is itself an OpaqueCmdData, so its toString is nested here and indented
         // one level.
         objString.append("   ").append("opaqueResult = ").append((getOpaqueResult() == null)
            ? "null"
            : StringUtil.indent("" + getOpaqueResult(), false)).append("\n}");
         return objString.toString();
      }
   }

   /**
    * The data structure carrying the request specification for a DVS
    * opaque command.
    */
   @internal
   @versionClass(version8.class)
   @wsdlName("DVSOpaqueCommandReqSpec")
   @data
   @propertyOrder({
       "command",
       "arguments",
   })
   public static class RequestSpec extends DynamicDataImpl {
      // RequestSpec reuses OpaqueCmdData for arguments, so requests and results carry the same
      // payload type. Neither property carries @optional.
      private static final long serialVersionUID = 1L;

      /**
       * Name of the command to be executed.
       */
      public String              command;

      /**
       * Arguments consumed by the named command.
       */
      public OpaqueCmdData       arguments;

      public RequestSpec() {
      }
      /**
       * Constructor for RequestSpec.
       *
       * @param command Parameter for RequestSpec constructor. Allowed to be null.
       * @param arguments Parameter for RequestSpec constructor. Allowed to be null.
       */
      public RequestSpec(String command,
                         OpaqueCmdData arguments) {
         // command is stored as given. It is not checked against any set of names, and null is
         // accepted.
         this.command = command;
         this.arguments = arguments;
      }

      @versionClass(version8.class)
      public String getCommand() {
         return this.command;
      }

      @versionClass(version8.class)
      public void setCommand(String command) {
         this.command = command;
      }

      @versionClass(version8.class)
      public OpaqueCmdData getArguments() {
         return this.arguments;
      }

      @versionClass(version8.class)
      public void setArguments(OpaqueCmdData arguments) {
         this.arguments = arguments;
      }



      /**
       * Returns a string representation of the object. The string contains the type and all the properties.
       */
      @Override
      public String toString()
      {
         // 160 is only the initial capacity. It grows with the nested arguments text.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.RequestSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1)
               {
                     objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("command = ").append(getCommand()).append(",\n");
         // arguments is the last property, so it closes the object with "\n}". A null value prints
         // as a bare "null".
         objString.append("   ").append("arguments = ").append((getArguments() == null)
            ? "null"
            : StringUtil.indent("" + getArguments(), false)).append("\n}");
         return objString.toString();
      }
   }

   /**
    * Opaque data of the command.
    */
   public Binary              opaqueData;

   public OpaqueCmdData() {
   }

   /**
    * Constructor for OpaqueCmdData.
    *
    * @param opaqueData Parameter for OpaqueCmdData constructor. Allowed to be null.
    */
   public OpaqueCmdData(Binary opaqueData) {
      // No copy is made, so this object holds the caller's Binary instance.
      this.opaqueData = opaqueData;
   }

   /**
    * Optional property for OpaqueCmdData.
    *
    * @return value of the property
    */
   @optional
   @versionClass(version8.class)
   public Binary getOpaqueData() {
      return this.opaqueData;
   }

   /**
    * Set accessor for optional property of OpaqueCmdData.
    *
    * @param opaqueData New value of the property.
    */
   @optional
   @versionClass(version8.class)
   public void setOpaqueData(Binary opaqueData) {
      this.opaqueData = opaqueData;
   }



   /**
    * Returns a string representation of the object. The string contains the type and all the properties.
    */
   @Override
   public String toString()
   {
      // 120 is only the initial capacity. The builder grows for long payload text.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.dvs.OpaqueCmdData) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1)
            {
                  objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // opaqueData is appended through Binary's own toString, without the null check and indent
      // used for nested data objects. A null value prints "null" through StringBuilder.
      objString.append("   ").append("opaqueData = ").append(getOpaqueData()).append("\n}");
      return objString.toString();
   }
}
