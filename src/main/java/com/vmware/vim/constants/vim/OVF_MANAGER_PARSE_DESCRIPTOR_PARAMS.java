/*
 * Builds the property paths of an OvfParseDescriptorParams under a caller-given prefix. The
 * msgBundle property has a nested KEY_VALUE path object; importOption has only its String paths.
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_PARSE_DESCRIPTOR_PARAMS {
   public static final String NS_TYPE_= "vim25:OvfParseDescriptorParams";
   public static final String TYPE_= "OvfParseDescriptorParams";
   public final String DYNAMIC_TYPE;
   public final String LOCALE;
   public final String DEPLOYMENT_OPTION;
   public final String MSG_BUNDLE;
   public final String MSG_BUNDLE_LENGTH_;
   /**
    * For prefix "p" the two length paths are "p.msgBundle._length" and "p.msgBundle.length".
    */
   public final String MSG_BUNDLE_LENGTH_PC;
   public final KEY_VALUE MSG_BUNDLE_;
   public final String IMPORT_OPTION;
   public final String IMPORT_OPTION_LENGTH_;
   public final String IMPORT_OPTION_LENGTH_PC;
   public OVF_MANAGER_PARSE_DESCRIPTOR_PARAMS(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.LOCALE = parent + ".locale";
      this.DEPLOYMENT_OPTION = parent + ".deploymentOption";
      this.MSG_BUNDLE = parent + ".msgBundle";
      this.MSG_BUNDLE_LENGTH_ = parent + ".msgBundle._length";
      this.MSG_BUNDLE_LENGTH_PC = parent + ".msgBundle.length";
      // The KEY_VALUE object starts from the msgBundle base path, so any path it builds begins
      // with "p.msgBundle." for prefix "p".
      this.MSG_BUNDLE_ = new KEY_VALUE(parent + ".msgBundle");
      this.IMPORT_OPTION = parent + ".importOption";
      this.IMPORT_OPTION_LENGTH_ = parent + ".importOption._length";
      this.IMPORT_OPTION_LENGTH_PC = parent + ".importOption.length";
   }
}
