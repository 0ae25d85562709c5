package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

import java.util.List;

/**
 * Users whose details are asked for, by container, and the directory connection to ask through.
 */
@EvdatixDataClass
public class AdUsersSpec {
   public AdConfig.AdConnectionSpec adConnSpec;
   public List<AdContainerUser>     adContainerUserList;
}
