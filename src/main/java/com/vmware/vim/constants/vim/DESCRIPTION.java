/*
 * Builds the dotted property paths of the Description type under a caller-given prefix.
 */
package com.vmware.vim.constants.vim;

/**
 * Property paths of the Description type.
 */
public final class DESCRIPTION {
   
   public final static String NS_TYPE_ = "vim25:Description";
   
   public final static String TYPE_ = "Description";
   
   /**
    * For example, the prefix "desc" gives LABEL "desc.label" and SUMMARY "desc.summary". Each call
    * builds new strings, so instances made with different prefixes share no paths.
    */
   public DESCRIPTION(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      LABEL = prefix + "." + "label";
      SUMMARY = prefix + "." + "summary";
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * label
    */
   public final String LABEL;
   
   /**
    * summary
    */
   public final String SUMMARY;
   
}
