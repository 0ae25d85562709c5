package com.vmware.vim.binding.vslm.event;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.v7_0;
import com.vmware.vim.binding.vslm.version.version1;

/**
 * Vslm event information.
 *
 */
@versionClass(v7_0.class)
@data
@internal
@propertyOrder({
    "state", "error"
})
@wsdlName("VslmEventVslmEventInfo")
public interface VslmEventInfo extends DynamicData {

   /**
    * the state of vslm event handler
    */
   @wsdlName("VslmEventVslmEventInfoState")
   @versionClass(version1.class)
   public static enum State {
      /**
       * The handler is still at work; the outcome follows as success or error.
       */
      running,

      success,

      /**
       * The optional error property carries the details when the state is error, and is left unset
       * otherwise.
       */
      error,
   }


   /**
    * the state of this event handler
    */
   @versionClass(v7_0.class)
   VslmEventInfo.State getState();

   /**
    * @see #getState()
    */
   @versionClass(v7_0.class)
   void setState(
      VslmEventInfo.State value);


   /**
    * if there was an error, details of the error
    */
   @optional
   @versionClass(v7_0.class)
   Exception getError();

   /**
    * @see #getError()
    */
   @optional
   @versionClass(v7_0.class)
   void setError(
      Exception value);

}
