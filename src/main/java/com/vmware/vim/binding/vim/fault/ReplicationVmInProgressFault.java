package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The operation cannot be completed at this time, as there is an
 * activity currently in progress that prevents this.
 */
@versionClass(


      value=unstable.class
)
@wsdlName(


      value="ReplicationVmInProgressFault"
)
@propertyOrder(


      value={"requestedActivity", "inProgressActivity"}
)
public
class ReplicationVmInProgressFault
   extends ReplicationVmFault
{
   // Fixed at 1. Changing it makes Java serialization reject instances that were written with the
   // old value.
   private static final long serialVersionUID =
         1L;

   /**
    * The desired activity that could not be performed.
    */
   @versionClass(


         value=unstable.class
   )
   private String requestedActivity;

   /**
    * The activity that is in progress.
    */
   @versionClass(


         value=unstable.class
   )
   private String inProgressActivity;

    // Leaves both activity fields null; they are filled only through the setters.
    public
   ReplicationVmInProgressFault() {
   }


    public
   ReplicationVmInProgressFault(
         String     reason,
         String     state,
         String     instanceId,
         ManagedObjectReference      vm,
         String     requestedActivity,
         String     inProgressActivity)
   {
      // The first four arguments go to ReplicationVmFault unchanged and in this order. The last
      // two are stored here without any check, so a null or a name outside Activity is kept as
      // given.
      super(reason,
            state,
            instanceId,
            vm);
      this.requestedActivity = requestedActivity;
      this.inProgressActivity = inProgressActivity;
   }

   /**
    * The enumerated list of activities :
    *    1) Full/partial synchronization
    *    2) Delta (incremental replication)
    */
   @versionClass(


         value=unstable.class
   )
   @wsdlName(


         value="ReplicationVmInProgressFaultActivity"
   )
   public
   enum Activity {
      /**
       * The activity fields are plain Strings, so nothing ties them to these constants. The
       * constant names match the strings listed in the getter and setter docs.
       */
      fullSync,
      delta,
   }

   /**
    * Getter for the desired activity that could not be performed
    * Supported activities:
    *    fullSync
    *    delta (Incremental replication)
    */
   @versionClass(


         value=unstable.class

   )
   public String getRequestedActivity() { return this.requestedActivity; }

   /**
    * Setter for the desired activity that could not be performed
    * Supported activities:
    *    fullSync
    *    delta (Incremental replication)
    */
   @versionClass(


         value=unstable.class

   )
   public void setRequestedActivity(String requestedActivity) {this.requestedActivity=requestedActivity; }

   /**
    * Getter for the activity in progress to replicate the VM
    * Supported progress activities:
    *    fullSync (Full/partial synchronization in progress)
    *    delta (Incremental replication in progress)
    */
   @versionClass(


         value=unstable.class

   )
   public String getInProgressActivity() { return this.inProgressActivity; }

   /**
    * Setter for the activity in progress to replicate the VM
    * Supported progress activities:
    *    fullSync (Full/partial synchronization in progress)
    *    delta (Incremental replication in progress)
    */
   @versionClass(


         value=unstable.class

   )
   public void setInProgressActivity(String inProgressActivity) {this.inProgressActivity=inProgressActivity; }

   @Override
   public String toString() {
      // 320 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.fault.ReplicationVmInProgressFault) {\n");
      final String fieldIndent = ("   ");
      objString.append(fieldIndent);
      objString.append("faultCause = ");
      // Inherited fields print first, then this class's own fields in propertyOrder order.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append(fieldIndent);
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows every entry but the last. With two messages the first line ends in ","
         // and the second does not. An empty array prints the header and then "]" with nothing
         // between.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append(fieldIndent + "   ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append(fieldIndent);
         objString.append("]");
      }
      objString.append(",\n");

      objString.append(fieldIndent);
      objString.append("reason = ");
      // Appending a null String writes "null", so these plain String fields need no null check.
      objString.append(this.getReason());
      objString.append(",\n");

      objString.append(fieldIndent);
      objString.append("state = ");
      objString.append(this.getState());
      objString.append(",\n");

      objString.append(fieldIndent);
      objString.append("instanceId = ");
      objString.append(this.getInstanceId());
      objString.append(",\n");

      objString.append(fieldIndent);
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");

      objString.append(fieldIndent);
      objString.append("requestedActivity = ");
      objString.append(this.getRequestedActivity());
      objString.append(",\n");

      objString.append(fieldIndent);
      objString.append("inProgressActivity = ");
      objString.append(this.getInProgressActivity());
      // The last field closes the block with "\n}" instead of ",\n". A field added after it must
      // take over this closing.
      objString.append("\n}");
      return objString.toString();
   }
}
