package com.vmware.vdcs.stress;

/**
 * Empty interface: the stress service declares no nested structure types here.
 */
public interface VdcsStressServiceTypes {
    
    

}
