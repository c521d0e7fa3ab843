/*
 * Draws the scanner overlay: a darkened mask with a rounded clear window over the framing
 * rectangle, a moving scan line, and dots for candidate result points. The a_2 methods are its
 * inputs: a(ResultPoint) queues points, a(Bitmap) freezes the view on a result image, and a()
 * clears that image. onDraw reads both rectangles from the d_2 camera manager, so nothing is drawn
 * until setCameraManager has been called. While no result bitmap is set, each draw schedules the
 * next one 30 ms later over the frame area, which keeps the animation running.
 */
package cc.ralnenex.barcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.client.android.a.d_2;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

	public class ViewfinderView extends View implements com.google.zxing.client.android.b.a_2 {

		/**
		 * 定义扫描线的移动速度 , 每次绘制移动5px
		 */
		private static final int SCANNER_LINE_MOVE_DISTANCE = 5;

		/**
		 * 刷新界面的时间
		 */
		private static final long ANIMATION_DELAY = 30L;

		private static final int CURRENT_POINT_OPACITY = 160;

		private static final int POINT_SIZE = 6;

		/**
		 * alphaIndex steps through these eight entries, one per draw.
		 */
		private static final int[] ALPHA_TABLE = { 0, 64, 128, 192, 255, 192,128, 64 };

		private d_2 cameraManager;
		private final Paint paint;
		private final Paint clearPaint;
		private Bitmap resultBitmap;
		private final int maskColor;
		private final int resultMaskColor;
		private final int pointColor;
		private int alphaIndex;
		private List<ResultPoint> possiblePoints;
		private List<ResultPoint> lastPossiblePoints;

		 /**
		  * 扫描线移动的距离 , 从扫描框的顶部开始
		  */
		private int scanLinePos;
		/**
		 *  扫描线的图片资源
		 */
		private Drawable scanLineDrawable;
		private int frameWidth;
		private int frameHeight;
		private Drawable frameDrawable;
		private float density;

		public ViewfinderView(Context context, AttributeSet attrs) {
			super(context, attrs);

			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// DST_OUT removes destination pixels wherever this paint draws, which is how onDraw
			// punches the window out of the mask.
			clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
			Resources resources = getResources();
			maskColor = Color.parseColor("#60000000");
			resultMaskColor = Color.parseColor("#b0000000");
			pointColor = Color.parseColor("#c0ffbd21");
			alphaIndex = 0;
			possiblePoints = new ArrayList<>(5);
			lastPossiblePoints = null;
			// Loaded once here. Its intrinsic size sets the scan line's width and thickness in
			// onDraw.
			scanLineDrawable = getResources().getDrawable(R.drawable.scan_line);

			// frameDrawable starts null, and drawFrameDrawable skips drawing while it is null.
			frameDrawable = null;
			density = resources.getDisplayMetrics().density;
		}

		private void drawFrameDrawable(Canvas canvas, Paint paint, Rect frame) {
			if(null != frameDrawable ) {
				frameDrawable.setBounds(frame);
				frameDrawable.draw(canvas);
			}
		}

		@Override
		public void a() {
			 // The field is cleared before recycling so onDraw never sees a recycled bitmap.
			 // invalidate then redraws without it, which restarts the animation because onDraw
			 // schedules frames only while no result bitmap is set.
			 Bitmap baseBitmap = resultBitmap;
			 resultBitmap = null;
			 if( null != baseBitmap ) {
				 baseBitmap.recycle();
			 }
			invalidate();
		}

		@Override
		public void a(Bitmap barcode) {
			resultBitmap = barcode;
			invalidate();
		}

		@Override
		public void a(ResultPoint point) {
			List<ResultPoint> points = possiblePoints;
			// Adds under the list's own lock, which onDraw also takes while drawing that list.
			synchronized (points) {
				points.add(point);
				int size = points.size();
				// Once more than 20 points are queued, the oldest are dropped and the newest 10
				// are kept: at 21 points, indexes 0 to 10 are removed.
				if(size > 20) {// trim it
					points.subList(0, size - 10).clear();
				}
			}
		}

		public int getFrameWidth() {
			if(null != cameraManager) {
				// Without a camera manager this returns the width cached by the last onDraw, or 0
				// before any draw.
				frameWidth = cameraManager.e().width();
			}
			return frameWidth;
		}

		@SuppressLint("DrawAllocation")
		@Override
		public void onDraw(Canvas canvas) {
			if(null == cameraManager) {
				return;// not ready yet, early draw before done configuring
			}
			Rect frame = cameraManager.e();
			Rect previewFrame = cameraManager.f();
			// If either rectangle is null, the whole frame is skipped and no further redraw is
			// scheduled.
			if(null == frame || null == previewFrame){
				return;
			}
			int width = canvas.getWidth();
			int height = canvas.getHeight();
			frameWidth = frame.width();
			frameHeight = frame.height();

			// Draw the exterior (i.e. outside the framing rect) darkened(半透明黏附的灰黑色颜色区域)
			paint.setColor(resultBitmap != null ? resultMaskColor : maskColor);

			// The whole canvas gets the mask first. The round rect drawn next with clearPaint
			// clears the frame area with a 10 px corner radius.
			canvas.drawRect(0, 0, width, height, paint);
			//使用 DST_OUT 画笔挖空扫描框区域, 使扫描框中间的背景色透明
			RectF roundRect = new RectF(frame.left, frame.top, frame.right, frame.bottom);
			canvas.drawRoundRect(roundRect, 10.0f,10.0f,clearPaint);

			// Draw the framing rect corners
			paint.setAntiAlias(true);
			paint.setFilterBitmap(true);
			paint.setDither(true);
			drawFrameDrawable(canvas, paint, frame);

			if(null != resultBitmap) {
				// Draw the opaque(不透明的) result bitmap over the scanning rectangle
				paint.setAlpha(255);
				canvas.drawBitmap(resultBitmap, null, frame, paint);
			}else{
				// 绘制扫描线
				alphaIndex = (alphaIndex + 1) % ALPHA_TABLE.length;
				int middle = frame.top + scanLinePos ;
				// The line advances 5 px per draw and wraps inside the frame: with a 378 px tall
				// frame, position 375 becomes 380 % 378 = 2.
				scanLinePos = (scanLinePos + SCANNER_LINE_MOVE_DISTANCE) % frame.height() ;
				// The line is centred horizontally at its intrinsic width. Vertically it is
				// centred on frame.top plus the position from before this draw's advance.
				int left = (getWidth() - scanLineDrawable.getIntrinsicWidth()) / 2 ;
				final int halfHeight = scanLineDrawable.getIntrinsicHeight()/2;
				scanLineDrawable.setBounds(left, middle -halfHeight, getRight() - left, middle + halfHeight );
				scanLineDrawable.draw(canvas) ;

				// Draw the current and last possible result points
				float scaleX = (float) frame.width() / previewFrame.width();
				float scaleY = (float) frame.height() / previewFrame.height();
				List<ResultPoint> currentPossible = possiblePoints;
				List<ResultPoint> currentLast = lastPossiblePoints;
				int frameLeft = frame.left;
				int frameTop = frame.top;
				if(currentPossible.isEmpty()) {
					lastPossiblePoints = null;
				} else {
					// A fresh list is swapped in so new points collect separately. The drawn list
					// becomes lastPossiblePoints and is drawn once more on the next frame at half
					// opacity and half size. If no points arrived, the previous set is dropped.
					possiblePoints = new ArrayList<>(5);
					lastPossiblePoints = currentPossible;
					paint.setAlpha(CURRENT_POINT_OPACITY);
					paint.setColor(pointColor);
					synchronized (currentPossible) {
						for(ResultPoint point : currentPossible) {
							canvas.drawCircle((int) (point.getX() * scaleX) + frameLeft, (int) (point.getY() * scaleY) + frameTop, POINT_SIZE, paint);
						}
					}
				}
				if(currentLast != null) {
					paint.setAlpha(CURRENT_POINT_OPACITY / 2);
					paint.setColor(pointColor);

					synchronized (currentLast) {
						for(ResultPoint  point : currentLast) {
							canvas.drawCircle((int) (point.getX() * scaleX) + frameLeft, (int) (point.getY() * scaleY) + frameTop, POINT_SIZE / 2.0f,paint);
						}
					}
				}
				// Request another update at the animation interval(间隔), but only repaint the framing rect area, not the entire view.
				postInvalidateDelayed(ANIMATION_DELAY, frame.left - POINT_SIZE, frame.top - POINT_SIZE, frame.right + POINT_SIZE, frame.bottom + POINT_SIZE);
			}
		}

		@Override
		public void setCameraManager(d_2 cameraManager) {
			this.cameraManager = cameraManager;
		}
	}
