/*
 * Fault object that adds one string id, described in its own comments as the id of an unknown
 * device, to the fault cause and messages inherited from DrFault. The id is set through the
 * one-argument constructor or setId and read back with getId. toString renders the inherited
 * fields first and then the id as one multi-line block, in a fixed order.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageFaultUnknownDevice")
@propertyOrder("id")
@fullyQualifiedEvdatixName("dr.storage.fault.UnknownDevice")
public class UnknownDevice extends DrFault {
   
   /**
    * The no-argument form leaves id null, so toString then prints "id = null" until setId is
    * called.
    */
   public UnknownDevice() {}
   
   public UnknownDevice(String id) {
      this.id = id;
   }
   
   /** 
    * The id of the unknown device.
    *  
    */
   @versionClass(version0.class)
   private String id;
   
   /** 
    * The id of the unknown device.
    *  
    * @return String
    */
   
   @versionClass(version0.class)
   public String getId() {
      return this.id;
   }
   
   /** 
    * The id of the unknown device.
    *  
    * @param id<code>@versionClass</code> String
    */
   
   @versionClass(version0.class)
   public void setId(String id) {
      this.id = id;
   }
   
   private static final long serialVersionUID = 1L;
   
   public String toString() {
      // 120 is only the builder's starting capacity, and it grows when the text is longer.
      final StringBuilder objString = new StringBuilder ( 120 );
      objString.append("(dr.storage.fault.UnknownDevice) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if(getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent((""+getFaultCause()),false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if(getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message sits on its own line after six spaces, with a comma after every entry
         // except the last, so two messages print as "A," then "B". An empty array prints the
         // opening bracket line and then "   ]" directly.
         for(int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent((""+getFaultMessage()[i]),true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      // StringBuilder appends a null String as the text "null", so the id needs no null check
      // here, unlike faultCause.
      objString.append(getId());
      objString.append("\n}");
      return objString.toString();
   }
}
