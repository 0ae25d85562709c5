/*
 * Extends the HA-reset event with the path of a screenshot file, adding one field, its accessors
 * and an entry in toString. The sixteen-argument constructor forwards fifteen values, including
 * the reset reason, to the parent constructor and keeps only the path itself. The reason is
 * therefore not held or printed by this class directly. An object built with the empty constructor
 * has a null path until setScreenshotFilePath runs.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasBeingResetWithScreenshotEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * 
 * This event records when vSphere HA has reset this virtual machine, together with the path of a screenshot file. <code>
 *   vim.event.VmDasBeingResetWithScreenshotEvent
 * </code>
 */

public class VmDasBeingResetWithScreenshotEventImpl extends VmDasBeingResetWithScreenshotEvent {

   private static final long serialVersionUID = 1L;
   /**
    * Kept as plain text; nothing here checks the path or opens the file.
    */
   private String screenshotFilePath;

   public VmDasBeingResetWithScreenshotEventImpl() {
   }

   public VmDasBeingResetWithScreenshotEventImpl(int _key, 
         int _chainId, 
         Calendar _createdTime, 
         String _userName, 
         DatacenterEventArgument _datacenter, 
         ComputeResourceEventArgument _computeResource, 
         HostEventArgument _host, 
         VmEventArgument _vm, 
         DatastoreEventArgument _ds, 
         NetworkEventArgument _net, 
         DvsEventArgument _dvs, 
         String _fullFormattedMessage, 
         String _changeTag, 
         boolean _template, 
         String _reason, 
         String _screenshotFilePath) {
      // Unlike the plain-event subclasses, this call passes a fifteenth argument, _reason, because
      // the parent constructor takes one more value than theirs.
      super(_key, _chainId, _createdTime, _userName, _datacenter, _computeResource, _host, _vm, _ds, _net, _dvs, _fullFormattedMessage, _changeTag, _template, _reason);
      this.screenshotFilePath = _screenshotFilePath;
   }

   public String getScreenshotFilePath() {
      return this.screenshotFilePath;
   }

   public void setScreenshotFilePath(String _screenshotFilePath) {
      this.screenshotFilePath = _screenshotFilePath;
   }

   public String toString() {
      // Forty characters is less than the class name alone, so the builder grows on the next
      // append.
      StringBuilder objString = new StringBuilder(40);      
      objString.append("com.vmware.vim.binding.impl.vim.event.VmDasBeingResetWithScreenshotEventImpl");
      objString.append(":\n");
      objString.append("screenshotFilePath = ");
      // Only the path is listed in this section; any inherited values appear through
      // super.toString below.
      objString.append(this.screenshotFilePath);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
