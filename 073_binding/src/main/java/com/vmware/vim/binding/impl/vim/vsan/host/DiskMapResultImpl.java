/*
 * Records the outcome of an operation on one disk mapping: the mapping itself, an array of
 * per-disk results, and an Exception. All three are set together through the constructor or one by
 * one through setters, and all are kept by reference. The exception is held as data and is only
 * stored and returned, never thrown here. toString shows the mapping and the error only by class
 * name and hash.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.vim.vsan.host.DiskMapResult;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;

/**
 * DiskMapResult holds the result of an operation on one disk mapping, with
 * per-disk results and an optional error.
 */
public class DiskMapResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements DiskMapResult {
   private static final long serialVersionUID = 1L;

   private DiskMapping mapping;
   private DiskResult[] diskResult;
   /**
    * Holds an Exception object as a value; null when none was set.
    */
   private Exception error;

   public DiskMapResultImpl() {
   }

   /**
    * Arguments are stored as given, so a result may carry per-disk entries and an error at the
    * same time.
    */
   public DiskMapResultImpl(
      DiskMapping mapping,
      DiskResult[] diskResult,
      Exception error
   ) {
      this.mapping = mapping;
      this.diskResult = diskResult;
      this.error = error;
   }

   // Property accessors
   @Override
   public DiskMapping getMapping() {
      return this.mapping;
   }

   @Override
   public void setMapping(DiskMapping mapping) {
      this.mapping = mapping;
   }

   @Override
   public DiskResult[] getDiskResult() {
      return this.diskResult;
   }

   @Override
   public void setDiskResult(DiskResult[] diskResult) {
      this.diskResult = diskResult;
   }

   @Override
   public Exception getError() {
      return this.error;
   }

   @Override
   public void setError(Exception error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // 120 is the starting capacity for three fields; the builder grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.vsan.host.DiskMapResultImpl:\n");
      objString.append("mapping = ");
      if (mapping == null) {
         objString.append("null");
      } else {
         objString.append(mapping.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(mapping.hashCode()));
      }
      objString.append(",\n");
      objString.append("diskResult = ");
      // The per-disk result array prints as its type and identity hash, not the individual
      // results.
      objString.append(diskResult);
      objString.append(",\n");
      objString.append("error = ");
      // The error prints as class name and hash, so its message does not appear; a
      // RuntimeException shows as java.lang.RuntimeException@ followed by its hex hash.
      if (error == null) {
         objString.append("null");
      } else {
         objString.append(error.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(error.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
