/*
 * Holds traffic-rule data as plain mutable objects: a rule with its qualifiers and action, plus
 * the action, qualifier and port variants that can fill those slots. Each nested class extends the
 * type whose name it carries without the Impl suffix and adds private fields with getter and
 * setter pairs. Values enter only through constructors and setters and leave through getters and
 * toString; no method here validates, copies or derives a value. Every toString builds the same
 * indented text layout: the inherited dynamicType and dynamicProperty come first, then the class's
 * own fields in declaration order, with nested objects passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vim.NegatableExpressionImpl;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.IntExpression;
import com.vmware.vim.binding.vim.IpAddress;
import com.vmware.vim.binding.vim.MacAddress;
import com.vmware.vim.binding.vim.SingleIp;
import com.vmware.vim.binding.vim.StringExpression;
import com.vmware.vim.binding.vim.dvs.TrafficRule;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Mutable holder for one rule: key, description, sequence, a qualifier array, one action and a
 * direction. Every field is a reference type, so anything not set through the constructor or a
 * setter stays null. The class never checks combinations of fields, for example a rule with no
 * action or no qualifiers.
 */
public
class TrafficRuleImpl
extends TrafficRule
{

   /**
    * Java serialization compares this value when it reads back a stored instance of a serializable
    * type. Changing it makes bytes written under the old value fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all six fields null. Callers then fill the rule through the setters in any order,
    * since no setter depends on another.
    */
   public
   TrafficRuleImpl()
   {
      // Nothing to do.
   }

   /**
    * Assigns each argument exactly as passed, with no null check and no copying. The qualifier
    * array is kept by reference, so a caller who later changes an element of that array also
    * changes this rule.
    */
   public
   TrafficRuleImpl(
      final String                                  key,
      final String                                  description,
      final Integer                                 sequence,
      final com.vmware.vim.binding.vim.dvs.TrafficRule.Qualifier[] qualifier,
      final com.vmware.vim.binding.vim.dvs.TrafficRule.Action   action,
      final String                                  direction
   )
   {
      // Runs the superclass no-arg constructor first, so inherited state such as dynamicType and
      // dynamicProperty keeps whatever default that constructor gives before the six fields are
      // assigned.
      super();
      this.key         = key;
      this.description = description;
      this.sequence    = sequence;
      this.qualifier   = qualifier;
      this.action      = action;
      this.direction   = direction;
   }

   /**
    * Stored as given; nothing here checks its format or whether another rule shares the same key.
    */
   private String key;

   @Override
   public String
   getKey()
   {
      return this.key;
   }

   @Override
   public void
   setKey(
      final String val
   )
   {
      this.key = val;
   }

   /**
    * Free text, printed verbatim by toString with no quoting, so a description containing a
    * newline breaks the one-field-per-line layout of that output.
    */
   private String description;

   @Override
   public String
   getDescription()
   {
      return this.description;
   }

   @Override
   public void
   setDescription(
      final String val
   )
   {
      this.description = val;
   }

   /**
    * Boxed Integer, so null means unset and differs from 0; toString prints null as the text
    * "null".
    */
   private Integer sequence;

   @Override
   public Integer
   getSequence()
   {
      return this.sequence;
   }

   @Override
   public void
   setSequence(
      final Integer val
   )
   {
      this.sequence = val;
   }

   /**
    * Array of base Qualifier references, so any qualifier variant declared below can sit in it,
    * and variants can be mixed in one rule. A null array and an empty array print differently in
    * toString.
    */
   private com.vmware.vim.binding.vim.dvs.TrafficRule.Qualifier[] qualifier;

   @Override
   public com.vmware.vim.binding.vim.dvs.TrafficRule.Qualifier[]
   getQualifier()
   {
      // Returns the stored array itself, not a copy, so assigning to getQualifier()[0] changes
      // this rule directly.
      return this.qualifier;
   }

   @Override
   public void
   setQualifier(
      final com.vmware.vim.binding.vim.dvs.TrafficRule.Qualifier[] val
   )
   {
      // Stores the caller's array reference. Passing null clears the qualifiers, and toString then
      // prints "qualifier = null".
      this.qualifier = val;
   }

   /**
    * Typed as the base Action, so any of the action variants below, or the plain ActionImpl, can
    * be held here.
    */
   private com.vmware.vim.binding.vim.dvs.TrafficRule.Action action;

   @Override
   public com.vmware.vim.binding.vim.dvs.TrafficRule.Action
   getAction()
   {
      return this.action;
   }

   @Override
   public void
   setAction(
      final com.vmware.vim.binding.vim.dvs.TrafficRule.Action val
   )
   {
      this.action = val;
   }

   /**
    * Plain string with no check against any fixed set of values; toString prints it verbatim as
    * the last field.
    */
   private String direction;

   @Override
   public String
   getDirection()
   {
      return this.direction;
   }

   @Override
   public void
   setDirection(
      final String val
   )
   {
      this.direction = val;
   }

   /**
    * Produces a multi-line description: a header "(vim.dvs.TrafficRule) {", then one "name =
    * value" line per field, each indented three spaces and ended by a comma, except the last.
    * Arrays and nested objects are expanded inline, and a null field prints as "null" without
    * failing.
    */
   @Override
   public String
   toString()
   {
      // The builder starts at this capacity and grows as needed, so long descriptions or many
      // qualifiers only cost reallocation, never truncation.
      final StringBuilder buf = new StringBuilder(320);
      buf.append("(").append("vim.dvs.TrafficRule").append(") {").append("\n");
      buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      buf.append("   ").append("dynamicProperty = ");
      // A null array prints as the bare word null, so a reader can tell it apart from an empty
      // array. An empty array prints as the bracket header followed by a lone closing bracket.
      if (getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
         // Each element gets its own line with a comma after all but the last. For a length of 3,
         // indexes 0 and 1 get commas because they are less than 2, and index 2 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // String concatenation turns a null element into the text "null" instead of throwing,
            // and otherwise calls the element's toString. The result goes through
            // StringUtil.indent with the flag true, which is used for array elements, while single
            // nested objects below pass false.
            buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         // Closes the list at the field's own three-space indent. With zero elements the loop body
         // never runs, so the output is "(evdatix.DynamicProperty) [", a newline, then "   ]".
         buf.append("   ").append("]");
      }
      buf.append(",").append("\n");
      // Simple values go straight to the builder; StringBuilder.append prints a null String or
      // Integer as "null".
      buf.append("   ").append("key = ").append(getKey()).append(",").append("\n");
      buf.append("   ").append("description = ").append(getDescription()).append(",").append("\n");
      buf.append("   ").append("sequence = ").append(getSequence()).append(",").append("\n");
      buf.append("   ").append("qualifier = ");
      if (getQualifier() == null) {
         buf.append("null");
      } else {
         // The header label for the qualifier list is fixed text, not taken from the elements'
         // runtime types. Each element's own toString shows its real variant name.
         buf.append("(").append("vim.dvs.Qualifier").append(") [").append("\n");
         for (int i = 0; i < getQualifier().length; i++) {
            buf.append("      ").append(StringUtil.indent("" + getQualifier()[i], true));
            if (i < getQualifier().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",").append("\n");
      buf.append("   ").append("action = ");
      if (getAction() == null) {
         buf.append("null");
      } else {
         // The action's own multi-line text is nested with the flag false, the form used for a
         // single object rather than an array element.
         buf.append(StringUtil.indent("" + getAction(), false));
      }
      buf.append(",").append("\n");
      // Direction is the last field, so it is followed by no comma. The line break and closing
      // brace come next.
      buf.append("   ").append("direction = ").append(getDirection()).append("");
      buf.append("\n").append("}");
      return buf.toString();
   }

   /**
    * Base action with no fields of its own. Its toString prints only the two inherited fields, so
    * dynamicProperty is the last line and carries no trailing comma.
    */
   public static
   class ActionImpl
   extends Action
   {

      /**
       * Each nested class keeps its own serialization version value, so they can change
       * independently of the outer rule class.
       */
      private static final long serialVersionUID = 1L;

      public
      ActionImpl()
      {
         // Nothing to do.
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(80);
         // The header names the type as fixed text, so a subclass that did not override toString
         // would still print "vim.dvs.Action".
         buf.append("(").append("vim.dvs.Action").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("");
         // With both inherited fields null, the whole output is "(vim.dvs.Action) {", "
         // dynamicType = null,", "   dynamicProperty = null", "}" on four lines.
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Field-less action variant. It differs from ActionImpl only in the header text its toString
    * writes.
    */
   public static
   class AcceptActionImpl
   extends AcceptAction
   {

      private static final long serialVersionUID = 1L;

      public
      AcceptActionImpl()
      {
         // Nothing to do.
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(80);
         // Only the type label changes from the base action's output; the body layout is the same.
         buf.append("(").append("vim.dvs.AcceptAction").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Field-less action variant; its only content is the inherited dynamic data, printed under the
    * "vim.dvs.CopyAction" header.
    */
   public static
   class CopyActionImpl
   extends CopyAction
   {

      private static final long serialVersionUID = 1L;

      public
      CopyActionImpl()
      {
         // Nothing to do.
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(80);
         buf.append("(").append("vim.dvs.CopyAction").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Field-less action variant. It carries no data of its own, so two instances with the same
    * inherited dynamic data print identical text.
    */
   public static
   class DropActionImpl
   extends DropAction
   {

      private static final long serialVersionUID = 1L;

      public
      DropActionImpl()
      {
         // Nothing to do.
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(80);
         // With dynamicType and dynamicProperty both null, this yields "(vim.dvs.DropAction) {", "
         // dynamicType = null,", "   dynamicProperty = null", "}".
         buf.append("(").append("vim.dvs.DropAction").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Action variant that carries one SingleIp, the encapsulation address. The no-arg constructor
    * leaves it null.
    */
   public static
   class GreActionImpl
   extends GreAction
   {

      private static final long serialVersionUID = 1L;

      public
      GreActionImpl()
      {
         // Nothing to do.
      }

      /**
       * Stores the given SingleIp reference without copying it, so later changes made through that
       * object show here.
       */
      public
      GreActionImpl(
         final SingleIp encapsulationIp
      )
      {
         super();
         this.encapsulationIp = encapsulationIp;
      }

      /**
       * Only this field is added to the inherited dynamic data; nothing ties its value to the
       * rule's qualifiers.
       */
      private SingleIp encapsulationIp;

      @Override
      public SingleIp
      getEncapsulationIp()
      {
         return this.encapsulationIp;
      }

      @Override
      public void
      setEncapsulationIp(
         final SingleIp val
      )
      {
         this.encapsulationIp = val;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(120);
         buf.append("(").append("vim.dvs.GreAction").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         // This comma belongs to dynamicProperty, which is no longer last because encapsulationIp
         // follows.
         buf.append(",").append("\n");
         buf.append("   ").append("encapsulationIp = ");
         // A null address prints as "null". Otherwise the address object's own text is nested with
         // the single-object indent flag.
         if (getEncapsulationIp() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getEncapsulationIp(), false));
         }
         buf.append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Field-less action variant; its toString differs from the other field-less variants only in
    * the "vim.dvs.LogAction" label.
    */
   public static
   class LogActionImpl
   extends LogAction
   {

      private static final long serialVersionUID = 1L;

      public
      LogActionImpl()
      {
         // Nothing to do.
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(80);
         buf.append("(").append("vim.dvs.LogAction").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Action variant holding one replacement MAC value as a plain string. Nothing here checks its
    * format or case.
    */
   public static
   class MacRewriteActionImpl
   extends MacRewriteAction
   {

      private static final long serialVersionUID = 1L;

      public
      MacRewriteActionImpl()
      {
         // Nothing to do.
      }

      public
      MacRewriteActionImpl(
         final String rewriteMac
      )
      {
         super();
         this.rewriteMac = rewriteMac;
      }

      /**
       * Stored exactly as given. Because it is a String and not a nested object, toString appends
       * it directly with no indent step.
       */
      private String rewriteMac;

      @Override
      public String
      getRewriteMac()
      {
         return this.rewriteMac;
      }

      @Override
      public void
      setRewriteMac(
         final String val
      )
      {
         this.rewriteMac = val;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(120);
         buf.append("(").append("vim.dvs.MacRewriteAction").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");
         // An unset value prints as "rewriteMac = null". Any other value appears verbatim as the
         // final field, without a trailing comma.
         buf.append("   ").append("rewriteMac = ").append(getRewriteMac()).append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Field-less action variant. Its output has the same four-line shape as the other variants
    * without fields, labelled "vim.dvs.PuntAction".
    */
   public static
   class PuntActionImpl
   extends PuntAction
   {

      private static final long serialVersionUID = 1L;

      public
      PuntActionImpl()
      {
         // Nothing to do.
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(80);
         buf.append("(").append("vim.dvs.PuntAction").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Action variant with one primitive rate field. Because the field is an int, an instance built
    * with the no-arg constructor reports 0, and toString cannot tell that from an explicit 0.
    */
   public static
   class RateLimitActionImpl
   extends RateLimitAction
   {

      private static final long serialVersionUID = 1L;

      public
      RateLimitActionImpl()
      {
         // Nothing to do.
      }

      /**
       * Takes the rate as an int, so null cannot be passed. Any int, including negative values, is
       * stored unchecked.
       */
      public
      RateLimitActionImpl(
         final int packetsPerSecond
      )
      {
         super();
         this.packetsPerSecond = packetsPerSecond;
      }

      /**
       * Unlike the boxed fields elsewhere in this file, this one can never be null, so
       * getPacketsPerSecond always returns a number.
       */
      private int packetsPerSecond;

      @Override
      public int
      getPacketsPerSecond()
      {
         return this.packetsPerSecond;
      }

      @Override
      public void
      setPacketsPerSecond(
         final int val
      )
      {
         this.packetsPerSecond = val;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(120);
         buf.append("(").append("vim.dvs.RateLimitAction").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");
         // For a rate of 500 with null dynamic data, the full output is "(vim.dvs.RateLimitAction)
         // {", "   dynamicType = null,", "   dynamicProperty = null,", "   packetsPerSecond =
         // 500", "}".
         buf.append("   ").append("packetsPerSecond = ").append(getPacketsPerSecond()).append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Action variant with two independent optional tags. Each is a boxed Integer, so either one can
    * be left null while the other is set.
    */
   public static
   class UpdateTagActionImpl
   extends UpdateTagAction
   {

      private static final long serialVersionUID = 1L;

      public
      UpdateTagActionImpl()
      {
         // Nothing to do.
      }

      /**
       * Assigns both tags as given, with no range check. Passing null for one leaves it unset, and
       * the getters report that null.
       */
      public
      UpdateTagActionImpl(
         final Integer qosTag,
         final Integer dscpTag
      )
      {
         super();
         this.qosTag = qosTag;
         this.dscpTag = dscpTag;
      }

      private Integer qosTag;

      @Override
      public Integer
      getQosTag()
      {
         return this.qosTag;
      }

      @Override
      public void
      setQosTag(
         final Integer val
      )
      {
         this.qosTag = val;
      }

      private Integer dscpTag;

      @Override
      public Integer
      getDscpTag()
      {
         return this.dscpTag;
      }

      @Override
      public void
      setDscpTag(
         final Integer val
      )
      {
         this.dscpTag = val;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(160);
         buf.append("(").append("vim.dvs.UpdateTagAction").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");
         // qosTag is followed by a comma because dscpTag comes after it. dscpTag closes the field
         // list with no comma.
         buf.append("   ").append("qosTag = ").append(getQosTag()).append(",").append("\n");
         buf.append("   ").append("dscpTag = ").append(getDscpTag()).append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Qualifier with only a key, held in this class's own private field. The variants below instead
    * pass their key to a superclass constructor and read it through the inherited getKey.
    */
   public static
   class QualifierImpl
   extends Qualifier
   {

      private static final long serialVersionUID = 1L;

      public
      QualifierImpl()
      {
         // Nothing to do.
      }

      /**
       * Sets only the key; inherited dynamic data keeps the superclass defaults.
       */
      public
      QualifierImpl(
         final String key
      )
      {
         super();
         this.key = key;
      }

      private String key;

      @Override
      public String
      getKey()
      {
         return this.key;
      }

      @Override
      public void
      setKey(
         final String val
      )
      {
         this.key = val;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(120);
         buf.append("(").append("vim.dvs.Qualifier").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");
         // The key is the last field here, so a null key prints as "key = null" followed directly
         // by the closing brace.
         buf.append("   ").append("key = ").append(getKey()).append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Qualifier that matches on a system traffic kind, held as a StringExpression. Its key is
    * handed to the superclass constructor and not stored here.
    */
   public static
   class SystemTrafficQualifierImpl
   extends SystemTrafficQualifier
   {

      private static final long serialVersionUID = 1L;

      public
      SystemTrafficQualifierImpl()
      {
         // Nothing to do.
      }

      /**
       * The key goes through super(key), so what happens to it depends on the superclass; this
       * class reads it back only through getKey in toString.
       */
      public
      SystemTrafficQualifierImpl(
         final String key,
         final StringExpression typeOfSystemTraffic
      )
      {
         super(
            key
         );
         this.typeOfSystemTraffic = typeOfSystemTraffic;
      }

      /**
       * Expression object, not a plain string. toString therefore nests its own multi-line text
       * instead of printing it inline.
       */
      private StringExpression typeOfSystemTraffic;

      @Override
      public StringExpression
      getTypeOfSystemTraffic()
      {
         return this.typeOfSystemTraffic;
      }

      @Override
      public void
      setTypeOfSystemTraffic(
         final StringExpression val
      )
      {
         this.typeOfSystemTraffic = val;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(160);
         buf.append("(").append("vim.dvs.SystemTrafficQualifier").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");
         // The key is printed through the inherited getter, between the dynamic data and this
         // class's own field.
         buf.append("   ").append("key = ").append(getKey()).append(",").append("\n");
         buf.append("   ").append("typeOfSystemTraffic = ");
         if (getTypeOfSystemTraffic() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getTypeOfSystemTraffic(), false));
         }
         buf.append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Qualifier matching on link-layer fields: source and destination addresses as MacAddress, plus
    * protocol and vlanId as IntExpression. Any of the four may be null, and a null one prints as
    * "null".
    */
   public static
   class MacQualifierImpl
   extends MacQualifier
   {

      private static final long serialVersionUID = 1L;

      public
      MacQualifierImpl()
      {
         // Nothing to do.
      }

      /**
       * Passes the key to the superclass and stores the other four arguments by reference,
       * unchecked and uncopied.
       */
      public
      MacQualifierImpl(
         final String key,
         final MacAddress sourceAddress,
         final MacAddress destinationAddress,
         final IntExpression protocol,
         final IntExpression vlanId
      )
      {
         super(
            key
         );
         this.sourceAddress = sourceAddress;
         this.destinationAddress = destinationAddress;
         this.protocol = protocol;
         this.vlanId = vlanId;
      }

      private MacAddress sourceAddress;

      @Override
      public MacAddress
      getSourceAddress()
      {
         return this.sourceAddress;
      }

      @Override
      public void
      setSourceAddress(
         final MacAddress val
      )
      {
         this.sourceAddress = val;
      }

      private MacAddress destinationAddress;

      @Override
      public MacAddress
      getDestinationAddress()
      {
         return this.destinationAddress;
      }

      @Override
      public void
      setDestinationAddress(
         final MacAddress val
      )
      {
         this.destinationAddress = val;
      }

      /**
       * IntExpression, not a raw int, so the value and any extra options live in that object; null
       * means unset.
       */
      private IntExpression protocol;

      @Override
      public IntExpression
      getProtocol()
      {
         return this.protocol;
      }

      @Override
      public void
      setProtocol(
         final IntExpression val
      )
      {
         this.protocol = val;
      }

      private IntExpression vlanId;

      @Override
      public IntExpression
      getVlanId()
      {
         return this.vlanId;
      }

      @Override
      public void
      setVlanId(
         final IntExpression val
      )
      {
         this.vlanId = val;
      }

      @Override
      public String
      toString()
      {
         // Each of the four object fields gets the same null-or-indent branch. Only vlanId, the
         // last field, omits the trailing comma.
         final StringBuilder buf = new StringBuilder(280);
         buf.append("(").append("vim.dvs.MacQualifier").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");
         buf.append("   ").append("key = ").append(getKey()).append(",").append("\n");
         buf.append("   ").append("sourceAddress = ");
         if (getSourceAddress() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getSourceAddress(), false));
         }
         buf.append(",").append("\n");
         buf.append("   ").append("destinationAddress = ");
         if (getDestinationAddress() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getDestinationAddress(), false));
         }
         buf.append(",").append("\n");
         buf.append("   ").append("protocol = ");
         if (getProtocol() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getProtocol(), false));
         }
         buf.append(",").append("\n");
         buf.append("   ").append("vlanId = ");
         if (getVlanId() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getVlanId(), false));
         }
         buf.append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Qualifier matching on network-layer fields: two IpAddress values, a protocol and tcpFlags as
    * IntExpression, and source and destination ports typed as IpPort. All six are optional
    * references.
    */
   public static
   class IpQualifierImpl
   extends IpQualifier
   {

      private static final long serialVersionUID = 1L;

      public
      IpQualifierImpl()
      {
         // Nothing to do.
      }

      /**
       * Stores all six arguments by reference after handing the key to the superclass. No check
       * ties the ports or flags to the chosen protocol.
       */
      public
      IpQualifierImpl(
         final String key,
         final IpAddress sourceAddress,
         final IpAddress destinationAddress,
         final IntExpression protocol,
         final IpPort sourceIpPort,
         final IpPort destinationIpPort,
         final IntExpression tcpFlags
      )
      {
         super(
            key
         );
         this.sourceAddress = sourceAddress;
         this.destinationAddress = destinationAddress;
         this.protocol = protocol;
         this.sourceIpPort = sourceIpPort;
         this.destinationIpPort = destinationIpPort;
         this.tcpFlags = tcpFlags;
      }

      private IpAddress sourceAddress;

      @Override
      public IpAddress
      getSourceAddress()
      {
         return this.sourceAddress;
      }

      @Override
      public void
      setSourceAddress(
         final IpAddress val
      )
      {
         this.sourceAddress = val;
      }

      private IpAddress destinationAddress;

      @Override
      public IpAddress
      getDestinationAddress()
      {
         return this.destinationAddress;
      }

      @Override
      public void
      setDestinationAddress(
         final IpAddress val
      )
      {
         this.destinationAddress = val;
      }

      private IntExpression protocol;

      @Override
      public IntExpression
      getProtocol()
      {
         return this.protocol;
      }

      @Override
      public void
      setProtocol(
         final IntExpression val
      )
      {
         this.protocol = val;
      }

      /**
       * Typed as IpPort, so any object of that type can be stored, and toString prints whichever
       * runtime variant it holds through that object's own toString.
       */
      private IpPort sourceIpPort;

      @Override
      public IpPort
      getSourceIpPort()
      {
         return this.sourceIpPort;
      }

      @Override
      public void
      setSourceIpPort(
         final IpPort val
      )
      {
         this.sourceIpPort = val;
      }

      private IpPort destinationIpPort;

      @Override
      public IpPort
      getDestinationIpPort()
      {
         return this.destinationIpPort;
      }

      @Override
      public void
      setDestinationIpPort(
         final IpPort val
      )
      {
         this.destinationIpPort = val;
      }

      /**
       * Held as an IntExpression, like protocol, so null means unset and any value the expression
       * allows is kept as is.
       */
      private IntExpression tcpFlags;

      @Override
      public IntExpression
      getTcpFlags()
      {
         return this.tcpFlags;
      }

      @Override
      public void
      setTcpFlags(
         final IntExpression val
      )
      {
         this.tcpFlags = val;
      }

      @Override
      public String
      toString()
      {
         // This has the largest starting capacity in the file because it prints the most fields.
         // The builder still grows past it when nested objects print long text.
         final StringBuilder buf = new StringBuilder(360);
         buf.append("(").append("vim.dvs.IpQualifier").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");
         buf.append("   ").append("key = ").append(getKey()).append(",").append("\n");
         buf.append("   ").append("sourceAddress = ");
         if (getSourceAddress() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getSourceAddress(), false));
         }
         buf.append(",").append("\n");
         buf.append("   ").append("destinationAddress = ");
         if (getDestinationAddress() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getDestinationAddress(), false));
         }
         buf.append(",").append("\n");
         buf.append("   ").append("protocol = ");
         if (getProtocol() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getProtocol(), false));
         }
         buf.append(",").append("\n");
         buf.append("   ").append("sourceIpPort = ");
         if (getSourceIpPort() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getSourceIpPort(), false));
         }
         buf.append(",").append("\n");
         buf.append("   ").append("destinationIpPort = ");
         if (getDestinationIpPort() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getDestinationIpPort(), false));
         }
         buf.append(",").append("\n");
         // tcpFlags is printed last and is the only object field here without a trailing comma, so
         // adding a field after it means adding a comma here.
         buf.append("   ").append("tcpFlags = ");
         if (getTcpFlags() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getTcpFlags(), false));
         }
         buf.append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Port type with no fields of its own besides the negate flag, which it hands to its
    * superclass. toString reads the flag back through isNegate.
    */
   public static
   class IpPortImpl
   extends IpPort
   {

      private static final long serialVersionUID = 1L;

      public
      IpPortImpl()
      {
         // Nothing to do.
      }

      /**
       * The boxed Boolean lets a caller pass null for negate; how the superclass keeps that value
       * decides what isNegate later returns.
       */
      public
      IpPortImpl(
         final Boolean negate
      )
      {
         super(
            negate
         );
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(120);
         buf.append("(").append("vim.dvs.IpPort").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");
         // The negate flag is the only field after the dynamic data, so it ends the output with no
         // comma.
         buf.append("   ").append("negate = ").append(isNegate()).append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Port variant that names a container by id instead of listing port numbers, together with the
    * inherited negate flag.
    */
   public static
   class IpPortContainerImpl
   extends IpPortContainer
   {

      private static final long serialVersionUID = 1L;

      public
      IpPortContainerImpl()
      {
         // Nothing to do.
      }

      /**
       * Hands negate to the superclass and stores containerId as given. An unset id prints as
       * "containerId = null".
       */
      public
      IpPortContainerImpl(
         final Boolean negate,
         final String containerId
      )
      {
         super(
            negate
         );
         this.containerId = containerId;
      }

      private String containerId;

      @Override
      public String
      getContainerId()
      {
         return this.containerId;
      }

      @Override
      public void
      setContainerId(
         final String val
      )
      {
         this.containerId = val;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(160);
         buf.append("(").append("vim.dvs.IpPortContainer").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");
         // negate now takes a comma because containerId follows it as the last field.
         buf.append("   ").append("negate = ").append(isNegate()).append(",").append("\n");
         buf.append("   ").append("containerId = ").append(getContainerId()).append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Port variant holding one port number as a primitive int, plus the inherited negate flag.
    */
   public static
   class SingleIpPortImpl
   extends SingleIpPort
   {

      private static final long serialVersionUID = 1L;

      public
      SingleIpPortImpl()
      {
         // Nothing to do.
      }

      /**
       * Stores any int without a range check, so negative numbers or numbers above the usual port
       * range are kept as given. The no-arg constructor leaves the number at 0.
       */
      public
      SingleIpPortImpl(
         final Boolean negate,
         final int portNumber
      )
      {
         super(
            negate
         );
         this.portNumber = portNumber;
      }

      private int portNumber;

      @Override
      public int
      getPortNumber()
      {
         return this.portNumber;
      }

      @Override
      public void
      setPortNumber(
         final int val
      )
      {
         this.portNumber = val;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(160);
         buf.append("(").append("vim.dvs.SingleIpPort").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");
         buf.append("   ").append("negate = ").append(isNegate()).append(",").append("\n");
         // With negate true and port 443, the last two lines read "   negate = true," and "
         // portNumber = 443", followed by the closing brace.
         buf.append("   ").append("portNumber = ").append(getPortNumber()).append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

   /**
    * Port variant holding a start and an end number as primitive ints, plus the inherited negate
    * flag. Both default to 0 when the no-arg constructor is used.
    */
   public static
   class IpPortRangeImpl
   extends IpPortRange
   {

      private static final long serialVersionUID = 1L;

      public
      IpPortRangeImpl()
      {
         // Nothing to do.
      }

      /**
       * Stores start and end independently with no ordering check, so a start of 2000 and an end
       * of 1000 are kept exactly as given.
       */
      public
      IpPortRangeImpl(
         final Boolean negate,
         final int startPortNumber,
         final int endPortNumber
      )
      {
         super(
            negate
         );
         this.startPortNumber = startPortNumber;
         this.endPortNumber = endPortNumber;
      }

      /**
       * Set separately from endPortNumber by its own setter, so the two can be changed in either
       * order and may pass through states where start exceeds end.
       */
      private int startPortNumber;

      @Override
      public int
      getStartPortNumber()
      {
         return this.startPortNumber;
      }

      @Override
      public void
      setStartPortNumber(
         final int val
      )
      {
         this.startPortNumber = val;
      }

      private int endPortNumber;

      @Override
      public int
      getEndPortNumber()
      {
         return this.endPortNumber;
      }

      @Override
      public void
      setEndPortNumber(
         final int val
      )
      {
         this.endPortNumber = val;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder buf = new StringBuilder(200);
         buf.append("(").append("vim.dvs.IpPortRange").append(") {").append("\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(").append("evdatix.DynamicProperty").append(") [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");
         buf.append("   ").append("negate = ").append(isNegate()).append(",").append("\n");
         // Start is printed before end, in declaration order. A range of 1000 to 2000 shows
         // "startPortNumber = 1000," then "endPortNumber = 2000".
         buf.append("   ").append("startPortNumber = ").append(getStartPortNumber()).append(",").append("\n");
         buf.append("   ").append("endPortNumber = ").append(getEndPortNumber()).append("");
         buf.append("\n").append("}");
         return buf.toString();
      }

   }

}
