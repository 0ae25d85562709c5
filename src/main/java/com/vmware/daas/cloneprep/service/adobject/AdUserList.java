package com.vmware.daas.cloneprep.service.adobject;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

import java.util.List;

/**
 * The users found for a users request.
 */
@EvdatixDataClass
public class AdUserList {
   public List<AdUser> adUserList;
}
