/*
 * Rewrites the error field of OperationResult and ResultSet objects just before BlazeDS serializes
 * them, so the client receives VIM faults instead of wrapper exceptions. getInstanceToSerialize
 * hands the result to a preprocess overload, which runs convertToVimException on its error. That
 * step first strips an InvocationTargetException, then converts the rootCause of a DataException,
 * or each element of a CompositeException, through MixedUtil.getVimException. Any other exception
 * is converted directly; if that yields the same object and it is a connection, client or
 * unexpected-status-code exception, it is wrapped in a new MethodFault.
 */
package com.vmware.vise.messaging.amf.vim;

import com.vmware.vapi.client.exception.ConnectionException;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.query.DataException;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.messaging.amf.BeanProxy;
import com.vmware.vise.vim.commons.MixedUtil;

import java.lang.reflect.InvocationTargetException;

/**
 * A BeanProxy for Result objects corresponding either to OperationResult or ResultSet, which
 * processes the "error" property and converts wrapped exceptions to the corresponding
 * VIM exceptions, also within DataException and CompositeException. It also removes
 * InvocationTargetException from the components.
 *
 */
public class VimExceptionProxy extends BeanProxy {

   static final long serialVersionUID = -1L;

   public VimExceptionProxy() {
      this(null);
   }

   public VimExceptionProxy(Throwable instance) {
      super(instance);
   }

   /**
    * Convert the exceptions contained in the error to a form suitable for client-side deserialization.
    * @param instance which contains the error
    */
   @Override
   public Object getInstanceToSerialize(Object instance) {

      // preprocess
      if (instance instanceof OperationResult) {
         // Preprocessing runs before super so the serialized instance already carries the
         // converted error; it changes the passed result itself.
         preprocess((OperationResult) instance);
      } else if (instance instanceof ResultSet) {
         preprocess((ResultSet) instance);
      }

      return super.getInstanceToSerialize(instance);
   }

   private void preprocess(OperationResult result) {
      result.error = convertToVimException(result.error);
   }

   private void preprocess(ResultSet result) {
      result.error = convertToVimException(result.error);
   }

   private Exception convertToVimException(Exception e) {

      Exception eToReturn = unwrapInvocationTargetException(e);

      // process
      if (eToReturn instanceof DataException) {
         DataException dataException = (DataException) eToReturn;
         dataException.rootCause = MixedUtil.getVimException(dataException.rootCause);
         return dataException;
      } else if (eToReturn instanceof CompositeException) {
         CompositeException compositeException = (CompositeException) eToReturn;
         Exception[] eToConvertArray = compositeException.getExceptions();
         if(eToConvertArray != null){
            // Converted exceptions are written back into the array returned by getExceptions, so
            // the composite keeps its order and length.
            for(int i=0; i< eToConvertArray.length; i++){
               eToConvertArray[i] = MixedUtil.getVimException(eToConvertArray[i]);
            }
         }
         return compositeException;
      }

      Exception converted = MixedUtil.getVimException(eToReturn);
      // Identity check: a different object means a VIM exception was produced and is returned as
      // is; the same object falls through to the communication check.
      if (converted != eToReturn) {
         return converted;
      }

      if (isCommunicationException(eToReturn)) {
         return toMethodFault(eToReturn);
      }

      return eToReturn;
   }

   private boolean isCommunicationException(Exception e) {
      return e instanceof ConnectionException
             || e instanceof com.vmware.vim.vmomi.client.exception.ClientException
             || e instanceof UnexpectedStatusCodeException;
   }

   private static MethodFault toMethodFault(Exception e) {
      assert !(e instanceof MethodFault) : "MethodFault passed in toMethodFault.";

      if (e instanceof MethodFault) {
         return (MethodFault)e;
      }

      // Keeping the original as cause lets ThrowableProxy report an
      // UnexpectedStatusCodeException's code as the unexpectedStatusCode property of this plain
      // MethodFault.
      MethodFault ce = new MethodFault();
      ce.setMessage(e.getMessage());
      ce.initCause(e);
      return ce;
   }

   private static Exception unwrapInvocationTargetException(Exception e) {
      if (e instanceof InvocationTargetException) {
         Throwable cause = ((InvocationTargetException) e).getTargetException();
         // A target that is not an Exception, such as an Error, is wrapped in a plain Exception,
         // which ThrowableProxy serializes as a MutableMessageException carrying its message.
         return cause instanceof Exception ? (Exception) cause : new Exception(cause);
      }

      return e;
   }

}
