/*
 * Holds mutable data records for I/O filter queries: the identity and release details of a filter,
 * a cluster variant and a host variant of it, a short id and type pair, and a result that groups
 * issues by host. Constructors and setters only store the references they are given, and getters
 * return those references unchanged. ClusterIoFilterInfoImpl and HostIoFilterInfoImpl pass the six
 * shared values to the IoFilterInfoImpl constructor and add one field each. QueryIssueResultImpl
 * nests HostIssueImpl and prints each host issue through that element's own toString. Every
 * toString builds the same indented block, starting with the dynamic type and dynamic properties
 * inherited from the base class.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.IoFilterManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IoFilterManager_Impl  {

   /**
    * Pairs an id string with a type string. Under the no-argument constructor both are null until
    * they are set.
    */
   public static class SpbmIoFilterInfoImpl  extends DynamicDataImpl implements IoFilterManager.SpbmIoFilterInfo {
      /**
       * Declared explicitly so that Java serialization does not derive a version id from the shape
       * of the class. Changing the value makes instances serialized earlier fail to deserialize.
       */
      private static final long serialVersionUID = 1L;
      private String id;
      private String type;


      public SpbmIoFilterInfoImpl() {}

      public SpbmIoFilterInfoImpl(
            String id,
            String type) {
         // The base no-argument constructor runs before the two values are stored as given. No
         // check is made for null or empty strings.
         super();
         this.id = id;
         this.type = type;

      }

      public String getId() {
         return this.id ;
      }

      public void setId(String val) {
         this.id = val;

      }

      public String getType() {
         return this.type ;
      }

      public void setType(String val) {
         this.type = val;

      }


      // Standard methods

      public String toString() {
         // Builds a multi-line block: a '(vim.SpbmIoFilterInfo) {' header, one 'name = value' line
         // per field indented by three spaces, and a closing brace. The 160 is only the starting
         // capacity, and the builder grows when the text is longer.
         final StringBuilder __sb = new StringBuilder(160);
         __sb.append("(vim.SpbmIoFilterInfo) {\n");
         __sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         __sb.append("   ").append("dynamicProperty = ");
         // A null property array prints as the word null. An empty array prints the bracketed
         // header followed directly by '   ]', with no entries between them.
         if (getDynamicProperty() == null) {
            __sb.append("null");
         } else {
            __sb.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line, six spaces in, with a comma after every element
            // except the last. With two elements the lines read '      a,' and then '      b'.
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing.
            for (int i = 0; i < getDynamicProperty().length; i += 1) {
               __sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  __sb.append(",");
               }
               __sb.append("\n");
            }
            __sb.append("   ").append("]");
         }
         __sb.append(",\n");
         // Fields are read through the getters, so an unset id or type prints as null. Every field
         // line except the last ends with a comma.
         __sb.append("   ").append("id = ").append(getId()).append(",\n");
         __sb.append("   ").append("type = ").append(getType()).append("\n");
         __sb.append("}");
         return __sb.toString();
      }

   }

   /**
    * Groups an array of nested HostIssue records under one operation type string. The array may be
    * null, and toString then prints null.
    */
   public static class QueryIssueResultImpl  extends DynamicDataImpl implements IoFilterManager.QueryIssueResult {
      private static final long serialVersionUID = 1L;
      private String opType;
      private HostIssue[] hostIssue;


      public QueryIssueResultImpl() {}

      public QueryIssueResultImpl(
            String opType,
            HostIssue[] hostIssue) {
         super();
         this.opType = opType;
         // The array reference is stored as given and not copied. Later writes to the caller's
         // array therefore show up in getHostIssue and in toString.
         this.hostIssue = hostIssue;

      }

      public String getOpType() {
         return this.opType ;
      }

      public void setOpType(String val) {
         this.opType = val;

      }

      public HostIssue[] getHostIssue() {
         return this.hostIssue ;
      }

      public void setHostIssue(HostIssue[] val) {
         this.hostIssue = val;

      }


      /**
       * Pairs a host reference with the array of exceptions recorded for that host.
       */
      public static class HostIssueImpl  extends DynamicDataImpl implements IoFilterManager.QueryIssueResult.HostIssue {
         private static final long serialVersionUID = 1L;
         private ManagedObjectReference host;
         /**
          * Declared as Exception[], although toString labels the list as evdatix.MethodFault
          * entries.
          */
         private Exception[] issue;


         public HostIssueImpl() {}

         public HostIssueImpl(
               ManagedObjectReference host,
               Exception[] issue) {
            super();
            this.host = host;
            // Both the host reference and the issue array are kept as given. A null for either is
            // allowed, and toString prints it as null.
            this.issue = issue;

         }

         public ManagedObjectReference getHost() {
            return this.host ;
         }

         public void setHost(ManagedObjectReference val) {
            this.host = val;

         }

         public Exception[] getIssue() {
            return this.issue ;
         }

         public void setIssue(Exception[] val) {
            this.issue = val;

         }


         // Standard methods

         public String toString() {
            final StringBuilder __sb = new StringBuilder(160);
            __sb.append("(vim.HostIssue) {\n");
            __sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            __sb.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               __sb.append("null");
            } else {
               __sb.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i += 1) {
                  __sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     __sb.append(",");
                  }
                  __sb.append("\n");
               }
               __sb.append("   ").append("]");
            }
            __sb.append(",\n");
            __sb.append("   ").append("host = ");
            if (getHost() == null) {
               __sb.append("null");
            } else {
               // The host is passed through StringUtil.indent with false as its second argument.
               // Array elements in this class pass true.
               __sb.append(StringUtil.indent("" + getHost(), false));
            }
            __sb.append(",\n");
            __sb.append("   ").append("issue = ");
            if (getIssue() == null) {
               __sb.append("null");
            } else {
               __sb.append("(evdatix.MethodFault) [\n");
               for (int i = 0; i < getIssue().length; i += 1) {
                  __sb.append("      ").append(StringUtil.indent("" + getIssue()[i], true));
                  if (i < getIssue().length - 1) {
                     __sb.append(",");
                  }
                  __sb.append("\n");
               }
               __sb.append("   ").append("]");
            }
            // Issue is the last field, so its line ends with a bare newline instead of a comma.
            __sb.append("\n");
            __sb.append("}");
            return __sb.toString();
         }

      }


      // Standard methods

      public String toString() {
         final StringBuilder __sb = new StringBuilder(160);
         __sb.append("(vim.QueryIssueResult) {\n");
         __sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         __sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            __sb.append("null");
         } else {
            __sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i += 1) {
               __sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  __sb.append(",");
               }
               __sb.append("\n");
            }
            __sb.append("   ").append("]");
         }
         __sb.append(",\n");
         // The operation type is appended directly, so an unset value prints as null.
         __sb.append("   ").append("opType = ").append(getOpType()).append(",\n");
         __sb.append("   ").append("hostIssue = ");
         if (getHostIssue() == null) {
            __sb.append("null");
         } else {
            // Each host issue is rendered by calling its toString, so a full HostIssueImpl block
            // is nested here. It is indented through StringUtil.indent and prefixed with six
            // spaces, and a null element prints as null.
            __sb.append("(vim.HostIssue) [\n");
            for (int i = 0; i < getHostIssue().length; i += 1) {
               __sb.append("      ").append(StringUtil.indent("" + getHostIssue()[i], true));
               if (i < getHostIssue().length - 1) {
                  __sb.append(",");
               }
               __sb.append("\n");
            }
            __sb.append("   ").append("]");
         }
         __sb.append("\n");
         __sb.append("}");
         return __sb.toString();
      }

   }

   /**
    * Adds an operation type string to the six filter fields it inherits from IoFilterInfoImpl.
    */
   public static class ClusterIoFilterInfoImpl  extends IoFilterInfoImpl implements IoFilterManager.ClusterIoFilterInfo {
      private static final long serialVersionUID = 1L;
      private String opType;


      public ClusterIoFilterInfoImpl() {}

      public ClusterIoFilterInfoImpl(
            String id,
            String name,
            String vendor,
            String version,
            String summary,
            String releaseDate,
            String opType) {
         // The six shared values go to the IoFilterInfoImpl constructor. They live in the fields
         // of that class and are read back through its getters.
         super(
               id,
               name,
               vendor,
               version,
               summary,
               releaseDate);
         this.opType = opType;

      }

      public String getOpType() {
         return this.opType ;
      }

      public void setOpType(String val) {
         this.opType = val;

      }


      // Standard methods

      public String toString() {
         // Starts with a capacity of 360, above the 320 used by the base class, to leave room for
         // the extra field. This method repeats all six base fields instead of calling
         // super.toString, so a field added to IoFilterInfoImpl does not appear here unless it is
         // also added here.
         final StringBuilder __sb = new StringBuilder(360);
         __sb.append("(vim.ClusterIoFilterInfo) {\n");
         __sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         __sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            __sb.append("null");
         } else {
            __sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i += 1) {
               __sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  __sb.append(",");
               }
               __sb.append("\n");
            }
            __sb.append("   ").append("]");
         }
         __sb.append(",\n");
         __sb.append("   ").append("id = ").append(getId()).append(",\n");
         __sb.append("   ").append("name = ").append(getName()).append(",\n");
         __sb.append("   ").append("vendor = ").append(getVendor()).append(",\n");
         __sb.append("   ").append("version = ").append(getVersion()).append(",\n");
         __sb.append("   ").append("summary = ").append(getSummary()).append(",\n");
         __sb.append("   ").append("releaseDate = ").append(getReleaseDate()).append(",\n");
         // opType is the last line, so it ends with a newline and no comma.
         __sb.append("   ").append("opType = ").append(getOpType()).append("\n");
         __sb.append("}");
         return __sb.toString();
      }

   }

   /**
    * Adds an availability flag to the six filter fields it inherits from IoFilterInfoImpl.
    */
   public static class HostIoFilterInfoImpl  extends IoFilterInfoImpl implements IoFilterManager.HostIoFilterInfo {
      private static final long serialVersionUID = 1L;
      /**
       * Because this is a primitive, it is false after the no-argument constructor, and toString
       * always prints true or false, never null.
       */
      private boolean available;


      public HostIoFilterInfoImpl() {}

      public HostIoFilterInfoImpl(
            String id,
            String name,
            String vendor,
            String version,
            String summary,
            String releaseDate,
            boolean available) {
         super(
               id,
               name,
               vendor,
               version,
               summary,
               releaseDate);
         // The shared values are stored by the base constructor first. Only the flag is kept in
         // this class.
         this.available = available;

      }

      public boolean isAvailable() {
         return this.available ;
      }

      public void setAvailable(boolean val) {
         this.available = val;

      }


      // Standard methods

      public String toString() {
         final StringBuilder __sb = new StringBuilder(360);
         __sb.append("(vim.HostIoFilterInfo) {\n");
         __sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         __sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            __sb.append("null");
         } else {
            __sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i += 1) {
               __sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  __sb.append(",");
               }
               __sb.append("\n");
            }
            __sb.append("   ").append("]");
         }
         __sb.append(",\n");
         __sb.append("   ").append("id = ").append(getId()).append(",\n");
         __sb.append("   ").append("name = ").append(getName()).append(",\n");
         __sb.append("   ").append("vendor = ").append(getVendor()).append(",\n");
         __sb.append("   ").append("version = ").append(getVersion()).append(",\n");
         __sb.append("   ").append("summary = ").append(getSummary()).append(",\n");
         __sb.append("   ").append("releaseDate = ").append(getReleaseDate()).append(",\n");
         __sb.append("   ").append("available = ").append(isAvailable()).append("\n");
         __sb.append("}");
         return __sb.toString();
      }

   }

   /**
    * Base for both the cluster and the host filter records. It holds six string fields, and any of
    * them may be null.
    */
   public static class IoFilterInfoImpl  extends DynamicDataImpl implements IoFilterManager.IoFilterInfo {
      private static final long serialVersionUID = 1L;
      private String id;
      private String name;
      private String vendor;
      private String version;
      private String summary;
      /**
       * Kept as a plain string. No parsing or format check is applied to it.
       */
      private String releaseDate;


      public IoFilterInfoImpl() {}

      public IoFilterInfoImpl(
            String id,
            String name,
            String vendor,
            String version,
            String summary,
            String releaseDate) {
         // Fields are assigned in constructor order after the no-argument base constructor has
         // run. No value is validated.
         super();
         this.id = id;
         this.name = name;
         this.vendor = vendor;
         this.version = version;
         this.summary = summary;
         this.releaseDate = releaseDate;

      }

      public String getId() {
         return this.id ;
      }

      public void setId(String val) {
         this.id = val;

      }

      public String getName() {
         return this.name ;
      }

      public void setName(String val) {
         this.name = val;

      }

      public String getVendor() {
         return this.vendor ;
      }

      public void setVendor(String val) {
         this.vendor = val;

      }

      public String getVersion() {
         return this.version ;
      }

      public void setVersion(String val) {
         this.version = val;

      }

      public String getSummary() {
         return this.summary ;
      }

      public void setSummary(String val) {
         this.summary = val;

      }

      public String getReleaseDate() {
         return this.releaseDate ;
      }

      public void setReleaseDate(String val) {
         this.releaseDate = val;

      }


      // Standard methods

      public String toString() {
         // Lists the six fields in constructor order after the dynamic type and properties.
         // releaseDate comes last, so its line has no trailing comma.
         final StringBuilder __sb = new StringBuilder(320);
         __sb.append("(vim.IoFilterInfo) {\n");
         __sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         __sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            __sb.append("null");
         } else {
            __sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i += 1) {
               __sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  __sb.append(",");
               }
               __sb.append("\n");
            }
            __sb.append("   ").append("]");
         }
         __sb.append(",\n");
         __sb.append("   ").append("id = ").append(getId()).append(",\n");
         __sb.append("   ").append("name = ").append(getName()).append(",\n");
         __sb.append("   ").append("vendor = ").append(getVendor()).append(",\n");
         __sb.append("   ").append("version = ").append(getVersion()).append(",\n");
         __sb.append("   ").append("summary = ").append(getSummary()).append(",\n");
         __sb.append("   ").append("releaseDate = ").append(getReleaseDate()).append("\n");
         __sb.append("}");
         return __sb.toString();
      }

   }

}
