package com.vmware.vsphere.client.clusterui.model.services;

/**
 * One failure-condition row; the shown instances all come from FailureConditionItemFactory.
 */
public class FailureConditionItem {
   /**
    *  Failure category, e.g. Host Failure, Guest Heartbeating etc.
    */
   public String failure;

   /**
    *  Human readable failure response, e.g. VM Restart Priority or Host Isolation Reaction
    */
   public String failureResponse;

   /**
    *  Type of the failure response
    */
   public String failureResponseType;

   /**
    *  Detailed info to display for failure condition
    */
   public String details;
}
