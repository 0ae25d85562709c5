/*
 * Copies one retention tier's granularityMinutes and numSlots into an XML-bindable object, which
 * can be built from a Group.RetentionPolicy.Tier or from the two values directly.
 */
package com.vmware.vr.client.impex.configurables.replications;

import com.vmware.vim.binding.hms.Group;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB annotated POJO class referencing {@link com.vmware.vim.binding.hms.Group.RetentionPolicy.Tier}
 *
 */
@XmlType(propOrder = {"granularityMinutes", "numSlots"})
@XmlRootElement(name = "Tier")
public class IeReplicationRetentionTier {
   private static final long serialVersionUID = 1L;
   private int granularityMinutes;
   private int numSlots;

   /**
    * Constructor - to be used by JAXB only.
    */
   public IeReplicationRetentionTier() {
      super();
   }

   /**
    * Constructor.
    *
    * @param tier
    *           related settings
    */
   public IeReplicationRetentionTier(Group.RetentionPolicy.Tier tier) {
      // tier must not be null, because its fields are read directly. A null entry in the source
      // tiers array fails here.
      super();
      this.granularityMinutes = tier.granularityMinutes;
      this.numSlots = tier.numSlots;
   }

   // Builds a tier from plain values without needing a Group.RetentionPolicy.Tier.
   public IeReplicationRetentionTier(int granularityMinutes, int numSlots) {
      super();
      this.granularityMinutes = granularityMinutes;
      this.numSlots = numSlots;
   }

   public int getGranularityMinutes() {
      return granularityMinutes;
   }

   public void setGranularityMinutes(int granularityMinutes) {
      this.granularityMinutes = granularityMinutes;
   }

   public int getNumSlots() {
      return numSlots;
   }

   public void setNumSlots(int numSlots) {
      this.numSlots = numSlots;
   }

   @Override
   public String toString() {
      // For granularityMinutes 60 and numSlots 24, this returns "(hms.Tier) {\n
      // granularityMinutes = 60,\n   numSlots = 24\n}".
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(hms.Tier) {\n");
      objString.append("   ");
      objString.append("granularityMinutes = ");
      objString.append(this.getGranularityMinutes());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numSlots = ");
      objString.append(this.getNumSlots());
      objString.append("\n}");

      return objString.toString();
   }
}
