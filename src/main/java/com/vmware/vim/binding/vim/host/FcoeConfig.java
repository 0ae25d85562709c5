/*
 * Plain data classes carrying FCoE settings: FcoeConfig holds a current setting made of a priority
 * class, a source MAC, an array of VlanRange pairs, a FcoeCapabilities flag set and an active
 * flag, while FcoeSpecification carries a physical NIC name plus the same settings in optional
 * form. Every class keeps its values in public fields, so the getters and setters only read and
 * write those fields, with no checks, copies or side effects. No state is shared between
 * instances, and no call order is needed. Each toString builds a multi-line text and ends with the
 * superclass's own text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The propertyOrder list names the five declared fields one to one and in declaration order.
 */
@versionClass(version7.class)
@wsdlName("FcoeConfig")
@data
@propertyOrder({"priorityClass","sourceMac","vlanRange","capabilities","fcoeActive"})
public class FcoeConfig extends DynamicDataImpl {
   // Fixed serialization version; Java deserialization rejects a stream whose stored version
   // differs from this value.
   private static final long serialVersionUID = 1L;

   // A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0,
   // unlike the Integer in FcoeSpecification where null marks absence.
   public int priorityClass;
   public String sourceMac;
   // The array is stored by reference, so changes the caller later makes to its elements show
   // through in this object; null is accepted.
   public VlanRange[] vlanRange;
   public FcoeCapabilities capabilities;
   public boolean fcoeActive;

   // Leaves the fields at Java defaults (0, null, null, null, false); callers fill them through
   // setters or the public fields.
   public FcoeConfig() {
   }

   // Assigns all five values as given, with no validation; null arrays and a null capabilities
   // object are kept.
   public FcoeConfig(
      int priorityClass,
      String sourceMac,
      VlanRange[] vlanRange,
      FcoeCapabilities capabilities,
      boolean fcoeActive)
   {
      this.priorityClass = priorityClass;
      this.sourceMac = sourceMac;
      this.vlanRange = vlanRange;
      this.capabilities = capabilities;
      this.fcoeActive = fcoeActive;
   }

   // A pair of VLAN bounds with no ordering check, so new VlanRange(100, 10) is stored exactly as
   // passed, low above high.
   @versionClass(version7.class)
   @wsdlName("FcoeConfigVlanRange")
   @data
   @propertyOrder({"vlanLow","vlanHigh"})
   public static class VlanRange extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int vlanLow;
      public int vlanHigh;

      public VlanRange() {
      }

      public VlanRange(
         int vlanLow,
         int vlanHigh)
      {
         this.vlanLow = vlanLow;
         this.vlanHigh = vlanHigh;
      }

      @versionClass(version7.class)
      public int getVlanLow() {
         return this.vlanLow;
      }

      @versionClass(version7.class)
      public void setVlanLow(int vlanLow) {
         this.vlanLow = vlanLow;
      }

      @versionClass(version7.class)
      public int getVlanHigh() {
         return this.vlanHigh;
      }

      @versionClass(version7.class)
      public void setVlanHigh(int vlanHigh) {
         this.vlanHigh = vlanHigh;
      }

      // For bounds 10 and 20 this yields the class name, then "vlanLow = 10,", then "vlanHigh =
      // 20", each on its own line, followed by the inherited text.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.FcoeConfig.VlanRange");
         objString.append(":\n");
         objString.append("vlanLow = ");
         objString.append(this.vlanLow);
         objString.append(",\n");
         objString.append("vlanHigh = ");
         objString.append(this.vlanHigh);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   // Three independent boolean flags whose names parallel FcoeConfig's configurable fields;
   // nothing in this code links a flag to whether the matching field is set.
   @versionClass(version7.class)
   @wsdlName("FcoeConfigFcoeCapabilities")
   @data
   @propertyOrder({"priorityClass","sourceMacAddress","vlanRange"})
   public static class FcoeCapabilities extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean priorityClass;
      public boolean sourceMacAddress;
      public boolean vlanRange;

      public FcoeCapabilities() {
      }

      public FcoeCapabilities(
         boolean priorityClass,
         boolean sourceMacAddress,
         boolean vlanRange)
      {
         this.priorityClass = priorityClass;
         this.sourceMacAddress = sourceMacAddress;
         this.vlanRange = vlanRange;
      }

      @versionClass(version7.class)
      public boolean isPriorityClass() {
         return this.priorityClass;
      }

      @versionClass(version7.class)
      public void setPriorityClass(boolean priorityClass) {
         this.priorityClass = priorityClass;
      }

      @versionClass(version7.class)
      public boolean isSourceMacAddress() {
         return this.sourceMacAddress;
      }

      @versionClass(version7.class)
      public void setSourceMacAddress(boolean sourceMacAddress) {
         this.sourceMacAddress = sourceMacAddress;
      }

      @versionClass(version7.class)
      public boolean isVlanRange() {
         return this.vlanRange;
      }

      @versionClass(version7.class)
      public void setVlanRange(boolean vlanRange) {
         this.vlanRange = vlanRange;
      }

      @Override
      public String toString() {
         // The capacity of 120 only presizes the buffer; StringBuilder grows past it when the text
         // is longer.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.FcoeConfig.FcoeCapabilities");
         objString.append(":\n");
         objString.append("priorityClass = ");
         objString.append(this.priorityClass);
         objString.append(",\n");
         objString.append("sourceMacAddress = ");
         objString.append(this.sourceMacAddress);
         objString.append(",\n");
         objString.append("vlanRange = ");
         objString.append(this.vlanRange);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   // Only underlyingPnic lacks an optional marker on its accessors; the other three fields may be
   // left null to mean not given.
   @versionClass(version7.class)
   @wsdlName("FcoeConfigFcoeSpecification")
   @data
   @propertyOrder({"underlyingPnic","priorityClass","sourceMac","vlanRange"})
   public static class FcoeSpecification extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String underlyingPnic;
      // Boxed so that null can mark an absent value; assigning a null value to FcoeConfig's int
      // priorityClass would throw NullPointerException on unboxing.
      public Integer priorityClass;
      public String sourceMac;
      public VlanRange[] vlanRange;

      public FcoeSpecification() {
      }

      public FcoeSpecification(
         String underlyingPnic,
         Integer priorityClass,
         String sourceMac,
         VlanRange[] vlanRange)
      {
         this.underlyingPnic = underlyingPnic;
         this.priorityClass = priorityClass;
         this.sourceMac = sourceMac;
         this.vlanRange = vlanRange;
      }

      @versionClass(version7.class)
      public String getUnderlyingPnic() {
         return this.underlyingPnic;
      }

      @versionClass(version7.class)
      public void setUnderlyingPnic(String underlyingPnic) {
         this.underlyingPnic = underlyingPnic;
      }

      @optional
      @versionClass(version7.class)
      public Integer getPriorityClass() {
         return this.priorityClass;
      }

      @optional
      @versionClass(version7.class)
      public void setPriorityClass(Integer priorityClass) {
         this.priorityClass = priorityClass;
      }

      @optional
      @versionClass(version7.class)
      public String getSourceMac() {
         return this.sourceMac;
      }

      @optional
      @versionClass(version7.class)
      public void setSourceMac(String sourceMac) {
         this.sourceMac = sourceMac;
      }

      // The list and optional markers together mean this array may be null, not merely empty.
      @list
      @optional
      @versionClass(version7.class)
      public VlanRange[] getVlanRange() {
         return this.vlanRange;
      }

      @list
      @optional
      @versionClass(version7.class)
      public void setVlanRange(VlanRange[] vlanRange) {
         this.vlanRange = vlanRange;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.host.FcoeConfig.FcoeSpecification");
         objString.append(":\n");
         objString.append("underlyingPnic = ");
         objString.append(this.underlyingPnic);
         objString.append(",\n");
         objString.append("priorityClass = ");
         objString.append(this.priorityClass);
         objString.append(",\n");
         objString.append("sourceMac = ");
         objString.append(this.sourceMac);
         objString.append(",\n");
         objString.append("vlanRange = ");
         // Appending an array prints its type-and-hash identity from Object.toString, not the
         // VlanRange elements inside it.
         objString.append(this.vlanRange);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   // The field is public, so other code can change it without passing through this setter pair.
   @versionClass(version7.class)
   public int getPriorityClass() {
      return this.priorityClass;
   }

   @versionClass(version7.class)
   public void setPriorityClass(int priorityClass) {
      this.priorityClass = priorityClass;
   }

   @versionClass(version7.class)
   public String getSourceMac() {
      return this.sourceMac;
   }

   @versionClass(version7.class)
   public void setSourceMac(String sourceMac) {
      this.sourceMac = sourceMac;
   }

   // Returns the stored array itself, so writing to its elements changes this configuration.
   @list
   @versionClass(version7.class)
   public VlanRange[] getVlanRange() {
      return this.vlanRange;
   }

   @list
   @versionClass(version7.class)
   public void setVlanRange(VlanRange[] vlanRange) {
      this.vlanRange = vlanRange;
   }

   @versionClass(version7.class)
   public FcoeCapabilities getCapabilities() {
      return this.capabilities;
   }

   @versionClass(version7.class)
   public void setCapabilities(FcoeCapabilities capabilities) {
      this.capabilities = capabilities;
   }

   @versionClass(version7.class)
   public boolean isFcoeActive() {
      return this.fcoeActive;
   }

   @versionClass(version7.class)
   public void setFcoeActive(boolean fcoeActive) {
      this.fcoeActive = fcoeActive;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.host.FcoeConfig");
      objString.append(":\n");
      objString.append("priorityClass = ");
      objString.append(this.priorityClass);
      objString.append(",\n");
      objString.append("sourceMac = ");
      objString.append(this.sourceMac);
      objString.append(",\n");
      objString.append("vlanRange = ");
      // As in FcoeSpecification, only the array's identity text is printed, not its ranges.
      objString.append(this.vlanRange);
      objString.append(",\n");
      objString.append("capabilities = ");
      // Capabilities are shown as class name and hex hash instead of through their own toString,
      // so the three flags never appear here; a null reference prints "null".
      if (this.capabilities == null) {
         objString.append("null");
      } else {
         objString.append(this.capabilities.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.capabilities.hashCode()));
      }
      objString.append(",\n");
      objString.append("fcoeActive = ");
      objString.append(this.fcoeActive);
      // The trailing inherited text puts the superclass output on a new line after the last field.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
