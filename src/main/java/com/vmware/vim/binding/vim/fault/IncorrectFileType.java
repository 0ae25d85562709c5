package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The requested operation on the file cannot be completed because the
 * file is of an incorrect type.
 *
 */
@versionClass(version1.class)
@wsdlName("IncorrectFileType")
@fullyQualifiedEvdatixName("vim.fault.IncorrectFileType")
public class IncorrectFileType extends FileFault {
   /**
    * Fixed serialization version; changing it stops previously serialized instances of this fault
    * from deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor, which sets all members to their default values.
    *
    */
   public IncorrectFileType() {
   }

   /**
    * Initialize a IncorrectFileType.
    *
    * <p>An alternate constructor which will initialize all members of the data object.
    * @param file The inherited property file from vim.fault.FileFault<dl>
    * <dt><dl><dt><b>See</b>:</dt><dd>{@link
    * FileFault#getFile }</dd></dl></dt>
    * </dl>.<br/>Name of the file.
    */
   public IncorrectFileType(
      String file
   ) {
      // The file name is held by FileFault; this class adds no state of its own.
      super(
         file
      );
   }

   /**
    * Returns a string representation of this IncorrectFileType object.
    * @return A string representation of this IncorrectFileType object.
    */
   public String toString() {
      // The capacity is only an initial size hint; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(120);

      final String OUTTER_INDENT = "   ";
      final boolean INDENT_FIRST = true;
      final boolean INDENT_OTHER = false;

      objString.append( "(vim.fault.IncorrectFileType) {\n");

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
      // file comes from the inherited getFile, and concatenation prints null as "null".
      objString.append(  "file = ");
      objString.append("" + getFile());
      // file is the last property, so it ends with a newline only.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
