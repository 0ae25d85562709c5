/*
 * Declares the coordinating side of a multi-site operation as a remote managed object with four
 * read-only properties: a prepare flag and a commit flag, each paired with an array of per-site
 * data. As in Cohort, each accessor returns void and delivers its value through the Future
 * argument. Only the prepare flag is non-optional; the commit flag and both data arrays may be
 * absent.
 */
package com.vmware.vim.binding.dr.multiSiteOperation;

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

@fullyQualifiedEvdatixName("dr.multiSiteOperation.Coordinator")
@managed
@internal
@versionClass(version0.class)
@wsdlName("DrMultiSiteOperationCoordinator")
public interface Coordinator extends ManagedObject {

   @readonly
   @name("prepare")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   public void isPrepare(Future<Boolean> _returnval);

   /**
    * Each SiteSpecificData element carries a site key next to its own key/value pairs, which ties
    * the data to a site through that key.
    */
   @readonly
   @name("prepareData")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   @map
   public void getPrepareData(@optional Future<SiteSpecificData[]> _returnval);

   /**
    * The commit flag is optional, unlike prepare, so callers must handle a missing value here.
    */
   @readonly
   @name("commit")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   public void isCommit(@optional Future<Boolean> _returnval);

   /**
    * Has the same per-site shape as prepareData, but it holds the commit-phase entries.
    */
   @readonly
   @name("commitData")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   @map
   public void getCommitData(@optional Future<SiteSpecificData[]> _returnval);
}
