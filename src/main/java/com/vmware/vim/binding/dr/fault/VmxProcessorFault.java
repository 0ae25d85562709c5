package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown on VmxProcessor failures.
 */
@versionClass(version0.class)
@wsdlName("DrFaultVmxProcessorFault")
@propertyOrder({"vmxFile","localFile",})
@fullyQualifiedEvdatixName("dr.fault.VmxProcessorFault")
public class VmxProcessorFault extends DrFault
{
   // The serialized form of this class is tied to this value, so changing it stops earlier
   // serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Vmx file name of the VmxProcessor triggering the fault.
    */
  @versionClass(version0.class)
   private String vmxFile;
   /**
    * Local file name of the datastore on the local DrServer associated to
    * the given VmxProcessor.
    */
  @versionClass(version0.class)
   private String localFile;
   
   /** Constructor for reflection */
   public VmxProcessorFault()
   {
      super();
   }
   
   /**
    * Initialize only the fields of dr.fault.VmxProcessorFault
    */
   public VmxProcessorFault(String vmxFile, String localFile)
   {
      // Only the implicit no-argument superclass constructor runs here, so faultCause and
      // faultMessage stay at their defaults until set separately.
      this.vmxFile = vmxFile;
      this.localFile = localFile;
   }
   
   /**
    * Vmx file name of the VmxProcessor triggering the fault.
    */
   @versionClass(version0.class)
   public String getVmxFile()
   {
      return this.vmxFile;
   }
   
   /**
    * Vmx file name of the VmxProcessor triggering the fault.
    */
   @versionClass(version0.class)
   public void setVmxFile(String vmxFile)
   {
      this.vmxFile = vmxFile;
   }
   
   /**
    * Local file name of the datastore on the local DrServer associated to
    * the given VmxProcessor.
    */
   @versionClass(version0.class)
   public String getLocalFile()
   {
      return this.localFile;
   }
   
   /**
    * Local file name of the datastore on the local DrServer associated to
    * the given VmxProcessor.
    */
   @versionClass(version0.class)
   public void setLocalFile(String localFile)
   {
      this.localFile = localFile;
   }
   
   /** Generate a String representation of this instance */
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.VmxProcessorFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as the word null; otherwise it is indented so its lines nest under
      // this object.
      if (this.getFaultCause() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows each message except the last; an empty array prints just the brackets.
         for (int i=0; i < this.getFaultMessage().length; i++)
         {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmxFile = ");
      // StringBuilder.append writes "null" for a null String, so plain string fields need no null
      // check.
      objString.append(this.getVmxFile());
      objString.append(",\n");
      objString.append("   ");
      objString.append("localFile = ");
      objString.append(this.getLocalFile());
      objString.append("\n}");
      return objString.toString();
   }
}
