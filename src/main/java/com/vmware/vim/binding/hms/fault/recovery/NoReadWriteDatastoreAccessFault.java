/*
 * Fault object that records which datastore and which host were involved, as two managed object
 * references plus their display names, on top of the message and cause state inherited from
 * InaccessibleDatastoreFault. Callers either pass all five values to the full constructor or start
 * from the empty one and fill the fields through the setters, and the getters return exactly what
 * was stored. toString reads everything back through the getters, inherited fields first and then
 * the four own fields in propertyOrder order, and builds an indented multi-line text block.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.InaccessibleDatastoreFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The order listed here matches the constructor's parameters after originalMessage and the order
 * in which toString prints the fields, so keep all three in step when adding a field.
 */
@propertyOrder( { "datastore", "datastoreName", "host", "hostName" })
@fullyQualifiedEvdatixName("hms.fault.recovery.NoReadWriteDatastoreAccessFault")
@wsdlName("HmsFaultRecoveryNoReadWriteDatastoreAccessFault")
@versionClass(version7.class)
@internal
public class NoReadWriteDatastoreAccessFault
      extends InaccessibleDatastoreFault
{
   private static final long serialVersionUID = 1L;

   // Leaves all four fields of this class null, and toString then prints "null" for each of them.
   public NoReadWriteDatastoreAccessFault() {
   }

   public NoReadWriteDatastoreAccessFault(String originalMessage,
                                          ManagedObjectReference datastore,
                                          String datastoreName,
                                          ManagedObjectReference host,
                                          String hostName)
   {
      // The message goes to the superclass first, and the four fields are then stored as passed
      // with no null check, so any of them may be null.
      super(originalMessage);

      this.datastore = datastore;
      this.datastoreName = datastoreName;
      this.host = host;
      this.hostName = hostName;
   }

   // The managedObjectType annotation names Datastore as the type this reference points to, and it
   // is repeated on the getter and setter so all three agree.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   private ManagedObjectReference datastore;

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public ManagedObjectReference getDatastore() {
      return datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @versionClass(version7.class)
   private String datastoreName;

   @versionClass(version7.class)
   public String getDatastoreName() {
      return datastoreName;
   }

   @versionClass(version7.class)
   public void setDatastoreName(String datastoreName) {
      this.datastoreName = datastoreName;
   }

   // Same pattern as the datastore reference, but tagged with the HostSystem type.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   private ManagedObjectReference host;

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public ManagedObjectReference getHost() {
      return host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version7.class)
   private String hostName;

   @versionClass(version7.class)
   public String getHostName() {
      return hostName;
   }

   @versionClass(version7.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   @Override
   public String toString() {
      // 280 is only an initial capacity, and the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.fault.recovery.NoReadWriteDatastoreAccessFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the word null; otherwise the cause's text goes through
      // StringUtil.indent so its lines nest inside this block.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         String causeString = StringUtil.indent("" + String.valueOf(getFaultCause()), false);
         objString.append(causeString);
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         // Each message element gets its own line after six spaces, with a comma after every
         // element except the last; with two elements m0 and m1 the output reads "[", "      m0,",
         // "      m1", "   ]". An empty array prints the opening line followed directly by "   ]".
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            final String faultMessageString =
               StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true);
            objString.append(faultMessageString);
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      // Plain string fields are appended without a null check, and StringBuilder.append writes
      // "null" for a null String.
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      // Reference fields get the same null guard and indentation as faultCause.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         final String datastoreString = StringUtil.indent("" + getDatastore(), false);
         objString.append(datastoreString);
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreName = ");
      objString.append(getDatastoreName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         final String hostString = StringUtil.indent("" + getHost(), false);
         objString.append(hostString);
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      objString.append(getHostName());
      // The last field ends with a newline and no comma, so the closing brace sits on its own
      // line.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
