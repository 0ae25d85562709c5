/*
 * Holds one matched property: its path details, its value and an Op. Paths and value are fixed,
 * while op can change after creation. A detail made without an op starts as NOOP.
 */
package com.vmware.sdk.toolkit.view;

import com.vmware.sdk.toolkit.util.PathDetail;

import java.util.List;

public class PropertyDetail
{
   public static enum Op
   {
      ADD, REMOVE, ASSIGN, NOOP
   }

   private final List<PathDetail> paths;
   private final Object value;
   private Op op;

   public PropertyDetail(List<PathDetail> paths, Object value) {
      this(paths, value, Op.NOOP);
   }

   public PropertyDetail(List<PathDetail> paths, Object value, Op op) {
      super();
      this.paths = paths;
      this.value = value;
      this.op = op;
   }

   public final List<PathDetail> getPaths()
   {
      return this.paths;
   }

   public final Object getValue()
   {
      return this.value;
   }

   public final Op getOp()
   {
      return this.op;
   }

   public final void setOp(Op op)
   {
      this.op = op;
   }
   
   public String toString()
   {
      // Dereferences op, so a null op passed to the constructor or setOp makes this throw
      // NullPointerException.
      return op.toString() + " : " + paths + " : " + value;
   }

}
