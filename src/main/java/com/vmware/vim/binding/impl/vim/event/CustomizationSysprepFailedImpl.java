/*
 * Holds the two version strings attached to a sysprep customization failure event, on top of the
 * fields its parent event carries. The values arrive either through the full constructor, which
 * hands the fifteen inherited arguments to the superclass and keeps the last two here, or through
 * the no-argument constructor followed by the setters. toString lists these two strings first and
 * then appends whatever the parent's toString produces.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationSysprepFailed;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

@SuppressWarnings("all")
public class CustomizationSysprepFailedImpl
   extends CustomizationSysprepFailed {
   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize into this class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Neither string is checked on the way in; a null is stored as is and later printed as "null"
    * by toString.
    */
   private String sysprepVersion;
   private String systemVersion;

   public String getSysprepVersion() {
      return this.sysprepVersion;
   }

   public void setSysprepVersion(String sysprepVersion) {
      this.sysprepVersion = sysprepVersion;
   }

   public String getSystemVersion() {
      return this.systemVersion;
   }

   public void setSystemVersion(String systemVersion) {
      this.systemVersion = systemVersion;
   }


   /**
    * Leaves both version strings null until the setters are called.
    */
   public CustomizationSysprepFailedImpl() {
   }

   public CustomizationSysprepFailedImpl(int key, int chainId, Calendar createdTime,
                                         String userName,
                                         DatacenterEventArgument datacenter,
                                         ComputeResourceEventArgument computeResource,
                                         HostEventArgument host, VmEventArgument vm,
                                         DatastoreEventArgument ds,
                                         NetworkEventArgument net,
                                         DvsEventArgument dvs,
                                         String fullFormattedMessage,
                                         String changeTag, boolean template,
                                         String logLocation, String sysprepVersion,
                                         String systemVersion) {
      // The superclass receives the arguments in their declared order; only the two trailing
      // strings are kept by this class.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage,
            changeTag, template, logLocation);
      this.sysprepVersion = sysprepVersion;
      this.systemVersion = systemVersion;
   }


   public String toString() {
      // 80 is only the starting capacity; the builder grows when the text is longer, so the output
      // is never cut.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.CustomizationSysprepFailedImpl");
      objString.append(":\n");

      // Output contents of object
      objString.append("sysprepVersion");
      objString.append(" = ");
      // StringBuilder.append writes the text "null" for a null String, so an unset field still
      // prints without throwing.
      objString.append(this.sysprepVersion);
      objString.append(",\n");
      objString.append("systemVersion");
      objString.append(" = ");
      objString.append(this.systemVersion);

      // The parent's text goes on its own line after this class's fields, so subclass values
      // always appear ahead of the inherited ones.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
