package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Two properties are constrained to prevent some settings, and
 * one of the constraints is violated.
 *
 */
@versionClass(version1.class)
@wsdlName("IncompatibleSetting")
@propertyOrder("conflictingProperty")
@fullyQualifiedEvdatixName("vim.fault.IncompatibleSetting")
public class IncompatibleSetting extends InvalidArgument {
   /**
    * Fixed serialization version; changing it stops previously serialized instances of this fault
    * from deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor, which sets all members to their default values.
    *
    */
   public IncompatibleSetting() {
   }

   /**
    * Initialize a IncompatibleSetting.
    *
    * <p>An alternate constructor which will initialize all members of the data object.
    * @param invalidProperty The inherited property invalidProperty from evdatix.fault.InvalidArgument<dl>
    * <dt><dl><dt><b>See</b>:</dt><dd>{@link
    * InvalidArgument#getInvalidProperty }</dd></dl></dt>
    * </dl>.<br/>Name of the invalid property
    * @param conflictingProperty :Name of the conflicting property
    */
   public IncompatibleSetting(
      String invalidProperty,
      String conflictingProperty
   ) {
      // Java requires the superclass constructor to run first. invalidProperty is held by
      // InvalidArgument, not by this class.
      super(
         invalidProperty
      );
      // Stored unchecked, so it may be null or equal to invalidProperty.
      this.conflictingProperty = conflictingProperty;
   }

   /**
    * Gets Name of the conflicting property
    *
    * @return conflictingProperty
    */
   @versionClass(version1.class)
   public String getConflictingProperty() {
      return this.conflictingProperty;
   }

   /**
    * Sets Name of the conflicting property
    *
    * @param
    * conflictingProperty
    */
   @versionClass(version1.class)
   public void setConflictingProperty(
      String
      conflictingProperty
   ) {
      this.conflictingProperty = conflictingProperty;
   }

   @versionClass(version1.class)
   private String conflictingProperty;

   /**
    * Returns a string representation of this IncompatibleSetting object.
    * @return A string representation of this IncompatibleSetting object.
    */
   public String toString() {
      // The capacity is only an initial size hint; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(160);

      final String OUTTER_INDENT = "   ";
      final boolean INDENT_FIRST = true;
      final boolean INDENT_OTHER = false;

      objString.append( "(vim.fault.IncompatibleSetting) {\n");

      objString.append(OUTTER_INDENT);
      objString.append(  "faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), INDENT_OTHER)); 
      }
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], INDENT_FIRST));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
 
         objString.append(OUTTER_INDENT);
         objString.append("]");
      }
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      // invalidProperty is inherited but printed here, between faultMessage and
      // conflictingProperty, matching the constructor's parameter order.
      objString.append(  "invalidProperty = ");
      objString.append("" + getInvalidProperty());
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "conflictingProperty = ");
      // Concatenation prints a null name as "null".
      objString.append("" + getConflictingProperty());
      // conflictingProperty is the last property, so no comma follows it.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
