package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

/**
 * CPU/Memory Spec override fields
 */
@EvdatixDataClass
public class ComputeOverrideSpec {

   /**
    * CPU Spec override
    */
   public int numCPU;

   /**
    * Memory spec override
    */
   public int memoryInMB;
   public int coresPerSocket;
}
