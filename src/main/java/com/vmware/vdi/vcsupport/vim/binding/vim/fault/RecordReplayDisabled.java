package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
* Record/Replay disabled.
*  <p/>
* When a Record/Replay operation fails, this fault indicates that
*  Record/Replay has been disabled.
*
*/
@versionClass(version5.class)
@wsdlName("RecordReplayDisabled")
public class RecordReplayDisabled extends VimFault {
   private static final long serialVersionUID = 1L;
   

 /**
  * There are no fields and no other constructor, so an instance carries only what VimFault holds.
  */
 public RecordReplayDisabled() {
   }

/**
 * Prints only the class name, followed by the VimFault text after the "inherited from" marker.
 */
public java.lang.String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.RecordReplayDisabled");
      str.append(":\n");
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 }
