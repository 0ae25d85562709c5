/*
 * Entity id for image management versions, with a transformer between these ids and string object
 * ids, and transforms for a single string attribute and a Set of strings. Unlike the other image
 * management ids, no change-tracking set transform is defined for versions.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.vlsi.binding.vdi.entity.ImageManagementVersionId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class ImageManagementVersionIdX extends LocalEntityIdX implements ImageManagementVersionId {
  private static final long serialVersionUID = 1L;

  @Override
  protected String getEntityType() {
    return "ImageManagementVersion";
  }

  public ImageManagementVersionIdX(ImageManagementVersionId id) {
    super(id);
  }

  public ImageManagementVersionIdX(String guid) {
    super(guid);
  }

  public ImageManagementVersionIdX() {
    super();
  }

  /**
   * Public, unlike its siblings in the other image management id classes, so callers can create
   * their own instance; null maps to null in both directions.
   */
  public static class ImageManagementVersionIdTransformer
  implements EntityIdTransformer<ImageManagementVersionId> {

    @Override
    public ImageManagementVersionIdX fromObjectIdToEntityId(String objectId) {
      // A non-null object id string becomes the internal id of a new version id.
      return (objectId == null) ? null : new ImageManagementVersionIdX(objectId);
    }

    @Override
    public String fromEntityIdtoObjectId(ImageManagementVersionId entityId) {
      if (entityId == null) {
        return null;
      }

      ImageManagementVersionIdX idX;

      // Ids of this class are used as they are; any other implementation is wrapped so that
      // getInternalId can be read.
      if (entityId instanceof ImageManagementVersionIdX) {
        idX = (ImageManagementVersionIdX) entityId;
      } else {
        idX = new ImageManagementVersionIdX(entityId);
      }

      return idX.getInternalId();
    }
  }

  /**
   * Public shared instance, used by the two transforms below as well as any outside caller.
   */
  public static EntityIdTransformer<ImageManagementVersionId> TRANSFORMER =
      new ImageManagementVersionIdTransformer();

  public static class ImageManagementVersionIdTransform
  extends ObjectIdToEntityIdTransform<ImageManagementVersionId> {
    public ImageManagementVersionIdTransform(AttrDefn<String> objectIdAttrDefn) {
      super(objectIdAttrDefn, TRANSFORMER);
    }
  }

  public static class ImageManagementVersionIdSetTransform
  extends ObjectIdSetToEntityIdSetTransform<ImageManagementVersionId> {
    public ImageManagementVersionIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
      super(objectIdAttrDefn, TRANSFORMER);
    }
  }
}
