/*
 * Holds data for an opaque command in three classes. The outer type wraps one Binary payload.
 * RequestSpecImpl pairs a command string with an OpaqueCmdData argument object, and ResultInfoImpl
 * ties an OpaqueCmdData result to a SelectionSet and a host reference. Because the nested types
 * hold OpaqueCmdData references, a request's arguments and a result's payload can themselves be
 * instances of the outer class, each carrying its own Binary. All three extend DynamicDataImpl,
 * add only plain fields with getters and setters, and end their toString with super.toString();
 * they share no state and need no call order.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.OpaqueCmdData;

public class OpaqueCmdDataImpl
      extends DynamicDataImpl
      implements OpaqueCmdData {

   /**
    * Java serialization checks this version stamp when it reads a stored instance; each nested
    * class declares its own.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The class never inspects this payload, and neither the constructor nor the setter rejects
    * null.
    */
   private com.vmware.vim.binding.evdatix.Binary opaqueData;

   public OpaqueCmdDataImpl() {
      super();
   }

   /**
    * Sets the payload in one step, with the same result as the no-argument constructor followed by
    * setOpaqueData.
    */
   public OpaqueCmdDataImpl(
         com.vmware.vim.binding.evdatix.Binary opaqueData) {
      super();
      this.opaqueData = opaqueData;
   }

   public com.vmware.vim.binding.evdatix.Binary getOpaqueData() {
      return opaqueData;
   }

   public void setOpaqueData(com.vmware.vim.binding.evdatix.Binary opaqueData) {
      this.opaqueData = opaqueData;
   }

   /**
    * Joins an opaque result to a SelectionSet and a host reference; nothing checks the three
    * arguments, so any of them may be null.
    */
   public static class ResultInfoImpl
         extends DynamicDataImpl
         implements OpaqueCmdData.ResultInfo {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.SelectionSet selection;

      private com.vmware.vim.binding.evdatix.ManagedObjectReference host;

      private com.vmware.vim.binding.vim.dvs.OpaqueCmdData opaqueResult;

      public ResultInfoImpl() {
         super();
      }

      public ResultInfoImpl(
            com.vmware.vim.binding.vim.SelectionSet selection,
            com.vmware.vim.binding.evdatix.ManagedObjectReference host,
            com.vmware.vim.binding.vim.dvs.OpaqueCmdData opaqueResult) {
         super();
         this.selection = selection;
         this.host = host;
         this.opaqueResult = opaqueResult;
      }

      public com.vmware.vim.binding.vim.SelectionSet getSelection() {
         return selection;
      }

      public void setSelection(com.vmware.vim.binding.vim.SelectionSet selection) {
         this.selection = selection;
      }

      public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
         return host;
      }

      public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
         this.host = host;
      }

      public com.vmware.vim.binding.vim.dvs.OpaqueCmdData getOpaqueResult() {
         return opaqueResult;
      }

      public void setOpaqueResult(com.vmware.vim.binding.vim.dvs.OpaqueCmdData opaqueResult) {
         this.opaqueResult = opaqueResult;
      }

      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.OpaqueCmdDataImpl.ResultInfoImpl");
         objString.append(":\n");
         objString.append("selection = ");
         if (this.selection == null) {
            objString.append("null");
         }
         else {
            objString.append(this.selection.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.selection.hashCode()));
         }
         objString.append(",\n");
         objString.append("host = ");
         if (this.host == null) {
            objString.append("null");
         }
         else {
            objString.append(this.host.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.host.hashCode()));
         }
         objString.append(",\n");
         objString.append("opaqueResult = ");
         if (this.opaqueResult == null) {
            objString.append("null");
         }
         else {
            objString.append(this.opaqueResult.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.opaqueResult.hashCode()));
         }
         // The DynamicDataImpl text follows this marker, so the subclass fields always come first.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Pairs a command name with its argument object; since the arguments are typed as
    * OpaqueCmdData, they carry their data as a Binary payload.
    */
   public static class RequestSpecImpl
         extends DynamicDataImpl
         implements OpaqueCmdData.RequestSpec {

      private static final long serialVersionUID = 1L;

      private java.lang.String command;

      private com.vmware.vim.binding.vim.dvs.OpaqueCmdData arguments;

      public RequestSpecImpl() {
         super();
      }

      public RequestSpecImpl(
            java.lang.String command,
            com.vmware.vim.binding.vim.dvs.OpaqueCmdData arguments) {
         super();
         this.command = command;
         this.arguments = arguments;
      }

      public java.lang.String getCommand() {
         return command;
      }

      public void setCommand(java.lang.String command) {
         this.command = command;
      }

      public com.vmware.vim.binding.vim.dvs.OpaqueCmdData getArguments() {
         return arguments;
      }

      public void setArguments(com.vmware.vim.binding.vim.dvs.OpaqueCmdData arguments) {
         this.arguments = arguments;
      }

      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.OpaqueCmdDataImpl.RequestSpecImpl");
         objString.append(":\n");
         objString.append("command = ");
         // A null command appends the text null, as StringBuilder does for any null String.
         objString.append(this.command);
         objString.append(",\n");
         objString.append("arguments = ");
         if (this.arguments == null) {
            objString.append("null");
         }
         else {
            objString.append(this.arguments.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.arguments.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Unlike the nested classes, this appends the payload through its own toString, or as null when
    * it is unset.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.OpaqueCmdDataImpl");
      objString.append(":\n");
      objString.append("opaqueData = ");
      objString.append(this.opaqueData);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
