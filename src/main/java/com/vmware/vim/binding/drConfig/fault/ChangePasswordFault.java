/*
 * Method fault for a failed change of the dr password, carrying only what DrConfigMethodFault
 * inherits. toString renders faultCause and faultMessage in the same indented brace layout as its
 * parent, under its own header.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Error to change the dr password
 */
@wsdlName("DrConfigFaultChangePasswordFault")
@fullyQualifiedEvdatixName("drConfig.fault.ChangePasswordFault")
@versionClass(version0.class)
public class ChangePasswordFault extends com.vmware.vim.binding.drConfig.fault.DrConfigMethodFault {
   /**
    * Pinned serialization id, so serialized instances are checked against 1L.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The only constructor, so the cause and messages can only come from inherited setters.
    */
   public ChangePasswordFault() {}

   @Override
   public String toString() {
      // Starting capacity only; longer output just grows the builder.
      final StringBuilder objString = new StringBuilder( 80 );
      objString.append( "(drConfig.fault.ChangePasswordFault) {\n" );

      //super attributes
      objString.append( "   " );
      objString.append( "faultCause = " );
      if( getFaultCause() == null ) {
         objString.append( "null" );
      }
      else {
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
         // Messages are comma-separated, with no comma after the last; an array of length one
         // prints a single line with no comma.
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

      // There are no own fields, so no ",\n" follows faultMessage and the block closes right after
      // it.
      objString.append( "\n}" );
      return objString.toString();
   }

}
