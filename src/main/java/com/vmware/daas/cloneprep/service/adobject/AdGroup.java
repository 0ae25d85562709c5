package com.vmware.daas.cloneprep.service.adobject;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

import java.util.List;

/**
 * A directory group and the users that are its members.
 */
@EvdatixDataClass
public class AdGroup {
   public String       dn;
   public String       cn;
   public String       name;
   @EvdatixOptional
   public List<AdUser> users;
}
