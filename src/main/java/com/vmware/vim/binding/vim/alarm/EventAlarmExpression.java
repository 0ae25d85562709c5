/*
 * Event-based alarm trigger condition as a data object: public fields hold the event type (a
 * deprecated TypeName or a string id), an optional entity type and status, and an array of nested
 * Comparison records that test string attributes. Getters and setters only read and write those
 * fields. Annotations record the wire name, the API version each class and property belongs to,
 * and the property order. Both classes build multi-line toString text from their own fields and
 * end with the superclass output.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>EventAlarmExpression</code> expression for triggering an alarm based on an event.
 */
@versionClass(version2.class)
@wsdlName("EventAlarmExpression")
@data
@propertyOrder({
    "comparisons",
    "eventType",
    "eventTypeId",
    "objectType",
    "status"
})
public class EventAlarmExpression extends AlarmExpression {

    // Kept fixed so that changing the class does not alone make earlier serialized instances fail
    // to load.
    private static final long serialVersionUID = 1L;

/**
 * <code>ComparisonOperator</code> lists the operators for comparing a string
 *                    valued attribute to another string.
 */
   @versionClass(version5.class)
   @wsdlName("EventAlarmExpressionComparisonOperator")
   public enum ComparisonOperator {
      /**
       * Comparison.operator is a plain String, so it carries one of these constant names, such as
       * "startsWith". No code here checks that the string matches a constant.
       */
      equals,
      notEqualTo,
      startsWith,
      doesNotStartWith,
      endsWith,
      doesNotEndWith,
   }

   /**
    * <code>Comparison</code> class definition.
    *                    The comparison describes how a string valued attribute will be
    *                    compared to another string
    */
   @versionClass(version5.class)
   @wsdlName("EventAlarmExpressionComparison")
   @data
   @propertyOrder({
       "attributeName",
       "operator",
       "value"
   })
   public static class Comparison extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * The name of the string valued attribute to compare.
       */
      public String attributeName;
      /**
       * The comparison operator described in <code>ComparisonOperator</code>
       */
      public String operator;
      /**
       * The value to compare the attribute with.
       */
      public String value;


      // Leaves all three fields null. They can then be set directly or through the setters.
      public Comparison() {
      }

      // Stores the arguments as given, with no null or value checks.
      public Comparison(
            final String attributeName,
            final String operator,
            final String value) {
         this.attributeName = attributeName;
         this.operator = operator;
         this.value = value;
      }

      // Each accessor is tagged version5, the same version as the nested class itself.
      @versionClass(version5.class)
      public String getAttributeName() {
         return this.attributeName;
      }

      @versionClass(version5.class)
      public void setAttributeName(String attributeName) {
         this.attributeName = attributeName;
      }

      @versionClass(version5.class)
      public String getOperator() {
         return this.operator;
      }

      @versionClass(version5.class)
      public void setOperator(String operator) {
         this.operator = operator;
      }

      @versionClass(version5.class)
      public String getValue() {
         return this.value;
      }

      @versionClass(version5.class)
      public void setValue(String value) {
         this.value = value;
      }

      @Override
      public String toString() {
         // 120 is only an initial capacity hint, and the builder grows if the text is longer.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.alarm.EventAlarmExpression.Comparison");
         objString.append(":\n");
         objString.append("attributeName = ");
         // A null field is appended as the text "null" rather than failing.
         objString.append(this.attributeName);
         objString.append(",\n");
         objString.append("operator = ");
         objString.append(this.operator);
         objString.append(",\n");
         objString.append("value = ");
         objString.append(this.value);
         objString.append("\n");
         objString.append("inherited from ");
         // Superclass text comes last, so the output lists this record's fields before the
         // inherited ones.
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * A list of <code>Comparison</code> conditions.
    */
   public Comparison[] comparisons;
   /**
    * Type of event that triggers the alarm.
    */
   public TypeName eventType;
   /**
    * An event type ID.
    */
   public String eventTypeId;
   /**
    * Entity type for which the event triggers the alarm.
    */
   /* optional */
   public TypeName objectType;
   /**
    * Status of the entity for which the event triggers the alarm.
    */
   /* optional */
   public ManagedEntity.Status status;


   // Leaves every field null, including comparisons. Every getter except getEventType is marked
   // optional.
   public EventAlarmExpression() {
   }

   public EventAlarmExpression(
         final Comparison[] comparisons,
         final TypeName eventType,
         final String eventTypeId,
         final TypeName objectType,
         final ManagedEntity.Status status) {
      // The array is stored by reference, not copied, so later changes the caller makes to its
      // elements show through this object.
      this.comparisons = comparisons;
      this.eventType = eventType;
      this.eventTypeId = eventTypeId;
      this.objectType = objectType;
      this.status = status;
   }

   // @list marks an array property, and version5 places it after the class's own version2. Returns
   // the stored array itself, which may be null.
   @list
   @versionClass(version5.class)
   @optional
   public Comparison[] getComparisons() {
      return this.comparisons;
   }

   @list
   @versionClass(version5.class)
   @optional
   public void setComparisons(final Comparison[] comparisons) {
      this.comparisons = comparisons;
   }

   // Marked deprecated. eventTypeId, also from version2, is the other field that names the
   // triggering event.
   @Deprecated
   @versionClass(version2.class)
   public TypeName getEventType() {
      return this.eventType;
   }

   @Deprecated
   @versionClass(version2.class)
   public void setEventType(final TypeName eventType) {
      this.eventType = eventType;
   }

   // Optional, so callers must allow for null.
   @optional
   @versionClass(version2.class)
   public String getEventTypeId() {
      return this.eventTypeId;
   }

   @optional
   @versionClass(version2.class)
   public void setEventTypeId(final String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   // Optional and added in version5. Null when it is not set.
   @versionClass(version5.class)
   @optional
   public TypeName getObjectType() {
      return this.objectType;
   }

   @versionClass(version5.class)
   @optional
   public void setObjectType(final TypeName objectType) {
      this.objectType = objectType;
   }

   // Status value from ManagedEntity.Status, or null when not set.
   @versionClass(version5.class)
   @optional
   public ManagedEntity.Status getStatus() {
      return this.status;
   }

   @versionClass(version5.class)
   @optional
   public void setStatus(final ManagedEntity.Status status) {
      this.status = status;
   }

   @Override
   public String toString() {
      // The larger hint fits five fields plus the inherited text.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.alarm.EventAlarmExpression");
      objString.append(":\n");
      objString.append("comparisons = ");
      // StringBuilder.append(Object) uses the array's default toString. This shows the array type
      // and a hash code, not each Comparison, or "null" when it is unset.
      objString.append(this.comparisons);
      objString.append(",\n");
      objString.append("eventType = ");
      objString.append(this.eventType);
      objString.append(",\n");
      objString.append("eventTypeId = ");
      objString.append(this.eventTypeId);
      objString.append(",\n");
      objString.append("objectType = ");
      objString.append(this.objectType);
      objString.append(",\n");
      objString.append("status = ");
      objString.append(this.status);
      objString.append("\n");
      objString.append("inherited from ");
      // Inherited fields follow this class's five, matching the order used in Comparison.toString.
      objString.append(super.toString());
      return objString.toString();
   }

}
