package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
* A reboot was required by a previously installed patch.
*
*/
@versionClass(version2.class)
@wsdlName("RebootRequired")
@propertyOrder("patch")
public class RebootRequired extends VimFault {
   private static final long serialVersionUID = 1L;
	
   /**
    * Marked optional, so null means no patch was named. The no-argument constructor leaves it
    * null.
    */
   @optional
   @versionClass(version2.class)
   private String patch;
   

 public RebootRequired() {
   }

 public RebootRequired(final java.lang.String patch) {
    this.patch = patch;
   }

  /**
* ID of the patch that requires the reboot
*/
  @optional
  @versionClass(version2.class)
public String getPatch() {
      return this.patch;
   }

  @optional
  @versionClass(version2.class)
public void setPatch(java.lang.String patch) {
      this.patch=patch;
   }

/**
 * A null patch prints as the text null, because StringBuilder.append writes "null" for a null
 * reference. There is no separator after it before the "inherited from" marker.
 */
public java.lang.String toString() {
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.RebootRequired");
      str.append(":\n");
      // properties
      str.append("patch = ");
      str.append(this.patch);
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 }
