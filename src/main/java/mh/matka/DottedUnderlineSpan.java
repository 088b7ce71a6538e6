/*
 * Draws a span's text unchanged and strokes a dashed line under it. The line takes the text
 * paint's colour at each draw, so it follows colour changes.
 */
package mh.matka;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** Draws its text as it is, with a dotted line under it in the text's colour. */
public class DottedUnderlineSpan extends ReplacementSpan {
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public DottedUnderlineSpan() {
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(2f);
    // Dashes are 4 px on and 4 px off, starting at the dash's beginning.
    linePaint.setPathEffect(new DashPathEffect(new float[] {4f, 4f}, 0f));
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fm) {
    if (fm != null) {
      paint.getFontMetricsInt(fm);
    }
    // Width is the measured text rounded to whole pixels. Filling fm from the paint keeps the line
    // height of plain text.
    return Math.round(paint.measureText(text, start, end));
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
      int bottom, Paint paint) {
    canvas.drawText(text, start, end, x, y, paint);
    linePaint.setColor(paint.getColor());
    // The line sits half the descent below the baseline. For example, y 40 and descent 8 put it at
    // 44.
    float lineY = y + paint.getFontMetrics().descent / 2f;
    canvas.drawLine(x, lineY, x + paint.measureText(text, start, end), lineY, linePaint);
  }
}
