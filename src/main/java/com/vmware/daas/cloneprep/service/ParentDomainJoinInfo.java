package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/**
 * The domain the parent VM is joined to, and, when it joins with its own account, that
 * account's computer name and machine password.
 */
@EvdatixDataClass
public class ParentDomainJoinInfo {
   public String fqdn;
   @EvdatixOptional
   public String computerName;
   @EvdatixOptional
   public String machinePassword;
}
