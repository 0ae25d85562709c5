/*
 * Wraps an array of exceptions for a batch result. The setter and getter pass the same array
 * reference in and out, and toString prints each entry through Arrays.toString, or null when
 * unset.
 */
package com.vmware.vim.sms.domain;

import java.util.Arrays;

/**
 * Batch error result class
 */
public class BatchErrorResult {

   private Exception[] error;

   public Exception[] getError() {
      return error;
   }

   public void setError(Exception[] error) {
      this.error = error;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BatchErrorResult [error=");
      builder.append(Arrays.toString(error));
      builder.append("]");
      return builder.toString();
   }

}
