package emitters.model;

import emitters.model.raw.RawObject;
import emitters.model.raw.RawVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Managed object: a server-side object with managed properties and methods.
 */
public class ManagedObject extends EvdatixObject {
   public ManagedObject(RawObject rawObject, RawVersion rawVersion) {
      super(rawObject, rawVersion);
      _isSessionSpecific = rawObject.isSessionSpecific();
   }

   /**
    * @return true if the object's state belongs to one session.
    */
   public boolean isSessionSpecific() {
      return _isSessionSpecific;
   }

   @Override
   public Kind getKind() {
      return Kind.ManagedObject;
   }

   public void addMethod(Method method) {
      _methodList.add(method);
   }

   /**
    * @return the methods declared directly on the object, in declaration order.
    */
   public List<Method> getMethodList() {
      return _methodList;
   }

   @Override
   public Collection<EvdatixDecl> getReferencedDecls(boolean wantFaults) {
      List<EvdatixDecl> decls = new ArrayList<EvdatixDecl>();
      for (Property property : getPropertyListWithOverrides()) {
         decls.add(property.getDecl());
      }
      for (Method method : _methodList) {
         decls.add(method.getReturnDecl());
         for (Parameter parameter : method.getParameterList()) {
            decls.add(parameter.getDecl());
         }
         if (wantFaults) {
            for (DataObject fault : method.getFaultList()) {
               decls.add(new EvdatixDecl(EvdatixDecl.TypeId.DATA, fault));
            }
         }
      }
      return decls;
   }

   @Override
   public void enqueueDigest() {
      super.enqueueDigest();
      for (Method method : _methodList) {
         method.enqueueDigest();
      }
   }

   private final boolean _isSessionSpecific;
   private final List<Method> _methodList = new ArrayList<Method>();
}
