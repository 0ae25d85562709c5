/*
 * Marks a serial-port target that adds no fields to TargetInfo, so its constructors only forward
 * name and tags and toString only prefixes the inherited text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
    serial port target 
    */
   
         // Metadata annotations
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualMachineSerialInfo")
   @data
   public class SerialInfo extends TargetInfo { 


      private static final long serialVersionUID = 1L;
   public SerialInfo() {
   }

   public SerialInfo(
      String name,
      String [] configurationTag) {
      super(name,
            configurationTag);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.SerialInfo");
      objString.append(":");
      objString.append("\n");
      // With no own fields to list, this second newline leaves a blank line before the inherited
      // part; the zero starting capacity just grows as text is added.
      objString.append("\n").append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
      }
