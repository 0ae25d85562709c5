/*
 * Describes an event-based alarm condition as a mutable data object. It holds an array of
 * attribute comparisons, the event type as both a TypeName and a string id, an object type, and a
 * status. The nested ComparisonImpl holds one attribute name, operator and value, all strings. It
 * extends the outer array's element type, so its instances can fill comparisons. Nothing here
 * evaluates comparisons or checks that eventType and eventTypeId agree; fields only pass through
 * constructors, setters, getters and toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.EventAlarmExpression;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Event alarm expression data object type
 * 
 */
public class EventAlarmExpressionImpl extends EventAlarmExpression {
   
   private static final long serialVersionUID = 1L;

   // Property: comparisons
   private EventAlarmExpression.Comparison[] comparisons;

   // Property: eventType
   private TypeName eventType;

   // Property: eventTypeId
   private String eventTypeId;

   // Property: objectType
   private TypeName objectType;

   // Property: status
   private ManagedEntity.Status status;

   /**
    * Default constructor for EventAlarmExpressionImpl
    */
   public EventAlarmExpressionImpl()
   {
   }
   /**
    * Full parameters constructor for EventAlarmExpressionImpl
    */
   public EventAlarmExpressionImpl(EventAlarmExpression.Comparison[] comparisons, TypeName eventType, 
         String eventTypeId, TypeName objectType, ManagedEntity.Status status)
   {
      // Arguments are stored as given, and the comparisons array stays shared with the caller.
      this.comparisons = comparisons;
      this.eventType = eventType;
      this.eventTypeId = eventTypeId;
      this.objectType = objectType;
      this.status = status;
   }

   // Property accessors

   @Override
   public EventAlarmExpression.Comparison[] getComparisons() {
      // Returns the stored array, so replacing its slots or changing its elements affects this
      // object.
      return this.comparisons;
   }

   @Override
   public void setComparisons(EventAlarmExpression.Comparison[] comparisons) {
      this.comparisons = comparisons;
   }

   @Override
   public TypeName getEventType() {
      // eventType and eventTypeId are separate fields. Setting one leaves the other untouched, so
      // the two can disagree.
      return this.eventType;
   }

   @Override
   public void setEventType(TypeName eventType) {
      this.eventType = eventType;
   }

   @Override
   public String getEventTypeId() {
      return this.eventTypeId;
   }

   @Override
   public void setEventTypeId(String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   @Override
   public TypeName getObjectType() {
      return this.objectType;
   }

   @Override
   public void setObjectType(TypeName objectType) {
      this.objectType = objectType;
   }

   @Override
   public ManagedEntity.Status getStatus() {
      return this.status;
   }

   @Override
   public void setStatus(ManagedEntity.Status status) {
      this.status = status;
   }

   @Override
   public String toString() {
      // The capacity of 200 is only a starting size and grows automatically.
      StringBuilder builder = new StringBuilder(200);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm.EventAlarmExpressionImpl:\n");
      builder.append("comparisons = ");
      // The comparisons array prints as its identity string, not element by element; null prints
      // as null.
      builder.append(this.comparisons);
      builder.append(",\n");
      builder.append("eventType = ");
      builder.append(this.eventType);
      builder.append(",\n");
      builder.append("eventTypeId = ");
      builder.append(this.eventTypeId);
      builder.append(",\n");
      builder.append("objectType = ");
      builder.append(this.objectType);
      builder.append(",\n");
      builder.append("status = ");
      builder.append(this.status);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

   /**
    * Comparison data object type
    * 
    */
   public static class ComparisonImpl extends EventAlarmExpression.Comparison {
      
      private static final long serialVersionUID = 1L;

      // Property: attributeName
      private String attributeName;

      // Property: operator
      private String operator;

      // Property: value
      private String value;

      /**
       * Default constructor for EventAlarmExpressionImpl.ComparisonImpl
       */
      public ComparisonImpl()
      {
      }
      /**
       * Full parameters constructor for EventAlarmExpressionImpl.ComparisonImpl
       */
      public ComparisonImpl(String attributeName, String operator, String value)
      {
         // operator and value are free strings; no set of allowed operators is enforced here.
         this.attributeName = attributeName;
         this.operator = operator;
         this.value = value;
      }

      // Property accessors

      @Override
      public String getAttributeName() {
         return this.attributeName;
      }

      @Override
      public void setAttributeName(String attributeName) {
         this.attributeName = attributeName;
      }

      @Override
      public String getOperator() {
         return this.operator;
      }

      @Override
      public void setOperator(String operator) {
         this.operator = operator;
      }

      @Override
      public String getValue() {
         return this.value;
      }

      @Override
      public void setValue(String value) {
         this.value = value;
      }

      @Override
      public String toString() {
         // All three fields are strings, so any that were never set print as null.
         StringBuilder builder = new StringBuilder(120);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm.EventAlarmExpressionImpl.ComparisonImpl:\n");
         builder.append("attributeName = ");
         builder.append(this.attributeName);
         builder.append(",\n");
         builder.append("operator = ");
         builder.append(this.operator);
         builder.append(",\n");
         builder.append("value = ");
         builder.append(this.value);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

}
