package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPolicyViolation;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * This data object represents a vSAN object that was prevented from full ILFT compliance.
 * It explains what compliance requirements are prevented and why.
 */
@internal
@versionClass(version16.class)
@wsdlName("VsanPolicyRegulationNoncompliantObj")
@data
@propertyOrder({
   "objIdentity",
   "targetType",
   "violations",
   })
public interface VsanPolicyRegulationNoncompliantObj extends DynamicData {

   /**
    * vSAN object identity.
    */
   @versionClass(version16.class)
   VsanObjectIdentity getObjIdentity();

   /**
    * vSAN object identity.
    */
   @versionClass(version16.class)
   void setObjIdentity(VsanObjectIdentity objIdentity);

   /**
    * Type of the target of compliance prevention, it can be OBJECT, DESTINATION_OBJECT.
    */
   @versionClass(version16.class)
   String getTargetType();

   /**
    * Type of the target of compliance prevention, it can be OBJECT, DESTINATION_OBJECT.
    */
   @versionClass(version16.class)
   void setTargetType(String targetType);

   /**
    * Violating requirements of an object to full ILFT compliance.
    */
   @list
   @optional
   @versionClass(version16.class)
   VsanPolicyViolation[] getViolations();

   /**
    * Violating requirements of an object to full ILFT compliance.
    */
   @list
   @optional
   @versionClass(version16.class)
   void setViolations(VsanPolicyViolation[] violations);

}
