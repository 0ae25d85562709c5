package com.vmware.vide.vlogbrowser.core.fileops;

/**
 * The exit code and standard output of a command (0 and "" until set).
 */
public class CommandData {
   private int returnCode;
   private String output = "";

   public int getReturnCode() {
      return returnCode;
   }

   public void setReturnCode(int returnCode) {
      this.returnCode = returnCode;
   }

   public String getOutput() {
      return output;
   }

   public void setOutput(String output) {
      this.output = output;
   }
}
