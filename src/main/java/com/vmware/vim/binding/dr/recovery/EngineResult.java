package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Information of a resource status and various engine operations.
 */
@versionClass(
   version0.class
)
@wsdlName(
   "DrRecoveryEngineResult"
)
@data
@propertyOrder({ "status", "progress", "error", "warnings", "optInfo" })

public class EngineResult extends DynamicDataImpl {
   // This is kept constant so that serialized forms stay compatible. Changing it breaks reading
   // instances written before the change.
   private static final long serialVersionUID = 1L;

   /**
    * Engine operation status.
    */
   @versionClass(
      version0.class
   )
   @wsdlName(
      "DrRecoveryEngineResultStatus"
   )
   public enum Status {
      /**
       * Operation is in progress.
       */
      inProgress,

      /**
       * Operation has finished successfully.
       */
      success,

      /**
       * Operation has finished, but some optional components has failed.
       */
      successWithWarnings,

      /**
       * Operation has failed.
       */
      error,

      /**
       * Operation has been skipped.
       */
      skipped,

      /**
       * Operation was executed by a previous request and there is no need to
       * redo it.
       */
      alreadyDone,

      /**
       * Operation has been cancelled.
       */
      cancelled

   }

   /** Operation status. */
   public Status                          status;

   /** Current progress of operation. */
   public int                          progress;

   /** Exception of the operation, if any. */
   public Exception                      error;

   /** List of warnings, if any. */
   public Exception[]                      warnings;

   /** Optional information about engine operation.
    *  Optional information, depending on particular engine operation. */
   public Object                          optInfo;

   // Leaves status, error, warnings and optInfo null and progress 0. A fresh result therefore has
   // no status at all, not inProgress.
   public EngineResult() {
   }

   /**
    * Create a new EngineResult instance.
    * @param status Operation status.
    * @param progress Current progress of operation.
    * @param error Exception of the operation, if any.
    * @param warnings List of warnings, if any.
    * @param optInfo Optional information about engine operation.
    *  Optional information, depending on particular engine operation.
    */
   public EngineResult(Status status, int progress, Exception error, Exception[] warnings, Object optInfo) {
      this.status = status;
      // progress is stored as any int, and no range is enforced here.
      this.progress = progress;
      // Nothing here ties error or warnings to status. An error status with a null error, or
      // success with a non-null error, can both be stored.
      this.error = error;
      this.warnings = warnings;
      // optInfo is typed Object, so any value is accepted. Readers must check its runtime type
      // before casting.
      this.optInfo = optInfo;
   }

   /**
    * @return Operation status.
    */
   @versionClass(
      version0.class
   )

   public Status getStatus() {
      // Returns null when status was never set. The enum's toString is the constant name, so
      // toString on this result prints values such as successWithWarnings.
      return this.status;
   }

   /**
    * Assign a new value to the status property.
    * @param status Operation status.
    */
   @versionClass(
      version0.class
   )

   public void setStatus(Status status) {
      this.status = status;
   }

   /**
    * @return Current progress of operation.
    */
   @versionClass(
      version0.class
   )

   public int getProgress() {
      return this.progress;
   }

   /**
    * Assign a new value to the progress property.
    * @param progress Current progress of operation.
    */
   @versionClass(
      version0.class
   )

   public void setProgress(int progress) {
      this.progress = progress;
   }

   /**
    * @return Exception of the operation, if any.
    */
   @optional
   @versionClass(
      version0.class
   )

   public Exception getError() {
      return this.error;
   }

   /**
    * Assign a new value to the error property.
    * @param error Exception of the operation, if any.
    */
   @optional
   @versionClass(
      version0.class
   )

   public void setError(Exception error) {
      this.error = error;
   }

   /**
    * @return List of warnings, if any.
    */
   @list
   @optional
   @versionClass(
      version0.class
   )

   public Exception[] getWarnings() {
      // Returns the stored array, not a copy.
      return this.warnings;
   }

   /**
    * Assign a new value to the warnings property.
    * @param warnings List of warnings, if any.
    */
   @list
   @optional
   @versionClass(
      version0.class
   )

   public void setWarnings(Exception[] warnings) {
      // The reference is kept as given. Null and an empty array are both allowed, and toString
      // prints them differently.
      this.warnings = warnings;
   }

   /**
    * @return Optional information about engine operation.
    *  Optional information, depending on particular engine operation.
    */
   @optional
   @versionClass(
      version0.class
   )

   public Object getOptInfo() {
      return this.optInfo;
   }

   /**
    * Assign a new value to the optInfo property.
    * @param optInfo Optional information about engine operation.
    *  Optional information, depending on particular engine operation.
    */
   @optional
   @versionClass(
      version0.class
   )

   public void setOptInfo(Object optInfo) {
      this.optInfo = optInfo;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 280 is an initial capacity hint, and long exceptions or warning lists just make the
      // builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.recovery.EngineResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(',');
      objString.append('\n');
                     objString.append("   ");
               objString.append("dynamicProperty = ");
               if (this.getDynamicProperty() == null) {
            objString.append("null");
      } else {
            objString.append("(evdatix.DynamicProperty) [");
            objString.append('\n');
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append('\n');
            }
            objString.append("   ");
            objString.append("]");
      }
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("status = ");
            objString.append(this.getStatus());
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("progress = ");
            objString.append(this.getProgress());
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("error = ");
               if (this.getError() == null) {
            objString.append("null");
      } else {
            // A non-null error is rendered through the exception's own toString.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getError(), false));
      }
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("warnings = ");
               if (this.getWarnings() == null) {
            objString.append("null");
      } else {
            objString.append("(evdatix.MethodFault) [");
            objString.append('\n');
            // A comma follows each warning except the last, and a null element prints as the text
            // null.
            for (int i = 0; i < this.getWarnings().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getWarnings()[i], true));
               if (i < this.getWarnings().length - 1) {
                  objString.append(",");
               }
               objString.append('\n');
            }
            objString.append("   ");
            objString.append("]");
      }
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("optInfo = ");
               // Any optInfo goes through "" + value, so it prints with whatever toString its
               // runtime class has.
               if (this.getOptInfo() == null) {
            objString.append("null");
      } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getOptInfo(), false));
      }
      objString.append('\n');
      objString.append('}');
      return objString.toString();
   }

}
