package com.vmware.daas.cloneprep.service.vcobject;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

/**
 * This is a generic class that provides only the basic information of a VC inventory object.
 */
@EvdatixDataClass
public class VcBasicInfo extends InventoryBase {
public String moId;
public String name;
}
