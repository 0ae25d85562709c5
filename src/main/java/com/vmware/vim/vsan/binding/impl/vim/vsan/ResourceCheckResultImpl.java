/*
 * Holds the outcome of a resource check as a plain data object. The superclass keeps ten capacity
 * and component values, and this class adds eleven more: time, status, messages, per-fault-domain
 * results, data to move, two object-name lists, a capacity threshold, a health summary, data to
 * resync and a durability result. Values arrive either through the full constructor or through
 * setters after the empty constructor. Nothing is checked or derived, so any field may be null.
 * toString reads every value back through the getters, inherited ones included, and prints one per
 * line in a fixed order, with separate handling for arrays, nested objects and nulls.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.vsan.DurabilityResult;
import com.vmware.vim.vsan.binding.vim.vsan.FaultDomainResourceCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;

import java.util.Calendar;

/**
 * Adds the result-level fields on top of the entity details kept by
 * EntityResourceCheckDetailsImpl. No inherited accessor is redefined here, so name, uuid and the
 * capacity values come straight from the superclass.
 */
public class ResourceCheckResultImpl extends EntityResourceCheckDetailsImpl implements ResourceCheckResult {

   /**
    * Pinned to an explicit value, so adding or removing fields does not change the serialization
    * version by itself.
    */
   private static final long serialVersionUID = 1L;
   /**
    * A mutable Calendar stored by reference, so later changes by whoever passed it show up here
    * and in toString.
    */
   private Calendar timestamp;
   private String status;
   /**
    * Arrays are held as given: a null array and an empty array stay distinct, and toString prints
    * them differently.
    */
   private LocalizableMessage[] messages;
   private FaultDomainResourceCheckResult[] faultDomains;
   /**
    * Boxed Long, so an unset amount stays null instead of reading as 0, and toString then prints
    * the word null.
    */
   private Long dataToMove;
   /**
    * Plain strings that toString appends directly, without the indent step used for nested
    * objects.
    */
   private String[] nonCompliantObjects;
   private String[] inaccessibleObjects;
   private VsanHealthThreshold capacityThreshold;
   private VsanClusterHealthSummary health;
   private Long dataToResync;
   private DurabilityResult durabilityResult;

   /**
    * Leaves every field of this class null. The setters are the only way to fill them afterwards.
    */
   public ResourceCheckResultImpl() {
   }

   /**
    * Takes the ten superclass values first and this class's eleven after them, in the same order
    * as the fields. Many neighbouring parameters share the Long or String[] type, so two swapped
    * arguments still compile and silently land in the wrong field.
    */
   public ResourceCheckResultImpl(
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
      DurabilityResult durabilityResult) {
      // Java requires the superclass call first. It receives the ten entity values in the order
      // they are declared above.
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
         components);
      this.timestamp = timestamp;
      this.status = status;
      // The array reference is kept, not copied, so the caller and this object share its elements
      // from here on.
      this.messages = messages;
      this.faultDomains = faultDomains;
      this.dataToMove = dataToMove;
      this.nonCompliantObjects = nonCompliantObjects;
      this.inaccessibleObjects = inaccessibleObjects;
      this.capacityThreshold = capacityThreshold;
      this.health = health;
      this.dataToResync = dataToResync;
      this.durabilityResult = durabilityResult;
   }

   /**
    * Every getter returns the stored reference as is. For arrays and the Calendar, this means
    * changes made through the returned value alter this object.
    */
   public Calendar getTimestamp() {
      return this.timestamp;
   }

   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public LocalizableMessage[] getMessages() {
      return this.messages;
   }

   /**
    * Accepts null or an empty array without complaint, and nothing reorders or filters the
    * messages.
    */
   public void setMessages(LocalizableMessage[] messages) {
      this.messages = messages;
   }

   public FaultDomainResourceCheckResult[] getFaultDomains() {
      return this.faultDomains;
   }

   public void setFaultDomains(FaultDomainResourceCheckResult[] faultDomains) {
      this.faultDomains = faultDomains;
   }

   public Long getDataToMove() {
      return this.dataToMove;
   }

   public void setDataToMove(Long dataToMove) {
      this.dataToMove = dataToMove;
   }

   public String[] getNonCompliantObjects() {
      return this.nonCompliantObjects;
   }

   public void setNonCompliantObjects(String[] nonCompliantObjects) {
      this.nonCompliantObjects = nonCompliantObjects;
   }

   public String[] getInaccessibleObjects() {
      return this.inaccessibleObjects;
   }

   public void setInaccessibleObjects(String[] inaccessibleObjects) {
      this.inaccessibleObjects = inaccessibleObjects;
   }

   public VsanHealthThreshold getCapacityThreshold() {
      return this.capacityThreshold;
   }

   public void setCapacityThreshold(VsanHealthThreshold capacityThreshold) {
      this.capacityThreshold = capacityThreshold;
   }

   public VsanClusterHealthSummary getHealth() {
      return this.health;
   }

   public void setHealth(VsanClusterHealthSummary health) {
      this.health = health;
   }

   public Long getDataToResync() {
      return this.dataToResync;
   }

   public void setDataToResync(Long dataToResync) {
      this.dataToResync = dataToResync;
   }

   public DurabilityResult getDurabilityResult() {
      return this.durabilityResult;
   }

   public void setDurabilityResult(DurabilityResult durabilityResult) {
      this.durabilityResult = durabilityResult;
   }

   /**
    * Builds a multi-line text block headed by the type name. Each field comes on its own indented
    * line, followed by a comma except after the last field. Every value is fetched through its
    * getter rather than the field, so a subclass overriding a getter changes what is printed here.
    */
   public String toString() {
      // 920 is only an initial capacity hint. The builder grows by itself if the text runs longer.
      StringBuilder objString = new StringBuilder(920);
      objString.append("(vim.vsan.ResourceCheckResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null. A non-null one, even if empty, prints a bracketed
      // block, which for length 0 is just the opening line and a closing bracket.
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing. The element's full text then passes through StringUtil.indent with the
            // flag true.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Separates elements with commas but leaves none after the last one. For length 2, i=0
            // is less than 1 and gets a comma, while i=1 does not.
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
      // isNew is a Boolean, so an unset value prints null rather than false.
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
      // Printed through Calendar's own toString, not formatted as a date.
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
         // Each fault-domain entry is rendered with its own toString and nested inside this block,
         // so the output grows with the number and size of those entries.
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
         // Strings get the fixed label STRING instead of a type name. A null entry prints null.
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
         // A single nested object is not bracketed. Its text goes through StringUtil.indent with
         // the flag false, unlike array elements, which use true.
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

      // Closes the block after durabilityResult with no trailing comma, so durabilityResult must
      // stay the last field printed unless this separator logic changes.
      objString.append("\n}");
      return objString.toString();
   }
}
