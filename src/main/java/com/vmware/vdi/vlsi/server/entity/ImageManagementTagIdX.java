/*
 * Entity id for image management tags, plus adapters that turn stored string object ids into tag
 * ids and back. One private transformer does the conversion, and three transform classes pass it
 * to the base transforms for a single string attribute, a Set of strings and a ChangeTrackingSet
 * of strings.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.ImageManagementTagId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class ImageManagementTagIdX extends LocalEntityIdX implements ImageManagementTagId {
  private static final long serialVersionUID = 1L;

  @Override
  protected String getEntityType() {
    return "ImageManagementTag";
  }

  public ImageManagementTagIdX(ImageManagementTagId id) {
    super(id);
  }

  public ImageManagementTagIdX(String guid) {
    super(guid);
  }

  public ImageManagementTagIdX() {
    super();
  }

  /**
   * Conversion in both directions; null input gives null output either way.
   */
  private static class ImageManagementTagIdTransformer
  implements EntityIdTransformer<ImageManagementTagId> {

    @Override
    public ImageManagementTagIdX fromObjectIdToEntityId(String objectId) {
      // A non-null object id string becomes the internal id of a new tag id.
      return (objectId == null) ? null : new ImageManagementTagIdX(objectId);
    }

    @Override
    public String fromEntityIdtoObjectId(ImageManagementTagId entityId) {
      if (entityId == null) {
        return null;
      }

      ImageManagementTagIdX idX;

      // Reuses a tag id of this class; any other implementation of the interface is wrapped
      // through the constructor taking an ImageManagementTagId before its internal id is read.
      if (entityId instanceof ImageManagementTagIdX) {
        idX = (ImageManagementTagIdX) entityId;
      } else {
        idX = new ImageManagementTagIdX(entityId);
      }

      return idX.getInternalId();
    }
  }

  /**
   * Created once when the class loads and handed to each transform below; the transformer holds no
   * state, so sharing one instance is enough.
   */
  private static EntityIdTransformer<ImageManagementTagId> TRANSFORMER =
      new ImageManagementTagIdTransformer();

  public static class ImageManagementTagIdTransform
  extends ObjectIdToEntityIdTransform<ImageManagementTagId> {
    public ImageManagementTagIdTransform(AttrDefn<String> objectIdAttrDefn) {
      super(objectIdAttrDefn, TRANSFORMER);
    }
  }

  public static class ImageManagementTagIdSetTransform
  extends ObjectIdSetToEntityIdSetTransform<ImageManagementTagId> {
    public ImageManagementTagIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
      super(objectIdAttrDefn, TRANSFORMER);
    }
  }

  /**
   * Applies the same transformer to every element of a change-tracking set attribute.
   */
  public static class ImageManagementTagIdCTSetTransform
  extends ObjectIdCTSetToEntityIdCTSetTransform<ImageManagementTagId> {
    public ImageManagementTagIdCTSetTransform(
        AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
      super(objectIdAttrDefn, TRANSFORMER);
    }
  }
}
