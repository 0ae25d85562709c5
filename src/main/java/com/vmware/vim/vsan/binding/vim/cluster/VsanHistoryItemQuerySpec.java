package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

import java.util.Calendar;

/**
 * This data object is used for passing on flags and/or data for
 * vSAN history item query.
 * 
*/
@versionClass(version12.class)
@wsdlName("VsanHistoryItemQuerySpec")
@data
@propertyOrder({"clusters", "cleanAll", "start", "end"})
public class VsanHistoryItemQuerySpec
      extends DynamicDataImpl
{
   // Changing this value makes previously serialized query specs fail to deserialize with an
   // InvalidClassException.
   private static final long serialVersionUID = 1L;
   
   /**
    * List of clusters to query vSAN history items for.
    * 
    */
   public ManagedObjectReference[] clusters;
   
   /**
    * The clean all flag.
    * 
    */
   public Boolean cleanAll;
   
   /**
    * Start of the query range.
    * 
    */
   public Calendar start;
   
   /**
    * End of the query range.
    * 
    */
   public Calendar end;

   /**
    * Default constructor for VsanHistoryItemQuerySpec
    * 
    */
   public VsanHistoryItemQuerySpec()
   {
   }

   /**
    * Convenience constructor for VsanHistoryItemQuerySpec
   */
   public VsanHistoryItemQuerySpec(ManagedObjectReference[] clusters,
                                   Boolean cleanAll,
                                   Calendar start,
                                   Calendar end)
   {
      // The arrays and Calendar objects are stored by reference, with no check that start comes
      // before end.
      this.clusters = clusters;
      this.cleanAll = cleanAll;
      this.start = start;
      this.end = end;
   }

   /**
    * Get the value of the {@link #clusters} property.
    * 
    * @return List of clusters to query vSAN history items for.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @optional
   @versionClass(version12.class)
   public ManagedObjectReference[] getClusters()
   {
      // This returns the stored array itself, so writing to it changes the clusters in this spec.
      return clusters;
   }

   /**
    * Assign the value to the {@link #clusters} property.
    * 
    * @param clusters List of clusters to query vSAN history items for.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @optional
   @versionClass(version12.class)
   public void setClusters(ManagedObjectReference[] clusters)
   {
      this.clusters = clusters;
   }

   /**
    * Get the value of the {@link #cleanAll} property.
    * 
    * @return The clean all flag.
    * @deprecated Use {@link #getCleanAll()}.
    */
   @Deprecated
   @optional
   @versionClass(version12.class)
   public Boolean isCleanAll()
   {
      // This returns the same field as getCleanAll, so the two never disagree.
      return cleanAll;
   }

   /**
    * Get the value of the {@link #cleanAll} property.
    * 
    * @return The clean all flag.
    */
   @optional
   @versionClass(version12.class)
   public Boolean getCleanAll()
   {
      // Because the flag is a Boolean, null (not set) is kept apart from false.
      return cleanAll;
   }

   /**
    * Assign the value to the {@link #cleanAll} property.
    * 
    * @param cleanAll The clean all flag.
    */
   @optional
   @versionClass(version12.class)
   public void setCleanAll(Boolean cleanAll)
   {
      this.cleanAll = cleanAll;
   }

   /**
    * Get the value of the {@link #start} property.
    * 
    * @return Start of the query range.
    */
   @optional
   @versionClass(version12.class)
   public Calendar getStart()
   {
      // This returns the stored Calendar itself, so calling its setters moves the start of this
      // spec's range.
      return start;
   }

   /**
    * Assign the value to the {@link #start} property.
    * 
    * @param start Start of the query range.
    */
   @optional
   @versionClass(version12.class)
   public void setStart(Calendar start)
   {
      this.start = start;
   }

   /**
    * Get the value of the {@link #end} property.
    * 
    * @return End of the query range.
    */
   @optional
   @versionClass(version12.class)
   public Calendar getEnd()
   {
      // This returns the stored Calendar itself, so calling its setters moves the end of this
      // spec's range.
      return end;
   }

   /**
    * Assign the value to the {@link #end} property.
    * 
    * @param end End of the query range.
    */
   @optional
   @versionClass(version12.class)
   public void setEnd(Calendar end)
   {
      this.end = end;
   }

   /**
    * Utility method used to generate a string for this class.
    * @return A string representation of this
    *  
    */
   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(240);
      
      // Start object
      objString.append("(vim.cluster.VsanHistoryItemQuerySpec) {");
      objString.append("\n");
      
      // Show dynamic type
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      // Show dynamic property
      objString.append("   ");
      objString.append("dynamicProperty = ");
      
      // A null array prints "null", while an empty array prints an opening and closing bracket
      // with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [");
         objString.append("\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                                ("" + getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      // Show clusters
      objString.append("   ");
      objString.append("clusters = ");
      
      // A null array prints "null", while an empty array prints the type label and a closing
      // bracket with nothing between them.
      if (getClusters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ClusterComputeResource) [");
         objString.append("\n");
         for (int i = 0; i < getClusters().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null reference in the array into the text "null"
            // instead of throwing.
            objString.append(StringUtil.indent(
                                ("" + getClusters()[i]), true));
            if (i < getClusters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      // Show cleanAll
      objString.append("   ");
      objString.append("cleanAll = ");
      
      // Uses the deprecated getter, which returns the same value as getCleanAll; an unset flag
      // prints "null".
      objString.append(isCleanAll());
      objString.append(",\n");
      
      // Show start
      objString.append("   ");
      objString.append("start = ");
      
      // This prints Calendar.toString(), which is a long dump of its internal fields rather than a
      // formatted date; null prints "null".
      objString.append(getStart());
      objString.append(",\n");
      
      // Show end
      objString.append("   ");
      objString.append("end = ");
      
      objString.append(getEnd());
      // The last property ends with a bare newline instead of ",\n"; a new property added after it
      // must move the comma.
      objString.append("\n");
      
      // End object
      objString.append("}");
      
      return objString.toString();
   }
}
