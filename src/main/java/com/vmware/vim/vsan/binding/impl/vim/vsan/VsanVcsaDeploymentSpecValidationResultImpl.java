/*
 * Reports the result of checking a deployment spec: a valid flag, a list of errors, a list of
 * invalid property names, and the spec that was checked. Values are set through the constructor or
 * the setters and returned by the getters as the same references. toString writes the inherited
 * dynamic fields followed by these four, nesting the error entries and the spec through
 * StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public
class VsanVcsaDeploymentSpecValidationResultImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentSpecValidationResult
{

   private static final long serialVersionUID = 1L;

   /**
    * A primitive, so a result made with the no-argument constructor reads as not valid until it is
    * set.
    */
   private boolean valid;
   /**
    * Stored by reference, and can be null separately from being empty; toString keeps these two
    * cases apart.
    */
   private java.lang.Exception[] errors;
   private String[] invalidProperties;
   /**
    * Held as the interface type, so any implementation can be attached; it is kept without a copy.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentSpec deploymentSpec;


   public
   VsanVcsaDeploymentSpecValidationResultImpl()
   {
   }


   /**
    * Stores the four arguments as given; nothing ties valid to whether errors or invalidProperties
    * is empty.
    */
   public
   VsanVcsaDeploymentSpecValidationResultImpl(boolean valid,
                                                java.lang.Exception[] errors,
                                                String[] invalidProperties,
                                                com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentSpec deploymentSpec)
   {
      this.valid = valid;
      this.errors = errors;
      this.invalidProperties = invalidProperties;
      this.deploymentSpec = deploymentSpec;
   }


   public boolean
   isValid()
   {
      return this.valid;
   }


   public void
   setValid(boolean valid)
   {
      this.valid = valid;
   }


   public java.lang.Exception[]
   getErrors()
   {
      return this.errors;
   }


   public void
   setErrors(java.lang.Exception[] errors)
   {
      this.errors = errors;
   }


   public String[]
   getInvalidProperties()
   {
      return this.invalidProperties;
   }


   public void
   setInvalidProperties(String[] invalidProperties)
   {
      this.invalidProperties = invalidProperties;
   }


   public com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentSpec
   getDeploymentSpec()
   {
      return this.deploymentSpec;
   }


   public void
   setDeploymentSpec(com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentSpec deploymentSpec)
   {
      this.deploymentSpec = deploymentSpec;
   }


   @Override
   public String
   toString()
   {
      // Initial capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanVcsaDeploymentSpecValidationResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("valid = ").append(this.isValid()).append(",\n");
      objString.append("   ").append("errors = ");
      if (this.getErrors() == null) {
         objString.append("null");
      } else {
         // The header label says MethodFault even though the field is typed as Exception; each
         // element is turned into text with "" + and then indented.
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < this.getErrors().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getErrors()[i], true));
            // Commas separate entries; with one error no comma is written at all.
            if (i < this.getErrors().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("invalidProperties = ");
      if (this.getInvalidProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getInvalidProperties().length; i++) {
            // Property names are plain strings, so they are appended directly with no indenting.
            objString.append("      ").append(this.getInvalidProperties()[i]);
            if (i < this.getInvalidProperties().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The whole spec text, possibly many lines, goes through StringUtil.indent with the flag
      // false; a null spec prints as null.
      objString.append("   ").append("deploymentSpec = ").append(this.getDeploymentSpec() == null ? "null" :
         com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDeploymentSpec(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
