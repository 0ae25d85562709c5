/*
 * Describes a series on the target side of a group as a serializable data object. It reuses the
 * nine inherited series fields and adds the identifier of the source consistency group that
 * created the instances and series. The fully-initializing constructor forwards the inherited
 * values to SeriesInfo and then stores sourceCgUuid, which the getter and setter read and write
 * directly. toString lists every property, inherited ones first and sourceCgUuid last, as an
 * indented multi-line text block, printing null for absent values.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

import java.util.Calendar;

/*******************************************************************************
 * Information to describe a series for the target side of a group, as such,
 * additionally providing the source UUID information
 *
 * @see SeriesInfo
 *******************************************************************************/
@versionClass(future.class)
@wsdlName("VsanDpTargetSeriesInfo")
@data
@propertyOrder({
   "sourceCgUuid",
})
public class TargetSeriesInfo extends SeriesInfo
{
   // Serialized forms stay compatible with this class only while this value is left unchanged.
   private static final long serialVersionUID = 1L;
   /**
    * Identifies the underlying source consistency group responsible for creating the instances and
    * series.
    */
   public String sourceCgUuid;

   /**
    * Default constructor.
    */
   public TargetSeriesInfo() {}

   /**
    * Fully-initializing constructor.
    */
   public TargetSeriesInfo(
      final String key,
      final String displayName,
      final String state,
      final int numInstances,
      final Calendar lastInstanceTimestamp,
      final RetentionPolicyInfo retentionPolicy,
      final KeyValue[] metadata,
      final String clusterOwner,
      final String clusterOwnerName,
      final String sourceCgUuid)
   {
      // numInstances is a primitive int, so it always holds a number; with the default constructor
      // it stays 0 while the object fields stay null.
      super(
         key,
         displayName,
         state,
         numInstances,
         lastInstanceTimestamp,
         retentionPolicy,
         metadata,
         clusterOwner,
         clusterOwnerName);
      this.sourceCgUuid = sourceCgUuid;
   }

   /**
    * Getter for the sourceCgUuid property.
    */
   @versionClass(future.class)
   public String getSourceCgUuid()
   {
      return this.sourceCgUuid;
   }

   /**
    * Setter for the sourceCgUuid property.
    */
   @versionClass(future.class)
   public void setSourceCgUuid(String sourceCgUuid)
   {
      this.sourceCgUuid = sourceCgUuid;
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString()
   {
      // 480 is only the starting capacity of the builder and does not limit how long the rendered
      // text can be.
      final StringBuilder objString = new StringBuilder(480);

      objString.append("(vim.vsandp.TargetSeriesInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(
                                "" + getDynamicProperty()[i],
                                true
                             ));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key");
      objString.append(" = ");
      // String and primitive properties are appended without a null check, because StringBuilder
      // writes a null reference as the text null.
      objString.append(getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("displayName");
      objString.append(" = ");
      objString.append(getDisplayName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("state");
      objString.append(" = ");
      objString.append(getState());
      objString.append(",\n");

      objString.append("   ");
      objString.append("numInstances");
      objString.append(" = ");
      // The int is appended in decimal; for example, a count of 3 renders as numInstances = 3.
      objString.append(getNumInstances());
      objString.append(",\n");

      objString.append("   ");
      objString.append("lastInstanceTimestamp");
      objString.append(" = ");
      // The Calendar is appended through its own toString, which gives a long field-by-field dump
      // rather than a formatted date.
      objString.append(getLastInstanceTimestamp());
      objString.append(",\n");

      objString.append("   ");
      objString.append("retentionPolicy");
      objString.append(" = ");
      if (getRetentionPolicy() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(
                             "" + getRetentionPolicy(),
                             false
                          ));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("metadata");
      objString.append(" = ");
      // metadata uses the same list layout as dynamicProperty: null prints null, an empty array
      // prints only the brackets, and otherwise each element gets its own indented line.
      if (getMetadata() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getMetadata().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(
                                "" + getMetadata()[i],
                                true
                             ));
            // With three entries, commas follow the first two and the third line ends bare before
            // the closing bracket.
            if (i < getMetadata().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("clusterOwner");
      objString.append(" = ");
      objString.append(getClusterOwner());
      objString.append(",\n");

      objString.append("   ");
      objString.append("clusterOwnerName");
      objString.append(" = ");
      objString.append(getClusterOwnerName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("sourceCgUuid");
      objString.append(" = ");
      objString.append(getSourceCgUuid());
      // As the final property, sourceCgUuid ends with a newline instead of a comma, and the
      // closing brace is appended separately after it.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
