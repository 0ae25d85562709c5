package com.vmware.opsmgmt.client.extension.alarms;

public class Localizer {

   /**
    * Constructor
    *
    * @param moref Object reference of alarm source
    */
   public Localizer(final String moref) {
   }
}
