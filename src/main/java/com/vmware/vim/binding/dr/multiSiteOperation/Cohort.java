/*
 * Declares a remote managed object whose read-only properties report one site's part in a
 * multi-site operation. The properties are an integer prepare progress, a vote flag, prepare data
 * as key/value pairs, a prepare fault and a data-lost flag. None of the accessors returns a value;
 * each hands its result back through the Future argument, so callers must wait on or read that
 * Future. Every property needs the same internal-access privilege. All but dataLost are marked
 * optional, so callers must allow for an absent value.
 */
package com.vmware.vim.binding.dr.multiSiteOperation;

import com.vmware.vim.binding.dr.KeyValuePair;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("dr.multiSiteOperation.Cohort")
@managed
@internal
@versionClass(version0.class)
@wsdlName("DrMultiSiteOperationCohort")
public interface Cohort extends ManagedObject {
   @readonly
   @name("prepareProgress")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   public void getPrepareProgress(@optional Future<Integer> _returnval);

   @readonly
   @name("vote")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   public void isVote(@optional Future<Boolean> _returnval);

   /**
    * Marked as a mapped array, so the result may hold any number of key/value pairs or none.
    */
   @readonly
   @name("prepareData")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   @map
   public void getPrepareData(@optional Future<KeyValuePair[]> _returnval);

   /**
    * The fault arrives as an Exception value inside the Future; this accessor does not throw it.
    */
   @readonly
   @name("prepareFault")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   public void getPrepareFault(@optional Future<Exception> _returnval);
   
   /**
    * Unlike the other properties, dataLost has no optional marker on the property or its Future,
    * so a value is expected to be present.
    */
   @readonly
   @name("dataLost")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   public void isDataLost(Future<Boolean> _returnval);
   
}
