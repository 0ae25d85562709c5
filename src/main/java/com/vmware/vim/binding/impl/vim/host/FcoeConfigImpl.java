package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FcoeConfig;

/**
 * Host FCoE configuration held as plain data. Every field has a public setter and no value is
 * checked, so a VlanRange whose vlanLow is above vlanHigh, or a negative priorityClass, is stored
 * as given.
 */
public class FcoeConfigImpl extends FcoeConfig {

   /**
    * The serial version is fixed. Changing it makes instances serialized before the change fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * One VLAN span given by its two ends. Nothing here orders the ends or keeps them within a
    * range.
    */
   public static class VlanRangeImpl extends VlanRange {

      private static final long serialVersionUID = 1L;

      /**
       * Both ends stay 0 until the setters run.
       */
      public VlanRangeImpl() {
      }

      public VlanRangeImpl(
         int vlanLow,
         int vlanHigh
      ) {
         super();
         this.vlanLow = vlanLow;
         this.vlanHigh = vlanHigh;
      }
      private int vlanLow;
      public int getVlanLow() { return vlanLow; }
      public void setVlanLow(int vlanLow) { this.vlanLow = vlanLow; }

      private int vlanHigh;
      public int getVlanHigh() { return vlanHigh; }
      public void setVlanHigh(int vlanHigh) { this.vlanHigh = vlanHigh; }

      /**
       * This class's fields are printed first, then the text from DynamicDataImpl. The 80 is only
       * a starting capacity, and the builder grows past it.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.FcoeConfigImpl.VlanRangeImpl")
            .append(":\n")
            .append("vlanLow")
            .append(" = ")
            .append(vlanLow)
            .append(",\n")
            .append("vlanHigh")
            .append(" = ")
            .append(vlanHigh)
         .append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Three capability flags. Each one is false after the no-argument constructor.
    */
   public static class FcoeCapabilitiesImpl extends FcoeCapabilities {

      private static final long serialVersionUID = 1L;

      public FcoeCapabilitiesImpl() {
      }

      public FcoeCapabilitiesImpl(
         boolean priorityClass,
         boolean sourceMacAddress,
         boolean vlanRange
      ) {
         super();
         this.priorityClass = priorityClass;
         this.sourceMacAddress = sourceMacAddress;
         this.vlanRange = vlanRange;
      }
      private boolean priorityClass;
      public boolean isPriorityClass() { return priorityClass; }
      public void setPriorityClass(boolean priorityClass) { this.priorityClass = priorityClass; }

      private boolean sourceMacAddress;
      public boolean isSourceMacAddress() { return sourceMacAddress; }
      public void setSourceMacAddress(boolean sourceMacAddress) { this.sourceMacAddress = sourceMacAddress; }

      private boolean vlanRange;
      public boolean isVlanRange() { return vlanRange; }
      public void setVlanRange(boolean vlanRange) { this.vlanRange = vlanRange; }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.FcoeConfigImpl.FcoeCapabilitiesImpl")
            .append(":\n")
            .append("priorityClass")
            .append(" = ")
            .append(priorityClass)
            .append(",\n")
            .append("sourceMacAddress")
            .append(" = ")
            .append(sourceMacAddress)
            .append(",\n")
            .append("vlanRange")
            .append(" = ")
            .append(vlanRange)
         .append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Requested FCoE settings. Here priorityClass is an Integer, unlike the int in the enclosing
    * class, so it can be null. Unboxing a null into an int throws NullPointerException.
    */
   public static class FcoeSpecificationImpl extends FcoeSpecification {

      private static final long serialVersionUID = 1L;

      public FcoeSpecificationImpl() {
      }

      public FcoeSpecificationImpl(
         String underlyingPnic,
         Integer priorityClass,
         String sourceMac,
         VlanRange[] vlanRange
      ) {
         super();
         this.underlyingPnic = underlyingPnic;
         this.priorityClass = priorityClass;
         this.sourceMac = sourceMac;
         this.vlanRange = vlanRange;
      }
      private String underlyingPnic;
      public String getUnderlyingPnic() { return underlyingPnic; }
      public void setUnderlyingPnic(String underlyingPnic) { this.underlyingPnic = underlyingPnic; }

      private Integer priorityClass;
      public Integer getPriorityClass() { return priorityClass; }
      public void setPriorityClass(Integer priorityClass) { this.priorityClass = priorityClass; }

      private String sourceMac;
      public String getSourceMac() { return sourceMac; }
      public void setSourceMac(String sourceMac) { this.sourceMac = sourceMac; }

      private VlanRange[] vlanRange;
      public VlanRange[] getVlanRange() { return vlanRange; }
      /**
       * The array is stored by reference, so later changes to its elements by the caller show
       * through here. Null and empty arrays are both kept as they are.
       */
      public void setVlanRange(VlanRange[] vlanRange) { this.vlanRange = vlanRange; }

      /**
       * vlanRange is appended as an array object, so the text shows the array type and identity
       * hash rather than the ranges inside it.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.host.FcoeConfigImpl.FcoeSpecificationImpl")
            .append(":\n")
            .append("underlyingPnic")
            .append(" = ")
            .append(underlyingPnic)
            .append(",\n")
            .append("priorityClass")
            .append(" = ")
            .append(priorityClass)
            .append(",\n")
            .append("sourceMac")
            .append(" = ")
            .append(sourceMac)
            .append(",\n")
            .append("vlanRange")
            .append(" = ")
            .append(vlanRange)
         .append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * priorityClass starts at 0 and fcoeActive at false, and neither can be told apart from the
    * same value set on purpose.
    */
   public FcoeConfigImpl() {
   }

   public FcoeConfigImpl(
      int priorityClass,
      String sourceMac,
      VlanRange[] vlanRange,
      FcoeCapabilities capabilities,
      boolean fcoeActive
   ) {
      super();
      this.priorityClass = priorityClass;
      this.sourceMac = sourceMac;
      this.vlanRange = vlanRange;
      this.capabilities = capabilities;
      this.fcoeActive = fcoeActive;
   }
   /**
    * This is a primitive int, so unlike FcoeSpecificationImpl it has no null for a value that was
    * not given.
    */
   private int priorityClass;
   public int getPriorityClass() { return priorityClass; }
   public void setPriorityClass(int priorityClass) { this.priorityClass = priorityClass; }

   private String sourceMac;
   public String getSourceMac() { return sourceMac; }
   public void setSourceMac(String sourceMac) { this.sourceMac = sourceMac; }

   private VlanRange[] vlanRange;
   public VlanRange[] getVlanRange() { return vlanRange; }
   /**
    * The array is kept by reference, not copied. Null is allowed and prints as null.
    */
   public void setVlanRange(VlanRange[] vlanRange) { this.vlanRange = vlanRange; }

   private FcoeCapabilities capabilities;
   public FcoeCapabilities getCapabilities() { return capabilities; }
   public void setCapabilities(FcoeCapabilities capabilities) { this.capabilities = capabilities; }

   private boolean fcoeActive;
   public boolean isFcoeActive() { return fcoeActive; }
   public void setFcoeActive(boolean fcoeActive) { this.fcoeActive = fcoeActive; }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.vim.host.FcoeConfigImpl")
         .append(":\n")
         .append("priorityClass")
         .append(" = ")
         .append(priorityClass)
         .append(",\n")
         .append("sourceMac")
         .append(" = ")
         .append(sourceMac)
         .append(",\n")
         .append("vlanRange")
         .append(" = ")
         .append(vlanRange)
         .append(",\n")
         .append("capabilities")
         .append(" = ");
         // capabilities is printed only as its class name and hexadecimal hashCode, so its flags
         // do not appear. The null check keeps getClass() from throwing.
         if (capabilities == null) {
             objString.append("null");
         } else {
             objString.append(capabilities.getClass().getName())
                 .append("@")
                 .append(Integer.toHexString(capabilities.hashCode()));
         }
         objString.append(",\n")
         .append("fcoeActive")
         .append(" = ")
         .append(fcoeActive)
      .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
