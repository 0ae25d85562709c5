package com.vmware.vim.binding.dr.multiSiteSequence;

import com.vmware.vim.binding.dr.KeyValuePair;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/** 
 * MultiSiteSequenceManager manages sequence of operations across protected
 * sites.
 */
@fullyQualifiedEvdatixName("dr.multiSiteSequence.MultiSiteSequenceManager")
@managed
@versionClass(version0.class)
@wsdlName("DrMultiSiteSequenceMultiSiteSequenceManager")
public interface MultiSiteSequenceManager extends ManagedObject {
   
   
   /**
    * Notification call from protected site on successful completion of previous
    * sequence step.
    * 
    * @param sequenceId sequenceId correspondent to service invoking the
    *            notification request.
    * @param dataVersionId unique identifier for data version of this 
    *            notification.
    * @param data Data to be associated with notification data version
    *            identified by dataVersionId.
    * @param returnval handle to the result of the work in this operation.
    *            When the operation is complete, the result can be obtained via
    *            {@link Future#get()}. <code>void</code> for no return value or
    *            information to be collected on the completion of this operation.
    */
   @versionClass(version0.class)
   @wsdlName("PreviousLinkSuccessNotify")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   void PreviousLinkSuccessNotify(
      @name("sequenceId") @versionClass(version0.class) String sequenceId,
      
      @name("dataVersionId") @versionClass(version0.class) @optional String dataVersionId,
      
      @name("data") @versionClass(version0.class) @optional @map KeyValuePair[] data,
      
      Future<Void> returnval);

   /**
    * Notification call from protected site on failure of previous sequence 
    * step. 
    * 
    * @param sequenceId sequenceId correspondent to service invoking the
    *            notification request.
    * @param fault The local fault of the previous link.
    * @param returnval handle to the result of the work in this operation.
    *            When the operation is complete, the result can be obtained via
    *            {@link Future#get()}. <code>void</code> for no return value or
    *            information to be collected on the completion of this operation.
    */
   @versionClass(version0.class)
   @wsdlName("PreviousLinkFailureNotify")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   void PreviousLinkFailureNotify(
      @name("sequenceId") @versionClass(version0.class) String sequenceId,
      
      @name("fault") @versionClass(version0.class) Exception fault,
      
      Future<Void> returnval);

   
} // End Class MultiSiteSequenceManager
