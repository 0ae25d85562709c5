/*
 * Holds the inputs for resyncing one existing clone, where cloneUUID is the only field not marked
 * optional and the others are optional settings.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

@EvdatixDataClass
public class SingleCloneResyncSpec
{
   /**
    * A resync finds the existing clone by cloneUUID alone, with no name fields.
    */
   public String                    cloneUUID;
   @EvdatixOptional(reason = "Required if AD operations are done out of band.")
   public String                    machinePassword;
   @EvdatixOptional
   public AdvancedConfigurationSpec advConfig;

   /**
    * cloneName and guestComputerName are separate optional fields, so either can be set without
    * the other.
    */
   @EvdatixOptional
   public String                    cloneName;

   @EvdatixOptional
   public String                    guestComputerName;

   @EvdatixOptional
   public PersistentDiskActionSpec  diskActionSpec;

   @EvdatixOptional
   public CloneArchiveSpec          cloneArchiveSpec;
}
