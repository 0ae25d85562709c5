package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/**
 * The progress of one clone within a request, reported beside the request's own progress.
 */
@EvdatixDataClass
public class CloneProgress {
   public String                                cloneUuid;
   public RequestProgress.RequestProgressState  state;
   public int                                   overallPercentage;
   @EvdatixOptional
   public Fault                                 fault;
}
