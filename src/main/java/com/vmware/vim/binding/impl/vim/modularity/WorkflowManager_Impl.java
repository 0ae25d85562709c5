/*
 * Groups two data classes that describe workflow steps. StepMetadataImpl lists the names a step
 * requires and the names it produces, and StepDependencyImpl names a step together with a relative
 * location. The outer class holds no state and its nested classes are static. Both nested classes
 * extend DynamicDataImpl, store constructor arguments as given with no checks, and have a toString
 * that prints the inherited dynamic fields and then their own, using null for unset values.
 */
package com.vmware.vim.binding.impl.vim.modularity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.modularity.WorkflowManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class WorkflowManager_Impl {

   public static class StepMetadataImpl extends DynamicDataImpl
      implements  WorkflowManager.StepMetadata
    {

      public StepMetadataImpl() {
         super();
      }

      /**
       * Both arrays are kept by reference, so later changes the caller makes to them show through.
       * Either array may be null, which prints as null, or empty, which prints as an empty bracket
       * block.
       */
      public StepMetadataImpl(
         String[] requires,
         String[] produces
       ) {
         this.requires = requires;
         this.produces = produces;
      }

      private static final long serialVersionUID = 1L;

      public String[] getRequires() {
         return this.requires;
      }

      public void setRequires(String[] requires) {
         this.requires = requires;
      }

      private String[] requires;

      public String[] getProduces() {
         return this.produces;
      }

      public void setProduces(String[] produces) {
         this.produces = produces;
      }

      private String[] produces;

      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.modularity.StepMetadata) {\n");
         sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() ==null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("requires = ");
         if (this.getRequires() ==null) {
            sb.append("null");
         } else {
            // Unlike the object arrays in these classes, string entries are appended directly,
            // with no StringUtil.indent call, and a null entry prints as null. With requires set
            // to {"a", "b"}, the block is "(STRING) [", "      a,", "      b" and "   ]" on
            // separate lines.
            sb.append("(STRING) [\n");
            for (int i = 0; i < this.getRequires().length; i++) {
               sb.append("      ").append(this.getRequires()[i]);
               if (i < this.getRequires().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         // A comma separates requires from produces. produces is printed last, so only a newline
         // follows it before the closing brace.
         sb.append(",\n");
         sb.append("   ").append("produces = ");
         if (this.getProduces() ==null) {
            sb.append("null");
         } else {
            sb.append("(STRING) [\n");
            for (int i = 0; i < this.getProduces().length; i++) {
               sb.append("      ").append(this.getProduces()[i]);
               if (i < this.getProduces().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }


   public static class StepDependencyImpl extends DynamicDataImpl
      implements  WorkflowManager.StepDependency
    {

      public StepDependencyImpl() {
         super();
      }

      /**
       * Neither argument is checked: a null stepName or location is kept and later prints as null.
       */
      public StepDependencyImpl(
         String stepName,
         WorkflowManager.RelativeLocation location
       ) {
         this.stepName = stepName;
         this.location = location;
      }

      private static final long serialVersionUID = 1L;

      public String getStepName() {
         return this.stepName;
      }

      public void setStepName(String stepName) {
         this.stepName = stepName;
      }

      private String stepName;

      public WorkflowManager.RelativeLocation getLocation() {
         return this.location;
      }

      public void setLocation(WorkflowManager.RelativeLocation location) {
         this.location = location;
      }

      private WorkflowManager.RelativeLocation location;

      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.modularity.StepDependency) {\n");
         sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() ==null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         // stepName is a plain String append, so an unset name shows as null.
         sb.append("   ").append("stepName = ").append(this.getStepName()).append(",\n");
         // location is appended as an Object, so it prints through its toString, or as null when
         // unset. It ends the field list, so no comma follows.
         sb.append("   ").append("location = ").append(this.getLocation()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

}
