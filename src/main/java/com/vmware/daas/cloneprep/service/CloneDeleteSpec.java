/*
 * Carries the inputs for deleting clones: a VC connection, an optional AD connection, the clone
 * UUIDs, and optional disk-action and guest customization specs. ClonePrepInputValidator requires
 * the VC connection and a non-null UUID array with non-blank entries.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/**
 * Clone delete parameter holder class.
 */
@EvdatixDataClass
public class CloneDeleteSpec {
    // VC config.
    public VcConfig.VcConnectionSpec vcConnSpec;

    // AD Service Configuration data.
    @EvdatixOptional(reason = "Optional if AD operations are done out of band.")
    public AdConfig.AdConnectionSpec adConnSpec;

    /**
     * As a primitive boolean, this field defaults to false when it is not set.
     */
    @EvdatixOptional(reason = "This is Not required if AD operations are done out of band")
    public boolean preserveAdAccount;

    // CloneUUIDs.
    public String[] cloneUUIDs;

    @EvdatixOptional
    public PersistentDiskActionSpec diskActionSpec;

    @EvdatixOptional
    public GuestCustomizationSpec guestCustSpec;
}
