/*
 * Defines two value types used to undo actions. The undo input adds a fault, a restart flag and an
 * optional restore flag to the inputs kept by the Action_Impl input base. The undo info adds an
 * early-journalize flag and an undo host reference to the base info fields. Each type can be built
 * empty and filled by setters, or built at once by a constructor that first hands the shared
 * fields to its base constructor. Both toString methods print the base fields through inherited
 * getters, then their own fields, in one fixed indented layout.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.Context;
import com.vmware.vim.binding.vpx.vmprov.UndoableAction;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UndoableAction_Impl {
   public static class UndoInputImpl extends Action_Impl.InputImpl implements
   UndoableAction.UndoInput {
      private static final long serialVersionUID = 1L;
      private Exception fault;
      /**
       * Primitive, so it defaults to false and can never be null, unlike serverRestore.
       */
      private boolean serverRestart;
      /**
       * A boxed Boolean, so it may be null as well as true or false.
       */
      private Boolean serverRestore;

      public UndoInputImpl() {
         super();
      }

      /**
       * context, contribution and remote go to the base constructor; the remaining three are
       * stored here without checks.
       */
      public UndoInputImpl(Context context, Integer contribution, Boolean remote, 
            Exception fault, boolean serverRestart, Boolean serverRestore) {
         super(context, contribution, remote);
         this.fault = fault;
         this.serverRestart = serverRestart;
         this.serverRestore = serverRestore;
      }

      public Exception getFault() {
         return this.fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }

      public boolean isServerRestart() {
         return this.serverRestart;
      }

      public void setServerRestart(boolean serverRestart) {
         this.serverRestart = serverRestart;
      }

      /**
       * Both this and getServerRestore return the same field, so they never disagree; either may
       * return null.
       */
      public Boolean isServerRestore() {
         return this.serverRestore;
      }

      public Boolean getServerRestore() {
         return this.serverRestore;
      }

      public void setServerRestore(Boolean serverRestore) {
         this.serverRestore = serverRestore;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vpx.vmprov.UndoInput) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Dynamic properties print as a bracketed list, one entry per line, with commas after
            // all entries but the last. An empty array gives the opening bracket followed directly
            // by the closing one.
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length -1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("context = ");
         // Object fields print null explicitly when absent; otherwise they go through
         // StringUtil.indent with false, while array elements pass true.
         if (this.getContext() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getContext(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("contribution = ");
         // Appended directly with no null branch; if the value is a null object, StringBuilder
         // writes the text null.
         objString.append(this.getContribution());
         objString.append(",\n");
         objString.append("   ");
         objString.append("remote = ");
         objString.append(this.isRemote());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         if (this.getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFault(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("serverRestart = ");
         objString.append(this.isServerRestart());
         objString.append(",\n");
         objString.append("   ");
         objString.append("serverRestore = ");
         // serverRestore may be null; append then writes null, so the listing shows true, false or
         // null.
         objString.append(this.isServerRestore());
         objString.append("\n}");
         return objString.toString();
      }
   }

   public static class UndoInfoImpl extends Action_Impl.InfoImpl implements
   UndoableAction.UndoInfo {
      private static final long serialVersionUID = 1L;
      /**
       * Primitive flag; it stays false when the empty constructor is used.
       */
      private boolean earlyJournalize;
      private ManagedObjectReference undoHost;

      public UndoInfoImpl() {
         super();
      }

      /**
       * Unlike in UndoInputImpl, the base fields here are primitives, so contribution, committed
       * and remote cannot be passed as null.
       */
      public UndoInfoImpl(int contribution, boolean committed, boolean remote, 
            boolean earlyJournalize, ManagedObjectReference undoHost) {
         super(contribution, committed, remote);
         this.earlyJournalize = earlyJournalize;
         this.undoHost = undoHost;
      }

      public boolean isEarlyJournalize() {
         return this.earlyJournalize;
      }

      public void setEarlyJournalize(boolean earlyJournalize) {
         this.earlyJournalize = earlyJournalize;
      }

      public ManagedObjectReference getUndoHost() {
         return this.undoHost;
      }

      public void setUndoHost(ManagedObjectReference undoHost) {
         this.undoHost = undoHost;
      }

      public String toString() {
         // Fields print in this order: dynamic type, dynamic properties, the three base fields,
         // then earlyJournalize and undoHost. The last entry closes without a trailing comma.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vpx.vmprov.UndoInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length -1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("contribution = ");
         objString.append(this.getContribution());
         objString.append(",\n");
         objString.append("   ");
         objString.append("committed = ");
         objString.append(this.isCommitted());
         objString.append(",\n");
         objString.append("   ");
         objString.append("remote = ");
         objString.append(this.isRemote());
         objString.append(",\n");
         objString.append("   ");
         objString.append("earlyJournalize = ");
         objString.append(this.isEarlyJournalize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("undoHost = ");
         // undoHost may be null, since neither the constructor nor setUndoHost checks it.
         if (this.getUndoHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getUndoHost(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

}
