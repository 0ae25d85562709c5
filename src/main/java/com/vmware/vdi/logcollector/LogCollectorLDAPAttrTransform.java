/*
 * Provides shared converters between the log collector enums and JNDI Attribute values for the DAL
 * LDAP layer. Each toAttr writes the code returned by the enum's own accessor as a string and
 * writes nothing for null. Each fromAttr maps the stored value back through the enum's lookup
 * method. Filter sets are multi-valued: toAttr adds one value per filter, and fromAttrs collects
 * every value of every given attribute into a HashSet.
 */
package com.vmware.vdi.logcollector;

import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorFilterType;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogComponentType;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;

public class LogCollectorLDAPAttrTransform {
   /**
    * The nested classes have private constructors, so other classes cannot create more instances
    * and must use these shared ones.
    */
   public static final ComponentTypeTransform COMPONENT_TYPE = new ComponentTypeTransform();
   public static final TaskActionTransform TASK_ACTION = new TaskActionTransform();
   public static final DctFilterTransform DCT_FILTER = new DctFilterTransform();
   public static final TaskStateTransform TASK_STATE = new TaskStateTransform();

   static class ComponentTypeTransform extends
      LDAPAttrTransform<LogComponentType> {

      private ComponentTypeTransform() {
         super();
      }

      @Override
      public void toAttr(LogComponentType value, javax.naming.directory.Attribute attr) {
         // A null value leaves the attribute without values, so nothing is written for it.
         if (value == null) {
            return;
         }

         attr.add(String.valueOf(value.getType()));
      }

      @Override
      public LogComponentType fromAttr(javax.naming.directory.Attribute value)
         throws NamingException, NumberFormatException {
         // Attribute.get() returns a single value, which the enum's getAsEnum maps back to a
         // component type.
         return LogComponentType.getAsEnum(value.get());
      }
   }

   static class TaskActionTransform extends LDAPAttrTransform<LogCollectorTaskAction> {

      private TaskActionTransform() {
      }

      @Override
      public void toAttr(LogCollectorTaskAction value, javax.naming.directory.Attribute attr) {
         if (value == null) {
            return;
         }
         attr.add(String.valueOf(value.getAction()));
      }

      @Override
      public LogCollectorTaskAction fromAttr(javax.naming.directory.Attribute value)
         throws NamingException, NumberFormatException {
         return LogCollectorTaskAction.getAsEnum(value.get());
      }
   }

   /**
    * Adapts the single-attribute fromAttr to a list-based fromAttrs by wrapping the one attribute
    * in a singleton list, so subclasses implement only the list form.
    */
   private static abstract class ListAttrTransform<T> extends LDAPAttrTransform<T> {

      public ListAttrTransform() {
         super();
      }

      @Override
      public T fromAttr(javax.naming.directory.Attribute value) throws NamingException {
         return fromAttrs(Collections.singletonList(value));
      }

      public abstract T fromAttrs(List<javax.naming.directory.Attribute> value) throws NamingException;

   }

   static class DctFilterTransform extends ListAttrTransform<Set<LogCollectorFilterType>> {

      private DctFilterTransform() {
         super();
      }

      public void toAttr(Set<LogCollectorFilterType> value, javax.naming.directory.Attribute attr) {
         if (value == null) {
            return;
         }
         // Each filter becomes its own attribute value; because the input is a set, no value is
         // added twice.
         for (LogCollectorFilterType filter : value) {
            attr.add(String.valueOf(filter.getFilter()));
         }
      }

      @Override
      public Set<LogCollectorFilterType> fromAttrs(List<javax.naming.directory.Attribute> value)
         throws NamingException, NumberFormatException {
         Set<LogCollectorFilterType> valueSet = new HashSet<LogCollectorFilterType>();
         for (javax.naming.directory.Attribute attr : value) {
            // Reads every value index from 0 to size minus 1: an attribute holding two values
            // yields two lookups, and matching results collapse in the set.
            for (int i = 0; i < attr.size(); i++) {
               valueSet.add(LogCollectorFilterType.getAsEnum(attr.get(i)));
            }
         }
         return valueSet;
      }
   }

   static class TaskStateTransform extends LDAPAttrTransform<LogCollectorTaskStateEnum> {

      private TaskStateTransform() {
      }

      @Override
      public void toAttr(LogCollectorTaskStateEnum value, Attribute attr) {
         // A null state is skipped the same way, leaving the attribute empty.
         if (value == null)
            return;
         attr.add(String.valueOf(value.getStatus()));
      }
      @Override
      public LogCollectorTaskStateEnum fromAttr(Attribute value) throws NamingException, NumberFormatException {
         // States are resolved through getStatusEnum, while the other transforms use getAsEnum.
         return LogCollectorTaskStateEnum.getStatusEnum(value.get());
      }
   }
}
