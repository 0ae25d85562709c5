package com.vmware.daas.cloneprep.service.adobject;

import java.util.List;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

/** The sites of a directory domain. */
@EvdatixDataClass
public class AdSites {
   public List<AdSite> sites;
}
