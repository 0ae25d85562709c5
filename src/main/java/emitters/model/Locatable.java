/*
 * Lets an element record and report a source position alongside its name.
 */
package emitters.model;

public interface Locatable {
   void setSourcePos(SourcePos sourcePos);
   SourcePos getSourcePos();
   String getName();
}
