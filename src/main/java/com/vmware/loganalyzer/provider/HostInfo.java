package com.vmware.loganalyzer.provider;

/**
 * Encapsulates the properties that will be displayed on
 * the client side. 
 */
public class HostInfo {
   static public String ID = "HostInfo";

   public String type = ID;
   /**
    * Host's name
    */
   public String name;
   public String ipAddress;
   public String lastUpdate;
   public String error;
}
