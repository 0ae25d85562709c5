package com.vmware.vim.stats.impl.cil.jfreechart;

import com.vmware.vim.stats.cil.ChartImageLibrary;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.util.LinkedList;
import java.util.List;

import org.jfree.chart.plot.DefaultDrawingSupplier;

/*
 * An extension to the drawing supplier drawing in complementary colors. Complementary meaning there is a preset list of potentially good readable
 * colors.
 */
public class ComplementaryColorDrawingSupplier extends DefaultDrawingSupplier {

   private static final long serialVersionUID = -140949874488634467L;

   /**
    * Multiplies each channel and clamps to 0..255; e.g. 200 × 1.35 = 270 becomes 255, and 200 ×
    * 0.75 = 150.
    */
   public static Color scale(final Color c, final double factor) {
      // The cast truncates, e.g. 101 × 0.75 = 75.75 becomes 75.
      final int r = canonize((int) (c.getRed() * factor));
      final int g = canonize((int) (c.getGreen() * factor));
      final int b = canonize((int) (c.getBlue() * factor));

      // Alpha is not kept; the result is always opaque.
      return new Color(r, g, b);
   }

   private static int canonize(final int value) {
      return value < 0 ? 0 : value > 255 ? 255 : value;
   }

   /** The default color sequence. Note it starts with the ingoing color list before appending the corresponding dark and bright variants. */
   public static final Paint[] COMPLEMENTARY_PAINT_SEQUENCE;
   static {
      // Five rounds over the base colors (plain, 0.75, 1.35, 0.5, 1.7), so the sequence is five
      // times the base list long.
      final List<Paint> seq = new LinkedList<Paint>();

      for (final int element : ChartImageLibrary.COMPLEMENTARY_COLORS) {
         seq.add(new Color(element));
      }

      final double darkFactor = .75;
      for (final int element : ChartImageLibrary.COMPLEMENTARY_COLORS) {
         seq.add(scale(new Color(element), darkFactor));
      }

      final double brightFactor = 1.35;
      for (final int element : ChartImageLibrary.COMPLEMENTARY_COLORS) {
         seq.add(scale(new Color(element), brightFactor));
      }

      final double svereDark = .5;
      for (final int element : ChartImageLibrary.COMPLEMENTARY_COLORS) {
         seq.add(scale(new Color(element), svereDark));
      }

      final double extremeBright = 1.7;
      for (final int element : ChartImageLibrary.COMPLEMENTARY_COLORS) {
         seq.add(scale(new Color(element), extremeBright));
      }

      COMPLEMENTARY_PAINT_SEQUENCE = seq.toArray(new Paint[seq.size()]);
   }

   public ComplementaryColorDrawingSupplier() {
      // JFreeChart's default outline paints, strokes and shapes.
      this(DEFAULT_OUTLINE_PAINT_SEQUENCE, DEFAULT_STROKE_SEQUENCE,
            DEFAULT_OUTLINE_STROKE_SEQUENCE, DEFAULT_SHAPE_SEQUENCE);
   }

   /**
    * Creates a new supplier with the default fill paint sequence.
    *
    * @param outlinePaintSequence
    * @param strokeSequence
    * @param outlineStrokeSequence
    * @param shapeSequence
    */
   public ComplementaryColorDrawingSupplier(final Paint[] outlinePaintSequence,
         final Stroke[] strokeSequence,
         final Stroke[] outlineStrokeSequence, final Shape[] shapeSequence) {
      // JFreeChart's default fill paints are passed on as the paint sequence argument.
      this(DEFAULT_FILL_PAINT_SEQUENCE, outlinePaintSequence, strokeSequence,
            outlineStrokeSequence, shapeSequence);
   }

   /**
    * Creates a new supplier whose paint sequence is always the complementary one.
    *
    * @param paintSequence
    * @param outlinePaintSequence
    * @param strokeSequence
    * @param outlineStrokeSequence
    * @param shapeSequence
    */
   public ComplementaryColorDrawingSupplier(final Paint[] paintSequence, final Paint[] outlinePaintSequence,
         final Stroke[] strokeSequence,
         final Stroke[] outlineStrokeSequence, final Shape[] shapeSequence) {
      // Series paints always come from COMPLEMENTARY_PAINT_SEQUENCE; the paintSequence argument
      // becomes the fill paint sequence.
      super(COMPLEMENTARY_PAINT_SEQUENCE, paintSequence, outlinePaintSequence,
            strokeSequence, outlineStrokeSequence, shapeSequence);
   }

}
