package com.vmware.loganalyzer.provider;

/**
 * Encapsulates the properties of a virtual machine that will be displayed on
 * the client side.
 */
public class VmInfo {
   static public String ID = "VmInfo";

   public String type = ID;
   public String author;
   public String organization;
}
