/*
 * Data object that groups a protected entity's state, current error, protection policy, retention
 * policy and series. It only stores these five values, taken from the constructor, the setters or
 * the public fields, and does not check or link them. toString prints them in propertyOrder order.
 * It renders nested objects through their own toString and writes null for any reference that is
 * unset.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * This class represents the protection properties of a protected entity.
 */
@versionClass(version11.class)
@wsdlName("VsanDpProtectionInfo")
@data
@propertyOrder({ "state", "currentError", "protectionPolicy", "retentionPolicy", "series" })
public class ProtectionInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Kept as a String, so nothing ties its value to the ProtectionState names; the no-arg
   // constructor leaves it null.
   public String state;

   // Its accessors are marked optional, and it may hold any Exception subclass or null.
   public Exception currentError;

   // Declared with the base policy type, so it can hold a ManualProtectionPolicyInfo, and toString
   // then prints that subtype's own header through dynamic dispatch.
   public ProtectionPolicyInfo protectionPolicy;

   public RetentionPolicyInfo retentionPolicy;

   // Optional like currentError, while the protection and retention policy accessors carry no
   // optional marker.
   public SeriesInfo series;

   public ProtectionInfo() {

   }

   // Stores each argument reference as given, with no null checks and no copies.
   public ProtectionInfo(
         String state,
         Exception currentError,
         ProtectionPolicyInfo protectionPolicy,
         RetentionPolicyInfo retentionPolicy,
         SeriesInfo series) {
      this.state = state;
      this.currentError = currentError;
      this.protectionPolicy = protectionPolicy;
      this.retentionPolicy = retentionPolicy;
      this.series = series;
   }

   /**
    * The string enumeration representing the protection state.
    */
   @versionClass(version11.class)
   public String getState() {
      return state;
   }

   @versionClass(version11.class)
   public void setState(String state) {
      this.state = state;
   }

   /**
    * Exception describing the current error of this protected entity.
    */
   @optional
   @versionClass(version11.class)
   public Exception getCurrentError() {
      return currentError;
   }

   @optional
   @versionClass(version11.class)
   public void setCurrentError(Exception currentError) {
      this.currentError = currentError;
   }

   @versionClass(version11.class)
   public ProtectionPolicyInfo getProtectionPolicy() {
      return protectionPolicy;
   }

   @versionClass(version11.class)
   public void setProtectionPolicy(ProtectionPolicyInfo protectionPolicy) {
      this.protectionPolicy = protectionPolicy;
   }

   @versionClass(version11.class)
   public RetentionPolicyInfo getRetentionPolicy() {
      return retentionPolicy;
   }

   @versionClass(version11.class)
   public void setRetentionPolicy(RetentionPolicyInfo retentionPolicy) {
      this.retentionPolicy = retentionPolicy;
   }

   @optional
   @versionClass(version11.class)
   public SeriesInfo getSeries() {
      return series;
   }

   @optional
   @versionClass(version11.class)
   public void setSeries(SeriesInfo series) {
      this.series = series;
   }

   @Override
   public String toString() {
      // The capacity of 280 only presizes the buffer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsandp.ProtectionInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("state = ").append(getState()).append(",\n");
      objString.append("   ").append("currentError = ");
      if (getCurrentError() == null) {
         objString.append("null");
      } else {
         // Uses the exception's toString, which is the class name plus any message, and passes
         // false to StringUtil.indent, unlike the true passed for array elements.
         objString.append(StringUtil.indent("" + getCurrentError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("protectionPolicy = ");
      if (getProtectionPolicy() == null) {
         objString.append("null");
      } else {
         // A ManualProtectionPolicyInfo stored here prints its
         // (vim.vsandp.ManualProtectionPolicyInfo) header, because the overridden toString is the
         // one called.
         objString.append(StringUtil.indent("" + getProtectionPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("retentionPolicy = ");
      if (getRetentionPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRetentionPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("series = ");
      if (getSeries() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSeries(), false));
      }
      // The final newline and the closing brace go out in one append, and the resulting text
      // matches the other classes.
      objString.append("\n}");
      return objString.toString();
   }
}
