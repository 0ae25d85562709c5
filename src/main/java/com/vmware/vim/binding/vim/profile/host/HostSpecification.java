/*
 * Holds one host's specification as a data object: when it was created and last changed, a
 * reference to the host it describes, the sub-specifications it is made of, and a change ID.
 * Values come in through the five-argument constructor, the public fields or the accessor pairs,
 * all of which touch the same fields. The annotations give the wire property order and mark which
 * properties are optional: createdTime and host carry no optional marker, the other three do.
 * toString prints the fields in that same order.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object containing host information.
 */
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("HostSpecification")
@data @propertyOrder({ "createdTime", "lastModified", "host", "subSpecs", "changeID" })
public class HostSpecification extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Creation time
    */
   public java.util.Calendar createdTime;
   /**
    * Last modified time
    */
   public java.util.Calendar lastModified;
   /**
    * Host reference
    */
   public com.vmware.vim.binding.evdatix.ManagedObjectReference host;
   /**
    * Collection of subspecs that comprise the host
    */
   public com.vmware.vim.binding.vim.profile.host.HostSubSpecification[] subSpecs;
   /**
    * Change ID
    */
   public String changeID;

   // Leaves all five fields null, including createdTime and host, which unlike the others carry no
   // optional marker, so callers fill them in afterwards.
   public HostSpecification() {
   }

   public HostSpecification(
      final java.util.Calendar createdTime,
      final java.util.Calendar lastModified,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference host,
      final com.vmware.vim.binding.vim.profile.host.HostSubSpecification[] subSpecs,
      final String changeID) {
      // Stores the arguments as given: the Calendar objects and the subSpecs array are kept by
      // reference, so later changes by the caller show through this object.
      this.createdTime = createdTime;
      this.lastModified = lastModified;
      this.host = host;
      this.subSpecs = subSpecs;
      this.changeID = changeID;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public java.util.Calendar getCreatedTime() {
       // Returns the stored Calendar itself; Calendar is mutable, so a caller that changes it
       // changes this specification's creation time too.
       return this.createdTime;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setCreatedTime(
       final java.util.Calendar createdTime) {
       this.createdTime=createdTime;
   }

   @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public java.util.Calendar getLastModified() {
       return this.lastModified;
   }

   @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setLastModified(
       final java.util.Calendar lastModified) {
       this.lastModified=lastModified;
   }

   // The value is typed only as ManagedObjectReference; the annotation records that it points to a
   // HostSystem, but neither accessor checks that.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
       return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setHost(
       final com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
       this.host=host;
   }

   // Marked as a list; null and an empty array are both possible and print differently in
   // toString.
   @list @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public com.vmware.vim.binding.vim.profile.host.HostSubSpecification[] getSubSpecs() {
       return this.subSpecs;
   }

   @list @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setSubSpecs(
       final com.vmware.vim.binding.vim.profile.host.HostSubSpecification[] subSpecs) {
       this.subSpecs=subSpecs;
   }

   @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public String getChangeID() {
       // changeID is a plain string with no format enforced here.
       return this.changeID;
   }

   @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setChangeID(
       final String changeID) {
       this.changeID=changeID;
   }
   @Override
   public String toString() {
      // 280 is a starting capacity only; long sub-specification lists simply grow the builder.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.profile.host.HostSpecification) {\n");
      objString.append("   ");
      objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // Calendar values go through append(Object), so they print with Calendar's own toString, a
      // long field dump rather than a formatted date, and null prints as null.
      objString.append("createdTime = "); objString.append(this.getCreatedTime()); objString.append(",\n");
      objString.append("   ");
      objString.append("lastModified = "); objString.append(this.getLastModified()); objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // host is a single object, so it is printed whole through StringUtil.indent with false
         // instead of as a bracketed list.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("subSpecs = ");
      if (this.getSubSpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.host.HostSubSpecification) [\n");
         // For two sub-specs, index 0 is followed by a comma and index 1 is not; an empty array
         // prints only the header and the closing bracket.
         for (int i = 0; i < this.getSubSpecs().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getSubSpecs()[i], true));
            if (i < this.getSubSpecs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // changeID is the last property and so gets no trailing comma before the closing brace.
      objString.append("changeID = "); objString.append(this.getChangeID());
      objString.append("\n}");
      return objString.toString();
   }
}
