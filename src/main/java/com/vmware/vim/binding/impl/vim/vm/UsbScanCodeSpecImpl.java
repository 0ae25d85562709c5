/*
 * Value holders for a USB scan-code specification. A spec holds an array of key events. Each key
 * event pairs an integer HID code with a modifier set, and each modifier set holds eight nullable
 * Boolean flags for left and right Control, Shift, Alt and GUI. Each of the three classes extends
 * a same-named binding type and adds only fields, constructors, accessors and toString, with no
 * validation. Constructors and setters store references as given, and each toString ends with
 * "inherited from" plus the superclass string.
 */
package com.vmware.vim.binding.impl.vim.vm;

public class UsbScanCodeSpecImpl
    extends com.vmware.vim.binding.vim.vm.UsbScanCodeSpec {

   private static final long serialVersionUID = 1L;
   /**
    * Stored by reference, so a caller that later changes the array changes this spec too. It stays
    * null until a constructor argument or setKeyEvents supplies a value.
    */
   private com.vmware.vim.binding.vim.vm.UsbScanCodeSpec.KeyEvent[] keyEvents;

   /**
    * Leaves keyEvents null. Callers populate it through setKeyEvents.
    */
   public UsbScanCodeSpecImpl() {
   }

   public UsbScanCodeSpecImpl(com.vmware.vim.binding.vim.vm.UsbScanCodeSpec.KeyEvent[] keyEvents) {
      this.keyEvents = keyEvents;
   }

   public com.vmware.vim.binding.vim.vm.UsbScanCodeSpec.KeyEvent[] getKeyEvents() {
      return this.keyEvents;
   }

   public void setKeyEvents(com.vmware.vim.binding.vim.vm.UsbScanCodeSpec.KeyEvent[]  keyEvents) {
      this.keyEvents = keyEvents;
   }

   public String toString() {
      // 40 is only the starting capacity. The builder grows as needed, so longer output is not
      // truncated.
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vim.binding.impl.vim.vm.UsbScanCodeSpecImpl");
      str.append(":\n");
      // Appending an array uses the array's own Object.toString, so this prints the array type and
      // a hash rather than the individual key events. A null array prints "null".
      str.append("keyEvents = ").append(this.keyEvents).append("\n");
      str.append("inherited from ").append(super.toString());
      return str.toString();
   }

   public static class KeyEventImpl
       extends com.vmware.vim.binding.vim.vm.UsbScanCodeSpec.KeyEvent {

      private static final long serialVersionUID = 1L;
      /**
       * A primitive int, so it defaults to 0 and is never null. No range check is applied here.
       */
      private int usbHidCode;
      /**
       * Shared by reference with whatever ModifierType the caller passed in.
       */
      private com.vmware.vim.binding.vim.vm.UsbScanCodeSpec.ModifierType modifiers;

      public KeyEventImpl() {
      }

      public KeyEventImpl(int usbHidCode, com.vmware.vim.binding.vim.vm.UsbScanCodeSpec.ModifierType modifiers) {
         this.usbHidCode = usbHidCode;
         this.modifiers = modifiers;
      }

      public int getUsbHidCode() {
         return this.usbHidCode;
      }

      public void setUsbHidCode(int  usbHidCode) {
         this.usbHidCode = usbHidCode;
      }

      public com.vmware.vim.binding.vim.vm.UsbScanCodeSpec.ModifierType getModifiers() {
         return this.modifiers;
      }

      public void setModifiers(com.vmware.vim.binding.vim.vm.UsbScanCodeSpec.ModifierType modifiers) {
         this.modifiers = modifiers;
      }

      public String toString() {
         StringBuilder str = new StringBuilder(80);
         str.append("com.vmware.vim.binding.impl.vim.vm.UsbScanCodeSpecImpl.KeyEventImpl");
         str.append(":\n");
         str.append("usbHidCode = ").append(this.usbHidCode).append(",\n");
         str.append("modifiers = ");
         // The null check keeps the getClass call below from throwing when no modifier set has
         // been assigned.
         if (this.modifiers == null) {
            str.append("null");
         } else {
            // Prints only the class name and hex hashCode, the same shape Object.toString
            // produces, so the individual flags are not expanded here.
            str.append(this.modifiers.getClass().getName()).append("@")
                .append(Integer.toHexString(this.modifiers.hashCode()));
         }
         str.append("\n");
         str.append("inherited from ").append(super.toString());
         return str.toString();
      }
   }

   public static class ModifierTypeImpl
       extends com.vmware.vim.binding.vim.vm.UsbScanCodeSpec.ModifierType {

      private static final long serialVersionUID = 1L;
      /**
       * Boolean wrappers let each flag be null (unset) as well as true or false. Every flag starts
       * as null.
       */
      private Boolean leftControl;
      private Boolean leftShift;
      private Boolean leftAlt;
      private Boolean leftGui;
      private Boolean rightControl;
      private Boolean rightShift;
      private Boolean rightAlt;
      private Boolean rightGui;

      public ModifierTypeImpl() {
      }

      /**
       * Parameter order is left Control, Shift, Alt, Gui, then the same four on the right. All
       * eight are Boolean, so swapped arguments compile and silently set the wrong key.
       */
      public ModifierTypeImpl(
            Boolean leftControl,
            Boolean leftShift,
            Boolean leftAlt,
            Boolean leftGui,
            Boolean rightControl,
            Boolean rightShift,
            Boolean rightAlt,
            Boolean rightGui) {
         this.leftControl = leftControl;
         this.leftShift = leftShift;
         this.leftAlt = leftAlt;
         this.leftGui = leftGui;
         this.rightControl = rightControl;
         this.rightShift = rightShift;
         this.rightAlt = rightAlt;
         this.rightGui = rightGui;
      }

      /**
       * The is and get forms return the same field. Both hand back the wrapper, so a caller
       * unboxing an unset flag into a boolean gets a NullPointerException.
       */
      public Boolean isLeftControl() {
         return this.leftControl;
      }

      public Boolean getLeftControl() {
         return this.leftControl;
      }

      public void setLeftControl(Boolean leftControl) {
         this.leftControl = leftControl;
      }

      public Boolean isLeftShift() {
         return this.leftShift;
      }

      public Boolean getLeftShift() {
         return this.leftShift;
      }

      public void setLeftShift(Boolean leftShift) {
         this.leftShift = leftShift;
      }

      public Boolean isLeftAlt() {
         return this.leftAlt;
      }

      public Boolean getLeftAlt() {
         return this.leftAlt;
      }

      public void setLeftAlt(Boolean leftAlt) {
         this.leftAlt = leftAlt;
      }

      public Boolean isLeftGui() {
         return this.leftGui;
      }

      public Boolean getLeftGui() {
         return this.leftGui;
      }

      public void setLeftGui(Boolean leftGui) {
         this.leftGui = leftGui;
      }

      public Boolean isRightControl() {
         return this.rightControl;
      }

      public Boolean getRightControl() {
         return this.rightControl;
      }

      public void setRightControl(Boolean rightControl) {
         this.rightControl = rightControl;
      }

      public Boolean isRightShift() {
         return this.rightShift;
      }

      public Boolean getRightShift() {
         return this.rightShift;
      }

      public void setRightShift(Boolean rightShift) {
         this.rightShift = rightShift;
      }

      public Boolean isRightAlt() {
         return this.rightAlt;
      }

      public Boolean getRightAlt() {
         return this.rightAlt;
      }

      public void setRightAlt(Boolean rightAlt) {
         this.rightAlt = rightAlt;
      }

      public Boolean isRightGui() {
         return this.rightGui;
      }

      public Boolean getRightGui() {
         return this.rightGui;
      }

      public void setRightGui(Boolean rightGui) {
         this.rightGui = rightGui;
      }

      public String toString() {
         // 320 is an initial capacity sized for eight labelled lines. The builder still grows if
         // the text is longer.
         StringBuilder str = new StringBuilder(320);
         str.append("com.vmware.vim.binding.impl.vim.vm.UsbScanCodeSpecImpl.ModifierTypeImpl");
         str.append(":\n");
         str.append("leftControl = ").append(this.leftControl).append(",\n");
         str.append("leftShift = ").append(this.leftShift).append(",\n");
         str.append("leftAlt = ").append(this.leftAlt).append(",\n");
         str.append("leftGui = ").append(this.leftGui).append(",\n");
         str.append("rightControl = ").append(this.rightControl).append(",\n");
         str.append("rightShift = ").append(this.rightShift).append(",\n");
         str.append("rightAlt = ").append(this.rightAlt).append(",\n");
         // The last field ends with a bare newline instead of ",\n", matching the layout of the
         // other toString methods.
         str.append("rightGui = ").append(this.rightGui).append("\n");
         // Appends whatever the superclass toString produces, so the full output depends on the
         // binding base class.
         str.append("inherited from ").append(super.toString());
         return str.toString();
      }
   }
}
