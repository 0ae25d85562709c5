/*
 * Declares no fields of its own. Both constructors hand over to ResourceCheckComponentResultImpl,
 * which receives all twenty-two values, with a type string last. The class's only behavior of its
 * own is toString. It prints the same fields in the same order as ResourceCheckResultImpl's
 * toString, under its own type header, and then appends type as the final line. Every value is
 * read through an inherited getter, so how values are stored, and what setters accept, is decided
 * by the superclass chain.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.vsan.DurabilityResult;
import com.vmware.vim.vsan.binding.vim.vsan.FaultDomainResourceCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckVsanResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;

import java.util.Calendar;

/**
 * Only the type header and the extra type line in toString distinguish this class's text from its
 * ancestors' output. No accessor is added or redefined.
 */
public class ResourceCheckVsanResultImpl extends ResourceCheckComponentResultImpl implements ResourceCheckVsanResult {

   /**
    * Pinned explicitly, so the serialization version does not depend on the shape of this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Implicitly calls the superclass's no-argument constructor. Every value starts however that
    * class leaves it.
    */
   public ResourceCheckVsanResultImpl() {
   }

   /**
    * Takes the twenty-one result values in the same order as ResourceCheckResultImpl's
    * constructor, plus a type string at the end. Neighbouring Long and String[] parameters share
    * types, so swapped arguments compile without error.
    */
   public ResourceCheckVsanResultImpl(
           String name,
           String uuid,
           Boolean isNew,
           Long capacity,
           Long postOperationCapacity,
           Long usedCapacity,
           Long postOperationUsedCapacity,
           Long additionalRequiredCapacity,
           Long maxComponents,
           Long components,
           Calendar timestamp,
           String status,
           LocalizableMessage[] messages,
           FaultDomainResourceCheckResult[] faultDomains,
           Long dataToMove,
           String[] nonCompliantObjects,
           String[] inaccessibleObjects,
           VsanHealthThreshold capacityThreshold,
           VsanClusterHealthSummary health,
           Long dataToResync,
           DurabilityResult durabilityResult,
           String type) {
      // Passes every argument through unchanged and in the same order. Nothing is kept in this
      // class.
      super(
              name,
              uuid,
              isNew,
              capacity,
              postOperationCapacity,
              usedCapacity,
              postOperationUsedCapacity,
              additionalRequiredCapacity,
              maxComponents,
              components,
              timestamp,
              status,
              messages,
              faultDomains,
              dataToMove,
              nonCompliantObjects,
              inaccessibleObjects,
              capacityThreshold,
              health,
              dataToResync,
              durabilityResult,
              type);
   }

   /**
    * Builds a multi-line block with one indented line per field. It differs from the superclass
    * text only in the header and the trailing type line.
    */
   public String toString() {
      // 960 is an initial capacity hint, a little above the 920 used for the plain result. The
      // builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(960);
      objString.append("(vim.vsan.ResourceCheckVsanResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null. A non-null one, even if empty, prints a bracketed block
      // with an opening line and a closing bracket.
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Each element's text passes through StringUtil.indent with the flag true.
            // Concatenating with an empty string first turns a null element into the word null.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last. For two elements, i=0 gets one and
            // i=1 does not.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isNew = ");
      // isNew is boxed, so an unset value prints null instead of false.
      objString.append(this.isIsNew());
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacity = ");
      objString.append(this.getCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("postOperationCapacity = ");
      objString.append(this.getPostOperationCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("usedCapacity = ");
      objString.append(this.getUsedCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("postOperationUsedCapacity = ");
      objString.append(this.getPostOperationUsedCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("additionalRequiredCapacity = ");
      objString.append(this.getAdditionalRequiredCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxComponents = ");
      objString.append(this.getMaxComponents());
      objString.append(",\n");
      objString.append("   ");
      objString.append("components = ");
      objString.append(this.getComponents());
      objString.append(",\n");
      objString.append("   ");
      objString.append("timestamp = ");
      // The Calendar is printed through its own toString, not as a formatted date.
      objString.append(this.getTimestamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(this.getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("messages = ");
      if(this.getMessages() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getMessages().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getMessages()[i], true));
            if(i < this.getMessages().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultDomains = ");
      if(this.getFaultDomains() == null) {
         objString.append("null");
      } else {
         // Each fault-domain result brings its full nested text, so the output length grows with
         // the count and size of those entries.
         objString.append("(vim.vsan.FaultDomainResourceCheckResult) [\n");

         for(int i = 0; i < this.getFaultDomains().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultDomains()[i], true));
            if(i < this.getFaultDomains().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("dataToMove = ");
      objString.append(this.getDataToMove());
      objString.append(",\n");
      objString.append("   ");
      objString.append("nonCompliantObjects = ");
      if(this.getNonCompliantObjects() == null) {
         objString.append("null");
      } else {
         // String arrays use the fixed label STRING and append entries raw, with no indent step.
         // Null entries print null.
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getNonCompliantObjects().length; ++i) {
            objString.append("      ");
            objString.append(this.getNonCompliantObjects()[i]);
            if(i < this.getNonCompliantObjects().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("inaccessibleObjects = ");
      if(this.getInaccessibleObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getInaccessibleObjects().length; ++i) {
            objString.append("      ");
            objString.append(this.getInaccessibleObjects()[i]);
            if(i < this.getInaccessibleObjects().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("capacityThreshold = ");
      if(this.getCapacityThreshold() == null) {
         objString.append("null");
      } else {
         // Single nested objects are not bracketed. Their text uses StringUtil.indent with the
         // flag false, unlike array elements.
         objString.append(StringUtil.indent("" + this.getCapacityThreshold(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("health = ");
      if(this.getHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHealth(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("dataToResync = ");
      objString.append(this.getDataToResync());
      objString.append(",\n");
      objString.append("   ");
      objString.append("durabilityResult = ");
      if(this.getDurabilityResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDurabilityResult(), false));
      }

      // Unlike the plain result's toString, durabilityResult is followed by a comma here, because
      // type comes after it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      // type is read through the inherited getter and appended directly. An unset value prints the
      // word null.
      objString.append(this.getType());
      // type is the last field, so the block closes with no comma after it.
      objString.append("\n}");
      return objString.toString();
   }
}
