/*
 * Collects what is known about one datastore into a serializable dynamic data object: its
 * reference, its descriptive objects from Datastore, the hosts that mount it and the datacenter it
 * belongs to. Getters and setters pass values through untouched. toString renders them in
 * declaration order after the inherited dynamic fields, using a bracketed list for the host mounts
 * and indented blocks for nested objects.
 */
package com.vmware.vim.binding.impl.vpx.vmcheck;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmcheck.DatastoreState;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DatastoreStateImpl extends DynamicDataImpl implements DatastoreState
{
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference ref;
   private Datastore.Summary summary;
   private Datastore.Info info;
   private Datastore.Capability capability;
   /**
    * The array is stored as passed, not copied, so later changes to its elements by the caller are
    * visible here and in toString. Null and empty differ: null prints as null, while empty prints
    * a header with an empty bracket pair.
    */
   private Datastore.HostMount[] host;
   /**
    * datacenterRef and datacenterName are set independently, and nothing here keeps them
    * consistent with each other.
    */
   private ManagedObjectReference datacenterRef;
   private String datacenterName;

   public DatastoreStateImpl()
   {
   }

   /**
    * Assigns every argument as given, with no null checks; any mix of null and non-null values is
    * accepted.
    */
   public DatastoreStateImpl(ManagedObjectReference ref,
                            Datastore.Summary summary,
                            Datastore.Info info,
                            Datastore.Capability capability,
                            Datastore.HostMount[] host,
                            ManagedObjectReference datacenterRef,
                            String datacenterName)
   {
      this.ref = ref;
      this.summary = summary;
      this.info = info;
      this.capability = capability;
      this.host = host;
      this.datacenterRef = datacenterRef;
      this.datacenterName = datacenterName;
   }

   public ManagedObjectReference getRef()
   {
      return ref;
   }

   public void setRef(ManagedObjectReference ref)
   {
      this.ref = ref;
   }

   public Datastore.Summary getSummary()
   {
      return summary;
   }

   public void setSummary(Datastore.Summary summary)
   {
      this.summary = summary;
   }

   public Datastore.Info getInfo()
   {
      return info;
   }

   public void setInfo(Datastore.Info info)
   {
      this.info = info;
   }

   public Datastore.Capability getCapability()
   {
      return capability;
   }

   public void setCapability(Datastore.Capability capability)
   {
      this.capability = capability;
   }

   public Datastore.HostMount[] getHost()
   {
      return host;
   }

   /**
    * Replaces the array reference as a whole; setting null makes toString print host = null.
    */
   public void setHost(Datastore.HostMount[] host)
   {
      this.host = host;
   }

   public ManagedObjectReference getDatacenterRef()
   {
      return datacenterRef;
   }

   public void setDatacenterRef(ManagedObjectReference datacenterRef)
   {
      this.datacenterRef = datacenterRef;
   }

   public String getDatacenterName()
   {
      return datacenterName;
   }

   public void setDatacenterName(String datacenterName)
   {
      this.datacenterName = datacenterName;
   }

   public String toString()
   {
      // 360 is a starting capacity only.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vpx.vmcheck.DatastoreState) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+ getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("ref = ");
         if (getRef() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getRef(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("summary = ");
         if (getSummary() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getSummary(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("info = ");
         if (getInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getInfo(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("capability = ");
         if (getCapability() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getCapability(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            // The label is fixed text, not taken from the elements' runtime class. For example,
            // two mounts print this label line, then each mount on its own indented line with a
            // comma after the first only, then the closing bracket.
            objString.append("(vim.HostMount) [\n");
            // getHost() is called on each pass, so the loop reads the current field every time
            // rather than a local copy.
            for (int i = 0; i < getHost().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+ getHost()[i], true));
               if (i < getHost().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("datacenterRef = ");
         if (getDatacenterRef() == null) {
            objString.append("null");
         } else {
            // Formatted like ref: null prints as null, and otherwise the value goes through
            // StringUtil.indent with flag false.
            objString.append(StringUtil.indent(""+ getDatacenterRef(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("datacenterName = ");
         // datacenterName is the last field, so a null value prints as the text null and the brace
         // follows without a comma.
         objString.append(getDatacenterName());
         objString.append("\n}");
      return objString.toString();
   }
}
