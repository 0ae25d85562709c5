/*
 * Holds an ordered array of key events, where each event pairs an int HID usage code with an
 * optional set of eight modifier flags. The outer class keeps the KeyEvent array, each KeyEvent
 * keeps its code and a ModifierType reference, and ModifierType keeps the flags as boxed Booleans.
 * All three types store their data in public fields. Their getters and setters read and write
 * those same fields directly, so neither route validates or copies anything. Each toString nests
 * the text of its children inside its own, so printing the outer object walks every event and
 * every modifier set.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order lists only keyEvents, the one field declared here. The dynamicType and
 * dynamicProperty values that toString prints first come from DynamicDataImpl.
 */
@versionClass(version11.class)
@data
@wsdlName("UsbScanCodeSpec")
@propertyOrder({
   "keyEvents"
})
public class UsbScanCodeSpec extends DynamicDataImpl {
   // A fixed Java serialization version; changing it makes instances serialized under the old
   // value fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Leaves keyEvents null, which toString prints as "keyEvents = null".
   public UsbScanCodeSpec() {
   }

   // Stores the caller's array reference itself rather than a copy, so later writes into that
   // array show through this object.
   public UsbScanCodeSpec(
         KeyEvent[] keyEvents) {
      this.keyEvents = keyEvents;
   }

   // Eight independent flags for left and right Control, Shift, Alt and Gui. Each is a boxed
   // Boolean, so it can be true, false or null.
   @versionClass(version11.class)
   @data
   @wsdlName("UsbScanCodeSpecModifierType")
   @propertyOrder({
       "leftControl",
       "leftShift",
       "leftAlt",
       "leftGui",
       "rightControl",
       "rightShift",
       "rightAlt",
       "rightGui"
   })
   public static class ModifierType
      extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // All eight flags start as null.
      public ModifierType() {
      }

      // Arguments follow the same left-then-right order as the property order list. Because all
      // eight share the type Boolean, swapping two arguments compiles and silently swaps those
      // flags.
      public ModifierType(
            java.lang.Boolean leftControl,
            java.lang.Boolean leftShift,
            java.lang.Boolean leftAlt,
            java.lang.Boolean leftGui,
            java.lang.Boolean rightControl,
            java.lang.Boolean rightShift,
            java.lang.Boolean rightAlt,
            java.lang.Boolean rightGui) {
         this.leftControl = leftControl;
         this.leftShift = leftShift;
         this.leftAlt = leftAlt;
         this.leftGui = leftGui;
         this.rightControl = rightControl;
         this.rightShift = rightShift;
         this.rightAlt = rightAlt;
         this.rightGui = rightGui;
      }

      public java.lang.Boolean leftControl;
      public java.lang.Boolean leftShift;
      public java.lang.Boolean leftAlt;
      public java.lang.Boolean leftGui;
      public java.lang.Boolean rightControl;
      public java.lang.Boolean rightShift;
      public java.lang.Boolean rightAlt;
      public java.lang.Boolean rightGui;


      // Returns the same field as getLeftControl; every flag has this is/get pair. toString calls
      // the deprecated is form, so removing these accessors means changing toString as well.
      @optional
      @versionClass(version11.class)
      @Deprecated()
      public java.lang.Boolean isLeftControl() {
         return this.leftControl;
      }

      @optional
      @versionClass(version11.class)
      public java.lang.Boolean getLeftControl() {
         return this.leftControl;
      }

      @optional
      @versionClass(version11.class)
      public void setLeftControl(
           java.lang.Boolean leftControl) {
         this.leftControl = leftControl;
      }

      @optional
      @versionClass(version11.class)
      @Deprecated()
      public java.lang.Boolean isLeftShift() {
         return this.leftShift;
      }

      @optional
      @versionClass(version11.class)
      public java.lang.Boolean getLeftShift() {
         return this.leftShift;
      }

      @optional
      @versionClass(version11.class)
      public void setLeftShift(
           java.lang.Boolean leftShift) {
         this.leftShift = leftShift;
      }

      @optional
      @versionClass(version11.class)
      @Deprecated()
      public java.lang.Boolean isLeftAlt() {
         return this.leftAlt;
      }

      @optional
      @versionClass(version11.class)
      public java.lang.Boolean getLeftAlt() {
         return this.leftAlt;
      }

      @optional
      @versionClass(version11.class)
      public void setLeftAlt(
           java.lang.Boolean leftAlt) {
         this.leftAlt = leftAlt;
      }

      @optional
      @versionClass(version11.class)
      @Deprecated()
      public java.lang.Boolean isLeftGui() {
         return this.leftGui;
      }

      @optional
      @versionClass(version11.class)
      public java.lang.Boolean getLeftGui() {
         return this.leftGui;
      }

      @optional
      @versionClass(version11.class)
      public void setLeftGui(
           java.lang.Boolean leftGui) {
         this.leftGui = leftGui;
      }

      @optional
      @versionClass(version11.class)
      @Deprecated()
      public java.lang.Boolean isRightControl() {
         return this.rightControl;
      }

      @optional
      @versionClass(version11.class)
      public java.lang.Boolean getRightControl() {
         return this.rightControl;
      }

      @optional
      @versionClass(version11.class)
      public void setRightControl(
           java.lang.Boolean rightControl) {
         this.rightControl = rightControl;
      }

      @optional
      @versionClass(version11.class)
      @Deprecated()
      public java.lang.Boolean isRightShift() {
         return this.rightShift;
      }

      @optional
      @versionClass(version11.class)
      public java.lang.Boolean getRightShift() {
         return this.rightShift;
      }

      @optional
      @versionClass(version11.class)
      public void setRightShift(
           java.lang.Boolean rightShift) {
         this.rightShift = rightShift;
      }

      @optional
      @versionClass(version11.class)
      @Deprecated()
      public java.lang.Boolean isRightAlt() {
         return this.rightAlt;
      }

      @optional
      @versionClass(version11.class)
      public java.lang.Boolean getRightAlt() {
         return this.rightAlt;
      }

      @optional
      @versionClass(version11.class)
      public void setRightAlt(
           java.lang.Boolean rightAlt) {
         this.rightAlt = rightAlt;
      }

      @optional
      @versionClass(version11.class)
      @Deprecated()
      public java.lang.Boolean isRightGui() {
         return this.rightGui;
      }

      @optional
      @versionClass(version11.class)
      public java.lang.Boolean getRightGui() {
         return this.rightGui;
      }

      @optional
      @versionClass(version11.class)
      public void setRightGui(
           java.lang.Boolean rightGui) {
         this.rightGui = rightGui;
      }

      // Emits one line per flag in property order, each indented three spaces, and every flag line
      // except rightGui ends with a comma. For example, with only leftShift set to true the output
      // reads "leftControl = null,", then "leftShift = true,", and so on down to "rightGui =
      // null", and finally "}".
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.vm.ModifierType) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         // The if block and the ",\n" append below are separate statements despite the
         // indentation, and that append runs in both cases. A null array gives "dynamicProperty =
         // null,". A two-element array gives a bracket line, two element lines with a comma after
         // the first only, and then "   ],".
         objString.append("   ").append("dynamicProperty = ")
            .append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
            if (this.getDynamicProperty() != null) {
               for (int i = 0 ; i < this.getDynamicProperty().length ; i++) {
                  // Each element is turned into a string by concatenation, passed to
                  // StringUtil.indent with true, and prefixed by six spaces.
                  objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                  if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
         // A null flag is appended as "null", because StringBuilder.append(Object) writes that
         // word for a null reference.
         objString.append("   ").append("leftControl = ").append(this.isLeftControl()).append(",");
         objString.append("\n");
         objString.append("   ").append("leftShift = ").append(this.isLeftShift()).append(",");
         objString.append("\n");
         objString.append("   ").append("leftAlt = ").append(this.isLeftAlt()).append(",");
         objString.append("\n");
         objString.append("   ").append("leftGui = ").append(this.isLeftGui()).append(",");
         objString.append("\n");
         objString.append("   ").append("rightControl = ").append(this.isRightControl()).append(",");
         objString.append("\n");
         objString.append("   ").append("rightShift = ").append(this.isRightShift()).append(",");
         objString.append("\n");
         objString.append("   ").append("rightAlt = ").append(this.isRightAlt()).append(",");
         objString.append("\n");
         objString.append("   ").append("rightGui = ").append(this.isRightGui());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // One key event, made of the int usbHidCode and an optional ModifierType. The modifiers
   // reference is held directly, so one ModifierType instance can be shared by several events, and
   // a change to it shows in all of them.
   @versionClass(version11.class)
   @data
   @wsdlName("UsbScanCodeSpecKeyEvent")
   @propertyOrder({
       "usbHidCode",
       "modifiers"
   })
   public static class KeyEvent
      extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // usbHidCode starts at 0 and modifiers at null.
      public KeyEvent() {
      }

      public KeyEvent(
            int usbHidCode,
            ModifierType modifiers) {
         this.usbHidCode = usbHidCode;
         this.modifiers = modifiers;
      }

      // A primitive int, so it is never null and reads as 0 until set. Its getter carries no
      // @optional marker, unlike getModifiers.
      public int usbHidCode;
      public ModifierType modifiers;


      @versionClass(version11.class)
      public int getUsbHidCode() {
         return this.usbHidCode;
      }

      @versionClass(version11.class)
      public void setUsbHidCode(
           int usbHidCode) {
         this.usbHidCode = usbHidCode;
      }

      @optional
      @versionClass(version11.class)
      public ModifierType getModifiers() {
         return this.modifiers;
      }

      @optional
      @versionClass(version11.class)
      public void setModifiers(
           ModifierType modifiers) {
         this.modifiers = modifiers;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.KeyEvent) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ")
            .append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
            if (this.getDynamicProperty() != null) {
               for (int i = 0 ; i < this.getDynamicProperty().length ; i++) {
                  objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                  if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
         objString.append("   ").append("usbHidCode = ").append(this.getUsbHidCode()).append(",");
         objString.append("\n");
         // A non-null ModifierType is rendered by its own toString and passed to StringUtil.indent
         // with false, so its text continues on the label's line; null prints as "null". No comma
         // follows, because this is the last field.
         objString.append("   ").append("modifiers = ")
            .append((this.getModifiers() == null) ? "null" : StringUtil.indent(this.getModifiers() + "", false));
            objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Null and an empty array are both accepted, and toString prints them differently. Null gives
   // "null", while an empty array gives the bracket line followed directly by "   ]".
   public KeyEvent[] keyEvents;


   @list
   @versionClass(version11.class)
   public KeyEvent[] getKeyEvents() {
      return this.keyEvents;
   }

   // Replaces the reference as given, with no copy and no null check.
   @list
   @versionClass(version11.class)
   public void setKeyEvents(
        KeyEvent[] keyEvents) {
      this.keyEvents = keyEvents;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.UsbScanCodeSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ")
         .append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
         if (this.getDynamicProperty() != null) {
            for (int i = 0 ; i < this.getDynamicProperty().length ; i++) {
               objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      // With two events this prints "keyEvents = (vim.vm.KeyEvent) [", then two six-space-indented
      // event blocks with a comma after the first, and then "   ]".
      objString.append("   ").append("keyEvents = ")
         .append((this.getKeyEvents() == null) ? "null" : "(vim.vm.KeyEvent) [\n");
         if (this.getKeyEvents() != null) {
            for (int i = 0 ; i < this.getKeyEvents().length ; i++) {
               // A null element becomes the string "null" through the concatenation before it is
               // indented, so printing never dereferences it.
               objString.append("      ").append(StringUtil.indent(this.getKeyEvents()[i] + "", true));
               if (i < this.getKeyEvents().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // keyEvents is the last field, so only a newline follows it, not ",\n".
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
