package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.MetadataManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no state of its own and only groups the nested VmMetadata value classes.
 */
public class MetadataManager_Impl {

   /**
    * Pairs a vmId with its metadata string. Either may be null, and toString prints a null one as
    * "null".
    */
   public static class VmMetadataImpl extends MetadataManager.VmMetadata {
      /**
       * Each nested class keeps its own UID of 1. Changing one breaks reading that class's
       * previously serialized form.
       */
      private static final long serialVersionUID = 1L;
      private String vmId;
      private String metadata;

      public VmMetadataImpl() {
         super();
      }

       public VmMetadataImpl(String vmId, String metadata) {
          super();
          this.vmId = vmId;
          this.metadata = metadata;
       }

      public String getVmId() {
         return this.vmId;
      }

      public void setVmId(String vmId) {
         this.vmId = vmId;
      }

      public String getMetadata() {
         return this.metadata;
      }

      public void setMetadata(String metadata) {
         this.metadata = metadata;
      }

      @Override
      public String toString() {
         // 160 is only the starting capacity. StringBuilder grows past it, so long metadata is
         // never cut.
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.vm.VmMetadata) {\n");
         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(this.getDynamicType());
         sb.append(",\n");
         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            // With two properties, only the first gets a trailing comma. With zero, the header
            // line is followed straight by "   ]".
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("vmId = ");
         sb.append(this.getVmId());
         sb.append(",\n");
         sb.append("   ");
         sb.append("metadata = ");
         sb.append(this.getMetadata());
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

   /**
    * Carries just an owner name, null until set. Its toString shares the layout of the other
    * classes here, with name as the last field.
    */
   public static class VmMetadataOwnerImpl extends MetadataManager.VmMetadataOwner {
      private static final long serialVersionUID = 1L;
      private String name;

      public VmMetadataOwnerImpl() {
         super();
      }

      public VmMetadataOwnerImpl(String name) {
         super();
         this.name = name;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(120);
         sb.append("(vim.vm.VmMetadataOwner) {\n");
         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(this.getDynamicType());
         sb.append(",\n");
         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("name = ");
         sb.append(this.getName());
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

   /**
    * Pairs an operation string with the VmMetadata it applies to. Operation is stored as given,
    * with no check of its value here.
    */
   public static class VmMetadataInputImpl extends MetadataManager.VmMetadataInput {
      private static final long serialVersionUID = 1L;
      private String operation;
      private MetadataManager.VmMetadata vmMetadata;

      public VmMetadataInputImpl() {
         super();
      }

      public VmMetadataInputImpl(String operation, MetadataManager.VmMetadata vmMetadata) {
         super();
         this.operation = operation;
         this.vmMetadata = vmMetadata;
      }

      public String getOperation() {
         return this.operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }

      public MetadataManager.VmMetadata getVmMetadata() {
         return this.vmMetadata;
      }

      public void setVmMetadata(MetadataManager.VmMetadata vmMetadata) {
         this.vmMetadata = vmMetadata;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.vm.VmMetadataInput) {\n");
         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(this.getDynamicType());
         sb.append(",\n");
         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("operation = ");
         sb.append(this.getOperation());
         sb.append(",\n");
         sb.append("   ");
         sb.append("vmMetadata = ");
         // A nested VmMetadata is printed with its own full toString and passed to
         // StringUtil.indent with false, unlike array entries, which pass true.
         if (this.getVmMetadata() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent("" + this.getVmMetadata(), false));
         }
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

   /**
    * Holds a VmMetadata and an Exception side by side. Nothing here keeps them exclusive, so both,
    * either or neither may be set.
    */
   public static class VmMetadataResultImpl extends MetadataManager.VmMetadataResult {
      private static final long serialVersionUID = 1L;
      private MetadataManager.VmMetadata vmMetadata;
      /**
       * Exception is Serializable, but serializing this object still fails if the stored exception
       * holds a non-serializable field.
       */
      private Exception error;

      public VmMetadataResultImpl() {
         super();
      }

      public VmMetadataResultImpl(MetadataManager.VmMetadata vmMetadata, Exception error) {
         super();
         this.vmMetadata = vmMetadata;
         this.error = error;
      }

      public MetadataManager.VmMetadata getVmMetadata() {
         return this.vmMetadata;
      }

      public void setVmMetadata(MetadataManager.VmMetadata vmMetadata) {
         this.vmMetadata = vmMetadata;
      }

      public Exception getError() {
         return this.error;
      }

      public void setError(Exception error) {
         this.error = error;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.vm.VmMetadataResult) {\n");
         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(this.getDynamicType());
         sb.append(",\n");
         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("vmMetadata = ");
         if (this.getVmMetadata() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent("" + this.getVmMetadata(), false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("error = ");
         if (this.getError() == null) {
            sb.append("null");
         } else {
            // "" + error uses the exception's toString, its class name and message, not a stack
            // trace.
            sb.append(StringUtil.indent("" + this.getError(), false));
         }
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

}
