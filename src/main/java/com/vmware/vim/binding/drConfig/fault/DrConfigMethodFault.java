/*
 * Base method fault for this package: ChangePasswordFault, CreateDbSchemaFault and
 * DropDbSchemaFault extend it. It declares no fields or constructors of its own, so only the
 * implicit no-arg constructor exists. Its toString prints the faultCause and faultMessage
 * inherited from MethodFault in the indented brace layout that its subclasses copy.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base fault class for drConfig method faults.
 */
@wsdlName("DrConfigFaultDrConfigMethodFault")
@fullyQualifiedEvdatixName("drConfig.fault.DrConfigMethodFault")
@versionClass(version0.class)
public class DrConfigMethodFault extends MethodFault {
   /**
    * Fixed serialization id for this base class.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only the starting capacity.
      final StringBuilder objString = new StringBuilder( 80 );
      objString.append( "(drConfig.fault.DrConfigMethodFault) {\n" );

      //super attributes
      objString.append( "   " );
      objString.append( "faultCause = " );
      if( getFaultCause() == null ) {
         objString.append( "null" );
      }
      else {
         // Indents the cause's text so its lines sit inside this block.
         objString.append( StringUtil.indent( "" + getFaultCause(), false ) );
      }
      objString.append( ",\n" ); 

      objString.append( "   " );
      objString.append( "faultMessage = " );
      if( getFaultMessage() == null ) {
         objString.append( "null" );
      }
      else {
         objString.append( "(evdatix.LocalizableMessage) [\n" );
         // Example: one message prints as a single indented line with no trailing comma before "
         // ]".
         for( int i=0; i<getFaultMessage().length; i++ ) {
            objString.append( "      " );
            objString.append( StringUtil.indent( "" + getFaultMessage()[i], true ) );
            if(i < getFaultMessage().length-1 )
               objString.append( "," );
            objString.append( "\n" );
         }
         objString.append( "   " );
         objString.append( "]" );
      }

      // There are no further fields, so the block closes right after faultMessage with no
      // separating comma.
      objString.append( "\n}" );
      return objString.toString();
   }

}
