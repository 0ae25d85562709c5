package com.vmware.srm.vrops;

import com.integrien.alive.common.adapter3.MetricData;
import com.vmware.srm.vrops.util.MetricsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a folder tree. Its metrics are its display name and the path of folder names from the
 * root down to it; the root folders themselves (no parent) are not reported.
 */
public abstract class AbstractFolderResource implements ResourceInterface
{
   private static final String RG_DETAILS = "Details";
   private static final String RA_NAME = "Name";
   private static final String RA_PATH = "Path";

   private final AbstractFolderResource _parent;

   protected AbstractFolderResource(AbstractFolderResource parent)
   {
      _parent = parent;
   }

   public AbstractFolderResource getParent()
   {
      return _parent;
   }

   public abstract String getName();

   /**
    * Folder names from the root to this folder, joined by "/".
    */
   public String getPath()
   {
      return _parent == null ? getName() : _parent.getPath() + "/" + getName();
   }

   @Override
   public List<MetricData> getMetricData()
   {
      List<MetricData> resultList = new ArrayList<>();
      resultList.add(MetricsUtil.createData(getName(), new String[] { RG_DETAILS, RA_NAME }));
      resultList.add(MetricsUtil.createData(getPath(), new String[] { RG_DETAILS, RA_PATH }));
      return resultList;
   }
}
