/*
 * Empty common base; Jackson stores each object's class name under "@class" to restore the
 * subtype.
 */
package com.vmware.daas.cloneprep.service.vcobject;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

@EvdatixDataClass
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
public class InventoryBase {

}
