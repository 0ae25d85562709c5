package com.vmware.daas.cloneprep.service.adobject;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

/** A site of the directory (its entry under the configuration's sites). */
@EvdatixDataClass
public class AdSite {
   public String dn;
   public String cn;
}
