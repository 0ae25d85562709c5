package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/** A tag and its category as the management server's tagging service keeps them. */
@EvdatixDataClass
public class TaggingSpec {

   @EvdatixDataClass
   public static class CategorySpec {
      public String categoryName;

      @EvdatixOptional
      public String categoryDescription;
   }

   @EvdatixDataClass
   public static class TagSpec {
      public String tagName;

      @EvdatixOptional
      public String tagDescription;
   }
}
