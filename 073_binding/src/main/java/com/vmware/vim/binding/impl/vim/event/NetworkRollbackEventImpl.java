/*
 * Records a rolled-back operation as a base event plus two strings, a method name and a
 * transaction id. The full constructor forwards the thirteen shared event values to EventImpl and
 * then stores both strings. Getters and setters read and replace each string independently, with
 * no link enforced between them. toString prints both values directly, separated by a comma line,
 * before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NetworkRollbackEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This event records that network configuration changes have been rolled
 * back.
 */
public class NetworkRollbackEventImpl extends EventImpl
      implements NetworkRollbackEvent
{

   private static final long
         serialVersionUID = 1L;

   // FIELDS
   private String
      methodName;
   /**
    * Kept as an opaque string; nothing here parses or checks it.
    */
   private String
      transactionId;

   /**
    * Both strings stay null until set.
    */
   public NetworkRollbackEventImpl() {
   }

   public NetworkRollbackEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         String methodName,
         String transactionId) {
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag);
      // Both assignments follow super because the parent must be constructed first; neither value
      // is checked.
      this.methodName = methodName;
      this.transactionId = transactionId;
   }

   /**
    * The name of the API that is being rolled back.
    *
    */
   public String getMethodName() {
      return this.methodName;
   }

   /**
    * Changing the method name leaves transactionId as it was, so callers must update both if they
    * belong together.
    */
   public void setMethodName(String methodName) {
      this.methodName = methodName;
   }

   /**
    * The transaction ID.
    *
    */
   public String getTransactionId() {
      return this.transactionId;
   }

   public void setTransactionId(String transactionId) {
      this.transactionId = transactionId;
   }

   public String toString() {
      // 80 is a starting capacity for two string fields; the builder grows if more is needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.NetworkRollbackEventImpl");
      objString.append(":\n");

      objString.append("methodName = ");
      // StringBuilder.append writes "null" for a null String, so no null check is needed; a null
      // name gives "methodName = null".
      objString.append(this.methodName);
      objString.append(",\n");

      objString.append("transactionId = ");
      // The last field has no trailing comma, and the parent section starts on a new line.
      objString.append(this.transactionId);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
