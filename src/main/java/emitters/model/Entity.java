package emitters.model;

import com.sun.source.util.DocTreePath;

/**
 * Source code entity.
 *
 */
public interface Entity {
   /**
    * Gets the name of this entity.
    *
    * @return The name of this entity.
    */
   String getName();

   Version getVersion();

   /**
    * Sets the position of this entity in the source file.
    *
    * @param sourcePos The source position of this entity.
    */
   void setSourcePos(SourcePos sourcePos);

   /**
    * Gets the position of this entity in the source file.
    *
    * @return The source position of this entity.
    */
   SourcePos getSourcePos();

   /**
    * Raw comment text of the entity. getDoc gives the parsed doc comment path.
    */
   String getComment();

   DocTreePath getDoc();
}
