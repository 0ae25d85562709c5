/*
 * Carries the protection state of a target-side group as a serializable data object. It reuses the
 * five inherited protection fields and adds two of its own: the location of the source group and
 * an optional array of target instances. The fully-initializing constructor hands the inherited
 * values to the ProtectionInfo constructor and then stores the two new ones. The getters and
 * setters read and write the same public fields directly, so either access path sees the same
 * state. toString renders every field, inherited ones first, as an indented multi-line text block,
 * printing null for absent values and bracketed lists for arrays.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/*******************************************************************************
 * The ProtectionInfo data object specific to target instances, additionally
 * conveying the location of the source group of protection.
 *
 * @see TargetGroupInstanceData
 *******************************************************************************/
@versionClass(future.class)
@wsdlName("VsanDpTargetProtectionInfo")
@data
@propertyOrder({
   "location",
   "instance",
})
public class TargetProtectionInfo extends ProtectionInfo
{
   // Fixed serialization version; changing it makes previously serialized forms of this class fail
   // to deserialize.
   private static final long serialVersionUID = 1L;
   /**
    * Holds the location of the source protection group for which this data
    * object is a copy of.
    */
   public RemoteVsanLocation location;
   /**
    * List of target instances.
    */
   public TargetGroupInstanceData[] instance;

   /**
    * Default constructor.
    */
   public TargetProtectionInfo() {}

   /**
    * Fully-initializing constructor.
    */
   public TargetProtectionInfo(
      final String state,
      final Exception currentError,
      final ProtectionPolicyInfo protectionPolicy,
      final RetentionPolicyInfo retentionPolicy,
      final SeriesInfo series,
      final RemoteVsanLocation location,
      final TargetGroupInstanceData[] instance)
   {
      // The superclass initializes the five inherited fields first; only after that are the two
      // target-specific fields below assigned.
      super(
         state,
         currentError,
         protectionPolicy,
         retentionPolicy,
         series);
      this.location = location;
      // The array reference is kept as given, not copied, so later changes to the caller's array
      // show up in this object and in toString.
      this.instance = instance;
   }

   /**
    * Getter for the location property.
    */
   @versionClass(future.class)
   public RemoteVsanLocation getLocation()
   {
      return this.location;
   }

   /**
    * Setter for the location property.
    */
   @versionClass(future.class)
   public void setLocation(RemoteVsanLocation location)
   {
      this.location = location;
   }

   /**
    * Getter for the instance property.
    */
   @list
   @optional
   @versionClass(future.class)
   public TargetGroupInstanceData[] getInstance()
   {
      // Returns the stored array itself, so callers can change its elements in place; the property
      // is optional and may be null.
      return this.instance;
   }

   /**
    * Setter for the instance property.
    */
   @list
   @optional
   @versionClass(future.class)
   public void setInstance(TargetGroupInstanceData[] instance)
   {
      this.instance = instance;
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString()
   {
      // 360 is only an initial capacity; the builder grows when the rendered text is longer, so
      // the number affects allocation, not output.
      final StringBuilder objString = new StringBuilder(360);

      // A header names the wire type, then one line per property follows in a fixed order: base
      // metadata first, then the inherited fields, then location and instance.
      objString.append("(vim.vsandp.TargetProtectionInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // A null dynamicProperty prints the word null; an empty array prints an opening bracket line
      // followed directly by the indented closing bracket.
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
            // Each element is turned into text by string concatenation and passed to
            // StringUtil.indent with true, the flag used for list entries; single nested objects
            // below use false instead.
            objString.append(StringUtil.indent(
                                "" + getDynamicProperty()[i],
                                true
                             ));
            // A comma follows every element but the last: for a two-element array, i = 0 gets a
            // comma and i = 1 does not.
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
      objString.append("state");
      objString.append(" = ");
      // state is a String appended without a check; StringBuilder writes a null reference as the
      // text null, so no explicit branch is needed.
      objString.append(getState());
      objString.append(",\n");

      objString.append("   ");
      objString.append("currentError");
      objString.append(" = ");
      if (getCurrentError() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(
                             "" + getCurrentError(),
                             false
                          ));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("protectionPolicy");
      objString.append(" = ");
      if (getProtectionPolicy() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(
                             "" + getProtectionPolicy(),
                             false
                          ));
      }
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
      objString.append("series");
      objString.append(" = ");
      if (getSeries() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(
                             "" + getSeries(),
                             false
                          ));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("location");
      objString.append(" = ");
      if (getLocation() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(
                             "" + getLocation(),
                             false
                          ));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("instance");
      objString.append(" = ");
      if (getInstance() == null)
      {
         objString.append("null");
      }
      else
      {
         // The instance list uses the same layout as dynamicProperty, with a type label before the
         // opening bracket and one element per line.
         objString.append("(vim.vsandp.TargetGroupInstanceData) [\n");
         for (int i = 0; i < getInstance().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(
                                "" + getInstance()[i],
                                true
                             ));
            if (i < getInstance().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // instance is the last property, so its line ends without a comma before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
