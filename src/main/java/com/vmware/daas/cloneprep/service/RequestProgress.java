/*
 * Data class for one request's progress: its state, success and failure counts, and overall
 * percentage. The fault, per-clone progress entries and request type are marked @EvdatixOptional.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

@EvdatixDataClass
public class RequestProgress
{
   public static enum RequestProgressState
   {
      RUNNING,
      SUCCEEDED,
      FAILED,
      CANCELLED
   }

   public RequestProgressState  state;
   public String                requestId;
   public int                   version;
   public int                   successCount;
   public int                   failureCount;
   public int                   overallPercentage;
   @EvdatixOptional
   public Fault                 fault;
   @EvdatixOptional
   public CloneProgress[]       cloneProgress;

   @EvdatixOptional
   public RequestType           requestType;
}
