/*
 * Describes a snapshot by its id, description and own moid, plus its parent's moid and type.
 */
package com.vmware.daas.cloneprep.service.vcobject;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

@EvdatixDataClass
public class VcSnapshot extends VcBasicInfo {
public String   id;
public String   description;
public String   moid;
public String   parentMoid;
public String   parentType;
}
