/*
 * Holds the inputs and the result slot for registering a virtual machine. The callback data and
 * previous action outputs go to the ContextImpl superclass, while this class adds the name, path,
 * inventory location, template flag and destination VM reference. Callers fill it either through
 * the seven-argument constructor or through the no-argument constructor followed by setters. Each
 * getter returns the stored value as is, with no copying or validation. toString renders the
 * inherited dynamic fields, the two inherited arrays and the five own fields as a brace-delimited
 * block.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.binding.vpx.vmprov.RegisterContext;
import com.vmware.vim.binding.vpx.vmprov.VmLocation;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Context for registering a virtual machine
 */
@SuppressWarnings("all")
public class RegisterContextImpl extends ContextImpl
      implements RegisterContext {

   /**
    * An explicit serial version means Java serialization does not derive one from the class shape,
    * so adding or removing fields does not change it by itself.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The name of the to-be-registered vm
    */
   private String vmName;

   /**
    * The vm path name of the to-be-registered vm
    */
   private String vmPathName;

   /**
    * Specifies where to place the vm in the inventory.
    */
   private VmLocation dstLocation;

   /**
    * If true, the vm needs to be registered as a template.
    */
   private boolean isTemplate;

   /**
    * After invocation of the action, dstVm moref needs to be set
    */
   private ManagedObjectReference dstVm;

   /**
    * Leaves every reference field null and isTemplate false, so toString prints null and false for
    * them until setters are called.
    */
   public RegisterContextImpl() {
   }

   public RegisterContextImpl(KeyAnyValue[] cbData, Action.Output[] prevOutput, String vmName, String vmPathName, VmLocation dstLocation, boolean isTemplate, ManagedObjectReference dstVm) {
      // The first two arguments are handed to the ContextImpl constructor, and toString reads them
      // back only through the inherited getCbData and getPrevOutput.
      super(cbData, prevOutput);
      this.vmName = vmName;
      this.vmPathName = vmPathName;
      this.dstLocation = dstLocation;
      this.isTemplate = isTemplate;
      this.dstVm = dstVm;
   }

   /**
    * The name of the to-be-registered vm
    */
   public String getVmName() {
      return this.vmName;
   }

   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    * The vm path name of the to-be-registered vm
    */
   public String getVmPathName() {
      return this.vmPathName;
   }

   public void setVmPathName(String vmPathName) {
      this.vmPathName = vmPathName;
   }

   /**
    * Specifies where to place the vm in the inventory.
    */
   public VmLocation getDstLocation() {
      return this.dstLocation;
   }

   public void setDstLocation(VmLocation dstLocation) {
      this.dstLocation = dstLocation;
   }

   /**
    * If true, the vm needs to be registered as a template.
    */
   public boolean isIsTemplate() {
      return this.isTemplate;
   }

   /**
    * A primitive has no null state, so a flag that was never set reads as false rather than as
    * absent.
    */
   public void setIsTemplate(boolean isTemplate) {
      this.isTemplate = isTemplate;
   }

   /**
    * After invocation of the action, dstVm moref needs to be set
    */
   public ManagedObjectReference getDstVm() {
      return this.dstVm;
   }

   public void setDstVm(ManagedObjectReference dstVm) {
      this.dstVm = dstVm;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(vpx.vmprov.RegisterContext) {\n");

      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      // A null array prints as the bare word null, while an empty array still prints the opening
      // bracket line and the closing bracket, so the two cases differ in the output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string calls the element's toString and turns a null
            // element into the text null instead of throwing, before StringUtil.indent receives
            // it.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element but the last: with three elements, indices 0 and 1
            // get one and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n"); objString.append("   "); objString.append("cbData = ");
      if (getCbData() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < getCbData().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getCbData()[i], true));
            if (i < getCbData().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n"); objString.append("   "); objString.append("prevOutput = ");
      if (getPrevOutput() == null) {
         objString.append("null");
      } else {
         objString.append("(vpx.vmprov.Output) [\n");
         for (int i = 0; i < getPrevOutput().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getPrevOutput()[i], true));
            if (i < getPrevOutput().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Strings are appended directly, and StringBuilder writes a null String as null, so vmName
      // and vmPathName need no explicit check, unlike the object fields below.
      objString.append(",\n"); objString.append("   "); objString.append("vmName = "); objString.append(getVmName()); objString.append(",\n");
      objString.append("   "); objString.append("vmPathName = "); objString.append(getVmPathName()); objString.append(",\n");
      objString.append("   "); objString.append("dstLocation = "); if (getDstLocation() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getDstLocation(), false)); }objString.append(",\n");
      objString.append("   "); objString.append("isTemplate = "); objString.append(isIsTemplate()); objString.append(",\n");
      // As the last field, dstVm ends with a plain newline rather than a comma, so the closing
      // brace sits on its own line.
      objString.append("   "); objString.append("dstVm = "); if (getDstVm() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getDstVm(), false)); }objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
