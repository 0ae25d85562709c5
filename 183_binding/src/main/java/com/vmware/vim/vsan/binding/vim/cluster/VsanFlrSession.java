/*
 * Declares the managed session object. queryVolumes returns the volumes, queryFile returns file
 * entries for a volume or file id, and retrieveFile returns a url with an optional thumbprint for
 * a spec. As on the service, each operation has a Future-taking form that returns void and a
 * direct form that declares the same faults as checked exceptions. All three forms that carry
 * metadata require System.Read.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@managed
@internal
@versionClass(version12.class)
@wsdlName("VsanFlrSession")
public interface VsanFlrSession extends ManagedObject {
   /**
    * queryVolumes takes no argument besides the Future, so the session object alone determines its
    * result. Its faults are NotFound and InvalidArgument.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFlrSessionQueryVolumes")
   @privilege("System.Read")
   @internal
   @faults({"NotFound", "InvalidArgument"})
   public void queryVolumes(Future<VsanFlrQueryVolumesResult> completionFuture);

   @wsdlName("VsanFlrSessionQueryVolumes")
   public VsanFlrQueryVolumesResult queryVolumes()
         throws NotFound, InvalidArgument;

   /**
    * retrieveFile adds FileNotFound to its faults, as queryFile below also does.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFlrSessionRetrieveFile")
   @privilege("System.Read")
   @internal
   @faults({"NotFound", "FileNotFound", "InvalidArgument"})
   public void retrieveFile(
      @name("spec") @versionClass(version12.class) VsanFlrRetrieveFileSpec spec,
      Future<VsanFlrRetrieveFileResult> completionFuture);

   @wsdlName("VsanFlrSessionRetrieveFile")
   public VsanFlrRetrieveFileResult retrieveFile(VsanFlrRetrieveFileSpec spec)
         throws NotFound, FileNotFound, InvalidArgument;

   /**
    * queryFile takes the base query spec, so the Java type also accepts a retrieve spec or a
    * search spec, since both are subtypes.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFlrSessionQueryFile")
   @privilege("System.Read")
   @internal
   @faults({"NotFound", "FileNotFound", "InvalidArgument"})
   public void queryFile(
      @name("spec") @versionClass(version12.class) VsanFlrQueryFileSpec spec,
      Future<VsanFlrQueryFileResult> completionFuture);

   @wsdlName("VsanFlrSessionQueryFile")
   public VsanFlrQueryFileResult queryFile(VsanFlrQueryFileSpec spec)
         throws NotFound, FileNotFound, InvalidArgument;
}
