package com.vmware.vcde.util.process;

/**
 * Exit code and standard output (lines joined by "; ") of a script run.
 */
public class ScriptExecutionResult {

   private final int returnCode;
   private final String output;

   public ScriptExecutionResult(int returnCode, String output) {
      this.returnCode = returnCode;
      this.output = output;
   }

   public int getReturnCode() {
      return returnCode;
   }

   public String getOutput() {
      return output;
   }

   @Override
   public String toString() {
      return "ScriptExecutionResult[returnCode=" + returnCode + ", output=" + output + "]";
   }
}
