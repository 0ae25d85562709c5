/*
 * Finds loops among data object types that reach each other through data-typed properties, and
 * writes each loop found to one report file. emitObjects opens the file and walks every object and
 * its nested objects; each data object gets a placeholder property and starts a depth-first
 * search. The search keeps the current path as a stack of properties plus a set of the data
 * objects on it, and a set of finished objects it does not walk again. When a property's type is
 * already on the path, the part of the path from that type onward is printed.
 */
package emitters.generators;

import emitters.EvdatixEmitter;
import emitters.model.DataObject;
import emitters.model.DataProperty;
import emitters.model.Property;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Post run checker emitter, exposing properties that have recursive data object definitions
 */
public class RecursiveDefsInfo extends EvdatixEmitter
{
   public RecursiveDefsInfo(String fileName) {
      _fileName = fileName;
   }

   @Override
   public boolean isBindingEmitter() { return true; }

   @Override
   public void emitObjects(List<EvdatixObject> evdatixObjects) {
      beginFile(_fileName);
      for (EvdatixObject evdatixObject : evdatixObjects) {
         verifyObject(evdatixObject);
      }
      endFile();
   }

   void verifyObject(EvdatixObject evdatixObject) {
      // The placeholder property's declaration points at the root object, so the path has an entry
      // that reportTypeLoop can match when a loop returns to the root.
      if (evdatixObject.getKind() == EvdatixObject.Kind.DataObject) {
         // Create a dummy DataProperty
         Property dummyProperty = new DataProperty(null,
                                                   evdatixObject.getQualifiedEvdatixType(),
                                                   evdatixObject.getWsdlName(),
                                                   new EvdatixDecl(EvdatixDecl.TypeId.DATA, evdatixObject),
                                                   false, null, null, null, -1);
         verifyProperties(dummyProperty, (DataObject) evdatixObject);
      }
      for (EvdatixObject child : evdatixObject.getNestedList()) {
         verifyObject(child);
      }
   }

   void verifyProperties(Property parentProperty, DataObject dataObject) {
      // Finished objects end the search here, so each data object's properties are walked at most
      // once per emitter.
      if (_processedDO.contains(dataObject)) {
         return;
      }
      _propertyList.add(parentProperty);
      _dataObjects.add(dataObject);
      for (Property property : dataObject.getFullPropertyList()) {
         EvdatixDecl evdatixDecl = property.getDecl();
         if (evdatixDecl.getTypeId() != EvdatixDecl.TypeId.DATA) {
            continue; // only interested in the data objects
         }
         DataObject propertyType = (DataObject) evdatixDecl.getObject();
         if (_processedDO.contains(propertyType)) {
            continue; // this is not a loop we are interested in
         } else if (_dataObjects.contains(propertyType)) {
            reportTypeLoop(property, propertyType);
         } else {
            verifyProperties(property, propertyType);
         }
      }
      // Popping the path and marking the object finished restores the path the caller had.
      _propertyList.remove(_propertyList.size() - 1);
      _dataObjects.remove(dataObject);
      _processedDO.add(dataObject);
   }

   void reportTypeLoop(Property property, DataObject propertyType) {
      ListIterator<Property> lit = _propertyList.listIterator();
      // Skips to the first path entry typed as the loop's start. Example: path placeholder(A),
      // b(B), c(C) and property a of type A prints "B b", "C c", "A a".
      while (lit.next().getDecl().getObject() != propertyType) {
         ; // make sure that the reported loop starts with the data object that is on the loop
      }
      // Create the text for the reported loop
      emitLine("Encountered loop for ", propertyType.getQualifiedEvdatixType());
      indent();
      while (lit.hasNext()) {
         printDecl(lit.next());
      }
      printDecl(property);
      unindent();
   }

   void printDecl(Property property) {
      emitLine(property.getDecl().getObject().getQualifiedEvdatixType(), " ", property.getName());
   }

   String _fileName;
   /**
    * The properties on the current search path; _dataObjects holds the same objects for fast
    * lookup.
    */
   List<Property>    _propertyList = new ArrayList<Property>();
   Set<DataObject>   _dataObjects = new HashSet<DataObject>();
   Set<DataObject>   _processedDO = new HashSet<DataObject>();
}
