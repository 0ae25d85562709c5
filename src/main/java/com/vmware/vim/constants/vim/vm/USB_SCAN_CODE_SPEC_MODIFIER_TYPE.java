/*
 * Builds, from one prefix, the dotted path names of a modifier-key record: each instance field is
 * the prefix plus a dot and a property name. The two static strings give the type name with and
 * without the "vim25:" namespace.
 */
package com.vmware.vim.constants.vim.vm;

public final class USB_SCAN_CODE_SPEC_MODIFIER_TYPE
{
   public final String DYNAMIC_TYPE;

   public final String LEFT_CONTROL;

   public final String LEFT_SHIFT;

   public final String LEFT_ALT;

   public final String LEFT_GUI;

   public final String RIGHT_CONTROL;

   public final String RIGHT_SHIFT;

   public final String RIGHT_ALT;

   public final String RIGHT_GUI;

   public static final String NS_TYPE_ = "vim25:UsbScanCodeSpecModifierType";

   public static final String TYPE_ = "UsbScanCodeSpecModifierType";

   /**
    * With prefix "spec", LEFT_SHIFT becomes "spec.leftShift". An empty prefix gives ".leftShift",
    * and a null one gives "null.leftShift" through string concatenation.
    */
   public USB_SCAN_CODE_SPEC_MODIFIER_TYPE(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      LEFT_CONTROL =prefix+".leftControl";
      LEFT_SHIFT =prefix+".leftShift";
      LEFT_ALT =prefix+".leftAlt";
      LEFT_GUI =prefix+".leftGui";
      RIGHT_CONTROL =prefix+".rightControl";
      RIGHT_SHIFT =prefix+".rightShift";
      RIGHT_ALT =prefix+".rightAlt";
      RIGHT_GUI =prefix+".rightGui";
   }
}
