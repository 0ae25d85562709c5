package com.vmware.vim.stats.cil;

import java.io.OutputStream;

/**
 * Result of a draw call. write gives the encoded image bytes and getImageMap the html map under
 * the given id.
 */
public interface ChartImage {
  /**
  * Write the chart image to the output stream.
  *
  * @param out the OutputStream to write the image to
  * @throws ChartDrawingException thrown if the image cannot be written out
  */
  void write(OutputStream out) throws ChartDrawingException;

  /**
  * Return the html image map for this chart image.
  *
  * @param id the id of the chart image
  * @throws ChartDrawingException thrown if the image map cannot be written out
  */
  String getImageMap(String id) throws ChartDrawingException;
}
