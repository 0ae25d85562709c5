package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

import java.util.List;

/**
 * Users named by common name within one directory container.
 */
@EvdatixDataClass
public class AdContainerUser {
   public String       containerPath;
   public List<String> userCnList;
}
