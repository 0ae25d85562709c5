package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.placement.CompatibilityResult;
import com.vmware.vim.binding.pbm.placement.MatchingResources;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.placement.ResourceUtilization;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Result of compatibility check of an entity against compatible storage resources.
 */
public
class CompatibilityResultImpl
   extends DynamicDataImpl
   implements CompatibilityResult
{
   /**
    * Fixed serialization version. Changing it breaks reading of data written under the old value.
    */
   private static final long serialVersionUID = 1L;

   private PlacementHub hub;

   /**
    * The constructor and setters store the caller's array itself, and the getters return that same
    * array. Later changes to its elements therefore show through this object.
    */
   private MatchingResources[] matchingResources;

   /**
    * Boxed so that null can mean no count was given, as distinct from 0.
    */
   private Long howMany;

   private ResourceUtilization[] utilization;

   /**
    * Warnings and errors are kept in separate arrays, and either one may be null or empty.
    */
   private Exception[] warning;

   private Exception[] error;

   /**
    * Default constructor
    */
   public CompatibilityResultImpl() {}

   /**
    * Parameterized constructor
    */
   public CompatibilityResultImpl(PlacementHub hub, MatchingResources[] matchingResources, Long howMany, ResourceUtilization[] utilization, Exception[] warning, Exception[] error)
   {
      // All six values are stored unchecked. A non-empty error array together with a non-null
      // howMany is not rejected.
      this.hub = hub;
      this.matchingResources = matchingResources;
      this.howMany = howMany;
      this.utilization = utilization;
      this.warning = warning;
      this.error = error;
   }

   /**
    * Get the hub property.
    *
    * A hub where the reported resources reside.
    *
    * @return {@link PlacementHub} type.
    */
   @Override()
   public PlacementHub getHub()
   {
      return this.hub;
   }

   /**
    * Set the hub property.
    *
    * A hub where the reported resources reside.
    *
    * @param hub {@link PlacementHub} type.
    * @see #getHub
    */
   @Override()
   public void setHub(PlacementHub hub)
   {
      this.hub = hub;
   }

   /**
    * Get the matchingResources property.
    *
    * Resources that matched the requirements.
    *
    * @return {@link MatchingResources} array type.
    */
   @Override()
   public MatchingResources[] getMatchingResources()
   {
      return this.matchingResources;
   }

   /**
    * Set the matchingResources property.
    *
    * Resources that matched the requirements.
    *
    * @param matchingResources {@link MatchingResources} array type.
    * @see #getMatchingResources
    */
   @Override()
   public void setMatchingResources(MatchingResources[] matchingResources)
   {
      this.matchingResources = matchingResources;
   }

   /**
    * Get the howMany property.
    *
    * The number of times the entity can be stored on the storage resources in the
    * hub.
    *
    * @return Long type.
    */
   @Override()
   public Long getHowMany()
   {
      return this.howMany;
   }

   /**
    * Set the howMany property.
    *
    * The number of times the entity can be stored on the storage resources in the
    * hub.
    *
    * @param howMany Long type.
    * @see #getHowMany
    */
   @Override()
   public void setHowMany(Long howMany)
   {
      this.howMany = howMany;
   }

   /**
    * Get the utilization property.
    *
    * Utilization of the resources in the hub.
    *
    * @return {@link ResourceUtilization} array type.
    */
   @Override()
   public ResourceUtilization[] getUtilization()
   {
      return this.utilization;
   }

   /**
    * Set the utilization property.
    *
    * Utilization of the resources in the hub.
    *
    * @param utilization {@link ResourceUtilization} array type.
    * @see #getUtilization
    */
   @Override()
   public void setUtilization(ResourceUtilization[] utilization)
   {
      this.utilization = utilization;
   }

   /**
    * Get the warning property.
    *
    * Warnings if any.
    *
    * @return {@link Exception} array type.
    */
   @Override()
   public Exception[] getWarning()
   {
      return this.warning;
   }

   /**
    * Set the warning property.
    *
    * Warnings if any.
    *
    * @param warning {@link Exception} array type.
    * @see #getWarning
    */
   @Override()
   public void setWarning(Exception[] warning)
   {
      this.warning = warning;
   }

   /**
    * Get the error property.
    *
    * Errors if any.
    *
    * @return {@link Exception} array type.
    */
   @Override()
   public Exception[] getError()
   {
      return this.error;
   }

   /**
    * Set the error property.
    *
    * Errors if any.
    *
    * @param error {@link Exception} array type.
    * @see #getError
    */
   @Override()
   public void setError(Exception[] error)
   {
      this.error = error;
   }

   /**
    * Fields print in declaration order after dynamicType and dynamicProperty. Error is last, so it
    * is followed by a bare newline instead of a comma.
    */
   @Override()
   public String toString()
   {
      // Starting size only; large arrays make the buffer grow.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(pbm.placement.CompatibilityResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null)
      {
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hub = ").append(this.getHub() == null ? "null" : StringUtil.indent("" + this.getHub(), false)).append(",\n");
      // Every array field follows the same rule. Null prints as null, empty prints its label and a
      // closing bracket, and each element gets its own indented line.
      objString.append("   ").append("matchingResources = ").append(this.getMatchingResources() == null ? "null" : "(pbm.placement.MatchingResources) [\n");
      if (this.getMatchingResources() != null)
      {
         for (int i = 0; i < this.getMatchingResources().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getMatchingResources()[i], true));
            // A comma follows every element except the last one.
            if (i < this.getMatchingResources().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null count prints as null, not as 0.
      objString.append("   ").append("howMany = ").append(this.getHowMany()).append(",\n");
      objString.append("   ").append("utilization = ").append(this.getUtilization() == null ? "null" : "(pbm.placement.ResourceUtilization) [\n");
      if (this.getUtilization() != null)
      {
         for (int i = 0; i < this.getUtilization().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getUtilization()[i], true));
            if (i < this.getUtilization().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The label is fixed text and is printed whatever the runtime class of each warning is.
      objString.append("   ").append("warning = ").append(this.getWarning() == null ? "null" : "(evdatix.MethodFault) [\n");
      if (this.getWarning() != null)
      {
         for (int i = 0; i < this.getWarning().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getWarning()[i], true));
            if (i < this.getWarning().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("error = ").append(this.getError() == null ? "null" : "(evdatix.MethodFault) [\n");
      if (this.getError() != null)
      {
         for (int i = 0; i < this.getError().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getError()[i], true));
            if (i < this.getError().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma here, because error is the last field.
      objString.append("\n");
      objString.append('}');
      return objString.toString();
   }
}
