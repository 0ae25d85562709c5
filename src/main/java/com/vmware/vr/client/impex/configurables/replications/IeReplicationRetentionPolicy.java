/*
 * Wraps a Group.RetentionPolicy as an XML-bindable list of IeReplicationRetentionTier objects. The
 * constructor converts each source tier in order, and toString prints each tier's own text inside
 * a bracketed block.
 */
package com.vmware.vr.client.impex.configurables.replications;

import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vr.client.impex.configurables.Configurable;

import java.util.Arrays;
import java.util.Objects;

import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.ArrayUtils;

/**
 * JAXB annotated POJO class referencing {@link com.vmware.vim.binding.hms.Group.RetentionPolicy}
 *
 */
@XmlType(propOrder = "tiers")
@XmlRootElement(name = "RetentionPolicy")
public class IeReplicationRetentionPolicy extends Configurable {
   private static final long serialVersionUID = 1L;
   private IeReplicationRetentionTier[] tiers;

   /**
    * Constructor - to be used by JAXB only.
    */
   public IeReplicationRetentionPolicy() {
      super();
   }

   /**
    * Constructor.
    *
    * @param retentionPolicy
    *           settings for the replication group
    */
   public IeReplicationRetentionPolicy(Group.RetentionPolicy retentionPolicy) {
      super();
      // A null policy, a null tiers array and an empty one all lead to null tiers. This means JAXB
      // writes no Tier elements, rather than writing an empty array.
      if (Objects.nonNull(retentionPolicy) && ArrayUtils.isNotEmpty(retentionPolicy.tiers)) {
         // The conversion keeps the order and size of the source array. For example, source tiers
         // of (60 min, 24 slots) and (1440 min, 7 slots) become two wrappers with the same values
         // in the same order.
         this.tiers = Arrays.stream(retentionPolicy.tiers).map(IeReplicationRetentionTier::new)
               .toArray(IeReplicationRetentionTier[]::new);
      } else {
         this.tiers = null;
      }
   }

   @XmlElementRef
   public IeReplicationRetentionTier[] getTiers() {
      return tiers;
   }

   public void setTiers(IeReplicationRetentionTier[] tiers) {
      this.tiers = tiers;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(hms.RetentionPolicy) {\n");
      objString.append("tiers = ");
      if (this.getTiers() == null) {
         objString.append("null");
      } else {
         objString.append("(hms.Tier) [\n");
         // A comma follows every tier except the last. With two tiers, the output is the first
         // tier's text plus ",\n", then the second tier's text plus "\n".
         for (int i = 0; i < this.getTiers().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getTiers()[i] + "", true));
            if (i < this.getTiers().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
