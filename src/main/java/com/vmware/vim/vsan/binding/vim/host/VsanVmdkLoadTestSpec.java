/*
 * Deprecated input that describes a VMDK load test: an optional disk-creation spec, a single IO
 * load spec, a sequence of IO load specs and a per-step duration. All four properties are
 * @optional, so any of them may be null, and @propertyOrder keeps them in the same order as the
 * accessors.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.VirtualDiskManager;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanVmdkLoadTestSpec")
@Deprecated
@data
@propertyOrder({
      "vmdkCreateSpec",
      "vmdkIOSpec",
      "vmdkIOSpecSequence",
      "stepDurationSec",
})
public interface VsanVmdkLoadTestSpec extends DynamicData {

   /**
    * Spec for creating the vmdk.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   VirtualDiskManager.FileBackedVirtualDiskSpec getVmdkCreateSpec();

   @optional
   @versionClass(version9.class)
   @Deprecated
   void setVmdkCreateSpec(
         VirtualDiskManager.FileBackedVirtualDiskSpec vmdkCreateSpec);

   /**
    * Define the IO loadgen, e.g., IOPS, random, etc.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   VsanVmdkIOLoadSpec getVmdkIOSpec();

   // Holds a single VsanVmdkIOLoadSpec, whose read percentage, outstanding IO count, IO size and
   // data size shape the generated load.
   @optional
   @versionClass(version9.class)
   @Deprecated
   void setVmdkIOSpec(VsanVmdkIOLoadSpec vmdkIOSpec);

   /**
    * IO loadgens to run, in sequence.
    */
   @list
   @optional
   @versionClass(version9.class)
   @Deprecated
   VsanVmdkIOLoadSpec[] getVmdkIOSpecSequence();

   // @list marks an array property; the specs are meant to run in array order, each for
   // stepDurationSec.
   @list
   @optional
   @versionClass(version9.class)
   @Deprecated
   void setVmdkIOSpecSequence(VsanVmdkIOLoadSpec[] vmdkIOSpecSequence);

   /**
    * Time to run test for, for each IO spec.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   Long getStepDurationSec();

   // Applies per IO spec, so a sequence of 3 specs at 60 s each gives 180 s in total.
   @optional
   @versionClass(version9.class)
   @Deprecated
   void setStepDurationSec(Long stepDurationSec);
}
