package com.vmware.vsphere.client.provisioning.ovf;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vcenter.ovf.OvfError;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the errors of an OVF import session as one text, an error a line: its message, else
 * its category, name and value.
 */
public class OvfErrorFormatter {

   public String format(List<OvfError> errors) {
      List<String> lines = new ArrayList<String>();
      if (errors != null) {
         for (OvfError error : errors) {
            LocalizableMessage message = error.getMessage();
            if (message != null && message.getDefaultMessage() != null) {
               lines.add(message.getDefaultMessage());
            } else {
               lines.add(error.getCategory() + ": " + error.getName() + " = " + error.getValue());
            }
         }
      }
      return String.join("\n", lines);
   }
}
