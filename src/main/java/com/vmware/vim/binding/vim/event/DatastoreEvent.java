/*
 * Base data type that adds one datastore argument to the fields held by Event. Subclasses such as
 * DatastoreDestroyedEvent and DatastoreDuplicatedEvent pass that argument through the
 * fourteen-value constructor and inherit the getter and setter. The public field, its accessors
 * and toString all work on the same single reference. toString prints the Event properties in a
 * fixed order, then datastore last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Base event for events that concern a datastore.
 */
@versionClass(version1.class)
@wsdlName("DatastoreEvent")
@data
@propertyOrder({ "datastore" })
public class DatastoreEvent extends Event
{
   // Java serialization matches this fixed number against the stream, so changing it prevents
   // reading instances that were serialized earlier.
   private static final long serialVersionUID = 1L;
   /**
    * Information about the datastore to which the event applies.
    */
   public DatastoreEventArgument datastore;
   
   // Fields keep their Java defaults until setters or direct field writes assign them.
   public DatastoreEvent()
   {
      // Default constructor for data object
   }

   // Takes only the fields that Event holds: the form the Impl subclasses pass on.
   public DatastoreEvent(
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
         String changeTag) {
      // datastore is left null on this path, which the @optional marking on its accessors permits.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   public DatastoreEvent(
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
      DatastoreEventArgument datastore)
   {
      // Event receives the thirteen shared values in declaration order; the datastore argument is
      // not among them.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Set only after the superclass constructor returns, so datastore is null while that
      // constructor runs.
      this.datastore = datastore;
   }

   /**
    * @return Information about the datastore to which the event applies.
    */
   @optional
   @versionClass(version1.class)
   public DatastoreEventArgument getDatastore()
   {
      // Returns the stored reference itself, so subclass toString methods that call this see any
      // value set through the public field.
      return this.datastore;
   }

   /**
    * @param datastore Information about the datastore to which the event
    *           applies.
    */
   @optional
   @versionClass(version1.class)
   public void setDatastore(DatastoreEventArgument datastore)
   {
      // Accepts null and does no checking; writes to the public field bypass this method with the
      // same result.
      this.datastore = datastore;
   }

   @Override
   @SuppressWarnings("nls")
   public String toString()
   {
      // The capacity is a first-allocation hint; the builder grows when nested arguments need more
      // room.
      final StringBuilder objString = new StringBuilder(640);
      // The header carries this base type's name; subclasses shown here override toString to print
      // their own name.
      objString.append("(vim.event.DatastoreEvent) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // CHECKSTYLE:OFF
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [" + "\n");
         // Each array element goes on its own line after six spaces, and its toString text is
         // passed through StringUtil.indent with true.
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // The comma goes after each element except the last, so no comma sits before the
            // closing "   ]".
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // CHECKSTYLE:ON
      objString.append(",\n");
      // StringBuilder.append turns the ints into decimal text and a null reference into the word
      // null, so these lines need no null branch.
      objString.append("   ").append("key").append(" = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId").append(" = ").append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime").append(" = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName").append(" = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter").append(" = ");
      // CHECKSTYLE:OFF
      if (this.getDatacenter() == null)
      {
         objString.append("null");
      }
      else
      {
         // Concatenation with the empty string calls the argument's toString; the result then goes
         // through StringUtil.indent with false.
         objString.append(StringUtil.indent(""+this.getDatacenter(), false));
      }
      // CHECKSTYLE:ON
      objString.append(",\n");
      objString.append("   ").append("computeResource").append(" = ");
      // CHECKSTYLE:OFF
      if (this.getComputeResource() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+this.getComputeResource(), false));
      }
      // CHECKSTYLE:ON
      objString.append(",\n");
      objString.append("   ").append("host").append(" = ");
      // CHECKSTYLE:OFF
      if (this.getHost() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+this.getHost(), false));
      }
      // CHECKSTYLE:ON
      objString.append(",\n");
      objString.append("   ").append("vm").append(" = ");
      // CHECKSTYLE:OFF
      if (this.getVm() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+this.getVm(), false));
      }
      // CHECKSTYLE:ON
      objString.append(",\n");
      objString.append("   ").append("ds").append(" = ");
      // CHECKSTYLE:OFF
      if (this.getDs() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+this.getDs(), false));
      }
      // CHECKSTYLE:ON
      objString.append(",\n");
      objString.append("   ").append("net").append(" = ");
      // CHECKSTYLE:OFF
      if (this.getNet() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+this.getNet(), false));
      }
      // CHECKSTYLE:ON
      objString.append(",\n");
      objString.append("   ").append("dvs").append(" = ");
      // CHECKSTYLE:OFF
      if (this.getDvs() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+this.getDvs(), false));
      }
      // CHECKSTYLE:ON
      objString.append(",\n");
      // Both strings are printed as stored, or as null when unset.
      objString.append("   ").append("fullFormattedMessage").append(" = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag").append(" = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("datastore").append(" = ");
      // CHECKSTYLE:OFF
      if (this.getDatastore() == null)
      {
         objString.append("null");
      }
      else
      {
         // The datastore argument is rendered the same way as the other nested arguments and comes
         // last in the listing.
         objString.append(StringUtil.indent(""+this.getDatastore(), false));
      }
      // CHECKSTYLE:ON
      objString.append("\n}");
      // The listing ends with a newline and the closing brace after the datastore entry, with no
      // trailing comma.
      return objString.toString();
   }
}
