package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.unstable;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An object of this class is returned for each server object by a query operation.
 * object: A reference to a server object.
 *
 * policy: A profile representing VASA profile.
 * If no VASA  policy is available for the object, this property is not set.
 *
 * fault: Possible faults are documented for each method returning a value of this type.
 * A fault is returned if the server cannot read VASA  policy.
 */
@versionClass(unstable.class)
@wsdlName("PbmQueryVasaPolicyResult")
@data
@propertyOrder({ "object", "policy", "fault" })
public interface QueryVasaPolicyResult extends DynamicData {

   /**
    * A reference to a server object.
    */
   @versionClass(unstable.class)
   ServerObjectRef getObject();

   /**
    * A reference to a server object.
    */
   @versionClass(unstable.class)
   void setObject(ServerObjectRef objectRef);

   /**
    * A profile representing VASA profile.
    * 
    * If no VASA  policy is available for the object, this property is not set.
    */
   @optional
   @versionClass(unstable.class)
   Profile getPolicy();

   /**
    * A profile representing VASA profile.
    * 
    * If no VASA  policy is available for the object, this property is not set.
    */
   @optional
   @versionClass(unstable.class)
   void setPolicy(Profile profile);

   /**
    * Possible faults are documented for each method returning a value of this type.
    * 
    * A fault is returned if the server cannot read VASA  policy.
    */
   @optional
   @versionClass(unstable.class)
   Exception getFault();

   /**
    * Possible faults are documented for each method returning a value of this type.
    * 
    * A fault is returned if the server cannot read VASA  policy.
    */
   @optional
   @versionClass(unstable.class)
   void setFault(Exception fault);
}
