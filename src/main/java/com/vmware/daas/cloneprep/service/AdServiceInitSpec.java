package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

import java.util.Map;

/**
 * Settings the directory service starts with: configuration keys and their values.
 */
@EvdatixDataClass
public class AdServiceInitSpec {
   @EvdatixOptional
   public Map<String, String> initMap;
}
