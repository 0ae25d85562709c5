package com.vmware.daas.cloneprep.service;

import java.util.List;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/** Clones to tag with a tag of a category (both made where missing). */
@EvdatixDataClass
public class TagResourcesSpec {

   public VcConfig.VcConnectionSpec vcSpec;

   public List<String> cloneUuids;

   @EvdatixOptional
   public String rpMoid;

   public TaggingSpec.CategorySpec catSpec;

   public TaggingSpec.TagSpec tagSpec;
}
