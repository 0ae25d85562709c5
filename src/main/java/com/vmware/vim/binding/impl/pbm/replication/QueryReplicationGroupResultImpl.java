/*
 * Holds three values for one object: a server object reference, a replication group id and an
 * exception, each stored exactly as passed, with no checks or copies. The values are set either
 * through the three-argument constructor or through the setters after the no-argument constructor.
 * toString prints the inherited dynamicType and dynamicProperty values first, then these three
 * fields, as an indented multi-line block.
 */
package com.vmware.vim.binding.impl.pbm.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.replication.QueryReplicationGroupResult;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class QueryReplicationGroupResultImpl
      extends DynamicDataImpl
      implements QueryReplicationGroupResult {

   private static final long serialVersionUID = 1L;

   private ServerObjectRef object;

   private ReplicationGroupId replicationGroupId;

   /**
    * Typed as a plain Exception, so any exception instance can be stored; null is allowed and
    * prints as "null".
    */
   private Exception fault;

   /**
    * Leaves all three fields null until the setters are called.
    */
   public QueryReplicationGroupResultImpl() {
   }

   /**
    * Any argument may be null; the references are kept as given.
    */
   public QueryReplicationGroupResultImpl(ServerObjectRef object, ReplicationGroupId replicationGroupId, Exception fault) {
      this.object = object;
      this.replicationGroupId = replicationGroupId;
      this.fault = fault;
   }

   /** {@inheritDoc} */
   @Override
   public ServerObjectRef getObject() {
      return object;
   }

   /** {@inheritDoc} */
   @Override
   public void setObject(ServerObjectRef object) {
      this.object = object;
   }

   /** {@inheritDoc} */
   @Override
   public ReplicationGroupId getReplicationGroupId() {
      return replicationGroupId;
   }

   /** {@inheritDoc} */
   @Override
   public void setReplicationGroupId(ReplicationGroupId replicationGroupId) {
      this.replicationGroupId = replicationGroupId;
   }

   /** {@inheritDoc} */
   @Override
   public Exception getFault() {
      return fault;
   }

   /** {@inheritDoc} */
   @Override
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      // The 200 is only the starting capacity; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.replication.QueryReplicationGroupResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null" rather than an empty bracket pair.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append("      ").append( StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last; with three properties, commas come after
            // indices 0 and 1 only.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("object = ");
      if (this.getObject() == null) {
         objString.append("null");
      } else {
         // Each nested value is indented through StringUtil.indent so that its own multi-line
         // output nests under the field name.
         objString.append(StringUtil.indent("" + this.getObject(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("replicationGroupId = ");
      if (this.getReplicationGroupId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReplicationGroupId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }
      // The last field ends with a newline and no comma, then the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
