/*
 * Lays out nine cell ImageViews as a 3x3 square whose side is the screen width, and builds the
 * PatternLineView overlay that tracks touches over them. The constructor sets cellSize before
 * initCells, because initCells uses it to compute each cell's bounds, and creates the overlay last
 * so it receives the filled cell list. Cell bounds from initCells and child positions from
 * onLayout use the same formula, so the rectangles used for hit testing match where the images
 * appear. setParentView must be called to place the overlay and the grid in a parent.
 */
package pattern.lock;

import com.dalbero.zhy.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PatternGrid extends ViewGroup {
	
	/**
	 * Divisor for the inset on each side of a cell: with cellSize 360 the inset is 360/6 = 60, so
	 * the first cell spans 60 to 300.
	 */
	public int margin = 6;
	public int ViewSize[] = null;
	public int cellSize = 0;
	public List<PatternCell> list = null;
	public Context context = null;
	public boolean verifyMode = false;
	public PatternLineView lView = null;

	public PatternGrid(Context context, boolean verifyMode,
			String correctPattern,
			PatternLineView.PatternCallback callback) {
		super(context);
		this.ViewSize = this.getScreenSize(context);
		// One third of the screen width, e.g. 1080 gives 360; the height is not used for sizing.
		this.cellSize = (ViewSize[0])/3;
		this.list = new ArrayList<PatternCell>();
		this.context = context;
		this.verifyMode = verifyMode;
		this.initCells();
		
		this.lView = new PatternLineView(context,this.list,verifyMode,correctPattern,callback);

	}
	public static int[] getScreenSize(Context context){
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int[] screenSize = new int[2];
		screenSize[0] = wm.getDefaultDisplay().getWidth();
		screenSize[1] = wm.getDefaultDisplay().getHeight();
		return screenSize;
	}
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		// Child index maps row-major: index 4 gives row 1, column 1, laid out from 420 to 660 on
		// both axes when cellSize is 360.
		for(int count=0;count<this.getChildCount();count++)
		{
			int raw = count/3;
			int column = count%3;
			View child = this.getChildAt(count);
			child.layout(this.cellSize*column + this.cellSize/margin, 
					this.cellSize*raw + this.cellSize/margin, 
					this.cellSize*column + this.cellSize - this.cellSize/margin, 
					this.cellSize*raw + this.cellSize - this.cellSize/margin);
		}
	}
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Each child is measured with the grid's own specs; its final size comes from the bounds
		// given in onLayout.
		for(int count=0;count<this.getChildCount();count++)
			this.getChildAt(count).measure(widthMeasureSpec, heightMeasureSpec);
	}
	
	public void resetAfterDelay(long delay){
		this.lView.resetAfterDelay(delay);
	}
	
	public void setParentView(ViewGroup parent){
		// Both views get the same width-by-width square so the overlay, whose bitmap is also width
		// by width, lines up with the grid.
		LayoutParams para = new LayoutParams(this.ViewSize[0], this.ViewSize[0]);
		this.setLayoutParams(para);
		this.lView.setLayoutParams(para);
		// The overlay is added before the grid, so the grid comes after it among the parent's
		// children.
		parent.addView(this.lView);
		parent.addView(this);
	}
	
	public final void initCells(){
		// Ids run 1 to 9 row-major, 1 top-left and 9 bottom-right; these ids make up the pattern
		// string and the keys in PatternLineView's connection map.
		for(int count=0;count<9;count++){
			ImageView image = new ImageView(this.context);
			
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inPreferredConfig = Bitmap.Config.RGB_565;
			opt.inPurgeable = true;
			opt.inInputShareable = true;
			InputStream is = this.getResources().openRawResource(R.drawable.norm);
			Bitmap bmp = BitmapFactory.decodeStream(is,null,opt);
			try {
				is.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			BitmapDrawable drawable  = new BitmapDrawable(this.getResources(), bmp);
			
			image.setBackgroundDrawable(drawable);
			this.addView(image);
			this.invalidate();
			
			int raw = count/3;
			int column = count%3;
			
			int leftX = this.cellSize*column + this.cellSize/margin;
			int topY = this.cellSize*raw + this.cellSize/margin;
			int rightX = this.cellSize*column + this.cellSize - this.cellSize/margin;
			int bottomY = this.cellSize*raw + this.cellSize - this.cellSize/margin;
			PatternCell cell = new PatternCell(this.context,leftX,rightX,topY,bottomY,image,count+1);
			this.list.add(cell);
		}
	}
}
