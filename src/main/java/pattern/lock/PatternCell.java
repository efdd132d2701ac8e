/*
 * Holds one cell of a 3x3 pattern grid: its pixel bounds, a derived center, a numeric id, the
 * current state and the ImageView that shows it. setState stores the state and replaces the view's
 * background with a bitmap decoded from a raw resource, picked by state and by the session's
 * gesture-trail flag. With the flag off, the focus and error states load the same "norm" resource
 * as the normal state, so the cell looks unchanged. equals and hashCode use the bounds and image
 * only, so id and state play no part in equality.
 */
package pattern.lock;

import com.dalbero.zhy.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.util.SessionKt;

import java.io.IOException;
import java.io.InputStream;

public class PatternCell {

	public int leftX;
	public int rightX;
	public int topY;
	public int bottomY;
	public int centerX;
	public int centerY;
	/**
	 * Starts at STATE_NORMAL; the literals 0, 1 and 2 in setState's switch match STATE_NORMAL,
	 * STATE_FOCUS and STATE_ERROR.
	 */
	public int state = STATE_NORMAL;
	public final static int STATE_NORMAL = 0;
	public final static int STATE_FOCUS = 1;
	public final static int STATE_ERROR = 2;
	public int id = 0;
	public ImageView image;
	public Context context = null;

	public PatternCell(Context context,int leftX, int rightX, int topY, int bottomY,
			ImageView image, int id){
		this.leftX = leftX;
		this.rightX = rightX;
		this.topY = topY;
		this.bottomY = bottomY;
		this.image = image;
		// Integer division truncates, e.g. leftX 60 and rightX 300 give centerX 180, and leftX 61
		// with rightX 300 gives 180 too; lines are drawn between these centers.
		this.centerX = (leftX + rightX)/2;
		this.centerY = (topY + bottomY)/2;
		this.id = id;
		this.context = context;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so an instance of a subclass never equals a PatternCell.
		if (PatternCell.class != obj.getClass())
			return false;
		PatternCell other = (PatternCell) obj;
		if (bottomY != other.bottomY)
			return false;
		if (image == null) {
			if (other.image != null)
				return false;
		} else if (!image.equals(other.image))
			return false;
		if (leftX != other.leftX)
			return false;
		if (rightX != other.rightX)
			return false;
		if (topY != other.topY)
			return false;
		return true;
	}
	public int getCenterX() {
		return centerX;
	}
	public int getCenterY() {
		return centerY;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + bottomY;
		result = prime * result + ((image == null) ? 0 : image.hashCode());
		result = prime * result + leftX;
		result = prime * result + rightX;
		result = prime * result + topY;
		return result;
	}

	public void setState(int state){
		this.state = state;
		// The flag is read on every call, so a change to it shows at the cell's next state change.
		boolean colorEnabled = SessionKt.isGestureTrailOn();
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 keeps no alpha and uses two bytes per pixel.
		opt.inPreferredConfig = Bitmap.Config.RGB_565; 
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		InputStream is;
		Bitmap bmp;
		BitmapDrawable drawable;
		// A state outside 0 to 2 is still stored in the field but leaves the background as it was.
		switch(state){
			case 0:
				is = this.context.getResources().openRawResource(R.drawable.norm);
				bmp = BitmapFactory.decodeStream(is,null,opt);
				// The stream is closed right after decoding; a failure to close is only printed
				// and the decoded bitmap is still used.
				try {
					is.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				drawable  = new BitmapDrawable(this.context.getResources(), bmp);
				this.image.setBackgroundDrawable(drawable);
				break;
			case 1:
				if (colorEnabled) {
					is = this.context.getResources().openRawResource(R.drawable.select);
					bmp = BitmapFactory.decodeStream(is,null,opt);
					try {
						is.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					drawable  = new BitmapDrawable(this.context.getResources(), bmp);
					this.image.setBackgroundDrawable(drawable);
				} else {
					is = this.context.getResources().openRawResource(R.drawable.norm);
					bmp = BitmapFactory.decodeStream(is,null,opt);
					try {
						is.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					drawable  = new BitmapDrawable(this.context.getResources(), bmp);
					this.image.setBackgroundDrawable(drawable);
				}
				break;
			case 2:
				if (colorEnabled) {
					is = this.context.getResources().openRawResource(R.drawable.error);
					bmp = BitmapFactory.decodeStream(is,null,opt);
					try {
						is.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					drawable  = new BitmapDrawable(this.context.getResources(), bmp);
					this.image.setBackgroundDrawable(drawable);
				} else {
					is = this.context.getResources().openRawResource(R.drawable.norm);
					bmp = BitmapFactory.decodeStream(is,null,opt);
					try {
						is.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					drawable  = new BitmapDrawable(this.context.getResources(), bmp);
					this.image.setBackgroundDrawable(drawable);
				}
				break;
		}
	}
	public int getBottom() {
		return bottomY;
	}
	public int getLeft() {
		return leftX;
	}
	public int getId() {
		return id;
	}
	public int getState() {
		return state;
	}
	@Override
	public String toString() {
		// The text shows the bounds only, not id or state.
		return "Point [leftX=" + leftX + ", rightX=" + rightX + ", topY="
				+ topY + ", bottomY=" + bottomY + "]";
	}
	public int getRight() {
		return rightX;
	}
	public int getTop() {
		return topY;
	}
}
