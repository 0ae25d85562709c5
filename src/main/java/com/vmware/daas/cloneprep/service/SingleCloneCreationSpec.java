/*
 * Data class that names one clone to create by UUID, VM name and guest computer name, with an
 * optional machine password and advanced configuration.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

@EvdatixDataClass
public class SingleCloneCreationSpec
{
   public String                            cloneUUID;
   public String                            cloneName;
   public String                            guestComputerName;
   
   @EvdatixOptional(reason = "Required if AD operations are done outside of NGVC.")
   public String                            machinePassword;
   
   @EvdatixOptional
   public AdvancedConfigurationSpec         advConfig;
}
